/*
 * Observes Boolean events and ignores every value it receives.
 */
package com.jl.module_camera

import androidx.lifecycle.Observer

object BooleanEventObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {

    }
}
