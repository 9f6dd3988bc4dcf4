/*
 * Inflates each generated view binding of the camera module under the app theme, without starting
 * the app, so a layout that no longer matches its binding fails here rather than on a screen.
 */
package com.jl.module_camera

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.jl.module_camera.databinding.*
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every view binding inflates its layout: bind() finds each id it looks up, with the class it casts
 * to, under a root of the binding's root type (a missing or mistyped view throws).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingsTest {

    /**
     * The class config runs a plain Application, so no app startup code runs before the bindings.
     */
    @Test
    fun everyBindingInflatesItsLayout() {
        // Wraps the application in AppTheme so the theme attributes the layouts use can resolve
        // during inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Each entry is a binding's one-argument inflate, taken as a function reference so all run
        // through one loop; a layout is only covered once its binding is listed here.
        val inflates: List<(LayoutInflater) -> ViewBinding> = listOf(
            DialogCancelSubscribeBinding::inflate, DialogDeleteTipsBinding::inflate, DialogOrderBinding::inflate,
            DialogPaySuccessBinding::inflate, DialogTipsBinding::inflate, DialogVideoGuideBinding::inflate,
            FragmentAccountLogoffBinding::inflate, FragmentChangeAgeBinding::inflate, FragmentContactBinding::inflate,
            FragmentCustomCameraBinding::inflate, FragmentCutoutBinding::inflate, FragmentHomeListBinding::inflate,
            FragmentOpenRecordBinding::inflate, FragmentOrderManageBinding::inflate, FragmentPhoneLoginBinding::inflate,
            FragmentRenewRecordBinding::inflate, FragmentSavePicBinding::inflate, FragmentSecretsBinding::inflate,
            FragmentSettingBinding::inflate, FragmentVipBinding::inflate, FragmentWonderfulManBinding::inflate,
            HomeFragmentBinding::inflate, ItemAgeBinding::inflate, ItemCutoutBinding::inflate,
            ItemHomeListViewBinding::inflate, ItemOpenOrderBinding::inflate, ItemRenewOrderBinding::inflate,
            ItemSubTitleBinding::inflate, ItemTemplateKindBinding::inflate, ItemTemplateViewBinding::inflate
        )
        for (inflate in inflates) {
            // inflate throws on a failing lookup, so reaching the assert is the real check; the
            // non-null root only confirms it returned.
            assertNotNull(inflate(inflater).root)
        }
    }
}
