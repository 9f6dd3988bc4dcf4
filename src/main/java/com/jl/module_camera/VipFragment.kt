/*
 * Shows the VIP layout and forwards a payment request to a PayViewModel scoped to this fragment.
 * The view model is created on first use, and later calls reuse the same instance.
 */
package com.jl.module_camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.jl.module_camera.mine.viewmodule.PayViewModel
import com.zm.common.BaseFragment

/**
 * The VIP page; OrderDialog hands it the confirmed order.
 */
@Route(path = "/qmdr_mine/vip")
class VipFragment : BaseFragment() {

    /**
     * ViewModelProviders.of(this) needs an attached fragment, so startPay() must not be the first
     * access while detached.
     */
    private val payViewModel: PayViewModel by lazy {
        ViewModelProviders.of(this).get(PayViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vip, container, false)
    }

    fun startPay(id: Int, autoRenew: Boolean, signId: Int) {
        payViewModel.pay(id, autoRenew, signId)
    }
}
