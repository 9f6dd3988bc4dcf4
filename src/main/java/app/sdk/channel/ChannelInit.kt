/*
 * Caches the channel read from InformationCenter when initialized; reload() can refresh it at any
 * later time.
 */
package app.sdk.channel

import app.sdk.SdkInitializer
import app.util.DebugUtils
import com.android.sdk.guns.infomation.InformationCenter

object ChannelInit : SdkInitializer() {
    /**
     * Empty until init() or reload() runs.
     */
    private var channel = ""

    override fun init() {
        reload()
    }

    /**
     * Reads the channel again from InformationCenter.
     */
    fun reload() {
        channel = InformationCenter.getChannel()
        DebugUtils.log("channel:$channel")
    }
}
