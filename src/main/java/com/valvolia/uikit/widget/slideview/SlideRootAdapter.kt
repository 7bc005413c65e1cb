/*
 * Shows a list of tab names with one highlighted tab and reports taps through TabSelectEvent.
 * selectTab holds the highlighted index. setSelectTab redraws only the old and new rows, and
 * onBindViewHolder styles each row from that index. A tap first moves the highlight, then notifies
 * the listener.
 */
package com.valvolia.uikit.widget.slideview

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valvolia.uikit.R

class SlideRootAdapter : RecyclerView.Adapter<SlideRootAdapter.SlideItemViewHolder>() {

    class SlideItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tabName = view.findViewById<TextView>(R.id.tv_title)
        val tabTip = view.findViewById<TextView>(R.id.tv_tip)
    }

    private val tabs = mutableListOf<String>()
    /**
     * Index of the highlighted tab. It starts at 0 and is not reset by setTabNames.
     */
    private var selectTab = 0
    var tabSelectEvent: TabSelectEvent? = null

    fun setTabNames(tabs: MutableList<String>) {
        this.tabs.clear()
        this.tabs.addAll(tabs)
        notifyDataSetChanged()
    }

    /**
     * Passing the current index does nothing. Otherwise both the previous and the new row are
     * rebound; for example, moving from 0 to 3 refreshes rows 0 and 3.
     */
    fun setSelectTab(position: Int) {
        if (position != selectTab) {
            notifyItemChanged(selectTab)
            selectTab = position
            notifyItemChanged(selectTab)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideItemViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_root, parent, false)
        return SlideItemViewHolder(root)
    }

    override fun onBindViewHolder(holder: SlideItemViewHolder, position: Int) {
        holder.tabName.text = tabs[position]
        // Both branches set every style, because reused holders may still carry the other state.
        if (selectTab == position) {
            holder.tabName.setBackgroundColor(Color.parseColor("#ffffff"))
            holder.tabName.setTextColor(Color.parseColor("#000000"))
            holder.tabTip.visibility = View.VISIBLE
        } else {
            holder.tabName.setBackgroundColor(Color.parseColor("#f4f4f4"))
            holder.tabName.setTextColor(Color.parseColor("#969696"))
            holder.tabTip.visibility = View.GONE
        }
        // The highlight moves before the listener runs, so the listener sees the new selection
        // already drawn.
        holder.itemView.setOnClickListener {
            setSelectTab(position)
            tabSelectEvent?.onTabSelect(position)
        }
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    interface TabSelectEvent {
        fun onTabSelect(position: Int)
    }

}
