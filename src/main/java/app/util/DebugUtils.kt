/*
 * Holds the debug helpers: logging under one fixed tag, and a check of the installed app's
 * debuggable flag.
 */
package app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

object DebugUtils {
    const val TAG = "AppDebug"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    fun isDebuggable(ctx: Context): Boolean {
        // Reads the manifest flag, which is separate from AppConfig.isDebug().
        return ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
