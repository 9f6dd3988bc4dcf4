/*
 * A bottom-anchored order confirmation dialog for an auto-renewing purchase. It shows the first
 * combo's name and price, a charge date five days ahead, and the price of the "年度会员" combo. It
 * also loads the auto-renewal page in a WebView. Opening, closing and agreeing each report an
 * event tagged with mSource. Agreeing dismisses and hands the values from setPayInfo to
 * mFragment.startPay.
 */
package com.jl.module_camera.component

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import com.jl.module_camera.R
import com.jl.module_camera.VipFragment
import com.jl.module_camera.core.data.CombosBean
import com.zm.common.utils.ScreenUtils

import configs.H5

import datareport.DataReporter

import utils.TimeUtils

/**
 * Call setData and setPayInfo before show(), because onCreate reads mData and mSource only once.
 */
class OrderDialog(private val mFragment: VipFragment, context: Activity) : Dialog(context) {

    /**
     * When non-null it must hold at least one item, because element 0 is read.
     */
    var mData: List<CombosBean>? = null
    var signId: Int = 0
    var autoRenew: Boolean = false
    var mId: Int = 0
    var mSource: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_order)
        initView()

        // Sent once per creation, with the source as a string.
        DataReporter.onEvent("ctr_s",mSource.toString())
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            DataReporter.onEvent("ctr_clc",mSource.toString())
            dismiss()
        }

        // Transparent, so only the layout's own drawing shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val wlp: WindowManager.LayoutParams? = window?.attributes
        // The dialog spans the full screen width.
        wlp?.width = ScreenUtils.getScreenWidth()
        wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Anchored to the bottom edge, with the height following the content.
        wlp?.gravity = Gravity.BOTTOM
        window?.attributes = wlp

        val current = System.currentTimeMillis()
        if (mData != null) {
            val nowDate = TimeUtils.nowDate()
            // 86,400,000 ms, one day. mTime is therefore current plus 432,000,000 ms, five days.
            val time: Long = 24 * 60 * 60 * 1000
            val mTime = current + time * 5
            findViewById<TextView>(R.id.time).text =
                "${nowDate}：${mData!![0].real_price}元开启${mData!![0].name}"
            findViewById<TextView>(R.id.end_time).text =
                "预计扣款${TimeUtils.formatYMDTime(mTime)}："
            // Stays "" if no combo is named "年度会员". If several match, the last one wins.
            var money: String? = ""
            for (item in mData!!) {
                if (item.name == "年度会员") {
                    money = item.real_price
                }
            }
            findViewById<TextView>(R.id.money).text = money

        }
        findViewById<WebView>(R.id.contentView).loadUrl(H5.AUTO_RENEWAL)
        // A plain WebViewClient keeps link navigation inside this WebView.
        findViewById<WebView>(R.id.contentView).webViewClient = object : WebViewClient() {}

        findViewById<TextView>(R.id.btn_pay_vip).setOnClickListener {
            DataReporter.onEvent("ctr_agr",mSource.toString())
            dismiss()
            // Without setPayInfo, the values passed are 0, false and 0.
            mFragment.startPay(mId, autoRenew, signId)
        }
    }

    fun setData(data: List<CombosBean>?) {
        // A null argument is ignored, so earlier data is kept.
        if (data != null)
            mData = data
    }


    fun setPayInfo(id: Int, autoRenew: Boolean, signId: Int, source: Int) {
        this.mId = id
        this.autoRenew = autoRenew
        this.signId = signId
        // source is used only to tag the reported events.
        this.mSource = source
    }
}
