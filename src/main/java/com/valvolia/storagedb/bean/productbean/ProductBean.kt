/*
 * Holds one product's catalogue, firmware and ownership data as mutable nullable properties, and
 * derives a display alias from them. Every property starts as null, so readers must handle absent
 * values. The only computed value is productAlias, which formats either the alias or the model
 * through StrUtils.formatDeviceName.
 */
package com.valvolia.storagedb.bean.productbean

import android.text.TextUtils
import com.valvolia.storagedb.utils.StrUtils

class ProductBean {
    var id: Long? = null
    var productName: String? = null
    var productSeries: String? = null
    var styleType: String? = null
    var upgradeType :String ?=null
    var productModel: String? = null
    var remark: String? = null
    var productType: String? = null
    var subdivisionType: String? = null
    var firmwareVersion: String? = null
    var productFirmware: String? = null
    var productFunction: String? = null
    var hardwareVersion: String? = null
    var company: String? = null
    var functionType: String? = null
    var productImg: String? = null
    var wirelessHardwareParameter: String? = null
    var wiredHardwareParameter: String? = null
    var productVid: String? = null
    var productPid: String? = null
    var instructions: String? = null
    var instructionsName: String? = null
    var otherImg: String? = null
    var firmwareFilename: String? = null
    var firmwareVersionNum: String? = null
    var firmwareJlVersionNum: String? = null
    var jlPid: String? = null
    var jlVid: String? = null
    var filePath: String? = null
    var upBaseVersionNum: String? = null
    var upLowestVersionNum: String? = null
    /**
     * Firmware and forced-update texts come in Cn and En variants here, and their Ru variants sit
     * at the end of the class.
     */
    var firmwareDesCn: String? = null
    var firmwareDesEn: String? = null
    var forceUpdateDesCn: String? = null
    var forceUpdateDesEn: String? = null
    var firmwareMd5: String? = null
    var useHelpUrl: String? = null
    /**
     * This is separate from id. Both are nullable Long, and neither is set from the other in this
     * class.
     */
    var productId: Long? = null
    var productSn: String? = null
    var alias: String? = null
    var seriesId: Int? = null
    /**
     * These are nullable Booleans that default to null, so each has three states: true, false and
     * unset.
     */
    var isChoose: Boolean? = null
    var isMyselfProduct: Boolean? = null
    var consumerName: String? = null
    var appName: String? = null
    var appVersion: String? = null
    /**
     * This is a String, not a Boolean, so it holds whatever text is assigned.
     */
    var isAuto: String? = null
    var productCHid: String? = null
    var searchValue: String? = null
    var createBy: String? = null
    var createTime: String? = null
    var updateBy: String? = null
    var updateTime: String? = null
    var delFlag: String? = null
    var checkedIds: String? = null
    var forceUpdateDesRu:String ?=null
    var firmwareDesRu:String ?=null

    /**
     * 真实的产品型号
     *
     * @return
     */
    private val productNameAndModel: String
        get() = productModel.toString()

    /**
     * 设备别名
     *
     * @return
     */
    val productAlias: String get() {
        // A null or empty alias falls back to productModel, not productName. For example, alias ""
        // with productModel "X1" gives formatDeviceName("X1"), and a null productModel is passed
        // as the text "null".
        return if (TextUtils.isEmpty(alias)) {
            StrUtils.formatDeviceName(productNameAndModel)
        } else StrUtils.formatDeviceName(alias.toString())
    }
}
