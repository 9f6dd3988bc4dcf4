/*
 * Tests the template list page opened for one category. open() launches the app, pushes the list
 * route with the category's title info as the home grid does, and lays the page out. The tests
 * cover the title, ten-at-a-time paging through SmartRefreshLayout, the featured animation,
 * permission handling on a tap, and where a pick is routed for VIP and non-VIP users. AppPageTest
 * resets the shared statics before and after each test.
 */
package com.jl.module_camera

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsServer
import billing.BillingServer
import com.jl.module_camera.api.CameraApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zm.common.router.KueRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class HomeListFragmentTest : AppPageTest() {

    /** Opens the list page as the home screen's category tap does. */
    private fun open(title: String): HomeListFragment {
        launch()
        // The argument key is the name of the page field that the route arguments fill.
        KueRouter.push("/qmdr_mine/home_list", mapOf("mTitleInfo" to CameraApi.getTitleByName(title)))
        idle()
        val page = activity.supportFragmentManager.findFragmentByTag("/qmdr_mine/home_list") as HomeListFragment
        layout(page.requireView())
        return page
    }

    private fun list(page: HomeListFragment) = page.requireView().findViewById<RecyclerView>(R.id.rv_template_gallery)

    private fun names(page: HomeListFragment) = page.templateAdapter.data.map { it.templateName }

    private fun tap(page: HomeListFragment, position: Int) = tap(list(page), position)

    /**
     * Advances the main looper clock by three seconds so the delayed load and refresh callbacks
     * run.
     */
    private fun settle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun routeArgumentsFillTheTitleInfoAndTheTitle() {
        val page = open("古典韵味")
        assertEquals(CameraApi.getTitleByName("古典韵味").firstLevelId, page.mTitleInfo!!.firstLevelId)
        assertEquals("古典韵味", page.requireView().findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun listShowsTenAtATimeLoadsMoreToTheEndRefreshesFromTheStartAndBackPops() {
        // Reads the category's templates straight from CameraApi as the expected list; 23 entries
        // give pages of 10, 10 and 3.
        val all = CameraApi.loadTemplates(CameraApi.getTitleByName("古典韵味"), 100, true)
        assertEquals(23, all.size)
        val page = open("古典韵味")
        assertEquals(all.take(10).map { it.templateName }, names(page))
        assertEquals(2, (list(page).layoutManager as GridLayoutManager).spanCount)
        val first = list(page).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(all[0].templateName, first.findViewById<TextView>(R.id.tv_title).text.toString())
        // Templates in this category hide the animation card.
        assertEquals(View.GONE, first.findViewById<View>(R.id.card_view).visibility)
        val image = first.findViewById<ImageView>(R.id.img_template) // Glide loads resultUrl in the background
        // Glide decodes off the main thread, so this polls for up to ten seconds, idling the
        // looper between short sleeps.
        val deadline = System.currentTimeMillis() + 10_000
        while (image.drawable == null && System.currentTimeMillis() < deadline) Thread.sleep(20).also { idle() }
        assertNotNull(image.drawable)

        val refresh = page.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // Successive loads show 20, then 23 templates. The third call finds nothing new, keeps 23
        // and still ends its loading state.
        for (shown in listOf(20, 23, 23)) {
            assertTrue(refresh.autoLoadMore())
            settle()
            assertEquals(all.take(shown).map { it.templateName }, names(page))
            assertFalse(refresh.isLoading)
            // Scrolling far down must reach the last loaded item, so every loaded row is shown in
            // the grid.
            list(page).scrollBy(0, 1_000_000) // the screen scrolls down to the last template
            assertEquals(shown - 1, (list(page).layoutManager as GridLayoutManager).findLastVisibleItemPosition())
        }
        // A refresh starts again from the first page of ten.
        assertTrue(refresh.autoRefresh())
        settle()
        assertEquals(all.take(10).map { it.templateName }, names(page))
        assertFalse(refresh.isRefreshing)

        // The page's back button pops the list route.
        page.requireView().findViewById<View>(R.id.back).performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("/qmdr_mine/home_list"))
    }

    @Test
    fun onlyTheFirstFeaturedTemplateShowsTheAnimation() {
        val page = open("精选")
        // In the featured list, position 0 shows both the card and the animation, while position 1
        // hides both.
        val shown = (0..1).map { list(page).findViewHolderForAdapterPosition(it)!!.itemView }
            .map { listOf(it.findViewById<View>(R.id.card_view).visibility, it.findViewById<View>(R.id.lottieView_template).visibility) }
        assertEquals(listOf(listOf(View.VISIBLE, View.VISIBLE), listOf(View.GONE, View.GONE)), shown)
    }

    @Test
    fun tapReportsThenDeniedPermissionToastsAndALaterTapOffersSettings() {
        val page = open("古典韵味")
        AnalyticsServer.events.clear()
        tap(page, 0)
        // The tap is reported before any permission question is asked.
        assertEquals(listOf("report c 4 古典韵味  汉服仕女"), reports("report"))
        answerStorageRequest(false)
        assertDeniedToast()
        // After a denial, tapping another template goes straight to the settings dialog.
        tap(page, 1)
        assertSettingsDialogOpensSettings()
    }

    @Test
    fun vipPickOpensCutoutWithTheTemplate() {
        BillingServer.vipExpiration = "2099-12-31"
        val page = open("古典韵味")
        grantStorage()
        tap(page, 1)
        pick("/sdcard/me.jpg")
        val log = routeLog()
        // VIP users skip the VIP page; the route carries the tapped template and page source 2.
        assertTrue(log, log.startsWith("no page for /qmdr_mine/cutout_img {templateInfo=${page.templateAdapter.data[1]}") &&
            log.endsWith("imgLocalPath=/sdcard/me.jpg, pageSource=2}"))
    }

    @Test
    fun nonVipPickAfterGrantOpensVipPageWithSource3() {
        val page = open("古典韵味")
        tap(page, 0)
        answerStorageRequest(true)
        pick("/sdcard/me.jpg")
        // A non-VIP pick opens the VIP page with source 3 instead of routing.
        assertEquals(3, source(top()))
    }
}
