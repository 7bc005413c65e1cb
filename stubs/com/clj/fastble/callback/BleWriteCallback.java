// Stand-in for the FastBle fork (com.clj.fastble), which is not served: only the members the app
// calls, written from those calls.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);
    public abstract void onWriteFailure(BleException exception);
}
