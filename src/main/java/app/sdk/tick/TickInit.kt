/*
 * An always-enabled initializer at the default order whose init only logs.
 */
package app.sdk.tick

import app.sdk.SdkInitializer
import app.util.DebugUtils

object TickInit : SdkInitializer() {
    override fun init() {
        DebugUtils.log("tick ready")
    }
}
