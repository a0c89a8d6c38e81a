/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.alleno.CommentUtil.Constants;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;

import com.rd.veuisdk.ae.model.AETemplateInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The renderer, not rebuilt: it writes the export file into the export folder from the first
 * medium (the newest gallery file when it is given none, or the template's zip), keeps a draft of
 * it with its length, three seconds a medium (unless it is a draft edited again), and returns its
 * path as "edit_result". A template's export step first offers to publish what is made, labelled
 * with the app's stored "pretend_msg" and on by default, when the app's "pretend_int" is 0; the
 * choice is left in the app's memory flag "upload_platform", which an export that offers no choice
 * (a draft, a tool's export) turns off.
 */
public class AEPreviewActivity extends Activity {
    static final String EXTRA_MEDIA = "extra_media";
    static final String EXTRA_FROM_DRAFT = "extra_from_draft";
    private static final String EXTRA_TEMPLATE = "extra_template";

    public static void gotoAEPreview(Activity activity, AETemplateInfo info, ArrayList<? extends Parcelable> media, boolean vip, int requestCode) {
        ArrayList<String> paths = new ArrayList<>();
        if (media != null) {
            for (Parcelable p : media) {
                if (p instanceof Uri && ((Uri) p).getPath() != null) {
                    paths.add(((Uri) p).getPath());
                }
            }
        }
        activity.startActivityForResult(new Intent(activity, AEPreviewActivity.class)
                .putStringArrayListExtra(EXTRA_MEDIA, paths)
                .putExtra(EXTRA_TEMPLATE, info), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getParcelableExtra(EXTRA_TEMPLATE) == null
                || !Integer.valueOf(0).equals(MemoryCacheDouCe.getObject(Constants.PRETEND_INT))) {
            MemoryCacheDouCe.put("upload_platform", false);
            export();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        CheckBox publish = new CheckBox(this);
        publish.setText(MemoryCacheDouCe.getObject(Constants.PRETEND_MSG, String.class));
        publish.setChecked(true);
        layout.addView(publish);
        Button exportButton = new Button(this);
        exportButton.setText("导出");
        exportButton.setOnClickListener(v -> {
            MemoryCacheDouCe.put("upload_platform", publish.isChecked());
            export();
        });
        layout.addView(exportButton);
        setContentView(layout);
    }

    private void export() {
        ArrayList<String> media = getIntent().getStringArrayListExtra(EXTRA_MEDIA);
        AETemplateInfo template = getIntent().getParcelableExtra(EXTRA_TEMPLATE);
        if ((media == null || media.isEmpty()) && template == null) {
            media = SelectMediaActivity.newest(1);
        }
        String source = media != null && !media.isEmpty() ? media.get(0) : template != null ? template.getZipFile() : null;
        SdkService service = SdkEntry.getSdkService();
        File dir = new File(service == null || service.getExportConfig().saveDir == null
                ? getExternalFilesDir(null).getAbsolutePath() : service.getExportConfig().saveDir);
        dir.mkdirs();
        File out = new File(dir, "export_" + System.currentTimeMillis() + ".mp4");
        try (OutputStream os = new FileOutputStream(out)) {
            if (source != null && new File(source).isFile()) {
                try (InputStream in = new FileInputStream(source)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (!getIntent().getBooleanExtra(EXTRA_FROM_DRAFT, false)) {
            SdkEntry.saveDraft(source == null ? out.getAbsolutePath() : source, 3f * Math.max(1, media == null ? 0 : media.size()));
        }
        setResult(RESULT_OK, new Intent().putExtra("edit_result", out.getAbsolutePath()));
        finish();
    }
}
