/*
 * Binds each opened order to one list row. The row shows name, payment time, order number and
 * payment method as text, plus the same fixed support address on every row, and hides the divider
 * on the row marked isEnd.
 */
package com.jl.module_camera.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jl.module_camera.R
import com.jl.module_camera.core.data.OrderOpenInfo

class OpenOrderListAdapter : BaseQuickAdapter<OrderOpenInfo, BaseViewHolder>(R.layout.item_open_order) {

    override fun convert(holder: BaseViewHolder, item: OrderOpenInfo) {
        holder.setText(R.id.name, item.name)
            .setText(R.id.pay_time, item.pay_time)
            .setText(R.id.pay_order, item.order_no)
            .setText(R.id.pay_method, item.pay_method)
            .setText(R.id.email, "support@mail.example")
        // The last item of a page has no divider below it.
        holder.getView<View>(R.id.line).visibility = if (item.isEnd) View.GONE else View.VISIBLE
    }
}
