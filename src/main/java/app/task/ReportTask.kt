/*
 * Sends one analytics event per startup milestone. The UDI and the channel are read from
 * InformationCenter at send time, and the other two events carry no parameters.
 */
package app.task

import analytics.AnalyticsServer
import com.android.sdk.guns.infomation.InformationCenter

object ReportTask {
    fun onUdiCreated() {
        AnalyticsServer.send("udi_created", mapOf("udi" to InformationCenter.getUdi()))
    }

    fun onFirstLaunch() {
        AnalyticsServer.send("first_launch", mapOf("channel" to InformationCenter.getChannel()))
    }

    fun onPrivacyAgreed() {
        AnalyticsServer.send("privacy_agreed", emptyMap())
    }

    fun onCanBHChanged() {
        AnalyticsServer.send("can_bh_changed", emptyMap())
    }
}
