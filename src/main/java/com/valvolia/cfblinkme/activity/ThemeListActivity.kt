/*
 * Shows the theme grid and lets the user open, rename or delete themes. onStart rebuilds themeList
 * on every start, in this order: add-custom entries, database themes, then built-in themes. It
 * hands the same list instance to ThemeListAdapter, whose click, delete and edit callbacks index
 * into it by position. onResume runs a chain on an IO coroutine that caches the default images of
 * the follow and care slide themes and collects their paths, which the click handler waits for
 * before it opens the slide editor. A rename is held in currentEditPosition and currentEditName
 * until the edit/complete button commits it, and LiveEventBus events close the screen.
 */
package com.valvolia.cfblinkme.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfblinkme.R
import com.valvolia.cfblinkme.adapter.ThemeListAdapter
import com.valvolia.cfblinkme.bean.BlinkMeThemeBean
import com.valvolia.cfblinkme.databinding.ActivityThemeListBinding
import com.valvolia.cfblinkme.db.BlinkMeThemeDBUtils
import com.valvolia.cfdevice.utils.DeviceGetAttrsUtils
import com.valvolia.datacollection.ActivityTAG
import com.valvolia.datacollection.TrackAppViewClickUtils
import com.valvolia.device.DeviceManager
import com.valvolia.storagedb.config.DirSetting
import com.valvolia.storagedb.config.ThemeSetting
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.ImgUtil
import com.valvolia.utilskit.util.KeyboardUtils
import com.valvolia.utilskit.ui.CUtils
import com.valvolia.zbase.arch.BaseVMActivity
import com.selteren.imagequant.Imagequant
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ActivityTAG(tag = "p_blinkMe_themeManage&&BlinkMe-主题管理")
class ThemeListActivity : BaseVMActivity() {
    private val TAG = "ThemeListActivity"
    /**
     * The first read of binding calls setContentView with activity_theme_list. Setting
     * lifecycleOwner lets data-bound views observe this activity.
     */
    private val binding: ActivityThemeListBinding by lazy {
        DataBindingUtil.setContentView<ActivityThemeListBinding>(this, R.layout.activity_theme_list).apply {
            lifecycleOwner = this@ThemeListActivity
        }
    }
    /**
     * Its blinkMeThemeList is the same object as themeList, assigned in onStart, so positions
     * reported back by the adapter are indexes into themeList.
     */
    var themeListAdapter: ThemeListAdapter = ThemeListAdapter()
    /**
     * Cleared and refilled on every onStart. Entries edited in place, such as a renamed themeName,
     * show up in the adapter without another assignment.
     */
    var themeList: MutableList<BlinkMeThemeBean> = ArrayList()
    /**
     * Set by onThemeEdit and read when the complete button is pressed. When null, pressing
     * complete leaves edit mode without saving anything.
     */
    private var currentEditPosition: Int? = null
    private var currentEditName: String? = null
    /**
     * Set to true when the last committed name clashed with an existing one, and to false when a
     * rename is accepted.
     */
    private var hasSameThemeName = false
    /**
     * Only registers the LiveEventBus observers. The list and views are set up in onStart and
     * initView.
     */
    override fun create(savedInstanceState: Bundle?) {
        initLiveEvents()
    }

