/*
 * Activity-scoped model for the search screen. It keeps only the injected Gson and Application,
 * defines no data methods of its own, and clears both fields in onDestroy once the base class has
 * done its cleanup.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.mvp.contract.SearchContract;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
