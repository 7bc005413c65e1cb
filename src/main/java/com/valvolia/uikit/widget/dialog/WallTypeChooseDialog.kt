/*
 * A bottom dialog offering two choices on the dialog_wall_type_choose layout, passing true and
 * true to BottomDialog. bindView only hands the binding an Event object and sets no texts here.
 * Either choice dismisses the dialog before forwarding to the event set through setEvent, so a
 * null event just closes it.
 */
package com.valvolia.uikit.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valvolia.uikit.R
import com.valvolia.uikit.databinding.DialogWallTypeChooseBinding

// 壁纸选择类型
class WallTypeChooseDialog(
    context: Context,
) : BottomDialog(context, true, true) {

    private val binding: DialogWallTypeChooseBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_wall_type_choose,
            null,
            false
        )
    }

    override fun bindView(): View {
        binding.event = object : Event {
            override fun onSelectCustomOne(view: View) {
                dismiss()
                event?.onSelectCustomOne(view)
            }

            override fun onSelectCustomTwo(view: View) {
                dismiss()
                event?.onSelectCustomTwo(view)
            }

        }
        return binding.root
    }

    private var event: Event? = null

    fun setEvent(event: Event?) {
        this.event = event
    }

    interface Event {
        fun onSelectCustomOne(view: View)
        fun onSelectCustomTwo(view: View)
    }

}