    override fun onResume() {
        super.onResume()
        launch(Dispatchers.IO) {
            // This runs on an IO coroutine on every resume. The follow chain ends by starting the
            // care chain. The images are cached off the main thread, one chain at a time, and
            // both path lists are updated on Main, where the click handlers read them.
            synchronized(followPicSlidePaths) { addFollowSlideImage() }
        }
    }
    /**
     * The clear is posted to the main thread before the chain posts any add, and main-thread tasks
     * run in posting order, so the clear lands first. Reached only when the follow chain passes
     * tag 3.
     */
    private fun addCareSlideImage(){
        runOnUiThread { if (carePicSlidePaths.size > 0) {
            carePicSlidePaths.clear()
        } }
        saveCareImage(1)
    }
    /**
     * Resets the follow paths and starts the follow chain at tag 1. The chain calls
     * addCareSlideImage itself when it finishes, so both lists are refilled on each resume.
     */
    private fun addFollowSlideImage(){
        runOnUiThread { if (followPicSlidePaths.size > 0) {
            followPicSlidePaths.clear()
        } }
        saveFollowImage(1)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // Back only finishes the activity, because onBackPressed is overridden below.
        binding.ivBack.setOnClickListener {
            TrackAppViewClickUtils.saveClickMsgToDB("55_back_click@@BlinkMe-主题管理-返回")
            onBackPressed()
        }
        // One button with two roles, chosen by the adapter's isCustomEditing. In edit mode it
        // commits the pending rename and leaves edit mode. Otherwise it enters edit mode and
        // restyles itself as complete.
        binding.tvEditComplete.setOnClickListener {
            if (themeListAdapter.isCustomEditing) {
                TrackAppViewClickUtils.saveClickMsgToDB("55_cancel_click@@BlinkMe-主题管理-取消")
                // With no pending rename, control falls through to the reset below, so pressing
                // complete without typing just leaves edit mode.
                if(currentEditPosition!=null&&currentEditName!=null){
                    // Returns early and keeps edit mode and the pending values, so the user can
                    // fix the name and press complete again.
                    if(currentEditName!!.isEmpty()){
                        runOnUiThread { ContinueToast.getInstance().show(this,getString(R.string.the_theme_name_cannot_be_empty),Toast.LENGTH_SHORT)}
                        return@setOnClickListener
                    }
                    Log.e("BlinkMeThemeDBUtils","currentEditPosition:"+currentEditPosition)
                    Log.e("BlinkMeThemeDBUtils","currentEditName:"+currentEditName)
                    Log.e("BlinkMeThemeDBUtils","current theme:"+Gson().toJson(themeList[currentEditPosition!!]))
                    // The follow (-2) and care (-3) slide themes are not database rows. Their
                    // renamed bean is stored as JSON in ThemeSetting, which addSystemTheme reads
                    // back, and they skip the duplicate-name check.
                    if (themeList[currentEditPosition!!].systemThemePosition == -2) {
                        hasSameThemeName = false
                        themeList[currentEditPosition!!].themeName = currentEditName!!
                        ThemeSetting.followMe =  Gson().toJson(themeList[currentEditPosition!!])
                    }else if (themeList[currentEditPosition!!].systemThemePosition == -3) {
                        hasSameThemeName = false
                        themeList[currentEditPosition!!].themeName = currentEditName!!
                        ThemeSetting.care = Gson().toJson(themeList[currentEditPosition!!])
                    } else if (BlinkMeThemeDBUtils.queryBlinkMeThemeNameHasSame(themeList[currentEditPosition!!].id, currentEditName!!)||checkThemeNameTheSameSystemTheme(currentEditName!!)) {
                        hasSameThemeName = true
                        runOnUiThread { ContinueToast.getInstance().show(this,getString(R.string.the_theme_name_has_saved_input_again),Toast.LENGTH_SHORT)}
                        return@setOnClickListener
                    }else{
                        Log.e("afterTextChanged111","afterTextChanged editName:"+currentEditName+"!!")
                        hasSameThemeName = false
                        themeList[currentEditPosition!!].themeName = currentEditName!!
                        // themeList was already changed in place above, so the grid keeps the new
                        // name, and the database row is updated to match.
                        BlinkMeThemeDBUtils.updateBlinkMeThemeBean(themeList[currentEditPosition!!])
                    }
                }
                // The pending values are cleared before leaving edit mode, so a later complete
                // press cannot reapply an old rename.
                currentEditPosition = null
                currentEditName = null
                changeEditLayout()
                KeyboardUtils.hideSoftInput(this)
            } else {
                TrackAppViewClickUtils.saveClickMsgToDB("55_edit_click@@BlinkMe-主题管理-编辑")
                // The second argument is chosen by the same device check and uses the same values
                // (11 or 10) as the button-visibility threshold in onStart and onConfirm.
                if(DeviceGetAttrsUtils.checkHaveSlideThemeAbove122()){
                    themeListAdapter.setIsCustomEditing(true, 11)
                }else{
                    themeListAdapter.setIsCustomEditing(true, 10)
                }
                binding.tvEditComplete.setText(R.string.complete)
                binding.tvEditComplete.setTextColor(Color.WHITE)
                binding.tvEditComplete.setBackgroundResource(R.drawable.bg_gray_34_13)
            }
        }
    }
    /**
     * Leaves edit mode and restores the edit button's black-on-white look. This is the same
     * styling that onStart applies when not editing.
     */
    private fun changeEditLayout() {
        if(DeviceGetAttrsUtils.checkHaveSlideThemeAbove122()){
            themeListAdapter.setIsCustomEditing(false, 11)
        }else{
            themeListAdapter.setIsCustomEditing(false, 10)
        }
        binding.tvEditComplete.setText(R.string.edit)
        binding.tvEditComplete.setTextColor(Color.BLACK)
        binding.tvEditComplete.setBackgroundResource(R.drawable.bg_white_13)
    }

