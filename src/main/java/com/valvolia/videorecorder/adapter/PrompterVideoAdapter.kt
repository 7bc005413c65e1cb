/*
 * Shows a list of PrompterMSGBean rows in a RecyclerView, with each row's number, creation time
 * and text content. It also tracks the one row, if any, whose action menu is open. Click callbacks
 * from each row's data binding go to an IPrompterItemEvent listener, along with the row's current
 * layout position. setData, deletePosition and hideMenu change the list or the menu state and then
 * rebind every row.
 */
package com.valvolia.videorecorder.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvolia.storagedb.bean.prompterbeans.PrompterMSGBean
import com.valvolia.videorecorder.R
import com.valvolia.videorecorder.databinding.ItemPrompterVideoBinding
import com.valvolia.videorecorder.listener.PrompterClickListener
import java.text.SimpleDateFormat

class PrompterVideoAdapter : RecyclerView.Adapter<PrompterVideoAdapter.PrompterViewHolder>() {
    var prompterMSGBeanList : MutableList<PrompterMSGBean> = ArrayList()
    private val simpleFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
    var showMenuItem = -1
    var propertyChangeEvent : IPrompterItemEvent? = null
    /**
     * JvmName gives this setter a different JVM name, so it does not clash with the setter
     * generated for the public property.
     */
    @JvmName("propertyChangeEventTo") fun setPropertyChangeEvent(event: IPrompterItemEvent?) { propertyChangeEvent = event }

    fun setData(beanList : List<PrompterMSGBean>) {
        prompterMSGBeanList.clear()
        prompterMSGBeanList.addAll(beanList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrompterViewHolder {
        val view = LayoutInflater.
                    from(parent.context).
                    inflate(R.layout.item_prompter_video,parent,false)

        return PrompterViewHolder(view)
    }

    override fun onBindViewHolder(holder: PrompterViewHolder, position: Int) {
        val prompterMSGBean = prompterMSGBeanList[position]
        holder.binding?.tvNum?.text = (position+1).toString()
        holder.binding?.tvDate?.text = prompterMSGBean.createTime
        var content = prompterMSGBean.textContent
        // Turns literal backslash-n sequences in the stored text into real line breaks, so "a\\nb"
        // shows on two lines.
        content = content?.replace("\\n","\n")
        holder.binding?.tvContent?.text = content
        holder.binding?.llMenu?.visibility = if(position == showMenuItem) View.VISIBLE else View.GONE
        holder.binding?.root?.setOnClickListener {
            // A tap anywhere on a row closes whichever menu is open by rebinding that row, which
            // hides its llMenu.
            if(showMenuItem > -1){
                val temp = showMenuItem
                showMenuItem = -1
                notifyItemChanged(temp)
            }
        }
        holder.binding?.prompterClick = object : PrompterClickListener{
            override fun onRecordClick() {
                propertyChangeEvent?.onRecord(holder.layoutPosition,prompterMSGBean)
            }

            override fun openMoreClick() {
                // For a different row, the old row is rebound so it collapses, then the new one is
                // rebound so it shows its menu. For example, with the menu open on row 2, tapping
                // more on row 5 rebinds rows 2 and 5 and sets showMenuItem to 5.
                if(showMenuItem != holder.layoutPosition){
                    val temp = showMenuItem
                    notifyItemChanged(temp)
                    showMenuItem = holder.layoutPosition
                    notifyItemChanged(showMenuItem)
                }else{
                    // Tapping more on the same row closes its menu directly, with no rebind.
                    showMenuItem = -1
                    holder.binding!!.llMenu.visibility = View.GONE
                }

            }

            override fun onEditClick() {
                holder.binding!!.llMenu.visibility = View.GONE
                propertyChangeEvent?.onEdit(holder.layoutPosition,prompterMSGBean)
            }

            override fun onDeleteClick() {
                holder.binding!!.llMenu.visibility = View.GONE
                propertyChangeEvent?.onDelete(holder.layoutPosition)
            }

        }
    }

    override fun getItemCount(): Int {
        return prompterMSGBeanList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position
    }

    class PrompterViewHolder(view : View) : RecyclerView.ViewHolder(view){
        val binding = DataBindingUtil.bind<ItemPrompterVideoBinding>(view)
    }

    fun deletePosition(position : Int) {
        prompterMSGBeanList.removeAt(position)
        notifyDataSetChanged()
    }

    fun hideMenu() {
        if(showMenuItem != -1) {
            showMenuItem = -1
            notifyDataSetChanged()
        }
    }

    interface IPrompterItemEvent {
        fun onRecord(position: Int,prompterMSGBean: PrompterMSGBean)
        /**
         * The empty default bodies make edit and delete optional to handle, while onRecord must be
         * implemented.
         */
        fun onEdit(position: Int,prompterMSGBean: PrompterMSGBean){}
        fun onDelete(position: Int){}
    }

}
