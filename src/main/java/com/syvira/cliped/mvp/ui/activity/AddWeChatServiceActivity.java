/*
 * Shows an account ID and a QR code image supplied by its presenter. initData asks the presenter
 * for the config, and the presenter sends results back through setTitle, setWxAccount and
 * setWxQrcode. The copy button puts the account ID on the clipboard. A long press on the image
 * fetches the decoded bitmap through Fresco's pipeline and inserts it into the device gallery on a
 * background thread, then reports the outcome with a toast on the UI thread. The account and QR
 * address fields are the state shared between those callbacks and the click handlers.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.syvira.cliped.R;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.di.component.DaggerAddWeChatServiceComponent;
import com.syvira.cliped.di.module.AddWeChatServiceModule;
import com.syvira.cliped.mvp.contract.AddWeChatServiceContract;
import com.syvira.cliped.mvp.model.entity.SettingsBean;
import com.syvira.cliped.mvp.presenter.AddWeChatServicePresenter;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class AddWeChatServiceActivity extends BaseActivity<AddWeChatServicePresenter> implements AddWeChatServiceContract.View {

    /**
     * One static single-thread executor serves every instance, so gallery saves run one at a time
     * and off the main thread.
     */
    private static final Executor SAVE_EXECUTOR = Executors.newSingleThreadExecutor();

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.iv_wx_icon)
    SimpleDraweeView iv_wx_icon;
    @BindView(R.id.tv_wechect_code)
    TextView tv_wechect_code;
    @BindView(R.id.bt_copy_wx_id)
    Button bt_copy_wx_id;
    /**
     * Null until setWxQrcode runs; the long-press handler checks it.
     */
    private String mWxQrcode;
    /**
     * Set by setWxAccount; the copy button does nothing while it is null or empty.
     */
    String wxAccount;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_we_chat_service;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as its view; initData calls the presenter, so
        // injection must come first.
        DaggerAddWeChatServiceComponent
                .builder()
                .appComponent(appComponent)
                .addWeChatServiceModule(new AddWeChatServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> killMyself());
        topBar.setBottomDividerAlpha(255);
        bt_copy_wx_id.setOnClickListener(v -> {
            // An empty or not-yet-loaded account makes the tap do nothing, with no toast.
            if (!TextUtils.isEmpty(wxAccount)) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", wxAccount);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(AddWeChatServiceActivity.this, "已复制微信号到剪贴板~", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns false when no address is known yet, so the press is left unconsumed; otherwise it
     * starts the save and returns true.
     */
    private void initLongClick() {
        iv_wx_icon.setOnLongClickListener(v -> {
            // the QR code address is not loaded yet
            if (TextUtils.isEmpty(mWxQrcode)) {
                return false;
            }
            // Builds the request from the stored address, so the saved image is the one last
            // passed to setWxQrcode.
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(mWxQrcode))
                    .setProgressiveRenderingEnabled(true)
                    .build();

            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            DataSource<CloseableReference<CloseableImage>> dataSource =
                    imagePipeline.fetchDecodedImage(imageRequest, App.getInstance());
            // Results are delivered on SAVE_EXECUTOR rather than the main thread, which is why
            // both callbacks post their toasts through runOnUiThread.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                /**
                 * 此方法运行在非主线程
                 */
                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    Timber.e("onFailureImpl");
                    runOnUiThread(() -> {
                        Toast.makeText(AddWeChatServiceActivity.this, "二维码保存到图库失败~", Toast.LENGTH_SHORT).show();
                    });
                }

                /**
                 * 此方法运行在非主线程
                 */
                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    // A null bitmap produces no toast at all.
                    if (bitmap != null) {
                        String title = getResources().getString(R.string.app_name);
                        // Uses the app name as the title and inside the description; insertImage
                        // returns null on failure, and that null picks which toast is shown.
                        String saved = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, title, "添加" + title + "微信");
                        runOnUiThread(() -> {
                            Toast.makeText(AddWeChatServiceActivity.this, saved != null ? "二维码保存到图库成功" : "二维码保存到图库失败~", Toast.LENGTH_SHORT).show();
                        });
                    }
                }
            }, SAVE_EXECUTOR);
            return true;
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Results arrive later through the setter callbacks; the long-press handler is installed
        // right away and declines until the address is set.
        mPresenter.getConfig();
        if (iv_wx_icon != null) {
            initLongClick();
        }
    }

    /**
     * Left empty; this screen is filled through the separate account, QR and title setters.
     */
    @Override
    public void setData(SettingsBean settingsBean) {
    }

    @Override
    public void showMessage(@NonNull String message) {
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
        finish();
    }

    @Override
    public void setWxAccount(String wxAccount) {
        // The account is HTML-escaped before it goes into the markup, so characters such as < or &
        // show literally instead of being parsed; it is rendered in red after the label.
        String html = "微信号:<font color='#FF0000'>" + (wxAccount == null ? null : TextUtils.htmlEncode(wxAccount)) + "</font>";
        tv_wechect_code.setText(Html.fromHtml(html));
        // Stored after the label is updated, for use by the copy button.
        this.wxAccount = wxAccount;
    }

    @Override
    public void setWxQrcode(String qrcode) {
        mWxQrcode = qrcode;
        // Fresco loads the image into the view from this URI, and the same string is kept for the
        // long-press save.
        iv_wx_icon.setImageURI(qrcode);
    }

    @Override
    public void setTitle(String title) {
        topBar.setTitle(title);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Loading indicators do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
