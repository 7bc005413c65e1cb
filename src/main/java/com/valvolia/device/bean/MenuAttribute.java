/*
 * Attribute holding Bean.JsonDTO label entries in a list that starts empty; setLabelAttributeList
 * appends the given entries instead of replacing them, and the getter returns the live list.
 */
package com.valvolia.device.bean;

import java.util.ArrayList;
import java.util.List;

public class MenuAttribute extends DeviceAttribute {
    List<Bean.JsonDTO> labelAttributeList;

    public MenuAttribute() {
        labelAttributeList = new ArrayList<>();
    }

    public List<Bean.JsonDTO> getLabelAttributeList() {
        return labelAttributeList;
    }

    public void setLabelAttributeList(List<Bean.JsonDTO> labelAttributeList) {
        this.labelAttributeList.addAll(labelAttributeList);
    }
    public void addLabelAttribute(Bean.JsonDTO labelAttribute) {
        this.labelAttributeList.add(labelAttribute);
    }
}
