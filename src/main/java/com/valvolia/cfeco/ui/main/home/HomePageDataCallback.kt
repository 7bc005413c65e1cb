/*
 * Receives the home page request result. On success it stores the data as JSON in the local
 * request cache, tagged with the home-page key and the login flag, then hands it to the fragment
 * to draw. On error or failure it only sets the fragment's refresh and download flags to true, so
 * waiting logic sees the request as finished.
 */
package com.valvolia.cfeco.ui.main.home

import com.google.gson.Gson
import com.valvolia.storagedb.DBUtils.retrofit.RetrofitDataUtils
import com.valvolia.storagedb.bean.homepagebean.HomePostRequestMSG
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.RetrofitDataConstant
import com.valvolia.storagedb.webrequest.MyRetrofitCallback

class HomePageDataCallback(private val fragment: HomeFragment) : MyRetrofitCallback<HomePostRequestMSG.HomePageMSG>() {
    override fun onSuccess(data: HomePostRequestMSG.HomePageMSG?) {
        // A null payload skips both the cache write and the UI update, and leaves the finish flags
        // unchanged.
        data?.let {
            RetrofitDataUtils.insertRetrofitDataDB(
                Gson().toJson(it),
                RetrofitDataConstant.GET_HOME_PAGE_DATA_CALL,
                AccountSetting.getIsOfficialLogin()
            )
            fragment.initHomePageDataUI(it)
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        fragment.finishRefreshHomeData = true
        fragment.finishDownloadHomeData = true
    }

    override fun onFailed(t: Throwable) {
        fragment.finishRefreshHomeData = true
        fragment.finishDownloadHomeData = true
    }
}
