/*
 * A page that only inflates the renewal record layout without attaching it, leaving the adding of
 * the view to the fragment manager.
 */
package com.jl.module_camera.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jl.module_camera.R
import com.zm.common.BaseFragment

class RenewOrderFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_renew_record, container, false)
    }
}
