/*
 * Shows a BlinkMe theme preview and applies it to the transmitter held in
 * DeviceGetAttrsUtils.deviceTXNow. A system theme is applied by writing its position into the
 * device's "Theme" attribute, and the result is picked up in onSubAttrsCb1. A custom picture theme
 * is handled differently: the native layer draws the chosen overlay and colour onto the picture,
 * then sends it to the device. Progress callbacks, the SEND_PIC_TO_DEVICE_* bus events, status
 * code 10 and a 10-second watchdog track that transfer. The flags isPicSending, isCheckThread and
 * isStop are shared between these paths, and back navigation is refused while isPicSending is
 * true. The overlay list keeps a padding entry at each end, so overlay position p always sits at
 * list index p + 1.
 */
package com.valvolia.cfblinkme.activity

import android.Manifest
import android.content.Context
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
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfblinkme.R
import com.valvolia.cfblinkme.adapter.CustomThemeListAdapter
import com.valvolia.cfblinkme.bean.BlinkMeThemeBean
import com.valvolia.cfblinkme.bean.CustomThemeBean
import com.valvolia.cfblinkme.config.BlinkMeSetting
import com.valvolia.cfblinkme.databinding.ActivityThemeChooseBinding
import com.valvolia.cfblinkme.db.BlinkMeThemeDBUtils
import com.valvolia.cfblinkme.listener.ThemeChooseClick
import com.valvolia.cfblinkme.viewmodule.ThemeChooseViewModule
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.datacollection.ActivityTAG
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
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.utilskit.ui.CUtils
import com.valvolia.zbase.arch.BaseVMActivity
import com.project.imagepicker.ImagePickerUtils
import com.project.matisse.Matisse
import com.project.matisse.utils.PathUtils
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@ActivityTAG(tag = "p_blinkMe_themeSet&&BlinkMe-主题设置")
class ThemeChooseActivity : BaseVMActivity(), ThemeChooseClick {
    val TAG = "ThemeChooseActivity"
    val binding by binding<ActivityThemeChooseBinding>(R.layout.activity_theme_choose)
    val mThemeChooseVM by viewModel<ThemeChooseViewModule>()
    /**
     * Theme being shown and applied. initData fills it from JSON in the intent bundle or from a
     * default custom bean, and choosePictureBack fills it for a new picture.
     */
    var blinkMeThemeBean: BlinkMeThemeBean? = null
    /**
     * Output file of the composited picture. Each send rebuilds it as the picture cache dir plus
     * the current millis plus "_addTitle.PNG", so repeated sends never reuse a name.
     */
    var newAddTitleFilePath: String = ""
    /**
     * Native device status listener registered in create. Only onSubAttrsCb1 and
     * updateFirmwareStatus do any work; every other callback is left empty.
     */
    val cfDLinkDevStatusInfo = object : CFDLinkNativeJni.CFDLinkDevStatusInfo {
        override fun onDeviceBackAttrError(
            vid: Int,
            pid: Int,
            chid: Int,
            errCode: Int,
            err_attr_info: String?
        ) {
        }

        override fun onDeviceBackAttrSuccessful(
            vid: Int,
            pid: Int,
            ch_id: Int,
            attr_info: String?
        ) {
        }

        override fun updateDeviceAliasCb(vid: Int, pid: Int, chId: Int, status: Int, info: String?) {

        }

        override fun onBeatHeartStart(vid: Int) {
        }

        override fun onSetAttrsCb(
            vid: Int,
            pid: Int,
            ch_id: Int,
            path: ByteArray?,
            ack: Int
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
            value: Any?
        ) {
            launch {
                // Acts only while a system-theme write is pending (the flag is set in
                // onTrueToUseTheme), so attribute callbacks for other writes are ignored. It
                // clears the pending flag and the applying state, and shows a sync-failure toast
                // for any nonzero ack.
                if (mThemeChooseVM.isThemeOnSubAttrsCb.value == true) {
                    mThemeChooseVM.isThemeOnSubAttrsCb.value = false
                    mThemeChooseVM.themeChooseApplying.value = false
                    if (ack != 0) {
                        ContinueToast.getInstance()
                            .show(
                                this@ThemeChooseActivity,
                                getString(R.string.device_theme_sync_failed),
                                Toast.LENGTH_SHORT
                            )
                    }
                }
            }

        }

        override fun onSubAttrsCb2(vid: Int, pid: Int, ch_id: Int, ack: Int) {
        }

        override fun onDeviceUpdateFirmwareError(
            vid: Int,
            pid: Int,
            chId: Int,
            status: Int,
            info: String?
        ) {

        }

        override fun bootloaderCbStatus(
            vid: Int,
            pid: Int,
            chId: Int,
            status: Int,
            enabled: Boolean
        ) {
        }

        override fun getSinglePathByAttrNameCB(
            vid: Int,
            pid: Int,
            chId: Int,
            status: Int,
            path: ByteArray?,
            name: String?,
            value: Any?
        ) {
        }

        override fun onSNCodeWriteCallBack(vid: Int, pid: Int, chId: Int, status: Int, info: String?) {

        }

        override fun onSendKeyDownEventCb(vid: Int, pid: Int, chId: Int, status: Int) {

        }

        override fun updateFirmwareStatus(statusCode: Int) {
            // Switched to Main because it touches LiveData values and views. Only status 10 is
            // handled; it resets the sending state the same way the SEND_PIC_TO_DEVICE_FAILED
            // event does, and also shows a toast.
            launch(Dispatchers.Main) {
                if (statusCode == 10) {
                    //状态码错误失败
                    mThemeChooseVM.themeChooseApplying.value = false
                    mThemeChooseVM.sendPicPosition.value = "0%"
                    isPicSending = false
                    binding.viewShadow.visibility = View.GONE
                    ContinueToast.getInstance().show(
                        this@ThemeChooseActivity,
                        getString(R.string.send_pic_to_device_failed),
                        Toast.LENGTH_SHORT
                    )
                }
            }

        }

        override fun updateAttrCbStatus(
            vid: Int,
            pid: Int,
            chId: Int,
            path: ByteArray?,
            name: String?,
            value: Any?
        ) {

        }

        override fun customWriteCommandCallBack(
            vid: Int,
            pid: Int,
            chId: Int,
            status: Int,
            msgId: CustomMsgId?,
            vararg data: Byte
        ) {

        }

        override fun customWriteCommandSubAttrs(
            vid: Int,
            pid: Int,
            chId: Int,
            msgId: CustomMsgId?,
            vararg data: Byte
        ) {
        }

        override fun customAttrsNotExistCallBack(
            vid: Int,
            pid: Int,
            chId: Int,
            status: Int,
            msgId: CustomMsgId?
        ) {
        }

        override fun customWriteBoyaCommandCallBack(
            vid: Int,
            pid: Int,
            chId: Int,
            status: Int,
            ack: Int,
            even: Int,
            type: Int,
            code: Int,
            data: ByteArray
        ) {
        }

    }

