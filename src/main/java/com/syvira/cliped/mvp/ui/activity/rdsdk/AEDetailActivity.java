/*
 * Shows the detail screen for one AE template: a swipeable pager of sample videos, a header for
 * the current video, and a button that gets the template ready for editing. initData reads the
 * template from the launching intent, makes the static mHomeVideoBean page 0, and asks the
 * presenter for related videos. The view-contract methods showLoopVideo, templateDo, upDateUI and
 * showShareDialog build the pager, refresh the media counts, update the collect state and open
 * sharing. The make button downloads the template's background audio and then its zip package into
 * fixed local paths when they are missing, parses the zip into mAETemplateInfo, and moves on to
 * media selection or straight to preview, whose result is passed back to this activity's caller.
 * mAETemplateInfo, downLoadUtils, mProgressDialog and bCancelByUser are shared between the click
 * handlers and the asynchronous download callbacks.
 */
package com.syvira.cliped.mvp.ui.activity.rdsdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.rd.downfile.utils.DownLoadUtils;
import com.rd.downfile.utils.IDownListener;
import com.rd.http.MD5;
import com.rd.lib.ui.ExtButton;
import com.rd.lib.utils.CoreUtils;
import com.rd.lib.utils.FileUtils;
import com.rd.veuisdk.AEPreviewActivity;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.SelectMediaActivity;
import com.rd.veuisdk.ae.AETemplateUtils;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.rd.veuisdk.ui.ExtProgressDialog;
import com.rd.veuisdk.utils.PathUtils;
import com.rd.veuisdk.utils.SysAlertDialog;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.utils.PermissionUtils;
import com.syvira.cliped.di.component.DaggerAEDetailComponent;
import com.syvira.cliped.mvp.contract.AEDetailContract;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.ShareBean;
import com.syvira.cliped.mvp.presenter.AEDetailPresenter;
import com.syvira.cliped.mvp.ui.activity.ReLoginActivity;
import com.syvira.cliped.widge.AePlayView;
import com.syvira.cliped.widge.ShareDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import timber.log.Timber;

public class AEDetailActivity extends BaseActivity<AEDetailPresenter> implements AEDetailContract.View, ShareDialog.ShareCallback {

    /**
     * Intent extra key: both launcher methods store the AETemplateInfo under it, and initData
     * reads it back.
     */
    private static final String PARAM_AE = "param_ae_info";

