/*
 * Declares Retrofit calls for account and feedback features, each sending the login token as a
 * "token" header. getConsumerById, updatePwd and getFeedbackDetailList send form fields. The three
 * upload calls use multipart, and the rest send JSON bodies. Each call suspends until the response
 * is parsed into a ResponseResult of the listed payload type.
 */
package com.valvolia.cfeco.net

import com.valvolia.cfeco.net.bean.ConsumerInfo
import com.valvolia.cfeco.net.bean.FeedBackAdd
import com.valvolia.cfeco.net.bean.FeedBackBean
import com.valvolia.cfeco.net.bean.FeedBackResult
import com.valvolia.cfeco.net.bean.FileBean
import com.valvolia.cfeco.net.bean.LogoutBean
import com.valvolia.cfeco.net.bean.ReqFeedBack
import com.valvolia.cfeco.net.bean.SaveUserInfoResult
import com.valvolia.cfeco.net.bean.UserInfoBean
import com.valvolia.network.ResponseResult
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import java.util.LinkedList

interface IUserInfoNet {

    /**
     * 通过id获取用户信息
     */
    @FormUrlEncoded
    @POST("/api/consumer/getConsumerById")
    suspend fun getConsumerById(@Header("token") token:String,@Field("id") id: Long): ResponseResult<UserInfoBean>

    //修改密码
    @FormUrlEncoded
    @POST("/api/consumer/updatePwd")
    suspend fun updatePwd(
        @Header("token") token: String,
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String,
        @Field("consumerId") consumerId: Long
    ): ResponseResult<String>

    @POST("/api/consumer/logout")
    suspend fun logout(
        @Header("token") token: String,
        @Body logoutBean: LogoutBean
    ): ResponseResult<Any>

    /**
     * Posts a ConsumerInfo rather than a UserInfoBean, and the reply carries no typed payload.
     */
    @POST("/api/consumer/collectConsumer")
    suspend fun collectConsumer(
        @Header("token") token: String,
        @Body consumerInfo: ConsumerInfo
    ): ResponseResult<Any>

    /**
     * Takes the same UserInfoBean type that getConsumerById returns, so a fetched profile can be
     * edited and posted back; the reply is typed as SaveUserInfoResult.
     */
    @POST("/api/consumer/editSave")
    suspend fun editSave(
        @Header("token") token: String,
        @Body consumerInfo: UserInfoBean
    ): ResponseResult<SaveUserInfoResult>

    /**
     *上传头像
     */
    @Multipart
    @POST("/api/consumer/upload")
    suspend fun uploadAvatar(
        @Header("token") token: String,
        @Part file: MultipartBody.Part
    ): ResponseResult<FileBean>

    /**
     * 提交意见反馈
     */
    @POST("/api/feedback/saveFeedback")
    suspend fun saveFeedback(
        @Header("token") token: String,
        @Body feedBackBean: FeedBackBean
    ): ResponseResult<Any>

    /**
     * 单文件上传
     */
    @Multipart
    @POST("/api/feedback/upload")
    suspend fun upload(
        @Header("token") token: String,
        @Part file: MultipartBody.Part
    ): ResponseResult<FileBean>

    /**
     * Each element of files becomes its own part in one multipart request, yet the reply is typed
     * as a single FileBean, just as for upload.
     */
    @Multipart
    @POST("/api/feedback/uploads")
    suspend fun uploads(
        @Header("token") token: String,
        @Part files: List<MultipartBody.Part>
    ): ResponseResult<FileBean>

    /**
     * Returns a LinkedList of FeedBackResult.ResultChild rather than FeedBackResult, so callers
     * work with the nested type directly.
     */
    @FormUrlEncoded
    @POST("/api/feedback/getFeedbackDetailList")
    suspend fun getFeedbackDetailList(
        @Header("token") token: String,
        @Field("feedbackId") feedbackId: Long,
        @Field("replyName") replyName: String
    ): ResponseResult<LinkedList<FeedBackResult.ResultChild>>

    /**
     * The query goes in a ReqFeedBack body, and the reply is a plain List of FeedBackResult.
     */
    @POST("/api/feedback/getFeedbackList")
    suspend fun getFeedbackList(
        @Header("token") token: String,
        @Body reqFeedBack: ReqFeedBack
    ): ResponseResult<List<FeedBackResult>>

    /**
     * Posts a FeedBackAdd body, not the FeedBackBean used by saveFeedback; the reply carries no
     * typed payload.
     */
    @POST("/api/feedback/saveFeedbackDetail")
    suspend fun saveFeedbackDetail(
        @Header("token") token: String,
        @Body feedBackAdd: FeedBackAdd
    ): ResponseResult<Any>

}
