/*
 * Public entry point for the firmware upgrade. It is a lazily created singleton, and each instance
 * method forwards its call to the package-private P2831UpdateUtils singleton. This lets code
 * outside the package start the upload, configure it and feed device acks to it.
 */
package com.selteren.ble2;

public class BlinkMeUpdateUtils {
    private BlinkMeUpdateUtils(){

    }

    public static BlinkMeUpdateUtils getInstance(){
        return BlinkMeUpdateUtilsHolder.INSTANCE;
    }

    private static class BlinkMeUpdateUtilsHolder {
        private static final BlinkMeUpdateUtils INSTANCE = new BlinkMeUpdateUtils();
    }

    public boolean isStartUpdate() {
        return P2831UpdateUtils.getInstance().isStartUpdate();
    }

    public void setNeedUpdateTerminal(boolean needUpdateTerminal) {
        P2831UpdateUtils.getInstance().setNeedUpdateTerminal(needUpdateTerminal);
    }

    /**
     * Writes the static delay field before starting, so the wait inside startUpdateBlinkMe uses
     * this value for this run and for later ones.
     */
    public void startUpdateBlinkMe(String firmwarePath, int startUpgradeDelayTime) {
        P2831UpdateUtils.startUpgradeDelay = startUpgradeDelayTime;
        P2831UpdateUtils.getInstance().startUpdateBlinkMe(firmwarePath);
    }

    public void setOtaUpdatePath(String otaUpdatePath) {
        P2831UpdateUtils.getInstance().setOtaUpdatePath(otaUpdatePath);
    }

    public void setStartUpgradeDelayTime(int startUpgradeDelayTime){
        P2831UpdateUtils.getInstance().setStartUpgradeDelayTime(startUpgradeDelayTime);
    }

    public void setSleepMsTime(int sleep_ms){
        P2831UpdateUtils.getInstance().setSleepMsTime(sleep_ms);
    }

    public void blockingCFDLinkData(boolean isActive) {
        P2831UpdateUtils.getInstance().blockingCFDLinkData(isActive);
    }

    public void recBlinkMeAck(byte[] blinkMeAck) {
        P2831UpdateUtils.getInstance().recBlinkMeAck(blinkMeAck);
    }

    /**
     * Drops the first character, splits the rest on dots and returns major*255+minor; for example
     * "v1.2" becomes "1.2", giving 1*255+2 = 257. Input without a dot throws
     * ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
     */
    public static int transformVersion(String str_version) {
        str_version = str_version.substring(1, str_version.length());
        String[] version_arr = str_version.split("\\.");
        return Integer.parseInt(version_arr[0]) * 255 + Integer.parseInt(version_arr[1]);
    }
}
