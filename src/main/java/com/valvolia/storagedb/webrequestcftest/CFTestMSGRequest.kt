/*
 * Declares the product test endpoints under /api/product: a form-encoded login with username and
 * password, a product name list, and the check, add, delete and cover operations on serial
 * numbers, which send object request bodies. Every method only builds a Call wrapped in
 * ResponseResult. Nothing is sent until that Call is executed or enqueued.
 */
package com.valvolia.storagedb.webrequestcftest

import com.valvolia.network.ResponseResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CFTestMSGRequest {

    @FormUrlEncoded
    @POST("/api/product/login")
    fun getCFTestLoginCall(
        @Field("username") username: String?,
        @Field("password") password: String?
    ): Call<ResponseResult<UserMSG>>

    @POST("/api/product/getProductNameList")
    fun getProductNameListCall(

    ): Call<ResponseResult<List<ProductListItem?>?>>

    @POST("/api/product/selectProductSn")
    fun getSelectProductSnCall(
        @Body productMSG: ProductMSG
    ): Call<ResponseResult<CheckProductSnMSG>>

    @POST("/api/product/addProductSn")
    fun getAddProductSnCall(
        @Body productMSG: ProductMSG
    ): Call<ResponseResult<String>>

    @POST("/api/product/deleteProductSn")
    fun deleteProductSnCall(
        @Body productMSG: ProductDeleteMSG
    ): Call<ResponseResult<String>>

    @POST("/api/product/coverProductSn")
    fun resetProductSnCall(
        @Body restSn : ResetProductSn
    ): Call<ResponseResult<String>>
}
