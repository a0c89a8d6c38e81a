/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk.ui;

public class AppConfig {
    public enum ToolActionType {
        Mv, Music
    }

    public static ToolActionType toolActionType;
    public static boolean isToolAction;
}
