/*
 * Dagger component injecting the notice activity from its module and the shared app component;
 * Dagger's generated builder needs the app component set before build.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.di.module.DownlineNotifyWindowModule;
import com.syvira.cliped.mvp.ui.activity.DownlineNotifyWindowActivity;
import dagger.Component;

@ActivityScope
@Component(modules = DownlineNotifyWindowModule.class, dependencies = AppComponent.class)
public interface DownlineNotifyWindowComponent {
    void inject(DownlineNotifyWindowActivity activity);
}
