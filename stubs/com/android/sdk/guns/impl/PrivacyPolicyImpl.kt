// Stand-in for the guns SDK's PrivacyPolicyImpl (not served): holds the callback told once the policy is agreed.
package com.android.sdk.guns.impl

object PrivacyPolicyImpl {
    interface Callback {
        fun onAgreed()
    }

    private var callback: Callback? = null

    fun setCallback(callback: Callback?) { this.callback = callback }

    fun getCallback(): Callback? = callback
}
