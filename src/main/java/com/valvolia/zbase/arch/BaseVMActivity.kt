/*
 * Base activity for view-model screens. It registers itself with ActivityCollector, forces the app
 * language and a font scale of 1, keeps the screen on, and runs the subclass hooks create,
 * startObserve, initView and initData in that fixed order. It also acts as a main-thread coroutine
 * scope that is cancelled in onDestroy. It owns three dialogs: a reusable loading dialog, a
 * per-message loading dialog and a bulletin board dialog. The first and third are dismissed in
 * onStop. The bulletin board is built from JSON kept by BulletinBoardSetting and stops appearing
 * once the user confirms it.
 */
package com.valvolia.zbase.arch

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.hjq.language.MultiLanguages
import com.valvolia.datacollection.TrackAppActivity
import com.valvolia.storagedb.bean.bulletinBoard.BulletinBoardResponse
import com.valvolia.storagedb.config.BulletinBoardSetting
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.uikit.widget.dialog.LoadDialogUtils
import com.valvolia.uikit.widget.dialog.TipSelfDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.zbase.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.util.Locale

/**
 * ViewModel Activity 基类
 */
abstract class BaseVMActivity : TrackAppActivity(), CoroutineScope by MainScope() {
    private val TAG = "BaseVMActivity"
    private var fontScale = 1F

    /**
     * Created by the first showBaseLoadingDialog call and reused afterwards, so code must check
     * isInitialized before touching it.
     */
    lateinit var mLoadingDialog: Dialog
    var mChangeLoadingDialog: Dialog? = null
    /**
     * Built on the first showBulletinBoardDialog call and reused later with fresh title and
     * content.
     */
    lateinit var tipWhiteDialog: TipSelfDialog


    /**
     * 获取DataBinding实例
     */
    protected inline fun <reified T : ViewDataBinding> binding(resId: Int): Lazy<T> = lazy {
        // The layout is inflated and set as the content view only when the lazy value is first
        // read, so subclasses must read it before using views. Setting lifecycleOwner lets
        // LiveData bound in the layout follow this activity's lifecycle.
        DataBindingUtil.setContentView<T>(this@BaseVMActivity, resId)
            .apply {
                lifecycleOwner = this@BaseVMActivity
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Registered before the subclass hooks run, so ActivityCollector already reports this
        // activity as current while they execute.
        ActivityCollector.addActivity(this)
        getWindow()!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // The stored language code picks the locale: "zh" gives Simplified Chinese, "ru" gives
        // Russian, and any other value falls back to English.
        if (SystemSetting.getLanguage() == "zh") {
            MultiLanguages.setAppLanguage(this, Locale.SIMPLIFIED_CHINESE)
        } else if (SystemSetting.getLanguage() == "ru") {
            val locale = Locale("ru")
            MultiLanguages.setAppLanguage(this, locale)
        } else {
            MultiLanguages.setAppLanguage(this, Locale.ENGLISH)
        }


        // Hooks run in this order, so observers from startObserve are in place before initView and
        // initData set up views and data.
        create(savedInstanceState)
        startObserve()
        initView()
        initData(savedInstanceState)

        //保持屏幕常亮
        val window = this.getWindow()
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The bulletin board is offered only while isFirstOpenApp is true and the concrete class
        // is neither FlashPageActivity nor MainAppActivity, matched by full class name, so
        // renaming or moving those classes changes this check.
        if (!this.javaClass.name.equals("com.valvolia.cfeco.activity.FlashPageActivity")&& AccountConstant.isFirstOpenApp) {
            if (!this.javaClass.name.equals("com.valvolia.cfeco.MainAppActivity")&& AccountConstant.isFirstOpenApp) {
                showBulletinBoardDialog()
            }
        }
    }

    abstract fun create(savedInstanceState: Bundle?)

    abstract fun startObserve()

    abstract fun initView()

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onResume() {
        super.onResume()

    }

    /**
     * Default reaction to a Wi-Fi connection: log and show a short toast; subclasses can override
     * it, as they can the two callbacks below.
     */
    open fun onWifiNetConnect() {
        Log.e(TAG, "onWifiNetConnect: ------------------")
        ContinueToast.getInstance()
            .show(this, getString(R.string.wifi_connected), Toast.LENGTH_SHORT)
    }

    open fun onMobileNetConnect() {
        Log.e(TAG, "onMobileNetConnect: ------------------")

        ContinueToast.getInstance()
            .show(this, getString(R.string.mobile_connected), Toast.LENGTH_SHORT)
    }

    open fun onAppNetDisConnected() {
        Log.e(TAG, "onAppNetDisConnected: -----------------------")
        ContinueToast.getInstance()
            .show(this, getString(R.string.can_not_use_network), Toast.LENGTH_SHORT)
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        // The bulletin and base loading dialogs are dismissed before the activity leaves the
        // screen, so neither stays attached to a stopped window.
        dismissBulletinBoardDialog()
        dismissBaseLoadingDialog()
        super.onStop()
    }

    override fun onDestroy() {
        // Cancels the MainScope job, stopping every coroutine launched from this activity before
        // teardown.
        cancel()
        super.onDestroy()
        ActivityCollector.removeActivity(this)
    }

    /**
     * Only the first call creates the dialog with the loading text; later calls show the same
     * instance again.
     */
    fun showBaseLoadingDialog() {
        if (this::mLoadingDialog.isInitialized) {
            mLoadingDialog.show()
            return
        }
        mLoadingDialog = LoadDialogUtils.createLoadingDialog(this, getString(R.string.loading))
        mLoadingDialog.show()
    }

    fun dismissBaseLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (this::mLoadingDialog.isInitialized && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss()
        }
    }

