package com.jl.module_camera

import android.os.Bundle
import com.zm.common.BaseActivity

/**
 * The launcher activity: it shows the home screen; pages opened by route stack over it.
 */
class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, HomeFragment(), "home")
                .commit()
        }
    }
}
