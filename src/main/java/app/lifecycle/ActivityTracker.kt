/*
 * Watches activity lifecycle callbacks to tell when the app moves to the foreground or background,
 * to time each page, and to report launch and return durations. A running count goes up on each
 * start and down on each stop. Its first start dispatches a bring-to-front event, and its return
 * to zero dispatches a send-to-back event. Page timing covers only activities in the task of the
 * launcher activity last seen by isForegroundTask, with start times kept by class name. Callers
 * set resume or pause timestamps beforehand, and the next launcher resume reports the time since
 * one of them and clears it.
 */
package app.lifecycle

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.stat.StatReporter
import app.util.DebugUtils
import com.android.sdk.guns.events.EventCenter

object ActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Keyed by class name, so two live instances of one class share an entry and a later start
     * overwrites the earlier time.
     */
    private val activityStartTimes = HashMap<String, Long>()
    private var activeCount = 0
    private var resumeTimestamp = 0L
    private var pauseTimestamp = 0L
    /**
     * Replaced by the task id of each launcher activity passed to isForegroundTask; until that
     * happens, only an activity whose taskId equals this initial value counts as foreground.
     */
    private var foregroundTaskId = -100

    /**
     * Epoch millis; zero means no launch measurement is pending.
     */
    fun setResumeTimestamp(ts: Long) {
        resumeTimestamp = ts
    }

    /**
     * Epoch millis; zero means no return measurement is pending, and a pending resume timestamp
     * takes precedence over it.
     */
    fun setPauseTimestamp(ts: Long) {
        pauseTimestamp = ts
    }

    /**
     * Updates the remembered task as a side effect. Example: a launcher activity in task 12 sets
     * it to 12, then an activity in task 12 returns true and one in task 15 returns false.
     */
    fun isForegroundTask(activity: Activity?): Boolean {
        if (activity != null) {
            if (isLauncherActivity(activity)) {
                foregroundTaskId = activity.taskId
            }
            if (activity.taskId == foregroundTaskId) {
                return true
            }
        }
        return false
    }

    /**
     * 检查当前的Activity是否是启动Activity Task(软件入口, 并不是所有AppTask的root activity)
     */
    @SuppressLint("WrongConstant")
    fun isLauncherActivity(activity: Activity?): Boolean {
        if (null == activity) return false
        val componentName = activity.componentName
        // With no launch intent for the package, the component is null and the string comparison
        // below yields false.
        val intent = activity.packageManager
            .getLaunchIntentForPackage(activity.packageName)
        val intentComponentName = intent?.component
        return componentName.toString() == (intentComponentName?.toString())
    }


    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        DebugUtils.log("onActivityCreated:" + activity?.javaClass?.name)
    }

    override fun onActivityStarted(activity: Activity?) {
        DebugUtils.log("onActivityStarted:" + activity?.javaClass?.name)
        // The pre-increment makes only the 0→1 transition dispatch, so opening a second activity
        // on top of the first does not dispatch again.
        if (1 == ++activeCount) {
            EventCenter.dispatchBringToFront()
        }
        if (isForegroundTask(activity)) {
            activity?.let {
                activityStartTimes[it.javaClass.name] = System.currentTimeMillis()
            }
            // isForegroundTask returns false for null, so activity is non-null here and the empty
            // fallback is not reached.
            StatReporter.reportPageStart(activity?.javaClass?.name ?: "")
        }
    }

    override fun onActivityResumed(activity: Activity?) {
        DebugUtils.log("onActivityResumed:" + activity?.javaClass?.name)
        // Only one duration is reported per resume. Example: resumeTimestamp 1000 and now 1800
        // reports a launch of 800 ms and clears only resumeTimestamp.
        if (isLauncherActivity(activity)) {
            if (0L != resumeTimestamp) {
                StatReporter.reportLaunchDuration(System.currentTimeMillis() - resumeTimestamp)
                resumeTimestamp = 0L
            } else if (0L != pauseTimestamp) {
                StatReporter.reportReturnDuration(System.currentTimeMillis() - pauseTimestamp)
                pauseTimestamp = 0L
            }
        }
    }

    override fun onActivityPaused(activity: Activity?) {
        DebugUtils.log("onActivityPaused:" + activity?.javaClass?.name)
    }

    override fun onActivityStopped(activity: Activity?) {
        DebugUtils.log("onActivityStopped:" + activity?.javaClass?.name)
        // Only the stop that brings the count back to zero signals the move to the background.
        if (--activeCount == 0) {
            EventCenter.dispatchSendToBack()
        }
        // The task check is repeated at stop, so if the launcher task changed since this activity
        // started, no duration is reported.
        if (isForegroundTask(activity)) {
            // An activity with no recorded start time is reported with duration 0.
            val timeSpent = if (activity != null && activityStartTimes.containsKey(activity.javaClass.name)) {
                activityStartTimes[activity.javaClass.name]
                    ?.let { System.currentTimeMillis() - it }
                    ?: 0L
            } else {
                0L
            }

            StatReporter.reportPageDuration(activity?.javaClass?.name ?: "", timeSpent)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity?) {
        DebugUtils.log("onActivityDestroyed:" + activity?.javaClass?.name)
    }
}
