/*
 * Launches MainActivity under Robolectric with native graphics, lays the home fragment's view out
 * at 1080×1920 and checks that its category grid shows one cell per adapter item. It then prints
 * the category titles and the app bar texts, draws the view into a PNG, and checks that a
 * VipFragment was added after the home fragment. The main looper is idled after setup, so the
 * queued fragment transactions have run before the fragments are looked up by tag or order.
 */
package com.jl.module_camera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.MyApplication
import com.zm.common.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would and shows what its home screen holds; also the README's start
 * command, which saves a screenshot to target/home-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun launchShowsHomeScreenThenVipPageForNonVip() {
        // BaseApplication.app must already hold a MyApplication instance here, before any activity
        // exists.
        assertTrue(BaseApplication.app is MyApplication)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.supportFragmentManager.findFragmentByTag("home") as HomeFragment
        val view = home.requireView()
        // Exact measure and layout specs give the view tree real sizes, so the RecyclerView
        // creates its child views and the draw below has something to paint.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)

        val grid = view.findViewById<RecyclerView>(R.id.rv_template_kind)
        val categories = home.homeKindAdapter.data.map { it.title }
        // Every category needs a laid-out cell, so all of them must fit in 1920 px; a RecyclerView
        // only creates children for visible rows, so a list that scrolls past the bottom would
        // fail here.
        assertEquals(categories.size, grid.childCount)
        assertEquals("变老变年轻", categories[0])
        println("Home screen categories (2 columns): $categories")
        println("Home screen buttons: " + texts(view.findViewById(R.id.appbar_layout)))

        // The path has a parent directory, so parentFile is not null, and mkdirs creates target
        // when it is missing.
        val png = File("target/home-screen.png").apply { parentFile.mkdirs() }
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")

        // The user is not a VIP, so the VIP page opens over the home screen.
        val top = activity.supportFragmentManager.fragments.last()
        assertTrue(top is VipFragment)
        println("Then opened over it: ${top.tag}")
    }

    /**
     * Collects non-blank texts depth first in child order; buttons count too since they extend
     * TextView, and views of any other kind add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
