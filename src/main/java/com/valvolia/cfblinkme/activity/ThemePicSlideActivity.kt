/*
 * Lets the user build a picture slideshow background, preview it and send it to the connected
 * transmitter device. Picture paths arrive in the launch bundle, either inside a JSON theme bean
 * or as a clipped-picture list, and are kept in picSlidePaths and blinkMeThemeBean. initUI then
 * sets up the preview, the slide-interval loop and a centred carousel that picks an overlay type
 * and colour. Applying checks the connection and battery, then native calls on a background
 * coroutine join the pictures into one PNG, add a header and push it. Progress comes back through
 * a registered callback and the outcome through LiveEventBus events, which clear isPicSending and,
 * on success, store the bean; create registers the launcher and listeners that onDestroy removes.
 */
package com.valvolia.cfblinkme.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfblinkme.R
import com.valvolia.cfblinkme.adapter.CustomThemeListAdapter
import com.valvolia.cfblinkme.bean.BlinkMeThemeBean
import com.valvolia.cfblinkme.bean.CustomThemeBean
import com.valvolia.cfblinkme.databinding.ActivityThemePicSlideBinding
import com.valvolia.cfblinkme.db.BlinkMeThemeDBUtils
import com.valvolia.cfblinkme.listener.ThemeChooseClick
import com.valvolia.cfblinkme.viewmodule.ThemeChooseViewModule
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.BlinkMeRXUC
import com.valvolia.device.bean.CustomMsgId
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.DirUtils
import com.valvolia.uikit.centerRecycleView.CenterLayoutManager
import com.valvolia.uikit.centerRecycleView.CenterSnapHelper
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.uikit.widget.dialog.WallTypeChooseDialog
import com.valvolia.uikit.widget.dialog.WheelViewDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.utilskit.ui.CUtils
import com.valvolia.zbase.arch.BaseVMActivity
import com.project.imagepicker.ImagePickerUtils
import com.project.matisse.Matisse
import com.project.matisse.MimeTypeManager
import com.project.matisse.utils.PathUtils
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.valvolia.cfblinkme.activity.onStart as showSendStart

/**
 * 设置轮播背景文件界面
 */
class ThemePicSlideActivity : BaseVMActivity(), ThemeChooseClick {

    val TAG = "ThemePicSlideActivity"

    /**
     * Data-binding object for the layout; initView hands it this activity as the click handler and
     * the view model whose LiveData the layout reads.
     */
    val binding by binding<ActivityThemePicSlideBinding>(R.layout.activity_theme_pic_slide)

    /**
     * View model from Koin holding every value the screen shows: titles, the slide-time label, the
     * chosen colour type, the applying flag and the send progress text.
     */
    val mThemeChooseVM by viewModel<ThemeChooseViewModule>()
    /**
     * Ordered picture paths of the slideshow, filled from the bean's JSON list or appended by
     * choosePictureBack and passed as an array to the native join call; when it is empty, the
     * preview load and the slide loop both do nothing.
     */
    var picSlidePaths: ArrayList<String> = ArrayList()
    /**
     * Theme being edited; getSystemTheme and getSystemThemePosition choose the branch in initUI,
     * onTrueToUseTheme and the success handler, where positions -2 and -3 are slide-setting themes
     * and -1 marks an added theme.
     */
    var blinkMeThemeBean: BlinkMeThemeBean? = null

    /**
     * Index into picSlidePaths of the picture loaded for the first preview; it must be below the
     * list size whenever the list is not empty.
     */
    var nowShowPosition: Int = 0
    /**
     * Output file of the titled PNG, rebuilt with a fresh millisecond stamp on every send and then
     * handed to pushPngFileToDevice.
     */
    var newAddTitleFilePath = ""
    /**
     * Set when a send starts in onTrueToUseTheme and cleared by the success, failure and
     * disconnect events; while it is true, back navigation and slide-time changes only show a
     * toast.
     */
    var isPicSending: Boolean = false//是否正在发送背景文件

    //获取相册读写权限
    var requestPermissions: ActivityResultLauncher<Array<String>>? = null
    /**
     * Runs before initView and initData; the permission launcher must be registered here because
     * an activity result launcher has to exist before the activity reaches STARTED.
     */
    override fun create(savedInstanceState: Bundle?) {
        // Receives the outcome of requestPermissionAdapterAbove14; onActivityResult handles the
        // Matisse picker result under request code 26.
        requestPermissions =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { results ->
                var granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                // On API 34 and above, granted starts false and only a granted partial-selection
                // permission sets it and ends the scan, so the picker opens only with media
                // access. Below 34, any single denied permission clears granted and sends the user to the
                // settings prompt instead.
                for ((k, v) in results) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        if (k == Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED && v) {
                            granted = true
                            break
                        }
                    } else {
                        if (!v) {
                            granted = false
                            break
                        }
                    }
                }

