package com.valvolia.storagedb.bean.datacollectbeans

import com.valvolia.storagedb.constant.AccountConstant

/**
 * Title:SaveAppDataLog
 * <p>
 *
 * description:应用数据日志保存请求类
 */
class SaveAppDataLog {
    /**
     * Defaults to AccountConstant.APP_NAME, so a new instance carries the app name without the
     * caller setting it; assigning null clears it.
     */
    var appName: String? = AccountConstant.APP_NAME
    var appVersion: String? = null
    /**
     * Browse and click counts, like timeLength, are nullable Int, so an unset count stays null
     * instead of 0.
     */
    var browseNum: Int? = null// -- 浏览次数
    var clickNum: Int? = null// -- 点击次数
    var consumerName: String? = null
    var exceptionDescribe: String? = null// 异常描述
    var exceptionTime: String? = null// 异常时间
    var exceptionType: String? = null// 异常类型
    var firmwareVersion: String? = null// --固件版本
    var keyName: String? = null// -- 关键点名
    var keyMark: String? = null// -- 关键点备注
    var mallName: String? = null// 商城名称
    var pageName: String? = null// 页面名称
    var pageMark: String? = null// -页面备注
    var parameterName: String? = null// 参数名字
    var parameterMark: String? = null// --参数备注
    var parameterValue: String? = null// --参数值
    var productName: String? = null// --商品名称
    var productSn: String? = null// --商品序列号
    var reportTime: String? = null// 上报时间
    var shareContent: String? = null// --分享内容
    var shareTime: String? = null// --分享时间
    var shareType: String? = null// 分享类型
    /**
     * Defaults to AccountConstant.MOBILE_SYSTEM, so callers only set it when reporting a different
     * system.
     */
    var systemName: String? = AccountConstant.MOBILE_SYSTEM
    var startupTime: String? = null// 启动时间
    var timeLength: Int? = null// --时长
    var type: String? = null// 上报类型
    var userType: String? = null// 用户类型
    var visitorAccount: String? = null// 访问者账号
    var visitTime: String? = null// 访问时间

}
