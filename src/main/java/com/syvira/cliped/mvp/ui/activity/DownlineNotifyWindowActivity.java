/*
 * Shows a notice window whose description can be swapped by a "from" extra, and asks the presenter
 * to clear data when the screen starts. Three clickable views, wired through @OnClick, let the
 * user copy the user id passed in the intent, open the WeChat service page, or close the window.
 * Copying puts the "userId" extra on the system clipboard and shows a toast; if that extra is
 * missing, only a failure toast appears.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.di.component.DaggerDownlineNotifyWindowComponent;
import com.syvira.cliped.di.module.DownlineNotifyWindowModule;
import com.syvira.cliped.mvp.contract.DownlineNotifyWindowContract;
import com.syvira.cliped.mvp.presenter.DownlineNotifyWindowPresenter;

import timber.log.Timber;

public class DownlineNotifyWindowActivity extends BaseActivity<DownlineNotifyWindowPresenter> implements DownlineNotifyWindowContract.View {


    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Unlike the tag screen, the view is supplied through a module constructed with this
        // activity.
        DaggerDownlineNotifyWindowComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .downlineNotifyWindowModule(new DownlineNotifyWindowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_downline_notify_window;
    }

    @Override
    protected void initView() {

        Timber.e("initView");
        // Any non-empty "from" extra, whatever its value, replaces the layout's description with
        // the storage-permission and frozen-device text.
        if (getIntent()!=null) {
            String from = getIntent().getStringExtra("from");
            if (!TextUtils.isEmpty(from)) {
                tvDesc.setText("请确认您的存储权限已经开启，或因您的账户频繁切换设备，导致该设备已冻结如有需要请联系客服");
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs on every start of this screen, before any button is pressed.
        mPresenter.clearData();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * All three ids share this handler; the switch dispatches by the clicked view's id.
     */
    @OnClick({R.id.copy_id, R.id.call_server, R.id.cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copy_id:
                copyUserId();
                break;
            case R.id.call_server:
                launchActivity(new Intent(this, AddWeChatServiceActivity.class));
                break;
            case R.id.cancle:
                finish();
                break;
        }
    }

    /**
     * Checks hasExtra first, so a missing "userId" never reaches the clipboard and the failure
     * toast shows instead.
     */
    private void copyUserId() {
        Intent intent = getIntent();
        if (intent.hasExtra("userId")) {
            String userId = intent.getStringExtra("userId");
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The first argument is only the clip's label; the copied text is userId.
            ClipData mClipData = ClipData.newPlainText("Label", userId);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            Toast.makeText(this, "已复制用户ID到剪贴板~", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this, "粘贴失败~", Toast.LENGTH_SHORT).show();
        }
    }
}
