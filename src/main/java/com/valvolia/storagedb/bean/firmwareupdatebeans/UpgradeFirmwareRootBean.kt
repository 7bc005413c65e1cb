package com.valvolia.storagedb.bean.firmwareupdatebeans

/**
 * Title:UpgradeFirmwareRootBean
 *
 * description:固件升级信息保存请求类
 */
data class UpgradeFirmwareRootBean(
    var appVersion: String? = null,// app 版本号
    var nickname: String? = null,// 用户昵称
    var phoneModel: String? = null,// 手机型号
    var upgradeOs: String? = null,// 手机操作系统
    var upgradeInfo: List<UpgradeInfo>? = null,
    var systemVersion: String? = null,// 手机系统版本号
    var consumerName: String? = null// 租户名称
)
