// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota), shipped only as a local aar and not served:
// the members the app calls, written from those calls.
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

/** Upgrade progress: type 0 while the image is checked, type 1 while it is transferred. */
public interface IUpgradeCallback {
    void onStartOTA();

    void onNeedReconnect(String devAddress, boolean isNeed);

    void onProgress(int type, float progress);

    void onStopOTA();

    void onCancelOTA();

    void onError(BaseError error);
}
