package com.valvolia.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.valvolia.device.bean.Bean;
import com.valvolia.device.bean.BlinkM1Device;
import com.valvolia.device.bean.BlinkMeRXUC;
import com.valvolia.device.bean.BoYaMicDevice;
import com.valvolia.device.bean.ButtonAttribute;
import com.valvolia.device.bean.CFDLinkDevice;
import com.valvolia.device.bean.CheckBoxAttribute;
import com.valvolia.device.bean.CustomMsgId;
import com.valvolia.device.bean.DeviceAttribute;
import com.valvolia.device.bean.GLinkRxDevice;
import com.valvolia.device.bean.ListAttribute;
import com.valvolia.device.bean.NumAttribute;
import com.valvolia.device.bean.SingleBean;
import com.valvolia.device.bean.StrAttribute;
import com.valvolia.device.bean.TimeAttribute;
import com.valvolia.device.bean.WiTalkFPDevice;
import com.valvolia.device.bean.WiTalkPPDevice;
import com.valvolia.device.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CFDLinkNativeJni {

    static {
        // Loads the native library once, when the class is first used. Every native method below
        // depends on it, so a missing library makes the first use of this class throw.
        System.loadLibrary("cfdlink");
    }

    /**
     * Application context stored by init. The main-thread handler uses it to show the time-sync
     * toast, so init must have run before such a message is posted.
     */
    private static Context sContext;

    /**
     * Device targeted by the current firmware transfer. While it is null, sliceFile returns early
     * and getSliceDataByIndex can drop slices. sendUpdateFinish clears it when a transfer ends,
     * and the getUpdateDevice getters report 0 while it is null.
     */
    private static CFDLinkDevice currentUpdateDevice;

    /**
     * Firmware file for the bootloader flow. While it is empty, the private sliceFile and
     * createDevBootloaderMsgPacket send nothing.
     */
    private static String currentUpdateFilePath = "";
    /**
     * Image file used by createDevTransPicMsgPacket. Nothing is sent while it is null or empty.
     */
    private static String transPicFilePath = "";

    /**
     * Listeners that receive outgoing packets through sendAck2MCU. Each one gets every packet
     * except those for the channel held in needInterruptPort.
     */
    private static final List<SendAppDataToMcu> sendAppDatas = new ArrayList<>();

    /**
     * Status listeners that nearly every result handler below iterates. Duplicates are not
     * filtered, so a listener added twice hears each event twice until it is removed twice or the
     * list is cleared.
     */
    private static final List<CFDLinkDevStatusInfo> statusInfos = new ArrayList<>();

    private static final String TAG = "CFDLinkNativeJni";

    /**
     * True until the first device is added after startup or after disCFDLinkConnect.
     * heartBeatConnected uses it to report onBeatHeartStart once per connection rather than once
     * per device.
     */
    private static boolean getInsertDeviceInfo = true;

    /**
     * Set true when a bootloader firmware request starts. Set false by the push and picture flows
     * and after the last slice. getSliceDataByIndex drops a slice only while this is true and no
     * update device is set.
     */
    private static boolean isNotPushFile = false;

    /**
     * A single worker, so bootloader retry loops run one after another. A new request queues
     * behind a loop that is still running.
     */
    private static ExecutorService bootLoaderService = Executors.newSingleThreadExecutor();
    /**
     * Copy-on-write list, so listeners can be added or removed while progress is being reported
     * without breaking the loop that reports it.
     */
    private static List<DeviceUpdateProgress> onProgressCallBacks = new CopyOnWriteArrayList<>();
    /**
     * Runs the endless transfer-timeout loop started by runCFDLinkPro. Its only thread is taken by
     * that loop.
     */
    private static ExecutorService timeoutService = Executors.newSingleThreadExecutor();

    //Listen for phone system time changes
    private static PhoneSystemTimeChangedReceiver timeChangedReceiver = new PhoneSystemTimeChangedReceiver();

    /**
     * Sync type passed to init. Only the value 1 makes SyncTime results post a message to
     * sHandler; any other value keeps SyncTime results silent.
     */
    private static int sType = 0;
    //是否自动同步时间
    private static boolean isAutoSyncTime = false;

    /**
     * Read when a SyncTime attribute of type 4 is parsed by saveAttrsToList. While it is true, the
     * phone time is written to the device at that moment.
     */
    public static void setIsAutoSyncTime(boolean autoSyncTime) {
        isAutoSyncTime = autoSyncTime;
    }

    /**
     * Bound to the main looper, so the toast is shown on the UI thread whichever thread posts the
     * message.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only arg1 1, posted by updateValueWithPath, shows the toast. The values 2 and 3,
            // posted by setDeviceAttrsCallback and subscribeDeviceAttrCb, reach this handler but
            // show nothing.
            if (msg.arg1 == 1) {
                Toast.makeText(sContext, "系统时间同步成功", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * @param type sync type, 1 shows a toast when the device time has been synced
     */
    public static void init(Context context, int type) {
        //Reset so that the transfer timeout does not fire on a stale time
        currentUpgradeTransferFinishTime = 0;

        // The application context is stored instead of the caller's, so an activity passed in is
        // not kept alive by the static field.
        sContext = context.getApplicationContext();
        sType = type;
        // Order matters: the native platform is set up first, then the timeout loop starts, then
        // the receiver is registered, so a time change cannot trigger a sync before native setup.
        initCFDLPlatform();
        // The task it submits never returns. On the single-thread timeoutService, a second init
        // therefore queues another loop that never starts.
        runCFDLinkPro();
        timeChangedReceiver.setTimeChanged(() -> {
            //User changed system time.
            syncPhoneTimeToDevice();
            Log.e(TAG, "init: Phone system time has been changed");
        });
        //Phone System Time Changed Listening
        {
            // ACTION_TIME_TICK is sent by the system every minute, in addition to explicit time
            // and time-zone changes. PhoneSystemTimeChangedReceiver decides which of these actions
            // run the callback set above.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_TIME_TICK);
            intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
            intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            // From API 34 the overload with flags is used. Older versions use the two-argument
            // registerReceiver. Each init call registers the same receiver again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                context.getApplicationContext().registerReceiver(timeChangedReceiver, intentFilter, Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
            } else {
                context.getApplicationContext().registerReceiver(timeChangedReceiver, intentFilter);
            }
        }
    }

    //Sync system time to the devices ( Called when sysetem time is changed )
    private static void syncPhoneTimeToDevice() {
        DeviceManager.INSTANCE.syncPhoneTimeToDevice();
    }

    private static void runCFDLinkPro() {
        // Polls once per second. A value of 0 in currentUpgradeTransferFinishTime means no
        // transfer is being timed. Any other value is the time of the last slice, or a mark set by
        // bootloaderCb 4 s in the future.
        timeoutService.execute(() -> {
            for (; ; ) {
                try {
                    // Example: the last slice arrives at t and the check runs at t + 31 s, so
                    // 31000 > 30000 and the transfer ends with status 2. After bootloaderCb's mark
                    // of now + 4000, the first slice therefore has about 34 s to arrive.
                    if (currentUpgradeTransferFinishTime != 0
                            && System.currentTimeMillis() - currentUpgradeTransferFinishTime > 30 * 1000) {
                        sendUpdateFinish(2);
                        refreshTransferTime();
                    }
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void getDeviceAttrLanguageEntry(int vid, int pid, int ch_id, boolean isOpenLanguageAttrs) {
        // Asks native code for the language entries only when missingAttribute() returns 2.
        // Unknown devices and other return values send nothing.
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            //先获取设备的描述 看设备是否需要获取语言特征
            if (device.missingAttribute() == 2) {
                getDeviceAttrLanguageEntry_n(vid, pid, ch_id);
            }
        }
    }

    public static void getDeviceAttrLanguageEntry(int vid, int pid, int ch_id) {
        // Same rule as the overload above: a request goes out only for a registered device whose
        // missingAttribute() returns 2.
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            //先获取设备的描述 看设备是否需要获取语言特征
            if (device.missingAttribute() == 2) {
                getDeviceAttrLanguageEntry_n(vid, pid, ch_id);
            }
        }
    }

    //设备升级进度
    public static void addOnProgressCallback(DeviceUpdateProgress onProgressCallback) {
        // Duplicates are not filtered. The same listener added twice gets every progress call
        // twice, and each remove takes out one copy.
        onProgressCallBacks.add(onProgressCallback);
    }

    public static void removeOnProgressCallback(DeviceUpdateProgress onProgressCallback) {
        onProgressCallBacks.remove(onProgressCallback);
    }

    public static void addSendDataEvent(SendAppDataToMcu sendAppDataToMcu) {
        // Listeners are called in the order they were added, for every packet sendAck2MCU
        // forwards.
        sendAppDatas.add(sendAppDataToMcu);
    }

    public static void removeSendDataEvent(SendAppDataToMcu sendAppDataToMcu) {
        sendAppDatas.remove(sendAppDataToMcu);
    }

    public static void setCurrentUpdateDevice(CFDLinkDevice device) {
        // Must be set before sliceFile, the bootloader result and updateCFDLinkDeviceReqSliceSize
        // run. sendUpdateFinish clears it.
        currentUpdateDevice = device;
    }

    public static void setCurrentUpdateFilePath(String path) {
        // Empty or null means no firmware file. The bootloader request and the private sliceFile
        // then do nothing.
        currentUpdateFilePath = path;
    }

    public static int calculateHeartbeatLong(int startTime) {
        // The heartbeat length comes from native code; this method adds nothing to the result.
        return calculateHeartbeatLong_n(startTime);
    }

    public static void setCurrentTranPicFilePath(String path) {
        transPicFilePath = path;
    }

    /**
     * -1 means no channel is muted. setNeedInterruptPortData sets a channel, and sendUpdateFinish
     * resets it to -1 at the end of every transfer.
     */
    private static int needInterruptPort = -1;

    public static void setNeedInterruptPortData(int port) {
        needInterruptPort = port;
    }

    /**
     * Data for the interrupted channel is not forwarded
     */
    private static synchronized void sendAck2MCU(byte[] data, int channel) {
        // Synchronized on the class, like parseCFDLinkPacket and parseCFDLink, so a send never
        // runs alongside a parse on another thread. The monitor is reentrant, so a send made
        // during a parse on the same thread goes ahead. The channel test runs per listener, so a
        // muted channel reaches none of them.
        for (SendAppDataToMcu sendAppDataToMcu : sendAppDatas) {
            if (channel != needInterruptPort) {
                sendAppDataToMcu.onSend(data, channel);
            }
        }
    }


    private static void sliceFile() {
        // Slices the stored update file, and does nothing while currentUpdateFilePath is empty.
        if (!TextUtils.isEmpty(currentUpdateFilePath)) {
            sliceFile(currentUpdateFilePath);
        }
    }

    public static void sliceFile(String path) {
        // Precondition: currentUpdateDevice is set. Otherwise nothing is sliced and no onStart is
        // sent.
        if (currentUpdateDevice == null) {
            return;
        }
        // The slice size is computed natively from the device's ability, requested slice size and
        // alignment, all recorded when the device was added or later updated.
        int sliceSize = getSliceSize(currentUpdateDevice.ability, currentUpdateDevice.requestSliceSize, currentUpdateDevice.requestSliceAlignSize);
        sliceFileByC(currentUpdateDevice.vid, currentUpdateDevice.pid, currentUpdateDevice.ch_id, sliceSize, path);
        // Progress listeners hear onStart only after native slicing has been started. Slice 0
        // later calls onStart again through onUpgradeStart.
        for (DeviceUpdateProgress onProgressCallBack : onProgressCallBacks) {
            onProgressCallBack.onStart();
        }

    }

    public static void addCFDLinkDevStatusListener(CFDLinkDevStatusInfo statusInfo) {
        // Listeners stay registered until unRegisterDeviceInfo or clearDeviceInfo removes them.
        statusInfos.add(statusInfo);
    }

    public static void unRegisterDeviceInfo(CFDLinkDevStatusInfo statusInfo) {
        statusInfos.remove(statusInfo);
    }

    public static void clearDeviceInfo() {
        statusInfos.clear();
    }

    public static void sendUpdateFinish(int status) {
        // Ends a transfer. It clears the muted channel, the update device and the timeout before
        // reporting, so listeners can start a new transfer right away. Status 2 comes from the 30
        // s timeout loop.
        needInterruptPort = -1;
        currentUpdateDevice = null;
        currentUpgradeTransferFinishTime = 0;
        for (CFDLinkDevStatusInfo info : statusInfos) {
            info.updateFirmwareStatus(status);
            // For status 0, onUpgradeFinish runs inside this loop, once per status listener.
            // Progress listeners therefore get the final "1" that many times, and not at all when
            // no status listener is registered.
            if (status == 0) {
                onUpgradeFinish();
            }
        }
    }

    //通过Name获取设备的索引
    public static void getAttrPathByNameCb(String str, int vid, int pid, int ch_id, int event, byte[] path) {
        // Handles the answer to request_attr_path_by_name or getGroupSetPath. The JSON describes
        // one attribute, which is stored under the path passed alongside it. A null bean or body
        // returns silently. Any exception is reported to every listener as onDeviceBackAttrError
        // with -1 and the raw string, for example a value of the wrong type or a missing name.
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            try {
                SingleBean bean = gson.fromJson(str, SingleBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getJson() == null) {
                    return;
                }

                // The path is set before saving, so the stored attribute is keyed by the path the
                // device returned.
                bean.getJson().setPath(path);
                saveAttrsToListBySingleBean(vid, pid, ch_id, bean.getJson());
                // Group Set is tracked only when deviceAttributeType is 0. Its path is kept on the
                // device and the group list is refreshed at once.
                if (bean.getJson().getN().equals("Group Set")) {
                    if (device.deviceAttributeType == 0) {
                        device.setGroupSetPath(path);
                        //刷新一波组
                        DeviceManager.INSTANCE.refreshCFDeviceGroupSet(vid, pid, ch_id);
                    }

                }
                for (CFDLinkDevStatusInfo info : statusInfos) {
                    // Every listener gets the event code together with the path, name and raw
                    // value, whatever the attribute type.
                    info.getSinglePathByAttrNameCB(vid, pid, ch_id, event, path, bean.getJson().getN(), bean.getJson().getV());
                }
            } catch (Exception e) {
                for (CFDLinkDevStatusInfo info : statusInfos) {
                    info.onDeviceBackAttrError(vid, pid, ch_id, -1, str);
                }
            }
        }
    }

    public static void setHidMFiConnectType(int type) {
        setHidMFiConnectType_n(type);
    }

    public static void setBleConnectType(int type) {
        setBleConnectType_n(type);
    }

    public static void sendKeyValueEventCb(int vid, int ch_id, int pid, int msg_id) {
        // Parameters arrive in the order vid, ch_id, pid. The lookup reorders them, but listeners
        // receive them in the order they arrived, so ch_id lands in the listener's pid position
        // and pid in its ch_id position.
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            for (CFDLinkDevStatusInfo info : statusInfos) {
                info.onSendKeyDownEventCb(vid, ch_id, pid, msg_id);
            }
        }

    }

    public static void getGroupSetPath(int vid, int pid, int ch_id) {
        // Requests the path of the attribute named Group Set; getAttrPathByNameCb handles the
        // answer. Unlike request_attr_path_by_name, it leaves isNeedAccessAttrAfterLanguageEntry
        // unchanged.
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            request_attr_path_by_name_native(vid, pid, ch_id, "Group Set");
        }
    }

    public static int convert_24_BMP_To_16_BMP(String inPath, String outPath) {
        // A missing input throws RuntimeException. An existing output file goes straight to native
        // conversion; otherwise the file is created first. The result is the native code's, or -1
        // when creating the output throws IOException.
        File inFile = new File(inPath);
        File outFile = new File(outPath);
        if (!inFile.exists()) {
            throw new RuntimeException("in file is not exist,please check your file configuration");
        }
        if (outFile.exists()) {
            return convert_24_BMPTo_16_BMP(inPath, outPath);
        } else {
            try {
                outFile.createNewFile();
                return convert_24_BMPTo_16_BMP(inPath, outPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    public static void addCFDLinkDevice(int vid, int pid, int ch_id, int mType, int mLength, int sType, int friendly_index,
                                        int deviceAbility, int requestSliceSize, int requestSliceAlignSize) {
        // The device is registered first, so the heartbeat start reported next already sees it in
        // DeviceManager.
        DeviceManager.INSTANCE.addCFDLinkDevice(vid, pid, ch_id, mType, mLength, sType, friendly_index, deviceAbility, requestSliceSize, requestSliceAlignSize);
        heartBeatConnected();
    }

    public static void updateDeviceAttrs(int vid, int pid, int ch_id, String json) {
        // Full attribute refresh. The JSON is parsed into Bean, getRootAttrValues rebuilds the
        // device's attribute maps, and listeners get the raw JSON. An empty string makes Gson
        // return null, and the resulting NullPointerException is reported as onDeviceBackAttrError
        // with -1, like any parse or cast failure.
        try {
            getRootAttrValues(vid, pid, ch_id, gson.fromJson(json, Bean.class));
            for (CFDLinkDevStatusInfo info : statusInfos) {
                info.onDeviceBackAttrSuccessful(vid, pid, ch_id, json);
            }
        } catch (Exception e) {
            for (CFDLinkDevStatusInfo info : statusInfos) {
                info.onDeviceBackAttrError(vid, pid, ch_id, -1, json);
            }
            Log.e(TAG, "attrs error: " + e.getMessage());
        }
    }

    public static void updateDeviceAttrLanguageEntry(int vid, int pid, int ch_id, String languageEntry) {
        Log.e(TAG, "updateDeviceAttrLanguageEntry: vid = " + vid + "pid= " + pid + "ch_id= " + ch_id + " language_entry= " + languageEntry);
        // The log above runs even for an unknown device. For a registered one, the entry is stored
        // and isLanguageEntryAttrs is cleared to 0.
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            DeviceManager.INSTANCE.updateDeviceLanguageEntry(vid, pid, ch_id, languageEntry);
            device.isLanguageEntryAttrs = 0;
        }
    }

    //获得设备的别名
    public static void getDeviceAliasName(int vid, int pid, int ch_id) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        // Tag 0 marks a read. updateCFDLinkDeviceAliasName then stores the answer and clears
        // isDeviceAliasAttrs, and listeners are not told.
        if (device != null) {
            //当别名标签是获取的状态 返回的时候要通知应用
            device.aliasStateTag = 0;
            getDeviceAliasName_n(vid, pid, ch_id);
        }
    }

    //设置设备别名
    public static void setDeviceAliasName(int vid, int pid, int ch_id, String aliasName) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            //当别名标签是设置的状态 返回的时候要通知应用
            device.aliasStateTag = 1;
            // Tag 1 marks a write, so the reply is passed to listeners through
            // updateDeviceAliasCb. The device's characterEncoding goes along with the name to
            // native code.
            setDeviceAliasName_n(vid, pid, ch_id, aliasName, device.characterEncoding);
        }
    }

    //设置设备别名Channnel
    public static void setDeviceAliasNameOnCh(int vid, int pid, int ch_id, String aliasName) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            //当别名标签是设置的状态 返回的时候要通知应用
            device.aliasStateTag = 1;
            // Same tag handling as setDeviceAliasName, but this channel variant sends no
            // characterEncoding.
            setDeviceAliasNameCh(vid, pid, ch_id, aliasName);
        }
    }

    private static void getRootAttrValues(int vid, int pid, int ch_id, Bean bean) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            // Both attribute maps are cleared and isNeedGetAttrs is set to 0 before rebuilding, so
            // getAttrsValue and getBOYAMicAllValueAttr stop requesting. With no device, paths are
            // still assigned, but saveAttrsToList drops every item.
            device.getDeviceAttributesByPath().clear();
            device.getDeviceAttributesByName().clear();
            device.isNeedGetAttrs = 0;
        }
        // Each top-level item gets the path [n, 0, 0, 0], where n is its 1-based position found by
        // indexOf; the third item becomes [3, 0, 0, 0]. The byte cast wraps from position 128 on,
        // so the 128th item gets -128.
        for (Bean.JsonDTO dto : bean.getJson()) {
            byte index = (byte) (bean.getJson().indexOf(dto) + 1);
            dto.setPath(new byte[]{index, 0x00, 0x00, 0x00});
        }
        // Paths must be set before this call, because child paths are built from the parent's
        // path.
        getValueWithArr(vid, pid, ch_id, bean.getJson());
    }

    /**
     * Shared Gson instance. JSON numbers read into Object fields come out as Double, which is why
     * the handlers below cast values to Double before taking intValue.
     */
    private static Gson gson = new Gson();

    private static void saveAttrsToList(int vid, int pid, int ch_id, Bean.JsonDTO bean) {

        // Builds a typed attribute from the type code: 6 list, 2 check box, 3 string, 7 button, 4
        // time, 1 number. Any other code, including 5, adds nothing. Visibility, read-only and
        // button flags are decoded from the a field by native helpers. A value that is not a
        // Double for the numeric types, or not a String for type 3, throws ClassCastException to
        // the caller.
        switch (bean.getT()) {
            case 6:
                ListAttribute list = new ListAttribute();
                list.setAttribute(isShowOrHide(bean.getA()));
                list.setName(bean.getN());
                list.setPath(bean.getPath());
                list.setReadOnly(isReadOnly(bean.getA()));
                list.setType(bean.getT());
                list.setValue(((Double) bean.getV()).intValue());
                // List options keep the raw list Gson produced for the i field, so each entry is
                // still a LinkedTreeMap or a primitive wrapper.
                list.setAttrs((ArrayList) bean.getI());
                CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
                if (device == null) {
                    return;
                }
                device.addDeviceAttribute(list);
                break;
            case 2:
                CheckBoxAttribute checkBox = new CheckBoxAttribute();
                checkBox.setAttribute(isShowOrHide(bean.getA()));
                checkBox.setName(bean.getN());
                checkBox.setPath(bean.getPath());
                checkBox.setType(bean.getT());
                checkBox.setReadOnly(isReadOnly(bean.getA()));
                checkBox.setValue(((Double) bean.getV()).intValue());
                device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
                if (device == null) {
                    return;
                }
                device.addDeviceAttribute(checkBox);
                break;
            case 3:
                StrAttribute str = new StrAttribute();
                // These two names always get attribute 1, whatever their a field says.
                if (bean.getN().equals("JlBleName") || bean.getN().equals("JlVersion")) {
                    str.setAttribute(1);
                } else {
                    str.setAttribute(isShowOrHide(bean.getA()));
                }
                str.setName(bean.getN());
                str.setPath(bean.getPath());
                str.setType(bean.getT());
                str.setValue(bean.getV());
                str.setReadOnly(isReadOnly(bean.getA()));
                str.setStrValue((String) bean.getV());
                device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
                if (device == null) {
                    return;
                }
                device.addDeviceAttribute(str);
                break;
            case 7:
                ButtonAttribute button = new ButtonAttribute();
                button.setAttribute(isShowOrHide(bean.getA()));
                button.setName(bean.getN());
                // Bits 3 to 7 of the a field flag support for single, double, long, press-up and
                // press clicks, in that order.
                button.setIsSupportedSingleClick(getIntBitByPosition(bean.getA(), 3));
                button.setIsSupportedDoubleClick(getIntBitByPosition(bean.getA(), 4));
                button.setIsSupportedLongClick(getIntBitByPosition(bean.getA(), 5));
                button.setIsSupportedPressUpClick(getIntBitByPosition(bean.getA(), 6));
                button.setIsSupportedPressClick(getIntBitByPosition(bean.getA(), 7));
                button.setPath(bean.getPath());
                button.setReadOnly(isReadOnly(bean.getA()));
                button.setType(bean.getT());
                button.setValue(((Double) bean.getV()).intValue());
                button.setLab(bean.getL());
                device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
                if (device == null) {
                    return;
                }
                device.addDeviceAttribute(button);
                break;
            case 4:
                TimeAttribute time = new TimeAttribute();
                time.setAttribute(isShowOrHide(bean.getA()));
                time.setName(bean.getN());
                time.setPath(bean.getPath());
                time.setType(bean.getT());
                time.setReadOnly(isReadOnly(bean.getA()));
                time.setValue(((Double) bean.getV()).intValue());
                device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
                if (device == null) {
                    return;
                }
                //用来同步FP或者PP的时间
                if (time.getName().equals("SyncTime") && isAutoSyncTime) {
                    //Local time in seconds, shifted back by the fixed UTC+8 offset (28800 s)
                    Calendar calendar = Calendar.getInstance();
                    // Example: in a UTC+2 zone without daylight saving, the offset is 7200 s, so
                    // the value sent is UTC seconds minus 21600. In a UTC+8 zone it equals UTC
                    // seconds.
                    long zoneOffset = (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 1000;
                    long timeStamp = (System.currentTimeMillis() / 1000) + zoneOffset - 28800;
                    // The value is written as a decimal string through setCFDLinkDeviceAttr before
                    // the attribute is added. While auto sync is on, the write is therefore sent
                    // every time the description is parsed.
                    setCFDLinkDeviceAttr(vid, pid, ch_id, time.getPath(), timeStamp + "");
                }
                device.addDeviceAttribute(time);
                break;
            case 1:
                NumAttribute num = new NumAttribute();
                // These four names always get attribute 1, whatever their a field says.
                if (bean.getN().equals("Group Set") || bean.getN().equals("JLStatus") || bean.getN().equals("JlVid") || bean.getN().equals("JlPid")) {
                    num.setAttribute(1);
                } else {
                    num.setAttribute(isShowOrHide(bean.getA()));
                }
                num.setMax(bean.getM());
                num.setMin(bean.getX());
                num.setName(bean.getN());
                num.setPath(bean.getPath());
                num.setStep(bean.getS());
                num.setType(bean.getT());
                num.setReadOnly(isReadOnly(bean.getA()));
                num.setValue(((Double) bean.getV()).intValue());
                device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
                if (device == null) {
                    return;
                }
                device.addDeviceAttribute(num);
                break;
        }
    }


    private static void saveAttrsToListBySingleBean(int vid, int pid, int ch_id, SingleBean.JsonDTO bean) {

        // Same mapping as saveAttrsToList, for the single-attribute answer type. There are two
        // differences: a string takes its attribute from the a field for every name, and SyncTime
        // never triggers a time write.
        switch (bean.getT()) {
            case 6:
                ListAttribute list = new ListAttribute();
                list.setAttribute(isShowOrHide(bean.getA()));
                list.setName(bean.getN());
                list.setPath(bean.getPath());
                list.setReadOnly(isReadOnly(bean.getA()));
                list.setType(bean.getT());
                list.setValue(((Double) bean.getV()).intValue());
                list.setAttrs((ArrayList) bean.getI());
                CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
                if (device == null) {
                    return;
                }
                device.addDeviceAttribute(list);
                break;
            case 2:
                CheckBoxAttribute checkBox = new CheckBoxAttribute();
                checkBox.setAttribute(isShowOrHide(bean.getA()));
                checkBox.setName(bean.getN());
                checkBox.setPath(bean.getPath());
                checkBox.setType(bean.getT());
                checkBox.setReadOnly(isReadOnly(bean.getA()));
                checkBox.setValue(((Double) bean.getV()).intValue());
                device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
                if (device == null) {
                    return;
                }
                device.addDeviceAttribute(checkBox);
                break;
            case 3:
                StrAttribute str = new StrAttribute();
                str.setAttribute(isShowOrHide(bean.getA()));
                str.setName(bean.getN());
                str.setPath(bean.getPath());
                str.setType(bean.getT());
                str.setValue(bean.getV());
                str.setReadOnly(isReadOnly(bean.getA()));
                str.setStrValue((String) bean.getV());
                device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
                if (device == null) {
                    return;
                }
                device.addDeviceAttribute(str);
                break;
            case 7:
                ButtonAttribute button = new ButtonAttribute();
                button.setAttribute(isShowOrHide(bean.getA()));
                button.setName(bean.getN());
                button.setIsSupportedSingleClick(getIntBitByPosition(bean.getA(), 3));
                button.setIsSupportedDoubleClick(getIntBitByPosition(bean.getA(), 4));
                button.setIsSupportedLongClick(getIntBitByPosition(bean.getA(), 5));
                button.setIsSupportedPressUpClick(getIntBitByPosition(bean.getA(), 6));
                button.setIsSupportedPressClick(getIntBitByPosition(bean.getA(), 7));
                button.setPath(bean.getPath());
                button.setReadOnly(isReadOnly(bean.getA()));
                button.setType(bean.getT());
                button.setValue(((Double) bean.getV()).intValue());
                button.setLab(bean.getL());
                device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
                if (device == null) {
                    return;
                }
                device.addDeviceAttribute(button);
                break;
            case 4:
                TimeAttribute time = new TimeAttribute();
                time.setAttribute(isShowOrHide(bean.getA()));
                time.setName(bean.getN());
                time.setPath(bean.getPath());
                time.setType(bean.getT());
                time.setReadOnly(isReadOnly(bean.getA()));
                time.setValue(((Double) bean.getV()).intValue());
                device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
                if (device == null) {
                    return;
                }
                device.addDeviceAttribute(time);
                break;
            case 1:
                NumAttribute num = new NumAttribute();
                if (bean.getN().equals("Group Set") || bean.getN().equals("JLStatus") || bean.getN().equals("JlVid") || bean.getN().equals("JlPid")) {
                    num.setAttribute(1);
                } else {
                    num.setAttribute(isShowOrHide(bean.getA()));
                }
                num.setMax(bean.getM());
                num.setMin(bean.getX());
                num.setName(bean.getN());
                num.setPath(bean.getPath());
                num.setStep(bean.getS());
                num.setType(bean.getT());
                num.setReadOnly(isReadOnly(bean.getA()));
                num.setValue(((Double) bean.getV()).intValue());
                device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
                if (device == null) {
                    return;
                }
                device.addDeviceAttribute(num);
                break;
        }
    }


    private static void getValueWithArr(int vid, int pid, int ch_id, List<Bean.JsonDTO> deviceAttrList) {
        // Walks one level of the attribute tree and recurses on the next. Items whose isShowOrHide
        // result is 1 are stored only when named Group Set, JlVid, JlPid, JlVersion, JLStatus or
        // JlBleName. Every other item is stored. Type 5 items also turn their children into
        // JsonDTO objects, collected for the next level. Recursion stops at the first level that
        // yields no children.
        List<Bean.JsonDTO> array = new ArrayList<>();
        int visibility;
        for (int i = 0; i < deviceAttrList.size(); i++) {
            int type = deviceAttrList.get(i).getT();
            visibility = isShowOrHide(deviceAttrList.get(i).getA());
            if (visibility == 1) {
                // The Group Set path is recorded and the group list refreshed only when the
                // device's deviceAttributeType is 0. Otherwise the attribute is just stored.
                if (deviceAttrList.get(i).getN().equals("Group Set")) {
                    saveAttrsToList(vid, pid, ch_id, deviceAttrList.get(i));
                    CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
                    if (device != null) {
                        if (device.deviceAttributeType == 0) {
                            device.setGroupSetPath(deviceAttrList.get(i).getPath());
                            DeviceManager.INSTANCE.refreshCFDeviceGroupSet(vid, pid, ch_id);
                        }
                    }

                }
                switch (deviceAttrList.get(i).getN()) {
                    case "JlVid":
                    case "JlPid":
                    case "JlVersion":
                    case "JLStatus":
                    case "JlBleName":
                        saveAttrsToList(vid, pid, ch_id, deviceAttrList.get(i));
                        break;
                }
            } else {
                // Type 5 holds its children in the i list. saveAttrsToList has no case for 5, so
                // the container itself adds no attribute.
                if (type == 5) {
                    List<Object> arr = (ArrayList<Object>) deviceAttrList.get(i).getI();
                    byte[] path = deviceAttrList.get(i).getPath();
                    saveAttrsToList(vid, pid, ch_id, deviceAttrList.get(i));
                    //Children go into the first free level of the parent path
                    int min = 0;
                    // Example: the parent [2, 0, 0, 0] gives min 1, so child j becomes [2, j + 1,
                    // 0, 0]. A type 5 child [2, 1, 0, 0] then places its own children at [2, 1, k
                    // + 1, 0]. With no zero byte, min stays 0 and the first level is overwritten.
                    for (int k = 0; k < 4; k++) {
                        if (path[k] == 0x00) {
                            min = k;
                            break;
                        }
                    }
                    for (int j = 0; j < arr.size(); j++) {
                        // Children are Gson LinkedTreeMaps. Only the keys present are copied,
                        // numbers arrive as Double and are cut to int, and v is copied unchanged
                        // so later casts decide its type.
                        LinkedTreeMap<String, Object> item = (LinkedTreeMap<String, Object>) arr.get(j);
                        // A fresh copy for each child, so siblings never share one path array.
                        byte[] arrPath = Arrays.copyOfRange(path, 0, 4);
                        arrPath[min] = (byte) (j + 1);
                        Bean.JsonDTO json = new Bean.JsonDTO();
                        json.setN((String) item.get("n"));
                        if (item.get("M") != null) {
                            json.setM(((Double) Objects.requireNonNull(item.get("M"))).intValue());
                        }
                        if (item.get("x") != null) {
                            json.setX(((Double) Objects.requireNonNull(item.get("x"))).intValue());
                        }
                        if (item.get("a") != null) {
                            json.setA(((Double) Objects.requireNonNull(item.get("a"))).intValue());
                        }
                        if (item.get("s") != null) {
                            json.setS(((Double) Objects.requireNonNull(item.get("s"))).intValue());
                        }
                        json.setV(item.get("v"));
                        if (item.get("t") != null) {
                            json.setT(((Double) Objects.requireNonNull(item.get("t"))).intValue());
                        }
                        if (item.get("i") != null) {
                            json.setI(item.get("i"));
                        }
                        if (item.get("l") != null) {
                            json.setL((String) item.get("l"));
                        }
                        json.setPath(arrPath);
                        array.add(json);
                    }
                } else {
                    saveAttrsToList(vid, pid, ch_id, deviceAttrList.get(i));
                }
            }
        }
        // Children of every type 5 item on this level recurse together as one list.
        if (array.size() > 0) {
            getValueWithArr(vid, pid, ch_id, array);
        }
    }

    public static void updateValueWithPath(String str, int vid, int pid, int ch_id, byte[] path) {
        // Applies a value read back for one path. The device keeps a list of maps keyed by
        // Arrays.toString(path), such as "[1, 2, 0, 0]". The first map that holds the key and
        // whose attribute has that path is updated, then the search stops. Unknown devices and
        // paths are ignored.
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            for (HashMap<String, DeviceAttribute> attrs : device.getDeviceAttributesByPath()) {
                DeviceAttribute deviceAttribute = attrs.get(Arrays.toString(path));
                if (deviceAttribute != null && Arrays.toString(deviceAttribute.getPath()).equals(Arrays.toString(path))) {
                    // The raw string is stored first. Numeric types then replace it with the
                    // parsed int, so "12.0" becomes 12. A non-numeric string throws
                    // NumberFormatException out of this method.
                    deviceAttribute.setValue(str);
                    switch (deviceAttribute.getType()) {
                        case 1:
                        case 2:
                        case 4:
                        case 6:
                        case 7:
                            deviceAttribute.setValue(new Double(Double.parseDouble(str)).intValue());
                            break;
                        case 3:
                            deviceAttribute.setValue(str);
                            ((StrAttribute) deviceAttribute).setStrValue(str);
                            break;
                    }
                    // JLStatus, SyncTime and Group Set are not passed to listeners. With sType 1,
                    // a SyncTime result posts the toast message once per registered listener, and
                    // not at all when none is registered.
                    for (CFDLinkDevStatusInfo info : statusInfos) {
                        if (!deviceAttribute.getName().equals("JLStatus") && !deviceAttribute.getName().equals("SyncTime") && !deviceAttribute.getName().equals("Group Set")) {
                            info.updateAttrCbStatus(vid, pid, ch_id, path, deviceAttribute.getName(), deviceAttribute.getValue());
                        } else {
                            if (sType == 1 && deviceAttribute.getName().equals("SyncTime")) {
                                Message message = Message.obtain();
                                message.arg1 = 1;
                                sHandler.sendMessage(message);
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    public static void setDeviceAttrsCallback(int vid, int pid, int ch_id, int ack, byte[] path) {
        // Result of a write to one path. Listeners get the ack through onSetAttrsCb, except for
        // the three internal names. For SyncTime the message posted carries arg1 2, which sHandler
        // ignores.
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            for (HashMap<String, DeviceAttribute> attrs : device.getDeviceAttributesByPath()) {
                DeviceAttribute deviceAttribute = attrs.get(Arrays.toString(path));
                if (deviceAttribute != null && Arrays.toString(deviceAttribute.getPath()).equals(Arrays.toString(path))) {
                    for (CFDLinkDevStatusInfo info : statusInfos) {
                        if (!deviceAttribute.getName().equals("JLStatus") && !deviceAttribute.getName().equals("SyncTime") && !deviceAttribute.getName().equals("Group Set")) {
                            info.onSetAttrsCb(vid, pid, ch_id, path, ack);
                        } else {
                            Log.e(TAG, "setDeviceAttrsCallback:  deviceAttribute attrName= " + deviceAttribute.getName() +
                                    "deviceAttribute value= " + deviceAttribute.getValue());
                            if (sType == 1 && deviceAttribute.getName().equals("SyncTime")) {
                                Message message = Message.obtain();
                                message.arg1 = 2;
                                sHandler.sendMessage(message);
                            }
                        }

                    }
                    break;
                }
            }
        }
    }

    public static void subscribeDeviceAttrCb(String str, int vid, int pid, int ch_id, int ack, int event, byte[] path) {
        // Subscription push for one path. The value comes from the JSON body and is applied by
        // attribute type, using Double and String casts where updateValueWithPath parses. A null
        // bean returns silently. A null body, a failed cast or any other exception is reported as
        // onDeviceBackAttrError with -1 and the raw string.
        Log.e(TAG, "subscribeDeviceAttrCb: value = " + str + " vid= " + vid + " pid= " + pid + " ch_id= " + ch_id +
                "ack= " + ack + " even= " + event + " path= " + Arrays.toString(path));
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            List<HashMap<String, DeviceAttribute>> deviceAttrList = device.getDeviceAttributesByPath();
            try {
                SingleBean bean = gson.fromJson(str, SingleBean.class);
                if (bean == null) {
                    return;
                }
                for (HashMap<String, DeviceAttribute> attrs : deviceAttrList) {
                    DeviceAttribute deviceAttribute = attrs.get(Arrays.toString(path));
                    if (deviceAttribute != null && Arrays.toString(deviceAttribute.getPath()).equals(Arrays.toString(path))) {
                        //Group Set changed on the device: refresh the group list
                        if (deviceAttribute.getName().equals("Group Set")) {
                            if (device.deviceAttributeType == 0) {
                                DeviceManager.INSTANCE.refreshCFDeviceGroupSet(vid, pid, ch_id);
                            }
                        }
                        // Numeric types must hold a Double and type 3 a String. Otherwise
                        // ClassCastException goes to the catch below.
                        switch (deviceAttribute.getType()) {
                            case 1:
                            case 2:
                            case 4:
                            case 6:
                            case 7:
                                deviceAttribute.setValue(((Double) bean.getJson().getV()).intValue());
                                break;
                            case 3:
                                deviceAttribute.setValue((String) bean.getJson().getV());
                                ((StrAttribute) deviceAttribute).setStrValue((String) bean.getJson().getV());
                                break;
                        }
                        // Listener and toast rules are the same as in updateValueWithPath, except
                        // that SyncTime posts arg1 3.
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            if (!deviceAttribute.getName().equals("JLStatus") && !deviceAttribute.getName().equals("SyncTime")  && !deviceAttribute.getName().equals("Group Set")) {
                                info.onSubAttrsCb1(vid, pid, ch_id, path, ack, event, deviceAttribute.getName(), bean.getJson().getV());
                            } else {
                                if (sType == 1 && deviceAttribute.getName().equals("SyncTime")) {
                                    Message message = Message.obtain();
                                    message.arg1 = 3;
                                    sHandler.sendMessage(message);
                                }
                                Log.e(TAG, "subscribeDeviceAttrCb:  deviceAttribute attrName= " + deviceAttribute.getName() +
                                        "deviceAttribute value= " + deviceAttribute.getValue());
                            }
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "subscribeDeviceAttrCb: Exception:  " + e.getMessage());
                for (CFDLinkDevStatusInfo info : statusInfos) {
                    info.onDeviceBackAttrError(vid, pid, ch_id, -1, str);
                }
            }
        }
    }

    public static void subscribeDeviceAttrCb2(int vid, int pid, int ch_id, int ack) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            // Every listener gets the ack. Ack 0 also clears subscribeDeviceAttr, so
            // subscribeDeviceAttr() and BoyaMicDeviceDescribe send no further subscription.
            for (CFDLinkDevStatusInfo info : statusInfos) {
                info.onSubAttrsCb2(vid, pid, ch_id, ack);
            }
            if (ack == 0) {
                device.subscribeDeviceAttr = 0;
            }
        }
    }


    public static void onDeviceOffline(int vid, int pid, int ch_id) {
        DeviceManager.INSTANCE.onDeviceOffline(vid, pid, ch_id);
    }

    private static void updateCFDLinkDeviceName(String nameStr, int vid, int pid, int ch_id) {
        // Stores the name and clears isDeviceNameAttrs. Any exception is swallowed and leaves the
        // flag as it was.
        try {
            CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
            if (device != null) {
                DeviceManager.INSTANCE.updateCDLinkDeviceName(vid, pid, ch_id, nameStr);
                device.isDeviceNameAttrs = 0;
            }
        } catch (Exception e) {

        }

    }

    private static void updateCFDLinkDeviceSnCode(String mDeviceSnCode, int vid, int pid, int ch_id, int result) {
        // Listeners hear of the result only when snStateTag is 1, which writeDevSNCode sets. After
        // a read (tag 0) the code is only stored. isDeviceSnAttrs is cleared in both cases.
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            DeviceManager.INSTANCE.updateCFDLinkDeviceSnCode(vid, pid, ch_id, mDeviceSnCode);
            if (device.snStateTag == 1) {
                for (CFDLinkDevStatusInfo info : statusInfos) {
                    info.onSNCodeWriteCallBack(vid, pid, ch_id, result, mDeviceSnCode);
                }
            }
            device.isDeviceSnAttrs = 0;
        }

    }

    public static String formatSpaceStr(String deviceName) {
        // A null or empty name returns null without calling native code.
        if (TextUtils.isEmpty(deviceName)) {
            return null;
        }
        return formatSpace(deviceName);
    }

    public static void updateCFDLinkDeviceAliasName(String str, int vid, int pid, int ch_id, int mtype) {
        // mtype 0 stores the alias on the device; other mtype values only reach listeners.
        // Listeners are told only after a set (tag 1). After a get (tag 0), isDeviceAliasAttrs is
        // cleared instead. Exceptions are swallowed.
        try {
            CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
            if (device != null) {
                if (mtype == 0) {
                    DeviceManager.INSTANCE.updateDeviceAliasName(vid, pid, ch_id, str);
                }
                //是获取属性的 直接返回就行了 不用存储
                if (device.aliasStateTag == 1) {
                    for (CFDLinkDevStatusInfo info : statusInfos) {
                        info.updateDeviceAliasCb(vid, pid, ch_id, mtype, str);
                    }
                }
                if (device.aliasStateTag == 0) {
                    device.isDeviceAliasAttrs = 0;
                }
            }
        } catch (Exception e) {

        }
    }

    private static void updateCFDLinkDeviceVersionCode(int vid, int pid, int ch_id, int remoteHVersion, int remoteLVersion, int localVersionFirst, int localVersionSecond) {
        // Stores both version pairs through DeviceManager and clears isDeviceVersionAttrs, which
        // marks the versions as known.
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            DeviceManager.INSTANCE.updateCDLinkDeviceVersionCode(vid, pid, ch_id, remoteHVersion, remoteLVersion, localVersionFirst, localVersionSecond);
            device.isDeviceVersionAttrs = 0;
        }
    }

    private static void updateCFDLinkDeviceReqSliceSize(int requestSliceSize, int requestSliceAlignSize) {
        // currentUpdateDevice is used without a null check, so it must be set before this runs.
        DeviceManager.INSTANCE.updateCFDLinkDeviceRequestSliceSize(currentUpdateDevice.vid, currentUpdateDevice.pid, currentUpdateDevice.ch_id, requestSliceSize, requestSliceAlignSize);
    }

    public static void heartBeatConnected() {
        // Reports onBeatHeartStart(1) for the first device after startup or after
        // disCFDLinkConnect. The flag is cleared even when no listener is registered, so a
        // listener added later misses that start.
        if (getInsertDeviceInfo) {
            for (CFDLinkDevStatusInfo info : statusInfos) {
                info.onBeatHeartStart(1);
            }
            getInsertDeviceInfo = false;
        }
    }


    /**
     * Result of the device entering Bootloader mode
     */
    private static void bootloaderCb(int vid, int pid, int ch_id, int result) {
        // Does nothing when no update device is set. Only result 0 is acted on; any other result
        // is just logged.
        if (currentUpdateDevice == null) {
            return;
        }
        Log.e(TAG, "bootloaderCb: ------> vid=" + vid + " pid=" + pid + " ch_id=" + ch_id + " status=" + result);
        if (result == 0) {
            // Arms the transfer timeout 4 s ahead, which gives the first slice about 34 s before
            // the timeout loop ends the transfer with status 2.
            currentUpgradeTransferFinishTime = System.currentTimeMillis() + 4000;
            //停止boot_loader
            bootloaderState = false;
            // Restores offline timeout 0 where the bootloader request had raised it to 1 for
            // devices that restart.
            if (currentUpdateDevice.deviceUpdateRestartTimes > 0) {
                DeviceManager.INSTANCE.setDeviceOfflineTimeOut(0);
            }
            for (CFDLinkDevStatusInfo info : statusInfos) {
                // isTransPic tells listeners whether this result belongs to a picture transfer or
                // a firmware update.
                info.bootloaderCbStatus(vid, pid, ch_id, result, isTransPic);
            }
        }
    }

    /**
     * disconnect bluetooth or usb
     */
    public static void disCFDLinkConnect() {
        // Re-arms heartBeatConnected, so the next device added reports onBeatHeartStart again.
        getInsertDeviceInfo = true;
    }

    public static void delCFDLinkNode(int index) {
        delCFDLinkDeviceNode(index);
    }

    public static int addCFDLinkNode() {
        return addCFDLinkDeviceNode();
    }

    /**
     * Keeps the bootloader retry loop running. It is cleared on success in bootloaderCb, on a
     * native error, by the try limit and by a picture-transfer error.
     */
    private static boolean bootloaderState = true;

    /**
     * Counts bootloader attempts. It is reset to 1 per request and raised before each native call.
     */
    private static int tryTime = 1;

    public static void refreshTransferTime() {
        currentUpgradeTransferFinishTime = 0;
    }

    public static void createDevBootloaderMsgPacket(int vid, int pid, int ch_id) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            // This overload always uses transferType 1.
            createDevBootloaderMsgPacket(vid, pid, ch_id, 1);
        }
    }

    //mark the time of transmission completed
    private static long currentUpgradeTransferFinishTime = 0;

    /**
     * connect to BootLoader Mode
     */
    public static void createDevBootloaderMsgPacket(int vid, int pid, int ch_id, int transferType) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        // The flags are set before the device check, so even an unknown device switches slice
        // handling into firmware mode: isNotPushFile true, isTransPic false.
        isNotPushFile = true;
        isTransPic = false;
        tryTime = 1;
        if (device != null) {
            if (currentUpdateFilePath != null && !TextUtils.isEmpty(currentUpdateFilePath)) {
                bootloaderState = true;
                // Devices with deviceUpdateRestartTimes above 0 get offline timeout mode 1 while
                // the request retries. bootloaderCb and the try limit set it back to 0.
                if (device.deviceUpdateRestartTimes > 0) {
                    DeviceManager.INSTANCE.setDeviceOfflineTimeOut(1);
                } else {
                    DeviceManager.INSTANCE.setDeviceOfflineTimeOut(0);
                }
                // Retries once per second on bootLoaderService until bootloaderCb, a native error
                // or the try limit clears bootloaderState. tryTime starts at 1 and is raised
                // before each call, so the limit of 10 allows 9 native calls. The ninth call
                // raises it to 10, and the check after the sleep reports -1 and exits.
                bootLoaderService.execute(() -> {
                    while (bootloaderState) {
                        try {
                            tryTime++;
                            int result = createDevBootloaderMsgPacketn(vid, pid, ch_id, currentUpdateFilePath, transferType);
                            // A non-zero native result clears bootloaderState and reports the code
                            // through onDeviceUpdateFirmwareError. The sleep still runs, so the
                            // loop ends a second later.
                            if (result != 0) {
                                //update file info error
                                bootloaderState = false;
                                for (CFDLinkDevStatusInfo info : statusInfos) {
                                    info.onDeviceUpdateFirmwareError(vid, pid, ch_id, result, "update file info error");
                                }
                            }
                            Thread.sleep(1000);
                            if (tryTime >= BOOT_LOADER_TRY_MAX) {
                                // Giving up restores offline timeout 0 and reports -1 to every
                                // listener, with isTransPic false.
                                DeviceManager.INSTANCE.setDeviceOfflineTimeOut(0);
                                bootloaderState = false;
                                for (CFDLinkDevStatusInfo info : statusInfos) {
                                    info.bootloaderCbStatus(vid, pid, ch_id, -1, false);
                                }
                                break;
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Attempt limit compared with tryTime after each sleep.
     */
    private static int BOOT_LOADER_TRY_MAX = 10;

    //Transfer picture
    public static void createDevTransPicMsgPacket(int vid, int pid, int ch_id) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        // Marks a picture transfer. isTransPic true makes bootloaderCb report it as one, and
        // isNotPushFile false keeps slices reported even without an update device. Both flags
        // change even for an unknown device.
        isTransPic = true;
        isNotPushFile = false;
        if (device != null) {
            if (transPicFilePath != null && !TextUtils.isEmpty(transPicFilePath)) {
                int errCode = createDevTransPicMsgPacketn(vid, pid, ch_id, transPicFilePath);
                // A non-zero native code clears bootloaderState and reaches every listener through
                // onDeviceUpdateFirmwareError.
                if (errCode != 0) {
                    //update file info error
                    bootloaderState = false;
                    for (CFDLinkDevStatusInfo info : statusInfos) {
                        info.onDeviceUpdateFirmwareError(vid, pid, ch_id, errCode, "file info error");
                    }
                }
            }
        }
    }

    /**
     * True from createDevTransPicMsgPacket until the next bootloader request. It is passed on to
     * bootloaderCbStatus.
     */
    private static boolean isTransPic = false;

    /**
     * Formatter in the default locale, so the decimal separator follows the phone's settings. It
     * is limited to two fraction digits before each use.
     */
    private static NumberFormat nf = NumberFormat.getNumberInstance();

    /**
     * Start time of the current slice run. It is used only for the total-time log after the last
     * slice.
     */
    private static long currentTime = 0;

    public static void getSliceDataByIndex(int nowSliceIndex, int sliceCount) {
        // Progress for slice nowSliceIndex of sliceCount. Each slice refreshes the 30 s timeout,
        // but slice 0 also calls onUpgradeStart, which sets it back to 0. Timing therefore resumes
        // only from the second slice.
        if (nowSliceIndex == 0) {
            currentTime = System.currentTimeMillis();
        }
        Log.e(TAG, "getSliceDataByIndex: cfdlinkJNI-->index= " + nowSliceIndex + " totalSliceSize= " + sliceCount + " isNotPushFile= " + isNotPushFile);
        // Slices are dropped only in firmware mode once the update device has been cleared, for
        // example after sendUpdateFinish. Push and picture transfers set isNotPushFile false, so
        // their slices are reported without a device.
        if (currentUpdateDevice == null && isNotPushFile) {
            return;
        }
        currentUpgradeTransferFinishTime = System.currentTimeMillis();
        if (onProgressCallBacks != null) {
            if (nowSliceIndex == 0) {
                onUpgradeStart();
            }
            nf.setMaximumFractionDigits(2);
            for (DeviceUpdateProgress onProgressCallBack : onProgressCallBacks) {
                // Progress is (index + 1) / count, so slice 4 of 10 gives "0.5". The last slice
                // reports "0.99", as does any slice whose fraction rounds to "1", such as slice
                // 998 of 1000 (0.999). A count of 0 reports "0". Full "1" comes only from
                // onUpgradeFinish.
                if (nowSliceIndex == sliceCount - 1) {
                    onProgressCallBack.onDeviceUpdateProgress(nowSliceIndex, sliceCount, "0.99");
                } else {
                    if (sliceCount == 0) {
                        onProgressCallBack.onDeviceUpdateProgress(nowSliceIndex, sliceCount, "0");
                    } else {
                        if (nf.format(((nowSliceIndex * 1.0 + 1.0) / sliceCount)).equals("1")) {
                            onProgressCallBack.onDeviceUpdateProgress(nowSliceIndex, sliceCount, "0.99");
                        } else {
                            onProgressCallBack.onDeviceUpdateProgress(nowSliceIndex, sliceCount, nf.format(((nowSliceIndex * 1.0 + 1.0) / sliceCount)));
                        }
                    }
                }
            }
            Log.e(TAG, "getSliceDataByIndex: ------------index= " + nowSliceIndex + " totalSliceSize= " + sliceCount);
            // After the last slice, isNotPushFile is cleared, so any later slices are reported
            // even without an update device.
            if (nowSliceIndex == sliceCount - 1) {
                Log.e(TAG, "CFDLink finish file transfer total time= " +(System.currentTimeMillis()-currentTime));
                isNotPushFile = false;
            }
        }
    }

    public static void setBlinkMeRXUCGain(int vid, int pid, int ch_id, int lock, int gain) {
        // Property 1 sends lock and gain + 12, so gain -5 goes out as byte 7.
        // updateBlinkMeRXUCAttrs subtracts 12 from the reply.
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            setBlinkMeRxUcAttrValue(vid, pid, ch_id, 1, new byte[]{(byte) lock, (byte) (gain + 12)});
        }
    }

    /**
     * Property ids used by the RXUC getters, the setters and updateBlinkMeRXUCAttrs: 1 gain, 2
     * channel mode, 3 mute, 4 speaker, 5 and 6 TX1 and TX2 record info, 7 and 8 TX1 and TX2 SB
     * info, 9 group set, 10 bind info.
     */
    public static void getBlinkMeRXUCGain(int vid, int pid, int ch_id) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            getBlinkMeRxUcAttrValue(vid, pid, ch_id, 1);
        }
    }

    public static void setBlinkMeRXUCChannelMode(int vid, int pid, int ch_id, int channelMode, int safeTrackSrc, int channelGain) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            // Property 2 packs channelMode, safeTrackSrc and channelGain + 24, so channelGain -10
            // becomes byte 14. Each value is cut to one byte.
            setBlinkMeRxUcAttrValue(vid, pid, ch_id, 2, new byte[]{(byte) channelMode, (byte) safeTrackSrc, (byte) (channelGain + 24)});
        }
    }

    public static void getBlinkMeRXUCChannelMode(int vid, int pid, int ch_id) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            getBlinkMeRxUcAttrValue(vid, pid, ch_id, 2);
        }
    }

    public static void setBlinkMeRXUCMuteMode(int vid, int pid, int ch_id, int tx1MuteMode, int tx2MuteMode) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            // TX1 then TX2 mute mode, one byte each. The reply handler expects exactly two bytes
            // back.
            byte[] attrs = {(byte) tx1MuteMode, (byte) tx2MuteMode};
            Log.e(TAG, "setBlinkMeRXUCMuteMode: attrs = " + Arrays.toString(attrs));
            setBlinkMeRxUcAttrValue(vid, pid, ch_id, 3, attrs);
        }
    }

    public static void getBlinkMeRXUCMuteMode(int vid, int pid, int ch_id) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            getBlinkMeRxUcAttrValue(vid, pid, ch_id, 3);
        }
    }

    public static void setBlinkMeRXUCSpeakerMode(int vid, int pid, int ch_id, int openSpeaker) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            // One byte; the reply handler accepts exactly one byte for property 4.
            setBlinkMeRxUcAttrValue(vid, pid, ch_id, 4, new byte[]{(byte) openSpeaker});
        }
    }

    public static void getBlinkMeRXUCSpeakerMode(int vid, int pid, int ch_id) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            getBlinkMeRxUcAttrValue(vid, pid, ch_id, 4);
        }
    }

    public static void setBlinkMeRXUCTX1RecordInfo(int vid, int pid, int ch_id, int recordStatus) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            // Record status for TX1 goes to property 5 and for TX2 to property 6. The replies
            // carry a second byte with the remaining record time.
            setBlinkMeRxUcAttrValue(vid, pid, ch_id, 5, new byte[]{(byte) recordStatus});
        }
    }

    public static void setBlinkMeRXUCTX2RecordInfo(int vid, int pid, int ch_id, int recordStatus) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            setBlinkMeRxUcAttrValue(vid, pid, ch_id, 6, new byte[]{(byte) recordStatus});
        }
    }

    public static void getBlinkMeRXUCTX1RecordInfo(int vid, int pid, int ch_id) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            getBlinkMeRxUcAttrValue(vid, pid, ch_id, 5);
        }
    }

    public static void getBlinkMeRXUCTX2RecordInfo(int vid, int pid, int ch_id) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            getBlinkMeRxUcAttrValue(vid, pid, ch_id, 6);
        }
    }

    public static void getBlinkMeRXUCTX1SBInfo(int vid, int pid, int ch_id) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            getBlinkMeRxUcAttrValue(vid, pid, ch_id, 7);
        }
    }

    public static void getBlinkMeRXUCTX2SBInfo(int vid, int pid, int ch_id) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            getBlinkMeRxUcAttrValue(vid, pid, ch_id, 8);
        }
    }

    public static void getBlinkMeRXUCGroupSet(int vid, int pid, int ch_id) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            getBlinkMeRxUcAttrValue(vid, pid, ch_id, 9);
        }
    }

    public static void setBlinkMeRXUCGroupSet(int vid, int pid, int ch_id, int groupSet) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            // Sent as one byte, so values above 127 wrap to negative bytes: 200 becomes -56.
            setBlinkMeRxUcAttrValue(vid, pid, ch_id, 9, new byte[]{(byte) groupSet});
        }
    }

    public static void setBlinkMeRXUCBindInfo(int vid, int pid, int ch_id, String bindInfo) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            // Bind info is sent as UTF-8 bytes. The reply handler accepts 1 to 16 bytes for
            // property 10. A null string throws here.
            setBlinkMeRxUcAttrValue(vid, pid, ch_id, 10, bindInfo.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void getBlinkMeRXUCBindInfo(int vid, int pid, int ch_id) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            getBlinkMeRxUcAttrValue(vid, pid, ch_id, 10);
        }
    }

    private static boolean checkDeviceIsInDeviceList(int vid, int pid, int ch_id) {
        // Registration test used by the device-specific wrappers. For an unknown device they send
        // nothing.
        return DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id) != null;
    }

    public static void getAndSetBlinkM1GroupSet(int vid, int pid, int ch_id, int mem, int aim) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            // Uses the same native group-set call as getAndSetBoyaMicGroupSet.
            setAndGetBoyaMicGroupSetAttrValue(vid, pid, ch_id, mem, aim);
        }
    }

    public static void getAndSetBoyaMicGroupSet(int vid, int pid, int ch_id, int mem, int aim) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            setAndGetBoyaMicGroupSetAttrValue(vid, pid, ch_id, mem, aim);
        }
    }

    public static void getBOYAMicSingleValueAttr(int vid, int pid, int ch_id, int msgId) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            getBOYAMicSingleValue(vid, pid, ch_id, msgId);
        }
    }

    public static void setBOYAMicSingleValueAttr(int vid, int pid, int ch_id, int msgId, int value) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            Log.e(TAG, "setBOYAMicSingleValueAttr:  msgId= " + msgId + " value= " + value);
            setBOYAMicSingleValue(vid, pid, ch_id, msgId, value);
        }
    }

    public static void setBOYAMicSingleValueAttr(int vid, int pid, int ch_id, byte msgId, int value) {
        // Byte overload. msgId is sign-extended, so (byte) 0x90 arrives as -112.
        setBOYAMicSingleValueAttr(vid, pid, ch_id, (int) msgId, value);
    }

    public static void setBOYAMicByteArrValueAttr(int vid, int pid, int ch_id, int msgId, byte[] value) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            Log.e(TAG, "setBOYAMicSingleValueAttr:  msgId= " + msgId + " value= " + new Gson().toJson(value));
            setBOYAMicByteArrValue(vid, pid, ch_id, msgId, value);
        }
    }

    public static void getBOYAMicAllValueAttr(int vid, int pid, int ch_id) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        // Requests all values only while isNeedGetAttrs is 1. updateSimpleBoyaAttrs passes the cls
        // of each reply to DeviceManager.updateIsNeedGetAttrs.
        if (device != null && device.isNeedGetAttrs == 1) {
            getBOYAMicAllValue(vid, pid, ch_id);
        }
    }

    private static void updateBoyaGroupSetAttrs(int vid, int pid, int ch_id, int ack, int bmGroup) {
        // A successful ack (0) stores bmGroup on the device. A failed ack keeps the old value.
        if (checkDeviceIsInDeviceList(vid, pid, ch_id) && ack == 0) {
            DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id).bmGroup = bmGroup;
        }
    }

    public static void updateBoyaSubscriptionAttrs(int vid, int pid, int ch_id, int ack) {
        Log.e(TAG, "updateBoyaSubscriptionAttrs:  ack= " + ack);
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        // Ack 0 clears subscribeDeviceAttr. BoyaMicDeviceDescribe and subscribeDeviceAttr check
        // that flag before subscribing again.
        if (device != null && ack == 0 && device.subscribeDeviceAttr != 0) {
            device.subscribeDeviceAttr = 0;
        }
    }

    public static void BoyaMicDeviceDescribe(int vid, int pid, int ch_id) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        // Subscribes only while subscribeDeviceAttr is still 1.
        if (device != null && device.subscribeDeviceAttr == 1) {
            BOYAMicAttributeSubscribe(vid, pid, ch_id);
        }
    }

    public static void updateSimpleBoyaAttrs(int vid, int pid, int ch_id, int attrId, int cls, int sta, int cha, int cap,
                                             byte[] value) {
        // Null or empty values are dropped before any logging, so every branch below can read
        // value[0].
        if (value == null) {
            return;
        }
        if (value.length == 0) {
            return;
        }
        Log.e(TAG, "updateSimpleBoyaAttrs:  vid= " + vid + "   pid= " + pid + "   ch_id= " + ch_id + "   attrId= " + attrId
                + "   value= " + new Gson().toJson(value));
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
            // While the device still needs its attribute list, each reply passes its cls to
            // DeviceManager.updateIsNeedGetAttrs.
            if (device != null && device.isNeedGetAttrs == 1) {
                DeviceManager.INSTANCE.updateIsNeedGetAttrs(vid, pid, ch_id, cls);
            }
            // The value goes to the field for this attribute id, chosen by the device's class.
            // Single-byte settings take value[0]. Version, network-status and mute-control values
            // keep the whole array, the same array object the caller passed.
            if (device instanceof BoYaMicDevice) {
                BoYaMicDevice boYaMic = (BoYaMicDevice) device;
                switch (attrId) {
                    case BoYaAttrId.openSpeaker:
                        Log.e(TAG, "updateSimpleBoyaAttrs: openSpeaker value= " + (int) value[0]);
                        boYaMic.openSpeaker = value[0];
                        break;
                    case BoYaAttrId.channelMode:
                        Log.e(TAG, "updateSimpleBoyaAttrs: channelMode value= " + (int) value[0]);
                        boYaMic.channelMode = value[0];
                        break;
                    case BoYaAttrId.rxGain:
                        Log.e(TAG, "updateSimpleBoyaAttrs: rxGain value= " + (int) value[0]);
                        boYaMic.rxGain = value[0];
                        break;
                    case BoYaAttrId.backlightTime:
                        Log.e(TAG, "updateSimpleBoyaAttrs: backlightTime value= " + (int) value[0]);
                        boYaMic.backlightTime = value[0];
                        break;
                    case BoYaAttrId.rxSta:
                        Log.e(TAG, "updateSimpleBoyaAttrs: rxSta value= " + (int) value[0]);
                        boYaMic.rxSta = value[0];
                        break;
                    case BoYaAttrId.rxCharging:
                        Log.e(TAG, "updateSimpleBoyaAttrs: rxCharging value= " + (int) value[0]);
                        boYaMic.rxCharging = value[0];
                        break;
                    case BoYaAttrId.openTXMutes:
                        Log.e(TAG, "updateSimpleBoyaAttrs: openTXMutes value= " + (int) value[0]);
                        boYaMic.openTXMutes = value[0];
                        break;
                    case BoYaAttrId.tx1MuteMode:
                        Log.e(TAG, "updateSimpleBoyaAttrs: tx1MuteMode value= " + (int) value[0]);
                        boYaMic.tx1MuteMode = value[0];
                        break;
                    case BoYaAttrId.tx1Gain:
                        Log.e(TAG, "updateSimpleBoyaAttrs: tx1Gain value= " + (int) value[0]);
                        boYaMic.tx1Gain = value[0];
                        break;
                    case BoYaAttrId.tx1NoiseReduction:
                        Log.e(TAG, "updateSimpleBoyaAttrs: tx1NoiseReduction value= " + (int) value[0]);
                        boYaMic.tx1NoiseReduction = value[0];
                        break;
                    case BoYaAttrId.tx1Sta:
                        Log.e(TAG, "updateSimpleBoyaAttrs: tx1Sta value= " + (int) value[0]);
                        boYaMic.tx1Sta = value[0];
                        break;
                    case BoYaAttrId.tx1Charging:
                        Log.e(TAG, "updateSimpleBoyaAttrs: tx1Charging value= " + (int) value[0]);
                        boYaMic.tx1Charging = value[0];
                        break;
                    case BoYaAttrId.tx2MuteMode:
                        Log.e(TAG, "updateSimpleBoyaAttrs: tx2MuteMode value= " + (int) value[0]);
                        boYaMic.tx2MuteMode = value[0];
                        break;
                    case BoYaAttrId.tx2Gain:
                        Log.e(TAG, "updateSimpleBoyaAttrs: tx2Gain value= " + (int) value[0]);
                        boYaMic.tx2Gain = value[0];
                        break;
                    case BoYaAttrId.tx2NoiseReduction:
                        Log.e(TAG, "updateSimpleBoyaAttrs: tx2NoiseReduction value= " + (int) value[0]);
                        boYaMic.tx2NoiseReduction = value[0];
                        break;
                    case BoYaAttrId.tx2Sta:
                        Log.e(TAG, "updateSimpleBoyaAttrs: tx2Sta value= " + (int) value[0]);
                        boYaMic.tx2Sta = value[0];
                        break;
                    case BoYaAttrId.tx2Charging:
                        Log.e(TAG, "updateSimpleBoyaAttrs: tx2Charging value= " + (int) value[0]);
                        boYaMic.tx2Charging = value[0];
                        break;
                }
            } else if (device instanceof WiTalkFPDevice) {
                WiTalkFPDevice fp = (WiTalkFPDevice) device;
                switch (attrId) {
                    case WiTalkNightAttrId.fpSta:
                        Log.e(TAG, "updateSimpleBoyaAttrs: fpSta value= " + (int) value[0]);
                        fp.fpSta = value[0];
                        break;
                    case WiTalkNightAttrId.fpCharging:
                        Log.e(TAG, "updateSimpleBoyaAttrs: fpCharging value= " + (int) value[0]);
                        fp.fpCharging = value[0];
                        break;
                    case WiTalkNightAttrId.ppMaxNum:
                        Log.e(TAG, "updateSimpleBoyaAttrs: ppMaxNum value= " + (int) value[0]);
                        fp.ppMaxNum = value[0];
                        break;
                    case WiTalkNightAttrId.ppPairNum:
                        Log.e(TAG, "updateSimpleBoyaAttrs: ppPairNum value= " + (int) value[0]);
                        fp.ppPairNum = value[0];
                        break;
                    case WiTalkNightAttrId.ppNetWorkStatus:
                        Log.e(TAG, "updateSimpleBoyaAttrs: ppNetWorkStatus value.length= " + value.length);
                        fp.ppNetWorkStatus = value;
                        break;
                    case WiTalkNightAttrId.fpMute:
                        Log.e(TAG, "updateSimpleBoyaAttrs: fpMute value= " + (int) value[0]);
                        fp.fpMute = value[0];
                        break;
                    case WiTalkNightAttrId.fpCodeMatching:
                        Log.e(TAG, "updateSimpleBoyaAttrs: fpCodeMatching value= " + (int) value[0]);
                        fp.fpCodeMatching = value[0];
                        break;
                    case WiTalkNightAttrId.fpCodeClearing:
                        Log.e(TAG, "updateSimpleBoyaAttrs: fpCodeClearing value= " + (int) value[0]);
                        fp.fpCodeClearing = value[0];
                        break;
                    case WiTalkNightAttrId.DECTFrequencyBand:
                        Log.e(TAG, "updateSimpleBoyaAttrs: fpDECTFrequencyBand value= " + (int) value[0]);
                        fp.fpDECTFrequencyBand = value[0];
                        break;
                    case WiTalkNightAttrId.fpConferenceMuteControl:
                        Log.e(TAG, "updateSimpleBoyaAttrs: fpConferenceMuteControl value.length= " + value.length);
                        fp.fpConferenceMuteControl = value;
                        break;
                    case WiTalkNightAttrId.fpBroadcast:
                        Log.e(TAG, "updateSimpleBoyaAttrs: fpBroadcast value= " + (int) value[0]);
                        fp.fpBroadcast = value[0];
                        break;
                    case WiTalkNightAttrId.fpMCUVersion:
                        Log.e(TAG, "updateSimpleBoyaAttrs: fpMCUVersion value.length= " + value.length);
                        fp.fpMCUVersion = value;
                        break;
                    case WiTalkNightAttrId.fpAvdOrTeLinkVersion:
                        Log.e(TAG, "updateSimpleBoyaAttrs: fpAvdOrTeLinkVersion value.length= " + value.length);
                        fp.fpAvdOrTeLinkVersion = value;
                        break;
                    case WiTalkNightAttrId.fpVoicePackVersion:
                        Log.e(TAG, "updateSimpleBoyaAttrs: fpVoicePackVersion value.length= " + value.length);
                        fp.fpVoicePackVersion = value;
                        break;
                    case WiTalkNightAttrId.fpToSlaveUpgrade:
                        Log.e(TAG, "updateSimpleBoyaAttrs: FpToSlaveUpgradeStatus value.length= " + value.length);
                        fp.FpToSlaveUpgradeStatus = value[0];
                        break;
                    case WiTalkNightAttrId.ppMicMuteControl:
                        Log.e(TAG, "updateSimpleBoyaAttrs: ppMicMuteControl value.length= " + value.length);
                        fp.ppMicMuteControl = value;
                        break;
                    case WiTalkNightAttrId.fpUpgradeProgress:
                        Log.e(TAG, "updateSimpleBoyaAttrs: ppMicMuteControl value.length= " + value.length);
                        fp.fpUpgradeProgress = value[0];
                        break;
                    case WiTalkNightAttrId.fpIsBelongPPConnect:
                        Log.e(TAG, "updateSimpleBoyaAttrs: ppMicMuteControl value.length= " + value.length);
                        fp.fpIsBelongPPConnect = value[0];
                        break;
                }
            } else if (device instanceof WiTalkPPDevice) {
                WiTalkPPDevice pp = (WiTalkPPDevice) device;
                switch (attrId) {
                    // The literal ids 6 and 7 sit beside named constants. Java rejects duplicate
                    // case labels, so none of those constants equals 6 or 7.
                    case 6:
                        Log.e(TAG, "updateSimpleBoyaAttrs: ppMute value= " + (int) value[0]);
                        pp.ppMute = value[0];
                        break;
                    case 7:
                        Log.e(TAG, "updateSimpleBoyaAttrs: ppCodeMatching value= " + (int) value[0]);
                        pp.ppCodeMatching = value[0];
                        break;
                    case WiTalkNightAttrId.DECTFrequencyBand:
                        Log.e(TAG, "updateSimpleBoyaAttrs: ppDECTFrequencyBand value= " + (int) value[0]);
                        pp.ppDECTFrequencyBand = value[0];
                        break;
                    case WiTalkNightAttrId.ppSta:
                        Log.e(TAG, "updateSimpleBoyaAttrs: ppSta value= " + (int) value[0]);
                        pp.ppSta = value[0];
                        break;
                    case WiTalkNightAttrId.ppCharging:
                        Log.e(TAG, "updateSimpleBoyaAttrs: ppCharging value= " + (int) value[0]);
                        pp.ppCharging = value[0];
                        break;
                    case WiTalkNightAttrId.ppMCUVersion:
                        Log.e(TAG, "updateSimpleBoyaAttrs: ppMCUVersion value= " + (int) value[0]);
                        pp.ppMCUVersion = value;
                        break;
                    case WiTalkNightAttrId.ppAvdOrTeLinkVersion:
                        Log.e(TAG, "updateSimpleBoyaAttrs: ppAvdOrTeLinkVersion value= " + (int) value[0]);
                        pp.ppAvdOrTeLinkVersion = value;
                        break;
                    case WiTalkNightAttrId.ppVoicePackVersion:
                        Log.e(TAG, "updateSimpleBoyaAttrs: ppVoicePackVersion value= " + (int) value[0]);
                        pp.ppVoicePackVersion = value;
                        break;
                    case WiTalkNightAttrId.ppUpgradeProgress:
                        Log.e(TAG, "updateSimpleBoyaAttrs: ppUpgradeProgress value= " + (int) value[0]);
                        pp.ppUpgradeProgress = value[0];
                        break;
                    case WiTalkNightAttrId.ppSingleNetWorkStatus:
                        Log.e(TAG, "updateSimpleBoyaAttrs: ppNetWorkStatus value.length= " + value.length);
                        pp.ppNetWorkStatus = value[0];
                        break;
                }
            } else if (device instanceof BlinkM1Device) {
                BlinkM1Device m1 = (BlinkM1Device) device;
                // Ids come in blocks of 16. TX1 uses 1 to 10, TX2 uses the same settings at +16
                // (gain 1 becomes 17), and the receiver uses 33 to 39.
                switch (attrId) {
                    case 1:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx1 gian value= " + (int) value[0]);
                        m1.tx1Gain = value[0];
                        break;
                    case 2:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx1 autogian value= " + (int) value[0]);
                        m1.tx1AutoGain = value[0];
                        break;
                    case 3:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx1 mute value= " + (int) value[0]);
                        m1.tx1Mute = value[0];
                        break;
                    case 4:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx1 eq adjust value= " + (int) value[0]);
                        m1.tx1EqAdjust = value[0];
                        break;
                    case 5:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx1 limiter value= " + (int) value[0]);
                        m1.tx1Limiter = value[0];
                        break;
                    case 6:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx1 input value= " + (int) value[0]);
                        m1.tx1InputMode = value[0];
                        break;
                    case 7:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx1 sta value= " + (int) value[0]);
                        m1.tx1Sta = value[0];
                        break;
                    case 8:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx1 charging value= " + (int) value[0]);
                        m1.tx1Charging = value[0];
                        break;
                    case 9:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx1 tx1Signal value= " + (int) value[0]);
                        m1.tx1Signal = value[0];
                        break;
                    case 10:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx1 tx1LowCut value= " + (int) value[0]);
                        m1.tx1LowCut = value[0];
                        break;
                    case 17:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx2 gain value= " + (int) value[0]);
                        m1.tx2Gain = value[0];
                        break;
                    case 18:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx2 autogain value= " + (int) value[0]);
                        m1.tx2AutoGain = value[0];
                        break;
                    case 19:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx2 mute value= " + (int) value[0]);
                        m1.tx2Mute = value[0];
                        break;
                    case 20:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx2 eq adjust value= " + (int) value[0]);
                        m1.tx2EqAdjust = value[0];
                        break;
                    case 21:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx2 limiter value= " + (int) value[0]);
                        m1.tx2Limiter = value[0];
                        break;
                    case 22:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx2 input value= " + (int) value[0]);
                        m1.tx2InputMode = value[0];
                        break;
                    case 23:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx2 sta value= " + (int) value[0]);
                        m1.tx2Sta = value[0];
                        break;
                    case 24:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx2 charging value= " + (int) value[0]);
                        m1.tx2Charging = value[0];
                        break;
                    case 25:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx2 tx2Signal value= " + (int) value[0]);
                        m1.tx2Signal = value[0];
                        break;
                    case 26:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1tx2 tx2LowCut value= " + (int) value[0]);
                        m1.tx2LowCut = value[0];
                        break;
                    case 33:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1Rx gain value= " + (int) value[0]);
                        m1.rxGain = value[0];
                        break;
                    case 34:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1Rx reduction value= " + (int) value[0]);
                        m1.reductionNoise = value[0];
                        break;
                    case 35:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1Rx channel value= " + (int) value[0]);
                        m1.channelMode = value[0];
                        break;
                    case 36:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1Rx speaker value= " + (int) value[0]);
                        m1.openSpeaker = value[0];
                        break;
                    case 37:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1Rx sta value= " + (int) value[0]);
                        m1.rxSta = value[0];
                        break;
                    case 38:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1Rx charging value= " + (int) value[0]);
                        m1.rxCharging = value[0];
                        break;
                    case 39:
                        Log.e(TAG, "updateSimpleBoyaAttrs: m1Rx rxSafetyStrack value= " + (int) value[0]);
                        m1.rxSafetyStrack = value[0];
                        break;
                }
            } else if (device instanceof GLinkRxDevice) {
                // GLink attributes are decoded by GLinkAttrId rather than by a switch here.
                GLinkAttrId.INSTANCE.combineGLinkDeviceAttribute(attrId, device, value);
            }
            // Every listener gets the raw reply, whatever the device class and whether the id
            // matched a case.
            for (CFDLinkDevStatusInfo info : statusInfos) {
                info.customWriteBoyaCommandCallBack(vid, pid, ch_id, attrId, cls, sta, cha, cap, value);
            }
        }
    }

    /**
     * Retry state for updateSimpleBoyaAttrsFail: the last failed msgId and how many times it has
     * been re-read in a row. The start value -100 matches no id.
     */
    private static int trySendCount = 0;

    private static int trySendMsgId = -100;

    public static void updateSimpleBoyaAttrsFail(int vid, int pid, int ch_id, int attrType, int msgId, int ack, int status) {
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            // On a failed ack, the same attribute is read again. Trace for one msgId that keeps
            // failing: the first failure records the id and re-reads, failures two to seven raise
            // the count to 6 and re-read, and the eighth sees 6 > 5, resets the count and stops. A
            // new msgId is re-read without resetting the count, and ack 0 resets it.
            if (ack != 0) {
                //Re-read the same attribute at most a few times in a row
                if (trySendMsgId == msgId) {
                    if (trySendCount > 5) {
                        trySendCount = 0;
                        return;
                    }
                    trySendCount++;
                }
                trySendMsgId = msgId;
                CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
                // Only these five device classes are re-read. Others just update the retry state.
                if (device instanceof BoYaMicDevice || device instanceof WiTalkFPDevice
                        || device instanceof WiTalkPPDevice || device instanceof BlinkM1Device
                        || device instanceof GLinkRxDevice) {
                    getBOYAMicSingleValue(vid, pid, ch_id, msgId);
                }
            } else {
                trySendCount = 0;
            }
        }
    }

    public static int gainGLinkDfuInfo(int vid, int pid, int ch_id, String rxPath, String txPath, String outPath, int[] info) {
        // Prepares a GLink update file. Returns 1 for an unknown device, for a missing or
        // unreadable input, or when no input is given. With both files, they are merged into
        // outPath (type 1) and the merge result is returned. If outPath is then missing or
        // unreadable, RX alone is used (type 2). RX alone returns 3 when splitting returns 1, and
        // TX alone (type 3) returns 4 in that case. Other native codes pass through.
        if (!checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            return 1;
        }
        int updateType;
        if (!TextUtils.isEmpty(rxPath) && !TextUtils.isEmpty(txPath)) {
            Log.e(TAG, "-------------->start gainDfuApartInfo 只升级tX");
            if (TextUtils.isEmpty(txPath)) {
                return 1;
            }
            if (!new File(txPath).exists()) {
                return 1;
            }
            Log.e(TAG, "-------------->start gainDfuApartInfo 只升级tX");
            if (FileUtils.getBytesByFile(txPath) == null) {
                return 1;
            }
            Log.e(TAG, "-------------->start gainDfuApartInfo 只升级RX");
            if (TextUtils.isEmpty(rxPath)) {
                return 1;
            }
            if (!new File(rxPath).exists()) {
                return 1;
            }
            if (FileUtils.getBytesByFile(rxPath) == null) {
                return 1;
            }
            updateType = 1;
        } else if (TextUtils.isEmpty(rxPath) && !TextUtils.isEmpty(txPath)) {
            Log.e(TAG, "-------------->start gainDfuApartInfo 只升级tX");
            if (TextUtils.isEmpty(txPath)) {
                return 1;
            }
            if (!new File(txPath).exists()) {
                return 1;
            }
            if (FileUtils.getBytesByFile(txPath) == null) {
                return 1;
            }
            updateType = 3;
        } else if (!TextUtils.isEmpty(rxPath) && TextUtils.isEmpty(txPath)) {
            Log.e(TAG, "-------------->start gainDfuApartInfo 只升级RX");
            if (TextUtils.isEmpty(rxPath)) {
                return 1;
            }
            if (!new File(rxPath).exists()) {
                return 1;
            }
            if (FileUtils.getBytesByFile(rxPath) == null) {
                return 1;
            }
            updateType = 2;
        } else {
            updateType = 0;
        }
        int result;
        if (updateType == 1) {
            result = dfuMergeInfo(rxPath, txPath, updateType, outPath);
            //Merged file missing: fall back to the RX file alone
            if (!new File(outPath).exists() || FileUtils.getBytesByFile(outPath) == null) {
                result = dfuApartInfo(rxPath, 2, outPath, info);
                if (result == 1) {
                    return 3;
                }
            }
        } else if (updateType == 2) {
            result = dfuApartInfo(rxPath, updateType, outPath, info);
            if (result == 1) {
                return 3;
            }
        } else if (updateType == 3) {
            result = dfuApartInfo(txPath, updateType, outPath, info);
            if (result == 1) {
                result = 4;
            }
            return result;
        } else {
            return 1;
        }
        return result;
    }

    public static void updateGlinkTimeCodeAttrs(int vid, int pid, int ch_id, int att, int type, byte[] value) {
        Log.e(TAG, "updateGlinkTimeCodeAttrs:  type= " + type + "   value= " + new Gson().toJson(value));
        // The time-code value is stored on any GLinkRxDevice. Only type 2 reaches listeners, as
        // customWriteCommandCallBack.
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
            if (device instanceof GLinkRxDevice) {
                ((GLinkRxDevice) device).GLink_RX_TIME_CODE_SETTING = value;
                for (CFDLinkDevStatusInfo info : statusInfos) {
                    if (type == 2) {
                        info.customWriteCommandCallBack(vid, pid, ch_id, att, CustomMsgId.GLINKRXTIMECODESETTING, value);
                    }
                }
            }
        }
    }

    /**
     * @param mode 1 write result, 0 subscribed value
     */
    public static void updateBlinkMeRXUCAttrs(int vid, int pid, int ch_id, int property, int att, int mode, byte[] value) {
        // Each property checks its exact length first. On a mismatch it returns silently, leaving
        // the device unchanged and listeners uninformed. Fields are updated for any mode. Mode 1
        // or 0 selects the listener method, and any other mode notifies nobody. A null value
        // throws.
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
            if (device instanceof BlinkMeRXUC) {
                BlinkMeRXUC rxuc = (BlinkMeRXUC) device;
                switch (property) {
                    case 1:
                        if (value.length != 2) {
                            return;
                        }
                        rxuc.lock = value[0];
                        // Gain comes back offset by 12, so byte 7 gives -5.
                        rxuc.gain = value[1] - 12;
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            if (mode == 1) {
                                info.customWriteCommandCallBack(vid, pid, ch_id, att, CustomMsgId.RXUCGAIN, value);
                            } else if (mode == 0) {
                                rxuc.lock = value[0];
                                rxuc.gain = value[1] - 12;
                                info.customWriteCommandSubAttrs(vid, pid, ch_id, CustomMsgId.RXUCGAIN, value);
                            }
                        }
                        break;
                    case 2:
                        if (value.length != 3) {
                            return;
                        }
                        rxuc.channelMode = value[0];
                        rxuc.safeTrackSrc = value[1];
                        // Channel gain is offset by 24, so byte 14 gives -10.
                        rxuc.channelGain = value[2] - 24;
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            if (mode == 1) {
                                info.customWriteCommandCallBack(vid, pid, ch_id, att, CustomMsgId.RXUCCHANNELMODE, value);
                            } else if (mode == 0) {
                                info.customWriteCommandSubAttrs(vid, pid, ch_id, CustomMsgId.RXUCCHANNELMODE, value);
                            }
                        }
                        break;
                    case 3:
                        if (value.length != 2) {
                            return;
                        }
                        rxuc.tx1MuteMode = value[0];
                        rxuc.tx2MuteMode = value[1];
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            if (mode == 1) {
                                info.customWriteCommandCallBack(vid, pid, ch_id, att, CustomMsgId.RXUCMUTEMODE, value);
                            } else if (mode == 0) {
                                info.customWriteCommandSubAttrs(vid, pid, ch_id, CustomMsgId.RXUCMUTEMODE, value);
                            }
                        }
                        break;
                    case 4:
                        if (value.length != 1) {
                            return;
                        }
                        Log.e(TAG, "updateBlinkMeRXUCAttrs: RXUCPHONESPEAKER value= " + (int) value[0]);
                        rxuc.openSpeaker = value[0];
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            if (mode == 1) {
                                info.customWriteCommandCallBack(vid, pid, ch_id, att, CustomMsgId.RXUCPHONESPEAKER, value);
                            } else if (mode == 0) {
                                info.customWriteCommandSubAttrs(vid, pid, ch_id, CustomMsgId.RXUCPHONESPEAKER, value);
                            }
                        }
                        break;
                    case 5:
                        if (value.length != 2) {
                            return;
                        }
                        rxuc.tx1RecordStatus = value[0];
                        rxuc.tx1ResidueRecordTime = value[1];
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            if (mode == 1) {
                                info.customWriteCommandCallBack(vid, pid, ch_id, att, CustomMsgId.RXUCTX1RECORDINFO, value);
                            } else if (mode == 0) {
                                info.customWriteCommandSubAttrs(vid, pid, ch_id, CustomMsgId.RXUCTX1RECORDINFO, value);
                            }
                        }
                        break;
                    case 6:
                        if (value.length != 2) {
                            return;
                        }
                        rxuc.tx2RecordStatus = value[0];
                        rxuc.tx2ResidueRecordTime = value[1];
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            if (mode == 1) {
                                info.customWriteCommandCallBack(vid, pid, ch_id, att, CustomMsgId.RXUCTX2RECORDINFO, value);
                            } else if (mode == 0) {
                                info.customWriteCommandSubAttrs(vid, pid, ch_id, CustomMsgId.RXUCTX2RECORDINFO, value);
                            }
                        }
                        break;
                    case 7:
                        if (value.length != 2) {
                            return;
                        }
                        rxuc.tx1RSSI = value[0];
                        rxuc.tx1Sta = value[1];
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            if (mode == 1) {
                                info.customWriteCommandCallBack(vid, pid, ch_id, att, CustomMsgId.RXUCTX1SBINFO, value);
                            } else if (mode == 0) {
                                info.customWriteCommandSubAttrs(vid, pid, ch_id, CustomMsgId.RXUCTX1SBINFO, value);
                            }
                        }
                        break;
                    case 8:
                        if (value.length != 2) {
                            return;
                        }
                        rxuc.tx2RSSI = value[0];
                        rxuc.tx2Sta = value[1];
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            if (mode == 1) {
                                info.customWriteCommandCallBack(vid, pid, ch_id, att, CustomMsgId.RXUCTX2SBINFO, value);
                            } else if (mode == 0) {
                                info.customWriteCommandSubAttrs(vid, pid, ch_id, CustomMsgId.RXUCTX2SBINFO, value);
                            }
                        }
                        break;
                    case 9:
                        if (value.length != 1) {
                            return;
                        }
                        rxuc.groupSet = value[0];
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            if (mode == 1) {
                                info.customWriteCommandCallBack(vid, pid, ch_id, att, CustomMsgId.RXUCGROUPSET, value);
                            } else if (mode == 0) {
                                info.customWriteCommandSubAttrs(vid, pid, ch_id, CustomMsgId.RXUCGROUPSET, value);
                            }
                        }
                        break;
                    case 10:
                        // Bind info must be 1 to 16 bytes. It is decoded with the platform default
                        // charset, which on Android is UTF-8.
                        if (value.length > 16 || value.length == 0) {
                            return;
                        }
                        rxuc.bindIdInfo = new String(value);
                        Log.e(TAG, "updateBlinkMeRXUCAttrs: RXUCBINDINFO = " + new String(value));
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            if (mode == 1) {
                                info.customWriteCommandCallBack(vid, pid, ch_id, att, CustomMsgId.RXUCBINDINFO, value);
                            } else if (mode == 0) {
                                info.customWriteCommandSubAttrs(vid, pid, ch_id, CustomMsgId.RXUCBINDINFO, value);
                            }
                        }
                        break;
                }
            }
        }
    }

    public static void blinkMeRXUCDoNotHaveAttr(int vid, int pid, int ch_id, int property, int msg_id) {
        // Marks an RXUC property the device does not support. Its fields are set to sentinel
        // values, and every listener is told through customAttrsNotExistCallBack with both the raw
        // msg_id and the CustomMsgId.
        if (checkDeviceIsInDeviceList(vid, pid, ch_id)) {
            CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
            if (device instanceof BlinkMeRXUC) {
                BlinkMeRXUC rxuc = (BlinkMeRXUC) device;
                switch (property) {
                    case 1:
                        rxuc.lock = -1;
                        // Gains use -99 because -1 is a gain the device can report: byte 11 minus
                        // 12.
                        rxuc.gain = -99;
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            info.customAttrsNotExistCallBack(vid, pid, ch_id, msg_id, CustomMsgId.RXUCGAIN);
                        }
                        break;
                    case 2:
                        rxuc.channelMode = -1;
                        rxuc.safeTrackSrc = -1;
                        rxuc.channelGain = -99;
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            info.customAttrsNotExistCallBack(vid, pid, ch_id, msg_id, CustomMsgId.RXUCCHANNELMODE);
                        }
                        break;
                    case 3:
                        rxuc.tx1MuteMode = -1;
                        rxuc.tx2MuteMode = -1;
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            info.customAttrsNotExistCallBack(vid, pid, ch_id, msg_id, CustomMsgId.RXUCMUTEMODE);
                        }
                        break;
                    case 4:
                        rxuc.openSpeaker = -1;
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            info.customAttrsNotExistCallBack(vid, pid, ch_id, msg_id, CustomMsgId.RXUCPHONESPEAKER);
                        }
                        break;
                    case 5:
                        rxuc.tx1RecordStatus = -1;
                        rxuc.tx1ResidueRecordTime = -1;
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            info.customAttrsNotExistCallBack(vid, pid, ch_id, msg_id, CustomMsgId.RXUCTX1RECORDINFO);
                        }
                        break;
                    case 6:
                        rxuc.tx2RecordStatus = -1;
                        rxuc.tx2ResidueRecordTime = -1;
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            info.customAttrsNotExistCallBack(vid, pid, ch_id, msg_id, CustomMsgId.RXUCTX2RECORDINFO);
                        }
                        break;
                    case 7:
                        rxuc.tx1RSSI = -1;
                        rxuc.tx1Sta = -1;
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            info.customAttrsNotExistCallBack(vid, pid, ch_id, msg_id, CustomMsgId.RXUCTX1SBINFO);
                        }
                        break;
                    case 8:
                        rxuc.tx2RSSI = -1;
                        rxuc.tx2Sta = -1;
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            info.customAttrsNotExistCallBack(vid, pid, ch_id, msg_id, CustomMsgId.RXUCTX2SBINFO);
                        }
                        break;
                    case 9:
                        rxuc.groupSet = -1;
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            info.customAttrsNotExistCallBack(vid, pid, ch_id, msg_id, CustomMsgId.RXUCGROUPSET);
                        }
                        break;
                    case 10:
                        // Bind info uses null as its not-supported marker.
                        rxuc.bindIdInfo = null;
                        for (CFDLinkDevStatusInfo info : statusInfos) {
                            info.customAttrsNotExistCallBack(vid, pid, ch_id, msg_id, CustomMsgId.RXUCBINDINFO);
                        }
                        break;
                }
            }
        }
    }

    public static void onUpgradeStart() {
        // Zeroes the timeout. When called for slice 0, the timer stays off until the second slice
        // refreshes it.
        currentUpgradeTransferFinishTime = 0;
        for (DeviceUpdateProgress onProgressCallBack : onProgressCallBacks) {
            onProgressCallBack.onStart();
            Log.e(TAG, "CFDLink start file transfer ---->");
        }
    }

    public static void onUpgradeFinish() {
        // Reports 100 of 100 with "1", the only place full progress is sent. sendUpdateFinish
        // calls it for status 0.
        currentUpgradeTransferFinishTime = 0;
        for (DeviceUpdateProgress onProgressCallBack : onProgressCallBacks) {
            onProgressCallBack.onDeviceUpdateProgress(100, 100, "1");
        }
    }

    public static void createDevSupportLanguagePacket(int vid, int pid, int ch_id) {
        createDevSupportLanguagePacketn(vid, pid, ch_id);
    }

    public static void createDevCFDLinkVersionPacket(int vid, int pid, int ch_id) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        // Only registered devices get the version request.
        if (device != null) {
            createDevCFDLinkVersionPacketn(vid, pid, ch_id);
        }
    }

    public static void readAttrValues(int vid, int pid, int ch_id) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            readAttrValue(vid, pid, ch_id);
        }
    }

    public static void getAttrsValue(int vid, int pid, int ch_id) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            // Fetches attribute values only while isNeedGetAttrs is 1. getRootAttrValues sets it
            // to 0 once a description has been parsed.
            if (device.isNeedGetAttrs == 1) {
                getAttrValue(vid, pid, ch_id);
            }
        }
    }

    public static void createDeviceNameMsgPacket(int vid, int pid, int ch_id) {
        createDeviceNameMsgPacketn(vid, pid, ch_id);
    }

    public static void createAHeartBeatPacket() {
        createAHeartBeatPacketn();
    }

    public static void createDeviceSysVerMsgPacket(int vid, int pid, int ch_id) {
        createDeviceSysVerMsgPacketn(vid, pid, ch_id);
    }

    public static void requestDeviceDescribe(int vid, int pid, int ch_id) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        // isDeviceInfoAttrs 1 means the description is still missing. updateDeviceDescribe sets it
        // to 0, so later calls send nothing.
        if (device != null && device.isDeviceInfoAttrs == 1) {
            requestDeviceDescriben(vid, pid, ch_id);
        }
    }

    public static void updateDeviceDescribe(int vid, int pid, int ch_id, int mupgrade, int muart, int deviceType, int mAttrType) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            // Stores upgrade, UART, type and attribute-type fields, then clears isDeviceInfoAttrs.
            DeviceManager.INSTANCE.updateCDLinkDeviceDes(vid, pid, ch_id, mupgrade, muart, deviceType, mAttrType);
            device.isDeviceInfoAttrs = 0;
        }
    }

    public static void sendTTRMsgPacket(int vid, int pid, int ch_id, byte[] str) {
        sendTTRMsgPacketn(vid, pid, ch_id, str);
    }

    /**
     * Passes a DFU start command through to the device as given, one byte per list entry.
     */
    public static void sendDeviceDFUStartCmd(int vid, int pid, int ch_id, List<Integer> cmd) {
        // Each Integer is cut to its low byte: 0x1FF becomes -1 (0xFF) and 256 becomes 0. An empty
        // list sends an empty packet, and a null entry throws.
        byte[] data = new byte[cmd.size()];
        for (int i = 0; i < data.length; i++) {
            data[i] = cmd.get(i).byteValue();
        }
        sendTTRMsgPacketn(vid, pid, ch_id, data);
    }

    public static void request_attr_path_by_name(int vid, int pid, int ch_id, String attrName) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            // Clears isNeedAccessAttrAfterLanguageEntry before asking. The answer comes back
            // through getAttrPathByNameCb.
            device.isNeedAccessAttrAfterLanguageEntry = false;
            request_attr_path_by_name_native(vid, pid, ch_id, attrName);
        }
    }

    public static void subscribeDeviceAttr(int vid, int pid, int ch_id) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        // Subscribes only while subscribeDeviceAttr is 1. An ack of 0 in subscribeDeviceAttrCb2 or
        // updateBoyaSubscriptionAttrs clears it.
        if (device != null && device.subscribeDeviceAttr == 1) {
            subscribeAttrs(vid, pid, ch_id);
        }

    }

    /**
     * png file splice completed in JNI
     */
    public static void splitJointPngFile(String[] pngPaths, String outputPath, int intervalBase) {
        // Checks run in this order: the list, the interval, the output path, output file creation,
        // then each input. An input failure therefore leaves a newly created, empty output file
        // behind. Intervals above 255 are rejected; negative ones are not.
        if (pngPaths == null || pngPaths.length == 0) {
            throw new RuntimeException("list png file must not null or empty");
        }
        if (intervalBase > 255) {
            throw new RuntimeException("切换时间不能超过255秒");
        }
        if (TextUtils.isEmpty(outputPath)) {
            throw new RuntimeException("拼接文件不能为空");
        }
        File outFile = new File(outputPath);
        if (!outFile.exists()) {
            try {
                outFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        for (String pngPath : pngPaths) {
            if (TextUtils.isEmpty(pngPath)) {
                throw new RuntimeException("输出拼接文件路径不能为空");
            }
            if (!new File(pngPath).exists()) {
                throw new RuntimeException("输出拼接文件需要真实存在");
            }
        }


        splitJointPngFile_n(pngPaths, outputPath, intervalBase);
    }

    public static void setCFDLinkDeviceAttr(int vid, int pid, int ch_id, byte[] path, String str) {

        // The log runs before the device check. For a registered device, the value is written as a
        // string with the device's characterEncoding.
        Log.e(TAG, "setCFDLinkDeviceAttr: setValue: vid= " + vid + " pid= " +
                pid + " ch_id= " + ch_id + " path= " + Arrays.toString(path) + " value= " + str);
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            setDeviceAttr(vid, pid, ch_id, path, str, device.characterEncoding);
        }
    }

    /**
     * Sends a key event to the device
     */
    public static void sendKeyValueRequestToMcu(int vid, int pid, int ch_id, int keyId, int keyEvent, int keyTimes) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, ch_id);
        if (device != null) {
            // Only registered devices get the key event. Key id, event and repeat count go to
            // native code unchanged.
            sendKeyValueRequestToMcun(vid, pid, ch_id, keyId, keyEvent, keyTimes);
        }
    }

    private static void getDfuInfo(String path) {
        getDfuFileTitleInfo(path);
    }


    /**
     * 获取包大小
     */
    public static int getSliceSize(int deviceAbility, int requestSliceSize, int requestSliceAlignSize) {
        // The slice size comes entirely from native code, from the ability, the requested size and
        // the alignment.
        return getSliceSizen(deviceAbility, requestSliceSize, requestSliceAlignSize);
    }

    /**
     * get sn code
     */
    public static void readDevSnCode(int vid, int pid, int chId) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, chId);
        if (device != null) {
            //当Sn标签是获取的状态 返回的时候要通知应用
            device.snStateTag = 0;
            // Tag 0 makes updateCFDLinkDeviceSnCode store the code without telling listeners.
            readCFDLDevSnCode(vid, pid, chId);
        }

    }

    /**
     * write sn code
     */
    public static void writeDevSNCode(int vid, int pid, int chId, String snCode) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, chId);
        if (device != null) {
            //当Sn标签是写入的状态 返回的时候要通知应用
            device.snStateTag = 1;
            // Tag 1 makes the reply reach listeners through onSNCodeWriteCallBack. The device's
            // characterEncoding goes along with the code.
            writeCFDLDevSnCode(vid, pid, chId, snCode, device.characterEncoding);
        }
    }

    public static void pushFileToDevice(int vid, int pid, int chId, String fileType, String pushFilePath, int resultIndex) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, chId);
        if (device != null) {
            // Clearing isNotPushFile keeps this push's slices reported by getSliceDataByIndex,
            // even without an update device.
            isNotPushFile = false;
            pushFileToDevice_n(vid, pid, chId, fileType, pushFilePath, resultIndex);
        }
    }

    public static void pushPngFileToDevice(int vid, int pid, int chId, String pngFilePath) {
        CFDLinkDevice device = DeviceManager.INSTANCE.getCFDLinkByID(vid, pid, chId);
        if (device != null) {
            // Same flag handling as pushFileToDevice, for a single image file.
            isNotPushFile = false;
            pushPngFileToDevice_n(vid, pid, chId, pngFilePath);
        }
    }

    public static int getUpdateDeviceVid() {
        // 0 stands for no update device in all three getters.
        if (currentUpdateDevice != null) {
            return currentUpdateDevice.vid;
        }
        return 0;
    }

    public static int getUpdateDevicePid() {
        if (currentUpdateDevice != null) {
            return currentUpdateDevice.pid;
        }
        return 0;
    }

    public static int getUpdateDeviceChId() {
        if (currentUpdateDevice != null) {
            return currentUpdateDevice.ch_id;
        }
        return 0;
    }

    /**
     * ota dfu upgrade get device Version
     */
    public static int getUpdateDeviceCurrentVersionCode() {
        if (currentUpdateDevice != null) {
            // Combines the two parts as mVersion * 255 + sVersion, so 2 and 3 give 513. With no
            // update device the result is 0.
            return currentUpdateDevice.mVersion * 255 + currentUpdateDevice.sVersion;
        }
        return 0;
    }

    public static int blinkMeCanRecUpdateData(byte[] data) {
        // Only non-null arrays of at most 3 bytes reach native code, an empty one included.
        // Anything else returns -1.
        if (data != null && data.length <= 3) {
            return blinkMeCanRecUpdateData_n(data);
        } else {
            return -1;
        }
    }

    private static native void splitJointPngFile_n(String[] pngPaths, String outPath, int interval);

    private static native void getDfuFileTitleInfo(String filePath);

    private static native String formatSpace(String deviceName);

    private static native int convert_24_BMPTo_16_BMP(String inPath, String outPath);

    private static native void initPlatform();

    private static native int addCFDLinkDeviceNode();

    private static native void delCFDLinkDeviceNode(int index);

    private static native void destroyConnect();

    /**
     * Synchronized static, so it shares the class lock with parseCFDLinkPacket and sendAck2MCU.
     */
    private static synchronized native void parseCFDLink(byte[] data, int len);

    private native static void readAttrValue(int vid, int pid, int ch_id);

    private static native int calculateHeartbeatLong_n(int seconds);

    public static native void sendKeyValueRequestToMcun(int vid, int pid, int ch_id, int keyId, int keyEvent, int keyTimes);

    private static native int createDevBootloaderMsgPacketn(int vid, int pid, int ch_id, String path, int transferType);

    private static native int createDevTransPicMsgPacketn(int vid, int pid, int ch_id, String path);

    private static native void createAHeartBeatPacketn();

    private static native void createDeviceSysVerMsgPacketn(int vid, int pid, int ch_id);

    private static native void createDeviceNameMsgPacketn(int vid, int pid, int ch_id);

    private static native void createDevCFDLinkVersionPacketn(int vid, int pid, int ch_id);

    private static native void createDevSupportLanguagePacketn(int vid, int pid, int ch_id);

    private static native void sliceFileByC(int vid, int pid, int ch_id, int sliceSize, String path);

    private static native int getSliceSizen(int deviceAbility, int requestSliceSize, int requestSliceAlignSize);

    private static native void getAttrValue(int vid, int pid, int ch_id);

    private static native void sendTTRMsgPacketn(int vid, int pid, int ch_id, byte[] ttr_data);

    public static native void request_attr_path_by_name_native(int vid, int pid, int ch_id, String attrName);

    private static native void subscribeAttrs(int vid, int pid, int ch_id);

    private static synchronized native void sendRequestSliceFileRequestToMcu(int vid, int pid, int ch_id, int slice_index, int match_slice);

    private static native void setDeviceAttr(int vid, int pid, int ch_id, byte[] path, String jsonStr, String characterEncoding);

    private static native void requestDeviceDescriben(int vid, int pid, int ch_id);

    //开始获取语言特征
    private static native void getDeviceAttrLanguageEntry_n(int vid, int pid, int ch_id);

    //设置设备的Alias
    private static native void setDeviceAliasName_n(int vid, int pid, int ch_id, String value, String characterEncoding);

    //设置设备Channnel的Alias
    private static native void setDeviceAliasNameCh(int vid, int pid, int ch_id, String value);

    private static native void getDeviceAliasName_n(int vid, int pid, int ch_id);

    //SN
    private static native void readCFDLDevSnCode(int vid, int pid, int ch_id);

    private static native void writeCFDLDevSnCode(int vid, int pid, int ch_id, String snCode, String characterEncoding);

    private static native void setBleConnectType_n(int bleType);

    private static native void setHidMFiConnectType_n(int HidMFiType);

    /**
     * Native decoders for the a flag field: visibility, a single bit by position, and read-only.
     * The attribute builders above rely on them.
     */
    private static native int isShowOrHide(int value);

    private static native int getIntBitByPosition(int value, int pos);

    private static native int isReadOnly(int value);

    private static native void pushFileToDevice_n(int vid, int pid, int ch_id, String fileType, String path, int resultIndex);

    private static native void pushPngFileToDevice_n(int vid, int pid, int ch_id, String pngFilePath);

    private static native int dfuMergeInfo(String oldPath, String newPath, int updateType, String outPutPath);

    private static native int dfuApartInfo(String path, int updateType, String outPath, int[] info);

    //Subscription BOYAMic Properties
    private static native void BOYAMicAttributeSubscribe(int vid, int pid, int ch_id);

    private static native void setBOYAMicSingleValue(int vid, int pid, int ch_id, int msg_id, int value);

    private static native void setBOYAMicByteArrValue(int vid, int pid, int ch_id, int msg_id, byte[] value);

    //Set and get the Group Properties of BOYAMic
    private static native void setAndGetBoyaMicGroupSetAttrValue(int vid, int pid, int ch_id, int mem, int aim);

    //Get BOYAMic Single Attribute
    private static native void getBOYAMicSingleValue(int vid, int pid, int ch_id, int property);

    //Get all the properties of BOYAMic
    private static native void getBOYAMicAllValue(int vid, int pid, int ch_id);

    //Get the RXUC property
    private static native void getBlinkMeRxUcAttrValue(int vid, int pid, int ch_id, int property);

    //Set Properties for RXUC Devices
    private static native void setBlinkMeRxUcAttrValue(int vid, int pid, int ch_id, int property, byte[] value);

    //Checks whether BlinkMeRXUC can receive the update data
    private static native int blinkMeCanRecUpdateData_n(byte[] data);

    private static native int addFileTitleInFileByDevIdAndWallPaperType(int vid, int pid, String title, int x, int y, int type, String inFilePath, String outFilePath);

    private static native int addFileTitleInFileByDevId(int vid, int pid, String title, int x, int y, String inFilePath, String outFilePath);

    /**
     * Interface to Method/Property/Event of C/C++ Synchronous Device Sending Packet Request
     */
    public interface SendAppDataToMcu {
        /**
         * Receives each outgoing packet and its port, under the class lock held by sendAck2MCU.
         */
        void onSend(byte[] data, int port);
    }

    /**
     * Device status callbacks
     */
    public interface CFDLinkDevStatusInfo {
        //Device MCU Update File Status
        void updateFirmwareStatus(int result);

        //Device Obtained After Connection
        void onBeatHeartStart(int result);

        //Catch device errors at any time
        void onDeviceUpdateFirmwareError(int vid, int pid, int ch_id, int err_code, String status);

        //The callback that gets values based on the PATH name of the device event
        void getSinglePathByAttrNameCB(int vid, int pid, int ch_id, int att, byte[] path, String attrName, Object attrValue);

        //Device returns full or partial attributes of this write-based content
        void onDeviceBackAttrSuccessful(int vid, int pid, int ch_id, String json);

        //Device Return Error Write Properties
        void onDeviceBackAttrError(int vid, int pid, int ch_id, int errStatus, String json);

        //Status information for each subscription parameter
        void updateAttrCbStatus(int vid, int pid, int ch_id, byte[] path, String attrName, Object attrValue);

        //Writing Parameter Feedback (Non-subscription) Parameter Subscription Other Devices Will Also Have Feedback
        void onSetAttrsCb(int vid, int pid, int ch_id, byte[] path, int ack);

        //Subscription Content Success Feedback
        void onSubAttrsCb1(int vid, int pid, int ch_id, byte[] path, int ack, int event, String attrName, Object attrValue);

        //Subscription content failed feedback
        void onSubAttrsCb2(int vid, int pid, int ch_id, int ack);

        //Update the alias and return to the application
        void updateDeviceAliasCb(int vid, int pid, int ch_id, int mtype, String value);

        /**
         * data is a varargs byte array. The RXUC handlers pass the reply bytes still in their
         * offset form, before the gain offsets are removed.
         */
        void customWriteCommandCallBack(int vid, int pid, int ch_id, int att, CustomMsgId msg_id, byte... data);

        void customWriteCommandSubAttrs(int vid, int pid, int ch_id, CustomMsgId msg_id, byte... data);

        void customWriteBoyaCommandCallBack(int vid, int pid, int ch_id, int mem, int cls, int sta, int cha, int cap, byte[] sn);

        void customAttrsNotExistCallBack(int vid, int pid, int ch_id, int msg_id, CustomMsgId customMsgId);

        //设置sn码回调
        void onSNCodeWriteCallBack(int vid, int pid, int ch_id, int code, String snCode);

        //Result of entering Bootloader mode
        void bootloaderCbStatus(int vid, int pid, int ch_id, int code, boolean isTransPic);

        //Key event reported by the device
        void onSendKeyDownEventCb(int vid, int pid, int ch_id, int attr);

    }

    /**
     * Progress listener. progress is a decimal string from "0" to "1" in the default locale, with
     * "0.99" for the last slice.
     */
    public interface DeviceUpdateProgress {
        void onDeviceUpdateProgress(int index, int count, String progress);

        void onStart();
    }

    public interface GLinkDeviceUpdateProgressCb {
        /**
         * GLink progress passes the raw counter and ack ints unchanged.
         */
        void onDeviceUpdateProgress(int index, int count, int progress);
    }

    //GLink upgrade progress listeners
    private static List<GLinkDeviceUpdateProgressCb> onGLinkProgressCallBacks = new ArrayList<>();

    public static void addOnGLinkProgressCallback(GLinkDeviceUpdateProgressCb cb) {
        onGLinkProgressCallBacks.add(cb);
    }

    public static void removeGLinkProgressCallback(GLinkDeviceUpdateProgressCb cb) {
        onGLinkProgressCallBacks.remove(cb);
    }

    public static void getGLinkSliceDataByIndex(int icp, int count, int ack) {
        // Forwards each value unchanged to every GLink listener, in the order they were added.
        for (GLinkDeviceUpdateProgressCb cb : onGLinkProgressCallBacks) {
            cb.onDeviceUpdateProgress(icp, count, ack);
        }
    }

    /**
     * Add title to file (pass file)
     */
    public static int addTitleInFileByFile(String title, int x, int y, File inputFile, File outputFile) {
        // Passes vid and pid 0 to the device-specific native title call.
        return addTitleInFileByFile(0, 0, title, x, y, inputFile, outputFile);
    }

    /**
     * Add header to file (pass file path)
     */
    public static int addTitleInFileByFilePath(String title, String inputFile, int x, int y, String outputFile) {
        // Note the argument order: the input path comes before the coordinates here, but after
        // them in the overload called.
        return addTitleInFileByFilePath(0, 0, title, x, y, inputFile, outputFile);
    }


    /**
     * Add title by file path
     */
    public static int addTitleInFileByFilePath(int vid, int pid, String title, int x, int y, String inFilePath, String outFilePath) {
        // A missing input throws RuntimeException. The output file is created if absent. Returns
        // the native result, or 0 when creating the output throws IOException.
        File inputFile = new File(inFilePath);
        File outputFile = new File(outFilePath);
        if (!inputFile.exists()) {
            throw new RuntimeException("in file is not exist,please check your file config");
        }
        if (outputFile.exists()) {
            return addFileTitleInFileByDevId(vid, pid, title, x, y, inFilePath, outFilePath);
        } else {
            try {
                outputFile.createNewFile();
                return addFileTitleInFileByDevId(vid, pid, title, x, y, inFilePath, outFilePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Add title by file path, with wallpaper type
     */
    public static int addTitleInFileByFilePathAndWallPaperType(int vid, int pid, String title, int x, int y, int type, String inFilePath, String outFilePath) {
        // Same file rules as addTitleInFileByFilePath. The extra type is passed to the wallpaper
        // variant of the native call.
        File inputFile = new File(inFilePath);
        File outputFile = new File(outFilePath);
        if (!inputFile.exists()) {
            throw new RuntimeException("in file is not exist,please check your file config");
        }
        if (outputFile.exists()) {
            return addFileTitleInFileByDevIdAndWallPaperType(vid, pid, title, x, y, type, inFilePath, outFilePath);
        } else {
            try {
                outputFile.createNewFile();
                return addFileTitleInFileByDevIdAndWallPaperType(vid, pid, title, x, y, type, inFilePath, outFilePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Add title by file
     */
    public static int addTitleInFileByFile(int vid, int pid, String title, int x, int y, File inputFile, File outputFile) {
        // Same file rules as the path variant. Both files are passed to native code by their
        // getPath value.
        if (!inputFile.exists()) {
            throw new RuntimeException("in file is not exist,please check your file config");
        }
        if (outputFile.exists()) {
            return addFileTitleInFileByDevId(vid, pid, title, x, y, inputFile.getPath(), outputFile.getPath());
        } else {
            try {
                outputFile.createNewFile();
                return addFileTitleInFileByDevId(vid, pid, title, x, y, inputFile.getPath(), outputFile.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Millisecond time for the native layer
     */
    public static long gainTimeMill() {
        return System.currentTimeMillis();
    }

    private static void initCFDLPlatform() {
        initPlatform();
    }

    //外部接口传递 设备数据[从Host到CFDLink 包含Length 与 PORT的混合分包]
    public synchronized static void parseCFDLinkPacket(byte[] data, int ch_id) {
        // The argument named ch_id is passed as the native len parameter. Both this method and
        // parseCFDLink lock the class, so packets are parsed one at a time and never alongside
        // sendAck2MCU on another thread.
        parseCFDLink(data, ch_id);
    }
}
