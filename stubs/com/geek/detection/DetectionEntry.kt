// Stand-in for the device detection SDK (not served): every check answers "nothing found".
package com.geek.detection

import android.content.Context

object DetectionEntry {
    /** The checks need no set-up here. */
    fun init(context: Context) {}

    fun isEmulator(): Boolean = false
    fun isRooted(): Boolean = false
    fun isHooked(): Boolean = false
    fun isDebuggerAttached(): Boolean = false
    fun getRiskScore(): Int = 0
    fun getRiskLevel(): Int = 0
}
