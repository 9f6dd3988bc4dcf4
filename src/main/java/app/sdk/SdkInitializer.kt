package app.sdk

import android.content.Context
import app.util.DebugUtils
import com.zm.common.BaseApplication

/**
 * One SDK's start: preInit() runs at application start, init() once the privacy policy is agreed,
 * both in getOrder() order and only while isEnabled().
 */
abstract class SdkInitializer {
    private var initialized = false

    open fun isEnabled(): Boolean {
        return true
    }

    open fun preInit() {}

    abstract fun init()

    open fun getOrder(): Int {
        return 100
    }

    fun getContext(): Context {
        return BaseApplication.app
    }

    /**
     * Runs init() the first time it is called while enabled; later calls do nothing.
     */
    @Synchronized
    fun initIfNeeded() {
        if (initialized || !isEnabled()) return
        DebugUtils.log("init " + javaClass.simpleName)
        init()
        initialized = true
    }

    fun isInitialized(): Boolean {
        return initialized
    }
}
