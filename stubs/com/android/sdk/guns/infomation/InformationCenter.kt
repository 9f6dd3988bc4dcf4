// Stand-in for the guns SDK's InformationCenter (not served): the app and device facts the SDK holds.
package com.android.sdk.guns.infomation

import android.content.pm.ApplicationInfo
import android.provider.Settings
import com.android.sdk.guns.component.LBaseApplication

object InformationCenter {
    var debug = false
    var debugSwitchOn = false
    var abroad = false
    var firstLaunch = true
    private var rValue = 0f
    private var channel = "official"
    private var udi = ""
    private var privacyAgreed = false

    fun isDebug(): Boolean = debug
    fun getRValue(): Float = rValue
    fun setRValue(value: Float) { rValue = value }
    fun isAbroad(): Boolean = abroad
    fun isFirstLaunch(): Boolean = firstLaunch
    fun getChannel(): String = channel
    fun setChannel(channel: String) { this.channel = channel }
    fun getUdi(): String = udi
    fun setUdi(udi: String) { this.udi = udi }
    fun isPrivacyAgreed(): Boolean = privacyAgreed
    fun setPrivacyAgreed(agreed: Boolean) { privacyAgreed = agreed }
    fun isDebugSwitchOn(): Boolean = debugSwitchOn

    fun getVersion(): String {
        val app = LBaseApplication.getApp()
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }

    fun getDeviceId(): String? =
        Settings.Secure.getString(LBaseApplication.getApp().contentResolver, Settings.Secure.ANDROID_ID)

    fun isDebugBuild(): Boolean =
        LBaseApplication.getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
