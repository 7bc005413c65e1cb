/*
 * Shows the secondary device-control screen. It loads the device's attribute beans into
 * productControlBeanList and renders them through DeviceControlSecondaryAdapter. Each row gesture
 * changes one ProductControlBean and then sends that bean's path and productControlBeanValue
 * through CfDeviceHelper.deviceControlSetValueListener; device acknowledgements return through
 * deviceControlSetValueCallBack, which updates beans by path. In CFDLink demo mode the screen also
 * runs an SN workflow: the scanned code goes to the server in addProductSNToServer, and after the
 * server echoes it back it is written with CFDLinkNativeJni.writeDevSNCode.
 * setDeviceSNCodeListener confirms the write, and the success flags decide whether the screen may
 * be left.
 */
package com.valvolia.cfdevice.devicebind

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.DeviceControlSecondaryAdapter
import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.cfdevice.bean.WriteSNBean
import com.valvolia.cfdevice.databinding.ActivityDeviceControlSecondTestBinding
import com.valvolia.cfdevice.listener.ProductControlAdapterListener
import com.valvolia.cfdevice.utils.ControlBeanTransformUtils
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.cfdevice.utils.UsbKeyboardScanUtils
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.network.ResponseResult
import com.valvolia.storagedb.webrequestcftest.CFTestRetrofit
import com.valvolia.storagedb.webrequestcftest.ProductDeleteMSG
import com.valvolia.storagedb.webrequestcftest.ProductMSG
import com.valvolia.uikit.widget.adapter.StringListAdapter
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.uikit.widget.dialog.TipErrorDialog
import com.valvolia.uikit.widget.dialog.WheelViewDialog
import com.valvolia.uikit.widget.wheelpicker.DatePickerDialog
import com.valvolia.uikit.widget.wheelpicker.DatePickerView
import com.valvolia.uikit.widget.wheelpicker.ThreePickerDialog
import com.valvolia.uikit.widget.wheelpicker.ThreePickerView
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.checkNetWork
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.zbase.arch.BaseVMActivity

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 设备控制页 二级页面
 */
@ActivityTAG(tag = "p_device_sncode&&设备SN烧录")
class DeviceControlSecondTestActivity : BaseVMActivity() {
    val TAG = "DeviceControlSecondActivity"
    /**
     * Lazy, so the first access to binding calls setContentView and installs the layout. Every
     * later access returns that same binding object.
     */
    val binding: ActivityDeviceControlSecondTestBinding by lazy {
        DataBindingUtil.setContentView<ActivityDeviceControlSecondTestBinding>(this, R.layout.activity_device_control_second_test)
    }

    /**
     * Starts empty and is replaced in initDeviceControlList. The adapter receives this same list
     * object, so bean fields changed in place here are what the adapter shows after a notify or
     * holder refresh.
     */
    var productControlBeanList = mutableListOf<ProductControlBean>()
    /**
     * Besides the list, the adapter exposes a holder field that the select and time pickers below
     * cast, refresh directly and then reset to null.
     */
    var mDeviceControlSecondaryAdapter = DeviceControlSecondaryAdapter()

    /**
     * Bus observers and the attribute callback are set up before the view is built. The callback
     * registered here is removed again in onDestroy.
     */
    override fun create(savedInstanceState: Bundle?) {
        initLiveEventBus()
        CfDeviceHelper.registerDeviceControlSetValueCallBack(deviceControlSetValueCallBack)
    }

    /**
     * The list is built first. In demo mode initCFDlinkDemoUI then sets the firmware label.
     * Otherwise the current device needs an update when any entry in
     * DeviceUpdateUtils.deviceNeedUpdateList has a non-null cfDevice with the same vid, pid and
     * ch_id.
     */
    override fun initView() {
        initDeviceControlList()
        binding.tvDeviceName.text = CfDeviceHelper.device?.deviceAliasName ?: "module"
        //获取是否需要固件升级状态
        var isNeedUpdate = false
        if (CfDeviceHelper.isCFDLinkDemo) {
            initCFDlinkDemoUI()
        } else {
            // For example, a device with vid 1, pid 40, ch_id 2 matches only an entry whose
            // cfDevice is also 1, 40, 2. An entry that agrees only on vid and pid leaves
            // isNeedUpdate false.
            DeviceUpdateUtils.deviceNeedUpdateList.forEach {
                CfDeviceHelper.device?.let { thisDevice ->
                    val cfDevice = it.cfDevice
                    if (cfDevice != null) {
                        if (thisDevice.vid == cfDevice.vid && thisDevice.pid == it.cfDevice?.pid && thisDevice.ch_id == it.cfDevice?.ch_id) {
                            isNeedUpdate = true
                        }
                    }
                }
            }
            // Picks between the update prompt and the up-to-date text from the result of the scan
            // above.
            if (isNeedUpdate) {
                binding.tvDeviceUpdate.text = getString(R.string.click_to_firmware_update)
            } else {
                binding.tvDeviceUpdate.text = getString(R.string.is_newest_firmware)
            }
        }
        // The storage check runs first. On Android 11 (API 30) and newer checkPermissionStorage
        // returns true, so the permission dialog can appear only on older versions. When
        // permission is missing, that click does nothing else.
        binding.tvDeviceUpdate.setOnClickListener {
            if (!checkPermissionStorage()) {
                requestPermissionStorage()
            } else {
                if (CfDeviceHelper.isCFDLinkDemo) {
                    updataFirmwareCFDlinkDemo()
                } else {
                    // isNeedUpdate is computed once in initView and captured by this listener. A
                    // later change to deviceNeedUpdateList does not affect this click until
                    // initView runs again.
                    if (isNeedUpdate) {
                        DeviceUpdateUtils.checkUpdateFirmware(this@DeviceControlSecondTestActivity, true)
                    }
                }

            }
        }
        //返回
        binding.ivBack.setOnClickListener {
            // The click is recorded for tracking only outside demo mode.
            if (!CfDeviceHelper.isCFDLinkDemo) {
                TrackAppViewClickUtils.saveClickMsgToDB("51_back_click@@设备控制-更多功能-返回")
            }
            // Routed through onBackPressed so the unsaved-upload guard there also applies to the
            // back icon.
            onBackPressed()
        }
    }

    /**
     * Finishes the screen in every case except one: in demo mode, when the SN reached the device
     * but the server upload has not succeeded and isServiceTestSN is false. In that case it opens
     * the upload retry dialog. Each finishing path also sets
     * CfDeviceHelper.haveGotoDeviceControlSecondaryActivity back to false.
     */
    override fun onBackPressed() {
        //不需要单独添加SN,则不进入
        if (!isServiceTestSN) {
            if (CfDeviceHelper.isCFDLinkDemo) {
                // Example: writeSNToDeviceSuccess true and addProductSNToServerSuccess false keep
                // the user here, and the dialog's confirm calls addProductSNToServer again. With
                // both true, or with no write yet, the screen finishes.
                if (writeSNToDeviceSuccess && !addProductSNToServerSuccess) {
                    addProductSNToServerDialog("该SN号已写入设备但未上传后台成功,请重新上传后台")
                } else {
                    finish()
                    CfDeviceHelper.haveGotoDeviceControlSecondaryActivity = false
                }
            } else {
                finish()
                CfDeviceHelper.haveGotoDeviceControlSecondaryActivity = false
            }
        } else {
            finish()
            CfDeviceHelper.haveGotoDeviceControlSecondaryActivity = false
        }
    }

