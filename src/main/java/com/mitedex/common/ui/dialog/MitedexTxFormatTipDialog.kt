/*
 * Shows a bottom dialog like the tip dialog but with two coloured spans: the part of title2 from
 * its last slash is grey, and a tail of content chosen by language is red. Button handling matches
 * the tip dialog: dismiss first, then forward to the optional Event.
 */
package com.mitedex.common.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.mitedex.commonres.R
import com.mitedex.commonres.databinding.DialogMitedexTxFormatTipBinding

class MitedexTxFormatTipDialog(context: Context,
                                 private val language: String,
                                 private val title1: String,
                                 private val title2: String,
                                 private val content: String,
                                 private val cancel: String,
                                 private val ok: String
) : MitedexBottomDialog(context) {
    private val binding: DialogMitedexTxFormatTipBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater, R.layout.dialog_mitedex_tx_format_tip, null, false
        )
    }
    private var event: Event? = null

    fun setEvent(event: Event?) {
        this.event = event
    }

    override fun bindView(): View {
        binding.event = object : Event {
            override fun onConfirm(view: View) {
                dismiss()
                event?.onConfirm(view)
            }

            override fun onCancel(view: View) {
                dismiss()
                event?.onCancel(view)
            }
        }
        // Places the start of the red tail relative to the end of content: six characters back
        // when language contains "zh", otherwise 24, because the "ru" branch gives the same pair
        // as the fallback. For example, a 30-character zh text yields (24, 30).
        fun getStartAndEnd():Pair<Int,Int>{
           return if (language.contains("zh"))
                Pair(content.length - 6, content.length)
            else if (language.contains("ru"))
                Pair(content.length - 24, content.length)
            else
                Pair(content.length - 24, content.length)
        }


        fun getTitlePosition():Pair<Int,Int>{
            // Without a slash the pair is (0, 0), an empty span that colours nothing. For example,
            // "a/b/c" gives (3, 5), which greys "/c".
            return if (title2.contains("/")) Pair(title2.lastIndexOf("/"), title2.length) else Pair(0, 0)
        }

        getTitlePosition().let {
            val style = SpannableString(title2)
            style.setSpan(ForegroundColorSpan(Color.parseColor("#929292")), it.first, it.second, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            binding.dialogTitle2.movementMethod = LinkMovementMethod.getInstance()
            binding.dialogTitle2.text = style
        }

        getStartAndEnd().let {
            val style = SpannableString(content)
            // The end is shortened by one, so the last character keeps the default colour: for
            // (24, 30) the span covers indices 24 through 28.
            style.setSpan(ForegroundColorSpan(Color.parseColor("#D30000")), it.first, it.second - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            binding.dialogContent.movementMethod = LinkMovementMethod.getInstance()
            binding.dialogContent.text = style
        }
        binding.dialogTitle1.text  =title1
        binding.dialogCancelTv.text = cancel
        binding.dialogOk.text = ok
        return binding.root
    }

    interface Event {
        fun onConfirm(view: View)
        fun onCancel(view: View)
    }
}
