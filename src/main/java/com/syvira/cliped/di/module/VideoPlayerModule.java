/*
 * Dagger module that binds VideoPlayerModel as the VideoPlayerContract.Model and supplies a
 * SchedulerProvider.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.VideoPlayerContract;
import com.syvira.cliped.mvp.model.VideoPlayerModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class VideoPlayerModule {

    @Binds
    abstract VideoPlayerContract.Model bindVideoPlayerModule(VideoPlayerModel model);

    /**
     * Returns a new SchedulerProvider on each call; with the scope annotation the component keeps
     * one instance per scoped component.
     */
    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }
}
