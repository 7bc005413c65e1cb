/*
 * Shows scanned BLE devices in a RecyclerView and marks each row as connected, connecting or
 * unconnected. A row counts as connected when its MAC equals
 * ProductSetting.connectedBleDeviceAddress, and as connecting when its MAC equals connectingMac.
 * notifyConnectingPosition updates connectingMac and rebinds the affected rows. A connecting row
 * runs a coroutine loop on the holder's MainScope that widens a background view until it fills the
 * row or a stop flag is set. Row clicks go to the optional Event listener.
 */
package com.valvolia.cfdevice.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.data.BleDevice
import com.valvolia.cfdevice.R
import com.valvolia.storagedb.config.ProductSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BleDeviceAdapter : RecyclerView.Adapter<BleDeviceAdapter.BleDeviceViewHolder>() {
    val TAG = "BleDeviceAdapter"

    val dataList = mutableListOf<BleDevice>()

    /**
     * An empty string means no device is connecting; onBindViewHolder compares it with each row's
     * MAC.
     */
    var connectingMac = ""
    var connected = -1

    var event: Event? = null

    /**
     * The holder is its own CoroutineScope through MainScope, so its animation coroutines run on
     * the main thread.
     */
    class BleDeviceViewHolder(view: View) : RecyclerView.ViewHolder(view), CoroutineScope by MainScope() {
        val TAG = "BleDeviceViewHolder"

        val rlBleItem: RelativeLayout = view.findViewById(R.id.rl_ble_item)
        val bleItemColorBackground: View = view.findViewById(R.id.ble_item_color_background)
        val ivBle: ImageView = view.findViewById(R.id.iv_ble)
        val deviceName: TextView = view.findViewById(R.id.tv_ble_name)
        val status: TextView = view.findViewById(R.id.tv_status)
        val tvBleRssi: TextView = view.findViewById(R.id.tv_ble_rssi)

        /**
         * Checked on every animation frame; stopBleBackgroundAnim sets it, and onBindViewHolder
         * clears it before starting a new animation.
         */
        var stopBleBackgroundAnim = false

        /**
         * Each call runs one frame: it adds 10 to the width, clamps the width to the row width,
         * then calls itself again after 30 ms. From 0 in a 300 px row, that takes 30 frames, about
         * 0.9 s. If the stop flag is set, the width drops to 0 and the loop ends.
         */
        fun startBleBackgroundAnim() {
            launch {
                val lp = bleItemColorBackground.layoutParams
                lp.width += 10
                var needStop = false
                if (lp.width >= rlBleItem.width) {
                    lp.width = rlBleItem.width
                    needStop = true
                }
                if (stopBleBackgroundAnim) {
                    lp.width = 0
                    bleItemColorBackground.layoutParams = lp
                    return@launch
                }
                bleItemColorBackground.layoutParams = lp

                delay(30)

                if (!needStop) {
                    startBleBackgroundAnim()
                }
            }
        }

        /**
         * The 50 ms wait is longer than the 30 ms frame delay, so the final reset to 0 comes after
         * any frame already in flight has run.
         */
        fun stopBleBackgroundAnim() {
            launch {
                stopBleBackgroundAnim = true
                delay(50)
                val lp = bleItemColorBackground.layoutParams
                lp.width = 0
                bleItemColorBackground.layoutParams = lp
            }
        }
    }

    interface Event {
        fun onItemClick(position: Int, bleDevice: BleDevice?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BleDeviceViewHolder {
        return BleDeviceViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_ble_device, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BleDeviceViewHolder, position: Int) {
        val bleDevice = dataList[position]

        holder.deviceName.text = bleDevice.name

        // A connected match is checked before connecting, so a connected row shows a full-width
        // bar and never animates.
        if (ProductSetting.connectedBleDeviceAddress == bleDevice.mac) { //已连接
            holder.status.text = holder.status.context.getString(R.string.device_connected)
            var lp = holder.bleItemColorBackground.layoutParams
            lp.width = holder.rlBleItem.width
            holder.bleItemColorBackground.layoutParams = lp
        } else {
            // The bar is reset to 0 before the animation starts, so a rebind restarts the fill
            // from empty.
            if (connectingMac == dataList[position].mac) { //正在连接
                Log.e(TAG, "onBindViewHolder: connectingMac：${connectingMac} -- mac:${dataList[position].mac}")
                holder.status.text = holder.status.context.getString(R.string.connecting)
                var lp = holder.bleItemColorBackground.layoutParams
                lp.width = 0
                holder.bleItemColorBackground.layoutParams = lp
                holder.stopBleBackgroundAnim = false
                holder.startBleBackgroundAnim()
            } else { //未连接
                holder.status.text = holder.status.context.getString(R.string.unconnected)
                holder.stopBleBackgroundAnim()
            }
        }

        // The listener captures the position at bind time.
        holder.rlBleItem.setOnClickListener {
            event?.onItemClick(position, bleDevice)
        }

        holder.tvBleRssi.run {
            visibility = View.VISIBLE
            text = bleDevice.rssi.toString()
        }
    }

    fun connectedRefresh() {
        // Rebinds only the row whose MAC matches the connected address.
        notifyItemChanged(getConnectedDevicePosition())
    }

    fun disConnectedRefresh() {
        // Rebinds every row, because the row that was connected before is not tracked.
        notifyDataSetChanged()
    }

    /**
     * Linear scan that returns the first matching index, or -1 when nothing matches.
     */
    fun getConnectedDevicePosition(): Int {
        dataList.forEachIndexed { index, bleDevice ->
            if (ProductSetting.connectedBleDeviceAddress == bleDevice.mac) {
                return index
            }
        }
        return -1
    }

    fun addDevice(bleDevice: BleDevice){
        dataList.add(bleDevice)
        // Appends to the list and notifies only the new last index.
        notifyItemInserted(dataList.size -1)
    }

    // Refreshes both the previously connecting item and the newly connecting one
    fun notifyConnectingPosition(connectPositionMac: String) {
        // Found before connectingMac is overwritten, so it holds the row of the previously
        // connecting device.
        var oldPosition = -1
        dataList.forEachIndexed { index, bleDevice ->
            if (oldPosition == -1 && bleDevice.mac == connectingMac) {
                oldPosition = index
                return@forEachIndexed
            }
        }
        connectingMac = connectPositionMac
        // An empty argument clears the connecting state, and only the old row is refreshed.
        if (connectPositionMac != "") {
            dataList.forEachIndexed { index, bleDevice ->
                if (bleDevice.mac == connectingMac) {
                    notifyItemChanged(index)

                    // The old row is refreshed only when the new MAC is found in the list. For
                    // example, if the old connecting device is at row 2 and the new one at row 5,
                    // rows 5 and 2 are rebound.
                    if (oldPosition >= 0 && oldPosition < dataList.size) {
                        notifyItemChanged(oldPosition)
                    }

                    return
                }
            }
        } else {
            if (oldPosition >= 0 && oldPosition < dataList.size) { //只有旧数据
                notifyItemChanged(oldPosition)
            }
        }
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not affect it.
     */
    fun refreshDeviceList(dataList: List<BleDevice>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
