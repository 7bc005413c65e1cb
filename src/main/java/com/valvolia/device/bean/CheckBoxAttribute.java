/*
 * Marks checkbox-type attributes and adds nothing to DeviceAttribute.
 */
package com.valvolia.device.bean;

public class CheckBoxAttribute extends DeviceAttribute {
}
