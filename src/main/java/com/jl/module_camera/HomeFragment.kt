/*
 * Shows the home screen: a two-column grid of template kinds plus buttons that each lead the user
 * through storage permission, a single-image gallery pick and then a routed page. A click records
 * a pick type in pendingRequestCode. Template buttons also set selectedTitle and reportSourceId.
 * PictureResultListener reads these shared fields when the gallery returns to choose between the
 * age page, the cutout page and the VIP page. Without storage permission, the first attempt
 * requests it, reusing the pick type as the request code; later attempts show a dialog that leads
 * to app settings.
 */
package com.jl.module_camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jl.module_camera.ad.AdVideoManager
import com.jl.module_camera.ad.InnerAdHelper
import com.jl.module_camera.api.CameraApi
import com.jl.module_camera.core.data.template.TitleInfo
import com.jl.module_camera.data.HomeListData
import com.jl.module_camera.mine.viewmodule.PayViewModel
import com.jl.module_camera.mine.viewmodule.VipViewModel
import com.jl.module_camera.utils.PictureEngines
import com.jl.module_camera.view.CircleImageView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.dialog.PictureCustomDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.zm.common.BaseFragment
import com.zm.common.router.KueRouter
import com.zm.common.utils.LogUtils
import com.zm.common.utils.ScreenUtils
import com.zm.common.utils.ToastUtils
import configs.Constants
import configs.FKUtils
import datareport.DataReporter

class HomeFragment : BaseFragment() {

    /**
     * Pick types; each doubles as the permission and picker request code and as the "type" value
     * passed to the age page.
     */
    val firstType = 1
    val secondType = 2
    val thirdType = 3

    lateinit var homeKindAdapter: HomeKindAdapter


    /**
     * The item at index 0 opens the age picker; every other index is converted to a TitleInfo for
     * the list page.
     */
    private var homeDataList = HomeListData.homeDataList
    /**
     * Set by the template buttons before picking; becomes the TitleInfo title and decides whether
     * a non-VIP user may try the cutout.
     */
    var selectedTitle = ""

    /**
     * Becomes true after the first permission result, whatever its outcome, so a later missing
     * permission leads to the settings dialog instead of another request.
     */
    var permissionRequested = false

    /**
     * Pick type of the gallery session in progress; PictureResultListener branches on this, not on
     * its own requestCode.
     */
    private var pendingRequestCode = -1
    private var compressPath = ""

    /**
     * Stays -1 until a template button sets it to 1; it is reported as a string with each mt_pic
     * result and cancel.
     */
    var reportSourceId = -1

    /**
     * Scoped to this fragment, so it lives as long as the fragment does.
     */
    private val payViewModel: PayViewModel by lazy {
        ViewModelProviders.of(this).get(PayViewModel::class.java)
    }

