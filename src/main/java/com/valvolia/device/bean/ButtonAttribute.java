/*
 * Holds which press types a button supports, as five int fields that each have a plain getter and
 * setter. Values are stored as given with no range check, and a field that was never set reads as
 * the int default 0.
 */
package com.valvolia.device.bean;

/**
 * Extends DeviceAttribute, so an instance can be passed wherever that type is expected while also
 * carrying these flags.
 */
public class ButtonAttribute extends DeviceAttribute{

    //按钮设备支持的按键类型
    //设备支持-单击操作
    private int isSupportedSingleClick;
    //设备支持-双击操作
    private int isSupportedDoubleClick;
    //设备支持-长按操作
    private int isSupportedLongClick;
    //设备支持-松开操作
    private int isSupportedPressUpClick;
    //设备支持-按下操作
    private int isSupportedPressClick;

    /**
     * Each getter returns exactly the int last passed to its setter, or 0 before any set, and the
     * same holds for all five fields.
     */
    public int getIsSupportedSingleClick() {
        return isSupportedSingleClick;
    }

    public void setIsSupportedSingleClick(int isSupportedSingleClick) {
        this.isSupportedSingleClick = isSupportedSingleClick;
    }

    public int getIsSupportedDoubleClick() {
        return isSupportedDoubleClick;
    }

    public void setIsSupportedDoubleClick(int isSupportedDoubleClick) {
        this.isSupportedDoubleClick = isSupportedDoubleClick;
    }

    public int getIsSupportedLongClick() {
        return isSupportedLongClick;
    }

    public void setIsSupportedLongClick(int isSupportedLongClick) {
        this.isSupportedLongClick = isSupportedLongClick;
    }

    public int getIsSupportedPressUpClick() {
        return isSupportedPressUpClick;
    }

    public void setIsSupportedPressUpClick(int isSupportedPressUpClick) {
        this.isSupportedPressUpClick = isSupportedPressUpClick;
    }

    public int getIsSupportedPressClick() {
        return isSupportedPressClick;
    }

    public void setIsSupportedPressClick(int isSupportedPressClick) {
        this.isSupportedPressClick = isSupportedPressClick;
    }
}
