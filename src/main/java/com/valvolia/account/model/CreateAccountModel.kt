/*
 * Drives the server calls made while a new account is being set up, reporting to a
 * CreateAccountListener registered with setCreateAccountListener. uploadAvatar sends the image
 * file as multipart form data and, on success, saves the returned URL into the ConsumerBean cached
 * in AccountSetting before calling uploadHeadSuccess. editSave posts the edited ConsumerBean with
 * the app sign and the current token, and reports either success or failure. In both methods a
 * true refreshTokenSuccess re-runs the same method with the original arguments, building a fresh
 * call that reads the token again.
 */
package com.valvolia.account.model

import android.content.Context
import android.util.Log
import com.valvolia.account.base.AccountBaseModel
import com.valvolia.account.listener.CreateAccountListener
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

class CreateAccountModel: AccountBaseModel(){

    private val TAG = CreateAccountModel::class.java.simpleName

    /**
     * Nullable; any result that arrives before setCreateAccountListener is called is lost.
     */
    private var createAccountListener: CreateAccountListener? = null

    fun setCreateAccountListener(createAccountListener: CreateAccountListener) { this.createAccountListener = createAccountListener }

    fun uploadAvatar(avatarFilePath: String, context: Context){

        val avatarFile: File = File(avatarFilePath)

        val requestBody: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), avatarFile)

        Log.e(TAG, "onCreate: ${avatarFile} ---" )
        Log.e(TAG, "onCreate: ${requestBody} ---" )

        // The image goes under the form field named file, with the file's own name as the
        // filename.
        val file = MultipartBody.Part.createFormData("file", avatarFile.name, requestBody)

        val uploadAvatarPortraitCall = AppRetrofit.getAccountMSGRequest().getUploadAvatarPortraitCall(AccountSetting.getToken(), file)

        uploadAvatarPortraitCall.enqueue(object:
            MyRetrofitCallback<PostRequestFileMSG>(context){
            override fun onSuccess(data: PostRequestFileMSG?) {
                val consumerBean = AccountSetting.getConsumerBean()
                // A null response or a null url makes toString write the text null as the avatar.
                consumerBean.avatar = data?.url.toString()
                AccountSetting.setConsumerBean(consumerBean)

                createAccountListener?.uploadHeadSuccess()
            }

            override fun refreshTokenSuccess(isSuccess: Boolean) {
                super.refreshTokenSuccess(isSuccess)
                if (isSuccess){
                    uploadAvatar(avatarFilePath, context)
                }
            }

            // Upload errors and network failures are not forwarded, so the listener learns only of
            // a successful upload.
            override fun onError(errorCode: Int, errorMsg: String?) {
            }

            override fun onFailed(t: Throwable) {
            }

        })
    }

    fun editSave(consumer: ConsumerBean, context: Context){
        val editSaveBeanCall = AppRetrofit.getAccountMSGRequest().getEditSaveBeanCall(AccountConstant.APP_SIGN, AccountSetting.getToken(), consumer)

        editSaveBeanCall.enqueue(object: MyRetrofitCallback<PostEditSaveMSG>(context){

            override fun onSuccess(data: PostEditSaveMSG?) {
                createAccountListener?.editSaveSuccess()
            }

            override fun refreshTokenSuccess(isSuccess: Boolean) {
                super.refreshTokenSuccess(isSuccess)
                if (isSuccess){
                    editSave(consumer, context)
                }
            }

            // Server errors and transport failures both map to editSaveFailed; the error code,
            // message and throwable are not passed on.
            override fun onError(errorCode: Int, errorMsg: String?) {
                createAccountListener?.editSaveFailed()
            }

            override fun onFailed(t: Throwable) {
                createAccountListener?.editSaveFailed()
            }

        })
    }


}
