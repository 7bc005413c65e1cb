/*
 * Stand-in for MobTech SecVerify's authorization-page adapter (one-click login, a sign-in service that can't be had
 * here): lays out the page (title, masked number, agreement box, login button) in a container; an app subclass may
 * change or hide these views in onCreate and onResume.
 */
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LoginAdapter {
    private Activity activity;
    private LinearLayout container;
    private LinearLayout body;
    private RelativeLayout title;
    private TextView phone;
    private CheckBox agreement;
    private Button login;
    private String operator;

    /** The stand-in's own: the page calls it before onCreate. */
    public final void attach(Activity activity, String maskedNumber, String operator, View.OnClickListener onLogin) {
        this.activity = activity;
        this.operator = operator;
        title = new RelativeLayout(activity);
        TextView titleText = new TextView(activity);
        titleText.setText("One-click login");
        title.addView(titleText);
        phone = new TextView(activity);
        phone.setText(maskedNumber);
        agreement = new CheckBox(activity);
        agreement.setText("I agree to the operator's terms");
        login = new Button(activity);
        login.setText("Log in with this number");
        login.setOnClickListener(onLogin);
        body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        body.addView(title);
        body.addView(phone);
        body.addView(agreement);
        body.addView(login);
        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(body);
        activity.setContentView(container);
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainerView() {
        return container;
    }

    public ViewGroup getBodyView() {
        return body;
    }

    public RelativeLayout getTitlelayout() {
        return title;
    }

    public TextView getSecurityPhoneText() {
        return phone;
    }

    public CheckBox getAgreementCheckbox() {
        return agreement;
    }

    public Button getLoginBtn() {
        return login;
    }

    public String getOperatorName() {
        return operator;
    }
}
