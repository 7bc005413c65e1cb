package com.melrotro.scanner.listener;

/**
 * 扫码器监听回调
 */
public interface OnScanListener {

    /**
     * 扫码成功
     *
     * @param data 数据
     */
    void onScanSuccess(final String data);

}
