package com.valvolia.cfeco.pages

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.valvolia.account.AccountTestSupport
import com.valvolia.account.AccountTestSupport.clickTagged
import com.valvolia.cfeco.MainAppActivity
import com.valvolia.cfeco.R
import com.valvolia.cfeco.UserPath
import com.valvolia.storagedb.config.AccountSetting
import org.robolectric.Shadows.shadowOf

/** The pages the user's way (UserPath): from the launcher to the main screen, then the taps that open each page. */
object PagesSupport {
    /** A new account on the server, logged in on the app as after a password login. */
    fun login(name: String) {
        // Every account uses the same password. loginAs leaves this account's token stored.
        AccountTestSupport.createAccount(name, "secret123")
        AccountTestSupport.loginAs(name, "secret123")
        // The server's consumerName is used. When data is missing or not an object, the login name
        // is kept instead.
        val data = JsonParser.parseString(AccountTestSupport.post("/api/consumer/getConsumerById", token = AccountSetting.token))
            .asJsonObject["data"]?.takeIf { it.isJsonObject }?.asJsonObject
        AccountSetting.consumerName = data?.get("consumerName")?.asString ?: name
    }

    /** The main screen from the launcher, on its Mine tab when asked. */
    fun main(mine: Boolean = false): MainAppActivity = UserPath.toMain().also {
        if (mine) it.findViewById<View>(R.id.tv_bottom_mine).performClick()
        // Runs the tab switch's posted work before a page is opened.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the view (found by its click-log tag, or itself) and sets up the screen it opens. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> Activity.open(tag: String): T {
        clickTagged(tag)
        return UserPath.next() as T
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(view: View): T {
        view.performClick()
        return UserPath.next() as T
    }

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** Lays the list out and gives its shown rows. */
    fun RecyclerView.rows(): List<View> {
        // A fixed 1080×4000 px layout creates rows without a window. Only rows that fit in 4000 px
        // are returned.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        // The laid-out children, not every adapter item.
        return (0 until childCount).map { getChildAt(it) }
    }
}
