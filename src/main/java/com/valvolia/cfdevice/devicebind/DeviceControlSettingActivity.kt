/*
 * Shows the secondary control list for the current device, lets the user change each control, and
 * sends every change to the device. initDeviceControlList loads ProductControlBean items from
 * DeviceGetAttrsUtils into productControlBeanList, hands that list to the adapter, and routes the
 * adapter's switch, select, progress, click, text and time events back here by list position. Each
 * handler updates the bean at that position and passes the bean's path and value to
 * CfDeviceHelper's set-value listener. The picker dialogs also refresh the row that the adapter
 * stored in its holder field. Device replies arrive in deviceControlSetValueCallBack, which writes
 * the value into the matching bean and refreshes that row; the callback is registered in create
 * and removed in onDestroy, while the firmware row and the LiveEventBus observers handle updates,
 * unplugging and failed token refresh.
 */
package com.valvolia.cfdevice.devicebind

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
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
import com.valvolia.cfdevice.databinding.ActivityDeviceControlSettingBinding
import com.valvolia.cfdevice.listener.ProductControlAdapterListener
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.cfdevice.utils.DeviceUpdateUtils
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.uikit.widget.dialog.WheelViewDialog
import com.valvolia.uikit.widget.wheelpicker.DatePickerDialog
import com.valvolia.uikit.widget.wheelpicker.DatePickerView
import com.valvolia.uikit.widget.wheelpicker.ThreePickerDialog
import com.valvolia.uikit.widget.wheelpicker.ThreePickerView
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.zbase.arch.BaseVMActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@ActivityTAG(tag = "p_device_other&&设备控制-更多功能")
class DeviceControlSettingActivity : BaseVMActivity() {
    val TAG: String = "DeviceControlSettingActivity"
    /**
     * Reading binding for the first time inflates the layout and makes it the content view, so the
     * screen needs no separate setContentView call. Setting the lifecycle owner lets LiveData
     * bindings in the layout follow this activity.
     */
    val binding: ActivityDeviceControlSettingBinding by lazy {
        DataBindingUtil.setContentView<ActivityDeviceControlSettingBinding>(this, R.layout.activity_device_control_setting)
            .apply {
                lifecycleOwner = this@DeviceControlSettingActivity
            }
    }

    /**
     * Positions reported by the adapter, and the index computed in onSetAttrsCb, are both used to
     * index this list, so its order must match the adapter's rows. It stays an empty list when no
     * device is present.
     */
    var productControlBeanList: MutableList<ProductControlBean> = ArrayList()
    var mDeviceControlSecondaryAdapter: DeviceControlSecondaryAdapter =
        DeviceControlSecondaryAdapter()

    /**
     * Created on first use in initPickTime and reused afterwards. Its listener is replaced on
     * every show, so the callback always acts on the position that opened it most recently.
     */
    lateinit var timePickerDialog: ThreePickerDialog
    /**
     * Created on first use in initPickDate and reused afterwards. As with the time picker, its
     * listener is set again on every show.
     */
    lateinit var datePickerDialog: DatePickerDialog
    /**
     * A new dialog is built for each select event; this field only keeps the most recent one.
     */
    var wheelViewDialog: WheelViewDialog? = null
    /**
     * Holds the last permission prompt built by requestPermissionStorage.
     */
    var tipDialog: TipChooseDialog? = null
    override fun create(savedInstanceState: Bundle?) {
        initLiveEventBus()
        // Registering here and unregistering in onDestroy means device replies update this screen
        // only while it exists.
        CfDeviceHelper.registerDeviceControlSetValueCallBack(deviceControlSetValueCallBack)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        initDeviceControlList()
        // Uses the same current device as initDeviceControlList. A null device shows the fallback
        // name and leaves the firmware row saying the firmware is newest.
        val device =
            CfDeviceHelper.getDevice()
        binding.tvDeviceName.text = device?.deviceAliasName ?: "module"

        // The device needs an update only if some entry in the pending-update list has a cfDevice
        // whose vid, pid and ch_id all equal the current device's. Entries with a null cfDevice
        // never match. The flag is computed once here and captured by the click listener below, so
        // it stays fixed while the screen is open.
        var isNeedUpdate = false
        for (deviceNeedUpdateBean in DeviceUpdateUtils.getDeviceNeedUpdateList()) {
            if (device != null) {
                if (deviceNeedUpdateBean.cfDevice != null && device.vid == deviceNeedUpdateBean.cfDevice!!.vid) {
                    if (deviceNeedUpdateBean.cfDevice != null && device.pid == deviceNeedUpdateBean.cfDevice!!.pid) {
                        if (deviceNeedUpdateBean.cfDevice != null && device.ch_id == deviceNeedUpdateBean.cfDevice!!.ch_id) {
                            isNeedUpdate = true
                        }
                    }
                }
            }
        }
        if (isNeedUpdate) {
            binding.tvDeviceUpdate.text =
                getString(R.string.click_to_firmware_update)
        } else {
            binding.tvDeviceUpdate.text =
                getString(R.string.is_newest_firmware)
        }

        // On Android 11 and above the storage check always passes. Below that, a missing grant
        // opens the settings prompt and stops the click. Only with the grant and a pending update
        // does the firmware update start; with no pending update the click does nothing.
        binding.tvDeviceUpdate.setOnClickListener {
            if (!checkPermissionStorage()) {
                requestPermissionStorage()
                return@setOnClickListener
            }
            if (isNeedUpdate) {
                DeviceUpdateUtils.checkUpdateFirmware(this, true)
            }
        }

        binding.ivBack.setOnClickListener {
            TrackAppViewClickUtils.saveClickMsgToDB("51_back_click@@设备控制-更多功能-返回")
            onBackPressed()
        }
    }

