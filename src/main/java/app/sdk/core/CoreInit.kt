package app.sdk.core

import app.sdk.SdkInitializer
import app.util.DebugUtils

/**
 * The core SDK starts only once its switch is applied and on (AppStartupListener applies it before
 * the components start).
 */
object CoreInit : SdkInitializer() {
    private var switch = true
    private var switchOn = false

    fun getSwitch(): Boolean {
        return switch
    }

    fun applySwitch(on: Boolean) {
        switch = on
        switchOn = on
    }

    fun isSwitchOn(): Boolean {
        return switchOn
    }

    override fun isEnabled(): Boolean {
        return isSwitchOn()
    }

    override fun init() {
        DebugUtils.log("core ready")
    }

    override fun getOrder(): Int {
        return 1
    }
}
