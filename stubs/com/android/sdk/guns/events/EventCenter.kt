// Stand-in for the guns SDK's EventCenter (not served): hands each event to the registered listeners, in order.
package com.android.sdk.guns.events

import com.android.sdk.guns.infomation.InformationCenter
import java.util.concurrent.CopyOnWriteArrayList

object EventCenter {
    private val listeners = CopyOnWriteArrayList<AppEventListener>()
    private var lastRValue: Float? = null

    /** A listener registered twice is told once. */
    fun register(listener: AppEventListener) {
        listeners.addIfAbsent(listener)
    }

    fun dispatchUpdateChannel(oldChannel: String, newChannel: String) =
        listeners.forEach { it.onUpdateChannel(oldChannel, newChannel) }

    fun dispatchUDICreated(udi: String) {
        InformationCenter.setUdi(udi)
        listeners.forEach { it.onUDICreated(udi) }
    }

    fun dispatchAgreementPloic() = listeners.forEach { it.onAgreementPloic() }

    fun dispatchTimeTick() = listeners.forEach { it.onTimeTick() }

    /** Tells the listeners only when the value differs from the last one dispatched. */
    fun dispatchRValueChanged(rValue: Float) {
        if (lastRValue == rValue) return
        lastRValue = rValue
        listeners.forEach { it.onRValueChanged(rValue) }
    }

    fun dispatchCanBHChanged(canBH: Boolean) = listeners.forEach { it.onCanBHChanged(canBH) }

    fun dispatchBringToFront() = listeners.forEach { it.onBringToFront() }

    fun dispatchSendToBack() = listeners.forEach { it.onSendToBack() }
}
