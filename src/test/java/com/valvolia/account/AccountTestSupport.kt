package com.valvolia.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.jeremyliao.liveeventbus.utils.AppUtils
import com.mitedex.appserver.AppServer
import com.valvolia.account.base.accountModule
import com.valvolia.network.API
import com.valvolia.storagedb.webrequest.AppRetrofit
import com.valvolia.storagekit.initMMKV
import com.valvolia.utilskit.Application
import com.valvolia.utilskit.RSAUtils
import com.valvolia.storagedb.constant.AccountConstant
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * What every account test needs: the app started as the app does it (settings, LiveEventBus, ARouter,
 * the account Koin modules) against the app-server stand-in.
 */
object AccountTestSupport {
    val server: AppServer get() = AppServer.shared()

    fun start() {
        // On a device Retrofit answers on the main looper; it decides so from java.vm.name when its
        // Platform class is first loaded. OkHttp reads the same property: let it load first, as the JVM.
        Class.forName("okhttp3.internal.platform.Platform")
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        val app = RuntimeEnvironment.getApplication()
        Application.context = app
        initMMKV(app, app.filesDir.absolutePath + "/mmkv", "InterProcessKV")
        AppUtils::class.java.getDeclaredField("sApplication").apply { isAccessible = true }.set(null, null)
        LiveEventBusCore::class.java.getDeclaredField("isRegisterReceiver").apply { isAccessible = true }
            .setBoolean(LiveEventBusCore.get(), false)
        LiveEventBus.config().setContext(app)
        server.reset()
        API.baseUrl(server.baseUrl()).newBuild()
        reopenAppRetrofit()
        // ARouter keeps the first Application it was given; each test has a new one.
        for (c in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            c.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        ARouter.init(app)
        startKoin {
            androidContext(app)
            modules(accountModule)
        }
    }

    fun stop() {
        stopKoin()
        reopenAppRetrofit()
    }

    /** AppRetrofit makes each service once from API's base URL: make them again from the current one. */
    private fun reopenAppRetrofit() {
        val uninitialized = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null)
        for (f in AppRetrofit::class.java.declaredFields.filter { it.name.endsWith("\$delegate") }) {
            val service = Class.forName("com.valvolia.storagedb.webrequest." + f.name.removeSuffix("\$delegate").replaceFirstChar { it.uppercase() })
            val lazy = f.apply { isAccessible = true }.get(null)
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, uninitialized)
            lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }
                .set(lazy, { API.get().create(service) })
        }
    }

    /** Runs the main looper until check() holds (answers come from the server's threads), at most 10 s. */
    fun await(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** A POST with form fields straight to the server, as another device of the user would send it. */
    fun post(path: String, vararg fields: Pair<String, String>, token: String? = null): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("appSign", AccountConstant.APP_SIGN)
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        token?.let { c.setRequestProperty("token", it) }
        c.outputStream.use { out ->
            out.write(fields.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
        }
        return c.inputStream.use { it.readBytes().decodeToString() }
    }

    /** An account with a password, made on the server by a code login from elsewhere. */
    fun createAccount(name: String, password: String) {
        post("/consumer/verifyLogin", "consumerName" to name, "code" to server.issueCode(name),
            "password" to RSAUtils.rsaEncode(password, AccountConstant.publicKey), "appName" to AccountConstant.APP_NAME)
    }

    /** Logs in as the app does after a password login: the session is kept in AccountSetting. */
    fun loginAs(name: String, password: String) {
        val data = com.google.gson.JsonParser.parseString(post("/consumer/login", "consumerName" to name,
            "password" to RSAUtils.rsaEncode(password, AccountConstant.publicKey))).asJsonObject["data"].asJsonObject
        com.valvolia.storagedb.config.AccountSetting.token = data["token"].asString
        com.valvolia.storagedb.config.AccountSetting.refreshToken = data["refreshToken"].asString
        com.valvolia.storagedb.config.AccountSetting.consumerId = data["consumerId"].asLong
        com.valvolia.storagedb.config.AccountSetting.accountNumber = name
        com.valvolia.storagedb.config.AccountSetting.isOfficialLogin = true
    }

    /** The route the app last asked ARouter for, read off the started activity's intent or ARouter's lost path. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Starts a screen as the app would (the app's AppCompat theme: the manifest is the lead's, the cfeco
     * branch gives the application its theme).
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { it.get().setTheme(com.mitedex.commonres.R.style.Theme_Commonres) }.setup().get()

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun Activity.click(id: Int) = findViewById<android.view.View>(id).performClick()

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
}
