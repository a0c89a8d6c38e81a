/*
 * Dagger component injecting the re-login activity from its module and the shared app component;
 * activity-scoped bindings exist once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.di.module.ReLoginModule;
import com.syvira.cliped.mvp.contract.ReLoginContract;
import com.syvira.cliped.mvp.ui.activity.ReLoginActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReLoginModule.class, dependencies = AppComponent.class)
public interface ReLoginComponent {
    void inject(ReLoginActivity activity);

    /**
     * Both setters are required before build, which throws otherwise; the bound view can be
     * injected anywhere in this graph.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        ReLoginComponent.Builder view(ReLoginContract.View view);

        ReLoginComponent.Builder appComponent(AppComponent appComponent);

        ReLoginComponent build();
    }
}
