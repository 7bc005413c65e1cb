/*
 * Base attribute record for the typed subclasses, holding a path, name, value, type, flag fields
 * and a label. Names, labels and String values are passed through CFDLinkNativeJni.formatSpaceStr
 * before they are stored; the other fields are stored exactly as given.
 */
package com.valvolia.device.bean;

import com.valvolia.device.CFDLinkNativeJni;

public class DeviceAttribute {

    int msType;

    public int getMsType() {
        return msType;
    }

    public void setMsType(int msType) {
        this.msType = msType;
    }

    /**
     * Defaults to 1 until setType is called.
     */
    int type = 1;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    byte[] path;

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getPath() {
        return path;
    }

    public void setPath(byte[] path) {
        this.path = path;
    }

    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = CFDLinkNativeJni.formatSpaceStr(name);
    }

    Object value;

    public Object getValue() {
        return value;
    }

    /**
     * Only String values are reformatted; any other object, including null, is stored as given.
     * CFDLinkDevice.getGroupSet expects an Integer here for Group Set.
     */
    public void setValue(Object value) {
        if(value instanceof String){
            this.value = CFDLinkNativeJni.formatSpaceStr((String)value);
        } else{
            this.value = value;
        }

    }

    int attribute;

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    int readOnly;

    public int getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(int readOnly) {
        this.readOnly = readOnly;
    }

    String lab;

    public String getLab() {
        return lab;
    }

    public void setLab(String lab) {
        this.lab = CFDLinkNativeJni.formatSpaceStr(lab);
    }
}
