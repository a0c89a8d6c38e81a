/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk.ae;

import com.rd.veuisdk.ae.model.AETemplateInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AETemplateUtils {
    /**
     * Unpacks a downloaded template zip into the folder beside it (its name without ".zip"), which
     * becomes the template's data path; its config.json, when there is one, gives the numbers of
     * pictures, texts and videos it takes. Null when the file isn't there.
     */
    public static AETemplateInfo parseAE(String zipPath) throws IOException, JSONException {
        if (zipPath == null || !new File(zipPath).isFile()) {
            return null;
        }
        AETemplateInfo info = new AETemplateInfo();
        info.setZipFile(zipPath);
        File dir = new File(zipPath.endsWith(".zip") ? zipPath.substring(0, zipPath.length() - 4) : zipPath + "_data");
        try (ZipFile zip = new ZipFile(zipPath)) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                File file = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    continue;
                }
                file.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry)) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        info.setDataPath(dir.getAbsolutePath());
        File config = new File(dir, "config.json");
        if (config.isFile()) {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
            info.setMediaNum(json.optInt("picNum"), json.optInt("textNum"), json.optInt("videoNum"));
        }
        return info;
    }
}
