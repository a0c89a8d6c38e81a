package com.syvira.cliped.utils.rd_sdk;

/**
 * The face-effects certificate the camera is configured with. No certificate ships with this
 * build, so the pack is empty and the face effects stay unlicensed.
 */
public class authpack {
    public static byte[] A() {
        return new byte[0];
    }
}
