/*
 * Holds one connected device's identity (vid, pid, ch_id), its version and encoding data, a set of
 * pending-step flags, and the attributes read from it, and turns these into requests to the native
 * CFDLinkNativeJni layer. addDeviceAttribute indexes each attribute twice, by path text and by
 * name, in two parallel lists; the name lookups and getGroupSet scan these lists. The flags drive
 * a fixed order of information requests. missingAttribute picks the next step code,
 * getDeviceInfoByMissingAttribute sends the matching native call, and markErrorFlag clears that
 * step. Group get and set take one of two routes, depending on whether the vid/pid pair is in the
 * simple-attribute list.
 */
package com.valvolia.device.bean;

import android.text.TextUtils;
import android.util.Log;

import com.valvolia.device.CFDLinkNativeJni;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class CFDLinkDevice {

    private static final String TAG = "CFDLinkDevice";

    public int vid;
    public int pid;
    public int ch_id;
    public int ability;
    public int deviceType = -1;
    public int isBootLoader;
    public int qps;
    public int deep;
    public int connectType = -1;
    public int hbTime = 0;
    public long lastOnlineTime;
    public String deviceName;
    public String deviceAliasName;
    public String languageEntry;
    public int mVersion = -1;
    public int sVersion = -1;
    public int cfd_linkMVersion;
    public int cfd_linkSVersion;
    public int hMVersion = -1;
    public int hSVersion = -1;
    public String deviceSn;
    /**
     * Kept in step with characterEncodingType by setCharacterEncoding; it starts as GB2312 while
     * the type is still -1.
     */
    public String characterEncoding = "GB2312";
    public int characterEncodingType = -1;// 0:GB2312 ; 1:UTF-8 ; 2:Unicode
    public int audioIn;
    public int audioOut;
    public int deviceUpdateRestartTimes = -1;
    public int requestSliceSize;
    public int requestSliceAlignSize;
    /**
     * setGroupSet writes through groupSetPath only when this is 0.
     */
    public int deviceAttributeType = -1;// 0:方案1 ; 1:方案2
    public boolean isNeedForceUpdate;
    public boolean isNeedUpdate;

    public boolean isNeedAccessAttrAfterLanguageEntry = true;
    public int snStateTag = 0;
    public int aliasStateTag = 0;
    /**
     * Each step flag is 1 while its step is pending and 0 once markErrorFlag has cleared it;
     * missingAttribute reads them in its own fixed order, not in the order declared here.
     */
    public int subscribeDeviceAttr = 1;
    public int isNeedGetAttrs = 1;
    public int isDeviceAliasAttrs = 1;
    public int isDeviceNameAttrs = 1;
    public int isLanguageEntryAttrs = 1;
    public int isDeviceVersionAttrs = 1;
    public int isDeviceInfoAttrs = 1;
    public int isDeviceSnAttrs = 1;

public int deviceSeriesType = -1;
    public boolean isFirmwareCanUpgrade = false;
    public int groupSetAttrs = 1;
    public int txType = -1;
    public boolean isCanOldGetAttr = false;

    public boolean isCanRXGetTXAttr = false;

    /**
     * When true, steps 7 and 8 use the BoyaMic native calls instead of the generic subscribe and
     * get-values calls.
     */
    public boolean isCanAttIDGetAttr = false;
    /**
     * getGroupSet returns this directly for simple-attribute devices instead of reading the Group
     * Set attribute.
     */
    public int bmGroup;//mic Group
    public int notPower;

    /**
     * Attributes by name value
     */
    List<HashMap<String, DeviceAttribute>> listAttributesByName = new ArrayList<>();

    /**
     * Attributes by path value
     */
    List<HashMap<String, DeviceAttribute>> deviceAttributesByPath = new ArrayList<>();


    public boolean isNoAtrr = false;

    public boolean isInfoGainComplete = false;

    /**
     * Stays null until setGroupSetPath is called; while it is null, the path route of setGroupSet
     * does nothing.
     */
    private byte[] groupSetPath;
    /**
     * Copies identity, connection, encoding and capability fields plus four step flags into
     * another instance, which may be a subclass. Names, versions, SN, the attribute lists,
     * groupSetPath and the name, version, SN and alias flags are not copied, so the target keeps
     * its own values for those.
     */
    public <T extends CFDLinkDevice> void copyOf(T copyToObj) {
        copyToObj.vid = this.vid;
        copyToObj.pid = this.pid;
        copyToObj.ch_id = this.ch_id;
        copyToObj.ability = this.ability;
        copyToObj.deviceType = this.deviceType;
        copyToObj.isBootLoader = this.isBootLoader;
        copyToObj.qps = this.qps;
        copyToObj.deep = this.deep;
        copyToObj.connectType = this.connectType;
        copyToObj.hbTime = this.hbTime;
        copyToObj.lastOnlineTime = this.lastOnlineTime;
        copyToObj.characterEncoding = this.characterEncoding;
        copyToObj.characterEncodingType = this.characterEncodingType;
        copyToObj.deviceUpdateRestartTimes = this.deviceUpdateRestartTimes;
        copyToObj.audioIn = this.audioIn;
        copyToObj.audioOut = this.audioOut;
        copyToObj.notPower = this.notPower;
        copyToObj.deviceSeriesType = this.deviceSeriesType;
        copyToObj.isDeviceInfoAttrs = this.isDeviceInfoAttrs;
        copyToObj.bmGroup = this.bmGroup;
        copyToObj.groupSetAttrs  = this.groupSetAttrs;
        copyToObj.deviceAttributeType = this.deviceAttributeType;
        copyToObj.txType = this.txType;
        copyToObj.isCanOldGetAttr = this.isCanOldGetAttr;
        copyToObj.isNoAtrr = this.isNoAtrr;
        copyToObj.isCanAttIDGetAttr = this.isCanAttIDGetAttr;
        copyToObj.isCanRXGetTXAttr = this.isCanRXGetTXAttr;
        copyToObj.isNeedGetAttrs = this.isNeedGetAttrs;
        copyToObj.subscribeDeviceAttr = this.subscribeDeviceAttr;
        copyToObj.isLanguageEntryAttrs = this.isLanguageEntryAttrs;
    }

    /**
     * Gives the attribute its own single-entry map in each list, so both lists grow by one at the
     * same index and stay parallel. The path key is Arrays.toString of the bytes, so {1, 2} gives
     * "[1, 2]" and a null path gives "null". Duplicates are appended, not merged, and null input
     * is ignored.
     */
    public void addDeviceAttribute(DeviceAttribute deviceAttribute) {
        if (deviceAttribute == null) {
            return;
        }
        HashMap<String, DeviceAttribute> mapByPathValue = new HashMap<>();
        mapByPathValue.put(Arrays.toString(deviceAttribute.path), deviceAttribute);

        HashMap<String, DeviceAttribute> mapByNameValue = new HashMap<>();
        mapByNameValue.put(deviceAttribute.name, deviceAttribute);
        deviceAttributesByPath.add(mapByPathValue);
        listAttributesByName.add(mapByNameValue);
    }

    /**
     * Returns the live list, so changes made by the caller affect this device.
     */
    public List<HashMap<String, DeviceAttribute>> getDeviceAttributesByPath() {
        return deviceAttributesByPath;
    }

    public int attributeSizeByPathSize() {
        return deviceAttributesByPath.size();
    }

    public List<HashMap<String, DeviceAttribute>> getDeviceAttributesByName() {
        Log.e(TAG, "getDeviceAttributesByName  keySize=" + listAttributesByName.size());
        return listAttributesByName;
    }

    public int attributeSizeByNameSize() {
        return listAttributesByName.size();
    }

    /**
     * Scans in insertion order and returns the first attribute stored under key, so with duplicate
     * names the earliest one wins; returns null when nothing matches, including when the list is
     * empty.
     */
    public DeviceAttribute getDeviceAttributeByName(String key) {
        for (HashMap<String, DeviceAttribute> mapByNameValue : listAttributesByName) {
            if (mapByNameValue.get(key) != null) {
                return mapByNameValue.get(key);
            }
        }
        return null;
    }

    /**
     * Falls back to deviceName when the alias is null or empty; either name goes through
     * formatDeviceName.
     */
    public String getDeviceAliasName() {
        return TextUtils.isEmpty(deviceAliasName) ? formatDeviceName(deviceName) : formatDeviceName(deviceAliasName);
    }



    /**
     * A name longer than 16 characters becomes its first 6 characters, then "***", then its last
     * 7, which is always 16 characters; a 20-character name keeps characters 0–5 and 13–19. Null
     * or empty gives "", and a name of 16 or fewer characters passes through unchanged.
     */
    private String formatDeviceName(String originalName) {
        if (TextUtils.isEmpty(originalName)) {
            return "";
        } else {
            return originalName.length() > 16 ? originalName.substring(0, 6) + "***" + originalName.substring(originalName.length() - 7) : originalName;
        }
    }

    /**
     * mVersion is joined into the pattern as text, so mVersion 1 and sVersion 5 give "V1.5".
     */
    public String getVersion() {
        return String.format("V" + mVersion + ".%d", sVersion);
    }

    public String getHardwareVersion() {
        return String.format("V" + hMVersion + ".%d", hSVersion);
    }

    /**
     * Returns "" when the JlVersion attribute is absent; a value that is not a String throws
     * ClassCastException.
     */
    public String getJLVersion() {
        String JLVersion = "";
        DeviceAttribute deviceAttr_JlVersion = getDeviceAttributeByName("JlVersion");
        if (deviceAttr_JlVersion == null) {
            return JLVersion;
        }
        JLVersion += (String) deviceAttr_JlVersion.getValue();
        return JLVersion;
    }

    /**
     * Builds JlVersion, mVersion, sVersion as two digits, and Pver, joined by dots: "A", 1, 5 and
     * "B" give "A.105.B". Without JlVersion the whole result is "xxx"; without Pver only the last
     * part is "xxx".
     */
    public String getBlinkMeVersion() {
        String buildVersion = "xxx";
        DeviceAttribute deviceAttr_JlVersion = getDeviceAttributeByName("JlVersion");
        if (deviceAttr_JlVersion == null) {
            return buildVersion;
        }
        buildVersion = "";
        buildVersion += (String) deviceAttr_JlVersion.getValue();
        buildVersion += ".";
        buildVersion += String.format(mVersion + "%02d", sVersion);
        buildVersion += ".";
        DeviceAttribute deviceAttr_Pver = getDeviceAttributeByName("Pver");
        if (deviceAttr_Pver != null) {
            buildVersion += (String) deviceAttr_Pver.getValue();
        } else {
            buildVersion += "xxx";
        }
        return buildVersion;
    }

    /**
     * mVersion 2 and sVersion 3 give 2*255+3 = 513.
     */
    public int getVersionCode() {
        return mVersion * 255 + sVersion;
    }

    /**
     * Simple-attribute devices get the group through one native call. A path-based device
     * (deviceAttributeType 0) with a known groupSetPath gets the value written as decimal text;
     * after a 100 ms pause that blocks the calling thread, getGroupSetPath is called. Any other
     * device is left untouched.
     */
    public void setGroupSet(int groupSID) throws InterruptedException {
        //先根据vid,pid确定是哪个类型的设备，在根据不同的设备设置不同的信息

        if(isBelongToSimpleAttributes()){//简单属性设备
            CFDLinkNativeJni.getAndSetBoyaMicGroupSet(vid, pid, ch_id, 1, groupSID);
        }else if(deviceAttributeType == 0){//设备有路径

            if(groupSetPath != null){
                CFDLinkNativeJni.setCFDLinkDeviceAttr(vid, pid, ch_id, groupSetPath, "" + groupSID);
                Thread.sleep(100);
                CFDLinkNativeJni.getGroupSetPath(vid, pid, ch_id);
            }
        }

    }


    /**
     * True for a fixed list of eight vid/pid pairs; this test routes both setGroupSet and
     * getGroupSet.
     */
    public boolean isBelongToSimpleAttributes() {

        return (vid == 2 && pid == 16) || (vid == 2 && pid == 17) ||
                (vid == 1 && pid == 81) || (vid == 1 && pid == 87) || (vid == 1 && pid == 86) || (vid == 1 && pid == 89)  || (vid == 1 && pid == 78)  || (vid == 1 && pid == 83);
    }

    public void setGroupSetPath(byte[] path){
        groupSetPath = path;
    }


    /**
     * Other devices return the first "Group Set" attribute's value, which must be a non-null
     * Integer (null throws NullPointerException, another type ClassCastException). They return 0
     * when no such attribute exists.
     */
    public int getGroupSet() {
        if(isBelongToSimpleAttributes()){
            return bmGroup;
        }
        if (listAttributesByName.size() == 0) {
            return 0;
        }
        for (HashMap<String, DeviceAttribute> mapByNameValue : listAttributesByName) {
            DeviceAttribute deviceAttribute = mapByNameValue.get("Group Set");
            if (deviceAttribute != null) {
                int gpset = (Integer) Objects.requireNonNull(deviceAttribute.getValue());
                Log.i(TAG, "getGroupSet: ----> Group Set Value= "+gpset);
                return gpset;
            }
        }
        return 0;
    }

    /**
     * Values other than 0, 1 and 2 still set characterEncodingType but leave characterEncoding
     * unchanged.
     */
    public void setCharacterEncoding(int characterEncodingType) {
        this.characterEncodingType = characterEncodingType;
        switch (characterEncodingType) {
            case 0:
                characterEncoding = "GB2312";
                break;
            case 1:
                characterEncoding = "UTF-8";
                break;
            case 2:
                characterEncoding = "Unicode";
                break;
        }
    }

    /**
     * Returns the first pending step in the order 1 info, 2 language entry, 3 name, 4 version, 5
     * SN, 6 alias, 7 subscribe, 8 get values, or 0 when none is pending. With only step 1 cleared,
     * the result is 2.
     */
    public int missingAttribute() {
        if (isDeviceInfoAttrs == 1) {
            return 1;
        } else if (isLanguageEntryAttrs == 1) {
            return 2;
        } else if (isDeviceNameAttrs == 1) {
            return 3;
        } else if (isDeviceVersionAttrs == 1) {
            return 4;
        } else if (isDeviceSnAttrs == 1) {
            return 5;
        } else if (isDeviceAliasAttrs == 1) {
            return 6;
        } else if (subscribeDeviceAttr == 1) {
            return 7;
        } else if (isNeedGetAttrs == 1) {
            return 8;
        } else {
            return 0;
        }
    }

    /**
     * Puts steps 2 and 7 back to pending so that missingAttribute offers them again; the other
     * cleared steps stay cleared.
     */
    public void restoreSubscribeDeviceAttr() {
        if (subscribeDeviceAttr == 0) {
            subscribeDeviceAttr = 1;
        }
        if (isLanguageEntryAttrs == 0) {
            isLanguageEntryAttrs = 1;
        }
    }


    /**
     * Clears the step with the given code, using missingAttribute's codes, so that method moves on
     * to the next step; unknown codes change nothing.
     */
    public void markErrorFlag(int errFlag) {
        switch (errFlag) {
            case 1:
                isDeviceInfoAttrs = 0;
                break;
            case 2:
                isLanguageEntryAttrs = 0;
                break;
            case 3:
                isDeviceNameAttrs = 0;
                break;
            case 4:
                isDeviceVersionAttrs = 0;
                break;
            case 5:
                isDeviceSnAttrs = 0;
                break;
            case 6:
                isDeviceAliasAttrs = 0;
                break;
            case 7:
                subscribeDeviceAttr = 0;
                break;
            case 8:
                isNeedGetAttrs = 0;
                break;
        }
    }

    /**
     * Two devices are equal only if they have exactly the same class and share vid, pid, ch_id and
     * deviceSeriesType.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CFDLinkDevice device = (CFDLinkDevice) obj;
        return vid == device.vid &&
                pid == device.pid &&
                ch_id == device.ch_id &&
                deviceSeriesType == device.deviceSeriesType;
    }

    /**
     * Hashes a subset of the fields equals compares, so equal devices always share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(vid, pid, ch_id);
    }

    /**
     * Sends the native request for one step code to this device's vid, pid and ch_id; codes
     * outside 1–8 send nothing.
     */
    public void getDeviceInfoByMissingAttribute(int missingAttributeType) {
        switch (missingAttributeType) {
            case 1:
                CFDLinkNativeJni.requestDeviceDescribe(vid, pid, ch_id);
                break;
            case 2:
                CFDLinkNativeJni.getDeviceAttrLanguageEntry(vid, pid, ch_id);
                break;
            case 3:
                CFDLinkNativeJni.createDeviceNameMsgPacket(vid, pid, ch_id);
                break;
            case 4:
                CFDLinkNativeJni.createDeviceSysVerMsgPacket(vid, pid, ch_id);
                break;
            case 5:
                CFDLinkNativeJni.readDevSnCode(vid, pid, ch_id);
                break;
            case 6:
                CFDLinkNativeJni.getDeviceAliasName(vid, pid, ch_id);
                break;
            case 7:
                if (isCanAttIDGetAttr) {
                    CFDLinkNativeJni.BoyaMicDeviceDescribe(vid, pid, ch_id);
                } else {
                    CFDLinkNativeJni.subscribeDeviceAttr(vid, pid, ch_id);
                }
                break;
            case 8:
                if (isCanAttIDGetAttr) {
                    CFDLinkNativeJni.getBOYAMicAllValueAttr(vid, pid, ch_id);
                } else {
                    CFDLinkNativeJni.getAttrsValue(vid, pid, ch_id);
                }
                break;
        }
    }
}
