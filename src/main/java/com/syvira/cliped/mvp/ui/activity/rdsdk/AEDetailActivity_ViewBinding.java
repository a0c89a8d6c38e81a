/*
 * Ties an AEDetailActivity to the views in its layout. The constructor finds each required view by
 * id, stores typed references in the activity's fields and attaches debounced click listeners.
 * These send the draft, preview and back buttons to the activity's single onViewClicked handler.
 * unbind undoes this by clearing the activity's fields and detaching the listeners, and it may run
 * only once. The three View fields keep the clickable views so their listeners can still be
 * removed after the activity's fields are nulled.
 */
package com.syvira.cliped.mvp.ui.activity.rdsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rd.lib.ui.ExtButton;
import com.syvira.cliped.R;

public class AEDetailActivity_ViewBinding implements Unbinder {
    private AEDetailActivity target;
    private View    btnDraftView;
    private View    btnPreviewView;
    private View    btnLeftView;

    @UiThread
    public AEDetailActivity_ViewBinding(AEDetailActivity target) {
        // Binds against the window's decor view, so every id is searched for across the whole
        // window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AEDetailActivity_ViewBinding(final AEDetailActivity target, View source) {
        this.target = target;

        View                           view;
        // findRequiredView throws when the id is missing, and the description string goes into
        // that error message.
        view                      = Utils.findRequiredView(source, R.id.btnDraft, "field 'btnDraft' and method 'onViewClicked'");
        target.btnDraft = Utils.castView(view, R.id.btnDraft, "field 'btnDraft'", ImageView.class);
        // The same view is stored both in the activity field and here, so unbind can still reach
        // it to remove the listener.
        btnDraftView = view;
        // A DebouncingOnClickListener ignores clicks that arrive before it re-enables, so rapid
        // taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
        target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvIcon'", SimpleDraweeView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvAeContent = Utils.findRequiredViewAsType(source, R.id.tv_ae_content, "field 'tvAeContent'", TextView.class);
        target.tvAETitle = Utils.findRequiredViewAsType(source, R.id.aeTvTitle, "field 'tvAETitle'", TextView.class);
        target.tvAEMedia = Utils.findRequiredViewAsType(source, R.id.aeMedia, "field 'tvAEMedia'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnPreview, "field 'mBtnNext' and method 'onViewClicked'");
        target.mBtnNext = Utils.castView(view, R.id.btnPreview, "field 'mBtnNext'", ExtButton.class);
        btnPreviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPlayPage = Utils.findRequiredViewAsType(source, R.id.vp_play, "field 'mPlayPage'", ViewPager.class);
        // The back button is only wired for clicks and has no activity field, so only this local
        // reference holds it.
        view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onViewClicked'");
        btnLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AEDetailActivity target = this.target;
        // A second unbind call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later call is caught by the check above.
        this.target = null;

        target.btnDraft = null;
        target.mTvTitle = null;
        target.rlUserInfo = null;
        target.sdvIcon = null;
        target.tvUserName = null;
        target.tvAeContent = null;
        target.tvAETitle = null;
        target.tvAEMedia = null;
        target.mBtnNext = null;
        target.mPlayPage = null;

        // Removing each listener drops the anonymous class that holds a reference back to the
        // activity.
        btnDraftView.setOnClickListener(null);
        btnDraftView = null;
        btnPreviewView.setOnClickListener(null);
        btnPreviewView = null;
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;
    }
}
