// Stand-in for the guns SDK's CCJob (not served): keeps each start it was asked for, in order.
package com.android.sdk.guns.manager

object CCJob {
    val starts: MutableList<Boolean> = mutableListOf()

    fun start(force: Boolean) {
        starts.add(force)
    }
}
