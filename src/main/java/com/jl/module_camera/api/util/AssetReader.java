package com.jl.module_camera.api.util;

import android.content.Context;

import com.jl.module_camera.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Reads a bundled asset as text.
 */
public class AssetReader {

    /**
     * Returns "" when the asset is absent or cannot be read.
     */
    public static String read(Context context, String name, String charset) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString(charset);
        } catch (Throwable e) {
            Logger.logError(e);
            return "";
        }
    }
}
