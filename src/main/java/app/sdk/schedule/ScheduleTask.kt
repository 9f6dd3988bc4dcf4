/*
 * Counts ticks in process memory and logs each new count.
 */
package app.sdk.schedule

import app.util.DebugUtils

object ScheduleTask {
    private var ticks = 0L

    fun onTick() {
        ticks++
        DebugUtils.log("schedule tick:$ticks")
    }
}
