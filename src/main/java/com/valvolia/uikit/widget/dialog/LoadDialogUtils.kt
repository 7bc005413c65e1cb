package com.valvolia.uikit.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.valvolia.uikit.R

/**
 * The app's "please wait" dialog: a spinner over one line of text (R.id.tipTextView, which callers
 * may update while it shows). Callers show it themselves and close it with closeDialog.
 */
object LoadDialogUtils {

    fun createLoadingDialog(context: Context, msg: String): Dialog {
        // With a null parent, the layout params on the root of dialog_loading are dropped;
        // setContentView lays the view out instead.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        view.findViewById<TextView>(R.id.tipTextView).text = msg
        val dialog = Dialog(context, R.style.MyDialogStyle)
        // The back key may close it, a tap beside it may not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        // The dialog is returned unshown.
        return dialog
    }

    /**
     * Null or an already closed dialog is left alone.
     */
    fun closeDialog(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
