/*
 * Reports the app's own enabled state through a callback and answers on the calling thread.
 */
package app.task

import com.zm.common.BaseApplication

object PackageStatusChecker {
    interface Callback {
        fun onPackageStatus(packageStatus: Int)
    }

    /**
     * Answers the app's own package state (PackageManager.COMPONENT_ENABLED_STATE_*).
     */
    fun getPackageStatus(callback: Callback) {
        val app = BaseApplication.app
        // The callback runs before getPackageStatus() returns, because nothing here is deferred.
        callback.onPackageStatus(app.packageManager.getApplicationEnabledSetting(app.packageName))
    }
}
