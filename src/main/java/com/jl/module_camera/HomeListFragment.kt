/*
 * Shows a two-column grid of templates for the title passed in through routing, loaded ten at a
 * time by CameraApi. Pull-to-refresh replaces the list and load-more appends to it. Setup runs on
 * first visibility in a fixed order: views and adapter first, then the first load, then the
 * listeners. Tapping a template stores it in selectedTemplate, reports it, and opens a
 * single-image gallery once storage permissions are held; otherwise it asks for them or points to
 * settings. The picked image's compressed path goes with selectedTemplate to the cutout page for
 * VIP users, and other users go to the VIP page.
 */
package com.jl.module_camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jl.module_camera.api.CameraApi
import com.jl.module_camera.core.data.template.TemplateInfo
import com.jl.module_camera.core.data.template.TitleInfo
import com.jl.module_camera.utils.PictureEngines
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.dialog.PictureCustomDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zm.common.BaseFragment
import com.zm.common.extensions.load
import com.zm.common.router.KueRouter
import com.zm.common.utils.LogUtils
import com.zm.common.utils.ScreenUtils
import com.zm.common.utils.ToastUtils
import configs.Constants
import datareport.DataReporter

@Route(path = "/qmdr_mine/home_list")
class HomeListFragment : BaseFragment() {

    /**
     * Created in initView; because it is lateinit, any use before onFragmentFirstVisible throws.
     */
    lateinit var templateAdapter: HomeTemplateAdapter
    private var dataLoaded = false
    /**
     * Adapter position of the last tapped item; stays -1 until the first click.
     */
    var selectedPosition = -1
    /**
     * Set once any permission result arrives; after that a missing permission leads to the
     * settings dialog instead of a new request.
     */
    var permissionResponded = false
    /**
     * Backing list shared by refresh and load-more; the adapter is handed this same list object
     * each time.
     */
    private var templates = mutableListOf<TemplateInfo>()


