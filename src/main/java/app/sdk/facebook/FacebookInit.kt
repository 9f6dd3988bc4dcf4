/*
 * Sets up the Facebook SDK as an SdkInitializer enabled by a stat switch, turning on automatic app
 * event logging and advertiser ID collection, with SDK debug output following InformationCenter's
 * debug flag.
 */
package app.sdk.facebook

import app.sdk.SdkInitializer
import app.stat.StatSwitch
import com.android.sdk.guns.infomation.InformationCenter
import com.facebook.FacebookSdk

object FacebookInit : SdkInitializer() {

    override fun isEnabled(): Boolean {
        return StatSwitch.isFacebookEnabled()
    }

    override fun init() {
        FacebookSdk.setIsDebugEnabled(InformationCenter.isDebug())
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
    }

    override fun getOrder(): Int {
        return 106
    }
}
