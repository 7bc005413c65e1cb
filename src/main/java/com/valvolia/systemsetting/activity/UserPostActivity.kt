/*
 * Collects a feedback report and submits it to the account server: a category, details text of up
 * to 200 characters, an email or phone contact, an optional product name and up to four photos or
 * videos. Picked media become PicSend entries in bitmapListMedia. The fixed add tile mPicSend
 * stays at the end of that list until the limit is reached. Text watchers, category taps and media
 * changes call isPrepare, which re-reads the inputs and recolors the send button. onSend validates
 * the form, then sendFeedBackBeanToServer uploads photos, then videos, re-entering itself after
 * each success until the FeedBackBean is saved and the form is reset.
 */
package com.valvolia.systemsetting.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.storagedb.bean.accountbean.FeedBackBean
import com.valvolia.storagedb.bean.accountbean.PostRequestFilesMSG
import com.valvolia.storagedb.config.AccountSetting
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.systemsetting.R
import com.valvolia.systemsetting.adapter.SendPicAdapter
import com.valvolia.systemsetting.bean.PicSend
import com.valvolia.systemsetting.databinding.ActivityUserPostBinding
import com.valvolia.systemsetting.listener.AddUserPostClickListener
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.TipChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.ImgUtil
import com.valvolia.utilskit.TimeUtils
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.checkNetWork
import com.valvolia.utilskit.permission.PermissionUtils
import com.valvolia.utilskit.ui.CUtils
import com.valvolia.zbase.arch.BaseVMActivity
import com.project.imagepicker.ImagePickerUtils
import com.project.matisse.Matisse
import com.project.matisse.utils.PathUtils
import com.selteren.vcompress.VideoCompress
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Implements AddUserPostClickListener so the data-bound layout, wired through
 * binding.addUserPostClick in initView, can route category taps, product selection, back and send
 * into this activity.
 */
@ActivityTAG(tag = "p_feedback_add&&帮助与反馈")
@SuppressLint("SimpleDateFormat")
class UserPostActivity : BaseVMActivity(), AddUserPostClickListener {
    val TAG = "UserPostActivity"
    /**
     * The first access to binding inflates the layout and sets it as the content view. The
     * lifecycle owner lets the bound layout observe LiveData.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityUserPostBinding>(this, R.layout.activity_user_post)
            .apply {
                lifecycleOwner = this@UserPostActivity
            }
    }

    /**
     * After initSelected or any category click, exactly one of these four flags is true. Each
     * click handler sets its own flag, clears the other three and sets subject to the matching
     * AccountConstant value.
     */
    private var cbProductComplaints = true//产品投诉
    private var cbProductProblems = false//产品质量及使用问题
    private var cbAppExperience = false//应用体验及建议
    private var cbAppProblems = false//应用使用问题


    private var details //详情
            : String? = null
    private var emailOrTel: String? = null //邮箱、电话
    private var subject: String =
        AccountConstant.product_complaints_and_suggestions// 产品投诉建议(默认选中)

    private var date //时间
            : String? = null
    /**
     * Snapshot of the details text taken in beforeTextChanged. It is restored when a disallowed
     * character appears past position 190.
     */
    private var beforeText: String? = null

    /**
     * Stage markers read by sendFeedBackBeanToServer. onSend clears both before each submission,
     * and the upload callbacks set them so that the next pass skips a finished stage.
     */
    private var isSendPicSuccess = false
    private var isSendVideoSuccess = false

    /**
     * Holds the picked media, newest first, with the add tile mPicSend at the end while fewer than
     * four media exist. The adapter is given this same list, and the picker, delete and reset
     * paths all edit it in place.
     */
    var bitmapListMedia = ArrayList<PicSend>()
    var mSendPicAdapter = SendPicAdapter()
    lateinit var mPicSend: PicSend
    /**
     * Cap on the list size including the add tile. Once a new item pushes the size above 4, the
     * tile is removed, so four media are shown with no tile. For example, three media plus the
     * tile give size 4, which still allows a pick.
     */
    var pic_limit = 4//限制图片加视频的数量


    /**
     * Server URLs and original file names returned by the photo and video uploads. They are copied
     * into the FeedBackBean and cleared again by initUserPost.
     */
    var picPaths: String? = null
    var picNames: String? = null

    var videoPaths: String? = null
    var videoNames: String? = null

    /**
     * A single loading dialog shared by compression and submission. It is built on first use by
     * LoadDialogUtils and later reused by rewriting its tipTextView and calling show, which is why
     * callers test isInitialized first.
     */
    lateinit var mDialog: Dialog

