/*
 * Dagger component injecting the video player activity from its module and the shared app
 * component; activity-scoped bindings exist once per built component.
 */
package com.syvira.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.di.module.VideoPlayerModule;
import com.syvira.cliped.mvp.contract.VideoPlayerContract;
import com.syvira.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoPlayerModule.class, dependencies = AppComponent.class)
public interface VideoPlayerComponent {
    void inject(VideoPlayerActivity activity);

    /**
     * Both setters are required before build, which throws if one is missing; the view given here
     * is what the module's providers receive.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        VideoPlayerComponent.Builder view(VideoPlayerContract.View view);

        VideoPlayerComponent.Builder appComponent(AppComponent appComponent);

        VideoPlayerComponent build();
    }
}
