/*
 * Declares Retrofit calls for customer-service chat, teleprompter records and instructions. Each
 * returns an unexecuted Call whose ResponseResult payload type must match the callback that
 * handles it, such as MyRetrofitCallback. Most calls send both a token header and an appSign
 * header. The visitor chat and instructions calls send only appSign.
 */
package com.valvolia.storagedb.webrequest

import androidx.annotation.Nullable

import com.valvolia.network.ResponseResult
import com.valvolia.storagedb.bean.accountbean.CStoChatPostRequestBean
import com.valvolia.storagedb.bean.otherbeans.GetInstructionsBean
import com.valvolia.storagedb.bean.prompterbeans.PrompterMSGBean

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface OtherMSGRequest {


    @FormUrlEncoded
    @POST("/cs/toChat")
    fun getToChatCall(
        @Header("token") token: String,
        @Header("appSign") appSign: String,
        @Field("id") id: Long
    ): Call<ResponseResult<CStoChatPostRequestBean>>

    /**
     * This is the visitor counterpart of getToChatCall: it identifies the caller by visitorAccount
     * instead of by a token and an id.
     */
    @FormUrlEncoded
    @POST("/cs/visitorToChat")
    fun getVisitorToChatCall(
        @Header("appSign") appSign: String,
        @Field("visitorAccount") visitorAccount: String
    ): Call<ResponseResult<CStoChatPostRequestBean>>

    @POST("/api/teleprompter/updateTeleprompter")
    fun getUpdateTeleprompterCall(
        @Header("token") token: String,
        @Header("appSign") appSign: String,
        @Body prompterMSGBean: PrompterMSGBean
    ): Call<ResponseResult<Nullable>>

    @POST("/api/teleprompter/saveTeleprompter")
    fun getSaveTeleprompterCall(
        @Header("token") token: String,
        @Header("appSign") appSign: String,
        @Body prompterMSGBean: PrompterMSGBean
    ): Call<ResponseResult<Nullable>>

    /**
     * The payload is a list of the same PrompterMSGBean type that the update and save calls send
     * as their body.
     */
    @FormUrlEncoded
    @POST("/api/teleprompter/selectTeleprompterList")
    fun getSelectTeleprompterListCall(
        @Header("token") token: String,
        @Header("appSign") appSign: String,
        @Field("consumerId") consumerId: Long,
        @Field("appName") appName: String
    ): Call<ResponseResult<List<PrompterMSGBean>>>

    /**
     * All ids travel in a single String form field; this method does no joining or checking.
     */
    @FormUrlEncoded
    @POST("/api/teleprompter/deleteTeleprompter")
    fun getDeleteTeleprompterCall(
        @Header("token") token: String,
        @Header("appSign") appSign: String,
        @Field("ids") ids: String
    ): Call<ResponseResult<Any>>

    /**
     * This call sends a GetInstructionsBean as the body and expects the payload as one String.
     */
    @POST("/appdata/getInstructions")
    fun getInstructionsCall(
        @Header("appSign") appSign: String,
        @Body bodyData: GetInstructionsBean
    ): Call<ResponseResult<String>>
}
