/*
 * Contract for a USB scanner link: open from a config, send bytes, start or stop reading,
 * reconnect, close.
 */
package com.melrotro.scanner;

public interface IUsbScan {

    int openScan(UsbConfig config);

    void closeScan();

    int sendData(byte[] sendData);

    void startReading();

    void stopReading();

    void reconnect();
}
