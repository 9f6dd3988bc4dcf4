/*
 * Shows the opened-order and renewal-order lists as two tabs over a ViewPager, reachable at the
 * router path given on the class. The pager, tabs and back navigation are wired when the fragment
 * first becomes visible.
 */
package com.jl.module_camera.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.jl.module_camera.R
import com.jl.module_camera.adapter.OrderFragmentAdapter
import com.zm.common.BaseFragment

@Route(path = "/qmdr_mine/order_manager")
class OrderManageFragment : BaseFragment() {

    /**
     * The order here must match the tab titles passed to the pager adapter.
     */
    private var fragments = mutableListOf<Fragment>(OpenOrderFragment(), RenewOrderFragment())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_manage, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the held child fragments once the view is gone.
        fragments.clear()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        requireView().findViewById<ViewPager>(R.id.vp_charge).adapter = OrderFragmentAdapter(childFragmentManager, fragments, listOf("开通管理","续费管理"))
        // Passing false leaves the tabs as created, not rebuilt when the adapter's data changes.
        requireView().findViewById<TabLayout>(R.id.tl_charge).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.vp_charge), false)
        requireView().findViewById<TabLayout>(R.id.tl_charge).getTabAt(0)?.select()

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            router.back()
        }
    }


}
