/*
 * Fragment-scoped model for the play screen. It holds only its injected Gson and Application, adds
 * no data methods of its own, and releases both references in onDestroy after the base class
 * cleanup.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.mvp.contract.PlayContract;

import javax.inject.Inject;

@FragmentScope
public class PlayModel extends BaseModel implements PlayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
