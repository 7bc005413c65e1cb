/*
 * Holds nullable, mutable product data objects nested in ProductPostRequestMSG, shaped for Gson to
 * fill from JSON or to read and serialize: binding and ownership flags, firmware upgrade versions,
 * detail media lists, function, key and style lists. Every field starts as null, so readers must
 * handle absent values. The only logic lives in the two function classes, which turn the
 * attributeRange JSON string into a string map each time it is read. Several classes add @JvmName
 * functions so Java callers get extra accessor names that do not clash with the properties' own
 * getters.
 */
package com.valvolia.storagedb.bean.productbean

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.valvolia.storagedb.bean.homepagebean.ArticleBean
import com.valvolia.storagedb.bean.homepagebean.HomeVideoBean
import java.util.HashMap

class ProductPostRequestMSG {

  /**
   * Carries the same flags as ProductIsBind and the upgrade fields of ProductFirmware, plus the
   * product itself and its special level, in one object.
   */
  class ProductMsgLoginBean {

    var isBind: Int? = null
    var product: ProductBean? = null
    var newVersion: ProductBean? = null
    var forceUpVersion: ProductBean? = null
    var special: ProductSpecial? = null
    var isown: Int? = null
    var isAuthorized: Int? = null
    var isForceUp: String? = null
    var isUpgrade: String? = null
    /**
     * The property isUpgrade already compiles to a JVM getter named isUpgrade(), so these
     * same-named functions need distinct JVM names (isUpgradeForm and so on); each returns the
     * backing property unchanged.
     */
    @JvmName("isUpgradeForm") fun isUpgrade(): String? = isUpgrade
    @JvmName("isForceUpForm") fun isForceUp(): String? = isForceUp
    @JvmName("getNewVersionForm") fun getNewVersion(): ProductBean? = newVersion

  }

  class ProductSpecial {

    var level: String? = null
  }


  /**
   * 商品详情
   */
  class ProductDetail {

    var product: ProductBean? = null
    var pictureList: List<ProductPictureBean>? = null
    var articleList: List<ArticleBean>? = null
    var videoList: List<HomeVideoBean>? = null

  }

  /**
   * 产品商品固件版本库
   */
  class ProductFirmware {

    var isUpgrade: String? = null
    var isForceUp: String? = null
    //最新固件版本
    var newVersion: ProductBean? = null
    var forceUpVersion: ProductBean? = null

  }

  class ProductIsBind {

    var isown: Int? = null
    var isBind: Int? = null
    var isAuthorized: Int? = null
    /**
     * Renamed for the same clash: the Int? properties isBind and isAuthorized already compile to
     * getters called isBind() and isAuthorized().
     */
    @JvmName("isBindForm") fun isBind(): Int? = isBind
    @JvmName("isAuthorizedForm") fun isAuthorized(): Int? = isAuthorized
  }

  /**
   * Here pid and vid are Strings, while the response class below types them as Int?, so moving
   * values between the two needs conversion.
   */
  class MitedexProductFunctionSeriesReq {
    var pid: String? = null
    var vid: String? = null
    var seriesId: String? = null
    var languageType: String? = null
    var getSeries: String? = null

  }

  class MitedexProductFunctionSeriesRes {
    var attributeName: String? = null
    var attributeType: String? = null
    var attributeRange: String? = null
    var readOnly: String? = null
    var id: Int? = null
    /**
     * 商品名称
     */
    var productName: String? = null
    /**
     * 商品索引
     */
    var pid: Int? = null
    /**
     * 版本索引
     */
    var vid: Int? = null
    var seriesId: String? = null
    /**
     * 语言类型
     */
    var languageType: String? = null
    var functionNumber: String? = null
    var attributeOtherLanguageName: String? = null

    /**
     * The getter would compile to getAttributeRangeMap(), the same JVM signature as the function
     * below, hence the rename; every read reparses the string with a new Gson instance.
     */
    @get:JvmName("attributeRangeMapForm") val attributeRangeMap: Map<String, String>? get() = getAttributeRangeMap()

    // 将 attributeRange 的 JSON 解析为键值表，为空或解析失败时返回 null
    fun getAttributeRangeMap(): Map<String, String>? {
      val map: Map<String, String>?
      if (attributeRange == null || TextUtils.isEmpty(attributeRange)) {
        map = null
      } else {
        try {
          val gson = Gson()
          // For example, attributeRange {"0":"off","1":"on"} yields a map from "0" to "off" and
          // "1" to "on"; text that is not valid JSON throws JsonSyntaxException, which is caught
          // below.
          map = gson.fromJson<Map<String, String>>(attributeRange, object : TypeToken<Map<String, String>>() {

          }.type)
        } catch (e: JsonSyntaxException) {
          Log.e("ProductFunctionBean", "setAttributeRangeMapInfo: error:" + e.message)
          return null
        }

      }
      return map
    }
  }

  class ProductFunctionBean {

    var attributeType: String? = null
    var attributeRange: String? = null
    var attributeName: String? = null
    var id: Int? = null

    /**
     * Same getter rename as in the series class: without it the getter would clash with
     * getAttributeRangeMap() on the JVM.
     */
    @get:JvmName("attributeRangeMapForm") val attributeRangeMap: Map<String, String>? get() = getAttributeRangeMap()

    // 将 attributeRange 的 JSON 解析为键值表，为空或解析失败时返回 null
    fun getAttributeRangeMap(): Map<String, String>? {
      // Null and empty strings skip parsing and give null, so callers cannot tell an absent range
      // from an unparsable one except through the error log.
      val map: Map<String, String>?
      if (attributeRange == null || TextUtils.isEmpty(attributeRange)) {
        map = null
      } else {
        try {
          val gson = Gson()
          // Same parsing as in MitedexProductFunctionSeriesRes; a change to the expected
          // attributeRange format has to be made in both places.
          map = gson.fromJson<Map<String, String>>(attributeRange, object : TypeToken<Map<String, String>>() {

          }.type)
        } catch (e: JsonSyntaxException) {
          Log.e("ProductFunctionBean", "setAttributeRangeMapInfo: error:" + e.message)
          return null
        }

      }
      return map
    }

    var functionType: String? = null

    var productName: String? = null
    var attributeOtherLanguageName: String? = null
    var languageType: String? = null
    var functionDes: String? = null
  }

  /**
   * Answer of getProductFunctionList: the product's own functions, and the common ones used when it
   * has none.
   */
  class ProductFunctionListBean {
    var functionList: List<ProductFunctionBean>? = null
    var commonFunctionList: List<ProductFunctionBean>? = null
  }


  /**
   *keyName : 按键名称<br/>
   * functionNo : 功能索引<br/>
   * functionName : 功能名称<br/>
   * functionDes : 功能说明<br/>
   * productName : 商品名称<br/>
   * languageType : 语言类型<br/>
   */
  class ProductKeySetBean {

    var keyName: String? = null
    var functionNo: String? = null
    var functionName: String? = null
    var functionDes: String? = null
    var productName: String? = null
    var languageType: String? = null
    var id: Int? = null

  }

  class ProductStyleBean {
    /**
     *  商品索引
     */
    var id: Int? = null
    /**
     *  产品名称
     */
    var productName: String? = null
    var styleDes: HashMap<String, String>? = null
    var styleName: String? = null
  }

  class FunctionAndStyleBean {
    /**
     * Both lists stay null unless the JSON supplies them; an empty JSON array gives an empty list
     * instead.
     */
    var productFunction: List<ProductFunctionBean>? = null
    var productStyle: List<ProductStyleBean>? = null
  }
}
