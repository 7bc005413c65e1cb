package com.valvolia.videorecorder

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.annotation.Nullable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.editor.webeditor.PostToVideoPrompterMSG
import com.valvolia.editor.webeditor.PrompterMSG
import com.valvolia.network.ResponseResult
import com.valvolia.storagedb.DBUtils.retrofit.RetrofitDataUtils
import com.valvolia.storagedb.bean.prompterbeans.PrompterMSGBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.constant.RetrofitDataConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.checkNetWork
import com.valvolia.videorecorder.adapter.PrompterVideoAdapter
import com.valvolia.videorecorder.config.VideoRecorderSetting
import com.valvolia.videorecorder.listener.MainVideoClickListener
import com.valvolia.zbase.arch.BaseVMActivity
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@ActivityTAG(tag = "p_videoRecord&&\u89c6\u9891\u5f55\u5236")
class MainVideoBoyaActivity : BaseVMActivity(), MainVideoClickListener {
    private val TAG: String = MainVideoBoyaActivity::class.java.simpleName
    internal val prompterVideoAdapter: PrompterVideoAdapter = PrompterVideoAdapter(this)

    var firstTime: Long = 0
    var isBrightBarChanging = false
    //是否保存编辑状态为刷新提词器页面
    var isSaveRefreshPrompter = false

    var editPrompterId = 0L
    fun savePrompter(msg: PostToVideoPrompterMSG) {
        if (!checkNetWork(this)) {
            ContinueToast.getInstance().show(this, getString(R.string.can_not_use_network_check), Toast.LENGTH_SHORT)
            return
        }
        // An empty text body is refused before any local or server save. The network check above
        // also runs before the login check, so local saves need a connection too.
        if (msg.textContent == "") {
            ContinueToast.getInstance().show(this, getString(R.string.save_prompter_must_have_content), Toast.LENGTH_SHORT)
            return
        }
        Log.e(TAG, "savePrompter: msg:" + Gson().toJson(msg))
        val prompterMSGBean = PrompterMSGBean()
        prompterMSGBean.textContent = msg.textContent
        // align and textAlign are stored as strings. A missing prompterMSG turns into the text
        // "null" rather than a null value.
        prompterMSGBean.align = msg.prompterMSG?.align.toString()
        prompterMSGBean.alpha = msg.prompterMSG?.alpha
        prompterMSGBean.backgroundColor = msg.prompterMSG?.backgroundColor
        prompterMSGBean.content = msg.prompterMSG?.content
        prompterMSGBean.fontSize = msg.prompterMSG?.fontSize
        prompterMSGBean.height = msg.prompterMSG?.height
        prompterMSGBean.speed = msg.prompterMSG?.speed
        prompterMSGBean.textAlign = msg.prompterMSG?.textAlign.toString()
        prompterMSGBean.textBack = msg.prompterMSG?.textBack
        prompterMSGBean.textColor = msg.prompterMSG?.textColor
        prompterMSGBean.backType = msg.prompterMSG?.backType

        if (!AccountSetting.getIsOfficialLogin()) {
            Log.e(TAG, "savePrompter: ")
            // An id of 0 from the editor means the content has not been saved yet. A nonzero
            // editPrompterId means this screen already created it, so either one routes the save
            // to an update.
            if (msg.prompterMSG?.id != 0L || editPrompterId != 0L) {
                if (msg.prompterMSG?.id == 0L) {
                    prompterMSGBean.id = editPrompterId
                } else {
                    prompterMSGBean.id = msg.prompterMSG?.id
                }
                // 本地id按添加顺序递增，新项插在列表首位
                VideoRecorderSetting.prompterMSGBeanList[VideoRecorderSetting.prompterMSGBeanList.size - prompterMSGBean.id!!.toInt()] = prompterMSGBean
            } else {
                // A new local item gets id size + 1 and is inserted at index 0, which keeps the
                // newest-first, size - id layout. Remembering the id in editPrompterId lets a
                // second save of the same editor content overwrite this item instead of adding
                // another.
                prompterMSGBean.id = (VideoRecorderSetting.prompterMSGBeanList.size + 1).toLong()
                editPrompterId = prompterMSGBean.id!!
                VideoRecorderSetting.prompterMSGBeanList.add(0, prompterMSGBean)

            }
            ContinueToast.getInstance().show(Application.context, getString(R.string.save_success), Toast.LENGTH_SHORT)
            this.refreshPrompters()
        } else {
            officialSavePrompter(prompterMSGBean, msg)
        }
    }

