package com.valvolia.storagedb.DBUtils.product;

import com.valvolia.storagedb.bean.productbean.BleConnectedBean;
import com.valvolia.storagedb.db.DeviceDatabase;
import com.valvolia.utilskit.LogUtils;

import java.util.List;

/**
 * Static helpers over the BLE connected-device table. All methods are static; the singleton
 * instance holds no state of its own.
 */
public class BLEConnectedDBUtils {
    /**
     * Taken once when the class loads, so every call here shares one database handle.
     */
    private static final DeviceDatabase mDeviceDatabase = DeviceDatabase.Companion.getInstance();
    //静态内部类 单例模式获得实例
    private static class Inner{
        private static BLEConnectedDBUtils inner = new BLEConnectedDBUtils();
    }
    private BLEConnectedDBUtils() {
        //不允许外部创建
    }
    /**
     * 获得BLEConnectedDBUtils实例对象
     *
     * @return
     */
    public static BLEConnectedDBUtils getInstance() {
        return Inner.inner;
    }

    //BleConnectedBean BLE已连接设备数据库访问方法

    /**
     * 插入 BleConnectedBean 实体
     *
     * @param bleConnectedBean
     * @return: 新插入记录的 RowId，若该设备已存在则更新并返回 1
     */
    public static Long insertBleConnectedBean(BleConnectedBean bleConnectedBean) {
        boolean tag = false;
        //查询数据库中连接过的 BLE 设备
        //如果该设备存在,则以新数据更新原设备的信息
        for (BleConnectedBean tempBean : queryAllBleConnectedBeans()) {
            // Called on the stored MAC, so every stored row must have a non-null MAC. An incoming
            // null MAC matches nothing and falls through to insert.
            if (tempBean.getBleMAC().equals(bleConnectedBean.getBleMAC())) {
                // Copies the stored primary key into the caller's bean so the update targets that
                // row. The caller's object is changed as a side effect.
                bleConnectedBean.setId(tempBean.getId());
                updateBleConnectedBean(bleConnectedBean);
                tag = true;
                // Stops at the first match, so only one row per MAC is updated even if duplicates
                // exist.
                break;
            }
        }
        Long rowId;
        if (tag) {
            // A fixed marker rather than a real RowId. The update's affected-row count is
            // discarded.
            rowId = 1L;
        } else {
            rowId = mDeviceDatabase.getBleConnectedDao().insert(bleConnectedBean);
            LogUtils.e("RowId=" + rowId + ",BleMAC=" + bleConnectedBean.getBleMAC() + " --- 保存成功");
        }
        return rowId;
    }


    /**
     * 根据 实体删除 BLE 设备
     *
     * @param bleConnectedBean
     * @return
     */
    public static int deleteBleConnectedBean(BleConnectedBean bleConnectedBean) {
        // The returned value is the affected-row count, not a RowId, despite the variable name.
        // The log says success even when 0 rows were deleted.
        int rowId = mDeviceDatabase.getBleConnectedDao().delete(bleConnectedBean);
        LogUtils.e("RowId=" + rowId + ",BleMAC=" + bleConnectedBean.getBleMAC() + " --- 删除成功");
        return rowId;
    }

    /**
     * 根据 MAC地址删除 BleConnectedBean 实体
     *
     * @param bleMAC
     * @return: 本次删除操作影响的行数
     */
    public static int deleteBleConnectedBeanByMAC(String bleMAC) {
        int rowId = mDeviceDatabase.getBleConnectedDao().deleteBleConnectedBeanByMAC(bleMAC);
        LogUtils.e("RowId=" + rowId + ",BleMAC=" + bleMAC + " --- 删除成功");
        return rowId;
    }

    /**
     * 查询所有 BleConnectedBean 实体
     *
     * @return: 所有已连接过的BLE 实体列表
     */
    public static List<BleConnectedBean> queryAllBleConnectedBeans() {
        return mDeviceDatabase.getBleConnectedDao().getAllBleConnectedBeans();
    }
    /**
     * 查询 所有BleConnectedBean 对象中  最后连接时间最新 的bean 对象  并返回
     * @return BleConnectedBean : 所有BleConnectedBean 对象中  最后连接时间最新 的bean 对象
     */
    public static BleConnectedBean queryTheLastConnectedBean(){
        return mDeviceDatabase.getBleConnectedDao().queryTheLastConnectedBean();
    }

    /**
     * 更新 BleConnectedBean 实体
     *
     * @param bleConnectedBean
     * @return: 本次 Update 操作影响的行数
     */
    public static int updateBleConnectedBean(BleConnectedBean bleConnectedBean) {
        // Matches the row by the bean's id, so the id must already be set, as the insert path does
        // above.
        int rowId = mDeviceDatabase.getBleConnectedDao().updateBleConnectedBean(bleConnectedBean);
        LogUtils.e("RowId=" + rowId + ",BleMAC=" + bleConnectedBean.getBleMAC() + " --- 修改成功");
        return rowId;
    }

    /**
     * 根据 MAC 地址查询蓝牙名称
     *
     * @param bleMac
     * @return BleName
     */
    public static String queryBleNameByMac(String bleMac) {
        return mDeviceDatabase.getBleConnectedDao().queryBleNameByMAC(bleMac);
    }

    /**
     * 根据 MAC 地址查询蓝牙对象
     *
     * @param bleMac
     * @return BleConnectedBean
     */
    public static BleConnectedBean queryBleConnectedBeanByMac(String bleMac) {
        return mDeviceDatabase.getBleConnectedDao().queryBleConnectedBeanByMAC(bleMac);
    }
}
