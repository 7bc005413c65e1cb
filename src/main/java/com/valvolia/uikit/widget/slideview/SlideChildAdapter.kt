/*
 * Supplies cells for the product grid from a private copy of the product list and reports cell
 * taps through the optional event. setProducts replaces the whole list and redraws every cell.
 * Binding only attaches the tap handler, so each cell shows its layout's content unchanged.
 */
package com.valvolia.uikit.widget.slideview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valvolia.uikit.R

class SlideChildAdapter : RecyclerView.Adapter<SlideChildAdapter.SlideItemViewHolder>() {

    class SlideItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private val productBeans = mutableListOf<ProductBean>()

    var event: Event? = null

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter.
     */
    fun setProducts(productBeans: MutableList<ProductBean>) {
        this.productBeans.clear()
        this.productBeans.addAll(productBeans)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideItemViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_child, parent, false)
        return SlideItemViewHolder(root)
    }

    override fun onBindViewHolder(holder: SlideItemViewHolder, position: Int) {
        // The position is fixed at bind time and is passed with the product at that index.
        holder.itemView.setOnClickListener {
            event?.onItemClick(position, productBeans[position])
        }
    }

    override fun getItemCount(): Int {
        return productBeans.size
    }

    interface Event {
        fun onItemClick(position: Int, productBean: ProductBean)
    }
}
