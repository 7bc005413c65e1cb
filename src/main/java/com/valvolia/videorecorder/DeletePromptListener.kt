/*
 * Dialog handler that, on confirm, asks the activity to delete the prompter at a fixed index;
 * cancel does nothing.
 */
package com.valvolia.videorecorder

import android.view.View
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.videorecorder.config.VideoRecorderSetting

class DeletePromptListener(
    private val activity: MainVideoBoyaActivity,
    private val position: Int
) : TipDialog.Event {
    override fun onConfirm(view: View) {
        // The shared list is indexed when the user confirms, not when the listener is built.
        activity.deletePrompter(VideoRecorderSetting.prompterMSGBeanList[position])
    }
    
    override fun onCancel(view: View) {}
}
