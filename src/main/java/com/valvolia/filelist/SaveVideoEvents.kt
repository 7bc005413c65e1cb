/*
 * Turns transfer results into short toasts for the file list screen. Each toast is posted through
 * runOnUiThread, so it shows whatever thread reports the result.
 */
package com.valvolia.filelist

import android.widget.Toast
import com.valvolia.cfplayer.utils.TransferUtils
import com.valvolia.utilskit.ContinueToast

class SaveVideoEvents(private val activity: FileListActivity): TransferUtils.TransferEvents {
    override fun saveVideoSuccess() {
        activity.runOnUiThread {
            ContinueToast.instance.show(
                activity,
                activity.getString(R.string.save_video_success)
                , Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * A successful photo save shows no message.
     */
    override fun savePhotoSuccess() {

    }

    override fun saveFailed() {
        activity.runOnUiThread {
            ContinueToast.instance.show(
                activity, activity.getString(R.string.save_failed)
                , Toast.LENGTH_SHORT
            )
        }
    }
}
