/*
 * Stand-in for MobTech SecVerify's agreement page (one-click login, a sign-in service that can't be had here): opens
 * the agreement's address in the device's browser.
 */
package com.mob.secverify.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AgreementPage {
    public void show(Context context, Intent intent) {
        Uri url = Uri.parse(intent.getStringExtra("extra_agreement_url"));
        context.startActivity(new Intent(Intent.ACTION_VIEW, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
