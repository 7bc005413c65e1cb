package com.valvolia.cfeco.pages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.valvolia.account.AccountTestSupport
import com.valvolia.cfeco.viewmodel.DeviceDetailsViewModel
import com.valvolia.cfeco.viewmodel.ProductMediaViewModel
import com.valvolia.cfeco.viewmodel.WebPageViewModel
import com.valvolia.storagedb.config.AccountSetting
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import com.valvolia.storagedb.config.DirUtils

/** The app started as for the account tests, plus the view models of these pages (the cfeco Koin module comes later). */
object PagesSupport {
    fun start() {
        AccountTestSupport.start()
        PagesBinderMapper.register()
        DirUtils.createDir()
        loadKoinModules(module {
            viewModel { ProductMediaViewModel() }
            viewModel { WebPageViewModel() }
            viewModel { DeviceDetailsViewModel() }
        })
    }

    /** Runs the main looper, its clock going on, until check() holds (answers come from the server's threads), at most 10 s. */
    fun await(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** A new account on the server, logged in on the app as after a password login. */
    fun login(name: String) {
        AccountTestSupport.createAccount(name, "secret123")
        AccountTestSupport.loginAs(name, "secret123")
        val data = JsonParser.parseString(AccountTestSupport.post("/api/consumer/getConsumerById", token = AccountSetting.token))
            .asJsonObject["data"]?.takeIf { it.isJsonObject }?.asJsonObject
        AccountSetting.consumerName = data?.get("consumerName")?.asString ?: name
    }

    /** The intent ARouter builds for build(path).withBundle(key, bundle). */
    fun <T : Activity> open(cls: Class<T>, key: String, vararg extras: Pair<String, String>): T {
        val bundle = Bundle().apply { extras.forEach { putString(it.first, it.second) } }
        return AccountTestSupport.launch(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, bundle))
    }

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** Lays the list out and gives its shown rows. */
    fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }
}
