/*
 * Applies each non-null VIP result to the shared Constants: isVip is true when is_vip equals 1,
 * the expiration time is stored, and canShow is set to true. Non-VIP users are routed to the VIP
 * page with source 1 on every delivery, and both outcomes are reported.
 */
package com.jl.module_camera

import androidx.lifecycle.Observer
import com.jl.module_camera.core.data.UserVipBean
import com.zm.common.router.KueRouter
import configs.Constants
import datareport.DataReporter

object VipStatusObserver : Observer<UserVipBean?> {

    override fun onChanged(t: UserVipBean?) {
        t?.let {
            Constants.isVip = t.is_vip == 1
            Constants.vipTime = t.vip_expiration_time
            Constants.canShow = true
            if (!Constants.isVip) {
                KueRouter.push(
                    "/qmdr_mine/vip",
                    mapOf("source" to 1))
            }
            if (Constants.isVip) {
                DataReporter.isVip("r", "1",  "1")

            } else {
                DataReporter.isVip("r", "1",  "0" )
            }
        }
    }
}
