/*
 * Wraps the Matisse selection builder behind one-call presets for picking images, videos or both,
 * plus a direct camera capture. Each pick method first overwrites the shared option fields in the
 * companion object, then calls createMatisse, which reads those fields into a new
 * SelectionCreator, and finally starts the picker with forResult. Because the options live in
 * static state, a preset must set every field it relies on before createMatisse runs, or values
 * left by the previous call would leak into the new picker. Notices raised by the picker come back
 * through showToast.
 */
package com.project.imagepicker

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.widget.Toast
import com.project.matisse.Matisse
import com.project.matisse.MimeType
import com.project.matisse.MimeTypeManager
import com.project.matisse.SelectionCreator
import com.project.matisse.entity.CaptureStrategy
import com.project.matisse.ui.activity.BaseActivity
import com.project.matisse.utils.MediaStoreCompat
import com.project.matisse.utils.Platform
import com.project.matisse.widget.IncapableDialog
import java.util.EnumSet

/**
 * 图片选择器,主要用于封装图片选择器使用的入参
 * 为什么要单独写一个工具类呢,主要是简单操作,防止每个业务在使用的时候
 * 去调用 Matisse.from(this).choose().countable().isCrop(true).isCircleCrop(true)....十几个方法进行设置
 * 过于繁琐,全在这里进行封装,只需要一个方法即可
 * 使用:ImagePickerUtils.pickOneImageNoTake(this)
 */

