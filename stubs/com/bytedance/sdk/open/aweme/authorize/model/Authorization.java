/*
 * Stand-in for the Douyin OpenSDK's authorization request and answer (ByteDance; a sign-in service that can't be had
 * here).
 */
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {
    public static class Request extends BaseReq {
        public String scope;
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String grantedPermissions;

        @Override
        public int getType() {
            return TYPE_AUTHORIZATION;
        }
    }
}
