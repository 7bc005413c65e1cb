/*
 * Acts as a launcher screen. Its text views each open another account screen by ARouter route
 * path, and one more queries the cellular operator type. onCreate hides the action bar, goes
 * fullscreen and inflates the layout before attaching the click listeners, because findViewById
 * only finds views once that layout is set.
 */
package com.valvolia.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.account.utils.OperatorUtils

class MainAccountActivity : AppCompatActivity() {

    val TAG = "MainActivity"


    /**
     * Silences lint's missing-permission warning for the whole method; no runtime permission is
     * requested here.
     */
    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_main_account)
        findViewById<TextView>(R.id.tv_goto_register).setOnClickListener {
            // Each path string has to match a route declared for the target screen, since ARouter
            // resolves the destination from this text alone.
            ARouter.getInstance().build("/account/loginandregister/RegisterActivity").navigation()
        }
        findViewById<TextView>(R.id.tv_goto_login).setOnClickListener {
            ARouter.getInstance().build("/account/loginandregister/LoginActivity").navigation()
        }

        findViewById<TextView>(R.id.tv_goto_reset_password).setOnClickListener {
            ARouter.getInstance().build("/account/loginandregister/ResetPassword").navigation()
        }

        findViewById<TextView>(R.id.tv_goto_one_click_login).setOnClickListener {
            ARouter.getInstance().build("/account/loginandregister/OneClickLogin").navigation()
        }


        findViewById<TextView>(R.id.tv_goto_create_account).setOnClickListener {
            ARouter.getInstance().build("/account/loginandregister/CreateAccount").navigation()
        }

        findViewById<TextView>(R.id.tv_goto_account).setOnClickListener {
            ARouter.getInstance().build("/account/AccountActivity").navigation()
        }


        findViewById<TextView>(R.id.get_phone).setOnClickListener {
            // The returned value is ignored, so only the call's side effects matter.
            OperatorUtils.getCellularOperatorType()
        }
    }


}
