/*
 * Uploads a firmware file to the device over BLE. startUpdateBlinkMe reads the file, cuts it into
 * 63-byte slices, blocks the ordinary CFDLink data path, waits startUpgradeDelay ms, then queues a
 * worker that sends the slices in pairs and polls the shared CountPlus after each write.
 * recBlinkMeAck reads 3-byte device acks to pause or resume sending, to restart the upload from
 * the saved path, or to end it with success or failure. Ending restores the data path. The caller
 * thread, the worker and the ack handler coordinate only through the static and instance flags
 * below.
 */
package com.selteren.ble2;

import android.text.TextUtils;
import android.util.Log;

import com.clj.fastble.utils.HexUtil;
import com.valvolia.device.CFDLinkNativeJni;
import com.valvolia.device.DeviceManager;
import com.valvolia.device.utils.FileUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class P2831UpdateUtils {
    private static final String TAG = "BlinkMeUpdateUtils";

    /**
     * Single thread, so a restart queued by recBlinkMeAck runs only after the running upload loop
     * has returned.
     */
    private static ExecutorService updateService = Executors.newSingleThreadExecutor();
    protected static int startUpgradeDelay = 7000;
    protected static int sleep_ms = 10;
    /**
     * Write result slot polled by the worker: -1 means still pending, 0 means written, 1 means
     * pause and resend.
     */
    private static CountPlus plus = new CountPlus();
    private static boolean breakLoop = false;
    /**
     * Ensures the 4-second pause near the end of the firmware happens only once per upload.
     */
    private static boolean hold = false;
    private boolean isStartUpdate = false;
    private boolean canSendUpdateData = true;

    private boolean needUpdateTerminal = false;
    private SoakBle soakBle = SoakBle.getInstance();
    private String otaUpdatePath = "";

    private P2831UpdateUtils() {
    }

    public static P2831UpdateUtils getInstance() {
        return P2831UpdateUtilsHolder.sINSTANCE;
    }

    private static class P2831UpdateUtilsHolder {
        private static P2831UpdateUtils sINSTANCE = new P2831UpdateUtils();
    }

    public void setStartUpgradeDelayTime(int StartUpgradeDelayTime) {
        startUpgradeDelay = StartUpgradeDelayTime;
    }

    public void setSleepMsTime(int sleepMsTime) {
        sleep_ms = sleepMsTime;
    }

    public boolean isStartUpdate() {
        return isStartUpdate;
    }

    /**
     * Setting true also sets breakLoop, so a running send loop and its ack wait both stop; false
     * clears both.
     */
    public void setNeedUpdateTerminal(boolean needUpdateTerminal) {
        this.needUpdateTerminal = needUpdateTerminal;
        breakLoop = needUpdateTerminal;
    }

    /**
     * @param firmwarePath 配套设备固件全路径
     */
    public void startUpdateBlinkMe(String firmwarePath) {
        needUpdateTerminal = false;
        Log.e(TAG, "startUpdateBlinkMe: -------------->start BlinkMe ota");
        // Null or empty paths return silently, but a path to a missing file throws.
        if (firmwarePath == null || TextUtils.isEmpty(firmwarePath)) {
            return;
        }
        File file = new File(firmwarePath);
        if (!file.exists()) {
            throw new RuntimeException("firmware file must exist can join update flow");
        }
        // recBlinkMeAck reuses this saved path when the device asks for a restart.
        setOtaUpdatePath(firmwarePath);
        byte[] firmwareBytes = FileUtils.getBytesByFile(firmwarePath);
        if (firmwareBytes == null) {
            return;
        }
        // Each slice is copied after a one-byte 0x41 header at offset 1 or 65, so 63 bytes fill a
        // 64-byte half-packet exactly.
        byte[][] sliceStorage = FileUtils.sliceBytes(firmwareBytes, 63);

        blockingCFDLinkData(true);
        soakBle.setConnectionIntervalHigh();

        try {
            // Blocks the calling thread; an interrupt is only logged and the upload still goes
            // ahead.
            Thread.sleep(startUpgradeDelay);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Clears the queue a second time to drop anything queued during the delay.
        soakBle.clearBleQueue();
        writeUpdateFirmwareToBlinkMe(sliceStorage, sleep_ms);
    }

    /**
     * Resets the run flags and queues the send loop on updateService, then returns without waiting
     * for it.
     */
    private void writeUpdateFirmwareToBlinkMe(byte[][] data, int sleepMs) {
        if (data == null) return;
        isStartUpdate = true;
        canSendUpdateData = true;
        hold = false;
        breakLoop = false;
        updateService.execute(
                () -> {
                    byte[] sendBytes;
                    plus.ret = -1;
                    // 只有写入成功才前进，否则重发当前分片
                    for (int i = 0; i < data.length && !breakLoop; ) {
                        try {
                            // Two slices give a 128-byte packet (0x41, slice i, 0x41, slice i+1);
                            // a trailing odd slice gives a 64-byte packet. For example, 5 slices
                            // are sent as (0,1), (2,3) and (4).
                            if (i + 1 < data.length) {
                                //两个分片合并为一个128字节的包
                                sendBytes = new byte[128];
                                sendBytes[0] = 0x41;
                                byte[] slice = data[i];
                                System.arraycopy(slice, 0, sendBytes, 1, slice.length);
                                sendBytes[64] = 0x41;
                                byte[] nextSlice = data[i + 1];
                                System.arraycopy(nextSlice, 0, sendBytes, 65, nextSlice.length);
                            } else {
                                sendBytes = new byte[64];
                                sendBytes[0] = 0x41;
                                byte[] slice = data[i];
                                System.arraycopy(slice, 0, sendBytes, 1, slice.length);
                            }
                            // While an ack has paused sending, nothing is written and i stays put,
                            // so the same packet is rebuilt and tried again after the pacing
                            // sleep.
                            if (canSendUpdateData) {
                                if (isStartUpdate) {
                                    soakBle.writeDataNotCache(sendBytes, plus);
                                    Log.e(TAG, "step up: ret= " + plus.ret);
                                    // Polls every 1 ms. needUpdateTerminal ends the wait with ret
                                    // still -1, so i does not advance.
                                    while (plus.ret == -1) {
                                        Log.e(TAG, "hold on: ret= " + plus.ret);
                                        Thread.sleep(1);
                                        if (needUpdateTerminal) break;
                                    }
                                    // Reports the first slice index of the packet to native code,
                                    // then advances i by 2, or by 1 when only the last single
                                    // slice was sent.
                                    if (plus.ret == 0) {
                                        CFDLinkNativeJni.getSliceDataByIndex(i, data.length);
                                        i++;
                                        if (i < data.length) {
                                            i++;
                                        }
                                    } else if (plus.ret == 1) {
                                        Thread.sleep(200);
                                    }
                                }
                            } else {
                                Log.e(TAG, "step up= " + i);
                            }
                            // A success or failure ack clears isStartUpdate, which ends the worker
                            // here.
                            if (!isStartUpdate) {
                                return;
                            }
                            // Pacing: 200 ms until i passes 20, then one 4000 ms pause once i
                            // reaches the last 64 slices, and sleepMs otherwise. For example, with
                            // 1000 slices the long pause comes at i >= 936.
                            if (i <= 20) {
                                Thread.sleep(200);
                            } else if (i >= data.length - 64 && !hold) {
                                Thread.sleep(4000);
                                hold = true;
                            } else {
                                Thread.sleep(sleepMs);
                            }
                            plus.ret = -1;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (needUpdateTerminal) break;
                    }
                }
        );
    }

    public void setOtaUpdatePath(String otaUpdatePath) {
        this.otaUpdatePath = otaUpdatePath;
        Log.e(TAG, "setOtaUpdatePath <---------> otaUpdatePath= " + this.otaUpdatePath);
    }

    /**
     * true clears breakLoop and diverts incoming data and port traffic away from normal handling.
     * false sets breakLoop first, so a running loop stops, then blocks the caller for 3 s before
     * undoing each of those settings.
     */
    public void blockingCFDLinkData(boolean isActive) {
        breakLoop = !isActive;
        if (isActive) {
            soakBle.clearBleQueue();
            soakBle.setNeedInterrupt(true);
            soakBle.setNeedInterruptCFDLinkDataRec(true);
            DeviceManager.INSTANCE.setDeviceOfflineTimeOut(2);
            CFDLinkNativeJni.setNeedInterruptPortData(soakBle.getMountPortNum());
        } else {
            try {
                Thread.sleep(3000);
                soakBle.setNeedInterrupt(false);
                DeviceManager.INSTANCE.setDeviceOfflineTimeOut(0);
                soakBle.setNeedInterruptCFDLinkDataRec(false);
                CFDLinkNativeJni.setNeedInterruptPortData(-1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acks that are not exactly 3 bytes are ignored. Every other ack first pauses sending, which
     * resumes only after a finish ack or a native check result of 0.
     */
    public void recBlinkMeAck(byte[] blinkMeAck) {
        if (blinkMeAck == null || blinkMeAck.length != 3) {
            return;
        }
        Log.e(TAG, "recBlinkMeAck blinkMeAck= " + HexUtil.formatHexString(blinkMeAck, true));
        canSendUpdateData = false;
        // Restart request: stops the current loop and queues a full startUpdateBlinkMe behind it,
        // so its delay runs on the executor thread.
        if (blinkMeAck[0] == 0x55 && blinkMeAck[1] == 0x02 && blinkMeAck[2] == 0x01) {
            setNeedUpdateTerminal(true);
            updateService.execute(() -> startUpdateBlinkMe(otaUpdatePath));
            Log.e(TAG, "recBlinkMeAck <-------------->start BlinkMe ota");
        }
        if (blinkMeAck[0] == 0x55 && blinkMeAck[1] == 0x01 && blinkMeAck[2] == 0x01) {
            Log.e(TAG, "recBlinkMeAck update successful");
            CFDLinkNativeJni.sendUpdateFinish(0);
            isStartUpdate = false;
            canSendUpdateData = true;
            blockingCFDLinkData(false);
            hold = false;
            soakBle.setConnectionIntervalMid();
        }
        // On failure the same cleanup runs as on success, but native code gets code 1.
        if (blinkMeAck[0] == 0x55 && blinkMeAck[1] == 0x01 && blinkMeAck[2] == 0x00) {
            Log.e(TAG, "recBlinkMeAck update fail");
            CFDLinkNativeJni.sendUpdateFinish(1);
            isStartUpdate = false;
            canSendUpdateData = true;
            blockingCFDLinkData(false);
            hold = false;
            breakLoop = true;
            soakBle.setConnectionIntervalMid();
        }
        // This check runs for every ack, including the ones above; any result other than 0 or 1
        // leaves sending paused.
        if (CFDLinkNativeJni.blinkMeCanRecUpdateData(blinkMeAck) == 0) {
            Log.e(TAG, "recBlinkMeAck rec data continue");
            canSendUpdateData = true;
        } else if (CFDLinkNativeJni.blinkMeCanRecUpdateData(blinkMeAck) == 1) {
            Log.e(TAG, "recBlinkMeAck rec data pause ");
            canSendUpdateData = false;
        }
    }
}
