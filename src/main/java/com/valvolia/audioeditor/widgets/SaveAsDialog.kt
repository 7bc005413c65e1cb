/*
 * Shows a bottom sheet where the user picks how an edited file is saved: overwrite the original,
 * save a new file, or save a new file of another type. The choice is held as an index in
 * `saveType`, which the layout observes, and `onConfirm` turns it into a string stored in
 * `AudioEditSetting` before calling the optional listener. The constructor flags `noCover` and
 * `cutNoEdit` change the sheet inside `bindView` by hiding the overwrite row or fixing the choice
 * at index 2.
 */
package com.valvolia.audioeditor.widgets

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.config.AudioEditSetting
import com.valvolia.audioeditor.databinding.DialogSaveTypeBinding
import com.valvolia.uikit.widget.dialog.BottomDialog

class SaveAsDialog(context: Context,private val noCover:Boolean = false,private val cutNoEdit:Boolean = false) : BottomDialog(context) {

    /**
     * Starts at 1, the save-as-new-file option, unless `cutNoEdit` forces 2 in `bindView`.
     */
    private val saveType:ObservableInt = ObservableInt(1)
    private val binding:DialogSaveTypeBinding by lazy {
        DataBindingUtil.inflate<DialogSaveTypeBinding>(layoutInflater, R.layout.dialog_save_type,null,false)
    }
    /**
     * Returns the observable itself, not a copy of the value, so callers can read the current
     * choice or change it.
     */
    fun getSaveType():ObservableInt = saveType

    private var event:Event? = null
    override fun bindView(): View {
        event = object : Event{
            override fun onChooseType(type: Int) {
                //裁剪无编辑时 无法修改保存类型
                if (cutNoEdit)return
                saveType.set(type)
            }

            override fun onConfirm(view: View) {
                dismiss()
                // Index 0 stores "cover_old_file", 1 stores "save_as_new_file" and 2 stores
                // "save_as_new_filetype"; any other index writes nothing.
                when(saveType.get()){
                    0->AudioEditSetting.setEditSaveType("cover_old_file")
                    1->AudioEditSetting.setEditSaveType("save_as_new_file")
                    2->AudioEditSetting.setEditSaveType("save_as_new_filetype")
                }
                saveTypeListener?.apply {
                    onSaveType()
                }
            }

            override fun onCancel(view: View) {
                dismiss()
            }
        }

        binding.event = event
        binding.type = saveType
        // Only hides the overwrite row, so a `saveType` of 0 set through `getSaveType` would still
        // reach `onConfirm`.
        if (noCover)binding.dialogSaveCoverOldFile.visibility = View.GONE
        //剪切无编辑时只能选择保存类型修改类型
        if (cutNoEdit){
            // This assignment runs when `bindView` runs, so it replaces any value set earlier
            // through `getSaveType`.
            saveType.set(2)
            binding.tvSaveOtherType.visibility = View.VISIBLE
        }
        return binding.root
    }

    private var saveTypeListener:SaveTypeListener? = null

    fun getSaveTypeListener():SaveTypeListener? = saveTypeListener

    fun setSaveTypeListener(listener:SaveTypeListener?){
        this.saveTypeListener = listener
    }

    interface Event{
        fun onChooseType(type:Int)
        fun onConfirm(view:View)
        fun onCancel(view:View)
    }

    interface SaveTypeListener{
        fun onSaveType()
    }
}
