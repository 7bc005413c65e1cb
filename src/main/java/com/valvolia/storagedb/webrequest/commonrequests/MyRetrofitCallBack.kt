package com.valvolia.storagedb.webrequest.commonrequests

/**
 * Separate from MyRetrofitCallback, which differs in case; onSuccess gets null when the answer has
 * no data.
 */
interface MyRetrofitCallBack<T> {
    fun onSuccess(data: T?)
    fun onError(errorCode: Int, errorMsg: String?)
    fun onFailed(t: Throwable)
    fun refreshTokenSuccess(isSuccess: Boolean)
}
