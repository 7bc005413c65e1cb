// Stand-in for the FastBle fork (com.clj.fastble), which is not served: only the members the app
// calls, written from those calls.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;
import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);
    public abstract void onLeScan(BleDevice bleDevice);
    public abstract void onScanning(BleDevice bleDevice);
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
