package com.valvolia.recorder.listener;

public interface RecorderStatusListener {

    void onRecordStart();

    void onRecordPause();

    void onRecordStop();

    /**
     * Callers may need to treat any of these callbacks as arriving on the native audio thread.
     */
    void onRecordError(int errorType, String errorMsg);

    void onRecordTimeShow(long timeMillis);

    /**
     * @param isStereo           是否是双声道
     * @param leftDb             左声道音频分贝
     * @param rightDb            右声道音频分贝（如果单声道，这个字段没有有效数据）
     * @param mixDb              混合音频分贝（如果单声道，这个字段没有有效数据）
     * @param standardHeightDb   标准电平, -4dbfs = 0dbu = 10dbv
     */
    void onRecordVolumeDB(boolean isStereo, int leftDb, int rightDb, int mixDb, double standardHeightDb);

    /**
     * Receives the channel buffer chosen by ChannelMode, even while file saving is paused or
     * stopped.
     */
    void onRecordOutData(byte[] temp);

    void onOpenslRestart();

}
