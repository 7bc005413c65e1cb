/*
 * Shows a list of device bind entries, each row switching between four layouts according to the
 * entry's bindStatus: a choosable unbound row, or a binding, success or failed row. The adapter
 * passes each holder its entry, the listener and two pixel widths, minWidth and
 * llItemChooseRootWidth, which bound a horizontal drag of the unbound row's choose area. The
 * holder keeps the drag state in its own fields, and on release a coroutine loop on the main
 * thread snaps the area open or closed. The bulk setters rewrite every entry in place and then
 * redraw the whole list.
 */
package com.valvolia.cfdevice.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.DeviceBindMsgBean
import com.valvolia.cfdevice.databinding.ItemDeviceBindBinding
import com.valvolia.cfdevice.listener.DeviceBindItemListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The adapter and each holder are coroutine scopes backed by their own MainScope, so anything
 * launched runs on the main thread; only the holder launches work here.
 */
class DeviceBindItemAdapter : RecyclerView.Adapter<DeviceBindItemAdapter.DeviceBindItemHolder>(), CoroutineScope by MainScope() {
    /**
     * Entries are mutated in place by the bulk setters and by row clicks, so these beans are the
     * state shared by the adapter, the holders and the listener.
     */
    var deviceUnBindMsgList: List<DeviceBindMsgBean> = ArrayList()
    var deviceBindItemListener: DeviceBindItemListener? = null
    /**
     * Upper pixel bound for the choose area width during drags and animation; it is copied to a
     * holder each time that holder is bound.
     */
    var llItemChooseRootWidth = 0f
    /**
     * Lower pixel bound for the same width, copied to holders the same way.
     */
    var minWidth: Float = 0f

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceBindItemHolder {
        val binding: ItemDeviceBindBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_device_bind, parent, false)
        return DeviceBindItemHolder(
                binding
        )
    }

    /**
     * bindTo runs before the widths are copied, but its touch listener reads the holder fields
     * only when a touch happens, so it sees the copied values.
     */
    override fun onBindViewHolder(holder: DeviceBindItemHolder, position: Int) {
        holder.bindTo(deviceUnBindMsgList[position], deviceBindItemListener)
        holder.minWidth = minWidth
        holder.llItemChooseRootWidth = llItemChooseRootWidth
    }

    override fun getItemCount(): Int {
        return deviceUnBindMsgList.size
    }

    /**
     * Gives every entry the same status. For status 1, 2 or 3, rows whose entry is not chosen show
     * no layout at all.
     */
    fun setDeviceBindMsgBeanStatus(status: Int) {
        for (deviceBindMsgBean in deviceUnBindMsgList) {
            deviceBindMsgBean.bindStatus = status
        }
        notifyDataSetChanged()
    }

    /**
     * Selects or clears every entry at once; unbound rows redraw their choose icon on the next
     * bind.
     */
    fun chooseAllDevice(isChoice: Boolean) {
        for (deviceBindMsgBean in deviceUnBindMsgList) {
            deviceBindMsgBean.isChoice = isChoice
        }
        notifyDataSetChanged()
    }

    class DeviceBindItemHolder(
        val binding: ItemDeviceBindBinding,
    ) : RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {
        private val TAG: String = "DeviceBindItemHolder"
        /**
         * Becomes true once the gesture counts as a horizontal drag and stays true until up or the
         * next down, so later moves keep resizing even if they drift vertically.
         */
        var toachMove: Boolean = false
        var actionDownX = 0f
        var actionDownY = 0f
        /**
         * X of the last move that was applied; each width change is measured from it, not from the
         * down point.
         */
        var actionMoveX = 0f
        /**
         * Direction for closeOrOpenNoTipView: true grows toward llItemChooseRootWidth, false
         * shrinks toward minWidth.
         */
        var closeNoTipView = false
        var llItemChooseRootWidth = 0f
        var minWidth: Float = 0f

        fun bindTo(deviceBindMsgBean: DeviceBindMsgBean, deviceBindItemListener: DeviceBindItemListener?) {
            // Holders are recycled, so all four roots are hidden before the one for this status is
            // shown; a status outside 0 to 3 leaves the row blank.
            binding.rlUnBindRoot.visibility = View.GONE
            binding.rlBindingRoot.visibility = View.GONE
            binding.rlBindSuccessRoot.visibility = View.GONE
            binding.rlBindFailedRoot.visibility = View.GONE
            when (deviceBindMsgBean.bindStatus) {
                0 -> {
                    binding.rlUnBindRoot.visibility = View.VISIBLE
                    binding.tvDeviceName.text = deviceBindMsgBean.device?.deviceAliasName
                    // The choose area width is left over from the previous item, so it is reset to
                    // the unbind root's width.
                    val chooseLayoutParams: ViewGroup.LayoutParams = binding.rlItemClickChoose.layoutParams
                    chooseLayoutParams.width = binding.rlUnBindRoot.layoutParams.width
                    binding.rlItemClickChoose.layoutParams = chooseLayoutParams

                    // isUnTip decides which of the two no-tip toggles is visible.
                    if (deviceBindMsgBean.isUnTip) {
                        binding.ivBindNoTip.visibility = View.VISIBLE
                        binding.tvNoTip.visibility = View.GONE
                    } else {
                        binding.ivBindNoTip.visibility = View.GONE
                        binding.tvNoTip.visibility = View.VISIBLE
                    }

                    if (deviceBindMsgBean.isChoice) {
                        binding.ivDeviceChoose.setImageResource(R.drawable.iv_bind_device_select)
                    } else {
                        binding.ivDeviceChoose.setImageResource(R.drawable.iv_bind_device_unselect)
                    }

                    // Tapping the image switches back to the text toggle and reports the position;
                    // the choose area width is left as it is.
                    binding.ivBindNoTip.setOnClickListener {
                        binding.ivBindNoTip.visibility = View.GONE
                        binding.tvNoTip.visibility = View.VISIBLE
                        deviceBindItemListener?.closeNoTip(layoutPosition)
                    }

                    // Tapping the text resets the choose area to the full unbind root width before
                    // reporting the position through setNoTip.
                    binding.tvNoTip.setOnClickListener {
                        binding.ivBindNoTip.visibility = View.VISIBLE
                        binding.tvNoTip.visibility = View.GONE
                        val layoutParams: ViewGroup.LayoutParams = binding.rlItemClickChoose.layoutParams
                        layoutParams.width = binding.rlUnBindRoot.layoutParams.width
                        binding.rlItemClickChoose.layoutParams = layoutParams
                        deviceBindItemListener?.setNoTip(layoutPosition)
                    }

                    binding.rlItemClickChoose.setOnClickListener {
                        // The click flips isChoice on the bean itself, so the adapter's list
                        // reflects it without a notify call.
                        deviceBindMsgBean.isChoice = !deviceBindMsgBean.isChoice
                        if (deviceBindMsgBean.isChoice) {
                            binding.ivDeviceChoose.setImageResource(R.drawable.iv_bind_device_select)
                        } else {
                            binding.ivDeviceChoose.setImageResource(R.drawable.iv_bind_device_unselect)
                        }
                        deviceBindItemListener?.setChoice(layoutPosition, deviceBindMsgBean.isChoice)
                    }

                    binding.rlItemClickChoose.setOnTouchListener { v, event ->
                        if (deviceBindMsgBean.isUnTip) {
                            return@setOnTouchListener false
                        }
                        when (event.action) {
                            MotionEvent.ACTION_MOVE -> {
                                // A drag starts when the x change since the last applied x beats
                                // both the vertical distance from the down point and 5px. For a
                                // down at (100,50) and a move to (108,52), dx is 8, which is more
                                // than dy 2 and more than 5, so the width grows by 8.
                                if ((abs((event.x - actionMoveX)) > abs((event.y - actionDownY)) &&
                                            abs((event.x - actionMoveX)) > 5f) || toachMove
                                ) {
                                    toachMove = true
                                    val layoutParams: ViewGroup.LayoutParams = binding.rlItemClickChoose.layoutParams
                                    Log.e(TAG, "bindTo: ACTION_MOVE layoutParams.width before:${layoutParams.width}")
                                    // The width follows the finger: moving right widens it, moving
                                    // left narrows it, and it is then clamped to the range from
                                    // minWidth to llItemChooseRootWidth.
                                    layoutParams.width += (event.x - actionMoveX).toInt()
                                    actionMoveX = event.x
                                    if (layoutParams.width.toFloat() < minWidth) {
                                        layoutParams.width = minWidth.toInt()
                                    }
                                    if (layoutParams.width.toFloat() > llItemChooseRootWidth) {
                                        layoutParams.width = llItemChooseRootWidth.toInt()
                                    }
                                    Log.e(TAG, "bindTo: ACTION_MOVE layoutParams.width after:${layoutParams.width}")
                                    binding.rlItemClickChoose.layoutParams = layoutParams
                                }
                                // Every move is consumed, including moves that have not yet become
                                // a drag.
                                return@setOnTouchListener true
                            }
                            // Returning false on down lets the view still handle the gesture as a
                            // click if no drag follows.
                            MotionEvent.ACTION_DOWN -> {
                                Log.e(TAG, "bindTo: ACTION_DOWN:$actionDownX--$actionDownY")
                                actionDownX = event.x
                                actionMoveX = event.x
                                actionDownY = event.y
                                toachMove = false
                                return@setOnTouchListener false
                            }
                            MotionEvent.ACTION_UP -> {
                                if (toachMove) {
                                    // The snap threshold is the midpoint of the two bounds. With
                                    // minWidth 100 and llItemChooseRootWidth 500, a width above
                                    // 300 animates open and any smaller width animates closed.
                                    closeNoTipView = binding.rlItemClickChoose.layoutParams.width > (llItemChooseRootWidth + minWidth) / 2
                                    closeOrOpenNoTipView()
                                    toachMove = false
                                    // Consuming the up after a drag keeps the view from also
                                    // treating the gesture as a click and toggling the choice.
                                    return@setOnTouchListener true
                                }
                            }
                            else -> {
                                return@setOnTouchListener false
                            }
                        }
                        // An up with no drag falls through to false, so the view handles it as a
                        // normal click.
                        return@setOnTouchListener false
                    }

                }
                1 -> {
                    if (deviceBindMsgBean.isChoice) {
                        binding.rlBindingRoot.visibility = View.VISIBLE
                        binding.tvDeviceName1.text = deviceBindMsgBean.device?.deviceAliasName
                    }
                }
                2 -> {
                    if (deviceBindMsgBean.isChoice) {
                        binding.rlBindSuccessRoot.visibility = View.VISIBLE
                        binding.tvDeviceName2.text = deviceBindMsgBean.device?.deviceAliasName
                    }
                }
                3 -> {
                    if (deviceBindMsgBean.isChoice) {
                        binding.rlBindFailedRoot.visibility = View.VISIBLE
                        binding.tvDeviceName3.text = deviceBindMsgBean.device?.deviceAliasName
                        binding.tvFailedMsg.text = deviceBindMsgBean.bindFailedMsg
                    }
                }
            }

        }

        // Animates the choose area toward its open or closed width, 10px every 20ms
        fun closeOrOpenNoTipView() {
            // Every step changes this same LayoutParams object, and each step launches a new
            // coroutine that calls the method again after 20ms until the width reaches its bound.
            // Going from 250 down to a minWidth of 100 takes 15 steps, about 300ms.
            val layoutParams = binding.rlItemClickChoose.layoutParams
            launch {
                if (!closeNoTipView) {
                    if (layoutParams.width > minWidth) {
                        layoutParams.width -= 10
                        // The clamp keeps the last step from going past the bound when the
                        // distance left is not a multiple of 10.
                        if (layoutParams.width < minWidth) {
                            layoutParams.width = minWidth.toInt()
                        }
                        binding.rlItemClickChoose.layoutParams = layoutParams
                        delay(20)
                        closeOrOpenNoTipView()
                    }
                } else {
                    if (layoutParams.width < llItemChooseRootWidth) {
                        layoutParams.width += 10
                        // Opening clamps at llItemChooseRootWidth for the same reason, so the loop
                        // stops exactly at the full width.
                        if (layoutParams.width > llItemChooseRootWidth) {
                            layoutParams.width = llItemChooseRootWidth.toInt()
                        }
                        binding.rlItemClickChoose.layoutParams = layoutParams
                        delay(20)
                        closeOrOpenNoTipView()
                    }
                }
            }


        }

    }

}
