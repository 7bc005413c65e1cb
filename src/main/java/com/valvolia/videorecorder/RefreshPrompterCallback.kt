/*
 * Receives the prompter list from the server, caches it as JSON per account, then hands it to the
 * activity to redraw. After a successful token refresh it asks for the list again.
 */
package com.valvolia.videorecorder

import com.google.gson.Gson
import com.valvolia.storagedb.DBUtils.retrofit.RetrofitDataUtils
import com.valvolia.storagedb.bean.prompterbeans.PrompterMSGBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.RetrofitDataConstant
import com.valvolia.storagedb.webrequest.MyRetrofitCallback

class RefreshPrompterCallback(private val activity: MainVideoBoyaActivity) :
    MyRetrofitCallback<List<PrompterMSGBean>>(activity) {
    
    override fun refreshTokenSuccess(isSuccess: Boolean) {
        super.refreshTokenSuccess(isSuccess)
        if (isSuccess) {
            activity.refreshPrompters()
        }
    }
    
    override fun onSuccess(list: List<PrompterMSGBean>?) {
        // A null list leaves both the cache and the UI unchanged.
        list?.let {
            // The key is the call constant, "_" and the consumer name, so consumer user1 gives the
            // constant followed by _user1.
            RetrofitDataUtils.insertRetrofitDataDB(
                Gson().toJson(it),
                RetrofitDataConstant.GET_PROMPTER_VIDEO_PAGE_DATA_CALL + "_" + AccountSetting.consumerName,
                AccountSetting.isOfficialLogin
            )
            activity.refreshPrompterVideoPageUI(it)
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {}

    override fun onFailed(t: Throwable) {}
}
