/*
 * Dagger component injecting the login activity from its module and the shared app component; the
 * generated builder needs the app component before build.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.di.module.NewLoginModule;
import com.syvira.cliped.mvp.ui.activity.NewLoginActivity;
import dagger.Component;

@ActivityScope
@Component(modules = NewLoginModule.class, dependencies = AppComponent.class)
public interface NewLoginComponent {
    void inject(NewLoginActivity activity);
}
