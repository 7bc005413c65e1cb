package com.mitedex.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mitedex.commonres.R

/** Host screen for the common dialogs and widgets in tests, with the AppCompat theme. */
class CommonresTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so AppCompat views inflate with it.
        setTheme(R.style.Theme_Commonres)
        super.onCreate(savedInstanceState)
    }
}
