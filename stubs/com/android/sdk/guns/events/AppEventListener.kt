// Stand-in for the guns SDK's AppEventListener (not served): every callback is a no-op unless overridden.
package com.android.sdk.guns.events

interface AppEventListener {
    fun onUpdateChannel(oldChannel: String, newChannel: String) {}
    fun onUDICreated(udi: String) {}
    fun onAgreementPloic() {}
    fun onTimeTick() {}
    fun onRValueChanged(rValue: Float) {}
    fun onCanBHChanged(canBH: Boolean) {}
    fun onBringToFront() {}
    fun onSendToBack() {}
}
