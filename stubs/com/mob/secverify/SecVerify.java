/*
 * Stand-in for MobTech SecVerify one-click login, a sign-in service that can't be had here. The device plays the
 * operator's part: the number is the SIM's line-1 number (TelephonyManager, with READ_PHONE_STATE). verify() opens the
 * authorization page (LoginPage, laid out by the adapter class); its login button issues a token pair, which the app
 * server's stand-in turns back into the number with phoneOf(); when that stand-in runs (AppServer.getCurrent()), the
 * token is one it issued for the number (issueCarrierToken).
 */
package com.mob.secverify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.mitedex.appserver.AppServer;
import com.mob.MobSDK;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.ui.component.LoginAdapter;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SecVerify {
    private static final Map<String, String> numbers = new ConcurrentHashMap<>();
    private static Class<? extends LoginAdapter> adapterClass = LoginAdapter.class;
    private static GetTokenCallback pending;
    static Activity page;

    public static void setAdapterClass(Class<? extends LoginAdapter> adapterClass) {
        SecVerify.adapterClass = adapterClass;
    }

    /** The stand-in's page has one look; the app passes null. */
    public static void setUiSettings(Object uiSettings) {
    }

    /**
     * Does nothing here, unlike the real SecVerify, which turns on its debug logging.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static boolean isVerifySupport() {
        return unavailable() == null;
    }

    /**
     * Answers at once on the caller's thread, checking only setup and a SIM number; the real
     * preVerify asks the operator's network and answers later.
     */
    public static void preVerify(PreVerifyCallback callback) {
        VerifyException e = unavailable();
        if (e == null) callback.onComplete(null);
        else callback.onFailure(e);
    }

    public static void verify(PageCallback pageCallback, GetTokenCallback callback) {
        VerifyException e = unavailable();
        if (e != null) {
            callback.onFailure(e);
            return;
        }
        pending = callback;
        Context context = MobSDK.getContext();
        context.startActivity(new Intent(context, LoginPage.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        pageCallback.pageCallback(0, "authorization page opened");
    }

    public static void finishOAuthPage() {
        if (page != null) page.finish();
    }

    /** For the app server's stand-in: the number a token pair was issued for, or null. */
    public static String phoneOf(String token, String opToken) {
        return numbers.get(token + "/" + opToken);
    }

    static LoginAdapter newAdapter() {
        try {
            return adapterClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The page's login button: gives the waiting caller a fresh token pair for this device's number. */
    static void login(Activity page) {
        GetTokenCallback callback = pending;
        pending = null;
        page.finish();
        if (callback == null) return;
        VerifyException e = unavailable();
        if (e != null) {
            callback.onFailure(e);
            return;
        }
        AppServer server = AppServer.getCurrent();
        String token = server != null ? server.issueCarrierToken(phoneNumber()) : UUID.randomUUID().toString();
        String opToken = UUID.randomUUID().toString();
        numbers.put(token + "/" + opToken, phoneNumber());
        callback.onComplete(new VerifyResult(opToken, token, telephony().getSimOperatorName()));
    }

    static String maskedNumber() {
        String n = phoneNumber();
        if (n == null || n.length() < 7) return n;
        return n.substring(0, 3) + "****" + n.substring(n.length() - 4);
    }

    static String operatorName() {
        return telephony().getSimOperatorName();
    }

    private static VerifyException unavailable() {
        if (!MobSDK.isReady()) return new VerifyException(1, "MobSDK not initialised or privacy policy not agreed");
        if (phoneNumber() == null) return new VerifyException(2, "no phone number on this device");
        return null;
    }

    private static String phoneNumber() {
        try {
            String n = telephony().getLine1Number();
            return TextUtils.isEmpty(n) ? null : n;
        } catch (SecurityException e) {
            return null;
        }
    }

    private static TelephonyManager telephony() {
        return (TelephonyManager) MobSDK.getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