    /**
     * Leaves by calling finish() directly, so the back arrow and the unplug event both close the
     * screen the same way.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun startObserve() {

    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops onSetAttrsCb from writing into the list or
        // launching adapter refreshes after the screen is gone.
        CfDeviceHelper.unRegisterDeviceControlSetValueCallBack(deviceControlSetValueCallBack)
        super.onDestroy()
    }

    fun initLiveEventBus() {
        // Both observers use this activity as lifecycle owner, so they stop delivering once it is
        // destroyed. A failed token refresh simply closes the screen.
        LiveEventBus.get(
            "REFRESH_TOKEN_FAILED",
            String::class.java
        ).observe(this) {
            finish()
        }
        LiveEventBus.get(
            "CF_DEVICE_PLUGGING_OUT_NOW_CONTROL",
            String::class.java
        ).observe(this) {
            // When the device is unplugged during an update, the update is first marked as failed.
            // Any update dialog is then dismissed before leaving, so no dialog outlives the
            // activity.
            if (DeviceUpdateUtils.isUpdating()) {
                DeviceUpdateUtils.firmwareUpdateFailed()
            }
            DeviceUpdateUtils.dialogDismiss()
            onBackPressed()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each touch, when the input method service is available, the soft keyboard is hidden
        // and the adapter's edit-text row is set back to its gray background. The event is then
        // dispatched normally, so tapping anywhere ends text editing visually.
        val imm = (binding.root.context.getSystemService(INPUT_METHOD_SERVICE));
        if (imm != null) {
            Utils.hideKeyboard(binding.root)
            mDeviceControlSecondaryAdapter.setEditStringHolderBackgroundGray()
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun initDeviceControlList() {
        val device =
            CfDeviceHelper.getDevice()
        // Without a device the list keeps its current contents, which on first launch is empty.
        device?.let {
            productControlBeanList = DeviceGetAttrsUtils.getProductControlSecondaryList(it)
        }
        // An empty list still gets an adapter, so the user sees an empty list together with the
        // toast.
        if (productControlBeanList.size == 0) {
            ContinueToast.instance.show(
                this,
                getString(R.string.not_get_device_attrs_list),
                0
            )
        }
        val rvDeviceControlList = binding.rvDeviceControlList
        rvDeviceControlList.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        )
        // Every listener below looks items up by position in productControlBeanList, so the list
        // given to the adapter here must stay in the same order as these lookups.
        mDeviceControlSecondaryAdapter.setProductControlBeanList(productControlBeanList)
        rvDeviceControlList.setAdapter(mDeviceControlSecondaryAdapter)
        mDeviceControlSecondaryAdapter.notifyDataSetChanged()
        // Each handler follows one pattern: find the bean by row position, change its state, then
        // send its path and getProductControlBeanValue to the set-value listener. If no listener
        // is registered, the ?. call skips the send and only the local bean changes.
        mDeviceControlSecondaryAdapter.setProductControlListener(object :
            ProductControlAdapterListener {
            override fun onControlTypeSwitch(position: Int, isOpen: Boolean) {
                Log.e(TAG, "onControlTypeSwitch: position:" + position + "--isOpen:" + isOpen)
                val productControlBean = productControlBeanList[position]
                // The open state is stored on the bean before its value is read for sending.
                productControlBean.isControlOpen = isOpen
                CfDeviceHelper.getDeviceControlSetValueListener()
                    ?.onControlTypeChanged(
                        productControlBean.path,
                        productControlBean.getProductControlBeanValue()
                    )
            }

            override fun onControlTypeSelect(position: Int) {
                Log.e(TAG, "onControlTypeSelect: position:" + position)
                // The select value is sent later, from the wheel dialog, and only when a different
                // item is picked.
                initSelectWheelView(position)
            }

            override fun onControlTypeProgressbar(position: Int, progress: Int) {
                Log.e(
                    TAG,
                    "onControlTypeProgressbar: position:" + position + "--progress:" + progress
                )
                val productControlBean = productControlBeanList[position]
                // The progress goes through setControlProgress rather than a plain field. The
                // value sent is read back from the bean afterwards.
                productControlBean.setControlProgress(progress)
                CfDeviceHelper.getDeviceControlSetValueListener()
                    ?.onControlTypeChanged(
                        productControlBean.path,
                        productControlBean.getProductControlBeanValue()
                    )
            }

            override fun onControlTypeClick(position: Int, controlClickValue: Int) {
                // The control name decides whether a click needs confirmation. Both restore names
                // and "Pair" show a dialog and return, so the send at the end of this method runs,
                // immediately, only for other names.
                when (productControlBeanList[position].getControlName()) {
                    "Reset Default", "Restore Default" -> {
                        val tipDialog = TipDialog(
                            this@DeviceControlSettingActivity,
                            getString(
                                R.string.restore_default
                            ),
                            getString(
                                R.string.you_sure_to_restore_default
                            ),
                            getString(R.string.dialog_cancel),
                            getString(R.string.dialog_ok)
                        )
                        tipDialog.show()
                        tipDialog.setEvent(object : TipDialog.Event {
                            override fun onConfirm(view: View) {
                                Log.e(
                                    TAG,
                                    "onControlTypeClick: position:" + position + "--controlClickValue:" + controlClickValue
                                )
                                val productControlBean = productControlBeanList[position]
                                // The click value is stored and sent only on confirm. Cancelling
                                // leaves the bean unchanged and sends nothing.
                                productControlBean.controlClickValue = controlClickValue

                                CfDeviceHelper.getDeviceControlSetValueListener()
                                    ?.onControlTypeChanged(
                                        productControlBean.path,
                                        productControlBean.getProductControlBeanValue()
                                    )
                            }

                            override fun onCancel(view: View) {

                            }

                        })
                        return
                    }

                    "Pair" -> {
                        val device =
                            CfDeviceHelper.getDevice()
                        if (device != null) {
                            // For devices with attribute type 0, pairing requires Power A or Power
                            // B to be on in the current list; otherwise a toast explains the rule
                            // and nothing is sent. The return below skips the general pair dialog.
                            if (device.deviceAttributeType == 0) {
                                // The check runs in a coroutine on the main dispatcher because it
                                // shows dialogs and toasts.
                                launch(Dispatchers.Main) {
                                    //first check A power or B power is open
                                    if (productControlBeanList.any {
                                            (it.controlName == "Power A" && it.isControlOpen)
                                                    || (it.controlName == "Power B" && it.isControlOpen)
                                        }) {
                                        val tipDialog = TipChooseDialog(
                                            this@DeviceControlSettingActivity,
                                            getString(
                                                R.string.pair
                                            ),
                                            getString(
                                                R.string.you_sure_to_pair
                                            ),
                                            getString(R.string.dialog_cancel),
                                            getString(R.string.dialog_ok)
                                        )
                                        tipDialog.show()
                                        tipDialog.setEvent(object : TipDialog.Event {
                                            override fun onConfirm(view: View) {
                                                Log.e(
                                                    TAG,
                                                    "onControlTypeClick: position:" + position + "--controlClickValue:" + controlClickValue
                                                )
                                                val productControlBean =
                                                    productControlBeanList[position]
                                                productControlBean.controlClickValue =
                                                    controlClickValue

                                                CfDeviceHelper.getDeviceControlSetValueListener()
                                                    ?.onControlTypeChanged(
                                                        productControlBean.path,
                                                        productControlBean.getProductControlBeanValue()
                                                    )
                                            }

                                            override fun onCancel(view: View) {

                                            }

                                        })
                                    } else {
                                        ContinueToast.instance.show(
                                            this@DeviceControlSettingActivity, getString(
                                                R.string.you_must_open_A_or_B_power_then_pair
                                            ), 0
                                        )

                                    }
                                }
                                return
                            }
                        }
                        // A null device, or any attribute type other than 0, goes straight to the
                        // pair confirmation.
                        val tipDialog = TipChooseDialog(
                            this@DeviceControlSettingActivity,
                            getString(
                                R.string.pair
                            ),
                            getString(
                                R.string.you_sure_to_pair
                            ),
                            getString(R.string.dialog_cancel),
                            getString(R.string.dialog_ok)
                        )
                        tipDialog.show()
                        tipDialog.setEvent(object : TipDialog.Event {
                            override fun onConfirm(view: View) {
                                Log.e(
                                    TAG,
                                    "onControlTypeClick: position:" + position + "--controlClickValue:" + controlClickValue
                                )
                                val productControlBean = productControlBeanList[position]
                                productControlBean.controlClickValue = controlClickValue

                                CfDeviceHelper.getDeviceControlSetValueListener()
                                    ?.onControlTypeChanged(
                                        productControlBean.path,
                                        productControlBean.getProductControlBeanValue()
                                    )
                            }

                            override fun onCancel(view: View) {

                            }

                        })
                        return
                    }

                    else -> {
                    }
                }
                // Reached only for names not matched above. For example, clicking any row not
                // named after a restore action or "Pair" sends controlClickValue at once.
                Log.e(
                    TAG,
                    "onControlTypeClick: position:" + position + "--controlClickValue:" + controlClickValue
                )
                val productControlBean = productControlBeanList[position]
                productControlBean.controlClickValue = controlClickValue

                CfDeviceHelper.getDeviceControlSetValueListener()
                    ?.onControlTypeChanged(
                        productControlBean.path,
                        productControlBean.getProductControlBeanValue()
                    )
            }

            override fun onControlTypeEditString(position: Int, edit: String) {
                Log.e(TAG, "onControlTypeEditString: position:" + position + "--edit:" + edit)
                val productControlBean = productControlBeanList[position]
                productControlBean.setEditString(edit)

                CfDeviceHelper.getDeviceControlSetValueListener()
                    ?.onControlTypeChanged(
                        productControlBean.path,
                        productControlBean.getProductControlBeanValue()
                    )
            }

            override fun onControlTypeTime(position: Int, timeType: Int) {
                // Time type 0 opens the hour/minute/second picker; any other value opens the date
                // picker.
                if (timeType == 0) {         //set time
                    initPickTime(position)
                } else {      //set date
                    initPickDate(position)
                }
            }
        })
    }

    fun initSelectWheelView(position: Int) {
        // Without select names there is nothing to list, so no dialog opens.
        if (productControlBeanList[position].controlSelectNames == null) {
            return
        }
        wheelViewDialog = WheelViewDialog(
            this,
            productControlBeanList[position].controlSelectNames,
            productControlBeanList[position].controlSelectItemStr, true
        )
        wheelViewDialog!!.show()
        wheelViewDialog!!.setWheelViewPickClickListener(object :
            WheelViewDialog.WheelViewPickClickListener {
            override fun onPickCancelClick() {
            }

            override fun onPickOkClick(pickPosition: Int) {
                Log.e(
                    TAG,
                    "onPickOkClick: " + productControlBeanList[position].controlSelectNames[pickPosition]
                )
                val productControlBean = productControlBeanList[position]
                // Picking the item that is already selected sends nothing. For example, with
                // controlSelectItem 2, choosing 2 only logs, while choosing 0 stores 0, refreshes
                // the row and sends the value.
                if (pickPosition != productControlBean.controlSelectItem) {
                    productControlBean.controlSelectItem = pickPosition
                    // The adapter keeps the holder of the row that opened the dialog, and the cast
                    // assumes that row is a select row. The holder is cleared after use so a later
                    // dialog cannot refresh a stale row.
                    val holder =
                        mDeviceControlSecondaryAdapter.holder as DeviceControlSecondaryAdapter.DeviceSecondListSelectHolder
                    holder.refreshSelectType(productControlBean.controlSelectItemStr)
                    mDeviceControlSecondaryAdapter.holder = null

                    CfDeviceHelper.getDeviceControlSetValueListener()
                        ?.onControlTypeChanged(
                            productControlBean.path,
                            productControlBean.getProductControlBeanValue()
                        )
                } else {
                    Log.e(TAG, "onPickOkClick: do not choose the same position")
                }
            }

        })
    }

    fun initPickDate(position: Int) {
        if (!::datePickerDialog.isInitialized) {
            datePickerDialog = DatePickerDialog(this)
        }
        // The picker starts on the bean's current date string.
        datePickerDialog.setDefaultDate(productControlBeanList[position].timePickerDateStr)
        datePickerDialog.show()
        datePickerDialog.setOnClickCancelOrOkListener(object :
            DatePickerView.OnClickCancelOrOkListener {
            override fun onClickCancel() {
                datePickerDialog.dismiss()
            }

            override fun onClickOk(year: Int, month: Int, day: Int) {
                val productControlBean = productControlBeanList[position]
                // When setTimePickerDate returns false, the dialog stays open and nothing is sent.
                if (productControlBean.setTimePickerDate(year, month, day)) {
                    Log.e(
                        TAG,
                        "onControlTypeSwitch: position:" + position + "--date:" + productControlBean.timePickerDateStr
                    )
                    // The stored date is year-month-day, and the row shows it as month/day/year;
                    // for example, "YYYY-MM-DD" becomes "MM/DD/YYYY". A string that does not split
                    // into three parts leaves the row text unchanged, but the holder is still
                    // cleared and the value still sent.
                    val s = productControlBean.timePickerDateStr.split("-")
                    if (s.size == 3) {
                        val holder =
                            mDeviceControlSecondaryAdapter.holder as DeviceControlSecondaryAdapter.DeviceSecondTimePickerHolder
                        holder.refreshTvTimeYear(s[1] + "/" + s[2] + "/" + s[0])
                    }
                    mDeviceControlSecondaryAdapter.holder = null
                    datePickerDialog.dismiss()
                    CfDeviceHelper.getDeviceControlSetValueListener()
                        ?.onControlTypeChanged(
                            productControlBean.path,
                            productControlBean.getProductControlBeanValue()
                        )
                } else {
                    Log.e(TAG, "onPickOkClick: do not choose the same time")
                }

            }

        })
    }

    fun initPickTime(position: Int) {
        if (!::timePickerDialog.isInitialized) {
            timePickerDialog = ThreePickerDialog(this)
        }
        // The hour, minute and second labels are set again before each show.
        timePickerDialog.setDefaultDate(productControlBeanList[position].timePickerTimeStr)
        timePickerDialog.setDefaultThreeStr(
            getString(R.string.hour), getString(
                R.string.minute
            ), getString(R.string.seconds)
        )
        timePickerDialog.show()
        timePickerDialog.setOnClickCancelOrOkListener(object :
            ThreePickerView.OnClickCancelOrOkListener {
            override fun onClickCancel() {
                timePickerDialog.dismiss()
            }

            override fun onClickOk(first: Int, second: Int, three: Int) {
                val productControlBean = productControlBeanList[position]
                // As with the date picker, a false return keeps the dialog open and sends nothing.
                // On success the row shows timePickerTimeStr exactly as stored, with no
                // reformatting.
                if (productControlBean.setTimePickerTime(first, second, three)) {
                    Log.e(
                        TAG,
                        "onControlTypeSwitch: position:" + position + "--date:" + productControlBean.timePickerTimeStr
                    )
                    val holder =
                        mDeviceControlSecondaryAdapter.holder as DeviceControlSecondaryAdapter.DeviceSecondTimePickerHolder
                    holder.refreshTvTimeHour(productControlBean.timePickerTimeStr)
                    mDeviceControlSecondaryAdapter.holder = null
                    timePickerDialog.dismiss()
                    CfDeviceHelper.getDeviceControlSetValueListener()
                        ?.onControlTypeChanged(
                            productControlBean.path,
                            productControlBean.getProductControlBeanValue()
                        )
                } else {
                    Log.e(TAG, "onPickOkClick: do not choose the same time")
                }
            }

        })
    }

    @SuppressLint("NewApi")
    fun checkPermissionStorage(): Boolean {
        // From Android 11 (API 30) up, no check is made and the result is true. Below that, both
        // read and write external storage must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return true
        return PermissionUtils.checkPermissionAllGranted(
            this, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )

    }

    @SuppressLint("NewApi")
    private fun requestPermissionStorage() {
        // This matches checkPermissionStorage, which returns true on API 30 and above, so no
        // prompt is built there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return
        Log.e(TAG, "requestPermissionStorage: requestPermissionStorage--false")
        // Runtime permissions are not requested from here. Instead the user is shown a dialog and
        // sent to the app settings.
        val mList = PermissionUtils.checkMorePermissions(
            this, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
        val stringBuilder = StringBuilder()
        // Both permissions map to the same storage label, and the loop breaks on the first one not
        // granted. The label therefore appears at most once, followed by a comma.
        for (s in mList) {
            //2.1 检测是否已经获取该权限
            if (ContextCompat.checkSelfPermission(
                    this,
                    s
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (s == Manifest.permission.READ_EXTERNAL_STORAGE) {
                    stringBuilder.append(getString(R.string.permission_storage))
                        .append(",")
                    break
                }
                if (s == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    stringBuilder.append(getString(R.string.permission_storage))
                        .append(",")
                    break
                }
            }
        }
        // Removes that trailing comma before the label goes into the message format.
        stringBuilder.deleteRange(stringBuilder.length - 1, stringBuilder.length)
        tipDialog = TipChooseDialog(this,
            getString(R.string.permission_grant),
            String.format(
                getString(R.string.update_firmware_permission_needed),
                stringBuilder.toString()
            ), getString(R.string.dialog_cancel),
            getString(R.string.forward))
        tipDialog?.show()
        tipDialog?.setEvent(object : TipDialog.Event {
            // Confirming opens this app's settings page; cancelling only closes the dialog.
            override fun onConfirm(view: View) {
                PermissionUtils.toAppSetting(this@DeviceControlSettingActivity)
            }

            override fun onCancel(view: View) {
            }

        })
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    /**
     * Receives replies to set-attribute requests and matches them by path only, not by vid, pid or
     * ch_id.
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
            Log.e(TAG, "onSetAttrsCb: path:" + path.contentToString() + "--value" + value)
            // valueRefresh counts list positions. Type-3 beans are skipped for matching but still
            // counted, so the index always equals the bean's position. For example, with [type 3,
            // bean with path P], a reply for P skips index 0 and writes the value at index 1.
            var valueRefresh = 0
            for (productControlBean in productControlBeanList) {
                if (productControlBean.controlType == 3) {
                    valueRefresh++
                    continue
                }
                // contentEquals compares the byte arrays by content, so a separate array carrying
                // the same bytes still matches. Every matching bean is updated, not only the
                // first.
                if (productControlBean.path.contentEquals(path)) {
                    Log.e(
                        TAG,
                        "onSetAttrsCb: productControlBean.path:" + productControlBean.path.contentToString()
                    )
                    Log.e(TAG, "onSetAttrsCb: valueRefresh:" + valueRefresh)
                    productControlBeanList[valueRefresh].productControlBeanValue = value
                    // The position is copied to a val because the coroutine may run after the loop
                    // has advanced valueRefresh, and a captured var would be read at that later
                    // time.
                    val refreshPosition = valueRefresh
                    // The adapter refresh is posted to the main dispatcher so the row is redrawn
                    // on the UI thread, whichever thread delivers the reply.
                    launch(Dispatchers.Main) {
                        mDeviceControlSecondaryAdapter.refreshItemValueChanged(refreshPosition)
                    }
                }
                valueRefresh++
            }
        }

    }
}
