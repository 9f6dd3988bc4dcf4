package com.jl.module_camera.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * Log output of the camera API. debug and log lines are written only when the app is debuggable;
 * errors always.
 */
public class Logger {
    private static final String TAG = "CameraApi";
    private static boolean debuggable = true;

    public static void init(Context context) {
        if (context != null) {
            debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }

    public static void debug(String msg) {
        if (debuggable) {
            Log.d(TAG, msg);
        }
    }

    public static void log(String msg) {
        if (debuggable) {
            Log.i(TAG, msg);
        }
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public static void logError(Throwable e) {
        Log.w(TAG, String.valueOf(e.getMessage()), e);
    }
}
