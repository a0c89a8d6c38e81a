/*
 * Dagger component injecting the tag data activity from its module and the shared app component;
 * activity-scoped bindings exist once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.di.module.TagAllDataModule;
import com.syvira.cliped.mvp.contract.TagAllDataContract;
import com.syvira.cliped.mvp.ui.activity.TagAllDataActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TagAllDataModule.class, dependencies = AppComponent.class)
public interface TagAllDataComponent {
    void inject(TagAllDataActivity activity);

    /**
     * Both setters are required before build, which throws if one is missing; the view given here
     * is what the module's providers receive.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        TagAllDataComponent.Builder view(TagAllDataContract.View view);

        TagAllDataComponent.Builder appComponent(AppComponent appComponent);

        TagAllDataComponent build();
    }
}
