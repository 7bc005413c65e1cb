/*
 * Stand-in for MobTech ShareSDK's Facebook platform (a sign-in service that can't be had here). It works once the
 * Facebook SDK stand-in has been initialised; until then, or without the app, it reports a FacebookException.
 */
package cn.sharesdk.facebook;

import cn.sharesdk.framework.Platform;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

public class Facebook extends Platform {
    public static final String NAME = "Facebook";

    public Facebook() {
        super(NAME);
    }

    @Override
    public boolean isClientValid() {
        return super.isClientValid() && FacebookSdk.isInitialized();
    }

    @Override
    protected Throwable clientMissing() {
        return new FacebookException("Facebook is not installed or its SDK is not initialised");
    }
}
