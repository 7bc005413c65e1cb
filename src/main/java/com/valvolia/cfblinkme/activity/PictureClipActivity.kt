/*
 * Shows a picture for oval cropping, saves the crop, then returns the saved path to the screen
 * named by fromWhere, or, in auto mode, applies it as a theme on the connected device. In auto
 * mode, choosePictureBack fills a BlinkMeThemeBean, and onTrueToUseTheme checks the connection, a
 * two-second click window and battery level. sendThemeToDBAndSendToDevice then writes a titled
 * copy on the IO dispatcher, starts the native transfer and starts a ten-second watchdog.
 * isPicSending is set when a send starts and cleared by the success or failure bus events; while
 * set in auto mode, it blocks back navigation and new choices. The native status listener and
 * progress callback are registered during create and initView and removed in onDestroy.
 */
package com.valvolia.cfblinkme.activity

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfblinkme.R
import com.valvolia.cfblinkme.bean.BlinkMeThemeBean
import com.valvolia.cfblinkme.databinding.ActivityPictureClipBinding
import com.valvolia.cfblinkme.db.BlinkMeThemeDBUtils
import com.valvolia.cfblinkme.viewmodule.ThemePictureClipViewModule
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.BlinkMeRXUC
import com.valvolia.device.bean.CustomMsgId
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.utilskit.ContinueToast
import com.valvolia.zbase.arch.BaseVMActivity

import java.io.File
import java.text.SimpleDateFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 图片裁剪；蒙版选择完图片可剪裁
 */
@ActivityTAG(tag = "p_blinkMe_crop&&BlinkMe-\u88c1\u526a")
class PictureClipActivity : BaseVMActivity() {
    private val TAG = "PictureClipActivity"

    /**
     * 单个绑定
     */
    val binding by binding<ActivityPictureClipBinding>(R.layout.activity_picture_clip)
    /**
     * Obtained through Koin; the layout binds to it in initView, and the send result events reset
     * its LiveData fields.
     */
    val mThemePictureClipViewModule by viewModel<ThemePictureClipViewModule>()
    fun getTAG(): String {
        return TAG
    }

    /**
     * Taken from the launch bundle. Only "fromThemeChooseActivity" and "fromAccountActivity" lead
     * to navigation; null or any other value means back simply finishes and sendPicPathBack does
     * nothing.
     */
    private var fromWhere: String? = null

    /**
     * 是否自动选取图片作为壁纸
     */
    private var isAutoChooseThemePicture = false
    fun getFromWhere(): String? {
        return fromWhere
    }

    fun setFromWhere(fromWhere: String?) {
        this.fromWhere = fromWhere
    }

    fun isAutoChooseThemePicture(): Boolean {
        return isAutoChooseThemePicture
    }

    fun setAutoChooseThemePicture(autoChooseThemePicture: Boolean) {
        isAutoChooseThemePicture = autoChooseThemePicture
    }

