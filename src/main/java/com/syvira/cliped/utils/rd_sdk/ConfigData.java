/*
 * Holds the editor's options as public fields with their starting values, such as
 * albumMediaCountLimit 9 and cameraMVMinTime 3 to cameraMVMaxTime 15. setConfig copies one set of
 * options over another by reflection, so a field added here is copied without any change to that
 * method.
 */
package com.syvira.cliped.utils.rd_sdk;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The options the tool box hands to the editor SDK's configuration builders: which editing
 * modules show, camera and trim limits, and the resource API.
 */
public class ConfigData {
    public int albumMediaCountLimit = 9;
    public int albumSupportFormatType = 0;
    public int cameraMVMaxTime = 15;
    public int cameraMVMinTime = 3;
    public int cameraMaxTime = 0;
    public int cameraMinTime = 0;
    public float cameraWatermarkEnd = 2f;
    /**
     * customApi starts as the empty string, not null.
     */
    public String customApi = "";
    /**
     * Options with no initializer start as false, 0 or 0f, while those set to true stay on until a
     * caller turns them off.
     */
    public boolean default1x1CropMode;
    public boolean enable1x1;
    public boolean enableAlbum = true;
    public boolean enableAlbumCamera = true;
    public boolean enableAntiChange;
    public boolean enableAutoRepeat;
    public boolean enableBeauty = true;
    public boolean enableCameraWatermark;
    public boolean enableClipEditing = true;
    public boolean enableCollage = true;
    public boolean enableCopy = true;
    public boolean enableCover = true;
    public boolean enableDewatermark;
    public boolean enableDraft = true;
    public boolean enableDubbing = true;
    public boolean enableEdit = true;
    public boolean enableEffects = true;
    public boolean enableFilter = true;
    public boolean enableFrontMirror;
    public boolean enableGraffiti = true;
    public boolean enableImageDuration = true;
    public boolean enableLocalMusic = true;
    public boolean enableMV;
    public boolean enableMusicMany = true;
    public boolean enableNewApi;
    public boolean enablePlayMusic;
    public boolean enableProportion = true;
    public boolean enableReverse = true;
    public boolean enableSort = true;
    public boolean enableSound = true;
    public boolean enableSoundEffect = true;
    public boolean enableSoundTrack = true;
    public boolean enableSpecialEffects = true;
    public boolean enableSplit = true;
    public boolean enableText = true;
    public boolean enableTextWatermark;
    public boolean enableTitling = true;
    public boolean enableTitlingAndSpecialEffectOuter = true;
    public boolean enableTrim = true;
    public boolean enableVideoSpeed = true;
    public boolean enableWatermark = true;
    public boolean enableWizard;
    public float exportVideoDuration = 0f;
    public boolean hideMV;
    public boolean hidePhoto;
    public boolean hideRec;
    public boolean isDefaultFace;
    public boolean isDefaultRearCamera;
    public boolean isSaveToAlbum;
    public int mRecordOrientation = 0;
    public int mTrimReturnMode = 0;
    public int mTrimType = 0;
    public float trimSingleFixedDuration = 0f;
    public float trimTime1 = 0f;
    public float trimTime2 = 0f;
    public boolean useCustomAlbum;
    public boolean useMultiShoot;
    public int videoProportionType = 0;
    public int voiceLayoutType = 0;

    /** Copies every option from another configuration. */
    public void setConfig(ConfigData other) {
        // getDeclaredFields of ConfigData lists only the fields declared in this class, so fields
        // that a subclass of other adds are not copied; each field is copied on its own, so their
        // order does not matter.
        for (Field field : ConfigData.class.getDeclaredFields()) {
            // Static fields are skipped because they belong to the class rather than to either
            // instance.
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    // Every field is public, so the reflective get and set work without
                    // setAccessible; a null other makes field.get throw NullPointerException on
                    // the first field, before anything is copied.
                    field.set(this, field.get(other));
                } catch (IllegalAccessException e) {
                    // The checked exception is wrapped in an unchecked one so the method needs no
                    // throws clause; a failure part-way leaves the fields copied so far already
                    // changed.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
