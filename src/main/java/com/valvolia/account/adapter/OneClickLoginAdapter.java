/*
 * Replaces the body and title of the SecVerify one-click login screen with a custom layout and
 * drives the hidden stock controls from it. onCreate runs init, which hides the stock views and
 * inflates the custom view into the container, and then setImmTheme, which lets the window draw
 * under a transparent status bar. onResume copies the phone text from the stock view and wires the
 * custom buttons. The custom login button forwards to the stock button only once the agreement row
 * has been toggled on; that choice is kept in isAgreement. Agreement links open pages through
 * ARouter or through Mob's AgreementPage.
 */
package com.valvolia.account.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valvolia.account.R;
import com.valvolia.account.utils.OperatorUtils;
import com.mob.MobSDK;
import com.mob.secverify.SecVerify;
import com.mob.secverify.ui.AgreementPage;
import com.mob.secverify.ui.component.LoginAdapter;

public class OneClickLoginAdapter extends LoginAdapter {

    private Button btnLogin;
    private TextView tvAgreement;
    /**
     * Written by buildSpanString from the carrier type and read later by the first clickable span.
     * If the type is not 1, 2 or 3 it keeps its previous value, possibly null, and
     * gotoAgreementPage then returns without showing anything.
     */
    private String url;
    private CheckBox cbAgreement;
    private ViewGroup vgBody;
    private TextView tvSecurityPhone;
    private TextView tvOwnPhone;
    private RelativeLayout rlTitle;
    private Activity activity;
    private View contentView;
    private String operator;
    private LinearLayout vgContainer;
    /**
     * Starts false and is flipped only by the agreement row's listener. It gates the custom login
     * button; the Boolean is auto-unboxed wherever it is tested.
     */
    private Boolean isAgreement = false;
    private String TAG = OneClickLoginAdapter.class.getSimpleName();


    @Override
    public void onCreate() {
        super.onCreate();
        // init must run first, because setImmTheme reads activity and vgContainer, which init
        // assigns; swapping the two calls would throw a NullPointerException.
        init();
        setImmTheme();
    }

