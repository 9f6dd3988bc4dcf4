/*
 * Opens the VIP route with source 2 on any click, then reports a click page event.
 */
package com.jl.module_camera

import android.view.View
import com.zm.common.router.KueRouter
import datareport.DataReporter

object VipEntryClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        KueRouter.push(
                "/qmdr_mine/vip",
                mapOf("source" to 2))
        DataReporter.pageEvent("c", "5")
    }
}
