/*
 * An always-enabled initializer at the default order whose init only logs.
 */
package app.sdk.behavior

import app.sdk.SdkInitializer
import app.util.DebugUtils

object BhSubInit : SdkInitializer() {
    override fun init() {
        DebugUtils.log("bh sub ready")
    }
}
