/*
 * Caches response JSON in RetrofitDatabase keyed by a single data name. insertRetrofitDataDB wraps
 * raw JSON, the name and a login flag into a RetrofitDataBean stamped with the current time, then
 * passes it to insertRetrofitDataBean, which updates the stored row for that name if one exists
 * and inserts otherwise. findRetrofitData reads a row back by name, and deleteRetrofitDataBean
 * hands the bean to the DAO.
 */
package com.valvolia.storagedb.DBUtils.retrofit;

import android.util.Log;

import com.valvolia.storagedb.bean.retrofit.RetrofitDataBean;
import com.valvolia.storagedb.db.RetrofitDatabase;

public class RetrofitDataUtils {
    private static final RetrofitDatabase mRetrofitDatabase = RetrofitDatabase.Companion.getInstance();
    private static String TAG = "RetrofitDataUtils";

    private static class Inner{
        private static RetrofitDataUtils inner = new RetrofitDataUtils();
    }
    private RetrofitDataUtils() {
        //不允许外部创建
    }
    /**
     * 获得实例对象
     *
     * @return
     */
    public static RetrofitDataUtils getInstance() {
        return RetrofitDataUtils.Inner.inner;
    }



    public static void insertRetrofitDataDB(String newRetrofitDataJsonStr, String retrofitDataName, boolean isOfficialLogin) {
        RetrofitDataBean retrofitDataBean = new RetrofitDataBean();
        retrofitDataBean.setRetrofitDataName(retrofitDataName);
        retrofitDataBean.setRetrofitDataJsonStr(newRetrofitDataJsonStr);
        retrofitDataBean.setOfficialLogin(isOfficialLogin);
        // Wall-clock milliseconds at caching time, so readers can compare it with
        // System.currentTimeMillis() to judge the entry's age.
        retrofitDataBean.setRefreshTime(System.currentTimeMillis());
        insertRetrofitDataBean(retrofitDataBean);

    }

    /**
     * Upsert keyed by name alone; on the update path only JSON and refresh time are copied, so the
     * stored row keeps its id and its existing isOfficialLogin value.
     */
    public static void insertRetrofitDataBean(RetrofitDataBean retrofitDataBean) {
        //1.先查找
        RetrofitDataBean dbRetrofitDataBean = mRetrofitDatabase.getRetrofitDataDao().findRetrofitData(retrofitDataBean.getRetrofitDataName());
        //2.没有记录,就插入
        if(dbRetrofitDataBean == null){
            long insertBack = mRetrofitDatabase.getRetrofitDataDao().insert(retrofitDataBean);
            Log.e(TAG, "insertRetrofitDataBean: insertBack:" + insertBack );
        }else {
            //更新
            dbRetrofitDataBean.setRetrofitDataJsonStr(retrofitDataBean.getRetrofitDataJsonStr());
            dbRetrofitDataBean.setRefreshTime(retrofitDataBean.getRefreshTime());
            // The update count, like the insert row id above, is only logged and never returned to
            // the caller.
            long updateBack = mRetrofitDatabase.getRetrofitDataDao().update(dbRetrofitDataBean);
            Log.e(TAG, "insertRetrofitDataBean: updateBack:" + updateBack );
        }
    }

    public static void deleteRetrofitDataBean(RetrofitDataBean retrofitDataBean) {
        mRetrofitDatabase.getRetrofitDataDao().delete(retrofitDataBean);
    }

    public static RetrofitDataBean findRetrofitData(String retrofitDataName) {
        return mRetrofitDatabase.getRetrofitDataDao().findRetrofitData(retrofitDataName);
    }
}
