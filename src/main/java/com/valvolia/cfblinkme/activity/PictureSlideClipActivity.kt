/*
 * Lets the user pick up to five pictures for a slideshow, frame each one by dragging and zooming,
 * and return the framed results as PNG files to the slideshow settings screen. Picture paths
 * arrive from the launching intent or from the image picker, are wrapped in PictureClipSettingBean
 * items in picturePathList, then decoded and scaled on an IO coroutine and drawn through the two
 * PictureShowView widgets. The adapter shares that same list, so any change the activity makes to
 * it is what the horizontal strip shows. Touch-up events write the current framing back into the
 * selected bean, and the next-step button turns each bean's oval bitmap into a compressed PNG
 * before navigating back.
 */
package com.valvolia.cfblinkme.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfblinkme.R
import com.valvolia.cfblinkme.adapter.PictureSlideClipAdapter
import com.valvolia.cfblinkme.databinding.ActivityPictureSlideClipBinding
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.uikit.widget.pictureclip.PictureClipSettingBean
import com.valvolia.uikit.widget.pictureclip.PictureShowView
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.FileUtils
import com.valvolia.utilskit.ImgUtil
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.ui.CUtils
import com.valvolia.zbase.arch.BaseVMActivity
import com.project.imagepicker.ImagePickerUtils
import com.project.matisse.Matisse
import com.project.matisse.MimeTypeManager
import com.project.matisse.utils.PathUtils
import com.selteren.imagequant.Imagequant

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 设置幻灯片时，进行图片裁剪操作
@ActivityTAG(tag = "p_blinkMe_crop&&BlinkMe-裁剪")
class PictureSlideClipActivity : BaseVMActivity() {

    val TAG = "PictureSlideClipActivity"

    /**
     * Inflates the layout and sets it as the content view on first access, so the first touch of
     * binding is what puts the layout on screen.
     */
    val binding: ActivityPictureSlideClipBinding by lazy {
        DataBindingUtil.setContentView<ActivityPictureSlideClipBinding>(
            this,
            R.layout.activity_picture_slide_clip
        ).apply { lifecycleOwner = this@PictureSlideClipActivity }
    }

    /**
     * Holds the chosen pictures in order, plus at most one trailing bean with a null pathStr that
     * acts as the add-picture slot while fewer than five items exist.
     */
    var picturePathList: MutableList<PictureClipSettingBean> = mutableListOf()

    /**
     * Collects the output PNG paths from each successful compression, in the order they finish.
     */
    var pictureClipPathList = arrayListOf<String>()

    var pictureSlideClipAdapter = PictureSlideClipAdapter()

    /**
     * Closes the screen when a token refresh failure is broadcast, whatever the event's string
     * payload is.
     */
    override fun create(savedInstanceState: Bundle?) {
        // 监听 token 过期事件
        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java)
            .observe(this) {
                finish()
            }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvNextStep.setOnClickListener {
            // The size includes the placeholder bean when there is one, so two pictures plus the
            // add slot gives a size of 3, which passes this check.
            if (picturePathList.size <= 2) {
                ContinueToast.getInstance()
                    .show(this, getString(R.string.slide_choose_must_more_than_2_pics), 0)
                return@setOnClickListener
            }
            sendPicPathsBack()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Pictures handed over by the caller come in a bundle extra named "bundle" under the key
        // "picturePath"; if either is absent, the list is left empty here.
        intent?.getBundleExtra("bundle")?.getStringArrayList("picturePath")?.let {
            addPicPathsToList(it)
        }
        initRefreshClipList()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Going back always reopens the slideshow settings screen, without any framed results.
        ARouter.getInstance().build("/cfblinkme/activity/ThemePicSlideActivity").navigation()
        finish()
    }

