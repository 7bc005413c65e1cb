/*
 * Shows a second-level control screen for the device held in CfDeviceHelper.device and, when
 * CfDeviceHelper.isCFDLinkDemo is set, an SN write-and-upload workflow on the same screen. Control
 * rows come from ProductControlBean lists; each adapter callback changes a field on the row's bean
 * and then sends the bean's path and productControlBeanValue through
 * deviceControlSetValueListener. Device acknowledgements come back through
 * deviceControlSetValueCallBack, which is registered in create and removed in onDestroy. In the SN
 * workflow a scanned or typed SN passes through scanSNCodeSuccess, checkSNHaveSaved (server
 * lookup), inputSNCodeToDevice (confirm and write) and then addProductSNToServer or
 * resetProductSnToServer. These steps share snCode, checkSNHaveSavedOK, the two success flags, the
 * two counters and writeSNBean, and onBackPressed keeps the screen open while an SN has been
 * written to the device but not yet stored on the server.
 */
package com.valvolia.cfdevice.devicebind

import android.Manifest
import android.content.Context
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
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.CfDeviceHelper
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.adapter.DeviceControlSecondaryAdapter
import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.cfdevice.bean.WriteSNBean
import com.valvolia.cfdevice.databinding.ActivityDeviceControlSecondBinding
import com.valvolia.cfdevice.listener.ProductControlAdapterListener
import com.valvolia.cfdevice.utils.ControlBeanTransformUtils
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.cfdevice.utils.UsbKeyboardScanUtils
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.network.ResponseResult
import com.valvolia.storagedb.webrequestcftest.CFTestRetrofit
import com.valvolia.storagedb.webrequestcftest.CheckProductSnMSG
import com.valvolia.storagedb.webrequestcftest.ProductMSG
import com.valvolia.storagedb.webrequestcftest.ResetProductSn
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
import java.util.Arrays
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.widget.Toast

/**
 * Single activity for both modes: the same layout holds the control list and the SN input rows,
 * and isCFDLinkDemo decides which part is shown and which listeners are attached.
 */
@ActivityTAG(tag = "p_device_sncode&&设备SN烧录")
class DeviceControlSecondActivity : BaseVMActivity() {

    val TAG = "DeviceControlSecondActivity"
    /**
     * Layout binding comes from the delegate supplied by BaseVMActivity for the given layout
     * resource and is used by every view update below.
     */
    val binding: ActivityDeviceControlSecondBinding by binding<ActivityDeviceControlSecondBinding>(R.layout.activity_device_control_second)
    /**
     * Replaced in initDeviceControlList. In demo mode it is the same list object as
     * CfDeviceHelper.productControlBeanList, so edits made here are seen there too. The adapter is
     * given this same reference, so every position an adapter callback passes in indexes this list
     * directly.
     */
    var productControlBeanList: MutableList<ProductControlBean> = ArrayList()
    var mDeviceControlSecondaryAdapter = DeviceControlSecondaryAdapter()
    /**
     * Created on the first date pick and reused afterwards; initPickDate checks isInitialized
     * before building it.
     */
    lateinit var datePickerDialog: DatePickerDialog
    /**
     * Created on the first time pick and reused afterwards, in the same way as datePickerDialog.
     */
    lateinit var timePickerDialog: ThreePickerDialog
    var wheelViewDialog: WheelViewDialog? = null
    private var deviceDisConnected = false
    var tipDialog: TipChooseDialog? = null
    var deviceNameListAdapter: StringListAdapter = StringListAdapter()

