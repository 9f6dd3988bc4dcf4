/*
 * Tests the order-management screens, the order dialog and the VIP payment entry against the
 * BillingServer and AnalyticsServer objects. Each test starts MainActivity, pushes a route through
 * KueRouter and lays the window out at 1080x1920. reset() runs before and after every test, so
 * orders, VIP expiry, billing availability and the VIP flag start clean. The open-order test
 * drives SmartRefreshLayout in two ways: it calls the private listeners, read by reflection, for
 * one synchronous step, and it uses autoRefresh or autoLoadMore with a timed looper advance to
 * check the layout's own state too.
 */
package com.jl.module_camera

import analytics.AnalyticsServer
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import billing.BillingServer
import com.google.android.material.tabs.TabLayout
import com.jl.module_camera.adapter.OpenOrderListAdapter
import com.jl.module_camera.adapter.OrderFragmentAdapter
import com.jl.module_camera.component.OrderDialog
import com.jl.module_camera.core.data.CombosBean
import com.jl.module_camera.databinding.FragmentRenewRecordBinding
import com.jl.module_camera.databinding.FragmentVipBinding
import com.jl.module_camera.mine.OpenOrderFragment
import com.jl.module_camera.mine.OrderManageFragment
import com.jl.module_camera.mine.RenewOrderFragment
import com.jl.module_camera.mine.viewmodule.PayViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zm.common.router.KueRouter
import configs.Constants
import configs.H5
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class OrdersVipTest {
    /**
     * One method serves both hooks, so state is clean even if an earlier class left orders or VIP
     * behind.
     */
    @Before
    @After
    fun reset() {
        AnalyticsServer.events.clear()
        BillingServer.available = true
        BillingServer.vipExpiration = null
        BillingServer.orders.clear()
        Constants.isVip = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun layout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    /** Starts the app, opens [path] by route over it and lays the screen out. */
    private fun open(path: String): Pair<MainActivity, Fragment> {
        // The same launch as the page tests, without AppPageTest's singleton reset.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        KueRouter.push(path, null)
        idle()
        // Lays out the whole window so tabs, pager children and lists get sizes and view holders.
        layout(activity.window.decorView)
        idle()
        // The !! fails the test unless the route was added with its path as the tag.
        return activity to activity.supportFragmentManager.findFragmentByTag(path)!!
    }

    /**
     * Reads a private SmartRefreshLayout field by name, used to reach its listeners and its
     * load-more switch.
     */
    private fun field(target: Any, name: String): Any? =
        SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(target)

    @Test
    fun orderManagerShowsOpenAndRenewTabsAndGoesBack() {
        val (activity, page) = open("/qmdr_mine/order_manager")
        assertTrue(page is OrderManageFragment)
        val view = page.requireView()
        // The pager's adapter builds the open-order and renew-order pages in tab order.
        val adapter = view.findViewById<ViewPager>(R.id.vp_charge).adapter as OrderFragmentAdapter
        assertEquals(listOf(OpenOrderFragment::class.java, RenewOrderFragment::class.java),
            (0 until adapter.count).map { adapter.getItem(it).javaClass })
        val tabs = view.findViewById<TabLayout>(R.id.tl_charge)
        assertEquals(listOf("开通管理", "续费管理"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)
        // The renew page must exist exactly once; binding its view checks that its layout still
        // matches FragmentRenewRecordBinding.
        val renew = page.childFragmentManager.fragments.filterIsInstance<RenewOrderFragment>().single()
        FragmentRenewRecordBinding.bind(renew.requireView())

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The toolbar's navigation button pops the route.
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("/qmdr_mine/order_manager"))
    }

    @Test
    fun openOrdersLoadPagesFromBillingAndCopyNumbers() {
        // Billing is down when the page opens, so the first load fails and the empty view shows
        // instead of the list.
        BillingServer.available = false
        val (activity, page) = open("/qmdr_mine/order_manager")
        val view = page.childFragmentManager.fragments.filterIsInstance<OpenOrderFragment>().single().requireView()
        val empty = view.findViewById<TextView>(R.id.tv_empty_record)
        val refresh = view.findViewById<SmartRefreshLayout>(R.id.refresh_view)
        val rv = view.findViewById<RecyclerView>(R.id.rv_open_record)
        val adapter = rv.adapter as OpenOrderListAdapter
        val shown = { empty.visibility to refresh.visibility }
        // Calling a listener directly runs one refresh or load without the layout's animation,
        // then idles for the posted result.
        val refreshNow = { (field(refresh, "mRefreshListener") as OnRefreshListener).onRefresh(refresh); idle() }
        val loadMore = { (field(refresh, "mLoadMoreListener") as OnLoadMoreListener).onLoadMore(refresh); idle() }
        assertEquals(View.VISIBLE to View.GONE, shown()) // the load failed

        BillingServer.available = true
        // 101 orders make a full first page of 100 and a second page of one.
        repeat(101) { BillingServer.orders.add(BillingServer.Order("NO$it", "年度会员", "2024-05-0${it % 9 + 1}", "微信")) }
        refreshNow()
        assertEquals(View.GONE to View.VISIBLE, shown())
        assertEquals(100, adapter.itemCount)
        // A full page of 100 leaves load-more switched on.
        assertEquals(true, field(refresh, "mEnableLoadMore"))
        loadMore()
        assertEquals((0..100).map { "NO$it" }, adapter.data.map { it.order_no })
        // isEnd marks the last row of each page, here 99 and 100; the short second page turns
        // load-more off.
        assertEquals(listOf(99, 100), adapter.data.indices.filter { adapter.data[it].isEnd })
        assertEquals(false, field(refresh, "mEnableLoadMore"))
        refreshNow()
        // A refresh goes back to the first page only.
        assertEquals(100, adapter.itemCount)

        layout(activity.window.decorView)
        // Row 0 shows the order's fields and the fixed support contact, and its divider is
        // visible.
        val item = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("年度会员", "2024-05-01", "NO0", "微信", "support@mail.example"),
            listOf(R.id.name, R.id.pay_time, R.id.pay_order, R.id.pay_method, R.id.email)
                .map { item.findViewById<TextView>(it).text.toString() })
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.line).visibility)
        // Row 99 ends its page, so it is bound on a fresh holder whether or not it is on screen,
        // and its divider is hidden.
        val last = adapter.createViewHolder(rv, adapter.getItemViewType(99)).also { adapter.bindViewHolder(it, 99) }
        assertEquals(View.GONE, last.itemView.findViewById<View>(R.id.line).visibility)

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        item.findViewById<View>(R.id.copy).performClick()
        // Each copy button puts its text on the clipboard and shows its own confirmation toast.
        assertEquals("NO0" to "复制订单号成功", clipboard.primaryClip!!.getItemAt(0).text.toString() to ShadowToast.getTextOfLatestToast())
        item.findViewById<View>(R.id.copy_email).performClick()
        assertEquals("support@mail.example" to "复制QQ号成功", clipboard.primaryClip!!.getItemAt(0).text.toString() to ShadowToast.getTextOfLatestToast())

        // a pull up, then down, loads and finishes
        for ((pull, count) in listOf({ refresh.autoLoadMore() } to 101, { refresh.autoRefresh() } to 100)) {
            // After the three-second advance the layout is idle again, with the second page added
            // or the list reset to 100.
            assertTrue(pull())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(RefreshState.None to count, refresh.state to adapter.itemCount)
        }

        // a failed, then an empty pull-up keeps the shown orders; the failed page is asked again
        BillingServer.available = false
        // The failed load adds nothing and keeps the list showing.
        loadMore()
        assertEquals((View.GONE to View.VISIBLE) to 100, shown() to adapter.itemCount)
        BillingServer.available = true
        // The first retry asks for the failed second page again and adds its one order; the next
        // finds no more and adds nothing.
        loadMore()
        loadMore()
        assertEquals((View.GONE to View.VISIBLE) to 101, shown() to adapter.itemCount)

        // With no orders, a refresh shows the empty view again.
        BillingServer.orders.clear()
        refreshNow()
        assertEquals(View.VISIBLE to View.GONE, shown())
    }

    @Test
    fun orderDialogShowsPlanAndReportsCloseAndPay() {
        val (activity, vip) = open("/qmdr_mine/vip")
        // The dialog's first line uses the first plan's price and name, and its amount shows the
        // second plan's price.
        val combos = listOf(CombosBean("月度会员", "19.9"), CombosBean("年度会员", "128"))
        val dialog = {
            OrderDialog(vip as VipFragment, activity).apply { setData(combos); setPayInfo(7, true, 3, 2); show() }
        }
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val shownDialog = dialog()
        val text = { id: Int -> shownDialog.findViewById<TextView>(id).text.toString() }
        // The first line starts with today's date, and the expected charge date is five days on,
        // at 5 * 86,400,000 ms.
        assertEquals("${day.format(Date())}：19.9元开启月度会员", text(R.id.time))
        assertEquals("预计扣款${day.format(Date(System.currentTimeMillis() + 5 * 86_400_000L))}：", text(R.id.end_time))
        assertEquals("128", text(R.id.money))
        // The dialog's web view loads the auto-renewal agreement page.
        assertEquals(H5.AUTO_RENEWAL, shadowOf(shownDialog.findViewById<WebView>(R.id.contentView)).lastLoadedUrl)
        // The close button dismisses the dialog without paying.
        shownDialog.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(shownDialog.isShowing)

        val payDialog = dialog()
        payDialog.findViewById<View>(R.id.btn_pay_vip).performClick()
        assertFalse(payDialog.isShowing)
        // Each dialog reports ctr_s when shown, then closing reports ctr_clc and paying reports
        // ctr_agr. Every report carries v1 = 2, the last argument given to setPayInfo.
        assertEquals(listOf("ctr_s", "ctr_clc", "ctr_s", "ctr_agr").map { it to mapOf("v1" to "2") },
            AnalyticsServer.events.filter { it.name.startsWith("ctr_") }.map { it.name to it.params })
    }

    @Test
    fun vipRouteShowsVipPageAndPaymentStaysUnpaid() {
        val (_, vip) = open("/qmdr_mine/vip")
        // Binding checks the VIP layout before payment starts.
        FragmentVipBinding.bind(vip.requireView())
        (vip as VipFragment).startPay(7, true, 3)
        idle()
        // The payment request reaches billing with the same three arguments.
        assertEquals(Triple(7, true, 3), BillingServer.payments.last())
        // Unpaid: the VIP state is not reloaded and the user stays non-VIP.
        assertNull(ViewModelProviders.of(vip).get(PayViewModel::class.java).getUserVipData().value)
        assertFalse(Constants.isVip)
    }
}
