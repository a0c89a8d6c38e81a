/*
 * Hosts the tool picker screen: a three-column grid of tool entries grouped under category
 * headers, topped by a banner, whose taps configure the video SDK and then launch one of its
 * album, camera, trim or editor screens. The presenter supplies the data through setBannerData and
 * setToolData, which fill the banner and the shared sectionList behind the adapter. Before each
 * SDK launch the matching init* method pushes UI, camera, trim or export settings into the SDK
 * service, mostly built from the single lazily created configData. Results come back through
 * onActivityResult, which first resets MV mode and then dispatches by request code to handlers
 * kept in a SparseArray filled once in initData. The SDK itself is started in the background from
 * onResume when storage read permission is granted.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alleno.CommentUtil.Constants;
import com.alleno.CommentUtil.SPUtils;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.rd.vecore.exception.InvalidArgumentException;
import com.rd.vecore.models.Watermark;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.SdkService;
import com.rd.veuisdk.manager.CameraConfiguration;
import com.rd.veuisdk.manager.ExportConfiguration;
import com.rd.veuisdk.manager.FaceuInfo;
import com.rd.veuisdk.manager.TrimConfiguration;
import com.rd.veuisdk.manager.UIConfiguration;
import com.rd.veuisdk.manager.VEOSDBuilder;
import com.rd.veuisdk.ui.AppConfig;
import com.stx.xhb.androidx.XBanner;
import com.syvira.cliped.R;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.basic.utils.PermissionUtils;
import com.syvira.cliped.di.component.DaggerToolComponent;
import com.syvira.cliped.mvp.contract.ToolContract;
import com.syvira.cliped.mvp.model.entity.SchoolBannerBean;
import com.syvira.cliped.mvp.model.entity.ToolBean;
import com.syvira.cliped.mvp.model.entity.ToolDataBean;
import com.syvira.cliped.mvp.model.entity.ToolSection;
import com.syvira.cliped.mvp.presenter.ToolPresenter;
import com.syvira.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.syvira.cliped.mvp.ui.adapter.ToolAdapter;
import com.syvira.cliped.utils.rd_sdk.CameraWatermarkBuilder;
import com.syvira.cliped.utils.rd_sdk.ConfigData;
import com.syvira.cliped.utils.rd_sdk.FunctionHandler;
import com.syvira.cliped.utils.rd_sdk.authpack;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ToolActivity extends BaseActivity<ToolPresenter> implements ToolContract.View {

    /**
     * Injected by the Dagger component built in setupActivityComponent.
     */
    @Inject
    ImageLoader imageLoader;
    @BindView(R.id.close)
    ImageView closeImg;
    @BindView(R.id.rv_grid)
    RecyclerView rvGrid;
    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.rl_add_group)
    RelativeLayout rlAddGroup;

    /**
     * Sectioned grid adapter; it is built over sectionList, so setToolData fills that same list
     * before asking the adapter to refresh.
     */
    private ToolAdapter adapter;
    /**
     * Banner inside headView; setBannerData feeds it and getHeaderView sets up its image loading
     * and click routing.
     */
    private XBanner banner;
    private View headView;
    /**
     * Flat list of category headers and tool entries in display order; the grid click listener
     * indexes it by adapter position.
     */
    private List<ToolSection> sectionList = new ArrayList<>();
    private FunctionHandler mFunctionHandler;
    /**
     * Shared SDK settings; created on first use by initAndGetConfigData, read directly by
     * initCameraConfig, initTrimConfig, initCameraShortVideoConfig and the camera result handler,
     * so those need it to exist first.
     */
    private ConfigData configData;

    /**
     * The handler of activity result.
     */
    public interface ActivityResultHandler {

        /**
         * Receives the result of a startActivityForResult call whose request code this handler was
         * registered for; context is this activity.
         */
        void onActivityResult(Context context, int resultCode, Intent data);
    }

    /**
     * Request code to handler; created lazily on the first registration and read by
     * onActivityResult.
     */
    private SparseArray<ActivityResultHandler> registeredActivityResultHandlers;
    /**
     * Handles request 100, the SDK camera; the returned video and picture paths are passed
     * together as one list to the editor under request 102.
     */
    private ActivityResultHandler cameraResultHandler = new ActivityResultHandler() {
        @Override
        public void onActivityResult(Context context, int resultCode, Intent data) {
            // 10: 从相机跳转到相册选择
            if (resultCode == 10) {
                // Result code 10 means the user asked to go from the camera to the album, so media
                // selection opens with request 102.
                SdkEntry.selectMedia(context, 102);
            } else if (resultCode == Activity.RESULT_OK) {
                FaceuInfo faceuInfo = data.getParcelableExtra("intent_key_faceu");
                if (faceuInfo != null) {
                    Log.e("faceu美颜参数", faceuInfo.toString());
                }
                // Holds both paths, either of which may be null, so editMedia gets the video path
                // first and then the picture path.
                ArrayList<String> temp = new ArrayList<>();

                String videoPath = data.getStringExtra("intent_key_video_path");
                String imgPath = data.getStringExtra("intent_key_picture_path");

                temp.add(videoPath);
                temp.add(imgPath);
                String buff = String.format("Video path：%s,Picture path：%s", videoPath,
                        imgPath);
                Log.e(TAG, buff);
                // When the album only takes one format, a capture of that format sends the user
                // back to media selection and the editor is skipped; for example format type 2
                // with a non-null video path returns here.
                if (configData.albumSupportFormatType == 2) {
                    if (videoPath != null) {
                        SdkEntry.selectMedia(context);
                        return;
                    }
                } else if (configData.albumSupportFormatType == 1) {
                    if (imgPath != null) {
                        SdkEntry.selectMedia(context);
                        return;
                    }
                }
                // An MV capture gets the fixed short-video settings, any other capture gets the
                // general editor settings, each pushed just before editMedia so the editor opens
                // with them.
                boolean mUseMvEdit = data.getBooleanExtra("intent_key_use_mv_edit", false);
                if (mUseMvEdit) {
                    Log.e(TAG, "onActivityResult: mv");
                    initCameraShortVideoConfig();
                } else {
                    Log.e(TAG, "onActivityResult: false");
                    initEditorUIAndExportConfig();
                }
                // Request 102 routes the editor's exported file to editResultHandler.
                try {
                    //List as splicing
                    SdkEntry.editMedia(context, temp, 102);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * The result of call album
     */
    private ActivityResultHandler albumResultHandler = (context, resultCode, data) -> {
        // 11: 从相册跳转到拍摄
        if (resultCode == 11) {
            // Recording under request 100 sends its result to cameraResultHandler.
            SdkEntry.record(context, 100);
        } else if (resultCode == RESULT_OK) {
            ArrayList<String> select = data.getStringArrayListExtra("album_result");
            // Each path is followed by a newline, so paths "a" and "b" give "a\nb\n".
            String buff = "";
            for (String path : select) {
                Log.d(TAG, path);
                buff += path + "\n";
            }
            Toast.makeText(context, buff, Toast.LENGTH_LONG).show();
        }
    };

    /**
     * The result of audio and video clipping
     */
    private ActivityResultHandler trimAlbumResultHandler = (context, resultCode, data) -> {
        if (resultCode == RESULT_OK) {
            ArrayList<String> select = data.getStringArrayListExtra("album_result");
            if (select != null && select.get(0) != null) {
                String videoPath = select.get(0);
                // Must come before trimVideo so the trim screen opens with the current configData
                // values.
                initTrimConfig();
                try {
                    // Request 103 is the code the trim screen returns under.
                    SdkEntry.trimVideo(context, videoPath, 103);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * The result of AE
     */
    private ActivityResultHandler albumAEImageResultHandler = (context, resultCode, data) -> {
        if (resultCode == RESULT_OK) {
            ArrayList<String> select = data.getStringArrayListExtra("album_result");
            if (select.size() > 0 && !TextUtils.isEmpty(select.get(0))) {
                try {
                    //boolean 是效果产品 true 否则false
                    SdkEntry.AEAnimation(context, select, 102, true);
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }

            }
        }
    };

    /**
     * The result of edit
     */
    private ActivityResultHandler editResultHandler = (context, resultCode, data) -> {
        if (RESULT_OK == resultCode && null != data) {
            turnShare(context, data.getStringExtra("edit_result"));
        }
    };

    /**
     * Builds the Dagger component for this screen from the application component and this view,
     * then injects the presenter and imageLoader.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerToolComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Asks the presenter for tools and banners, creates configData and pushes the default editor
     * settings, then registers result handlers; configData must exist before any tool tap, because
     * several config builders read it without a null check.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.getToolData();
        initEditorUIAndExportConfig();
        //注册所有startActivityForResult回调
        registerAllResultHandlers();
    }
    @Override
    protected void initView() {
        // Title "选择工具" means "choose a tool"; the right top-bar button closes the screen through
        // the overridden finish.
        topBar.setTitle("选择工具");
        topBar.addRightImageButton(R.mipmap.tool_cancel, R.id.topbar_right_change_button)
                .setOnClickListener(v -> finish());
        topBar.setBackgroundColor(getResources().getColor(R.color.colorPop));

        //这里给RecyclerView添加一个HeaderView
        adapter = new ToolAdapter(R.layout.item_tool, R.layout.item_school_list_header, sectionList);
        adapter.addHeaderView(getHeaderView());
        // Maps the tapped position to its section; header sections carry no tool, so they leave
        // the null t and return.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if ((sectionList == null || sectionList.size() > 0) && position < sectionList.size()){
                ToolBean item = sectionList.get(position).t;
                if (item == null) return;
                onSelectImp(item.getToolId());
            }
        });

        // Three columns; header sections are laid out by the adapter, which is built with the
        // separate header layout.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(rvGrid.getContext(), 3);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvGrid.setLayoutManager(linearLayoutManager);
        rvGrid.setHasFixedSize(true);
        // Nested scrolling is off so the grid does not fight an enclosing scroll container for
        // scroll events.
        rvGrid.setNestedScrollingEnabled(false);
        rvGrid.setAdapter(adapter);

        // The "add group" bar stays hidden once the user has closed it, since closing stores true
        // under "close_add_group" and every launch reads it back.
        boolean isColse = SPUtils.getBooleanValue(this, "close_add_group", false);
        if (isColse) {
            rlAddGroup.setVisibility(View.GONE);
        } else {
            rlAddGroup.setVisibility(View.VISIBLE);
        }
        // Tapping the bar opens the service-contact screen.
        rlAddGroup.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddWeChatServiceActivity.class);
            launchActivity(intent);
        });
        closeImg.setOnClickListener(view -> {
            rlAddGroup.setVisibility(View.GONE);
            SPUtils.putBooleanValue(this, "close_add_group", true);
        });
    }

    /**
     * Marks the next SDK session as a tool action of the given type through static AppConfig
     * fields, which are process-wide; nothing in this class clears them.
     */
    private void addAction(AppConfig.ToolActionType actionType) {
        AppConfig.toolActionType = actionType;
        AppConfig.isToolAction = true;
    }

    /**
     * Dispatches on the tool id from the server data, not the grid position; each branch records
     * an analytics event and then prepares the SDK settings that its screen reads before launching
     * it.
     */
    private void onSelectImp(int selectPositon) {
        switch (selectPositon) {
            // Tool 1 only records the event and closes this screen.
            case 1: {
                MobclickAgent.onEvent(getContext(), "8", "点击ae页面次数");
                finish();
            }
            break;
            case 2: {
                MobclickAgent.onEvent(getContext(), "9", "点击mv模板次数");
                // Turns on MV in configData and rebuilds the editor settings before selecting
                // media; the next onActivityResult turns MV off again through isMV(false).
                isMV(true);
                addAction(AppConfig.ToolActionType.Mv);
                // UI type 1 is the value every tool passes here; request 102 brings the editor
                // export back to editResultHandler.
                initCameraConfig(1);
                SdkEntry.selectMedia(this, 102);
            }
            break;
            case 3: {
                MobclickAgent.onEvent(getContext(), "10", "点击综合编辑次数");
                initCameraConfig(1);
                SdkEntry.selectMedia(this, 102);
            }
            break;
            case 4: {
                MobclickAgent.onEvent(getContext(), "11", "点击相册特效次数");
                // The album allows up to 20 items with most clip-editing modules hidden; its
                // result arrives under request 1018 for albumAEImageResultHandler.
                initUIAblumConfig(20);
                SdkEntry.openAlbum(this, 2, 1018);
            }
            break;
            // Opens the online watermark-removal page in the in-app web view, titled "在线去水印".
            case 5:
                Intent watermarkIntent = new Intent(getContext(), WebViewActivity.class);
                Bundle watermarkBundle = new Bundle();
                watermarkBundle.putString("EXTRA_URL", "https://www.video-tools.example/douceH5/watermark");
                watermarkBundle.putString("EXTRA_TITLE", "在线去水印");
                watermarkIntent.putExtras(watermarkBundle);
                launchActivity(watermarkIntent);
                MobclickAgent.onEvent(getContext(), "13", "点击去水印次数");
                break;
            case 6: {
                MobclickAgent.onEvent(getContext(), "14", "点击变速次数");
                // Single-function tools pass their function code, which onAloneFun also uses as
                // the album request code.
                onAloneFun(2003);
            }
            break;
            case 7: {
                MobclickAgent.onEvent(getContext(), "16", "点击片段编辑里的编辑次数");
                onAloneFun(2001);
            }
            break;
            case 8: {
                MobclickAgent.onEvent(getContext(), "17", "点击变声次数");
                onAloneFun(2004);
            }
            break;
            case 9: {
                MobclickAgent.onEvent(getContext(), "18", "点击配音次数");
                onAloneFun(2005);
            }
            break;
            case 10: {
                MobclickAgent.onEvent(getContext(), "19", "点击片段编辑次数");
                // Copies the shared settings into a new ConfigData with the wizard on, so this
                // tool gets a wizard editor while configData itself stays unchanged.
                ConfigData data = new ConfigData();
                data.setConfig(configData);
                data.enableWizard = true;
                initEditorUIAndExportConfig(data);
                initCameraConfig(1);
                SdkEntry.selectMedia(this, 102);
            }
            break;
            case 11: {
                MobclickAgent.onEvent(getContext(), "20", "点击手动字幕次数");
                initCameraConfig(1);
                SdkEntry.selectMedia(this, 102);
            }
            break;
            case 12: {
                MobclickAgent.onEvent(getContext(), "21", "点击剪辑合并次数");
                onAloneFun(2009);
            }
            break;
            case 13: {
                MobclickAgent.onEvent(getContext(), "22", "点击配乐次数");
                // Music tools are flagged through addAction before media selection, like the MV
                // tool.
                addAction(AppConfig.ToolActionType.Music);
                initCameraConfig(1);
                SdkEntry.selectMedia(this, 102);
            }
            break;
            case 14: {
                MobclickAgent.onEvent(getContext(), "23", "点击特效次数");
                initCameraConfig(1);
                SdkEntry.selectMedia(this, 102);
            }
            break;
            case 15: {
                MobclickAgent.onEvent(getContext(), "24", "点击贴纸次数");
                initCameraConfig(1);
                SdkEntry.selectMedia(this, 102);
            }
            break;
            case 16: {
                MobclickAgent.onEvent(getContext(), "25", "点击高清拍摄次数");
                // Registers the watermark OSD builder for the camera before recording; the result
                // comes back under request 100.
                SdkEntry.registerOSDBuilder(CameraWatermarkBuilder.class);
                initCameraConfig(1);
                SdkEntry.record(this, 100);
            }
            break;
            case 17: {
                MobclickAgent.onEvent(getContext(), "26", "点击滤镜美颜次数");
                initCameraConfig(1);
                SdkEntry.selectMedia(this, 102);
            }
            break;
            case 18: {
                MobclickAgent.onEvent(getContext(), "27", "点击马赛克次数");
                initCameraConfig(1);
                SdkEntry.selectMedia(this, 102);
            }
            break;
            // Tool 19 and any id without a case show the "敬请期待" toast, meaning "coming soon".
            case 19:
                showMessage("敬请期待");
                break;
            case 20: {
                onAloneFun(2000);
                MobclickAgent.onEvent(getContext(), "12", "点击视频转码次数");
            }
            break;
            case 21:
                onAloneFun(2007);
                MobclickAgent.onEvent(getContext(), "15", "点击倒放次数");
                break;
            case 22:
                //预览画中画
                MobclickAgent.onEvent(getContext(), "51", "点击画中画次数");
                // Picture-in-picture uses the multi-clip album set up by onSpliceClick.
                onSpliceClick();
                break;
            case 23:
                MobclickAgent.onEvent(getContext(), "52", "转场");
                // Only the transition endpoint is set on a fresh UI configuration, and it is
                // pushed with a null export configuration before the album opens under request
                // 2006.
                UIConfiguration.Builder mBuilder = new UIConfiguration.Builder();
                mBuilder.setTransitionUrl("http://d.56show.com/filemanage2/public/filemanage/file/appData");
                if (SdkEntry.getSdkService() != null) {
                    SdkEntry.getSdkService().initConfiguration(null, mBuilder.get());
                }
                SdkEntry.openAlbum(this, 2, 0, 2006);
                break;
            case 24:
                MobclickAgent.onEvent(getContext(), "53", "调色");
                onAloneFun(2002);
                break;
            default:
                showMessage("敬请期待");
                break;
        }
    }
    //先设置配置  然后调用sdk方法
    private void onAloneFun(int function) {

        // One item from album type 1.
        onAloneFun(function, 1, 1);
    }

    /**
     * Pushes a fresh UI configuration with only the media count limit set and a null export
     * configuration, then opens the album with the function code as request code, so each
     * single-function screen is told apart by its result code.
     */
    private void onAloneFun(int function, int count, int type) {
        UIConfiguration.Builder mBuilder = new UIConfiguration.Builder();
        mBuilder.setMediaCountLimit(count);
        if (SdkEntry.getSdkService() != null) {
            SdkEntry.getSdkService().initConfiguration(null, mBuilder.get());
        }
        openAlbumVideo(function, type);
    }

    /**
     * 跳转相册
     *
     * @param activityCode 回调码
     * @param albumType    相册类型
     */
    private void openAlbumVideo(int activityCode, int albumType) {
        SdkEntry.openAlbum(this, albumType, activityCode);
    }

    /**
     * 拼接选择
     */
    private void onSpliceClick() {
        // Allows up to nine clips with local music; its resource endpoints come from a default
        // ConfigData, not from configData.
        UIConfiguration.Builder mBuilder = new UIConfiguration.Builder();
        mBuilder.setMediaCountLimit(9);
        mBuilder.enableLocalMusic(true);

        initThridServer(mBuilder, new ConfigData());
        if (SdkEntry.getSdkService() != null) {
            SdkEntry.getSdkService().initConfiguration(null, mBuilder.get());
        }
        // Opens album type 2 with the extra 0 argument under request 1022.
        SdkEntry.openAlbum(this, 2, 0, 1022);
    }
    /**
     * Stores the MV flag in the shared configData and rebuilds the editor settings so the SDK sees
     * the change at once.
     */
    private void isMV(boolean isMV) {
        ConfigData data = initAndGetConfigData();
        data.enableMV = isMV;
        initEditorUIAndExportConfig();
    }
    /**
     * 注册activity返回处理
     *
     * @param requestCode  请求码
     * @param resultHandle 回调
     */
    private void registerActivityResultHandler(int requestCode, ActivityResultHandler resultHandle) {
        // Created on first registration, so no map exists until initData has run.
        if (registeredActivityResultHandlers == null) {
            registeredActivityResultHandlers = new SparseArray<>();
        }
        // A second registration for the same request code replaces the first.
        registeredActivityResultHandlers.put(requestCode, resultHandle);
    }
    /**
     * Codes 100, 101, 104, 1018 and 102 get this class's handlers; the same map is then handed to
     * FunctionHandler.
     */
    private void registerAllResultHandlers() {
        registerActivityResultHandler(100, cameraResultHandler);
        registerActivityResultHandler(101, albumResultHandler);
        registerActivityResultHandler(104, trimAlbumResultHandler);
        registerActivityResultHandler(1018, albumAEImageResultHandler);
        registerActivityResultHandler(102, editResultHandler);
        mFunctionHandler = new FunctionHandler();
        mFunctionHandler.registerActivityResultHandler(registeredActivityResultHandlers);
    }
    /**
     * Opens the player on the exported file; a null path, as from a cancelled export, does
     * nothing.
     */
    public void turnShare(Context context, String exportVideoPath) {
        if (exportVideoPath == null) {
            return;
        }
        Log.d(TAG, exportVideoPath);
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        // The player must read the path under this exact extra key, "视频路径".
        intent.putExtra("视频路径", exportVideoPath);
        context.startActivity(intent);
    }
    /**
     * Initialize the video cropping configuration
     */
    private void initTrimConfig() {
        // Settings are only pushed while the SDK service exists; otherwise trimVideo runs with
        // whatever trim settings the SDK already has.
        SdkService sdkService = SdkEntry.getSdkService();
        if (sdkService != null) {
            TrimConfiguration.Builder builder = new TrimConfiguration.Builder()
                    .setVideoMaxWH(Constants.VIDEO_MAX_WH)
                    .setVideoBitRate(Constants.VIDEO_BIT_RATE)
                    .setDefault1x1CropMode(configData.default1x1CropMode)
                    .enable1x1(configData.enable1x1)
                    .setTrimReturnMode(configData.mTrimReturnMode)
                    .setTrimType(configData.mTrimType);
            // Both the range from trimTime1 to trimTime2 and the single fixed duration are set on
            // the same builder.
            builder.setTrimDuration(this.configData.trimTime1, this.configData.trimTime2);
            builder.setTrimDuration(this.configData.trimSingleFixedDuration);
            sdkService.initTrimConfiguration(builder.get());
        }
    }

    /**
     * Lazily creates the one shared ConfigData; every caller then sees and changes that same
     * instance.
     */
    private ConfigData initAndGetConfigData() {
        if (null == configData) {
            configData = new ConfigData();
        }

        return configData;
    }

    /**
     * When the SDK service is missing, no camera configuration is pushed. The header trailer time is fixed at
     * 2.0f, and only the end time comes from configData. With enableNewApi off, the cloud music
     * and filter URLs are empty strings.
     */
    private void initCameraConfig(int ui) {
        // Read first but only used at the end, so the builder is always made and then dropped when
        // the service is absent.
        SdkService sdkService = SdkEntry.getSdkService();

        CameraConfiguration.Builder builder = new CameraConfiguration.Builder()
                .setVideoMinTime(configData.cameraMinTime)
                .setVideoMaxTime(configData.cameraMaxTime)
                .useMultiShoot(configData.useMultiShoot)
                .setCameraUIType(ui)
                .setSingleCameraSaveToAlbum(configData.isSaveToAlbum)
                .setAudioMute(false)
                .enableFaceu(configData.isDefaultFace)
                .setPack(authpack.A())
                .setDefaultRearCamera(configData.isDefaultRearCamera) // 是否默认启用后置摄像头,默认为前置
                .enableAlbum(configData.enableAlbum)
                .useCustomAlbum(configData.useCustomAlbum)//设置使用自定义相册
                .hideMV(configData.hideMV)
                .hidePhoto(configData.hidePhoto)
                .hideRec(configData.hideRec)
                .setCameraMVMinTime(configData.cameraMVMinTime)
                .setCameraMVMaxTime(configData.cameraMVMaxTime)
                .enableWatermark(configData.enableCameraWatermark)
                .setCameraTrailerTime(VEOSDBuilder.OSDState.header, 2.0f)
                .setCameraTrailerTime(VEOSDBuilder.OSDState.end, configData.cameraWatermarkEnd)
                .enableAntiChange(configData.enableAntiChange)
                .enableFrontMirror(configData.enableFrontMirror)
                .setOrientation(configData.mRecordOrientation)
                .enablePlayMusic(configData.enablePlayMusic)
                .enableBeauty(configData.enableBeauty);
        // The author name, site, sign string and image passed here are the attribution shown for
        // the cloud music list.
        builder.setCloudMusicUrl(configData.enableNewApi ? configData.customApi : "",
                "Jason Shaw",
                "audionautix.com",
                "https://audionautix.com",
                getString(R.string.yunmusic_sign),
                "http://d.56show.com/accredit/accredit.jpg");
        builder.setFilterUrl(configData.enableNewApi ? configData.customApi : "");
        if (sdkService != null) {
            sdkService.initConfiguration(builder.get());
        }
    }

    /**
     * 初始化相册
     * 选择拼接的时候需要设置片段数量
     */
    private void initUIAblumConfig(int count) {
        // Built for the album-effect tool: the system album with format type 0, the given item
        // limit, the listed clip-editing modules hidden and the album camera off.
        UIConfiguration mUIConfig = new UIConfiguration.Builder().useCustomAlbum(false)
                .setAlbumSupportFormat(0)
                .setMediaCountLimit(count)
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.SORT, false)
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.PROPORTION, false)//比例
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.IMAGE_DURATION_CONTROL, false)//图片时长控制
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TRANSITION, false)//转场
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.EDIT, false)//画中画
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.COPY, false)//副本
                .setFilterType(3)//如果不想显示滤镜模块可将次参数设置为0
                .enableAlbumCamera(false)
                .get();
        SdkService sdkService = SdkEntry.getSdkService();
        if (sdkService != null) {
            // Pushed with a null export configuration.
            sdkService.initConfiguration(null, mUIConfig);
        }
    }

    /**
     * Builds the general editor settings from the shared configData and pushes them together with
     * the export settings; initData, isMV and the camera result handler all call it.
     */
    private void initEditorUIAndExportConfig() {
        ConfigData data = initAndGetConfigData();
        UIConfiguration.Builder builder = new UIConfiguration.Builder()
                .enableSoundEffect(data.enableSoundEffect)
                .enableDewatermark(data.enableDewatermark)
                .enableDraft(data.enableDraft)
                .useCustomAlbum(data.useCustomAlbum)
                .enableWizard(data.enableWizard)
                .enableAutoRepeat(data.enableAutoRepeat)
                .setVoiceLayoutType(data.voiceLayoutType)
                .setAlbumSupportFormat(data.albumSupportFormatType)
                .setVideoProportion(data.videoProportionType)
                .setFilterType(3)//如果不想显示滤镜模块可将次参数设置为0
                .setMediaCountLimit(data.albumMediaCountLimit)
                .enableAlbumCamera(data.enableAlbumCamera)//是否启动相册的相机功能

                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.SOUNDTRACK,
                        data.enableSoundTrack)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.DUBBING, data.enableDubbing)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.FILTER, data.enableFilter)
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.TITLING,
                        data.enableTitling)
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.SPECIAL_EFFECTS,
                        data.enableSpecialEffects)
                .setEffectUrl("http://d.56show.com/filemanage2/public/filemanage/file/appData")
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.EFFECTS,
                        data.enableEffects)
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.CLIP_EDITING, data.enableClipEditing)
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.IMAGE_DURATION_CONTROL, data.enableImageDuration)//图片时长控制
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.EDIT, data.enableEdit)//画中画
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TRIM, data.enableTrim)//裁剪裁切
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.VIDEO_SPEED_CONTROL, data.enableVideoSpeed)//速度
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.SPLIT, data.enableSplit)//分割
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.COPY, data.enableCopy)//副本
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.PROPORTION, data.enableProportion)//比例  //比例可以使用上面的方法：videoProportionType
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.SORT, data.enableSort)//拖动排序
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TEXT, data.enableText)//添加文字
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.REVERSE, data.enableReverse)//反转
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TRANSITION, true)//转场
                ;
        // With the new API every resource list is loaded from configData.customApi; otherwise MV,
        // music and cloud music use the fixed legacy endpoints and the other lists keep the SDK
        // defaults.
        if (data.enableNewApi) {
            initThridServer(builder, data);
        } else {
            builder.enableMV(data.enableMV, "http://dianbook.17rd.com/api/shortvideo/getmvprop3")
                    .setMusicUrl("http://dianbook.17rd.com/api/shortvideo/getbgmusic")
                    .setCloudMusicUrl("http://dianbook.17rd.com/api/shortvideo/getcloudmusic");
        }
        builder.enableLocalMusic(data.enableLocalMusic)
                .enableTitlingAndSpecialEffectOuter(data.enableTitlingAndSpecialEffectOuter);

        // Export settings: frame rate 30, duration from configData, import duration 0, the export
        // size dialog on, and the edit watermark file only when enableWatermark is set.
        UIConfiguration mUIConfig = builder.get();
        //导出配置
        ExportConfiguration mExportConfig = new ExportConfiguration.Builder()
                .setSavePath(null)
                .setVideoMaxWH(Constants.VIDEO_MAX_WH)
                .setVideoBitRate(Constants.VIDEO_BIT_RATE)
                .useExportVideoSizeDialog(true) // 是否启动比例对话框
                .setVideoFrameRate(30)
                .setVideoDuration(data.exportVideoDuration)
                .setImportVideoDuration(0.0f)
                .setWatermarkPath(data.enableWatermark ? Constants.EDIT_WATERMARK_PATH : null)
                .setWatermarkShowMode(Watermark.MODE_DEFAULT)
                .enableTextWatermark(data.enableTextWatermark)
                .get();
        SdkService sdkService = SdkEntry.getSdkService();
        if (sdkService != null) {
            sdkService.initConfiguration(mExportConfig, mUIConfig);
        }
    }

    /** 使用传入的配置初始化编辑及导出参数 */
    private void initEditorUIAndExportConfig(ConfigData data) {
        UIConfiguration.Builder builder = new UIConfiguration.Builder()
                .enableCollage(data.enableCollage)
                .enableCover(data.enableCover)
                .enableGraffiti(data.enableGraffiti)
                .enableSoundEffect(data.enableSoundEffect)
                .enableDewatermark(data.enableDewatermark)
                .enableDraft(data.enableDraft)
                .useCustomAlbum(data.useCustomAlbum)
                .enableWizard(data.enableWizard)
                .enableAutoRepeat(data.enableAutoRepeat)
                .setVoiceLayoutType(data.voiceLayoutType)
                .setAlbumSupportFormat(data.albumSupportFormatType)
                .setVideoProportion(data.videoProportionType)
                .setFilterType(3)//如果不想显示滤镜模块可将次参数设置为0
                .setMediaCountLimit(data.albumMediaCountLimit)
                .enableAlbumCamera(data.enableAlbumCamera)//是否启动相册的相机功能

                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.SOUNDTRACK,
                        data.enableSoundTrack)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.DUBBING, data.enableDubbing)
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.SOUND,
                        data.enableSound)
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.MUSIC_MANY,
                        data.enableMusicMany)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.FILTER, data.enableFilter)
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.TITLING,
                        data.enableTitling)
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.SPECIAL_EFFECTS,
                        data.enableSpecialEffects)
                .setEffectUrl("http://d.56show.com/filemanage2/public/filemanage/file/appData")
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.EFFECTS,
                        data.enableEffects)
                .setEditAndExportModuleVisibility(
                        UIConfiguration.EditAndExportModules.CLIP_EDITING, data.enableClipEditing)
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.IMAGE_DURATION_CONTROL, data.enableImageDuration)//图片时长控制
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.EDIT, data.enableEdit)//画中画
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TRIM, data.enableTrim)//裁剪裁切
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.VIDEO_SPEED_CONTROL, data.enableVideoSpeed)//速度
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.SPLIT, data.enableSplit)//分割
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.COPY, data.enableCopy)//副本
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.PROPORTION, data.enableProportion)//比例  //比例可以使用上面的方法：videoProportionType
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.SORT, data.enableSort)//拖动排序
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TEXT, data.enableText)//添加文字
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.REVERSE, data.enableReverse)//反转
                        .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TRANSITION, true)//转场
                ;
        if (data.enableNewApi) {
            initThridServer(builder, data);
        } else {
            builder.enableMV(data.enableMV, "http://dianbook.17rd.com/api/shortvideo/getmvprop3")
                    .setMusicUrl("http://dianbook.17rd.com/api/shortvideo/getbgmusic")
                    .setCloudMusicUrl("http://dianbook.17rd.com/api/shortvideo/getcloudmusic");
        }
        // The first endpoint gives the sound categories and the second the sound data.
        builder.setSoundUrl("http://d.56show.com/filemanage2/public/filemanage/file/typeData","http://d.56show.com/filemanage2/public/filemanage/file/cloudMusicData");
        builder.setResouceTypeUrl("http://d.56show.com/filemanage2/public/filemanage/file/typeData");
        builder.setAEUrl("http://d.56show.com/filemanage2/public/filemanage/file/appData");
        builder.enableLocalMusic(data.enableLocalMusic)
                .enableTitlingAndSpecialEffectOuter(data.enableTitlingAndSpecialEffectOuter);

        // The export settings match the no-argument version except for the export size dialog.
        UIConfiguration mUIConfig = builder.get();
        //导出配置
        ExportConfiguration mExportConfig = new ExportConfiguration.Builder()
                .setSavePath(null)
                .setVideoMaxWH(Constants.VIDEO_MAX_WH)
                .setVideoBitRate(Constants.VIDEO_BIT_RATE)
                .setVideoFrameRate(30)
                .setVideoDuration(data.exportVideoDuration)
                .setImportVideoDuration(0.0f)
                .setWatermarkPath(data.enableWatermark ? Constants.EDIT_WATERMARK_PATH : null)
                .setWatermarkShowMode(Watermark.MODE_DEFAULT)
                .enableTextWatermark(data.enableTextWatermark)
                .get();
        SdkService sdkService = SdkEntry.getSdkService();
        if (sdkService != null) {
            sdkService.initConfiguration(mExportConfig, mUIConfig);
        }
    }

    /**
     * Pushes a fixed short-video MV setup for the camera, editor and trim screens; it replaces the
     * general editor settings until the next isMV call rebuilds them.
     */
    private void initCameraShortVideoConfig() {
        //相机及相机录制配置
        CameraConfiguration cameraconfig = new CameraConfiguration.Builder()
                .useMultiShoot(false) // 是否使用缩时/慢动作，SDK默认为true
                .setCameraUIType(2) // 选择UI，UI分为：单独(Standard或Lite)，集合(包括Standard或Lite)
                .setSingleCameraSaveToAlbum(true)
                .setAudioMute(false)
                .enableFaceu(false)
                .setPack(authpack.A())
                .setDefaultRearCamera(false)// 是否默认启用后置摄像头,默认为前置
                .enableAlbum(true)// 是否启动相册
                .useCustomAlbum(false) // 是否使用自定义相册
                .hideMV(false)
                .hidePhoto(true) // 是否在自定义相册中不显示图片
                .hideRec(true)
                .setCameraMVMinTime(3)
                .setCameraMVMaxTime(15)
                .setCloudMusicUrl(configData.enableNewApi ? configData.customApi : "")
                .setFilterUrl(configData.enableNewApi ? configData.customApi : "")
                .enableBeauty(true)
                .get();
        UIConfiguration.Builder builder = new UIConfiguration.Builder()
                .useCustomAlbum(false);
        // A new ConfigData carries only enableMV true and the custom endpoint, so initThridServer
        // turns MV on without changing configData.
        if (configData.enableNewApi) {
            ConfigData data = new ConfigData();
            data.enableMV = true;
            data.customApi = configData.customApi;
            initThridServer(builder, data);
        } else {
            builder
                    .setMusicUrl("http://dianbook.17rd.com/api/shortvideo/getbgmusic")
                    .enableMV(true, "http://dianbook.17rd.com/api/shortvideo/getmvprop3")
                    .setCloudMusicUrl("http://dianbook.17rd.com/api/shortvideo/getcloudmusic")
            ;
        }
        // One video from the album, proportion type 1, with only the soundtrack module left on
        // among the listed edit modules.
        builder.setVideoProportion(1)
                .setAlbumSupportFormat(1)
                .setMediaCountLimit(1)
                .enableAlbumCamera(false)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SOUNDTRACK, true)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.DUBBING, false)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.TITLING, false)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.CLIP_EDITING, false)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SPECIAL_EFFECTS, false)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.EFFECTS, false)
                .enableSoundEffect(false)
                .enableDewatermark(false)
                .enableAutoRepeat(true);
        UIConfiguration uiConfiguration = builder.get();

        //裁剪界面配置
        TrimConfiguration mTrimConfiguration = new TrimConfiguration.Builder()
                .setVideoMaxWH(Constants.VIDEO_MAX_WH)
                .setVideoBitRate(Constants.VIDEO_BIT_RATE)
                .setDefault1x1CropMode(true)
                .setTrimReturnMode(1)
                .setTrimType(1)
                .enable1x1(false)
                .setTrimDuration(15)
                .get();
        //配置相机录制及相机录制后的相关参数
        SdkEntry.getSdkService().initConfiguration(null, uiConfiguration, cameraconfig);
        //配置裁剪预览界面参数
        SdkEntry.getSdkService().initTrimConfiguration(mTrimConfiguration);
    }

    /**
     * Points the MV, titling, font, effect, filter, transition, music and cloud music endpoints at
     * the one customApi address; MV is on only when data.enableMV is true.
     */
    private void initThridServer(UIConfiguration.Builder builder, ConfigData data) {
        final String url = data.customApi;
        builder.enableNewMV(data.enableMV, url)
                .setTitlingUrl(url)
                .setFontUrl(url)
                .setSpecialEffectsUrl(url)
                .setFilterUrl(url)
                .setTransitionUrl(url)
                .setNewMusicUrl(url)
                .setNewCloudMusicUrl(url, "Jason Shaw", "audionautix.com", "https://audionautix.com", getString(R.string.yunmusic_sign), "http://d.56show.com/accredit/accredit.jpg");
    }
    /**
     * Inflates the banner header against the grid's parent only for layout params, without
     * attaching it, and keeps it in headView so setBannerData can remove it later.
     */
    private View getHeaderView() {
        headView = getLayoutInflater().inflate(R.layout.school_hot_head, (ViewGroup) rvGrid.getParent(),false);
        banner = (XBanner) headView.findViewById(R.id.banner);
        banner.setPointsIsVisible(false);
        // The banner height is a fifth of the screen width less 32dp; on a 1080px screen at
        // density 3 that is (1080 − 96) / 5 = 196px after integer division.
        int margin = QMUIDisplayHelper.dp2px(this, 32);
        int width = QMUIDisplayHelper.getScreenWidth(this) - margin;
        int itemWidth = width / 5;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemWidth);
        banner.setLayoutParams(params);
        banner.setIsClipChildrenMode(true);

        // Each banner page is a drawee stretched with FIT_XY to fill the fixed height.
        banner.loadImage((banner, model, view, position) -> {
            SimpleDraweeView draweeView = (SimpleDraweeView) view;
            GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            draweeView.setImageURI(((SchoolBannerBean) model).getBannerImg());
        });
        //1:打开网页 2：调取第三方app
        banner.setOnItemClickListener((banner, model, view, position) -> {
            SchoolBannerBean bannerBean = (SchoolBannerBean) model;
            // Type 1 opens bannerLink in the web view titled "网页" (web page); type 2 opens
            // androidUrl in an outside app only if some activity can handle it; types 0 and 3, and
            // values with no case, do nothing.
            switch (bannerBean.getBannerType()) {
                case 0:
                    break;
                case 1:
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_URL", bannerBean.getBannerLink());
                    bundle.putString("EXTRA_TITLE", "网页");
                    intent.putExtras(bundle);
                    launchActivity(intent);
                    break;
                case 2:
                    Uri uri = Uri.parse(bannerBean.getAndroidUrl());
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                    // Checking for a handler first avoids an ActivityNotFoundException when no
                    // installed app handles the URI.
                    if (!getPackageManager().queryIntentActivities(intent1, 0).isEmpty()) {
                        startActivity(intent1);
                    }
                    break;
                case 3:
                    break;
            }
        });

        return headView;
    }
    @Override
    public void setBannerData(List<SchoolBannerBean> data) {
        // With no banners the header is removed, so the grid starts with the tool sections.
        if (data.size() == 0) {
            adapter.removeHeaderView(headView);
            return;
        }

        // Auto-play only with two or more banners.
        banner.setAutoPlayAble(data.size() > 1);
        banner.setBannerData(R.layout.layout_banner_imageview, data);
    }
    /**
     * 设置工具
     *
     * @param toolDataBeanList
     */
    @Override
    public void setToolData(List<ToolDataBean> toolDataBeanList) {
        // Flattens categories into one list: each category adds a header section and then one
        // section per tool, so category A with two tools and B with one gives five entries.
        for (ToolDataBean toolDataBean: toolDataBeanList) {
            sectionList.add(new ToolSection(true, toolDataBean.getClassifyName()));
            for (ToolBean tool : toolDataBean.getTools()) {
                sectionList.add(new ToolSection(tool));
            }
        }
        // sectionList is the list the adapter was built with, so this call refreshes the grid with
        // it.
        adapter.replaceData(sectionList);
    }
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching Toast.
        Preconditions.checkNotNull(message);
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result, whatever its code, first turns MV off and rebuilds the editor settings, so
        // a later tool does not inherit MV mode from the MV tool.
        isMV(false);
        if (registeredActivityResultHandlers != null) {
            // Results for request codes with no handler in the map are ignored.
            ActivityResultHandler activityResultHandler = registeredActivityResultHandlers.get(requestCode);
            if (activityResultHandler != null) {

                activityResultHandler.onActivityResult(this, resultCode, data);
            }
        }
    }

    @Override
    public void finish() {
        // No enter animation for the screen below, and hidden_anim for this one; the back key, the
        // top-bar button and tool 1 all leave through here.
        super.finish();
        overridePendingTransition(0, R.anim.hidden_anim);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The SDK is only started once storage read permission is granted; since this runs on
        // every resume, a grant made later starts it on the next return to this screen.
        if (PermissionUtils.isPermissionValid(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (!SdkEntry.isInitialized()) {
                // Initialization runs on an io thread and its errors are only printed; the config
                // methods here skip their push when getSdkService() returns null.
                Observable
                        .create((ObservableEmitter<Void> subscriber) -> {
                                    try {
                                        ((App)getApplicationContext()).initializeSdk();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                        )
                        .subscribeOn(Schedulers.io())
                        .subscribe();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through finish so it uses the same exit animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Tells the base activity this screen does not host fragments.
     */
    @Override
    public boolean useFragment() {
        return false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity sets this layout as the content view.
        return R.layout.activity_tool_new; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }
}
