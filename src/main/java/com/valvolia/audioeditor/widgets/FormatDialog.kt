/*
 * Shows a bottom sheet where the user picks an output audio format by index and confirms it. The
 * layout is bound through data binding to the `formatType` and `originType` observables and to an
 * `Event` object created in `bindView`. Confirming dismisses the sheet, turns the index into a
 * file suffix stored in `AudioEditSetting`, and then calls the save listener.
 */
package com.valvolia.audioeditor.widgets

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import com.valvolia.audioeditor.R
import com.valvolia.audioeditor.config.AudioEditSetting
import com.valvolia.audioeditor.databinding.DialogFormatBinding
import com.valvolia.uikit.widget.dialog.BottomDialog

class FormatDialog(context: Context) : BottomDialog(context) {

    /**
     * Index of the chosen format, from 0 to 4, as mapped in `onConfirm`; it starts at 0.
     */
    val formatType = ObservableInt(0)
    /**
     * Inflated lazily, the first time `bindView` reads it.
     */
    private val binding:DialogFormatBinding by lazy {
        DataBindingUtil.inflate<DialogFormatBinding>(layoutInflater, R.layout.dialog_format,null, false)
    }
    private var saveTypeListener:SaveFormatListener? = null
    fun setSaveTypeListener(listener: SaveFormatListener?) { saveTypeListener = listener }
    private var event: Event? = null
    /**
     * Bound to the layout only; no code in this class reads or changes it.
     */
    var originType = ObservableInt(1)
    override fun bindView(): View {
        event = object : Event{
            override fun onChooseType(type: Int) {
                formatType.set(type)
            }

            override fun onConfirm(view: View) {
                dismiss()
                // Any index outside 0 to 4 leaves the stored suffix unchanged. For example, index
                // 3 stores "-96k.aac".
                when(formatType.get()){
                    0->AudioEditSetting.setEditSaveFileType(".mp3")
                    1->AudioEditSetting.setEditSaveFileType(".wav")
                    2->AudioEditSetting.setEditSaveFileType(".m4a")
                    3->AudioEditSetting.setEditSaveFileType("-96k.aac")
                    4->AudioEditSetting.setEditSaveFileType("-128k.aac")
                }
                // The listener is called after the setting is written, so it can read the new
                // suffix.
                saveTypeListener?.apply {
                    onSaveType()
                }
            }

            override fun onCancel(view: View) {
                dismiss()
            }
        }
        binding.type = formatType
        binding.originType = originType
        binding.event = event
        return binding.root
    }

    interface Event{
        fun onChooseType(type:Int)
        fun onConfirm(view:View)
        fun onCancel(view:View)
    }

    interface SaveFormatListener{
        fun onSaveType()
    }

}
