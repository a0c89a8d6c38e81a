/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk.ae;

import com.rd.veuisdk.ae.model.AETemplateInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AETemplateUtils {
    /**
     * Reads a downloaded template zip: its config.json, when there is one, gives the numbers of
     * pictures, texts and videos it takes. Null when the file isn't there.
     */
    public static AETemplateInfo parseAE(String zipPath) throws IOException, JSONException {
        if (zipPath == null || !new java.io.File(zipPath).isFile()) {
            return null;
        }
        AETemplateInfo info = new AETemplateInfo();
        info.setZipFile(zipPath);
        try (ZipFile zip = new ZipFile(zipPath)) {
            ZipEntry entry = zip.getEntry("config.json");
            if (entry != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = zip.getInputStream(entry)) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                JSONObject config = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
                info.setMediaNum(config.optInt("picNum"), config.optInt("textNum"), config.optInt("videoNum"));
            }
        }
        return info;
    }
}
