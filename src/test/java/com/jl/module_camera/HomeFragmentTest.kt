/*
 * Drives the app's home screen through Robolectric. AppPageTest starts MainActivity as the system
 * would and finds the home fragment by its tag. It gives tests helpers to lay views out at
 * 1080x1920, tap list cells, answer the storage permission request, feed the photo picker a
 * result, and read analytics reports and router log lines. setUp clears the shared statics through
 * reset() and rebuilds the template data, and reset() runs again after each test, so every test
 * starts non-VIP with billing reachable. Routes with no registered page are observed through the
 * router's log line.
 */
package com.jl.module_camera

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsServer
import app.MyApplication
import billing.BillingServer
import com.jl.module_camera.api.CameraApi
import com.jl.module_camera.api.impl.TemplateRepository
import com.jl.module_camera.mine.viewmodule.VipViewModel
import com.jl.module_camera.util.HistoryCache
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import com.zm.common.BaseFragment
import com.zm.common.router.KueRouter
import configs.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Launches the app as Android does and drives its pages; puts back the static state the pages touch. */
@RunWith(RobolectricTestRunner::class)
abstract class AppPageTest {
    /**
     * Set by launch(); every helper that touches the activity needs launch() to have run first.
     */
    lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // Reuses the teardown so a test starts clean even if an earlier class left state behind.
        reset()
        // Other classes may leave another template data set behind: start it again from the bundled file.
        listOf(TemplateRepository::class.java, HistoryCache::class.java)
            .forEach { it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }
        // Runs only after each class's static instance field has been nulled by reflection, so the
        // template data is built afresh rather than reused.
        CameraApi.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun reset() {
        // Puts back every static the pages touch: no reports, no VIP expiry with billing
        // reachable, non-VIP constants, no leftover picker listener, and a cleared picker
        // double-click guard.
        AnalyticsServer.events.clear()
        // A null expiration makes the launch VIP query answer non-VIP; tests set a future date to
        // be VIP.
        BillingServer.vipExpiration = null
        // Setting this to false makes the VIP query fail, as failedVipQueryChangesNothing uses.
        BillingServer.available = true
        Constants.isVip = false
        Constants.vipTime = ""
        Constants.canShow = false
        // Drops the listener a previous pick installed, so pick() only sees one set by the current
        // test's tap.
        PictureSelectionConfig.listener = null
        allowNextPick()
    }

    fun launch(): HomeFragment {
        // setup() takes the activity through create, start and resume. Idling the main looper
        // afterwards lets posted fragment transactions commit, so the home fragment can be found
        // by its tag.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity.supportFragmentManager.findFragmentByTag("home") as HomeFragment
    }

    /**
     * Runs every task now due on the main looper; posted clicks, routes and LiveData work wait for
     * this.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun layout(v: View) {
        // Exact 1080x1920 measure and layout give RecyclerViews a size, so they create the view
        // holders the tap helpers look up.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    fun tap(list: RecyclerView, position: Int) {
        // The !! fails the test if the position has no laid-out holder, for example when it lies
        // off screen.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * The last BaseFragment added is the page on top, such as a VIP page opened over home.
     */
    fun top(): BaseFragment = activity.supportFragmentManager.fragments.filterIsInstance<BaseFragment>().last()

    /**
     * The cast fails unless the top page is VipFragment. Its source argument records the entry
     * that opened it: 1 at launch, 2 from the VIP button, 3 after a pick or shortcut without VIP.
     */
    fun source(page: BaseFragment) = (page as VipFragment).requireArguments().getInt("source")

    /** The reports of these names, each as "name type v1 v2 ...". */
    fun reports(vararg names: String) = AnalyticsServer.events.filter { it.name in names }
        .map { (listOf(it.name) + it.params.values).joinToString(" ") }

    /**
     * The router logs a "no page for <path> <args>" line when a route has no registered page.
     * Tests read the last line to see where, and with which arguments, a tap navigated.
     */
    fun routeLog(): String = ShadowLog.getLogsForTag("KueRouter").last().msg

