/*
 * Watches the phone's audio inputs (USB audio, wired headset, Bluetooth SCO, built-in mic) and
 * tells registered listeners which one is current, with its channel counts, bit depths, sample
 * rates and name. A scan can be started by the broadcast receiver that init registers, by the
 * AudioDeviceCallback that init2 registers, or by onDeviceInsert, onDevicePullOut or findDevice.
 * Receiver and callback events each queue a 500 ms delayed scan on one background thread.
 * setInsertDevice reads and filters the inputs and compares them with the previous scan to find
 * one added or removed entry; useDevice updates stack_device; selectDevice picks an entry and
 * builds its DeviceSupportParam; pushTheme sends it to listeners. getInstance must run before init
 * or init2, and listeners should be registered first if they need onPluggingInitialized.
 */
package com.selteren.plugging;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Process-wide singleton; all scan state lives in instance fields and is changed both on the
 * executor thread and on whatever thread calls findDevice or init.
 */
public class SoakAudioDeviceManager {

    private static final String TAG = "SoakAudioDeviceManager";

    /**
     * 8位深
     */
    public static final int BIT_FORMAT_8 = 8;
    /**
     * 16位深
     */
    public static final int BIT_FORMAT_16 = 16;
    /**
     * 24位深
     */
    public static final int BIT_FORMAT_24 = 24;
    /**
     * 32位深
     */
    public static final int BIT_FORMAT_32 = 32;

    /**
     * Event key posted across processes through LiveEventBus when a connected Bluetooth adapter is
     * seen on Android 12 or later; the key itself is the payload.
     */
    public static final String BLE_CONNECT_CHECK_PERMISSION = "BLE_CONNECT_CHECK_PERMISSION";
    private DeviceConnectReceiver connectReceiver;
    /**
     * Result of the latest comparison with the previous scan: at most one of these is set, and
     * both are reset to null at the start of each scan.
     */
    private DeviceType audioDeviceInfo_add , audioDeviceInfo_minus;

    private DeviceType last_info;
    /**
     * pushTheme shifts nowDevice into beforeDevice before storing the new params, so listeners can
     * be given both.
     */
    private DeviceSupportParam nowDevice , beforeDevice;

    /**
     * Static, holds the application context from getInstance; onDestroy sets it to null, which
     * makes init, init2 and findDevice return early and stops setInsertDevice before its
     * comparison step.
     */
    private static Context mContext;

    /**
     * Copy-on-write, so listeners can be added or removed on one thread while notifications
     * iterate on the executor thread.
     */
    private final CopyOnWriteArrayList<DevicePluggingListener> listeners = new CopyOnWriteArrayList<DevicePluggingListener>();
    private AudioManager mAudioManager;

    /**
     * Rebuilt on each scan with the USB devices that expose an audio-class interface; selectDevice
     * takes the name of the first one.
     */
    private ArrayList<UsbDevice> mUsbDevice = new ArrayList<>();
    /**
     * Ordered candidate inputs: seeding uses push (adds at the head), later additions go to the
     * tail, and removeDevice deletes by type from the tail side.
     */
    private LinkedList<DeviceType> stack_device = new LinkedList<>();
    /**
     * Per-category slot from the latest scan, used only to seed stack_device when it is empty.
     */
    private DeviceType wired_head_devices = null , bluetooth_sco_devices  = null , usb_head_devices = null , builtin_mic_devices = null;
    /**
     * Filtered input list from the previous scan, the baseline that the next scan is compared
     * against.
     */
    private ArrayList<DeviceType>tempDevices = new ArrayList<>();

    /**
     * One worker thread, so delayed rescans run one after another and never overlap each other.
     */
    private ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, when this class is loaded.
     */
    private static final class SoakAudioDeviceManagerHandler {
        private static final SoakAudioDeviceManager INSTANCE = new SoakAudioDeviceManager();
    }

    private SoakAudioDeviceManager() {
    }

