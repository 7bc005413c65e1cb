/*
 * Top-level helpers for a Context: debuggable-build detection, dp/sp and pixel conversion from
 * system display metrics, system bar heights, opening this app's page in a device app store,
 * installed-package and network checks, and a tall-screen test. Store launch picks a store package
 * by Build.BRAND first. Otherwise it takes the first installed package from storePackageMaps, then
 * hands a view intent to goAppMarket. The Context extension variants delegate to the plain
 * functions.
 */
package com.valvolia.utilskit

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.WindowManager
import com.valvolia.utilskit.os.OsUtils

// 判断当前应用是否为可调试(debug)版本
fun isApkInDebug(context: Context): Boolean {
    return try {
        val info = context.applicationContext.applicationInfo
        // Infix and binds tighter than !=, so the flag bit is masked before the comparison; any
        // exception yields false.
        0 != info.flags and ApplicationInfo.FLAG_DEBUGGABLE
    } catch (e: Exception) {
        false
    }
}


val Int.px: Int
    get() {
        // Uses system metrics rather than an app Context, and truncates: at density 2.75, 10.px is
        // 27.5 and becomes 27.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()
    }

val Float.d2px: Float
    get() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
    }

fun px2dip(pxValue: Float): Int {
    val scale = Resources.getSystem().displayMetrics.density
    // Adding 0.5 rounds to nearest: 100 px at density 3 gives 33.83 and so 33.
    return (pxValue / scale + 0.5f).toInt()
}

fun getNavigationBarHeight(): Int {

    // Tests that the resource id exists and that its value is true.
    val hasNavigationBar: Int = Resources.getSystem().getIdentifier("config_showNavigationBar", "bool", "android")
    // Returns 0 when no navigation bar is configured, even if the height dimension resource
    // exists.
    return if (hasNavigationBar != 0 && Resources.getSystem().getBoolean(hasNavigationBar)) {
        val resourceId = Resources.getSystem().getIdentifier("navigation_bar_height", "dimen", "android")
        Resources.getSystem().getDimensionPixelSize(resourceId)
    } else {
        0
    }
}


val Float.s2px: Float
    get() {
        // Applies the system font scale as well as density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)
    }

const val newSamsungSchema = "samsungapps://ProductDetail/"
const val oldSamsungSchema = "http://www.samsungapps.com/appquery/appDetail.as?appId="

/**
 * Keyed by Build.BRAND. The lookup is case-sensitive, so differing spellings of a brand are listed
 * separately, and several brands map to one store package.
 */
private val storePackageMaps: Map<String, String> = mapOf(
        "google" to "com.android.vending",
        "huawei" to "com.huawei.appmarket",
        "Huawei" to "com.huawei.appmarket",
        "xiaomi" to "com.xiaomi.market",
        "Xiaomi" to "com.xiaomi.market",
        "Redmi" to "com.xiaomi.market",
        "oppo" to "com.oppo.market",
        "OPPO" to "com.oppo.market",
        "OnePlus" to "com.oppo.market",
        "vivo" to "com.bbk.appstore",
        "samsung" to "com.sec.android.app.samsungapps",
        "qq" to "com.tencent.android.qqdownloader"
)

fun launchAppDetail(context: Context, schema: String = "market://details?id=") {
    // A brand match opens that store without checking that it is installed; any failure is
    // swallowed in goAppMarket.
    val marketPkg = storePackageMaps[Build.BRAND]
    if (marketPkg.isNullOrEmpty()) {
        // mapOf keeps insertion order, so the first installed store in the listing wins, and the
        // loop stops after launching it.
        for (pkg in storePackageMaps.values) {
            if (isAppAvailable(context, pkg)) {
                if (pkg == "com.sec.android.app.samsungapps") {
                    // 三星应用商店使用 samsungapps://ProductDetail/ 替换市场协议
                    goAppMarket(context, pkg, newSamsungSchema)
                    // Both the new and the old Samsung forms are started, each aimed at the
                    // Samsung store package.
                    goAppMarket(context, pkg, oldSamsungSchema)
                } else {
                    goAppMarket(context, pkg, schema)
                }
                break
            }
        }
    } else {
        goAppMarket(context, marketPkg, schema)
    }
}

private fun goAppMarket(context: Context, marketPkg: String, schema: String) {
    val packageName = context.packageName
    try {
        val uri = Uri.parse("$schema$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (!marketPkg.isNullOrEmpty()) {
            intent.`package` = marketPkg
        }
        // NEW_TASK lets a non-Activity context start the activity; any failure, such as no
        // matching activity, is only printed.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun isAppAvailable(context: Context, pkgName: String): Boolean {
    val packageInfos: List<PackageInfo> = context.packageManager.getInstalledPackages(0)
    val len = packageInfos.size
    for (i in 0 until len) {
        val pkg: String = packageInfos[i].packageName
        if (pkg == pkgName) {
            return true
        }
    }
    return false
}


fun isHuaweiOs(): Boolean {
        // Returns true if OsUtils reports EMUI; otherwise returns true only if the class below can
        // be loaded.
        if (OsUtils.isEmui()) {
            return true
        }
        return try {
            Class.forName("ohos.utils.system.SystemCapability")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }


fun checkNetWork(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeInfo = cm.activeNetworkInfo
    return activeInfo?.isConnected ?: false
}

/**
 * JvmName keeps this from clashing on the JVM with the top-level checkNetWork(Context), which
 * compiles to the same static signature; launchAppDetailExt avoids the same clash.
 */
@JvmName("checkNetWorkExt") fun Context.checkNetWork(): Boolean = checkNetWork(this)

@JvmName("launchAppDetailExt") fun Context.launchAppDetail(schema: String = "market://details?id=") = launchAppDetail(this, schema)

fun isAllScreenDevice(context: Context): Boolean {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    val point = Point()
    display.getRealSize(point)
    val width: Float
    val height: Float
    // The sides are ordered so rotation does not matter: 1080×2160 gives 2.0 and true, and
    // 1080×1920 gives about 1.78 and false.
    if (point.x < point.y) {
        width = point.x.toFloat()
        height = point.y.toFloat()
    } else {
        width = point.y.toFloat()
        height = point.x.toFloat()
    }
    if (height / width >= 1.97f) {
        return true
    }
    return false
}

fun getStatusBarHeight(): Int {
    /**
     *获取状态栏高度
     */
    val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
    // -1 signals that the status_bar_height resource was not found.
    return if (resourceId > 0) {
        Resources.getSystem().getDimensionPixelSize(resourceId)
    } else -1
}
