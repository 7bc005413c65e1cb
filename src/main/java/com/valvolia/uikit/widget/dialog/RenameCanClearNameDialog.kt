/*
 * Asks the user for a new name in a bottom dialog that has a clear action, a length cap and input
 * checks on the edit field. bindView installs an Event object into the layout binding, sets the
 * title, optional subtitle, hint and length cap, and returns the root. Confirming hands the text
 * to the optional SaveNameListener and then dismisses. The checker setters and setRenameNameText
 * write straight into the lazily inflated binding, so they take effect whether called before or
 * after bindView.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt

import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogRenameDeviceBinding

class RenameCanClearNameDialog(
    context: Context,
    val originName: String,
    val title: String,
    val titleContent: String?,
    var textMaxLength: Int? = 30
) :
    BottomDialog(context) {

    private var saveNameListener: SaveNameListener? = null
    /**
     * Starts at 1 and changes only through onChooseType, called from the layout.
     */
    val saveType = ObservableInt(1)
    private var event: Event? = null

    private val binding: DialogRenameDeviceBinding by lazy {
        DataBindingUtil.inflate<DialogRenameDeviceBinding>(
            layoutInflater,
            R.layout.dialog_rename_device,
            null,
            false
        )
    }

    override fun bindView(): View {
        binding.event = object : Event {
            override fun onChooseType(type: Int) {
                saveType.set(type)
            }

            override fun clearName() {
                binding.dialogRenameName.setText("")
            }

            override fun onConfirm(view: View) {
                var newName = binding.dialogRenameName.text.toString()
                // An emptied field falls back to the original name, so with originName "Kitchen"
                // and nothing typed the listener receives "Kitchen". Text made only of spaces is
                // not empty and is passed on as it is.
                if (newName == "")
                    newName = originName
                saveNameListener?.onSaveName(newName)
                dismiss()
            }

            override fun onCancel(view: View) {
                dismiss()
            }
        }

        binding.dialogRenameTitle.text = title
        // When null, the subtitle keeps whatever text the layout gives it.
        if (titleContent != null) {
            binding.dialogRenameTitleContent.text = titleContent
        }
        binding.dialogRenameName.setHint(originName)
        binding.dialogRenameName.setHintTextColor(binding.dialogRenameName.resources.getColor(R.color.gray_63))

        // A caller that passes null explicitly gets the same 30 as the default.
        if (textMaxLength == null) {
            textMaxLength = 30
        }
        binding.dialogRenameName.textMaxLength = textMaxLength
        return binding.root
    }


    interface Event {
        fun onCancel(view: View)
        fun onConfirm(view: View)

        fun onChooseType(type: Int)

        fun clearName()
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

    fun isCheckOnlyEnAndSpecialChar(isCheck: Boolean) {
        binding.dialogRenameName.onlyEnAndSpecialChar = isCheck
    }

    fun isCheckChineseChar(isCheck: Boolean) {
        binding.dialogRenameName.isCheckChinese = isCheck
    }

    fun isCheckSpecialChar(isCheck: Boolean) {
        binding.dialogRenameName.isCheckSpecialChar = isCheck
    }

    fun setRenameNameText(text: String) {
        binding.dialogRenameName.setText(text)
    }
}
