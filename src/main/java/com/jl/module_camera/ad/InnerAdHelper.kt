/*
 * Creates the ad guide dialog, attaches the listener and adds it under its class simple name.
 * Returns it so the caller can keep a handle.
 */
package com.jl.module_camera.ad

import androidx.fragment.app.FragmentActivity

object InnerAdHelper {
    fun showAdVideoGuide(activity: FragmentActivity, listen: ((AdVideoGuideDialog) -> Unit)) : AdVideoGuideDialog {
        val dialog = AdVideoGuideDialog()
        dialog.setListener(listen)
        activity.supportFragmentManager.beginTransaction()
            .add(dialog, AdVideoGuideDialog::class.java.simpleName)
            .commitAllowingStateLoss()
        return dialog
    }
}
