/*
 * Stand-in for MobTech SMSSDK's event handler (a sign-in service that can't be had here).
 */
package cn.smssdk;

public abstract class EventHandler {
    public abstract void afterEvent(int event, int result, Object data);
}
