/*
 * Bottom dialog that shows the new-firmware layout as its content.
 */
package com.valvolia.cfeco.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.valvolia.cfeco.R
import com.valvolia.uikit.widget.dialog.BottomDialog

class MyDialog(context: Context): BottomDialog(context){
    override fun bindView(): View {
        // No parent is given, so the inflated view comes back unattached.
        return LayoutInflater.from(context).inflate(R.layout.dialog_new_firmware, null, false)
    }
}
