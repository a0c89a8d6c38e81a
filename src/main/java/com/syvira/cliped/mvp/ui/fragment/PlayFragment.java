/*
 * Fragment that inflates the fragment_play layout and receives its PlayPresenter through Dagger,
 * without setting up views or loading data itself. newInstance stores the play URL in the fragment
 * arguments under "play_url". Messages are shown as snackbars and activities are started through
 * ArmsUtils. Loading, finishing and setData do nothing.
 */
package com.syvira.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseFragment;
import com.syvira.cliped.di.component.DaggerPlayComponent;
import com.syvira.cliped.di.module.PlayModule;
import com.syvira.cliped.mvp.contract.PlayContract;
import com.syvira.cliped.mvp.presenter.PlayPresenter;

public class PlayFragment extends BaseFragment<PlayPresenter> implements PlayContract.View {

    /**
     * Putting the URL in the arguments rather than a field means Android saves and restores it
     * when the fragment is recreated.
     */
    public static PlayFragment newInstance(String playUrl) {
        PlayFragment fragment = new PlayFragment();

        Bundle args = new Bundle();
        args.putString("play_url", playUrl);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a PlayModule holding this view,
        // then injects this fragment, so this must run before mPresenter is used.
        DaggerPlayComponent
                .builder()
                .appComponent(appComponent)
                .playModule(new PlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_play, container, false);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException here rather than reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
