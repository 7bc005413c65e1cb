/*
 * Stand-in for MobTech ShareSDK's error when the Instagram app is not installed (a sign-in service that can't be had here).
 */
package cn.sharesdk.instagram;

public class InstagramClientNotExistException extends Exception {
    public InstagramClientNotExistException() {
        super("Instagram is not installed");
    }
}
