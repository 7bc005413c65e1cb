/*
 * Holds one lazily created Retrofit service per request interface; each is built by
 * API.get().create on first access and reused after that. The plain functions return those same
 * instances, and @JvmName gives them separate JVM names so they do not clash with the getters
 * Kotlin already generates for the properties.
 */
package com.valvolia.storagedb.webrequest

import com.valvolia.network.API

object AppRetrofit {
    /**
     * By default, lazy synchronizes the first read, so concurrent first accesses still create only
     * one instance.
     */
    val accountMSGRequest: AccountMSGRequest by lazy {
        API.get().create(AccountMSGRequest::class.java)
    }

    val homePageMSGRequest: HomePageMSGRequest by lazy {
        API.get().create(HomePageMSGRequest::class.java)
    }

    val productMSGRequest: ProductMSGRequest by lazy {
        API.get().create(ProductMSGRequest::class.java)
    }

    val otherMSGRequest: OtherMSGRequest by lazy {
        API.get().create(OtherMSGRequest::class.java)
    }

    val dataCollectionMSGRequest: DataCollectionMSGRequest by lazy {
        API.get().create(DataCollectionMSGRequest::class.java)
    }

    // Getter and setter forms some callers use
    @JvmName("getAccountMSGRequestForm") fun getAccountMSGRequest(): AccountMSGRequest = accountMSGRequest
    @JvmName("getHomePageMSGRequestForm") fun getHomePageMSGRequest(): HomePageMSGRequest = homePageMSGRequest
    @JvmName("getProductMSGRequestForm") fun getProductMSGRequest(): ProductMSGRequest = productMSGRequest
    @JvmName("getOtherMSGRequestForm") fun getOtherMSGRequest(): OtherMSGRequest = otherMSGRequest
    @JvmName("getDataCollectionMSGRequestForm") fun getDataCollectionMSGRequest(): DataCollectionMSGRequest = dataCollectionMSGRequest
}