    /**
     * Registers the permission launcher here because the Activity Result API requires registration
     * before the activity is started. requestPermissionAdapterAbove14 later launches it, and this
     * callback either opens the picker or shows the settings dialog.
     */
    override fun create(savedInstanceState: Bundle?) {
        // 生成actResultLauncher对象，通过registerForActivityResult函数注册一个ActivityResultContract协议，实制在Activity result的回调处理
        requestPermissions =
            registerForActivityResult<Array<String>, Map<String, Boolean>>(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result: Map<String, Boolean> ->
                var isAllGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                // On Android 14 and above only READ_MEDIA_VISUAL_USER_SELECTED is looked at: the
                // flag starts false there and only that grant sets it, so the picker opens only then.
                // Below 14, any denied entry leads to the settings dialog instead.
                val iterator: Iterator<Map.Entry<String, Boolean>> =
                    result.entries.iterator()
                while (iterator.hasNext()) {
                    val entry: Map.Entry<String, Boolean> = iterator.next()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        if (entry.key == Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) {//如果读取被选定的权限
                            if (entry.value) {
                                isAllGranted = true
                            }
                        }
                    } else {
                        if (!entry.value) {
                            isAllGranted = false
                        }
                    }
                }
                if (!isAllGranted) {
                    requestPermissionStorage()
                } else {
                    // Uses the same picker call and slide transition as the add tile in initData.
                    // The pick comes back through onActivityResult.
                    ImagePickerUtils.pickOneImageOrVideo(this@UserPostActivity)
                    overridePendingTransition(R.anim.left_to_right_from, R.anim.left_to_right_to)
                }
            }

