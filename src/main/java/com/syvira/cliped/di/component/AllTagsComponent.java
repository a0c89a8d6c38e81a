/*
 * Dagger component injecting the tags activity from its module and the shared app component;
 * activity-scoped bindings exist once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.di.module.AllTagsModule;
import com.syvira.cliped.mvp.contract.AllTagsContract;
import com.syvira.cliped.mvp.ui.activity.AllTagsActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AllTagsModule.class, dependencies = AppComponent.class)
public interface AllTagsComponent {
    void inject(AllTagsActivity activity);

    /**
     * Both setters are required before build, which throws otherwise; the bound view can be
     * injected anywhere in this graph.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        AllTagsComponent.Builder view(AllTagsContract.View view);

        AllTagsComponent.Builder appComponent(AppComponent appComponent);

        AllTagsComponent build();
    }
}
