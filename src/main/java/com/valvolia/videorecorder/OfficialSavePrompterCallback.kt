/*
 * Handles the result of saving a prompter: on success it closes the adapter menu, broadcasts a
 * save event and reloads the prompter list, and after a successful token refresh it sends the same
 * save again.
 */
package com.valvolia.videorecorder

import androidx.annotation.Nullable
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.editor.webeditor.PostToVideoPrompterMSG
import com.valvolia.storagedb.bean.prompterbeans.PrompterMSGBean
import com.valvolia.storagedb.webrequest.MyRetrofitCallback

class OfficialSavePrompterCallback(
    private val activity: MainVideoBoyaActivity,
    private val prompterMSGBean: PrompterMSGBean,
    private val msg: PostToVideoPrompterMSG
) : MyRetrofitCallback<Nullable>(activity) {
    override fun onSuccess(data: Nullable?) {
        activity.prompterVideoAdapter.hideMenu()
        // Posted across processes, so subscribers to this key in other processes also learn that
        // the save finished.
        LiveEventBus.get("SAVE_PROMPTER_MSG_SUCCESS", String::class.java)
            .postAcrossProcess("SAVE_PROMPTER_MSG_SUCCESS")
        activity.refreshPrompters()
    }
    
    override fun refreshTokenSuccess(isSuccess: Boolean) {
        super.refreshTokenSuccess(isSuccess)
        if (isSuccess) {
            activity.officialSavePrompter(prompterMSGBean, msg)
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {}

    override fun onFailed(t: Throwable) {}
}
