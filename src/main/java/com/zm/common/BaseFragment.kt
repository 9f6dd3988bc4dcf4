package com.zm.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.ISyringe
import com.zm.common.router.KueRouter
import com.zm.common.utils.ToastUtils

/**
 * A page: its route arguments are injected by its ARouter injector, when it has one, and
 * [onFragmentFirstVisible] runs once, the first time the page is shown.
 */
open class BaseFragment : Fragment() {
    private var firstVisibleDone = false

    val router = KueRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val injector = try {
            Class.forName(javaClass.name + "\$\$ARouter\$\$Autowired")
        } catch (e: ClassNotFoundException) {
            null
        }
        (injector?.newInstance() as ISyringe?)?.inject(this)
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) dispatchFirstVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) dispatchFirstVisible()
    }

    private fun dispatchFirstVisible() {
        if (!firstVisibleDone) {
            firstVisibleDone = true
            onFragmentFirstVisible()
        }
    }

    open fun onFragmentFirstVisible() {
    }

    /**
     * True when the page handled the back press itself.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    fun toast(msg: String) {
        ToastUtils.toast(msg)
    }
}