    /**
     * The list is rebuilt on every start, so returning from a theme editor shows database changes.
     * super.onStart runs last, after the adapter and views are set up.
     */
    override fun onStart() {
        themeList.clear()
        addAddCustomTheme()
        // Devices that pass checkHaveSlideThemeAbove122 list all stored themes. Other devices use
        // a separate query. A null result adds nothing.
        val themeBeans: List<BlinkMeThemeBean>? = if(DeviceGetAttrsUtils.checkHaveSlideThemeAbove122()){
            BlinkMeThemeDBUtils.getAllBlinkMeThemeBean()
        }else{
            BlinkMeThemeDBUtils.getWallPaperBlinkMeThemeBean()
        }
        themeBeans?.let { themeList.addAll(it) }
        addSystemTheme()
        // The adapter gets the screen width minus 20dp. For example, 1080px at density 3 gives
        // 1080 - 60 = 1020.
        themeListAdapter.parentWidth = CUtils.getScreenWidth(this) - CUtils.dip2px(20f)
        themeListAdapter.blinkMeThemeList = themeList
        // A new listener object replaces the previous one on each onStart. It captures themeList,
        // which is the same instance across restarts.
        themeListAdapter.onThemeClickListener = (object : ThemeListAdapter.OnThemeClickListener {
            override fun onThemeClick(position: Int) {
                Log.e(TAG,"onThemeClick: ")
                // Only tracks the click. Themes 0 and -1 log their own event, and other values log
                // nothing.
                when(themeList[position].themeTypePosition){
                    0-> {
                        TrackAppViewClickUtils.saveClickMsgToDB("55_custom_click@@BlinkMe-主题管理-自定义图片")
                    }
                    -1-> {
                        TrackAppViewClickUtils.saveClickMsgToDB("55_custom_click@@BlinkMe-主题管理-自定义幻灯片")
                    }
                }
                // In edit mode a tap only does the tracking above and opens nothing.
                if (!themeListAdapter.isCustomEditing) {
                    // Paths already cached for the follow or care theme replace the bean's stored
                    // picture list before it is serialized into the bundle.
                    if(followPicSlidePaths.size>0&&themeList[position].systemThemePosition==-2){
                        themeList[position].themePicturePathList =Gson().toJson(followPicSlidePaths)
                    }
                    if(carePicSlidePaths.size>0&&themeList[position].systemThemePosition==-3){
                        themeList[position].themePicturePathList =Gson().toJson(carePicSlidePaths)
                    }
                    val bundle = Bundle()
                    // The target screen gets the whole bean as JSON under the key
                    // blinkMeThemeBean, inside a bundle named bundle.
                    bundle.putString("blinkMeThemeBean",Gson().toJson(themeList[position]))
                    // customThemeType 1 opens ThemeChooseActivity. Every other type ends in
                    // ThemePicSlideActivity.
                    if (themeList[position].customThemeType==1){
                        ARouter.getInstance().build("/cfblinkme/activity/ThemeChooseActivity")
                            .withBundle("bundle",bundle)
                            .navigation()
                        return//自定义背景图片
                    }
                    when (themeList[position].systemThemePosition) {
                        -3 -> {
                            launch(Dispatchers.Main){
                                // The care chain adds at most four paths, so four means caching is
                                // done and it navigates at once. Otherwise a loading dialog waits
                                // 3s, plus another 3s if the list is still short, so at most 6s.
                                // It then navigates with whatever paths exist. For example, with 2
                                // paths after 3s it waits again, and if it has 3 by then it opens
                                // with those 3.
                                if(carePicSlidePaths.size == 4){
                                    ARouter.getInstance().build("/cfblinkme/activity/ThemePicSlideActivity")
                                        .withBundle("bundle",bundle)
                                        .navigation()
                                    return@launch
                                }
                                showBaseLoadingDialog()
                                delay(3000L)
                                if(carePicSlidePaths.size != 4){
                                    delay(3000L)
                                }
                                dismissBaseLoadingDialog()
                                // With no cached paths, the bean keeps its own stored picture
                                // list.
                                if(carePicSlidePaths.size>0){
                                    themeList[position].themePicturePathList =Gson().toJson(carePicSlidePaths)
                                }
                                // Serialized again because the bean may have received new paths
                                // during the wait.
                                bundle.putString("blinkMeThemeBean",Gson().toJson(themeList[position]))
                                ARouter.getInstance().build("/cfblinkme/activity/ThemePicSlideActivity")
                                    .withBundle("bundle",bundle)
                                    .navigation()
                            }
                        }
                        -2 -> {
                            launch(Dispatchers.Main){
                                // Same wait as the care branch, but the follow chain is complete
                                // at three paths.
                                if(followPicSlidePaths.size == 3){
                                    ARouter.getInstance().build("/cfblinkme/activity/ThemePicSlideActivity")
                                        .withBundle("bundle",bundle)
                                        .navigation()
                                    return@launch
                                }
                                showBaseLoadingDialog()
                                delay(3000L)
                                if(followPicSlidePaths.size != 3){
                                    delay(3000L)
                                }
                                dismissBaseLoadingDialog()
                                if(followPicSlidePaths.size>0){
                                    themeList[position].themePicturePathList =Gson().toJson(followPicSlidePaths)
                                }
                                bundle.putString("blinkMeThemeBean",Gson().toJson(themeList[position]))
                                ARouter.getInstance().build("/cfblinkme/activity/ThemePicSlideActivity")
                                    .withBundle("bundle",bundle)
                                    .navigation()
                            }
                        }
                        else -> ARouter.getInstance().build("/cfblinkme/activity/ThemePicSlideActivity")
                            .withBundle("bundle",bundle)
                            .navigation()
                    }
                }
            }

            override fun onThemeDelete(position: Int) {
                // Deletion happens only after the user confirms in TipDialog. Cancel is a no-op.
                TipDialog(
                    this@ThemeListActivity,
                    getString(R.string.delete_blink_me_theme),
                    getString(R.string.you_sure_to_delete_this_theme),
                    getString(R.string.dialog_cancel),
                    getString(R.string.dialog_ok)
                ).apply {
                    show()
                    setEvent(object : TipDialog.Event {
                        override fun onConfirm(view: View) {
                            // The row is removed from the database first, then the adapter is told
                            // to drop the item at the same position.
                            BlinkMeThemeDBUtils.deleteBlinkMeThemeBean(themeList[position])
                            themeListAdapter.deleteTheme(themeList[position], position)
                            val haveSlideThemeAbove122 = DeviceGetAttrsUtils.checkHaveSlideThemeAbove122()
                            if(haveSlideThemeAbove122){
                                // The edit button is shown only while the list is longer than the
                                // threshold. Edit mode stays on only while the button is visible,
                                // so the user is never left editing with no button to leave.
                                this@ThemeListActivity.binding.tvEditComplete.visibility = if (themeList.size > 11) View.VISIBLE else View.GONE
                                themeListAdapter.setIsCustomEditing(this@ThemeListActivity.binding.tvEditComplete.visibility==View.VISIBLE,11)
                            }else{
                                this@ThemeListActivity.binding.tvEditComplete.visibility = if (themeList.size > 10) View.VISIBLE else View.GONE
                                themeListAdapter.setIsCustomEditing(this@ThemeListActivity.binding.tvEditComplete.visibility==View.VISIBLE,10)
                            }
                        }

                        override fun onCancel(view: View) {
                        }
                    })

                }
            }

            // Only records the latest name and position. Nothing is saved until complete is
            // pressed, and the last call before that wins.
            override fun onThemeEdit(position: Int, editName: String): Boolean {
                currentEditPosition = position
                currentEditName = editName
                return true
            }
        })
        // The grid has three columns.
        binding.rvThemeList.layoutManager = GridLayoutManager(this, 3)
        binding.rvThemeList.adapter = themeListAdapter
        (binding.rvThemeList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Same threshold as after a delete, so the edit button appears only when the list is
        // longer than 11 (or 10) entries.
        val isHaveSlideThemeAbove122 = DeviceGetAttrsUtils.checkHaveSlideThemeAbove122()
        if(isHaveSlideThemeAbove122){
            binding.tvEditComplete.visibility = if (themeList.size > 11) View.VISIBLE else View.GONE
        }else{
            binding.tvEditComplete.visibility = if (themeList.size > 10) View.VISIBLE else View.GONE
        }
        // Matches the button's style to the adapter's edit state, which is kept across restarts of
        // this activity.
        if(!themeListAdapter.isCustomEditing){
            binding.tvEditComplete.setText(R.string.edit)
            binding.tvEditComplete.setTextColor(Color.BLACK)
            binding.tvEditComplete.setBackgroundResource(R.drawable.bg_white_13)
        }else{
            binding.tvEditComplete.setText(R.string.complete)
            binding.tvEditComplete.setTextColor(Color.WHITE)
            binding.tvEditComplete.setBackgroundResource(R.drawable.bg_gray_34_13)
        }
        super.onStart()
    }

    override fun startObserve() {}
    /**
     * Each observer is bound to this activity's lifecycle and is not called once the activity is
     * destroyed.
     */
    fun initLiveEvents(){
        LiveEventBus
            .get("REFRESH_TOKEN_FAILED", String::class.java)
            .observe(this@ThemeListActivity) {
                // 刷新失败，关闭此页面
                finish()
            }
        // Any value on this event closes the screen.
        LiveEventBus.get("CF_DEVICE_PLUGGING_OUT_NOW_RX_CONTROL", Boolean::class.java)
            .observe(this@ThemeListActivity) {
                    onBackPressed()
            }

        LiveEventBus.get("CF_DEVICE_PLUGGING_OUT_NOW_CONTROL", String::class.java)
            .observe(this@ThemeListActivity) {
                // Leaves when no RX device is registered or no TX device is current.
                if(DeviceManager.CFDLinkRXDeviceTable.size == 0 || DeviceGetAttrsUtils.deviceTXNow == null){
                    onBackPressed()
                    return@observe
                }
                // The current TX device counts as still connected only if some TX table entry
                // matches it on vid, pid and ch_id. Otherwise the shared current device is cleared
                // before leaving.
                var isDeviceStillConnecting = false
                DeviceGetAttrsUtils.deviceTXNow?.apply {
                    DeviceManager.CFDLinkTXDeviceTable.forEach {
                        if (it.vid == this.vid && it.pid == this.pid && it.ch_id == this.ch_id) {
                            isDeviceStillConnecting = true
                        }
                    }
                }
                if(!isDeviceStillConnecting) {
                    DeviceGetAttrsUtils.deviceTXNow = null
                    onBackPressed()
                }
            }
    }
    /**
     * Back always finishes this activity directly, whether or not edit mode is on.
     */
    override fun onBackPressed() {
        this.finish()
    }

    override fun onDestroy() {
        // Clears the shared current TX device on every destroy, not only when the device was
        // unplugged.
        DeviceGetAttrsUtils.deviceTXNow = null
        super.onDestroy()
    }

    /**
     * Builds the built-in part of the list. On devices that pass the 122 check, follow (-2) and
     * care (-3) slide entries come first. Theme 1 follows, then eight more themes whose set
     * depends on the 131 check.
     */
    private fun addSystemTheme() {
        val haveSlideThemeAbove122 = DeviceGetAttrsUtils.checkHaveSlideThemeAbove122()
        if(haveSlideThemeAbove122){
            val followMeJson = ThemeSetting.followMe
            // A saved JSON bean keeps any rename made earlier. When the setting is empty, or
            // parses to null, a default bean is built from the string resources.
            val keepBackgroundMe = if (!TextUtils.isEmpty(followMeJson)) Gson().fromJson(followMeJson,BlinkMeThemeBean::class.java) else null
            if (keepBackgroundMe != null) themeList.add(keepBackgroundMe) else themeList.add(BlinkMeThemeBean().getSystemThemeBean(2, 1, -2, getString(R.string.custom_please_follow_me_slide), getString(R.string.custom_please_follow_me_slide)))
            val careJson = ThemeSetting.care
            val care = if (!TextUtils.isEmpty(careJson)) Gson().fromJson(careJson,BlinkMeThemeBean::class.java) else null
            if (care != null) themeList.add(care) else themeList.add(BlinkMeThemeBean().getSystemThemeBean(2, 1, -3, getString(R.string.custom_please_care_slide), getString(R.string.custom_please_care_slide)))
        }
        themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 1,getString(R.string.theme_1_mitedex_logo), getString(R.string.mitedex_logo_background)))
        val checkHaveSlideThemeAbove131 = DeviceGetAttrsUtils.checkHaveSlideThemeAbove131()
        if(checkHaveSlideThemeAbove131){
            themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 2,getString(R.string.theme_2_3d_cartoons), getString(R.string.theme_2_3d_cartoons_details)))
            themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 3,getString(R.string.theme_3_dark_colors), getString(R.string.theme_3_dark_colors_details)))
            themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 4,getString(R.string.theme_4_trend), getString(R.string.theme_4_trend_details)))
            themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 5,getString(R.string.theme_5_calligraphy), getString(R.string.theme_5_calligraphy_details)))
            themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 6,getString(R.string.theme_6_boy_avatar), getString(R.string.theme_6_boy_avatar_details)))
            themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 7,getString(R.string.theme_7_girl_avatars), getString(R.string.theme_7_girl_avatars_details)))
            themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 8,getString(R.string.theme_3_cool_light_silver_black), getString(R.string.theme_3_cool_light_silver_black_details)))
            themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 9,getString(R.string.theme_5_white_ripples), getString(R.string.theme_5_white_ripples_details)))
        }else{
            themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 2,getString(R.string.theme_2_geometric_tide_play), getString(R.string.theme_2_geometric_tide_play_details)))
            themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 3,getString(R.string.theme_3_cool_light_silver_black), getString(R.string.theme_3_cool_light_silver_black_details)))
            themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 4,getString(R.string.theme_4_gradual_change_of_tide), getString(R.string.theme_4_gradual_change_of_tide_details)))
            themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 5,getString(R.string.theme_5_white_ripples), getString(R.string.theme_5_white_ripples_details)))
            themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 6,getString(R.string.theme_6_fantasy_and_lovely), getString(R.string.theme_6_fantasy_and_lovely_details)))
            themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 7,getString(R.string.theme_7_earth_view), getString(R.string.theme_7_earth_view_details)))
            themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 8,getString(R.string.theme_8_starry_sea), getString(R.string.theme_8_starry_sea_details)))
            themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 9,getString(R.string.theme_9_a_happy_match_is_fixed_by_heaven), getString(R.string.theme_9_a_happy_match_is_fixed_by_heaven_details)))
        }
    }

    /**
     * Added first so the add-custom entries sit at the top of the grid. The slide entry is added
     * only on devices that pass the 122 check.
     */
    private fun addAddCustomTheme() {
        if(DeviceGetAttrsUtils.checkHaveSlideThemeAbove122()){
            themeList.add(BlinkMeThemeBean().getSystemThemeBean(2, -1, getString(R.string.custom_slide), getString(R.string.you_should_choose_2_5_pictures_for_background_slide)))
        }
        themeList.add(BlinkMeThemeBean().getSystemThemeBean(1, 0, getString(R.string.custom_pic), getString(R.string.you_should_choose_one_picture_for_background)))
    }
    /**
     * Exact, case-sensitive comparison against the localized names of these nine built-in themes.
     * It returns true on any match.
     */
    fun checkThemeNameTheSameSystemTheme(editName: String): Boolean {
        if(editName == getString(R.string.theme_1_mitedex_logo)||
            editName == getString(R.string.theme_2_geometric_tide_play)
            ||editName == getString(R.string.theme_3_cool_light_silver_black)||
            editName == getString(R.string.theme_4_gradual_change_of_tide)
            ||editName == getString(R.string.theme_5_white_ripples)||
            editName == getString(R.string.theme_6_fantasy_and_lovely)
            ||editName == getString(R.string.theme_7_earth_view)||
            editName == getString(R.string.theme_8_starry_sea)
            ||editName == getString(R.string.theme_9_a_happy_match_is_fixed_by_heaven)){
            return true
        }
        return false
    }
    /**
     * Cache files have fixed names, so a file written on one resume is reused on later ones
     * instead of being decoded and compressed again.
     */
    val followOneFilePath = DirSetting.getBlinkMePictureCacheDir() + "followOneFilePath.png"
    val followTwoFilePath = DirSetting.getBlinkMePictureCacheDir() + "followTwoFilePath.png"
    val followThreeFilePath = DirSetting.getBlinkMePictureCacheDir() + "followThreeFilePath.png"
    /**
     * Changed only through runOnUiThread, and read by the click handler on the main thread. Its
     * size tells that handler how far caching has got.
     */
    var followPicSlidePaths:ArrayList<String> = ArrayList()
    val careOneFilePath = DirSetting.getBlinkMePictureCacheDir() + "careOneFilePath.png"
    val careTwoFilePath = DirSetting.getBlinkMePictureCacheDir() + "careTwoFilePath.png"
    val careThreeFilePath = DirSetting.getBlinkMePictureCacheDir() + "careThreeFilePath.png"
    val careFourFilePath = DirSetting.getBlinkMePictureCacheDir() + "careFourFilePath.png"
    var carePicSlidePaths:ArrayList<String> = ArrayList()
    /**
     * Recursive chain over tags 1 to 3, one image per call on the calling IO thread. Tag 4 hands
     * off to the care chain. For example, if all files exist, calls with tags 1, 2 and 3 each post
     * an add, then tag 4 starts addCareSlideImage.
     */
    private fun saveFollowImage(tag:Int){
        Log.e("sdfdsfdsfdf","saveFollowImage: $tag")
        if (tag > 3) {
            addCareSlideImage()
            return
        }
        // These defaults are always overwritten by the when below, because only tags 1 to 3 get
        // this far.
        var bmpDefaultPic = R.drawable.iv_blink_me_theme_follow_1
        var pictureCacheDir = followOneFilePath
        when (tag) {
            1 -> {
                bmpDefaultPic =
                    R.drawable.iv_blink_me_theme_follow_1
                pictureCacheDir = followOneFilePath
            }
            2 -> {
                bmpDefaultPic =
                    R.drawable.iv_blink_me_theme_follow_2
                pictureCacheDir = followTwoFilePath
            }
            3 -> {
                bmpDefaultPic =
                    R.drawable.iv_blink_me_theme_follow_3
                pictureCacheDir = followThreeFilePath
            }
        }
        val file = File(pictureCacheDir)
        // An existing file is trusted as is, without checking its contents.
        if (file.exists()){
            runOnUiThread { followPicSlidePaths.add(pictureCacheDir) }
            saveFollowImage(tag+1)
        }else{
            val bmp = BitmapFactory.decodeResource(
                resources,
                bmpDefaultPic
            )
            // A false result skips this image and moves on to the next tag, so its path is not
            // added.
            if (saveImageToGallery(bmp, pictureCacheDir)) {
                runOnUiThread { followPicSlidePaths.add(pictureCacheDir) }
                saveFollowImage(tag+1)
            }else{
                saveFollowImage(tag+1)
            }
        }
    }
    /**
     * Same chain as saveFollowImage over four images. It is started only by addCareSlideImage and
     * starts nothing after it.
     */
    private fun saveCareImage(tag:Int){
        Log.e("sdfdsfdsfdf","saveCareImage: $tag")
        // Tags 1 to 4 map to the four care images. The chain stops after the fourth image.
        if (tag > 4) return
        var bmpDefaultPic = R.drawable.iv_blink_me_theme_care_1
        var pictureCacheDir = careOneFilePath
        when (tag) {
            1 -> {
                bmpDefaultPic =
                    R.drawable.iv_blink_me_theme_care_1
                pictureCacheDir = careOneFilePath
            }
            2 -> {
                bmpDefaultPic =
                    R.drawable.iv_blink_me_theme_care_2
                pictureCacheDir = careTwoFilePath
            }
            3 -> {
                bmpDefaultPic =
                    R.drawable.iv_blink_me_theme_care_3
                pictureCacheDir = careThreeFilePath
            }
            4 -> {
                bmpDefaultPic =
                    R.drawable.iv_blink_me_theme_care_4
                pictureCacheDir = careFourFilePath
            }
        }
        // A file that already exists has its path posted right away. A missing file is decoded
        // from the drawable and written first.
        val file = File(pictureCacheDir)
        if (file.exists()) {
            runOnUiThread { carePicSlidePaths.add(pictureCacheDir) }
            saveCareImage(tag + 1)
        }else{
            val bmp = BitmapFactory.decodeResource(
                resources,
                bmpDefaultPic
            )
            if (saveImageToGallery(bmp, pictureCacheDir)) {
                runOnUiThread { carePicSlidePaths.add(pictureCacheDir) }
                saveCareImage(tag + 1)
            }else{
                saveCareImage(tag + 1)
            }
        }
    }
    /**
     * 将图片保存到路径
     */
    fun saveImageToGallery(bitmap: Bitmap, filePath: String): Boolean {
        // 首先保存图片
        var flag = false
        // Scales the bitmap to 360 by 360 and compresses it as PNG at quality 30. It then writes
        // the file and has Imagequant recompress it in place. flag becomes true only if the
        // Imagequant callback reports code 0.
        try {
            var cbitmap = ImgUtil.changeBitmap(360, 360, bitmap)
            cbitmap =
                ImgUtil.compressImage(cbitmap, 30, Bitmap.CompressFormat.PNG)
            ImgUtil.saveBitmap(cbitmap, filePath)
            Imagequant.compressPngFile(filePath, filePath) { resultCode, resultDesc ->
                Log.e(TAG, "initView:  reason= $resultDesc  code= $resultCode")
                if (resultCode == 0) {
                    flag = true
                }
            }
        } catch (e: Exception) {
            // Any exception leaves flag false, so the caller skips this image.
            e.printStackTrace()
        }
        return flag
    }
}
