package com.valvolia.cfblinkme.bean

/**
 *
 * ClassDescription: 收发机个数选择参数
 */

data class RxModelSelectBean(
    var modelTitle:String?,
    var modelSrc:String?,
    var modelSelect:Int?
)
