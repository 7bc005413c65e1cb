/*
 * Shows one editable alias row per followed device and enforces the rules for typing a new alias.
 * onBindViewHolder hands each bean to DeviceBindItemHolder.bindTo, which picks the starting name,
 * shortens it for display if it is too wide, and then installs a focus listener and a TextWatcher.
 * The holder and the bean share currentUpdateAliasName: bind writes it, focused edits overwrite
 * it, and the focus listener and afterTextChanged read it back. Rejected input is reported through
 * the listener and the previous text is restored. mContext must be assigned before the first view
 * holder is created.
 */
package com.valvolia.cfdevice.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.WiTalkAliasNameUpdateBean
import com.valvolia.cfdevice.databinding.ItemWitalkAliasUpdateFollowBinding
import com.valvolia.cfdevice.listener.WiTalk24AliasNameUpdateItemListener
import com.valvolia.utilskit.ui.DisplayUtils
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WiTalk24AliasNameUpdateFollowAdapter(private val isUpgrade: Boolean = false) :
    RecyclerView.Adapter<WiTalk24AliasNameUpdateFollowAdapter.DeviceBindItemHolder>(), CoroutineScope by MainScope() {

    /**
     * Lateinit: it must be set before onCreateViewHolder runs, because every holder is given this
     * context for measuring width and loading strings.
     */
    lateinit var mContext: Context

    /**
     * Receives the item position with each accepted alias change and with each error message. A
     * null listener silently drops both.
     */
    var wiTalkDetailItemListener: WiTalk24AliasNameUpdateItemListener? = null

    //关注的设备
    var wiTalkDetailFollowList = mutableListOf<WiTalkAliasNameUpdateBean>()

    /**
     * Each holder has its own MainScope, so text restores launched by a row run on the main thread
     * through that row's scope.
     */
    class DeviceBindItemHolder(val binding: ItemWitalkAliasUpdateFollowBinding, val mContext: Context) :
        RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {

        // Kept so the next bind on a recycled view can detach the watcher left by the previous
        // bind.
        private var textWatcher: TextWatcher? = null

        // The position argument is captured by the listeners installed here and reported in every
        // callback until the holder is bound again.
        fun bindTo(
            deviceMsgBean: WiTalkAliasNameUpdateBean,
            isUpgrade: Boolean,
            wiTalkDetailItemListener: WiTalk24AliasNameUpdateItemListener?,
            position: Int
        ) {
            // The watcher is removed before any setText, so the text set during bind does not run
            // the input checks or fire onTextChangeCallBack.
            textWatcher?.let { binding.tvDeviceEtName.removeTextChangedListener(it) }
            val defaultName = "${deviceMsgBean.device?.deviceName}"
            var isFocus = false
            //优先显示待更新的别名，否则显示设备别名；含非法字符时显示默认名称，默认名称也不合法则显示R+txType
            if (!deviceMsgBean.updateAliasName.isNullOrEmpty()) {
                deviceMsgBean.updateAliasName?.let { aliasName ->
                    if (aliasName.containsEmoji()) {
                        if (defaultName.containsEmoji()) {
                            // Used when both the alias and the device name fail containsEmoji, for
                            // example txType 5 gives "R5".
                            val fonName = "R${deviceMsgBean.device?.txType}"
                            binding.tvDeviceEtName.setText(fonName)
                            binding.tvDeviceEtName.setSelection(fonName.length)
                            deviceMsgBean.currentUpdateAliasName = fonName
                        } else {
                            binding.tvDeviceEtName.setText(defaultName)
                            binding.tvDeviceEtName.setSelection(defaultName.length)
                            deviceMsgBean.currentUpdateAliasName = defaultName
                        }
                    } else {
                        binding.tvDeviceEtName.setText(aliasName)
                        binding.tvDeviceEtName.setSelection(aliasName.length)
                        deviceMsgBean.currentUpdateAliasName = aliasName
                    }
                    // Compares the measured pixel width of the shown text with the screen width
                    // minus the dp80 dimension. Only the view is shortened; currentUpdateAliasName
                    // keeps the full name.
                    if (binding.tvDeviceEtName.paint.measureText("${binding.tvDeviceEtName.text}") > DisplayUtils.getScreenWidth(
                            mContext
                        ) - mContext.resources.getDimension(R.dimen.dp80)
                    ) {
                        //超出可显示宽度时省略中间部分
                        if (aliasName.length > 6) {
                            // Keeps the first and last three characters of aliasName, so
                            // "LivingRoomSpeaker" displays as "Liv···ker". Names of six characters
                            // or fewer are shown whole even when too wide.
                            val first = aliasName.substring(0, 3)
                            val end = aliasName.substring(
                                aliasName.length - 3
                            )
                            binding.tvDeviceEtName.setText("$first···$end")
                        } else {
                            binding.tvDeviceEtName.setText(aliasName)
                        }
                    }
                }
            } else {
                // Reached when updateAliasName is null or empty; it uses the same fallback and
                // shortening rules on the device's stored alias.
                deviceMsgBean.device?.deviceAliasName?.let { aliasName ->
                    if (aliasName.containsEmoji()) {
                        if (defaultName.containsEmoji()) {
                            val fonName = "R${deviceMsgBean.device?.txType}"
                            binding.tvDeviceEtName.setText(fonName)
                            binding.tvDeviceEtName.setSelection(fonName.length)
                            deviceMsgBean.currentUpdateAliasName = fonName
                        } else {
                            binding.tvDeviceEtName.setText(defaultName)
                            binding.tvDeviceEtName.setSelection(defaultName.length)
                            deviceMsgBean.currentUpdateAliasName = defaultName
                        }
                    } else {
                        binding.tvDeviceEtName.setText(aliasName)
                        binding.tvDeviceEtName.setSelection(aliasName.length)
                        deviceMsgBean.currentUpdateAliasName = aliasName
                    }
                    if (binding.tvDeviceEtName.paint.measureText("${binding.tvDeviceEtName.text}") > DisplayUtils.getScreenWidth(
                            mContext
                        ) - mContext.resources.getDimension(R.dimen.dp80)
                    ) {
                        //超出可显示宽度时省略中间部分
                        if (aliasName.length > 6) {
                            val first = aliasName.substring(0, 3)
                            val end = aliasName.substring(
                                aliasName.length - 3
                            )
                            binding.tvDeviceEtName.setText("$first···$end")
                        } else {
                            binding.tvDeviceEtName.setText(aliasName)
                        }
                    }
                }
            }
            // On focus the full name is restored for editing; on losing focus it is shortened
            // again if it does not fit. Each bind replaces the listener and watcher on a possibly
            // recycled view.
            binding.tvDeviceEtName.setOnFocusChangeListener { v, hasFocus ->
                isFocus = hasFocus
                // Captured before any setText below, so the shortening on focus loss works from
                // the text that was just being edited.
                val text = "${binding.tvDeviceEtName.text}"
                if (hasFocus) {
                    // This setText runs the watcher while isFocus is true, which writes the same
                    // full name back into currentUpdateAliasName.
                    binding.tvDeviceEtName.setText(deviceMsgBean.currentUpdateAliasName)
                } else {
                    if (binding.tvDeviceEtName.paint.measureText("${binding.tvDeviceEtName.text}") > DisplayUtils.getScreenWidth(
                            mContext
                        ) - mContext.resources.getDimension(R.dimen.dp80)
                    ) {
                        //超出可显示宽度时省略中间部分
                        if (text.length > 6) {
                            val first = text.substring(0, 3)
                            val end = text.substring(
                                text.length - 3
                            )
                            // isFocus is already false here, so the watcher does not store the
                            // shortened display text as the alias.
                            binding.tvDeviceEtName.setText("$first···$end")
                        } else {
                            binding.tvDeviceEtName.setText(deviceMsgBean.currentUpdateAliasName)
                        }
                    }
                }
            }
            // Holds the text from before the current edit. It starts from the stored name, and
            // beforeTextChanged refreshes it on every keystroke so a rejected edit can be rolled
            // back.
            var beforeText = "${deviceMsgBean.currentUpdateAliasName}"
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    beforeText = s.toString()
                }

                // Reports currentUpdateAliasName rather than the shown text, so shortened display
                // text never reaches the listener. Nothing is reported while the name equals the
                // device's original alias.
                override fun afterTextChanged(s: Editable?) {
                    //与设备原别名不同时才回调修改
                    if ("${deviceMsgBean.currentUpdateAliasName}" != deviceMsgBean.device?.deviceAliasName) {
                        wiTalkDetailItemListener?.onTextChangeCallBack(position, "${deviceMsgBean.currentUpdateAliasName}")
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    var currentBeforeText = beforeText
                    // Counts bytes in the platform default charset, not characters. With UTF-8,
                    // "Kitchen" is 7 bytes and six CJK characters are 18; a seventh CJK character
                    // makes 21 and is rejected.
                    val length = if (s.isNullOrEmpty()) 0 else s.toString().toByteArray(Charset.defaultCharset()).size
                    // The checks run in this order: a double space first, then the byte limit,
                    // then containsEmoji. So "a  b" is rejected for spacing before anything else
                    // is checked.
                    if (s.toString().contains("  ")) {
                        if (currentBeforeText.contains("  ")) {
                            // Replaces each non-overlapping pair of spaces with a single space, so
                            // the restored text is less likely to fail the same check again.
                            currentBeforeText = currentBeforeText.replace("  ", " ")
                        }
                        //不允许多个空格
                        restoreBeforeText(
                            s,
                            currentBeforeText,
                            wiTalkDetailItemListener,
                            isFocus,
                            deviceMsgBean,
                            position,
                            mContext.getString(R.string.common_tip_cannot_enter_two_spaces)
                        )
                    } else if (length <= 18) {
                        //首先判断是否包含非法字符
                        if (s.toString().containsEmoji()) {
                            //非法字符回调
                            if (!s.isNullOrEmpty()) {
                                wiTalkDetailItemListener?.onErrorBack(
                                    position, mContext.getString(R.string.common_cannot_enter_illegal_characters)
                                )
                                try {
                                    // The restore is posted to the main dispatcher and runs after
                                    // this callback returns. Its setText then passes through the
                                    // watcher again with the accepted text.
                                    launch(Dispatchers.Main) {
                                        binding.tvDeviceEtName.setText(currentBeforeText)
                                        if (currentBeforeText.isNotEmpty()) {
                                            binding.tvDeviceEtName.setSelection(currentBeforeText.length)
                                        }
                                    }
                                } catch (e: java.lang.Exception) {
                                }
                                // Only edits made while the field has focus change the stored
                                // alias; programmatic changes while unfocused leave it alone.
                                if (isFocus) {
                                    deviceMsgBean.currentUpdateAliasName = currentBeforeText
                                }
                            } else {
                                if (isFocus) {
                                    deviceMsgBean.currentUpdateAliasName = "$s"
                                }
                            }
                        } else {
                            // Input that passes every check becomes the pending alias immediately.
                            if (isFocus) {
                                deviceMsgBean.currentUpdateAliasName = "$s"
                            }
                        }
                    } else {
                        //超过最大长度
                        restoreBeforeText(
                            s,
                            currentBeforeText,
                            wiTalkDetailItemListener,
                            isFocus,
                            deviceMsgBean,
                            position,
                            mContext.getString(R.string.common_tip_not_exceed_maximum_length_limit)
                        )
                    }
                }

            }
            // Stored only after the watcher is built, so the removal at the top of the next bind
            // finds this instance.
            textWatcher = watcher
            binding.tvDeviceEtName.addTextChangedListener(watcher)
        }

        // Reports toastString, then replaces the field with the previous text limited to 18 bytes.
        // When s is empty, the field is not reset and only the stored alias is updated.
        fun restoreBeforeText(
            s: CharSequence?,
            currentBeforeText: String,
            wiTalkDetailItemListener: WiTalk24AliasNameUpdateItemListener?,
            isFocus: Boolean,
            deviceMsgBean: WiTalkAliasNameUpdateBean,
            position: Int,
            toastString: String
        ) {
            //超过18字节时截取前17字节，并回退输入框文本
            val length = currentBeforeText.toByteArray(Charset.defaultCharset()).size
            // Holds the UTF-8-or-platform-default bytes of the last accepted text; when it runs
            // past 18 bytes only the first 17 are kept. Cutting at a byte offset can split a
            // multi-byte character, and decoding then drops that incomplete character.
            var cutBefore = currentBeforeText.toByteArray(Charset.defaultCharset())
            // A 20-byte previous text keeps bytes 0 to 16. Text of 18 bytes or fewer is kept
            // whole.
            if (length > 18) {
                cutBefore = currentBeforeText.toByteArray(Charset.defaultCharset()).copyOfRange(0, 17)
            }
            val text = Charset.defaultCharset().newDecoder().onMalformedInput(CodingErrorAction.IGNORE).decode(ByteBuffer.wrap(cutBefore)).toString()
            wiTalkDetailItemListener?.onErrorBack(position, toastString)
            // An empty field is not overwritten, so clearing the input is never undone here.
            if (!s.isNullOrEmpty()) {
                try {
                    launch(Dispatchers.Main) {
                        binding.tvDeviceEtName.setText("$text")
                        if ("$text".isNotEmpty()) {
                            binding.tvDeviceEtName.setSelection("$text".length)
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
                // As in the normal edit path, the stored alias follows the restored text only
                // while the field is focused.
                if (isFocus) {
                    deviceMsgBean.currentUpdateAliasName = "$text"
                }
            } else {
                if (isFocus) {
                    deviceMsgBean.currentUpdateAliasName = "$text"
                }
            }
        }

        // Scans chars left to right and returns true at the first match.
        private fun String.containsEmoji(): Boolean {
            var isEmoji = false
            val len = length
            var i = 0
            while (i < len) {
                val cc = this[i]
                // A high surrogate is joined with the next char into one code point and tested
                // against the range. A high surrogate in the last position is skipped.
                if (cc.isHighSurrogate()) {
                    if (i + 1 < len) {
                        val ccEnd = Character.toCodePoint(cc, this[i + 1])
                        if (ccEnd in 0x1D000..0x1FAF8) {
                            return true
                        }
                    }
                } else if (cc in '\u2100'..'\u27FF' && cc != '☻') {
                    return true
                } else if (cc in '\u2B05'..'\u2B07') {
                    return true
                } else if (cc in '\u2934'..'\u2935') {
                    return true
                } else if (cc in '\u3297'..'\u3299') {
                    return true
                } else if (cc == '©' || cc == '®' || cc == '〽' || cc == '〰' || cc == '⭕' || cc == '⬜' || cc == '⬛' || cc == '⭐' || cc == '⌚') {
                    return true
                } else if (length > 1 && i < length - 1 && this[i + 1] == '\u20E3') {
                    return true
                }
                i++
            }
            // isEmoji is never set to true, so reaching this line always returns false; matches
            // leave earlier through the returns above.
            return isEmoji
        }
    }

    /**
     * The layout is inflated from parent.context, but the holder receives mContext, which must
     * already be initialised.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceBindItemHolder {
        val itemBinding = DataBindingUtil.inflate<ItemWitalkAliasUpdateFollowBinding>(
            LayoutInflater.from(parent.context), R.layout.item_witalk_alias_update_follow, parent, false
        )
        return DeviceBindItemHolder(itemBinding, mContext)
    }

    /**
     * Row count follows wiTalkDetailFollowList directly, so changes to the list must be followed
     * by an adapter notify call to show.
     */
    override fun getItemCount(): Int {
        return wiTalkDetailFollowList.size
    }

    override fun onBindViewHolder(holder: DeviceBindItemHolder, position: Int) {
        // Passes this bind's position, which the row's listeners keep reporting until the row is
        // rebound.
        holder.bindTo(wiTalkDetailFollowList[position], isUpgrade, wiTalkDetailItemListener, position)
    }
}
