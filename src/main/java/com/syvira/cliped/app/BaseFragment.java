/*
 * Each lifecycle step is pushed into mLifecycleSubject, which provideLifecycleSubject exposes for
 * ending streams with the fragment. The view comes from the no-argument onCreateView hook, or else
 * the interface's initView(inflater, container, state); it is bound with ButterKnife and later
 * unbound in onDestroyView. mShown is updated from onResume, onPause and setUserVisibleHint
 * together, so onFragmentResume and onFragmentPause alternate and never fire twice in a row.
 * onDestroy ends the presenter.
 */
package com.syvira.cliped.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

/**
 * Base fragment: inflates the view that initView(inflater, container, state) returns and binds
 * ButterKnife, then runs initView() and initData once the view exists. onFragmentResume and
 * onFragmentPause follow the fragment being shown (resumed and visible to the user) or not, and
 * results of activities it starts come to onFragmentResult.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IFragment, FragmentLifecycleable {
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * A BehaviorSubject replays its latest event, so a late subscriber still learns the current
     * step.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    @Inject
    @Nullable
    public P mPresenter;
    protected Context mContext;
    protected View rootView;
    private Cache<String, Object> mCache;
    private Unbinder mUnbinder;
    /**
     * True between an onFragmentResume and the next onFragmentPause.
     */
    private boolean mShown;

    /** A view made without the inflater; null to use initView(inflater, container, state). */
    protected abstract View onCreateView();

    protected abstract void initView();

    protected boolean useTranslucent() {
        return false;
    }

    protected boolean useQMUITopBar() {
        return false;
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // Built lazily, once; synchronized so two first callers can't each build a cache. Needs
        // the fragment attached, as it uses getActivity.
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(CacheType.FRAGMENT_CACHE);
        }
        return mCache;
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set at attach and cleared in onDetach, so it is null outside that span.
        mContext = context;
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subclass's own view wins; null falls through to inflation.
        View view = onCreateView();
        if (view == null) {
            view = initView(inflater, container, savedInstanceState);
        }
        rootView = view;
        // A fragment without a view skips binding, leaving mUnbinder null, which onDestroyView
        // allows for.
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so bound views exist; initView always precedes initData.
        initView();
        initData(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
        // The visible hint defaults to true, so a fragment outside a pager counts as shown on each
        // resume, while a hidden pager page waits for setUserVisibleHint(true).
        if (getUserVisibleHint() && !mShown) {
            mShown = true;
            onFragmentResume();
        }
    }

    @Override
    public void onPause() {
        // PAUSE and the hide callback both come before super.onPause, while the fragment is still
        // resumed.
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
        if (mShown) {
            mShown = false;
            onFragmentPause();
        }
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume only super records the hint and onResume acts on it; comparing with mShown
        // drops repeats, e.g. true then true yields one onFragmentResume.
        if (isResumed() && isVisibleToUser != mShown) {
            mShown = isVisibleToUser;
            if (isVisibleToUser) {
                onFragmentResume();
            } else {
                onFragmentPause();
            }
        }
    }

    /** The fragment has come into view. */
    public void onFragmentResume() {
    }

    /** The fragment has left the view. */
    public void onFragmentPause() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onFragmentResult(requestCode, resultCode, data);
    }

    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onDestroyView() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
        // EMPTY means nothing was bound; unbind clears the bound view fields so they don't hold
        // the destroyed view.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Cleared after onDestroy so the ended presenter can't be used again.
        mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }
}
