/*
 * Stand-in for MobTech SecVerify's authorization page (one-click login, a sign-in service that can't be had here): an
 * activity that hosts the adapter for one verify() call. It needs its line in the app's manifest.
 */
package com.mob.secverify;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.mob.secverify.ui.component.LoginAdapter;

public class LoginPage extends Activity {
    private LoginAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecVerify.page = this;
        adapter = SecVerify.newAdapter();
        adapter.attach(this, SecVerify.maskedNumber(), SecVerify.operatorName(), v -> {
            if (adapter.getAgreementCheckbox().isChecked()) SecVerify.login(this);
            else Toast.makeText(this, "Please agree to the terms first", Toast.LENGTH_SHORT).show();
        });
        adapter.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.onResume();
    }

    @Override
    protected void onDestroy() {
        adapter.onDestroy();
        if (SecVerify.page == this) SecVerify.page = null;
        super.onDestroy();
    }
}