    fun showChangeLoadingDialog(msg: String) {
        if (mChangeLoadingDialog != null) {
            mChangeLoadingDialog!!.dismiss()
            mChangeLoadingDialog = null
        }

        // A new dialog is built on every call; the earlier one is dismissed and dropped from the
        // reference.
        mChangeLoadingDialog = LoadDialogUtils.createLoadingDialog(this, msg)

        if (mChangeLoadingDialog != null) {
            mChangeLoadingDialog!!.show()
        }
    }

    fun dismissChangeLoadingDialog() {
        // Only hides the dialog; the reference stays until the next showChangeLoadingDialog call
        // replaces it.
        if (mChangeLoadingDialog != null && mChangeLoadingDialog!!.isShowing()) {
            mChangeLoadingDialog!!.dismiss()
        }
    }

    fun showBulletinBoardDialog() {
        // An empty stored string or a null parse result shows nothing, and any exception while
        // parsing or showing ends in a dismiss instead of propagating. The dialog appears only
        // when popupFrequency is "1" or "0".
        try {
            val bulletinBoardStr = BulletinBoardSetting.getBulletinBoardStr()
            if (!TextUtils.isEmpty(bulletinBoardStr)) {
                val bulletinBoardResponse = Gson().fromJson<BulletinBoardResponse>(bulletinBoardStr,
                    BulletinBoardResponse::class.java)
                if(bulletinBoardResponse != null) {
                    val title = "${bulletinBoardResponse.title}"
                    val content = "${bulletinBoardResponse.content}"
                    if (this::tipWhiteDialog.isInitialized) {
                        // On reuse only the two texts change; the confirm handler attached at
                        // creation still refers to the response parsed at that time.
                        tipWhiteDialog.binding.dialogTitle1.setText(title)
                        tipWhiteDialog.binding.dialogTitle2.setText(content)

                        if (bulletinBoardResponse.popupFrequency == "1") {
                            tipWhiteDialog.show()
                        } else if (bulletinBoardResponse.popupFrequency == "0") {
                            tipWhiteDialog.show()
                        }


                    } else {
                        tipWhiteDialog = TipSelfDialog(
                            this, title, content,
                            "cancel", getString(R.string.already_known_str))
                        tipWhiteDialog.setEvent(object : TipSelfDialog.Event {
                            override fun onConfirm(view: View) {
                                // Storing "2" and clearing isFirstOpenApp keep the board from
                                // returning, because onCreate checks isFirstOpenApp and this
                                // method shows only "1" or "0".
                                bulletinBoardResponse.popupFrequency = "2"
                                BulletinBoardSetting.setBulletinBoardStr(Gson().toJson(bulletinBoardResponse))
                                AccountConstant.isFirstOpenApp = false
                                dismissBulletinBoardDialog()
                            }

                            override fun onCancel(view: View) {
                            }
                        })
                        if (bulletinBoardResponse.popupFrequency == "1") {
                            tipWhiteDialog.show()
                        } else if (bulletinBoardResponse.popupFrequency == "0") {
                            tipWhiteDialog.show()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            dismissBulletinBoardDialog()
        }
    }

    fun dismissBulletinBoardDialog() {
        if (this::tipWhiteDialog.isInitialized && tipWhiteDialog.isShowing()) {
            tipWhiteDialog.dismiss()
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            val uiMode: Int = it.uiMode
            // Copies the base context's configuration into the override but restores the
            // override's uiMode, so that setting survives while everything else follows the base
            // context.
            overrideConfiguration?.setTo(baseContext.resources.configuration)
            overrideConfiguration?.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context?) {
        // The context first gets a font scale of 1 and is then wrapped by MultiLanguages, so
        // resources see both the fixed text size and the chosen language.
        super.attachBaseContext(MultiLanguages.attach(getConfigurationContext(newBase)))
    }

    private fun getConfigurationContext(context: Context?): Context? {
        // Returns null when no context is given; otherwise it returns a context whose
        // configuration ignores the system font size setting.
        context?.run {
            Log.e(TAG, "getConfigurationContext: setFontScale = 1")
            val configuration: Configuration = resources.configuration
            // 忽略系统字体缩放
            configuration.fontScale = 1F
            return createConfigurationContext(configuration)
        }
        return null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var isAllGrant = true
        for (result in grantResults) {
            isAllGrant = isAllGrant && result == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * 获取对应Locale（字语言 + 国家地区）
     */
    fun getAppLocale(): Locale {
        val config = resources.configuration
        // On API 24 (N) and newer, the first entry of the locale list is used; older versions read
        // the single locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.locales.get(0)
        } else config.locale

    }

}
