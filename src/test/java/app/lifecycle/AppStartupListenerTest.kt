/*
 * Dispatches startup events through EventCenter into the running MyApplication. Each test then
 * checks what results: analytics events, config requests, CCJob starts, SDK initialiser flags and
 * debug log lines. setUp empties the shared event and start lists first, because state survives
 * between tests in one sandbox.
 */
package app.lifecycle

import analytics.AnalyticsServer
import app.MyApplication
import app.config.AppConfig
import app.sdk.SdkInitializer
import app.sdk.behavior.BhInit
import app.sdk.behavior.BhSubInit
import app.sdk.channel.ChannelInit
import app.sdk.tick.TickInit
import app.setField
import app.startManifestProviders
import app.util.DebugUtils
import com.android.sdk.guns.component.LBaseApplication
import com.android.sdk.guns.events.EventCenter
import com.android.sdk.guns.impl.PrivacyPolicyImpl
import com.android.sdk.guns.infomation.InformationCenter
import com.android.sdk.guns.manager.CCJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStartupListenerTest {
    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app get() = LBaseApplication.getApp() as MyApplication

    @Before
    fun setUp() {
        AnalyticsServer.events.clear()
        CCJob.starts.clear()
    }

    /**
     * Messages under the debug tag, oldest first, used to check init order and scheduled work.
     */
    private fun logs() = ShadowLog.getLogsForTag(DebugUtils.TAG).map { it.msg }

    @Test
    fun channelUpdateReportsRequestsConfigAndStartsChannel() {
        // The channel and rValue are set before dispatching, so the checks below see store_b and
        // an rValue that has changed.
        InformationCenter.setChannel("store_b")
        InformationCenter.setRValue(0.25f)
        EventCenter.dispatchUpdateChannel("store_a", "store_b")

        assertEquals(listOf(mapOf("old" to "store_a", "new" to "store_b")),
            AnalyticsServer.events.filter { it.name == "channel_change" }.map { it.params })
        // its own request, then the one of the rValue change it dispatches
        assertEquals(listOf(0, 0), app.configRequests)
        // A channel update records one start with true; the time tick in tickRValueAndCanBhEvents
        // records false.
        assertEquals(listOf(true), CCJob.starts)
        assertTrue(ChannelInit.isInitialized())
        assertEquals("channel:store_b", logs().last { it.startsWith("channel:") })
    }

    @Test
    fun udiCreatedStartsTasksOnlyForANonEmptyUdi() {
        InformationCenter.firstLaunch = true
        // An empty udi must produce no event at all.
        EventCenter.dispatchUDICreated("")
        assertEquals(emptyList<Any>(), AnalyticsServer.events)

        EventCenter.dispatchUDICreated("udi-1")
        // The firstLaunch flag set above adds first_launch after udi_created.
        assertEquals(listOf("udi_created", "first_launch"), AnalyticsServer.events.map { it.name })
        assertEquals("udi-1", AppConfig.getAccountInfo()?.getUdi())
    }

    @Test
    fun agreementInitsEnabledSdksInOrderThenCallsBack() {
        // The flag is declared on SdkInitializer. Clearing it on every initialiser makes each one
        // log its init again in this test.
        app.sdkInitializers.forEach { setField(it, "initialized", false, SdkInitializer::class.java) }
        InformationCenter.setPrivacyAgreed(false)
        // Sets up the provider-initialised SDK as a real start would, before its initialiser runs.
        startManifestProviders()
        var seen: List<String>? = null
        PrivacyPolicyImpl.setCallback(object : PrivacyPolicyImpl.Callback {
            override fun onAgreed() {
                // Captured inside the callback, so the list shows what had run by the time
                // onAgreed fired.
                seen = logs().filter { it.startsWith("init ") } + "requests ${app.configRequests}"
            }
        })
        EventCenter.dispatchAgreementPloic()

        // The enabled initialisers in order, then a single config request recorded as 1, all
        // before the callback.
        assertEquals(listOf("init CoreInit", "init DetectionInit", "init ReaInit", "init FacebookInit", "requests [1]"), seen)
        assertTrue(InformationCenter.isPrivacyAgreed())
        assertEquals(listOf("privacy_agreed"), AnalyticsServer.events.map { it.name })
        // Clears the callback so later tests don't write into seen.
        PrivacyPolicyImpl.setCallback(null)
    }

    @Test
    fun tickRValueAndCanBhEvents() {
        EventCenter.dispatchTimeTick()
        assertEquals(listOf(false), CCJob.starts)
        assertTrue(TickInit.isInitialized())
        assertTrue(logs().any { it.startsWith("schedule tick:") })

        // The listener re-dispatches the current value: told once, it asks for the config once.
        InformationCenter.setRValue(0.75f)
        EventCenter.dispatchRValueChanged(0.75f)
        assertEquals(listOf(0), app.configRequests)

        EventCenter.dispatchCanBHChanged(true)
        assertEquals(listOf("can_bh_changed"), AnalyticsServer.events.map { it.name })
        assertTrue(BhInit.isInitialized() && BhSubInit.isInitialized())
    }
}
