/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk.manager;

/** The options given to the editor; it keeps them as it is given them. */
public class UIConfiguration {
    /** How many media the album lets be picked; 0 when it isn't given. */
    public int mediaCountLimit;

    public enum ClipEditingModules {
        COPY, EDIT, IMAGE_DURATION_CONTROL, PROPORTION, REVERSE, SORT, SPLIT, TEXT, TRANSITION, TRIM, VIDEO_SPEED_CONTROL
    }

    public enum EditAndExportModules {
        CLIP_EDITING, DUBBING, EFFECTS, FILTER, MUSIC_MANY, SOUND, SOUNDTRACK, SPECIAL_EFFECTS, TITLING
    }
    /**
     * In this stub only setMediaCountLimit keeps its value; every other setter ignores its
     * arguments and just returns the builder, whereas the SDK's builder records each option for
     * the editor and album screens.
     */
    public static class Builder {
        private final UIConfiguration mConfig = new UIConfiguration();

        public Builder enableAlbumCamera(boolean arg0) {
            return this;
        }

        public Builder enableAutoRepeat(boolean arg0) {
            return this;
        }

        public Builder enableCollage(boolean arg0) {
            return this;
        }

        public Builder enableCover(boolean arg0) {
            return this;
        }

        public Builder enableDewatermark(boolean arg0) {
            return this;
        }

        public Builder enableDraft(boolean arg0) {
            return this;
        }

        public Builder enableGraffiti(boolean arg0) {
            return this;
        }

        public Builder enableLocalMusic(boolean arg0) {
            return this;
        }

        public Builder enableMV(boolean arg0, String arg1) {
            return this;
        }

        public Builder enableNewMV(boolean arg0, String arg1) {
            return this;
        }

        public Builder enableSoundEffect(boolean arg0) {
            return this;
        }

        public Builder enableTitlingAndSpecialEffectOuter(boolean arg0) {
            return this;
        }

        public Builder enableWizard(boolean arg0) {
            return this;
        }

        public Builder setAEUrl(String arg0) {
            return this;
        }

        public Builder setAlbumSupportFormat(int arg0) {
            return this;
        }

        public Builder setClipEditingModuleVisibility(ClipEditingModules arg0, boolean arg1) {
            return this;
        }

        public Builder setCloudMusicUrl(String arg0) {
            return this;
        }

        public Builder setEditAndExportModuleVisibility(EditAndExportModules arg0, boolean arg1) {
            return this;
        }

        public Builder setEffectUrl(String arg0) {
            return this;
        }

        public Builder setFilterType(int arg0) {
            return this;
        }

        public Builder setFilterUrl(String arg0) {
            return this;
        }

        public Builder setFontUrl(String arg0) {
            return this;
        }

        public Builder setMediaCountLimit(int arg0) {
            mConfig.mediaCountLimit = arg0;
            return this;
        }

        public Builder setMusicUrl(String arg0) {
            return this;
        }

        public Builder setNewCloudMusicUrl(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5) {
            return this;
        }

        public Builder setNewMusicUrl(String arg0) {
            return this;
        }

        public Builder setResouceTypeUrl(String arg0) {
            return this;
        }

        public Builder setSoundUrl(String arg0, String arg1) {
            return this;
        }

        public Builder setSpecialEffectsUrl(String arg0) {
            return this;
        }

        public Builder setTitlingUrl(String arg0) {
            return this;
        }

        public Builder setTransitionUrl(String arg0) {
            return this;
        }

        public Builder setVideoProportion(int arg0) {
            return this;
        }

        public Builder setVoiceLayoutType(int arg0) {
            return this;
        }

        public Builder useCustomAlbum(boolean arg0) {
            return this;
        }

        public UIConfiguration get() {
            return mConfig;
        }
    }
}
