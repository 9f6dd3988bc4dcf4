/*
 * Shows a paged list of opened orders with pull-to-refresh and load-more, and lets the user copy
 * an order number or a fixed contact string. On first visibility the list and its listeners are
 * set up, then the first page is requested and the view model's order LiveData is observed. Each
 * gesture sets pageInfo and refreshType before asking PayViewModel for a page. The observer reads
 * refreshType to replace or append the results, and to switch the empty view and load-more.
 */
package com.jl.module_camera.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jl.module_camera.R
import com.jl.module_camera.adapter.OpenOrderListAdapter
import com.jl.module_camera.core.data.OrderOpenInfo
import com.jl.module_camera.mine.viewmodule.PayViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zm.common.BaseActivity
import com.zm.common.BaseFragment
import configs.Constants
import entity.PageInfo
import enum_.RefreshType

class OpenOrderFragment : BaseFragment() {

    private val viewModel by lazy { ViewModelProviders.of(this).get(PayViewModel::class.java) }

    /**
     * Written by the refresh and load-more listeners before each request and read by the observer
     * when the answer arrives, so it decides whether results replace or extend the list.
     */
    private var refreshType = RefreshType.REFRESH//刷新类型

    /**
     * Reset on refresh, advanced on load-more, and stepped back by the observer when a load-more
     * page comes back null or empty.
     */
    private val pageInfo: PageInfo = PageInfo()


    private val orderListAdapter: OpenOrderListAdapter by lazy {
        OpenOrderListAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_open_record, container, false)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // initView runs first so the RecyclerView has its adapter and the refresh layout has its
        // listeners before any data is requested.
        initView()
        observeOrderList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeOrderList() {
        requestOrders()
        // Null means the load failed and an empty list means no orders. Both show the empty view
        // and hide the list, except on a load-more: the shown orders stay and the page steps back,
        // so a failed page is asked again. Any other list fills the adapter.
        viewModel.getOpenOrders().observe(this, Observer { list ->
            if (list.isNullOrEmpty() && refreshType == RefreshType.LOADMORE) {
                // Load-more stays enabled after a failure so it can be retried, but an empty page
                // switches it off.
                pageInfo.page--
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view)
                    .setEnableLoadMore(list == null)
            } else if (list == null) {
                //加载出错
                requireView().findViewById<TextView>(R.id.tv_empty_record).visibility =
                    View.VISIBLE
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view).visibility =
                    View.GONE
            } else if (list.size > 0) {
                requireView().findViewById<TextView>(R.id.tv_empty_record).visibility =
                    View.GONE
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view).visibility =
                    View.VISIBLE
                // Only the last item of each delivered batch gets isEnd set, so after appends each
                // earlier batch keeps its own marked last item.
                list[list.size - 1].isEnd = true
                when (refreshType) {
                    RefreshType.REFRESH -> orderListAdapter.replaceData(list)
                    RefreshType.LOADMORE -> orderListAdapter.addData(list)
                    else -> {

                    }
                }
                // A full page of 100 is taken to mean more may follow; e.g. 100 items keep
                // load-more on, while 37 turn it off.
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view)
                    .setEnableLoadMore(list.size == 100)
            } else {
                //空数据
                requireView().findViewById<TextView>(R.id.tv_empty_record).visibility =
                    View.VISIBLE
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view).visibility =
                    View.GONE
            }
            // Both indicators are stopped on every result, whichever gesture started the request.
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view)
                .finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view)
                .finishLoadMore()
        })
    }

    /**
     * 配置recyclerview
     */
    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_open_record).apply {
            setHasFixedSize(true)
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                this.context,
                androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
                false
            )
            isNestedScrollingEnabled = false
            adapter = orderListAdapter
        }
        // Only these two child views raise the child-click listener below.
        orderListAdapter.addChildClickViewIds(
            R.id.copy,
            R.id.copy_email
        )

        orderListAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.copy) {
                    val clipboardManager = BaseActivity.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip holds the tapped order's order_no, labelled with the package name.
                    val clipData = ClipData.newPlainText(Constants.PACKAGE_NAME, (adapter.getItem(position) as OrderOpenInfo?)?.order_no)
                    clipboardManager.setPrimaryClip(clipData)
                    toast("复制订单号成功")
                } else {
                    (BaseActivity.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText(Constants.PACKAGE_NAME, "support@mail.example"))
                    toast("复制QQ号成功")
                }
            }

        })
    }

    /**
     * Results come back through the getOpenOrders observer, not as a return value.
     */
    fun requestOrders(){
        viewModel.loadOpenOrders(pageInfo.page)
    }

    fun initView() {
        setupRecyclerView()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view).
            setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                pageInfo.reset()
                refreshType = RefreshType.REFRESH
                // Re-enables load-more, which a short or empty page may have turned off.
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view).setEnableLoadMore(true)
                requestOrders()
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_view).
            setOnLoadMoreListener(object : OnLoadMoreListener{
                override fun onLoadMore(it: RefreshLayout) {
                    // The page is advanced before the request; the observer undoes this if nothing
                    // comes back.
                    pageInfo.nextPage()
                    refreshType = RefreshType.LOADMORE
                    requestOrders()
                }
            })
    }

}
