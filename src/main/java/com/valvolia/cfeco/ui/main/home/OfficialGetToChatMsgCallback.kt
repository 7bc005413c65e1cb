/*
 * Delivers the chat-entry response to HomeFragment, which opens the chat with the returned
 * CStoChatPostRequestBean; error and failure replies end here without effect.
 */
package com.valvolia.cfeco.ui.main.home

import androidx.fragment.app.FragmentActivity

import com.valvolia.storagedb.bean.accountbean.CStoChatPostRequestBean
import com.valvolia.storagedb.webrequest.MyRetrofitCallback

/**
 * The fragment is kept so both the success path and the retry after a token refresh can call back
 * into it.
 */
class OfficialGetToChatMsgCallback(private val fragment: HomeFragment, activity: FragmentActivity) : MyRetrofitCallback<CStoChatPostRequestBean>(activity) {
    override fun onSuccess(data: CStoChatPostRequestBean?) {
        // A null body is dropped, so no chat screen opens.
        data?.let {
            fragment.gotoToChatActivity(it)
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {

    }

    override fun onFailed(t: Throwable) {

    }

    /**
     * After a successful token refresh the chat request is sent again through the fragment. A
     * failed refresh does nothing more.
     */
    override fun refreshTokenSuccess(isSuccess: Boolean) {
        // Base handling runs first.
        super.refreshTokenSuccess(isSuccess)
        if (isSuccess) fragment.getToChatMSG()
    }
}
