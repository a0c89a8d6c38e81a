/*
 * Dagger component injecting the welcome activity from its module and the shared app component;
 * activity-scoped bindings exist once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.di.module.WelcomeModule;
import com.syvira.cliped.mvp.contract.WelcomeContract;
import com.syvira.cliped.mvp.ui.activity.WelcomeActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WelcomeModule.class, dependencies = AppComponent.class)
public interface WelcomeComponent {
    void inject(WelcomeActivity activity);

    /**
     * Both setters are required before build, which throws otherwise; the bound view can be
     * injected anywhere in this graph.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        WelcomeComponent.Builder view(WelcomeContract.View view);

        WelcomeComponent.Builder appComponent(AppComponent appComponent);

        WelcomeComponent build();
    }
}
