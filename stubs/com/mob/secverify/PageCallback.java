/*
 * Stand-in for MobTech SecVerify's authorization-page callback (one-click login, a sign-in service that can't be had
 * here); the app passes it as a lambda.
 */
package com.mob.secverify;

public interface PageCallback {
    void pageCallback(int code, String desc);
}
