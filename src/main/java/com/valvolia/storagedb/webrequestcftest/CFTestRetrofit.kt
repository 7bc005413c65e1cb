/*
 * Creates one CFTestMSGRequest from API.get() on first access and reuses it after that.
 */
package com.valvolia.storagedb.webrequestcftest

import com.valvolia.network.API

object CFTestRetrofit {
    val mCFTestMSGRequest : CFTestMSGRequest by lazy {
        API.get().create(CFTestMSGRequest::class.java)
    }
}
