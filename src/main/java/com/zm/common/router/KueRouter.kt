/*
 * Register fills a path-to-class map and push looks pages up in it. Back pops the current
 * activity's fragment back stack.
 */
package com.zm.common.router

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zm.common.BaseActivity
import com.zm.common.utils.LogUtils
import java.io.Serializable

/**
 * Opens pages by path: the fragment registered for the path is shown over the current page of the
 * current activity, with the map as its arguments, on the back stack.
 */
object KueRouter {
    /**
     * Not synchronised. Registering a path a second time replaces its earlier page class.
     */
    private val routes = HashMap<String, Class<out Fragment>>()

    fun register(path: String, page: Class<out Fragment>) {
        routes[path] = page
    }

    fun push(path: String, map: Map<String, Any>? = null) {
        val page = routes[path]
        val activity = BaseActivity.activity as? FragmentActivity
        // With no registered page, or no current FragmentActivity, the push is only logged and
        // dropped.
        if (page == null || activity == null) {
            LogUtils.tag("KueRouter").d("no page for $path $map")
            return
        }
        // Reflection requires the page class to have a public no-argument constructor.
        val fragment = page.newInstance()
        fragment.arguments = android.os.Bundle().apply {
            // Int and Boolean must be matched before Serializable, because they and String are
            // Serializable too. Values of any other type are skipped.
            map?.forEach { (key, value) ->
                when (value) {
                    is Int -> putInt(key, value)
                    is Boolean -> putBoolean(key, value)
                    is String -> putString(key, value)
                    is Serializable -> putSerializable(key, value)
                }
            }
        }
        val fm = activity.supportFragmentManager
        val transaction = fm.beginTransaction()
        // Hides the last visible fragment in the content container, which shows again when this
        // entry is popped.
        fm.fragments.lastOrNull { !it.isHidden && it.id == android.R.id.content }?.let { transaction.hide(it) }
        // The path is both the tag and the back-stack name. commitAllowingStateLoss lets a push go
        // through even after the activity's state is saved.
        transaction.add(android.R.id.content, fragment, path).addToBackStack(path).commitAllowingStateLoss()
    }

    fun back() {
        (BaseActivity.activity as? FragmentActivity)?.supportFragmentManager?.popBackStack()
    }
}
