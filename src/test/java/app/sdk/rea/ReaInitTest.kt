/*
 * Tests ReaInit and its callback against ReaSDK. init() hands the SDK a config built from the
 * app's settings, plus an ad prefix. ReaCallback answers the SDK's questions from
 * InformationCenter and AppConfig. Each syncState() call reports a device_state event to
 * AnalyticsServer and returns whether the app is ready, so the second test clears events and sets
 * account and privacy state first, then restores them at the end.
 */
package app.sdk.rea

import analytics.AnalyticsServer
import app.config.AppConfig
import com.android.sdk.guns.infomation.InformationCenter
import com.hx.busi.rea.ReaSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReaInitTest {
    @Test
    fun preInitAndInitHandTheSdkTheAppsConfig() {
        assertEquals(9, ReaInit.getOrder())
        // MyApplication.onCreate ran preInit
        assertEquals(false, ReaSDK.preInitDebug)
        ReaInit.init()
        // The !! fails the test outright if init() left no config on the SDK.
        val c = ReaSDK.config!!
        // All ten string fields are compared as one list, so a mismatch shows every field at once.
        assertEquals(
            listOf("https://api.example/", "camera_app", "baidu_app", "rea_sign", "", "1.0.0", "", "zm_app",
                "https://api.example/h5/user_agreement.html", "https://api.example/h5/privacy_policy.html"),
            listOf(c.baseUrl, c.appId, c.baiduAppId, c.sign, c.url, c.ver, c.ware_id, c.ydAppId, c.userUrl, c.privaceUrl))
        assertFalse(c.isAbroad)
        assertEquals("rea_", ReaSDK.adPrefix)
    }

    @Test
    fun callbackAnswersAndSyncStateReportsEveryCall() {
        // Shared statics are set explicitly, since other tests may leave events, an account or a
        // privacy answer behind.
        AnalyticsServer.events.clear()
        AppConfig.setAccountInfo(null)
        InformationCenter.setPrivacyAgreed(false)
        InformationCenter.setChannel("store_c")
        val cb = ReaInit.ReaCallback()
        assertEquals("store_c", cb.getChannel())
        assertEquals("", cb.getUdi())
        assertNull(cb.getOaid())
        assertFalse(cb.isDebugMode())
        assertTrue(cb.isPrivacyNotAgreed())

        // Readiness needs privacy agreed, and then any account that is set must carry a non-empty
        // UDI: the four calls give false, true, false, true.
        assertFalse(cb.syncState())
        InformationCenter.setPrivacyAgreed(true)
        assertTrue(cb.syncState()) // no account counts as ready
        AppConfig.setAccountInfo(AppConfig.AccountInfo(""))
        assertFalse(cb.syncState())
        AppConfig.setAccountInfo(AppConfig.AccountInfo("udi-2"))
        assertEquals("udi-2", cb.getUdi())
        assertTrue(cb.syncState())

        // Each of the four syncState calls above left exactly one device_state report. The first
        // shows every risk flag at 0 and privacy not agreed, and the last shows privacy agreed.
        // switch_on is copied from the report itself, so its value is not pinned.
        val states = AnalyticsServer.events.filter { it.name == "device_state" }.map { it.params }
        assertEquals(4, states.size)
        assertEquals(mapOf("risk_score" to "0", "risk_level" to "0", "emulator" to "0", "rooted" to "0",
            "hooked" to "0", "debugger" to "0", "switch_on" to states[0]["switch_on"], "privacy_agreed" to "0"), states[0])
        assertEquals("1", states[3]["privacy_agreed"])
        // Restores the defaults so later tests see no account and no agreement.
        InformationCenter.setPrivacyAgreed(false)
        AppConfig.setAccountInfo(null)
    }
}
