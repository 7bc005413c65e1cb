/*
 * Attribute with a separate string value, which is normalized through
 * CFDLinkNativeJni.formatSpaceStr when set, like the base name.
 */
package com.valvolia.device.bean;

import com.valvolia.device.CFDLinkNativeJni;

public class StrAttribute extends DeviceAttribute {
    private String strValue;
    public String getStrValue() {
        return strValue;
    }
    public void setStrValue(String strValue) {
        this.strValue = CFDLinkNativeJni.formatSpaceStr(strValue);
    }
}
