/*
 * Binds FilterBean entries into RecyclerView cells one seventh of the screen wide. Each cell shows
 * the filter's name and, when the filter has an image resource, either a small or a large preview
 * depending on whether it is chosen. A cell's tag is picked by matching its name against localized
 * strings, and each click saves that tag through TrackAppViewClickUtils. Only positions away from
 * both ends of the list forward the click to the registered FilterClick. The caller owns the
 * choice flags and must rebind changed items for the colours and previews to follow.
 */
package com.valvolia.videorecorder.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.utilskit.ui.CUtils
import com.valvolia.videorecorder.R

class FilterAdapter(
    var filterList: MutableList<FilterBean>,
    var activity: Activity
) : RecyclerView.Adapter<FilterAdapter.FilterHolder>() {
    private val TAG="FilterAdapter"
    /**
     * Starts at 2. It is only kept for callers through the accessors below; nothing in the adapter
     * reads it.
     */
    var lastLabelIndex = 2
    /**
     * Integer division at construction: for example, a 720-pixel screen gives 102-pixel cells.
     */
    val itemWidth = CUtils.getScreenWidth(activity) / 7

    interface FilterClick {
        fun onItemClick(position: Int, filterBean: FilterBean)
    }

    var mFilterClick: FilterClick? = null
    // Java-style accessors, as the video screen calls them.
    @JvmName("mFilterClickTo") fun setMFilterClick(click: FilterClick?) { mFilterClick = click }
    @JvmName("lastLabelIndexOf") fun getLastLabelIndex() = lastLabelIndex
    @JvmName("lastLabelIndexTo") fun setLastLabelIndex(index: Int) { lastLabelIndex = index }
    @JvmName("filterListOf") fun getFilterList() = filterList

    class FilterBean(
        var beautyFilterName: String,
        var beautyFilterSrc: Int? = null,
        var choice: Boolean = false
    ){
        var isChoice: Boolean
            get() = choice
            /**
             * Renamed so that this setter does not share the JVM name setChoice with the setter of
             * the choice property.
             */
            @JvmName("isChoiceTo") set(value) { choice = value }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHolder {
        Log.e(TAG, "onCreateViewHolder: " )
        var view =
            (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_filter, parent, false)
        return FilterHolder(view)
    }

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        Log.e(TAG, "onBindViewHolder: position:"+position )
        val layoutParams = holder.rlRoot.layoutParams
        layoutParams.width = itemWidth
        holder.rlRoot.layoutParams = layoutParams
        val filterBean = filterList.get(position)
        holder.tvName.text = filterBean.beautyFilterName
        // Both branches set the colour and both visibilities, so a recycled holder never keeps the
        // previous item's state.
        if (filterBean.choice) {
            holder.tvName.setTextColor(activity.getColor(R.color.green_theme))
            holder.littleImage.visibility = View.GONE
            holder.rlBigImage.visibility = View.VISIBLE
        } else {
            holder.tvName.setTextColor(activity.getColor(R.color.white))
            holder.littleImage.visibility = View.VISIBLE
            holder.rlBigImage.visibility = View.GONE
        }
        //有图片资源时设置大图和小图，否则都隐藏
        if (filterBean.beautyFilterSrc != null) {
            // The !! is needed because Kotlin cannot smart-cast a mutable property after the null
            // check.
            holder.littleImage.setImageResource(filterBean.beautyFilterSrc!!)
            holder.bigImage.setImageResource(filterBean.beautyFilterSrc!!)
        } else {
            // This runs after the choice branch and overrides it, so a chosen filter with no image
            // still ends with both previews gone.
            holder.rlBigImage.visibility = View.GONE
            holder.littleImage.visibility = View.GONE
        }
        with(holder){
            // Any name outside these twelve localized strings gets a null tag, so clicking that
            // cell saves nothing to the tracking store.
            holder.itemView.tag = when(filterBean.beautyFilterName){
                itemView.context.getString(R.string.original) -> "20_original_click@@视频录制-原图"
                itemView.context.getString(R.string.nostalgia) -> "20_nostalgic_click@@视频录制-怀旧"
                itemView.context.getString(R.string.oils) -> "20_oil_click@@视频录制-油画"
                itemView.context.getString(R.string.lemon) -> "20_lime_click@@视频录制-柠青"
                itemView.context.getString(R.string.nature) -> "20_natural_click@@视频录制-自然"
                itemView.context.getString(R.string.milk) -> "20_creamy_click@@视频录制-奶杏"
                itemView.context.getString(R.string.warm) -> "20_warm_click@@视频录制-暖光"
                itemView.context.getString(R.string.retro) -> "20_vintage_click@@视频录制-复古"
                itemView.context.getString(R.string.gloaming) -> "20_twilight_click@@视频录制-暮色"
                itemView.context.getString(R.string.fresh) -> "20_fresh_click@@视频录制-清新"
                itemView.context.getString(R.string.clear) -> "20_clear_click@@视频录制-清晰"
                itemView.context.getString(R.string.holiday) -> "20_holiday_click@@视频录制-度假"
                else ->null
            }
        }
        holder.itemView.setOnClickListener {
            it.tag?.let { tag -> TrackAppViewClickUtils.saveClickMsgToDB(tag.toString()) }
            Log.e(TAG, "onBindViewHolder: OnClick"+position )
            // With twelve items, only positions 2 through 8 notify mFilterClick. The position and
            // bean are the ones captured when the cell was bound, not read again at click time.
            if (position < 2 || position >= filterList.size - 3) {
            } else {
                mFilterClick?.onItemClick(position, filterBean)
            }
        }
    }

    override fun getItemCount(): Int {
        return filterList.size
    }


    /**
     * The views are looked up once per inflated cell, so onBindViewHolder does no findViewById
     * calls while scrolling.
     */
    class FilterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView
        var littleImage: ImageView
        val bigImage: ImageView
        val rlRoot: RelativeLayout
        val rlBigImage: RelativeLayout

        init {
            tvName = itemView.findViewById(R.id.tv_name)
            littleImage = itemView.findViewById(R.id.little_image)
            bigImage = itemView.findViewById(R.id.big_image)
            rlRoot = itemView.findViewById(R.id.rl_root)
            rlBigImage = itemView.findViewById(R.id.rl_big_image)
        }
    }
}
