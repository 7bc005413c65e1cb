/*
 * Stand-in for MobTech ShareSDK's Instagram platform (a sign-in service that can't be had here).
 */
package cn.sharesdk.instagram;

import cn.sharesdk.framework.Platform;

public class Instagram extends Platform {
    public static final String NAME = "Instagram";

    public Instagram() {
        super(NAME);
    }

    @Override
    protected Throwable clientMissing() {
        return new InstagramClientNotExistException();
    }
}
