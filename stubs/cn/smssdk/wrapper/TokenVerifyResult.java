/*
 * Stand-in for MobTech SMSSDK's number-verification result (a sign-in service that can't be had here). The app only
 * casts to it; the stand-in raises no number-verification events.
 */
package cn.smssdk.wrapper;

public class TokenVerifyResult {
}
