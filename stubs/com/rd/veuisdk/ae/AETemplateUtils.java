/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk.ae;

import com.rd.veuisdk.ae.model.AETemplateInfo;

import java.io.File;

public class AETemplateUtils {
    /** The template of a downloaded zip; null when the file isn't there. */
    public static AETemplateInfo parseAE(String zipPath) {
        if (zipPath == null || !new File(zipPath).isFile()) {
            return null;
        }
        AETemplateInfo info = new AETemplateInfo();
        info.setZipFile(zipPath);
        return info;
    }
}