        // Closes this screen whenever a REFRESH_TOKEN_FAILED event reaches this lifecycle-bound
        // observer.
        LiveEventBus.get("REFRESH_TOKEN_FAILED", String::class.java).observe(this) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    //选择图片
    val CHOOSE_PHOTO = 0
    /**
     * Acts only on RESULT_OK with request code 0x1A, and uses only the first selected Uri,
     * resolved to a file path. The work then runs on an IO coroutine while the loading dialog is
     * up. Videos are compressed before they are added. Photos are re-saved as JPEG copies, and
     * those copies are what get uploaded.
     */
    protected override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            // 图片/视频选择结果
            if (requestCode == 0x1A) {
                data ?: return
                val imagePartList: List<Uri>? = Matisse.obtainResult(data)
                val imagePath =
                    PathUtils.getPath(this@UserPostActivity, imagePartList?.get(0))
                // A path that cannot be resolved stops here with the choose_failed toast, before
                // any dialog is shown or any list change is made.
                if (imagePath == null) {
                    ContinueToast.getInstance().show(
                        this@UserPostActivity,
                        getString(R.string.choose_failed),
                        Toast.LENGTH_SHORT
                    )
                    return
                }
                // Reuses the existing dialog with the compressing text, or builds it with that
                // text on first use.
                if (::mDialog.isInitialized) {
                    mDialog.findViewById<TextView>(com.valvolia.uikit.R.id.tipTextView).text =
                        getString(R.string.compressing)
                    mDialog.show()
                } else {
                    mDialog =
                        LoadDialogUtils.createLoadingDialog(
                            this@UserPostActivity,
                            getString(R.string.compressing)
                        )
                }
                launch(Dispatchers.IO) {
                    val uri = Uri.parse(imagePath)
                    val mime = Utils.getFileTypeIsVideo(uri)
                    // A file counts as a video if Utils.getFileTypeIsVideo says so or the path
                    // ends in .mp4 or .MP4. A path ending in .Mp4 counts only if the helper
                    // detects it.
                    if (mime || imagePath.endsWith(".mp4") || imagePath.endsWith(".MP4")) {//如果是视频
                        Log.e(TAG, "onActivityResult: video")
                        // This size check includes the add tile. With three media and the tile,
                        // the size is 4 and the pick is accepted.
                        if (bitmapListMedia.size <= 4) {
                            // The compressed output goes to the other-cache directory, named by
                            // the current millisecond timestamp.
                            val videoFileName =
                                "${DirSetting.getOtherCacheDir()}${System.currentTimeMillis()}.mp4"
                            launch(Dispatchers.IO) {
                                VideoCompress.compressVideoLow(
                                    imagePath,
                                    videoFileName,
                                    object : VideoCompress.CompressListener {
                                        override fun onStart() {
                                            Log.e(TAG, "onStart: compressStart")
                                        }

                                        // After compression succeeds, a 50dp preview is taken from
                                        // the compressed file, rounded with a 2dp radius and saved
                                        // as a JPEG. path holds that thumbnail and videoPath holds
                                        // the video, and getListBody uploads videoPath for video
                                        // entries.
                                        override fun onSuccess() {
                                            Log.e(TAG, "onSuccess: compressSuccess")
                                            this@UserPostActivity.launch(Dispatchers.IO) {
                                                Log.e(TAG, "onSuccess: getRoundVideoPreview start")
                                                val videoBitmap =
                                                    Utils.getRoundVideoPreview(
                                                        this@UserPostActivity,
                                                        videoFileName,
                                                        CUtils.dip2px(50f),
                                                        CUtils.dip2px(50f)
                                                    )
                                                if (videoBitmap != null) {
                                                    Log.e(
                                                        TAG,
                                                        "onSuccess: getRoundVideoPreview success"
                                                    )
                                                    val roundBitmap =
                                                        ImgUtil.roundBitmapByShader(
                                                            videoBitmap,
                                                            videoBitmap.width,
                                                            videoBitmap.height,
                                                            CUtils.dip2px(2f)
                                                        )
                                                    Log.e(
                                                        TAG,
                                                        "onSuccess: roundBitmapByShader success"
                                                    )
                                                    val picSend = PicSend()
                                                    picSend.bitmap = roundBitmap
                                                    picSend.path =
                                                        ImgUtil.saveBitmap(
                                                            roundBitmap,
                                                            "${DirSetting.getOtherCacheDir()}${System.currentTimeMillis()}.jpg"
                                                        )
                                                    picSend.flag = 0
                                                    picSend.isVideo = true
                                                    picSend.videoPath = videoFileName
                                                    // Inserting at index 0 keeps the add tile last. For
                                                    // example, three media plus the tile plus this one
                                                    // give size 5, which exceeds pic_limit, so the tile
                                                    // is dropped and four media remain.
                                                    bitmapListMedia.add(0, picSend)
                                                    if (bitmapListMedia.size > pic_limit) {
                                                        bitmapListMedia.remove(mPicSend)
                                                    }
                                                    // Adapter updates and dialog closing are posted to
                                                    // the main thread because this code runs on an IO
                                                    // coroutine.
                                                    launch(Dispatchers.Main) {
                                                        mSendPicAdapter.setSendPicList(
                                                            bitmapListMedia
                                                        )
                                                        mSendPicAdapter.notifyDataSetChanged()
                                                        LoadDialogUtils.closeDialog(mDialog)
                                                    }
                                                } else {
                                                    // With no preview bitmap nothing is added to the
                                                    // list. The dialog is only closed.
                                                    launch(Dispatchers.Main) {
                                                        LoadDialogUtils.closeDialog(mDialog)
                                                    }
                                                }
                                            }
                                        }

                                        override fun onFail() {
                                            Log.e(TAG, "onFail: compressFail")
                                            LoadDialogUtils.closeDialog(mDialog)
                                        }

                                        // Shows the compressing text followed by the whole-number
                                        // percent. For example, 42.7 is shown as 42%.
                                        override fun onProgress(percent: Float) {
                                            val mProgress = percent.toInt()
                                            mDialog.findViewById<TextView>(com.valvolia.uikit.R.id.tipTextView).text =
                                                getString(R.string.compressing) + mProgress + "%"
                                        }
                                    })
                            }
                        } else {
                            launch(Dispatchers.Main) {
                                ContinueToast.getInstance().show(
                                    this@UserPostActivity,
                                    getString(R.string.tip_pic_limit),
                                    Toast.LENGTH_SHORT
                                )
                                LoadDialogUtils.closeDialog(mDialog)
                            }
                        }


                    } else {
                        if (bitmapListMedia.size <= 4) {
                            // The photo is decoded and re-saved as a JPEG in the cache directory.
                            // path points to that copy, not to the picked file.
                            val bitmapPic = ImgUtil.getBitmap(imagePath)
                            val picSend = PicSend()
                            picSend.bitmap = bitmapPic
                            picSend.path =
                                ImgUtil.saveBitmap(
                                    bitmapPic,
                                    DirSetting.getOtherCacheDir() + "${System.currentTimeMillis()}.jpg"
                                )//获取压缩后的图片path,用于发送到服务器
                            picSend.flag = 0
                            picSend.isVideo = false

                            // Follows the same insert-first and drop-the-tile rule as the video
                            // branch.
                            bitmapListMedia.add(0, picSend)
                            if (bitmapListMedia.size > pic_limit) {
                                bitmapListMedia.remove(mPicSend)
                            }
                            launch(Dispatchers.Main) {
                                mSendPicAdapter.setSendPicList(bitmapListMedia)
                                mSendPicAdapter.notifyDataSetChanged()
                                LoadDialogUtils.closeDialog(mDialog)
                            }
                        } else {
                            launch(Dispatchers.Main) {
                                ContinueToast.getInstance().show(
                                    this@UserPostActivity,
                                    getString(R.string.tip_pic_limit),
                                    Toast.LENGTH_SHORT
                                )
                                LoadDialogUtils.closeDialog(mDialog)
                            }
                        }
                    }
                    // isPrepare touches views, so it is posted to the main thread after the branch
                    // above has run.
                    launch(Dispatchers.Main) {
                        isPrepare()
                    }


                }
            }
        }
    }

    /**
     * Reads productName from a bundle under the productList extra, the same key that
     * associatedProductClick sends, and shows it as the product. The label text is later copied
     * into FeedBackBean.productName.
     */
    protected override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val p = intent.getBundleExtra("productList")
            if (p != null) {
                val productName = p.getString("productName")
                if (productName != null) binding.tvProblemProduct.text = productName
            }
        }
    }

    /**
     * Builds the add tile once. Flag 1 marks it as the picker trigger and keeps it out of uploads,
     * and its path is null. The list starts with only this tile in a horizontal RecyclerView.
     */
    private fun initData() {
        val bitmapDefault = BitmapFactory.decodeResource(
            resources,
            R.drawable.ic_add_page_feedback
        )
        mPicSend = PicSend()
        mPicSend.bitmap = bitmapDefault
        mPicSend.path = null
        mPicSend.flag = 1
        mPicSend.isVideo = false
        bitmapListMedia.add(mPicSend)
        binding.gvPicList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mSendPicAdapter.setSendPicList(bitmapListMedia)
        mSendPicAdapter.screenWidth = CUtils.getScreenWidth(this)
        binding.gvPicList.adapter = mSendPicAdapter
        mSendPicAdapter.setMOnItemOprationClickListener(object :
            SendPicAdapter.OnItemOperationClickListener {
            // Only the add tile (flag 1) reacts. A pick needs size at most pic_limit and the
            // storage permissions for the running API level; without them, requestPermissionDialog
            // explains and asks again. An out-of-range position is swallowed by the catch.
            override fun onItemClick(picSend: PicSend, position: Int) {
                try {
                    if (bitmapListMedia[position].flag == 1) {
                        if (bitmapListMedia.size <= pic_limit) {//照片数量上限
                            if (checkPermissionPhotoAndFile()) {
                                ImagePickerUtils.pickOneImageOrVideo(this@UserPostActivity)
                                overridePendingTransition(
                                    R.anim.left_to_right_from,
                                    R.anim.left_to_right_to
                                )
                            } else {
                                requestPermissionDialog()
                            }
                        } else {
                            ContinueToast.getInstance().show(
                                this@UserPostActivity,
                                getString(R.string.tip_pic_limit),
                                Toast.LENGTH_SHORT
                            )
                        }
                    }

                } catch (e: IndexOutOfBoundsException) {
                }
            }

            // After the item is removed, the add tile is appended again unless it is already last.
            // For example, deleting one of four media (tile absent) leaves three media and brings
            // the tile back. isPrepare then refreshes the send button before the adapter is
            // updated.
            override fun onItemDeleteClick(picSend: PicSend, postion: Int) {
                try {
                    bitmapListMedia.remove(picSend)
                    if (bitmapListMedia[bitmapListMedia.size - 1] != mPicSend)
                        bitmapListMedia.add(mPicSend)
                    isPrepare()
                    mSendPicAdapter.setSendPicList(bitmapListMedia)
                    mSendPicAdapter.notifyDataSetChanged()
                } catch (e: ArrayIndexOutOfBoundsException) {
                }
            }
        })
    }

    /**
     * Sets this activity as the layout's click handler and adds two text watchers. The contact
     * watcher only calls isPrepare. The details watcher also enforces the content rules and
     * updates the counter. Finally the default category is selected.
     */
    override fun initView() {
        binding.addUserPostClick = this
        binding.editEmailTel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                isPrepare()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        binding.editDetailes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Saved before every change so that onTextChanged can roll back to it.
                beforeText = binding.editDetailes.text.toString()
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Only characters from index 190 onward are checked. If any of them is an emoji,
                // or anything other than an ASCII letter, a digit or a CJK ideograph in the 4e00
                // to 9fa5 range, the whole edit reverts to beforeText. For example, a comma or a
                // space typed as the 192nd character restores the previous text.
                if (s != null && s.length > 190) {
                    val textStartSub = s?.subSequence(190, s.length).toString()
                    val emoji: Boolean = Utils.containsEmoji(textStartSub)
                    val p: Pattern =
                        Pattern.compile("[^a-zA-Z0-9\u4e00-\u9fa5]")
                    val m: Matcher = p.matcher(textStartSub)
                    if (emoji || m.find()) {
                        // setText re-enters this watcher with the restored text. The cursor is
                        // then moved to the end.
                        binding.editDetailes.setText(beforeText)
                        val editable: Editable = binding.editDetailes.text
                        val len: Int = editable.length

                        Selection.setSelection(editable, len)
                    } else if (s.length > 200) {
                        //输入EditText接受改变后的字符串
                        val editable: Editable? = binding.editDetailes.text
                        // Reached only when the text is over 200 characters and passes the
                        // character check. For example, pasting 230 letters keeps the first 200,
                        // shows a toast and puts the cursor at 200.
                        ContinueToast.getInstance().show(
                            this@UserPostActivity,
                            getString(R.string.input_can_not_more_than_200_chars),
                            Toast.LENGTH_SHORT
                        )
                        val inputText: String =
                            editable.toString().substring(0, 200)
                        binding.editDetailes.setText(inputText)
                        Selection.setSelection(binding.editDetailes.text, 200)

                    }
                }
                // The counter shows the current length over 200, for example 57/200.
                binding.tvTextLenght.text = binding.editDetailes.length().toString() + "/200"
                isPrepare()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        initSelected()
    }

    /**
     * Restores the default product-complaints category used at start and after a successful
     * submit. Unlike the click handlers, it does not call isPrepare.
     */
    fun initSelected() {
        cbProductComplaints = true//产品投诉
        cbProductProblems = false//产品质量及使用问题
        cbAppExperience = false//应用体验及建议
        cbAppProblems = false//应用使用问题
        binding.ivProductComplaints.setImageResource(R.drawable.icon_item_selecte)
        binding.ivProductProblems.setImageResource(R.drawable.icon_item_noselecte)
        binding.ivAppExperience.setImageResource(R.drawable.icon_item_noselecte)
        binding.ivAppProblems.setImageResource(R.drawable.icon_item_noselecte)
        subject = AccountConstant.product_complaints_and_suggestions
    }

    /**
     * Delegates to the private initData, which builds the add tile and the media list.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initData()
    }

    /**
     * The system back press and the layout's back action both just finish, without asking about
     * unsent input.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onBack() {
        finish()
    }

    /**
     * Does nothing if this category is already selected. Otherwise it makes it the only selected
     * category, updates all four icons and subject, and refreshes the send button. The three
     * handlers below follow the same pattern for their own categories.
     */
    override fun productComplaintsClick() {
        if (!cbProductComplaints) {
            cbProductComplaints = true//产品投诉
            cbProductProblems = false//产品质量及使用问题
            cbAppExperience = false//应用体验及建议
            cbAppProblems = false//应用使用问题
            binding.ivProductComplaints.setImageResource(R.drawable.icon_item_selecte)
            binding.ivProductProblems.setImageResource(R.drawable.icon_item_noselecte)
            binding.ivAppExperience.setImageResource(R.drawable.icon_item_noselecte)
            binding.ivAppProblems.setImageResource(R.drawable.icon_item_noselecte)
            subject = AccountConstant.product_complaints_and_suggestions
            isPrepare()
        }
    }

    override fun productProblemsClick() {
        if (!cbProductProblems) {
            cbProductProblems = true//产品质量及使用问题
            cbProductComplaints = false//产品投诉
            cbAppExperience = false//应用体验及建议
            cbAppProblems = false//应用使用问题
            binding.ivProductComplaints.setImageResource(R.drawable.icon_item_noselecte)
            binding.ivProductProblems.setImageResource(R.drawable.icon_item_selecte)
            binding.ivAppExperience.setImageResource(R.drawable.icon_item_noselecte)
            binding.ivAppProblems.setImageResource(R.drawable.icon_item_noselecte)
            subject = AccountConstant.product_quality_use_problems
            isPrepare()
        }
    }

    override fun appExperienceClick() {
        if (!cbAppExperience) {
            cbAppExperience = true//应用体验及建议
            cbProductComplaints = false//产品投诉
            cbProductProblems = false//产品质量及使用问题
            cbAppProblems = false//应用使用问题
            binding.ivProductComplaints.setImageResource(R.drawable.icon_item_noselecte)
            binding.ivProductProblems.setImageResource(R.drawable.icon_item_noselecte)
            binding.ivAppExperience.setImageResource(R.drawable.icon_item_selecte)
            binding.ivAppProblems.setImageResource(R.drawable.icon_item_noselecte)
            subject = AccountConstant.app_experience_and_suggestions
            isPrepare()
        }
    }

    override fun appProblemsClick() {
        if (!cbAppProblems) {
            cbAppProblems = true//应用使用问题
            cbProductComplaints = false//产品投诉
            cbProductProblems = false//产品质量及使用问题
            cbAppExperience = false//应用体验及建议
            binding.ivProductComplaints.setImageResource(R.drawable.icon_item_noselecte)
            binding.ivProductProblems.setImageResource(R.drawable.icon_item_noselecte)
            binding.ivAppExperience.setImageResource(R.drawable.icon_item_noselecte)
            binding.ivAppProblems.setImageResource(R.drawable.icon_item_selecte)
            subject = AccountConstant.app_usage_problems
            isPrepare()
        }
    }

    /**
     * Routes to the product list with productListType set to productListFeedback only when
     * SystemSetting.isSystemSettingModule is true. Otherwise it shows a toast and nothing else.
     */
    override fun associatedProductClick() {
        if (SystemSetting.isSystemSettingModule()) {
            val bundle = Bundle()
            bundle.putString("productListType", "productListFeedback")
            ARouter.getInstance().build("/app/activity/ProductListActivity")
                .withBundle("productList", bundle).navigation()
        } else {
            ContinueToast.getInstance().show(this, "选择产品", Toast.LENGTH_SHORT)
        }
    }

    /**
     * The checks run in order, and the first failure shows its toast: no category, then no text
     * while size at most 1 means only the add tile is in the list, then an empty contact, then the
     * contact format. When all pass, it rechecks isPrepare, requires a network connection, clears
     * both upload markers and starts the staged upload.
     */
    override fun onSend() {
        date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
        if (!cbProductComplaints && !cbProductProblems && !cbAppExperience && !cbAppProblems) {
            Utils.showToast(getString(R.string.tx_post_type))
            return
        }
        when {
            subject == null -> {
                Utils.showToast(getString(R.string.tx_post_type))
            }
            isInputEmpty(details) && bitmapListMedia.size <= 1 -> {
                Utils.showToast(getString(R.string.tx_post_input))
            }
            // emailOrTel is filled only by isPrepare. TextUtils.isEmpty treats null as empty, so a
            // contact that was never read also lands here.
            TextUtils.isEmpty(emailOrTel) -> {
                Utils.showToast(getString(R.string.tx_post_contact_email_tel))
            }
            // A contact containing @ must pass Utils.isEmail, and anything else must pass
            // Utils.isPhone. For example, abc is judged as a phone number and fails.
            emailOrTel!!.contains("@") && !Utils.isEmail(emailOrTel) -> {
                Utils.showToast(getString(R.string.tx_post_contact_email_isok))
            }
            !emailOrTel!!.contains("@") && !Utils.isPhone(emailOrTel) ->
                Utils.showToast(getString(R.string.tx_post_contact_phone_num_isok))
            else -> {
                if (!isPrepare()) return
                if (!checkNetWork(this)) {
                    ContinueToast.getInstance().show(
                        this,
                        getString(R.string.net_disconnected),
                        Toast.LENGTH_SHORT
                    )
                    return
                }
                isSendPicSuccess = false
                isSendVideoSuccess = false
                sendFeedBackBeanToServer()
            }

        }
    }

    /**
     * Only space, tab, CR and LF count as blank. For example, a string of spaces and newlines is
     * empty, while a string holding a full-width space or any letter is not.
     */
    fun isInputEmpty(input: String?): Boolean {
        if (input == "" || input == null) return true
        for (i in 0 until input.length) {
            val c = input[i]
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false
            }
        }
        return true
    }

    /**
     * Copies both text fields into details and emailOrTel, so those fields are only as current as
     * the last call. The button gets bg_submit_ok only when the contact is non-empty and details
     * has a non-blank character; media alone do not enable it.
     */
    fun isPrepare(): Boolean {
        details = binding.editDetailes.text.toString()
        emailOrTel = binding.editEmailTel.text.toString()
        val isOk = !TextUtils.isEmpty(emailOrTel) && !isInputEmpty(details) && subject != null
        if (isOk) binding.tvSend.setBackgroundResource(R.drawable.bg_submit_ok) else binding.tvSend.setBackgroundResource(
            R.drawable.bg_submit_no
        )
        return isOk
    }


    /**
     * Builds one multipart part per existing file, all under the form field files. It uses
     * videoPath for videos and the saved JPEG path for everything else. Missing files are skipped,
     * so the result can be shorter than the input or empty, but it is never null.
     */
    private fun getListBody(listSend: List<PicSend>): List<MultipartBody.Part>? {
        val listMultipartBody = ArrayList<MultipartBody.Part>()
        for (picSend in listSend) {
            var file: File
            if (picSend.isVideo) {
                file = File(picSend.videoPath)
            } else {
                file = File(picSend.path)
            }
            if (file.exists()) {
                val requestFile = RequestBody.create(
                    "multipart/form-data".toMediaTypeOrNull(), file
                )
                val body = MultipartBody.Part.createFormData("files", file.name, requestFile)
                listMultipartBody.add(body)
            }
        }
        Log.e(TAG, "getListBody: ${listMultipartBody.size}")
        return listMultipartBody
    }

    /**
     * Uploads the photo parts with the current token. On success it stores the returned urls and
     * oldFileNames, marks the photo stage done and re-enters sendFeedBackBeanToServer for the next
     * stage. Errors only close the dialog, and a successful token refresh resends the same list.
     */
    fun sendPicToServer(bitmapListPic: List<PicSend>) {
        Log.e(TAG, "sendPicToServer: ")
        AppRetrofit.getAccountMSGRequest().getUploadsCall(
            AccountSetting.getToken(),
            getListBody(bitmapListPic)!!
        ).enqueue(object : MyRetrofitCallback<PostRequestFilesMSG>(this@UserPostActivity) {

            override fun onSuccess(data: PostRequestFilesMSG?) {
                picPaths = data?.urls
                picNames = data?.oldFileNames
                isSendPicSuccess = true
                sendFeedBackBeanToServer()

            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                LoadDialogUtils.closeDialog(mDialog)
            }

            override fun onFailed(t: Throwable) {
                LoadDialogUtils.closeDialog(mDialog)
            }

            override fun refreshTokenSuccess(isSuccess: Boolean) {
                super.refreshTokenSuccess(isSuccess)
                if (isSuccess)
                    sendPicToServer(bitmapListPic)
            }
        })

    }

    /**
     * Works like sendPicToServer for the video entries, storing the results in videoPaths and
     * videoNames and setting isSendVideoSuccess.
     */
    fun sendVideoToServer(bitmapListVideo: List<PicSend>) {
        Log.e(TAG, "sendVideoToServer: ")
        AppRetrofit.getAccountMSGRequest().getUploadsCall(
            AccountSetting.getToken(),
            getListBody(bitmapListVideo)!!
        ).enqueue(object : MyRetrofitCallback<PostRequestFilesMSG>(this@UserPostActivity) {

            override fun onSuccess(data: PostRequestFilesMSG?) {
                videoPaths = data?.urls
                videoNames = data?.oldFileNames
                isSendVideoSuccess = true
                sendFeedBackBeanToServer()

            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                LoadDialogUtils.closeDialog(mDialog)
            }

            override fun onFailed(t: Throwable) {
                LoadDialogUtils.closeDialog(mDialog)
            }

            override fun refreshTokenSuccess(isSuccess: Boolean) {
                super.refreshTokenSuccess(isSuccess)
                if (isSuccess)
                    sendVideoToServer(bitmapListVideo)
            }
        })

    }

    /**
     * Re-splits bitmapListMedia on every call into videos and photos, skipping the add tile by its
     * flag 1, then runs the first unfinished stage. For example, with two photos and one video,
     * the first call uploads the photos. That success calls back here to upload the video, and the
     * next success builds and saves the bean.
     */
    fun sendFeedBackBeanToServer() {
        if (::mDialog.isInitialized) {
            mDialog.findViewById<TextView>(com.valvolia.uikit.R.id.tipTextView).text =
                getString(R.string.loading)
            mDialog.show()
        } else {
            mDialog =
                LoadDialogUtils.createLoadingDialog(this@UserPostActivity, getString(R.string.loading))
        }
        val bitmapListPic = ArrayList<PicSend>()
        val bitmapListVideo = ArrayList<PicSend>()

        for (picSend in bitmapListMedia) {
            if (picSend.isVideo) {
                bitmapListVideo.add(picSend)
                continue
            }
            if (picSend.flag != 1) {
                bitmapListPic.add(picSend)
            }
        }

        if (bitmapListPic.size > 0 && !isSendPicSuccess) {
            sendPicToServer(bitmapListPic)
        } else if (bitmapListVideo.size > 0 && !isSendVideoSuccess) {
            sendVideoToServer(bitmapListVideo)
        } else {
            // Filled from device info, the product label, the current category and text, and
            // whatever upload URLs were stored. The mobile model fills both deviceName and
            // modelName.
            val feedBackBean = FeedBackBean()
            feedBackBean.consumerName = AccountSetting.getConsumerName()
            feedBackBean.appName = AccountConstant.APP_NAME
            feedBackBean.appVersion = "V" + Utils.getVersionName(this)
            feedBackBean.deviceName = Utils.getMobileModel(this)
            feedBackBean.systemVersion = Utils.getMobileSDK(this)
            feedBackBean.modelName = Utils.getMobileModel(this)
            feedBackBean.productName = binding.tvProblemProduct.text.toString()
            feedBackBean.feedbackTime = TimeUtils.getCurTimeString()
            feedBackBean.setFeedbackTypeStr(subject)
            feedBackBean.feedbackContent = details
            feedBackBean.imgFile = picPaths
            feedBackBean.imgName = picNames
            feedBackBean.videoFile = videoPaths
            feedBackBean.videoName = videoNames
            // The same @ test used in onSend decides whether the contact is sent as email or as
            // phone.
            if (emailOrTel!!.contains("@")) {
                feedBackBean.email = emailOrTel
            } else {
                feedBackBean.phone = emailOrTel
            }
            getSaveFeedbackCall(feedBackBean)
        }

    }

    /**
     * Saves the report. On success it works on the UI thread: it closes the dialog, resets the
     * form and posts USER_FEEDBACK_SHOULD_REFRESH across processes with a null payload. Errors
     * only close the dialog, and a successful token refresh resends the same bean.
     */
    fun getSaveFeedbackCall(feedBackBean: FeedBackBean) {
        AppRetrofit.getAccountMSGRequest().getSaveFeedbackCall(
            AccountSetting.getToken(),
            feedBackBean
        ).enqueue(object : MyRetrofitCallback<Any>(this@UserPostActivity) {

            override fun onSuccess(data: Any?) {
                runOnUiThread {
                    LoadDialogUtils.closeDialog(mDialog)
                    initUserPost()
                    LiveEventBus.get<Any?>("USER_FEEDBACK_SHOULD_REFRESH").postAcrossProcess(null)
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                LoadDialogUtils.closeDialog(mDialog)
            }

            override fun onFailed(t: Throwable) {
                LoadDialogUtils.closeDialog(mDialog)
            }

            override fun refreshTokenSuccess(isSuccess: Boolean) {
                super.refreshTokenSuccess(isSuccess)
                if (isSuccess) {
                    getSaveFeedbackCall(feedBackBean)
                }
            }
        })
    }

    /**
     * Returns the form to its starting state: the default category, empty fields, the grey send
     * button and a media list holding only the add tile. Clearing the texts fires the watchers,
     * which run isPrepare again.
     */
    fun initUserPost() {
        binding.tvSend.setBackgroundResource(R.drawable.bg_submit_no)
        initSelected()
        binding.editDetailes.setText("")
        binding.editEmailTel.setText("")
        emailOrTel = null
        // 清除上次上传的文件信息,避免带入下一次反馈
        picPaths = null
        picNames = null
        videoPaths = null
        videoNames = null
        bitmapListMedia.clear()
        bitmapListMedia.add(mPicSend)
        mSendPicAdapter.setSendPicList(bitmapListMedia)
        mSendPicAdapter.notifyDataSetChanged()
    }

    /**
     * Assigned in create. The safe calls skip launching while it is still null.
     */
    var requestPermissions: ActivityResultLauncher<Array<String>>? = null
    /**
     * Requests the media permissions for the running API level: images, video and user-selected
     * access on Android 14 and above, images and video on 13, and external storage read below
     * that. The results go to the callback registered in create.
     */
    fun requestPermissionAdapterAbove14() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestPermissions?.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions?.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            )

        } else {
            requestPermissions?.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        }
    }

    /**
     * Shown when the system request comes back refused. Confirm opens this app's settings page,
     * and cancel does nothing.
     */
    fun requestPermissionStorage() {
        val dialog = TipChooseDialog(
            this,
            getString(R.string.permission_grant),
            getString(R.string.choose_picture_and_video_permission_needed),
            getString(R.string.dialog_cancel),
            getString(R.string.setting)
        )
        dialog.show()
        dialog.setEvent(object : TipDialog.Event {
            override fun onConfirm(v: View) {
                PermissionUtils.toAppSetting(this@UserPostActivity)
            }

            override fun onCancel(v: View) {
            }

        })
    }

    /**
     * With no argument, checks the same per-version set that requestPermissionAdapterAbove14
     * requests. It returns true only when PermissionUtils reports all of them granted. A non-null
     * array is checked instead of that set.
     */
    fun checkPermissionPhotoAndFile(needPermissions: Array<String>? = null): Boolean {
        var isAllGranted = true
        if (needPermissions == null) {
            isAllGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                PermissionUtils.checkPermissionAllGranted(
                    this, arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionUtils.checkPermissionAllGranted(
                    this, arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                )

            } else {
                PermissionUtils.checkPermissionAllGranted(
                    this, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
            }
        } else {
            isAllGranted = PermissionUtils.checkPermissionAllGranted(this, needPermissions)
        }
        return isAllGranted
    }


    /**
     * Counts how many of the permissions listed by PermissionUtils.checkMorePermissions are still
     * not granted according to ContextCompat. canGoToSetting is true only when that count equals
     * the whole per-version set. On confirm, Android 14 and above with the whole set denied opens
     * app settings; every other case relaunches the system request.
     */
    fun requestPermissionDialog() {
        var deniedSum = 0
        var deniedPermission = listOf<String>()
        var canGoToSetting = true
        deniedPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PermissionUtils.checkMorePermissions(
                this, arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            ).toList()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.checkMorePermissions(
                this, arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            ).toList()
        } else {
            PermissionUtils.checkMorePermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ).toList()
        }
        for (permission in deniedPermission) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                deniedSum++
            }
        }
        // For example, on Android 13 with only READ_MEDIA_VIDEO denied, the count is 1 rather than
        // 2, so canGoToSetting is false.
        canGoToSetting = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            deniedSum == 3
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            deniedSum == 2
        } else {
            deniedSum == 1
        }
        val dialog = TipChooseDialog(
            this,
            getString(R.string.permission_grant),
            getString(R.string.choose_picture_and_video_permission_needed),
            getString(R.string.dialog_cancel),
            getString(R.string.forward)
        )
        dialog.show()
        dialog.setEvent(object : TipDialog.Event {
            override fun onConfirm(v: View) {
                if (canGoToSetting) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        PermissionUtils.toAppSetting(this@UserPostActivity)
                    } else {
                        requestPermissionAdapterAbove14()
                    }
                } else {
                    requestPermissionAdapterAbove14()
                }
            }

            override fun onCancel(v: View) {
            }

        })
    }


    /**
     * No observers are added here. The only bus subscription is made in create.
     */
    override fun startObserve() {

    }
}