    /**
     * Template chosen by the last click, read later by GalleryResultListener when the gallery
     * returns.
     */
    private var selectedTemplate: TemplateInfo? = null
    /**
     * Filled from the fragment arguments under the key mTitleInfo by the injector class; used for
     * the title text and as the query for every load.
     */
    @JvmField
    @Autowired
    var mTitleInfo: TitleInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_home_list, container, false)

    /**
     * The order matters: initView creates templateAdapter, which both loadInitialData and
     * setupListeners use.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        initView()
        loadInitialData()
        setupListeners()
    }

    private fun initView() {
        // 初始化适配器
        templateAdapter = HomeTemplateAdapter(R.layout.item_template_view)
        val rvTemplateGallery = requireView().findViewById<RecyclerView>(R.id.rv_template_gallery)
        rvTemplateGallery.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = templateAdapter
            // Spacing of 10dp is converted to pixels for the two-column grid.
            addItemDecoration(GridSpacingItemDecoration(2, ScreenUtils.dpToPxInt(10f), false))
        }

        val title = requireView().findViewById<TextView>(R.id.title)
        // Falls back to an empty title when no TitleInfo was injected.
        title.text = mTitleInfo?.title ?: ""

    }

    private fun loadInitialData() {
        refreshData()
    }

    private fun setupListeners() {
        val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        smartRefreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        // 设置下拉刷新监听器
        smartRefreshLayout.setOnRefreshListener(OnRefreshListener { it ->
                 // 请求下拉刷新的API
                refreshData()
        })

        // 设置上拉加载监听器
        smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener { it ->
            loadMore()
        })
        val ivBack = requireView().findViewById<ImageView>(R.id.back)
        ivBack.setOnClickListener {
            router.back()
        }
        // Each tap overwrites selectedTemplate and selectedPosition, so only the most recent
        // choice reaches the gallery result.
        templateAdapter.setOnItemClickListener { adapter, view, position ->
            // 点击模板的时候需要选择可用相册的权限
            selectedTemplate =  templateAdapter.getItem(position) //点击item，先保存对应的模板


            // 定义数组来存储数据
            val data = Array(4){""}
            data[0] =  "4"
            data[1] = selectedTemplate?.title ?: ""
            data[2] = selectedTemplate?.subTitle ?: ""
            data[3] = selectedTemplate?.templateName ?: ""
            DataReporter.report("c", *data)

            selectedPosition = position
            // selectedTemplate is set before this call because the gallery result arrives later
            // and reads it.
            openGalleryWithPermission()

        }



    }





    @SuppressLint("NotifyDataSetChanged")
    private fun loadMore() {
        // Results are gathered into loadResult first, so a null response appends nothing; the
        // footer animation is finished in both branches.
        val loadResult = mutableListOf<TemplateInfo>()
        // Same title and page size as refreshData, but with the flag set to false instead of true.
        val loadTemplates = CameraApi.loadTemplates(mTitleInfo, 10, false)
        if(loadTemplates == null) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        } else {
            loadResult.addAll(loadTemplates)
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        }
        LogUtils.tag("homeList").d("loadMore")
        templates.addAll(loadResult)
        // setNewData receives the same templates list again, so notifyDataSetChanged redraws the
        // whole list, old items plus the appended ones.
        templateAdapter.setNewData(templates)
        templateAdapter.notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun refreshData() {
        LogUtils.tag("homeList").d("refresh")
        // Clearing first makes a refresh replace the list, e.g. 20 items after one load-more drop
        // back to whatever this single call returns.
        templates.clear()
        templates.addAll(CameraApi.loadTemplates(mTitleInfo, 10, true))
        templateAdapter.setNewData(templates)
        templateAdapter.notifyDataSetChanged()
        // Ends the pull-to-refresh animation; this also runs for the first load triggered from
        // onFragmentFirstVisible.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
    }
    /**
     * There are three outcomes. If both permissions are held, the gallery opens directly. If they
     * are missing after an earlier answer, the settings dialog is shown. Otherwise permissions are
     * requested with code 1000, and onRequestPermissionsResult continues the flow.
     */
    private fun openGalleryWithPermission() {
        if (PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
            && PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureEngines.imageEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(false)
                .isCompress(true)
                .isWeChatStyle(true)
                .forResult(GalleryResultListener())
        } else if (permissionResponded) {
            showPermissionDialog(getString(com.luck.picture.lib.R.string.picture_jurisdiction))
        } else {
            requestStoragePermission(1000)
        }
    }
    /**
     * The request code is passed through unchanged; onRequestPermissionsResult does not check it,
     * so every request from this fragment ends up there.
     */
    fun requestStoragePermission(requestCode: Int) {
        requestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            requestCode
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Marks that the user has answered, so the next tap without permission goes to
        // showPermissionDialog.
        permissionResponded = true
        // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE given the order in
        // requestStoragePermission. On grant, the gallery opens with the same options as
        // openGalleryWithPermission.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureEngines.imageEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(false)
                .isCompress(true)
                .isWeChatStyle(true)
                .forResult(GalleryResultListener())
        } else {
            ToastUtils.toast("请打开存储权限")
        }
    }





    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }



    /**
     * Shows a non-cancelable dialog with two buttons: cancel only closes it, while the settings
     * button closes it and opens this app's details page. Nothing is shown if the activity is
     * finishing.
     */
    protected fun showPermissionDialog( errorMsg: String?) {
        if (requireActivity().isFinishing) {
            return
        }
        val dialog: PictureCustomDialog = PictureCustomDialog(context, R.layout.picture_wind_base_dialog)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val btnCancel = dialog.findViewById<Button>(R.id.btn_cancel)
        val btnCommit = dialog.findViewById<Button>(R.id.btn_commit)
        btnCommit.setText(getString(R.string.picture_go_setting))
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvContent = dialog.findViewById<TextView>(R.id.tv_content)
        tvTitle.setText(getString(R.string.picture_prompt))
        tvContent.text = errorMsg
        btnCancel.setOnClickListener(View.OnClickListener {
            if (!requireActivity().isFinishing) {
                dialog.dismiss()
            }
        })
        btnCommit.setOnClickListener(View.OnClickListener {
            if (!requireActivity().isFinishing) {
                dialog.dismiss()
            }
            PermissionChecker.launchAppDetailsSettings(context)
        })
        dialog.show()
    }


    /**
     * Inner class so it can reach the fragment's resources; binds each TemplateInfo to one
     * item_template_view cell.
     */
    inner class HomeTemplateAdapter(
        layoutResId: Int
    ) : BaseQuickAdapter<TemplateInfo, BaseViewHolder>(layoutResId, null) {

        override  fun convert(helper: BaseViewHolder, item: TemplateInfo) {
            val cardView = helper.getView<CardView>(R.id.card_view)
            val tryIcon = helper.getView<ImageView>(R.id.to_try)
            val lottieView = helper.getView<LottieAnimationView>(R.id.lottieView_template)
            //只有精选的第一栏才展示动画
             if("精选" == item.title && helper.layoutPosition == 0){//精选
                 Log.e("---------->", "---------->加载lottie")
                cardView.visibility = View.VISIBLE
                lottieView.visibility = View.VISIBLE

             } else {
                cardView.visibility = View.GONE
                lottieView.visibility = View.GONE
             }
            val image = helper.getView<ImageView>(R.id.img_template)
            // The preview image comes from resultUrl through the common load extension.
            image.load(item.resultUrl)

            LogUtils.tag("homeList").d(item.resultUrl)
            helper.setText(
                R.id.tv_title,
                item.templateName
            )
        }

    }

    /**
     * Receives PictureSelector's result; onCancel does nothing, so backing out leaves
     * selectedTemplate as it was.
     */
    private inner class GalleryResultListener : OnResultCallbackListener<LocalMedia> {
        @SuppressLint("LogNotTimber")
        override fun onResult(result: MutableList<LocalMedia>) {
            // 结果回调

                if (result.size > 0) {

                    // Single selection mode means only the first item is used.
                    val media = result[0]
                    // compressPath is used because the gallery was opened with compression
                    // enabled.
                    val imgPath = media.compressPath
                    //这个相册需要上一级的页面数据
                    LogUtils.tag("Path").d(imgPath)
                    // Non-VIP users are sent to the VIP page with source 3, and the image path is
                    // not passed on.
                    if (Constants.isVip()) {
                        router.push("/qmdr_mine/cutout_img", mapOf("templateInfo" to selectedTemplate!!,
                            "imgLocalPath" to imgPath,
                            "pageSource" to 2))
                    } else {
                        KueRouter.push(
                            "/qmdr_mine/vip",
                            mapOf("source" to 3)
                        )
                    }

                }


        }

        override fun onCancel() {
        }

    }



}
