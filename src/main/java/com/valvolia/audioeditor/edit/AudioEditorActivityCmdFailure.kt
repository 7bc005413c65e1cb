/*
 * Shows a short toast saying the edited file could not be saved.
 */
package com.valvolia.audioeditor.edit

import android.widget.Toast
import com.valvolia.audioeditor.R
import com.valvolia.utilskit.ContinueToast

fun AudioEditorActivity.fileEditSaveFailed() {
    ContinueToast.getInstance().show(this, getString(R.string.fail_to_edit_save), Toast.LENGTH_SHORT)
}
