/*
 * Stand-in for MobTech SecVerify's pre-verification callback (one-click login, a sign-in service that can't be had here).
 */
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

public interface PreVerifyCallback {
    void onComplete(Void data);

    void onFailure(VerifyException e);
}
