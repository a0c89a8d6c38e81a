/*
 * Dagger component injecting the activity from its module and the shared app component; the
 * builder Dagger generates needs the app component set before build.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.di.module.AddWeChatServiceModule;
import com.syvira.cliped.mvp.ui.activity.AddWeChatServiceActivity;
import dagger.Component;

@ActivityScope
@Component(modules = AddWeChatServiceModule.class, dependencies = AppComponent.class)
public interface AddWeChatServiceComponent {
    void inject(AddWeChatServiceActivity activity);
}
