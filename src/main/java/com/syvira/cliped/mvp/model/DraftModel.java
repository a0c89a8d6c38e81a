/*
 * Draft model bound to a fragment scope. It adds no data methods beyond its base class and holds
 * only the injected Gson and Application, which onDestroy clears after the base cleanup.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.mvp.contract.DraftContract;

import javax.inject.Inject;

/**
 * 草稿model
 */
@FragmentScope
public class DraftModel extends BaseModel implements DraftContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DraftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
