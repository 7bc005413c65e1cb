/*
 * Plain holder of nullable Int values, one per pairing of single, double or long press with a key
 * and unit; each prefix group has the same seven fields, all null until set.
 */
package com.valvolia.cfblinkme.bean

class KeyDefinitionBean {
    var singleSwitchRX:Int?=null
    var singleSwitchTX1:Int?=null
    var singleSwitchTX2:Int?=null
    var singleAddRX:Int?=null
    var singleMinusRX:Int?=null
    var singleNRTX1:Int?=null
    var singleNRTX2:Int?=null
    var doubleSwitchRX:Int?=null
    var doubleSwitchTX1:Int?=null
    var doubleSwitchTX2:Int?=null
    var doubleAddRX:Int?=null
    var doubleMinusRX:Int?=null
    var doubleNRTX1:Int?=null
    var doubleNRTX2:Int?=null
    var longSwitchRX:Int?=null
    var longSwitchTX1:Int?=null
    var longSwitchTX2:Int?=null
    var longAddRX:Int?=null
    var longMinusRX:Int?=null
    var longNRTX1:Int?=null
    var longNRTX2:Int?=null
}