    override fun create(savedInstanceState: Bundle?) {
        // Observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java).observe(this, { refreshTokenFailed ->
            finish()
        })
        // Reacts to unplugging only in auto mode; onBackPressed still refuses to leave while a
        // send is in progress.
        LiveEventBus.get("CF_DEVICE_PLUGGING_OUT_NOW_RX_CONTROL", Boolean::class.java).observe(this, { aBoolean ->
            if (isAutoChooseThemePicture) {
                onBackPressed()
            }
        })
        // On success, clears the progress UI and the sending flag, then stores the theme unless
        // systemThemePosition is -2 or -3. The non-null assertions require that choosePictureBack
        // has already created blinkMeThemeBean.
        LiveEventBus.get("SEND_PIC_TO_DEVICE_SUCCESS", String::class.java).observe(this, { s ->
            mThemePictureClipViewModule.themeChooseApplying.value = false
            mThemePictureClipViewModule.sendPicPosition.value = "0%"
            isPicSending = false
            if (blinkMeThemeBean?.systemThemePosition != -2 && blinkMeThemeBean?.systemThemePosition != -3) {
                if (blinkMeThemeBean?.id == null) {
                    // A new bean is inserted once to obtain its id, then named from that id and
                    // inserted again. For example, id 5 gives the pic string followed by "5".
                    blinkMeThemeBean?.id = BlinkMeThemeDBUtils.insertBlinkMeThemeBean(blinkMeThemeBean!!)
                    blinkMeThemeBean?.themeName = getString(R.string.pic) + blinkMeThemeBean?.id
                    BlinkMeThemeDBUtils.insertBlinkMeThemeBean(blinkMeThemeBean!!)
                } else {
                    BlinkMeThemeDBUtils.insertBlinkMeThemeBean(blinkMeThemeBean!!)
                }
            }
        })
        // On failure, resets the add, custom and sub-attribute flags and the progress, then runs
        // ShowNextStepOnCreate on the main thread.
        LiveEventBus.get("SEND_PIC_TO_DEVICE_FAILED", String::class.java).observe(this, { s ->
            mThemePictureClipViewModule.isThemeAdd.value = true
            mThemePictureClipViewModule.isThemeCustom.value = false
            mThemePictureClipViewModule.isThemeOnSubAttrsCb.value = false
            mThemePictureClipViewModule.themeChooseApplying.value = false
            mThemePictureClipViewModule.sendPicPosition.value = "0%"
            isPicSending = false
            launch(Dispatchers.Main) {
                ShowNextStepOnCreate(this@PictureClipActivity).run()
            }
        })
        // Paired with unRegisterDeviceInfo in onDestroy.
        CFDLinkNativeJni.addCFDLinkDevStatusListener(cfDLinkDevStatusInfo)
    }

    override fun initView() {
        binding.themeChooseVM = mThemePictureClipViewModule
        binding.ivBack.setOnClickListener {
            TrackAppViewClickUtils.saveClickMsgToDB("57_back_click@@BlinkMe-\u88c1\u526a-\u8fd4\u56de")
            onBackPressed()
        }
        binding.tvNextStep.setOnClickListener {
            TrackAppViewClickUtils.saveClickMsgToDB("57_next_click@@BlinkMe-\u88c1\u526a-\u4e0b\u4e00\u6b65")
            // A null result means the crop could not be produced, so a toast is shown. Otherwise
            // the bitmap is saved on the IO dispatcher, off the UI thread.
            val clipBitmap = binding.ivPicture.getOvalBitmap(Bitmap.Config.ARGB_8888)
            if (clipBitmap != null) {
                launch(Dispatchers.IO) {
                    saveClipBitmap(clipBitmap)
                }
            } else {
                clipPicFailedToast()
            }
        }
        // Registers the transfer progress callback once, when the view is set up.
        initSendPicPosition()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without the "bundle" extra, nothing is loaded, fromWhere stays null and auto mode stays
        // off.
        val bundle: Bundle? = intent?.getBundleExtra("bundle")
        if (bundle != null) {
            val picturePath = bundle.getString("picturePath")
            if (picturePath != null) {
                // The picture is loaded on the IO dispatcher, with the coroutine scope passed in.
                launch(Dispatchers.IO) {
                    LoadClipBitmap(picturePath, this@PictureClipActivity).run(this)
                }
            }
            val fromWhere = bundle.getString("fromWhere")
            if (fromWhere != null) {
                this.fromWhere = fromWhere
            }
            // getBoolean returns false when the key is absent, so auto mode is opt-in.
            isAutoChooseThemePicture = bundle.getBoolean("auto_choose_theme_picture")
        }
    }

    /**
     * 返回键
     */
    override fun onBackPressed() {
        // Leaving is refused only while an auto-mode send is running. A non-auto screen can always
        // leave.
        if (isPicSending && isAutoChooseThemePicture) {
            runOnUiThread(
                Runnable {
                    ContinueToast.getInstance()
                        .show(
                            this@PictureClipActivity,
                            getString(R.string.send_pic_to_device_now),
                            Toast.LENGTH_SHORT
                        )
                })
            return
        }
        // In non-auto mode, the calling screen is opened again before finishing. In auto mode, the
        // activity just finishes.
        if (!isAutoChooseThemePicture) {
            if (fromWhere == "fromThemeChooseActivity") {
                ARouter.getInstance().build("/cfblinkme/activity/ThemeChooseActivity").navigation()
            } else if (fromWhere == "fromAccountActivity") {
                ARouter.getInstance().build("/account/AccountActivity").navigation()
            }
        }
        finish()
    }

    /**
     * 将裁剪好的图片保存的路径传回用户选择图片页面
     */
    fun sendPicPathBack(clipPicPath: String) {
        // A missing file means the save failed, so only a toast is shown.
        if (File(clipPicPath).exists()) {
            launch(Dispatchers.Main) {
                // An unrecognised fromWhere matches no branch, so the activity stays open.
                when (getFromWhere()) {
                    "fromThemeChooseActivity" -> {
                        // Auto mode applies the crop as a device theme here instead of handing the
                        // path back, and the activity stays open during the send.
                        if (isAutoChooseThemePicture()) {
                            choosePictureBack(clipPicPath)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("pictureClipPath", clipPicPath)
                            ARouter.getInstance().build("/cfblinkme/activity/ThemeChooseActivity")
                                .withBundle("bundle", bundle).navigation()
                            finish()
                        }
                    }
                    "fromAccountActivity" -> {
                        // The path is posted across processes before AccountActivity opens, so
                        // that screen can pick it up.
                        LiveEventBus.get<String>("pictureClipPath").postAcrossProcess(clipPicPath)
                        ARouter.getInstance().build("/account/AccountActivity").navigation()
                        finish()
                    }
                }
            }
        } else {
            launch(Dispatchers.Main) {
                ContinueToast.getInstance().show(
                    this@PictureClipActivity,
                    getString(R.string.save_clip_picture_failed), Toast.LENGTH_SHORT
                )
            }
        }
    }

    /**
     * Created on demand in choosePictureBack, read by the send coroutine and persisted by the
     * success handler.
     */
    private var blinkMeThemeBean: BlinkMeThemeBean? = null
    fun getBlinkMeThemeBean(): BlinkMeThemeBean? {
        return blinkMeThemeBean
    }

    fun setBlinkMeThemeBean(blinkMeThemeBean: BlinkMeThemeBean?) {
        this.blinkMeThemeBean = blinkMeThemeBean
    }

    /**
     * 设置主题的时间，防止连续设置
     */
    private var setThemeTime: Long = 0
    fun getSetThemeTime(): Long {
        return setThemeTime
    }

    fun setSetThemeTime(setThemeTime: Long) {
        this.setThemeTime = setThemeTime
    }

    /**
     * 是否在发送图片 到钻戒
     */
    private var isPicSending = false
    fun isPicSending(): Boolean {
        return isPicSending
    }

    /**
     * Called from the IO coroutine in sendThemeToDBAndSendToDevice, while the UI thread reads the
     * flag in onBackPressed and choosePictureBack.
     */
    fun setPicSending(picSending: Boolean) {
        isPicSending = picSending
    }

    /**
     * 需要加字的图片路径
     */
    private var newAddTitleFilePath = ""
    fun getNewAddTitleFilePath(): String {
        return newAddTitleFilePath
    }

    fun setNewAddTitleFilePath(newAddTitleFilePath: String) {
        this.newAddTitleFilePath = newAddTitleFilePath
    }

    /**
     * Reuses an existing bean and overwrites its picture path and type fields. themeColorType is
     * set to 0 here but later replaced with 1 by sendThemeToDBAndSendToDevice.
     */
    fun choosePictureBack(picturePath: String) {
        if (isPicSending && isAutoChooseThemePicture) {
            runOnUiThread(
                Runnable {
                    ContinueToast.getInstance()
                        .show(
                            this@PictureClipActivity,
                            getString(R.string.send_pic_to_device_now),
                            Toast.LENGTH_SHORT
                        )
                })
            return
        }
        if (blinkMeThemeBean == null) {
            blinkMeThemeBean = BlinkMeThemeBean()
        }
        blinkMeThemeBean?.let {
            it.systemTheme = false
            it.customThemeType = 1
            it.themePicturePath = picturePath
            it.themeTypePosition = 1
            it.themeColorType = 0
            // Records the current time in the default locale, in the pattern year-month-day
            // hour:minute:second.
            it.themeNameExplain = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
        }
        //如果没有连接设备，弹出提示
        onTrueToUseTheme()
    }

    fun onTrueToUseTheme() {
        // No device table entries or no current TX device counts as disconnected. A toast is shown
        // and the unplug event is broadcast, and the bean is left unchanged.
        if (DeviceManager.getCFDLinkDeviceTable().isEmpty() || DeviceGetAttrsUtils.getDeviceTXNow() == null) {
            ContinueToast.getInstance().show(this, getString(R.string.device_have_disconnected),
                Toast.LENGTH_SHORT)
            LiveEventBus.get<String>("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL")
                .postAcrossProcess("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL")
            return
        }
        // 连续的点击
        if (System.currentTimeMillis() - setThemeTime <= 2000) {
            ContinueToast.getInstance().show(this, getString(R.string.should_not_set_theme_too_more),
                Toast.LENGTH_SHORT)
            return
        }
        // The timestamp is taken before the battery check, so a low-battery refusal also starts a
        // new two-second window.
        setThemeTime = System.currentTimeMillis()
        // Beans built by choosePictureBack always have systemTheme false, so they reach the send
        // path.
        if (blinkMeThemeBean != null && blinkMeThemeBean?.systemTheme != true) {
            // 判断当前钻戒的soc电量，不超过10时，不能设置壁纸
            val soc: String?
            val device = DeviceGetAttrsUtils.getDeviceTXNow()
            // If the device is null here, the battery check is skipped. The send step re-reads the
            // device on the IO dispatcher.
            if (device != null) {
                val blinkMeRXUC = DeviceManager.findMyRxDevice(device)
                // For a BlinkMeRXUC receiver, the battery value is tx1Sta for Group "0" and tx2Sta
                // for Group "1". Any other group gives "", which skips the check. Other receivers
                // use the device's soc attribute.
                soc = if (blinkMeRXUC is BlinkMeRXUC) {
                    val group = DeviceGetAttrsUtils.getAttrValueByName(device, "Group")
                    if (group == "0") {
                        blinkMeRXUC.tx1Sta.toString()
                    } else if (group == "1") {
                        blinkMeRXUC.tx2Sta.toString()
                    } else ""
                } else {
                    DeviceGetAttrsUtils.getSocAttrValue(device)
                }
                // A value of "10" blocks the wallpaper and "11" allows it.
                if (!TextUtils.isEmpty(soc) && soc != null && soc.toInt() <= 10) {
                    launch(Dispatchers.Main) {
                        ContinueToast.getInstance().show(
                            this@PictureClipActivity, getString(R.string.device_soc_too_low_can_not_send_wallpaper), Toast.LENGTH_SHORT
                        )
                    }
                    return
                }
            }
            saveThemeToDBAndSendToDevice()
        }
    }

    /**
     * 保存主题到数据库并且同步到 钻戒
     */
    private fun saveThemeToDBAndSendToDevice() {
        // A true result selects the wallpaper-type native call with wallType 0. Otherwise wallType
        // 1 is passed, but the plain native call does not receive it.
        val isWallTypeStatus = DeviceGetAttrsUtils.checkTxTransferFormVersion()
        if (isWallTypeStatus) {
            sendThemeToDBAndSendToDevice(isWallTypeStatus, 0)
        } else {
            //老版本的发送新接口
            sendThemeToDBAndSendToDevice(isWallTypeStatus, 1)
        }
    }

    private fun sendThemeToDBAndSendToDevice(isWallTypeStatus: Boolean,
        wallType: Int) {
        blinkMeThemeBean?.let {
            it.themeColorType = 1
            it.themeTypePosition = 1
        }
        // The output name is the cache directory, then the current millis, then "_addTitle.PNG".
        // For example, millis 12345 gives the directory followed by "12345_addTitle.PNG".
        newAddTitleFilePath =
            (DirSetting.getBlinkMePictureCacheDir() + System.currentTimeMillis()
                    + "_addTitle.PNG")
        launch(Dispatchers.IO) {
            // If the device or bean is missing at this point, nothing is sent and isPicSending
            // stays unchanged.
            val device = DeviceGetAttrsUtils.getDeviceTXNow()
            if (device != null) {
                val blinkMeThemeBean = getBlinkMeThemeBean()
                if (blinkMeThemeBean != null) {
                    // Set before the native work starts, so back navigation and new choices are
                    // blocked for the whole transfer.
                    setPicSending(true)
                    if (isWallTypeStatus) {
                        // The non-null assertions hold because both fields were set to 1 just
                        // above.
                        CFDLinkNativeJni.addTitleInFileByFilePathAndWallPaperType(
                            device.vid,
                            device.pid,
                            "PNG",
                            blinkMeThemeBean.themeTypePosition!!,
                            wallType,
                            blinkMeThemeBean.themeColorType!!,
                            blinkMeThemeBean.themePicturePath,
                            getNewAddTitleFilePath())
                    } else {
                        CFDLinkNativeJni.addTitleInFileByFilePath(
                            device.vid,
                            device.pid,
                            "PNG",
                            blinkMeThemeBean.themeTypePosition!!,
                            blinkMeThemeBean.themeColorType!!,
                            blinkMeThemeBean.themePicturePath,
                            getNewAddTitleFilePath())
                    }
                    //开始发送图片请求
                    CFDLinkNativeJni.setCurrentTranPicFilePath(getNewAddTitleFilePath());
                    CFDLinkNativeJni.createDevTransPicMsgPacket(device.vid, device.pid, device.ch_id)

                    // sendThemeDelayed runs on the main thread, while the watchdog below starts
                    // from the IO coroutine.
                    launch(Dispatchers.Main){
                        sendThemeDelayed()
                    }
                    checkThread(this@PictureClipActivity)
                }
            }

        }
    }
    /**
     * Of all the overrides, only onSubAttrsCb1 and updateFirmwareStatus act; every other callback
     * is empty.
     */
    private val cfDLinkDevStatusInfo:CFDLinkNativeJni.CFDLinkDevStatusInfo =  object : CFDLinkNativeJni.CFDLinkDevStatusInfo{
        override fun onBeatHeartStart(vid: Int) {

        }

        override fun onDeviceUpdateFirmwareError(
            vid: Int,
            pid: Int,
            chId: Int,
            status: Int,
            str: String?
        ) {

        }

        override fun updateDeviceAliasCb(vid: Int, pid: Int, chId: Int, result: Int, info: String?) {

        }

        override fun onDeviceBackAttrError(
            vid: Int,
            pid: Int,
            chid: Int,
            errType: Int,
            errInfo: String?
        ) {

        }

        override fun onDeviceBackAttrSuccessful(vid: Int, pid: Int, chId: Int, info: String?) {

        }

        override fun getSinglePathByAttrNameCB(
            vid: Int,
            pid: Int,
            chId: Int,
            pathType: Int,
            path: ByteArray?,
            payload: String?,
            attrName: Any?
        ) {

        }

        override fun onSetAttrsCb(vid: Int, pid: Int, chId: Int, path: ByteArray?, ack: Int) {

        }

        override fun onSubAttrsCb1(vid: Int, pid: Int, chId: Int, path: ByteArray?, ack: Int, type: Int, payload: String?, attrName: Any?) {
            // Runs in the activity's own coroutine scope with no explicit dispatcher, passing the
            // ack value through.
            launch {
                ThemeSubAttrsCheckCoroutine(ack, this@PictureClipActivity).run(this)
            }
        }

        override fun onSubAttrsCb2(vid: Int, pid: Int, chId: Int, ack: Int) {

        }

        override fun onSNCodeWriteCallBack(
            vid: Int,
            pid: Int,
            ch_id: Int,
            snCode: Int,
            info: String?
        ) {

        }

        override fun customWriteCommandCallBack(
            vid: Int,
            pid: Int,
            ch_id: Int,
            ack: Int,
            msgId: CustomMsgId?,
            vararg ids: Byte
        ) {

        }

        override fun customWriteCommandSubAttrs(
            vid: Int,
            pid: Int,
            ch_id: Int,
            msgId: CustomMsgId?,
            vararg ids: Byte
        ) {

        }

        override fun customAttrsNotExistCallBack(
            vid: Int,
            pid: Int,
            ch_id: Int,
            err: Int,
            msgId: CustomMsgId?
        ) {

        }

        override fun customWriteBoyaCommandCallBack(
            vid: Int,
            pid: Int,
            ch_id: Int,
            msgId: Int,
            boyaMsgId: Int,
            ack: Int,
            pos: Int,
            size: Int,
            bytes: ByteArray
        ) {

        }

        override fun onSendKeyDownEventCb(vid: Int, pid: Int, chId: Int, keyEvent: Int) {

        }

        override fun updateAttrCbStatus(
            vid: Int,
            pid: Int,
            chId: Int,
            path: ByteArray?,
            payload: String?,
            attrName: Any?
        ) {

        }

        override fun updateFirmwareStatus(event: Int) {
            // Firmware status events are handled on the main thread.
            launch(Dispatchers.Main) {
                FirmwareStatusCoroutine(event, this@PictureClipActivity).run(this)
            }

        }

        override fun bootloaderCbStatus(
            vid: Int,
            pid: Int,
            chId: Int,
            msgId: Int,
            ackOrNot: Boolean
        ) {

        }

    }
    fun getCfDLinkDevStatusInfo():CFDLinkNativeJni.CFDLinkDevStatusInfo{
        return cfDLinkDevStatusInfo
    }

    /**
     * 回调发送图片的进度显示
     */
    private var mProgress = ""
    /**
     * Both callbacks move to the main thread before touching the UI. fileIndex and fileTotal are
     * ignored. The callback is kept in progressCallback so onDestroy can remove exactly this
     * instance.
     */
    fun initSendPicPosition() {
        val callback = object : CFDLinkNativeJni.DeviceUpdateProgress {
            override fun onDeviceUpdateProgress(fileIndex: Int, fileTotal: Int, p_progress: String) {
                launch(Dispatchers.Main) {
                    handleDeviceProgressUpdate(p_progress)
                }
            }

            override fun onStart() {
                launch(Dispatchers.Main) {
                    handleStart()
                }
            }
        }
        progressCallback = callback
        CFDLinkNativeJni.addOnProgressCallback(callback)
    }
    private var progressCallback: CFDLinkNativeJni.DeviceUpdateProgress? = null
    /**
     * Watchdog state: the loop reads both values through getters on every pass, so changing the
     * timestamp through setCheckThreadTimeMillis moves the deadline.
     */
    private var isCheckThread = false
    private var checkThreadTimeMillis: Long = 0
    fun isCheckThread(): Boolean {
        return isCheckThread
    }

    fun setCheckThread(checkThread: Boolean) {
        isCheckThread = checkThread
    }

    fun getCheckThreadTimeMillis(): Long {
        return checkThreadTimeMillis
    }

    fun setCheckThreadTimeMillis(checkThreadTimeMillis: Long) {
        this.checkThreadTimeMillis = checkThreadTimeMillis
    }

    fun getMProgress(): String {
        return mProgress
    }

    fun setMProgress(mProgress: String) {
        this.mProgress = mProgress
    }

    /**
     * 开启检测线程。
     */
    private fun checkThread(context: Context) {
        // Polls every 500 ms. The loop ends when isCheckThread turns false or 10 s pass since
        // checkThreadTimeMillis. Example: started at t, it still polls at t+9.5 s and times out on
        // the first pass at or after t+10 s.
        isCheckThread = true
        checkThreadTimeMillis = System.currentTimeMillis()
        launch(Dispatchers.IO) {
            while (true) {
                if (!isCheckThread()) {
                    break
                }
                val timeOut =
                    10 * 1000.toLong() // 10 seconds
                if (System.currentTimeMillis() - getCheckThreadTimeMillis() < timeOut) {
                    delay(500)
                } else {
                    // On timeout, FinishOnCheckThread runs only if the activity is not stopped.
                    // The loop then ends either way.
                    if (!isStop()) {
                        launch(Dispatchers.Main) {
                            FinishOnCheckThread(this@PictureClipActivity).run()
                        }
                    }
                    setCheckThread(false)
                    break
                }
            }
        }
    }

    /**
     * Cleared in onResume and set in onStop. The watchdog reads it to avoid acting on a hidden
     * screen.
     */
    private var isStop = false
    fun isStop(): Boolean {
        return isStop
    }

    fun setStop(stop: Boolean) {
        isStop = stop
    }

    protected override fun onResume() {
        super.onResume()
        setStop(false)
    }

    override fun onStop() {
        super.onStop()
        setStop(true)
        // Also ends the watchdog at its next poll, so it never fires after the screen is stopped.
        isCheckThread = false
    }

    override fun onDestroy() {
        // Removes both native registrations before the base teardown, so no callbacks reach a
        // destroyed activity.
        CFDLinkNativeJni.unRegisterDeviceInfo(cfDLinkDevStatusInfo)
        progressCallback?.let { CFDLinkNativeJni.removeOnProgressCallback(it) }
        progressCallback = null
        super.onDestroy()
    }

    /**
     * Can be called from any thread; the toast itself is always posted to the main thread.
     */
    fun clipPicFailedToast() {
        launch(Dispatchers.Main) {
            ContinueToast.getInstance()
                .show(this@PictureClipActivity,
                    this@PictureClipActivity.getString(R.string.clip_picture_failed),
                    Toast.LENGTH_SHORT)
        }
    }

    /**
     * Nothing is observed here; all observers are set up in create.
     */
    override fun startObserve() {

    }
}
