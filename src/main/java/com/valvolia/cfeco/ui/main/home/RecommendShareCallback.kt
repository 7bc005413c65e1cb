/*
 * Receives a request result with an Any payload and takes no action on success, error or failure.
 */
package com.valvolia.cfeco.ui.main.home

import com.valvolia.storagedb.webrequest.MyRetrofitCallback

class RecommendShareCallback : MyRetrofitCallback<Any>() {
    override fun onSuccess(data: Any?) {

    }

    override fun onError(errorCode: Int, errorMsg: String?) {

    }

    override fun onFailed(t: Throwable) {

    }
}
