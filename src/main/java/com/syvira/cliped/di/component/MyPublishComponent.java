/*
 * Dagger component injecting the publish fragment from its module and the shared app component;
 * fragment-scoped bindings exist once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.syvira.cliped.di.module.MyPublishModule;
import com.syvira.cliped.mvp.contract.MyPublishContract;
import com.syvira.cliped.mvp.ui.fragment.MyPublishFragment;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MyPublishModule.class, dependencies = AppComponent.class)
public interface MyPublishComponent {
    void inject(MyPublishFragment fragment);

    /**
     * Both setters are required before build, which throws if one is missing; the view given here
     * is what the module's providers receive.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        MyPublishComponent.Builder view(MyPublishContract.View view);

        MyPublishComponent.Builder appComponent(AppComponent appComponent);

        MyPublishComponent build();
    }
}
