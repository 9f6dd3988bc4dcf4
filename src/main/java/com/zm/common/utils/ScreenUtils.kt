/*
 * Reads the application's display metrics, so BaseApplication.app must be set; 10 dp at density
 * 2.625 gives 26.
 */
package com.zm.common.utils

import com.zm.common.BaseApplication

object ScreenUtils {
    fun dpToPxInt(dp: Float): Int {
        return (dp * BaseApplication.app.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun getScreenWidth(): Int {
        return BaseApplication.app.resources.displayMetrics.widthPixels
    }
}
