/*
 * Keeps a device's identity and display fields, and derives a formatted alias from them through
 * StrUtils.formatDeviceName.
 */
package com.valvolia.storagedb.bean.productbean

import android.text.TextUtils
import com.valvolia.storagedb.utils.StrUtils

class DeviceAuthorizedBean{
        var productDesc: String? = null
        var productSn: String?= null

        var alias: String? = null
        var productName: String? = null
        var productImg: String? = null

        var authId:String?=null

        /**
         * This is nullable but starts as false, while the other fields start as null.
         */
        var isConnect:Boolean?=false


    /**
     * 真实产品名称和型号
     * @return
     */
    private val productNameAndModel: String
        private get() {
            return productName.toString()
        }

    /**
     * 设备别名
     * @return
     */
    val productAlias: String get() {
        // TextUtils.isEmpty is true for null or zero length, so a missing alias falls back to
        // productName. An alias of only spaces is still used, and a null productName reaches the
        // formatter as the text "null".
        return if (TextUtils.isEmpty(alias)) {
            StrUtils.formatDeviceName(productNameAndModel)
        } else StrUtils.formatDeviceName(alias.toString())
    }
}
