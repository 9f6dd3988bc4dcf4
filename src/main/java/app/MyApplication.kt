/*
 * Sets up the process at start. It stores this application in two statics, initializes routing and
 * the camera API, and seeds and installs the activity tracker. It registers event listeners, maps
 * three route paths to fragments, and runs preInit() on the enabled SDK initializers. The later
 * initComponents() pass reuses enabledInitializers(), so both passes share one filter and one
 * order.
 */
package app

import app.lifecycle.ActivityTracker
import app.lifecycle.AppStartupListener
import app.lifecycle.ProcessTimeTicker
import app.sdk.SdkInitializer
import app.sdk.core.CoreInit
import app.sdk.detection.DetectionInit
import app.sdk.facebook.FacebookInit
import app.sdk.rea.ReaInit
import com.alibaba.android.arouter.launcher.ARouter
import com.android.sdk.guns.component.LBaseApplication
import com.android.sdk.guns.events.AppEventListener
import com.android.sdk.guns.events.EventCenter
import com.jl.module_camera.HomeListFragment
import com.jl.module_camera.VipFragment
import com.jl.module_camera.api.CameraApi
import com.jl.module_camera.mine.OrderManageFragment
import com.zm.common.BaseApplication
import com.zm.common.router.KueRouter

class MyApplication : LBaseApplication() {
    /**
     * List flags of the risk control: any one set lets the trial checks through.
     */
    var isLocalBB = false
    var isAbsoluteWhite = false
    var hasBlackShowID = false

    /**
     * The run order comes from each initializer's getOrder(), not from its place in this list.
     */
    val sdkInitializers: List<SdkInitializer> = listOf(CoreInit, DetectionInit, ReaInit, FacebookInit)

    override fun onCreate() {
        super.onCreate()
        // Both statics are set first, because SdkInitializer.getContext() reads
        // BaseApplication.app and the preInit() pass below depends on it.
        application = this
        BaseApplication.app = this
        ARouter.init(this)
        CameraApi.init(this)
        // Seeds the resume time with the process start before the tracker receives any activity
        // callback.
        ActivityTracker.setResumeTimestamp(System.currentTimeMillis())
        registerActivityLifecycleCallbacks(ActivityTracker)
        EventCenter.register(AppStartupListener)
        EventCenter.register(ProcessTimeTicker)
        // Records the pause time in the tracker whenever the app goes to the background.
        EventCenter.register(object : AppEventListener {
            override fun onSendToBack() = ActivityTracker.setPauseTimestamp(System.currentTimeMillis())
        })
        KueRouter.register("/qmdr_mine/home_list", HomeListFragment::class.java)
        KueRouter.register("/qmdr_mine/order_manager", OrderManageFragment::class.java)
        KueRouter.register("/qmdr_mine/vip", VipFragment::class.java)
        // The filter runs now. CoreInit stays disabled until applySwitch(true), so it gets no
        // preInit() call here even if it is switched on later.
        enabledInitializers().forEach { it.preInit() }
    }

    /**
     * Runs once the privacy policy is agreed (AppStartupListener.onAgreementPloic).
     */
    override fun initComponents() {
        // The list is filtered again at this moment, so CoreInit takes part only if its switch was
        // applied on before this call.
        enabledInitializers().forEach { it.initIfNeeded() }
    }

    /**
     * sortedBy is stable, so initializers with equal orders keep their list order.
     */
    private fun enabledInitializers() = sdkInitializers.filter { it.isEnabled() }.sortedBy { it.getOrder() }

    companion object {
        /**
         * null until onCreate() runs.
         */
        var application: MyApplication? = null

        /**
         * A fixed past instant (2020-09-13 UTC): the clock is always past it, so it never counts
         * as a trial signal.
         */
        const val defaultTime = 1_600_000_000_000L
    }
}
