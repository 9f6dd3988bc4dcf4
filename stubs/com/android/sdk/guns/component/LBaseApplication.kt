// Stand-in for the guns SDK's LBaseApplication (not served): the SDK's base application.
package com.android.sdk.guns.component

import android.app.Application

abstract class LBaseApplication : Application() {
    /** The config types requested so far, in order (0 = the plain request). */
    val configRequests: MutableList<Int> = mutableListOf()

    override fun onCreate() {
        super.onCreate()
        app = this
    }

    open fun initComponents() {}

    fun requestConfig() = requestConfig(0)

    fun requestConfig(type: Int) {
        configRequests.add(type)
    }

    companion object {
        private lateinit var app: LBaseApplication

        fun getApp(): LBaseApplication = app
    }
}
