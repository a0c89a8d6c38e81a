/*
 * Dagger component injecting the splash activity from its module and the shared app component; the
 * generated builder needs the app component before build.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.di.module.NewSplashModule;
import com.syvira.cliped.mvp.ui.activity.NewSplashActivity;
import dagger.Component;

@ActivityScope
@Component(modules = NewSplashModule.class, dependencies = AppComponent.class)
public interface NewSplashComponent {
    void inject(NewSplashActivity activity);
}
