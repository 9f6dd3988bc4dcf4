/*
 * Handles app-wide events as an AppEventListener, fanning each event out to SDK initializers, task
 * objects and config requests in a fixed order. A channel change reports the change, then
 * refreshes config and channel setup, and initializes the channel SDK only when not abroad.
 * Privacy agreement triggers component setup. Time ticks drive periodic jobs.
 */
package app.lifecycle

import app.sdk.behavior.BhInit
import app.sdk.behavior.BhSubInit
import app.sdk.channel.ChannelInit
import app.sdk.core.CoreInit
import app.sdk.schedule.ScheduleTask
import app.sdk.tick.TickInit
import app.stat.StatReporter
import app.task.ReportTask
import app.task.StartupTask
import com.android.sdk.guns.component.LBaseApplication
import com.android.sdk.guns.events.AppEventListener
import com.android.sdk.guns.events.EventCenter
import com.android.sdk.guns.impl.PrivacyPolicyImpl
import com.android.sdk.guns.infomation.InformationCenter
import com.android.sdk.guns.manager.CCJob

object AppStartupListener : AppEventListener {

    override fun onUpdateChannel(oldChannel: String, newChannel: String) {
        StatReporter.reportChannelChange(oldChannel, newChannel)
        LBaseApplication.getApp().requestConfig()
        CCJob.start(true)
        // Dispatches the value read from InformationCenter so that listeners see the current value
        // after the channel switch.
        EventCenter.dispatchRValueChanged(InformationCenter.getRValue())
        ChannelInit.reload()
        if (!InformationCenter.isAbroad()) {
            ChannelInit.initIfNeeded()
        }
    }

    override fun onUDICreated(udi: String) {
        // An empty udi triggers nothing, including the first-launch report.
        if (0 != udi.length) {
            StartupTask.onUdiCreated()
            ReportTask.onUdiCreated()
            if (InformationCenter.isFirstLaunch()) {
                ReportTask.onFirstLaunch()
            }
        }
    }

    override fun onAgreementPloic() {
        // Applies the stored switch before the tasks and components below run.
        CoreInit.applySwitch(CoreInit.getSwitch())
        StartupTask.onPrivacyAgreed()
        ReportTask.onPrivacyAgreed()
        LBaseApplication.getApp().initComponents()
        LBaseApplication.getApp().requestConfig(1)
        // Skipped when no callback is registered.
        PrivacyPolicyImpl.getCallback()?.onAgreed()
    }


    override fun onTimeTick() {
        CCJob.start(false)
        TickInit.initIfNeeded()
        ScheduleTask.onTick()
    }

    override fun onRValueChanged(rValue: Float) {
        // Passes along the value from InformationCenter rather than the rValue argument.
        EventCenter.dispatchRValueChanged(InformationCenter.getRValue())
        LBaseApplication.getApp().requestConfig()
        ChannelInit.reload()
    }


    override fun onCanBHChanged(canBH: Boolean) {
        // The report task is notified before the two behavior SDK initializers run.
        ReportTask.onCanBHChanged()
        BhInit.initIfNeeded()
        BhSubInit.initIfNeeded()
    }

}
