package com.jl.module_camera.api.util;

import android.graphics.Bitmap;

/**
 * Scales an image down before upload so that its longest side is at most MAX_SIDE.
 */
public class ImageCompressor {
    private static final int MAX_SIDE = 1080;

    /**
     * A small enough bitmap is returned as it is.
     */
    public static Bitmap compress(Bitmap bitmap) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= MAX_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_SIDE / longest;
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
