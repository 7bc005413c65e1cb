/*
 * Handles the result of a prompter delete request: on success it closes the adapter's menu and
 * reloads the prompter list, and after a successful token refresh it sends the same delete again.
 */
package com.valvolia.videorecorder

import com.valvolia.storagedb.bean.prompterbeans.PrompterMSGBean
import com.valvolia.storagedb.webrequest.MyRetrofitCallback

class DeletePrompterCallback(
    private val activity: MainVideoBoyaActivity,
    private val prompterMSGBean: PrompterMSGBean
) : MyRetrofitCallback<Any>(activity) {
    
    override fun onSuccess(data: Any?) {
        activity.prompterVideoAdapter.hideMenu()
        activity.refreshPrompters()
    }
    
    override fun refreshTokenSuccess(isSuccess: Boolean) {
        super.refreshTokenSuccess(isSuccess)
        if (isSuccess) activity.deletePrompter(prompterMSGBean)
    }

    /**
     * Empty bodies replace the base class handling, which is not called.
     */
    override fun onError(errorCode: Int, errorMsg: String?) {}

    override fun onFailed(t: Throwable) {}
}