    public static SoakAudioDeviceManager getInstance(Context context) {
        // Each call overwrites the stored context, so calling getInstance after onDestroy makes
        // the manager usable again.
        mContext = context.getApplicationContext();
        return SoakAudioDeviceManagerHandler.INSTANCE;
    }

    /**
     * The filter covers headset plug, Bluetooth headset connection and adapter state, so the
     * receiver's final else branch handles only headset plug events here.
     */
    public void init() {
        //注册插拔事件广播
        connectReceiver = new DeviceConnectReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);  //监听蓝牙打开与关闭
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        if (mContext == null){
            return;
        }
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // From API 34 a receiver registered at run time must declare whether it is exported; this
        // one passes RECEIVER_EXPORTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            mContext.registerReceiver(connectReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(connectReceiver, filter);
        }
        // The first scan runs at once on the caller's thread, so listeners can get onPluggingIn
        // before onPluggingInitialized.
        checkDeviceConnect();
        //监听是否初始化成功的回调
        for (DevicePluggingListener listener : listeners) {
            listener.onPluggingInitialized();
        }
    }

    /**
     * Watches the device list through AudioDeviceCallback instead of broadcasts. Unlike init, it
     * does no first scan, so nothing is selected until a device change or another entry point
     * triggers one.
     */
    public void init2(){
        if (mContext == null){
            return;
        }
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // A null handler means the callbacks arrive on the main looper; both callbacks ignore the
        // arrays and rescan the full input list on the executor thread.
        mAudioManager.registerAudioDeviceCallback(new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                singleThreadExecutor.execute(()->{
                    try {
                        // Sleeping on the executor thread keeps the callback thread free, but
                        // queued rescans each wait their own 500 ms in turn.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    checkDeviceConnect();
                });
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                singleThreadExecutor.execute(()->{
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    checkDeviceConnect();
                });
            }
        },null);
        //监听是否初始化成功的回调
        for (DevicePluggingListener listener : listeners) {
            listener.onPluggingInitialized();
        }
    }

    /**
     * 广播监听设备的插拔状态
     */
    public class DeviceConnectReceiver extends BroadcastReceiver {
        //监听蓝牙打开关闭状态
        private static final String STATE_CHANGED = BluetoothAdapter.ACTION_STATE_CHANGED;
        //监听usb插拔的状态
        private static final String OTG_IN = UsbManager.ACTION_USB_DEVICE_ATTACHED;
        private static final String OTG_OUT = UsbManager.ACTION_USB_DEVICE_DETACHED;
        private static final String TAG_HEADSET_LISTEN = Intent.ACTION_HEADSET_PLUG;

        //监听蓝牙状态的广播
        private static final String TAG_BLE =  BluetoothAdapter.ACTION_STATE_CHANGED;

        //连接状态更改的广播
        private static final String TAG_BLE_LISTEN =  BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED;

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "onReceive: action= " + intent.getAction());
            //蓝牙设备打开关闭的状态
            if (STATE_CHANGED.equals(intent.getAction())) {
                // Defaults to 0 if the extra is missing; only STATE_OFF triggers a rescan, so an
                // adapter turning on does nothing here.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                Log.d(TAG, "onReceive: blueState= " + blueState);
                if (blueState == BluetoothAdapter.STATE_OFF) {
                    singleThreadExecutor.execute(() -> {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        checkDeviceConnect();
                    });
                }
            }else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())){  //发送表示连接状态更改的内部意图
                Log.e(TAG, "onReceive: ACTION_CONNECTION_STATE_CHANGED " + intent.getAction());
                singleThreadExecutor.execute(()->{
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    checkDeviceConnect();
                });
            } else {
                singleThreadExecutor.execute(() -> {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    checkDeviceConnect();
                });
            }
        }
    }

    /**
     * Single entry point for every rescan path.
     */
    private void checkDeviceConnect(){
        setInsertDevice();
    }

    private void setInsertDevice() {
        // Needs mAudioManager to be already set by init, init2, findDevice or selectDevice; it is
        // used before the context check below.
        AudioDeviceInfo[] audioDevices = mAudioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
        ArrayList<DeviceType> devices = new ArrayList<>();//根据最近插入与拔出的设备，判断当前使用哪一个
        ArrayList<DeviceType> currDevices = new ArrayList<DeviceType>();
        for (AudioDeviceInfo deviceInfo : audioDevices) {
            Log.e(TAG, "setInsertDevice audioDevices: " + deviceInfo.getType() + "---" + deviceInfo.getProductName());
        }

        if (mContext == null){
            return;
        }
        UsbManager usbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);

        // USB devices are gathered separately so selectDevice can report a USB product name that
        // the audio input may not carry.
        Map<String, UsbDevice> deviceList = usbManager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
        mUsbDevice.clear();
        while (deviceIterator.hasNext()) {
            UsbDevice usbDevice = deviceIterator.next();
            Log.e(TAG, "setInsertDevice  UsbDevice: " + usbDevice.getProductName() + "---" + usbDevice.getDeviceName());
            boolean audioDevice = false;
            // The break ends only the interface loop; later configurations are still walked, but
            // audioDevice stays true once set.
            for (int i = 0; i < usbDevice.getConfigurationCount(); i++) {
                UsbConfiguration configuration = usbDevice.getConfiguration(i);
                if (configuration != null) {
                    for (int j = 0; j < configuration.getInterfaceCount(); j++) {
                        UsbInterface usbInterface = configuration.getInterface(j);
                        if (usbInterface != null) {
                            if (UsbConstants.USB_CLASS_AUDIO == usbInterface.getInterfaceClass()) {
                                //这是音频设备
                                Log.e(TAG, "has usb audio device");
                                audioDevice = true;
                                break;
                            }
                        }
                    }
                }
            }
            if (audioDevice) {
                mUsbDevice.add(usbDevice);
            }
        }


        for (AudioDeviceInfo deviceInfo : audioDevices) {
            // Only these five input types are kept; other input types are dropped.
            if (((deviceInfo.getType() == DeviceType.BLUETOOTH_SCO) || (deviceInfo.getType() == DeviceType.BUILTIN_MIC)
                    || (deviceInfo.getType() == DeviceType.USB_HEAD) || (deviceInfo.getType() == DeviceType.WIRED_HEAD)
                    || (deviceInfo.getType() == DeviceType.TYPE_USB_DEV))) {//过滤掉hdmi与dock输出的设备
                // devices and currDevices get the same entries: currDevices is used up by the
                // comparison below, while devices becomes the next baseline.
                DeviceType info = new DeviceType(DeviceType.UNDEFINED, deviceInfo);
                boolean b = true;
                // Name checks run only against devices already kept, so the first accepted device
                // is never rejected for an empty name. Any later device whose type is already kept
                // is rejected, so each type appears at most once; for example two built-in mic
                // inputs leave only the first.
                for (DeviceType device_info : currDevices) {
                    if (device_info.type == info.type) {
                        b = false;
                        break;
                    }

                    if (info.info.getProductName() == "null" || TextUtils.isEmpty(info.info.getProductName())) {
                        b = false;
                        break;
                    }

                    if (device_info.deviceName.equals(info.info.getProductName().toString())) {
                        b = false;
                        break;
                    }
                }
                if (b) {
                    currDevices.add(info);
                    devices.add(info);
                }
                Log.e(TAG, "setInsertDevice deviceInfo: " + deviceInfo.getType() + "," + deviceInfo.getProductName());
            }
        }
        audioDeviceInfo_add = null;
        audioDeviceInfo_minus = null;
        usb_head_devices  = null;
        wired_head_devices = null;
        bluetooth_sco_devices = null;
        builtin_mic_devices  = null;
        //对比上次与本次的设备列表，找出新插入或拔出的设备
        if (tempDevices.size() > 0 ){
            // Repeatedly strips pairs of equal type from both lists until one list is empty or
            // they share no type. For example previous [BUILTIN_MIC, WIRED_HEAD] and current
            // [BUILTIN_MIC] leave current empty, so WIRED_HEAD becomes the removed device.
            while (true){
                if  (currDevices.size() <= 0 || tempDevices.size() <= 0){
                    break;
                }
                boolean exist_same = false;
                for (int i = 0; i < currDevices.size(); i++) {
                    for (int j = 0; j < tempDevices.size(); j++) {
                        if (currDevices.get(i).type == tempDevices.get(j).type){
                            exist_same = true;
                        }
                        if (currDevices.get(i).type == tempDevices.get(j).type){
                            exist_same = true;
                        }
                    }
                }

                if (exist_same){
                    for (int i = 0; i < currDevices.size(); i++) {
                        for (int j = 0; j < tempDevices.size() ; j++) {
                            if (currDevices.get(i).type == tempDevices.get(j).type){
                                // After a removal the next element shifts into index i and is
                                // skipped this pass; the outer while loop catches it on the next
                                // round.
                                currDevices.remove(i);
                                tempDevices.remove(j);
                                break;
                            }
                        }
                    }
                }else {
                    if (currDevices.size() > 0){
                        audioDeviceInfo_add = currDevices.get(0);
                    }else if (tempDevices.size() > 0){
                        audioDeviceInfo_minus = tempDevices.get(0);
                    }
                    break;
                }
            }
            // A leftover current entry wins over a leftover previous one, so if one device is
            // added and another removed in the same scan, only the added one is reported.
            if (currDevices.size() > 0){
                audioDeviceInfo_add = currDevices.get(0);
            }else if (tempDevices.size() > 0){
                audioDeviceInfo_minus = tempDevices.get(0);
            }
        }

        Log.e(TAG, "setInsertDevice---currDevices " + currDevices.toString());
        Log.e(TAG, "setInsertDevice---tempDevices " + tempDevices.toString());
        if (audioDeviceInfo_add != null ){
            Log.e(TAG, "setInsertDevice---audioDeviceInfo_add " + audioDeviceInfo_add.toString());
        }

        if (audioDeviceInfo_minus != null ){
            Log.e(TAG, "setInsertDevice---audioDeviceInfo_minus " + audioDeviceInfo_minus.toString());
        }

        // Swaps in this scan's full filtered list; tempDevices was partly emptied by the
        // comparison above.
        tempDevices = devices;
        for (int i = 0; i < devices.size(); i++) {
            DeviceType deviceInfo = devices.get(i);
            if (deviceInfo != null) {
                // Both USB types share one slot; if both are present, the one later in the list
                // wins.
                if (deviceInfo.type == DeviceType.USB_HEAD || deviceInfo.type == DeviceType.TYPE_USB_DEV) {
                    usb_head_devices = deviceInfo;
                }else if (deviceInfo.type == DeviceType.WIRED_HEAD){
                    wired_head_devices = deviceInfo;
                }else if (deviceInfo.type == DeviceType.BLUETOOTH_SCO){
                    bluetooth_sco_devices = deviceInfo;
                }else if (deviceInfo.type == DeviceType.BUILTIN_MIC){
                    builtin_mic_devices = deviceInfo;
                }
            }
        }

        useDevice();
    }

    /**
     * An empty stack is seeded from the category slots in the order USB, wired, Bluetooth, mic.
     * push adds each at the head, so the stack reads mic, Bluetooth, wired, USB from head to tail.
     * A non-empty stack is changed only by the single added or removed entry found in the
     * comparison.
     */
    private void useDevice(){
        if (stack_device.isEmpty()){
            if (usb_head_devices != null){
                stack_device.push(usb_head_devices);
            }
            if (wired_head_devices != null){
                stack_device.push(wired_head_devices);
            }
            if (bluetooth_sco_devices != null){
                stack_device.push(bluetooth_sco_devices);
            }
            if (builtin_mic_devices != null){
                stack_device.push(builtin_mic_devices);
            }
        } else {
            if (audioDeviceInfo_add != null){
                stack_device.addLast(audioDeviceInfo_add);
            }
            if (audioDeviceInfo_minus != null){
                removeDevice(audioDeviceInfo_minus.type);
            }
        }
        selectDevice();
    }

    /**
     * 选择当前正在使用的设备
     */
    public void selectDevice() {
        if (mAudioManager == null) {
            if (mContext == null) {
                return;
            }
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        }

        Log.e(TAG, "selectDevice: ---list stack_device: " + stack_device );

        DeviceType info = null;
        if (stack_device != null ){
            // With more than one entry, the first entry from the head whose type is not 15 is
            // taken; for example [A type 15, B, C] gives B. If every entry has type 15, nothing is
            // chosen and no listener is told.
            if (stack_device.size() > 1){
                for (int i = 0; i < stack_device.size(); i++) {
                    if (stack_device.get(i).type != 15){
                        info = stack_device.get(i);
                        break;
                    }
                }
            }else if (stack_device.size() > 0){
                info = stack_device.peekLast();
            }
        }
        Log.e(TAG, "selectDevice info: " + info);
        if (info == null) {
            return;
        }
        // If the audio manager says no wired headset is on, the stale entry is removed and the
        // tail entry is used instead, without the type 15 rule.
        if ((info.type == AudioDeviceInfo.TYPE_WIRED_HEADSET) || (info.type == AudioDeviceInfo.TYPE_USB_HEADSET)) {
            if (!mAudioManager.isWiredHeadsetOn()) {
                if (info.type == AudioDeviceInfo.TYPE_WIRED_HEADSET){
                    removeDevice(AudioDeviceInfo.TYPE_WIRED_HEADSET);
                }else {
                    Log.e(TAG, "selectDevice: removeDevice USB");
                    removeDevice(DeviceType.USB_HEAD);
                }
                info = stack_device.peekLast();
                if (info == null) {
                    return;
                }
            }
            Log.e(TAG, "selectDevice: TYPE_WIRED_HEADSET.type = " + info.type + " info.type= " + info.type);
        }

        last_info = info;

        Log.e(TAG, "selectDevice: info: " + info.type);
        DeviceSupportParam supportParams = new DeviceSupportParam();
        if ((info.type == DeviceType.USB_HEAD) || (info.type == DeviceType.TYPE_USB_DEV)) {//usb同样获取采样率，通道，位决
            AudioDeviceInfo[] audioDevices = mAudioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
            for (AudioDeviceInfo deviceInfo : audioDevices) {
                // Only the first input whose product name contains "USB-Audio" is used; if none
                // matches, the channel, bit and rate setters are not called, but listeners are
                // still notified.
                if (deviceInfo.getProductName().toString().contains("USB-Audio")) {
                    if (deviceInfo.getChannelMasks().length != 0) {
                        Log.e(TAG, "selectDevice: deviceInfo.getChannelMasks().length = " + deviceInfo.getChannelMasks().length);
                        // Mono by default, widened to mono and stereo if any channel mask is
                        // CHANNEL_IN_STEREO; an empty mask array is also treated as stereo
                        // capable.
                        supportParams.setChannelCounts(new int[]{1});
                        for (int i = 0; i < deviceInfo.getChannelMasks().length; i++) {
                            if (deviceInfo.getChannelMasks()[i] == AudioFormat.CHANNEL_IN_STEREO) {
                                supportParams.setChannelCounts(new int[]{1, 2});
                                Log.d(TAG, "selectDevice: AudioDeviceInfo.TYPE_USB_HEADSET CHANNEL_IN_STEREO");
                                break;
                            }
                        }
                    } else {
                        Log.e(TAG, "selectDevice: deviceInfo.getChannelMasks().length == 0");
                        supportParams.setChannelCounts(new int[]{1, 2});
                    }
                    supportParams.setBit(new int[]{8, 16, 24, 32});
                    int[] sampleRates = deviceInfo.getSampleRates();
                    if (sampleRates != null) {
                        if (sampleRates.length > 0) {
                            // Rates outside 16000, 44100, 48000 and 96000 are overwritten in place
                            // with 44100, so [8000, 48000] becomes [44100, 48000], and repeated
                            // 44100 values can result.
                            for (int i = 0; i < sampleRates.length; i++) {
                                if (sampleRates[i] != 16000
                                        && sampleRates[i] != 44100
                                        && sampleRates[i] != 48000
                                        && sampleRates[i] != 96000) {
                                    sampleRates[i] = 44100;
                                }
                            }
                        } else {
                            // An empty or null rate list falls back to 44100 and tells every
                            // listener through onSampleRatesGetError.
                            sampleRates = new int[]{44100};
                            for (DevicePluggingListener listener : listeners) {
                                listener.onSampleRatesGetError();
                            }
                        }
                    } else {
                        sampleRates = new int[]{44100};
                        for (DevicePluggingListener listener : listeners) {
                            listener.onSampleRatesGetError();
                        }
                    }
                    supportParams.setSampleRates(sampleRates);
                    supportParams.setName(deviceInfo.getProductName().toString());
                    break;
                }
            }
            // The first USB audio device's product name overrides the input's name; if it has
            // none, the name of its first interface is used.
            if (mUsbDevice.size() > 0) {
                if (mUsbDevice.get(0).getProductName() == null || mUsbDevice.get(0).getProductName().isEmpty()) {
                    supportParams.setName(mUsbDevice.get(0).getInterface(0).getName());
                } else {
                    supportParams.setName(mUsbDevice.get(0).getProductName());
                }
            }
            supportParams.setDeviceType(info.type);
            pushTheme(supportParams);
        } else if (info.type == DeviceType.WIRED_HEAD) {
            // Wired headsets are always reported as mono, with the device's own rate list passed
            // through unchanged.
            supportParams.setChannelCounts(new int[]{1});
            supportParams.setBit(new int[]{8, 16, 24, 32});
            supportParams.setSampleRates(info.info.getSampleRates());
            supportParams.setName(info.info.getProductName().toString());
            supportParams.setDeviceType(info.type);
            pushTheme(supportParams);
        } else if (info.type == DeviceType.BLUETOOTH_SCO) {
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            try {
                // getConnectionState is reached by reflection; any failure here or below is
                // caught, printed, and ends the branch without notifying.
                Method state = BluetoothAdapter.class.getDeclaredMethod("getConnectionState", null);
                state.setAccessible(true);
                int invoke = (int) state.invoke(defaultAdapter, null);
                Log.e(TAG, "selectDevice: BluetoothAdapter state:" + invoke);
                if (invoke == BluetoothAdapter.STATE_CONNECTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){    //解决android 12 BLUETOOTH_CONNECT 权限问题
                        LiveEventBus.get(BLE_CONNECT_CHECK_PERMISSION, String.class).postAcrossProcess(BLE_CONNECT_CHECK_PERMISSION);
                    }
                    Set<BluetoothDevice> devices = defaultAdapter.getBondedDevices();
                    Log.e(TAG, "selectDevice: devices.size:" + devices.size());
                    // Each connected bonded device triggers its own pushTheme with the same params
                    // object, so two connected devices notify listeners twice.
                    for (BluetoothDevice device : devices ) {
                        Method getConnectionState = BluetoothDevice.class.getDeclaredMethod("isConnected",null);
                        state.setAccessible(true);
                        boolean connect = (boolean) getConnectionState.invoke(device, null);
                        Log.e(TAG, "selectDevice: BluetoothAdapter isConnected:" + connect);
                        if (connect) {
                            supportParams.setChannelCounts(new int[]{1});
                            supportParams.setBit(new int[]{8, 16, 24, 32});
                            // Bluetooth SCO input is always reported as mono at 16000 Hz only.
                            supportParams.setSampleRates(new int[]{16000});
                            supportParams.setName(device.getName());
                            supportParams.setDeviceType(info.type);
                            pushTheme(supportParams);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(info.type == DeviceType.BUILTIN_MIC){
            // Same stereo check as for USB, but with no fallback for an empty mask array: no masks
            // means mono only.
            int[] channels = info.info.getChannelMasks();
            supportParams.setChannelCounts(new int[]{1});
            for (int i : channels){
                if (i == AudioFormat.CHANNEL_IN_STEREO){
                    supportParams.setChannelCounts(new int[]{1 , 2});
                    break;
                }
            }

            supportParams.setBit(new int[]{8, 16, 24, 32});
            supportParams.setSampleRates(info.info.getSampleRates());
            supportParams.setName(info.info.getProductName().toString());
            supportParams.setDeviceType(info.type);
            pushTheme(supportParams);
        }
    }

    /**
     * 通知所有监听当前正在使用的设备支持的参数
     *
     */
    private void pushTheme(DeviceSupportParam supportParams) {
        // Runs even when the same device is selected again, so a rescan that changes nothing still
        // notifies listeners.
        beforeDevice = nowDevice;
        nowDevice = supportParams;
        for (DevicePluggingListener listener : listeners) {
                // Each listener gets onPluggingIn, then, once a previous device exists,
                // onPluggingOut with the new params first and the old ones second.
                listener.onPluggingIn(nowDevice);
                if (beforeDevice != null) {
                    listener.onPluggingOut(nowDevice, beforeDevice);
                }
        }
    }

    /**
     * Removes only the matching entry nearest the tail and returns it, or null if none matches.
     * Popped null entries are dropped.
     */
    private DeviceType removeDevice(int type){
        DeviceType info = null;
        LinkedList<DeviceType> lists = new LinkedList<>();
        while (true){
            if (stack_device.size() == 0){
                break;
            }
            DeviceType device_info = stack_device.removeLast();
            if (device_info == null){
                continue;
            }
            if (device_info.type != type){
                // Unmatched entries are kept in pop order and put back in reverse, which restores
                // their places; for example removing Bluetooth from [mic, Bluetooth, USB] pops
                // USB, finds Bluetooth, then puts USB back, giving [mic, USB].
                lists.addLast(device_info);
            }else {
                info = device_info;
                break;
            }
        }

        while (true){
            if (lists.size() == 0){
                break;
            }
            DeviceType device_info = lists.removeLast();
            stack_device.addLast(device_info);
        }

        return info;
    }

    /**
     * A Bluetooth audio device was connected elsewhere in the app: rescan, as for a plug broadcast.
     */
    public void onDeviceInsert() {
        rescanLater();
    }

    /**
     * A Bluetooth audio device went away: rescan, as for a plug broadcast.
     */
    public void onDevicePullOut() {
        rescanLater();
    }

    /**
     * Rescans the inputs now, on the caller's thread.
     */
    public void findDevice() {
        if (mContext == null) {
            return;
        }
        // Gets the audio manager on demand, so a scan works even if neither init nor init2 has
        // run, as long as a context is set.
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        }
        checkDeviceConnect();
    }

    /**
     * Goes through findDevice rather than checkDeviceConnect, so a delayed scan after onDestroy
     * returns at the context check.
     */
    private void rescanLater() {
        singleThreadExecutor.execute(() -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            findDevice();
        });
    }

    public void onRegister(DevicePluggingListener listener) {
        // The list allows duplicates, so a listener added twice is notified twice per event until
        // it is unregistered twice.
        listeners.add(listener);
    }

    public void unregister(DevicePluggingListener listener) {
        listeners.remove(listener);
    }

    public void unregisterAll() {
        listeners.clear();
    }

    /**
     * Clears only the context and the listeners; the scan state in stack_device and tempDevices is
     * kept for the next scan.
     */
    public void onDestroy() {
        mContext = null;
        unregisterAll();
    }
}
