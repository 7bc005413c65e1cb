/*
 * Lists TxtBean rows, each with its number, formatted date and sectitile, plus a per-row menu
 * whose open row is tracked in showMenuItem. setData and deletePosition replace or shrink the
 * adapter's own copy of the rows. Menu taps are passed to propertyChangeEvent together with the
 * row position captured at bind time.
 */
package com.valvolia.editor.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.editor.R
import com.valvolia.editor.databinding.ItemPrompterBinding
import com.valvolia.editor.db.TxtBean
import java.text.SimpleDateFormat

class PrompterAdapter : RecyclerView.Adapter<PrompterAdapter.PrompterViewHolder>() {
    /**
     * Filled by copying in setData, so later changes to the caller's list do not change the shown
     * rows.
     */
    private val txtBeanList = ArrayList<TxtBean>()
    /**
     * Uses the default locale and time zone, so the shown time follows the device settings.
     */
    private val simpleFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /**
     * Position whose menu is open, or -1 when no menu is open.
     */
    var showMenuItem = -1
    var propertyChangeEvent: IPrompterItemEvent? = null

    fun setData(txtBeanList: List<TxtBean>) {
        this.txtBeanList.clear()
        this.txtBeanList.addAll(txtBeanList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrompterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_prompter, parent,
            false
        )
        return PrompterViewHolder(view)
    }

    override fun onBindViewHolder(holder: PrompterViewHolder, position: Int) {
        val itemData = txtBeanList[position]
        // Rows are numbered from 1, so position 0 shows "1".
        holder.binding?.tvNum.let {
            it?.text = "${position + 1}"
        }
        holder.binding?.tvDate.let {
            it?.text = simpleFormatter.format(itemData.date)
        }
        holder.binding?.tvContent.let {
            it?.text = itemData.sectitile
        }
        holder.binding?.llMenu.let {
            it?.visibility = if (position == showMenuItem) View.VISIBLE else View.GONE
        }
        // Tapping anywhere on a row closes whichever menu is open and rebinds that row so it
        // hides.
        holder.binding?.root?.setOnClickListener {
            if (showMenuItem > -1) {
                val lastIndex = showMenuItem
                showMenuItem = -1
                notifyItemChanged(lastIndex)
            }
        }
        holder.binding?.ivMore?.setOnClickListener {
            // Opening the menu on another row rebinds the previously open row to hide it, then
            // this row to show it; tapping the same icon again closes the menu directly without a
            // rebind.
            if (showMenuItem != position) {
                var lastIndex = showMenuItem
                notifyItemChanged(lastIndex)
                showMenuItem = position
                notifyItemChanged(position)
            } else {
                showMenuItem = -1
                holder.binding.llMenu.visibility = View.GONE
            }
        }
        holder.binding?.tvEdit?.setOnClickListener {
            holder.binding.llMenu.visibility = View.GONE
            propertyChangeEvent?.onEdit(position, itemData)
        }
        holder.binding?.tvDelete?.setOnClickListener {
            holder.binding.llMenu.visibility = View.GONE
            // Only the titile is reported, not the whole bean.
            propertyChangeEvent?.onDelete(position, itemData.titile)
        }
        holder.binding?.tvRecord?.setOnClickListener {
            propertyChangeEvent?.onRecord(position, itemData)
        }
    }

    override fun getItemCount(): Int {
        return txtBeanList.size
    }

    /**
     * Redraws every row, so the numbers and captured positions of later rows are refreshed.
     */
    fun deletePosition(position: Int) {
        txtBeanList.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Does nothing, and skips the redraw, when no menu is open.
     */
    fun hideMenu() {
        if (showMenuItem != -1) {
            showMenuItem = -1
            notifyDataSetChanged()
        }
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class PrompterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<ItemPrompterBinding>(view)
    }

    /**
     * onEdit and onDelete default to doing nothing, so an implementer must supply only onRecord.
     */
    interface IPrompterItemEvent {
        fun onEdit(position: Int, txtBean: TxtBean) {

        }

        fun onDelete(position: Int, title: String) {

        }

        fun onRecord(position: Int, txtBean: TxtBean)
    }
}
