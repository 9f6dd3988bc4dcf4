/*
 * Debug logging under a shared tag: tag() sets it for every later d call, and a null message
 * prints as "null".
 */
package com.zm.common.utils

import android.util.Log

object LogUtils {
    private var tag = "LogUtils"

    fun tag(t: String): LogUtils {
        tag = t
        return this
    }

    fun d(msg: String?) {
        Log.d(tag, msg.toString())
    }
}
