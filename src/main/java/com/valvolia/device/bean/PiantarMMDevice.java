package com.valvolia.device.bean;

/**
 * Camera receiver of the Piantar family; the update code tells it apart from a GLink receiver by
 * its type only.
 */
public class PiantarMMDevice extends CFDLinkDevice {
}
