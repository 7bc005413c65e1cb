/*
 * Stand-in for MobTech ShareSDK's Douyin platform (a sign-in service that can't be had here).
 */
package cn.sharesdk.douyin;

import cn.sharesdk.framework.Platform;

public class Douyin extends Platform {
    public static final String NAME = "Douyin";

    public Douyin() {
        super(NAME);
    }

    @Override
    protected Throwable clientMissing() {
        return new DouyinClientNotExistException();
    }
}
