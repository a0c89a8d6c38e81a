/*
 * Dagger component injecting the search result fragment from its module and the shared app
 * component; fragment-scoped bindings exist once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.syvira.cliped.di.module.SearchResultModule;
import com.syvira.cliped.mvp.contract.SearchResultContract;
import com.syvira.cliped.mvp.ui.fragment.SearchResultFragment;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SearchResultModule.class, dependencies = AppComponent.class)
public interface SearchResultComponent {
    void inject(SearchResultFragment fragment);

    /**
     * Both setters are required before build, which throws if one is missing; the view given here
     * is what the module's providers receive.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        SearchResultComponent.Builder view(SearchResultContract.View view);

        SearchResultComponent.Builder appComponent(AppComponent appComponent);

        SearchResultComponent build();
    }
}
