package com.selteren.jl_upgrade.tool.ota;

/**
 * 监听线程启动、停止状态
 */
public interface OnThreadStateListener {


    /**
     * @param threadID 线程id
     * @param threadName 线程名
     */
    void onStart(long threadID,String threadName);

    /**
     * @param threadID 线程id
     * @param threadName 线程名
     */
    void onEnd(long threadID,String threadName);

}