    @BindView(R.id.btnPreview)
    ExtButton mBtnNext;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.btnDraft)
    ImageView btnDraft;
    @BindView(R.id.vp_play)
    ViewPager mPlayPage;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.aeTvTitle)
    TextView tvAETitle;
    @BindView(R.id.tv_ae_content)
    TextView tvAeContent;
    @BindView(R.id.aeMedia)
    TextView tvAEMedia;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.sdv_icon)
    SimpleDraweeView sdvIcon;

    //ae模板
    private AETemplateInfo mAETemplateInfo;

    private DownLoadUtils downLoadUtils;
    private ExtProgressDialog mProgressDialog;

    /**
     * Public and static, so it is set outside the instance; initData makes it the first pager
     * entry, and onDestroy clears it. It may be null, and setViewData copes with that.
     */
    public static HomeVideoBean mHomeVideoBean;

    private ShareDialog shareDialog;

    private PagerAdapter fragmentPagerAdapter;
    /**
     * One HomeVideoBean per pager page, indexed by pager position. The adapter, the scroll
     * listener, upDateUI and share all read it by the current item index, and entry 0 can be null.
     */
    private List<HomeVideoBean> fragments = new ArrayList<>();
    /**
     * Request codes that onActivityResult uses to tell a finished preview (600) apart from a
     * finished media selection (601).
     */
    private final int REQUEST_FOR_PREVIEW_CODE = 600;
    private final int REQUEST_FOR_SELECT_MEDIA = 601;
    private UserInfo user;

    /**
     * 跳转到AE的详情界面
     */
    public static void gotoAEDetail(Context activity, AETemplateInfo data, int code) {
        // The context is cast to Activity because startActivityForResult needs one, so callers
        // must pass an Activity; the request code comes back to that caller's onActivityResult.
        Intent intent = new Intent(activity, AEDetailActivity.class);
        intent.putExtra(PARAM_AE, data);
        ((Activity) activity).startActivityForResult(intent, code);
    }

    /**
     * 跳转到AE的详情界面
     *
     * @param activity 从jpush推送打开
     */
    public static void gotoAEDetailForJpush(Context activity, AETemplateInfo data) {
        Intent intent = new Intent(activity, AEDetailActivity.class);
        // NEW_TASK is needed because Android requires it when startActivity is called from a
        // context that may not be an Activity. No result is expected on this path.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PARAM_AE, data);
        activity.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData, the click handlers and the pager's collect listener
        // all call.
        DaggerAEDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Cached login user; the collect listener re-reads it on every tap, so this value only
        // seeds the field.
        user = MemoryCacheDouCe.getObject("user", UserInfo.class);

        mAETemplateInfo = getIntent().getParcelableExtra(PARAM_AE);

        // A missing template, or one without a name, counts as unreadable: a toast is shown and
        // the screen closes before any list or presenter work.
        if (mAETemplateInfo == null || mAETemplateInfo.getName() == null) {
            Toast.makeText(this, "读取模板出错了~,请联系客服反馈,非常感谢您的支持与配合~", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Seeds page 0 with the bean handed over through the static field, before the related list
        // is requested.
        fragments.add(mHomeVideoBean);
        // The template id and the list object itself are handed to the presenter.
        mPresenter.getSameList(mAETemplateInfo.getTemplateId(),fragments);

        // If the zip package is already on disk, it is parsed now so the media counts come from
        // the package. A failed parse sets mAETemplateInfo to null; initInfo then shows an empty
        // label, and the make button leads to onSelectedImp(null), which shows a toast and
        // finishes.
        final String mVideoPath = getAEFilePath(mAETemplateInfo);
        //初始化模板对象
        if (FileUtils.isExist(mVideoPath))
            mAETemplateInfo = initNextAETemp(mVideoPath);
        setViewData(mHomeVideoBean);
        initInfo();
    }

    private void setViewData(HomeVideoBean homeVideoBean) {

        // A null bean is replaced by an empty one, so the setters below receive null fields
        // instead of throwing.
        if (homeVideoBean == null) homeVideoBean = new HomeVideoBean();

        sdvIcon.setImageURI(homeVideoBean.getUserProfile());
        tvUserName.setText(homeVideoBean.getUserName());

        int pretend_int = 0;
        Integer type = MemoryCacheDouCe.getObject("pretend_int", Integer.class);
        if (type != null) pretend_int = type;

        // Content is hidden when it is null, empty, or the literal text "null"; otherwise it is
        // shown.
        if (homeVideoBean.getContent() == null || homeVideoBean.getContent().isEmpty() || homeVideoBean.getContent().equals("null")) {
            tvAeContent.setVisibility(View.GONE);
        } else {
            tvAeContent.setVisibility(View.VISIBLE);
            tvAeContent.setText(homeVideoBean.getContent());
        }
        // The template name appears both in the body and in the title bar.
        tvAETitle.setText(homeVideoBean.getTemplateName());

        mTvTitle.setText(homeVideoBean.getTemplateName());

    }

    /**
     * Parses the downloaded zip at mVideoPath, then copies name, icon, cover ratio, media counts,
     * URLs and update time from the current mAETemplateInfo onto the result. It returns null when
     * the parse yields null, when no current template exists, or on a JSON or IO error. Callers
     * assign the return value to mAETemplateInfo, so any failure clears the template.
     */
    private AETemplateInfo initNextAETemp(String mVideoPath) {
        try {
            AETemplateInfo mAE = AETemplateUtils.parseAE(mVideoPath);
            if (mAE != null && mAETemplateInfo != null) {
                // The audio URL and template id are carried over only when an audio URL is set;
                // otherwise the template id stays as parsed from the package.
                if (mAETemplateInfo.getUserAudioUrl() != null && !mAETemplateInfo.getUserAudioUrl().isEmpty()) {
                    mAE.setUserAudioUrl(mAETemplateInfo.getUserAudioUrl());
                    mAE.setTemplateId(mAETemplateInfo.getTemplateId());
                }
                mAE.setName(mAETemplateInfo.getName());
                mAE.setIconPath(mAETemplateInfo.getIconPath());
                // Records the local zip path on the parsed template.
                mAE.setZipFile(mVideoPath);
                mAE.setCoverAsp(mAETemplateInfo.getCoverAsp(), 0, 0);
                mAE.setMediaNum(mAETemplateInfo.getPicNum(), mAETemplateInfo.getTextNum(), mAETemplateInfo.getVideoNum());
                mAE.setVideoUrl(mAETemplateInfo.getVideoUrl());
                mAE.setUrl(mAETemplateInfo.getUrl());
                mAE.setUpdatetime(mAETemplateInfo.getUpdatetime());
                return mAE;
            } else
                return null;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Builds the media label from the counts; zero counts are skipped and each part ends with two
     * spaces. For example, textNum 2, picNum 0 and videoNum 3 produce the word part followed by
     * the video part. A null template leaves the label empty.
     */
    private void initInfo() {
        StringBuffer sbLabel = new StringBuffer();
        if (mAETemplateInfo != null) {
            if (mAETemplateInfo.getTextNum() > 0) {
                sbLabel.append(getString(R.string.ae_media_word, mAETemplateInfo.getTextNum()) + "  ");
            }
            if (mAETemplateInfo.getPicNum() > 0) {
                sbLabel.append(getString(R.string.ae_media_image, mAETemplateInfo.getPicNum()) + "  ");
            }
            if (mAETemplateInfo.getVideoNum() > 0) {
                sbLabel.append(getString(R.string.ae_mode_media, mAETemplateInfo.getVideoNum()) + "  ");
            }
        }
        tvAEMedia.setText(sbLabel.toString());
    }


    /**
     * 判断AE是否重复可用。只是填图即可重复
     */
    private boolean isEnableRepeat() {
        return mAETemplateInfo.getVideoNum() == 0 && mAETemplateInfo.getTextNum() == 0;
    }

    /**
     * 得到AE的压缩包的文件路径
     */
    public static String getAEFilePath(AETemplateInfo info) {
        // The file name is the MD5 of the package URL followed by the update time, for example
        // "<md5>5.zip" for updatetime 5. A template with a newer update time therefore maps to a
        // new file, and every existence check here uses this path.
        return PathUtils.getRdAEPath() + "/" + MD5.getMD5(info.getUrl()) + info.getUpdatetime() + ".zip";
    }

    /**
     * 获取模板自带的背景音频文件路径
     */
    public static String getAEUserAudioPath(AETemplateInfo info) {
        // The audio file is keyed only on the MD5 of its URL, so the same audio URL reuses one
        // local mp3.
        return PathUtils.getRdMusic() + "/" + MD5.getMD5(info.getUserAudioUrl()) + ".mp3";
    }

    /**
     * Set when the user cancels a progress dialog and reset before each download, so the failure
     * and cancel callbacks skip their failure toast after a user cancel.
     */
    private boolean bCancelByUser = false;

    /**
     * 下载用户的背景音乐
     */
    private void downUserAudio(final AETemplateInfo info) {

        // With an audio URL, the audio is downloaded first and the flow then continues to
        // onSelectedImp; without one, it goes straight there after re-parsing any local zip.
        if (!TextUtils.isEmpty(info.getUserAudioUrl())) {
            // A network check result of 0 counts as offline: a toast is shown and nothing starts.
            if (CoreUtils.checkNetworkInfo(this) == 0) {
                onToast(getResources().getString(R.string.please_check_network));
                return;
            }

            String aeUserAudioPath = getAEUserAudioPath(info);
            // Keeps the screen on for the whole download; the cancel listener and each callback
            // that ends the download clear the flag again.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            bCancelByUser = false;

            // The download id is the hash code of the audio URL.
            downLoadUtils = new DownLoadUtils(this, info.getUserAudioUrl().hashCode(), info.getUserAudioUrl(), aeUserAudioPath);

            downLoadUtils.setInterval(1);
            downLoadUtils.setItemTime(100);

            // User cancel path: marks the cancel, clears keep-screen-on, stops the download and
            // drops the references, so the callbacks that follow see null fields.
            mProgressDialog = SysAlertDialog.showProgressDialog(this, "下载背景音乐中...", false, true, dialog -> {
                bCancelByUser = true;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                if (downLoadUtils != null) {
                    downLoadUtils.setCancel();
                    downLoadUtils = null;
                }
                mProgressDialog = null;
            });
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setMax(100);
            // Progress runs from 0 to 100 and starts at 1.
            mProgressDialog.setProgress(1);
            downLoadUtils.DownFile(new IDownListener() {
                @Override
                public void onFailed(long id, int errorType) {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                    downLoadUtils = null;
                    // Error type -1 is handled as a network problem: the toast asks the user to
                    // check the network, and the generic failure message is skipped.
                    if (errorType == -1) {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        onToast(getResources().getString(R.string.please_check_network));
                        return;
                    }
                    // After a user cancel the cancel listener has already cleared the flag, so
                    // only a failure the user did not cause shows the failure toast.
                    if (!bCancelByUser) {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        onToast(getResources().getString(R.string.download_failed));
                    }
                }

                @Override
                public void Canceled(long id) {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                    downLoadUtils = null;
                    if (!bCancelByUser) {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        onToast(getResources().getString(R.string.download_failed));
                    }
                }

                @Override
                public void onProgress(long id, int rate) {
                    if (mProgressDialog != null)
                        mProgressDialog.setProgress(rate);
                }

                @Override
                public void Finished(long id, String filePath) {
                    if (mProgressDialog != null) {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        mProgressDialog.setProgress(100);
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                    downLoadUtils = null;

                    // Continues only if the audio file really exists: it re-parses any local zip
                    // and hands over to onSelectedImp, which downloads the zip if the template
                    // still has no data path.
                    if (new File(getAEUserAudioPath(info)).exists()) {

                        String mVideoPath = getAEFilePath(info);
                        if (FileUtils.isExist(mVideoPath))
                            mAETemplateInfo = initNextAETemp(mVideoPath);
                        onSelectedImp(mAETemplateInfo);
                    }
                }
            });
        } else {
            String mVideoPath = getAEFilePath(info);
            if (FileUtils.isExist(mVideoPath))
                mAETemplateInfo = initNextAETemp(mVideoPath);

            onSelectedImp(mAETemplateInfo);
        }
    }


    /**
     * Handles a null template with a toast and finish. An empty data path means the package is not
     * ready: the zip is downloaded, parsed into mAETemplateInfo, and this method runs again. A
     * non-empty data path caches the template and opens either the preview (no pictures and no
     * videos) or media selection. For example, picNum 3 and videoNum 0 opens selection for three
     * pictures.
     */
    private void onSelectedImp(final AETemplateInfo aeInfo) {

        if (aeInfo == null) {
            Toast.makeText(this, "读取模板出错了~,请联系客服反馈,非常感谢您的支持与配合~", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        if (TextUtils.isEmpty(aeInfo.getDataPath())) {
            if (CoreUtils.checkNetworkInfo(this) == 0) {
                onToast(getString(R.string.please_check_network));
                return;
            }

            String aeFilePath = getAEFilePath(aeInfo);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            bCancelByUser = false;
            // The download id is the hash code of the package URL, and the target is the same path
            // getAEFilePath checks elsewhere.
            downLoadUtils = new DownLoadUtils(this, aeInfo.getUrl().hashCode(), aeInfo.getUrl(), aeFilePath);
            downLoadUtils.setInterval(1);
            downLoadUtils.setItemTime(100);

            mProgressDialog = SysAlertDialog.showProgressDialog(this, R.string.dialog_download_ing, false, true,
                    dialog -> {
                        bCancelByUser = true;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        if (downLoadUtils != null) {
                            downLoadUtils.setCancel();
                            downLoadUtils = null;
                        }
                        mProgressDialog = null;
                    });
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(1);
            downLoadUtils.DownFile(new IDownListener() {


                @Override
                public void onFailed(long id, int errorType) {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                    downLoadUtils = null;
                    if (errorType == -1) {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        onToast(getString(R.string.please_check_network));
                        return;
                    }
                    // Unlike the audio download, failure toasts here also require isRunning.
                    if (isRunning && !bCancelByUser) {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        onToast(getString(R.string.download_failed));
                    }
                }

                @Override
                public void Canceled(long id) {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                    downLoadUtils = null;
                    if (isRunning && !bCancelByUser) {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        onToast(getString(R.string.download_failed));
                    }
                }

                @Override
                public void onProgress(long id, int rate) {
                    if (mProgressDialog != null)
                        mProgressDialog.setProgress(rate);

                }

                @Override
                public void Finished(long id, String filePath) {

                    // The download can finish after the activity is destroyed; returning early
                    // avoids touching the window, the dialog or the fields.
                    if (isDestroyed()) {
                        return;
                    }

                    if (mProgressDialog != null) {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        mProgressDialog.setProgress(100);
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                    downLoadUtils = null;

                    // Only a zip that exists at the expected path is parsed. The re-entry into
                    // onSelectedImp happens only while isRunning holds.
                    File file = new File(getAEFilePath(aeInfo));
                    if (file.exists()) {
                        mAETemplateInfo = initNextAETemp(file.getAbsolutePath());
                        if (isRunning) {
                            onSelectedImp(mAETemplateInfo);
                        }
                    }
                }
            });
        } else {
            // Caches the template under this key right before leaving for the next screen.
            MemoryCacheDouCe.put("upload_template_model", mAETemplateInfo);
            // With no pictures and no videos to pick, media selection is skipped and the preview
            // opens without a media list.
            if (aeInfo.getPicNum() == 0 && aeInfo.getVideoNum() == 0) {
                AEPreviewActivity.gotoAEPreview(this, aeInfo, null, false, REQUEST_FOR_PREVIEW_CODE);
            } else {
                SelectMediaActivity.onAEMedia(this, aeInfo.getPicNum(),
                        aeInfo.getVideoNum(), REQUEST_FOR_SELECT_MEDIA, false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful preview forwards its edit_result path to this activity's caller and
        // finishes. A successful media selection opens the preview with the chosen list, whose
        // result comes back under the preview code. Results that are not OK are ignored.
        switch (requestCode) {
            case REQUEST_FOR_PREVIEW_CODE:
                if (resultCode == RESULT_OK) {
                    String mSavePath = data.getStringExtra("edit_result");
                    Intent dataIntent = new Intent();
                    dataIntent.putExtra("edit_result", mSavePath);
                    setResult(Activity.RESULT_OK, dataIntent);
                    finish();
                }
                break;
            case REQUEST_FOR_SELECT_MEDIA:
                if (resultCode == RESULT_OK) {
                    final ArrayList mMediaAList = data.getParcelableArrayListExtra("extra_media_list");
                    AEPreviewActivity.gotoAEPreview(this, mAETemplateInfo, mMediaAList, false, REQUEST_FOR_PREVIEW_CODE);
                }
                break;
        }
    }

    @Override
    protected void initView() {

        // The screen needs storage read permission and an initialized SDK; if either is missing,
        // it shows a toast and closes.
        if (!PermissionUtils.isPermissionValid(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                !SdkEntry.isInitialized()) {
            Toast.makeText(this, getResources().getText(R.string.permission_external_storage_error), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        DisplayMetrics dm = CoreUtils.getMetrics();
        // Adding 0.0f forces float division. 9/16 is 0.5625: a 1080x1920 screen gives 0.5625 and
        // passes, while 1080x2340 gives about 0.46 and does not.
        float a = dm.widthPixels / (dm.heightPixels + 0.0f);
        if (a >= 9f / 16f) {// this check feature to smart bar
            if (CoreUtils.checkDeviceVirtualBar(this)) {
                // Fullscreen is applied only on screens this wide that also report a virtual
                // navigation bar.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Pages are found through the tag set in instantiateItem ("ENCHANTED_VIEWPAGER_POSITION"
        // plus the index), so resume restarts only the current page.
        AePlayView aePlayView = mPlayPage.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + mPlayPage.getCurrentItem());
        if (aePlayView != null) {
            aePlayView.startPlay(mPlayPage.getCurrentItem());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing stops every play view the adapter ever created and cancels a running download.
        if (aePlayViews.size() > 0) {
            for (AePlayView aePlayView : aePlayViews) {
                if (aePlayView != null) {
                    aePlayView.stopPlay();
                }
            }
        }
        if (downLoadUtils != null) {
            downLoadUtils.setCancel();
        }
    }

    /**
     * The adapter adds each created view here, and destroyItem does not remove it, so onPause and
     * onDestroy reach every view created so far.
     */
    private List<AePlayView> aePlayViews = new ArrayList<>();

    @Override
    protected void onDestroy() {
        // Play views are stopped and released before the super call tears the activity down.
        if (aePlayViews != null && aePlayViews.size() > 0) {
            for (AePlayView aePlayView : aePlayViews) {
                if (aePlayView != null) {
                    aePlayView.stopPlay();
                    aePlayView.releasePlay();
                }
            }
        }

        super.onDestroy();
        // Clearing the static bean keeps a later launch from showing this screen's video.
        mHomeVideoBean = null;

        if (mProgressDialog != null) {
            mProgressDialog = null;
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_aedetail_layout;
    }

    @OnClick({R.id.btnDraft, R.id.btnLeft, R.id.btnPreview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                killMyself();
                break;
            case R.id.btnDraft:
                // A cached pretend_int that is null or 1 shows the unsupported message. A value of
                // 0 requests share data, which leads to showShareDialog. Any other value does
                // nothing.
                Integer type = MemoryCacheDouCe.getObject("pretend_int", Integer.class);
                if (type != null && type != 1) {
                    if (type == 0) {
                        mPresenter.getShareData();
                    }
                    break;
                }
                showMessage(getResources().getString(R.string.not_support_cup_arch));
                break;
            case R.id.btnPreview:
                MobclickAgent.onEvent(getBaseContext(), "31", "点击制作ae模板次数");
                // A null template goes to onSelectedImp, which shows a toast and finishes.
                if (mAETemplateInfo == null) {
                    onSelectedImp(null);
                } else if (mAETemplateInfo.getUserAudioUrl() != null && !mAETemplateInfo.getUserAudioUrl().isEmpty()) {
                    String mAudioPath = getAEUserAudioPath(mAETemplateInfo);
                    if (FileUtils.isExist(mAudioPath)) {
                        String mVideoPath = getAEFilePath(mAETemplateInfo);
                        if (FileUtils.isExist(mVideoPath))
                            mAETemplateInfo = initNextAETemp(mVideoPath);
                        onSelectedImp(mAETemplateInfo);
                    } else {
                        downUserAudio(mAETemplateInfo);
                    }
                } else {
                    // Without background audio, any local zip is re-parsed so the counts and data
                    // path are current before onSelectedImp.
                    String mVideoPath = getAEFilePath(mAETemplateInfo);
                    if (FileUtils.isExist(mVideoPath))
                        mAETemplateInfo = initNextAETemp(mVideoPath);
                    onSelectedImp(mAETemplateInfo);
                }
                break;
        }
    }

    @Override
    public void upDateUI(int collect) {

        // Updates the current page's view and its list entry with the new collect state; it
        // expects the current page's view to be findable by its tag.
        AePlayView aePlayView = mPlayPage.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + mPlayPage.getCurrentItem());
        aePlayView.setCollectState(collect);

        fragments.get(mPlayPage.getCurrentItem()).setCollect(collect);
    }

    @Override
    public void onShareCancelled() {

    }

    @Override
    public void showShareDialog(ShareBean shareBean) {
        // The dialog is built once with the first ShareBean; later calls only show it again, and
        // the share platform handlers fill in the link per page.
        if (shareDialog == null) {
            shareDialog = new ShareDialog.DialogBuilder(this)
                    .setData(shareBean)
                    .setCallback(this)
                    .build();
        }
        shareDialog.show();
    }

    @Override
    public void showLoopVideo() {

        // Each page is an AePlayView built on demand for its list entry; the page count follows
        // the list size.
        fragmentPagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @SuppressLint("ResourceAsColor")
            @NonNull
            @Override
            public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
                AePlayView v = new AePlayView(AEDetailActivity.this);
                // Each tap re-reads the cached user: without one it opens the login screen; with
                // one it requests the opposite collect state, so 0 becomes 1 and any other value
                // becomes 0.
                v.setOnCollectListener(() -> {

                    user = MemoryCacheDouCe.getObject("user", UserInfo.class);

                    if (user == null) {
                        launchActivity(new Intent(AEDetailActivity.this, ReLoginActivity.class));
                    } else {
                        int collect = 0;
                        if (fragments.get(position).getCollect() == 0) {
                            collect = 1;
                        }

                        mPresenter.collect(user.getUserKey(), fragments.get(position).getTpVideoId(), collect);
                    }
                });

                if (fragments.get(position) != null) {
                    v.setCollectState(fragments.get(position).getCollect());
                    v.setUrl(fragments.get(position).getVideoUrl(), fragments.get(position).getVideoCover());
                    // The tag lets onResume, upDateUI, destroyItem and the scroll listener find
                    // this page's view by position.
                    v.setTag("ENCHANTED_VIEWPAGER_POSITION" + position);
                    aePlayViews.add(v);
                    container.addView(v);
                }
                // Only page 0 starts playing on creation; other pages start when a swipe settles
                // on them.
                if (position == 0) {
                    v.startPlay(position);
                }
                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                Timber.e("destroyItem" + position);

                // The view for the position is found by tag, stopped and released before it is
                // removed from the container.
                AePlayView pauseV = mPlayPage.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + position);
                if (pauseV != null) {
                    pauseV.stopPlay();
                    pauseV.releasePlay();
                }
                container.removeView((View) object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return fragments.get(position).getTemplateName();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // instantiateItem returns the view itself, so identity is enough to match a view
                // to its page.
                return view == o;
            }
        };

        mPlayPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public synchronized void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once a swipe settles, the header is refreshed, the detail is requested, the
                // current page plays, and both neighbours stop and show their cover.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    int currentItem = mPlayPage.getCurrentItem();

                    setViewData(fragments.get(currentItem));

                    mPresenter.getTemplateDetail(fragments.get(currentItem));

                    AePlayView prevV = mPlayPage.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + currentItem);
                    AePlayView pauseV = mPlayPage.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + (currentItem - 1));
                    AePlayView nextV = mPlayPage.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION" + (currentItem + 1));
                    if (prevV != null) {
                        prevV.startPlay(currentItem);
                    }
                    if (pauseV != null) {
                        pauseV.stopPlay();
                        pauseV.showCover();
                    }
                    if (nextV != null) {
                        nextV.stopPlay();
                        nextV.showCover();
                    }
                }
            }
        });
        mPlayPage.setAdapter(fragmentPagerAdapter);

    }

    @Override
    public void templateDo(HomeAEBean.TemplateBean tpInfo) {
        // Ignores empty replies; otherwise it replaces the template with the user AE info from the
        // reply and refreshes the media label.
        if (tpInfo == null || tpInfo.getUserAEInfo() == null) {
            return;
        }
        mAETemplateInfo = tpInfo.getUserAEInfo();

        initInfo();
    }

    @Override
    public AEDetailActivity getActivity() {
        return this;
    }

    @Override
    public void onWechatClick(Object model) {
        //分享的内容
        share(SHARE_MEDIA.WEIXIN, (ShareBean) model);
    }

    @Override
    public void onMomentsClick(Object model) {
        share(SHARE_MEDIA.WEIXIN_CIRCLE, (ShareBean) model);
    }

    @Override
    public void onTencentClick(Object model, Object objects) {
        share(SHARE_MEDIA.QQ, (ShareBean) model);
    }

    @Override
    public void onQZoneClick(Object model) {
        share(SHARE_MEDIA.QZONE, (ShareBean) model);
    }

    private void share(SHARE_MEDIA platform, ShareBean shareBean) {
        // Shares the video on the current page; a null entry at that position cancels the share.
        HomeVideoBean homeVideoBean = fragments.get(mPlayPage.getCurrentItem());

        if (homeVideoBean == null) {
            return;
        }

        shareBean.setShareLink("https://www.video-share.example/douceH5/tpVideo?tpVideoId=" + homeVideoBean.getTpVideoId() + "&appId=YOUR_APP_ID");
        // An empty template name falls back to a single space, and an empty share title falls back
        // to the app name.
        shareBean.setShareMsg(TextUtils.isEmpty(homeVideoBean.getTemplateName()) ? " " : homeVideoBean.getTemplateName());

        UMVideo umVideo = new UMVideo(shareBean.getShareLink());
        umVideo.setTitle(TextUtils.isEmpty(shareBean.getShareTitle()) ? ArmsUtils.getString(this, R.string.app_name) : shareBean.getShareTitle());
        umVideo.setDescription(shareBean.getShareMsg());
        // A thumbnail is attached only when the ShareBean carries an image.
        if (!TextUtils.isEmpty(shareBean.getShareImg())) {
            umVideo.setThumb(new UMImage(this, shareBean.getShareImg()));
        }

        // The share listener's callbacks are all empty, so start, success, error and cancel have
        // no effect on this screen.
        new ShareAction(this)
                .setPlatform(platform)
                .withMedia(umVideo)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }
}
