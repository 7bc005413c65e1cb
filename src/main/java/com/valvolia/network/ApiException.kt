package com.valvolia.network

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * A failed request as the callbacks see it: the failure turned into a short message. A call the
 * app cancelled itself has no message, so it shows no toast.
 */
class ApiException(override val message: String?, cause: Throwable? = null) : Exception(message, cause) {
    companion object {
        fun build(t: Throwable): ApiException = when {
            // An ApiException passes through unchanged, so build can take its own result again.
            t is ApiException -> t
            t is SocketTimeoutException -> ApiException("Request timed out", t)
            t is ConnectException || t is UnknownHostException -> ApiException("Network unavailable", t)
            t is HttpException -> ApiException("HTTP ${t.code()}", t)
            t is JsonParseException -> ApiException("Unreadable answer", t)
            // This must stay above the plain IOException branch, as must the timeout and
            // connection checks, which are IOException subclasses too. The message must equal
            // "Canceled" exactly.
            t is IOException && t.message == "Canceled" -> ApiException(null, t)
            t is IOException -> ApiException("Network error", t)
            else -> ApiException(t.message, t)
        }
    }
}
