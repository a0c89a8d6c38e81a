/*
 * Shows and edits the signed-in user's profile: avatar, editable nickname, a copyable user ID and
 * a save button in the top bar. initView asks the presenter for the user, and setUserKey takes the
 * resulting UserInfo, keeps its key and fills the bar, avatar, ID and name editor. Choosing an
 * avatar is a two-step flow: pick an image, then crop it, each step matched by its own request
 * code in onActivityResult. The cropped file path ends up in localPath. On save, a non-empty
 * localPath sends the crop path to the presenter's getOssToken. Otherwise updateUserInfo is called
 * with the stored profile URL; updateUser does the same with a URL it is given.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.utils.PermissionUtils;
import com.syvira.cliped.di.component.DaggerUserComponent;
import com.syvira.cliped.mvp.contract.UserContract;
import com.syvira.cliped.mvp.presenter.UserPresenter;
import com.syvira.cliped.utils.GetPictrueProcess;
import com.syvira.cliped.utils.SoftKeyBoardListener;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.simple.eventbus.EventBus;

public class UserActivity extends BaseActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.iv_avatar)
    SimpleDraweeView ivUserIcon;
    @BindView(R.id.ll_list_icon)
    LinearLayout llListIcon;
    @BindView(R.id.ll_list_user_name)
    LinearLayout llListUserName;
    @BindView(R.id.edit_user_name)
    EditText editUserName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.btn_copy)
    QMUIButton btnCopy;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Stays null until showProgressDialog actually shows a dialog, which is why dismissProDialog
     * checks for null.
     */
    private ProgressDialog dialog;

    /**
     * Empty until a crop result arrives. The save handler treats a non-empty value as "a new
     * avatar must be uploaded". It is written from an io-thread task and read on the main thread.
     */
    private String localPath = "";

    /**
     * Copied from UserInfo in setUserKey and null before that. Both save paths and updateUser stop
     * while it is empty.
     */
    private String userKey;
    /**
     * Shared by the pick, crop and upload steps; each reads the cropped image path from it.
     */
    private GetPictrueProcess getPictrueProcess;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as the view; initView dereferences mPresenter, so
        // injection must already have happened.
        DaggerUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Placeholder shown until setUserKey loads the real profile image or keeps this default.
        ivUserIcon.setActualImageResource(R.mipmap.mine_avatar);
        mPresenter.getUser();
        topBar.setTitle("用户信息");
    }

    /**
     * The delete icon is shown on focus gain or keyboard show, and hidden on focus loss or
     * keyboard hide, so whichever of these events came last decides its visibility.
     */
    private void initEdit(UserInfo info) {
        editUserName.setText(info.getUserName());
        editUserName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }
        });

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ivDelete.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                ivDelete.setVisibility(View.GONE);
            }
        });

        editUserName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must exist before any avatar pick or save, since both call into it.
        getPictrueProcess = new GetPictrueProcess(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null before the snackbar is shown.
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
    public UserActivity getContext() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public boolean useFragment() {
        return false;
    }

    @Override
    protected boolean useTranslucent() {
        return false;
    }

    @Override
    public void showProgressDialog() {
        // isRunning is checked before posting and again inside the runnable, because the activity
        // can stop between the two. The dialog is indeterminate and not cancelable, so back does
        // not close it.
        if (isRunning) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isRunning) {
                        dialog = ProgressDialog.show(UserActivity.this, null, "保存中...", true, false);
                        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        dialog.show();
                    }
                }
            });
        }
    }

    @Override
    public void dismissProDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void updateUser(String url) {
        // Receives an avatar URL and sends it with the key and the field's current text. For
        // example, a name "Ann" and url U become updateUserInfo(userKey, "Ann", U).
        if (TextUtils.isEmpty(userKey)) {
            showMessage("身份验证出现问题,请重新登录~");
            return;
        }
        mPresenter.updateUserInfo(userKey, editUserName.getText().toString(), url);
    }

    @Override
    public void notifyMine() {
        // Posts the value true under the tag "updateUser" on the default EventBus, so subscribers
        // to that tag can refresh.
        EventBus.getDefault().post(true, "updateUser");
    }

    @Override
    public void setUserKey(UserInfo info) {
        userKey = info.getUserKey();

        // A new save button is added each time setUserKey runs. The click handler captures this
        // call's info for its fallback avatar URL.
        View rightTextButton = topBar.addRightTextButton("保存", R.id.mine_right);
        rightTextButton.setOnClickListener(v -> {
            // Only zero length counts as empty, so a name made only of spaces passes. The literal
            // "&nbsp;" is rejected separately below.
            if (TextUtils.isEmpty(editUserName.getText().toString())) {
                showMessage("昵称不能为空");
                return;
            }

            // Only an exact match is refused; the text with surrounding spaces passes.
            if (editUserName.getText().toString().equals("&nbsp;")) {
                showMessage("昵称不合法");
                return;
            }

            if (!localPath.isEmpty()) {
                // a new avatar was cropped: upload it first
                Observable.create(emitter -> {
                    try {
                        // This block runs once on an io thread. Nothing is emitted and subscribe()
                        // has no observer, so exceptions are only caught and printed here.
                        if (TextUtils.isEmpty(userKey)) {
                            Log.e(TAG, "身份验证出现问题,请重新登录~");
                            return;
                        }

                        mPresenter.getOssToken(getPictrueProcess.getAfterCropImagePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io())
                        .subscribe();
            } else {
                if (TextUtils.isEmpty(userKey)) {
                    Log.e(TAG, "身份验证出现问题,请重新登录~");
                    return;
                }
                // No new avatar, so the existing profile URL is resent and only the name changes.
                mPresenter.updateUserInfo(userKey, editUserName.getText().toString(), info.getUserProfile());
            }


        });
        topBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        // An empty or null profile URL falls back to the bundled avatar.
        if (!TextUtils.isEmpty(info.getUserProfile())) {
            ivUserIcon.setImageURI(info.getUserProfile());
        } else {
            ivUserIcon.setActualImageResource(R.mipmap.mine_avatar);
        }
        // The copy button reads the ID back from this text.
        tvUserId.setText(String.valueOf(info.getUserId()));
        initEdit(info);
    }

    @OnClick({R.id.ll_list_icon, R.id.ll_list_user_name, R.id.edit_user_name, R.id.btn_copy, R.id.iv_delete})
    public void onViewClicked(View view) {
        // Clicks on the name row do nothing, and the name field has no case at all, so it falls
        // through with no action.
        switch (view.getId()) {
            case R.id.ll_list_icon:
                takePicture();
                break;
            case R.id.ll_list_user_name:

                break;
            case R.id.iv_delete:
                editUserName.setText("");
                break;

            case R.id.btn_copy:
                copyTextToSystem(getContext(), tvUserId.getText().toString());
                QMUITipDialog dialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord("复制成功")
                        .create();
                dialog.show();
                // The success tip closes itself after 1500 ms, posted through btnCopy's handler.
                btnCopy.postDelayed(() -> dialog.dismiss(), 1500);
                break;
        }
    }

    private void takePicture() {
        // Only checks the permission: on Marshmallow and later without READ_EXTERNAL_STORAGE it
        // shows a message and never opens the picker.
        if (PermissionUtils.isOverMarshmallow()
                && !PermissionUtils.isPermissionValid(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showMessage("请去\"设置\"中开启本应用的图片媒体访问权限");
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // This request code routes the picked image to the crop step in onActivityResult.
                startActivityForResult(intent, 0x101);
            } catch (Exception e) {
                e.printStackTrace();
                showMessage("请去\"设置\"中开启本应用的图片媒体访问权限");
            }
        }
    }

    /**
     * 复制内容到剪贴板
     *
     * @param context
     * @param copyStr 要复制的内容
     */
    public static void copyTextToSystem(Context context, String copyStr) {
        // The clip is plain text with the label "Label"; it replaces the current primary clip.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText("Label", copyStr);
        cmb.setPrimaryClip(cd);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Any non-OK result, such as a cancelled pick or crop, returns early. localPath is then
        // unchanged, and super is not called for that result.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0x101://截取第二步的头像
                try {
                    // Exceptions, including a null data intent, are caught and printed, so a
                    // failed pick simply skips the crop.
                    Uri uri = data.getData();
                    Intent cropIntent = getPictrueProcess.cropAvatar(uri);
                    startActivityForResult(cropIntent, 0x102);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 0x102://截取第三步的头像（在本地生成新的）
                // Runs on an io thread. It records the crop path and then evicts that URI from
                // Fresco's memory and disk caches. This keeps an earlier image cached under the
                // same URI from being shown instead of the new crop.
                Observable.create(emitter -> {
                    try {
                        localPath = getPictrueProcess.getAfterCropImagePath();
                        Uri uri2 = Uri.fromFile(new File(localPath));

                        ImagePipeline imagePipeline = Fresco.getImagePipeline();
                        imagePipeline.evictFromMemoryCache(uri2);
                        imagePipeline.evictFromDiskCache(uri2);
                        imagePipeline.evictFromCache(uri2);

                        // The view update is posted to the main thread, with isRunning rechecked
                        // there in case the activity stopped meanwhile.
                        if (isRunning) {
                            runOnUiThread(() -> {
                                if (isRunning) {
                                    ivUserIcon.setImageURI(uri2);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io())
                        .subscribe();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
