/*
 * Stand-in for MobTech SecVerify's failure (one-click login, a sign-in service that can't be had here).
 */
package com.mob.secverify.common.exception;

public class VerifyException extends Exception {
    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
