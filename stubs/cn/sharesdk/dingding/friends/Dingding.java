/*
 * Stand-in for MobTech ShareSDK's DingTalk platform (a sign-in service that can't be had here).
 */
package cn.sharesdk.dingding.friends;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.dingding.utils.DingdingClientNotExistException;

public class Dingding extends Platform {
    public static final String NAME = "Dingding";

    public Dingding() {
        super(NAME);
    }

    @Override
    protected Throwable clientMissing() {
        return new DingdingClientNotExistException();
    }
}
