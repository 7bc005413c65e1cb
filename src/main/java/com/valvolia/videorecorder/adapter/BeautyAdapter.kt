/*
 * Binds a list of BeautyBean entries into fixed-width RecyclerView cells, colouring the chosen
 * entry's name green and the others white. Each bound cell gets a click-tracking tag, picked by
 * matching its name against localized strings. A click saves that tag through
 * TrackAppViewClickUtils and then, for positions away from both ends of the list, passes the
 * position and bean to the registered BeautyClick. The selection state lives in the beans
 * themselves, and colours are only set while binding, so a caller that changes choice must rebind
 * those items before the colours change.
 */
package com.valvolia.videorecorder.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.utilskit.ui.CUtils
import com.valvolia.videorecorder.R

class BeautyAdapter(
    var beautyList: MutableList<BeautyBean>,
    var activity: Activity
) : RecyclerView.Adapter<BeautyAdapter.BeautyHolder>() {
    private val TAG="BeautyAdapter"
    /**
     * Starts at 3. Nothing in the adapter reads it; it is only kept for callers through the
     * accessors below.
     */
    var lastLabelIndex = 3
    /**
     * Computed once, with integer division, when the adapter is built: a 1080-pixel-wide screen
     * gives 154-pixel cells.
     */
    val itemWidth = CUtils.getScreenWidth(activity) / 7//一屏显示七个

    interface BeautyClick {
        fun onItemClick(position: Int, beautyBean: BeautyBean)
    }

    var mBeautyClick: BeautyClick? = null
    // Java-style accessors, as the video screen calls them.
    @JvmName("mBeautyClickTo") fun setMBeautyClick(click: BeautyClick?) { mBeautyClick = click }
    /**
     * The JvmName renames stop these functions from clashing with the getLastLabelIndex and
     * setLastLabelIndex methods that Kotlin already generates for the property.
     */
    @JvmName("lastLabelIndexOf") fun getLastLabelIndex() = lastLabelIndex
    @JvmName("lastLabelIndexTo") fun setLastLabelIndex(index: Int) { lastLabelIndex = index }
    @JvmName("beautyListOf") fun getBeautyList() = beautyList

    class BeautyBean(
        var beautyBeautyName: String,
        var choice: Boolean = false
    ){
        var isChoice: Boolean
            get() = choice
            /**
             * Renamed because the setter generated for isChoice would be setChoice, the same JVM
             * name as the setter of choice.
             */
            @JvmName("isChoiceTo") set(value) { choice = value }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeautyHolder {
        Log.e(TAG, "onCreateViewHolder: " )
        var view =
            (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_beauty, parent, false)
        return BeautyHolder(view)
    }

    override fun onBindViewHolder(holder: BeautyHolder, position: Int) {
        Log.e(TAG, "onBindViewHolder: position:"+position )
        val layoutParams = holder.rlRoot.layoutParams
        layoutParams.width = itemWidth
        holder.rlRoot.layoutParams = layoutParams
        val beautyBean = beautyList.get(position)
        holder.tvName.text = beautyBean.beautyBeautyName
        if (beautyBean.choice) {
            holder.tvName.setTextColor(activity.getColor(R.color.green_theme))
        }else{
            holder.tvName.setTextColor(activity.getColor(R.color.white))
        }
        with(holder.itemView.context){
            // A name that matches none of the four strings in the current locale gets a null tag,
            // which also clears any tag left on a recycled view.
            holder.itemView.tag= when(beautyBean.beautyBeautyName){
                getString(R.string.no_beauty) ->"20_none_click@@视频录制-无美颜"
                getString(R.string.intellect) ->"20_intelligent_click@@视频录制-智能"
                getString(R.string.dermabrasion) ->"20_smooth_click@@视频录制-磨皮"
                getString(R.string.skin_whitening) ->"20_lighten_click@@视频录制-美白"
                else -> null
            }
        }
        holder.itemView.setOnClickListener {
            it.tag?.let { tag -> TrackAppViewClickUtils.saveClickMsgToDB(tag.toString()) }
            Log.e(TAG, "onBindViewHolder: OnClick"+position )
            // The position is the one captured at bind time. With nine items, only positions 2
            // through 5 reach the callback, while the tag is saved for every click.
            if (position < 2 || position >= beautyList.size - 3) {
            } else {
                mBeautyClick?.onItemClick(position, beautyBean)
            }
        }
    }

    override fun getItemCount(): Int {
        return beautyList.size
    }

    class BeautyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView
        val rlRoot: RelativeLayout

        init {
            tvName = itemView.findViewById(R.id.tv_name)
            rlRoot = itemView.findViewById(R.id.rl_root)
        }
    }
}
