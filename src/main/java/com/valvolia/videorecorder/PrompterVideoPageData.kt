package com.valvolia.videorecorder

import com.google.gson.Gson
import com.valvolia.storagedb.DBUtils.retrofit.RetrofitDataUtils
import com.valvolia.storagedb.bean.prompterbeans.PrompterMSGBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.RetrofitDataConstant

/**
 * One fetched list of the account's teleprompter scripts: refreshPrompterVideoPageData caches it under the
 * account, as RefreshPrompterCallback does, and shows it on the page. emptyPage is the page when it listed
 * nothing before the fetch.
 */
class PrompterVideoPageData(
    private val consumerName: String,
    private val dataResult: List<PrompterMSGBean>?,
    private val emptyPage: MainVideoBoyaActivity?,
    private val prompterVideoPage: MainVideoBoyaActivity
) {
    fun refreshPrompterVideoPageData() {
        // A null result leaves both the cache and the page as they were; an empty list is still
        // cached and shown.
        val list = dataResult ?: return
        // The cache key ends with the account name, so each account keeps its own list.
        RetrofitDataUtils.insertRetrofitDataDB(
            Gson().toJson(list),
            RetrofitDataConstant.GET_PROMPTER_VIDEO_PAGE_DATA_CALL + "_" + consumerName,
            AccountSetting.isOfficialLogin
        )
        prompterVideoPage.refreshPrompterVideoPageUI(list)
    }
}
