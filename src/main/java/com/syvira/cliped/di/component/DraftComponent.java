/*
 * Dagger component injecting the draft fragment from its module and the shared app component;
 * fragment-scoped bindings exist once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.syvira.cliped.di.module.DraftModule;
import com.syvira.cliped.mvp.contract.DraftContract;
import com.syvira.cliped.mvp.ui.fragment.DraftFragment;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DraftModule.class, dependencies = AppComponent.class)
public interface DraftComponent {
    void inject(DraftFragment fragment);

    /**
     * Both setters are required before build, which throws otherwise; the bound view is available
     * to the module's providers.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        DraftComponent.Builder view(DraftContract.View view);

        DraftComponent.Builder appComponent(AppComponent appComponent);

        DraftComponent build();
    }
}