    // 从其他界面返回
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result carrying data is handled, and requestCode is not checked, so any such
        // result is read as an image-picker selection.
        if (resultCode!=RESULT_OK){
            return
        }
        if (data==null) return
        // 从相册返回的照片
        val uriList = Matisse.obtainResult(data)
        Matisse.obtainPathIdResult(data)
        val pathList = arrayListOf<String>()
        // Each returned uri is turned into a file path, and uris whose path is null or whose file
        // no longer exists are silently dropped.
        uriList?.forEach {
            PathUtils.getPath(this, it)?.let { path ->
                if (File(path).exists()) {
                    pathList.add(path)
                }
            }
        }
        addPicPathsToList(pathList)
    }

    /**
     * 将图片路径添加到picturePathList内，然后set到底部自定义的PictureShowBelowView
     */
    fun addPicPathsToList(pathList: List<String>) {
        // Runs on the main dispatcher because the list is also read by the adapter and the views
        // on that thread.
        launch(Dispatchers.Main) {
            // picturePathList 里的最后一条数据可能为空
            if (picturePathList.size != 0 && picturePathList[picturePathList.size - 1].pathStr == null) {
                // Removes the add-picture slot first so that new pictures go after the real ones.
                // For example, two pictures plus a slot (size 3) with two paths added becomes 2,
                // then 4, and then 5 once a fresh slot is appended.
                picturePathList.removeAt(picturePathList.size - 1)
            }
            pathList.forEach {
                val pictureClipBean = PictureClipSettingBean().apply { pathStr = it }
                picturePathList.add(pictureClipBean)
            }
            if (picturePathList.size < 5) {
                // 添加了裁剪图之后如果还是小于5，那么就添加占位的 PictureClipSettingBean
                picturePathList.add(PictureClipSettingBean())
            }

            // 第一次进入该页面时，默认展示picturePathList的第一张图片
            if (pictureSlideClipAdapter.getChooseToShowPosition() == 0) {
                // A selected position of 0 covers both the first visit and the case where the
                // first item was already chosen; in either case item 0 is marked as the one shown.
                picturePathList[0].isChooseToShow = true
            }

            // Loads bitmaps only for beans that do not yet have one, so earlier pictures are not
            // decoded again.
            uploadBitmap()

            // 当要插入的图片小于等于2张的时候，设置tvNextStep背景为灰色
            launch(Dispatchers.Main) {
                if (picturePathList.size <= 2) {
                    binding.tvNextStep.setBackgroundResource(R.drawable.bg_gray_38_5)
                } else {
                    binding.tvNextStep.setBackgroundResource(R.drawable.bg_white_5)
                }
            }
        }
    }

    /**
     * Decodes on IO, then hops to Main for every view call; the oval bitmap for each picture is
     * taken from the lower widget right after that picture is set on it.
     */
    fun uploadBitmap() {
        launch(Dispatchers.IO) {
            picturePathList.forEach {
                if (it.bitmap == null) {
                    it.pathStr?.let { pathStr ->
                        Utils.getBitmapFromPathGlide(pathStr)?.let { bitmap ->
                            // 根据 bitmap 的大小进行修剪
                            val showHeight = 1920
                            var newBitmap = bitmap
                            var scale: Float
                            Log.e(TAG, "initData: bitmap.height:${bitmap.height}, bitmap.width:${bitmap.width}")
                            // Only bitmaps taller than 1920 are scaled, so a wide but short image
                            // keeps its size. For a 2000 by 3000 image, scale is 1920/3000 = 0.64;
                            // if the result is wider than 1080, the scale is recomputed from the
                            // original width as 1080/2000 = 0.54 and applied again to the original
                            // bitmap.
                            if (bitmap.height > showHeight) {
                                scale = showHeight.toFloat() / bitmap.height
                                newBitmap = ImgUtil.changeBitmap(scale, bitmap)
                                if (newBitmap.width > 1080) {
                                    scale = 1080.toFloat() / bitmap.width
                                    newBitmap = ImgUtil.changeBitmap(scale, bitmap)
                                }
                            }
                            Log.e(TAG, "initData: newBitmap.height:${newBitmap.height}, bitmap.width:${newBitmap.width}")

                            it.bitmap = newBitmap
                            launch(Dispatchers.Main) {
                                binding.ivPictureBelow.setBitmap(it.bitmap)
                                // The main widget takes only the first bitmap loaded and is not
                                // replaced by later ones in this pass.
                                if (binding.ivPicture.getBitmap() == null) {
                                    binding.ivPicture.setBitmap(it.bitmap)
                                }
                                it.ovalBitmap = binding.ivPictureBelow.getOvalBitmap(Bitmap.Config.ARGB_8888)
                                Log.e(
                                    TAG,
                                    "initData: ovalBitmap.height:${it.ovalBitmap?.height}, bitmap.width:${it.ovalBitmap?.width}"
                                )
                            }
                        }
                    }
                }
            }

            launch(Dispatchers.Main) {
                // 在该子线程中初始化操作已经完成，由于底部自定义控件在子线程中无法做到完全初始化的效果，所以调用 clearBitmap 方便重新被初始化
                // 如果底部自定义控件在子线程中能够做到完全初始化，这一步可以省掉
                binding.ivPictureBelow.clearBitmap()

                choosePictureToClip(pictureSlideClipAdapter.getChooseToShowPosition())
                // A screenWidth of 0 means initPictureList has not yet set up the adapter, so the
                // first batch builds the list, and later batches only refresh it.
                if (pictureSlideClipAdapter.screenWidth == 0) {
                    picturePathList[0].isChooseToShow = true
                    // 一些进行界面渲染的初始化操作只能在 binding.ivPictureBelow 加载完成后才能执行，而此时可能还没执行binding.ivPictureBelow.setBitmap
                    // 所以放在该子线程，等待Bitmap加载好了再执行
                    initPictureList()
                } else {
                    pictureSlideClipAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 初始化刷新裁剪区域的代码
     */
    fun initRefreshClipList() {
        binding.ivPicture.onTouchEventListener = object : PictureShowView.OnTouchEventListener {
            override fun touchActionMove() {}

            /**
             * 手指抬起时，保存当前图片的裁剪结果和位置设置
             */
            override fun touchActionUp() {
                val chooseToShowPosition = pictureSlideClipAdapter.getChooseToShowPosition()
                // Guards against a selected position left past the end of the list, for example
                // after items were removed.
                if (chooseToShowPosition >= picturePathList.size) return
                // 设置 ovalBitmap
                picturePathList[chooseToShowPosition].ovalBitmap = binding.ivPicture.getOvalBitmap(Bitmap.Config.ARGB_8888)

                // Copies zoom and offsets so that choosePictureToClip can restore the same framing
                // when this picture is selected again.
                binding.ivPicture.bitmapSetting.let { bitmapSetting ->
                    // 设置bitmapSetting
                    picturePathList[chooseToShowPosition].zoomScale = bitmapSetting.zoomScale
                    picturePathList[chooseToShowPosition].deviationX = bitmapSetting.deviationX
                    picturePathList[chooseToShowPosition].deviationY = bitmapSetting.deviationY
                }
                launch(Dispatchers.Main) {
                    pictureSlideClipAdapter.notifyItemChanged(pictureSlideClipAdapter.getChooseToShowPosition())
                }
            }
        }
    }

    /**
     * 要对某张照片进行裁剪，用户选择完照片之后，执行该方法，渲染显示待裁剪照片
     * @param position 要对 picturePathList 内第几张图片裁剪
     */
    fun choosePictureToClip(position: Int) {
        // A list of size 1 can only hold the add slot, so both widgets are emptied instead of
        // showing a picture.
        if (picturePathList.size == 1) {
            binding.ivPictureBelow.clearBitmap()
            binding.ivPicture.clearBitmap()
            return
        }
        launch(Dispatchers.Main) {
            // Quietly ignores a position outside the list.
            val pictureClipSettingBean = picturePathList.getOrNull(position) ?: return@launch
            binding.ivPicture.setBitmap(pictureClipSettingBean.bitmap)
            binding.ivPicture.setBitmapSetting(pictureClipSettingBean)
            Log.e(TAG, "choosePictureToClip: ")
        }
    }

    fun initPictureList() {
        // Hands over the same list instance rather than a copy, which is why the other methods can
        // change items and then just call notify.
        pictureSlideClipAdapter.picturePathList = picturePathList
        pictureSlideClipAdapter.screenWidth = CUtils.getScreenWidth(this)
        pictureSlideClipAdapter.setPictureSlideClipViewListener(object : PictureSlideClipAdapter.PictureSlideClipViewListener {
            override fun onItemClick(position: Int) {
                // A null pathStr marks the add slot, and any other item selects that picture for
                // framing.
                if (picturePathList[position].pathStr != null) {
                    // 说明点击的是裁剪图，而不是添加图，那么改变选择“待裁剪的图片”
                    choosePictureToClip(position)
                } else {
                    // 如果选中的path为空，说明此时点击的是"添加图"（即“显示在桌面时，要点击此处添加裁剪图”）
                    ImagePickerUtils.pickCustomImage(
                            this@PictureSlideClipActivity,
                            MimeTypeManager.ofMotionlessImage(),
                            true,
                            com.project.imagepicker.R.style.Matisse_Default,
                            true,
                            false,
                            false,
                            // 裁剪的图片不能超过5张
                            5 - picturePathList.size + 1,
                            0,
                            false,
                            3,
                            0
                    )
                }
            }

            override fun onItemDeleteClick(position: Int) {
                // Shows whichever item the adapter now reports as selected, then updates the
                // button shading with the same threshold as addPicPathsToList.
                choosePictureToClip(pictureSlideClipAdapter.getChooseToShowPosition())
                // 当要插入的图片小于等于2张的时候，设置tvNextStep背景为灰色
                if (picturePathList.size <= 2) {
                    binding.tvNextStep.setBackgroundResource(R.drawable.bg_gray_38_5)
                } else {
                    binding.tvNextStep.setBackgroundResource(R.drawable.bg_white_5)

                }
            }

        })
        binding.rvClipPictures.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvClipPictures.adapter = pictureSlideClipAdapter
    }

    /**
     * 返回裁剪图片路径，并携带图片的显示位置信息返回给设置幻灯片界面
     */
    fun sendPicPathsBack() {
        launch(Dispatchers.IO) {
            Log.e(TAG, "sendPicPathsBack: picturePathList.size:${picturePathList.size}")

            // Beans with no oval bitmap, such as the add slot, produce no file.
            picturePathList.forEach {
                it.ovalBitmap?.let { bitmap ->
                    val picSize = 360
                    // Each framed image is resized to 360 by 360 and compressed as PNG at quality
                    // 30, then written to the general cache under a millisecond timestamp name.
                    val compressImage = ImgUtil.compressImage(
                        ImgUtil.changeBitmap(picSize, picSize, bitmap),
                        30,
                        Bitmap.CompressFormat.PNG
                    )
                    var path = "${DirSetting.getOtherCacheDir()}${System.currentTimeMillis()}.PNG"
                    ImgUtil.saveBitmap(compressImage, path)

                    val dstPath = "${DirSetting.getBlinkMePictureCacheDir()}${System.currentTimeMillis()}_8.PNG"
                    // The temporary PNG is run through Imagequant into the picture cache; on code
                    // 0 the temporary file is deleted and the output path is kept, and on any
                    // other code a failure toast is shown and that picture is left out of the
                    // result.
                    Imagequant.compressPngFile(path, dstPath) { code, reason ->
                        Log.e(TAG, "initView:  reason= $reason  code= $code")
                        if (code == 0) {
                            // 压缩成功
                            FileUtils.deleteFile(path)
                            pictureClipPathList.add(dstPath)
                        } else {
                            Log.e(TAG, "initView: compressPngFile error $reason")
                            clipPicFailedToast()
                        }
                    }
                }
            }

            Log.e(TAG, "sendPicPathsBack: pictureClipPathList.size:${pictureClipPathList.size}")
            val bundle = Bundle()
            bundle.putStringArrayList("pictureClipPath", pictureClipPathList)
            // Returns the collected paths in a bundle extra named "bundle" under the key
            // "pictureClipPath", then closes this screen.
            ARouter.getInstance().build("/cfblinkme/activity/ThemePicSlideActivity").withBundle("bundle", bundle).navigation()
            finish()
        }
    }

    fun clipPicFailedToast() {
        // Posts to Main because the call comes from the IO export path, and a toast must be shown
        // on the UI thread.
        launch(Dispatchers.Main) {
            ContinueToast.getInstance()
                    .show(this@PictureSlideClipActivity, getString(R.string.clip_picture_failed), 0
            )
        }
    }

    override fun startObserve() {
    }
}
