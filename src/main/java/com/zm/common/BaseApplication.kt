package com.zm.common

import android.app.Application

/**
 * Holds the running application for code that has no context of its own; app.MyApplication sets it
 * at start.
 */
open class BaseApplication {
    companion object {
        lateinit var app: Application
    }
}