    /**
     * Scoped to the activity, so its hide-try event can come from other screens that share that
     * activity.
     */
    private val vipViewModel: VipViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(VipViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.home_fragment, container, false)
    }

    /**
     * Setup runs on first visibility; initView must run before bindListeners, because
     * bindListeners uses the lateinit adapter and would throw if it were unset.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        DataReporter.pageEvent("s", "1")
        initView()
        bindListeners()
    }

    /**
     * Reports a page event each time the fragment is shown again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            DataReporter.pageEvent("s", "2")
        }
    }

    /**
     * commitAllowingStateLoss lets the replace go through even after state is saved, at the cost
     * of losing it if that state is later restored.
     */
    private fun replaceChildFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.root_view, fragment)
        transaction.commitAllowingStateLoss()
    }

    private fun initView() {
        LogUtils.tag("initView").d("******InitView")

        homeKindAdapter = HomeKindAdapter(R.layout.item_home_list_view)
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_template_kind)
        // Two columns with 10dp spacing between items.
        rv.layoutManager = GridLayoutManager(rv.context, 2)
        rv.adapter = homeKindAdapter
        rv.addItemDecoration(GridSpacingItemDecoration(2, ScreenUtils.dpToPxInt(10f), false))
        homeKindAdapter.setNewData(homeDataList)

        requireView().findViewById<ConstraintLayout>(R.id.btn_enter_vip).setOnClickListener(VipEntryClickListener)

        // observeSticky also delivers the last value posted before registration; the observer
        // discards every value.
        LiveEventBus.get("age_try", Boolean::class.java).observeSticky(this, BooleanEventObserver)


        // The try badges appear only when temporary try is allowed; the hide-try event bound in
        // bindListeners can hide them again.
        if (FKUtils.isCanTryTemp) {
            requireView().findViewById<ImageView>(R.id.try_flowers).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.try_certificate).visibility = View.VISIBLE
        }
    }

    private fun bindListeners() {
        // Position 0 opens the gallery for the age page; any other position routes straight to the
        // list page with no picking.
        homeKindAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            DataReporter.pageEvent("c", "3", homeKindAdapter.getItem(position).title)
            if (position == 0) {
                //年龄变换
                invokePickPicture(firstType)
                DataReporter.pageClick("md_pic", "s")
                DataReporter.pageEvent("c", "2", "2")
            } else {
                val titleInfoByData = HomeListData.getTitleInfoByData(homeDataList[position])
                KueRouter.push(
                    "/qmdr_mine/home_list", mapOf(
                            "mTitleInfo" to titleInfoByData
                    )
                )

            }
        })



        // Starts the VIP load and routes its result to VipStatusObserver, which updates the shared
        // VIP flags that are read when a template image comes back.
        payViewModel.loadUserVip()
        payViewModel.getUserVipData().observe(this, VipStatusObserver)

        vipViewModel.getHideTryEvent().observe(this, Observer { t ->
            if (t) {
                // 关闭引导
                requireView().findViewById<ImageView>(R.id.try_flowers).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.try_certificate).visibility = View.GONE
            }
        })

        // The four template buttons differ only in selectedTitle and the reported id; all use
        // thirdType, so their result goes through the VIP and try checks.
        requireView().findViewById<ConstraintLayout>(R.id.btn_images_border).setOnClickListener {
            selectedTitle = "相框"
            reportSourceId = 1
            invokePickPicture(thirdType)
            DataReporter.pageEvent("c", "1", "3")
        }
        requireView().findViewById<ConstraintLayout>(R.id.btn_holiday_bless).setOnClickListener {
            selectedTitle = "祝福"
            reportSourceId = 1
            invokePickPicture(thirdType)
            DataReporter.pageEvent("c", "1", "4")
        }
        requireView().findViewById<TextView>(R.id.btn_flowers).setOnClickListener {
            selectedTitle = "花海同款"
            reportSourceId = 1
            invokePickPicture(thirdType)
            DataReporter.pageEvent("c", "1", "1")
        }
        requireView().findViewById<TextView>(R.id.btn_certificate).setOnClickListener {
            selectedTitle = "证件照"
            reportSourceId = 1
            invokePickPicture(thirdType)
            DataReporter.pageEvent("c", "1", "2")
        }
    }

    /**
     * Loads templates for the title with the arguments 1 and false and opens the cutout page with
     * the first one; a null or empty list, or a null first entry, opens nothing.
     */
    private fun pushCutoutPage(templateData: TitleInfo, path: String, isCanTry: Boolean = false) {
        val loadTemplates = CameraApi.loadTemplates(templateData, 1, false)
        if (loadTemplates != null && loadTemplates.size > 0) {
            val listData = loadTemplates[0]
            if (listData != null) {
                router.push(
                    "/qmdr_mine/cutout_img", mapOf(
                        "templateInfo" to listData,
                        "imgLocalPath" to path,
                        "pageSource" to 1,
                        "toTry" to isCanTry
                    )
                )
            }

        }
    }

    /**
     * Both storage permissions must already be granted before the gallery opens; otherwise the
     * method either requests them or, once any earlier result has arrived, shows the settings
     * dialog.
     */
    private fun invokePickPicture(requestCode: Int) {
        if (PermissionChecker.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) && PermissionChecker.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Recorded before the gallery opens, because the result listener reads it to choose
            // the destination.
            pendingRequestCode = requestCode
                // The gallery allows a single image and has compression on, so each result carries
                // a compressPath that the listener forwards.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(
                        PictureEngines.imageEngine()
                    )
                    .selectionMode(PictureConfig.SINGLE)
                    .isSingleDirectReturn(false)
                    .isCompress(true)
                    .isWeChatStyle(true)
                    .forResult(requestCode, PictureResultListener(requestCode))

            DataReporter.pageClick("mt_pic", "s")

            // Returning here stops the permission branch below from running after a successful
            // open.
            return
        }
        if (permissionRequested) {
            showPermissionDialog(getString(com.luck.picture.lib.R.string.picture_jurisdiction))
        } else {
            requestStoragePermissions(requestCode)
        }
    }

    /**
     * Returns early when the activity is finishing, so no dialog is built for a closing activity.
     */
    protected fun showPermissionDialog(errorMsg: String?) {
        if (requireActivity().isFinishing) {
            return
        }
        val dialog = PictureCustomDialog(context, R.layout.picture_wind_base_dialog)
        // Neither the back key nor an outside tap closes the dialog, so the user must choose a
        // button.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val btnCancel = dialog.findViewById<Button>(R.id.btn_cancel)
        val btnCommit = dialog.findViewById<Button>(R.id.btn_commit)
        btnCommit.text = getString(R.string.picture_go_setting)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvContent = dialog.findViewById<TextView>(R.id.tv_content)
        tvTitle.text = getString(R.string.picture_prompt)
        tvContent.text = errorMsg
        btnCancel.setOnClickListener {
            if (!requireActivity().isFinishing) {
                dialog.dismiss()
            }
        }
        // The settings screen opens even when the dismiss was skipped because the activity is
        // finishing.
        btnCommit.setOnClickListener {
            if (!requireActivity().isFinishing) {
                dialog.dismiss()
            }
            PermissionChecker.launchAppDetailsSettings(this@HomeFragment.context)
        }
        dialog.show()
    }

    /**
     * The request code is the pick type passed to requestStoragePermissions, so a grant opens the
     * gallery for that same type.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionRequested = true
        // Only the first entry is checked, which is WRITE_EXTERNAL_STORAGE given the order in
        // requestStoragePermissions; an empty array, as with an interrupted request, counts as
        // denied.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pendingRequestCode = requestCode
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(
                        PictureEngines.imageEngine()
                    )
                    .selectionMode(PictureConfig.SINGLE)
                    .isSingleDirectReturn(false)
                    .isCompress(true)
                    .isWeChatStyle(true)
                    .forResult(requestCode, PictureResultListener(requestCode))
            DataReporter.pageClick("mt_pic", "s")
        } else {
            ToastUtils.toast("请打开存储权限")
        }
    }

    /**
     * 请求存储权限
     */
    fun requestStoragePermissions(requestCode: Int) {
        // requestCode carries the pick type through to onRequestPermissionsResult.
        requestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), requestCode
        )
    }

    /**
     * 观看激励视频，解锁后选择图片
     */
    fun checkFreeAgeChance(action: Int) {
        // Does nothing when inner ads are disabled; otherwise shows a guide and loads the rewarded
        // video from the guide's callback.
        if (!FKUtils.isCanShowInnerAd) return
        // Set by onAdRewarded or onAdCompleted; checked on close so the picker opens only after a
        // reward.
        var isHaveReward = false
        InnerAdHelper.showAdVideoGuide(requireActivity()) {
            AdVideoManager.loadAdWithCallback(
                this,
                "in_mat_video",
                requireView().findViewById<CoordinatorLayout>(R.id.root_view),
                object : AdVideoManager.AdVideoListener() {
                    override fun onAdRewarded() {
                        LogUtils.tag("AdUtils").d("视频奖励")
                        isHaveReward = true
                    }

                    // Example: if the video closes before onAdRewarded or onAdCompleted fires,
                    // isHaveReward is still false and only the failure toast shows; otherwise the
                    // picker opens for action.
                    override fun onAdClosed() {
                        LogUtils.tag("AdUtils").d("视频关闭")
                        if (isHaveReward) {
                            invokePickPicture(action)
                            ToastUtils.toast("解锁成功")
                        } else {
                            ToastUtils.toast("解锁失败")
                        }
                    }

                    override fun onAdCompleted() {
                        LogUtils.tag("AdUtils").d("视频播放完成")
                        isHaveReward = true
                    }
                })
        }
    }

    /**
     * Gallery callback shared by both opening paths; requestCode is stored, but routing uses
     * pendingRequestCode.
     */
    private inner class PictureResultListener(var requestCode: Int) : OnResultCallbackListener<LocalMedia> {

        @SuppressLint("LogNotTimber")
        override fun onResult(result: MutableList<LocalMedia>) {
            // Reported before the result is inspected, so it fires even for an empty list.
            DataReporter.mtPicClick("mt_pic", "c", "1", sourceId = reportSourceId.toString())
            result?.let {
                // Only the first item is used, matching single selection mode.
                if (result.size > 0) {
                    val localMedia = result[0]

                    compressPath = localMedia.compressPath
                    LogUtils.tag("Path").d(compressPath)
                    // Types 1 and 2 both go to the age page and differ only in the type argument.
                    if (pendingRequestCode == firstType) {
                        DataReporter.pageClick("md_pic", "c", "1")

                        router.push(
                            "/qmdr_mine/change_age",
                            mapOf("path" to compressPath, "type" to firstType)
                        )
                    } else if (pendingRequestCode == secondType) {
                        DataReporter.pageClick("md_pic", "c", "1")

                        router.push(
                            "/qmdr_mine/change_age",
                            mapOf("path" to compressPath, "type" to secondType)
                        )

                    } else if (pendingRequestCode == thirdType) {
                        // Example: a non-VIP user with temporary try on who picked through 相框
                        // reaches the cutout page with toTry true, and the return skips the VIP
                        // page; the same user picking through 证件照 goes to the VIP page with source
                        // 3.
                        if (Constants.isVip) {
                            pushCutoutPage(TitleInfo(0, selectedTitle), compressPath)
                        } else {
                            if (FKUtils.isCanTryTemp) {

                                if (selectedTitle == "相框" || selectedTitle == "祝福") {
                                    pushCutoutPage(
                                        TitleInfo(0, selectedTitle),
                                        compressPath,
                                        true
                                    )
                                    // Returns from onResult itself, because let is inline.
                                    return
                            }
                        }
                            KueRouter.push(
                                "/qmdr_mine/vip",
                                mapOf("source" to 3)
                            )
                        }
                    }
                }
            }

        }

        /**
         * Cancels are reported per pick type; any other pendingRequestCode reports nothing.
         */
        override fun onCancel() {
            if (pendingRequestCode == firstType) {
                DataReporter.pageClick("md_pic", "c", "2")
            } else if (pendingRequestCode == secondType) {
                DataReporter.pageClick("md_pic", "c", "2")
            } else if (pendingRequestCode == thirdType) {
                DataReporter.mtPicClick("mt_pic", "c", "2", sourceId = reportSourceId.toString())
            }
        }
    }

    /**
     * Binds each HomeListData to its image only.
     */
    class HomeKindAdapter(layoutResId: Int) : BaseQuickAdapter<HomeListData, BaseViewHolder>(layoutResId) {

        private var selectedIndex = 0

        override fun convert(helper: BaseViewHolder, homeListData: HomeListData) {
            helper.getView<CircleImageView>(R.id.img_template).setImageResource(homeListData.imageResId)
        }

        fun setSelectedIndex(index: Int) {
            selectedIndex = index
        }
    }


}
