/*
 * Caches per-device JSON responses in RetrofitDatabase, one row per combination of data name,
 * device name, vid, pid and sn. insertDeviceRetrofitDataBean works as an upsert: it looks that
 * five-field key up, then either inserts the incoming bean or copies its JSON string and refresh
 * time onto the stored row and updates that row. findDeviceRetrofitData returns the same lookup
 * directly, and delete hands the bean to the DAO.
 */
package com.valvolia.storagedb.DBUtils.retrofit;

import com.valvolia.storagedb.bean.retrofit.DeviceRetrofitDataBean;
import com.valvolia.storagedb.db.RetrofitDatabase;

public class DeviceRetrofitDataUtils {
    private static final RetrofitDatabase mRetrofitDatabase = RetrofitDatabase.Companion.getInstance();
    private static class Inner{
        private static DeviceRetrofitDataUtils inner = new DeviceRetrofitDataUtils();
    }
    private DeviceRetrofitDataUtils() {
        //不允许外部创建
    }
    /**
     * 获得实例对象
     *
     * @return
     */
    public static DeviceRetrofitDataUtils getInstance() {
        return Inner.inner;
    }



    public static void insertDeviceRetrofitDataBean(DeviceRetrofitDataBean deviceRetrofitDataBean) {
        // A row counts as the same entry only when all five key fields match.
        DeviceRetrofitDataBean dbRetrofitDataBean = mRetrofitDatabase.getDeviceRetrofitDataDao().findDeviceRetrofitData(deviceRetrofitDataBean.getRetrofitDataName(),deviceRetrofitDataBean.getDeviceName(),deviceRetrofitDataBean.getVid(),deviceRetrofitDataBean.getPid(),deviceRetrofitDataBean.getSn());
        if(dbRetrofitDataBean == null){
            mRetrofitDatabase.getDeviceRetrofitDataDao().insert(deviceRetrofitDataBean);
        }else {
            // Only JSON and refresh time are copied; the stored bean keeps its own id and key
            // fields, so the update targets the existing row.
            dbRetrofitDataBean.setRetrofitDataJsonStr(deviceRetrofitDataBean.getRetrofitDataJsonStr());
            dbRetrofitDataBean.setRefreshTime(deviceRetrofitDataBean.getRefreshTime());
            mRetrofitDatabase.getDeviceRetrofitDataDao().update(dbRetrofitDataBean);
        }
    }

    public static void deleteDeviceRetrofitDataBean(DeviceRetrofitDataBean deviceRetrofitDataBean) {
        mRetrofitDatabase.getDeviceRetrofitDataDao().delete(deviceRetrofitDataBean);
    }

    public static DeviceRetrofitDataBean findDeviceRetrofitData(String retrofitDataName, String deviceName, String vid, String pid, String sn) {
        return mRetrofitDatabase.getDeviceRetrofitDataDao().findDeviceRetrofitData(retrofitDataName,deviceName,vid,pid,sn);
    }
}
