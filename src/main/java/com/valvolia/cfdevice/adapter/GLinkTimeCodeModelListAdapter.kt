/*
 * Renders a RecyclerView list of time-code model choices as cards, each showing two localized
 * channel-assignment lines with coloured L and R markers. The adapter owns dataList and the
 * optional event callback, and it passes the context and callback into every view holder it
 * creates, so mContext must be assigned before the first onCreateViewHolder call. onBindViewHolder
 * hands each bean and its position to TxDeviceViewHolder.bindTo. bindTo builds the two label
 * strings from string resources, picks marker offsets from the bean's model and language, styles
 * the card by its isSelect flag, sizes the two inner rows and wires the click. The event receiver
 * handles selection itself; the adapter only reports taps on cards that are not selected.
 */
package com.valvolia.cfdevice.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.GLinkTimeCodeModelBean
import com.valvolia.cfdevice.databinding.ItemGlinkTimeCodeModelBinding
import com.valvolia.utilskit.util.ScreenUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class GLinkTimeCodeModelListAdapter :
    RecyclerView.Adapter<GLinkTimeCodeModelListAdapter.TxDeviceViewHolder>() {
    val TAG = "GLinkTimeCodeModelListAdapter"

    /**
     * Must be set by the owner before the list creates any holder; onCreateViewHolder reads it for
     * every holder, and reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    /**
     * Read by position in onBindViewHolder and sized by getItemCount; assigning or changing it
     * does not notify the RecyclerView, so callers need a notify call afterward.
     */
    var dataList: MutableList<GLinkTimeCodeModelBean> = ArrayList()

    /**
     * Copied into each holder when the holder is created, so a callback assigned after holders
     * exist only reaches holders created later.
     */
    var event: TimeCodeModelEvent? = null

    interface TimeCodeModelEvent {
        /**
         * Receives the tapped bean and the position it was bound at; it fires only for cards that
         * are not already selected.
         */
        fun onClick(gLinkTimeCodeModelBean: GLinkTimeCodeModelBean, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TxDeviceViewHolder {
        return TxDeviceViewHolder(
            DataBindingUtil.inflate<ItemGlinkTimeCodeModelBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_glink_time_code_model, parent, false
            ), mContext, event
        )
    }

    override fun onBindViewHolder(holder: TxDeviceViewHolder, position: Int) {
        holder.bindTo(dataList[position], position)
    }

    override fun getItemCount(): Int = dataList.size

    class TxDeviceViewHolder(val binding: ItemGlinkTimeCodeModelBinding, val mContext: Context, val event: TimeCodeModelEvent?) : RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {
        fun bindTo(gLinkTimeCodeModelBean: GLinkTimeCodeModelBean, position: Int) {

            // Text sizes, colours, icons and backgrounds are set on every bind because the same
            // views are reused for other beans and would otherwise keep the previous row's
            // styling.
            binding.tvOne.setTextSize(15f)
            binding.tvTwo.setTextSize(15f)

            // end of the green "L" marker on each line
            var greenEnd1: Int = 1
            var greenEnd2: Int = 1
            // range of the yellow "R" marker on each line
            var startIndex1: Int = 1
            var endIndex1: Int = 1
            var startIndex2: Int = 1
            var endIndex2: Int = 1
            var str1: String = ""
            var str2: String = ""
            var strNode: String = ""
            var strMode0Two: String = ""
            var strMode1One: String = ""
            var strMode1Two: String = ""
            var strMode2One: String = ""
            var strMode2Two: String = ""
            var strMode3One: String = ""
            var strMode3Two: String = ""
            var strMode4One: String = ""
            var strMode4Two: String = ""

            // Chinese labels drop the space after L and R, which shifts every later offset; the
            // test is a substring match, so any language code containing zh takes this path.
            if (gLinkTimeCodeModelBean.language.contains("zh")) {
                strNode = "L${mContext.resources.getString(R.string.common_audio)}  R${
                    mContext.resources.getString(
                        R.string.common_timecode
                    )
                }"
                strMode0Two = "L${mContext.resources.getString(R.string.common_audio)}  R${
                    mContext.resources.getString(
                        R.string.common_timecode
                    )
                }"
                strMode1One = "LR${mContext.resources.getString(R.string.common_headset)}"

                strMode1Two = "L${mContext.resources.getString(R.string.common_headset)} (RX)  R${
                    mContext.resources.getString(
                        R.string.common_timecode
                    )
                }"
                strMode2One = "LR${mContext.resources.getString(R.string.common_headset)}"

                strMode2Two = "L${mContext.resources.getString(R.string.common_audio)}  R${
                    mContext.resources.getString(
                        R.string.common_timecode
                    )
                }"
                strMode3One = "LR${mContext.resources.getString(R.string.common_monitoring)}"

                strMode3Two = "L${mContext.resources.getString(R.string.common_audio)}  R${
                    mContext.resources.getString(
                        R.string.common_timecode
                    )
                }"
                strMode4One = "LR${mContext.resources.getString(R.string.common_timecode)}"

                strMode4Two = "LR${mContext.resources.getString(R.string.common_timecode)}"
            } else {
                strNode = "L ${mContext.resources.getString(R.string.common_audio)}  R ${
                    mContext.resources.getString(
                        R.string.common_timecode
                    )
                }"
                strMode0Two = "L ${mContext.resources.getString(R.string.common_audio)}  R ${
                    mContext.resources.getString(
                        R.string.common_timecode
                    )
                }"
                strMode1One = "LR ${mContext.resources.getString(R.string.common_headset)}"

                strMode1Two = "L ${mContext.resources.getString(R.string.common_headset)} (RX)  R ${
                    mContext.resources.getString(
                        R.string.common_timecode
                    )
                }"
                strMode2One = "LR ${mContext.resources.getString(R.string.common_headset)}"

                strMode2Two = "L ${mContext.resources.getString(R.string.common_audio)}  R ${
                    mContext.resources.getString(
                        R.string.common_timecode
                    )
                }"
                strMode3One = "LR ${mContext.resources.getString(R.string.common_monitoring)}"

                strMode3Two = "L ${mContext.resources.getString(R.string.common_audio)}  R ${
                    mContext.resources.getString(
                        R.string.common_timecode
                    )
                }"
                strMode4One = "LR ${mContext.resources.getString(R.string.common_timecode)}"

                strMode4Two = "LR ${mContext.resources.getString(R.string.common_timecode)}"

            }
            // The offsets are fixed character positions, so they land on the R only when the
            // resource strings have the expected lengths. For example, in model 0 in English, "L "
            // fills indices 0-1, a five-character audio label fills 2-6 and two spaces fill 7-8.
            // That puts R at 9, so the yellow span is 9..10. In Chinese the same R sits at 5,
            // after a two-character label.
            when (gLinkTimeCodeModelBean.model) {
                0 -> {
                    str1 = strNode
                    str2 = strMode0Two
                    if (gLinkTimeCodeModelBean.language.contains("zh")) {
                        startIndex1 = 5
                        endIndex1 = 6
                        startIndex2 = 5
                        endIndex2 = 6
                    } else {
                        startIndex1 = 9
                        endIndex1 = 10
                        startIndex2 = 9
                        endIndex2 = 10
                    }
                }

                // Line two inserts " (RX)  " (seven characters) after the headset label, so R
                // lands at 2 + 7 + 7 = 16 in English with a seven-character label, and at 1 + 2 +
                // 7 = 10 in Chinese with a two-character one. Line one starts with "LR", so its
                // yellow span 1..2 covers that R.
                1 -> {
                    str1 = strMode1One
                    str2 = strMode1Two
                    if (gLinkTimeCodeModelBean.language.contains("zh")) {
                        startIndex1 = 1
                        endIndex1 = 2
                        startIndex2 = 10
                        endIndex2 = 11
                    } else {
                        if (gLinkTimeCodeModelBean.model == 2) {
                            binding.tvTwo.setTextSize(11f)
                        } else {
                            binding.tvTwo.setTextSize(15f)
                        }
                        startIndex1 = 1
                        endIndex1 = 2
                        startIndex2 = 16
                        endIndex2 = 17
                    }
                }

                2 -> {
                    str1 = strMode2One
                    str2 = strMode2Two
                    if (gLinkTimeCodeModelBean.language.contains("zh")) {
                        startIndex1 = 1
                        endIndex1 = 2
                        startIndex2 = 5
                        endIndex2 = 6
                    } else {
                        startIndex1 = 1
                        endIndex1 = 2
                        startIndex2 = 9
                        endIndex2 = 10
                    }
                }

                3 -> {
                    str1 = strMode3One
                    str2 = strMode3Two
                    if (gLinkTimeCodeModelBean.language.contains("zh")) {
                        startIndex1 = 1
                        endIndex1 = 2
                        startIndex2 = 5
                        endIndex2 = 6
                    } else {
                        startIndex1 = 1
                        endIndex1 = 2
                        startIndex2 = 9
                        endIndex2 = 10
                    }
                }

                // Both lines start with "LR" in either language, so the same 1..2 offsets fit
                // without a language check.
                4 -> {
                    str1 = strMode4One
                    str2 = strMode4Two
                    startIndex1 = 1
                    endIndex1 = 2
                    startIndex2 = 1
                    endIndex2 = 2
                }

                else -> {
                    str1 = ""
                    str2 = ""
                    greenEnd1 = 0
                    greenEnd2 = 0
                    startIndex1 = 0
                    endIndex1 = 0
                    startIndex2 = 0
                    endIndex2 = 0
                }
            }

            // Only the selected card gets coloured markers: green from index 0 up to greenEnd, and
            // yellow over the R range. An end index beyond the string length makes setSpan throw
            // IndexOutOfBoundsException, so each range must stay within the strings built above.
            if (gLinkTimeCodeModelBean.isSelect) {
                binding.rlTimeCodeModel.setBackground(mContext.getDrawable(R.drawable.bg_353535_radius_14_stroke_2))
                binding.tvTimeCodeModel.setTextColor(mContext.getColor(R.color.white))
                binding.tvOne.setTextColor(mContext.getColor(R.color.white))
                binding.tvTwo.setTextColor(mContext.getColor(R.color.white))
                binding.ivOne.setImageResource(R.drawable.ic_mm_mode_tc_select)
                binding.ivTwo.setImageResource(R.drawable.ic_typec_mode_tc_select)
                val spannableString = SpannableString(str1)
                val colorSpan = ForegroundColorSpan(Color.parseColor("#00FF96"))
                spannableString.setSpan(
                    colorSpan,
                    0,
                    greenEnd1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                val colorSpan1 = ForegroundColorSpan(Color.parseColor("#FFED00"))
                spannableString.setSpan(
                    colorSpan1,
                    startIndex1,
                    endIndex1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                binding.tvOne.setText(spannableString)
                val spannableString2 = SpannableString(str2)
                val colorSpan2 = ForegroundColorSpan(Color.parseColor("#00FF96"))
                spannableString2.setSpan(
                    colorSpan2,
                    0,
                    greenEnd2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                val colorSpan3 = ForegroundColorSpan(Color.parseColor("#FFED00"))
                spannableString2.setSpan(
                    colorSpan3,
                    startIndex2,
                    endIndex2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                binding.tvTwo.setText(spannableString2)
            } else {
                binding.rlTimeCodeModel.setBackground(mContext.getDrawable(R.drawable.bg_212121_radius_14))
                binding.tvTimeCodeModel.setTextColor(mContext.getColor(R.color.color_3F3F3F))
                binding.tvOne.setTextColor(mContext.getColor(R.color.color_545454))
                binding.tvTwo.setTextColor(mContext.getColor(R.color.color_545454))

                binding.ivOne.setImageResource(R.drawable.ic_mm_mode_tc_unselect)
                binding.ivTwo.setImageResource(R.drawable.ic_typec_mode_tc_unselect)
                binding.tvOne.setText(str1)
                binding.tvTwo.setText(str2)
            }
            // The width is three quarters of the screen width minus the dp30 dimension. Example: a
            // 1080 px screen with dp30 resolving to 90 px gives (1080 - 90) * 3 / 4 = 742.5,
            // truncated to 742 px.
            val widthFirst =
                (ScreenUtils.getScreenWidth() - mContext.resources.getDimension(R.dimen.dp30)) * 3 / 4
            val mFirstLayout = binding.rlOne.layoutParams as RelativeLayout.LayoutParams
            mFirstLayout.width = widthFirst.toInt()

            // The second row takes the first row's truncated width, so both rows line up exactly.
            val widthSecond = mFirstLayout.width
            // Reassigning the params object, rather than only mutating it, makes the view request
            // a new layout with the new width.
            binding.rlOne.layoutParams = mFirstLayout

            val mSecondLayout = binding.rlTwo.layoutParams as RelativeLayout.LayoutParams
            mSecondLayout.width = widthSecond
            binding.rlTwo.layoutParams = mSecondLayout

            binding.tvTimeCodeModel.setText(gLinkTimeCodeModelBean.modelDescription)

            // The listener captures the bean and the position from this bind, so if items move
            // without a rebind the reported position can be stale. Taps on the card that is
            // already selected are ignored.
            binding.rlTimeCodeModel.setOnClickListener {

                if (!gLinkTimeCodeModelBean.isSelect) {
                    event?.onClick(gLinkTimeCodeModelBean, position)
                }

            }

        }

    }

}
