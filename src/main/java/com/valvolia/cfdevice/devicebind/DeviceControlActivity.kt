/*
 * Shows and edits the live control attributes of the currently selected device. On creation it
 * registers with CfDeviceHelper and DeviceGetAttrsUtils, and those registrations are removed in
 * onDestroy. initView asks DeviceGetAttrsUtils for the device's control attributes. The resulting
 * bean lists arrive through getDeviceControlBeanListener, and initDeviceUI spreads them over the
 * header, battery, volume slider and a grid of general controls. User edits change a bean and push
 * its path and value through CfDeviceHelper.deviceControlSetValueListener. Values the device
 * reports back come in through deviceControlSetValueCallBack, which updates the matching bean and
 * redraws its view.
 */
package com.valvolia.cfdevice.devicebind

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.DeviceControlAdapter
import com.valvolia.cfdevice.adapter.SceneModeAdapter
import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.cfdevice.bean.SceneModeBean
import com.valvolia.cfdevice.databinding.ActivityDeviceControlBinding
import com.valvolia.cfdevice.listener.DeviceControlListener
import com.valvolia.cfdevice.listener.ProductControlAdapterListener
import com.valvolia.cfdevice.utils.ChooseDeviceUtils
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.cfdevice.viewmodel.DeviceControlViewModel
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.ProductSetting
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.WheelViewDialog
import com.valvolia.uikit.widget.progress.GradientColorProgressBar
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils
import com.valvolia.zbase.arch.BaseVMActivity

import java.io.InputStream
import java.util.Arrays

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.getViewModel

@ActivityTAG(tag = "p_device&&设备控制")
class DeviceControlActivity : BaseVMActivity(), DeviceControlListener {

    private val TAG = "DeviceControlActivity"
    /**
     * Inflating is lazy, so the layout is only set as content the first time binding is read.
     * Setting lifecycleOwner lets the layout's bindings observe the view model's LiveData fields.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityDeviceControlBinding>(
            this,
            R.layout.activity_device_control
        ).apply { lifecycleOwner = this@DeviceControlActivity }
    }
    /**
     * Resolved through Koin on first use. Every UI state the layout binds to, such as names,
     * visibility flags and match-code text, lives in this view model.
     */
    private val mDeviceControlVM by lazy { getViewModel<DeviceControlViewModel>() }
    private val sceneModeBeanList = mutableListOf<SceneModeBean>()
    private val productControlBeanList = mutableListOf<ProductControlBean>()
    private var sceneModeAdapter = SceneModeAdapter()

    var mDeviceControlAdapter = DeviceControlAdapter()

    var wheelViewDialog: WheelViewDialog? = null

    /**
     * These hold the beans that were picked out of the control list by name. Later device reports
     * are matched to them by path or name and then redrawn. Slot 1 is the RX link or TX1, slot 2
     * is TX2.
     */
    var mRSSIBean1: ProductControlBean? = null
    var mRSSIBean2: ProductControlBean? = null
    var mMUTEBean: ProductControlBean? = null
    var volumeLevelBean: ProductControlBean? = null
    var batteryLevelBean: ProductControlBean? = null
    /**
     * Both listeners must be in place before initView asks for attributes, because the results are
     * delivered only to the registered listeners.
     */
    override fun create(savedInstanceState: Bundle?) {
        initLiveEventBus()
        // 注册设备控制设值回调
        CfDeviceHelper.registerDeviceControlSetValueCallBack(deviceControlSetValueCallBack)
        //注册监听所有属性值
        DeviceGetAttrsUtils.getDeviceControlBeanListeners.add(getDeviceControlBeanListener)
        DeviceGetAttrsUtils.deviceGetAttrsListeners.add(mDeviceGetAttrsListener)
    }

    /**
     * The attribute request made here is the only start of the data flow: initDeviceUI runs only
     * when getDeviceControlBeanListener later receives results. If no device is selected, nothing
     * is requested and the screen stays in its layout defaults.
     */
    override fun initView() {
        binding.setDeviceControlVM(mDeviceControlVM)
        binding.setDeviceControlListener(this@DeviceControlActivity)


        //监听音频控制计算滑动拖动
        binding.volumeLevelProgress.setOnTouchListener(object : View.OnTouchListener {
            // While a finger is down on the volume bar, the scroll view is told not to steal the
            // gesture, so horizontal drags move the bar instead of scrolling. ACTION_UP gives
            // interception back. Returning false leaves the event for the progress bar's own
            // handling.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.scrollView.requestDisallowInterceptTouchEvent(false)
                } else {
                    binding.scrollView.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }
        })

        //获取控制信息
        CfDeviceHelper.getDevice()?.let { DeviceGetAttrsUtils.getDeviceControlAttributes(it) }

