/*
 * Counts getPackageStatus debug lines to see when ProcessTimeTicker scans on a time tick. Launch
 * mode and the scan interval are shared state that the test changes, so both are restored at the
 * end.
 */
package app.lifecycle

import app.setField
import app.util.DebugUtils
import com.android.sdk.guns.data.CCData
import com.android.sdk.guns.events.EventCenter
import com.android.sdk.guns.utils.LauncherSP
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ProcessTimeTickerTest {
    private fun scans() = ShadowLog.getLogsForTag(DebugUtils.TAG).count { it.msg.contains("getPackageStatus") }

    @Test
    fun scansOnFirstTickThenOncePerIntervalButNeverInLaunchMode1() {
        // A last tick time of zero lets the first allowed tick scan at once.
        setField(ProcessTimeTicker, "lastTickTime", 0L)
        val interval = CCData.getInstance().getPackageStatusInterval()
        try {
            LauncherSP.setLaunchMode(1)
            EventCenter.dispatchTimeTick()
            assertEquals(0, scans())

            LauncherSP.setLaunchMode(0)
            EventCenter.dispatchTimeTick()
            assertEquals(1, scans())
            EventCenter.dispatchTimeTick()
            assertEquals(1, scans())
            // An interval of 0 lets the very next tick scan again.
            CCData.getInstance().setPackageStatusInterval(0)
            EventCenter.dispatchTimeTick()
            assertEquals(2, scans())
        } finally {
            LauncherSP.setLaunchMode(0)
            CCData.getInstance().setPackageStatusInterval(interval)
        }
    }
}
