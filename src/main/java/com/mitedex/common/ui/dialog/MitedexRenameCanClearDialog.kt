/*
 * Shows a bottom dialog for renaming, prefilled with originName, that checks every edit and rolls
 * the field back when the edit breaks a rule. A TextWatcher keeps the text from before each change
 * in beforeText. onTextChanged then tests the new text in order: first for a double space, then
 * for more than textMaxLength bytes, then for characters that containsEmoji flags. The first two
 * failures go through restoreBeforeText, which trims the earlier text to the byte limit, reports
 * the message via SaveNameListener.onErrorBack and writes the text back. Confirm passes the name
 * to onSaveName, or originName if the field is empty.
 */
package com.mitedex.common.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import com.mitedex.commonres.R
import com.mitedex.commonres.databinding.DialogMitedexRenameDeviceBinding
import java.nio.charset.Charset

/**
 * textMaxLength counts encoded bytes, not characters; bindView replaces a null value with 18.
 */
class MitedexRenameCanClearDialog(context: Context,
                                    val originName: String,
                                    val title: String,
                                    val titleContent:String?,
                                    var textMaxLength: Int? = 18
) : MitedexBottomDialog(context) {
    private val binding: DialogMitedexRenameDeviceBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater, R.layout.dialog_mitedex_rename_device, null, false
        )
    }
    val saveType = ObservableInt(1)
    var saveNameListener: SaveNameListener? = null
    private var event: Event? = null

    override fun bindView(): View {
        binding.event = object : Event {
            override fun onChooseType(type: Int) {
                saveType.set(type)
            }

            override fun clearName() {
                binding.dialogRenameName.setText("")
            }

            override fun onConfirm(view: View) {
                var name = binding.dialogRenameName.text.toString()
                if (name == "") {
                    name = originName
                }
                saveNameListener?.onSaveName(name)
                dismiss()
            }

            override fun onCancel(view: View) {
                dismiss()
            }
        }
        binding.dialogRenameTitle.text = title

        titleContent?.let {
            binding.dialogRenameTitleContent.text = it
        }

        binding.dialogRenameName.apply {
            hint = originName
            setHintTextColor(resources.getColor(R.color.color_636363))
            setText(originName)
        }

        if (textMaxLength == null) {
            textMaxLength = 18
        }
        var beforeText = binding.dialogRenameName.text.toString() //之前保存的内容

        binding.dialogRenameName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //改变之前的内容
                beforeText = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //实际长度
                val bytesLength = if (s.isNullOrEmpty()) 0 else s.toString().toByteArray(Charset.defaultCharset()).size
                if (s.toString().contains("  ")) {//不能输入2个空格
                    // Double spaces already in the earlier text are collapsed, so an originName of
                    // "a  b" is restored as "a b" instead of being rejected again.
                    val sb = if (beforeText.contains("  ")) beforeText.replace("  ", " ") else beforeText
                    restoreBeforeText(s, sb, saveNameListener, context.getString(R.string.common_tip_cannot_enter_two_spaces))
                } else {
                    //最大长度
                    if (bytesLength > textMaxLength!!) {
                        restoreBeforeText(s, beforeText, saveNameListener, context.getString(R.string.common_tip_not_exceed_maximum_length_limit))
                    } else {
                        //禁止输入emoji 表情等非法字符
                        if (containsEmoji(s.toString()) && !s.isNullOrEmpty()) {
                            saveNameListener?.onErrorBack(context.getString(R.string.common_cannot_enter_illegal_characters))
                            try {
                                binding.dialogRenameName.setText(beforeText)

                                if (beforeText.isNotEmpty())
                                    binding.dialogRenameName.setSelection(beforeText.length)

                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        return binding.root
    }

    /**
     * Stops at the first pair of adjacent spaces; strings shorter than two characters return
     * false.
     */
    fun hasDoubleSpace(str: String): Boolean {
        var isTrue = false
        val s = str.toCharArray()
        for (i in s.indices) {
            if (i < s.size - 1) {  //双空格
                val s1 = s[i]
                val s2 = s[i + 1]
                if (s1 == ' ' && s2 == ' ') {
                    isTrue = true
                    break
                }
            }
        }
        return isTrue
    }

    /**
     * Returns the byte count of the longest prefix made of whole code points that fits in limit,
     * so a cut there never splits a character. With limit 5 under UTF-8, "ab设c" gives prefix sizes
     * 1, 2 and 5, then 6 stops the loop, so the result is 5.
     */
    private fun fitByteLength(text: String, limit: Int): Int {
        var end = 0
        var i = 0
        while (i < text.length) {
            val next = text.offsetByCodePoints(i, 1)
            val size = text.substring(0, next).toByteArray(Charset.defaultCharset()).size
            if (size > limit) break
            end = size
            i = next
        }
        return end
    }

    /**
     * Reports toastString first. Only when the field's current text is non-empty does it write
     * back currentBeforeText, trimmed by fitByteLength to textMaxLength bytes, and move the cursor
     * to its end.
     */
    fun restoreBeforeText(s: CharSequence?, currentBeforeText: String, listener: SaveNameListener?, toastString: String) {
        //实际长度
        var bytes = currentBeforeText.toByteArray(Charset.defaultCharset())
        //最大长度
        val limitLength =
                if (bytes.size > textMaxLength!!) bytes.copyOfRange(0, fitByteLength(currentBeforeText, textMaxLength!!))
                else bytes

        val sb = String(limitLength, Charset.defaultCharset())
        //提示错误信息
        listener?.onErrorBack(toastString)
        if (s?.isEmpty() == false)
            try {
                binding.dialogRenameName.setText(sb)

                if (sb.isNotEmpty())
                    binding.dialogRenameName.setSelection(sb.length)
            } catch (e: Exception) {

            }

    }

    /**
     * Walks UTF-16 units and returns true at the first hit. A hit is a unit in the listed BMP
     * ranges or values, a surrogate pair whose code point lies in 0x1D000..0x1FAF8, or a unit
     * other than a high surrogate followed by U+20E3. Empty input returns false.
     */
    internal fun containsEmoji(source: String): Boolean {
        var isEmoji = false

        val len = source.length
        var i = 0
        while (i < len) {
            val codePoint = source[i].toInt() //当前字符的UTF-16编码
            //排除非法字符
            if (codePoint >= 0x2100 && codePoint < 0x2800 && codePoint != 0x263b) {
                isEmoji = true
                break
            }

            if (codePoint in 0x2B05..0x2B07){
                isEmoji = true
                break
            }
            if (codePoint in 0x2934..0x2935){
                isEmoji = true
                break
            }

            if (codePoint in 0x3297..0x3299){
                isEmoji = true
                break
            }
            if (codePoint == 0x00A9 ||
                codePoint == 0x00AE ||
                codePoint == 0x303D ||
                codePoint == 0x3030 ||
                codePoint == 0x2B55 ||
                codePoint == 0x2B1C ||
                codePoint == 0x2B1B ||
                codePoint == 0x2B50 ||
                codePoint == 0x231A){
                isEmoji = true
                break
            }
            //高位代理项
            if (codePoint in 0xD800..0xDBFF) {
                // A high surrogate in the last position has no partner and is not flagged here.
                if (i + 1 < source.length) {//与下一个字符组成码点，判断是否在 1D000-1FAF8 这个范围内
                    val low = source[i + 1]
                    // For example, high 0xD83D with low 0xDE00 gives 0x3D*0x400 + 0x200 + 0x10000
                    // = 0x1F600, which is inside the range, so it is flagged.
                    val index = ((codePoint - 0xD800) * 0x400 + (low.toInt() - 0xDC00)) + 0x10000
                    if (index in 0x1D000..0x1FAF8) {
                        isEmoji = true
                        break
                    }
                }
            }

            //非高位代理项且后面跟着键帽符号 20E3
            if (codePoint !in 0xD800..0xDBFF && i < source.length - 1) {
                val next = source[i + 1]
                val index = next.toInt()
                if (index == 0x20E3) {
                    isEmoji = true
                    break
                }
            }
            i++
        }
        return isEmoji
    }

    /**
     * Implemented in bindView and assigned to binding.event, so the data-bound layout can call
     * into the dialog.
     */
    interface Event {
        fun onChooseType(type: Int)
        fun onConfirm(view: View)
        fun onCancel(view: View)
        fun clearName()
    }

    /**
     * onErrorBack receives the localized message for each rejected edit; onSaveName receives the
     * confirmed name.
     */
    interface SaveNameListener {
        fun onSaveName(name: String)
        fun onErrorBack(error: String)
    }
}