        //背景
        binding.ivDeviceGifImage.translationZ = -5F
        Glide.with(binding.ivDeviceGifImage).load(R.drawable.bg_device_control)
            .into(binding.ivDeviceGifImage)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {

    }


    /**
     * Only finishes this activity. Several event handlers below call this to close the screen.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Removes exactly the three objects registered in create. The helpers keep these in shared
     * lists, so unregistering here stops callbacks from touching this destroyed activity's views.
     */
    override fun onDestroy() {
        CfDeviceHelper.unRegisterDeviceControlSetValueCallBack(deviceControlSetValueCallBack)
        //解绑监听所有属性值
        DeviceGetAttrsUtils.getDeviceControlBeanListeners.remove(getDeviceControlBeanListener)
        DeviceGetAttrsUtils.deviceGetAttrsListeners.remove(mDeviceGetAttrsListener)
        super.onDestroy()
    }

    fun initLiveEventBus() {

        // Every observer is bound to this activity's lifecycle, so it stops delivering when the
        // activity is destroyed. The payload values are ignored; only the arrival of each event
        // matters.
        LiveEventBus.get<String>("REFRESH_TOKEN_FAILED", String::class.java).observe(this, Observer {
            this@DeviceControlActivity.finish()
        })
        LiveEventBus.get<String>("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL", String::class.java)
            .observe(this) {
                onBackPressed()
            }
        LiveEventBus.get<Boolean>("CF_DEVICE_PLUGGING_CHANGE", Boolean::class.java).observe(this) {
            //更新是否有多个设备连接
            val devicesAll = ChooseDeviceUtils.getAllShowDevicesNew()
            // Recomputed on every plug or unplug event. For example, with two devices shown the
            // flag becomes true, and with one it becomes false.
            mDeviceControlVM.haveMoreDevicesConnect.value = devicesAll.size > 1
        }

        //监听所有属性值完成后关闭加载框
        LiveEventBus.get<Boolean>("CF_DEVICE_ALL_ATTRS_READY", Boolean::class.java).observe(this) {
            // The loading dialog is shared through ChooseDeviceUtils. The device chooser reopens
            // only when that dialog was actually showing, so the event does nothing unless a
            // device query started by this flow is still pending.
            if (ChooseDeviceUtils.queryDeviceAttrsLoadingDialog != null && ChooseDeviceUtils.queryDeviceAttrsLoadingDialog?.isShowing == true) {
                LoadDialogUtils.closeDialog(ChooseDeviceUtils.queryDeviceAttrsLoadingDialog)
                onDeviceChangeClick()
            }
        }
    }


    override fun onBack() {
        onBackPressed()
    }


    /**
     * The callback is set after the dialog is shown and is held statically in ChooseDeviceUtils.
     * When the chooser moves to another screen, the callback finishes this activity and then
     * clears itself so that it does not keep this activity alive.
     */
    override fun onDeviceChangeClick() {
        ChooseDeviceUtils.chooseDeviceDialogShow(
            this,
            false,
            CfDeviceHelper.getDevice()
        )
        //选择设备弹窗后销毁自己的界面
        ChooseDeviceUtils.chooseDeviceGoToOtherActivityCallback =
            object : ChooseDeviceUtils.ChooseDeviceGoToOtherActivityCallback {
                override fun chooseDeviceGoToOtherActivity() {
                    this@DeviceControlActivity.finish()
                    ChooseDeviceUtils.chooseDeviceGoToOtherActivityCallback = null
                }
            }
    }

    override fun onMoreSettingClick() {
        ARouter.getInstance().build("/cfdevice/devicebind/DeviceControlSettingActivity").navigation()
    }

    override fun onAddSceneModeClick() {
        // Adds a custom, user-created scene mode at the end and scrolls to it. The scene list only
        // gets its adapter in initSceneModeList.
        sceneModeBeanList.add(SceneModeBean("自定义模式", null, true))
        sceneModeAdapter.notifyItemChanged(sceneModeBeanList.size - 1)
        binding.rvSceneMode.scrollToPosition(sceneModeBeanList.size - 1)
    }

