/*
 * Response handler for the visitor heartbeat log request, built like the online one with no
 * activity passed to MyRetrofitCallback.
 */
package com.valvolia.cfeco

import com.valvolia.storagedb.webrequest.MyRetrofitCallback

/**
 * Every callback is empty, so this heartbeat log result is ignored.
 */
class VisitorHeartbeatLogCallback : MyRetrofitCallback<Any>() {
    override fun onError(errorCode: Int, errorMsg: String?) {
    }

    override fun onFailed(t: Throwable) {
    }

    override fun onSuccess(data: Any?) {
    }
}
