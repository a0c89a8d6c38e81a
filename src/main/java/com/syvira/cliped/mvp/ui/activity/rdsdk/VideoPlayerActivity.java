/*
 * Plays back a video whose path arrives as the ACTION_PATH extra, lets the user pause, resume and
 * share it, and can upload it. initData reads the path and runs SDKUtils.onVideoExport; when the
 * SDK is not ready and storage permission is granted, it first initializes the SDK on an io
 * thread. It then logs the file's metadata and hands the path to the VideoView. Upload starts only
 * when the cached upload_platform flag is true. Upload and sharing go through the presenter, and
 * publish pairs the template cached under upload_template_model with a path. Playback position and
 * state are saved in onPause and restored in onResume.
 */
package com.syvira.cliped.mvp.ui.activity.rdsdk;

import android.Manifest;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.rd.vecore.exception.InvalidArgumentException;
import com.rd.vecore.exception.InvalidStateException;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.VideoView;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.rd.veuisdk.manager.VideoMetadataRetriever;
import com.syvira.cliped.R;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.utils.PermissionUtils;
import com.syvira.cliped.di.component.DaggerVideoPlayerComponent;
import com.syvira.cliped.mvp.contract.VideoPlayerContract;
import com.syvira.cliped.mvp.presenter.VideoPlayerPresenter;
import com.syvira.cliped.utils.SDKUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Formatter;
import java.util.Locale;

import timber.log.Timber;

public class VideoPlayerActivity extends BaseActivity<VideoPlayerPresenter> implements VideoPlayerContract.View, View.OnClickListener, UMShareListener {
    public static final String ACTION_PATH = "视频路径";
    private String TAG = "VideoPlayerActivity";
    private FrameLayout mVideoViewParent;
    private ImageView mVideoPlayerState;
    private VideoView mVideoView;
    /**
     * Holds the position saved in onPause for onResume to seek back to. It starts at -1 until a
     * pause has happened.
     */
    private float mLastPlayerPosition = -1f;
    /**
     * Starts true, so the first onResume starts playback.
     */
    private boolean mLastPlaying = true;
    private String path;
    private ProgressDialog mLoadingDialog;
    /**
     * Set to false in initData unless the upload_platform cache entry is true, and decides whether
     * upload runs.
     */
    private boolean isUpload = true;

    /**
     * Metadata value read in initData. Only the exact string "yes" makes the prepared player show
     * the anti-change tip.
     */
    private String mSupportAntiChange;
    private VideoView.PlayerListener playerListener = new VideoView.PlayerListener() {

        @Override
        public void onPlayerPrepare(VideoView mp) {
            if ("yes".equals(mSupportAntiChange)) {
                TextView tvTip = new TextView(getApplicationContext());
                tvTip.setText(R.string.video_isAntiChang);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                // The add is posted through runOnUiThread so the view tree is changed only on the
                // UI thread.
                runOnUiThread(() -> mVideoViewParent.addView(tvTip, params));
            }
        }

        @Override
        public boolean onPlayerError(VideoView mp, int what, int extra) {
            Toast.makeText(VideoPlayerActivity.this, getString(android.R.string.VideoView_error_text_unknown), Toast.LENGTH_SHORT).show();
            return false;
        }

        @Override
        public void onPlayerCompletion(VideoView mp) {
            // Completion only resets the state icon to play and does not restart the video.
            onComplete();
        }

        @Override
        public void onGetCurrentPosition(VideoView mp, float position) {

        }


    };

    /**
     * Shared buffer behind m_formatter. stringForTime empties it before each format so results do
     * not pile up.
     */
    private final StringBuilder m_sbFormator = new StringBuilder();
    private final Formatter m_formatter = new Formatter(m_sbFormator, Locale.getDefault());

