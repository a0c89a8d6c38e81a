/*
 * Dagger component injecting the search activity from its module and the shared app component;
 * activity-scoped bindings exist once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.di.module.SearchModule;
import com.syvira.cliped.mvp.contract.SearchContract;
import com.syvira.cliped.mvp.ui.activity.SearchActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);

    /**
     * Both setters are required before build, which throws otherwise; the bound view can be
     * injected anywhere in this graph.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        SearchComponent.Builder view(SearchContract.View view);

        SearchComponent.Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
