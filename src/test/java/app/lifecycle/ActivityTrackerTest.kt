/*
 * Drives MainActivity and a plain Activity through Robolectric lifecycles and checks the analytics
 * events and front/back notifications ActivityTracker gives. Objects keep their state within the
 * sandbox, so the tracker's fields are reset through reflection before each part.
 */
package app.lifecycle

import analytics.AnalyticsServer
import android.app.Activity
import app.setField
import com.android.sdk.guns.events.AppEventListener
import com.android.sdk.guns.events.EventCenter
import com.jl.module_camera.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {
    @Test
    fun frontBackPageTimesAndLaunchThenReturnDuration() {
        // No active activities, so this run starts from a cold state.
        setField(ActivityTracker, "activeCount", 0)
        AnalyticsServer.events.clear()
        // The app's start stamps the launch, its going to the back the return.
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().restart().resume().pause().stop()
        assertEquals(listOf("launch_duration", "return_duration"),
            AnalyticsServer.events.map { it.name }.filter { it == "launch_duration" || it == "return_duration" })
        // An id that matches no task, which leaves the launcher task unknown until MainActivity
        // starts.
        setField(ActivityTracker, "foregroundTaskId", -100)
        ActivityTracker::class.java.getDeclaredField("activityStartTimes").apply { isAccessible = true }
            .let { (it.get(null) as HashMap<*, *>).clear() }
        AnalyticsServer.events.clear()
        val moves = mutableListOf<String>()
        EventCenter.register(object : AppEventListener {
            override fun onBringToFront() { moves.add("front") }
            override fun onSendToBack() { moves.add("back") }
        })

        // Started before the launcher task is known: no start is recorded for it.
        val other = Robolectric.buildActivity(Activity::class.java).setup()
        val t0 = System.currentTimeMillis()
        // Stamps set in the past, so the launch duration is expected near 100 s from the resume
        // stamp and the return duration near 200 s from the pause stamp.
        ActivityTracker.setResumeTimestamp(t0 - 100_000)
        ActivityTracker.setPauseTimestamp(t0 - 200_000)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Pausing and resuming in place must not end the page or send the app back; only one front
        // and one back are expected.
        main.pause().resume()
        main.pause().resume()
        other.pause().stop()
        // Makes MainActivity's page duration at least 20 ms.
        Thread.sleep(20)
        main.pause().stop()

        assertEquals(listOf("front", "back"), moves)
        val names = setOf("page_start", "page_duration", "launch_duration", "return_duration")
        val events = AnalyticsServer.events.filter { it.name in names }
        val mainName = MainActivity::class.java.name
        assertEquals(
            listOf("page_start" to mainName, "launch_duration" to null, "return_duration" to null,
                "page_duration" to Activity::class.java.name, "page_duration" to mainName),
            events.map { it.name to it.params["page"] })
        val ms = events.map { it.params["duration"]?.toLong() }
        // Each range leaves up to 50 s of test run time on top of its stamped offset.
        assertTrue(ms[1]!! in 100_000 until 150_000 && ms[2]!! in 200_000 until 250_000)
        // The other activity had no recorded start, so its duration is expected as 0.
        assertEquals(0L, ms[3])
        assertTrue(ms[4]!! >= 20)
    }
}
