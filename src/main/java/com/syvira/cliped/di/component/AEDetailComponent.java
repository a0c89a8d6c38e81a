/*
 * Dagger component injecting the detail activity from its module and the shared app component;
 * activity-scoped bindings live once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.di.module.AEDetailModule;
import com.syvira.cliped.mvp.contract.AEDetailContract;
import com.syvira.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AEDetailModule.class, dependencies = AppComponent.class)
public interface AEDetailComponent {
    void inject(AEDetailActivity activity);

    /**
     * View and app component must both be set before build, which throws otherwise; the view
     * becomes injectable throughout this graph.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        AEDetailComponent.Builder view(AEDetailContract.View view);

        AEDetailComponent.Builder appComponent(AppComponent appComponent);

        AEDetailComponent build();
    }
}
