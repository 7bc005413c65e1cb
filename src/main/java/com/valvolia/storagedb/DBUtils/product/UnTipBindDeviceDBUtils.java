/*
 * Stores UnTipBindDeviceBean records keyed by device SN through the DAO of the shared
 * DeviceDatabase, so callers can add, look up, test for and delete an SN. Insertion first asks
 * queryUnTipBindDeviceBeanBySNExist, so inserting an SN that is already stored writes nothing and
 * returns 0. All methods are static and use one database handle taken when the class loads, so the
 * instance from getInstance holds no state of its own.
 */
package com.valvolia.storagedb.DBUtils.product;

import android.util.Log;

import com.valvolia.storagedb.bean.productbean.UnTipBindDeviceBean;
import com.valvolia.storagedb.db.DeviceDatabase;

public class UnTipBindDeviceDBUtils {
    /**
     * Resolved once when the class is initialized; every static method below shares this handle.
     */
    private static final DeviceDatabase mDeviceDatabase = DeviceDatabase.Companion.getInstance();
    private static String TAG = "UnTipBindDeviceDBUtils";

    //静态内部类 单例模式获得实例
    private static class Inner{
        /**
         * Created only when getInstance first touches Inner, and the JVM's class-initialization
         * lock makes that creation happen once.
         */
        private static UnTipBindDeviceDBUtils inner = new UnTipBindDeviceDBUtils();
    }
    private UnTipBindDeviceDBUtils() {
        //不允许外部创建
    }
    /**
     * 获得UnTipBindDeviceDBUtils实例对象
     *
     * @return
     */
    public static UnTipBindDeviceDBUtils getInstance() {
        return Inner.inner;
    }

    //UnTipBindDeviceBean 设备数据库访问方法
    public static Long insertUnTipBindDeviceBean(UnTipBindDeviceBean unTipBindDeviceBean) {
        // Example: inserting SN "A1" twice returns the DAO's row id the first time and 0L the
        // second, with no second row written.
        if (queryUnTipBindDeviceBeanBySNExist(unTipBindDeviceBean.getDeviceSN())){//如果记录已存在，就认为添加成功，但是不重复添加
            return 0L;
        }
        Long rowId = mDeviceDatabase.getUnTipBindDeviceDao().insert(unTipBindDeviceBean);
        Log.e(TAG, "RowId=" + rowId + ",deviceSN=" + unTipBindDeviceBean.getDeviceSN() + " --- 保存成功");
        return rowId;
    }

    //根据 SN 查找对象
    public static UnTipBindDeviceBean queryUnTipBindDeviceBeanBySN(String deviceSN) {
        return mDeviceDatabase.getUnTipBindDeviceDao().queryUnTipBindDeviceBeanBySN(deviceSN);
    }

    //SN 是否存在
    public static Boolean queryUnTipBindDeviceBeanBySNExist(String deviceSN) {
        // Existence is judged only by whether the SN lookup returns a non-null bean.
        UnTipBindDeviceBean unTipBindDeviceBean = mDeviceDatabase.getUnTipBindDeviceDao().queryUnTipBindDeviceBeanBySN(deviceSN);
        return unTipBindDeviceBean != null;
    }

    //根据 SN 删除被解绑提示的记录
    public static void deleteUnTipBindDeviceBeanByDeviceSN(String deviceSN) {
        // Nothing is returned, so callers cannot tell whether any row matched the SN.
        mDeviceDatabase.getUnTipBindDeviceDao().deleteUnTipBindDeviceBeanByDeviceSN(deviceSN);
    }
}