    /**
     * Granting both storage permissions up front makes the next tap skip the request and open the
     * picker at once.
     */
    fun grantStorage() = shadowOf(activity.application).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)

    fun answerStorageRequest(granted: Boolean) {
        // Expects the page to ask for write, then read storage. Robolectric records the request as
        // a started REQUEST_PERMISSIONS activity, which is consumed here so later
        // nextStartedActivity checks see only later starts.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivity.action)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Delivers one result for both permissions back to the activity, as the system would after
        // its dialog closes.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { result })
        idle()
    }

    /** PictureSelector ignores a second pick started within 800 ms. */
    private fun allowNextPick() = DoubleUtils::class.java.getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, 0L)

    /** Asserts the picker opened, then delivers [path] as the picked (compressed) photo, or cancels. */
    fun pick(path: String?) {
        // Consumes the started picker activity, so each call expects exactly one new picker start.
        assertEquals(PictureSelectorWeChatStyleActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        // Clears the 800 ms guard again so a tap right after this pick is not ignored.
        allowNextPick()
        // The listener is the one the page set when it opened the picker; a null path stands for a
        // cancel.
        if (path == null) PictureSelectionConfig.listener.onCancel()
        else PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = path }))
        idle()
    }

    fun assertDeniedToast() {
        // After a denial the page shows this toast and starts nothing, neither settings nor the
        // picker.
        assertEquals("请打开存储权限", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** The settings dialog is showing; its commit button closes it and opens the app's settings. */
    fun assertSettingsDialogOpensSettings() {
        // This is the dialog the page shows on the next attempt after a denial.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        // Gives the package-details settings intent a resolving activity, so the start has a
        // target in Robolectric's package manager.
        shadowOf(activity.packageManager).addResolveInfoForIntent(settings, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppDetails" }
        })
        dialog.findViewById<Button>(R.id.btn_commit).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}

/**
 * Tests the home page: its category grid, each tap's route and reports, storage permission
 * handling, shortcut buttons, VIP handling at launch and trial guide visibility.
 */
class HomeFragmentTest : AppPageTest() {

    private fun grid(home: HomeFragment): RecyclerView {
        // Lays the whole page out first so the grid has children and view holders.
        layout(home.requireView())
        return home.requireView().findViewById(R.id.rv_template_kind)
    }

    private fun tap(home: HomeFragment, position: Int) = tap(grid(home), position)

    /**
     * Taps a shortcut button and answers the picker it opens with the given path; storage must
     * already be granted.
     */
    private fun shortcut(home: HomeFragment, id: Int, path: String) {
        home.requireView().findViewById<View>(id).performClick()
        pick(path)
    }

    @Test
    fun gridShowsKnownCategoriesInTwoColumnsAndReportsEachShowing() {
        // A far-off expiry makes the launch query answer VIP, so no VIP page covers home.
        BillingServer.vipExpiration = "2099-12-31" // no VIP page at start
        val home = launch()
        val shown = home.homeKindAdapter.data
        // The adapter holds exactly these eight category titles, in this order.
        assertEquals(listOf("变老变年轻", "古典韵味", "花海同款", "亲子情感", "生日祝福", "春意盎然", "证件照", "旅行美照"), shown.map { it.title })

        val rv = grid(home)
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanCount)
        val cells = (0 until rv.childCount).map { rv.getChildAt(it) }
        assertEquals(shown.size, cells.size)
        // Cells 0 and 1 share a row with 1 to the right, and cell 2 starts a lower row, which
        // shows the two columns fill row by row.
        assertTrue(cells[0].top == cells[1].top && cells[1].left > cells[0].left && cells[2].top > cells[0].top)
        cells.forEachIndexed { i, cell ->
            val image = cell.findViewById<ImageView>(R.id.img_template).drawable
            // Each cell's image was created from its category's resource id.
            assertEquals(shown[i].imageResId, shadowOf(image).createdFromResId)
        }
        // Launch gives one showing report, written as name, type and then param values.
        assertEquals(listOf("page_event s 1"), reports("page_event"))
        home.requireView().findViewById<View>(R.id.btn_enter_vip).performClick()
        idle()
        KueRouter.back() // the page opened over home closes: home shows again
        idle()
        // Coming back to home reports a second showing, with value 2.
        assertEquals(listOf("page_event s 1", "page_event s 2"), reports("page_event").filter { it.startsWith("page_event s") })
    }

    @Test
    fun tappingACategoryOpensItsTemplateList() {
        val home = launch()
        // The tap opens the list route with the tapped category's title info and reports a c event
        // that carries the title.
        tap(home, 2)
        val page = activity.supportFragmentManager.findFragmentByTag("/qmdr_mine/home_list") as HomeListFragment
        assertEquals("花海同款", page.mTitleInfo!!.title)
        assertEquals(CameraApi.getTitleByName("花海同款").firstLevelId, page.mTitleInfo!!.firstLevelId)
        assertEquals("page_event c 3 花海同款", reports("page_event").last())
        layout(page.requireView()) // its images load through Glide, which adds a fragment of its own
        KueRouter.back()
        idle()
        tap(home, 7) // the new list is the one page shown
        // Filters out hidden and viewless fragments, such as home beneath the list, so only
        // visible pages are counted.
        assertEquals(listOf(HomeListFragment::class.java),
            activity.supportFragmentManager.fragments.filter { !it.isHidden && it.view != null }.map { it.javaClass })
    }

    @Test
    fun ageChangeWithoutPermissionAsksThenToastsThenOffersSettings() {
        val home = launch()
        // Category 0 needs storage. The first tap asks, a denial gives the toast, and the next tap
        // shows the settings dialog instead of asking again.
        tap(home, 0)
        answerStorageRequest(false)
        assertDeniedToast()
        tap(home, 0)
        assertSettingsDialogOpensSettings()
    }

    @Test
    fun ageChangeGrantedOpensPickerAndRoutesThePickedPhoto() {
        val home = launch()
        // Drops the launch reports so the list below holds only what the two taps report.
        AnalyticsServer.events.clear()
        tap(home, 0)
        answerStorageRequest(true)
        pick("/sdcard/face.jpg")
        // The picked path goes to the age-change route with type 1.
        assertEquals("no page for /qmdr_mine/change_age {path=/sdcard/face.jpg, type=1}", routeLog())
        grantStorage() // held now: the picker opens at once; a cancel is reported
        tap(home, 0)
        pick(null)
        // The first tap reports the category, md_pic s and page_event c 2 2, then mt_pic s and
        // mt_pic c 1 -1 around the permission request, and md_pic c 1 for the pick. The second
        // tap, with permission already held, reports mt_pic s before md_pic s and ends with md_pic
        // c 2 for the cancel.
        val tap = listOf("page_event c 3 变老变年轻", "md_pic s", "page_event c 2 2")
        assertEquals(tap + listOf("mt_pic s", "mt_pic c 1 -1", "md_pic c 1") +
            tap.take(1) + "mt_pic s" + tap.drop(1) + "md_pic c 2", reports("page_event", "md_pic", "mt_pic"))
    }

    @Test
    fun shortcutsOpenCutoutWithTheTitlesFirstTemplateForVip() {
        BillingServer.vipExpiration = "2099-12-31"
        val home = launch()
        grantStorage()
        // Each shortcut is paired with its title's first template name, and the picked path is
        // named after it, so each route line can be matched to its button.
        for ((id, first) in listOf(R.id.btn_images_border to "复古相框", R.id.btn_holiday_bless to "新年祝福",
                R.id.btn_flowers to "樱花大道", R.id.btn_certificate to "一寸照")) {
            shortcut(home, id, "/sdcard/$first.jpg")
            val log = routeLog()
            // The route carries the title's first template, the picked path, page source 1 and
            // toTry=false.
            assertTrue(log, log.startsWith("no page for /qmdr_mine/cutout_img {templateInfo=") && "templateName='$first'" in log &&
                log.endsWith("imgLocalPath=/sdcard/$first.jpg, pageSource=1, toTry=false}"))
        }
    }

    @Test
    fun shortcutsForNonVipOpenVipPageUnlessATrialCoversFrameOrBlessing() {
        val home = launch()
        grantStorage()
        shortcut(home, R.id.btn_images_border, "/sdcard/a.jpg")
        // Non-VIP with no trial: the frame shortcut opens a VIP page with source 3 instead of
        // routing.
        assertEquals(3, source(top()))
        // With isLocalBB on, the blessing shortcut goes through with toTry=true, while the flowers
        // shortcut still opens a VIP page.
        MyApplication.application!!.isLocalBB = true
        shortcut(home, R.id.btn_holiday_bless, "/sdcard/b.jpg")
        assertTrue(routeLog().endsWith("imgLocalPath=/sdcard/b.jpg, pageSource=1, toTry=true}"))
        val before = top()
        shortcut(home, R.id.btn_flowers, "/sdcard/c.jpg")
        // The identity check shows a new VIP page was pushed, rather than the earlier one being
        // left on top.
        assertTrue(top() !== before && source(top()) == 3)
    }

    @Test
    fun vipEntryOpensVipPageWithSource2() {
        val home = launch()
        home.requireView().findViewById<View>(R.id.btn_enter_vip).performClick()
        idle()
        assertEquals(2, source(top()))
        assertEquals("page_event c 5", reports("page_event").last())
    }

    @Test
    fun nonVipStatusIsSetAndOpensVipPageWithSource1() {
        launch()
        // A non-VIP answer clears the VIP flag and time, sets canShow, opens a VIP page with
        // source 1 and reports is_vip with 0.
        assertTrue(!Constants.isVip && Constants.vipTime == "" && Constants.canShow)
        assertEquals(1, source(top()))
        assertEquals(listOf("is_vip r 1 0"), reports("is_vip"))
    }

    @Test
    fun vipStatusIsSetAndHomeStaysOnTop() {
        BillingServer.vipExpiration = "2099-12-31"
        launch()
        // A VIP answer stores the expiry as vipTime and leaves home on top, reporting is_vip with
        // 1.
        assertTrue(Constants.isVip && Constants.vipTime == "2099-12-31" && Constants.canShow)
        assertTrue(top() is HomeFragment)
        assertEquals(listOf("is_vip r 1 1"), reports("is_vip"))
    }

    @Test
    fun failedVipQueryChangesNothing() {
        BillingServer.available = false
        launch()
        // With billing unavailable the query fails: canShow stays false, no VIP page opens and
        // nothing is reported.
        assertFalse(Constants.canShow)
        assertTrue(top() is HomeFragment && reports("is_vip").isEmpty())
    }

    @Test
    fun trialGuidesShowOnlyWithATrialAndHideOnHideTryEvent() {
        fun guides(home: HomeFragment) = listOf(R.id.try_flowers, R.id.try_certificate).map { home.requireView().findViewById<View>(it).visibility }
        // Without a trial both guides are gone.
        assertEquals(listOf(View.GONE, View.GONE), guides(launch()))
        MyApplication.application!!.isLocalBB = true
        // A second launch builds a new activity, so the page reads the trial flag while it is
        // created.
        val home = launch()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), guides(home))
        (ViewModelProviders.of(activity).get(VipViewModel::class.java).getHideTryEvent() as MutableLiveData).value = true
        // Setting the activity-scoped VipViewModel's hide-try event to true on the main thread
        // reaches the page's observer at once and hides both guides.
        assertEquals(listOf(View.GONE, View.GONE), guides(home))
    }

    @Test
    fun freeAgeChanceReturnsAtOnceWhileInnerAdsAreOff() {
        val home = launch()
        grantStorage()
        // With inner ads off the check returns without showing the video guide dialog or starting
        // any activity.
        home.checkFreeAgeChance(home.firstType)
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("AdVideoGuideDialog"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
