/*
 * Declares the Retrofit endpoints for visitor and account sign-up, login and token refresh,
 * profile edits, file uploads, feedback, bulletins and upgrade checks. Every method returns an
 * unexecuted Call, which the caller must execute or enqueue, and every reply is parsed into a
 * ResponseResult around the named payload. Every endpoint under /api/ carries a token header, and
 * most of them also carry appSign, as the login endpoints under /consumer/ do. @FormUrlEncoded
 * methods send @Field values as url-encoded form pairs, while the others post a bean as @Body
 * through the configured converter or send multipart parts. AppRetrofit builds the shared
 * implementation.
 */
package com.valvolia.storagedb.webrequest

import com.valvolia.network.ResponseResult
import com.valvolia.storagedb.bean.accountbean.AppUpgradeCheckBackBean
import com.valvolia.storagedb.bean.accountbean.AppUpgradeCheckBean
import com.valvolia.storagedb.bean.accountbean.ConsumerBean
import com.valvolia.storagedb.bean.accountbean.FeedBackBean
import com.valvolia.storagedb.bean.accountbean.LoginPostBean
import com.valvolia.storagedb.bean.accountbean.PostEditSaveMSG
import com.valvolia.storagedb.bean.accountbean.PostRequestFileMSG
import com.valvolia.storagedb.bean.accountbean.PostRequestFilesMSG
import com.valvolia.storagedb.bean.accountbean.PostRequestLoginData
import com.valvolia.storagedb.bean.bulletinBoard.BulletinBoardRequest
import com.valvolia.storagedb.bean.bulletinBoard.BulletinBoardResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Each path starts with "/", so Retrofit resolves it against the root of the base URL's host and
 * drops any path that the base URL itself has.
 */
interface AccountMSGRequest {
    /**
     * 访客注册
     */
    @FormUrlEncoded
    @POST("/appdata/creatVisitorAccount")
    fun createVisitorAccountCall(
        @Field("appName") appName: String,
        @Field("appVersion") appVersion: String,
        @Field("systemName") systemName: String,
    ): Call<ResponseResult<String>>

    /**
     * 注册 创建邮箱或手机号的账号
     */
    @POST("/consumer/login")
    fun getLoginCall(
        @Header("appSign") appSign: String,
        @Body loginPostBean: LoginPostBean,
    ): Call<ResponseResult<PostRequestLoginData>>

    /**
     * 注册 重置密码
     */
    @POST("/consumer/resetPwd")
    fun getResetPwdCall(
        @Header("appSign") appSign: String,
        @Body loginPostBean: LoginPostBean,
    ): Call<ResponseResult<Any>>


    /**
     * 设置密码（手机号）
     */
    @POST("/api/consumer/setPwd")
    fun getSetPwdCall(
        @Header("appSign") appSign: String,
        @Header("token") token: String,
        @Body loginPostBean: LoginPostBean,
    ): Call<ResponseResult<PostRequestLoginData>>

    /**
     * 校验绑定邮箱或者手机号的验证码
     */
    @POST("/api/consumer/verifyCode")
    fun getUnBindVerifyCodeCall(
        @Header("appSign") appSign: String,
        @Header("token") token: String,
        @Body loginPostBean: LoginPostBean
    ): Call<ResponseResult<Any>>

    /**
     * 登入  校验登录认证码
     */
    @POST("/consumer/verifyLogin")
    fun getVerifyLoginCall(
        @Header("appSign") appSign: String,
        @Body loginPostBean: LoginPostBean
    ): Call<ResponseResult<PostRequestLoginData>>

    /**
     * 发送邮箱验证码
     */
    @FormUrlEncoded
    @POST("/consumer/sendEmailCode")
    fun getEmailVerificationCodeCall(
        @Field("email") email: String,
        @Field("type") type: String
    ): Call<ResponseResult<Any>>

    /**
     * 校验认证码并登录
     */
    @POST("/consumer/mobTechVerify")
    fun getMobTechVerifyCall(
        @Header("appSign") appSign: String,
        @Body loginPostBean: LoginPostBean
    ): Call<ResponseResult<PostRequestLoginData>>

    /**
     * 绑定邮箱或手机号
     */
    @POST("/api/consumer/bindEmailOrPhonenum")
    fun getBindEmailOrPhoneNumCall(
        @Header("appSign") appSign: String,
        @Header("token") token: String,
        @Body loginPostBean: LoginPostBean
    ): Call<ResponseResult<Any>>

    /**
     * 注销账号
     */
    @POST("/api/consumer/signout")
    fun getLogoutCall(
        @Header("appSign") appSign: String,
        @Header("token") token: String,
        @Body consumer: ConsumerBean
    ): Call<ResponseResult<Any>>

    /**
     * 注销账号判断
     */
    @POST("/api/consumer/logout")
    fun getLogoffCall(
        @Header("appSign") appSign: String,
        @Header("token") token: String,
        @Body consumer: ConsumerBean
    ): Call<ResponseResult<Int>>

    /**
     * 刷新Token
     */
    @FormUrlEncoded
    @POST("/consumer/refreshToken")
    fun getRefreshTokenCall(
        @Field("token") token: String,
        @Field("refreshToken") refreshToken: String,
    ): Call<ResponseResult<PostRequestLoginData>>


