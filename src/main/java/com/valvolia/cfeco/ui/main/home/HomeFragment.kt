/*
 * Runs the home screen. It shows a cached copy of the home-page data first, then fetches it from
 * the network, and builds the carousel, the recommended list and the category lists from the
 * result. A pull-down or pull-up gesture resizes a header view or a footer view as the finger
 * moves. On release, a coroutine loop shrinks both views back and may start one reload. The
 * refresh and download flags are shared by dispatchTouchEvent, slideRestore and
 * requestHomePageData, so the order DOWN, MOVE, UP matters. Layout clicks arrive through HomeEvent
 * and open device, file, chat and product screens, gated by login, network and permission checks.
 */
package com.valvolia.cfeco.ui.main.home

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.account.utils.OneClickLoginUtils
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.bean.DeviceMsgBean
import com.valvolia.cfdevice.utils.BleScanUtils
import com.valvolia.cfdevice.utils.ChooseDeviceUtils
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.cfeco.R
import com.valvolia.cfeco.adapter.HomeMediaAdapter
import com.valvolia.cfeco.adapter.HomeProductMediasAdapter
import com.valvolia.cfeco.adapter.HomeRecommendAdapter
import com.valvolia.cfeco.adapter.HomeVideoAdapter
import com.valvolia.cfeco.databinding.FragmentHomeBinding
import com.valvolia.cfeco.listener.HomeEvent
import com.valvolia.cfeco.listener.ShareMediaListener
import com.valvolia.cfeco.viewmodel.HomeViewModel
import com.valvolia.datacollection.FragmentTAG
import com.valvolia.device.DeviceManager
import com.valvolia.editor.Config
import com.valvolia.editor.utils.dp2px
import com.valvolia.storagedb.DBUtils.retrofit.RetrofitDataUtils
import com.valvolia.storagedb.bean.accountbean.CStoChatPostRequestBean
import com.valvolia.storagedb.bean.datacollectbeans.SaveAppDataLog
import com.valvolia.storagedb.bean.homepagebean.HomeCarouselBean
import com.valvolia.storagedb.bean.homepagebean.HomeMediaBean
import com.valvolia.storagedb.bean.homepagebean.HomePostRequestMSG.HomeMSGType
import com.valvolia.storagedb.bean.homepagebean.HomePostRequestMSG.HomePageMSG
import com.valvolia.storagedb.bean.homepagebean.HomeProductMedias
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.constant.RetrofitDataConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.ShareUtils
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.checkNetWork
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.zbase.arch.BaseVMFragment
import com.project.matisse.utils.UIUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

