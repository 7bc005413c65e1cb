package com.valvolia.storagedb.webrequest.commonrequests

/**
 * Separate from MyRetrofitCallback, which differs in case; onSuccess here takes a non-null T.
 */
interface MyRetrofitCallBack<T> {
    fun onSuccess(data: T)
    fun onError(errorCode: Int, errorMsg: String?)
    fun onFailed(t: Throwable)
    fun refreshTokenSuccess(isSuccess: Boolean)
}
