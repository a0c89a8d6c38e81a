/*
 * Dagger component injecting the message activity from its module and the shared app component;
 * activity-scoped bindings exist once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.di.module.MessageModule;
import com.syvira.cliped.mvp.contract.MessageContract;
import com.syvira.cliped.mvp.ui.activity.MessageActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageActivity activity);

    /**
     * Both setters are required before build, which throws if one is missing; the bound view can
     * be injected anywhere in this graph.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        MessageComponent.Builder view(MessageContract.View view);

        MessageComponent.Builder appComponent(AppComponent appComponent);

        MessageComponent build();
    }
}
