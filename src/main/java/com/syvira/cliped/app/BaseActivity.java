/*
 * Base for the app's activities. It builds the layout, holds the MVP presenter, and gives the
 * framework a lifecycle event stream and a per-activity cache. onCreate inflates the layout id
 * returned by initView(Bundle), sets it, binds ButterKnife and can stretch the top bar under a
 * translucent status bar. It then runs initView() and initData once, after the first layout pass
 * when a view was inflated. onResume and onPause keep isResume in step, and onDestroy unbinds the
 * views and destroys the presenter.
 */
package com.syvira.cliped.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.syvira.cliped.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Iterator;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity, ActivityLifecycleable {

    /**
     * Debug Log tag
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * A behavior subject, so a new subscriber immediately receives the latest lifecycle event. It
     * is handed out through provideLifecycleSubject.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    @Inject
    @Nullable
    public P mPresenter;
    private Unbinder mUnbinder;
    private Cache<String, Object> mCache;
    /**
     * True between onResume and onPause.
     */
    private boolean isResume;
    //抽象方法
    protected abstract void initView();

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // Built lazily from the app component's cache factory. The method is synchronized, so
        // concurrent first calls share one instance.
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return mCache;
    }

    public boolean isResume() {
        return isResume;
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return this.mLifecycleSubject;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Lets the layout helper replace the view for this tag; a null result falls back to normal
        // inflation.
        View view = ThirdViewUtil.convertAutoView(name, context, attrs);
        return view == null ? super.onCreateView(name, context, attrs) : view;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useTranslucent()) {
            QMUIStatusBarHelper.translucent(this);
        }
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        View mRootView = null;
        try {
            // A return of 0 means the subclass sets its own content, so nothing is inflated or
            // bound here.
            int layoutResID = initView(savedInstanceState);
            //如果initView返回0,框架则不会调用setContentView(),当然也不会 Bind ButterKnife
            if (layoutResID != 0) {
                mRootView = View.inflate(this, layoutResID, null);
                setContentView(mRootView);
                mUnbinder = ButterKnife.bind(this);
            }
        } catch (Exception ex) {
            // The activity finishes on any failure. An InflateException is rethrown. Other
            // exceptions are only printed, and creation stops there, so initView() and initData
            // do not run.
            finish();
            if (ex instanceof InflateException) {
                throw ex;
            }
            ex.printStackTrace();
            return;
        }
        // Set only after the layout setup succeeds, because the failure path above returns before
        // this line.
        isRunning = true;
        //do something  QMUITopBar
        if (useTranslucent() && useQMUITopBar()) {
            ViewGroup contentContainer = findViewById(android.R.id.content);
            // Only the first child of the content frame, the inflated root, is searched for the
            // top_bar id.
            View childAt = contentContainer.getChildAt(0);
            if (childAt != null) {
                QMUITopBar mTopBar = childAt.findViewById(R.id.top_bar);
                if (mTopBar != null) {
                    ViewGroup.LayoutParams layoutParams = mTopBar.getLayoutParams();
                    layoutParams.height = QMUIResHelper.getAttrDimen(this, R.attr.qmui_topbar_height) + QMUIStatusBarHelper.getStatusbarHeight(this);
                    mTopBar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(this), 0, 0);
                    if (!TextUtils.isEmpty(mTopBar.getTitle())) {
                        View setTitle = mTopBar.setTitle((String) mTopBar.getTitle());
                        setTitle.setPadding(setTitle.getPaddingLeft(), QMUIStatusBarHelper.getStatusbarHeight(this), setTitle.getPaddingRight(), setTitle.getPaddingBottom());
                    }
                }
            }
        }
        if (mRootView == null) {
            initView();
            initData(savedInstanceState);
        } else {
            View finalMRootView = mRootView;
            // Waiting for the first global layout means views have their sizes when initView and
            // initData run. The listener removes itself on its first call, so both run exactly
            // once.
            mRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            finalMRootView.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                            initView();
                            initData(savedInstanceState);
                        }
                    });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
        isResume = true;
        /*
         * 得到Intent,查看其extra
         */
        if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
            Intent extraIntent = getIntent();
            if (null != extraIntent) {
                String strAction = extraIntent.getAction();
                if (!TextUtils.isEmpty(strAction)) {
                    Timber.e("Intent Action :" + strAction);
                }
                Bundle bdExtra = extraIntent.getExtras();
                if (null != bdExtra && bdExtra.size() > 0) {
                    Iterator<String> it = bdExtra.keySet().iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        Timber.e("Intent Parameter Key：" + key + " Value: " + bdExtra.get(key));
                    }
                }
            }
        }
    }

    /**
     * 是否使用沉浸状态栏
     *
     * @return
     */
    protected boolean useTranslucent() {
        return false;
    }

    /**
     * 沉浸状态栏时是否调整 QMUITopBar 的高度和内边距
     */
    protected boolean useQMUITopBar() {
        return true;
    }


    /**
     * 是否使用 EventBus
     *
     * @return
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 是否使用 Fragment
     *
     * @return
     */
    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    protected void onPause() {
        isResume = false;
        super.onPause();
    }

    /**
     * Does nothing in this class. The resource overload resolves the string and calls this method,
     * so overriding this one covers both.
     */
    protected void onToast(String text) {

    }

    protected void onToast(@StringRes int stringRes) {
        onToast(getString(stringRes));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning = false;
        // Skips a null binder, which is the case when no layout was inflated, and the no-op
        // Unbinder.EMPTY, then drops the reference.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
        if (mPresenter != null) {
            // Lets the presenter release its work before the reference is cleared.
            mPresenter.onDestroy();
        }
        this.mPresenter = null;

    }

    protected boolean isRunning = false;

    /**
     * Applies a default Configuration on every call, so values such as the font scale return to
     * their defaults and text sizes do not follow the user's system font-size setting.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


}
