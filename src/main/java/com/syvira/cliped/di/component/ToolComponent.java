/*
 * Dagger component injecting the tool activity from its module and the shared app component;
 * activity-scoped bindings exist once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.di.module.ToolModule;
import com.syvira.cliped.mvp.contract.ToolContract;
import com.syvira.cliped.mvp.ui.activity.ToolActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ToolModule.class, dependencies = AppComponent.class)
public interface ToolComponent {
    void inject(ToolActivity activity);

    /**
     * Both setters are required before build, which throws otherwise; the bound view is available
     * to the module's providers.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        ToolComponent.Builder view(ToolContract.View view);

        ToolComponent.Builder appComponent(AppComponent appComponent);

        ToolComponent build();
    }
}
