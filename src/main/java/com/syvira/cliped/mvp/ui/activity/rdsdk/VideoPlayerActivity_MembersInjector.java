/*
 * Gives a VideoPlayerActivity its presenter. It keeps a Provider of VideoPlayerPresenter, and each
 * injectMembers call takes one instance from it and passes it to the shared BaseActivity injection
 * helper. The static create factory only wraps the constructor.
 */
package com.syvira.cliped.mvp.ui.activity.rdsdk;

import com.syvira.cliped.app.BaseActivity_MembersInjector;
import com.syvira.cliped.mvp.presenter.VideoPlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
    private final Provider<VideoPlayerPresenter> mPresenterProvider;

    public VideoPlayerActivity_MembersInjector(Provider<VideoPlayerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VideoPlayerActivity> create(Provider<VideoPlayerPresenter> mPresenterProvider) {
        return new VideoPlayerActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VideoPlayerActivity instance) {
        // get() is called on every injection, so whether instances are shared depends on how the
        // provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
