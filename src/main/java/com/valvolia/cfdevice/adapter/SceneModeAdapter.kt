/*
 * Shows a RecyclerView list of scene modes through data binding and turns each row's delete and
 * rename taps into position callbacks on the adapter's listener. Each holder keeps a reference to
 * its adapter, so the listener is read at click time and can be set or replaced after rows exist.
 */
package com.valvolia.cfdevice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valvolia.cfdevice.R
import com.valvolia.cfdevice.bean.SceneModeBean
import com.valvolia.cfdevice.databinding.ItemSceneModeBinding

class SceneModeAdapter : RecyclerView.Adapter<SceneModeAdapter.SceneModeHolder>() {
    val TAG = "SceneModeAdapter"

    var sceneModeBeanList: MutableList<SceneModeBean> = ArrayList()

    var sceneModeAdapterListener:SceneModeAdapterListener? = null
    /**
     * Java callers see this method as setSceneModeAdapterListenerForm; the JVM name is changed
     * because the var above already generates a setter with the same signature.
     */
    @JvmName("setSceneModeAdapterListenerForm") fun setSceneModeAdapterListener(value: SceneModeAdapterListener?) { sceneModeAdapterListener = value }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SceneModeHolder {
        return SceneModeHolder(DataBindingUtil.inflate<ItemSceneModeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_scene_mode, parent, false
        ),this)
    }

    override fun onBindViewHolder(holder: SceneModeHolder, position: Int) {
        val mSceneModeBean = sceneModeBeanList[position]
        holder.bindTo(mSceneModeBean)
    }

    override fun getItemCount(): Int {
        return sceneModeBeanList.size
    }

    class SceneModeHolder(val binding: ItemSceneModeBinding, val adapter: SceneModeAdapter) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(mSceneModeBean: SceneModeBean) {
            binding.let {
                // Assigning the bean to the binding variable lets the layout's binding expressions
                // fill the row's views.
                it.sceneModeBean = mSceneModeBean
                it.ivSceneMode.let {

                }

                it.deleteSceneMode.setOnClickListener {
                    // The adapter position is read when the click happens, not when the row is bound, so
                    // it follows the current data even after items shift.
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) adapter.sceneModeAdapterListener?.onDeleteSceneModeClick(pos)
                }

                // Uses the same click-time position check as delete; NO_POSITION shows up while
                // the row is being removed or before a pending layout has placed it.
                it.renameSceneMode.setOnClickListener {
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) adapter.sceneModeAdapterListener?.onRenameSceneModeClick(pos)
                }

            }

        }


    }

    interface SceneModeAdapterListener{

        fun onDeleteSceneModeClick(position: Int)

        fun onRenameSceneModeClick(position: Int)

    }

}
