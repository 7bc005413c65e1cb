/*
 * Shows one row per transmitter paired to a receiver and turns the taps and slides on each row
 * into callbacks. The adapter holds the row beans, the product control list, the receiver state
 * object and the listener. The view holder's bindTo picks the TX1–TX4 fields of that receiver
 * object by the row's txType, draws gain, battery, charging, recording time and signal, and then
 * decides from the control list which controls stay enabled. User actions write the new value
 * straight back into the shared receiver object and report it through GLinkTXListAdapterEvent, so
 * a later rebind shows what the user set. mContext, mGLinkRxDevice and event must be assigned
 * before the list is first laid out; fresh receiver state arrives through notifyCurrentIndex or
 * notifyAllIndex.
 */
package com.valvolia.cfdevice.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.GLinkMsgBean
import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.cfdevice.databinding.ItemGlinkTxBinding
import com.valvolia.cfdevice.utils.GLinkDeviceUtils
import com.valvolia.device.bean.GLinkRxDevice
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.uikit.widget.progress.bubble.BubbleSeekBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * RecyclerView adapter whose rows all read one shared GLinkRxDevice; which part of it a row shows
 * is chosen by that row's cfDevice.txType (1 to 4), not by the row's position.
 */
class GLinkTXListAdapter : RecyclerView.Adapter<GLinkTXListAdapter.TxDeviceViewHolder>() {
    val TAG = "GLinkTXListAdapter"
    /**
     * Row source for getItemCount and onBindViewHolder. Replacing or changing it needs a notify
     * call, because the adapter does not watch the list.
     */
    var dataList: MutableList<GLinkMsgBean> = mutableListOf()
    /**
     * Handed to every bindTo call. Only its emptiness is checked there: an empty list skips the
     * control loop, so every control keeps its enabled default.
     */
    var gLinkProductControlBeanList: List<ProductControlBean> = mutableListOf()
    /**
     * Must be set before the first onCreateViewHolder, because each holder gets it at construction
     * and uses it for strings and colors. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * Receiver state shared by every row. Holders read their TX slot from it and write gain, mute,
     * noise reduction and recording changes back into it, so a change made in one row is visible
     * to the next bind of any row.
     */
    lateinit var mGLinkRxDevice: GLinkRxDevice
    /**
     * Read only in onCreateViewHolder and stored in the holder, so assigning a new listener later
     * reaches only holders created after that.
     */
    var event: GLinkTXListAdapterEvent? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TxDeviceViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself; attaching
        // here would add it twice.
        val binding =
            DataBindingUtil.inflate<ItemGlinkTxBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_glink_tx,
                parent,
                false,
            )
        // The holder keeps its own references to context and listener, so later changes to the
        // adapter fields do not reach holders that already exist.
        return TxDeviceViewHolder(binding, mContext, event)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: TxDeviceViewHolder, position: Int) {
        // Each bind passes the shared receiver object as it is at that moment, so the row shows
        // the most recently assigned mGLinkRxDevice.
        holder.bindTo(mGLinkRxDevice, dataList[position], gLinkProductControlBeanList)
    }

    /**
     * Swaps in new receiver state and redraws only the row at position. Other rows keep drawing
     * from the old object until they are rebound.
     */
    fun notifyCurrentIndex(gLinkRxDevice: GLinkRxDevice, position: Int) {
        this.mGLinkRxDevice = gLinkRxDevice
        notifyItemChanged(position)
    }

    /**
     * Swaps in new receiver state and redraws every row. Use this when the change touches more
     * than one TX slot.
     */
    fun notifyAllIndex(gLinkRxDevice: GLinkRxDevice) {
        this.mGLinkRxDevice = gLinkRxDevice
        notifyDataSetChanged()
    }

    /**
     * Holds one row's bindings plus per-row debounce timestamps. Because holders are recycled,
     * every bind replaces all listeners, so each closure refers to the bean and receiver of the
     * latest bind.
     */
    class TxDeviceViewHolder(
        val binding: ItemGlinkTxBinding,
        val mContext: Context,
        val event: GLinkTXListAdapterEvent?,
    ) :
        RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {

        /**
         * Timestamps of the last accepted or rejected tap per control, compared with the current
         * time to drop rapid repeats. Starting at 0 means the first tap after creation is never
         * dropped.
         */
        var txGainClickTime: Long = 0
        var txFormatTime: Long = 0
        var txMuteClickTime: Long = 0
        var txNRClickTime: Long = 0
        var txRecClickTime: Long = 0
        /**
         * Debounce window for the format, mute, noise reduction and recording buttons. The gain
         * slider uses its own fixed 100 ms window instead.
         */
        var clickIntervalTime: Long = 300

        /**
         * Fills the row from the receiver's TX slot that matches the bean's txType, works out the
         * gain slider range and each button's enabled state from the control list, sets up the
         * gain and format listeners, and then hands mute, noise reduction and recording to the
         * parse methods in that order.
         */
        fun bindTo(
            gLinkRxDevice: GLinkRxDevice,
            gLinkMsgBean: GLinkMsgBean,
            gLinkProductControlBeanList: List<ProductControlBean>,
        ) {
            // Read once per bind and passed on so parseTxNoiseReduce can shrink its label for
            // languages other than zh.
            val systemLanguage = SystemSetting.getLanguage()
            // With a null cfDevice the alias is null; a TextView shows null text as empty.
            binding.tvTxName.setText(gLinkMsgBean.cfDevice?.deviceAliasName)
            // Serialises both objects to JSON and logs them at error level on every bind, so
            // binding cost grows with the size of these objects.
            Log.e("GLinkManagerActivity", "bindTo gLinkMsgBean: ${Gson().toJson(gLinkMsgBean)}")
            Log.e("GLinkManagerActivity", "bindTo gLinkRxDevice: ${Gson().toJson(gLinkRxDevice)}")
            // gain部分
            var mGainVale = -100
            // Like the gain value just above, -100 marks "no reading for this row". It stays -100
            // when cfDevice is null or txType is outside 1 to 4, and a real reading equal to -100
            // is handled the same way.
            var batteryLevel = -100
            var chargingStatus = -100
            var recTime = -100
            var signalLevel = -100
            // The four branches read the same five values from the TX1–TX4 fields, so adding a
            // slot means adding a branch here and in each parse method.
            when (gLinkMsgBean.cfDevice?.txType) {
                1 -> {
                    mGainVale = gLinkRxDevice.GLink_TX1_GAIN
                    batteryLevel = gLinkRxDevice.GLink_TX1_STA
                    chargingStatus = gLinkRxDevice.GLink_TX1_CHARGING
                    recTime = gLinkRxDevice.GLink_TX1_REC_TIME
                    signalLevel = gLinkRxDevice.GLink_TX1_SIGNAL
                }

                2 -> {
                    mGainVale = gLinkRxDevice.GLink_TX2_GAIN
                    batteryLevel = gLinkRxDevice.GLink_TX2_STA
                    chargingStatus = gLinkRxDevice.GLink_TX2_CHARGING
                    recTime = gLinkRxDevice.GLink_TX2_REC_TIME
                    signalLevel = gLinkRxDevice.GLink_TX2_SIGNAL
                }

                3 -> {
                    mGainVale = gLinkRxDevice.GLink_TX3_GAIN
                    batteryLevel = gLinkRxDevice.GLink_TX3_STA
                    chargingStatus = gLinkRxDevice.GLink_TX3_CHARGING
                    recTime = gLinkRxDevice.GLink_TX3_REC_TIME
                    signalLevel = gLinkRxDevice.GLink_TX3_SIGNAL
                }

                4 -> {
                    mGainVale = gLinkRxDevice.GLink_TX4_GAIN
                    batteryLevel = gLinkRxDevice.GLink_TX4_STA
                    chargingStatus = gLinkRxDevice.GLink_TX4_CHARGING
                    recTime = gLinkRxDevice.GLink_TX4_REC_TIME
                    signalLevel = gLinkRxDevice.GLink_TX4_SIGNAL
                }
            }
            // A skipped value leaves the widget as the last bind set it. For example, a recycled
            // row whose new bean has txType 5 keeps the previous row's gain text.
            if (mGainVale != -100) {
                binding.tvGain.setText("${mGainVale}dB")
                binding.txControlTypeProgressbar.setProgress(mGainVale)
            }
            if (batteryLevel != -100) {
                binding.viewBatteryLevelTx.updateLevel(batteryLevel)
            }
            if (chargingStatus != -100) {
                binding.viewBatteryLevelTx.setIsCharging(chargingStatus)
            }
            if (recTime != -100) {
                // Shown with a leading space and an "h" suffix, e.g. 7 becomes " 7h".
                binding.tvRemainingRecordingTime.setText(" ${recTime}h")
            }
            // Only levels 0 to 4 change the icon; any other value leaves the previous image in
            // place.
            when (signalLevel) {
                0 -> {// No Signal
                    binding.ivTxSignal.setImageResource(R.drawable.iv_pp_no_signal)
                }

                1 -> {// 1 Bar Signal
                    binding.ivTxSignal.setImageResource(R.drawable.iv_pp_pair_in_one)
                }

                2 -> {// 2 Bar Signal
                    binding.ivTxSignal.setImageResource(R.drawable.iv_pp_pair_in_two)
                }

                3 -> {// 3 Bar Signal
                    binding.ivTxSignal.setImageResource(R.drawable.iv_pp_pair_in_three)
                }

                4 -> {// Full Signal
                    binding.ivTxSignal.setImageResource(R.drawable.iv_pp_pair_in_four)
                }
            }

            // Defaults allow every button; only a matching read-only control entry below turns one
            // off.
            var isServiceMuteEnable = true
            var isServiceNoiseReduceEnable = true
            var isServiceRecordingEnable = true
            var isServiceFormatEnable = true
            if (gLinkMsgBean.cfDevice != null) {
                // Checks the list passed to bindTo, while the loop below reads the copy held by
                // GLinkDeviceUtils.
                if (gLinkProductControlBeanList.size > 0) {
                    for (info in GLinkDeviceUtils.gLinkProductControlBeanList) {
                        var controlName = info.controlName
                        var controlType = info.controlType //控制类型
                        var isReadOnly = info.isReadOnly
                        // Type 2 entries configure the gain slider and type 0 entries set button
                        // flags; any other type is skipped.
                        when (controlType) {
                            2 -> {// gain
                                // True only when the entry's name belongs to this row's TX, e.g.
                                // "TX2 Gain Value" with txType 2.
                                var serviceBool = false
                                if (controlName == "TX1 Gain Value" && gLinkMsgBean.cfDevice!!.txType == 1) {
                                    serviceBool = true
                                }
                                if (controlName == "TX2 Gain Value" && gLinkMsgBean.cfDevice!!.txType == 2) {
                                    serviceBool = true
                                }
                                if (controlName == "TX3 Gain Value" && gLinkMsgBean.cfDevice!!.txType == 3) {
                                    serviceBool = true
                                }
                                if (controlName == "TX4 Gain Value" && gLinkMsgBean.cfDevice!!.txType == 4) {
                                    serviceBool = true
                                }
                                if (serviceBool) {
                                    // Number of steps across the range, e.g. min 0, max 60 and
                                    // base 2 give (60 - 0) / 2 = 30. That value goes to
                                    // setSectionCount, and
                                    // GLinkDeviceUtils.calculateSectionCount's result from it goes
                                    // to setSegmentNum.
                                    val totalSectionCount =
                                        (info.controlMaxProgress - info.controlMinProgress).div(info.controlBaseProgress)
                                    val calculateSectionCount =
                                        GLinkDeviceUtils.calculateSectionCount(totalSectionCount)
                                    // A read-only gain control disables the slider, so the
                                    // listener below gets no user changes for it.
                                    binding.txControlTypeProgressbar.setEnabled(!isReadOnly)
                                    binding.txControlTypeProgressbar.setMax(info.controlMaxProgress)
                                    binding.txControlTypeProgressbar.setMin(info.controlMinProgress)
                                    binding.txControlTypeProgressbar.setSectionCount(
                                        totalSectionCount
                                    )
                                    binding.txControlTypeProgressbar.setSegmentNum(
                                        calculateSectionCount
                                    )
                                    // Runs after max, min and the section counts have been set, so
                                    // keep new slider settings ahead of this call.
                                    binding.txControlTypeProgressbar.initConfigByPriority()
                                    binding.txControlTypeProgressbar.invalidate()
                                }
                            }

                            // Each name is matched only against this row's txType, so entries for
                            // other transmitters leave these flags unchanged. A read-only entry
                            // sets its flag to false.
                            0 -> {// on/off controls
                                if (controlName == "TX1 Format" && gLinkMsgBean.cfDevice!!.txType == 1) {
                                    isServiceFormatEnable = !isReadOnly
                                }
                                // The entry with this name sets the recording button's flag, not a
                                // separate control.
                                if (controlName == "TX1 Time Code Frame Rate Settings" && gLinkMsgBean.cfDevice!!.txType == 1) {
                                    isServiceRecordingEnable = !isReadOnly
                                }
                                if (controlName == "TX1 Noise Reduction Status" && gLinkMsgBean.cfDevice!!.txType == 1) {
                                    isServiceNoiseReduceEnable = !isReadOnly
                                }
                                if (controlName == "TX1 Mute Status" && gLinkMsgBean.cfDevice!!.txType == 1) {
                                    isServiceMuteEnable = !isReadOnly
                                }

                                if (controlName == "TX2 Format" && gLinkMsgBean.cfDevice!!.txType == 2) {
                                    isServiceFormatEnable = !isReadOnly
                                }
                                if (controlName == "TX2 Time Code Frame Rate Settings" && gLinkMsgBean.cfDevice!!.txType == 2) {
                                    isServiceRecordingEnable = !isReadOnly
                                }
                                if (controlName == "TX2 Noise Reduction Status" && gLinkMsgBean.cfDevice!!.txType == 2) {
                                    isServiceNoiseReduceEnable = !isReadOnly
                                }
                                if (controlName == "TX2 Mute Status" && gLinkMsgBean.cfDevice!!.txType == 2) {
                                    isServiceMuteEnable = !isReadOnly
                                }

                                if (controlName == "TX3 Format" && gLinkMsgBean.cfDevice!!.txType == 3) {
                                    isServiceFormatEnable = !isReadOnly
                                }
                                if (controlName == "TX3 Time Code Frame Rate Settings" && gLinkMsgBean.cfDevice!!.txType == 3) {
                                    isServiceRecordingEnable = !isReadOnly
                                }
                                if (controlName == "TX3 Noise Reduction Status" && gLinkMsgBean.cfDevice!!.txType == 3) {
                                    isServiceNoiseReduceEnable = !isReadOnly
                                }
                                if (controlName == "TX3 Mute Status" && gLinkMsgBean.cfDevice!!.txType == 3) {
                                    isServiceMuteEnable = !isReadOnly
                                }

                                if (controlName == "TX4 Format" && gLinkMsgBean.cfDevice!!.txType == 4) {
                                    isServiceFormatEnable = !isReadOnly
                                }
                                if (controlName == "TX4 Time Code Frame Rate Settings" && gLinkMsgBean.cfDevice!!.txType == 4) {
                                    isServiceRecordingEnable = !isReadOnly
                                }
                                if (controlName == "TX4 Noise Reduction Status" && gLinkMsgBean.cfDevice!!.txType == 4) {
                                    isServiceNoiseReduceEnable = !isReadOnly
                                }
                                if (controlName == "TX4 Mute Status" && gLinkMsgBean.cfDevice!!.txType == 4) {
                                    isServiceMuteEnable = !isReadOnly
                                }
                            }
                        }
                    }
                }
            } else {
                // Matches the defaults; without a cfDevice no control entry is applied.
                isServiceFormatEnable = true
                isServiceRecordingEnable = true
                isServiceNoiseReduceEnable = true
                isServiceMuteEnable = true
            }
            // Replaced on every bind, so the closure always refers to this bind's bean and
            // receiver object.
            binding.txControlTypeProgressbar.onProgressChangedListener =
                object : BubbleSeekBar.OnProgressChangedListenerAdapter() {
                    override fun onProgressChanged(
                        bubbleSeekBar: BubbleSeekBar?,
                        progress: Int,
                        progressFloat: Float,
                        fromUser: Boolean
                    ) {
                        if (fromUser) {
                            // User moves closer than 100 ms to the previous event are dropped, and
                            // the timestamp moves forward anyway. Events at 0, 60 and 130 ms: 60
                            // is dropped, and 130 is also dropped because 130 - 60 = 70.
                            if ((System.currentTimeMillis() - txGainClickTime) < 100) {
                                txGainClickTime = System.currentTimeMillis()
                                return
                            }
                            txGainClickTime = System.currentTimeMillis()
                            // Sets the slider to the float position and the label to the integer
                            // value of this event.
                            binding.txControlTypeProgressbar.setProgress(progressFloat)
                            binding.tvGain.setText("${progress}dB")
                            // Writes the new gain into the shared receiver object so a later
                            // rebind of this row shows it. An unknown txType writes nothing but
                            // still updates the label.
                            when (gLinkMsgBean.cfDevice?.txType) {
                                1 -> {
                                    gLinkRxDevice.GLink_TX1_GAIN = progress
                                }

                                2 -> {
                                    gLinkRxDevice.GLink_TX2_GAIN = progress
                                }

                                3 -> {
                                    gLinkRxDevice.GLink_TX3_GAIN = progress
                                }

                                4 -> {
                                    gLinkRxDevice.GLink_TX4_GAIN = progress
                                }
                            }
                            // The gain is stored even without a cfDevice, but only reported when
                            // one is present.
                            if (gLinkMsgBean.cfDevice != null)
                                event?.onTXGainSlide(gLinkMsgBean, progress)
                        }
                    }

                    // Only calls the base implementation.
                    override fun getProgressOnActionUp(
                        bubbleSeekBar: BubbleSeekBar?,
                        progress: Int,
                        progressFloat: Float
                    ) {
                        super.getProgressOnActionUp(bubbleSeekBar, progress, progressFloat)
                    }

                    // Repeats the update from onProgressChanged without the 100 ms check, so a
                    // final value dropped by that check is still stored and reported here.
                    override fun getProgressOnFinally(
                        bubbleSeekBar: BubbleSeekBar?,
                        progress: Int,
                        progressFloat: Float,
                        fromUser: Boolean
                    ) {
                        if (fromUser) {
                            binding.txControlTypeProgressbar.setProgress(progressFloat)
                            binding.tvGain.setText("${progress}dB")
                            when (gLinkMsgBean.cfDevice?.txType) {
                                1 -> {
                                    gLinkRxDevice.GLink_TX1_GAIN = progress
                                }

                                2 -> {
                                    gLinkRxDevice.GLink_TX2_GAIN = progress
                                }

                                3 -> {
                                    gLinkRxDevice.GLink_TX3_GAIN = progress
                                }

                                4 -> {
                                    gLinkRxDevice.GLink_TX4_GAIN = progress
                                }
                            }
                            if (gLinkMsgBean.cfDevice != null)
                                event?.onTXGainSlide(gLinkMsgBean, progress)
                        }
                    }
                }
            // Disabled when a read-only format entry matched this TX; a disabled view does not
            // pass taps to the listener set next.
            binding.rlTxFormat.setEnabled(isServiceFormatEnable)
            binding.rlTxFormat.setOnClickListener {
                // Taps within 300 ms of the last tap are dropped and restart the window. Taps at
                // 0, 250 and 500 ms: 250 and 500 are both dropped, because 500 - 250 = 250.
                if ((System.currentTimeMillis() - txFormatTime) < clickIntervalTime) {
                    txFormatTime = System.currentTimeMillis()
                    return@setOnClickListener
                }
                txFormatTime = System.currentTimeMillis()
                // Format changes no local state; the listener alone decides what to do.
                event?.onTXFormatClick(gLinkMsgBean)
            }

            // Receiver-wide auto gain, so every row shows the same icon state.
            if (gLinkRxDevice.GLink_RX_AUTO_GAIN == 1) {
                binding.ivAutoMicGain.visibility = View.VISIBLE
            } else {
                binding.ivAutoMicGain.visibility = View.GONE
            }
            // Each parse method draws its button and installs its own click listener.
            parseTxMute(
                gLinkRxDevice,
                gLinkMsgBean,
                gLinkProductControlBeanList,
                isServiceMuteEnable
            )
            parseTxNoiseReduce(
                gLinkRxDevice,
                gLinkMsgBean,
                gLinkProductControlBeanList,
                systemLanguage,
                isServiceNoiseReduceEnable
            )
            parseTxRecording(
                gLinkRxDevice,
                gLinkMsgBean,
                gLinkProductControlBeanList,
                isServiceRecordingEnable
            )
        }

        /**
         * Draws the mute button from the TX slot's mute flag and installs a toggle that writes the
         * opposite state into the receiver object and reports 0 (off) or 1 (on). Whether toggling
         * is allowed is read from the setting flags at bind time.
         */
        fun parseTxMute(
            gLinkRxDevice: GLinkRxDevice,
            gLinkMsgBean: GLinkMsgBean,
            gLinkProductControlBeanList: List<ProductControlBean>,
            isServiceMuteEnable: Boolean
        ) {
            // mute can be toggled only while bit 0 of the TX setting flags is clear
            var mute = true
            var isMute = false
            // Without a known txType, mute stays true and isMute false, so the button shows
            // unmuted, and a tap passes the check but sends nothing.
            when (gLinkMsgBean.cfDevice?.txType) {
                1 -> {
                    mute = (gLinkRxDevice.GLink_TX1_SETTING_USE and 1) == 0
                    isMute = gLinkRxDevice.GLink_TX1_MUTE == 1
                }

                2 -> {
                    mute = (gLinkRxDevice.GLink_TX2_SETTING_USE and 1) == 0
                    isMute = gLinkRxDevice.GLink_TX2_MUTE == 1
                }

                3 -> {
                    mute = (gLinkRxDevice.GLink_TX3_SETTING_USE and 1) == 0
                    isMute = gLinkRxDevice.GLink_TX3_MUTE == 1
                }

                4 -> {
                    mute = (gLinkRxDevice.GLink_TX4_SETTING_USE and 1) == 0
                    isMute = gLinkRxDevice.GLink_TX4_MUTE == 1
                }
            }
            // Only the value 1 counts as muted; any other value is drawn as off.
            if (isMute) {
                binding.tvMute.setText(mContext.resources.getString(R.string.common_mute_on))
            } else {
                binding.tvMute.setText(mContext.resources.getString(R.string.common_mute))
            }
            binding.tvMute.setTextColor(
                mContext.getColor(
                    if (isMute) R.color.white else R.color.color_515151
                )
            )
            binding.ivTxMute.setImageResource(
                if (isMute) R.drawable.common_glink_mute_open else R.drawable.common_glink_mute_close
            )
            binding.llTxMute.setEnabled(isServiceMuteEnable)
            // The closure keeps the mute flag from bind time, so a later change of the setting
            // flags affects taps only after the row is rebound.
            binding.llTxMute.setOnClickListener {
                if ((System.currentTimeMillis() - txMuteClickTime) < clickIntervalTime) {
                    txMuteClickTime = System.currentTimeMillis()
                    return@setOnClickListener
                }
                txMuteClickTime = System.currentTimeMillis()
                // A blocked mute sends an error text to the listener and changes neither the view
                // nor the receiver object.
                if (!mute) {
                    event?.onTXFunClickError(mContext.getString(R.string.common_mute_cannot_be_started))
                    return@setOnClickListener
                } else {
                    if (gLinkMsgBean.cfDevice != null) {
                        var result = -1
                        // The current state is read again from the receiver object at tap time, so
                        // taps toggle correctly even after earlier taps without a rebind: 1
                        // becomes 0, and any other value becomes 1.
                        when (gLinkMsgBean.cfDevice?.txType) {
                            1 -> {
                                if (gLinkRxDevice.GLink_TX1_MUTE == 1) {
                                    binding.ivTxMute.setImageResource(R.drawable.common_glink_mute_close)
                                    binding.tvMute.setTextColor(mContext.getColor(R.color.color_515151))
                                    binding.tvMute.setText(mContext.resources.getString(R.string.common_mute))
                                    gLinkRxDevice.GLink_TX1_MUTE = 0
                                    result = 0
                                } else {
                                    binding.ivTxMute.setImageResource(R.drawable.common_glink_mute_open)
                                    binding.tvMute.setTextColor(mContext.getColor(R.color.white))
                                    binding.tvMute.setText(mContext.resources.getString(R.string.common_mute_on))
                                    gLinkRxDevice.GLink_TX1_MUTE = 1
                                    result = 1
                                }
                            }

                            2 -> {
                                if (gLinkRxDevice.GLink_TX2_MUTE == 1) {
                                    binding.ivTxMute.setImageResource(R.drawable.common_glink_mute_close)
                                    binding.tvMute.setTextColor(mContext.getColor(R.color.color_515151))
                                    binding.tvMute.setText(mContext.resources.getString(R.string.common_mute))
                                    gLinkRxDevice.GLink_TX2_MUTE = 0
                                    result = 0
                                } else {
                                    binding.ivTxMute.setImageResource(R.drawable.common_glink_mute_open)
                                    binding.tvMute.setTextColor(mContext.getColor(R.color.white))
                                    binding.tvMute.setText(mContext.resources.getString(R.string.common_mute_on))
                                    gLinkRxDevice.GLink_TX2_MUTE = 1
                                    result = 1
                                }
                            }

                            3 -> {
                                if (gLinkRxDevice.GLink_TX3_MUTE == 1) {
                                    binding.ivTxMute.setImageResource(R.drawable.common_glink_mute_close)
                                    binding.tvMute.setTextColor(mContext.getColor(R.color.color_515151))
                                    binding.tvMute.setText(mContext.resources.getString(R.string.common_mute))
                                    gLinkRxDevice.GLink_TX3_MUTE = 0
                                    result = 0
                                } else {
                                    binding.ivTxMute.setImageResource(R.drawable.common_glink_mute_open)
                                    binding.tvMute.setTextColor(mContext.getColor(R.color.white))
                                    binding.tvMute.setText(mContext.resources.getString(R.string.common_mute_on))
                                    gLinkRxDevice.GLink_TX3_MUTE = 1
                                    result = 1
                                }
                            }

                            4 -> {
                                if (gLinkRxDevice.GLink_TX4_MUTE == 1) {
                                    binding.ivTxMute.setImageResource(R.drawable.common_glink_mute_close)
                                    binding.tvMute.setTextColor(mContext.getColor(R.color.color_515151))
                                    binding.tvMute.setText(mContext.resources.getString(R.string.common_mute))
                                    gLinkRxDevice.GLink_TX4_MUTE = 0
                                    result = 0
                                } else {
                                    binding.ivTxMute.setImageResource(R.drawable.common_glink_mute_open)
                                    binding.tvMute.setTextColor(mContext.getColor(R.color.white))
                                    binding.tvMute.setText(mContext.resources.getString(R.string.common_mute_on))
                                    gLinkRxDevice.GLink_TX4_MUTE = 1
                                    result = 1
                                }
                            }
                        }
                        // Still -1 only when txType is outside 1 to 4, in which case nothing is
                        // reported.
                        if (result != -1) {
                            event?.onTXMuteClick(gLinkMsgBean, result)
                        }
                    }
                }
            }
        }

        /**
         * Draws the noise reduction button from this TX's on/off status and the receiver-wide
         * level, and installs a toggle that flips the status and reports it. systemLanguage only
         * affects text size.
         */
        fun parseTxNoiseReduce(
            gLinkRxDevice: GLinkRxDevice,
            gLinkMsgBean: GLinkMsgBean,
            gLinkProductControlBeanList: List<ProductControlBean>,
            systemLanguage: String,
            isServiceNoiseReduceEnable: Boolean
        ) {
            // noise reduction can be toggled only while bit 1 of the TX setting flags is clear
            var noiseStatus = -1
            var noiseReduce = true
            // The setting flags hold one bit per feature. For example, a value of 5 (binary 101)
            // has bit 0 set, so mute is blocked; 5 shr 1 = 2, and 2 and 1 = 0, so noise reduction
            // is allowed; 5 shr 2 = 1, so recording is blocked.
            when (gLinkMsgBean.cfDevice?.txType) {
                1 -> {
                    noiseStatus = gLinkRxDevice.GLink_TX1_NOISE_REDUCE_STATUS
                    noiseReduce = ((gLinkRxDevice.GLink_TX1_SETTING_USE shr 1) and 1) == 0
                }

                2 -> {
                    noiseStatus = gLinkRxDevice.GLink_TX2_NOISE_REDUCE_STATUS
                    noiseReduce = ((gLinkRxDevice.GLink_TX2_SETTING_USE shr 1) and 1) == 0
                }

                3 -> {
                    noiseStatus = gLinkRxDevice.GLink_TX3_NOISE_REDUCE_STATUS
                    noiseReduce = ((gLinkRxDevice.GLink_TX3_SETTING_USE shr 1) and 1) == 0
                }

                4 -> {
                    noiseStatus = gLinkRxDevice.GLink_TX4_NOISE_REDUCE_STATUS
                    noiseReduce = ((gLinkRxDevice.GLink_TX4_SETTING_USE shr 1) and 1) == 0
                }
            }

            // Always replaced below: the status and level branches give every case a color and a
            // drawable.
            var textColor = 0
            var drawableId = 0

            // One level for the whole receiver, shared by every row; each TX slot only has its own
            // on/off status.
            val noiseReduceStatus = gLinkRxDevice.GLink_RX_NOISE_REDUCE_LEVEL
            // A status of 0 draws the grey "normal" icon whatever the level. Any other status
            // draws by level, e.g. status 1 with level 2 draws the level-two icon in white.
            if (noiseStatus == 0) {
                textColor = mContext.getColor(R.color.color_515151)
                drawableId = R.drawable.common_glink_noise_reduction_normal
            } else {
                // Levels outside 1 to 3 fall back to the grey normal look even while the status is
                // on.
                when (noiseReduceStatus) {
                    1 -> {// 1 Level
                        textColor = mContext.getColor(R.color.white)
                        drawableId = R.drawable.common_glink_noise_reduction_one
                    }

                    2 -> {// 2 Level
                        textColor = mContext.getColor(R.color.white)
                        drawableId = R.drawable.common_glink_noise_reduction_two
                    }

                    3 -> {// 3 Level
                        textColor = mContext.getColor(R.color.white)
                        drawableId = R.drawable.common_glink_noise_reduction_three
                    }

                    else -> {
                        textColor = mContext.getColor(R.color.color_515151)
                        drawableId = R.drawable.common_glink_noise_reduction_normal
                    }
                }
            }
            // The label follows only the level, not the status. A level outside 1 to 3 leaves the
            // label text from the previous bind.
            when (noiseReduceStatus) {
                1 -> {// 1 Level
                    binding.tvNoiseReduction.setText(mContext.resources.getString(R.string.common_noise_reduce_level_one))
                }

                2 -> {// 2 Level
                    binding.tvNoiseReduction.setText(mContext.resources.getString(R.string.common_noise_reduce_level_two))
                }

                3 -> {// 3 Level
                    binding.tvNoiseReduction.setText(mContext.resources.getString(R.string.common_noise_reduce_level_three))
                }

                else -> {
                }
            }
            binding.tvNoiseReduction.setTextColor(textColor)
            binding.ivNoiseReduction.setImageResource(drawableId)
            binding.llNoiseReduction.setEnabled(isServiceNoiseReduceEnable)
            // Any language string containing "zh" keeps the layout's text size; all others use
            // 11sp.
            if (!systemLanguage.contains("zh")) {
                binding.tvNoiseReduction.setTextSize(11f)
            }
            binding.llNoiseReduction.setOnClickListener {
                if ((System.currentTimeMillis() - txNRClickTime) < clickIntervalTime) {
                    txNRClickTime = System.currentTimeMillis()
                    return@setOnClickListener
                }
                txNRClickTime = System.currentTimeMillis()
                // The closure keeps the noise reduction flag from bind time; a blocked tap only
                // sends an error text.
                if (!noiseReduce) {
                    event?.onTXFunClickError(mContext.getString(R.string.common_noise_reduction_cannot_be_started))
                    return@setOnClickListener
                } else {
                    if (gLinkMsgBean.cfDevice != null) {
                        // Shadows the bind-time status: the value is read again at tap time so
                        // repeated taps keep toggling.
                        var noiseStatus = -1
                        when (gLinkMsgBean.cfDevice!!.txType) {
                            1 -> {
                                noiseStatus = gLinkRxDevice.GLink_TX1_NOISE_REDUCE_STATUS
                            }

                            2 -> {
                                noiseStatus = gLinkRxDevice.GLink_TX2_NOISE_REDUCE_STATUS
                            }

                            3 -> {
                                noiseStatus = gLinkRxDevice.GLink_TX3_NOISE_REDUCE_STATUS
                            }

                            4 -> {
                                noiseStatus = gLinkRxDevice.GLink_TX4_NOISE_REDUCE_STATUS
                            }
                        }
                        val noiseReduceStatus = gLinkRxDevice.GLink_RX_NOISE_REDUCE_LEVEL
                        // The status flips between 1 and 0 (any value other than 1 becomes 1), and
                        // the icon chosen for "on" follows the current level, e.g. level 3 with
                        // status 0 gives status 1 and the level-three icon.
                        when (noiseReduceStatus) {
                            1 -> {// 1 Level
                                if (noiseStatus == 1) {
                                    binding.ivNoiseReduction.setImageResource(R.drawable.common_glink_noise_reduction_normal)
                                    binding.tvNoiseReduction.setTextColor(mContext.getColor(R.color.color_515151))
                                    noiseStatus = 0
                                } else {
                                    noiseStatus = 1
                                    binding.ivNoiseReduction.setImageResource(R.drawable.common_glink_noise_reduction_one)
                                    binding.tvNoiseReduction.setTextColor(mContext.getColor(R.color.white))
                                }
                            }

                            2 -> {// 2 Level
                                if (noiseStatus == 1) {
                                    binding.ivNoiseReduction.setImageResource(R.drawable.common_glink_noise_reduction_normal)
                                    binding.tvNoiseReduction.setTextColor(mContext.getColor(R.color.color_515151))
                                    noiseStatus = 0
                                } else {
                                    noiseStatus = 1
                                    binding.ivNoiseReduction.setImageResource(R.drawable.common_glink_noise_reduction_two)
                                    binding.tvNoiseReduction.setTextColor(mContext.getColor(R.color.white))
                                }
                            }

                            3 -> {// 3 Level
                                if (noiseStatus == 1) {
                                    binding.ivNoiseReduction.setImageResource(R.drawable.common_glink_noise_reduction_normal)
                                    binding.tvNoiseReduction.setTextColor(mContext.getColor(R.color.color_515151))
                                    noiseStatus = 0
                                } else {
                                    noiseStatus = 1
                                    binding.ivNoiseReduction.setImageResource(R.drawable.common_glink_noise_reduction_three)
                                    binding.tvNoiseReduction.setTextColor(mContext.getColor(R.color.white))
                                }
                            }

                            else -> {
                                // With no valid level, nothing is toggled, stored or reported.
                                noiseStatus = -1
                            }
                        }
                        // Stores the new status in this TX's slot before reporting it, so a rebind
                        // inside the callback already sees the new value.
                        if (noiseStatus != -1) {
                            when (gLinkMsgBean.cfDevice!!.txType) {
                                1 -> {
                                    gLinkRxDevice.GLink_TX1_NOISE_REDUCE_STATUS = noiseStatus
                                }

                                2 -> {
                                    gLinkRxDevice.GLink_TX2_NOISE_REDUCE_STATUS = noiseStatus
                                }

                                3 -> {
                                    gLinkRxDevice.GLink_TX3_NOISE_REDUCE_STATUS = noiseStatus
                                }

                                4 -> {
                                    gLinkRxDevice.GLink_TX4_NOISE_REDUCE_STATUS = noiseStatus
                                }
                            }
                            event?.onTXNoiseReduceClick(gLinkMsgBean, noiseStatus)
                        }
                    }
                }
            }
        }

        /**
         * Draws the recording button from this TX's recording flag and installs a toggle that
         * writes the opposite state into the receiver object and reports 0 (stop) or 1 (start).
         * Whether toggling is allowed is taken from the setting flags at bind time.
         */
        fun parseTxRecording(
            gLinkRxDevice: GLinkRxDevice,
            gLinkMsgBean: GLinkMsgBean,
            gLinkProductControlBeanList: List<ProductControlBean>,
            isServiceRecordingEnable: Boolean
        ) {
            // recording can be toggled only while bit 2 of the TX setting flags is clear
            var recordingEnable = true
            var isRecording = false
            // With no known txType, recordingEnable stays true and isRecording false, so the
            // button shows idle, and a tap passes the check but sends nothing.
            when (gLinkMsgBean.cfDevice?.txType) {
                1 -> {
                    recordingEnable = ((gLinkRxDevice.GLink_TX1_SETTING_USE shr 2) and 1) == 0
                    isRecording = gLinkRxDevice.GLink_TX1_RECORDING == 1
                }

                2 -> {
                    recordingEnable = ((gLinkRxDevice.GLink_TX2_SETTING_USE shr 2) and 1) == 0
                    isRecording = gLinkRxDevice.GLink_TX2_RECORDING == 1
                }

                3 -> {
                    recordingEnable = ((gLinkRxDevice.GLink_TX3_SETTING_USE shr 2) and 1) == 0
                    isRecording = gLinkRxDevice.GLink_TX3_RECORDING == 1
                }

                4 -> {
                    recordingEnable = ((gLinkRxDevice.GLink_TX4_SETTING_USE shr 2) and 1) == 0
                    isRecording = gLinkRxDevice.GLink_TX4_RECORDING == 1
                }
            }
            // Only the value 1 counts as recording; any other value is drawn as idle.
            if (isRecording) {
                binding.tvRecording.setText(mContext.resources.getString(R.string.common_recording))
            } else {
                binding.tvRecording.setText(mContext.resources.getString(R.string.common_record_now))
            }
            binding.tvRecording.setTextColor(
                mContext.getColor(
                    if (isRecording) R.color.white else R.color.color_515151
                )
            )
            binding.ivRecording.setImageResource(
                if (isRecording) R.drawable.common_glink_recording_open else R.drawable.common_glink_recording_close
            )
            // Uses the flag set by the "Time Code Frame Rate Settings" control entry in bindTo.
            binding.llRecording.setEnabled(isServiceRecordingEnable)
            binding.llRecording.setOnClickListener {
                if ((System.currentTimeMillis() - txRecClickTime) < clickIntervalTime) {
                    txRecClickTime = System.currentTimeMillis()
                    return@setOnClickListener
                }
                txRecClickTime = System.currentTimeMillis()
                // A blocked tap sends an error text and changes neither the view nor the receiver
                // object.
                if (!recordingEnable) {
                    event?.onTXFunClickError(mContext.getString(R.string.common_recording_cannot_be_started))
                    return@setOnClickListener
                } else {
                    if (gLinkMsgBean.cfDevice != null) {
                        var result = -1
                        // The current state is read again at tap time: 1 becomes 0 with the idle
                        // look, and any other value becomes 1 with the recording look.
                        when (gLinkMsgBean.cfDevice?.txType) {
                            1 -> {
                                if (gLinkRxDevice.GLink_TX1_RECORDING == 1) {
                                    binding.ivRecording.setImageResource(R.drawable.common_glink_recording_close)
                                    binding.tvRecording.setTextColor(mContext.getColor(R.color.color_515151))
                                    binding.tvRecording.setText(mContext.resources.getString(R.string.common_record_now))
                                    gLinkRxDevice.GLink_TX1_RECORDING = 0
                                    result = 0
                                } else {
                                    binding.ivRecording.setImageResource(R.drawable.common_glink_recording_open)
                                    binding.tvRecording.setTextColor(mContext.getColor(R.color.white))
                                    binding.tvRecording.setText(mContext.resources.getString(R.string.common_recording))
                                    gLinkRxDevice.GLink_TX1_RECORDING = 1
                                    result = 1
                                }
                            }

                            2 -> {
                                if (gLinkRxDevice.GLink_TX2_RECORDING == 1) {
                                    binding.ivRecording.setImageResource(R.drawable.common_glink_recording_close)
                                    binding.tvRecording.setTextColor(mContext.getColor(R.color.color_515151))
                                    binding.tvRecording.setText(mContext.resources.getString(R.string.common_record_now))
                                    gLinkRxDevice.GLink_TX2_RECORDING = 0
                                    result = 0
                                } else {
                                    binding.ivRecording.setImageResource(R.drawable.common_glink_recording_open)
                                    binding.tvRecording.setTextColor(mContext.getColor(R.color.white))
                                    binding.tvRecording.setText(mContext.resources.getString(R.string.common_recording))
                                    gLinkRxDevice.GLink_TX2_RECORDING = 1
                                    result = 1
                                }
                            }

                            3 -> {
                                if (gLinkRxDevice.GLink_TX3_RECORDING == 1) {
                                    binding.ivRecording.setImageResource(R.drawable.common_glink_recording_close)
                                    binding.tvRecording.setTextColor(mContext.getColor(R.color.color_515151))
                                    binding.tvRecording.setText(mContext.resources.getString(R.string.common_record_now))
                                    gLinkRxDevice.GLink_TX3_RECORDING = 0
                                    result = 0
                                } else {
                                    binding.ivRecording.setImageResource(R.drawable.common_glink_recording_open)
                                    binding.tvRecording.setTextColor(mContext.getColor(R.color.white))
                                    binding.tvRecording.setText(mContext.resources.getString(R.string.common_recording))
                                    gLinkRxDevice.GLink_TX3_RECORDING = 1
                                    result = 1
                                }
                            }

                            4 -> {
                                if (gLinkRxDevice.GLink_TX4_RECORDING == 1) {
                                    binding.ivRecording.setImageResource(R.drawable.common_glink_recording_close)
                                    binding.tvRecording.setTextColor(mContext.getColor(R.color.color_515151))
                                    binding.tvRecording.setText(mContext.resources.getString(R.string.common_record_now))
                                    gLinkRxDevice.GLink_TX4_RECORDING = 0
                                    result = 0
                                } else {
                                    binding.ivRecording.setImageResource(R.drawable.common_glink_recording_open)
                                    binding.tvRecording.setTextColor(mContext.getColor(R.color.white))
                                    binding.tvRecording.setText(mContext.resources.getString(R.string.common_recording))
                                    gLinkRxDevice.GLink_TX4_RECORDING = 1
                                    result = 1
                                }
                            }
                        }
                        // Still -1 only when txType is outside 1 to 4, so nothing is reported.
                        if (result != -1) {
                            event?.onTXRecordingClick(gLinkMsgBean, result)
                        }
                    }
                }
            }
        }

    }

    /**
     * Callbacks from the row controls. Every one except onTXFunClickError passes the row's bean;
     * each is called only after the receiver object has been updated, and only when cfDevice is
     * not null.
     */
    interface GLinkTXListAdapterEvent {
        fun onTXFormatClick(gLinkMsgBean: GLinkMsgBean)
        /**
         * progress is the slider's integer value, already written into the matching TX gain field.
         */
        fun onTXGainSlide(gLinkMsgBean: GLinkMsgBean, progress: Int)
        /**
         * muteStatus is 1 for muted and 0 for unmuted, matching the value written into the TX mute
         * field.
         */
        fun onTXMuteClick(gLinkMsgBean: GLinkMsgBean, muteStatus: Int)
        /**
         * noiseReduceStatus is 1 for on and 0 for off; the level itself is not passed.
         */
        fun onTXNoiseReduceClick(gLinkMsgBean: GLinkMsgBean, noiseReduceStatus: Int)
        /**
         * recordingStatus is 1 for started and 0 for stopped, matching the value written into the
         * TX recording field.
         */
        fun onTXRecordingClick(gLinkMsgBean: GLinkMsgBean, recordingStatus: Int)
        /**
         * Receives a localised message when the setting flags block a mute, noise reduction or
         * recording tap.
         */
        fun onTXFunClickError(error: String)
    }
}
