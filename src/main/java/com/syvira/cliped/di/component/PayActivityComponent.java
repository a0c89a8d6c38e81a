/*
 * Dagger component injecting the pay activity from its module and the shared app component;
 * activity-scoped bindings exist once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.di.module.PayActivityModule;
import com.syvira.cliped.mvp.contract.PayActivityContract;
import com.syvira.cliped.mvp.ui.activity.PayActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PayActivityModule.class, dependencies = AppComponent.class)
public interface PayActivityComponent {
    void inject(PayActivity activity);

    /**
     * Both setters are required before build, which throws if one is missing; the view given here
     * is what the module's providers receive.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        PayActivityComponent.Builder view(PayActivityContract.View view);

        PayActivityComponent.Builder appComponent(AppComponent appComponent);

        PayActivityComponent build();
    }
}
