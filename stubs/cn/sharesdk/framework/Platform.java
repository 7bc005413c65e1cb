/*
 * Stand-in for a MobTech ShareSDK platform (a sign-in service that can't be had here). showUser() signs the platform's
 * user in and reports to the listener on the main thread: onComplete with the user's data (see PlatformDb), onError
 * when the platform's app is missing or a test asked for it, onCancel when a test asked for it (see ShareSDK).
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public abstract class Platform {
    private static final int ACTION_USER_INFO = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    /** The error the platform reports when its app is not installed. */
    protected abstract Throwable clientMissing();

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isClientValid() {
        return !ShareSDK.missingClients.contains(name);
    }

    public boolean isAuthValid() {
        return db.isSignedIn();
    }

    public void removeAccount(boolean removeCookie) {
        // This stub ignores removeCookie; in ShareSDK, true also clears the platform's web login
        // cookies.
        db.clear();
    }

    /** The stand-in asks no platform app either way. */
    public void SSOSetting(boolean disabled) {
    }

    public void showUser(String account) {
        Throwable error = isClientValid() ? ShareSDK.nextError : clientMissing();
        boolean cancel = ShareSDK.nextCancel;
        ShareSDK.nextError = null;
        ShareSDK.nextCancel = false;
        answer(error, cancel, account);
    }

    /** Reports to the listener on the main thread; a null account means the user signed in to the platform's app. */
    protected void answer(Throwable error, boolean cancel, String account) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (error != null) listener.onError(this, ACTION_USER_INFO, error);
            else if (cancel) listener.onCancel(this, ACTION_USER_INFO);
            else listener.onComplete(this, ACTION_USER_INFO, db.signIn(name, account));
        });
    }
}
