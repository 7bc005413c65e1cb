/*
 * Shows a list of GLinkMsgBean rows in a RecyclerView using two row layouts: a device detail row
 * and a factory-reset row, picked by each bean's uiType. Before rows are created and bound, the
 * host sets mContext, mGLinkRxDevice, dataList, gLinkProductControlBeanList and an Event (directly
 * or through setEventCall). onBindViewHolder hands this shared receiver state to each holder. The
 * detail holder takes the serial and version bytes for the row's txType from the GLinkRxDevice,
 * splits each version value into a 3-bit high part and a 5-bit low part, and shows the serial as
 * text. Both holders enable their clickable row based on read-only flags in GLinkDeviceUtils'
 * control list.
 */
package com.valvolia.cfdevice.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.GLinkMsgBean
import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.cfdevice.databinding.ItemGlinkDetailResetDefaultBinding
import com.valvolia.cfdevice.databinding.ItemGlinkDetailTxBinding
import com.valvolia.cfdevice.utils.GLinkDeviceUtils
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.device.bean.GLinkRxDevice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The row count comes from dataList. View types 0 and 1 map to the two layouts, and any other
 * uiType is drawn with the detail layout.
 */
class GLinkDetailTXListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val TAG = GLinkDetailTXListAdapter::class.java.simpleName

    /**
     * Callbacks fired from row clicks. A device-name click passes the row's CFDLinkDevice, and the
     * reset callback takes no arguments.
     */
    interface Event {
        fun onDeviceNameClickCall(device: CFDLinkDevice)

        fun resetDeviceDefault()
    }

    /**
     * Must be assigned before the first row is created, or onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    /**
     * onBindViewHolder reads this with !!, so it must be set before any row binds, or binding
     * throws NullPointerException.
     */
    var event: Event? = null

    /**
     * Read on every bind to supply the serial numbers and version fields shown in detail rows.
     */
    lateinit var mGLinkRxDevice: GLinkRxDevice

    /**
     * The property has no custom setter, so assigning a new list does not refresh the view; the
     * caller has to notify the adapter.
     */
    var dataList: List<GLinkMsgBean> = ArrayList()

    /**
     * The holders only check whether this list is non-empty; the entries they loop over come from
     * GLinkDeviceUtils.gLinkProductControlBeanList.
     */
    var gLinkProductControlBeanList: List<ProductControlBean> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // viewType here is the value from getItemViewType, so 0 builds a detail row and 1 builds a
        // reset row.
        return when (viewType) {
            0 -> {
                TxDetailViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_glink_detail_tx, parent,
                        false
                    ), mContext
                )
            }
            1 -> {
                ResetDefaultViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_glink_detail_reset_default, parent, false
                    ), mContext
                )
            }
            else -> {
                TxDetailViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_glink_detail_tx, parent,
                        false
                    ), mContext
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * uiType 0 and 1 pass straight through. Other values use the base RecyclerView implementation,
     * which returns 0, so they get a detail row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position].uiType) {
            0 -> {
                return 0
            }
            1 -> {
                return 1
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    /**
     * The casts follow the same uiType mapping as getItemViewType, so each holder is cast to the
     * class created for its view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (dataList[position].uiType) {
            0 -> {
                (holder as TxDetailViewHolder).bindTo(
                    mGLinkRxDevice,
                    dataList[position],
                    event!!,
                    gLinkProductControlBeanList
                )
            }
            1 -> {
                (holder as ResetDefaultViewHolder).bindTo(
                    mGLinkRxDevice,
                    dataList[position],
                    event!!,
                    gLinkProductControlBeanList
                )
            }
            else -> {
                (holder as TxDetailViewHolder).bindTo(
                    mGLinkRxDevice,
                    dataList[position],
                    event!!,
                    gLinkProductControlBeanList
                )
            }
        }
    }

    /**
     * Binds one device's name, composed version string and serial number.
     */
    class TxDetailViewHolder(val binding: ItemGlinkDetailTxBinding, val mContext: Context) :
        RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {

        @SuppressLint("SetTextI18n")
        fun bindTo(
            gLinkRxDevice: GLinkRxDevice,
            gLinkMsgBean: GLinkMsgBean,
            event: Event?,
            gLinkProductControlBeanList: List<ProductControlBean>
        ) {

            // A row whose cfDevice is null binds nothing, so a recycled view keeps the previous
            // row's text and click listener.
            val device = gLinkMsgBean.cfDevice

            if (device != null) {

                // Starts enabled. A type-4 control entry whose name matches this device's role
                // sets it to the inverse of isReadOnly, and a later match overrides an earlier
                // one. For example, txType 2 with a read-only "TX2 Serial Number" entry disables
                // the name row. The RX case tests deviceAttributeType, while the TX cases test
                // txType.
                var enableTypeCheck = true
                if (gLinkProductControlBeanList.size > 0)
                    for (p in GLinkDeviceUtils.gLinkProductControlBeanList) {
                        val controlName = p.controlName
                        val controlType = p.controlType
                        val isReadOnly = p.isReadOnly
                        if (controlType == 4) {
                            if (controlName == "RX Serial Number" && device.deviceAttributeType == 0) {
                                enableTypeCheck = !isReadOnly
                            }
                            if (controlName == "TX1 Serial Number" && device.txType == 1) {
                                enableTypeCheck = !isReadOnly
                            }
                            if (controlName == "TX2 Serial Number" && device.txType == 2) {
                                enableTypeCheck = !isReadOnly
                            }
                            if (controlName == "TX3 Serial Number" && device.txType == 3) {
                                enableTypeCheck = !isReadOnly
                            }
                            if (controlName == "TX4 Serial Number" && device.txType == 4) {
                                enableTypeCheck = !isReadOnly
                            }
                        }
                    }

                binding.llTvDeviceName.isEnabled = enableTypeCheck

                // With a null alias, tvTxName is cleared rather than keeping an earlier device's name.
                binding.tvTxName.text = device.deviceAliasName ?: ""

                // The listener is replaced on every bind, so it always captures the device of the
                // current row.
                binding.llTvDeviceName.setOnClickListener {
                    event?.onDeviceNameClickCall(device)
                }

                // Both start empty, so an absent field leads to the "xxx" version parts and a
                // blank serial.
                var snBytes = ByteArray(0)
                var versionBytes = ByteArray(0)

                var rxVersionDesc: String
                var rxVersionNum: String

                var tx1VersionDesc: String
                var tx1VersionNum: String
                var tx2VersionDesc: String
                var tx2VersionNum: String
                val strUIHigh: String
                val strUILow: String
                val strRKHigh: String
                val strRKLow: String
                val strRFHigh: String
                val strRFLow: String

                // -1 marks an unknown receiver version. A known value is split into its high 3
                // bits and low 5 bits; for example, 69 (0x45) gives "2" and "5".
                if (gLinkRxDevice.GLink_RX_UI_VERSION != -1) {
                    strUIHigh = calculateStateHeightBit(gLinkRxDevice.GLink_RX_UI_VERSION)
                    strUILow = calculateStateLowBit(gLinkRxDevice.GLink_RX_UI_VERSION)
                } else {
                    strUIHigh = "xxx"
                    strUILow = "xxx"
                }

                if (gLinkRxDevice.GLink_RX_RK_VERSION != -1) {
                    strRKHigh = calculateStateHeightBit(gLinkRxDevice.GLink_RX_RK_VERSION)
                    strRKLow = calculateStateLowBit(gLinkRxDevice.GLink_RX_RK_VERSION)
                } else {
                    strRKHigh = "xxx"
                    strRKLow = "xxx"
                }

                if (gLinkRxDevice.GLink_RX_RF_VERSION != -1) {
                    strRFHigh = calculateStateHeightBit(gLinkRxDevice.GLink_RX_RF_VERSION)
                    strRFLow = calculateStateLowBit(gLinkRxDevice.GLink_RX_RF_VERSION)
                } else {
                    strRFHigh = "xxx"
                    strRFLow = "xxx"
                }

                // txType 0 selects only the receiver serial, because its version comes from the
                // UI/RK/RF ints. Types 1–4 select that transmitter's serial and version bytes. Any
                // other txType leaves both arrays empty.
                when (device.txType) {
                    0 -> {
                        if (gLinkRxDevice.GLink_RX_SN != null) {
                            snBytes = gLinkRxDevice.GLink_RX_SN
                        }
                    }
                    1 -> {
                        if (gLinkRxDevice.GLink_TX1_SN != null) {
                            snBytes = gLinkRxDevice.GLink_TX1_SN
                        }
                        if (gLinkRxDevice.GLink_TX1_VERSION != null) {
                            versionBytes = gLinkRxDevice.GLink_TX1_VERSION
                        }
                    }
                    2 -> {
                        if (gLinkRxDevice.GLink_TX2_SN != null) {
                            snBytes = gLinkRxDevice.GLink_TX2_SN
                        }
                        if (gLinkRxDevice.GLink_TX2_VERSION != null) {
                            versionBytes = gLinkRxDevice.GLink_TX2_VERSION
                        }
                    }
                    3 -> {
                        if (gLinkRxDevice.GLink_TX3_SN != null) {
                            snBytes = gLinkRxDevice.GLink_TX3_SN
                        }
                        if (gLinkRxDevice.GLink_TX3_VERSION != null) {
                            versionBytes = gLinkRxDevice.GLink_TX3_VERSION
                        }
                    }
                    4 -> {
                        if (gLinkRxDevice.GLink_TX4_SN != null) {
                            snBytes = gLinkRxDevice.GLink_TX4_SN
                        }
                        if (gLinkRxDevice.GLink_TX4_VERSION != null) {
                            versionBytes = gLinkRxDevice.GLink_TX4_VERSION
                        }
                    }
                }

                // Only bytes 0–2 are read, each giving two numbers; extra bytes are ignored and
                // missing positions stay "xxx". For example, [0x21, 0x03] gives
                // "V1.1.0.3.xxx.xxx". A negative byte sign-extends in toInt(), but only bits 0–7
                // are examined, so 0xE5 still yields 7 and 5.
                if (versionBytes != null && versionBytes.isNotEmpty()) {
                    val len = versionBytes.size

                    rxVersionDesc = "xxx"
                    rxVersionNum = "xxx"
                    tx1VersionDesc = "xxx"
                    tx1VersionNum = "xxx"
                    tx2VersionDesc = "xxx"
                    tx2VersionNum = "xxx"

                    for (i in 0 until len) {
                        val b: Byte = versionBytes[i]
                        when (i) {
                            0 -> {
                                rxVersionDesc = calculateStateHeightBit(b.toInt())
                                rxVersionNum = calculateStateLowBit(b.toInt())
                            }
                            1 -> {
                                tx1VersionDesc = calculateStateHeightBit(b.toInt())
                                tx1VersionNum = calculateStateLowBit(b.toInt())
                            }
                            2 -> {
                                tx2VersionDesc = calculateStateHeightBit(b.toInt())
                                tx2VersionNum = calculateStateLowBit(b.toInt())
                            }
                        }
                    }
                } else {
                    rxVersionDesc = "xxx"
                    rxVersionNum = "xxx"
                    tx1VersionDesc = "xxx"
                    tx1VersionNum = "xxx"
                    tx2VersionDesc = "xxx"
                    tx2VersionNum = "xxx"
                }

                val versionStr: String

                // Both branches give "V" followed by six dot-separated parts: from the three
                // receiver ints for txType 0, and from versionBytes otherwise.
                versionStr = if (device.txType == 0) {
                    "V" + strUIHigh + "." + strUILow + "." + strRKHigh + "." + strRKLow + "." + strRFHigh + "." + strRFLow
                } else {
                    "V$rxVersionDesc.$rxVersionNum.$tx1VersionDesc.$tx1VersionNum.$tx2VersionDesc.$tx2VersionNum"
                }
                binding.tvTxVersion.text = versionStr


                // Cleared first so a recycled row shows no stale serial when the bytes are missing
                // or too short.
                binding.tvTxDevicesn.text = ""
                if (snBytes != null && snBytes.isNotEmpty()) {
                    // Only the first 13 bytes are decoded, in the platform default charset. A
                    // serial shorter than 13 bytes leaves tvTxDevicesn empty.
                    if (snBytes.size >= 13) {
                        //sn长度13
                        val snBInfo: MutableList<Byte> = ArrayList()
                        // Copies indices 0 through 12 in order; add(i, …) at the current size
                        // appends.
                        for (i in 0..12) {
                            snBInfo.add(i, snBytes[i])
                        }
                        val snByteTemps = snBInfo.toByteArray()
                        binding.tvTxDevicesn.text = String(snByteTemps)
                    }
                }
            }
        }

        /**
         * 计算状态位的低五位
         */
        private fun calculateStateLowBit(state: Int): String {
            // Adds bits 0–4 with their weights, which equals state and 0x1F, a value from 0 to 31.
            // For example, 69 gives 5.
            var result =
                (state and 1) + (state shr 1 and 1) * 2 + (state shr 2 and 1) * 4 + (state shr 3 and 1) * 8 + (state shr 4 and 1) * 16
            return result.toString()
        }

        /**
         * 计算状态位的高三位
         */
        private fun calculateStateHeightBit(state: Int): String {
            // Adds bits 5–7 with their weights, which equals (state shr 5) and 7, a value from 0
            // to 7. For example, 69 gives 2.
            var result = (state shr 5 and 1) + (state shr 6 and 1) * 2 + (state shr 7 and 1) * 4
            return result.toString()
        }

    }

    /**
     * Binds the factory-reset row, whose click is forwarded to Event.resetDeviceDefault.
     */
    class ResetDefaultViewHolder(val binding: ItemGlinkDetailResetDefaultBinding, val mContext: Context) :
        RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {

        fun bindTo(
            gLinkRxDevice: GLinkRxDevice,
            gLinkMsgBean: GLinkMsgBean,
            event: Event?,
            gLinkProductControlBeanList: List<ProductControlBean>
        ) {

            val device = gLinkMsgBean.cfDevice

            if (device != null) {

                // Only a type-3 entry named "RX Factory Reset" changes the enabled state. Without
                // a match, the row keeps whatever enabled state the view already had, including
                // one left by a recycled bind.
                if (gLinkProductControlBeanList.size > 0)
                    for (p in GLinkDeviceUtils.gLinkProductControlBeanList) {
                        val controlName = p.controlName
                        val controlType = p.controlType
                        val isReadOnly = p.isReadOnly
                        if (controlType == 3) {
                            if (controlName == "RX Factory Reset") {
                                binding.rlGlinkResetDeviceDefault.isEnabled = !isReadOnly
                            }
                        }
                    }


                // Assigning sets the paint flags to the underline flag alone, replacing any other
                // flags the text paint had.
                binding.tvResetDeviceDefault.paintFlags = Paint.UNDERLINE_TEXT_FLAG

                // The listener captures the event passed to this bind and does nothing if it was
                // null.
                binding.rlGlinkResetDeviceDefault.setOnClickListener {
                    if (event != null) {
                        event.resetDeviceDefault()
                    }
                }

            }
        }
    }

    /**
     * Same effect as assigning event directly. It must run before rows bind because
     * onBindViewHolder asserts the event is non-null.
     */
    fun setEventCall(event: Event) {
        this.event = event
    }

}
