package com.valvolia.cfeco.net.bean

/**
 * id defaults to 0 and every other field to an empty string, so absent data never reads as null.
 */
class UserInfoBean {
    var id: Long = 0;//用户编号
    var birthday: String = "";//生日
    var country: String = "";// 国家
    var city: String = "";//城市
    var delFlag: String = "";//是否删除
    var //省份
    province: String = ""
    var //更新人
    updateBy: String = ""
    var //手机型号
    mobileModel: String = ""
    var //区域类型
    areaType: String = ""
    var //用户昵称
    nickname: String = ""
    var //消费者邮箱
    email: String = ""
    var //手机系统
    mobileSystem: String = ""
    var //注册时间
    registerTime: String = ""
    var //最近在线时间
    latelyOnline: String = ""
    var //IP地址
    ipAddress: String = ""
    var //程序名称
    appName: String = ""
    var //程序版本号
    appVersion: String = ""
    var //系统版本号
    systemName: String = ""
    var //更新时间
    updateTime: String = ""
    var //用户头像
    avatar: String = ""
    var //创建人
    createBy: String = ""
    var //手机号
    phoneNumber: String = ""
    var //创建时间
    createTime: String = ""
    /**
     * bindProduct has no comment and is a plain string with no structure imposed here.
     */
    var bindProduct: String = ""
    var consumerName: String = ""//用户唯一标识
    var status: String = "" // 用户状态
}