    //region 初始化
    override fun create(savedInstanceState: Bundle?) {
        // Registered in create, before the activity starts, as registerForActivityResult requires.
        // requestPermissionAdapterAbove14 launches it with a list of permissions that depends on
        // the SDK version.
        requestPermissions =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                var granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                for (entry in permissions.entries) {
                    // On Android 14 and above, each entry only sets granted when partial media
                    // access was given, then skips to the next entry. Because granted starts false
                    // on these versions, it stays false unless media access was given.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        if (entry.key == Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED && entry.value
                        ) {
                            granted = true
                        }
                        continue
                    }
                    if (!entry.value) {
                        granted = false
                    }
                }
                // If the request is refused, a dialog leading to the app settings is shown.
                // Otherwise the storage dirs are created before the single-image picker opens with
                // a slide animation.
                if (!granted) {
                    requestPermissionStorage()
                } else {
                    DirUtils.createDir()
                    ImagePickerUtils.pickOneImageNoTake(this, false)
                    overridePendingTransition(R.anim.left_to_right_from, R.anim.left_to_right_to)
                }
            }
        // Bus observers and the native listener are attached once here, and onDestroy calls
        // unRegisterDeviceInfo for the listener.
        initLiveEvents()
        CFDLinkNativeJni.addCFDLinkDevStatusListener(cfDLinkDevStatusInfo)
    }


    /**
     * Binds this activity as the click handler and the view model to the layout, then registers
     * the transfer progress callback.
     */
    override fun initView() {
        binding.run {
            themeChooseClick = this@ThemeChooseActivity
            themeChooseVM = mThemeChooseVM
            viewShadow.setOnClickListener {
                //遮罩层拦截点击，避免点到下层控件
            }
        }
        initSendPicPosition()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // There are three ways in. A bundle with blinkMeThemeBean JSON shows that theme. A bundle
        // with pictureClipPath starts a new custom theme from that picture. No bundle at all
        // builds a default custom bean. If the bundle holds both keys, both branches run, and the
        // picture branch overwrites the parsed theme's fields.
        if (intent?.getBundleExtra("bundle") != null) {
            intent?.getBundleExtra("bundle")?.let {
                it.getString("blinkMeThemeBean")?.let {
                    blinkMeThemeBean = Gson().fromJson(it, BlinkMeThemeBean::class.java)
                    initUI()
                }
                it.getString("pictureClipPath")?.let {
                    choosePictureBack(it)
                    // The first time this screen is entered, the two-step teaching overlay starts
                    // here and onClickIKnow moves it forward. The shadow view stays visible until
                    // the second step is dismissed.
                    if (BlinkMeSetting.getIsFirstEnterCustomChooseTheme()) {
                        mThemeChooseVM.isFirstInitTeachView.value = true
                        binding.viewShadow.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // Built through getSystemThemeBean with the "custom" title and a hint asking the user
            // to choose a background picture.
            blinkMeThemeBean = BlinkMeThemeBean().getSystemThemeBean(
                1, 0, getString(R.string.custom),
                getString(
                    R.string.you_should_choose_one_picture_for_background
                )
            )
            initUI()
        }
    }

    //live event 监听
    fun initLiveEvents() {
        // 监听Token校验失败
        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java)
            .observe(this) {
                // Every observer here is tied to this activity's lifecycle through observe(this).
                // A failed token refresh simply closes the screen.
                this@ThemeChooseActivity.finish()
            }
        LiveEventBus.get("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL", String::class.java)
            .observe(this) {
                // With no receiver in the table or no current transmitter, the screen closes. If a
                // transfer was running, a disconnect-and-failed toast is shown first.
                if (DeviceManager.CFDLinkRXDeviceTable.isEmpty() || DeviceGetAttrsUtils.deviceTXNow == null) {
                    if (isPicSending) {
                        ContinueToast.getInstance().show(
                            this@ThemeChooseActivity,
                            this@ThemeChooseActivity.getString(com.valvolia.cfdevice.R.string.device_disconnect) + "," + this@ThemeChooseActivity.getString(
                                R.string.send_pic_to_device_failed
                            ), Toast.LENGTH_LONG
                        )
                    }
                    // Cleared before onBackPressed so that the call finishes the activity instead
                    // of only showing the "sending" toast.
                    isPicSending = false
                    this@ThemeChooseActivity.onBackPressed()
                    return@observe
                }
                // The current transmitter counts as still present only if some TX table entry
                // matches all three of its vid, pid and ch_id.
                var isSend = false
                DeviceGetAttrsUtils.deviceTXNow?.let { deviceNow ->
                    DeviceManager.CFDLinkTXDeviceTable.forEach {
                        if (it.vid == deviceNow.vid && it.pid == deviceNow.pid && it.ch_id == deviceNow.ch_id) {
                            isSend = true
                        }
                    }
                }
                // If the transmitter is gone from the TX table, the screen closes and deviceTXNow
                // is cleared, so later screens do not act on a stale device.
                if (!isSend) {
                    if (isPicSending) {
                        ContinueToast.getInstance().show(
                            this@ThemeChooseActivity,
                            this@ThemeChooseActivity.getString(com.valvolia.cfdevice.R.string.device_disconnect) + "," + this@ThemeChooseActivity.getString(
                                R.string.send_pic_to_device_failed
                            ), Toast.LENGTH_LONG
                        )
                    }
                    this@ThemeChooseActivity.finish()
                    isPicSending = false
                    DeviceGetAttrsUtils.deviceTXNow = null
                    this@ThemeChooseActivity.onBackPressed()
                }
            }
        LiveEventBus.get("SEND_PIC_TO_DEVICE_SUCCESS", String::class.java)
            .observe(this) {
                // Clearing isCheckThread ends the watchdog loop at its next poll, so no timeout
                // toast follows a successful send.
                isCheckThread = false
                mThemeChooseVM.themeChooseApplying.value = false
                mThemeChooseVM.sendPicPosition.value = "0%"
                isPicSending = false
                binding.viewShadow.visibility = View.GONE
                // The theme is stored unless systemThemePosition is -2 or -3, in which case
                // nothing is written to the DB.
                if (!(blinkMeThemeBean?.systemThemePosition == -2 || blinkMeThemeBean?.systemThemePosition == -3)) {
                    when (blinkMeThemeBean?.id) {
                        // A new bean is inserted first to obtain its id, then named from the
                        // R.string.pic text followed by that id. For example, id 7 gives that text
                        // plus "7". It is then passed to insertBlinkMeThemeBean again carrying the
                        // name.
                        null -> {
                            blinkMeThemeBean?.id = BlinkMeThemeDBUtils.insertBlinkMeThemeBean(blinkMeThemeBean!!)
                            blinkMeThemeBean?.themeName = this.getString(R.string.pic) + blinkMeThemeBean?.id
                            BlinkMeThemeDBUtils.insertBlinkMeThemeBean(blinkMeThemeBean!!)
                        }
                        else -> {
                            BlinkMeThemeDBUtils.insertBlinkMeThemeBean(blinkMeThemeBean!!)
                        }
                    }
                }
            }
        LiveEventBus.get("SEND_PIC_TO_DEVICE_FAILED", String::class.java)
            .observe(this) {
                // Resets the progress text, the applying state and the shadow exactly as the
                // success path does, but saves nothing.
                mThemeChooseVM.themeChooseApplying.value = false
                mThemeChooseVM.sendPicPosition.value = "0%"
                isPicSending = false
                binding.viewShadow.visibility = View.GONE
            }
        LiveEventBus.get("CF_DEVICE_PLUGGING_OUT_NOW_RX_CONTROL", Boolean::class.java)
            .observe(this) {
                // Losing the receiver goes through onBackPressed, so while a picture is still
                // sending only the toast appears.
                onBackPressed()
            }
    }

    var requestPermissions: ActivityResultLauncher<Array<String>>? = null
    /**
     * Only a RESULT_OK result with request code 26 is handled, and it is read as a Matisse image
     * pick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != RESULT_OK) return

        when (requestCode) {
            26 -> {
                if (data == null) {
                    return
                }
                val uris = Matisse.obtainResult(data)
                Matisse.obtainPathIdResult(data)
                // Only the first picked item is used; its content URI is resolved to a file path.
                val picPath = PathUtils.getPath(this, uris?.get(0))
                Log.e(TAG, "onActivityResult: $picPath")
                // A null path or a file that does not exist gives a toast and keeps this screen
                // open.
                if (picPath == null || !File(picPath).exists()) {
                    ContinueToast.getInstance().show(this, "选择图片失败", Toast.LENGTH_SHORT)
                } else {
                    // A valid picture goes to the clipping screen together with its path and an
                    // origin marker, and this activity finishes.
                    ARouter.getInstance().build("/cfblinkme/activity/PictureClipActivity")
                        .withBundle("bundle", Bundle().apply {
                            putString("picturePath", picPath)
                            putString("fromWhere", "fromThemeChooseActivity")
                        })
                        .navigation()
                    this.finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        // While a picture is being sent, back only shows a "still sending" toast; otherwise the
        // screen finishes. The toast is posted through runOnUiThread.
        if (isPicSending) {
            runOnUiThread {
                ContinueToast.getInstance().show(
                    this, getString(R.string.send_pic_to_device_now), Toast.LENGTH_SHORT
                )
            }
        } else {
            finish()
        }
    }

    override fun onBackClick() {
        onBackPressed()
    }

    override fun onClickIKnow() {
        // The teaching overlay has two steps: the first tap moves from step one to step two. The
        // second tap hides it, hides the shadow and stores the flag, so initData does not show it
        // again.
        if (mThemeChooseVM.isFirstInitTeachView.value == true) {
            mThemeChooseVM.isFirstInitTeachView.value = false
            mThemeChooseVM.isSecondInitTeachView.value = true
        } else {
            mThemeChooseVM.isSecondInitTeachView.value = false
            BlinkMeSetting.setIsFirstEnterCustomChooseTheme(false)
            binding.viewShadow.visibility = View.GONE
        }
    }

    override fun onChangeThemeSlideTime() {
        //没有此功能
    }

    override fun startObserve() {
    }

    override fun onChoosePictureFromAlbum() {
        // The picker is not opened here. It opens from the permission launcher's callback once
        // access is granted.
        requestPermissionAdapterAbove14()
    }

    override fun onChooseThemeColorType(colorType: Int) {
        // The colour is stored in the view model, in the centred entry, and in the list entry at
        // themeTypePosition + 1, which accounts for the leading padding entry. For example,
        // position 2 updates index 3. That item and the large overlay preview are then redrawn.
        mThemeChooseVM.isChooseThemeColorType.value = colorType
        midCustomThemeBean?.themeColorType = colorType
        midCustomThemeBean?.let {
            it.themeTypePosition?.let {
                mCustomThemeBeanList[it + 1].apply {
                    themeColorType = colorType
                    customThemeListAdapter.notifyItemChanged(it + 1)
                    refreshThemeChooseThemeUI(it)
                }
            }
        }
    }

    fun choosePictureBack(picturePath: String) {
        // Marks the theme as a custom picture theme with overlay position 1 and colour 0. The
        // explain text is the current time as "yyyy-MM-dd HH:mm:ss", and the UI is then rebuilt.
        if (blinkMeThemeBean == null) {
            blinkMeThemeBean = BlinkMeThemeBean()
        }
        blinkMeThemeBean?.apply {
            systemTheme = false
            customThemeType = 1
            themePicturePath = picturePath
            themeTypePosition = 1
            themeColorType = 0
            themeNameExplain = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
        }
        initUI()
    }

    //endregion

    //region TrueToUseTheme
    override fun onTrueToUseTheme() {
        // Without a device, a toast is shown and CF_DEVICE_PLUGGING_OUT_NOW_CONTROL is posted
        // across processes. Nothing is sent.
        if (DeviceManager.CFDLinkDeviceTable.isEmpty() || DeviceGetAttrsUtils.deviceTXNow == null) {
            ContinueToast.getInstance()
                .show(this, getString(R.string.device_have_disconnected), Toast.LENGTH_SHORT)
            LiveEventBus.get<String>("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL")
                .postAcrossProcess("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL")
            return
        }
        // Taps within 2000 ms of the last accepted tap are refused. setThemeTime is updated only
        // on accepted taps, so with taps at t, t+1500 and t+2500, only the first and third are
        // accepted.
        if (System.currentTimeMillis() - setThemeTime <= 2000L) {
            ContinueToast.getInstance().show(
                this,
                getString(R.string.should_not_set_theme_too_more),
                Toast.LENGTH_SHORT
            )
            return
        }
        setThemeTime = System.currentTimeMillis()
        // Custom picture themes go through a battery check and then the picture transfer; system
        // themes take the attribute-write branch below.
        if (blinkMeThemeBean != null && blinkMeThemeBean?.systemTheme != true) {
            val txDevice = DeviceGetAttrsUtils.deviceTXNow
            if (txDevice != null) {
                //检查低电量情况下不能发送壁纸
                val device = DeviceManager.findMyRxDevice(txDevice)

                // For a BlinkMeRXUC receiver, the level comes from tx1Sta or tx2Sta depending on
                // whether the transmitter's "Group" attribute is "0" or "1". Any other group gives
                // an empty string, which skips the check.
                val socAttrValue = if (device is BlinkMeRXUC) {
                    val group = DeviceGetAttrsUtils.getAttrValueByName(txDevice, "Group")
                    if (group == "0") {
                        device.tx1Sta.toString()
                    } else if (group == "1") {
                        device.tx2Sta.toString()
                    } else {
                        ""
                    }
                } else {
                    DeviceGetAttrsUtils.getSocAttrValue(txDevice)
                }
                // A level of 10 or below blocks the send. For example, "8" shows the low-battery
                // toast and "11" proceeds, while empty or null values are not checked.
                if (!TextUtils.isEmpty(socAttrValue) && socAttrValue != null && socAttrValue.toInt() <= 10) {
                    launch(Dispatchers.Main) {
                        ContinueToast.getInstance().show(
                            this@ThemeChooseActivity,
                            getString(R.string.device_soc_too_low_can_not_send_wallpaper),
                            Toast.LENGTH_SHORT
                        )
                    }
                    return
                }
            }
            // 发送图片
            saveThemeToDBAndSendToDevice()
        } else if (blinkMeThemeBean != null) {
            // The applying state stays on until onSubAttrsCb1 reports the result of this write.
            mThemeChooseVM.themeChooseApplying.value = true
            DeviceGetAttrsUtils.deviceTXNow?.let { txDevice ->
                blinkMeThemeBean?.let { blinkMeThemeBean ->
                    txDevice.deviceAttributesByName?.forEach { attrMap ->
                        attrMap.forEach { (_, u) ->
                            if (u.name == "Theme") {
                                // Only the first attribute named "Theme" found across all
                                // attribute maps is written. The value is systemThemePosition as a
                                // string, and the return stops any further search.
                                mThemeChooseVM.isThemeOnSubAttrsCb.value = true
                                CFDLinkNativeJni.setCFDLinkDeviceAttr(
                                    txDevice.vid, txDevice.pid, txDevice.ch_id, u.path,
                                    blinkMeThemeBean.systemThemePosition.toString()
                                )
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Time of the last accepted apply tap, used for the 2000 ms gap check.
     */
    var setThemeTime = 0L

    /**
     * Created once and reused. onDestroy dismisses it and clears the reference.
     */
    var wallTypeChooseDialog: WallTypeChooseDialog? = null
    private fun saveThemeToDBAndSendToDevice() {
        // When the version check passes, the user picks a wallpaper type in the dialog: the first
        // option sends 0 and the second sends 10. Otherwise 1 is passed and the call without a
        // wallpaper type is used.
        if (DeviceGetAttrsUtils.checkTxTransferFormVersion()) {
            if (wallTypeChooseDialog == null) {
                wallTypeChooseDialog = WallTypeChooseDialog(this)
            }
            wallTypeChooseDialog?.show()
            // The event is set again on every call, so only the latest handler reacts to the
            // dialog choices.
            wallTypeChooseDialog?.setEvent(object : WallTypeChooseDialog.Event {
                override fun onSelectCustomOne(v: View) {
                    sendThemeToDBAndSendToDevice(isWallTypeStatus = true, wallType = 0)
                }

                override fun onSelectCustomTwo(v: View) {
                    sendThemeToDBAndSendToDevice(isWallTypeStatus = true, wallType = 10)
                }
            })
        } else {
            sendThemeToDBAndSendToDevice(isWallTypeStatus = false, wallType = 1)
        }
    }

    private fun sendThemeToDBAndSendToDevice(isWallTypeStatus: Boolean, wallType: Int) {
        // A fresh path is built before each send, so each composited picture gets its own file.
        newAddTitleFilePath = DirSetting.blinkMePictureCacheDir + System.currentTimeMillis() + "_addTitle.PNG"
        // The native compositing and packet creation run on IO. themeTypePosition and
        // themeColorType must be non-null here, which choosePictureBack ensures by setting them.
        launch(Dispatchers.IO) {
            DeviceGetAttrsUtils.deviceTXNow?.let {
                blinkMeThemeBean?.let { bean ->
                    if (isWallTypeStatus) {
                        CFDLinkNativeJni.addTitleInFileByFilePathAndWallPaperType(
                            it.vid, it.pid, "PNG", bean.themeTypePosition!!,
                            wallType,
                            bean.themeColorType!!, bean.themePicturePath, newAddTitleFilePath
                        )
                    } else {
                        CFDLinkNativeJni.addTitleInFileByFilePath(
                            it.vid, it.pid, "PNG", bean.themeTypePosition!!,
                            bean.themeColorType!!, bean.themePicturePath, newAddTitleFilePath
                        )
                    }
                    // The composited file is registered as the current transfer file before the
                    // transfer packet for this vid/pid/ch_id is created.
                    CFDLinkNativeJni.setCurrentTranPicFilePath(newAddTitleFilePath)
                    CFDLinkNativeJni.createDevTransPicMsgPacket(it.vid, it.pid, it.ch_id)
                    // The sending UI is switched on Main, with isPicSending blocking back
                    // navigation and the shadow blocking touches. The watchdog then starts from
                    // the IO coroutine.
                    launch(Dispatchers.Main) {
                        isPicSending = true
                        mThemeChooseVM.themeChooseApplying.value = true
                        mThemeChooseVM.sendPicPosition.value = "0%"
                        binding.viewShadow.visibility = View.VISIBLE
                    }
                    checkThread(this@ThemeChooseActivity)
                }
            }
        }
    }
    //endregion

    //region 设置主题UI
    var mCustomThemeBeanList: MutableList<CustomThemeBean> = mutableListOf()
    /**
     * Adapter for the horizontal overlay list. It shares mCustomThemeBeanList and tracks the
     * centred index in lastLabelIndex.
     */
    var customThemeListAdapter = CustomThemeListAdapter()
    fun initUI() {
        // A system theme shows its name and fixed artwork. Position 0 shows the add state instead
        // of a picture, and values outside 0..9 leave the image unchanged.
        if (blinkMeThemeBean?.systemTheme == true) {
            mThemeChooseVM.tittleStr.value = getString(R.string.theme_manager)
            mThemeChooseVM.themeName.value = blinkMeThemeBean?.themeName
            mThemeChooseVM.themeNameExplain.value = blinkMeThemeBean?.themeNameExplain
            mThemeChooseVM.isThemeCustom.value = false
            mThemeChooseVM.isThemeAdd.value = false
            // Two drawable sets are used. checkHaveSlideThemeAbove131 decides which one applies,
            // and the sets differ in most positions.
            if (DeviceGetAttrsUtils.checkHaveSlideThemeAbove131()) {
                when (blinkMeThemeBean?.systemThemePosition) {
                    0 -> mThemeChooseVM.isThemeAdd.value = true
                    1 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_1)
                    2 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_2_new)
                    3 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_3_new)
                    4 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_4_new)
                    5 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_5_new)
                    6 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_6_new)
                    7 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_7_new)
                    8 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_3)
                    9 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_5)
                }
            } else {
                when (blinkMeThemeBean?.systemThemePosition) {
                    0 -> mThemeChooseVM.isThemeAdd.value = true
                    1 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_1)
                    2 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_2)
                    3 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_3)
                    4 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_4)
                    5 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_5)
                    6 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_6)
                    7 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_7)
                    8 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_8)
                    9 -> binding.ivThemeChoosePicture.setImageResource(R.drawable.iv_blink_me_theme_9)
                }
            }
        } else {
            // A custom theme decodes its picture on IO and sets the bitmap on Main. It then builds
            // the overlay list.
            mThemeChooseVM.tittleStr.value = getString(R.string.theme_choose)
            mThemeChooseVM.isThemeAdd.value = false
            mThemeChooseVM.isThemeCustom.value = true
            launch(Dispatchers.IO) {
                blinkMeThemeBean?.let {
                    it.themePicturePath?.let {
                        Utils.getBitmapFromPathGlide(it)?.let { bitmap ->
                            launch(Dispatchers.Main) {
                                binding.ivThemeChoosePicture.setImageBitmap(bitmap)
                            }
                        }

                    }
                }
            }
            initCustomThemeList()
        }
    }

    /**
     * 主题选择页面显示
     */
    fun initCustomThemeList() {
        // The list has seven entries: a padding entry (first argument -1) at indexes 0 and 6, and
        // overlay positions 0 to 4 at indexes 1 to 5. Each item is a third of the screen wide, so
        // the padding lets indexes 1 and 5 reach the centre.
        binding.rvThemeChooseList.run {
            mCustomThemeBeanList.clear()
            mCustomThemeBeanList.add(CustomThemeBean().getCustomThemeBean(-1, 0, getString(R.string.theme_emply)))
            mCustomThemeBeanList.add(CustomThemeBean().getCustomThemeBean(0, 0, getString(R.string.theme_emply)))
            mCustomThemeBeanList.add(CustomThemeBean().getCustomThemeBean(1, 0, getString(R.string.theme_one)))
            mCustomThemeBeanList.add(CustomThemeBean().getCustomThemeBean(2, 0, getString(R.string.theme_two)))
            mCustomThemeBeanList.add(CustomThemeBean().getCustomThemeBean(3, 0, getString(R.string.theme_three)))
            mCustomThemeBeanList.add(CustomThemeBean().getCustomThemeBean(4, 0, getString(R.string.theme_four)))
            mCustomThemeBeanList.add(CustomThemeBean().getCustomThemeBean(-1, 0, getString(R.string.theme_emply)))
            customThemeListAdapter.customThemeBeanList = mCustomThemeBeanList
            val centerLayoutManager =
                CenterLayoutManager(
                    this@ThemeChooseActivity,
                    RecyclerView.HORIZONTAL,
                    false
                )
            layoutManager = centerLayoutManager
            // The snap helper is given the screen width so that a scroll always settles with one
            // item centred.
            val centerSnapHelper = CenterSnapHelper().apply {
                screenWidth = CUtils.getScreenWidth(this@ThemeChooseActivity)
            }
            centerSnapHelper.attachToRecyclerView(binding.rvThemeChooseList)
            customThemeListAdapter.itemWidth = CUtils.getScreenWidth(this@ThemeChooseActivity) / 3
            adapter = customThemeListAdapter
            customThemeListAdapter.customThemeClickListener = (object : CustomThemeListAdapter.CustomThemeClickListener {
                override fun onClickItem(position: Int, customThemeBean: CustomThemeBean) {
                    // A tapped item is only scrolled to here. The flag keeps onScrolled from
                    // applying the items it passes over, and the tapped choice is applied once
                    // scrolling stops.
                    isClickChooseTheme = true
                    centerLayoutManager.smoothScrollToPosition(binding.rvThemeChooseList, RecyclerView.State(), position)
                }
            })

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The centred item is the child whose left edge is at most half the screen
                    // width and whose right edge is past it. For example, on a 1080 px screen, a
                    // child spanning 360 to 720 is centred.
                    val children: Int = recyclerView.childCount
                    for (i in 0 until children) {
                        val childAt: View = recyclerView.getChildAt(i)
                        val childAdapterPosition: Int = recyclerView.getChildAdapterPosition(childAt)
                        val adapter: CustomThemeListAdapter = recyclerView.adapter as CustomThemeListAdapter
                        //当前主题颜色页面居中
                        if (childAt.left <= CUtils.getScreenWidth(this@ThemeChooseActivity) / 2 && CUtils.getScreenWidth(this@ThemeChooseActivity) / 2 < childAt.right) {
                            val childViewHolderBig =
                                recyclerView.findViewHolderForLayoutPosition(childAdapterPosition)
                            if (childViewHolderBig != null) {
                                val customThemeListHolderBig: CustomThemeListAdapter.CustomThemeListHolder =
                                    childViewHolderBig as CustomThemeListAdapter.CustomThemeListHolder
                                Log.e(TAG, "onScrolled: bigImage $childAdapterPosition")
                                // The previous choice is cleared before lastLabelIndex moves, so
                                // at most one entry keeps isChoice from this path.
                                mCustomThemeBeanList[adapter.lastLabelIndex].isChoice = false
                                adapter.lastLabelIndex = childAdapterPosition
                                if (isClickChooseTheme) {
                                    //点击选择主题时，滑动结束后再处理
                                } else {
                                    midCustomThemeBean = mCustomThemeBeanList[adapter.lastLabelIndex]
                                    midCustomThemeBean?.isChoice = true
                                    //判断滑动时候的主题颜色和主题类型一样还是不一样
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

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    Log.e(TAG, "onScrollStateChanged: newState:$newState")
                    //当滑动结束后，刷新一次 列表，方便更新被选择的主题
                    if (newState == 0) {
                        if (isClickChooseTheme) {
                            //点击选择主题时，在滑动结束后更新选中的主题
                            midCustomThemeBean = mCustomThemeBeanList[customThemeListAdapter.lastLabelIndex]
                            midCustomThemeBean?.isChoice = true
                            //判断滑动时候的主题颜色和主题类型一样还是不一样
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
            })

            //选择当前主题位置和主题背景颜色
            blinkMeThemeBean?.themeTypePosition?.let {
                midCustomThemeBean = mCustomThemeBeanList[it + 1]
                midCustomThemeBean?.isChoice = true
                customThemeListAdapter.notifyItemChanged(
                    customThemeListAdapter.lastLabelIndex
                )
                centerLayoutManager.smoothScrollToPosition(binding.rvThemeChooseList, RecyclerView.State(), it + 1)
                blinkMeThemeBean?.themeColorType?.let {
                    onChooseThemeColorType(it)
                }
            }
        }
    }
    /**
     * The entry currently centred or chosen. onChooseThemeColorType writes the colour into it.
     */
    var midCustomThemeBean: CustomThemeBean? = null
    /**
     * True from a tap on an item until the scroll it started goes idle.
     */
    var isClickChooseTheme = false
    fun refreshThemeChooseThemeUI(position: Int) {
        // Colour 0 uses the white overlay set and colour 1 the black set, while position 0 always
        // shows a transparent image. Any other colour value leaves the image unchanged but still
        // updates themeChooseIsNull.
        when (mThemeChooseVM.isChooseThemeColorType.value) {
            0 -> when (position) {
                0 -> binding.ivThemeChooseTheme.setImageResource(R.drawable.transparent)
                1 -> binding.ivThemeChooseTheme.setImageResource(R.drawable.iv_blink_me_theme_white1_big)
                2 -> binding.ivThemeChooseTheme.setImageResource(R.drawable.iv_blink_me_theme_white2_big)
                3 -> binding.ivThemeChooseTheme.setImageResource(R.drawable.iv_blink_me_theme_white3_big)
                4 -> binding.ivThemeChooseTheme.setImageResource(R.drawable.iv_blink_me_theme_white4_big)
            }

            1 -> when (position) {
                0 -> binding.ivThemeChooseTheme.setImageResource(R.drawable.transparent)
                1 -> binding.ivThemeChooseTheme.setImageResource(R.drawable.iv_blink_me_theme_black1_big)
                2 -> binding.ivThemeChooseTheme.setImageResource(R.drawable.iv_blink_me_theme_black2_big)
                3 -> binding.ivThemeChooseTheme.setImageResource(R.drawable.iv_blink_me_theme_black3_big)
                4 -> binding.ivThemeChooseTheme.setImageResource(R.drawable.iv_blink_me_theme_black4_big)
            }
        }
        mThemeChooseVM.themeChooseIsNull.value = (position == 0)
    }
    //endregion

    //region 发送图片进度条
    fun initSendPicPosition() {
        // onStart does nothing. Each progress update is shown on Main as the native progress text
        // plus "%", so "45" shows as "45%".
        progressCallback = object : CFDLinkNativeJni.DeviceUpdateProgress {
            override fun onStart() {
                launch(Dispatchers.Main) {
                }
            }

            override fun onDeviceUpdateProgress(currentIndex: Int, totalIndex: Int, progress: String) {
                launch(Dispatchers.Main) {
                    mProgress = progress
                    mThemeChooseVM.sendPicPosition.value = "$mProgress%"
                }
            }
        }
        progressCallback?.let { CFDLinkNativeJni.addOnProgressCallback(it) }
    }
    /**
     * Kept so onDestroy can pass the same instance to removeOnProgressCallback.
     */
    private var progressCallback: CFDLinkNativeJni.DeviceUpdateProgress? = null
    var mProgress = ""

    /**
     * Loop flag of the watchdog. It is cleared by the success event, by onStop, or by the timeout
     * itself.
     */
    var isCheckThread = false

    var checkThreadTimeMillis = 0L
    private fun checkThread(context: Context) {
        // The watchdog polls every 500 ms. Once 10000 ms have passed since the start without the
        // flag being cleared, it resets the sending UI and shows a failure toast, unless the
        // activity is stopped. For example, a success event 6 s in ends the loop at the next poll
        // without a toast.
        isCheckThread = true
        checkThreadTimeMillis = System.currentTimeMillis()

        // 发送超过10秒仍未结束则视为发送失败
        launch(Dispatchers.IO) {
            while (isCheckThread) {
                if (System.currentTimeMillis() - checkThreadTimeMillis < 10 * 1000) {
                    delay(500)
                    continue
                } else {
                    if (!isStop) {
                        launch(Dispatchers.Main) {
                            mThemeChooseVM.themeChooseApplying.value = false
                            ContinueToast.getInstance().show(
                                this@ThemeChooseActivity,
                                getString(R.string.send_pic_to_device_failed),
                                Toast.LENGTH_SHORT
                            )
                            mThemeChooseVM.sendPicPosition.value = "0%"
                            isPicSending = false
                            binding.viewShadow.visibility = View.GONE
                        }
                    }
                    isCheckThread = false
                    break
                }
            }
        }
    }

    /**
     * True between onStop and onResume. The watchdog does not touch the UI while this is set.
     */
    var isStop: Boolean = false

    override fun onResume() {
        super.onResume()
        isStop = false
    }

    override fun onStop() {
        super.onStop()
        // Clearing isCheckThread also ends the watchdog. No timeout is reported for a transfer
        // that was running when the screen stopped.
        isStop = true
        isCheckThread = false
    }

    //endregion

    fun requestPermissionAdapterAbove14() {
        // On Android 14 and later, both READ_MEDIA_IMAGES and the partial-access permission are
        // requested. Android 13 asks for READ_MEDIA_IMAGES alone, and older versions ask for
        // READ_EXTERNAL_STORAGE. The launcher registered in create receives the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestPermissions?.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions?.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
        } else {
            requestPermissions?.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        }

    }

    fun requestPermissionStorage() {
        // Shown when access is refused. Confirming opens the app settings page, and cancelling
        // does nothing.
        val tipDialog = TipChooseDialog(
            this@ThemeChooseActivity,
            getString(R.string.permission_grant),
            getString(R.string.choose_picture_and_video_permission_needed),
            getString(R.string.dialog_cancel), getString(R.string.forward)
        )
        tipDialog.show()
        tipDialog.setEvent(object : TipDialog.Event {
            override fun onConfirm(v: View) {
                PermissionUtils.toAppSetting(this@ThemeChooseActivity)
            }

            override fun onCancel(v: View) {

            }
        })
    }

    override fun onDestroy() {
        // The dialog and the native listeners are released before super.onDestroy. The progress
        // reference is cleared so it is not used again.
        wallTypeChooseDialog?.let {
            it.dismiss()
            wallTypeChooseDialog = null
        }
        CFDLinkNativeJni.unRegisterDeviceInfo(cfDLinkDevStatusInfo)
        progressCallback?.let { CFDLinkNativeJni.removeOnProgressCallback(it) }
        progressCallback = null
        super.onDestroy()
    }

    /**
     * True from the moment the sending UI appears until success, failure, status 10, timeout or
     * disconnect. While it is set, onBackPressed refuses to close the screen.
     */
    var isPicSending = false
}
