/*
 * Shows one home-feed item, either as an article in a web view or as a video with a custom seek
 * bar, based on a JSON media item and URLs passed in the intent bundle "webPage". initWebData
 * reads the bundle once and picks a path. The article path installs the web view listeners and
 * loads the URL. The video path wires the progress repeater, the seek bar listener and the
 * play-state controller before it sets the proxied URL and starts playback through
 * checkNetworkToPlay. mHomeMediaBean is shared by the collect, share and click-log requests.
 * isSeekBarPause and isPlayBackCompleted pass state between the seek bar listener and the
 * controller. Click handlers arrive through WebPageListener from the layout bindings.
 */
package com.valvolia.cfeco.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.account.utils.OneClickLoginUtils
import com.valvolia.audiobase.utils.TimeformatUtils
import com.valvolia.cfeco.R
import com.valvolia.cfeco.cache.ProxyVideoCacheManager
import com.valvolia.cfeco.databinding.ActivityWebPageBinding
import com.valvolia.cfeco.listener.WebPageListener
import com.valvolia.cfeco.viewmodel.WebPageViewModel
import com.valvolia.cfplayer.utils.Repeater
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackParameterUtils
import com.valvolia.network.ResponseResult
import com.valvolia.storagedb.bean.datacollectbeans.SaveAppDataLog
import com.valvolia.storagedb.bean.homepagebean.HomeMediaBean
import com.valvolia.storagedb.bean.homepagebean.HomePostBean
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.ShareUtils
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.util.NetworkUtils
import com.valvolia.zbase.arch.BaseVMActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.getViewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView

/**
 * initData passes this same literal to setActivityTAGString, and a webPageType entry in the bundle
 * can later replace it.
 */
@ActivityTAG(tag = "p_main_webpage&&\u7f51\u9875")
class WebPageActivity : BaseVMActivity(), WebPageListener {

    val TAG = "WebPageActivity"
    /**
     * The first access to this property inflates the layout and makes it the content view. Setting
     * lifecycleOwner lets the LiveData-bound views in the layout follow the view model.
     */
    val binding: ActivityWebPageBinding by lazy {
        DataBindingUtil.setContentView<ActivityWebPageBinding>(this, R.layout.activity_web_page)
            .apply { lifecycleOwner = this@WebPageActivity }
    }

    /**
     * Resolved through Koin the first time it is read, so the layout binding and the click
     * handlers share one instance.
     */
    val mWebPageVM: WebPageViewModel by lazy { getViewModel<WebPageViewModel>() }

    /**
     * Stays a fresh default instance when the bundle has no webPageMediaBean entry. The later
     * type, id and URL checks then read that instance's defaults.
     */
    var mHomeMediaBean = HomeMediaBean()

    /**
     * Started on STATE_PLAYING and stopped on STATE_PAUSED and STATE_IDLE, so the position label
     * and seek bar only move while the video runs.
     */
    private var progressRepeater = Repeater()
    /**
     * True only when a drag began during playback. onStopTrackingTouch resumes the video only in
     * that case and then clears the flag.
     */
    private var isSeekBarPause = false
    /**
     * Set on completion right after replay(true). The next STATE_PLAYING reads it, pauses, and
     * clears it, so a finished video rewinds and waits instead of looping.
     */
    private var isPlayBackCompleted = false
    override fun startObserve() {}


