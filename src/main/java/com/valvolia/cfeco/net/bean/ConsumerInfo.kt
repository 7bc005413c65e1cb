package com.valvolia.cfeco.net.bean

/**
 * 注册用户信息
 */
class ConsumerInfo {
    /**
     * id defaults to 0, which is also what an unset record carries, so 0 cannot tell a missing id
     * from a real one.
     */
    var id: Long = 0//	用户id
    var appName = ""//	应用名称
    var appVersion = ""//	应用版本
    var systemName = ""//	主机操作系统
    var consumerName = ""//	用户名
    var ipAddress = ""//	ip地址
    var phoneNumber = ""//	手机号
    var email = ""//	邮箱
    var mobileModel = ""//	手机型号
    var mobileSystem = ""//	手机操作系统版本
    var bindProduct = ""//	绑定产品
    var areaType = ""//	地区类型
    var country = ""//国家
    var province = ""//	省
    var city = ""//	市

}
