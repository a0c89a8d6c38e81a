/*
 * Presenter scoped to a fragment that holds DraftContract's model and view plus four injected
 * framework objects. It releases those objects in onDestroy and adds no behaviour of its own.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.syvira.cliped.mvp.contract.DraftContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class DraftPresenter extends BasePresenter<DraftContract.Model, DraftContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DraftPresenter(DraftContract.Model model, DraftContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The four injected references are cleared after the base class cleanup, so no code in this
     * presenter may use them once onDestroy has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
