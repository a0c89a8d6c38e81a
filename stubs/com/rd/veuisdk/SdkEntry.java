/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.rd.vecore.exception.InvalidArgumentException;
import com.rd.veuisdk.callback.ISdkCallBack;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The editor's entry points. Picking screens are SelectMediaActivity, every rendering screen is
 * AEPreviewActivity; each returns its result to the caller's onActivityResult. Drafts are kept as
 * small JSON files in the work folder given to initialize.
 */
public final class SdkEntry {
    private static SdkService sService;
    private static ISdkCallBack sCallBack;
    private static File sDraftDir;

    private SdkEntry() {
    }

    /**
     * Does nothing in this stub, whereas the editor SDK turns its debug logging on or off with
     * this flag.
     */
    public static void enableDebugLog(boolean enable) {
    }

    /**
     * The app key and secret are ignored and true is returned without any check, whereas the
     * editor SDK authorizes the key on initialization and can report failure.
     */
    public static boolean initialize(Context context, String customPath, String appKey, String appSecret, ISdkCallBack callBack) {
        sDraftDir = new File(customPath, "drafts");
        sDraftDir.mkdirs();
        sCallBack = callBack;
        sService = new SdkService();
        return true;
    }

    public static boolean isInitialized() {
        return sService != null;
    }

    public static SdkService getSdkService() {
        return sService;
    }

    public static boolean isLogin(Context context) {
        return sCallBack != null && sCallBack.isLogin(context);
    }

    public static boolean isVip(Context context) {
        return sCallBack != null && sCallBack.isVip(context);
    }

    public static void turnVip(Context context) {
        if (sCallBack != null) {
            sCallBack.turnVip(context);
        }
    }

    public static void registerOSDBuilder(Class<?> builder) {
    }

    public static void onExitApp(Context context) {
    }

    static void start(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private static void pick(Context context, int count, int requestCode) {
        start(context, new Intent(context, SelectMediaActivity.class).putExtra(SelectMediaActivity.EXTRA_COUNT, count), requestCode);
    }

    /** The album's limit: the one the last UI configuration gave, else 9. */
    private static int albumLimit() {
        int limit = sService == null ? 0 : sService.getUIConfig().mediaCountLimit;
        return limit > 0 ? limit : 9;
    }

    private static void render(Context context, ArrayList<String> media, int requestCode) {
        start(context, new Intent(context, AEPreviewActivity.class).putStringArrayListExtra(AEPreviewActivity.EXTRA_MEDIA, media), requestCode);
    }

    public static void selectMedia(Context context) {
        selectMedia(context, 0);
    }

    /** Picks media and edits them: the result is the edited video ("edit_result"). */
    public static void selectMedia(Context context, int requestCode) {
        // No picking screen is shown: the newest gallery files, up to the album limit, go straight
        // to rendering, whereas the SDK lets the user choose the media first.
        render(context, SelectMediaActivity.newest(albumLimit()), requestCode);
    }

    /**
     * formatType is ignored here, so photos and videos are not filtered by type as the SDK's album
     * does.
     */
    public static void openAlbum(Context context, int formatType, int requestCode) {
        pick(context, albumLimit(), requestCode);
    }

    public static void openAlbum(Context context, int formatType, int limit, int requestCode) {
        pick(context, limit <= 0 ? albumLimit() : limit, requestCode);
    }

    /** The camera: what it records is the newest gallery file, returned as the recorded video. */
    public static void record(Context context, int requestCode) {
        start(context, new Intent(context, SelectMediaActivity.class).putExtra(SelectMediaActivity.EXTRA_COUNT, 1)
                .putExtra(SelectMediaActivity.EXTRA_CAMERA, true), requestCode);
    }

    public static void onCustomizeAlbum(Context context, ArrayList<String> media) {
        if (context instanceof Activity) {
            ((Activity) context).setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("album_result", media));
        }
    }

    public static void videoTrim(Context context, int requestCode) {
        pick(context, 1, requestCode);
    }

    public static void editMedia(Context context, ArrayList<String> media, int requestCode) throws InvalidArgumentException {
        if (media == null) {
            throw new InvalidArgumentException("media list is null");
        }
        render(context, media, requestCode);
    }

    public static void AEAnimation(Context context, ArrayList<String> media, int requestCode, boolean effect) throws InvalidArgumentException {
        editMedia(context, media, requestCode);
    }

    public static void trimVideo(Context context, String videoPath, int requestCode) throws InvalidArgumentException {
        if (videoPath == null) {
            throw new InvalidArgumentException("video path is null");
        }
        ArrayList<String> media = new ArrayList<>();
        media.add(videoPath);
        render(context, media, requestCode);
    }

    public static List<IShortVideoInfo> getDraftList(Context context) {
        List<IShortVideoInfo> drafts = new ArrayList<>();
        File[] files = sDraftDir == null ? null : sDraftDir.listFiles();
        if (files != null) {
            for (File f : files) {
                Draft draft = Draft.read(f);
                if (draft != null) {
                    drafts.add(draft);
                }
            }
        }
        return drafts;
    }

    public static boolean deleteDraft(Context context, IShortVideoInfo info) {
        return info instanceof Draft && ((Draft) info).file.delete();
    }

    public static void onEditDraft(Context context, IShortVideoInfo info, int requestCode) throws InvalidArgumentException {
        if (info == null) {
            throw new InvalidArgumentException("draft is null");
        }
        ArrayList<String> media = new ArrayList<>();
        media.add(info.getCover());
        // Edited again, it stays the one draft it was.
        start(context, new Intent(context, AEPreviewActivity.class).putStringArrayListExtra(AEPreviewActivity.EXTRA_MEDIA, media)
                .putExtra(AEPreviewActivity.EXTRA_FROM_DRAFT, true), requestCode);
    }

    /** Keeps what a render was made from, so that it can be opened again. */
    static void saveDraft(String cover, float duration) {
        if (sDraftDir == null) {
            return;
        }
        long now = System.currentTimeMillis();
        try (FileOutputStream out = new FileOutputStream(new File(sDraftDir, now + ".json"))) {
            out.write(new JSONObject().put("cover", cover).put("createTime", now).put("duration", duration)
                    .toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignored) {
        }
    }

    static final class Draft implements IShortVideoInfo {
        final File file;
        final String cover;
        final long createTime;
        final float duration;

        private Draft(File file, JSONObject json) {
            this.file = file;
            this.cover = json.optString("cover");
            this.createTime = json.optLong("createTime");
            this.duration = (float) json.optDouble("duration");
        }

        static Draft read(File file) {
            try {
                byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
                return new Draft(file, new JSONObject(new String(bytes, StandardCharsets.UTF_8)));
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public String getCover() {
            return cover;
        }

        @Override
        public long getCreateTime() {
            return createTime;
        }

        @Override
        public float getDuration() {
            return duration;
        }
    }
}