    fun officialSavePrompter(prompterMSGBean: PrompterMSGBean, msg: PostToVideoPrompterMSG) {
        // The tracked parameters are recorded before the request is sent, so they are logged even
        // when the save fails.
        savePrompterParameterMsgToDB(prompterMSGBean)
        prompterMSGBean.consumerId = AccountSetting.consumerId
        prompterMSGBean.appName = AccountConstant.APP_NAME
        val saveTeleprompterCall: Call<ResponseResult<Nullable>>
        // The save is a create only when neither the editor nor this screen knows an id. Only a
        // create sets isSaveRefreshPrompter, so that the next list refresh can capture the new
        // server id.
        if (msg?.prompterMSG?.id == 0L && editPrompterId == 0L) {
            //新增
            saveTeleprompterCall = AppRetrofit.otherMSGRequest.getSaveTeleprompterCall(AccountSetting.token, AccountConstant.APP_SIGN, prompterMSGBean)
            this.isSaveRefreshPrompter = true
        } else {
            if (msg?.prompterMSG?.id == 0L) {
                prompterMSGBean.id = editPrompterId
            } else {
                prompterMSGBean.id = msg?.prompterMSG?.id
            }
            saveTeleprompterCall = AppRetrofit.otherMSGRequest.getUpdateTeleprompterCall(AccountSetting.token, AccountConstant.APP_SIGN, prompterMSGBean)
        }
        saveTeleprompterCall.enqueue(object : Callback<ResponseResult<Nullable>> {
            override fun onResponse(call: Call<ResponseResult<Nullable>>, response: Response<ResponseResult<Nullable>>) {
                // Success is judged by the body code, not the HTTP status. A null body gives a
                // null code and falls to the error branch, which shows a null message.
                if (response.body()?.code == 200) {
                    ContinueToast.getInstance().show(Application.context, getString(R.string.save_success), Toast.LENGTH_SHORT)
                    if (isSaveRefreshPrompter) {
                        //当保存成功后自动回到提词器主页
                        saveRefreshPrompterTipsQuestion("保存成功，自动跳到提词器主页？")
                    }
                    refreshPrompters()
                } else {
                    ContinueToast.getInstance().show(Application.context, response.body()?.msg, Toast.LENGTH_SHORT)
                }
            }

            override fun onFailure(call: Call<ResponseResult<Nullable>>, t: Throwable) {
                ContinueToast.getInstance().show(Application.context, getString(R.string.save_fail), Toast.LENGTH_SHORT)
            }

        })

    }

