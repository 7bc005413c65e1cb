/*
 * Shows a list of RxModelSelectBean entries as a single-choice row of rounded icons with titles.
 * The bean whose modelSelect is 1 counts as selected, and onBindViewHolder re-derives
 * currentPosition from that flag on each bind. Tapping an item only reports its position through
 * ModelSelectClick. The host then calls refreshData with that position, which rewrites the flags
 * and rebinds the old and new rows. Each holder applies its tint inside a coroutine on its own
 * MainScope.
 */
package com.valvolia.cfblinkme.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.valvolia.cfblinkme.R
import com.valvolia.cfblinkme.bean.RxModelSelectBean
import com.valvolia.cfblinkme.databinding.ItemModelSelectBinding
import com.valvolia.utilskit.util.SizeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RxModelSelectAdapter(
    var rxModelSelectList: List<RxModelSelectBean>, var modelSelectClick: ModelSelectClick
) : RecyclerView.Adapter<RxModelSelectAdapter.HomeMediaHolder>() {

    /**
     * Index of the selected item. It starts at 0 even when no bean is flagged, so refreshData(0)
     * returns early until a bind finds a flagged bean elsewhere.
     */
    var currentPosition = 0
    /**
     * Previous selection, kept so refreshData can redraw the row that lost the flag.
     */
    var lastPosition = 0

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): HomeMediaHolder =
        HomeMediaHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_model_select,
                parent,
                false
            ), parent, this, modelSelectClick
        )

    override fun onBindViewHolder(holder: HomeMediaHolder, position: Int) {
        // Scans the whole list on every bind, so each bind costs time in proportion to the list
        // size. If several beans hold 1, the last one wins.
        for ((index, bean) in rxModelSelectList.withIndex()) {
            if (bean.modelSelect == 1) {
                currentPosition = index
            }
        }
        holder.bindTo(rxModelSelectList[position], position)
    }

    override fun getItemCount(): Int = rxModelSelectList.size

    /**
     * Returns early when the position is already selected. Otherwise it sets modelSelect to 1 at
     * that index and 0 on every other bean, then notifies both rows. Example: with current 2 and
     * position 5, lastPosition becomes 2, currentPosition becomes 5, and rows 2 and 5 rebind.
     */
    fun refreshData(position: Int) {
        if (currentPosition == position) {
            return
        }
        for ((index, bean) in rxModelSelectList.withIndex()) {
            if (index == position) {
                bean.modelSelect = 1
            } else {
                bean.modelSelect = 0
            }
        }
        lastPosition = currentPosition
        currentPosition = position
        notifyItemChanged(lastPosition)
        notifyItemChanged(currentPosition)
    }

    /**
     * Keeps the parent only for its context. It delegates CoroutineScope to a MainScope created
     * for each holder.
     */
    class HomeMediaHolder(
        val binding: ItemModelSelectBinding,
        val parent: ViewGroup,
        val adapter: RxModelSelectAdapter,
        private val modelSelectClick: ModelSelectClick
    ) : RecyclerView.ViewHolder(binding.root), CoroutineScope by MainScope() {
        fun bindTo(rxModelSelectBean: RxModelSelectBean, position: Int) {
            binding.rxModelSelectBean = rxModelSelectBean
            // The corner radius is 15dp, converted to pixels on every bind.
            val options = RequestOptions().transform(RoundedCorners(SizeUtils.dp2px(15f)))
            // A null modelSrc skips the image load entirely.
            rxModelSelectBean.modelSrc?.also {
                Glide.with(parent.context).load(it)
                    .apply(options)
                    .into(binding.tvModelIcon)
            }
            // Picks the tint from modelSelect. A value of 0 gets the grey_66000000 overlay and a
            // transparent frame. A value of 1 gets grey_20000000 with the bg_white_10_transparent
            // frame. Any other value gets grey_20000000 with a transparent frame. A null value
            // changes neither view.
            launch(Dispatchers.Main) {
                rxModelSelectBean.modelSelect?.run {
                    when (this) {
                        0 -> {
                            binding.tvModelIcon.setColorFilter(
                                ContextCompat.getColor(
                                    parent.context, R.color.grey_66000000
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                            binding.tvModelGrayIcon.setImageResource(R.drawable.bg_transparent)
                        }
                        1 -> {
                            binding.tvModelIcon.setColorFilter(
                                ContextCompat.getColor(
                                    parent.context, R.color.grey_20000000
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                            binding.tvModelGrayIcon.setImageResource(R.drawable.bg_white_10_transparent)
                        }
                        else -> {
                            binding.tvModelIcon.setColorFilter(
                                ContextCompat.getColor(
                                    parent.context, R.color.grey_20000000
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                            binding.tvModelGrayIcon.setImageResource(R.drawable.bg_transparent)
                        }
                    }
                }
            }

            // Only a non-null title is written to the text view.
            rxModelSelectBean.modelTitle?.let {
                binding.tvModelTittle.text = it
            }
            // The listener captures the position as it was at bind time, not the holder's current
            // adapter position.
            binding.rlMediaRoot.setOnClickListener {
                modelSelectClick.select(position)
            }
        }
    }

    /**
     * Callback through which the host receives the tapped index.
     */
    interface ModelSelectClick {
        fun select(position: Int)
    }
}
