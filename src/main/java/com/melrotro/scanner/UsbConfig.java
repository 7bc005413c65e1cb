package com.melrotro.scanner;

/**
 * Configuration handed to {@link IUsbScan#openScan}; nothing in the app sets any option yet.
 */
public class UsbConfig {
}
