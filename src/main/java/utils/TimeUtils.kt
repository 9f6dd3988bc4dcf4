/*
 * Formats dates as yyyy-MM-dd in the default time zone, building a new formatter on each call.
 */
package utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    fun nowDate(): String = formatYMDTime(System.currentTimeMillis())

    fun formatYMDTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(time))
}
