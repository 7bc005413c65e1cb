/*
 * Asks for a new file name in a bottom dialog that shows the extension apart from the editable
 * base name. bindView installs an Event into the binding, splits originName at its last dot into a
 * hint and an extension label, and returns the root. Confirming sends the text to the optional
 * SaveNameListener and does not dismiss here. Cancel only dismisses.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt

import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogRenameBinding

class RenameDialog(context: Context, val originName: String, val title: String) :
    BottomDialog(context) {

    private var saveNameListener: SaveNameListener? = null
    val saveType = ObservableInt(1)
    private var event: Event? = null

    private val binding: DialogRenameBinding by lazy {
        DataBindingUtil.inflate<DialogRenameBinding>(
            layoutInflater,
            R.layout.dialog_rename,
            null,
            false
        )
    }

    override fun bindView(): View {
        binding.event = object : Event {
            override fun onChooseType(type: Int) {
                saveType.set(type)
            }

            override fun onConfirm(view: View) {
                var newName = binding.dialogRenameName.text.toString()
                // Empty input with an extension falls back to the base name, so "photo.tar.gz"
                // gives "photo.tar". Empty input without a dot is passed on as an empty string.
                if (newName == "" && originName.contains("."))
                    newName = originName.substring(0, originName.lastIndexOf("."))
                saveNameListener?.onSaveName(newName)
            }

            override fun onCancel(view: View) {
                dismiss()
            }
        }

        binding.dialogRenameTitle.text = title

        // Splitting at the last dot keeps earlier dots in the base, so "photo.tar.gz" shows the
        // hint "photo.tar" and the label ".gz".
        if (originName.contains(".")) {
            binding.dialogRenameName.setHint(originName.substring(0, originName.lastIndexOf(".")))
            binding.dialogRenameName.setHintColor(binding.dialogRenameName.resources.getColor(R.color.gray_63))
            binding.dialogRenameFiletype.text = originName.substring(originName.lastIndexOf("."))
        } else {
            binding.dialogRenameName.setHint(originName)
            binding.dialogRenameName.setHintColor(binding.dialogRenameName.resources.getColor(R.color.gray_63))
        }

        return binding.root
    }


    interface Event {
        fun onCancel(view: View)
        fun onConfirm(view: View)

        fun onChooseType(type: Int)
    }


    interface SaveNameListener {
        fun onSaveName(name: String)
    }

    fun getSaveNameListener(): SaveNameListener? {
        return saveNameListener
    }

    fun setSaveNameListener(listener: SaveNameListener?) {
        this.saveNameListener = listener
    }

}
