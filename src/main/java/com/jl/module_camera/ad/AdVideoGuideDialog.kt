/*
 * A dialog fragment that shows an ad area plus two buttons. onCreate sets the theme, onCreateView
 * inflates the binding, and onViewCreated asks AdVideoManager to fill binding.adGroup. The close
 * icon only dismisses. The show-video button first passes the dialog to the listener and then
 * dismisses.
 */
package com.jl.module_camera.ad

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import com.jl.module_camera.R
import com.jl.module_camera.databinding.DialogVideoGuideBinding

class AdVideoGuideDialog : DialogFragment() {
    private lateinit var binding: DialogVideoGuideBinding
    private lateinit var handler: Handler
    /**
     * Receives the dialog itself. While null, the show-video button just dismisses.
     */
    private var listener: ((AdVideoGuideDialog) -> Unit)? = null

    fun setListener(listen:((AdVideoGuideDialog) -> Unit)) {
        listener = listen
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        binding = DialogVideoGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun initView(){
        // Reads binding, so it must run after onCreateView. It is called only from onViewCreated.
        AdVideoManager.showAd(this, "in_mat_dialog", binding.adGroup)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler(Looper.getMainLooper())

        // Called in onCreate, before the dialog is built, so the style applies to it.
        setStyle(STYLE_NORMAL, R.style.FgmDialgStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        binding.closeIcon.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.showVideo.setOnClickListener {
            // The listener runs before dismissal, while the fragment is still added.
            listener?.invoke(this)
            dismissAllowingStateLoss()
        }
    }
}
