/*
 * Throttles package status scans driven by time ticks. It skips entirely when launch mode is 1.
 * Otherwise it scans once the interval configured in CCData has passed since the last scan.
 * startPackageScan can also be called directly and restarts the interval.
 */
package app.lifecycle

import app.task.PackageStatusChecker
import app.util.DebugUtils
import com.android.sdk.guns.data.CCData
import com.android.sdk.guns.events.AppEventListener
import com.android.sdk.guns.utils.LauncherSP

object ProcessTimeTicker : AppEventListener {
    private var lastTickTime = 0L

    override fun onTimeTick() {
        if (LauncherSP.getLaunchMode() == 1) return
        // Example: interval 60000, last scan at 100000, tick at 150000 gives 50000, so no scan
        // runs.
        if (System.currentTimeMillis() - lastTickTime >= CCData.getInstance().getPackageStatusInterval()) {
            startPackageScan()
        }
    }

    fun startPackageScan() {
        // Stamped before the check starts, so a slow or failed check does not cause a rescan on
        // the next tick.
        lastTickTime = System.currentTimeMillis()
        DebugUtils.log("-------- getPackageStatus ---")
        PackageStatusChecker.getPackageStatus(PackageScanCallback())
    }

    class PackageScanCallback : PackageStatusChecker.Callback {
        override fun onPackageStatus(packageStatus: Int) {
            // The status result is not used.
        }
    }
}
