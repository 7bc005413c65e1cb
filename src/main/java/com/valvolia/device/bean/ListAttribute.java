/*
 * Attribute holding a list of option strings; setAttrs appends to the existing list instead of
 * replacing it, and getAttrs returns the live list.
 */
package com.valvolia.device.bean;

import java.util.ArrayList;

public class ListAttribute extends DeviceAttribute{
    private ArrayList<String> attrs;

    public ListAttribute() {
        attrs = new ArrayList<>();
    }

    public ArrayList<String> getAttrs() {
        return attrs;
    }

    public void setAttrs(ArrayList<String> attrs) {
        this.attrs.addAll(attrs);
    }
    public void addAttr(String attr) {
        this.attrs.add(attr);
    }
}
