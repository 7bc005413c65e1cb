/*
 * ViewModel for a camera recording screen: it holds LiveData flags and values the UI observes, and
 * forwards video and photo saving to MainVideoModel. refreshRecordTime turns an elapsed
 * millisecond count into the timer text. setCountDownBigNumberShow turns a countdown value into
 * two digit images. initGotoAlbumImage copies each bitmap from the model's flow into
 * gotoAlbumImage.
 */
package com.valvolia.videorecorder.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valvolia.videorecorder.R
import com.valvolia.videorecorder.model.MainVideoModel
import com.valvolia.videorecorder.utils.getMilliSecond
import com.valvolia.zbase.arch.BaseViewModel
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MainVideoViewModel(private val mainVideoModel: MainVideoModel) : BaseViewModel() {

    val isVideoRecorder = MutableLiveData(true)
    val isRecording = MutableLiveData(false)
    /**
     * A Kotlin property named isRecording already compiles to a JVM getter isRecording(), so this
     * function needs a different JVM name to avoid a signature clash; it returns the same LiveData
     * object.
     */
    @JvmName("isRecordingOf") fun isRecording() = isRecording
    val isCountDownRunning = MutableLiveData(false)
    val tvVideoRecordTime = MutableLiveData("0:00:00.0")

    val cameraShow = MutableLiveData(true)
    val isCameraFront = MutableLiveData(false)
    val isCameraBack4K = MutableLiveData(false)
    val viewRotation = MutableLiveData(0)

    /**
     * Each digit has a pair of values: the Src value holds a drawable resource id, and the Show
     * value holds its visibility.
     */
    val decadeSrcShow = MutableLiveData(R.drawable.number0)
    val decadeShow = MutableLiveData(false)
    val unitSrcShow = MutableLiveData(R.drawable.number0)
    val unitShow = MutableLiveData(false)

    val haveCFDeviceConnect = MutableLiveData(false)
    val hasDeviceConnect = MutableLiveData(false)

    val filterSettingShow = MutableLiveData(false)
    val beautySettingShow = MutableLiveData(false)
    val soundSettingShow = MutableLiveData(false)

    val teleprompterShow = MutableLiveData(false)
    val teleprompterRecordShow = MutableLiveData(false)
    val teleprompterRecordingShow = MutableLiveData(false)


    val skinWhiteningShow = MutableLiveData(false)

    val dermabrasionShow = MutableLiveData(false)

    val gotoAlbumImage = MutableLiveData<Bitmap?>()

    val brightnessShow = MutableLiveData(false)


    val vf_rl_video_record_time = MutableLiveData(true)
    val vf_rl_video_record_time_left = MutableLiveData(false)
    val vf_rl_video_record_time_right = MutableLiveData(false)

    fun saveVideoRecord(
        result: VideoResult,
        videoRecordTime: Long,
        context: Context,
    ) {
        mainVideoModel.saveVideoRecord(
            result = result,
            videoRecordTime = videoRecordTime,
            context = context
        )
    }

    /**
     * Unlike saveVideoRecord, this takes only the recording start time and no VideoResult.
     */
    fun saveVideoRecordBoya(
        videoRecordStartTime: Long,
        context: Context,
    ) {
        mainVideoModel.saveVideoRecordBoya(
            videoRecordStartTime = videoRecordStartTime,
            context = context
        )
    }


    fun savePhotoShot(
        result: PictureResult,
    ) {
        mainVideoModel.savePhotoShot(result = result)
    }


    fun refreshRecordTime(u_time: Long) {
        // The zone is set to GMT so the count reads as a duration rather than a local clock time;
        // for example, 3723000 ms formats as "01:02:03", and getMilliSecond supplies the part
        // after the dot. HH wraps back to 00 after 24 hours.
        val format = SimpleDateFormat("HH:mm:ss")
        format.timeZone = TimeZone.getTimeZone("GMT+00:00")
        val formatTime = format.format(u_time) + "." + getMilliSecond(u_time)
        tvVideoRecordTime.value = formatTime
    }

    /**
     * Both visibilities are reset first, so each branch only overrides what it changes; for
     * example, 7 shows number7 with the decade hidden. Negative values also fall into the else
     * branch.
     */
    fun setCountDownBigNumberShow(time: Int) {
        unitShow.value = true
        decadeShow.value = false
        val vale = when (time) {
            0 -> {
                unitShow.value = false
                0
            }
            1 -> R.drawable.number1
            2 -> R.drawable.number2
            3 -> R.drawable.number3
            4 -> R.drawable.number4
            5 -> R.drawable.number5
            6 -> R.drawable.number6
            7 -> R.drawable.number7
            8 -> R.drawable.number8
            9 -> R.drawable.number9
            else -> {
                // values above 9 are shown as "10"
                decadeSrcShow.value = R.drawable.number1
                decadeShow.value = true
                R.drawable.number0
            }
        }
        // For 0, this stores 0 rather than a drawable id, while unitShow is false.
        unitSrcShow.value = vale
    }

    /**
     * The Job runs in viewModelScope, so it ends with the ViewModel, and callers can cancel it
     * early. Each call starts another collector. The empty catch swallows upstream errors, so
     * collection then stops silently.
     */
    fun initGotoAlbumImage(): Job = viewModelScope.launch {
        mainVideoModel.getBitmap.onStart {

        }.catch {

        }.onCompletion {

        }.collectLatest {
            // postValue hands the bitmap to the main thread, whatever thread the flow emits on.
            gotoAlbumImage.postValue(it)
        }
    }
}
