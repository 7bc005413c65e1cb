/*
 * Shows a bottom dialog that lists device names and reports the user's picks through a
 * DeviceNameSelectCallBack. bindView hands the bean list to the adapter and wires the adapter's
 * listener. A single pick is forwarded straight to the callback, while a toggle only flips
 * isChoice on the matching bean. When deviceNameChooseMore is true, a refresh icon, a tip and a
 * cancel/OK row are also shown, and OK gathers every bean whose isChoice is true. The callback is
 * read when each event fires, so it can be set before or after the dialog is built.
 */
package com.valvolia.cfdevice

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.valvolia.cfdevice.adapter.DeviceRepairNameSelectAdapter
import com.valvolia.cfdevice.bean.DeviceRepairNameSelectBean
import com.valvolia.cfdevice.databinding.DialogDeviceRepairNameSelectBinding
import com.valvolia.cfdevice.listener.DeviceRepairNameSelectListener
import com.valvolia.uikit.widget.SpanTextView
import com.valvolia.uikit.widget.dialog.BottomDialog

import java.util.ArrayList

class DeviceRepairNameSelectDialog(
    context: Context,
    var deviceRepairNameSelectBeanList: List<DeviceRepairNameSelectBean>,
    val deviceNameChooseMore: Boolean,
    /**
     * 用来大标题文字
     */
    val mainTittle: String,
    /**
     * 用来确定按钮
     */
    val dialog_ok: String?=null,
    /**
     * 用来取消按钮
     */
    val dialog_cancel: String?=null,
) : BottomDialog(context) {

    /**
     * Every call goes through ?., so events that fire while this is null are dropped silently.
     */
    var deviceNameSelectCallBack: DeviceNameSelectCallBack? = null
    /**
     * The JvmName gives Java callers a setter whose JVM name does not clash with the setter the
     * var property already generates.
     */
    @JvmName("setDeviceNameSelectCallBackForm") fun setDeviceNameSelectCallBack(value: DeviceNameSelectCallBack?) { deviceNameSelectCallBack = value }
    /**
     * The adapter only receives the list inside bindView, so a list set after that is seen by the
     * toggle loop and the OK button but not by the adapter.
     */
    @JvmName("setDeviceRepairNameSelectBeanListForm") fun setDeviceRepairNameSelectBeanList(value: List<DeviceRepairNameSelectBean>) { deviceRepairNameSelectBeanList = value }

    /**
     * Inflated with no parent on first access, which is the first line of bindView, and reused
     * afterwards by setTVTipText.
     */
    private val binding:DialogDeviceRepairNameSelectBinding by lazy {
        DataBindingUtil.inflate(layoutInflater,
            R.layout.dialog_device_repair_name_select,null,false)
    }

    var deviceNAmeSelectAdapter: DeviceRepairNameSelectAdapter = DeviceRepairNameSelectAdapter()
    @JvmName("getDeviceNAmeSelectAdapterForm") fun getDeviceNAmeSelectAdapter(): DeviceRepairNameSelectAdapter = deviceNAmeSelectAdapter

    override fun bindView(): View {
        binding.tvMainTittle.text=mainTittle
        // The beans are given to the adapter before it is attached to the RecyclerView below.
        deviceNAmeSelectAdapter.setDeviceRepairNameSelectBeanList(deviceRepairNameSelectBeanList)
        binding.rvNameStr.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvNameStr.adapter = deviceNAmeSelectAdapter
        deviceNAmeSelectAdapter.setDeviceRepairNameSelectListener(object : DeviceRepairNameSelectListener {
            override fun selectOneDevice(deviceName: String) {
                deviceNameSelectCallBack?.selectOneDevice(deviceName)
            }

            // Matches on deviceName and stops at the first hit, so with duplicate names only the
            // first bean changes, and an unknown name changes nothing.
            override fun selectOrCancelDevice(deviceName: String, isChoice: Boolean) {
                for (stateStrBean in deviceRepairNameSelectBeanList) {
                    if (stateStrBean.deviceName == deviceName) {
                        stateStrBean.isChoice = isChoice
                        break
                    }
                }
            }
        })
        // When this is false, the refresh icon, tip and button row keep whatever visibility the
        // layout gives them.
        if(deviceNameChooseMore){
            binding.ivBleScanRefresh.visibility=View.VISIBLE
            binding.ivBleScanRefresh.visibility=View.VISIBLE
            binding.tvTip.visibility=View.VISIBLE
            binding.llNextOrBack.visibility=View.VISIBLE


            binding.ivBleScanRefresh.setOnClickListener {
                deviceNameSelectCallBack?.bleScanRefresh()
            }
            // dialog_cancel and dialog_ok default to null and are passed to the text unchanged.
            binding.tvCancel.text=dialog_cancel
            binding.tvCancel.setOnClickListener {
                dismiss()
            }

            binding.tvOk.text=dialog_ok
            binding.tvOk.setOnClickListener {
                // Keeps only beans whose isChoice is exactly true, so false and null are both left
                // out; for example, true, null and false give a one-item list. The dialog stays
                // open after this.
                val deviceNameListTemp = ArrayList<DeviceRepairNameSelectBean>()
                for (stateStrBean in deviceRepairNameSelectBeanList) {
                    if (stateStrBean.isChoice == true) {
                        deviceNameListTemp.add(stateStrBean)
                    }
                }
                deviceNameSelectCallBack?.selectMoreDevice(deviceNameListTemp)
            }

            binding.ivTipGreen.visibility=View.VISIBLE
            binding.tvTip.visibility=View.VISIBLE
            setTVTipText()
        }


        return binding.root
    }

    interface DeviceNameSelectCallBack {
        fun selectOneDevice(deviceName: String)

        fun bleScanRefresh()

        fun selectMoreDevice(deviceNameList: MutableList<DeviceRepairNameSelectBean>)

    }

    /**
     * 设置提示文字，其中“刷新”可点击
     */
    fun setTVTipText() {
        // The segments are joined in list order, so the click position counts them from 0: anim is
        // 0, and so on up to anim6 at 5 and anim7 at 6.
        val list = mutableListOf<SpanTextView.BaseSpanModel>()
        val anim = SpanTextView.TextSpanModel()
        anim.content = context.getString(R.string.if_ble_list_no_find_you_need_repair_device)
        anim.textColor = context.getColor(R.color.white)
        list.add(anim)

        val anim1 = SpanTextView.TextSpanModel()
        anim1.content = context.getString(R.string.long_touch_16_s)
        anim1.textColor = context.getColor(R.color.green)
        list.add(anim1)

        val anim2 = SpanTextView.TextSpanModel()
        anim2.content = context.getString(R.string.then)
        anim2.textColor = context.getColor(R.color.white)
        list.add(anim2)

        val anim3 = SpanTextView.TextSpanModel()
        anim3.content = context.getString(R.string.long_touch_2_s)
        anim3.textColor = context.getColor(R.color.green)
        list.add(anim3)

        val anim4 = SpanTextView.TextSpanModel()
        anim4.content = context.getString(R.string.set_device_update_mode_then)
        anim4.textColor = context.getColor(R.color.white)
        list.add(anim4)

        // This is the only ClickSpanModel in the list; the rest are plain text spans.
        val anim6 = SpanTextView.ClickSpanModel()
        anim6.content = context.getString(R.string.refresh)
        anim6.textColor = context.getColor(R.color.blue_1868FF)
        list.add(anim6)

        val anim7 = SpanTextView.TextSpanModel()
        anim7.content = context.getString(R.string.ble_list)
        anim7.textColor = context.getColor(R.color.white)
        list.add(anim7)


        // The position check below depends on anim6 being the sixth item, so adding or removing a
        // segment before it changes which position triggers the refresh.
        binding.tvTip.setText(
            list
        ) { position ->
            // 5 是“刷新”可点击片段的位置
            if (position == 5) {
                deviceNameSelectCallBack?.bleScanRefresh()
            }
        }
    }

}
