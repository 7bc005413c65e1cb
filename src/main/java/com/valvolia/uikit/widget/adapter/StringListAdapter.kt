/*
 * Shows a mutable list of strings in a RecyclerView, inflating each row from a data-bound layout.
 * onBindViewHolder hands the row's string and the adapter itself to the holder. The holder then
 * sets the row's background and text, and attaches a click handler that reports the row position
 * to the adapter's current listener. Nothing shown here calls a notify method, so edits to the
 * list are not pushed to the RecyclerView by the adapter.
 */
package com.valvolia.uikit.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.ItemStringNameBinding
import java.util.ArrayList

/**
 * 字符串列表适配器,点击条目时通过 [OnStringNameClickListener] 回调其位置
 */
class StringListAdapter: RecyclerView.Adapter<StringListAdapter.StringHolder>() {
    /**
     * While this is null, row clicks still fire but are ignored.
     */
    private var onStringClickListener: OnStringNameClickListener? = null

    fun setOnStringClickListener(onStringClickListener: OnStringNameClickListener?) {
        this.onStringClickListener = onStringClickListener
    }
    /**
     * Both getItemCount and onBindViewHolder read this list, so replacing it or editing it changes
     * what the next layout pass shows.
     */
    var stringNameList: MutableList<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringHolder {
        val binding: ItemStringNameBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_string_name,
            parent,
            false
        )

        return StringHolder(binding)
    }

    override fun onBindViewHolder(holder: StringHolder, position: Int) {
        // Passing the adapter lets the click handler look up the listener when the click happens,
        // not when the row is bound.
        holder.bindTo(stringNameList[position], this)
    }

    override fun getItemCount(): Int {
        return stringNameList.size
    }


    class StringHolder(var binding: ItemStringNameBinding):
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null resid leaves the row's current background unchanged; the default applies the
         * green background.
         */
        fun bindTo(deviceName: String, adapter: StringListAdapter, resid: Int? = R.drawable.dialog_bg_green_5) {
            val tvStringName = binding.tvStringName
            if (resid != null) tvStringName.setBackgroundResource(resid)
            tvStringName.text = deviceName

            tvStringName.setOnClickListener {
                // layoutPosition is read at click time, so it matches where the row sits now.
                adapter.onStringClickListener?.onStringNameClick(layoutPosition)
            }
        }
    }

    interface OnStringNameClickListener {
        /**
         * 监听 StringAdapter 事件
         * @param position adapter中的位置
         */
        fun onStringNameClick(position: Int)
    }
}
