package com.jl.module_camera.api.util;

import com.jl.module_camera.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 of a file's content, the key under which results are cached.
 */
public class FileHasher {

    /**
     * Lower-case hex MD5, or "" when the file cannot be read.
     */
    public static String hash(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Throwable e) {
            Logger.logError(e);
            return "";
        }
    }
}