    /**
     * 取消注销
     */
    @POST("/api/consumer/cancelLogout")
    fun getCancelLogoutCall(
        @Header("appSign") appSign: String,
        @Header("token") token: String,
        @Body consumer: ConsumerBean
    ): Call<ResponseResult<Any>>

    /**
     * 第三方登录
     */
    @POST("/consumer/thirdLogin")
    fun getThirdLoginCall(
        @Header("appSign") appSign: String,
        @Body loginPostBean: LoginPostBean,
    ): Call<ResponseResult<PostRequestLoginData>>

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/api/consumer/getConsumerById")
    fun getGetConsumerByIdCall(
        @Header("appSign") appSign: String,
        @Header("token") token: String,
        @Field("id") id: Long
    ): Call<ResponseResult<ConsumerBean>>

    /**
     * 文件上传
     */
    @Multipart
    @POST("/api/consumer/upload")
    fun getUploadAvatarPortraitCall(
        @Header("token") token: String,
        @Part file: MultipartBody.Part
    ): Call<ResponseResult<PostRequestFileMSG>>

    @Multipart
    @POST("/appcommon/upload")
    fun getUploadCall(
        @Header("token") token: String,
        @Part file: MultipartBody.Part
    ): Call<ResponseResult<PostRequestFileMSG>>

    @Multipart
    @POST("/appcommon/uploads")
    fun getUploadsCall(
        @Header("token") token: String,
        @Part files: List<MultipartBody.Part>,
    ): Call<ResponseResult<PostRequestFilesMSG>>

    /**
     * 修改用户信息
     */
    @POST("/api/consumer/editSave")
    fun getEditSaveBeanCall(
        @Header("appSign") appSign: String,
        @Header("token") token: String,
        @Body consumer: ConsumerBean
    ): Call<ResponseResult<PostEditSaveMSG>>

    /**
     * 获取公告
     */
    @POST("/appdata/getBulletinBoard")
    fun getBulletinBoard(
        @Body bulletinBoardRequest: BulletinBoardRequest
    ): Call<ResponseResult<BulletinBoardResponse>>

    /**
     * 获取反馈
     */
    @POST("/api/feedback/getFeedbackList")
    fun getFeedbackListCall(
        @Header("token") token: String,
        @Body getFeedBackBean: FeedBackBean.GetFeedBackBean
    ): Call<ResponseResult<List<FeedBackBean>>>

    /**
     * 提交反馈
     */
    @POST("/api/feedback/saveFeedback")
    fun getSaveFeedbackCall(
        @Header("token") token: String,
        @Body feedBackBean: FeedBackBean,
    ): Call<ResponseResult<Any>>

    /**
     * 收藏
     */
    @POST("/api/consumer/collectConsumer")
    fun getCollectConsumerCall(
        @Header("appSign") appSign: String,
        @Header("token") token: String,
        @Body consumer: ConsumerBean
    ): Call<ResponseResult<Any>>

    /**
     * 文件上传无需token
     */
    @Multipart
    @POST("/appcommon/upload/notChange")
    fun getUploadNotChangeCall(
        @Part file: MultipartBody.Part,
    ): Call<ResponseResult<PostRequestFileMSG>>

    /**
     * 检查应用升级
     */
    @POST("/appdata/checkAppUpgrade")
    fun getCheckAppUpgradeCall(
        @Body appUpgradeCheckBean: AppUpgradeCheckBean
    ): Call<ResponseResult<AppUpgradeCheckBackBean>>


    /**
     * This is an overload of the list version above, told apart by its parameter type. Here the
     * map keys become the part names (the values are the part bodies, as Retrofit takes no whole
     * parts in a map), and the request goes to the feedback upload endpoint instead.
     */
    @Multipart
    @POST("/api/feedback/uploads")
    fun getUploadsCall(
        @Header("token") token: String,
        @PartMap files: Map<String, @JvmSuppressWildcards RequestBody>
    ): Call<ResponseResult<PostRequestFilesMSG>>

    /**
     * None of these constants appears in the annotations above, which hold only paths, so the host
     * a call reaches depends on the base URL of the Retrofit instance that creates this interface.
     * Being const Strings, they are inlined as literals wherever Kotlin or Java code reads them.
     */
    companion object {
        /**
         * 后台地址
         */
        const val BASE_URL_HOUTAI: String = "http://192.168.88.32:8080/"

        /**
         * 提测地址
         */
        const val BASE_URL_TICE: String = "http://203.0.113.185:8081"
        // Host-only addresses like this one parse with a root path, so they meet Retrofit's rule
        // that a base URL ends in "/" even without the slash.
        const val BASE_URL_CS: String = "http://192.168.3.22"
        // This is the one HTTPS address here, so port 443 applies and traffic is TLS-encrypted,
        // unlike the plain-HTTP entries.
        const val URL_RELEASE = "https://app.release.example"
        // Host only, so the HTTP default port 80 applies.
        const val BASE_URL: String = "http://192.168.3.43"

        // Chat counterpart of BASE_URL: the same host on port 8035 instead of the default 80.
        const val TO_CHAT_CS: String = "http://192.168.3.43:8035"
        // Same host as BASE_URL_TICE, on port 8035 instead of 8081.
        const val TO_CHAT_TICE: String = "http://203.0.113.185:8035"
    }
}
