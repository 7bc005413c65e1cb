/*
 * Shows a list of earphone entries in a RecyclerView, one row per WiTalkEarPhoneBean. Each row
 * shows a name, a battery level, a status icon and a background whose corners depend on the row's
 * position. The host sets mContext, the list, the listener and PPRegisterNumber, then the adapter
 * passes them to DeviceBindItemHolder.bindTo for each visible row. Online rows turn presses into
 * listener calls: longClick first, then releaseLongClick and releaseLongClickEvent when the finger
 * lifts or the gesture is cancelled. While one row is long-pressed, WiTalk19Utils.currentPosition
 * is held as a list-wide lock, and every other row ignores clicks and long presses until it
 * returns to -1.
 */
package com.valvolia.cfdevice.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.WiTalkEarPhoneBean
import com.valvolia.cfdevice.databinding.ItemWitalkEarphoneFollowBinding
import com.valvolia.cfdevice.listener.WiTalk19EarPhoneItemListener
import com.valvolia.cfdevice.utils.WiTalk19Utils
import com.valvolia.device.bean.WiTalkPPDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * @Describe: witalk 19代FM跟随对耳机列表
 *
 */
class WiTalk19EarPhoneFollowAdapter :
    RecyclerView.Adapter<WiTalk19EarPhoneFollowAdapter.DeviceBindItemHolder>(), CoroutineScope by MainScope() {

    /**
     * Must be assigned before the first onCreateViewHolder call, or reading this lateinit throws.
     * Each holder uses it to look up dimensions and colours.
     */
    lateinit var mContext: Context

    var mHolder: DeviceBindItemHolder? = null
    fun gainHolder(): DeviceBindItemHolder? {
        return mHolder
    }

    /**
     * Nullable, and every call on it uses a safe call, so with no listener a gesture only changes
     * the row's visuals.
     */
    var wiTalkEarPhoneItemListener: WiTalk19EarPhoneItemListener? = null

    /**
     * onBindViewHolder reads this list by index and getItemCount reads its size. A change to it
     * only shows after the usual RecyclerView notify call.
     */
    var wiTalkEarPhoneFollowList: MutableList<WiTalkEarPhoneBean> = ArrayList()

    /**
     * Passed unchanged to every bind. It is compared with the device's txType to choose the shown
     * name, and with the row position to choose the set of backgrounds.
     */
    var PPRegisterNumber = 0

    /**
     * Inflates the item layout through data binding and does not attach it to the parent.
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceBindItemHolder {
        val binding: ItemWitalkEarphoneFollowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_witalk_earphone_follow,
            parent,
            false
        )
        // The holder gets the adapter's mContext, not parent.context, so mContext must already be
        // set here.
        return DeviceBindItemHolder(binding, mContext)
    }

    /**
     * The position passed in is captured by the row's touch lambdas. Those lambdas report the
     * position from the time of binding until the row is bound again.
     */
    override fun onBindViewHolder(holder: DeviceBindItemHolder, position: Int) {
        // Touch handling is set on binding.rlLayout, not on itemView. itemView is made
        // non-clickable and non-focusable, and any animation left from an earlier bind is dropped.
        holder.itemView.isClickable = false
        holder.itemView.isFocusable = false
        holder.itemView.animation = null
        holder.bindTo(
            wiTalkEarPhoneFollowList[position],
            wiTalkEarPhoneItemListener,
            position,
            PPRegisterNumber
        )
    }

    override fun getItemCount(): Int {
        return wiTalkEarPhoneFollowList.size
    }

    /**
     * RecyclerView reuses a holder across binds, so currentSystemTime and isLongClick carry over
     * from one bound item to the next. Work launched in the click and touch handlers runs on the
     * main thread through this holder's own MainScope.
     */
    class DeviceBindItemHolder(val binding: ItemWitalkEarphoneFollowBinding, val mContext: Context) :
        RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {

        /**
         * Time of the last click or long click, accepted or not, shared by both handlers for
         * debouncing. Example: a long click at t=1000 followed by a click at t=1050 gives a gap of
         * 50, which is under 100, so the click is dropped and the time becomes 1050.
         */
        var currentSystemTime = 0L
        /**
         * True from an accepted long click until the coroutine posted by ACTION_UP or
         * ACTION_CANCEL clears it. The click handler skips its action while it is true.
         */
        var isLongClick = false

        /**
         * Fills the row in a fixed order: name, icon size and status visuals, icon animation,
         * touch handlers, then the background.
         */
        fun bindTo(
            wiTalkEarPhoneBean: WiTalkEarPhoneBean,
            wiTalkEarPhoneItemListener: WiTalk19EarPhoneItemListener?,
            position: Int,
            ppRegisterNumber: Int
        ) {
            // Only status 2 sets this, so only that status starts the icon's animation below.
            var isPlay = false
            // An alias that is set always wins. Otherwise the product name shows only when
            // ppRegisterNumber >= txType, for example 5 >= 3, and for 3 versus 5 the row shows "-
            // -". With a null device the text is left as it was, possibly from a recycled row.
            if (wiTalkEarPhoneBean.device?.deviceAliasName.isNullOrEmpty()) {
                // 根据设备类型区分
                wiTalkEarPhoneBean.device?.let {
                    if (ppRegisterNumber >= it.txType) {
                        binding.tvDeviceName.text = wiTalkEarPhoneBean.productName
                    } else {
                        binding.tvDeviceName.text = "- -"
                    }
                }

            } else {
                binding.tvDeviceName.text = wiTalkEarPhoneBean.device?.deviceAliasName
            }
            // Width and height are reset to dp64 on every bind, so a recycled status-2 row goes
            // back to full size. Status 2 shrinks the icon to dp22 by dp18, and the change takes
            // effect at setLayoutParams below.
            val layoutParams: ViewGroup.LayoutParams = binding.ivDeviceStatus.layoutParams
            layoutParams.width = mContext.resources.getDimension(R.dimen.dp64).toInt()
            layoutParams.height = mContext.resources.getDimension(R.dimen.dp64).toInt()
            // The name is activated only when the device is online (status 1).
            binding.tvDeviceName.isActivated = wiTalkEarPhoneBean.status == 1
            // 跟随列表展示状态 与 发言状态 听见状态 联动
            when (wiTalkEarPhoneBean.status) {
                0 ->  //关闭
                {
                    binding.followBatteryLevel.showLowSoc(false)
                    binding.followBatteryLevel.visibility = View.GONE
                    binding.ivDeviceUnConnectSignal.visibility = View.VISIBLE
                    binding.ivDeviceStatus.setImageResource(R.drawable.iv_pp_lost)
                    binding.tvDeviceName.setTextColor(mContext.resources.getColor(R.color.color_3F3F3F))
                }
                1 ->  //在线
                {
                    binding.followBatteryLevel.visibility = View.VISIBLE
                    (wiTalkEarPhoneBean.device as? WiTalkPPDevice)?.let {
                        binding.followBatteryLevel.updateLevel(it.ppSta.toInt())
                        binding.followBatteryLevel.setIsCharging(it.ppCharging.toInt())
                    }
                    binding.ivDeviceUnConnectSignal.visibility = View.GONE
                    //如果自身在线 去判断下该在线状态是否与听见状态 发言状态 联动
                    when (wiTalkEarPhoneBean.controlStatus) {
                        1 -> {
                            //  听见不发言
                            binding.ivDeviceStatus.setImageResource(R.drawable.iv_pp_heard_and_nospoken)
                            binding.tvDeviceName.setTextColor(mContext.resources.getColor(R.color.color_FF00FFC2))
                        }
                        2 -> {
                            //不听见不发言
                            binding.ivDeviceStatus.setImageResource(R.drawable.iv_pp_noheard_and_nospoken)
                            binding.tvDeviceName.setTextColor(Color.parseColor("#FF0000"))
                        }
                        else -> {
                            // 听见状态
                            binding.ivDeviceStatus.setImageResource(R.drawable.iv_pp_heard_and_spoken)
                            binding.tvDeviceName.setTextColor(mContext.resources.getColor(R.color.color_FF00FFC2))
                        }
                    }
                }
                2 ->  //待连接
                {
                    binding.followBatteryLevel.showLowSoc(false)
                    binding.followBatteryLevel.visibility = View.GONE
                    binding.ivDeviceUnConnectSignal.visibility = View.GONE
                    layoutParams.width = mContext.resources.getDimension(R.dimen.dp22).toInt()
                    layoutParams.height = mContext.resources.getDimension(R.dimen.dp18).toInt()
                    // This resource is the only one here that is expected to be an
                    // AnimationDrawable. Playing it depends on the check after the when.
                    binding.ivDeviceStatus.setImageResource(R.drawable.bg_witalk_pp_pair_signal_anim)
                    binding.tvDeviceName.setTextColor(mContext.resources.getColor(R.color.color_3F3F3F))
                    isPlay = true
                }
                3 ->  //连接丢失
                {
                    binding.followBatteryLevel.showLowSoc(false)
                    binding.followBatteryLevel.visibility = View.GONE
                    binding.ivDeviceUnConnectSignal.visibility = View.GONE
                    binding.ivDeviceStatus.setImageResource(R.drawable.iv_pp_lost)
                    binding.tvDeviceName.setTextColor(mContext.resources.getColor(R.color.color_3F3F3F))
                }
            }
            // The drawable is checked after the status branch has chosen the image. If it is an
            // AnimationDrawable, it starts for status 2, and any running animation is stopped
            // otherwise, so a recycled view does not keep animating.
            val myDrawable: Drawable? = binding.ivDeviceStatus.drawable
            if (myDrawable is AnimationDrawable) {
                if (isPlay) {
                    myDrawable.start()
                } else {
                    if (myDrawable.isRunning) {
                        myDrawable.stop()
                    }
                }
            }
            // Applies the width and height set above. Because this runs after the status branch,
            // the status-2 size wins over dp64.
            binding.ivDeviceStatus.setLayoutParams(layoutParams) //设置控件宽高的方法


            // 长按
            if (wiTalkEarPhoneBean.status == 1) {
                binding.rlLayout.setOnLongClickListener {
                    // A long click within 500 ms of the last click or long click is swallowed and
                    // only moves the timestamp forward.
                    if (System.currentTimeMillis() - currentSystemTime < 500) {
                        currentSystemTime = System.currentTimeMillis()
                        return@setOnLongClickListener true
                    }
                    currentSystemTime = System.currentTimeMillis()
                    // The bean is captured by the lambda, so its status is read again at press
                    // time and may have changed since the row was bound.
                    if (wiTalkEarPhoneBean.status != 1) {
                        return@setOnLongClickListener true
                    }
                    // Any row, including this one, holding the lock blocks a new long press. Only
                    // one row can be long-pressed at a time.
                    if (WiTalk19Utils.currentPosition != -1) {
                        return@setOnLongClickListener true
                    }
                    // Sets the flag and the lock, and stops the parent from intercepting the
                    // gesture, before any visual work. The posted coroutine shows the ripple and
                    // press tag, hides the icon, and reads isLongClick again before calling
                    // longClick.
                    if (!isLongClick) {
                        isLongClick = true
                        binding.rlRoot.requestDisallowInterceptTouchEvent(true)
                        WiTalk19Utils.currentPosition = position
                        launch(Dispatchers.Main) {
                            binding.rippleView.visibility = View.VISIBLE
                            binding.rippleView.startAnimation()
                            binding.ivLongClickPressTag.visibility = View.VISIBLE
                            binding.ivDeviceStatus.visibility = View.GONE
                            if (isLongClick) {
                                wiTalkEarPhoneItemListener?.longClick(position)
                            }
                        }
                    }
                    // Returning true consumes the long click, so no click is dispatched on
                    // release; the click handler also skips its action while isLongClick is
                    // still true.
                    return@setOnLongClickListener true
                }
                // 短按
                binding.rlLayout.setOnClickListener {
                    // The click debounce is 100 ms, shorter than the long-click debounce, and it
                    // shares the same timestamp.
                    if (System.currentTimeMillis() - currentSystemTime < 100) {
                        currentSystemTime = System.currentTimeMillis()
                        return@setOnClickListener
                    }
                    currentSystemTime = System.currentTimeMillis()
                    // A click on any row is ignored while some row holds the long-press lock.
                    if (WiTalk19Utils.currentPosition != -1) {
                        return@setOnClickListener
                    }
                    // isLongClick is read only when the posted coroutine runs, not when the click
                    // arrives.
                    launch(Dispatchers.Main) {
                        if (!isLongClick) {
                            //如果接着短按处理点击，防止父布局拦截消费touch事件
                            binding.rlRoot.requestDisallowInterceptTouchEvent(true)
                            wiTalkEarPhoneItemListener?.singleClick(position)
                        }
                    }
                }
                // Always returns false, so the view still receives the events and can fire its
                // click and long-click handlers. This listener only reacts to ACTION_UP and
                // ACTION_CANCEL.
                binding.rlLayout.setOnTouchListener { v, event ->
                    when (event.action) {
                        // Parent interception is allowed again at once, while visual restoration
                        // runs later in a coroutine. releaseLongClick runs and the flag is cleared
                        // only after an accepted long press, and the lock is freed only if it
                        // still holds this position. releaseLongClickEvent is called on every
                        // release.
                        MotionEvent.ACTION_UP -> {
                            launch(Dispatchers.Main) {
                                binding.rippleView.stopAnimation()
                                binding.rippleView.visibility = View.GONE
                                binding.ivLongClickPressTag.visibility = View.GONE
                                binding.ivDeviceStatus.visibility = View.VISIBLE
                                if (isLongClick) {
                                    wiTalkEarPhoneItemListener?.releaseLongClick(position)
                                    isLongClick = false
                                    if (WiTalk19Utils.currentPosition == position) {
                                        WiTalk19Utils.currentPosition = -1
                                    }
                                }
                                wiTalkEarPhoneItemListener?.releaseLongClickEvent(position)
                            }
                            binding.rlRoot.requestDisallowInterceptTouchEvent(false)
                        }
                        // Same steps as ACTION_UP, so a gesture the parent takes over still
                        // restores the row and frees the lock.
                        MotionEvent.ACTION_CANCEL -> {
                            launch(Dispatchers.Main) {
                                binding.rippleView.stopAnimation()
                                binding.rippleView.visibility = View.GONE
                                binding.ivLongClickPressTag.visibility = View.GONE
                                binding.ivDeviceStatus.visibility = View.VISIBLE
                                if (isLongClick) {
                                    wiTalkEarPhoneItemListener?.releaseLongClick(position)
                                    isLongClick = false
                                    if (WiTalk19Utils.currentPosition == position) {
                                        WiTalk19Utils.currentPosition = -1
                                    }
                                }
                                wiTalkEarPhoneItemListener?.releaseLongClickEvent(position)
                            }
                            binding.rlRoot.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    return@setOnTouchListener false
                }
            } else {
                binding.rlLayout.setOnLongClickListener(null)
                binding.rlLayout.setOnClickListener(null)
                binding.rlLayout.setOnTouchListener(null)
            }

            // 圆角动态设置
            if (ppRegisterNumber > position) {
                when (position) {
                    0 -> {
                        when (wiTalkEarPhoneBean.status) {
                            0 ->  //关闭
                            {
                                // The comparison is with true, so a null isHasTeamB counts as
                                // false. When it is true, positions 0 and 3 get the normal
                                // drawable instead of the corner one.
                                if (wiTalkEarPhoneBean.isHasTeamB == true) {
                                    binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_normal)
                                } else {
                                    binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_left_top_15)
                                }

                            }
                            1, 2 ->  //待连接 在线
                            {
                                if (wiTalkEarPhoneBean.isHasTeamB == true) {
                                    binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_normal)
                                } else {
                                    binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_left_top_15_stroke)
                                }
                            }
                            3 ->  //连接丢失
                            {
                            }
                        }
                    }
                    3 -> {
                        when (wiTalkEarPhoneBean.status) {
                            0 ->  //关闭
                                if (wiTalkEarPhoneBean.isHasTeamB == true) {
                                    binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_normal)
                                } else {
                                    binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_right_top_15)
                                }
                            1, 2 ->  //待连接 在线
                            {
                                if (wiTalkEarPhoneBean.isHasTeamB == true) {
                                    binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_normal)
                                } else {
                                    binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_right_top_15_stroke)
                                }
                            }
                            3 ->  //连接丢失
                            {
                            }
                        }
                    }
                    4 -> {
                        when (wiTalkEarPhoneBean.status) {
                            0 ->  //关闭
                                binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_left_bottom_15)
                            1, 2 ->  //待连接 在线
                                binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_left_bottom_15_stroke)
                            3 ->  //连接丢失
                            {
                            }
                        }
                    }
                    7 -> {
                        when (wiTalkEarPhoneBean.status) {
                            0 ->  //关闭
                                binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_right_bottom_15)
                            1, 2 ->  //待连接 在线
                                binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_right_bottom_15_stroke)
                            3 ->  //连接丢失
                            {
                            }
                        }
                    }
                    else -> {
                        when (wiTalkEarPhoneBean.status) {
                            0 ->  //关闭
                                binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_normal)
                            1, 2 ->  //待连接 在线
                                binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_normal_stroke)
                            3 ->  //连接丢失
                            {
                            }
                        }
                    }
                }
            } else {
                // For a row at or after ppRegisterNumber, status is ignored and a stroke variant
                // is always used. For example, with ppRegisterNumber 0 every row ends up here, and
                // isHasTeamB still decides between normal and corner only at positions 0 and 3.
                when (position) {
                    0 -> {
                        if (wiTalkEarPhoneBean.isHasTeamB == true) {
                            binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_normal_stroke)
                        } else {
                            binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_left_top_15_stroke)
                        }
                    }
                    3 -> {
                        if (wiTalkEarPhoneBean.isHasTeamB == true) {
                            binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_normal_stroke)
                        } else {
                            binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_right_top_15_stroke)
                        }
                    }
                    4 -> binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_left_bottom_15_stroke)
                    7 -> binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_right_bottom_15_stroke)
                    else -> binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_normal_stroke)
                }
            }
        }
    }
}
