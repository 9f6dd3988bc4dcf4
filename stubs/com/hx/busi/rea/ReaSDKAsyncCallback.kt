// Stand-in for the Rea ad SDK's callback (not served): what the SDK asks the app.
package com.hx.busi.rea

abstract class ReaSDKAsyncCallback {
    abstract fun getChannel(): String
    abstract fun getUdi(): String
    abstract fun getOaid(): String?
    abstract fun getDeviceId(): String?
    abstract fun isDebugMode(): Boolean
    abstract fun isPrivacyNotAgreed(): Boolean
    abstract fun syncState(): Boolean
}
