/*
 * Checks the trial and ad rules in FKUtils and TryManager against the signals they read:
 * LauncherSDK's flags and fk state, MyApplication's list flags, Constants.isVip, the OAID and two
 * preference files. It also checks what reaches AnalyticsServer and LiveEventBus. reset runs both
 * before and after each test, so every test starts with no signals, a non-VIP user, zero try
 * counts, empty preferences and no recorded events. The launch tests build MainActivity and idle
 * the main looper, so posted work has run before events or fragments are checked.
 */
package configs

import analytics.AnalyticsServer
import analytics.AnalyticsServer.Event
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import app.MyApplication
import com.android.sdk.guns.LauncherSDK
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jl.module_camera.MainActivity
import com.jl.module_camera.R
import com.jl.module_camera.ad.AdVideoGuideDialog
import com.jl.module_camera.ad.InnerAdHelper
import com.jl.module_camera.databinding.DialogVideoGuideBinding
import com.zm.common.Kue
import device.identity.OaidFacade
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrialRulesTest {
    private val app get() = MyApplication.application!!
    // The prefs handles the code itself reads (each is created once, for the first application).
    private val globalSp get() = with(FKUtils) { Kue.kue.fksp }
    private val trySp get() = with(TryManager) { Kue.kue.trySizeSp }

    @Before
    @After
    fun reset() {
        AnalyticsServer.events.clear()
        LauncherSDK.apply { proxy = false; vpn = false; devModOpen = false; usbEnabled = false; setFkState(1) }
        Constants.isVip = false
        app.apply { isLocalBB = false; isAbsoluteWhite = false; hasBlackShowID = false }
        TryManager.ageSize = 0
        TryManager.tempSize = 0
        // The try counts live both in TryManager's fields and in trySp, so both are cleared.
        trySp.edit().clear().commit()
        globalSp.edit().clear().commit()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun fkValueFollowsSdkStateAndListFlagsWithOneReportPerCall() {
        // With fk state 1 and no list flags the value is false; state 0 alone, isLocalBB alone, or
        // isAbsoluteWhite together with hasBlackShowID each make it true.
        assertFalse(FKUtils.getFKValue(4))
        LauncherSDK.setFkState(0)
        assertTrue(FKUtils.getFKValue(5))
        LauncherSDK.setFkState(1)
        app.isLocalBB = true
        assertTrue(FKUtils.getFKValue(6))
        app.apply { isLocalBB = false; isAbsoluteWhite = true; hasBlackShowID = true }
        assertTrue(FKUtils.getFKValue(7))
        // In the expected events, type is "1" when the result was false and "0" when it was true,
        // v1 is the argument, v2 the fk state, and v3 to v5 are isLocalBB, isAbsoluteWhite and
        // hasBlackShowID as 1 or 0; the first call, for example, gives type 1, v1 4, v2 1.
        fun fk(vararg v: String) = Event("fk_result", mapOf("type" to v[0]) + (1..5).associate { "v$it" to v[it] })
        assertEquals(listOf(fk("1", "4", "1", "0", "0", "0"), fk("0", "5", "0", "0", "0", "0"), fk("0", "6", "1", "1", "0", "0"),
            fk("0", "7", "1", "0", "1", "1")),
            AnalyticsServer.events.filter { it.name == "fk_result" })
    }

    @Test
    fun trialNeedsASignalAndNoVipAndAdsFollowFlagsAndOaidList() {
        // With no signal both trials are refused; each of the seven signals, switched on alone and
        // then off again, allows both.
        assertFalse(FKUtils.isCanTryTemp)
        assertFalse(FKUtils.isCanTryAge)
        val signals = listOf<(Boolean) -> Unit>({ app.isLocalBB = it }, { app.isAbsoluteWhite = it },
            { app.hasBlackShowID = it }, { LauncherSDK.proxy = it }, { LauncherSDK.vpn = it },
            { LauncherSDK.devModOpen = it }, { LauncherSDK.usbEnabled = it })
        signals.forEachIndexed { i, signal ->
            signal(true)
            assertTrue("signal $i", FKUtils.isCanTryTemp && FKUtils.isCanTryAge)
            signal(false)
        }
        // With three age tries counted, the age trial closes while the template trial stays open,
        // and VIP then closes the template trial too.
        LauncherSDK.usbEnabled = true
        TryManager.ageSize = 3
        assertFalse(FKUtils.isCanTryAge)
        assertTrue(FKUtils.isCanTryTemp)
        Constants.isVip = true
        assertFalse(FKUtils.isCanTryTemp)

        // Ads show by default; either preference key set to true hides them, and the file is
        // cleared after each key so only one is set at a time.
        assertTrue(FKUtils.isShowAd)
        for (key in listOf("is_user_protocol_click", FKUtils.SP_USER_DISAGREE)) {
            globalSp.edit().putBoolean(key, true).commit()
            assertFalse(key, FKUtils.isShowAd)
            globalSp.edit().clear().commit()
        }
        // Only the first id hides ads, while the shorter id, a prefix of it, does not; reset does
        // not touch the OAID, so it is emptied here for later tests.
        OaidFacade.oaid = "oaid_blocked_example_0001"
        assertFalse(FKUtils.isShowAd)
        OaidFacade.oaid = "oaid_blocked_example"
        assertTrue(FKUtils.isShowAd)
        OaidFacade.oaid = ""
    }

    @Test
    fun tryCountsPersistReachTheLimitAtThreeAndPostOnce() {
        val posts = mutableListOf<String>()
        val age = Observer<Boolean> { posts.add("age_try") }
        val temp = Observer<Boolean> { posts.add("temp_try") }
        LiveEventBus.get("age_try", Boolean::class.java).observeForever(age)
        LiveEventBus.get("temp_try", Boolean::class.java).observeForever(temp)
        try {
            // Over four rounds both limits turn true from the third success on, and each count is
            // stored in trySp under AGE_SIZE and TEMP_SIZE.
            for (n in 1..4) {
                TryManager.addAgeSuccessCount()
                TryManager.addTempSuccessCount()
                // Idling lets LiveEventBus deliver its posts to the observers on the main looper.
                idle()
                assertEquals((n >= 3) to (n >= 3), TryManager.isAgeCountLimit to TryManager.isTempCountLimit)
                assertEquals(n to n, trySp.getInt("AGE_SIZE", 0) to trySp.getInt("TEMP_SIZE", 0))
            }
            // Exactly one post of each event arrives across the four rounds.
            assertEquals(listOf("age_try", "temp_try"), posts)
        } finally {
            // observeForever registrations are not tied to a lifecycle, so they are removed here
            // or they would outlive the test.
            LiveEventBus.get("age_try", Boolean::class.java).removeObserver(age)
            LiveEventBus.get("temp_try", Boolean::class.java).removeObserver(temp)
        }
    }

    @Test
    fun launchReportsReachAnalyticsInOrderWithTheirFields() {
        // These three events must arrive in exactly this order among events with these names;
        // events with other names are ignored.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val names = setOf("page_start", "page_event", "is_vip")
        assertEquals(listOf(Event("page_start", mapOf("page" to MainActivity::class.java.name)),
            Event("page_event", mapOf("type" to "s", "v1" to "1")),
            Event("is_vip", mapOf("type" to "r", "v1" to "1", "v2" to "0"))),
            AnalyticsServer.events.filter { it.name in names })
    }

    @Test
    fun adGuideDialogClosesOrRunsListenerThenDismisses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val fm = activity.supportFragmentManager
        // The dialog is looked up with its simple class name as the fragment tag.
        val tag = AdVideoGuideDialog::class.java.simpleName
        val got = mutableListOf<AdVideoGuideDialog>()
        val first = InnerAdHelper.showAdVideoGuide(activity) { got.add(it) }
        idle()
        assertSame(first, fm.findFragmentByTag(tag))
        assertTrue(first.dialog!!.isShowing)
        assertEquals(R.style.FgmDialgStyle, first.theme)
        // A generated binding's bind throws when a required view id is missing, so this checks
        // that the inflated layout matches the binding.
        DialogVideoGuideBinding.bind(first.requireView())
        // close_icon removes the fragment without calling the listener.
        first.requireView().findViewById<View>(R.id.close_icon).performClick()
        idle()
        assertNull(fm.findFragmentByTag(tag))
        assertTrue(got.isEmpty())

        val second = InnerAdHelper.showAdVideoGuide(activity) { got.add(it) }
        idle()
        // showVideo calls the listener with the dialog and then removes it.
        second.requireView().findViewById<View>(R.id.showVideo).performClick()
        idle()
        assertEquals(listOf(second), got)
        assertNull(fm.findFragmentByTag(tag))
    }
}