class ImagePickerUtils {
    /**
     * The companion holds all state so the presets can be called without an instance; its fields
     * act as a scratch configuration that is rebuilt on every pick and read only by createMatisse.
     */
    companion object {
        /**
         * 用于调用相机使用
         */
        private var mediaStoreCompat: MediaStoreCompat? = null

        /**
         * 创造 Matisse-我的设定
         */
        private var selectionCreator: SelectionCreator? = null

        /**
         * 儿要展示的图片类型: 图片 视频 全部
         */
        private var showType: EnumSet<MimeType> = MimeTypeManager.ofAll()

        /**
         * mediaTypeExclusive:这个东东面上写的是媒体类型的类型是独立的,也就是刚开始打开显示图片或视频里面只有图片或者视频
         */
        private var mediaTypeExclusive: Boolean = true

        /**
         * 是否显示顺序
         */
        private var isCountable: Boolean = true

        /**
         * 主题
         */
        private var defaultTheme: Int = R.style.Matisse_Default

        /**
         * 最大可选图片或视频数量
         */
        private var maxCount: Int = 5

        /**
         * 最大可选图片数量
         */
        private var maxImageCount: Int = 1

        /**
         * 最大可选视频数量
         */
        private var maxVideoCount: Int = 1

        /**
         * 是否开启裁剪
         */
        private var isCrop: Boolean = false

        /**
         * 是否圆形裁剪
         */
        private var isCircleCrop: Boolean = false

        /**
         * 是否打开相机
         */
        private var isOpenCamera: Boolean = false

        /**
         * 之前选择过的图片 id 或 uri
         */
        private var selectedPathIds: List<String>? = null

        /**
         * 图片或者视频 列数，默认三列
         */
        private var spanCount: Int = 3

        /**
         * 网格期望尺寸(px),默认为0
         */
        private var gridSizePx: Int = 0

        /**
         * 只选取一个图片
         * @param isCrop 默认开启裁剪功能
         */
        fun pickOneImage(activity: Activity, isCrop: Boolean = true) {
            // Every field is assigned here, even those equal to their initial values, because an
            // earlier preset may have changed them; isCircleCrop is forced true while isCrop
            // follows the argument, which defaults to true.
            showType = MimeTypeManager.ofImage()
            mediaTypeExclusive = true
            defaultTheme = R.style.Matisse_Default
            isCountable = false
            this.isCrop = isCrop
            this.isCircleCrop = true
            maxCount = 1
            maxImageCount = 1
            maxVideoCount = 1
            isOpenCamera = true
            spanCount = 3
            gridSizePx = 0
            createMatisse(activity)
            // Every picker entry point uses request code 26, so the caller's result handler cannot
            // tell the presets apart by request code alone; selectionCreator was assigned by
            // createMatisse on the line before.
            selectionCreator?.forResult(26)
        }

        /**
         * 一个图片不打开相机,只能从文件中打开,默认开启裁剪功能,可以关掉
         */
        fun pickOneImageNoTake(activity: Activity, isCrop: Boolean = true) {
            showType = MimeTypeManager.ofImage()
            mediaTypeExclusive = true
            defaultTheme = R.style.Matisse_Default
            isCountable = false
            this.isCrop = isCrop
            this.isCircleCrop = true
            maxCount = 1
            maxImageCount = 1
            maxVideoCount = 1
            // isOpenCamera is false here, the only setting that differs from pickOneImage.
            isOpenCamera = false
            spanCount = 3
            gridSizePx = 0
            createMatisse(activity)
            selectionCreator?.forResult(26)
        }

        /**
         * 选取多个图片
         * 默认选三个
         */
        fun pickMoreImage(activity: Activity, maxCount: Int = 3) {
            showType = MimeTypeManager.ofImage()
            mediaTypeExclusive = true
            defaultTheme = R.style.Matisse_Default
            isCountable = true
            this.isCrop = false
            this.isCircleCrop = false
            // The overall and image limits both take maxCount, so with the default of 3 the
            // selection is capped at three images; the video limit of 1 is irrelevant because only
            // images are shown.
            this.maxCount = maxCount
            maxImageCount = maxCount
            maxVideoCount = 1
            isOpenCamera = true
            spanCount = 3
            gridSizePx = 0
            createMatisse(activity)
            selectionCreator?.forResult(26)
        }

        /**
         * 选取多个视频
         * 默认最多选三个
         */
        fun pickMoreVideo(activity: Activity, maxCount: Int = 3) {
            // Mirrors pickMoreImage for videos: maxVideoCount takes maxCount while maxImageCount
            // stays 1, and the camera and cropping are both off.
            showType = MimeTypeManager.ofVideo()
            mediaTypeExclusive = true
            defaultTheme = R.style.Matisse_Default
            isCountable = true
            isCrop = false
            isCircleCrop = false
            this.maxCount = maxCount
            maxImageCount = 1
            maxVideoCount = maxCount
            isOpenCamera = false
            spanCount = 3
            gridSizePx = 0
            createMatisse(activity)
            selectionCreator?.forResult(26)
        }

        /**
         * 选取一个图片或者视频
         */
        fun pickOneImageOrVideo(activity: Activity) {
            showType = MimeTypeManager.ofAll()
            // Both media types are shown and mediaTypeExclusive is false; with maxCount at 1, the
            // per-type limits of 1 can never exceed the total.
            mediaTypeExclusive = false
            defaultTheme = R.style.Matisse_Default
            isCountable = true
            isCrop = false
            isCircleCrop = false
            maxCount = 1
            maxImageCount = 1
            maxVideoCount = 1
            isOpenCamera = true
            spanCount = 3
            gridSizePx = 0
            createMatisse(activity)
            selectionCreator?.forResult(26)
        }

        /**
         * 多个图片和视频
         * 默认选取三个
         */
        fun pickMoreImageAndVideo(
            activity: Activity,
            maxImageCount: Int = 3,
            maxVideoCount: Int = 0
        ) {
            showType = MimeTypeManager.ofAll()
            mediaTypeExclusive = false
            defaultTheme = R.style.Matisse_Default
            isCountable = true
            isCrop = false
            isCircleCrop = false
            // The total stays fixed at 5 whatever per-type limits are passed, so a call with 4
            // images and 4 videos still has an overall limit of 5.
            maxCount = 5
            this.maxImageCount = maxImageCount
            this.maxVideoCount = maxVideoCount
            isOpenCamera = true
            spanCount = 3
            gridSizePx = 0
            createMatisse(activity)
            selectionCreator?.forResult(26)
        }

        /**
         * 自定义,除了 activity 都有默认值
         */
        fun pickCustomImage(
            activity: Activity,
            showType: EnumSet<MimeType> = MimeTypeManager.ofImage(),
            mediaTypeExclusive: Boolean = true,
            defaultTheme: Int = R.style.Matisse_Default,
            isCountable: Boolean = true,
            isCrop: Boolean = false,
            isCircleCrop: Boolean = false,
            maxImageCount: Int = 3,
            maxVideoCount: Int = 0,
            isOpenCamera: Boolean = true,
            spanCount: Int = 3,
            gridSizePx: Int = 0,
        ) {
            this.showType = showType
            this.mediaTypeExclusive = mediaTypeExclusive
            this.defaultTheme = defaultTheme
            this.isCountable = isCountable
            this.isCrop = isCrop
            this.isCircleCrop = isCircleCrop
            // Unlike pickMoreImageAndVideo, the total here is the sum of the per-type limits, so
            // the defaults give 3 + 0 = 3.
            this.maxCount = maxImageCount + maxVideoCount
            this.maxImageCount = maxImageCount
            this.maxVideoCount = maxVideoCount
            this.isOpenCamera = isOpenCamera
            this.spanCount = spanCount
            this.gridSizePx = gridSizePx
            createMatisse(activity)
            selectionCreator?.forResult(26)
        }

        /**
         * 拍照
         */
        fun openCameraToPickImage(
            activity: Activity,
        ) {
            // mediaStoreCompat is cleared once capture has been dispatched, so every call
            // launches capture.
            if (mediaStoreCompat != null) return
            // The capture strategy uses the package name plus ".fileprovider" as its authority,
            // the same value createMatisse passes to the picker.
            val captureStrategy =
                CaptureStrategy(true, Platform.getPackageName(activity) + ".fileprovider")
            mediaStoreCompat = MediaStoreCompat(activity, null)
            mediaStoreCompat?.setCaptureStrategy(captureStrategy)
            // Capture is dispatched with request code 24, distinct from the picker's 26, so the
            // caller receives the photo result under its own request code.
            mediaStoreCompat?.dispatchCaptureIntent(activity, 24)
            mediaStoreCompat = null
        }

        /**
         * 根据当前配置创建 Matisse 选择器
         */
        private fun createMatisse(
            activity: Activity,
        ) {
            // Builds a fresh SelectionCreator from the current field values on each call,
            // replacing the one from the previous pick; orientation, thumbnail scale, image engine
            // and capture authority are the same for every preset.
            selectionCreator = Matisse.from(activity)
                .choose(showType, mediaTypeExclusive)
                .theme(defaultTheme)
                .countable(isCountable)
                .isCrop(isCrop)
                .isCircleCrop(isCircleCrop)
                .maxSelectable(maxCount)
                .maxSelectablePerMediaType(maxImageCount, maxVideoCount)
                .capture(isOpenCamera)
                .captureStrategy(CaptureStrategy(true, Platform.getPackageName(activity) + ".fileprovider"))
                .thumbnailScale(0.6f)
                .spanCount(spanCount)
                .gridExpectedSize(gridSizePx)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageEngine(Glide4Engine())
                .setLastChoosePicturesIdOrUri(selectedPathIds as ArrayList<String>?)
                .setNoticeConsumer { context: Context, noticeType: Int, title: String, message: String ->
                    showToast(
                        context,
                        noticeType,
                        title,
                        message
                    )
                }
        }


        /**
         * Callback for picker notices: type 1 shows the message as a short Toast, type 2 shows
         * title and message in an IncapableDialog, and any other type is ignored.
         */
        private fun showToast(context: Context, noticeType: Int, title: String, message: String) {
            when (noticeType) {
                //使用 Toast 提示
                1 -> {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
                //使用弹出框提示
                2 -> {
                    // Type 2 requires the context to be a BaseActivity, because the dialog is
                    // shown through its supportFragmentManager; any other context makes the cast
                    // throw.
                    val incapableDialog = IncapableDialog.newInstance(title, message)
                    incapableDialog.show(
                        (context as BaseActivity).supportFragmentManager,
                        IncapableDialog::class.java.name
                    )
                }
            }
        }
    }
}
