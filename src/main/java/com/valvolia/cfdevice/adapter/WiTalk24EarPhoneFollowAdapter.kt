/*
 * Shows a list of earphone rows in a RecyclerView and turns touches on connected rows into click,
 * long-press and release callbacks. changeWiTalkEarPhoneFollowList swaps in the rows, and
 * onBindViewHolder passes each bean, the listener, its position and PPRegisterNumber to
 * DeviceBindItemHolder.bindTo. bindTo draws the name, status icon, battery, colour and background,
 * then installs or clears the gesture listeners. WiTalk19Utils.currentPosition is shared by all
 * rows as a single long-press owner, with -1 meaning no row holds it. mContext is lateinit, so it
 * must be set before the first onCreateViewHolder call or that call throws.
 */
package com.valvolia.cfdevice.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.WiTalkEarPhoneBean
import com.valvolia.cfdevice.databinding.ItemWitalkEarphoneFollowBinding
import com.valvolia.cfdevice.listener.WiTalk24EarPhoneItemListener
import com.valvolia.cfdevice.utils.WiTalk19Utils
import com.valvolia.device.bean.WiTalkPPDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WiTalk24EarPhoneFollowAdapter : RecyclerView.Adapter<WiTalk24EarPhoneFollowAdapter.DeviceBindItemHolder>(),
    CoroutineScope by MainScope() {
    /**
     * Used only to build holders, which read their dimensions, colours and drawables from it
     * rather than from the parent view.
     */
    lateinit var mContext: Context
    /**
     * Passed to every bindTo call, where it is compared with a device's txType to choose the name
     * and with the row position to choose the background.
     */
    var PPRegisterNumber = 0
    /**
     * Each onBindViewHolder call overwrites this with the holder it just bound, so it tracks the
     * most recently bound row, not any fixed one.
     */
    var mHolder: DeviceBindItemHolder? = null

    /**
     * Returns null until the first row has been bound.
     */
    fun gainHolder(): DeviceBindItemHolder? {
        return mHolder
    }

    /**
     * After a swap this holds the caller's own list object, so later changes made to that list
     * only appear after another notify call.
     */
    var wiTalkEarPhoneFollowList = mutableListOf<WiTalkEarPhoneBean>()

    /** Replaces the rows and redraws the list. */
    fun changeWiTalkEarPhoneFollowList(list: MutableList<WiTalkEarPhoneBean>) {
        wiTalkEarPhoneFollowList = list
        notifyDataSetChanged()
    }

    companion object {
        // controlStatus values: 0 talk, 1 listen only (mic muted), 2 neither (the cases bindTo draws);
        // the other two show as talk.
        const val TALKING_STATUS_NOT_MUTE = 0
        const val TALKING_STATUS_MUTE = 1
        const val TALKING_STATUS_TALK_TO_OTHER = 3
        const val TALKING_STATUS_CANNOT_CHOOSE = 4
    }

    /**
     * Every callback is invoked with ?., so while this is null, gestures still update the views
     * but report nothing.
     */
    var wiTalkEarPhoneItemListener: WiTalk24EarPhoneItemListener? = null

    class DeviceBindItemHolder(val binding: ItemWitalkEarphoneFollowBinding, val mContext: Context) :
        RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {
        /**
         * Set when a long press starts and cleared on ACTION_UP or ACTION_CANCEL; while it is
         * true, single clicks are dropped.
         */
        var isLongClick = false
        /**
         * Both the click and long-click handlers share this timestamp. For example, a click at
         * 1000 ms followed by a long press at 1300 ms gives 300 < 500, so the long press is
         * ignored and the stamp moves to 1300.
         */
        var currentSystemTime: Long = 0
        /**
         * The position captured by the listeners below is the bind-time position, so it is only
         * correct until the row is rebound.
         */
        fun bindTo(
            wiTalkEarPhoneBean: WiTalkEarPhoneBean,
            wiTalkEarPhoneItemListener: WiTalk24EarPhoneItemListener?,
            position: Int,
            ppRegisterNumber: Int
        ) {
            // A non-empty alias always wins. Otherwise, with ppRegisterNumber 2, a device with
            // txType 3 shows "- -" and one with txType 2 shows productName. If device is null, the
            // text is left as it was.
            if (wiTalkEarPhoneBean.device?.deviceAliasName.isNullOrEmpty()) {
                wiTalkEarPhoneBean.device?.let {
                    if (ppRegisterNumber < it.txType) {
                        binding.tvDeviceName.text = "- -"
                    } else
                        binding.tvDeviceName.text = wiTalkEarPhoneBean.productName
                }
            } else {
                binding.tvDeviceName.text = wiTalkEarPhoneBean.device?.deviceAliasName
            }
            var isAnimator = false
            // The icon is reset to 64dp on every bind because the pairing case shrinks it to
            // 22x18dp. Without the reset, a recycled holder would keep the small size.
            val layoutParams = binding.ivDeviceStatus.layoutParams
            layoutParams.width = mContext.resources.getDimension(R.dimen.dp64).toInt()
            layoutParams.height = mContext.resources.getDimension(R.dimen.dp64).toInt()
            binding.tvDeviceName.isActivated = wiTalkEarPhoneBean.status == 1
            // Status 1 is connected, 3 lost, 2 pairing and 0 disconnected. Any other value leaves
            // the icon, colour and battery exactly as the previous bind left them.
            when (wiTalkEarPhoneBean.status) {
                // connected
                1 -> {
                    binding.followBatteryLevel.visibility = View.VISIBLE
                    (wiTalkEarPhoneBean.device as? WiTalkPPDevice)?.let {
                        binding.followBatteryLevel.updateLevel(it.ppSta.toInt())
                        binding.followBatteryLevel.setIsCharging(it.ppCharging.toInt())
                    }
                    binding.ivDeviceUnConnectSignal.visibility = View.GONE
                    // Only controlStatus 2 paints the name red. Every other value uses the same
                    // green as listen-only and differs from it only by the icon.
                    when (wiTalkEarPhoneBean.controlStatus) {
                        // can hear, cannot speak
                        1 -> {
                            binding.ivDeviceStatus.setImageResource(R.drawable.iv_pp_heard_and_nospoken)
                            binding.tvDeviceName.setTextColor(
                                mContext.resources.getColor(R.color.color_FF00FFC2)
                            )
                        }

                        // can neither hear nor speak
                        2 -> {
                            binding.ivDeviceStatus.setImageResource(R.drawable.iv_pp_noheard_and_nospoken)
                            binding.tvDeviceName.setTextColor(
                                Color.parseColor("#FF0000")
                            )
                        }

                        else -> {
                            binding.ivDeviceStatus.setImageResource(R.drawable.iv_pp_heard_and_spoken)
                            binding.tvDeviceName.setTextColor(
                                mContext.resources.getColor(R.color.color_FF00FFC2)
                            )
                        }
                    }
                }

                // lost
                3 -> {
                    binding.followBatteryLevel.showLowSoc(false)
                    binding.followBatteryLevel.visibility = View.GONE
                    binding.ivDeviceUnConnectSignal.visibility = View.GONE
                    binding.ivDeviceStatus.setImageResource(R.drawable.iv_pp_lost)
                    binding.tvDeviceName.setTextColor(
                        mContext.resources.getColor(R.color.color_3F3F3F)
                    )
                }

                // pairing, shows the signal animation
                2 -> {
                    binding.followBatteryLevel.showLowSoc(false)
                    binding.followBatteryLevel.visibility = View.GONE
                    binding.ivDeviceUnConnectSignal.visibility = View.GONE
                    layoutParams.width = mContext.resources.getDimension(R.dimen.dp22).toInt()
                    layoutParams.height = mContext.resources.getDimension(R.dimen.dp18).toInt()
                    binding.ivDeviceStatus.setImageResource(R.drawable.bg_witalk_pp_pair_signal_anim)
                    binding.tvDeviceName.setTextColor(
                        mContext.resources.getColor(R.color.color_3F3F3F)
                    )
                    isAnimator = true
                }

                // disconnected
                0 -> {
                    binding.followBatteryLevel.showLowSoc(false)
                    binding.followBatteryLevel.visibility = View.GONE
                    binding.ivDeviceUnConnectSignal.visibility = View.VISIBLE
                    binding.ivDeviceStatus.setImageResource(R.drawable.iv_pp_lost)
                    binding.tvDeviceName.setTextColor(
                        mContext.resources.getColor(R.color.color_3F3F3F)
                    )
                }
            }
            // The status icon is checked after it has been chosen. An animation starts only in the
            // pairing case, and a running one is stopped for any other status.
            when (binding.ivDeviceStatus.drawable) {
                is AnimationDrawable -> {
                    val animDrawable = binding.ivDeviceStatus.drawable as AnimationDrawable
                    if (isAnimator) {
                        animDrawable.start()
                    } else if (animDrawable.isRunning) {
                        animDrawable.stop()
                    }
                }
            }
            // Reassigning the params, rather than only mutating them, is what makes the view
            // request a new layout with the changed size.
            binding.ivDeviceStatus.layoutParams = layoutParams

            // Listeners are installed only for connected items. For other items they are removed,
            // so a recycled holder that was bound earlier as connected keeps no old listeners.
            if (wiTalkEarPhoneBean.status == 1) {
                // The long press goes through several gates in turn: a 500 ms debounce, a
                // connected status, and no row already holding currentPosition. Only after that
                // does this row claim currentPosition.
                binding.rlLayout.setOnLongClickListener { view: View? ->
                    if (System.currentTimeMillis() - currentSystemTime < 500) {
                        currentSystemTime = System.currentTimeMillis()
                        return@setOnLongClickListener true
                    }
                    currentSystemTime = System.currentTimeMillis()
                    // The bean is captured at bind time, so if its status is changed in place to
                    // anything but 1, the gesture is refused until the row is rebound.
                    if (wiTalkEarPhoneBean.status != 1) {
                        return@setOnLongClickListener true
                    }
                    if (WiTalk19Utils.currentPosition != -1) {
                        return@setOnLongClickListener true
                    }
                    if (!isLongClick) {
                        isLongClick = true
                        // Keeps ancestors such as the RecyclerView from intercepting the rest of
                        // the gesture while the row is held. The touch listener turns this back
                        // off on ACTION_UP or ACTION_CANCEL.
                        binding.rlRoot.requestDisallowInterceptTouchEvent(true)
                        WiTalk19Utils.currentPosition = position
                        // The block runs later on the main thread. isLongClick is tested again
                        // inside it so that longClick is not sent if a release has already cleared
                        // the flag.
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
                    // Returning true consumes the long click, so the view does not deliver a
                    // click after it.
                    true
                }
                // A 100 ms debounce applies here, and the click is dropped while any row holds
                // currentPosition or this row is mid long press.
                binding.rlLayout.setOnClickListener { view: View? ->
                    if (System.currentTimeMillis() - currentSystemTime < 100) {
                        currentSystemTime = System.currentTimeMillis()
                        return@setOnClickListener
                    }
                    currentSystemTime = System.currentTimeMillis()
                    if (WiTalk19Utils.currentPosition != -1) {
                        return@setOnClickListener
                    }
                    launch(Dispatchers.Main) {
                        if (!isLongClick) {
                            binding.rlRoot.requestDisallowInterceptTouchEvent(true)
                            wiTalkEarPhoneItemListener?.singleClick(position)
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own click and
                // long-click detection still runs. Only ACTION_UP and ACTION_CANCEL are acted on.
                binding.rlLayout.setOnTouchListener { view, event ->
                    Log.e("WiTalkEarPhoneActivity", "setOnClickListener: event.action=" + event.action)
                    when (event.action) {
                        MotionEvent.ACTION_UP -> {
                            // Restores the normal icon and hides the ripple. If a long press was
                            // active, it sends releaseLongClick first. releaseLongClickEvent is
                            // sent on every up, whether or not a long press happened.
                            launch(Dispatchers.Main) {
                                binding.rippleView.stopAnimation()
                                binding.rippleView.visibility = View.GONE
                                binding.ivLongClickPressTag.visibility = View.GONE
                                binding.ivDeviceStatus.visibility = View.VISIBLE
                                if (isLongClick) {
                                    wiTalkEarPhoneItemListener?.releaseLongClick(position)
                                    isLongClick = false
                                    // currentPosition is released only if this row owns it, so a
                                    // stale release cannot free another row's hold.
                                    if (WiTalk19Utils.currentPosition == position) {
                                        WiTalk19Utils.currentPosition = -1
                                    }
                                }
                                wiTalkEarPhoneItemListener?.releaseLongClickEvent(position)
                            }
                            // Runs straight away rather than inside the coroutine, so parents can
                            // intercept again from the next event on.
                            binding.rlRoot.requestDisallowInterceptTouchEvent(false)
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            // Mirrors ACTION_UP so that a gesture taken over by a parent still
                            // frees the long press and currentPosition.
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
                    false
                }
            } else {
                binding.rlLayout.setOnLongClickListener(null)
                binding.rlLayout.setOnClickListener(null)
                binding.rlLayout.setOnTouchListener(null)
            }
            // With ppRegisterNumber 2, a disconnected row at position 1 gets the plain background,
            // while one at position 2 gets the stroke. Status 3, or any unknown status below the
            // limit, keeps the previous background.
            if (ppRegisterNumber <= position) {
                binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_normal_stroke)
            } else {
                when (wiTalkEarPhoneBean.status) {
                    1, 2 -> {
                        binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_normal_stroke)
                    }

                    0 -> {
                        binding.rlRoot.setBackgroundResource(R.drawable.bg_witalk_follow_normal)
                    }
                }
            }
        }
    }

    /**
     * attachToRoot is false because the RecyclerView adds the item view itself. The holder is
     * handed mContext, not parent.context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceBindItemHolder {
        val binding = DataBindingUtil.inflate<ItemWitalkEarphoneFollowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_witalk_earphone_follow,
            parent,
            false
        )
        return DeviceBindItemHolder(binding, mContext)
    }

    /**
     * The listener and PPRegisterNumber are read at bind time, so changing them later only affects
     * rows bound afterwards.
     */
    override fun onBindViewHolder(holder: DeviceBindItemHolder, position: Int) {
        holder.bindTo(wiTalkEarPhoneFollowList[position], wiTalkEarPhoneItemListener, position, PPRegisterNumber)
        mHolder = holder
    }

    /**
     * Reads the current list, which changeWiTalkEarPhoneFollowList may have replaced.
     */
    override fun getItemCount(): Int {
        return wiTalkEarPhoneFollowList.size
    }

}
