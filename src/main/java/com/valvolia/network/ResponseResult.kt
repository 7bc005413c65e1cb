/*
 * Carries a response's integer code, message text and optional typed data.
 */
package com.valvolia.network

/**
 * Any omitted argument defaults to code 0, an empty message and null data.
 */
class ResponseResult<T>(val code: Int = 0, val msg: String = "", val data: T? = null)
