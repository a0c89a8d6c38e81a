/*
 * A scale type that fits the whole image inside the parent rect, keeping its aspect ratio, and
 * centers it. The translation is rounded to whole pixels.
 */
package com.syvira.cliped.basic.view;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * 自适应包括底图控件的大小，缩放显示，图片中心显示
 */
public class AbstractScaleType implements ScalingUtils.ScaleType {
    @Override
    public Matrix getTransform(Matrix matrix, Rect parentRect, int fileW, int fileH, float focusX, float focusY) {
        // For example, a 400x100 image in a 200x100 parent gives min(0.5, 1.0) = 0.5, which draws
        // it at 200x50.
        float scale = Math.min(parentRect.width() / ((float) fileW), parentRect.height() / ((float) fileH));
        float distLeft = parentRect.left + (parentRect.width() - fileW * scale) * 0.5f;
        // Continuing that example, distTop = (100 - 50) * 0.5 = 25, and distLeft = 0.
        float distTop = parentRect.top + (parentRect.height() - fileH * scale) * 0.5f;
        matrix.setScale(scale, scale);
        matrix.postTranslate((int) (distLeft + 0.5f), (int) (distTop + 0.5f));
        return matrix;
    }
}
