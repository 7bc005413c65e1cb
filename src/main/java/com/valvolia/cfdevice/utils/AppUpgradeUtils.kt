/*
 * Asks a remote service whether a newer app version exists. Depending on the reply and the
 * caller's flags, it then shows an upgrade dialog, posts an APP_NEED_UPGRADE event, or shows a
 * toast saying the app is current. checkAppUpgrade sends a request with the app name, a
 * "V"-prefixed version, the system name and a language code. On a non-null reply it stores the
 * reply in the shared appUpgradeCheckBackBean field and calls checkAppUpgradeData, which reads
 * only that field. Confirming either dialog calls checkUpdateNewApk, which opens a store listing.
 * The error and failure callbacks have empty bodies, so a failed request shows nothing and keeps
 * any earlier stored reply.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import android.os.Build
import android.view.View

import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.cfdevice.R
import com.valvolia.storagedb.bean.accountbean.AppUpgradeCheckBackBean
import com.valvolia.storagedb.bean.accountbean.AppUpgradeCheckBean
import com.valvolia.storagedb.config.SystemSetting
import com.valvolia.storagedb.constant.AccountConstant
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagedb.webrequest.MyRetrofitCallback
import com.valvolia.uikit.widget.dialog.AppUpgradeChooseDialog
import com.valvolia.uikit.widget.dialog.TipDialog
import com.valvolia.utilskit.ContinueToast
import com.valvolia.utilskit.Utils
import com.valvolia.utilskit.launchAppDetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import android.widget.Toast

object AppUpgradeUtils : CoroutineScope by MainScope() {
    val TAG = "AppUpgradeUtils"
    /**
     * Holds the last non-null server reply and is what checkAppUpgradeData reads. Nothing here
     * clears it, so calling checkAppUpgradeData directly reuses whatever an earlier successful
     * request stored, and it does nothing while the field is still null.
     */
    var appUpgradeCheckBackBean: AppUpgradeCheckBackBean? = null

    /**
     * The flags are nullable and are only tested with == true or == false, so null acts as
     * neither. For example, isUpdate = null does not match == false, so a dialog is shown just as
     * with true.
     */
    fun checkAppUpgrade(context: Context, showToast: Boolean? = false, isUpdate: Boolean? = true, isFromMain: Boolean? = false) {
        val bean = AppUpgradeCheckBean()
        bean.appName = AccountConstant.APP_NAME
        bean.appVersion = "V" + Utils.getVersionName(context)
        bean.systemName = AccountConstant.MOBILE_SYSTEM
        // The language maps "zh" to "1" and "ru" to "3"; any other value, including null, maps to
        // "2".
        bean.languageType = if (SystemSetting.getLanguage() == "zh") {
            "1"
        } else if (SystemSetting.getLanguage() == "ru") {
            "3"
        } else {
            "2"
        }
        AppRetrofit.getAccountMSGRequest().getCheckAppUpgradeCall(bean)
            .enqueue(object : MyRetrofitCallback<AppUpgradeCheckBackBean>() {
                override fun onSuccess(data: AppUpgradeCheckBackBean?) {
                    // A null body is skipped, so the previously stored reply and the UI stay as
                    // they were.
                    if (data != null){
                        appUpgradeCheckBackBean = data
                        // Passes the caller's original flags on unchanged, so the decision made
                        // below uses the values the caller gave to checkAppUpgrade.
                        checkAppUpgradeData(context, showToast, isUpdate, isFromMain)
                    }
                }

                override fun onError(errorCode: Int, error: String?) {

                }

                override fun onFailed(t: Throwable) {
                }
            })
    }

    fun checkAppUpgradeData(context: Context, showToast: Boolean? = false, isUpdate: Boolean? = true, isFromMain: Boolean? = false){
        // isForceUp takes priority: when it is "1", the isUpgrade value and isFromMain are never
        // consulted.
        appUpgradeCheckBackBean?.let { appUpgrade->
            if (appUpgrade.isForceUp() == "1"){
                // Without isUpdate, only notify observers instead of showing the dialog
                if (isUpdate == false){
                    // Posts the event to observers of the APP_NEED_UPGRADE key through
                    // LiveEventBus's cross-process post, then returns before any dialog is built.
                    LiveEventBus.get<String>("APP_NEED_UPGRADE").postAcrossProcess("APP_NEED_UPGRADE")
                    return
                }
                val appFindNewVersion = context.getString(R.string.app_find_new_version)+" " +
                        appUpgrade.newVersion
                val newVersionDes = appUpgrade.newVersionDes
                val nowUpgrade = context.getString(R.string.upgrade_now)
                // The forced dialog gets no cancel label, while the optional-upgrade dialog below
                // passes a "later" label as cancel.
                val appUpgradeChooseDialog = AppUpgradeChooseDialog(context, title = appFindNewVersion,
                    content = newVersionDes,
                    cancel = null,
                    ok = nowUpgrade,
                    null
                )
                appUpgradeChooseDialog.show()
                appUpgradeChooseDialog.setEvent(object : TipDialog.Event {
                    override fun onConfirm(view: View) {
                        checkUpdateNewApk(context, appUpgrade)
                    }

                    override fun onCancel(view: View) {

                    }
                })
            }else{
                // The order of checks matters here. isFromMain == true returns before isUpdate is
                // looked at, so with isFromMain = true and isUpdate = false neither the event nor
                // a dialog is produced.
                if (appUpgrade.isUpgrade() == "1"){
                    if (isFromMain == true){
                        return
                    }
                    if (isUpdate == false){
                        LiveEventBus.get<String>("APP_NEED_UPGRADE").postAcrossProcess("APP_NEED_UPGRADE")
                        return
                    }
                    val appFindNewVersion = context.getString(R.string.app_find_new_version)+" " +
                            appUpgrade.newVersion
                    val newVersionDes = appUpgrade.newVersionDes
                    val afterWards = context.getString(R.string.upgrade_later)
                    val nowUpgrade = context.getString(R.string.upgrade_now)
                    val appUpgradeChooseDialog = AppUpgradeChooseDialog(context, title = appFindNewVersion,
                        content = newVersionDes,
                        cancel = afterWards,
                        ok = nowUpgrade
                        )
                    appUpgradeChooseDialog.show()
                    appUpgradeChooseDialog.setEvent(object : TipDialog.Event {
                        override fun onConfirm(view: View) {
                            checkUpdateNewApk(context, appUpgrade)
                        }

                        override fun onCancel(view: View) {

                        }
                    })
                }else{
                    // Reached only when neither flag is "1". The toast appears only for showToast
                    // == true, so the default false and null stay silent.
                    if (showToast == true){
                        ContinueToast.getInstance().show(context, context.getString(R.string.app_is_newest_version), Toast.LENGTH_SHORT)
                    }
                }
            }
        }
    }

    fun checkUpdateNewApk(context: Context, appUpgradeCheckBackBean: AppUpgradeCheckBackBean?) {
        // Samsung devices open both the Galaxy Store app link and its web page
        if (Build.BRAND == "samsung") {
            context.launchAppDetail(
                "samsungapps://ProductDetail/",
            )
            // Runs right after the first launch with no check in between, so both requests are
            // always issued on this branch.
            context.launchAppDetail("http://www.samsungapps.com/appquery/appDetail.as?appId=")
        } else {
            context.launchAppDetail()
        }
    }
}