    @Override
    protected void initView() {
        mVideoView = (VideoView) findViewById(R.id.svpriview);
        mVideoPlayerState = (ImageView) findViewById(R.id.ivPlayerState);
        mVideoViewParent = (FrameLayout) findViewById(R.id.videoParentGroup);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        path = getIntent().getStringExtra(ACTION_PATH);
        // Uploads only when the cached flag exists and is true. In every other case the entry is
        // removed, so a stored false does not carry over to the next screen.
        if (MemoryCacheDouCe.getObject("upload_platform") == null || !MemoryCacheDouCe.getObject("upload_platform", Boolean.class)) {
            isUpload = false;
            MemoryCacheDouCe.remove("upload_platform");
        }
        Timber.e("isUpload" + isUpload);
        // When the SDK is not initialized and permission is granted, init and export run on an io
        // thread. The emitter never emits, so subscribe() only starts that work. Otherwise export
        // runs right away on this thread.
        if (!SdkEntry.isInitialized() && PermissionUtils.isPermissionValid(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Observable.create(emitter -> {
                App.getInstance().initializeSdk();
                SDKUtils.onVideoExport(this, path);
            }).subscribeOn(Schedulers.io()).subscribe();
        } else {
            SDKUtils.onVideoExport(this, path);
        }
        // Shown at once, without waiting for an io-thread export to finish.
        showMessage("视频已保存到：" + path);
        VideoMetadataRetriever mExtractor = new VideoMetadataRetriever();
        mExtractor.setDataSource(path);

        mVideoView.setPlayerListener(playerListener);
        // metadata keys: 5 duration, 0 anti-change, 1 bit rate, 2 width, 3 height, 4 frame rate
        Log.i(TAG, "video duration:" + mExtractor.extractMetadata(5));
        mSupportAntiChange = mExtractor.extractMetadata(0);
        Log.i(TAG, "is support anti-change:" + mSupportAntiChange);
        Log.i(TAG, "video bit rate:" + mExtractor.extractMetadata(1));
        Log.i(TAG, "video width:" + mExtractor.extractMetadata(2));
        Log.i(TAG, "video height:" + mExtractor.extractMetadata(3));
        Log.i(TAG, "video frame rate:" + mExtractor.extractMetadata(4));

        // An InvalidStateException ends initData before any click listener is set or upload
        // starts. An InvalidArgumentException is only printed, and setup goes on.
        try {
            mVideoView.setVideoPath(path);
        } catch (InvalidStateException e) {
            Toast.makeText(this, getString(android.R.string.VideoView_error_text_unknown), Toast.LENGTH_SHORT).show();
            return;
        } catch (InvalidArgumentException e) {
            e.printStackTrace();
        }
        mVideoPlayerState.setOnClickListener(this);
        mVideoView.setOnClickListener(this);
        findViewById(R.id.left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        findViewById(R.id.ll_share_wechat).setOnClickListener(this);
        findViewById(R.id.ll_share_moments).setOnClickListener(this);
        findViewById(R.id.ll_share_qq).setOnClickListener(this);
        if (isUpload) {
            upload();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter into this activity. upload and the share buttons depend on that presenter.
        DaggerVideoPlayerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private void upload() {
        // Asks the presenter for an Oss token for the local path; the rest of the upload happens
        // in the presenter.
        mPresenter.getOssToken(path);
    }

    private void onComplete() {
        mVideoPlayerState.setImageResource(R.drawable.btn_play);
        mVideoPlayerState.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView == null) {
            return;
        }
        // Position and playing flag are captured before stop(), so onResume can restore both.
        mLastPlayerPosition = mVideoView.getCurrentPosition();
        mLastPlaying = mVideoView.isPlaying();
        mVideoView.stop();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView == null) {
            return;
        }
        // Restores the play or pause state first, then seeks to the saved position.
        if (mLastPlaying) {
            playVideo();
        } else {
            pauseVideo();
        }
        mVideoView.seekTo(mLastPlayerPosition);
    }

    @Override
    protected void onDestroy() {
        // The player is cleaned up before super.onDestroy, and the UMShareAPI instance tied to
        // this activity is released afterwards.
        mVideoView.cleanUp();
        super.onDestroy();
        UMShareAPI.get(this).release();

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_player;
    }

    private void playVideo() {
        if (mVideoView == null) {
            return;
        }
        mVideoView.start();
        mVideoPlayerState.setImageResource(R.drawable.btn_pause);
        // 新建一个alpha动态管理器
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_out);
        // The fade-out plays while the icon becomes invisible, so the pause icon flashes and then
        // fades away.
        mVideoPlayerState.setAnimation(anim);
        mVideoPlayerState.setVisibility(View.INVISIBLE);
    }

    private void pauseVideo() {
        if (mVideoView == null) {
            return;
        }
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        }
        mVideoPlayerState.setImageResource(R.drawable.btn_play);
        mVideoPlayerState.setVisibility(View.VISIBLE);
    }

