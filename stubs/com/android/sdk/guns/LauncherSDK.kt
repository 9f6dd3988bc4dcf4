// Stand-in for the guns SDK's LauncherSDK (not served): device signals answer "nothing found"; only a test's own call changes them.
package com.android.sdk.guns

object LauncherSDK {
    var proxy = false
    var vpn = false
    var devModOpen = false
    var usbEnabled = false

    /** 0 means the risk control hit. */
    private var fkState = 1

    fun isProxy(): Boolean = proxy
    fun isVPN(): Boolean = vpn
    fun isDevModOpen(): Boolean = devModOpen
    fun isUsbEnabled(): Boolean = usbEnabled
    fun getFkState(): Int = fkState
    fun setFkState(state: Int) { fkState = state }
}
