/*
 * Sends account changes to the server and reports the outcome to an AccountListener registered
 * beforehand with setAccountListener. Both requests go through AppRetrofit with the token read
 * from AccountSetting at the moment the call is built, and run asynchronously through enqueue. An
 * avatar upload stores the returned URL in the cached ConsumerBean before telling the listener,
 * while a profile save only reports success. When the callback's refreshTokenSuccess reports true,
 * the method calls itself again with the same arguments, so the new request reads the token anew.
 */
package com.valvolia.account.model

import android.content.Context
import android.util.Log
import com.valvolia.account.base.AccountBaseModel
import com.valvolia.account.listener.AccountListener
import com.valvolia.storagedb.bean.accountbean.ConsumerBean
import com.valvolia.storagedb.bean.accountbean.PostEditSaveMSG
import com.valvolia.storagedb.bean.accountbean.PostRequestFileMSG
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AccountModel: AccountBaseModel() {

    private val TAG = AccountModel::class.java.simpleName

    /**
     * Nullable and set only through setAccountListener; until it is set, every result is dropped
     * by the safe calls.
     */
    private var accountListener: AccountListener? = null

    fun setAccountListener(accountListener: AccountListener) { this.accountListener = accountListener }

    fun uploadAvatar(avatarFilePath: String, context: Context){

        val avatarFile: File = File(avatarFilePath)

        val requestBody: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), avatarFile)

        Log.e(TAG, "onCreate: ${avatarFile} ---" )
        Log.e(TAG, "onCreate: ${requestBody} ---" )

        // The server receives the image under the form field named file, with the file's own name
        // as the filename.
        val file = MultipartBody.Part.createFormData("file", avatarFile.name, requestBody)

        val uploadAvatarPortraitCall = AppRetrofit.getAccountMSGRequest().getUploadAvatarPortraitCall(AccountSetting.getToken(), file)

        // Unlike the other calls in these models, this callback is constructed without a Context.
        uploadAvatarPortraitCall.enqueue(object: MyRetrofitCallback<PostRequestFileMSG>(){
            override fun onSuccess(data: PostRequestFileMSG?) {
                // Reads, changes and writes back the cached consumer so later readers of
                // AccountSetting see the new avatar; if data or its url is null, toString stores
                // the text null.
                val changeAvatarConsumerBean = AccountSetting.getConsumerBean()
                changeAvatarConsumerBean.avatar = data?.url.toString()

                AccountSetting.setConsumerBean(changeAvatarConsumerBean)

                accountListener?.uploadAvatar(true)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                accountListener?.uploadAvatar(false)
            }

            override fun onFailed(t: Throwable) {
                accountListener?.uploadAvatar(false)
            }

            override fun refreshTokenSuccess(isSuccess: Boolean) {
                super.refreshTokenSuccess(isSuccess)
                if (isSuccess){
                    uploadAvatar(avatarFilePath, context)
                }
            }
        })
    }

    fun updateMsg(consumer: ConsumerBean, context: Context){
        val editSaveBeanCall = AppRetrofit.getAccountMSGRequest().getEditSaveBeanCall(AccountConstant.APP_SIGN, AccountSetting.getToken(), consumer)

        editSaveBeanCall.enqueue(object: MyRetrofitCallback<PostEditSaveMSG>(context){
            override fun onSuccess(data: PostEditSaveMSG?) {
                accountListener?.uploadMsgSuccess()
            }

            override fun refreshTokenSuccess(isSuccess: Boolean) {
                super.refreshTokenSuccess(isSuccess)
                if (isSuccess){
                    updateMsg(consumer, context)
                }
            }

            // Server errors and transport failures are not forwarded here, so the listener only
            // ever hears of a successful save.
            override fun onError(errorCode: Int, errorMsg: String?) {
            }

            override fun onFailed(t: Throwable) {
            }
        })
    }


}