    override fun create(savedInstanceState: Bundle?) {
        // The observer is tied to this activity's lifecycle. Any post of the token-refresh-failed
        // event closes the page.
        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java).observe(this) {
            finish()
        }
    }

    override fun initView() {
        binding.webPageVM = mWebPageVM
        // Makes the layout's click expressions call this activity's WebPageListener methods.
        binding.webPageClick = this
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Set before initWebData because a webPageType entry, handled last there, overrides it.
        setActivityTAGString("p_main_webpage&&\u7f51\u9875")
        initWebData()
    }

    private fun initWebData() {
        // The keys are read in a fixed order: media bean, page URL, direct video URL, page type.
        // The media bean must come first because the webPageUrl branch branches on its type.
        // Example: type 1 with a webPageUrl opens the video path using homeMediaUrl, and the
        // webUrl string itself is not used.
        intent?.getBundleExtra("webPage")?.let { bundle ->
            bundle.getString("webPageMediaBean")?.let {
                // Gson throws on malformed JSON, and nothing here catches it.
                mHomeMediaBean = Gson().fromJson(it, HomeMediaBean::class.java)
                mWebPageVM.tvPageTittle.value = mHomeMediaBean.homeMediaTitle
                mWebPageVM.ivMoreSelectShow.value = true
                mWebPageVM.isCollected.value = mHomeMediaBean.isCollectBool
                sendClickLogToServer(mHomeMediaBean)
                // Type 0 counts as an article click, and every other type counts as a video play.
                if (mHomeMediaBean.type == 0) {
                    TrackParameterUtils.saveParameterAddNumbToDB("article_click@@\u9996\u9875\u6587\u7ae0\u70b9\u51fb\u91cf")
                } else {
                    TrackParameterUtils.saveParameterAddNumbToDB("publicity_video_play@@\u9996\u9875\u89c6\u9891\u64ad\u653e\u91cf")
                }
            }
            bundle.getString("webPageUrl")?.let { webUrl ->
                if (mHomeMediaBean.type == 1) {
                    mWebPageVM.isMediaArticle.value = false
                    initProgressRepeater()
                    initSeekBarProgress()
                    initVideoController()
                    initVideoPlay()
                    // Tracking tags on the clickable views are read back by the data-collection
                    // code. The "3_" prefix marks the video screen, and the "4_" prefix below
                    // marks the article screen.
                    binding.ivBack.tag = "3_back_click@@\u9996\u9875-\u89c6\u9891\u64ad\u653e-\u8fd4\u56de"
                    binding.ivMoreSelect.tag = "3_more_click@@\u9996\u9875-\u89c6\u9891\u64ad\u653e-\u66f4\u591a"
                    binding.ivCollect.tag = "3_favorite_click@@\u9996\u9875-\u89c6\u9891\u64ad\u653e-\u6536\u85cf"
                    binding.tvCollect.tag = "3_favorite_click@@\u9996\u9875-\u89c6\u9891\u64ad\u653e-\u6536\u85cf"
                    binding.ivShare.tag = "3_share_click@@\u9996\u9875-\u89c6\u9891\u64ad\u653e-\u5206\u4eab"
                    binding.tvShare.tag = "3_share_click@@\u9996\u9875-\u89c6\u9891\u64ad\u653e-\u5206\u4eab"
                } else {
                    Log.e(TAG, "initData: $webUrl")
                    // The chrome client and the external-app listener are installed before the URL
                    // is handed to the web view.
                    initWebPage()
                    binding.articleWebPage.initWebView(this, webUrl)
                    mWebPageVM.isMediaArticle.value = true
                    binding.ivBack.tag = "4_back_click@@\u9996\u9875-\u6587\u7ae0\u6d4f\u89c8-\u8fd4\u56de"
                    binding.ivMoreSelect.tag = "4_more_click@@\u9996\u9875-\u6587\u7ae0\u6d4f\u89c8-\u66f4\u591a"
                    binding.ivCollect.tag = "4_favorite_click@@\u9996\u9875-\u6587\u7ae0\u6d4f\u89c8-\u6536\u85cf"
                    binding.tvCollect.tag = "4_favorite_click@@\u9996\u9875-\u6587\u7ae0\u6d4f\u89c8-\u6536\u85cf"
                    binding.ivShare.tag = "4_share_click@@\u9996\u9875-\u6587\u7ae0\u6d4f\u89c8-\u5206\u4eab"
                    binding.tvShare.tag = "4_share_click@@\u9996\u9875-\u6587\u7ae0\u6d4f\u89c8-\u5206\u4eab"
                }
            }
            // A direct video URL bypasses the media bean. No length is known up front, so the seek
            // bar max is only set when the controller reports STATE_PREPARED. No click tags are
            // set on this path.
            bundle.getString("webPageVideoOUrl")?.let { videoUrl ->
                mWebPageVM.isMediaArticle.value = false
                initProgressRepeater()
                initSeekBarProgress()
                initVideoController()
                initVideoPlay(videoUrl)
            }
            // Replaces the page tracking tag. Only the product-help value also retags the back
            // button.
            bundle.getString("webPageType")?.let {
                setActivityTAGString(it)
                when (it) {
                    "p_main_productList_help&&\u4ea7\u54c1\u5217\u8868-\u4f7f\u7528\u5e2e\u52a9" -> {
                        binding.ivBack.tag = "7_back_click@@\u4ea7\u54c1\u5217\u8868-\u4f7f\u7528\u5e2e\u52a9-\u8fd4\u56de"
                    }
                }
            }
        }
    }

    private fun initWebPage() {
        binding.articleWebPage.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    Log.e(TAG, "onProgressChanged: newProgress:$newProgress")
                    // Progress can reach 100 more than once, and each time starts its own 200 ms
                    // delay before the bottom view is shown. launch runs on the activity's own
                    // coroutine scope.
                    if (newProgress == 100) {
                        launch {
                            delay(200)
                            mWebPageVM.isBottomWhiteShow.value = true
                        }
                    }
                }
            }
        }

        // Called with an intent that targets another app. The dialog is built once and reused, but
        // its event is reset on every call, so Confirm always launches the latest intent.
        binding.articleWebPage.setSonicSessionWebViewListener { intent ->
            Log.e(TAG, "initWebPage: gotoOtherApp intent: $intent")
            if (gotoOtherAppDialog == null) {
                gotoOtherAppDialog = TipChooseDialog(
                    this,
                    getString(R.string.open_app),
                    getString(R.string.will_goto_other_app),
                    getString(R.string.dialog_cancel),
                    getString(R.string.dialog_ok)
                )
            }
            gotoOtherAppDialog?.show()
            gotoOtherAppDialog?.setEvent(object : TipDialog.Event {
                override fun onConfirm(view: View) {
                    startActivity(intent)
                }

                override fun onCancel(view: View) {
                }
            })
        }
    }

    /**
     * Created on the first external-app request and kept for later ones.
     */
    var gotoOtherAppDialog: TipChooseDialog? = null

    override fun onBack() {
        onBackPressed()
    }

    override fun onMoreSelectClick() {
        // Comparing with false toggles the panel. A false value becomes true, while true or null
        // becomes false.
        mWebPageVM.rlMoreSelectShow.value = mWebPageVM.rlMoreSelectShow.value == false
    }

    override fun onCollectClick() {
        // Without an official login, the one-click login flow starts, and the collect tap is not
        // replayed afterwards.
        if (AccountSetting.isOfficialLogin) {
            initCollect()
        } else {
            OneClickLoginUtils.oneClickLoginCall(this)
        }
    }

    /**
     * Branches on isCollectBool. It flips the local flags and the bound isCollected value before
     * the request is enqueued. The callbacks are empty, so the local state stays as set whatever
     * the server returns. The remove request carries only app, user, content id and type.
     */
    private fun initCollect() {
        if (mHomeMediaBean.isCollectBool) {
            val homePostBean = HomePostBean().apply {
                setAppName(AccountConstant.APP_NAME)
                setConsumerName(AccountSetting.consumerName)
                setCollectContent(mHomeMediaBean.id.toString())
                setCollectType(mHomeMediaBean.type.toString())
            }
            mHomeMediaBean.isCollect = "0"
            mWebPageVM.isCollected.value = false
            AppRetrofit.homePageMSGRequest.removeCollectCall(homePostBean)
                .enqueue(object : MyRetrofitCallback<Any>() {
                    override fun onError(errorCode: Int, errorMsg: String?) {

                    }

                    override fun onFailed(t: Throwable) {

                    }

                    override fun onSuccess(data: Any?) {

                    }
                })
        } else {
            val homePostBean = HomePostBean().apply {
                setAppName(AccountConstant.APP_NAME)
                setAppVersion("V" + Utils.getVersionName(Application.context))
                setSystemName(AccountConstant.MOBILE_SYSTEM)
                setConsumerName(AccountSetting.consumerName)
                // initCollect is only reached after the official-login check in onCollectClick, so
                // this always yields "0" here.
                setUserType(if (!AccountSetting.isOfficialLogin) "1" else "0")
                setCollectContent(mHomeMediaBean.id.toString())
                setCollectType(mHomeMediaBean.type.toString())
            }

            mHomeMediaBean.isCollect = "1"
            mWebPageVM.isCollected.value = true
            AppRetrofit.homePageMSGRequest.saveAppCollectLogCall(homePostBean)
                .enqueue(object : MyRetrofitCallback<Any>() {
                    override fun onError(errorCode: Int, errorMsg: String?) {

                    }

                    override fun onFailed(t: Throwable) {

                    }

                    override fun onSuccess(data: Any?) {

                    }
                })
        }
    }

    /**
     * Both title and URL must be non-null; otherwise nothing is shared or logged. The share log is
     * sent as soon as the share sheet is launched, whether or not the user completes the share.
     */
    override fun onShareClick() {
        val homeMediaTitle = mHomeMediaBean.homeMediaTitle
        val homeMediaUrl = mHomeMediaBean.homeMediaUrl
        if (homeMediaTitle != null && homeMediaUrl != null) {
            ShareUtils.shareText(
                this, homeMediaUrl, homeMediaTitle
            )

            // 分享记录上传
            val saveAppDataLog = SaveAppDataLog()
            // The app name is set on the share log before it is sent.
            saveAppDataLog.appName = AccountConstant.APP_NAME
            saveAppDataLog.apply {
                appVersion = "V" + Utils.getVersionName(this@WebPageActivity)
                systemName = AccountConstant.MOBILE_SYSTEM
                consumerName = AccountSetting.consumerName
                // Same user-type mapping as the click log: "0" for an official login and "1"
                // otherwise.
                userType = if (AccountSetting.isOfficialLogin) "0" else "1"
                shareContent = mHomeMediaBean.id.toString()
                shareType = mHomeMediaBean.type.toString()
            }
            // The request is sent with the app sign constant alongside the log body, and its
            // outcome is ignored.
            AppRetrofit.dataCollectionMSGRequest.getSaveAppShareLogCall(
                AccountConstant.APP_SIGN,
                saveAppDataLog
            ).enqueue(object : MyRetrofitCallback<Any>() {
                override fun onError(errorCode: Int, errorMsg: String?) {

                }

                override fun onFailed(t: Throwable) {

                }

                override fun onSuccess(data: Any?) {

                }
            })
        }

    }

    override fun onPause() {
        super.onPause()
        // Playback is paused whenever the activity leaves the foreground, and the play button is
        // the way to continue.
        pausePlay()
    }

    override fun onBackPressed() {
        // The data-flow dialog is dismissed before finishing so it does not outlive the activity
        // window.
        tipUseDataFlowDialog?.dismiss()
        finish()
    }

    override fun onDestroy() {
        // The player and the web view session are released before the base class tears down.
        releasePlay()
        binding.articleWebPage.onSonicSessionDestroy()
        super.onDestroy()
    }

    /**
     * With no argument, the media bean's length and URL are used. The length pre-fills the
     * duration label and the seek bar max, and STATE_PREPARED later overwrites both with the
     * player's own duration. Both branches route the URL through the cache proxy and then check
     * the network.
     */
    private fun initVideoPlay(videoOrUrl: String? = null) {
        if (videoOrUrl == null) {
            mHomeMediaBean.homeMediaLength?.let { homeMediaLength ->
                mWebPageVM.tv_video_play_duration.postValue(
                    TimeformatUtils.formatTime_ms(homeMediaLength.toLong())
                )
                // Seek bar units are milliseconds. Example: a length of 90000 gives a max of
                // 90000, so progress 45000 is the midpoint.
                binding.seekBarProgress.max = homeMediaLength.toInt()
            }
            Log.e(TAG, "initVideoPlay: ${mHomeMediaBean.homeMediaUrl}")
            val proxy = ProxyVideoCacheManager.getProxy(this)
            val proxyUrl = proxy.getProxyUrl(mHomeMediaBean.homeMediaUrl)
            binding.videoView.setUrl(proxyUrl)
        } else {
            binding.videoView.apply {
                Log.e(TAG, "initVideoPlay: videoURL:$videoOrUrl")
                val proxy = ProxyVideoCacheManager.getProxy(this@WebPageActivity)
                setUrl(proxy.getProxyUrl(videoOrUrl))
            }
        }
        checkNetworkToPlay()
    }

    var tipUseDataFlowDialog: TipChooseDialog? = null
    /**
     * The Wi-Fi check runs on the IO dispatcher, and the result is handled on Main. Off Wi-Fi, a
     * stored useDataFlow consent shows a toast and plays. Otherwise a dialog asks first, and
     * Confirm saves the consent so later videos skip the dialog. Cancel leaves the video unstarted
     * until the play button is used.
     */
    private fun checkNetworkToPlay() {
        launch(Dispatchers.IO) {
            val isWifi = NetworkUtils.isWifiAvailable(this@WebPageActivity)
            launch(Dispatchers.Main) {
                if (isWifi) {
                    startPlay()
                } else {
                    if (SystemSetting.useDataFlow) {
                        ContinueToast.getInstance().show(
                            this@WebPageActivity,
                            getString(R.string.using_mobile_data_flow_to_play_video),
                            Toast.LENGTH_SHORT
                        )
                        startPlay()
                    } else {
                        tipUseDataFlowDialog = TipChooseDialog(
                            this@WebPageActivity,
                            getString(R.string.video_play),
                            getString(R.string.is_use_mobile_data_flow_to_play_video),
                            getString(R.string.dialog_cancel),
                            getString(R.string.dialog_ok)
                        )
                        tipUseDataFlowDialog?.show()
                        tipUseDataFlowDialog?.setEvent(object : TipDialog.Event {
                            override fun onConfirm(view: View) {
                                SystemSetting.useDataFlow = true
                                startPlay()
                            }

                            override fun onCancel(view: View) {
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Each tick copies the player position into the label and the seek bar. Setting progress from
     * code fires onProgressChanged with fromUser false, and that listener only seeks while the
     * video is paused, so ticks during playback cause no seek.
     */
    private fun initProgressRepeater() {
        progressRepeater.repeaterDelay = 15
        progressRepeater.repeatListener = {
            val currentPosition = binding.videoView.currentPosition
            mWebPageVM.tv_video_play_position.postValue(TimeformatUtils.formatTime_ms(currentPosition))
            binding.seekBarProgress.progress = currentPosition.toInt()
        }
    }

    private fun initSeekBarProgress() {
        // A drag that starts during playback pauses the video first. The onProgressChanged branch
        // then scrubs the paused video live as the thumb moves.
        binding.seekBarProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!binding.videoView.isPlaying) {
                    val progress1 = seekBar.progress
                    binding.videoView.seekTo(progress1.toLong())
                    mWebPageVM.tv_video_play_position.postValue(TimeformatUtils.formatTime_ms(progress1.toLong()))
                    binding.seekBarProgress.progress = progress1
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                if (binding.videoView.isPlaying) {
                    pausePlay()
                    isSeekBarPause = true
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // After completion, skipPositionWhenPlay stores the chosen position for the next
                // start instead of seeking a finished player.
                if (binding.videoView.currentPlayState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    binding.videoView.skipPositionWhenPlay(seekBar.progress)
                } else {
                    Log.e(TAG, "onStopTrackingTouch: ${seekBar.progress.toLong()}")
                    binding.videoView.seekTo(seekBar.progress.toLong())
                    // Resumes only a video that the drag itself paused. A video that was already
                    // paused before the drag stays paused.
                    if (isSeekBarPause) {
                        resumePlay()
                        isSeekBarPause = false
                    }
                }
            }
        })

    }

    private fun initVideoController() {
        // The controller has no layout and an empty setProgress. It exists to receive play-state
        // changes, while the repeater drives progress.
        binding.videoView.setVideoController(object : BaseVideoController(this@WebPageActivity) {
            override fun getLayoutId(): Int {
                return 0
            }

            override fun setProgress(duration: Int, position: Int) {
            }

            override fun onPlayStateChanged(playState: Int) {
                super.onPlayStateChanged(playState)
                when (playState) {
                    VideoView.STATE_ERROR -> {
                        mWebPageVM.isPlaying.value = false

                    }

                    VideoView.STATE_IDLE -> {
                        mWebPageVM.isPlaying.value = false
                        progressRepeater.stop()
                    }

                    VideoView.STATE_PREPARED -> {
                        binding.videoView.apply {
                            Log.e(TAG, "initVideoPlay:-- duration:$duration")
                            // The player's real duration replaces any estimate taken from
                            // homeMediaLength.
                            mWebPageVM.tv_video_play_duration.postValue(TimeformatUtils.formatTime_ms(duration))
                            binding.seekBarProgress.max = duration.toInt()
                        }
                    }

                    VideoView.STATE_PLAYING -> {
                        // This is the first PLAYING state after replay(true) on completion.
                        // Pausing here leaves the video at the start and paused, and the PAUSED
                        // state then stops the repeater.
                        if (isPlayBackCompleted) {
                            pausePlay()
                            isPlayBackCompleted = false
                        } else {
                            mWebPageVM.isPlaying.value = true
                            progressRepeater.start()
                        }
                    }

                    VideoView.STATE_PAUSED -> {
                        mWebPageVM.isPlaying.value = false
                        progressRepeater.stop()
                    }

                    VideoView.STATE_PLAYBACK_COMPLETED -> {
                        binding.videoView.apply {
                            // replay(true) restarts from the beginning. The flag set next makes
                            // the following PLAYING state pause it.
                            replay(true)
                            isPlayBackCompleted = true
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs once per bundle parse with the same bean instance that was just decoded. It uses a
     * plain Retrofit Callback, and the response is ignored.
     */
    private fun sendClickLogToServer(mHomeMediaBean: HomeMediaBean) {
        val homePostBean = HomePostBean().apply {
            setAppName(AccountConstant.APP_NAME)
            setAppVersion("V" + Utils.getVersionName(this@WebPageActivity))
            setSystemName(AccountConstant.MOBILE_SYSTEM)
            setConsumerName(AccountSetting.consumerName)
            setUserType(if (AccountSetting.isOfficialLogin) "0" else "1")
            setClickContent(mHomeMediaBean.id.toString())
            setClickType(mHomeMediaBean.type.toString())
        }

        AppRetrofit.homePageMSGRequest.countClickNumCall(homePostBean)
            .enqueue(object : Callback<ResponseResult<Any>> {
                override fun onFailure(call: Call<ResponseResult<Any>>, t: Throwable) {

                }

                override fun onResponse(
                    call: Call<ResponseResult<Any>>,
                    response: Response<ResponseResult<Any>>
                ) {

                }
            })
    }

    internal fun startPlay() {
        // Also called from the network check and its consent dialog, which is why it is not
        // private.
        binding.videoView.start()
    }

    internal fun pausePlay() {
        binding.videoView.pause()
    }

    private fun resumePlay() {
        binding.videoView.resume()
    }

    private fun releasePlay() {
        binding.videoView.release()
    }

    override fun onPlayPauseClick() {
        // When not playing, an idle player is started and any other player is resumed.
        if (binding.videoView.isPlaying) {
            pausePlay()
        } else if (binding.videoView.currentPlayState == VideoView.STATE_IDLE) {
            startPlay()
        } else {
            resumePlay()
        }
    }

    override fun onVideoHideTitleClick() {
        // Uses the same false-to-true toggle as the more-options panel, and always closes that
        // panel too.
        mWebPageVM.videoHideTitle.value = mWebPageVM.videoHideTitle.value == false
        mWebPageVM.rlMoreSelectShow.value = false
    }
}
