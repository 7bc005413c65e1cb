package com.valvolia.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.DegradeService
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
import java.util.concurrent.CopyOnWriteArrayList

/**
 * What every account test needs: the app started as the app does it (settings, LiveEventBus, ARouter,
 * the account Koin modules) against the app-server stand-in.
 */
object AccountTestSupport {
    val server: AppServer get() = AppServer.shared()

    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Application.context = app
        initMMKV(app, app.filesDir.absolutePath + "/mmkv", "InterProcessKV")
        // Cleared so LiveEventBus does not keep the previous test's Application.
        AppUtils::class.java.getDeclaredField("sApplication").apply { isAccessible = true }.set(null, null)
        // Reset so the setContext below registers its receiver again, on this test's Application.
        LiveEventBusCore::class.java.getDeclaredField("isRegisterReceiver").apply { isAccessible = true }
            .setBoolean(LiveEventBusCore.get(), false)
        LiveEventBus.config().setContext(app)
        // The server is reset first. Then API points at it, then the services are rebuilt from
        // that URL.
        server.reset()
        API.baseUrl(server.baseUrl()).newBuild()
        reopenAppRetrofit()
        // ARouter keeps the first Application it was given; each test has a new one.
        for (c in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            // Both classes hold their own flag; while either is still set, init does nothing for
            // the new Application.
            c.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        ARouter.init(app)
        // Cleared and registered again after init, so routes lost in an earlier test don't count.
        lostRoutes.clear()
        registerLostRoutes()
        // Koin refuses a second start; stop() ends it after each test.
        startKoin {
            androidContext(app)
            modules(accountModule)
        }
    }

    fun stop() {
        stopKoin()
        // Rebuilt again so no service made against this test's server survives it.
        reopenAppRetrofit()
    }

    /** AppRetrofit makes each service once from API's base URL: make them again from the current one. */
    private fun reopenAppRetrofit() {
        // Resets each lazy delegate to unread. A field such as fooApi$delegate maps to the service
        // class FooApi in the webrequest package.
        val uninitialized = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null)
        for (f in AppRetrofit::class.java.declaredFields.filter { it.name.endsWith("\$delegate") }) {
            val service = Class.forName("com.valvolia.storagedb.webrequest." + f.name.removeSuffix("\$delegate").replaceFirstChar { it.uppercase() })
            val lazy = f.apply { isAccessible = true }.get(null)
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, uninitialized)
            // The lazy drops its initializer once it has run, so a new one is set that builds from
            // the current API.
            lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }
                .set(lazy, { API.get().create(service) })
        }
    }

    /**
     * Runs the main looper until check() holds (answers come from the server's threads), at most 10 s;
     * its clock moves on as the real one does, for the app's short delays.
     */
    fun await(check: () -> Boolean): Boolean {
        // Each round moves the looper on 20 ms and then sleeps 20 ms. At the 10 s limit it returns
        // false, so callers assert with their own message.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (check()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** A POST with form fields straight to the server, as another device of the user would send it. */
    fun post(path: String, vararg fields: Pair<String, String>, token: String? = null): String {
        // Bypasses the app's client: only the appSign header and the optional token are sent.
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("appSign", AccountConstant.APP_SIGN)
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        token?.let { c.setRequestProperty("token", it) }
        c.outputStream.use { out ->
            out.write(fields.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
        }
        // HttpURLConnection throws here for an error status, so a refused request fails the test.
        return c.inputStream.use { it.readBytes().decodeToString() }
    }

    /** An account with a password, made on the server by a code login from elsewhere. */
    fun createAccount(name: String, password: String) {
        // The code comes from the server. The password is RSA-encoded with the app's public key,
        // as the app would send it.
        post("/consumer/verifyLogin", "consumerName" to name, "code" to server.issueCode(name),
            "password" to RSAUtils.rsaEncode(password, AccountConstant.publicKey), "appName" to AccountConstant.APP_NAME)
    }

    /** Logs in as the app does after a password login: the session is kept in AccountSetting. */
    fun loginAs(name: String, password: String) = keepSession(post("/consumer/login", "consumerName" to name,
        "password" to RSAUtils.rsaEncode(password, AccountConstant.publicKey)), name)

    /** Logs in with a new WeChat user, as the app does: a temporary account, with no phone or e-mail. */
    fun loginTemporary() = keepSession(post("/consumer/thirdLogin", "thirdType" to "weixin", "thirdKey" to "wx-temporary",
        "nickName" to "wx"), "")

    private fun keepSession(answer: String, accountNumber: String) {
        // Throws if the answer has no data object, so a refused login fails the test here.
        val data = com.google.gson.JsonParser.parseString(answer).asJsonObject["data"].asJsonObject
        com.valvolia.storagedb.config.AccountSetting.token = data["token"].asString
        com.valvolia.storagedb.config.AccountSetting.refreshToken = data["refreshToken"].asString
        com.valvolia.storagedb.config.AccountSetting.consumerId = data["consumerId"].asLong
        com.valvolia.storagedb.config.AccountSetting.consumerName = data["consumerName"].asString
        // Empty for a temporary account, which has no phone or e-mail.
        com.valvolia.storagedb.config.AccountSetting.accountNumber = accountNumber
        com.valvolia.storagedb.config.AccountSetting.isOfficialLogin = true
    }

    /** The next activity the app started (screens opened through ARouter included), or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Routes the app asked ARouter for whose screens are not in the build (ARouter hands them to its degrade service). */
    val lostRoutes = CopyOnWriteArrayList<String>()

    class LostRoutes : DegradeService {
        override fun init(context: Context?) {}
        override fun onLost(context: Context?, postcard: Postcard) {
            lostRoutes.add(postcard.path)
        }
    }

    /** Registers LostRoutes as ARouter's global degrade service, as a Providers table would. */
    @Suppress("UNCHECKED_CAST")
    fun registerLostRoutes() {
        // A PROVIDER route for LostRoutes under its own path.
        val meta = RouteMeta.build(RouteType.PROVIDER, LostRoutes::class.java, "/test/lostRoutes", "test", null, -1, Int.MIN_VALUE)
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        fun table(name: String) = warehouse.getDeclaredField(name).apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
        // ARouter finds the degrade service by the DegradeService class name in providersIndex,
        // then builds it from its route.
        table("providersIndex")[DegradeService::class.java.name] = meta
        table("routes")[meta.path] = meta
    }

    /** Whether the app started the screen (ARouter found its route; lostRoutes holds those it did not find). */
    fun started(screen: String): Boolean = generateSequence { nextStarted() }.any { it.component?.className == screen }

    const val MAIN_SCREEN = "com.valvolia.cfeco.MainAppActivity"

    /**
     * Starts a screen as the app would (the app's AppCompat theme: the manifest is the lead's, the cfeco
     * branch gives the application its theme).
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { it.get().setTheme(com.mitedex.commonres.R.style.Theme_Commonres) }.setup().get()

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun Activity.click(id: Int) = findViewById<android.view.View>(id).performClick()

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** Clicks the view whose click-tracking tag starts with the text (for views that have no id). */
    fun Activity.clickTagged(tag: String) {
        // Depth-first, in child order; the first matching view wins.
        fun find(v: android.view.View): android.view.View? = if ((v.tag as? String)?.startsWith(tag) == true) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! fails the test when no view carries the tag.
        find(window.decorView)!!.performClick()
    }
}