    /**
     * Formats milliseconds as mm:ss, or as hh:mm:ss when there is at least one hour or
     * bShowNagative is true; negative input gets a leading minus. For example, 3725000 ms gives 1
     * h, 2 min and 5 s, so "01:02:05". -65000 ms without the flag gives "- 01:05", with a space
     * after the minus.
     */
    private String stringForTime(long timeMs, boolean bShowNagative) {
        boolean negative = false;
        if (timeMs < 0) {
            negative = true;
            timeMs = -timeMs;
        }
        int iTotalSeconds = (int) (timeMs / 1000);
        int iSeconds = iTotalSeconds % 60;
        int iMinutes = (iTotalSeconds / 60) % 60;
        int iHours = iTotalSeconds / 3600;
        // The Formatter appends to m_sbFormator, so the buffer is emptied first; toString then
        // returns just this result.
        m_sbFormator.setLength(0);
        try {
            if (iHours > 0 || bShowNagative) {
                return m_formatter.format("%s%02d:%02d:%02d", negative ? "-" : "", iHours, iMinutes, iSeconds).toString();
            }
            return m_formatter.format("%s%02d:%02d", negative ? "- " : "", iMinutes, iSeconds).toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressDialog() {
        // ProgressDialog.show already displays the dialog. It is indeterminate and cannot be
        // cancelled, so it stays until dismissProDialog.
        mLoadingDialog = ProgressDialog.show(this, null, "发布中...", true, false);
        mLoadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mLoadingDialog.show();
    }

    @Override
    public void dismissProDialog() {
        // mLoadingDialog is assigned only in showProgressDialog, so that method must run before
        // this one.
        mLoadingDialog.dismiss();
    }

    @Override
    public void publish(String path) {

        // With no cached template nothing is published. Otherwise both the passed path and
        // this.path, the local file, go to the presenter.
        AETemplateInfo info = MemoryCacheDouCe.getObject("upload_template_model", AETemplateInfo.class);
        if (info != null)
            mPresenter.publish(info.getTemplateId(), info.getName(), path, this.path);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPlayerState:
            case R.id.svpriview:
                // Tapping the video or the state icon toggles playback based on the player's
                // current state.
                if (mVideoView.isPlaying()) {
                    pauseVideo();
                } else {
                    playVideo();
                }
                break;
            case R.id.left:
                onBackPressed();
                break;
            // The left and right title buttons both just go back (the right one reads 完成).
            case R.id.tv_right:
                onBackPressed();
                break;
            case R.id.ll_share_wechat:
                // The three share buttons differ only in the SHARE_MEDIA platform passed to the
                // presenter.
                mPresenter.getShareData(SHARE_MEDIA.WEIXIN, this);
                break;
            case R.id.ll_share_moments:
                mPresenter.getShareData(SHARE_MEDIA.WEIXIN_CIRCLE, this);
                break;
            case R.id.ll_share_qq:
                mPresenter.getShareData(SHARE_MEDIA.QQ, this);
                break;
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Only failures are shown to the user; start, result and cancel do nothing.
        showMessage("分享失败" + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public VideoPlayerActivity getActivity() {
        return this;
    }
}