    /**
     * 刷新提词器列表：正式登录时从服务器获取，否则显示本地列表
     */
    fun refreshPrompters(isRefreshData: Boolean = true) {
        if (AccountSetting.getIsOfficialLogin()) {
            // When the list is not being refreshed from the server, the cached page data for this
            // account is shown first. The network request below still runs in both cases.
            if (!isRefreshData) {
                val prompterVideoDataFromDB = getPrompterVideoDataFromDB()
                if (prompterVideoDataFromDB != null) {
                    refreshPrompterVideoPageUI(prompterVideoDataFromDB)
                }
            }
            // The empty-page target is passed only when nothing is listed yet. It is decided
            // before the request, so it reflects the list as it was when the refresh started.
            val emptyPage = if (VideoRecorderSetting.prompterMSGBeanList.size == 0) {
                this
            } else {
                null
            }
            AppRetrofit.otherMSGRequest.getSelectTeleprompterListCall(AccountSetting.token, AccountConstant.APP_SIGN, AccountSetting.consumerId, AccountConstant.APP_NAME)
                .enqueue(object : Callback<ResponseResult<List<PrompterMSGBean>>> {
                    override fun onResponse(
                        call: Call<ResponseResult<List<PrompterMSGBean>>>,
                        response: Response<ResponseResult<List<PrompterMSGBean>>>
                    ) {
                        if (response.body()?.code == 200) {
                            response.body()?.data?.apply {
                                val prompterVideoPageData = PrompterVideoPageData(
                                    consumerName = AccountSetting.consumerName,
                                    dataResult = response.body()?.data,
                                    emptyPage = emptyPage,
                                    prompterVideoPage = this@MainVideoBoyaActivity
                                )
                                prompterVideoPageData.refreshPrompterVideoPageData()
                            }
                        } else {
                            ContinueToast.getInstance().show(Application.context, response.body()?.msg, Toast.LENGTH_SHORT)
                        }
                    }

                    override fun onFailure(call: Call<ResponseResult<List<PrompterMSGBean>>>, t: Throwable) {
                        ContinueToast.getInstance().show(Application.context, getString(R.string.get_data_error), Toast.LENGTH_SHORT)
                    }
                })
        } else {
            prompterVideoAdapter.setData(VideoRecorderSetting.prompterMSGBeanList)
        }
    }

    fun refreshPrompterVideoPageUI(data: List<PrompterMSGBean>) {
        // The cast expects a mutable list. A list Gson builds from JSON is an ArrayList, which
        // passes this cast.
        var orderList = PrompterMSGBean().getListByCreateTime(data as MutableList<PrompterMSGBean>)
        VideoRecorderSetting.prompterMSGBeanList.clear()
        VideoRecorderSetting.prompterMSGBeanList.addAll(orderList)
        prompterVideoAdapter.setData(VideoRecorderSetting.prompterMSGBeanList)
        if (isSaveRefreshPrompter) {
            // After a create, the refreshed list is sorted by create time and index 0 is taken as
            // the item just saved. Storing its server id makes later saves from the same editor
            // become updates. This throws if the refreshed list is empty while the flag is set.
            editPrompterId = VideoRecorderSetting.prompterMSGBeanList[0].id!!
            isSaveRefreshPrompter = false
        }
    }

    fun getPrompterVideoDataFromDB(): List<PrompterMSGBean>? {
        // The cache key combines a fixed call name with consumerName, so each account reads its
        // own cached page. The method returns null when nothing is cached.
        val prompterVideoBackDataResult = RetrofitDataUtils.findRetrofitData(RetrofitDataConstant.GET_PROMPTER_VIDEO_PAGE_DATA_CALL + "_" + AccountSetting.consumerName)
        if (prompterVideoBackDataResult != null) {
            val list: List<PrompterMSGBean> = Gson().fromJson(prompterVideoBackDataResult.retrofitDataJsonStr, object : TypeToken<List<PrompterMSGBean>?>() {}.type)
            return list
        }
        return null
    }

    fun deletePrompter(prompterMSGBean: PrompterMSGBean) {
        if (AccountSetting.getIsOfficialLogin()) {
            AppRetrofit.otherMSGRequest.getDeleteTeleprompterCall(AccountSetting.token, AccountConstant.APP_SIGN, prompterMSGBean?.id.toString())
                .enqueue(object : Callback<ResponseResult<Nullable>> {
                    override fun onResponse(call: Call<ResponseResult<Nullable>>, response: Response<ResponseResult<Nullable>>) {
                        if (response.body()?.code == 200) {
                            // Passing false makes the refresh first show the cached list and then
                            // request the server list again.
                            refreshPrompters(false)
                            ContinueToast.getInstance().show(this@MainVideoBoyaActivity, getString(R.string.delete_prompter_success), Toast.LENGTH_SHORT)
                        } else {
                            ContinueToast.getInstance().show(this@MainVideoBoyaActivity, getString(R.string.delete_prompter_fail), Toast.LENGTH_SHORT)
                        }
                    }

                    override fun onFailure(call: Call<ResponseResult<Nullable>>, t: Throwable) {
                        ContinueToast.getInstance().show(this@MainVideoBoyaActivity, getString(R.string.delete_prompter_fail), Toast.LENGTH_SHORT)
                    }
                })
        } else {
            // Local deletion removes the item by equality and leaves the ids of the remaining
            // items unchanged.
            VideoRecorderSetting.prompterMSGBeanList.remove(prompterMSGBean)
            refreshPrompters()
        }

    }

