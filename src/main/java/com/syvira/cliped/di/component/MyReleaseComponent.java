/*
 * Dagger component injecting the fragment from its module and the shared app component; the
 * generated builder needs the app component before build.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.syvira.cliped.di.module.MyReleaseModule;
import com.syvira.cliped.mvp.ui.fragment.MyReleaseFragment;
import dagger.Component;

@FragmentScope
@Component(modules = MyReleaseModule.class, dependencies = AppComponent.class)
public interface MyReleaseComponent {
    void inject(MyReleaseFragment fragment);
}
