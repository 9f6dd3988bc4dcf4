// Stand-in for the Rea ad SDK's entry point (not served): keeps what it was handed.
package com.hx.busi.rea

import android.content.Context

object ReaSDK {
    var preInitDebug: Boolean? = null
    var config: ReaSDKConfig? = null
    var callback: ReaSDKAsyncCallback? = null
    var adPrefix: String? = null

    fun preInit(context: Context, debug: Boolean) {
        preInitDebug = debug
    }

    fun init(context: Context, debug: Boolean, config: ReaSDKConfig, callback: ReaSDKAsyncCallback, adPrefix: String?) {
        this.config = config
        this.callback = callback
        this.adPrefix = adPrefix
    }
}