    /**
     * Gate for writing an SN to the device. It is set false at the start of each server check and
     * true only when the server reports the SN absent, when rewriting is allowed, or after a write
     * or upload succeeds. inputSNCodeToDevice refuses to write while it is false.
     */
    var checkSNHaveSavedOK = false
    /**
     * Receives set-value acknowledgements from CfDeviceHelper and copies the reported value into
     * every matching row, then refreshes those rows.
     */
    private val deviceControlSetValueCallBack = object : CfDeviceHelper.DeviceControlSetValueCallBack {
        override fun onSetAttrsCb(
            ack: Int,
            vid: Int,
            pid: Int,
            ch_id: Int,
            path: ByteArray?,
            name: String?,
            value: String?
        ) {
            Log.e(TAG, "onSetAttrsCb: path:${Arrays.toString(path)}--value${value}", )
            //配置下发以后回调
            productControlBeanList.forEachIndexed { valueRefresh, productControlBean ->
                if (productControlBean.controlType != 3){
                    // Kotlin's nullable contentEquals compares array contents, so rows match by
                    // path bytes, and a null path matches only a row whose path is also null.
                    if ( path.contentEquals(productControlBean.path)){
                        Log.e(TAG, "onSetAttrsCb: productControlBean.path:${Arrays.toString(productControlBean.path)}" )
                        Log.e(TAG, "onSetAttrsCb: valueRefresh:${valueRefresh}" )
                        // The loop does not stop at the first match, so if several rows share a
                        // path, each one receives the value.
                        productControlBeanList[valueRefresh].productControlBeanValue = value
                        // The acknowledgement may arrive on a non-main thread, so only the data
                        // change happens here and the adapter refresh is posted to
                        // Dispatchers.Main on the activity's scope.
                        launch(Dispatchers.Main) {
                            //刷新本地列表对应项
                            if (valueRefresh < productControlBeanList.size){
                                mDeviceControlSecondaryAdapter.notifyItemChanged(valueRefresh)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Observers are attached first and the set-value callback is registered next; onDestroy
     * removes the callback again, so each screen instance registers exactly one.
     */
    override fun create(savedInstanceState: Bundle?) {
        initLiveEventBus()
        CfDeviceHelper.registerDeviceControlSetValueCallBack(deviceControlSetValueCallBack)
    }


    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {

    }

    /**
     * Builds the list first, because initCFDlinkDemoUI below changes the list and SN row
     * visibility that initDeviceControlList has just set.
     */
    override fun initView() {

        initDeviceControlList()
        // Falls back to the literal "module" when there is no device or no alias name;
        // initDemoDeviceName overwrites this text in demo mode.
        binding.tvDeviceName.text = CfDeviceHelper.device?.deviceAliasName?: "module"


        // Computed once here and captured by the click listener below, so the update-button
        // behaviour does not change if deviceNeedUpdateList changes while the screen is open.
        var isNeedUpdate = false

        //虚拟设备DEMO演示端
        if (CfDeviceHelper.isCFDLinkDemo){

            initCFDlinkDemoUI()
        }else{
            // The current device needs an update if any entry in deviceNeedUpdateList has the same
            // vid, pid and ch_id; with a null device nothing matches.
            DeviceUpdateUtils.deviceNeedUpdateList.forEach {
                val device = CfDeviceHelper.device
                if (device != null) {
                    if (device.vid == it.cfDevice?.vid&&
                        device.pid == it.cfDevice?.pid &&device.ch_id == it.cfDevice?.ch_id){
                        isNeedUpdate = true
                    }
                }
            }
            if (isNeedUpdate) {
                binding.tvDeviceUpdate.text = getString(R.string.click_to_firmware_update)
            } else {
                binding.tvDeviceUpdate.text = getString(R.string.is_newest_firmware)
            }
        }

        // Storage permission is checked first; on Android 11 and above checkPermissionStorage
        // always returns true, so this gate only applies to older versions.
        binding.tvDeviceUpdate.setOnClickListener {
            //验证读写手机SD卡权限
            if (checkPermissionStorage()) {
                if (CfDeviceHelper.isCFDLinkDemo){
                    updataFirmwareCFDlinkDemo()
                }else{
                    //需要更新发送更新请求接口
                    if (isNeedUpdate) {
                        // In normal mode a click with no pending update does nothing; only the
                        // demo branch calls its update path unconditionally.
                        DeviceUpdateUtils.checkUpdateFirmware(this@DeviceControlSecondActivity,true)
                    }
                }

            } else {
                requestPermissionStorage()
            }
        }

        //点击返回
        binding.ivBack.setOnClickListener {
            if (!CfDeviceHelper.isCFDLinkDemo){
                // Click tracking is recorded only outside demo mode.
                TrackAppViewClickUtils.saveClickMsgToDB("51_back_click@@设备控制-更多功能-返回")
            }
            onBackPressed()
        }

    }

    /**
     * In demo mode, leaving is blocked while the SN is on the device but not on the server: the
     * upload-error dialog is shown instead, and its confirm button retries the upload. The
     * activity can only be left once addProductSNToServerSuccess turns true or no write has
     * succeeded.
     */
    override fun onBackPressed() {
        //虚拟设备-控制,SN已写入设备但未上传后台成功时提示重新上传
        if (CfDeviceHelper.isCFDLinkDemo){
            if (writeSNToDeviceSuccess&&!addProductSNToServerSuccess){
                addProductSNToServerDialog("该SN号已写入设备但未上传后台成功,请重新上传后台")
                return
            }
        }
        finish()
        // Cleared after finish so CfDeviceHelper no longer treats this screen as open.
        CfDeviceHelper.haveGotoDeviceControlSecondaryActivity = false

    }


    override fun onDestroy() {
        // Unregistered before super.onDestroy so no acknowledgement can reach this instance's list
        // once teardown starts.
        CfDeviceHelper.unRegisterDeviceControlSetValueCallBack(deviceControlSetValueCallBack)
        super.onDestroy()
        //虚拟设备解绑监听
        if (CfDeviceHelper.isCFDLinkDemo){
            // Demo-only cleanup mirrors initCFDlinkDemoUI: the USB scanner is stopped and the SN
            // listener added there is removed. Removing a listener that was never added, as on the
            // early-return path, just leaves the list unchanged.
            UsbKeyboardScanUtils.usbKeyboardAutoScan.cancel()
            CfDeviceHelper.setDeviceSNCodeListenerList.remove(setDeviceSNCodeListener)
        }
    }

    fun initLiveEventBus() {
        // A failed token refresh closes the screen directly, skipping the onBackPressed checks.
        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java)
            .observe(this) {
                finish()
        }

        // Device unplugged: an update that is in progress is marked failed and its dialog is
        // closed, then the normal back logic runs. In demo mode that back logic can still keep the
        // screen open for a pending SN upload.
        LiveEventBus.get("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL", String::class.java)
            .observe(this) {
                if (DeviceUpdateUtils.isUpdating){
                    DeviceUpdateUtils.firmwareUpdateFailed()
                }
                DeviceUpdateUtils.dialogDismiss()
                onBackPressed()
            }

        //虚拟设备升级
        if (CfDeviceHelper.isCFDLinkDemo){
            // Demo-mode firmware results arrive as bus events and are forwarded to
            // DeviceUpdateUtils so its dialogs finish the same way as a real update.
            LiveEventBus.get("FIRMWARE_UPDATE_FAILED", String::class.java)
                .observe(this) {
                    DeviceUpdateUtils.firmwareUpdateFailed()
                }
            LiveEventBus.get("FIRMWARE_UPDATE_SUCCESSFUL", String::class.java)
                .observe(this) {
                    DeviceUpdateUtils.firmwareUpdateSuccessful()
                }

        }
    }


    //触摸时收起键盘
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch hides the soft keyboard and resets edit-row backgrounds, then the event is
        // dispatched normally, so taps still reach their views.
        if (binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) != null) {
            Utils.hideKeyboard(binding.root)
            //收起键盘的同时重置编辑框背景
            mDeviceControlSecondaryAdapter.setEditStringHolderBackgroundGray()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Chooses the row source by mode, attaches the adapter and wires every row interaction to the
     * device.
     */
    private fun initDeviceControlList(){

        if (CfDeviceHelper.isCFDLinkDemo){
            productControlBeanList = CfDeviceHelper.productControlBeanList
            binding.rlInputSn.visibility = View.VISIBLE
            // The typed-SN row is shown only when CfDeviceHelper.isAllowToWriteSNByEditView is
            // set; initCFDlinkDemoUI later hides it again on its main path.
            binding.rlInputSnByEditView.visibility = if (CfDeviceHelper.isAllowToWriteSNByEditView )View.VISIBLE else View.GONE

        }else  {
            binding.rlInputSn.visibility = View.GONE
            binding.rlInputSnByEditView.visibility = View.GONE
            //通过设备解析出一个，特殊设备特有的列表字段
            val device = CfDeviceHelper.device
            if (device != null) {
                // With no device the list keeps its previous value (an empty ArrayList on first
                // use), which leads to the toast below.
                productControlBeanList = DeviceGetAttrsUtils.getProductControlSecondaryList(device)
            }
        }
        // An empty list still gets an adapter; only a toast tells the user that no attributes were
        // read.
        if (productControlBeanList.size == 0){
            ContinueToast.getInstance().show(this,getString(R.string.not_get_device_attrs_list), Toast.LENGTH_SHORT)
        }

        binding.rvDeviceControlList.layoutManager = LinearLayoutManager(this@DeviceControlSecondActivity,LinearLayoutManager.VERTICAL,false)
        // The adapter receives the same list reference, not a copy, so later in-place changes and
        // notifyItemChanged calls refer to the same rows.
        mDeviceControlSecondaryAdapter.productControlBeanList = productControlBeanList
        binding.rvDeviceControlList.adapter = mDeviceControlSecondaryAdapter
        mDeviceControlSecondaryAdapter.notifyDataSetChanged()
        // Every handler that changes a value sets the bean field first and then sends bean.path
        // with bean.productControlBeanValue. The bean must therefore be updated before the send
        // for the device to receive the new value.
        mDeviceControlSecondaryAdapter.setProductControlListener(object :ProductControlAdapterListener{
            override fun onControlTypeSwitch(position: Int, isOpen: Boolean) {
                Log.e(TAG, "onControlTypeSwitch: position:$position--isOpen:$isOpen", )
                //拿到列表中指定位置的数值
                val productControlBean = productControlBeanList[position]
                productControlBean.isControlOpen = isOpen
                CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(productControlBean.path,productControlBean.productControlBeanValue)
            }

            override fun onControlTypeSelect(position: Int) {
                Log.e(TAG, "onControlTypeSelect: position:$position", )
                //初始化下拉选择
                initSelectWheelView(position)
            }

            override fun onControlTypeProgressbar(position: Int, progress: Int) {

                Log.e(TAG, "onControlTypeProgressbar: position:$position--progress:$progress", )
                val productControlBean = productControlBeanList[position]
                productControlBean.controlProgress = progress
                CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(productControlBean.path,productControlBean.productControlBeanValue)
            }

            override fun onControlTypeClick(position: Int, controlClickValue: Int) {

                // Rows are dispatched by their controlName string; only "Pair" and the two restore
                // names get special handling, and every other clickable row sends its value at
                // once.
                when(productControlBeanList[position].controlName){
                    //配对
                    "Pair" ->{
                        val device = CfDeviceHelper.device
                        // A device with deviceAttributeType 0 pairs immediately. Any other type,
                        // or a null device, is asked for confirmation first.
                        if (device != null && device.deviceAttributeType == 0){
                            launch(Dispatchers.Main) {
                                onControlTypePairCoroutine(this@DeviceControlSecondActivity,position,controlClickValue)
                            }
                        }else{
                            //其他设备先弹窗确认
                            TipChooseDialog(
                                this@DeviceControlSecondActivity,
                                getString(R.string.pair),
                                getString(R.string.you_sure_to_pair),
                                getString(R.string.dialog_cancel),
                                getString(R.string.dialog_ok)).apply {
                                show()
                                setEvent(object : TipDialog.Event {
                                    override fun onConfirm(view: View) {
                                        launch(Dispatchers.Main) {
                                            onControlTypePairCoroutine(this@DeviceControlSecondActivity,position,controlClickValue)
                                        }
                                    }

                                    override fun onCancel(view: View) {

                                    }

                                })
                            }
                        }
                    }
                    //恢复默认前弹窗确认
                    "Reset Default","Restore Default" -> {

                        // Restoring defaults always asks for confirmation, using TipDialog rather
                        // than the TipChooseDialog used for pairing.
                        TipDialog(
                            this@DeviceControlSecondActivity,
                            getString(R.string.restore_default),
                            getString(R.string.you_sure_to_restore_default),
                            getString(R.string.dialog_cancel),
                            getString(R.string.dialog_ok)).apply {
                            show()
                            setEvent(object : TipDialog.Event {
                                override fun onConfirm(view: View) {
                                    launch(Dispatchers.Main) {
                                        onControlTypeRestoreEvent(this@DeviceControlSecondActivity,position,controlClickValue)
                                    }
                                }

                                override fun onCancel(view: View) {

                                }

                            })

                        }
                    }
                    else -> {
                        Log.e(TAG, "onControlTypeClick: position:$position--controlClickValue:$controlClickValue", )
                        val productControlBean = productControlBeanList[position]
                        // Stores the clicked value on the bean before sending, following the same
                        // set-then-send order as the other handlers.
                        productControlBean.controlClickValue = controlClickValue
                        CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(productControlBean.path,productControlBean.productControlBeanValue)
                    }

                }
            }

            override fun onControlTypeEditString(position: Int, edit: String) {
                Log.e(TAG, "onControlTypeEditString: position:$position--edit:$edit", )
                val productControlBean = productControlBeanList[position]
                productControlBean.editString = edit
                CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(productControlBean.path,productControlBean.productControlBeanValue)
            }

            override fun onControlTypeTime(position: Int, timeType: Int) {

                // timeType 0 opens the hour/minute/second picker; any other value opens the date
                // picker.
                if (timeType == 0){
                    //选择时间
                    initPickTime(position)
                }else{
                    //选择日期
                    initPickDate(position)
                }
            }

        })
    }
    //初始化下拉选择
    fun initSelectWheelView(position: Int){
        // Rows without selectable names are ignored, so no dialog appears.
        productControlBeanList[position].controlSelectNames?: return
        // A new wheel dialog is built on each tap, preselected with the row's current item text.
        wheelViewDialog = WheelViewDialog(this,productControlBeanList[position].controlSelectNames, productControlBeanList[position].controlSelectItemStr,true)
        wheelViewDialog?.show()
        wheelViewDialog?.setWheelViewPickClickListener(object : WheelViewDialog.WheelViewPickClickListener {
            override fun onPickCancelClick() {

            }

            override fun onPickOkClick(pickPosition: Int) {
                Log.e(TAG, "onPickOkClick: ${productControlBeanList[position].controlSelectNames[pickPosition]}", )
                val productControlBean = productControlBeanList[position]
                // Picking the item that is already selected sends nothing, which avoids a
                // redundant device write.
                if (pickPosition != productControlBean.controlSelectItem){
                    productControlBean.controlSelectItem = pickPosition
                    //刷新视图
                    (mDeviceControlSecondaryAdapter.holder as DeviceControlSecondaryAdapter.DeviceSecondListSelectHolder).refreshSelectType(productControlBean.controlSelectItemStr)
                    mDeviceControlSecondaryAdapter.holder = null
                    CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(productControlBean.path,productControlBean.productControlBeanValue)
                }else{
                    Log.e(TAG, "onPickOkClick: do not choose the same position")
                }

            }

        })
    }

    /**==============================================================================
     * =============================日期/时间选择器======================================
     * ===========================================================================*/

    //选择日期回调
    fun initPickDate(position: Int){

        // The dialog is reused, but a new OK/cancel listener is set on every call, so the position
        // captured below is always the row that was just tapped.
        if (!this::datePickerDialog.isInitialized){
            datePickerDialog = DatePickerDialog(this)
        }
        val timePickerDateStr = productControlBeanList[position].timePickerDateStr
        // Opens on the row's current date string.
        datePickerDialog.setDefaultDate(timePickerDateStr)

        datePickerDialog.show()
        datePickerDialog.setOnClickCancelOrOkListener(object : DatePickerView.OnClickCancelOrOkListener {
            override fun onClickCancel() {
                datePickerDialog.dismiss()
            }

            override fun onClickOk(year: Int, month: Int, day: Int) {
                val productControlBean = productControlBeanList[position]

                // setTimePickerDate returns false when nothing changed (per the log below); in
                // that case nothing is sent and the dialog stays open.
                if (productControlBean.setTimePickerDate(year,month,day)){
                    Log.e(TAG, "onControlTypeSwitch: position:$position--date:${productControlBean.timePickerDateStr}", )
                    // The stored date is split on "-" and shown month/day/year: parts [y, m, d]
                    // become "m/d/y". If the split does not give exactly three parts, the
                    // on-screen text is left unchanged.
                    val split = productControlBean.timePickerDateStr.split("-")
                    if (split.size == 3){
                        //刷新视图
                        (mDeviceControlSecondaryAdapter.holder as DeviceControlSecondaryAdapter.DeviceSecondTimePickerHolder).refreshTvTimeYear("${split[1]}/${split[2]}/${split[0]}")

                    }
                    // The holder is cleared and the value sent even when the display text was not
                    // refreshed.
                    mDeviceControlSecondaryAdapter.holder = null
                    datePickerDialog.dismiss()
                    CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(productControlBean.path,productControlBean.productControlBeanValue)
                }else{
                    Log.e(TAG, "onPickOkClick: do not choose the same time")
                }
            }
        })
    }
    //选择时间
    fun initPickTime(position: Int){


        if (!this::timePickerDialog.isInitialized){
            timePickerDialog = ThreePickerDialog(this)
        }
        // Opens on the row's current time string and labels the three wheels as hour, minute and
        // seconds.
        val timePickerTimeStr = productControlBeanList[position].timePickerTimeStr
        timePickerDialog.setDefaultDate(timePickerTimeStr)
        timePickerDialog.setDefaultThreeStr(getString(R.string.hour),getString(R.string.minute),getString(R.string.seconds))

        timePickerDialog.show()
        timePickerDialog.setOnClickCancelOrOkListener(object : ThreePickerView.OnClickCancelOrOkListener {
            override fun onClickCancel() {
                timePickerDialog.dismiss()
            }

            override fun onClickOk(first: Int, second: Int, three: Int) {
                val productControlBean = productControlBeanList[position]
                // Same set-then-send rule as the date picker: unchanged values are not sent and
                // the dialog stays open.
                if (productControlBean.setTimePickerTime(first,second,three)){
                    Log.e(TAG, "onControlTypeSwitch: position:$position--date:${productControlBean.timePickerTimeStr}", )
                    //刷新视图
                    (mDeviceControlSecondaryAdapter.holder as DeviceControlSecondaryAdapter.DeviceSecondTimePickerHolder).refreshTvTimeHour(productControlBean.timePickerTimeStr)
                    mDeviceControlSecondaryAdapter.holder = null
                    timePickerDialog.dismiss()
                    CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(productControlBean.path,productControlBean.productControlBeanValue)
                }else{
                    Log.e(TAG, "onPickOkClick: do not choose the same time")
                }

            }
        })
    }

    /**
     * 检查存储权限
     */
    fun checkPermissionStorage():Boolean{
        // From Android 11 on, the legacy read/write storage permissions are not checked and the
        // method reports them as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            return true
        }
        return PermissionUtils.checkPermissionAllGranted(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        )
    }
    /**
     * Shows a dialog that names the missing storage permission and offers to open the app's
     * settings page; it does not ask the system for the permission itself.
     */
    private fun requestPermissionStorage(){

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            return
        }
        Log.e(TAG, "requestPermissionStorage: requestPermissionStorage--false", )
        //权限请求
        val denial = PermissionUtils.checkMorePermissions(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ))

        val permission = StringBuilder()
        // Both storage permissions map to the same label, so the loop appends it once and stops at
        // the first denied one.
        for (it in denial) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ){
                if (it == Manifest.permission.READ_EXTERNAL_STORAGE){
                    permission.append(getString(R.string.permission_storage) + ",")
                    break
                }
                if (it == Manifest.permission.WRITE_EXTERNAL_STORAGE){
                    permission.append(getString(R.string.permission_storage) + ",")
                    break
                }
            }
        }
        // Drops the trailing comma added after the label.
        permission.delete(permission.length - 1, permission.length)  // Remove trailing comma


        tipDialog = TipChooseDialog(this@DeviceControlSecondActivity,
            getString(R.string.permission_grant),
            String.format(getString(R.string.update_firmware_permission_needed),permission.toString()),
            getString(R.string.dialog_cancel),
            getString(R.string.forward)
        )
        tipDialog?.show()
        tipDialog?.setEvent(object : TipDialog.Event {
            override fun onCancel(view: View) {

            }
            override fun onConfirm(view: View) {
                // Confirming opens the app's system settings page, where the user can grant the
                // permission by hand.
                PermissionUtils.toAppSetting(this@DeviceControlSecondActivity)

            }
        })
    }



    /**
     * SN listener for demo mode: it gets the device's answer to an SN write and the scanned or
     * typed SN. initCFDlinkDemoUI adds it to CfDeviceHelper.setDeviceSNCodeListenerList, and
     * onDestroy removes it.
     */
    val setDeviceSNCodeListener = object :CfDeviceHelper.SetDeviceSNCodeListener{
        override fun updateDeviceAliasCb(vid:Int,pid: Int, ch_id: Int, ack: Int, sn: String?) {
            // Answers for any other vid/pid/ch_id are ignored completely, so another connected
            // device cannot change this screen's state.
            if(CfDeviceHelper.device!=null && vid == CfDeviceHelper.device!!.vid &&pid == CfDeviceHelper.device!!.pid &&ch_id == CfDeviceHelper.device!!.ch_id){
                // Success is judged only by the returned SN equalling the current snCode (and
                // snCode not being "NULL"); the ack value is not examined.
                if (sn != null && snCode!="NULL"&&sn == snCode ){
                    //写入SN成功
                    snCode = sn
                    binding.tvSnCode.text = "设备SN:${sn}"
                    binding.tvStepTittle.text = "当前执行步骤:写入SN成功,上传SN中"
                    binding.tvStepTittle.setTextColor(Color.WHITE)

                    // Records the written SN so that inputSNCodeToDevice can later resume with the
                    // upload alone, then starts the upload at once.
                    writeSNToDeviceSuccess = true
                    writtenSnCode = snCode
                    addProductSNToServer()
                }else{
                    // A mismatch or null SN leaves writeSNToDeviceSuccess unchanged, so any
                    // earlier success state is kept.
                    binding.tvStepTittle.text = "当前执行步骤:写入SN错误,请重新写入SN号"
                    binding.tvStepTittle.setTextColor(Color.RED)
                    ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "写入SN错误,请重新写入SN号", Toast.LENGTH_SHORT)

                }
            }

        }

        // Called both by the USB scanner and by the typed-SN OK button, so both inputs go through
        // the same length check and server lookup.
        override fun scanSNCodeSuccess(sn: String) {
            //二维码数据回调在此处
            //sn长度不能超过64个字符
            if (sn.length > 64) {
                binding.tvStepTittle.text = "当前执行步骤:SN超过64个字符，不符合规则,请重新扫描"
                binding.tvStepTittle.setTextColor(Color.RED)
                ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "该号码超过64个字符，不符合规则", Toast.LENGTH_SHORT)
                snCode = ""
                binding.tvScanSnCode.text = "扫描SN:$snCode"
                return
            }
            snCode = sn
            binding.tvScanSnCode.text = "扫描SN:$snCode"
            // A new SN always triggers a fresh server lookup, which resets checkSNHaveSavedOK
            // until the answer arrives.
            checkSNHaveSaved()

        }

    }
    /**
     * Product name chosen in the dropdown. It is sent as productName by the lookup and add
     * requests, while resetProductSnToServer uses the device's own deviceName instead.
     */
    var deviceNameNow:String = ""

    /**
     * Log record passed to saveWriteSNBeanListener. Device fields are filled once in
     * initCFDlinkDemoUI, and sn, counters, user and time are filled again before each save.
     */
    var writeSNBean = WriteSNBean()
    /**
     * Set only when rewriting is allowed; addProductSNToServer uses it to choose between adding a
     * new SN and replacing an old one.
     */
    var oldSn = ""
    /**
     * Sets up demo mode: hides the control list, shows the SN rows, starts the USB scanner,
     * registers the SN listener, fills writeSNBean from the device and wires the name dropdown and
     * the buttons.
     */
    private fun initCFDlinkDemoUI() {

        binding.tvDeviceUpdate.text = "固件升级"
        // Without a test account name, or when the device is not in the product list, the SN rows
        // are hidden and the method returns before the scanner and listener are set up.
        if(CfDeviceHelper.cfTestAccountName==null|| !CfDeviceHelper.cfProductListHaveIt){
            //后台没有开放这台设备
            binding.tvStepTittle.visibility = View.GONE
            binding.rlInputSn.visibility = View.GONE
            binding.rlInputSnByEditView.visibility = View.GONE
            Log.e(TAG,"initCFDlinkDemoUI: 后台没有开放这台设备: CFDLHelper.isNowDevice=${CfDeviceHelper.device?.vid}+ ${CfDeviceHelper.device?.pid}")

            return
        }
        // The list is made INVISIBLE rather than GONE, so it keeps its layout space; the typed-SN
        // row is hidden here whatever initDeviceControlList chose.
        binding.rvDeviceControlList.visibility = View.INVISIBLE
        binding.tvStepTittle.visibility = View.VISIBLE
        binding.rlInputSn.visibility = View.VISIBLE
        binding.rlInputSnByEditView.visibility = View.GONE

        UsbKeyboardScanUtils.initScanListener()

        CfDeviceHelper.setDeviceSNCodeListenerList.add(setDeviceSNCodeListener)


        //允许重复写入时记录老SN
        if(CfDeviceHelper.device!=null){
            if (CfDeviceHelper.isAllowToWriteSNAgain){
                oldSn = CfDeviceHelper.device!!.deviceSn //老SN
            }
            binding.tvSnCode.text = "设备SN:${CfDeviceHelper.device!!.deviceSn}"

            writeSNBean.oldSN = CfDeviceHelper.device!!.deviceSn
            // isCoverOldSN becomes 1 only when the device already has an SN that is not empty,
            // "NULL" or "null"; otherwise the field keeps WriteSNBean's default.
            if (CfDeviceHelper.device!!.deviceSn!=null&&CfDeviceHelper.device!!.deviceSn!=""&&
                CfDeviceHelper.device!!.deviceSn!="NULL"&&CfDeviceHelper.device!!.deviceSn!="null"
            ){
                writeSNBean.isCoverOldSN = 1//是否覆盖老SN：是(1) 否(0)
            }
            writeSNBean.pid = CfDeviceHelper.device!!.pid
            writeSNBean.vid = CfDeviceHelper.device!!.vid
            // Devices with vid 1 and pid 40 or 41 report blinkMeVersion as their firmware version;
            // every other device reports version.
            writeSNBean.deviceFirmwareVersion = if (CfDeviceHelper.device!!.vid == 1 && (CfDeviceHelper.device!!.pid == 40 || CfDeviceHelper.device!!.pid == 41)){
                CfDeviceHelper.device!!.blinkMeVersion

            }else CfDeviceHelper.device!!.version//固件版本

            writeSNBean.deviceHardwareVersion = CfDeviceHelper.device!!.hardwareVersion
            writeSNBean.demoVersion = "V"+Utils.getVersionName(this@DeviceControlSecondActivity)
            // demoModel is 0 when rewriting is allowed and 1 otherwise.
            writeSNBean.demoModel = if (CfDeviceHelper.isAllowToWriteSNAgain)0 else 1
            writeSNBean.phoneModel = Build.MODEL//手机机型（品牌）
        }
        binding.tvInputSn.text = "扫描SN号"
        binding.tvStepTittle.text = "当前执行步骤:扫描或输入待写入SN号"
        binding.tvStepTittle.setTextColor(Color.WHITE)
        binding.tvInputSn.setBackgroundResource(R.drawable.bg_gray_2b_5)

        // Defaults to the first product name, so productNameList must hold at least one entry when
        // this runs.
        deviceNameNow = CfDeviceHelper.productNameList[0].name.toString()
        writeSNBean.deviceName = deviceNameNow
        initDemoDeviceName(deviceNameNow)
        //点击产品名称，显示产品下拉框
        binding.tvDeviceName.setOnClickListener {

            // Tapping the name toggles the dropdown open or closed.
            binding.rvDeviceName.visibility = if (binding.rvDeviceName.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        binding.rvDeviceName.apply {
            // The name list is rebuilt from productNameList and null names are skipped, so a click
            // reads the adapter's own list and not productNameList by index.
            deviceNameListAdapter.stringNameList.clear()
            //初始化
            CfDeviceHelper.productNameList.forEach {
                it.name?.let { it1 -> deviceNameListAdapter.stringNameList.add(it1) }
            }
            layoutManager = LinearLayoutManager(this@DeviceControlSecondActivity,LinearLayoutManager.VERTICAL,false)
            adapter = deviceNameListAdapter
        }


        deviceNameListAdapter.setOnStringClickListener(object :StringListAdapter.OnStringNameClickListener{
            override fun onStringNameClick(position: Int) {
                deviceNameNow = deviceNameListAdapter.stringNameList[position]
                writeSNBean.deviceName = deviceNameNow
                initDemoDeviceName(deviceNameNow)
                //隐藏下拉列表
                binding.rvDeviceName.visibility = View.GONE
            }

        })
        //输入编辑框点击开始写入SN
        binding.tvInputSnByEditOk.setOnClickListener {

            // The typed text goes through the same path as a scan, including the 64-character
            // limit and the server lookup.
            binding.tvInputSnByEditEdit.text?.toString()?.also {
                setDeviceSNCodeListener.scanSNCodeSuccess(it)
            }

        }
        //扫描后写入SN
        binding.tvInputSn.setOnClickListener {
            // Once both the device write and the server upload have succeeded, further taps are
            // ignored.
            if (writeSNToDeviceSuccess&&addProductSNToServerSuccess){
                //写入和上传都已成功时点击不做处理
            }else{
                inputSNCodeToDevice()
            }
        }
    }

    /**
     * Sends the fixed SN literal set below through the same confirm-and-write path as
     * inputSNCodeToDevice, but with no server lookup or gate checks. After confirming it shows the
     * no-response warning at once, waits 10 seconds and then resets the counters, the write flag
     * and the button.
     */
    fun inputSNCodeToDeviceTest() {
        snCode = "JZ22071517287"
        CfDeviceHelper.device?.also {device ->


            Log.e(TAG, "inputSNCodeToDevice: vid:${device.vid}--pid:${device.pid}--chid:${device.ch_id}--snCode:${snCode}")
            // Dialogs must be created on the UI thread, hence runOnUiThread.
            runOnUiThread{
                tipWriteSNDialog = TipChooseDialog(this, snCode,"请检查是否将上述SN号写入该设备","取消","确定")
                tipWriteSNDialog?.setEvent(object : TipDialog.Event{
                    override fun onCancel(view: View) {
                    }
                    override fun onConfirm(view: View) {
                        launch(Dispatchers.Main) {
                            CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(byteArrayOf(0x01),snCode)
                            binding.tvStepTittle.text ="当前执行步骤:未获取写入SN返回,请在十秒内再试"
                            binding.tvStepTittle.setTextColor(Color.RED)
                            ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "未获取写入SN返回,请在十秒内再试", Toast.LENGTH_SHORT)

                            delay(10000)
                            writeSNToDeviceNumb = 0
                            addProductSNToServerNumb = 0
                            writeSNToDeviceSuccess = false
                            binding.tvInputSn.text = "扫描SN号"
                            binding.tvInputSn.setBackgroundResource(R.drawable.bg_gray_2b_5)
                        }
                    }
                })
                tipWriteSNDialog?.show()
            }
        }
    }

    /**
     * Sets the title from the chosen product name. For devices with deviceAttributeType 1 it also
     * adds a suffix taken from a "Group" attribute: controlProgress 0 gives "name TX1", 1 gives
     * "name TX2", and any other value leaves the title unchanged.
     */
    fun initDemoDeviceName(deviceName: String) {
        CfDeviceHelper.device?.also { device ->

            when(device.deviceAttributeType){
                //通道
                1 -> {
                    val deviceAttributesByPath = device.deviceAttributesByPath
                    var valueRefresh = false

                    if (deviceAttributesByPath != null) {
                        // Attributes are turned into beans to read the "Group" value; break only
                        // leaves the inner map, so a later path holding another "Group" entry
                        // overwrites the title.
                        for (path in deviceAttributesByPath) {
                            //用拿到的path查找到对应的attr，
                            for (mutableEntry in path) {
                                mutableEntry.key
                                val deviceAttribute = mutableEntry.value
                                val productControlBean = ControlBeanTransformUtils.getProductControlBean(deviceAttribute)
                                //设备名称会改变
                                if (productControlBean.controlName == "Group"){
                                    if (productControlBean.controlProgress == 0){
                                        binding.tvDeviceName.text = "$deviceName TX1"
                                    }else if (productControlBean.controlProgress == 1){
                                        binding.tvDeviceName.text = "$deviceName TX2"
                                    }
                                    valueRefresh = true
                                    break
                                }
                            }
                        }
                    }

                    // Without a "Group" attribute the plain name is shown.
                    if (!valueRefresh){
                        binding.tvDeviceName.text = deviceName
                    }
                }
                else ->
                    binding.tvDeviceName.text = deviceName

            }
        }
    }

    /**
     * Demo-mode firmware update: when online it asks for confirmation and then requests the
     * firmware URL. When offline only vid 1 / pid 41 devices continue, and every other device gets
     * a no-network toast.
     */
    private fun updataFirmwareCFDlinkDemo() {

        //有网络时弹窗确认升级
        if (this@DeviceControlSecondActivity.checkNetWork()) {
            TipChooseDialog(
                this@DeviceControlSecondActivity,
                getString(R.string.firmware_update),
                getString(R.string.is_to)+CfDeviceHelper.device?.deviceName+ getString(R.string.firmware_update),
                getString(R.string.dialog_cancel),
                getString(R.string.dialog_ok)
            ).apply {
                show()
                setEvent(object : TipDialog.Event {
                    override fun onConfirm(view: View) {
                        //去更新
                        CfDeviceHelper.device?.also { device ->
                            DeviceUpdateUtils.requestFirmwareURL(this@DeviceControlSecondActivity,device)
                        }

                    }

                    override fun onCancel(view: View) {

                    }

                })

            }
        } else {
            CfDeviceHelper.device?.also { device ->
                if (device.vid == 1 && (device.pid == 41)){
                    DeviceUpdateUtils.requestFirmwareURL(this@DeviceControlSecondActivity,device)
                    // Leaves the also block so that the no-network toast is skipped for this
                    // device.
                    return@also
                }

                ContinueToast.getInstance()
                    .show(this@DeviceControlSecondActivity, getString(R.string.can_not_use_network_check), 0)
            }

        }
    }

    /**
     * Asks the server whether snCode is already registered for this product and device. The answer
     * decides whether the write button turns green and checkSNHaveSavedOK becomes true; otherwise
     * snCode is cleared and the user must scan again.
     */
    fun checkSNHaveSaved() {

        // With no network snCode is cleared at once, so the user has to scan again rather than
        // only retry.
        if (!this@DeviceControlSecondActivity.checkNetWork()){
            binding.tvStepTittle.text ="当前执行步骤:请检查网络后再次扫描SN码"
            binding.tvStepTittle.setTextColor(Color.RED)
            ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "请检查网络后再次扫描SN码", Toast.LENGTH_SHORT)
            snCode = ""
            binding.tvScanSnCode.text = "扫描SN:$snCode"
            return
        }
        if (snCode == "NULL" ){
            binding.tvStepTittle.text ="当前执行步骤:请先扫描SN号后进行操作"
            binding.tvStepTittle.setTextColor(Color.RED)
            ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "请先扫描SN号后进行操作", Toast.LENGTH_SHORT)
            return
        }
        binding.tvStepTittle.text ="当前执行步骤:校验后台数据中"
        binding.tvStepTittle.setTextColor(Color.WHITE)

        // Cleared before the request so a write cannot start while the lookup is still running;
        // inputSNCodeToDevice shows a "still verifying" message in that window.
        checkSNHaveSavedOK = false
        val msg = ProductMSG()
        CfDeviceHelper.device?.also {
            msg.productName = deviceNameNow
            msg.productSn = snCode
            msg.productPid = it.pid.toString()
            msg.productVid = it.vid.toString()
            msg.seriesId = it.deviceSeriesType
        }
        // The request goes out asynchronously; every UI change in the callbacks is wrapped in
        // runOnUiThread.
        CFTestRetrofit.mCFTestMSGRequest.getSelectProductSnCall(msg).enqueue(object  : Callback<ResponseResult<CheckProductSnMSG>> {
            override fun onResponse(
                call: Call<ResponseResult<CheckProductSnMSG>>,
                response: Response<ResponseResult<CheckProductSnMSG>>
            ) {

                val result = response.body()
                // A null body leaves the step title at "verifying" and checkSNHaveSavedOK false,
                // so writing stays blocked until another scan.
                if (result != null) {
                    if (result.code == 0) {
                        result.data?.also {

                            // isExist 0 means the server has no record of this SN, so the SN is
                            // accepted and the button switches to "write".
                            if (it.isExist == 0){
                                //0代表后台没有该SN
                                checkSNHaveSavedOK = true
                                runOnUiThread {
                                    binding.tvStepTittle.text ="当前执行步骤:待写入SN号"
                                    binding.tvStepTittle.setTextColor(Color.WHITE)
                                    ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "请继续操作", Toast.LENGTH_SHORT)
                                    binding.tvInputSn.text ="写入SN号"
                                    binding.tvInputSn.setBackgroundResource(R.drawable.bg_green_5)
                                }

                            }else {
                                runOnUiThread {
                                    // An SN that already exists is refused unless rewriting is
                                    // allowed; with rewriting allowed it is treated the same as a
                                    // new SN.
                                    if (!CfDeviceHelper.isAllowToWriteSNAgain){
                                        binding.tvStepTittle.text ="当前执行步骤:该SN号已存在, 请扫描下一个SN号"
                                        binding.tvStepTittle.setTextColor(Color.RED)
                                        ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "该SN号已存在, 请扫描下一个SN号", Toast.LENGTH_SHORT)
                                        snCode = ""
                                        binding.tvScanSnCode.text = "扫描SN:$snCode"
                                        binding.tvInputSn.text ="扫描SN号"
                                        binding.tvInputSn.setBackgroundResource(R.drawable.bg_gray_2b_5)
                                    } else {
                                        checkSNHaveSavedOK = true
                                        runOnUiThread {
                                            binding.tvStepTittle.text ="当前执行步骤:待写入SN号"
                                            binding.tvStepTittle.setTextColor(Color.WHITE)
                                            ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "请继续操作", Toast.LENGTH_SHORT)
                                            binding.tvInputSn.text ="写入SN号"
                                            binding.tvInputSn.setBackgroundResource(R.drawable.bg_green_5)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Any non-zero code shows the server's message and clears snCode.
                        runOnUiThread {
                            binding.tvStepTittle.text ="当前执行步骤:${result.msg}再次扫描SN码"
                            binding.tvStepTittle.setTextColor(Color.RED)
                            ContinueToast.getInstance().show(this@DeviceControlSecondActivity, result.msg.toString(), Toast.LENGTH_SHORT)
                            snCode = ""
                            binding.tvScanSnCode.text = "扫描SN:$snCode"
                            binding.tvInputSn.text ="扫描SN号"
                            binding.tvInputSn.setBackgroundResource(R.drawable.bg_gray_2b_5)
                        }
                    }
                }
            }

            // A transport failure is handled like being offline: snCode is cleared and the button
            // goes back to scanning.
            override fun onFailure(call: Call<ResponseResult<CheckProductSnMSG>>, t: Throwable) {
                runOnUiThread {
                    binding.tvStepTittle.text ="当前执行步骤:请检查网络后再次扫描SN码"
                    binding.tvStepTittle.setTextColor(Color.RED)
                    ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "请检查网络后再次扫描SN码", Toast.LENGTH_SHORT)
                    snCode = ""
                    binding.tvScanSnCode.text = "扫描SN:$snCode"
                    binding.tvInputSn.text ="扫描SN号"
                    binding.tvInputSn.setBackgroundResource(R.drawable.bg_gray_2b_5)
                }
            }

        })

    }
    /**
     * Current SN for every step; "" means nothing is scanned, and "NULL" is also treated as no SN
     * by the gates.
     */
    var snCode = ""
    /**
     * Counters copied into writeSNBean on each save and reset to 0 after a successful upload or a
     * write timeout.
     */
    var writeSNToDeviceNumb = 0//写入设备的次数
    var addProductSNToServerNumb = 0//上传后台的次数
    /**
     * Set by updateDeviceAliasCb or by the 10-second check after a write; together with
     * addProductSNToServerSuccess it controls the back key and the write button.
     */
    var writeSNToDeviceSuccess = false
    var addProductSNToServerSuccess = false
    /**
     * SN last confirmed on the device; when it equals snCode, the next tap skips the write and
     * only uploads.
     */
    private var writtenSnCode = ""
    /**
     * Tap handler for the write button. It checks in this order: an existing device SN, an empty
     * SN, a pending server lookup, an already-written SN needing only upload, and only then asks
     * to confirm the write.
     */
    private fun inputSNCodeToDevice() {

        //不允许重复写入时，设备已有SN则不再写入
        if (!CfDeviceHelper.isAllowToWriteSNAgain&&!writeSNToDeviceSuccess) {
            CfDeviceHelper.device?.deviceSn?.also {
                if (it != "" && it != "NULL" && it != "null") {
                    binding.tvStepTittle.text = "当前执行步骤:该设备已有SN号，无需写入"
                    binding.tvStepTittle.setTextColor(Color.RED)
                    ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "该设备已有SN号，无需写入", Toast.LENGTH_SHORT)
                    return
                }
            }
        }
        if (snCode == "" || snCode == "NULL") {
            binding.tvStepTittle.text ="当前执行步骤:请先扫描SN号后进行操作"
            binding.tvStepTittle.setTextColor(Color.RED)
            ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "请先扫描SN号后进行操作", Toast.LENGTH_SHORT)
            return
        }

        // Blocks writing until checkSNHaveSaved accepted the SN.
        if (!checkSNHaveSavedOK){
            runOnUiThread{
                binding.tvStepTittle.text ="当前执行步骤:后台验证sn中，请稍后再试"
                binding.tvStepTittle.setTextColor(Color.WHITE)
                ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "后台验证sn中，请稍后再试", Toast.LENGTH_SHORT)

            }
            return
        }

        //已写入设备SN但未上传后台,直接上传
        if (writeSNToDeviceSuccess&&!CfDeviceHelper.isAllowToWriteSNAgain&&snCode == writtenSnCode){
            addProductSNToServer()
            return
        }

        CfDeviceHelper.device?.also { device ->
            Log.e(TAG, "inputSNCodeToDevice: vid:${device.vid}--pid:${device.pid}--chid:${device.ch_id}--snCode:$snCode")
            runOnUiThread{
                // The confirmation dialog shows the SN itself as its title.
                tipWriteSNDialog = TipChooseDialog(this, snCode,"请检查是否将上述SN号写入该设备","取消","确定")
                tipWriteSNDialog?.setEvent(object : TipDialog.Event{
                    override fun onConfirm(view: View) {

                        launch(Dispatchers.Main){
                            // The SN goes to the device through the same listener as control
                            // edits, with a one-byte path and snCode as the value; the answer
                            // arrives in updateDeviceAliasCb.
                            CfDeviceHelper.deviceControlSetValueListener?.onControlTypeChanged(byteArrayOf(0x01),snCode)

                            // Waits 10 seconds; if updateDeviceAliasCb already marked success,
                            // there is nothing left to do.
                            delay(10000)
                            //十秒后检查写入结果
                            if (writeSNToDeviceSuccess) return@launch
                            // Otherwise the device's current deviceSn is read; if it equals snCode
                            // the write is treated as successful and the upload starts. A null
                            // deviceSn falls to the failure branch.
                            CfDeviceHelper.device?.deviceSn.also {deviceSn ->
                                Log.e(TAG, "onConfirm: $deviceSn" )
                                if (deviceSn !=null &&deviceSn == snCode){
                                    checkSNHaveSavedOK = true
                                    writeSNToDeviceSuccess = true
                                    writtenSnCode = snCode
                                    binding.tvSnCode.text = "设备SN:${deviceSn}"
                                    addProductSNToServer()
                                }else{
                                    binding.tvStepTittle.text ="当前执行步骤:未获取写入SN返回,请在十秒内再试"
                                    binding.tvStepTittle.setTextColor(Color.RED)
                                    ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "未获取写入SN返回,请在十秒内再试", Toast.LENGTH_SHORT)

                                    // After showing the failure, waits another 10 seconds; unless
                                    // success arrived in the meantime, counters and the write flag
                                    // are reset and the button returns to scanning.
                                    delay(10000)
                                    if (writeSNToDeviceSuccess) return@launch
                                    writeSNToDeviceNumb = 0
                                    addProductSNToServerNumb = 0
                                    writeSNToDeviceSuccess = false
                                    binding.tvInputSn.text ="扫描SN号"
                                    binding.tvInputSn.setBackgroundResource(R.drawable.bg_gray_2b_5)
                                }
                            }
                        }
                    }

                    override fun onCancel(view: View) {
                    }

                })
                tipWriteSNDialog?.show()
            }

        }
    }
    var tipAddSNToServerDialog: TipErrorDialog? = null
    /**
     * Uploads the written SN and logs the attempt. The attempt is saved through
     * saveWriteSNBeanListener with success false before any check, so every call is recorded, even
     * offline ones. It then chooses between adding a new server record and replacing the old SN.
     */
    fun addProductSNToServer(){
        //初始化上传参数
        val msg = ProductMSG()
        CfDeviceHelper.device?.also {
            msg.productName = deviceNameNow
            msg.productSn = snCode
            msg.productPid = it.pid.toString()
            msg.productVid = it.vid.toString()
            msg.loginName = CfDeviceHelper.cfTestAccountName
            msg.seriesId = it.deviceSeriesType
        }

        //添加日志记录
        writeSNBean.sn = snCode
        writeSNBean.writeSNToDeviceNumb = writeSNToDeviceNumb//写入设备的次数
        writeSNBean.addProductSNToServerNumb = addProductSNToServerNumb//上传后台的次数
        writeSNBean.controlUser = CfDeviceHelper.cfTestAccountName
        writeSNBean.whiteSNTime =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        // The pending record is saved together with the request message; a success record with a
        // null message is saved later by the response handlers.
        CfDeviceHelper.saveWriteSNBeanListener?.saveWriteSNBean(writeSNBean,false,msg)
        //请求接口判断是否连接网络
        if (!this@DeviceControlSecondActivity.checkNetWork()){
            binding.tvStepTittle.text ="当前执行步骤:请检查网络后再次向设备写入SN码"
            binding.tvStepTittle.setTextColor(Color.RED)
            ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "请检查网络后再次向设备写入SN码", Toast.LENGTH_SHORT)
            // The error dialog's confirm calls this method again, so the user can retry until the
            // network is back.
            addProductSNToServerDialog("请检查网络后再次向设备写入SN码")
            return
        }

        if (snCode == "NULL" ){
            binding.tvStepTittle.text ="当前执行步骤:请先扫描SN号后进行操作"
            binding.tvStepTittle.setTextColor(Color.RED)
            ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "SN错误", Toast.LENGTH_SHORT)
            return
        }

        // The success flag is cleared and the attempt counted before choosing add or reset, so
        // both paths share this bookkeeping.
        addProductSNToServerSuccess = false
        addProductSNToServerNumb++

        //无老SN或不允许重复写入时新增,否则覆盖
        if (TextUtils.isEmpty(oldSn)||oldSn == "NULL"||!CfDeviceHelper.isAllowToWriteSNAgain){

            CFTestRetrofit.mCFTestMSGRequest.getAddProductSnCall(msg).enqueue(object : Callback<ResponseResult<String>> {

                override fun onFailure(call: Call<ResponseResult<String>>, t: Throwable) {
                    Log.e(TAG, "onFailure: " )
                    runOnUiThread {
                        binding.tvStepTittle.text ="当前执行步骤:请检查网络后再次上传SN码"
                        binding.tvStepTittle.setTextColor(Color.RED)
                        binding.tvInputSn.text ="上传SN"
                        ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "请检查网络后再次上传SN码", Toast.LENGTH_SHORT)
                        addProductSNToServerDialog("请检查网络后再次上传SN码")
                    }


                }

                override fun onResponse(
                    call: Call<ResponseResult<String>>,
                    response: Response<ResponseResult<String>>
                ) {
                    Log.e(TAG, "onResponse: response.body():${response.body()}")
                    val result = response.body()
                    if (result != null) {
                        if (result.code == 0) {
                            //code为0时上传成功，再校验返回的SN
                            runOnUiThread {
                                binding.tvStepTittle.text = "当前执行步骤:再次校验SN号是否已上传后台"
                                binding.tvStepTittle.setTextColor(Color.WHITE)
                                binding.tvInputSn.text = "校验中"
                                binding.tvInputSn.setBackgroundResource(R.drawable.bg_blue_4477d8_5)
                            }

                            // A zero code alone is not enough; the SN echoed in data must equal
                            // snCode before the upload counts as successful.
                            if(result.data==snCode){
                                checkSNHaveSavedOK = true
                                runOnUiThread {
                                    ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "SN码上传后台成功", Toast.LENGTH_SHORT)
                                    binding.tvStepTittle.text ="当前执行步骤:SN码上传后台成功,请进行下一个设备SN写入"
                                    binding.tvStepTittle.setTextColor(Color.GREEN)
                                    //添加日志
                                    writeSNBean.sn = snCode
                                    writeSNBean.writeSNToDeviceNumb = writeSNToDeviceNumb//写入设备的次数
                                    writeSNBean.addProductSNToServerNumb = addProductSNToServerNumb//上传后台的次数
                                    writeSNBean.controlUser = CfDeviceHelper.cfTestAccountName
                                    writeSNBean.whiteSNTime =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                                    // On success a record with success true is saved, the counters
                                    // are reset and addProductSNToServerSuccess becomes true,
                                    // which lets the back key leave the screen.
                                    CfDeviceHelper.saveWriteSNBeanListener?.saveWriteSNBean(writeSNBean,true,null)
                                    writeSNToDeviceNumb = 0//写入设备的次数
                                    addProductSNToServerNumb = 0//上传后台的次数
                                    addProductSNToServerSuccess = true
                                    binding.tvInputSn.text ="执行成功"
                                    binding.tvInputSn.setBackgroundResource(R.drawable.bg_green_cc00ee00_5)
                                }

                            }else{
                                runOnUiThread {
                                    //返回的SN与当前SN不一致
                                    binding.tvStepTittle.text = "当前执行步骤:上传失败,请重新上传SN"
                                    binding.tvStepTittle.setTextColor(Color.RED)
                                    binding.tvInputSn.text = "上传SN"
                                    ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "上传失败,请重新上传SN", Toast.LENGTH_SHORT)
                                    // An echoed SN that does not match is reported in the retry
                                    // dialog, so the user can upload again.
                                    addProductSNToServerDialog(result.msg + ",请重新上传SN")
                                }
                            }
                        } else {
                            runOnUiThread {
                                //非0返回错误,后台更新错误,
                                binding.tvStepTittle.text = "当前执行步骤:${result.msg},请重新上传SN"
                                binding.tvStepTittle.setTextColor(Color.RED)
                                binding.tvInputSn.text = "上传SN"
                                ContinueToast.getInstance().show(this@DeviceControlSecondActivity, result.msg + ",请重新上传SN", Toast.LENGTH_SHORT)
                                addProductSNToServerDialog(result.msg + ",请重新上传SN")
                            }
                        }

                    }

                }

            })
            return
        }
        // Reached only when an old SN exists and rewriting is allowed.
        resetProductSnToServer()
    }

    /**
     * Error dialog titled with snCode; its only action retries addProductSNToServer, which runs
     * the add or reset choice again.
     */
    fun addProductSNToServerDialog(errorMsg:String) {
        tipAddSNToServerDialog = TipErrorDialog(this, snCode,errorMsg,"确定")
        tipAddSNToServerDialog?.setClickEvent(object : TipDialog.Event{
            override fun onCancel(view: View) {
            }

            override fun onConfirm(view: View) {
                addProductSNToServer()
            }
        })
        tipAddSNToServerDialog?.show()
    }
    var tipWriteSNDialog :TipChooseDialog? = null
    //覆盖后台SN
    private fun resetProductSnToServer(){
        val sn = ResetProductSn()
        CfDeviceHelper.device?.also {
            // Uses the device's own deviceName, not deviceNameNow from the dropdown.
            sn.productName = it.deviceName
            sn.newProductSn = snCode//新的产品SN
            sn.oldProductSn = oldSn
            sn.pid = it.pid.toString()
            sn.vid = it.vid.toString()
            sn.loginName = CfDeviceHelper.cfTestAccountName
            sn.seriesId = it.deviceSeriesType
        }
        CFTestRetrofit.mCFTestMSGRequest.resetProductSnCall(sn)
            .enqueue(object : Callback<ResponseResult<String>> {
            override fun onResponse(
                call: Call<ResponseResult<String>>,
                response: Response<ResponseResult<String>>

            ) {
                val result = response.body()
                if (result != null) {
                    if (result.code == 0) {
                        //code为0时覆盖成功

                        runOnUiThread {
                            binding.tvStepTittle.text = "当前执行步骤:再次校验SN号是否已上传后台"
                            binding.tvStepTittle.setTextColor(Color.WHITE)
                            binding.tvInputSn.text = "校验中"
                            binding.tvInputSn.setBackgroundResource(R.drawable.bg_blue_4477d8_5)
                        }
                        checkSNHaveSavedOK = true
                        runOnUiThread {
                            ContinueToast.getInstance()
                                .show(this@DeviceControlSecondActivity, "SN码上传后台覆盖成功", 0)
                            binding.tvStepTittle.text = "当前执行步骤:SN码上传后台覆盖成功,请进行下一个设备SN写入"
                            binding.tvStepTittle.setTextColor(Color.GREEN)

                            //添加日志
                            writeSNBean.sn = snCode
                            writeSNBean.writeSNToDeviceNumb = writeSNToDeviceNumb//写入设备的次数
                            writeSNBean.addProductSNToServerNumb = addProductSNToServerNumb//上传后台的次数
                            writeSNBean.controlUser = CfDeviceHelper.cfTestAccountName
                            writeSNBean.whiteSNTime =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                            CfDeviceHelper.saveWriteSNBeanListener?.saveWriteSNBean(writeSNBean,true,null)
                            writeSNToDeviceNumb = 0//写入设备的次数
                            addProductSNToServerNumb = 0//上传后台的次数
                            addProductSNToServerSuccess = true

                            binding.tvInputSn.text = "执行成功"
                            binding.tvInputSn.setBackgroundResource(R.drawable.bg_green_cc00ee00_5)
                        }

                    } else {
                        // No retry dialog is shown here; addProductSNToServerSuccess stays false,
                        // so pressing back opens the upload dialog again.
                        result.msg?.let { ContinueToast.getInstance().show(this@DeviceControlSecondActivity, it, Toast.LENGTH_SHORT) }
                    }

                }
            }

            override fun onFailure(
                call: Call<ResponseResult<String>>,
                t: Throwable
            ) {
                // Network failure shows the retry dialog, whose confirm goes back through
                // addProductSNToServer.
                runOnUiThread {
                    binding.tvStepTittle.text = "当前执行步骤:请检查网络后再次上传SN码"
                    binding.tvStepTittle.setTextColor(Color.RED)
                    binding.tvInputSn.text = "上传SN"
                    ContinueToast.getInstance().show(this@DeviceControlSecondActivity, "请检查网络后再次上传SN码", Toast.LENGTH_SHORT)
                    addProductSNToServerDialog("请检查网络后再次上传SN码")
                }
            }

        })

    }

    /**
     * While the USB scanner is intercepting, every key except BACK goes to its analyser and is
     * consumed, so scanned characters never reach focused views; BACK still passes through so the
     * user can leave.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {

        //扫码枪输入时劫持键盘事件
        if (UsbKeyboardScanUtils.usbKeyboardAutoScan.isIntercept){
            if (event.keyCode != KeyEvent.KEYCODE_BACK){
                Log.e(TAG, "dispatchKeyEvent: " )
                UsbKeyboardScanUtils.usbKeyboardAutoScan.analysisKeyEvent(event)
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
