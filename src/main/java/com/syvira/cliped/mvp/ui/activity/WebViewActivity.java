/*
 * Shows a web page in a QMUI container under a top bar, and lets the page trigger VIP purchases
 * and video downloads. initData reads the intent extras and runs handleUrl to set mUrl before
 * initTopbar and initWebView build the WebView and load it. The page client callbacks report load
 * progress by sending messages to mProgressHandler through sendProgressMessage. Pages reach the
 * app through a JavaScript bridge named "android". Payment results arrive through payResult or the
 * "wx_buy" event. Download callbacks hop to the UI thread and end in Finished, Canceled or
 * onFailed, each of which drops the progress dialog and downLoadUtils.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUILangHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;
import com.rd.downfile.utils.DownLoadUtils;
import com.rd.downfile.utils.IDownListener;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.ui.ExtProgressDialog;
import com.rd.veuisdk.utils.PathUtils;
import com.rd.veuisdk.utils.SysAlertDialog;
import com.syvira.cliped.R;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.utils.PermissionUtils;
import com.syvira.cliped.di.component.DaggerWebViewComponent;
import com.syvira.cliped.mvp.contract.WebViewContract;
import com.syvira.cliped.mvp.presenter.WebViewPresenter;
import com.syvira.cliped.utils.SDKUtils;
import com.syvira.cliped.widge.BuyDialog;
import com.syvira.cliped.widge.ExplorerWebViewChromeClient;
import com.syvira.cliped.widge.QDWebView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.utils.ContextUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Implements WebViewContract.View, so payResult and updateUI are the contract callbacks; the
 * presenter in mPresenter is injected in setupActivityComponent.
 */
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewContract.View {

    /**
     * These three views are assigned by WebViewActivity_ViewBinding from the layout returned by
     * initView(Bundle).
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout mTopBarLayout;
    @BindView(R.id.webview_container)
    QMUIWebViewContainer mWebViewContainer;
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;


    public static final int CHOOSE_REQUEST_CODE = 1001;
    /**
     * What-codes for messages to mProgressHandler; arg1 carries the progress value, which is 30 at
     * page start and 100 at page finish.
     */
    public final static int PROGRESS_PROCESS = 0;
    public final static int PROGRESS_GONE = 1;
    /**
     * Created on the first buy request and then reused; a successful payment dismisses it.
     */
    private BuyDialog dialog;


    /**
     * Built in code rather than bound, added to mWebViewContainer in initWebView and set to null
     * in onDestroy.
     */
    private QDWebView mWebView;
    /**
     * These two fields live for one download only; the cancel listener and every terminal callback
     * set them back to null.
     */
    private DownLoadUtils downLoadUtils;
    private ExtProgressDialog mProgressDialog;
    public boolean mIsPageFinished = false;
    private boolean mNeedDecodeUrl = false;
    /**
     * Set only by handleUrl, so it stays null when the intent has no non-empty EXTRA_URL.
     */
    private String mUrl;
    /**
     * Comes from the extras; while it is empty, the loaded page's own title is used instead.
     */
    private String mTitle;
    /**
     * Destination of the current download; Finished checks that a file exists here before
     * reporting it.
     */
    private String localPath;
    /**
     * Set by the progress dialog's cancel listener so that Canceled and onFailed skip the failure
     * toast after a user cancel.
     */
    private boolean bCancelByUser = false;
    /**
     * Created lazily and then kept, so onActivityResult forwards results to the same instance the
     * WebView uses.
     */
    private ExplorerWebViewChromeClient explorerWebViewChromeClient;
    public ExplorerWebViewChromeClient.ProgressHandler mProgressHandler;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built with this activity as its view; inject assigns mPresenter through
        // WebViewActivity_MembersInjector.
        DaggerWebViewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // An alpha of 255 makes the bottom divider fully opaque.
        mTopBarLayout.setBottomDividerAlpha(255);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extras can be null when the activity starts without any; the URL and title then keep
        // their defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String url = bundle.getString("EXTRA_URL");
            mTitle = bundle.getString("EXTRA_TITLE");
            // Read before handleUrl because handleUrl uses this flag to decide whether to decode
            // the URL.
            mNeedDecodeUrl = bundle.getBoolean("EXTRA_NEED_DECODE", false);
            if (url != null && url.length() > 0) {
                handleUrl(url);
            }
        }
        // Must exist before initWebView, because ExplorerWebViewClient reads
        // mProgressHandler.mDstProgressIndex on page start.
        mProgressHandler = new ExplorerWebViewChromeClient.ProgressHandler(this);

        initTopbar();
        initWebView();
    }

    protected void initTopbar() {
        // The top-bar back button always closes the activity; stepping back through web history
        // only happens on the hardware back key (see initWebView).
        mTopBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        updateTitle(mTitle);
    }

    public void updateTitle(String title) {
        // Null or empty titles are ignored, so an untitled page cannot wipe out a title that is
        // already shown.
        if (title == null || title.equals(""))
            return;

        // mTitle is stored only while the top bar is bound.
        if (mTopBarLayout != null) {
            mTitle = title;
            mTopBarLayout.setTitle(mTitle);
        }
    }

    protected void initWebView() {

        mWebView = new QDWebView(this);

        WebSettings settings = mWebView.getSettings();

        String cacheDirPath = getFilesDir().getAbsolutePath() + "app_web_cache";

        //启用数据库
        settings.setDatabaseEnabled(true);
        // A single private directory serves both the web database path and the geolocation
        // database path.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        //启用地理定位
        settings.setGeolocationEnabled(true);
        //设置定位的数据库路径
        settings.setDatabasePath(dir);
        settings.setGeolocationDatabasePath(dir);

        settings.setAppCachePath(cacheDirPath);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);

        //允许内容访问
        settings.setAllowContentAccess(true);
        //禁止缩放
        settings.setSupportZoom(false);

        // setMixedContentMode exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(0);
        }

        mWebViewContainer.addView(mWebView);

        // The clients, download listener and bridge are attached before loadUrl, so callbacks from
        // the first page already reach them.
        mWebView.setWebChromeClient(getWebViewChromeClient());
        mWebView.setWebViewClient(getWebViewClient());
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        // The bridge is visible to page scripts as "android"; only methods marked
        // @JavascriptInterface can be called.
        mWebView.addJavascriptInterface(new MyJavaScriptInterface(), "android");
        mWebView.requestFocus(View.FOCUS_DOWN);
        mWebView.loadUrl(mUrl);

        // Back on key-down with history goes back one page and consumes the key; otherwise
        // returning false lets the activity handle back and finish.
        mWebView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
            }
            return false;
        });
    }

    private void handleUrl(String url) {

        // Read once so that both page checks compare against the same instant.
        long time = System.currentTimeMillis();
        Timber.e(String.valueOf(System.currentTimeMillis()));
        //在该时间点之前使用本地页面
        if (!TextUtils.isEmpty(url) && url.endsWith("syvira.html")) {
            if (time < Long.parseLong("1595928307000"))
                url = "file:///android_asset/syvira.html";
        }
        if (!TextUtils.isEmpty(url) && url.endsWith("syvira-privacy.html")) {
            if (time < Long.parseLong("1595928307000"))
                url = "file:///android_asset/syvira-privacy.html";
        }
        // Decoding runs after the asset swap, so "a%2Fb+c" becomes "a/b c"; if the encoding is
        // rejected, url stays as it was.
        if (mNeedDecodeUrl) {
            try {
                url = URLDecoder.decode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {

            }
            mUrl = url;
        } else {
            mUrl = url;
        }
    }

    /**
     * Its result is passed to ExplorerWebViewClient as dispatchSafeAreaInsets; subclasses may
     * override it.
     */
    protected boolean needDispatchSafeAreaInset() {
        return false;
    }

    protected WebChromeClient getWebViewChromeClient(){
        if (explorerWebViewChromeClient == null) {
            explorerWebViewChromeClient = new ExplorerWebViewChromeClient(this);
        }

        return explorerWebViewChromeClient;
    }

    protected QMUIWebViewClient getWebViewClient() {
        // A new client is made on each call; initWebView calls this once.
        return new ExplorerWebViewClient(needDispatchSafeAreaInset());
    }

    protected class ExplorerWebViewClient extends QMUIWebViewClient {
        public ExplorerWebViewClient(boolean dispatchSafeAreaInsets) {
            super(dispatchSafeAreaInsets, true);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The page title is used only when no title came in through the extras.
            if (QMUILangHelper.isNullOrEmpty(mTitle)) {
                updateTitle(view.getTitle());
            }
            // Progress is kicked toward 30 only while the handler's destination index is still 0,
            // so a page start during running progress does not resend it.
            if (mProgressHandler.mDstProgressIndex == 0) {
                sendProgressMessage(PROGRESS_PROCESS, 30, 500);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            sendProgressMessage(PROGRESS_GONE, 100, 0);
            // Checked again at finish, when getTitle may now return the loaded page's title.
            if (QMUILangHelper.isNullOrEmpty(mTitle)) {
                updateTitle(view.getTitle());
            }
        }
    }

    public void sendProgressMessage(int what, int arg1, int arg2) {
        Message msg = new Message();
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        mProgressHandler.sendMessage(msg);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        ((ExplorerWebViewChromeClient)getWebViewChromeClient()).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Pending progress messages are dropped first so that the handler does not touch views
        // after destroy.
        mProgressHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // The WebView is detached from its container before destroy is called.
        if (mWebViewContainer != null) {
            mWebViewContainer.removeAllViews();
            mWebView.destroy();
        }
        mWebView = null;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Non-VIP users are sent to turnVip and the download is dropped; the storage
            // permission is then checked only on API 23 and above.
            if (!SdkEntry.isVip(WebViewActivity.this)) {
                SdkEntry.turnVip(WebViewActivity.this);
                return;
            }

            if (PermissionUtils.isOverMarshmallow() && !PermissionUtils.isPermissionValid(WebViewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showMessage("请去\"设置\"中开启本应用的图片媒体访问权限");
                return;
            }
            showDownloadDialog(url);
        }
    }

    /**
     * Bridge methods are called from page script; downloadVideo posts its dialog with
     * runOnUiThread.
     */
    public class MyJavaScriptInterface {

        @JavascriptInterface
        public void buyVip() {
            // Only logged-out users are sent to ReLoginActivity; for logged-in users the call does
            // nothing.
            if (!SdkEntry.isLogin(WebViewActivity.this)) {
                startActivity(new Intent(WebViewActivity.this, ReLoginActivity.class));
            }
        }

        @JavascriptInterface
        public boolean isVip() {
            return SdkEntry.isVip(WebViewActivity.this);
        }

        @JavascriptInterface
        public void buyDialog(String buyTitle, float buyPrice, int type) {
            if (!SdkEntry.isLogin(WebViewActivity.this)) {
                startActivity(new Intent(WebViewActivity.this, ReLoginActivity.class));
            } else {
                showBuyVipDialog(buyTitle, buyPrice, type);
            }
        }

        @JavascriptInterface
        public void downloadVideo(String dlUrl) {
            // Login is checked before VIP status, so a logged-out user sees the login screen
            // rather than turnVip.
            if (!SdkEntry.isLogin(WebViewActivity.this)) {
                startActivity(new Intent(WebViewActivity.this, ReLoginActivity.class));
                return;
            }
            if (!SdkEntry.isVip(WebViewActivity.this)) {
                SdkEntry.turnVip(WebViewActivity.this);
                return;
            }

            runOnUiThread(() -> showDownloadDialog(dlUrl));


        }

        @JavascriptInterface
        public void endCommit(int code) {
            // Only code 1 counts as success and closes the page; any other value shows the retry
            // message.
            if (code == 1) {
                showMessage("提交成功~");
                finish();
            } else {
                showMessage("提交失败，请稍后再试");
            }
        }

        @JavascriptInterface
        public void endReport(int code) {
            if (code == 1) {
                showMessage("举报成功~");
                finish();
            } else {
                showMessage("举报失败，请稍后再试");
            }
        }
    }

    @Override
    public void payResult(Map<String, String> result) {
        // Wrapped in runOnUiThread so the toasts and dialog dismissal run on the main thread
        // whichever thread delivers the result.
        runOnUiThread(() -> {
            // The status is compared as a string: "6001" takes the cancel branch, "9000" the
            // success branch, and anything else the error branch.
            if (TextUtils.equals(result.get("resultStatus"), "6001")) {
                MobclickAgent.onEvent(getActivity(), "3", "取消支付");
                showMessage("支付失败，您取消了支付");
            } else {
                if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                    MobclickAgent.onEvent(getActivity(), "2", "购买成功");
                    showMessage("支付成功，恭喜成为特效VIP");
                    // On success the user data is fetched again; updateUI then broadcasts the
                    // change.
                    mPresenter.getUserData();
                    if (dialog != null)
                        dialog.dismiss();
                } else {
                    MobclickAgent.onEvent(getActivity(), "4", "支付异常");
                    showMessage("支付异常");
                }
            }

        });
    }

    /**
     * An EventBus subscriber on the "wx_buy" tag: 0 is success, -1 failure and -2 cancel; any
     * other code is only reported, with no toast.
     */
    @Subscriber(tag = "wx_buy")
    private void buy(int resultCode) {
        MobclickAgent.reportError(App.getInstance(), "wechat result code :" + resultCode);
        switch (resultCode) {
            case 0:
                MobclickAgent.onEvent(getActivity(), "2", "购买成功");
                showMessage("支付成功，恭喜成为特效VIP");
                mPresenter.getUserData();
                if (dialog != null)
                    dialog.dismiss();
                break;
            case -1:
                MobclickAgent.onEvent(getActivity(), "4", "支付失败");
                showMessage("支付失败");
                break;
            case -2:
                MobclickAgent.onEvent(getActivity(), "3", "取消支付");
                showMessage("支付失败，您取消了支付");
                break;
        }
    }

    @Override
    public void updateUI(UserInfo userInfo) {
        // The contents of userInfo are not read; a true value is posted under "updateUser" for
        // other subscribers.
        EventBus.getDefault().post(true, "updateUser");
    }

    private void showDownloadDialog(String url) {
        // The file path is derived from the SDK export config's save directory.
        localPath = PathUtils.getDstFilePath(SdkEntry.getSdkService().getExportConfig().saveDir);

        // Reset for each new download so that an earlier cancel cannot silence this one's failure
        // toast.
        bCancelByUser = false;
        // url.hashCode() serves as the download id.
        downLoadUtils = new DownLoadUtils(WebViewActivity.this, url.hashCode(), url, localPath);
        downLoadUtils.setInterval(1);
        downLoadUtils.setItemTime(100);
        // The cancel listener marks a user cancel, cancels the downloader and clears both fields,
        // so the later Canceled callback skips the failure toast.
        mProgressDialog = SysAlertDialog.showProgressDialog(WebViewActivity.this, "视频下载中...", false, true, dialog -> {
            bCancelByUser = true;
            if (downLoadUtils != null) {
                downLoadUtils.setCancel();
                downLoadUtils = null;
            }
            mProgressDialog = null;
        });
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMax(100);
        // The bar starts at 1 of 100 before the first progress callback arrives.
        mProgressDialog.setProgress(1);
        downLoadUtils.DownFile(new IDownListener() {
            @Override
            public void onFailed(long id, int errorno) {
                // Each callback logs whether it runs on the main thread, and checks isRunning
                // before posting; the UI-side method checks it again in case the activity stopped
                // in between.
                Log.e("IDownListener", String.valueOf(Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()));
                if (isRunning) {
                    runOnUiThread(() -> WebViewActivity.this.onFailed(id, errorno));
                }
            }

            @Override
            public void Canceled(long id) {
                Log.e("IDownListener", String.valueOf(Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()));
                if (isRunning) {
                    runOnUiThread(() -> WebViewActivity.this.Canceled(id));

                }
            }

            @Override
            public void onProgress(long id, int progress) {
                Log.e("IDownListener", String.valueOf(Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()));

                if (isRunning) {
                    runOnUiThread(() -> WebViewActivity.this.onProgess(id, progress));
                }
            }

            @Override
            public void Finished(long id, String filepath) {
                Log.e("IDownListener", String.valueOf(Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()));

                if (isRunning) {
                    runOnUiThread(() -> WebViewActivity.this.Finished(id, filepath));
                }

            }
        });
    }

    /**
     * Sets the bar to 100, clears keep-screen-on and releases the dialog and downloader; the file
     * is exported and announced only if it exists at localPath.
     */
    private void Finished(final long id, final String filepath) {
        if (!isRunning)
            return;
        if (mProgressDialog != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            mProgressDialog.setProgress(100);
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        downLoadUtils = null;
        if (new File(localPath).exists()) {
            SDKUtils.onVideoExport(ContextUtil.getContext(), localPath);
            showMessage("视频已下载到\n" + localPath);
        }

    }

    private void onProgess(long id, int progress) {
        if (!isRunning)
            return;
        if (mProgressDialog != null) {
            mProgressDialog.setProgress(progress);
        }
    }

    /**
     * Clears the dialog and downloader; keep-screen-on is cleared and the failure toast shown only
     * when the user did not cancel.
     */
    private void Canceled(long id) {
        if (!isRunning)
            return;
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        downLoadUtils = null;
        if (!bCancelByUser) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            showMessage(getResources().getString(R.string.download_failed));
        }
    }

    private void onFailed(long id, int errorno) {
        if (!isRunning)
            return;
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        downLoadUtils = null;
        // errorno -1 always shows the network message; other codes toast only without a user
        // cancel, and only that path clears keep-screen-on.
        if (errorno == -1) {
            showMessage(getResources().getString(R.string.please_check_network));
        } else {
            if (!bCancelByUser) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                showMessage(getResources().getString(R.string.download_failed));
            }
        }
    }

    /**
     * The dialog is reused, but its callback is replaced on each call so the latest type is the
     * one used: ALIPAY calls buyVip(2, type), any other choice buyVip(1, type).
     */
    private void showBuyVipDialog(String buyTitle, float buyPrice, int type) {
        MobclickAgent.onEvent(WebViewActivity.this, "1", "点击购买按钮次数");
        if (dialog == null) {
            dialog = new BuyDialog(WebViewActivity.this, type1 -> {
                MobclickAgent.onEvent(WebViewActivity.this, "40", "点击支付");
                if (dialog.getRadioCheck() == BuyDialog.BuyType.ALIPAY) {
                    mPresenter.buyVip(2, type);
                } else {
                    mPresenter.buyVip(1, type);
                }
            });
        } else {
            dialog.setCallback(type12 -> {
                MobclickAgent.onEvent(WebViewActivity.this, "40", "点击支付");
                if (dialog.getRadioCheck() == BuyDialog.BuyType.ALIPAY) {
                    mPresenter.buyVip(2, type);
                } else {
                    mPresenter.buyVip(1, type);
                }
            });
        }
        // Float concatenation formats the price, so 9.9f gives "9.9元" and 10f gives "10.0元".
        dialog.setTvBuyMoney(buyPrice + "元");
        dialog.setTvBuyTitle(buyTitle);
        dialog.show();
    }

}
