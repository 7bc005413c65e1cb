/*
 * Visitor counterpart of the chat-entry callback: HomeFragment opens the chat when a response body
 * arrives, while errors and failures are dropped.
 */
package com.valvolia.cfeco.ui.main.home

import androidx.fragment.app.FragmentActivity

import com.valvolia.storagedb.bean.accountbean.CStoChatPostRequestBean
import com.valvolia.storagedb.webrequest.MyRetrofitCallback

class VisitorGetToChatMsgCallback(private val fragment: HomeFragment, activity: FragmentActivity) : MyRetrofitCallback<CStoChatPostRequestBean>(activity) {
    /**
     * Same success handling as OfficialGetToChatMsgCallback, but there is no refreshTokenSuccess
     * override, so a token refresh never retries the request.
     */
    override fun onSuccess(data: CStoChatPostRequestBean?) {
        data?.let {
            fragment.gotoToChatActivity(it)
        }
    }

    /**
     * Nothing here tells the fragment or the user that the request failed.
     */
    override fun onError(errorCode: Int, errorMsg: String?) {

    }

    override fun onFailed(t: Throwable) {

    }
}
