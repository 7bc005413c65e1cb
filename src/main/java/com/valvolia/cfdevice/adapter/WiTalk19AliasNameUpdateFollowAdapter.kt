/*
 * Shows one editable alias field per entry of wiTalkDetailFollowList and keeps each entry's
 * currentUpdateAliasName in step with what the user types. The adapter only creates holders and
 * hands each one its bean, the shared listener and its position; the holder does the rest. On bind
 * it picks a starting name (updateAliasName first, else the device alias, with emoji names
 * replaced), shortens it with '···' when it is too wide, then installs a focus listener and a
 * TextWatcher. The watcher rejects double spaces, more than 18 bytes and emoji by writing back the
 * prior text, and it reports errors and changed names through the listener.
 */
package com.valvolia.cfdevice.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.WiTalkAliasNameUpdateBean
import com.valvolia.cfdevice.databinding.ItemWitalkAliasUpdateFollowBinding
import com.valvolia.cfdevice.listener.WiTalk19AliasNameUpdateItemListener
import com.valvolia.utilskit.ui.DisplayUtils
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WiTalk19AliasNameUpdateFollowAdapter(private val isUpgrade: Boolean = false) :
    RecyclerView.Adapter<WiTalk19AliasNameUpdateFollowAdapter.DeviceBindItemHolder>(),
    CoroutineScope by MainScope() {
    /**
     * Must be assigned before the first onCreateViewHolder call, because every holder receives it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    var wiTalkDetailItemListener: WiTalk19AliasNameUpdateItemListener? = null
    /**
     * Read by position in onBindViewHolder and sized by getItemCount, so the holder edits these
     * same bean objects in place.
     */
    var wiTalkDetailFollowList: MutableList<WiTalkAliasNameUpdateBean> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceBindItemHolder {
        val binding = DataBindingUtil.inflate<ItemWitalkAliasUpdateFollowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_witalk_alias_update_follow, parent, false
        )
        return DeviceBindItemHolder(binding, mContext)
    }

    override fun onBindViewHolder(holder: DeviceBindItemHolder, position: Int) {
        holder.bindTo(wiTalkDetailFollowList[position], isUpgrade, wiTalkDetailItemListener, position)
    }

    override fun getItemCount(): Int {
        return wiTalkDetailFollowList.size
    }

    class DeviceBindItemHolder(val binding: ItemWitalkAliasUpdateFollowBinding, val mContext: Context) :
        RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {
        private var textWatcher: TextWatcher? = null
        fun bindTo(
            deviceMsgBean: WiTalkAliasNameUpdateBean,
            isUpgrade: Boolean,
            wiTalkDetailItemListener: WiTalk19AliasNameUpdateItemListener?,
            position: Int
        ) {
            // Holders are recycled, so the watcher from the previous bind, which captured another
            // bean and position, is removed first. It is also removed before any setText below, so
            // the initial text written here does not reach a watcher.
            textWatcher?.let { binding.tvDeviceEtName.removeTextChangedListener(it) }
            // 记录输入框是否有焦点
            var isFocus = false
            // 默认加载内容
            val deviceName = deviceMsgBean.device?.deviceName.toString()
            // A name already edited (updateAliasName) takes priority over the stored device alias.
            // If both are empty or null, no text is written and currentUpdateAliasName is left as
            // it was.
            if (deviceMsgBean.updateAliasName.isNullOrEmpty()){
            if (deviceMsgBean.device?.deviceAliasName != null) {
                // An alias containing emoji is never shown. The plain deviceName is used instead,
                // or, if that also has emoji, "R" followed by txType.
                if (containsEmoji(deviceMsgBean.device!!.deviceAliasName!!)) {
                    if (containsEmoji(deviceName)) {
                        val deviceAliasName = "R${deviceMsgBean.device?.txType}"
                        binding.tvDeviceEtName.setText(deviceAliasName)
                        binding.tvDeviceEtName.setSelection(deviceAliasName.length)
                        deviceMsgBean.currentUpdateAliasName = deviceAliasName
                    } else {
                        binding.tvDeviceEtName.setText(deviceName)
                        binding.tvDeviceEtName.setSelection(deviceName.length)
                        deviceMsgBean.currentUpdateAliasName = deviceName
                    }
                } else {
                    binding.tvDeviceEtName.setText(deviceMsgBean.device?.deviceAliasName)
                    binding.tvDeviceEtName.setSelection(deviceMsgBean.device?.deviceAliasName?.length?:0)
                    deviceMsgBean.currentUpdateAliasName = deviceMsgBean.device?.deviceAliasName
                }
                // The shortened form is only shown when the rendered width exceeds the screen
                // width minus the dp80 dimension. currentUpdateAliasName keeps the full name.
                if (binding.tvDeviceEtName.paint
                        .measureText(binding.tvDeviceEtName.text.toString()) > DisplayUtils.getScreenWidth(
                        mContext
                    ) - mContext.resources.getDimension(R.dimen.dp80)
                ) {
                    // Keeps the first 3 and last 3 characters: an alias "ABCDEFGH" becomes
                    // "ABC···FGH". At 6 characters or fewer, the whole alias is written back.
                    if (deviceMsgBean.device?.deviceAliasName?.length?:0 > 6){
                        binding.tvDeviceEtName.setText(deviceMsgBean.device?.deviceAliasName?.substring(
                            0,
                            3
                        ) + "···" + deviceMsgBean.device?.deviceAliasName?.substring((deviceMsgBean.device?.deviceAliasName?.length?:0) - 3))
                    }else{
                        binding.tvDeviceEtName.setText(deviceMsgBean.device?.deviceAliasName)
                    }

                }
            }}else{
                // Same choice as the device-alias branch above, applied to updateAliasName.
                if (containsEmoji(deviceMsgBean.updateAliasName?:"")) {
                    if (containsEmoji(deviceName)) {
                        val deviceAliasName = "R${deviceMsgBean.device?.txType}"
                        binding.tvDeviceEtName.setText(deviceAliasName)
                        binding.tvDeviceEtName.setSelection(deviceAliasName.length)
                        deviceMsgBean.currentUpdateAliasName = deviceAliasName
                    } else {
                        binding.tvDeviceEtName.setText(deviceName)
                        binding.tvDeviceEtName.setSelection(deviceName.length)
                        deviceMsgBean.currentUpdateAliasName = deviceName
                    }
                } else {
                    binding.tvDeviceEtName.setText(deviceMsgBean.updateAliasName)
                    binding.tvDeviceEtName.setSelection(deviceMsgBean.updateAliasName?.length?:0)
                    deviceMsgBean.currentUpdateAliasName = deviceMsgBean.updateAliasName
                }
                if (binding.tvDeviceEtName.paint
                        .measureText(binding.tvDeviceEtName.text.toString()) > DisplayUtils.getScreenWidth(
                        mContext
                    ) - mContext.resources.getDimension(R.dimen.dp80)
                ) {
                    // Example: updateAliasName "Kitchen01" (9 chars) becomes "Kit···n01" when too
                    // wide.
                    if (deviceMsgBean.updateAliasName?.length?:0 > 6){
                        binding.tvDeviceEtName.setText(deviceMsgBean.updateAliasName?.substring(
                            0,
                            3
                        ) + "···" + deviceMsgBean.updateAliasName?.substring((deviceMsgBean.updateAliasName?.length?:0) - 3))
                    }else{
                        binding.tvDeviceEtName.setText(deviceMsgBean.updateAliasName)
                    }

                }
            }
            // isFocus is assigned before any setText here. The shortened text written on focus
            // loss then reaches the watcher with isFocus false, so it is not stored as the name.
            binding.tvDeviceEtName.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
                isFocus = hasFocus
                // Captured before any change so the focus-loss branch shortens what was on screen.
                val oldString = binding.tvDeviceEtName.text.toString()
                // Gaining focus restores the full stored name so the user never edits the '···'
                // form.
                if (hasFocus) {
                    //有焦点的内容
                    binding.tvDeviceEtName.setText(deviceMsgBean.currentUpdateAliasName)
                } else {
                    if (binding.tvDeviceEtName.paint
                            .measureText(binding.tvDeviceEtName.text.toString()) > DisplayUtils.getScreenWidth(
                            mContext
                        ) - mContext.resources.getDimension(R.dimen.dp80)
                    ) {
                        // At 6 characters or fewer, the full stored name is shown instead of a
                        // shortened one.
                        if (oldString.length>6){
                            binding.tvDeviceEtName.setText(oldString.substring(
                                0,
                                3
                            ) + "···" + oldString.substring(oldString.length - 3))
                        }else{
                            binding.tvDeviceEtName.setText(deviceMsgBean.currentUpdateAliasName)
                        }

                    }
                }
            }
            // Holds the text as it was before the latest change; beforeTextChanged refreshes it on
            // every edit so a rejected edit can be undone.
            var beforeText = deviceMsgBean.currentUpdateAliasName.toString()
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    beforeText = s.toString()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    var currentBeforeText = beforeText
                    // Counted in the platform default charset. With UTF-8, for example, six CJK
                    // characters take 3 bytes each, 18 in total, which is still allowed.
                    val byteLength =
                        if (s.isNullOrEmpty()) 0 else s.toString().toByteArray(Charset.defaultCharset()).size
                    if (s.toString().contains("  ")) {//判断如果输入两个空格
                        // If the previous text already held a double space, restoring it as-is
                        // would trigger the same rejection again, so it is collapsed to a single
                        // space first.
                        if (currentBeforeText.contains("  ")) {//如果修改之前的就含有 我们直接替换
                            currentBeforeText = currentBeforeText.replace("  ", " ")
                        }
                        restoreBeforeText(s,
                            currentBeforeText,
                            wiTalkDetailItemListener,
                            isFocus,
                            deviceMsgBean,
                            position,
                            mContext.getString(R.string.common_tip_cannot_enter_two_spaces))
                    } else if (byteLength > 18) {//判断名称是否不可超过最大输入限制
                        restoreBeforeText(s,
                            currentBeforeText,
                            wiTalkDetailItemListener,
                            isFocus,
                            deviceMsgBean,
                            position,
                            mContext.getString(R.string.common_tip_not_exceed_maximum_length_limit))
                    } else if (containsEmoji(s.toString())) {
                        // Checks run in order, so a double space is reported even when the text is
                        // also too long or has emoji.
                        if (!s.isNullOrEmpty()) {
                            wiTalkDetailItemListener?.onErrorBack(position,
                                mContext.getString(R.string.common_cannot_enter_illegal_characters)) //判断是否有禁止输入的
                            try {
                                // Plain Dispatchers.Main always dispatches, so the reset runs in a
                                // later main-thread turn, after this watcher callback has
                                // returned, instead of changing the text during onTextChanged.
                                launch(Dispatchers.Main) {
                                    binding.tvDeviceEtName.setText(currentBeforeText)
                                    if (currentBeforeText.isNotEmpty()) {
                                        binding.tvDeviceEtName.setSelection(currentBeforeText.length)
                                    }
                                }
                            } catch (e: Exception) {

                            }
                            // Only focused edits update the stored name, so text written by code
                            // while unfocused is not stored.
                            if (isFocus) {
                                deviceMsgBean.currentUpdateAliasName = currentBeforeText
                            }
                        } else {
                            if (isFocus) {
                                deviceMsgBean.currentUpdateAliasName = s.toString()
                            }
                        }
                    } else {
                        if (isFocus) {
                            deviceMsgBean.currentUpdateAliasName = s.toString()//这里判断是否在聚焦中
                        }
                    }
                }


                override fun afterTextChanged(s: Editable?) {
                    // Reports only when the stored name differs from the device's current alias.
                    // This runs after every change, including resets, so the listener can receive
                    // the same name repeatedly.
                    if ((deviceMsgBean.currentUpdateAliasName.toString()) != deviceMsgBean.device?.deviceAliasName) {
                        wiTalkDetailItemListener?.onTextChangeCallBack(position,
                            deviceMsgBean.currentUpdateAliasName.toString())
                    }
                }
            }
            textWatcher = watcher
            binding.tvDeviceEtName.addTextChangedListener(watcher)
        }

        /**
         * Shared undo path for the double-space and length rejections. It reports the given
         * message, then writes back the previous text, cut down to fit.
         */
        fun restoreBeforeText(
            s: CharSequence?,
            currentBeforeText: String,
            wiTalkDetailItemListener: WiTalk19AliasNameUpdateItemListener?,
            isFocus: Boolean,
            deviceMsgBean: WiTalkAliasNameUpdateBean,
            position: Int,
            toastString :String,
        ) {
            // Cuts the fallback text to 17 bytes once it goes past 18, so the text written back
            // stays under the limit. Whole characters are removed from the end, so none is split.
            val validString = currentBeforeText.let {
                var text = it
                // Trimming starts only above 18 bytes but continues down to 17. Example with
                // one-byte characters: 19 bytes lose two characters and end at 17.
                if (text.toByteArray(Charset.defaultCharset()).size > 18) {
                    while (text.toByteArray(Charset.defaultCharset()).size > 17) {
                        // offsetByCodePoints steps back one whole code point, so a surrogate pair
                        // is removed together rather than split.
                        text = text.substring(0, text.offsetByCodePoints(text.length, -1))
                    }
                }
                text
            }
            // The error is reported even when the new text is empty.
            wiTalkDetailItemListener?.onErrorBack(position, toastString)
            // For empty new text the field is not rewritten; only the stored name is updated, and
            // only while focused.
            if (!s.isNullOrEmpty()) {
                try {
                    launch(Dispatchers.Main) {
                        binding.tvDeviceEtName.setText(validString)
                        if (validString.isNotEmpty()) {
                            binding.tvDeviceEtName.setSelection(validString.length)
                        }
                    }
                } catch (e: Exception) {

                }
                if (isFocus) {
                    deviceMsgBean.currentUpdateAliasName = validString
                }
            } else {
                if (isFocus) {
                    deviceMsgBean.currentUpdateAliasName = validString.toString()
                }
            }
        }

        // 判断字符串中是否含有表情或特殊符号
        fun containsEmoji(source: String): Boolean {
            val length = source.length
            for (i in 0 until length) {
                val charAt = source[i]
                if (charAt in '\ud800' until '\udc00') {
                    // 高代理项：与后一个字符合成码点再判断
                    if (i + 1 < source.length) {
                        val codePoint = (charAt - '\ud800') * 1024 + (source[i + 1] - '\udc00') + 65536
                        if (codePoint in 118784 until 129785) {
                            return true
                        }
                    }
                } else {
                    if (charAt in '\u2100' until '\u2800' && charAt != '\u263b') {
                        return true
                    }
                    if (charAt in '\u2b05' until '\u2b08') {
                        return true
                    }
                    if (charAt in '\u2934' until '\u2936') {
                        return true
                    }
                    if (charAt in '\u3297' until '\u329a') {
                        return true
                    }
                    if (charAt == '\u00a9' || charAt == '\u00ae' || charAt == '\u303d' || charAt == '\u3030' ||
                        charAt == '\u2b55' || charAt == '\u2b1c' || charAt == '\u2b1b' || charAt == '\u2b50' ||
                        charAt == '\u231a'
                    ) {
                        return true
                    }
                    if (source.length > 1 && i < source.length - 1 && source[i + 1] == '\u20e3') {
                        return true
                    }
                }
            }
            // An empty string has no chars to test and gives false.
            return false
        }
    }

}
