// Stand-in for the FastBle fork (com.clj.fastble), which is not served: only the members the app
// calls, written from those calls.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleReadCallback {
    public abstract void onReadSuccess(byte[] data);
    public abstract void onReadFailure(BleException exception);
}
