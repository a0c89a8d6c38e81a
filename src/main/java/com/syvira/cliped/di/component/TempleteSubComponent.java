/*
 * Dagger component injecting the template sub fragment from its module and the shared app
 * component; fragment-scoped bindings exist once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.syvira.cliped.di.module.TempleteSubModule;
import com.syvira.cliped.mvp.contract.TempleteSubContract;
import com.syvira.cliped.mvp.ui.fragment.TempleteSubFragment;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TempleteSubModule.class, dependencies = AppComponent.class)
public interface TempleteSubComponent {
    void inject(TempleteSubFragment fragment);

    /**
     * Both setters are required before build, which throws if one is missing; the view given here
     * is what the module's providers receive.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        TempleteSubComponent.Builder view(TempleteSubContract.View view);

        TempleteSubComponent.Builder appComponent(AppComponent appComponent);

        TempleteSubComponent build();
    }
}