                // When access is allowed, the cache folders are created before the picker opens;
                // otherwise a dialog offers the app settings page.
                if (granted) {
                    //创建文件夹
                    DirUtils.createDir()
                    ImagePickerUtils.pickCustomImage(
                        this@ThemePicSlideActivity,
                        MimeTypeManager.ofMotionlessImage(),
                        true,
                        com.project.imagepicker.R.style.Matisse_Default,
                        true,
                        false,
                        false,
                        5,
                        0,
                        false,
                        3,
                        0
                    )
                    overridePendingTransition(R.anim.left_to_right_from, R.anim.left_to_right_to)
                } else {
                    requestPermissionStorage()
                }
            }

        // LiveEventBus observers are bound to this activity's lifecycle, so they stop delivering
        // once it is destroyed.
        initLiveEvents()
        // The status listener object is registered here and unregistered in onDestroy; it is a
        // property initialised during construction, so it already exists at this point.
        CFDLinkNativeJni.addCFDLinkDevStatusListener(cfDLinkDevStatusInfo)
    }

    /**
     * Registers the progress callback as well, so send progress and start notices reach the view
     * model from the first send on.
     */
    override fun initView() {
        binding.themeChooseClick = this
        binding.themeChooseVM = mThemeChooseVM
        initSendPicPosition()
    }

    /**
     * Two bundle keys can feed this screen. "blinkMeThemeBean" holds a JSON bean whose picture
     * list is itself a JSON string array. "pictureClipPath" holds new paths that are appended
     * after any saved ones. With both keys present, initUI runs twice. A bundle that has neither
     * key leaves the bean null and shows nothing. Without a bundle, a default system theme bean is
     * built with the custom-slide title.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (intent?.getBundleExtra("bundle") != null) {
            intent?.getBundleExtra("bundle")?.let {
                it.getString("blinkMeThemeBean")?.let {
                    blinkMeThemeBean = Gson().fromJson(it, BlinkMeThemeBean::class.java)

                    blinkMeThemeBean?.let {
                        it.getThemePicturePathList()?.let {
                            // The TypeToken keeps the generic element type so Gson returns a list
                            // of strings rather than raw objects.
                            picSlidePaths.addAll(Gson().fromJson(it,
                                object : TypeToken<ArrayList<String?>?>() {}.type))
                        }
                    }
                    initUI()
                }
                // Runs after the bean branch, so choosePictureBack switches even a loaded bean to
                // a custom theme and resets its slide time to 2.
                it.getStringArrayList("pictureClipPath")?.let { choosePictureBack(it) }
            }
        } else {
            // initUI treats this bean as a system theme; the slide-setting branch runs only for
            // positions -2 and -3.
            blinkMeThemeBean = BlinkMeThemeBean().getSystemThemeBean(2,
                -1,
                getString(R.string.custom_slide),
                getString(R.string.you_should_choose_2_5_pictures_for_background_slide))
            initUI()
        }
    }

    /**
     * Subscribes to the bus events that end this screen or end a send. Device events leave the
     * screen. The two send events reset the progress UI and isPicSending.
     */
    fun initLiveEvents() {
        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java)
            .observe(this) {
                finish()
            }
        // onBackPressed only shows a toast while a send is running, so this event leaves the
        // screen only when no send is in progress.
        LiveEventBus.get("CF_DEVICE_PLUGGING_OUT_NOW_RX_CONTROL", Boolean::class.java)
            .observe(this) {
                onBackPressed()
            }
        LiveEventBus.get("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL", String::class.java)
            .observe(this) {
                // A null RX table compares unequal to 0, so only an empty table or a missing
                // current transmitter takes this early exit.
                if (DeviceManager.cfdLinkRXDeviceTable?.size == 0 || DeviceGetAttrsUtils.deviceTXNow == null) {
                    if (isPicSending) {
                        ContinueToast.getInstance().show(
                            this@ThemePicSlideActivity,
                            getString(com.valvolia.cfdevice.R.string.device_disconnect) + "," + getString(R.string.send_pic_slide_to_device_failed),
                            Toast.LENGTH_LONG
                        )
                    }
                    // The flag is cleared before onBackPressed so that the call finishes the
                    // activity instead of showing the "sending now" toast.
                    isPicSending = false
                    onBackPressed()
                    return@observe
                }
                // Checks that the current transmitter is still in the TX table; a match needs
                // equal vid, pid and ch_id.
                var txDeviceHave = false
                DeviceGetAttrsUtils.deviceTXNow?.let { txNow ->
                    DeviceManager.cfdLinkTXDeviceTable.forEach { tx ->
                        if (txNow.vid == tx.vid && txNow.pid == tx.pid && txNow.ch_id == tx.ch_id) {
                            txDeviceHave = true
                        }
                    }
                }
                if (!txDeviceHave) {
                    if (isPicSending) {
                        ContinueToast.getInstance().show(
                            this@ThemePicSlideActivity,
                            getString(com.valvolia.cfdevice.R.string.device_disconnect) + "," + getString(R.string.send_pic_slide_to_device_failed),
                            Toast.LENGTH_LONG
                        )
                    }
                    // Clearing the flag first lets the following onBackPressed finish as well;
                    // deviceTXNow is reset so other screens see no current transmitter.
                    isPicSending = false
                    finish()
                    DeviceGetAttrsUtils.deviceTXNow = null
                    onBackPressed()
                }
            }
        LiveEventBus.get("SEND_PIC_TO_DEVICE_SUCCESS", String::class.java)
            .observe(this) {
                // Resets the applying overlay and progress text, and reopens back navigation and
                // slide-time changes.
                mThemeChooseVM.themeChooseApplying.value = false
                mThemeChooseVM.sendPicPosition.value = "0%"
                isPicSending = false

                // Slide-setting system themes (-2, -3) are sent but never stored.
                if (blinkMeThemeBean?.getSystemThemePosition() == -2 || blinkMeThemeBean?.getSystemThemePosition() == -3) {
                    return@observe
                }
                // A bean without an id is inserted once to obtain an id, named from the slide
                // string plus that id, and written again carrying the name. Example: id 7 gives
                // the slide string followed by 7.
                if (blinkMeThemeBean?.getId() == null) {
                    blinkMeThemeBean?.let { bean ->
                        bean.setId(BlinkMeThemeDBUtils.insertBlinkMeThemeBean(blinkMeThemeBean!!))
                    }
                    blinkMeThemeBean?.setThemeName("${getString(R.string.slide)}${
                        blinkMeThemeBean?.getId()
                    }")
                    BlinkMeThemeDBUtils.insertBlinkMeThemeBean(blinkMeThemeBean!!)
                } else {
                    BlinkMeThemeDBUtils.insertBlinkMeThemeBean(blinkMeThemeBean!!)
                }
            }

        // A failed send only resets the UI state; the bean is not written.
        LiveEventBus.get("SEND_PIC_TO_DEVICE_FAILED", String::class.java)
            .observe(this) {
                mThemeChooseVM.themeChooseApplying.value = false
                mThemeChooseVM.sendPicPosition.value = "0%"
                isPicSending = false
            }
    }

    override fun startObserve() {
    }

    /**
     * Ignores any result other than RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Request code 26 carries the picker result. Only URIs that resolve to a path of an
            // existing file are kept. The list goes to the clip screen under "picturePath", even
            // when it is empty, and this screen then closes.
            26 -> {
                if (data == null) return
                val uris = Matisse.obtainResult(data)
                Matisse.obtainPathIdResult(data)
                val bundle = Bundle()
                val pictureFilePathList: ArrayList<String> = arrayListOf()
                uris?.forEach {
                    val pathFromIntent = PathUtils.getPath(this, it)
                    if (pathFromIntent != null) {
                        val newFile = File(pathFromIntent)
                        // 检查文件是否存在
                        if (newFile.exists()) {
                            pictureFilePathList.add(pathFromIntent)
                        }
                    }
                }
                bundle.putStringArrayList("picturePath", pictureFilePathList)
                ARouter.getInstance().build("/cfblinkme/activity/PictureSlideClipActivity")
                    .withBundle("bundle", bundle)
                    .navigation()
                finish()
            }
        }
    }

    /**
     * Permission grant continues in the launcher callback registered in create.
     */
    override fun onChoosePictureFromAlbum() {
        //获取相册读写权限
        requestPermissionAdapterAbove14()
    }

    /**
     * Does not call super. While a send runs, the screen stays open with a toast, posted through
     * runOnUiThread because bus handlers also call this method.
     */
    override fun onBackPressed() {
        if (isPicSending) runOnUiThread {
            ContinueToast.getInstance().show(this@ThemePicSlideActivity,
                getString(R.string.send_pic_slide_to_device_now),
                Toast.LENGTH_SHORT)
        }
        else finish()
    }

    /**
     * Appends the new paths and turns the bean into a custom slide theme. It sets custom type 2,
     * the paths as JSON, slide time 2, type position 1, colour type 0 and a timestamp as the
     * explanation. Because setSystemTheme(false) is applied, the next initUI takes the custom
     * branch.
     */
    fun choosePictureBack(picturePaths: List<String>) {
        picSlidePaths.addAll(picturePaths)
        if (blinkMeThemeBean == null) {
            blinkMeThemeBean = BlinkMeThemeBean()
        }
        blinkMeThemeBean?.run {
            this.setSystemTheme(false)
            this.setCustomThemeType(2)
            this.setThemePicturePathList(Gson().toJson(picSlidePaths))
            this.setThemePicturesSlideTime(2)
            this.setThemeTypePosition(1)
            this.setThemeColorType(0)
            // The pattern formats the current time as year-month-day hour:minute:second in the
            // default locale.
            this.setThemeNameExplain(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                System.currentTimeMillis()))
        }

        initUI()
    }

    override fun onBackClick() {
        onBackPressed()
    }

    override fun onClickIKnow() {
    }

    /**
     * Stores the colour in the view model and the centred item, then redraws that carousel entry
     * and the overlay preview. The list index is themeTypePosition + 1, the same offset
     * initCustomThemeList uses. Example: type position 1 updates entry 2.
     */
    override fun onChooseThemeColorType(colorType: Int) {
        mThemeChooseVM.isChooseThemeColorType.value = colorType
        midCustomThemeBean?.themeColorType = colorType

        midCustomThemeBean?.themeTypePosition?.let { customTheme ->
            mCustomThemeBeanList[customTheme + 1].themeColorType = colorType
            customThemeListAdapter.notifyItemChanged(customTheme + 1)
            refreshThemeChooseThemeUI(customTheme)
        }
    }

    /**
     * System themes other than -2 and -3 only show their name and explanation. Slide-setting
     * system themes and custom themes load the preview, start the slide loop and build the
     * carousel. isThemeAdd is true only for a system theme at position -1.
     */
    fun initUI() {
        if (blinkMeThemeBean?.getSystemTheme() == true) {
            if (blinkMeThemeBean?.getSystemThemePosition() != -2 && blinkMeThemeBean?.getSystemThemePosition() != -3) {
                mThemeChooseVM.tittleStr.value = getString(R.string.theme_manager)
                mThemeChooseVM.isThemeCustom.value = false
                mThemeChooseVM.themeName.value = blinkMeThemeBean?.getThemeName()
                mThemeChooseVM.themeNameExplain.value = blinkMeThemeBean?.getThemeNameExplain()
            } else {
                mThemeChooseVM.tittleStr.value = getString(R.string.theme_slide_setting)
                mThemeChooseVM.isThemeCustom.value = true
                // The bitmap is decoded on the IO dispatcher and handed to the view on Main,
                // because views may only be touched on the main thread.
                launch(Dispatchers.IO) {
                    if (picSlidePaths.size != 0) {
                        Utils.getBitmapFromPathGlide(picSlidePaths[nowShowPosition])
                            ?.let {
                                launch(Dispatchers.Main) {
                                    initUiSystemThemeBitmap(it)
                                }
                            }
                    }
                }
                initSlideTimeChange()
                initCustomThemeList()
            }
            mThemeChooseVM.isThemeAdd.value = false
            blinkMeThemeBean?.getSystemThemePosition()?.let {
                if (it == -1) {
                    mThemeChooseVM.isThemeAdd.value = true
                }
            }
        } else {
            mThemeChooseVM.tittleStr.value = getString(R.string.theme_slide_setting)
            mThemeChooseVM.isThemeAdd.value = false
            mThemeChooseVM.isThemeCustom.value = true
            // Same preview load as the system slide branch, applied through the custom-theme
            // bitmap setter.
            launch(Dispatchers.IO) {
                if (picSlidePaths.size != 0) {
                    Utils.getBitmapFromPathGlide(picSlidePaths[nowShowPosition])
                        ?.let {
                            launch(Dispatchers.Main) {
                                initUiCustomThemeBitmap(it)
                            }
                        }
                }
            }
            initSlideTimeChange()
            initCustomThemeList()
        }
    }

    /**
     * Adapter of the overlay-type carousel; its lastLabelIndex tracks which entry was last
     * centred.
     */
    var customThemeListAdapter = CustomThemeListAdapter()
    /**
     * Four entries built in initCustomThemeList. Entries 1 and 2 are the choosable overlay types;
     * the entries at 0 and 3 flank them so either can reach the centre of a row three items wide.
     */
    var mCustomThemeBeanList: MutableList<CustomThemeBean> = mutableListOf()
    /**
     * True from a tap on an entry until scrolling stops. While it is true, onScrolled only tracks
     * the centred index and the selection is applied once at SCROLL_STATE_IDLE.
     */
    var isClickChooseTheme = false
    /**
     * Carousel entry currently selected; its themeTypePosition and the chosen colour are copied
     * into the bean when the theme is sent.
     */
    var midCustomThemeBean: CustomThemeBean? = null
    /**
     * Rebuilds the four-entry list and the horizontal centring layout with snapping. It wires tap
     * and scroll handling, then preselects the entry matching the bean's themeTypePosition.
     */
    fun initCustomThemeList() {
        val rvThemeChoose = binding.rvThemeChooseList
        mCustomThemeBeanList.clear()
        mCustomThemeBeanList.add(CustomThemeBean().getCustomThemeBean(-1,
            0,
            getString(R.string.theme_emply)))//0
        mCustomThemeBeanList.add(CustomThemeBean().getCustomThemeBean(0,
            0,
            getString(R.string.theme_emply)))//1
        mCustomThemeBeanList.add(CustomThemeBean().getCustomThemeBean(1,
            0,
            getString(R.string.theme_one)))//2
        mCustomThemeBeanList.add(CustomThemeBean().getCustomThemeBean(-1,
            0,
            getString(R.string.theme_emply)))//3
        customThemeListAdapter.customThemeBeanList = mCustomThemeBeanList
        val centerLayoutManager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvThemeChoose.layoutManager = centerLayoutManager
        val snapHelper = CenterSnapHelper()
        snapHelper.screenWidth = CUtils.getScreenWidth(this)
        snapHelper.attachToRecyclerView(binding.rvThemeChooseList)
        // Each item is a third of the screen wide. Example: a 1080 px screen gives 360 px items,
        // so three are visible.
        customThemeListAdapter.itemWidth = CUtils.getScreenWidth(this) / 3
        rvThemeChoose.adapter = customThemeListAdapter
        customThemeListAdapter.customThemeClickListener = (object :
            CustomThemeListAdapter.CustomThemeClickListener {
            // A tap only starts a smooth scroll; the selection is applied in onScrollStateChanged
            // once the scroll settles.
            override fun onClickItem(position: Int, customThemeBean: CustomThemeBean) {
                //点击切换类型
                isClickChooseTheme = true
                centerLayoutManager.smoothScrollToPosition(binding.rvThemeChooseList,
                    RecyclerView.State(),
                    position)
            }
        })
        rvThemeChoose.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // For each visible child, this finds the one spanning the horizontal middle of the
            // screen. Example: width 1080 gives middle 540, so a child with left 360 and right 720
            // counts as centred. That child becomes lastLabelIndex.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val childCount = recyclerView.childCount
                for (i in 0 until childCount) {
                    val child = recyclerView.getChildAt(i)
                    val position = recyclerView.getChildAdapterPosition(child)
                    val adapter = recyclerView.adapter as CustomThemeListAdapter
                    // 判断当前Item是否位于屏幕中央
                    if (child.left <= CUtils.getScreenWidth(this@ThemePicSlideActivity) / 2 && CUtils.getScreenWidth(
                            this@ThemePicSlideActivity) / 2 < child.right) {
                        val centerViewHolder =
                            recyclerView.findViewHolderForLayoutPosition(position)
                        if (centerViewHolder != null) {
                            Log.e(TAG, "onScrolled: bigImage $position")
                            // Clears the highlight of the previously centred entry before moving
                            // lastLabelIndex, so only one entry keeps isChoice.
                            mCustomThemeBeanList[adapter.lastLabelIndex].isChoice = false
                            adapter.lastLabelIndex = position
                            if (!isClickChooseTheme) {
                                midCustomThemeBean = mCustomThemeBeanList[adapter.lastLabelIndex]
                                midCustomThemeBean?.isChoice = true
                                // Both paths end in refreshThemeChooseThemeUI:
                                // onChooseThemeColorType redraws after storing a different colour,
                                // while an unchanged colour only needs the redraw.
                                if (midCustomThemeBean?.themeColorType != mThemeChooseVM.isChooseThemeColorType.value) {
                                    midCustomThemeBean?.themeColorType?.let {
                                        onChooseThemeColorType(it)
                                    }
                                } else {
                                    midCustomThemeBean?.themeTypePosition?.let {
                                        refreshThemeChooseThemeUI(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // On SCROLL_STATE_IDLE after a tap, this applies the selection the same way onScrolled
            // does, then clears the tap flag. The adapter is redrawn in every idle state so the
            // isChoice highlights match.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.e(TAG, "onScrollStateChanged: newState:$newState")
                when (newState) {
                    // 滚动停止
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (isClickChooseTheme) {
                            midCustomThemeBean =
                                mCustomThemeBeanList[customThemeListAdapter.lastLabelIndex]
                            midCustomThemeBean?.isChoice = true
                            if (midCustomThemeBean?.themeColorType != mThemeChooseVM.isChooseThemeColorType.value) {
                                midCustomThemeBean?.themeColorType?.let {
                                    onChooseThemeColorType(it)
                                }
                            } else {
                                midCustomThemeBean?.themeTypePosition?.let {
                                    refreshThemeChooseThemeUI(it)
                                }
                            }

                            isClickChooseTheme = false
                        }
                        customThemeListAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
        // A themeTypePosition must lie in -1..2 for the +1 offset to stay inside the four entries.
        // A null type position leaves nothing preselected.
        blinkMeThemeBean?.themeTypePosition?.let {
            Log.e("sdffdsfdsf", "themeTypePosition: $it")
            midCustomThemeBean = mCustomThemeBeanList[it + 1]
            midCustomThemeBean?.isChoice = true
            customThemeListAdapter.notifyItemChanged(customThemeListAdapter.lastLabelIndex)
            centerLayoutManager.smoothScrollToPosition(binding.rvThemeChooseList,
                RecyclerView.State(),
                it + 1)
            // Reapplies the saved colour type, which also redraws the carousel entry and the
            // overlay preview.
            blinkMeThemeBean?.themeColorType?.let {
                onChooseThemeColorType(it)
            }
        }
    }

    /**
     * Chooses the overlay preview from the view model's colour type (0 or 1) and the type position
     * (0 transparent, 1 the colour's image). Any other combination leaves the image as it is.
     * themeChooseIsNull is true only for position 0.
     */
    fun refreshThemeChooseThemeUI(position: Int) {
        when (mThemeChooseVM.isChooseThemeColorType.value) {
            0 -> {
                when (position) {
                    0 -> {
                        binding.ivThemeChooseTheme.setImageResource(R.drawable.transparent)
                    }

                    1 -> {
                        binding.ivThemeChooseTheme.setImageResource(R.drawable.iv_blink_me_theme_white1_big)
                    }
                }
            }

            1 -> {
                when (position) {
                    0 -> {
                        binding.ivThemeChooseTheme.setImageResource(R.drawable.transparent)
                    }

                    1 -> {
                        binding.ivThemeChooseTheme.setImageResource(R.drawable.iv_blink_me_theme_black1_big)
                    }
                }
            }
        }
        mThemeChooseVM.themeChooseIsNull.value =
            position == 0
    }

    /**
     * Slide interval in seconds, 2 to 15. setPictureSlide also compares against it to stop an
     * outdated preview loop.
     */
    var chooseThemePicturesSlideTime: Long = 2
    /**
     * Built on first use and reused; the default value is reapplied before each show.
     */
    var changeThemeSlideTimeDialog: WheelViewDialog? = null
    /**
     * Refused while a send runs. The wheel lists 2 through 15 seconds, 14 entries, and a picked
     * index maps to index + 2 seconds. Example: index 0 gives 2 s and index 13 gives 15 s.
     */
    override fun onChangeThemeSlideTime() {
        if (isPicSending) {
            runOnUiThread {
                ContinueToast.getInstance().show(this@ThemePicSlideActivity,
                    getString(R.string.send_pic_slide_to_device_now),
                    Toast.LENGTH_SHORT)
            }
            return
        }
        if (changeThemeSlideTimeDialog == null) {
            val themeChangeTimeList = mutableListOf<String>()
            for (i in 2..15) {
                themeChangeTimeList.add("${i} ${getString(R.string.seconds)}")
            }
            changeThemeSlideTimeDialog = WheelViewDialog(
                this,
                themeChangeTimeList,
                "${chooseThemePicturesSlideTime}${getString(R.string.seconds)}"
            ).apply {
                setWheelViewPickClickListener(object : WheelViewDialog.WheelViewPickClickListener {
                    override fun onPickOkClick(position: Int) {
                        chooseThemePicturesSlideTime =
                            (position + 2).toLong()
                        mThemeChooseVM.themeSlideChangeTime.value =
                            "${chooseThemePicturesSlideTime} ${getString(R.string.seconds_sample)}"
                        // Starts a loop for the new interval; the running loop sees the changed
                        // value after its current delay and stops.
                        setPictureSlide()
                    }

                    override fun onPickCancelClick() {

                    }
                })
            }
        }
        changeThemeSlideTimeDialog?.setDefaultValue("${chooseThemePicturesSlideTime}${getString(R.string.seconds)}")
        changeThemeSlideTimeDialog?.show()
    }

    /**
     * Wall-type dialog, created once and reused for later sends.
     */
    var wallTypeChooseDialog: WallTypeChooseDialog? = null
    /**
     * Refuses to send without a connected device. It posts the unplug event across processes,
     * which also reaches this screen's own handler. It then reads the power value and blocks the
     * send when it is at most 10. Example: "8" blocks and "11" proceeds; an empty value skips the
     * check.
     */
    override fun onTrueToUseTheme() {
        if (DeviceManager.cfdLinkDeviceTable?.size == 0 || DeviceGetAttrsUtils.deviceTXNow == null) {
            ContinueToast.getInstance().show(this@ThemePicSlideActivity,
                getString(R.string.device_have_disconnected),
                Toast.LENGTH_SHORT)
            LiveEventBus.get<String>("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL")
                .postAcrossProcess("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL")
            return
        }
        DeviceGetAttrsUtils.deviceTXNow?.let { it ->
            val rxDevice = DeviceManager.findMyRxDevice(it)
            // For a BlinkMeRXUC receiver, the transmitter's Group attribute selects the status
            // field: "0" uses tx1Sta and "1" uses tx2Sta, while any other group yields an empty
            // string. Other receivers use the SoC attribute.
            val powerString = if (rxDevice is BlinkMeRXUC) {
                when (DeviceGetAttrsUtils.getAttrValueByName(it, "Group")) {
                    "0" -> rxDevice.tx1Sta.toString()
                    "1" -> rxDevice.tx2Sta.toString()
                    else -> ""
                }
            } else {
                DeviceGetAttrsUtils.getSocAttrValue(it)
            }
            if (!TextUtils.isEmpty(powerString) && powerString != null && powerString.toInt() <= 10) {
                launch(Dispatchers.Main) {
                    ContinueToast.getInstance().show(this@ThemePicSlideActivity,
                        getString(R.string.device_soc_too_low_can_not_send_slide),
                        Toast.LENGTH_SHORT)
                }
                return
            }

            // Only custom themes and slide-setting system themes (-2, -3) go on to mark a send and
            // start it.
            mThemeChooseVM.themeChooseApplying.value = true
            mThemeChooseVM.sendPicPosition.value = "0%"
            if (blinkMeThemeBean != null && blinkMeThemeBean?.getSystemTheme() != true) {
                isPicSending = true
                blinkMeThemeBean?.setThemeColorType(mThemeChooseVM.isChooseThemeColorType.value)
                blinkMeThemeBean?.setThemePicturesSlideTime(chooseThemePicturesSlideTime.toInt())
                blinkMeThemeBean?.setThemeTypePosition(midCustomThemeBean?.themeTypePosition)
                saveThemeToDBAndSendToDevice()
            } else if ((blinkMeThemeBean?.getSystemTheme() == true) && (blinkMeThemeBean?.getSystemThemePosition() == -2 || blinkMeThemeBean?.getSystemThemePosition() == -3)) {
                isPicSending = true
                blinkMeThemeBean?.setThemeColorType(mThemeChooseVM.isChooseThemeColorType.value)
                blinkMeThemeBean?.setThemePicturesSlideTime(chooseThemePicturesSlideTime.toInt())
                blinkMeThemeBean?.setThemeTypePosition(midCustomThemeBean?.themeTypePosition)
                saveThemeToDBAndSendToDevice()
            }
        }
    }

    /**
     * If the transmitter passes the transfer-form version check, a dialog lets the user pick wall
     * type 0 or 10 and the header call that takes a wall type. Otherwise the send goes straight
     * ahead without that choice.
     */
    private fun saveThemeToDBAndSendToDevice() {
        if (DeviceGetAttrsUtils.checkTxTransferFormVersion()) {
            if (wallTypeChooseDialog == null) {
                wallTypeChooseDialog = WallTypeChooseDialog(this)
            }
            wallTypeChooseDialog?.show()
            // The event is set again on every show, replacing the previous listener on the reused
            // dialog.
            wallTypeChooseDialog?.setEvent(object : WallTypeChooseDialog.Event {
                override fun onSelectCustomOne(view: View) {
                    saveThemeToDBAndSendToDeviceWithWallType(true, 0)
                }

                override fun onSelectCustomTwo(view: View) {
                    saveThemeToDBAndSendToDeviceWithWallType(true, 10)
                }

            })
        } else {
            saveThemeToDBAndSendToDeviceWithWallType(false, 1)
        }
    }

    /**
     * Copies the current colour and type choice into the bean, then does the native work on the IO
     * dispatcher. It joins picSlidePaths into one PNG with the slide time, writes a titled copy to
     * newAddTitleFilePath and pushes that copy to the current transmitter. Progress arrives
     * through progressCallback; the end comes as a send success or failure event.
     */
    fun saveThemeToDBAndSendToDeviceWithWallType(isWallTypeStatus: Boolean, wallType: Int) {
        blinkMeThemeBean?.setThemeColorType(mThemeChooseVM.isChooseThemeColorType.value)
        blinkMeThemeBean?.setThemeTypePosition(midCustomThemeBean?.themeTypePosition)
        // Both file names share the picture cache folder and a millisecond stamp, so each send
        // writes new files.
        val themePicturePath =
            "${DirSetting.getBlinkMePictureCacheDir()}${System.currentTimeMillis()}_list.PNG"
        newAddTitleFilePath =
            "${DirSetting.getBlinkMePictureCacheDir()}${System.currentTimeMillis()}_addTitle.PNG"
        //准备上传设备

        launch(Dispatchers.IO) {
            DeviceGetAttrsUtils.deviceTXNow?.let { cfdLinkTXDevice ->
                blinkMeThemeBean?.let {
                    Log.e(TAG, "saveThemeToDBAndSendToDevice: themePicturePathList:$picSlidePaths")
                    // setPicSlideOn is posted to Main because this block runs on the IO
                    // dispatcher.
                    launch(Dispatchers.Main) {
                        setPicSlideOn()
                    }
                    //合成背景轮播图
                    CFDLinkNativeJni.splitJointPngFile(
                        picSlidePaths.toTypedArray(),
                        themePicturePath,
                        it.themePicturesSlideTime
                    )
                    // The flag chooses the header call; only the wall-type variant receives the
                    // wallType value.
                    if (isWallTypeStatus) {
                        CFDLinkNativeJni.addTitleInFileByFilePathAndWallPaperType(
                            cfdLinkTXDevice.vid,
                            cfdLinkTXDevice.pid,
                            "PNG",
                            it.themeTypePosition,
                            wallType,
                            it.themeColorType,
                            themePicturePath,
                            newAddTitleFilePath
                        )
                    } else {
                        CFDLinkNativeJni.addTitleInFileByFilePath(
                            cfdLinkTXDevice.vid,
                            cfdLinkTXDevice.pid,
                            "PNG",
                            it.themeTypePosition,
                            it.themeColorType,
                            themePicturePath,
                            newAddTitleFilePath
                        )
                    }
                    //准备上传文件
                    CFDLinkNativeJni.pushPngFileToDevice(
                        cfdLinkTXDevice.vid,
                        cfdLinkTXDevice.pid,
                        cfdLinkTXDevice.ch_id,
                        newAddTitleFilePath
                    )
                }
            }

        }
    }

    /**
     * Shows the slide-time row only when the device supports it. The interval comes from the bean,
     * or 2 when unset, and the preview loop is started.
     */
    fun initSlideTimeChange() {
        mThemeChooseVM.isThemeSlideTitleShow.value =
            DeviceGetAttrsUtils.checkHaveSlideThemeAbove131()
        chooseThemePicturesSlideTime = (blinkMeThemeBean?.getThemePicturesSlideTime() ?: 2).toLong()
        mThemeChooseVM.themeSlideChangeTime.value =
            "${chooseThemePicturesSlideTime} ${getString(R.string.seconds_sample)}"
        setPictureSlide()
    }

    /**
     * Each round copies the interval, waits that many seconds and goes on only if the interval is
     * unchanged and pictures exist. The IO overload setPictureSlide(this) then runs and a new
     * round is launched. Example: an interval of 3 repeats every 3000 ms. Each round is a new
     * coroutine, so the chain does not deepen the stack.
     */
    fun setPictureSlide() {
        launch {
            // 间隔期间切换过时间则由新的轮播接管
            val slideTime = chooseThemePicturesSlideTime
            delay(slideTime * 1000)
            if (slideTime == chooseThemePicturesSlideTime && picSlidePaths.size > 0) {
                launch(Dispatchers.IO) {
                    setPictureSlide(this)
                }
                setPictureSlide()
            }
        }

    }

    /**
     * API 34 and above asks for both image permissions, which the launcher callback needs for its
     * partial-selection check. API 33 asks for READ_MEDIA_IMAGES and older versions ask for
     * READ_EXTERNAL_STORAGE.
     */
    fun requestPermissionAdapterAbove14() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestPermissions?.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                ))
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //适配13
            requestPermissions?.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
        } else {
            requestPermissions?.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        }
    }

    /**
     * Shown after a denial; confirming opens this app's settings page so the permission can be
     * granted there, and cancelling does nothing.
     */
    fun requestPermissionStorage() {
        TipChooseDialog(this,
            getString(R.string.permission_grant),
            getString(R.string.choose_picture_and_video_permission_needed),
            getString(R.string.dialog_cancel),
            getString(R.string.forward)
        ).apply {
            show()
            setEvent(object : TipDialog.Event {
                override fun onConfirm(v: View) {
                    PermissionUtils.toAppSetting(this@ThemePicSlideActivity)
                }

                override fun onCancel(v: View) {

                }
            })
        }
    }

    /**
     * Bridges native send progress to the UI. Both callbacks hop to Main before touching views.
     */
    fun initSendPicPosition() {
        progressCallback = object : CFDLinkNativeJni.DeviceUpdateProgress {
            override fun onDeviceUpdateProgress(
                currentIndex: Int,
                totalIndexSize: Int,
                progress: String,
            ) {
                launch(Dispatchers.Main) {
                    deviceUpdateProgress(progress)
                }
            }

            override fun onStart() {
                launch(Dispatchers.Main) {
                    // showSendStart is the imported top-level onStart under an alias; a plain
                    // onStart() here would call this object's own override.
                    showSendStart()
                }
            }
        }
        progressCallback?.let { CFDLinkNativeJni.addOnProgressCallback(it) }
    }
    /**
     * Kept so onDestroy can remove the same instance it registered.
     */
    private var progressCallback: CFDLinkNativeJni.DeviceUpdateProgress? = null

    /**
     * Removes both native listeners before super.onDestroy, so callbacks stop before the
     * activity's coroutines and views go away.
     */
    override fun onDestroy() {
        CFDLinkNativeJni.unRegisterDeviceInfo(cfDLinkDevStatusInfo)
        progressCallback?.let { CFDLinkNativeJni.removeOnProgressCallback(it) }
        progressCallback = null
        super.onDestroy()
    }

    /**
     * Device status listener registered in create. Of its callbacks, only updateFirmwareStatus
     * acts, forwarding the status to the activity on Main.
     */
    val cfDLinkDevStatusInfo = object : CFDLinkNativeJni.CFDLinkDevStatusInfo {

        override fun onBeatHeartStart(vid: Int) {
        }

        override fun onDeviceBackAttrSuccessful(vid: Int, pid: Int, ch_id: Int, macAddr: String?) {

        }

        override fun onDeviceBackAttrError(vid: Int, pid: Int, ch_id: Int, code: Int, msg: String?) {

        }


        override fun updateAttrCbStatus(
            vid: Int,
            pid: Int,
            chId: Int,
            path: ByteArray?,
            name: String?,
            value: Any?,
        ) {
        }

        override fun onSubAttrsCb1(
            vid: Int,
            pid: Int,
            ch_id: Int,
            path: ByteArray?,
            ack: Int,
            even: Int,
            name: String?,
            value: Any?,
        ) {
        }

        override fun onSubAttrsCb2(vid: Int, pid: Int, ch_id: Int, code: Int) {}
        override fun getSinglePathByAttrNameCB(
            vid: Int,
            pid: Int,
            chId: Int,
            code: Int,
            path: ByteArray?,
            name: String?,
            value: Any?,
        ) {

        }


        override fun onSendKeyDownEventCb(vid: Int, pid: Int, ch_id: Int, code: Int) {
        }

        override fun onSetAttrsCb(vid: Int, pid: Int, chId: Int, path: ByteArray?, code: Int) {

        }

        override fun bootloaderCbStatus(
            vid: Int,
            pid: Int,
            ch_id: Int,
            code: Int,
            is_update: Boolean,
        ) {

        }

        override fun updateFirmwareStatus(statusCode: Int) {
            launch(Dispatchers.Main) {
                // The qualified this reaches the activity's own updateFirmwareStatus rather than
                // this override.
                this@ThemePicSlideActivity.updateFirmwareStatus(statusCode)
            }
        }


        override fun onDeviceUpdateFirmwareError(
            vid: Int,
            pid: Int,
            chId: Int,
            code: Int,
            msg: String?,
        ) {

        }

        override fun onSNCodeWriteCallBack(vid: Int, pid: Int, chId: Int, code: Int, msg: String?) {

        }

        override fun updateDeviceAliasCb(vid: Int, pid: Int, chId: Int, code: Int, msg: String?) {}
        override fun customAttrsNotExistCallBack(
            vid: Int,
            pid: Int,
            ch_id: Int,
            code: Int,
            msgId: CustomMsgId?,
        ) {


        }

        override fun customWriteCommandCallBack(
            vid: Int,
            pid: Int,
            chId: Int,
            code: Int,
            cmdId: CustomMsgId?,
            vararg pData: Byte,
        ) {
        }

        override fun customWriteCommandSubAttrs(
            vid: Int,
            pid: Int,
            chId: Int,
            cmdId: CustomMsgId?,
            vararg pData: Byte,
        ) {
        }

        override fun customWriteBoyaCommandCallBack(
            vid: Int,
            pid: Int,
            ch_id: Int,
            code: Int,
            msg_id: Int,
            param1: Int,
            param2: Int,
            energy: Int,
            manufac: ByteArray,
        ) {
        }
    }
}