@FragmentTAG(tag = "p_main&&\u9996\u9875")
class HomeFragment : BaseVMFragment<FragmentHomeBinding>(R.layout.fragment_home), CoroutineScope by MainScope(),
    HomeEvent {

    private val TAG: String = "HomeFragment"

    /**
     * The view model is supplied by Koin. Its LiveData fields drive the texts and visibility flags
     * bound in the layout.
     */
    val homeViewModel: HomeViewModel by viewModel()

    /**
     * true means no pull-down refresh is pending. dropDownToTopRefresh sets it to false once the
     * header passes textHeight, and slideRestore consumes it by requesting data and setting it
     * back to true.
     */
    var haveRefreshHomeData = true
    /**
     * false while a home-page request is in flight. slideRestore keeps the header pinned at
     * textHeight until initHomePageDataUI, or the no-network path, sets it back to true.
     */
    var finishRefreshHomeData = true

    /**
     * The footer twin of haveRefreshHomeData. It is set to false when the footer passes textHeight
     * and set back to true after slideRestore requests data.
     */
    var haveDownloadHomeData = true
    /**
     * Cleared and set at the same points as finishRefreshHomeData, for the bottom loading state.
     */
    var finishDownloadHomeData = true

    /**
     * 40dp in pixels (for example 120 px at 3x density). It is the threshold between the "..."
     * text and the release prompt, and the height the views rest at while loading.
     */
    private var textHeight = 0
    /**
     * The touch position from the previous event. It is updated on every MOVE, so moveX and moveY
     * are per-event deltas, not totals since DOWN.
     */
    private var actionX = 0f
    private var actionY = 0f
    /**
     * Whether the scroll view could not scroll further up at the last downward move, which decides
     * if that move grows the header.
     */
    private var dropDownToTop = false
    /**
     * Whether the scroll view could not scroll further down at the last upward move, which decides
     * if that move grows the footer.
     */
    private var slideUpToDown = false
    /**
     * Once slideRestore sets this to true, later pull-ups show the no-more-data text and request
     * nothing. Within this class it is only ever set to true.
     */
    var haveSlideUpToDownDownload = false
    /**
     * Gesture direction lock. null means the direction is not decided yet, true means horizontal
     * (the rest of the gesture is ignored), and false means vertical. It is reset on ACTION_UP.
     */
    private var slideH: Boolean? = null

    /**
     * A loading dialog created on first use in gotoMediaApplication and reused after that.
     * gotoMediaApplicationSuccess closes it.
     */
    lateinit var mDialog: Dialog
    /**
     * Shared by the storage and notification prompts. Both check isShowing so that two prompts are
     * never stacked.
     */
    var tipDialog: TipChooseDialog? = null

    lateinit var homeMediaMicAdapter: HomeMediaAdapter
    lateinit var homeMediaHeadsetAdapter: HomeMediaAdapter
    lateinit var homeMediaRecordPenAdapter: HomeMediaAdapter
    lateinit var homeVideoMicAdapter: HomeVideoAdapter
    lateinit var homeVideoHeadsetAdapter: HomeVideoAdapter
    lateinit var homeVideoRecordPenAdapter: HomeVideoAdapter

    /**
     * Articles and videos flattened into one list. It is rebuilt on every initHomePageDataUI and
     * then filtered into the recommended list and the categories.
     */
    var homeMediaList = mutableListOf<HomeMediaBean>()
    /**
     * Replaced by reference only when a response has imgList, so a response without one keeps the
     * previous carousel.
     */
    var homeCarouselList = mutableListOf<HomeCarouselBean>()
    /**
     * The category types from the response. The entry whose typeNo is "0" becomes the recommended
     * section.
     */
    var homeMSGTypeList = mutableListOf<HomeMSGType>()
    var homeProductMediasList = mutableListOf<HomeProductMedias>()  //首页的产品资料分类列表
    /**
     * The recommended category, or null when no type has typeNo "0". onRecommendDeviceClick
     * serialises it.
     */
    var recommendHomeProductMedias: HomeProductMedias? = null

    /**
     * The time of the last device-manager click, used for the 800 ms debounce.
     */
    private var recordModelClickTime = 0L

    override fun initView() {
        // Binding the view model and this handler lets the layout read LiveData and call the
        // HomeEvent methods directly.
        binding.homeVM = homeViewModel
        binding.homeClick = this

        activity?.let {
            textHeight = dp2px(it, 40f)
        }
    }

    override fun startObserve() {

    }

    override fun initData() {
        binding.scrollViewMain.canScrollVertically(-1)

        // When all device attributes are ready, this closes the loading dialog that
        // ChooseDeviceUtils opened, but only if it is still showing and the fragment is resumed.
        // It then reruns onDeviceManagerClick so the chooser opens. That rerun passes through the
        // same 800 ms debounce, so an event within 800 ms of the last click returns early.
        LiveEventBus.get("CF_DEVICE_ALL_ATTRS_READY", Boolean::class.java)
            .observe(this) {
                if (ChooseDeviceUtils.queryDeviceAttrsLoadingDialog != null) {
                    if (ChooseDeviceUtils.queryDeviceAttrsLoadingDialog?.isShowing == true && !isPause) {
                        LoadDialogUtils.closeDialog(ChooseDeviceUtils.queryDeviceAttrsLoadingDialog)
                        onDeviceManagerClick()
                    }
                }
            }
        LiveEventBus.get("GET_DEVICE_MAG_NEED_UPDATE", String::class.java)
            .observe(this) {
            }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, with isRefreshData false, so the cached copy is
        // shown before the network result.
        requestHomePageData()
    }

    override fun onResume() {
        super.onResume()
        // Clears the pause flag that gates the attribute-ready observer, and posts an event across
        // processes to announce the resume.
        isPause = false
        LiveEventBus.get<String>("homeFragmentHaveResume").postAcrossProcess("homeFragmentHaveResume")
    }

    var isPause = false

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    /**
     * 首页滑动刷新及下载
     */
    fun dispatchTouchEvent(event: MotionEvent?) {
        // A null event matches no branch and is ignored.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Records where the gesture started, so the first MOVE delta is measured from
                // here.
                actionX = event.x
                actionY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A gesture locked as horizontal skips all resizing until the finger lifts.
                if (slideH == true) return
                val moveX = event.x - actionX
                val moveY = event.y - actionY
                // The direction is chosen on the first MOVE with a nonzero vertical delta. For
                // example, dx 12 and dy 5 locks it as horizontal. A MOVE with dy 0 leaves it
                // undecided.
                if (slideH == null && moveY != 0f) {
                    if (abs(moveX) > abs(moveY)) {
                        slideH = true
                        return
                    } else {
                        slideH = false
                    }
                }

                // Resizing reads binding and other late-initialised properties. If one is not
                // ready yet, the move is logged and skipped instead of crashing.
                try {
                    //下拉刷新
                    if (moveY > 0) {
                        //true顶部无法在拉,出现下拉刷新
                        dropDownToTop = !binding.scrollViewMain.canScrollVertically(-1)
                        // Called for every downward move, not only at the top. Away from the top
                        // it shrinks an open footer instead.
                        dropDownToTopRefresh(moveY)
                    }
                    //上拉加载更多
                    if (moveY < 0) {
                        // At the bottom edge, an upward move grows the footer. Otherwise
                        // slideUpToDownRefresh shrinks an open header.
                        slideUpToDown = !binding.scrollViewMain.canScrollVertically(1)
                        slideUpToDownRefresh(moveY)
                    }
                } catch (e: UninitializedPropertyAccessException) {
                    Log.e(TAG, "dispatchTouchEvent: UninitializedPropertyAccessException:" + e.message)
                }

                // Storing the current point makes the next MOVE a per-event delta.
                actionX = event.x
                actionY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // Unlocks the direction for the next gesture, then starts the spring-back loop.
                slideH = null
                Log.e(TAG, "dispatchTouchEvent: MotionEvent.ACTION_UP slideRestore")
                try {
                    slideRestore()
                } catch (e: UninitializedPropertyAccessException) {
                    Log.e(TAG, "dispatchTouchEvent: UninitializedPropertyAccessException:" + e.message)
                }
            }
        }
    }

    /**
     * 顶部下拉轨迹与监测是否可以刷新
     */
    fun dropDownToTopRefresh(moveY: Float) {
        // At the top, the header grows by the finger delta. With textHeight 120, a height of 100
        // plus a move of 30 gives 130, which shows the release text and arms a refresh. A height
        // of exactly textHeight leaves the text unchanged.
        if (dropDownToTop) {
            val layoutParams = binding.rlDropDownToTop.layoutParams
            layoutParams.height += moveY.toInt()
            binding.rlDropDownToTop.layoutParams = layoutParams
            when {
                layoutParams.height < textHeight -> {
                    homeViewModel.tvDropDownToTop.value = "..."
                }
                layoutParams.height > textHeight -> {
                    homeViewModel.tvDropDownToTop.value = getString(R.string.release_to_refresh)
                    // Arms the refresh. Nothing is requested until the finger lifts and
                    // slideRestore sees this flag.
                    if (haveRefreshHomeData) {
                        haveRefreshHomeData = false
                    }
                }
            }
        } else {
            // Pulling down while the footer is open shrinks the footer by the same delta, clamped
            // at 0, so reversing a pull-up closes it again.
            val layoutParams = binding.rlSlideUpToDown.layoutParams
            if (layoutParams.height >= 0) {
                layoutParams.height -= moveY.toInt()
                if (layoutParams.height < 0) {
                    layoutParams.height = 0
                }
                binding.rlSlideUpToDown.layoutParams = layoutParams
            }
        }
    }

    /**
     * //底部上拉轨迹与监测是否可以下载
     */
    fun slideUpToDownRefresh(moveY: Float) {
        // moveY is negative for upward moves, so subtracting it grows the footer. For example,
        // moveY -20 adds 20 px.
        if (slideUpToDown) {
            val layoutParams = binding.rlSlideUpToDown.layoutParams
            layoutParams.height -= moveY.toInt()
            binding.rlSlideUpToDown.layoutParams = layoutParams
            when {
                layoutParams.height < textHeight -> {
                    homeViewModel.tvSlideUpToDown.value = "..."
                }
                layoutParams.height > textHeight -> {
                    // The prompt depends on whether the single bottom load has already been used.
                    if (!haveSlideUpToDownDownload) {
                        homeViewModel.tvSlideUpToDown.value = getString(R.string.release_to_download)
                    } else {
                        homeViewModel.tvSlideUpToDown.value = getString(R.string.have_not_more_data)
                    }
                    // Arms the bottom load, which slideRestore acts on after release.
                    if (haveDownloadHomeData) {
                        haveDownloadHomeData = false
                    }
                }
            }
        } else {
            // Pulling up while the header is open shrinks it. Here moveY is negative, so adding it
            // lowers the height, which is clamped at 0.
            val layoutParams = binding.rlDropDownToTop.layoutParams
            if (layoutParams.height >= 0) {
                layoutParams.height += moveY.toInt()
                if (layoutParams.height < 0) {
                    layoutParams.height = 0
                }
                binding.rlDropDownToTop.layoutParams = layoutParams
            }
        }
    }

    /**
     * 恢复下拉与上拉高度
     */
    private fun slideRestore() {
        // Each pass shrinks each open view by 50 px, applies the heights, waits 20 ms and calls
        // itself again, starting a new coroutine. The loop ends when both heights are at most 0.
        // It pauses 1000 ms whenever a view rests at exactly textHeight.
        launch {
            val topLayoutParams = binding.rlDropDownToTop.layoutParams
            val downLayoutParams = binding.rlSlideUpToDown.layoutParams
            //设置头部高度后,会自动回弹,回到textHeight高度
            if (topLayoutParams.height >= textHeight) {
                //是否可以刷新
                if (!haveRefreshHomeData) {
                    requestHomePageData(true)
                    haveRefreshHomeData = true
                }
                homeViewModel.tvDropDownToTop.value = getString(R.string.downloading)
                topLayoutParams.height -= 50
                // While the request is in flight, the header is held at textHeight, so the loop
                // keeps pausing and rechecking. With textHeight 120, 130 becomes 80 and is then
                // lifted back to 120.
                if (!finishRefreshHomeData && topLayoutParams.height < textHeight) {
                    topLayoutParams.height = textHeight
                }
                // Heights just above the threshold snap to it so the pause triggers. For example,
                // 200 becomes 150, which falls in 121..169 and becomes 120.
                if (topLayoutParams.height in (textHeight + 1) until (textHeight + 50)) {
                    topLayoutParams.height = textHeight
                }
            } else if (topLayoutParams.height in 1 until textHeight) {
                topLayoutParams.height -= 50
                if (topLayoutParams.height <= 0) {
                    Log.e(TAG, "slideRestore: topLayoutParams.height = 0")
                    topLayoutParams.height = 0
                    binding.rlDropDownToTop.layoutParams = topLayoutParams
                    return@launch
                }
            }

            // The footer mirrors the header, but the first pass past the threshold sets
            // haveSlideUpToDownDownload, so every later pull-up only shows the no-more-data text.
            if (downLayoutParams.height >= textHeight) {
                //是否可以刷新
                if (!haveSlideUpToDownDownload) {
                    if (!haveDownloadHomeData) {
                        Log.e(TAG, "slideRestore: requestHomePageData")

                        requestHomePageData(true)
                        haveDownloadHomeData = true
                    }
                    haveSlideUpToDownDownload = true
                    homeViewModel.tvSlideUpToDown.value = getString(R.string.downloading)
                } else {
                    homeViewModel.tvSlideUpToDown.value = getString(R.string.have_not_more_data)
                }
                downLayoutParams.height -= 50
                Log.e(TAG, "slideRestore: downLayoutParams.height:${downLayoutParams.height}")
                if (!haveSlideUpToDownDownload && !finishDownloadHomeData && downLayoutParams.height < textHeight) {
                    downLayoutParams.height = textHeight
                }
                // The same snap as the header: footer heights in textHeight+1..textHeight+49
                // become textHeight.
                if (downLayoutParams.height in (textHeight + 1) until (textHeight + 50)) {
                    downLayoutParams.height = textHeight
                }
            } else if (downLayoutParams.height in 1 until textHeight) {
                downLayoutParams.height -= 50
                Log.e(TAG, "slideRestore: downLayoutParams.height:${downLayoutParams.height}")
                // Only a negative height takes this early exit. A height of exactly 0 falls
                // through, is applied below and can end the loop there.
                if (downLayoutParams.height < 0) {
                    downLayoutParams.height = 0
                    binding.rlSlideUpToDown.layoutParams = downLayoutParams
                    return@launch
                }
            }
            // Both heights are applied before the exit check, so the final 0 heights reach the
            // layout.
            binding.rlDropDownToTop.layoutParams = topLayoutParams
            binding.rlSlideUpToDown.layoutParams = downLayoutParams
            if (topLayoutParams.height <= 0 && downLayoutParams.height <= 0) {
                return@launch
            }

            // About 50 px per 20 ms step. A 300 px header closes in roughly six steps, plus any 1
            // s pauses at textHeight.
            delay(20)
            if (topLayoutParams.height == textHeight || downLayoutParams.height == textHeight) {
                //居中暂停若干秒
                delay(1000)
            }
            slideRestore()
        }
    }

    /****************************************************************************************************
     ***************************************************************************************************
     ************************************************HomeEvent******************************************
     ***************************************************************************************************
     **************************************************************************************************/

    override fun onDeviceConnectClick() {
        // Proceeds only when BleScanUtils reports the Bluetooth service is available. It stops
        // auto scanning before opening the connect screen.
        activity?.let {
            if (BleScanUtils.checkHaveBleService(it, true)) {
                BleScanUtils.stopAutoScan()
                ARouter.getInstance().build("/cfdevice/connect/BLEDeviceConnectActivity")
                    .navigation()
            }
        }
    }

    /**
     * The product list screen reads the list type from the bundle stored under "productList".
     */
    override fun onProductLibraryClick() {
        val bundle = Bundle()
        bundle.putString("productListType", "productListLibrary")
        ARouter.getInstance().build("/app/activity/ProductListActivity")
            .withBundle("productList", bundle)
            .navigation()
    }

    override fun onDeviceManagerClick() {
        // Debounce. A click within 800 ms of the previous one is dropped and also restarts the
        // window. Taps at 0, 500 and 1000 ms are all dropped after the first, because each gap is
        // 500 ms.
        if (System.currentTimeMillis() - recordModelClickTime < 800) {
            recordModelClickTime = System.currentTimeMillis()
            return
        }
        recordModelClickTime = System.currentTimeMillis()

        activity?.let {
            // With no network, this shows a toast and stops before any update or login step.
            if (!it.checkNetWork()) {
                ContinueToast.getInstance().show(it, getString(R.string.can_not_use_network_check), Toast.LENGTH_SHORT)
                return
            }
        }

        // A forced firmware update takes priority over choosing a device. updateFirmware may first
        // ask for storage permission.
        if (DeviceUpdateUtils.checkHaveDeviceNeedForceUpdate()) {
            activity?.let {
                ContinueToast.getInstance().show(it, getString(R.string.have_device_need_force_update_then_goto_control), Toast.LENGTH_SHORT)
            }
            updateFirmware()
            return
        }

        // Logged-in users get the device chooser, and everyone else gets the one-click login.
        if (AccountSetting.getIsOfficialLogin()) {
            activity?.let { ChooseDeviceUtils.chooseDeviceDialogShow(it) }
        } else {
            //未登录弹出登录框
            activity?.let { OneClickLoginUtils.oneClickLoginCall(it) }
        }
    }

    override fun onFileListClick() {
        // Without storage access this only shows the prompt. Granting it does not reopen the file
        // list by itself.
        if (!checkPermissionStorage()) {
            val permissionNeededStr = getString(R.string.goto_my_files_permission_needed)
            requestPermissionStorage(permissionNeededStr)
            return
        }

        Log.e(TAG, "initView: fileList")
        val bundle = Bundle()
        bundle.putString("fromWhere", "fromAppMain")
        // Opens the file list with a slide animation, then shows the shared loading dialog. The
        // dialog stays until gotoMediaApplicationSuccess closes it.
        ARouter.getInstance().build("/filelist/FileListActivity").withBundle("bundle", bundle).navigation()
        activity?.overridePendingTransition(R.anim.left_to_right_from, R.anim.left_to_right_to)
        gotoMediaApplication()
    }

    /**
     * 在线客服
     */
    override fun onCustomerServiceClick() {
        // Fetches the chat parameters first. The callbacks then come back to gotoToChatActivity.
        getToChatMSG()
    }

    /**
     * The mic, headset and record-pen handlers differ only in the productMediaListType string
     * passed to the same screen.
     */
    override fun onMicDeviceClick() {
        val bundle = Bundle()
        bundle.putString("productMediaListType", "productMediaMic")

        ARouter.getInstance().build("/app/activity/ProductMediaActivity")
            .withBundle("productMediaList", bundle)
            .navigation()
    }

    override fun onHeadsetDeviceClick() {
        val bundle = Bundle()
        bundle.putString("productMediaListType", "productMediaHeadset")

        ARouter.getInstance().build("/app/activity/ProductMediaActivity")
            .withBundle("productMediaList", bundle)
            .navigation()
    }

    override fun onRecordPenDeviceClick() {
        val bundle = Bundle()
        bundle.putString("productMediaListType", "productMediaRecordPen")

        ARouter.getInstance().build("/app/activity/ProductMediaActivity")
            .withBundle("productMediaList", bundle)
            .navigation()
    }

    override fun onRecommendDeviceClick() {
        val bundle = Bundle()
        val gson = Gson()
        // Puts the recommended category as JSON in the same key that other handlers fill with a
        // type name. A null category serialises as the text "null".
        bundle.putString("productMediaListType", gson.toJson(recommendHomeProductMedias))

        ARouter.getInstance().build("/app/activity/ProductMediaActivity")
            .withBundle("productMediaList", bundle)
            .navigation()
    }

    /**
     * Below Android 11 this asks for storage permission first. Otherwise it hands the update check
     * to DeviceUpdateUtils.
     */
    override fun updateFirmware() {
        if (!checkPermissionStorage()) {
            val permissionNeededStr = getString(R.string.update_firmware_permission_needed)
            requestPermissionStorage(permissionNeededStr)
            return
        }

        activity?.let { DeviceUpdateUtils.checkUpdateFirmware(it) }
    }

    override fun closeUpdateFirmware() {
        // Only hides the update banner. The pending-update list is left as it is.
        homeViewModel.connectDeviceNeedUpdate.value = false
    }

    /**
     * Reloads the linked devices and keeps only the update entries whose vid, pid and ch_id match
     * a linked device, at most one per device, in linked-device order. For example, linked A and B
     * with entries for B and C leaves [B]. The banner then names the first entry, where a null
     * alias name shows as the text "null".
     */
    fun refreshDeviceNeedUpdateUI() {
        CfDeviceHelper.deviceList = DeviceManager.getCFDLinkDeviceTable()
        val remainderList = mutableListOf<DeviceMsgBean>()
        for (cfdLinkBean in CfDeviceHelper.deviceList) {
            for (deviceMsgBean in DeviceUpdateUtils.deviceNeedUpdateList) {
                if (deviceMsgBean.cfDevice != null
                    && cfdLinkBean.vid == deviceMsgBean.cfDevice?.vid
                    && cfdLinkBean.pid == deviceMsgBean.cfDevice?.pid
                    && cfdLinkBean.ch_id == deviceMsgBean.cfDevice?.ch_id
                ) {
                    remainderList.add(deviceMsgBean)
                    break
                }
            }
        }
        // The shared list is refilled in place, so other holders of the same list see the result.
        // remainderList is a separate list, so clearing first loses nothing.
        DeviceUpdateUtils.deviceNeedUpdateList.clear()
        DeviceUpdateUtils.deviceNeedUpdateList.addAll(remainderList)
        if (DeviceUpdateUtils.deviceNeedUpdateList.size >= 1) {
            homeViewModel.connectDeviceNeedUpdate.value = true
            homeViewModel.connectNeedUpdateDeviceName.value = DeviceUpdateUtils.deviceNeedUpdateList[0].cfDevice?.deviceAliasName + getString(R.string.find_new_firmware_update)
        } else {
            homeViewModel.connectDeviceNeedUpdate.value = false
        }
    }

    //****************************************************************************************************
    //****************************************************************************************************
    //**************************************************方法******************************************
    //****************************************************************************************************
    //****************************************************************************************************

    /**
     * 获取首页数据通过网络
     */
    private fun requestHomePageData(isRefreshData: Boolean = false) {
        // Runs on the main thread. Clearing both finish flags first makes slideRestore hold any
        // open view at textHeight until the load ends.
        launch {
            finishRefreshHomeData = false
            finishDownloadHomeData = false

            // A normal load shows the cached database copy immediately. A gesture refresh skips it
            // and waits for the network.
            if (!isRefreshData) {
                val homePageMSG = getHomePageDataFromDB()
                homePageMSG?.let { initHomePageDataUI(it) }
            }

            activity?.let {
                if (!it.checkNetWork()) {
                    homeViewModel.isNoNetWork.value = true
                    // The no-network toast appears only for a user refresh. Both finish flags are
                    // released so the spring-back can close the views.
                    if (isRefreshData) {
                        ContinueToast.getInstance()
                            .show(it, it.getString(R.string.network_error_check_network), 0)
                    }
                    finishRefreshHomeData = true
                    finishDownloadHomeData = true
                    return@launch
                } else {
                    homeViewModel.isNoNetWork.value = false
                }
            }
            // A language of "zh" sends "1". Every other language sends "2".
            val call = if (SystemSetting.language == "zh") {
                AppRetrofit.getHomePageMSGRequest().getHomepageDataCall(
                    AccountConstant.APP_SIGN,
                    AccountSetting.consumerName,
                    AccountConstant.APP_NAME,
                    "1"
                )
            } else {
                AppRetrofit.getHomePageMSGRequest().getHomepageDataCall(
                    AccountConstant.APP_SIGN,
                    AccountSetting.consumerName,
                    AccountConstant.APP_NAME,
                    "2"
                )
            }
            // The call is enqueued only while the fragment is attached. HomePageDataCallback
            // receives this fragment.
            activity?.let {
                call.enqueue(HomePageDataCallback(this@HomeFragment))
            }
        }
    }

    /**
     * 网络获取后,主页面更新UI
     */
    fun initHomePageDataUI(data: HomePageMSG) {
        // Marks both loads finished, which lets slideRestore retract the views past textHeight.
        finishRefreshHomeData = true
        finishDownloadHomeData = true
        // The unread flag is false only when n is exactly 0. A null n or any other value, such as
        // 3, shows it.
        homeViewModel.isToChatMassageNoRead.value = data.n == null || data.n != 0
        homeMediaList.clear()
        homeMSGTypeList.clear()
        // Articles are added before videos. Each is converted with getHomeMediaBean, and the type
        // field later tells them apart.
        data.articleList?.let {
            Log.e(TAG, "onResponse: articleList${it.size}")
            for (homeArticle in it) {
                homeMediaList.add(HomeMediaBean().getHomeMediaBean(homeArticle))
            }
        }
        data.videoList?.let {
            Log.e(TAG, "onResponse: homeVideoList${it.size}")
            for (homeVideo in it) {
                homeMediaList.add(HomeMediaBean().getHomeMediaBean(homeVideo))
            }
        }
        data.imgList?.let {
            Log.e(TAG, "onResponse: homeCarouselList${it.size}")
            homeCarouselList = it as MutableList<HomeCarouselBean>
        }
        data.typeList?.let {
            Log.e(TAG, "onSuccess: it.size:${it.size}")
            for (homeMSGType in it) {
                homeMSGTypeList.add(homeMSGType)
            }
            Log.e(TAG, "onSuccess: homeMSGTypeList.size:${homeMSGTypeList.size}")
        }
        // Rebuilds the carousel and the category lists from the refreshed fields.
        initHomePageData()
    }

    /**
     * 获取首页通过本地数据
     */
    fun getHomePageDataFromDB(): HomePageMSG? {
        // Reads the stored response by its constant key and returns null when no row exists.
        // Malformed stored JSON makes fromJson throw to the calling coroutine.
        val retrofitDataBean = RetrofitDataUtils.findRetrofitData(
            RetrofitDataConstant.GET_HOME_PAGE_DATA_CALL
        )

        retrofitDataBean?.let {
            val gson = Gson()
            return gson.fromJson(it.retrofitDataJsonStr, HomePageMSG::class.java)
        }
        return null
    }

    var isFirstGotoMedia = true
    var isFirstGotoMediaVideo = true
    /**
     * Creates the loading dialog once per fragment and reuses it. If the fragment is detached on
     * first use, nothing is shown.
     */
    fun gotoMediaApplication(isGotoMediaVideo: Boolean? = false) {
        if (::mDialog.isInitialized) {
            mDialog.show()
        } else {
            activity?.let {
                mDialog = LoadDialogUtils.createLoadingDialog(it, getString(R.string.loading))
                mDialog.show()
            }
        }
    }

    fun gotoMediaApplicationSuccess() {
        // Closes the dialog only if it was created and is showing, so extra calls do nothing.
        if (::mDialog.isInitialized && mDialog.isShowing) {
            LoadDialogUtils.closeDialog(mDialog)
        }
    }

    /**
     * 获取首页通过本地数据或者网络请求,请求回调初始化view
     */
    private fun initHomePageData() {
        // The carousel loads asynchronously, so the category lists are usually built before the
        // banner images arrive.
        initBannerCarousel()
        initHomeProductMediasList()
    }

    //主界面的轮播图
    private fun initBannerCarousel() {
        // Images are fetched on the IO dispatcher. Failed downloads, which return null, are
        // skipped, so the bitmap list can be shorter than the carousel list and its indices may
        // not line up. Setup then runs on the main dispatcher.
        launch(Dispatchers.IO) {
            val bitmaps = mutableListOf<Bitmap>()
            for (homeCarousel in homeCarouselList) {
                val bitmap = Utils.getBitmapFromURLGlide(homeCarousel.imgUrl, DirSetting.getOtherCacheDir())
                bitmap?.let {
                    bitmaps.add(it)
                }
            }

            launch(Dispatchers.Main) {
                setupBannerCarousel(bitmaps)
            }
        }
    }

    /**
     *  //初始化主页承载文章或视频的分类
     */
    fun initHomeProductMediasList() {
        // Type "0" becomes the recommended section, and if several have it the last one wins. Each
        // other type gets its homepage-shown articles (type 0) and videos (type 1), and the
        // category is listed only when its isShow is "Y".
        homeProductMediasList.clear()
        recommendHomeProductMedias = null
        for (homeMSGType in homeMSGTypeList) {
            //typeNo  "0" 代表推荐
            if (homeMSGType.typeNo == "0") {
                recommendHomeProductMedias = HomeProductMedias().getHomeProductMedias(homeMSGType)
            } else {
                val productMedias = HomeProductMedias().getHomeProductMedias(homeMSGType)
                for (myMedia in homeMediaList) {
                    if (myMedia.type == 0 && myMedia.homeMediaType == homeMSGType.typeNo && myMedia.homepageShow == "Y") {
                        productMedias.articleList.add(myMedia)
                    }
                    if (myMedia.type == 1 && myMedia.homeMediaType == homeMSGType.typeNo && myMedia.homepageShow == "Y") {
                        productMedias.videoList.add(myMedia)
                    }
                }
                if (productMedias.isShow == "Y") {
                    homeProductMediasList.add(productMedias)
                }
            }
        }

        // If the fragment is detached, the lists are still rebuilt, but the view-model flags and
        // the list view are not updated.
        activity?.let {
            homeViewModel.isHaveRecommendProductArticle.value = recommendHomeProductMedias != null
            recommendHomeProductMedias?.let {
                initRecommendList(it)
            }
            homeViewModel.isHaveProductArticle.value = homeProductMediasList.size != 0

            // A new adapter is created on every rebuild, which replaces the one held in the
            // lateinit field.
            homeProductMediasAdapter = HomeProductMediasAdapter(it)
            homeProductMediasAdapter.homeProductMediasList = homeProductMediasList
            binding.rvHomeProductMedias.layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            binding.rvHomeProductMedias.adapter = homeProductMediasAdapter
        }
    }

    lateinit var homeProductMediasAdapter: HomeProductMediasAdapter

    lateinit var homeRecommendAdapter: HomeRecommendAdapter
    /**
     * Unlike the categories, the recommended list takes every homepage-shown media item of the
     * recommended type, whatever its article or video type.
     */
    private fun initRecommendList(homeProductMedias: HomeProductMedias) {
        val rvRecommend: RecyclerView = binding.rvRecommend
        val recommendList = mutableListOf<HomeMediaBean>()
        for (myMedia in homeMediaList) {
            if (myMedia.homeMediaType == homeProductMedias.typeNo && myMedia.homepageShow == "Y") {
                recommendList.add(myMedia)
            }
        }

        // After the first build, only the data is swapped. The first build sets the card images to
        // 16:9 at the screen width minus 30dp. For example, 1080 minus 90 gives 990 by 556, using
        // integer division.
        if (::homeRecommendAdapter.isInitialized) {
            homeRecommendAdapter.homeMediaList = recommendList
            homeRecommendAdapter.notifyDataSetChanged()
        } else {
            rvRecommend.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            homeRecommendAdapter = HomeRecommendAdapter(recommendList)
            activity?.let {
                homeRecommendAdapter.imageWidth = UIUtils.getScreenWidth(it) - dp2px(it, 30f)
                homeRecommendAdapter.imageWidth?.let { width ->
                    homeRecommendAdapter.imageHeight = width * 9 / 16
                }
            }
            rvRecommend.adapter = homeRecommendAdapter

            // Sharing needs both a title and a URL. The text is shared first, then a share log is
            // sent. userType is "0" for logged-in users and "1" otherwise, and Config.appName is
            // set globally as a side effect.
            homeRecommendAdapter.shareMediaListener = object : ShareMediaListener {
                override fun onShareMedia(homeMediaBean: HomeMediaBean) {
                    homeMediaBean.homeMediaTitle?.let { title ->
                        homeMediaBean.homeMediaUrl?.let { shareUrl ->
                            activity?.let {
                                ShareUtils.shareText(it, shareUrl, title)
                                val log = SaveAppDataLog()
                                Config.appName = AccountConstant.APP_NAME
                                log.appVersion = "V${Utils.getVersionName(it)}"
                                log.systemName = AccountConstant.MOBILE_SYSTEM
                                log.consumerName = AccountSetting.consumerName
                                if (AccountSetting.getIsOfficialLogin()) {
                                    log.userType = "0"
                                } else {
                                    log.userType = "1"
                                }
                                log.shareContent = homeMediaBean.id.toString()
                                log.shareType = homeMediaBean.type.toString()

                                val call = AppRetrofit.getDataCollectionMSGRequest()
                                    .getSaveAppShareLogCall(
                                        AccountConstant.APP_SIGN, log
                                    )
                                call.enqueue(RecommendShareCallback())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Logged-in users use the token endpoint and visitors use the visitor endpoint.
     * requireActivity throws IllegalStateException if the fragment is detached.
     */
    fun getToChatMSG() {
        if (AccountSetting.getIsOfficialLogin()) {
            AppRetrofit.getOtherMSGRequest().getToChatCall(
                AccountSetting.token,
                AccountConstant.APP_SIGN,
                AccountSetting.consumerId
            )
                .enqueue(OfficialGetToChatMsgCallback(this, requireActivity()))
        } else {
            AppRetrofit.getOtherMSGRequest().getVisitorToChatCall(
                AccountConstant.APP_SIGN,
                AccountSetting.consumerName
            )
                .enqueue(VisitorGetToChatMsgCallback(this, requireActivity()))
        }
    }

    /**
     * A null userid becomes empty text so the URL does not carry "null". Other null fields still
     * appear as "null". The base URL comes from a system property, with a built-in default.
     */
    fun gotoToChatActivity(data: CStoChatPostRequestBean) {
        if (data.userid == null) {
            data.userid = ""
        }
        var toChatUrl =
            System.getProperty("mitedex.chat.baseUrl", "http://203.0.113.10:8035") + "/im/text/" + data.appid + "?userid=" + data.userid + "&imgurl=" + data.imgurl + "&consumername=" + data.consumername + "&name=" + data.name

        val bundle = Bundle()
        bundle.putString("webPageToChatUrl", toChatUrl)
        bundle.putString("fromWhere", "fromAppMain")
        ARouter.getInstance().build("/app/activity/ToChatActivity").withBundle("webPageToChat", bundle).navigation()
    }

    fun checkPermissionStorage(): Boolean {
        // On Android 11 and above, this reports access without checking. Below that, both read and
        // write must be granted, and a detached fragment reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true
        }

        activity?.let {
            return PermissionUtils.checkPermissionAllGranted(
                it, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
        return false
    }

    //请求访问文件读写权限
    fun requestPermissionStorage(permissionNeededStr: String) {
        // Prompts only below Android 11, and never while another tip dialog is showing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (tipDialog?.isShowing == true) {
                return
            }

            activity?.let { activity ->
                Log.e(TAG, "requestPermissionStorage: requestPermissionStorage--false")

                val failPer = PermissionUtils.checkMorePermissions(
                    activity, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                val perStr = StringBuilder()
                // Both storage permissions map to the same label, so the loop stops after the
                // first missing one and the label appears once.
                for (permission in failPer) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        if (Manifest.permission.READ_EXTERNAL_STORAGE == permission) {
                            perStr.append(getString(R.string.permission_storage)).append(",")
                            break
                        } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE == permission) {
                            perStr.append(getString(R.string.permission_storage)).append(",")
                            break
                        }
                    }
                }

                // Drops the trailing comma, so "label," becomes "label" before it is formatted
                // into the caller's message.
                perStr.delete(perStr.length - 1, perStr.length) //去除最后的逗号
                tipDialog = TipChooseDialog(
                    activity,
                    getString(R.string.permission_grant),
                    String.format(permissionNeededStr, perStr.toString()),
                    getString(R.string.dialog_cancel),
                    getString(R.string.forward)
                )
                tipDialog?.show()
                // StoragePermissionEvent handles the dialog's buttons for this activity.
                tipDialog?.setEvent(StoragePermissionEvent(activity))
            }
        }
    }

    //检查发送通知权限
    fun checkPermissionPostNotification(): Boolean {
        // On Android 13 and above, this checks the POST_NOTIFICATIONS grant. Below that, it uses
        // whether notifications are enabled for the app. The log line runs the same check a second
        // time, and a detached fragment reports false.
        activity?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Log.e(
                    TAG, "checkPermissionPostNotification: PermissionUtils:" +
                        PermissionUtils.checkPermissionAllGranted(
                            it, arrayOf(
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        )
                )
                return PermissionUtils.checkPermissionAllGranted(
                    it, arrayOf(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                )
            } else {
                Log.e(
                    TAG, "checkPermissionPostNotification: PermissionUtils:" +
                        NotificationManagerCompat.from(it).areNotificationsEnabled()
                )
                return NotificationManagerCompat.from(it).areNotificationsEnabled()
            }
        }
        return false
    }

    //请求发送通知权限
    fun requestPermissionPostNotification() {
        // Skips the prompt while any tip dialog is showing. Otherwise the shared tipDialog slot is
        // replaced with this prompt, handled by PostNotificationPermissionEvent.
        if (tipDialog?.isShowing == true) {
            return
        }

        activity?.let {
            Log.e(TAG, "requestPermissionStorage: requestPermissionPostNotification--false")

            tipDialog = TipChooseDialog(
                it,
                getString(R.string.permission_grant),
                getString(R.string.goto_open_post_notification),
                getString(R.string.dialog_cancel),
                getString(R.string.forward)
            )
            tipDialog?.show()
            tipDialog?.setEvent(PostNotificationPermissionEvent(it))
        }
    }
}