    fun getPrompterMSG(prompterMSGBean: PrompterMSGBean): PrompterMSG {
        val prompterMSG = PrompterMSG()
        // Every field must be non-null, and align, alpha and the numeric fields must parse as
        // numbers, or this throws. backType is rebuilt from alpha rather than copied.
        prompterMSG.align = prompterMSGBean.align!!.toInt()
        prompterMSG.alpha = prompterMSGBean.alpha!!.toInt()
        prompterMSG.backgroundColor = prompterMSGBean.backgroundColor!!
        prompterMSG.content = prompterMSGBean.content!!
        prompterMSG.fontSize = prompterMSGBean.fontSize!!.toInt()
        prompterMSG.height = prompterMSGBean.height!!.toInt()
        prompterMSG.id = prompterMSGBean.id!!.toLong()
        prompterMSG.speed = prompterMSGBean.speed!!.toInt()
        prompterMSG.textAlign = prompterMSGBean.textAlign!!.toInt()
        prompterMSG.textBack = prompterMSGBean.textBack!!
        prompterMSG.textColor = prompterMSGBean.textColor!!
        prompterMSG.backType = prompterMSGBean.getBackTypeFromAlpha(prompterMSG.alpha)
        return prompterMSG
    }

    fun dismissBrightBar(delayTime: Long) {
        launch { DismissBrightBarAction(delayTime, this@MainVideoBoyaActivity) }
    }

    private lateinit var mHandler: Handler // 声明一个Handler对象
    fun initHandler() {
        // The handler is bound to the main looper so that handleMessage can touch views and
        // LiveData directly. It must be initialised before any message is sent, because mHandler
        // is lateinit.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // The time is measured from firstTime, so message 3 hides the brightness bar only
                // if more than 1000 ms have passed since then. It is also ignored while the bar is
                // being dragged.
                val delayedTime = System.currentTimeMillis() - firstTime
                // 在这里处理接收到的消息
                if (msg.what == 3 && delayedTime > 1000L && !isBrightBarChanging) {
                    binding.faceView.setItDismiss()
                    mMainVideoVM.brightnessShow.value = false
                }
            }
        }
    }

    fun savePrompterParameterMsgToDB(prompterMSGBean: PrompterMSGBean) {
        TrackParameterUtils.saveParameterMsgToDB("teleprompter_font_size@@\u63d0\u8bcd\u5668\u5b57\u4f53\u5927\u5c0f", prompterMSGBean.fontSize.toString())
        TrackParameterUtils.saveParameterMsgToDB("teleprompter_font_color@@\u63d0\u8bcd\u5668\u5b57\u4f53\u989c\u8272", prompterMSGBean.textColor.toString())
        TrackParameterUtils.saveParameterMsgToDB("teleprompter_run_speed@@\u63d0\u8bcd\u5668\u901f\u5ea6\u503c", prompterMSGBean.speed.toString())
        TrackParameterUtils.saveParameterMsgToDB("teleprompter_words@@\u63d0\u8bcd\u9879\u6587\u672c\u957f\u5ea6", prompterMSGBean.textContent?.length.toString())
    }

    override fun startObserve() {
    }

    override fun countDownClick(view: View) {
    }

    override fun flashLightClick(view: View) {
    }

    override fun gridLineClick(view: View) {
    }

    override fun pictureScaleClick(view: View) {
    }

    override fun resolutionClick(view: View) {
    }
}
