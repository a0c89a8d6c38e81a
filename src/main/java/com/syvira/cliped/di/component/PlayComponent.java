/*
 * Dagger component injecting the play fragment from its module and the shared app component; the
 * generated builder needs the app component before build.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.syvira.cliped.di.module.PlayModule;
import com.syvira.cliped.mvp.ui.fragment.PlayFragment;
import dagger.Component;

@FragmentScope
@Component(modules = PlayModule.class, dependencies = AppComponent.class)
public interface PlayComponent {
    void inject(PlayFragment fragment);
}
