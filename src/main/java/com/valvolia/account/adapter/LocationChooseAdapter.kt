/*
 * Shows location names in a RecyclerView with single selection. The adapter holds the list and the
 * index of the chosen row, and each holder reads that index to show or hide its check mark.
 * Tapping a row moves the index there and refreshes both the previous and the new row, so one
 * check mark stays visible.
 */
package com.valvolia.account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.account.R
import com.valvolia.account.databinding.ItemLocationChooseBinding

class LocationChooseAdapter : RecyclerView.Adapter<LocationChooseAdapter.LocationChooseHolder>() {

    private var locationList:List<String> = arrayListOf()
    /**
     * Only swaps the reference; rows already shown keep their old text until the adapter is
     * notified.
     */
    fun setLocationList(list: List<String>) { locationList = list }

    /**
     * Starts at 0, so the first row is checked by default; the click handler treats -1 as no
     * previous choice.
     */
    private var choosePosition:Int = 0
    fun getChoosePosition() = choosePosition
    fun setChoosePosition(position: Int) { choosePosition = position }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationChooseHolder {
        val viewBinding = DataBindingUtil.inflate<ItemLocationChooseBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_location_choose, parent, false
        )
        return LocationChooseHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: LocationChooseHolder, position: Int) {
        val locationName = locationList.get(position)
        holder.bindTo(locationName,this)
    }

    override fun getItemCount(): Int {
        return locationList.size
    }

    class LocationChooseHolder(val binding: ItemLocationChooseBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTo(locationName:String,adapter:LocationChooseAdapter){
            binding.tvLocationName.text = locationName
            binding.ivChooseOk.visibility = if(adapter.choosePosition == layoutPosition){
                View.VISIBLE
            }else{
                View.GONE
            }
            // The listener is set again on every bind, so a recycled holder always acts for the
            // row it currently shows.
            binding.itemRoot.setOnClickListener {
                val fromPosition:Int = adapter.choosePosition
                adapter.choosePosition = layoutPosition

                // For example, tapping row 3 while row 0 is chosen refreshes rows 0 and 3; if the
                // index was -1, only row 3 is refreshed.
                if (fromPosition != -1){
                    adapter.notifyItemChanged(fromPosition)
                }


                adapter.notifyItemChanged(layoutPosition)
            }
        }

    }

}
