package com.jl.module_camera.mine.viewmodule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import billing.BillingServer
import com.jl.module_camera.core.data.OrderOpenInfo
import com.jl.module_camera.core.data.UserVipBean

/**
 * The user's VIP state, opened orders and payments, through the billing back end.
 */
class PayViewModel : ViewModel() {
    private val userVipData = MutableLiveData<UserVipBean?>()
    private val openOrders = MutableLiveData<List<OrderOpenInfo>?>()

    fun getUserVipData(): LiveData<UserVipBean?> = userVipData

    /** Null means the load failed. */
    fun getOpenOrders(): LiveData<List<OrderOpenInfo>?> = openOrders

    fun loadUserVip() {
        userVipData.value = BillingServer.queryVipExpiration()?.let {
            UserVipBean(if (it.isEmpty()) 0 else 1, it)
        }
    }

    fun loadOpenOrders(page: Int) {
        openOrders.value = BillingServer.queryOpenOrders(page)?.map {
            OrderOpenInfo(it.orderNo, it.name, it.payTime, it.payMethod)
        }
    }

    /** A completed payment reloads the VIP state. */
    fun pay(id: Int, autoRenew: Boolean, signId: Int) {
        if (BillingServer.pay(id, autoRenew, signId)) {
            loadUserVip()
        }
    }
}
