/*
 * Dagger component injecting the mine activity from its module and the shared app component;
 * activity-scoped bindings exist once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.di.module.MineModule;
import com.syvira.cliped.mvp.contract.MineContract;
import com.syvira.cliped.mvp.ui.activity.MineActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineActivity activity);

    /**
     * Both setters are required before build, which throws otherwise; the bound view is available
     * to the module's providers.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        MineComponent.Builder view(MineContract.View view);

        MineComponent.Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
