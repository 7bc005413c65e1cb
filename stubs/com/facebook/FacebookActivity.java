/*
 * Stand-in for the Facebook SDK's login activity (Facebook login, a sign-in service that can't be had here). The
 * stand-in's sign-in answers without a page, so this activity closes at once.
 */
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
