// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota), shipped only as a local aar and not served:
// the members the app calls, written from those calls.
package com.jieli.jl_bt_ota.model.response;

/** What the device says about itself before an upgrade. */
public class TargetInfoResponse {
    private final String name;
    private final int versionCode;
    private final boolean mandatoryUpgrade;

    public TargetInfoResponse(String name, int versionCode, boolean mandatoryUpgrade) {
        this.name = name;
        this.versionCode = versionCode;
        this.mandatoryUpgrade = mandatoryUpgrade;
    }

    public String getName() {
        return name;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isMandatoryUpgrade() {
        return mandatoryUpgrade;
    }
}
