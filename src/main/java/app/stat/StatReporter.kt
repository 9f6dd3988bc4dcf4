/*
 * Turns app events into named analytics events with string parameters: page starts and durations,
 * launch and return durations, channel changes and a device-state snapshot. Every number is sent
 * as decimal text and every flag as "1" or "0", so the receiver sees only strings.
 */
package app.stat

import analytics.AnalyticsServer

object StatReporter {
    fun reportPageStart(page: String) {
        AnalyticsServer.send("page_start", mapOf("page" to page))
    }

    fun reportPageDuration(page: String, duration: Long) {
        AnalyticsServer.send("page_duration", mapOf("page" to page, "duration" to duration.toString()))
    }

    fun reportLaunchDuration(duration: Long) {
        AnalyticsServer.send("launch_duration", mapOf("duration" to duration.toString()))
    }

    fun reportReturnDuration(duration: Long) {
        AnalyticsServer.send("return_duration", mapOf("duration" to duration.toString()))
    }

    fun reportChannelChange(oldChannel: String, newChannel: String) {
        AnalyticsServer.send("channel_change", mapOf("old" to oldChannel, "new" to newChannel))
    }

    /**
     * All eight values go out in one event, so a single snapshot is never split across several
     * sends.
     */
    fun reportDeviceState(
        riskScore: Int, riskLevel: Int, emulator: Boolean, rooted: Boolean, hooked: Boolean,
        debugger: Boolean, switchOn: Boolean, privacyAgreed: Boolean
    ) {
        AnalyticsServer.send(
            "device_state", mapOf(
                "risk_score" to riskScore.toString(), "risk_level" to riskLevel.toString(),
                "emulator" to flag(emulator), "rooted" to flag(rooted), "hooked" to flag(hooked),
                "debugger" to flag(debugger), "switch_on" to flag(switchOn),
                "privacy_agreed" to flag(privacyAgreed)
            )
        )
    }

    /**
     * For example, true is sent as "1" and false as "0".
     */
    private fun flag(value: Boolean): String {
        return if (value) "1" else "0"
    }
}