    override fun onMuteClick() {
        // Flips the flag: false becomes true, true becomes false, and null becomes false, since
        // null == false is false. The new state is copied into the mute bean, whose path and value
        // are then sent to the device. No mute bean means only the view state changes.
        mDeviceControlVM.isMUTEOpen.value = mDeviceControlVM.isMUTEOpen.value == false
        mMUTEBean?.isControlOpen = mDeviceControlVM.isMUTEOpen.value == true
        mMUTEBean?.let {
            CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
                it.path,
                it.productControlBeanValue
            )
        }
    }

    val mDeviceGetAttrsListener = object : DeviceGetAttrsUtils.DeviceGetAttrsListener {
        override fun getAttrsSuccessCB(vid: Int, pid: Int, ch_id: Int, attr_info: String?) {

            // The stored product record is looked up by the current device's pid, vid and ch_id as
            // strings. If a record is found, it is made the current product and its main
            // attributes are requested. Without a stored record or a product name, nothing further
            // happens.
            val productConnectBean = ProductSetting.checkProductConnectListHaveIt(
                CfDeviceHelper.getDevice()?.pid.toString(),
                CfDeviceHelper.getDevice()?.vid.toString(),
                CfDeviceHelper.getDevice()?.ch_id.toString(),
            )
            productConnectBean?.let {
                ProductSetting.setProductConnect(it)
                it.productName?.let {
                    CfDeviceHelper.getDevice()
                        ?.let { it1 -> DeviceGetAttrsUtils.getMainAttributesStrList(it, it1) }
                }
            }

        }

        override fun getSingleAttrCB(
            vid: Int,
            pid: Int,
            ch_id: Int,
            ack: Int,
            path: ByteArray?,
            attrName: String?,
            value: Any?
        ) {

        }
    }

    val getDeviceControlBeanListener =
        object : DeviceGetAttrsUtils.GetDeviceControlBeanListener {
            // The plain success callback is deliberately empty. Only the RX, TX1 and TX2 variants
            // below rebuild the screen, and each of them passes its own list to initDeviceUI.
            override fun getDeviceControlBeanListSuccess(productControlBeanList: MutableList<ProductControlBean>) {

            }

            override fun getDeviceControlBeanListSuccessRX(productControlBeanList: MutableList<ProductControlBean>) {
                initDeviceUI(productControlBeanList)
            }

            override fun getDeviceControlBeanListSuccessTX1(productControlBeanList: MutableList<ProductControlBean>) {
                initDeviceUI(productControlBeanList)
            }

            override fun getDeviceControlBeanListSuccessTX2(productControlBeanList: MutableList<ProductControlBean>) {

                initDeviceUI(productControlBeanList)
            }
        }

    /**
     * 初始化设备UI
     */
    fun initDeviceUI(productControlBeanList: MutableList<ProductControlBean>) {
        Log.e(
            CfDeviceHelper.TAG,
            "startDeviceControlActivity: productControlBeanList.size" + productControlBeanList.size
        )
        // Only beans with controlLevel 1 are kept in the activity's list. For example, an incoming
        // list of 12 beans of which 7 are level 1 leaves 7 here, and every init method below works
        // from this filtered list.
        this.productControlBeanList.clear()
        productControlBeanList.forEach {
            Log.e(
                "DeviceGetAttrsUtils",
                "controlName: ${it.controlName}     functionType:${it.controlLevel}"
            )
            if (it.controlLevel == 1)
                this.productControlBeanList.add(it)
        }
        launch(Dispatchers.Main) {
            // This check uses the incoming parameter, not the filtered field. The toast appears
            // only when the device returned no beans at all, not when it returned beans none of
            // which are level 1.
            if (productControlBeanList.size == 0) {
                ContinueToast.getInstance()
                    .show(
                        this@DeviceControlActivity,
                        getString(R.string.not_get_device_attrs_list),
                        Toast.LENGTH_SHORT
                    )
            }
            initDeviceMsg()
            initBatteryLevelView()
            initVolumeLevelProgress()
            initDeviceControlList()
        }
    }

    /**
     * 初始化设备信息
     */
    fun initDeviceMsg() {
        Log.e(TAG, "initDeviceUI: deviceSN : ${CfDeviceHelper.getDevice()?.deviceSn}")
        val devicesAll = ChooseDeviceUtils.getAllShowDevicesNew()
        mDeviceControlVM.haveMoreDevicesConnect.value = devicesAll.size > 1
        mDeviceControlVM.apply {
            // deviceAttributeType 1 selects the RX layout: one link icon plus an optional mute
            // control, with the slider labelled as gain. Any other value, including no device at
            // all, selects the TX layout with TX1 and TX2 slots and the slider labelled as volume.
            if (CfDeviceHelper.getDevice()?.run { deviceAttributeType == 1 } == true) {    //RX UI
                tvDeviceName.value = CfDeviceHelper.getDevice()?.deviceAliasName
                isTX1Connecting.value = false
                isTX2Connecting.value = false
                tvMatchCodeTX2.value = ""
                volumeLevelProgressStr.value = getString(R.string.gain)
                // Only the first bean named "Mute" is used. Its current open state seeds the mute
                // toggle, and later "Mute" reports update this same bean.
                for (bean in productControlBeanList) {
                    if (bean.controlName == "Mute") {
                        isMUTEShow.value = true
                        mMUTEBean = bean
                        Log.e(TAG, "initDeviceMsg: mMUTEBean:" + Gson().toJson(mMUTEBean))
                        mMUTEBean?.let {
                            isMUTEOpen.value = it.isControlOpen
                        }
                        break
                    }
                }
                for (bean in productControlBeanList) {
                    if (bean.controlName == "RSSI") {
                        isConnectToRX.value = true
                        mRSSIBean1 = bean
                        setRSSIUI()
                        break
                    }
                }
            } else {    //TX UI
                tvDeviceName.value = CfDeviceHelper.getDevice()?.deviceAliasName
                isConnectToRX.value = false
                tvMatchCodeTX1RX.value = "TX1"
                tvMatchCodeTX2.value = "TX2"
                isMatchCodeFinish.value = true
                isMUTEShow.value = false
                isMUTEOpen.value = false
                volumeLevelProgressStr.value = getString(R.string.volume)

                // Both slots are reset so that a rebuild never keeps beans from an earlier list. A
                // bean named "RSSI A" or "RSSI B" always goes to its own slot and overrides any
                // earlier plain "RSSI" assignment in this pass.
                mRSSIBean1 = null
                mRSSIBean2 = null
                productControlBeanList.forEach {
                    if (it.controlName == "RSSI") {
                        // Both slots are cleared before each pass, so a plain "RSSI" lands in
                        // slot 2 only once slot 1 has been set in this pass.
                        if (mRSSIBean1 == null) {
                            isTX1Connecting.value = true
                            mRSSIBean1 = it
                            setRSSIUI()
                        } else {
                            isTX2Connecting.value = true
                            mRSSIBean2 = it
                            setRSSIUI()
                        }
                    }
                    if (it.controlName == "RSSI A") {
                        isTX1Connecting.value = true
                        mRSSIBean1 = it
                        setRSSIUI()
                    }
                    if (it.controlName == "RSSI B") {
                        isTX2Connecting.value = true
                        mRSSIBean2 = it
                        setRSSIUI()
                    }
                }
            }
            // The product record lookup and the image fetch run on the IO dispatcher. Only setting
            // the bitmap goes back to Main. If there is no stored record or no bitmap is returned,
            // the device image is left unchanged.
            this@DeviceControlActivity.launch(Dispatchers.IO) {
                val productConnectBean = ProductSetting.checkProductConnectListHaveIt(
                    CfDeviceHelper.getDevice()?.pid.toString(),
                    CfDeviceHelper.getDevice()?.vid.toString(),
                    CfDeviceHelper.getDevice()?.ch_id.toString(),
                )
                if (productConnectBean != null) {
                    Utils.getBitmapFromURLGlide(productConnectBean.productImg, DirSetting.getOtherCacheDir())?.let {
                        launch(Dispatchers.Main) { binding.ivDeviceImg.setImageBitmap(it) }
                    }
                }
            }
        }
    }

    /**
     * 初始化电池电量视图
     */
    fun initBatteryLevelView() {
        // The first "Battery Level" bean is stored so that later "Battery Level" reports can
        // update it. Its controlProgress drives both battery widgets and the label; for example,
        // 80 shows "80%".
        for (bean in productControlBeanList) {
            if (bean.controlName == "Battery Level") {
                mDeviceControlVM.isBatteryLevelShow.value = true
                batteryLevelBean = bean
                batteryLevelBean?.let {
                    binding.viewBatteryLevel.updateLevel(it.controlProgress)
                    binding.viewBatteryLevelRing.updateLevel(it.controlProgress)
                    mDeviceControlVM.tvBatteryLevel.value = "${it.controlProgress}%"

                }
                break
            }
        }
    }

    /**
     * 初始化音频控制进度条
     */
    fun initVolumeLevelProgress() {
        // The first matching bean in list order wins, and the loop stops there. "Mic Gain" gets
        // the microphone icon, while "Volume" and "Output Volume" get the headset icon.
        for (bean in productControlBeanList) {
            if (bean.controlName == "Mic Gain") {
                volumeLevelBean = bean
                val imageStream: InputStream =
                    this.resources.openRawResource(R.drawable.iv_mic_volume)
                val bitmap = BitmapDrawable(imageStream).bitmap
                binding.volumeLevelProgress.setBitmap(bitmap)
                break
            }
            if (bean.controlName == "Volume" || bean.controlName == "Output Volume") {
                volumeLevelBean = bean
                val imageStream: InputStream =
                    this.resources.openRawResource(R.drawable.iv_headset_volume)
                val bitmap = BitmapDrawable(imageStream).bitmap
                binding.volumeLevelProgress.setBitmap(bitmap)
                break
            }
        }

        // The bar's range, base point and current position all come from the bean. If no volume
        // bean has been set, the bar's visibility flag is left alone.
        volumeLevelBean?.let {
            mDeviceControlVM.volumeLevelShow.value = true
            binding.volumeLevelProgress.initProgress(
                it.controlMaxProgress,
                it.controlMinProgress,
                it.controlBaseProgress,
                it.controlProgress
            )
        }
        // The listener is attached even when there is no volume bean. In that case each callback
        // only logs, because the bean is null.
        binding.volumeLevelProgress.setProgressChangedListener(object :
            GradientColorProgressBar.ProgressChangedListener {
            override fun onProgressStartChanged(progress: Int) {
                Log.e(TAG, "onProgressStartChanged: $progress")
            }

            // Every intermediate position during a drag is written into the bean and sent to the
            // device at once.
            override fun onProgressChanged(progress: Int) {
                Log.e(TAG, "onProgressChanged: $progress")
                volumeLevelBean?.let {
                    it.controlProgress = progress
                    CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
                        it.path,
                        it.productControlBeanValue
                    )
                }
            }

            override fun onProgressFinishChanged(progress: Int) {
                Log.e(TAG, "onProgressFinishChanged: $progress")
                volumeLevelBean?.let {
                    it.controlProgress = progress
                    CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
                        it.path,
                        it.productControlBeanValue
                    )
                    // The final position is sent right away and then sent a second time after a 50
                    // ms delay, so the device receives the same path and value twice.
                    launch {
                        delay(50)
                        CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
                            it.path,
                            it.productControlBeanValue
                        )
                    }
                }
            }
        })
    }

    /**
     * 初始化产品参数控制列表
     */
    fun initDeviceControlList() {
        // Two columns. The adapter gets the general controls: names that already have their own
        // widget on this screen are skipped, and every other bean is added.
        binding.rvProductControl.layoutManager = GridLayoutManager(this, 2)
        // The adapter list is cleared first, so each initDeviceUI shows the general controls once.
        mDeviceControlAdapter.productControlBeanList.clear()
        productControlBeanList.forEach {
            when (it.controlName) {
                "Mic Gain" ->
                    return@forEach

                "Battery Level" ->
                    return@forEach

                "Mute" ->
                    return@forEach

                "Output Volume" ->
                    return@forEach

                "RSSI A" ->
                    return@forEach

                "RSSI B" ->
                    return@forEach

                else ->
                    mDeviceControlAdapter.productControlBeanList.add(it)
            }
        }
        initDeviceControlAdapterIMG()
        binding.rvProductControl.adapter = mDeviceControlAdapter
        // Each callback below indexes into the adapter's list, not the activity's list. It updates
        // that bean's field and then sends the bean's path and value to the device.
        mDeviceControlAdapter.setProductControlListener(object :
            ProductControlAdapterListener {
            override fun onControlTypeSwitch(position: Int, isOpen: Boolean) {
                Log.e(TAG, "onControlTypeSwitch: position:$position--isOpen:$isOpen")
                mDeviceControlAdapter.productControlBeanList[position].isControlOpen = isOpen
                val productControlBean = mDeviceControlAdapter.productControlBeanList[position]
                CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
                    productControlBean.path,
                    productControlBean.productControlBeanValue
                )
            }

            override fun onControlTypeSelect(position: Int) {
                initSelectWheelView(position)
            }

            // Text edits and time edits are accepted but ignored, so nothing is sent for those
            // control kinds.
            override fun onControlTypeEditString(position: Int, edit: String) {
            }

            override fun onControlTypeProgressbar(position: Int, progress: Int) {
                Log.e(TAG, "onControlTypeProgressbar: position:$position--progress:$progress")
                mDeviceControlAdapter.productControlBeanList[position].controlProgress = progress
                val productControlBean = mDeviceControlAdapter.productControlBeanList[position]
                CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
                    productControlBean.path,
                    productControlBean.productControlBeanValue
                )
            }

            override fun onControlTypeClick(position: Int, controlClickValue: Int) {
                Log.e(TAG, "onControlTypeProgressbar: position:$position")
                mDeviceControlAdapter.productControlBeanList[position].controlClickValue =
                    controlClickValue
                val productControlBean = mDeviceControlAdapter.productControlBeanList[position]
                CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
                    productControlBean.path,
                    productControlBean.productControlBeanValue
                )
            }

            override fun onControlTypeTime(position: Int, timeType: Int) {
            }
        })
    }

    fun initSceneModeList() {
        sceneModeBeanList.add(SceneModeBean("室内环境", null, false))
        sceneModeBeanList.add(SceneModeBean("户外环境", null, false))
        sceneModeBeanList.add(SceneModeBean("自定义模式", null, true))
        binding.rvSceneMode.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        sceneModeAdapter.sceneModeBeanList = sceneModeBeanList
        binding.rvSceneMode.adapter = sceneModeAdapter
        sceneModeAdapter.setSceneModeAdapterListener(object :
            SceneModeAdapter.SceneModeAdapterListener {
            override fun onDeleteSceneModeClick(position: Int) {
                sceneModeBeanList.removeAt(position)
                sceneModeAdapter.notifyItemRemoved(position)
            }

            override fun onRenameSceneModeClick(position: Int) {
            }
        })
    }

    /**
     * 初始化滚轮
     */
    fun initSelectWheelView(position: Int) {
        // The dialog shows the bean's option names with its current selection, and the reference
        // is kept in wheelViewDialog.
        wheelViewDialog = WheelViewDialog(
            this@DeviceControlActivity,
            mDeviceControlAdapter.productControlBeanList[position].controlSelectNames,
            mDeviceControlAdapter.productControlBeanList[position].controlSelectItemStr,
            true
        ).apply {
            show()
        }
        wheelViewDialog?.setWheelViewPickClickListener(object :
            WheelViewDialog.WheelViewPickClickListener {
            override fun onPickOkClick(pickPosition: Int) {
                Log.e(
                    TAG,
                    "onPickOkClick: ${mDeviceControlAdapter.productControlBeanList[position].controlSelectNames[pickPosition]}"
                )
                val productControlBean = mDeviceControlAdapter.productControlBeanList[position]
                // A new value is sent only when the pick differs from the stored selection.
                // Picking the current item again only writes a log line.
                if (pickPosition != productControlBean.controlSelectItem) {
                    productControlBean.controlSelectItem = pickPosition
                    mDeviceControlAdapter.notifyItemChanged(position)
                    CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
                        productControlBean.path,
                        productControlBean.productControlBeanValue
                    )
                } else {
                    Log.e(TAG, "onPickOkClick: do not choose the same position")
                }
            }

            override fun onPickCancelClick() {

            }
        })
    }

    /**
     * 匹配码状态赋值
     */
    fun setRSSIUI() {
        // Posted to the UI thread because the device callback that calls this may arrive off the
        // main thread. Nothing is redrawn for a slot whose bean is null.
        runOnUiThread {
            //TX1/RX端
            mRSSIBean1?.let {
                val productControlBeanValue = it.controlProgress
                // A controlProgress of 0 means no link: the slot shows the empty icon and the
                // dimmed colour. On RX, the text also switches to the not-started match-code
                // string and isMatchCodeFinish becomes false.
                if (productControlBeanValue == 0) {
                    if (CfDeviceHelper.getDevice()?.run { deviceAttributeType == 1 } == true) {    //RX UI
                        mDeviceControlVM.tvMatchCodeTX1RX.value =
                            getString(R.string.match_code_nostart)
                        mDeviceControlVM.isMatchCodeFinish.value = false
                    } else {
                        mDeviceControlVM.tvMatchCodeTX1RX.value = "TX1"
                    }
                    mDeviceControlVM.isTX1ColorWhite.value = false
                    binding.ivMatchCodeTx1Rx.setImageResource(R.drawable.iv_wifi_0)
                } else {
                    if (CfDeviceHelper.getDevice()?.run { deviceAttributeType == 1 } == true) {    //RX UI
                        mDeviceControlVM.tvMatchCodeTX1RX.value =
                            getString(R.string.match_code_finish)
                        mDeviceControlVM.isMatchCodeFinish.value = true
                    } else {
                        mDeviceControlVM.tvMatchCodeTX1RX.value = "TX1"
                    }
                    mDeviceControlVM.isTX1ColorWhite.value = true
                    // The level is put into quarter bands. For example, 40 falls in 26..50 and
                    // shows iv_wifi_2, and 76 shows iv_wifi_4. A value outside 0..100 keeps the
                    // previous icon but still sets the white colour.
                    when (productControlBeanValue) {
                        in 1..25 -> {
                            binding.ivMatchCodeTx1Rx.setImageResource(R.drawable.iv_wifi_1)
                        }

                        in 26..50 -> {
                            binding.ivMatchCodeTx1Rx.setImageResource(R.drawable.iv_wifi_2)
                        }

                        in 51..75 -> {
                            binding.ivMatchCodeTx1Rx.setImageResource(R.drawable.iv_wifi_3)
                        }

                        in 76..100 -> {
                            binding.ivMatchCodeTx1Rx.setImageResource(R.drawable.iv_wifi_4)
                        }
                    }
                }
            }

            //TX2端
            mRSSIBean2?.let {
                // The TX2 slot uses the same bands as slot 1. Its label is always "TX2", and no RX
                // text applies here.
                val productControlBeanValue = it.controlProgress
                mDeviceControlVM.tvMatchCodeTX2.value = "TX2"
                if (productControlBeanValue == 0) {
                    mDeviceControlVM.isTX2ColorWhite.value = false
                    binding.ivMatchCodeTx2.setImageResource(R.drawable.iv_wifi_0)
                } else {
                    mDeviceControlVM.isTX2ColorWhite.value = true
                    when (productControlBeanValue) {
                        in 1..25 -> {
                            binding.ivMatchCodeTx2.setImageResource(R.drawable.iv_wifi_1)
                        }

                        in 26..50 -> {
                            binding.ivMatchCodeTx2.setImageResource(R.drawable.iv_wifi_2)
                        }

                        in 51..75 -> {
                            binding.ivMatchCodeTx2.setImageResource(R.drawable.iv_wifi_3)
                        }

                        in 76..100 -> {
                            binding.ivMatchCodeTx2.setImageResource(R.drawable.iv_wifi_4)
                        }
                    }
                }
            }
        }
    }

    /**
     * tx1rx的RSSI动画
     */
    var tX1RXRSSIAnimStart = false
    /**
     * Each call draws one frame and then, after 250 ms, either starts the next frame or restores
     * the real link state. The position cycles 0, 1, 2, 3, 0, and so on. A "Sta" or "Sta A" report
     * without "Pairing" clears tX1RXRSSIAnimStart, and the loop then ends within one frame.
     */
    var tX1RXRSSIAnimPosition = 0
    fun startTX1RXRSSIAnim() {
        launch {
            mDeviceControlVM.tvMatchCodeTX1RX.value = getString(R.string.match_code_ing)
            mDeviceControlVM.isTX1ColorWhite.value = false
            when (tX1RXRSSIAnimPosition) {
                0 -> {
                    binding.ivMatchCodeTx1Rx.setImageResource(R.drawable.iv_wifi_1)
                }

                1 -> {
                    binding.ivMatchCodeTx1Rx.setImageResource(R.drawable.iv_wifi_2)
                }

                2 -> {
                    binding.ivMatchCodeTx1Rx.setImageResource(R.drawable.iv_wifi_3)
                }

                3 -> {
                    binding.ivMatchCodeTx1Rx.setImageResource(R.drawable.iv_wifi_4)
                }
            }
            delay(250)
            // Clearing the flag is the only way this loop ends. setRSSIUI then replaces the
            // animation frame with the icon for the bean's current value.
            if (tX1RXRSSIAnimStart) {
                tX1RXRSSIAnimPosition++
                tX1RXRSSIAnimPosition %= 4
                startTX1RXRSSIAnim()
            } else {
                setRSSIUI()
            }
        }
    }

    /**
     * tx2的RSSI动画
     */
    var tX2RSSIAnimStart = false
    var tX2RSSIAnimPosition = 0
    /**
     * This is the same frame loop as the TX1/RX animation, but it drives the TX2 slot. It is
     * started and stopped by "Sta B" reports.
     */
    fun startTX2RSSIAnim() {
        launch {
            mDeviceControlVM.tvMatchCodeTX2.value = getString(R.string.match_code_ing)
            mDeviceControlVM.isTX2ColorWhite.value = false
            when (tX2RSSIAnimPosition) {
                0 -> {
                    binding.ivMatchCodeTx2.setImageResource(R.drawable.iv_wifi_1)
                }

                1 -> {
                    binding.ivMatchCodeTx2.setImageResource(R.drawable.iv_wifi_2)
                }

                2 -> {
                    binding.ivMatchCodeTx2.setImageResource(R.drawable.iv_wifi_3)
                }

                3 -> {
                    binding.ivMatchCodeTx2.setImageResource(R.drawable.iv_wifi_4)
                }
            }
            delay(250)
            if (tX2RSSIAnimStart) {
                tX2RSSIAnimPosition++
                tX2RSSIAnimPosition %= 4
                startTX2RSSIAnim()
            } else {
                setRSSIUI()
            }
        }
    }


    /**
     * 添加参数对应的图标
     */
    fun initDeviceControlAdapterIMG() {
        // Icons are set on the beans already in the adapter's list, so this must run after that
        // list has been filled and before the adapter is attached. Names not listed here keep the
        // icon they already had.
        mDeviceControlAdapter.productControlBeanList.forEachIndexed { index, productControlBean ->
            when (productControlBean.controlName) {
                "Low Cut" -> {
                    mDeviceControlAdapter.productControlBeanList[index].controlIMGResId =
                        R.drawable.ic_lowcut
                }

                "Input Mode" -> {
                    mDeviceControlAdapter.productControlBeanList[index].controlIMGResId =
                        R.drawable.iv_input_module_tx
                }

                "Output Mode" -> {
                    mDeviceControlAdapter.productControlBeanList[index].controlIMGResId =
                        R.drawable.iv_input_module_rx
                }

                "AGC" -> {
                    mDeviceControlAdapter.productControlBeanList[index].controlIMGResId =
                        R.drawable.iv_auto_gain
                }
            }
        }
    }

    /**
     * The device reports every attribute value through this callback. The name picks which bean
     * and view to refresh, and RSSI beans and general controls are matched by byte-wise path
     * equality.
     */
    private val deviceControlSetValueCallBack = object : CfDeviceHelper.DeviceControlSetValueCallBack {
        override fun onSetAttrsCb(
            ack: Int,
            vid: Int,
            pid: Int,
            ch_id: Int,
            path: ByteArray?,
            name: String?,
            value: String?,
        ) {
            Log.e(
                TAG,
                "onSetAttrsCb:" +
                        "name" + name + "-- path:${Arrays.toString(path)}--value:$value--"
            )
            // The shared bean cache in DeviceGetAttrsUtils is updated first. The branches below
            // then update the beans this activity holds.
            DeviceGetAttrsUtils.refreshProductControlBeanList(vid, pid, ch_id, path, name, value)
            when (name) {
                "Battery Level" -> {
                    batteryLevelBean?.let {
                        it.productControlBeanValue = value
                    }
                    runOnUiThread {
                        batteryLevelBean?.let {
                            binding.viewBatteryLevel.updateLevel(it.controlProgress)
                            binding.viewBatteryLevelRing.updateLevel(it.controlProgress)
                            mDeviceControlVM.tvBatteryLevel.value = "${it.controlProgress}%"
                        }
                    }
                }

                "RSSI A", "RSSI B", "RSSI" -> {
                    // Both RSSI slots may carry the same name, so the path decides the slot. A
                    // path that matches neither slot changes no bean, though the icons are still
                    // redrawn.
                    if (path.contentEquals(mRSSIBean1?.path)) {
                        mRSSIBean1?.productControlBeanValue = value
                    } else if (path.contentEquals(mRSSIBean2?.path)) {
                        mRSSIBean2?.productControlBeanValue = value
                    }
                    setRSSIUI()
                }

                "Sta B" -> {
                    // Any value that contains "Pairing" restarts the TX2 animation from frame 0.
                    // Any other value, including null, only clears the flag, and the running loop
                    // then stops itself.
                    if (value?.contains("Pairing") == true) {
                        tX2RSSIAnimStart = true
                        tX2RSSIAnimPosition = 0
                        startTX2RSSIAnim()
                    } else {
                        tX2RSSIAnimStart = false
                    }
                }

                "Sta", "Sta A" -> {
                    if (value?.contains("Pairing") == true) {
                        tX1RXRSSIAnimStart = true
                        tX1RXRSSIAnimPosition = 0
                        startTX1RXRSSIAnim()
                    } else {
                        tX1RXRSSIAnimStart = false
                    }
                }

                "Mute" -> {
                    mMUTEBean?.productControlBeanValue = value
                    runOnUiThread {
                        mMUTEBean?.let {
                            mDeviceControlVM.isMUTEOpen.value = it.isControlOpen
                        }
                    }
                }

                "Mic Gain", "Volume", "Output Volume" -> {
                    volumeLevelBean?.productControlBeanValue = value
                    runOnUiThread {
                        volumeLevelBean?.let {
                            binding.volumeLevelProgress.setProgress(it.controlProgress)
                        }
                    }
                }

                else -> {
                    // General controls are found by path in the adapter's list, but beans with
                    // controlType 3 are never updated here. Each matching item is redrawn on Main
                    // through refreshItemValueChanged.
                    mDeviceControlAdapter.productControlBeanList.forEachIndexed { index, productControlBean ->
                        if (productControlBean.controlType != 3 && path.contentEquals(
                                productControlBean.path
                            )
                        ) {
                            Log.e(
                                TAG,
                                "onSetAttrsCb: productControlBean.path:${Arrays.toString(productControlBean.path)}"
                            )
                            Log.e(TAG, "onSetAttrsCb: valueRefresh:$index")
                            productControlBean.productControlBeanValue = value
                            launch(Dispatchers.Main) {
                                mDeviceControlAdapter.refreshItemValueChanged(index)
                            }
                        }
                    }
                }
            }
        }
    }
}
