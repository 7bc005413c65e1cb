package com.valvolia.storagedb.bean.firmwareupdatebeans

/**
 * Title:UpgradeFirmware
 *
 * description:固件升级信息保存请求类
 */
data class UpgradeFirmware(
    var status: String? = null,// 升级状态
    var retryCount: String? = null,// 重试次数
    var failureReason: String? = null,// 失败原因
    var beforeUpgrade: String? = null,// 升级前版本号
    var upgradeType: String? = null,// 升级类型
    var afterUpgrade: String? = null,// 升级后版本号
    var firmwareName: String? = null,// 固件名称
    var firmwareTransferType: String? = null// 固件传输类型
)
