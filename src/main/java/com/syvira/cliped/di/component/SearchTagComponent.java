/*
 * Dagger component injecting the search tag fragment from its module and the shared app component;
 * fragment-scoped bindings exist once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.syvira.cliped.di.module.SearchTagModule;
import com.syvira.cliped.mvp.contract.SearchTagContract;
import com.syvira.cliped.mvp.ui.fragment.SearchTagFragment;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SearchTagModule.class, dependencies = AppComponent.class)
public interface SearchTagComponent {
    void inject(SearchTagFragment fragment);

    /**
     * Both setters are required before build, which throws if one is missing; the bound view
     * reaches the module's providers.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        SearchTagComponent.Builder view(SearchTagContract.View view);

        SearchTagComponent.Builder appComponent(AppComponent appComponent);

        SearchTagComponent build();
    }
}
