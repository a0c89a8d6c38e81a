/*
 * Dagger component injecting the collection activity from its module and the shared app component;
 * activity-scoped bindings exist once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.di.module.AllCollectModule;
import com.syvira.cliped.mvp.contract.AllCollectContract;
import com.syvira.cliped.mvp.ui.activity.AllCollectActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AllCollectModule.class, dependencies = AppComponent.class)
public interface AllCollectComponent {
    void inject(AllCollectActivity activity);

    /**
     * Both setters are required before build, which throws if one is missing; the view given here
     * is what the module's providers receive.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        AllCollectComponent.Builder view(AllCollectContract.View view);

        AllCollectComponent.Builder appComponent(AppComponent appComponent);

        AllCollectComponent build();
    }
}
