/*
 * Dagger module for the play fragment: it holds the View given to its constructor and exposes that
 * View and PlayModel, both fragment-scoped, through the PlayContract types.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.syvira.cliped.mvp.contract.PlayContract;
import com.syvira.cliped.mvp.model.PlayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PlayModule {
    /**
     * Set only by the constructor; a null here makes the view factory throw on the first
     * injection.
     */
    private PlayContract.View view;

    /**
     * 构建PlayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PlayModule(PlayContract.View view) {
        this.view = view;
    }


    @FragmentScope
    @Provides
    PlayContract.View provideColorSerView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    PlayContract.Model provideColorSerModel(PlayModel model) {
        return model;
    }

}