    /**
     * 初始化要自定义的属性
     */
    private void init() {
        vgBody = getBodyView();
        // The cast requires the SDK container to be a LinearLayout; anything else throws a
        // ClassCastException here.
        vgContainer = (LinearLayout) getContainerView();
        activity = getActivity();

        rlTitle = getTitlelayout();
        btnLogin = getLoginBtn();
        tvSecurityPhone = getSecurityPhoneText();
        cbAgreement = getAgreementCheckbox();
        operator = getOperatorName();

        //隐藏旧控件
        vgBody.setVisibility(View.GONE);
        // The stock views are hidden rather than removed, so btnLogin, cbAgreement and the phone
        // text stay live and the custom controls can still drive them.
        rlTitle.setVisibility(View.GONE);
        //inflate自定义的新视图
        contentView = View.inflate(activity, R.layout.activity_oneclick_login, null);
        vgContainer.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reads whatever the hidden stock phone text holds each time the page resumes, so the
        // custom label follows it.
        String phoneNumber = getSecurityPhoneText().getText().toString();
        TextView oneClickPhoneNumber = contentView.findViewById(R.id.one_click_phone_number);
        oneClickPhoneNumber.setText("+86" + " " + phoneNumber);

        TextView one_click_login = contentView.findViewById(R.id.one_click_login);
        TextView login_by_other_account = contentView.findViewById(R.id.login_by_other_account);
        ImageView iv_select_agreement = contentView.findViewById(R.id.iv_select_agreement);
        RelativeLayout rl_select_agreement = contentView.findViewById(R.id.rl_select_agreement);
        TextView tv_account_agreement = contentView.findViewById(R.id.tv_account_agreement);
        TextView tv_privacy_policy = contentView.findViewById(R.id.tv_privacy_policy);


        // setOnClickListener replaces any earlier listener, so wiring every view again on each
        // resume does not stack handlers.
        one_click_login.setOnClickListener(view -> {
            if (isAgreement) {
                // Ticks the hidden stock checkbox before simulating the click, so the login runs
                // through the stock button's own handler with the agreement box set.
                cbAgreement.setChecked(true);
                btnLogin.performClick(); //模拟点击触发登录事件
            } else {
                Toast.makeText(activity, activity.getString(R.string.read_and_agree_agreement), Toast.LENGTH_SHORT).show();
                Log.e(TAG, "onResume: isAgreement false");
            }
        });


        // Only closes the one-click auth page through SecVerify; no other login screen is opened
        // here.
        login_by_other_account.setOnClickListener(view -> SecVerify.finishOAuthPage());

        rl_select_agreement.setOnClickListener(view -> {
            // Toggles the flag and swaps the button background and row icon to match. For example,
            // the first tap turns false into true and sets the _blue_ background and the _pre
            // icon; a second tap restores the gray pair.
            isAgreement = !isAgreement;
            if (isAgreement) {
                one_click_login.setBackgroundResource(R.drawable.tv_bg_blue_5);
                iv_select_agreement.setImageResource(R.drawable.ic_select_login_agreement_pre);

            } else {
                one_click_login.setBackgroundResource(R.drawable.tv_bg_gray_5);
                iv_select_agreement.setImageResource(R.drawable.ic_select_login_agreement);

            }
        });
        tv_account_agreement.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Both text links route to the same activity and differ only in the webPageContent
            // value, which is packed in a Bundle under the key "bundle".
            bundle.putString("webPageContent", "webPageUserAgreement");

            ARouter.getInstance().build("/systemsetting/activity/WebPagePrivacyActivity").withBundle("bundle", bundle).navigation();
        });
        tv_privacy_policy.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("webPageContent", "webPagePrivacyPolicy");

            ARouter.getInstance().build("/systemsetting/activity/WebPagePrivacyActivity").withBundle("bundle", bundle).navigation();
        });
    }

    /**
     * Builds the agreement sentence from the start text, the carrier phrase and the end text. It
     * colours the whole sentence, then lays a non-underlined clickable span and a colour span over
     * each bracketed title. Carrier types 1 to 3 choose the phrase and url; any other type leaves
     * the phrase empty.
     */
    private SpannableString buildSpanString() {
        String securityPhrase = "";
        String bluePrivateProtocol = "《自有隐私协议》";
        String blueServiceTerme = "《自有服务策略》";
        String otherPrivateProtocol = "《其他隐私协议》";

        // getCellularOperatorType is called afresh in each branch, up to three times.
        if (OperatorUtils.getCellularOperatorType() == 1) {
            url = "https://wap.cmpassport.com/resources/html/contract.html";
            securityPhrase = "《中国移动认证服务条款》";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            url = "https://ms.zzx9.cn/html/oauth/protocol2.html";
            securityPhrase = "《中国联通认证服务条款》";
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
            securityPhrase = "《中国电信认证服务条款》";
        }

        String formatStart = "登录即同意";

        String formatEnd = "及《自有隐私协议》和《自有服务策略》、《其他隐私协议》并授权秒验使用本机号码登录";

        String assemblyString = formatStart + securityPhrase + formatEnd;

        int customizeColor = MobSDK.getContext().getResources().getColor(R.color.black);
        int privacyAgreementOrange = Color.parseColor("#FFFE7A4E");

        int privacyAgreementBlue = Color.parseColor("#FF4E96FF");
        int agreementBlue = Color.parseColor("#FF4E96FF");
        int serviceTermsOrange = Color.parseColor("#FFFE7A4E");

        SpannableString spannableString = new SpannableString(assemblyString);

        // With a known carrier the phrase starts right after the five-character start text, at
        // index 5; a twelve-character phrase therefore spans 5 to 17. With an empty phrase indexOf
        // returns 0, and the span pair below covers no characters.
        int securityPhraseIndexStart = assemblyString.indexOf(securityPhrase);
        // The base colour goes on first, over the whole string; the title colour spans added later
        // cover only their own ranges.
        spannableString.setSpan(new ForegroundColorSpan(customizeColor), 0, assemblyString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan spanSecurityPhrase = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                gotoAgreementPage(url, "");
            }
        };
        // The end is exclusive, as is usual for span bounds, and SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge outside the span.
        int securityPhraseIndexEnd = securityPhraseIndexStart + securityPhrase.length();
        spannableString.setSpan(spanSecurityPhrase, securityPhraseIndexStart, securityPhraseIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(privacyAgreementOrange), securityPhraseIndexStart, securityPhraseIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        if (!TextUtils.isEmpty(bluePrivateProtocol)) {
            // Each title occurs once in the end text, so indexOf here and lastIndexOf in the later
            // blocks find the same single position.
            int bluePrivateProtocolIndexStart = assemblyString.indexOf(bluePrivateProtocol);
            ClickableSpan spanBluePrivateProtocol = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);

                }

                @Override
                public void onClick(View view) {

                    // A null privacy argument means gotoAgreementPage adds no privacy extra.
                    gotoAgreementPage("https://www.mob.com", null);

                }
            };
            int bluePrivateProtocolIndexEnd = bluePrivateProtocolIndexStart + bluePrivateProtocol.length();
            spannableString.setSpan(spanBluePrivateProtocol, bluePrivateProtocolIndexStart, bluePrivateProtocolIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(privacyAgreementBlue), bluePrivateProtocolIndexStart, bluePrivateProtocolIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        if (!TextUtils.isEmpty(blueServiceTerme)) {
            int blueServiceTermeIndexStart = assemblyString.lastIndexOf(blueServiceTerme);
            ClickableSpan spanBlueServiceTerme = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View view) {
                    gotoAgreementPage("https://www.baidu.com", null);

                }
            };
            int blueServiceTermeIndexEnd = blueServiceTermeIndexStart + blueServiceTerme.length();
            spannableString.setSpan(spanBlueServiceTerme, blueServiceTermeIndexStart, blueServiceTermeIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(agreementBlue), blueServiceTermeIndexStart, blueServiceTermeIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        if (!TextUtils.isEmpty(otherPrivateProtocol)) {
            int otherPrivateProtocolIndexStart = assemblyString.lastIndexOf(otherPrivateProtocol);
            ClickableSpan spanOtherPrivateProtocol = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    // 设置链接颜色
                    ds.linkColor = Color.parseColor("#FFFFFF");
                }

                @Override
                public void onClick(View view) {
                    gotoAgreementPage("https://www.baidu.com", null);

                }
            };
            int otherPrivateProtocolIndexEnd = otherPrivateProtocolIndexStart + otherPrivateProtocol.length();
            spannableString.setSpan(spanOtherPrivateProtocol, otherPrivateProtocolIndexStart, otherPrivateProtocolIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(serviceTermsOrange), otherPrivateProtocolIndexStart, otherPrivateProtocolIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }


        // ClickableSpans react to taps only when the receiving TextView has a movement method such
        // as LinkMovementMethod.
        return spannableString;
    }


    /**
     * Returns early on a null or empty url. Otherwise it puts the url under extra_agreement_url,
     * adds privacy only when it is non-empty, and shows Mob's AgreementPage using MobSDK's
     * context. Being static, it takes the url as an argument instead of reading the field.
     */
    private static void gotoAgreementPage(String url, String privacy) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 使用Mob提供的自带的webview容器加载网页内容
        AgreementPage page = new AgreementPage();
        Intent intent = new Intent();
        // 设置要加载的webView地址
        intent.putExtra("extra_agreement_url", url);
        if (!TextUtils.isEmpty(privacy)) {
            intent.putExtra("privacy", privacy);

        }

        page.show(MobSDK.getContext(), intent);
    }

    /**
     * 设置透明状态栏Activity主题，并使界面延伸到刘海区域
     */
    private void setImmTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lays content out behind the status bar. LAYOUT_STABLE keeps the insets fixed while
            // the bars change.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // The translucent flag must be cleared and bar-background drawing enabled for
            // setStatusBarColor to take effect.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 由窗口绘制系统栏背景
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏透明
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and up this call replaces the flags set above, dropping LAYOUT_STABLE
                // and adding LIGHT_STATUS_BAR so the status bar icons are drawn dark.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        // Without this the container would be padded by the system insets, undoing the
        // draw-behind-status-bar layout.
        vgContainer.setFitsSystemWindows(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // SHORT_EDGES lets the window extend into a display cutout on the short edges on API
            // 28 and up.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }

    }

    @Override
    public void onDestroy() {
        // Only delegates to the superclass; nothing created in init is released here.
        super.onDestroy();
    }
}
