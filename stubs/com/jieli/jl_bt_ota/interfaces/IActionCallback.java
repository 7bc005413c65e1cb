// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota), shipped only as a local aar and not served:
// the members the app calls, written from those calls.
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IActionCallback<T> {
    void onSuccess(T result);

    void onError(BaseError error);
}
