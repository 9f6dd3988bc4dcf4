// Stand-in for the guns SDK's LauncherSP (not served): the launch mode the SDK stores.
package com.android.sdk.guns.utils

object LauncherSP {
    private var launchMode = 0

    fun getLaunchMode(): Int = launchMode
    fun setLaunchMode(mode: Int) { launchMode = mode }
}
