/*
 * Sets up process-wide services once when the app starts: the ARouter router first, then Koin with
 * this context and wifiShareModule, then the Entrance singleton and its disk root.
 */
package com.valvolia.wifishare.base

import android.os.Build
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.utilskit.Application
import com.calsabex.wifishare.bases.Entrance
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class WifiShareApp : Application() {
    val TAG = "WifiShareApp"

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        startKoin {
            androidContext(this@WifiShareApp)
            modules(wifiShareModule)
        }
        Entrance.getInstance().init(this)
        // The flag passed here is true only on Android 11 (API 30, R) and newer; the second
        // argument is a relative folder path.
        Entrance.getInstance()
            .setDiskRootFile(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R,
                "Mitedex(TEST)/RecordFiles/"
            )
    }
}