    override fun onDestroy() {
        // The attribute callback is removed before super.onDestroy. In demo mode the USB auto-scan
        // is also cancelled, and setDeviceSNCodeListener is taken off the shared list that
        // initCFDlinkDemoUI added it to.
        CfDeviceHelper.unRegisterDeviceControlSetValueCallBack(deviceControlSetValueCallBack)
        super.onDestroy()
        if (CfDeviceHelper.isCFDLinkDemo){
            UsbKeyboardScanUtils.usbKeyboardAutoScan.cancel()
            CfDeviceHelper.setDeviceSNCodeListenerList.remove(setDeviceSNCodeListener)
        }
    }
    /**
     * Every observer uses this activity as lifecycle owner, so it stops with the screen. A failed
     * token refresh finishes at once without the back guard.
     */
    fun initLiveEventBus() {
        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java).observe(this
        ) {
            finish()
        }
        LiveEventBus.get("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL", String::class.java).observe(this
        ) {
            // When the device is unplugged, a running firmware update is first marked failed and
            // the update dialog is dismissed. The screen then leaves through onBackPressed, so the
            // SN retry guard can still hold it open.
            if (DeviceUpdateUtils.isUpdating) {
                DeviceUpdateUtils.firmwareUpdateFailed()
            }
            DeviceUpdateUtils.dialogDismiss()
            onBackPressed()
        }
        // Firmware result events are observed only in demo mode, where this screen starts updates
        // itself through updataFirmwareCFDlinkDemo. Each event is forwarded to DeviceUpdateUtils.
        if (CfDeviceHelper.isCFDLinkDemo) {
            LiveEventBus.get("FIRMWARE_UPDATE_FAILED", String::class.java).observe(this
            ) {
                DeviceUpdateUtils.firmwareUpdateFailed()
            }
            LiveEventBus.get("FIRMWARE_UPDATE_SUCCESSFUL", String::class.java).observe(this
            ) {
                DeviceUpdateUtils.firmwareUpdateSuccessful()
            }
        }
    }

    /**
     * Runs for every touch anywhere on the screen, before normal dispatch. When the input method
     * service is available it hides the keyboard and greys the text-edit row. The event is then
     * passed on unchanged and is not consumed here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val imm = binding.root.context.getSystemService(INPUT_METHOD_SERVICE)
        if (imm != null) {
            Utils.hideKeyboard(binding.root)
            mDeviceControlSecondaryAdapter.setEditStringHolderBackgroundGray()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Nothing is loaded here. The list is filled by initDeviceControlList, called from initView.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {
    }

    /**
     * 设置监听
     */
    private val deviceControlSetValueCallBack: CfDeviceHelper.DeviceControlSetValueCallBack =
        object : CfDeviceHelper.DeviceControlSetValueCallBack {
            // Walks every bean. For each bean whose controlType is not 3 and whose path bytes
            // equal path, it stores value and schedules notifyItemChanged for that index.
            // contentEquals compares array contents, so a separate array holding the same bytes
            // still matches. ack, vid, pid, ch_id and name take no part in the match.
            override fun onSetAttrsCb(
                ack: Int,
                vid: Int,
                pid: Int,
                ch_id: Int,
                path: ByteArray?,
                name: String?,
                value: String?
            ) {
                Log.e(TAG, "onSetAttrsCb: path:" + path.contentToString() + "--value" + value)
                productControlBeanList.forEachIndexed { index, productControlBean ->
                    if (productControlBean.controlType != 3) {
                        if (productControlBean.path.contentEquals(path)) {
                            productControlBeanList[index].productControlBeanValue = value
                            //切回主线程刷新UI
                            launch(Dispatchers.Main) {
                                // Only the row refresh is posted to the main dispatcher. The
                                // bean's value is already written on whichever thread delivered
                                // the callback.
                                mDeviceControlSecondaryAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }

    /**********************************list相关初始化***********************************************/
    /**
     * 列表初始化
     */
    private fun initDeviceControlList() {
        //控制参数list 赋值
        productControlBeanList =
            if (CfDeviceHelper.isCFDLinkDemo) {
                // In demo mode the screen works on CfDeviceHelper.productControlBeanList itself.
                // Bean edits made here are therefore visible through the helper's list too.
                CfDeviceHelper.productControlBeanList
            } else {
                // Otherwise the list is built from the connected device. With no device, the empty
                // list from the field initializer is kept.
                CfDeviceHelper.device?.let {
                    DeviceGetAttrsUtils.getProductControlSecondaryList(it)
                } ?: productControlBeanList
            }
        // An empty list only shows a toast. Setup continues, so the adapter is still attached,
        // with zero rows.
        if (productControlBeanList.size == 0) ContinueToast.instance.show(
            this,
            getString(R.string.not_get_device_attrs_list),
            0
        )
        binding.rvDeviceControlList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Adapter and activity hold the same list object. Reassigning productControlBeanList later
        // would leave the adapter on the old list.
        mDeviceControlSecondaryAdapter.productControlBeanList = productControlBeanList
        binding.rvDeviceControlList.adapter = mDeviceControlSecondaryAdapter
        mDeviceControlSecondaryAdapter.notifyDataSetChanged()
        /**
         * 2级设备列表adapter 回调方法
         */
        mDeviceControlSecondaryAdapter.setProductControlListener(object : ProductControlAdapterListener {
            // Stores isOpen on the bean, then sends productControlBeanValue read back from the
            // same bean. The value sent therefore comes from the bean after the change.
            override fun onControlTypeSwitch(position: Int, isOpen: Boolean) {
                Log.e(TAG, "onControlTypeSwitch: position:$position--isOpen:$isOpen")
                val productControlBean = productControlBeanList[position]
                productControlBean.isControlOpen = isOpen
                // With no listener set, the bean keeps the new state locally and nothing is sent.
                CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
                    productControlBean.path,
                    productControlBean.productControlBeanValue
                )
            }

            override fun onControlTypeSelect(position: Int) {
                //弹出选项列表
                Log.e(TAG, "onControlTypeSelect: position:$position")
                // Opens the option wheel. The value is sent only after a different option is
                // confirmed there.
                initSelectWheelView(position)
            }

            override fun onControlTypeProgressbar(position: Int, progress: Int) {
                Log.e(TAG, "onControlTypeProgressbar: position:$position--progress:$progress")
                // The progress is stored on the bean first, then the bean's value is sent, as in
                // the switch case.
                val productControlBean = productControlBeanList[position]
                productControlBean.controlProgress = progress
                CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
                    productControlBean.path,
                    productControlBean.productControlBeanValue
                )
            }

            // Chooses by controlName. The two restore names need confirmation first. Pair sends at
            // once when the device's deviceAttributeType is 0 and otherwise asks first. Any other
            // name sends immediately.
            override fun onControlTypeClick(position: Int, controlClickValue: Int) {
                val controlBean = productControlBeanList[position]
                when(controlBean.controlName){
                    "Restore Default","Reset Default" ->{
                        // Nothing on the bean changes until onConfirm. Cancel only logs and leaves
                        // controlClickValue as it was.
                        TipDialog(
                            this@DeviceControlSecondTestActivity, getString(R.string.restore_default),
                            getString(R.string.you_sure_to_restore_default),
                            getString(R.string.dialog_cancel),
                            getString(R.string.dialog_ok)
                        )
                            .apply {
                                show()
                                setEvent(object : TipDialog.Event {
                                    override fun onConfirm(view: View) {
                                        Log.e(TAG, "onConfirm: ")
                                        // The bean is looked up by position when the user
                                        // confirms. The change lands on whatever bean sits at that
                                        // index at that moment.
                                        val productControlBean = productControlBeanList[position]
                                        productControlBean.controlClickValue = controlClickValue
                                        CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
                                            productControlBean.path,
                                            productControlBean.productControlBeanValue
                                        )
                                    }

                                    override fun onCancel(view: View) {
                                        Log.e(TAG, "onCancel: ")
                                    }
                                })
                            }
                    }
                    "Pair"->{
                        // Example: a device with deviceAttributeType 0 sends the pair click
                        // directly. Type 1, or no device at all, goes to the confirmation dialog.
                        if (CfDeviceHelper.device!=null&& CfDeviceHelper.device!!.deviceAttributeType==0){
                            launch(Dispatchers.Main) {
                                val productControlBean = productControlBeanList[position]
                                productControlBean.controlClickValue = controlClickValue
                                CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
                                    productControlBean.path,
                                    productControlBean.productControlBeanValue
                                )
                            }
                        }else{
                            //需要用户确认配对
                            TipChooseDialog(
                                this@DeviceControlSecondTestActivity, getString(R.string.pair),
                                getString(R.string.you_sure_to_pair),
                                getString(R.string.dialog_cancel),
                                getString(R.string.dialog_ok)
                            )
                                .apply {
                                    show()
                                    setEvent(object : TipDialog.Event {
                                        override fun onConfirm(view: View) {
                                            val productControlBean = productControlBeanList[position]
                                            productControlBean.controlClickValue = controlClickValue
                                            CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
                                                productControlBean.path,
                                                productControlBean.productControlBeanValue
                                            )
                                        }

                                        override fun onCancel(view: View) {
                                        }
                                    })
                                }
                        }
                    }

                    else ->{
                        Log.e(
                            TAG,
                            "onControlTypeClick: position:$position--controlClickValue:$controlClickValue"
                        )
                        // Plain click controls: controlClickValue is stored and sent with no
                        // confirmation.
                        val productControlBean = productControlBeanList[position]
                        productControlBean.controlClickValue = controlClickValue
                        CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
                            productControlBean.path,
                            productControlBean.productControlBeanValue
                        )
                    }
                }

            }

            override fun onControlTypeEditString(position: Int, edit: String) {
                Log.e(TAG, "onControlTypeEditString: position:$position--edit:$edit")
                // The text from the edit row becomes editString, and the bean's resulting value is
                // sent right away.
                val productControlBean = productControlBeanList[position]
                productControlBean.editString = edit
                CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
                    productControlBean.path,
                    productControlBean.productControlBeanValue
                )
            }

            override fun onControlTypeTime(position: Int, timeType: Int) {
                // timeType 0 opens the hour/minute/second picker. Any other value opens the date
                // picker.
                if (timeType == 0) {
                    initPickTime(position)
                } else {
                    initPickDate(position)
                }
            }
        })
        //更多功能
        if (CfDeviceHelper.isCFDLinkDemo) {
            // initView calls this before initCFDlinkDemoUI, which sets these same two rows again
            // in both of its branches. In demo mode, therefore, the visibilities set there are the
            // ones that remain.
            binding.rlInputSn.visibility = View.VISIBLE
            binding.rlInputSnByEditView.visibility = if (CfDeviceHelper.isAllowToWriteSNByEditView) View.VISIBLE else View.GONE
        } else {
            binding.rlInputSn.visibility = View.GONE
            binding.rlInputSnByEditView.visibility = View.GONE
        }

    }

    /**
     * Replaced by a new dialog on every select; only the latest one is referenced.
     */
    var wheelViewDialog: WheelViewDialog? = null
    /**
     * 点击弹出更多选项的列表
     */
    fun initSelectWheelView(position: Int) {
        // A row whose controlSelectNames is null opens nothing.
        val wheelViewNameList = productControlBeanList[position].controlSelectNames
        if (wheelViewNameList == null) {
            return
        }
        // The wheel starts on the row's current controlSelectItemStr.
        wheelViewDialog = WheelViewDialog(this, wheelViewNameList, productControlBeanList[position].controlSelectItemStr,true)
        wheelViewDialog?.show()
        wheelViewDialog?.setWheelViewPickClickListener(object :
            WheelViewDialog.WheelViewPickClickListener {
            override fun onPickOkClick(pickPosition: Int) {
                Log.e(TAG,
                    "onPickOkClick: " + productControlBeanList[position].controlSelectNames[pickPosition])
                // Picking the index already selected sends nothing. Example: with
                // controlSelectItem 2, picking 2 only logs, while picking 0 stores 0, refreshes
                // the row and sends.
                if (pickPosition != productControlBeanList[position].controlSelectItem) {
                    val productControlBean = productControlBeanList[position]
                    productControlBean.controlSelectItem = pickPosition
                    //刷新界面
                    val deviceControlSecondaryHolder =
                        mDeviceControlSecondaryAdapter.holder as DeviceControlSecondaryAdapter.DeviceSecondListSelectHolder
                    // The adapter's holder is cast to the select holder and refreshed directly
                    // instead of through a notify call. It is then reset to null for the next
                    // picker.
                    deviceControlSecondaryHolder.refreshSelectType(productControlBean.controlSelectItemStr)
                    mDeviceControlSecondaryAdapter.holder = null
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
     * Created on the first date pick and reused afterwards. Each call sets a new default date and
     * replaces the listener, so the listener refers to the latest position.
     */
    lateinit var datePickerDialog: DatePickerDialog
    fun initPickDate(position: Int) {
        if (!::datePickerDialog.isInitialized) {
            datePickerDialog = DatePickerDialog(this)
        }
        datePickerDialog.setDefaultDate(productControlBeanList[position].timePickerDateStr)
        datePickerDialog.show()
        datePickerDialog.setOnClickCancelOrOkListener(object :
            DatePickerView.OnClickCancelOrOkListener {
            override fun onClickCancel() {
                datePickerDialog.dismiss()
            }

            override fun onClickOk(year: Int, month: Int, day: Int) {
                val productControlBean = productControlBeanList[position]
                // When setTimePickerDate returns false (logged as the same date), nothing is sent
                // and the dialog is not dismissed.
                if (productControlBean.setTimePickerDate(year, month, day)) {
                    Log.e(TAG,
                        "onControlTypeSwitch: position:" + position + "--date:" + productControlBean.timePickerDateStr)
                    val dateTimePutStr = productControlBean.timePickerDateStr
                    // A value that splits on '-' into three parts A-B-C is shown as B/C/A, so
                    // year-month-day is displayed as month/day/year. With any other part count the
                    // row text is not refreshed, but the holder is still cleared and the value
                    // still sent.
                    val dateTimeSplitStr = dateTimePutStr.split("-")
                    if (dateTimeSplitStr.size == 3) {
                        val deviceControlSecondaryHolder =
                            mDeviceControlSecondaryAdapter.holder as DeviceControlSecondaryAdapter.DeviceSecondTimePickerHolder
                        deviceControlSecondaryHolder.refreshTvTimeYear(dateTimeSplitStr[1] + "/" + dateTimeSplitStr[2] + "/" + dateTimeSplitStr[0])
                    }
                    mDeviceControlSecondaryAdapter.holder = null
                    datePickerDialog.dismiss()
                    CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
                        productControlBean.path,
                        productControlBean.productControlBeanValue
                    )
                } else {
                    Log.e(TAG, "onPickOkClick: do not choose the same time")
                }
            }
        })
    }

    /**
     * Reused like datePickerDialog: created once, given a new default and listener on each call.
     */
    lateinit var timePickerDialog: ThreePickerDialog
    fun initPickTime(position: Int) {
        if (!::timePickerDialog.isInitialized) {
            timePickerDialog = ThreePickerDialog(this)
        }
        timePickerDialog.setDefaultDate(productControlBeanList[position].timePickerTimeStr)
        // Sets the three wheel captions to hour, minute and second labels before the dialog is
        // shown.
        timePickerDialog.setDefaultThreeStr(
            getString(R.string.hour),
            getString(R.string.minute),
            getString(R.string.seconds)
        )
        timePickerDialog.show()
        timePickerDialog.setOnClickCancelOrOkListener(object :
            ThreePickerView.OnClickCancelOrOkListener {
            override fun onClickCancel() {
                timePickerDialog.dismiss()
            }

            override fun onClickOk(onePick: Int, twoPick: Int, threePick: Int) {
                val productControlBean = productControlBeanList[position]
                // The same rule as for dates: a false result from setTimePickerTime skips the send
                // and keeps the picker open.
                if (productControlBean.setTimePickerTime(onePick, twoPick, threePick)) {
                    Log.e(TAG,
                        "onControlTypeSwitch: position:" + position + "--date:" + productControlBean.timePickerTimeStr)
                    val deviceControlSecondaryHolder = mDeviceControlSecondaryAdapter.holder as DeviceControlSecondaryAdapter.DeviceSecondTimePickerHolder
                    // Unlike the date path, timePickerTimeStr is shown exactly as stored, with no
                    // reformatting.
                    deviceControlSecondaryHolder.refreshTvTimeHour(productControlBean.timePickerTimeStr)
                    mDeviceControlSecondaryAdapter.holder = null
                    timePickerDialog.dismiss()
                    CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(
                        productControlBean.path,
                        productControlBean.productControlBeanValue
                    )
                } else {
                    Log.e(TAG, "onPickOkClick: do not choose the same time")
                }
            }
        })
    }

    /**
     * Below API 30, read and write external storage must both be granted for this to return true.
     */
    fun checkPermissionStorage(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return true
        return PermissionUtils.checkPermissionAllGranted(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }

    /**
     * Holds the latest permission prompt; each call to requestPermissionStorage replaces it.
     */
    var tipDialog:TipChooseDialog?= null
    /**
     * 请求存储权限
     */
    private fun requestPermissionStorage() {
        // Mirrors checkPermissionStorage: from API 30 on there is nothing to request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return
        }
        Log.e(TAG, "requestPermissionStorage: requestPermissionStorage--false")
        val checkMorePermissions = PermissionUtils.checkMorePermissions(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
        val permissionStringFist = StringBuilder()
        //两个存储权限含义相同,只显示一次
        for (permission in checkMorePermissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                continue
            }
            if (Manifest.permission.READ_EXTERNAL_STORAGE == permission) {
                permissionStringFist.append(getString(R.string.permission_storage)).append(",")
                break
            } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE == permission) {
                permissionStringFist.append(getString(R.string.permission_storage)).append(",")
                break
            }
        }
        //去掉最后一个“,”
        permissionStringFist.delete(permissionStringFist.length - 1, permissionStringFist.length)
        // The label, with its trailing comma removed, fills the message format. Confirm opens the
        // app's system settings page through PermissionUtils.toAppSetting, and cancel does
        // nothing. No runtime permission request is made here.
        tipDialog = TipChooseDialog(
            this,
            getString(R.string.permission_grant),
            String.format(
                getString(R.string.update_firmware_permission_needed),
                permissionStringFist.toString()
            ),
            getString(R.string.dialog_cancel),
            getString(R.string.forward)
        )
        tipDialog?.apply {
            show()
            setEvent(object : TipDialog.Event {
                override fun onConfirm(view: View) {
                    PermissionUtils.toAppSetting(this@DeviceControlSecondTestActivity)
                }

                override fun onCancel(view: View) {

                }
            })
        }
    }

    /**********************************CFDlink Demo测试功能******************************************/
    var writeSNBean = WriteSNBean()
    /**
     * cfdLinkDemo初始化页面信息
     */
    private fun initCFDlinkDemoUI() {
        // The SN workflow appears only when an account name is set and
        // CfDeviceHelper.cfProductListHaveIt is true. Otherwise every SN control is hidden and
        // only a log line records the device's vid and pid.
        binding.tvDeviceUpdate.text = "固件升级"
        //cfTestAccountName不为空,且产品列表中有该设备
        if (CfDeviceHelper.cfTestAccountName != null && CfDeviceHelper.cfProductListHaveIt) {
            // INVISIBLE rather than GONE, so the control list keeps its layout space while the SN
            // step text is shown.
            binding.rvDeviceControlList.visibility = View.INVISIBLE
            binding.tvStepTittle.visibility = View.VISIBLE
            binding.rlInputSn.visibility = View.VISIBLE
            // isServiceTestSN chooses the entry path: the scan-and-upload button when false, the
            // typed entry row when true.
            binding.tvInputSn.visibility = if (isServiceTestSN) View.GONE else View.VISIBLE
            binding.rlInputSnByEditView.visibility = if (isServiceTestSN) View.VISIBLE else View.GONE
            binding.tvDeleteSnCode.visibility = View.VISIBLE
            //初始化
            UsbKeyboardScanUtils.initScanListener()
            CfDeviceHelper.setDeviceSNCodeListenerList.add(element = setDeviceSNCodeListener)
            CfDeviceHelper.device?.let { thisDevice ->
                binding.tvSnCode.text = "设备SN:${thisDevice.deviceSn}"
                writeSNBean.run {
                    oldSN = thisDevice.deviceSn
                    // isCoverOldSN is set to 1 only when the device already reports an SN other
                    // than null, "", "NULL" or "null". Otherwise it keeps WriteSNBean's default.
                    if (thisDevice.deviceSn != null && thisDevice.deviceSn != "" && thisDevice.deviceSn != "NULL" && thisDevice.deviceSn != "null") isCoverOldSN = 1
                    pid = thisDevice.pid
                    vid =  thisDevice.vid
                    //vid 1 且 pid 40/41 的设备从blinkMeVersion获取版本
                    deviceFirmwareVersion =  if (thisDevice.vid == 1 && (thisDevice.pid == 40 || thisDevice.pid == 41)) thisDevice.blinkMeVersion else thisDevice.version
                    deviceHardwareVersion = thisDevice.hardwareVersion
                    demoVersion = "V" + Utils.getVersionName(this@DeviceControlSecondTestActivity)
                    // 0 when writing the SN again is allowed, 1 otherwise.
                    demoModel = if (CfDeviceHelper.isAllowToWriteSNAgain) 0 else 1
                    phoneModel = Build.MODEL
                }
            }
            binding.tvStepTittle.text = "当前执行步骤:扫描SN号"
            binding.tvStepTittle.setTextColor(Color.WHITE)
            if (!isServiceTestSN) {
                // The first product name is the default. deviceNameNow later becomes productName
                // in the upload request built by addProductSNToServer.
                deviceNameNow = CfDeviceHelper.productNameList[0].name.toString()
                writeSNBean.deviceName = deviceNameNow
                initDemoDeviceName(deviceNameNow)
                // Tapping the title shows or hides the product name list.
                binding.tvDeviceName.setOnClickListener {
                    binding.rvDeviceName.visibility =
                        if (binding.rvDeviceName.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                binding.rvDeviceName.run {
                    // The name list is rebuilt from productNameList, skipping entries whose name
                    // is null. Clicks read stringNameList, so a position refers to this filtered
                    // list.
                    deviceNameListAdapter.stringNameList.clear()
                    CfDeviceHelper.productNameList.forEach{
                        it.name?.let { it1 -> deviceNameListAdapter.stringNameList.add(it1) }
                    }
                    layoutManager = LinearLayoutManager(
                        this@DeviceControlSecondTestActivity,
                        RecyclerView.VERTICAL,
                        false
                    )
                    adapter = deviceNameListAdapter
                    deviceNameListAdapter.setOnStringClickListener(object :
                        StringListAdapter.OnStringNameClickListener {
                        override fun onStringNameClick(position: Int) {
                            // A picked name updates deviceNameNow, the record's deviceName and the
                            // title, then closes the list.
                            deviceNameNow = deviceNameListAdapter.stringNameList[position]
                            writeSNBean.deviceName = deviceNameNow
                            initDemoDeviceName(deviceNameNow)
                            binding.rvDeviceName.visibility = View.GONE
                        }
                    })
                }
            }
            // Confirms the typed entry. With isServiceTestSN, the text is written straight to the
            // device, unless the device already has an SN other than null, "", "NULL", "null" or "
            // "; return@let stops at that point. Otherwise the text goes to scanSNCodeSuccess as
            // if it had been scanned, and that applies the 64-character limit.
            binding.tvInputSnByEditOk.setOnClickListener {
                binding.tvInputSnByEditEdit.text?.let { editable ->
                    if (isServiceTestSN){
                        CfDeviceHelper.device?.let { device ->
                            if (device.deviceSn != null && device.deviceSn != "" && device.deviceSn != "NULL" && device.deviceSn != "null" && device.deviceSn != " "){
                                binding.tvStepTittle.text = "当前执行步骤:该设备已有SN号，无需写入"
                                binding.tvStepTittle.setTextColor(Color.RED)
                                return@let
                            }
                            val addEdit = editable.toString()
                            if (!TextUtils.isEmpty(addEdit))  {
                                writeSNToDeviceSuccess = false
                                // writeSNToDeviceNumb counts device write attempts. The count is
                                // copied into writeSNBean on upload and reset to 0 after a
                                // successful upload.
                                writeSNToDeviceNumb += 1
                                CFDLinkNativeJni.writeDevSNCode(
                                    device.vid,
                                    device.pid,
                                    device.ch_id,
                                    addEdit
                                )
                            }
                        }
                    }else{
                        setDeviceSNCodeListener.scanSNCodeSuccess(editable.toString())
                    }
                }
            }
            //手动写入
            binding.tvInputSn.setOnClickListener {
                // Once upload and write have both succeeded, the button only reports that. In
                // every other state inputSNCodeToDevice decides the next step.
                if (writeSNToDeviceSuccess && addProductSNToServerSuccess) runOnUiThread {
                    binding.tvStepTittle.text = "当前执行步骤:该设备已有SN号，无需写入"
                    binding.tvStepTittle.setTextColor(Color.WHITE)
                } else {
                    inputSNCodeToDevice()
                }
            }
            //删除SN
            binding.tvDeleteSnCode.setOnClickListener {
                CfDeviceHelper.device?.let {
                    // A device with a real SN (not empty, "null", "NULL" or " ") can be cleared.
                    // In service-test mode a single space is written directly. Otherwise the user
                    // confirms and the server delete runs first. With an empty SN only a toast
                    // appears; with no device nothing happens.
                    if (!TextUtils.isEmpty(it.deviceSn) && it.deviceSn != "null" && it.deviceSn != "NULL" && it.deviceSn != " ") {
                        if (isServiceTestSN) {
                            // Setting deleteSNToDeviceSuccess before the write makes
                            // updateDeviceAliasCb treat the next matching callback as the delete
                            // result.
                            deleteSNToDeviceSuccess = true
                            writeSNToDeviceSuccess = false
                            writeSNToDeviceNumb += 1
                            // Clearing is done by writing one space, the same " " that the SN
                            // checks on this screen treat as empty.
                            CFDLinkNativeJni.writeDevSNCode(it.vid, it.pid, it.ch_id, " ")
                        } else {
                            it.deviceSn?.let { it1 ->
                                deleteProductSNToServerDialog(it1, "是否删除SN码？")
                            }

                        }
                    } else {
                        ContinueToast.instance.show(this@DeviceControlSecondTestActivity, "设备SN为空", 0)
                    }
                }
            }
        } else {
            // The device is not in the product list, or no account is set: every SN control is
            // hidden.
            binding.tvStepTittle.visibility = View.GONE
            binding.rlInputSn.visibility = View.GONE
            binding.rlInputSnByEditView.visibility = View.GONE
            binding.tvDeleteSnCode.visibility = View.GONE
            Log.e(TAG, "initCFDlinkDemoUI: 后台没有开放这台设备: CFDLHelper.isNowDevice=" + CfDeviceHelper.device?.vid + "+ " + CfDeviceHelper.device?.pid)
        }
    }

    /**
     * Sets the title from deviceName. For deviceAttributeType 1 it looks for an attribute whose
     * converted bean is named Group and appends TX1 when controlProgress is 0 or TX2 when it is 1.
     * Any other progress leaves the title unchanged, yet the device still counts as having a
     * group. With no device, the title is not touched.
     */
    fun initDemoDeviceName(deviceName: String) {
        var isBRDevice = false
        CfDeviceHelper.device?.let {
            if (it.deviceAttributeType == 1){
                // break exits only the inner map loop; forEach still visits later maps. A Group
                // found in a later map sets the title again.
                it.deviceAttributesByPath?.forEach { controlItemHashMap ->
                    // key: path, value: DeviceAttribute
                    for ((_, value) in controlItemHashMap) {
                        // Every attribute is converted to a full ProductControlBean just to read
                        // controlName and controlProgress.
                        val productControlBean = ControlBeanTransformUtils.getProductControlBean(value)
                        if (productControlBean.controlName == "Group"){
                            if (productControlBean.controlProgress == 0){
                                binding.tvDeviceName.text = "$deviceName TX1"
                            }else if (productControlBean.controlProgress == 1){
                                binding.tvDeviceName.text = "$deviceName TX2"
                            }
                            isBRDevice = true
                            break
                        }
                    }
                }
                if (!isBRDevice){
                    binding.tvDeviceName.text = deviceName
                }
            }else{
                // Devices of any other attribute type show the plain name.
                binding.tvDeviceName.text = deviceName
            }
        }
    }

    /**
     * Shared by the name picker: its stringNameList is cleared and refilled by initCFDlinkDemoUI.
     */
    var deviceNameListAdapter = StringListAdapter()
    var deviceNameNow = ""
    /**
     * 固件升级
     */
    private fun updataFirmwareCFDlinkDemo() {
        // With network, the user confirms and then requestFirmwareURL runs for the current device.
        // Without network only vid 1, pid 41 continues, and it skips the confirmation. Example:
        // vid 1, pid 40 offline gets the no-network toast.
        if (checkNetWork(this)) {
            TipChooseDialog(this,
                getString(R.string.firmware_update),
                getString(R.string.is_to) + CfDeviceHelper.device?.deviceName + getString(R.string.firmware_update),
                getString(R.string.dialog_cancel),
                getString(R.string.dialog_ok)
            )
                .apply {
                    show()
                    setEvent(object : TipDialog.Event {
                        override fun onConfirm(view: View) {
                            CfDeviceHelper.device?.let {
                                DeviceUpdateUtils.requestFirmwareURL(this@DeviceControlSecondTestActivity, it)
                            }
                        }

                        override fun onCancel(view: View) {

                        }
                    })
                }
        } else {
            //vid 1 pid 41 的设备允许无网络更新
            CfDeviceHelper.device?.let {
                if (it.vid == 1 && it.pid == 41) {
                    DeviceUpdateUtils.requestFirmwareURL(this, it)
                } else {
                    ContinueToast.instance.show(this, getString(R.string.can_not_use_network_check), 0)
                }
            }
        }
    }

    /**
     * While the USB keyboard scanner is intercepting, every key except Back is sent to
     * analysisKeyEvent and consumed, so it never reaches the focused view. Back passes through, so
     * the screen can still be left.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (UsbKeyboardScanUtils.usbKeyboardAutoScan.isIntercept && event.keyCode != KeyEvent.KEYCODE_BACK) {
            Log.e(TAG, "dispatchKeyEvent: ")
            UsbKeyboardScanUtils.usbKeyboardAutoScan.analysisKeyEvent(event)
            return true
        }
        return super.dispatchKeyEvent(event)

    }

    /**
     * The latest accepted scanned code; an empty string means none. It is set by scanSNCodeSuccess
     * and read by inputSNCodeToDevice, addProductSNToServer and the write check in
     * updateDeviceAliasCb.
     */
    var snCode = ""
    /**
     * One object registered in CfDeviceHelper.setDeviceSNCodeListenerList, for both device SN
     * results and scanner input.
     */
    val setDeviceSNCodeListener : CfDeviceHelper.SetDeviceSNCodeListener =
        object : CfDeviceHelper.SetDeviceSNCodeListener{
            // Callbacks for other devices are ignored: vid, pid and ch_id must all match the
            // current device, and ack is not consulted. With deleteSNToDeviceSuccess set, the
            // callback is the delete result and that flag is cleared. Otherwise a write succeeds
            // when the reported sn equals snCode, or in service-test mode whatever sn is. Any
            // other result shows a retry message and leaves writeSNToDeviceSuccess false.
            override fun updateDeviceAliasCb(
                vid: Int,
                pid: Int,
                ch_id: Int,
                ack: Int,
                sn: String?
            ) {
                CfDeviceHelper.device?.run {
                    if (deleteSNToDeviceSuccess) {
                        if (this.vid == vid && pid == this.pid && ch_id == this.ch_id) {
                            binding.tvStepTittle.text = "当前执行步骤:删除SN成功"
                            binding.tvStepTittle.setTextColor(Color.WHITE)
                            deleteSNToDeviceSuccess = false
                            binding.tvSnCode.text = "设备SN:$sn"
                        }
                    } else {
                        if (this.vid == vid && pid == this.pid && ch_id == this.ch_id) {
                            // Example: snCode "ABC" and reported sn "ABC" mark the write
                            // successful. A reported "ABD" shows the error, unless isServiceTestSN
                            // is true.
                            if (sn!= null && snCode != "NULL" && sn == snCode) {
                                snCode = sn
                                binding.tvSnCode.text = "设备SN:$sn"
                                binding.tvStepTittle.text = "当前执行步骤:设备写入SN成功"
                                binding.tvStepTittle.setTextColor(Color.WHITE)
                                writeSNToDeviceSuccess = true
                            } else if (isServiceTestSN) {
                                binding.tvSnCode.text = "设备SN:$sn"
                                binding.tvStepTittle.text = "当前执行步骤:设备写入SN成功"
                                binding.tvStepTittle.setTextColor(Color.WHITE)
                                writeSNToDeviceSuccess = true
                            } else {
                                binding.tvStepTittle.text = "当前执行步骤:写入SN错误,请重新写入SN号"
                                binding.tvStepTittle.setTextColor(Color.RED)
                            }
                        }
                    }
                }
            }
            // A code longer than 64 characters is rejected and clears snCode; for example, 65
            // characters fail and 64 pass. An accepted code resets all three success flags, so the
            // workflow restarts from the server upload.
            override fun scanSNCodeSuccess(sn: String) {
                if (sn.length > 64){
                    binding.tvStepTittle.text = "当前执行步骤:SN超过64个字符，不符合规则,请重新扫描"
                    binding.tvStepTittle.setTextColor(Color.RED)
                    snCode = ""
                    binding.tvScanSnCode.text = "扫描SN:$snCode"
                }else{
                    binding.tvStepTittle.text = "当前执行步骤:请把SN写入设备"
                    binding.tvStepTittle.setTextColor(Color.WHITE)
                    writeSNToDeviceSuccess = false
                    addProductSNToServerSuccess = false
                    deleteSNToDeviceSuccess = false
                    snCode = sn
                    binding.tvScanSnCode.text = "扫描SN:$snCode"
                }
            }
        }

    private var deviceDisConnected = false

    /**
     * The write confirmation, upload retry, delete retry and delete confirmation dialogs. Each
     * field holds only the latest dialog of its kind.
     */
    var tipWriteSNDialog:TipChooseDialog? = null
    var tipAddSNToServerDialog:TipErrorDialog? = null
    var tipDeleteSNDialog:TipErrorDialog? = null
    var tipDeleteSNChooseDialog:TipChooseDialog? = null
    /**
     * Set true only by updateDeviceAliasCb. Cleared before each device write and on every accepted
     * scan.
     */
    var writeSNToDeviceSuccess = false
    /**
     * Set true only when the server answers code 0 and echoes snCode back as data.
     */
    var addProductSNToServerSuccess = false
    /**
     * When true, routes the next matching device callback to the delete branch, which then clears
     * it.
     */
    var deleteSNToDeviceSuccess = false
    /**
     * Upload attempts since the last successful upload. Incremented per request and reset to 0 on
     * success.
     */
    var addProductSNToServerNumb = 0
    var writeSNToDeviceNumb = 0

    /**
     * 立即上传到后台
     */
    private fun inputSNCodeToDevice() {
        //不允许重复写入且设备已有SN时，不再写入
        if ((!CfDeviceHelper.isAllowToWriteSNAgain && !writeSNToDeviceSuccess)
            && (CfDeviceHelper.device!=null && CfDeviceHelper.device!!.deviceSn != null && CfDeviceHelper.device!!.deviceSn != "" && CfDeviceHelper.device!!.deviceSn != "NULL" && CfDeviceHelper.device!!.deviceSn != "null" && CfDeviceHelper.device!!.deviceSn != " ")
        ){
            // The write is refused when rewriting is not allowed, no write has succeeded on this
            // screen yet, and the device already carries a real SN (not null, "", "NULL", "null"
            // or " ").
            binding.tvStepTittle.text = "当前执行步骤:该设备已有SN号，无需写入"
            binding.tvStepTittle.setTextColor(Color.RED)
            return
        }
        //没有SN码
        if(TextUtils.isEmpty(snCode) || snCode == "NULL" || snCode == "null"){
            // Nothing has been scanned yet, or the scan was rejected.
            binding.tvStepTittle.text = "当前执行步骤:请先扫描SN号后进行操作"
            binding.tvStepTittle.setTextColor(Color.RED)
            return
        }
        //SN码已上传成功
        if (addProductSNToServerSuccess){
            // The server comes first and the device second. With the upload done but no successful
            // write, the user confirms the code before writeDevSNCode runs. With both done, it
            // only reports. If the upload is not done, addProductSNToServer runs, and its success
            // path writes to the device itself.
            if (!writeSNToDeviceSuccess){
                //写入SN码
                CfDeviceHelper.device?.let { device ->
                    runOnUiThread {
                        // The dialog is titled with the code itself, so the user checks it before
                        // anything is written.
                        tipWriteSNDialog = TipChooseDialog(this@DeviceControlSecondTestActivity, snCode, "请检查是否将上述SN号写入该设备", "取消", "确定")
                        tipWriteSNDialog?.setEvent(object : TipDialog.Event {
                            override fun onConfirm(view: View) {
                                writeSNToDeviceSuccess = false
                                writeSNToDeviceNumb += 1
                                CFDLinkNativeJni.writeDevSNCode(
                                    device.vid,
                                    device.pid,
                                    device.ch_id,
                                    snCode
                                )
                            }

                            override fun onCancel(view: View) {

                            }
                        })
                        tipWriteSNDialog?.show()
                    }
                }
            }else{
                runOnUiThread {
                    binding.tvStepTittle.text = "当前执行步骤:SN号已写入该设备."
                    binding.tvStepTittle.setTextColor(Color.WHITE)
                }
            }
        }else{
            //上传SN码到后台
            addProductSNToServer()
        }
    }
    /**
     * The network is checked before the SN. Offline, it reports the problem and opens a retry
     * dialog that calls this method again. An SN of "NULL", "null", " " or empty stops without a
     * request. Server code 0 is followed by writing " " to the device with deleteSNToDeviceSuccess
     * set; other codes and request failures show the retry dialog.
     */
    fun deleteProductSNToServer(sn:String) {
        val productDeleteMSG = ProductDeleteMSG()
        productDeleteMSG.productSn = sn
        if (!checkNetWork(this)) {
            binding.tvStepTittle.text = "当前执行步骤:请检查网络后再次向设备删除SN码"
            binding.tvStepTittle.setTextColor(Color.RED)
            ContinueToast.instance.show(this, "请检查网络后再次向设备删除SN码", 0)
            deleteProductSNToServerMsgDialog(sn, "请检查网络后再次向设备删除SN码")
            return
        }
        if (sn == "NULL" || sn == "null" || sn == " " || TextUtils.isEmpty(sn)) {
            binding.tvStepTittle.text = "当前执行步骤:设备SN为空,请先读取设备SN号后进行操作"
            binding.tvStepTittle.setTextColor(Color.RED)
            return
        }
        val call: Call<ResponseResult<String>> = CFTestRetrofit.mCFTestMSGRequest.deleteProductSnCall(productDeleteMSG)
        call.enqueue(object : Callback<ResponseResult<String>?> {
            override fun onResponse(
                call: Call<ResponseResult<String>?>,
                response: Response<ResponseResult<String>?>
            ) {
                Log.e(TAG, "onResponse: response.body():" + response.body().toString() )
                // Retrofit gives a null body for non-2xx responses; that case changes nothing on
                // screen.
                response.body()?.let {
                    if (it.code == 0) {
                        //后台删除成功,向设备写入空SN
                        deleteSNToDeviceSuccess = true
                        CfDeviceHelper.device?.let {
                            writeSNToDeviceSuccess = false
                            writeSNToDeviceNumb += 1
                            CFDLinkNativeJni.writeDevSNCode(
                                it.vid,
                                it.pid,
                                it.ch_id,
                                " "
                            )
                        }
                    } else {
                        runOnUiThread {
                            deleteSNToDeviceSuccess = false
                            binding.tvStepTittle.text = "当前执行步骤:" + it.msg + ",请重新删除SN"
                            binding.tvStepTittle.setTextColor(Color.RED)
                            deleteProductSNToServerMsgDialog(sn, it.msg + ",请重新删除SN")
                        }
                    }
                }
            }
            override fun onFailure(call: Call<ResponseResult<String>?>, t: Throwable) {
                Log.e(TAG, "onFailure: ")
                runOnUiThread {
                    binding.tvStepTittle.text = "当前执行步骤:请检查网络后再次删除SN码"
                    binding.tvStepTittle.setTextColor(Color.RED)
                    deleteProductSNToServerMsgDialog(sn, "请检查网络后再次删除SN码")
                }
            }
        })
    }


    /**
     * Builds the request from the current device and deviceNameNow. The attempt is saved through
     * saveWriteSNBeanListener with false before any check, so offline or invalid tries are
     * recorded as well. The upload succeeds only when code is 0 and data equals snCode. Then the
     * record is saved again with true, both counters reset, the success flag is set and the code
     * is written to the device.
     */
    fun addProductSNToServer() {
        //创建对象
        val productMSG = ProductMSG()
        CfDeviceHelper.device?.let { device ->
            productMSG.run {
                productName = deviceNameNow
                productSn = snCode
                productPid = device.pid.toString()
                productVid = device.vid.toString()
                // An empty device version is sent as V0.00.
                firmwareVersion = if (TextUtils.isEmpty(device.version)) "V0.00" else device.version
                loginName = CfDeviceHelper.cfTestAccountName
                seriesId = device.deviceSeriesType
            }
        }
        writeSNBean.run {
            sn = snCode
            this.writeSNToDeviceNumb = this@DeviceControlSecondTestActivity.writeSNToDeviceNumb
            this.addProductSNToServerNumb = this@DeviceControlSecondTestActivity.addProductSNToServerNumb
            controlUser = CfDeviceHelper.cfTestAccountName
            // Local time formatted as year-month-day hour:minute:second.
            whiteSNTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        }
        //先保存写入记录
        CfDeviceHelper.saveWriteSNBeanListener?.saveWriteSNBean(writeSNBean, false, productMSG)
        // Offline: the step text turns red and the retry dialog opens. Its confirm runs this whole
        // method again, saving another false record.
        if (!checkNetWork(this)) {
            binding.tvStepTittle.text = "当前执行步骤:请检查网络后再次向MES系统写入SN码"
            binding.tvStepTittle.setTextColor(Color.RED)
            addProductSNToServerDialog("请检查网络后再次向MES系统写入SN码")
            return
        }
        // An invalid code stops before the counter and flag change, and without a retry dialog.
        if (snCode == "NULL" || snCode == "null" || snCode == " " || TextUtils.isEmpty(snCode)) {
            binding.tvStepTittle.text = "当前执行步骤:SN错误,请先扫描SN号后进行操作"
            binding.tvStepTittle.setTextColor(Color.RED)
            return
        }


        addProductSNToServerSuccess = false
        // writeSNBean is filled above, before this increment. For example, the first attempt saves
        // 0 and the second saves 1.
        addProductSNToServerNumb += 1
        val call: Call<ResponseResult<String>> =
            CFTestRetrofit.mCFTestMSGRequest.getAddProductSnCall(productMSG)
        call.enqueue(object : Callback<ResponseResult<String>?> {
            override fun onResponse(
                call: Call<ResponseResult<String>?>,
                response: Response<ResponseResult<String>?>
            ) {
                Log.e(TAG, "onResponse: response.body():" + response.body().toString() )
                response.body()?.let {
                    if (it.code == 0) {
                        runOnUiThread {
                            binding.tvStepTittle.text ="当前执行步骤:再次校验SN号是否已上传MES系统"
                            binding.tvStepTittle.setTextColor(Color.WHITE)
                        }
                        // Code 0 alone is not enough: the server must echo the same SN back as
                        // data, or the upload is reported as failed.
                        if (it.data.equals(snCode)) {
                            runOnUiThread {
                                binding.tvStepTittle.text = "当前执行步骤:SN码上传MES系统成功,正进行给设备写入SN"
                                binding.tvStepTittle.setTextColor(Color.GREEN)
                                //说明成功了,如果失败了要保留对象,把这些东西存起来
                                writeSNBean.run {
                                    sn = snCode
                                    this.writeSNToDeviceNumb = this@DeviceControlSecondTestActivity.writeSNToDeviceNumb
                                    this.addProductSNToServerNumb = this@DeviceControlSecondTestActivity.addProductSNToServerNumb
                                    controlUser = CfDeviceHelper.cfTestAccountName
                                    whiteSNTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                                }
                                CfDeviceHelper.saveWriteSNBeanListener?.saveWriteSNBean(writeSNBean, true, null)
                                // Counters restart after a confirmed upload, and the write below
                                // immediately raises writeSNToDeviceNumb to 1.
                                writeSNToDeviceNumb = 0
                                addProductSNToServerNumb = 0
                                addProductSNToServerSuccess = true
                                //上传SN成功,上传向设备写入SN
                                CfDeviceHelper.device?.let { device ->
                                    writeSNToDeviceSuccess = false
                                    writeSNToDeviceNumb += 1
                                    CFDLinkNativeJni.writeDevSNCode(
                                        device.vid,
                                        device.pid,
                                        device.ch_id,
                                        snCode
                                    )
                                }
                            }
                        } else {
                            runOnUiThread {
                                binding.tvStepTittle.text = "当前执行步骤:SN码上传MES系统失败,请重新上传SN"
                                binding.tvStepTittle.setTextColor(Color.RED)
                                addProductSNToServerDialog(it.msg + ",请重新上传SN")
                            }
                        }
                    } else {
                        runOnUiThread {
                            binding.tvStepTittle.text = "当前执行步骤:" + it.msg + ",请重新上传SN"
                            binding.tvStepTittle.setTextColor(Color.RED)
                            addProductSNToServerDialog(it.msg + ",请重新上传SN")
                        }
                    }
                }
            }
            override fun onFailure(call: Call<ResponseResult<String>?>, t: Throwable) {
                Log.e(TAG, "onFailure: ")
                runOnUiThread {
                    binding.tvStepTittle.text = "当前执行步骤:SN码上传MES系统失败，请检查网络后再次上传SN码"
                    binding.tvStepTittle.setTextColor(Color.RED)
                    addProductSNToServerDialog("SN码上传MES系统失败，请检查网络后再次上传SN码")
                }
            }
        })
    }
    /**
     * The error dialog shows snCode and errorMsg. Its confirm retries the full upload, including a
     * new record saved through saveWriteSNBean. Any earlier dialog reference is replaced.
     */
    fun addProductSNToServerDialog( errorMsg:String) {
        tipAddSNToServerDialog = TipErrorDialog(this,snCode,errorMsg,"确定")
        tipAddSNToServerDialog?.setClickEvent(object : TipDialog.Event{
            override fun onConfirm(view: View) {
                addProductSNToServer()
            }
            override fun onCancel(view: View) {
            }
        })
        tipAddSNToServerDialog?.show()
    }
    /**
     * The error dialog for a failed delete. Confirm calls deleteProductSNToServer again with the
     * same sn.
     */
    fun deleteProductSNToServerMsgDialog(sn:String,errorMsg:String) {
        tipDeleteSNDialog = TipErrorDialog(this,sn,errorMsg,"确定")
        tipDeleteSNDialog?.setClickEvent(object : TipDialog.Event{
            override fun onConfirm(view: View) {
                deleteProductSNToServer(sn)
            }
            override fun onCancel(view: View) {
            }
        })
        tipDeleteSNDialog?.show()
    }
    /**
     * Asks before deleting; only confirm starts the server delete for sn.
     */
    private fun deleteProductSNToServerDialog( sn:String,errorMsg:String) {
        tipDeleteSNChooseDialog = TipChooseDialog(this,sn,errorMsg,"取消","确定")
        tipDeleteSNChooseDialog?.setEvent(object : TipDialog.Event{
            override fun onConfirm(view: View) {
                deleteProductSNToServer(sn)
            }
            override fun onCancel(view: View) {
            }
        })
        tipDeleteSNChooseDialog?.show()
    }
    /**
     * Chooses between the scan-upload-write flow (false) and direct device writes from the typed
     * entry (true). onBackPressed, initCFDlinkDemoUI and updateDeviceAliasCb all branch on it.
     */
    private var isServiceTestSN = false
}
