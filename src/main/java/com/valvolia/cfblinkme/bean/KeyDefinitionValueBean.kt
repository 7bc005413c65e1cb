/*
 * Describes one configurable device key: its unit, touch kind, write path, current value code and
 * a map from value codes to labels. listOfKeyDefinitionStr builds the label list and also fills
 * sortNumbValueMap with list position to code, which getKey reverses, so getKey finds matches only
 * after that list has been read.
 */
package com.valvolia.cfblinkme.bean

import android.util.Log
import com.valvolia.cfblinkme.config.BlinkMeSetting
import com.valvolia.cfdevice.bean.ProductControlBean

/**
 * 类描述：具体按键的所有定义值
 *
 */
class KeyDefinitionValueBean {
    var deviceType:Int?=null//当前设备枚举值
    var keyName:String?=null//用来区分按键是哪个按键
    var keyTouchType:Int?=null// 单击、双击或长按
    var keyDefinitionPath:ByteArray?=null
    var keyType:Int?=null//用来区分按键是主控还是收发机1还是收发机2按键，主控：0，收发机1:1，收发机2:2
    var keyDefinitionValue:String?=null//用来表示当前值
    var sortNumbValueMap: HashMap<Int, Int> = HashMap()
    /**
     * Keys are value codes as digit strings; listOfKeyDefinitionStr calls toInt on each, so a
     * non-numeric key throws.
     */
    var keyDefinitionMap: HashMap<String, String> = HashMap()
    fun getKeyDefinitionValueBean(deviceType:Int,keyTouchType:Int,keyType:Int,keyDefinitionPath:ByteArray,keyDefinitionValue:String):KeyDefinitionValueBean{
        this.deviceType=deviceType
        this.keyTouchType=keyTouchType
        this.keyType=keyType
        this.keyDefinitionPath=keyDefinitionPath
        this.keyDefinitionValue=keyDefinitionValue
        return this
    }
    /**
     * Returns the first position whose stored code equals value, in HashMap key order; with no
     * match it returns 0, same as position 0. E.g. {0→3, 1→5} gives getKey(5) = 1.
     */
    fun getKey(value:Int):Int{
        var finallyValue=0
        val matchingKeys=ArrayList<Int>()
        for(key in sortNumbValueMap.keys){
            if(sortNumbValueMap[key]==value){
                matchingKeys.add(key)
            }
        }
        if(matchingKeys.size>0){
            finallyValue=matchingKeys[0]
        }
        return finallyValue
    }
    val keyDefinitionValueStr:String? get(){
        return keyDefinitionMap[keyDefinitionValue]
    }
    /**
     * Each read walks the map in iteration order, so label i and sortNumbValueMap[i] name the same
     * entry; e.g. {"3":"A","5":"B"} iterated in that order yields [A, B] and {0→3, 1→5}.
     */
    val listOfKeyDefinitionStr:MutableList<String> get(){
        val list=ArrayList<String>()
        var index=0
        for(objectEntry in keyDefinitionMap.entries){
            sortNumbValueMap[index] = objectEntry.key.toInt()
            list.add(objectEntry.value)
            index++
        }
        return list
    }
    /**
     * Fields are assigned before the name check, so an unknown name returns null yet leaves this
     * instance modified.
     */
    fun getBeanFromProductControlBean(productControlBean: ProductControlBean,deviceType:Int):KeyDefinitionValueBean?{
        this.keyName=productControlBean.controlName
        keyDefinitionValue = productControlBean.controlProgress.toString()
        keyDefinitionPath = productControlBean.path
        this.deviceType=deviceType
        Log.e("KeyDefinitionValueBean","getBeanFromProductControlBean: keyName:${this.keyName}--keyDefinitionValue:${keyDefinitionValue}")
        // Suffix _S, _D or _L picks single, double or long touch; P sets keyType 0, U or NR 1, D
        // 2, so UKNR_D is double click on unit 1.
        when(this.keyName){
            "UKP_S"->{
                keyTouchType=BlinkMeSetting.keyTouchTypeSingleClick
                keyType=0
            }
            "UKU_S","UKNR_S"->{
                keyTouchType=BlinkMeSetting.keyTouchTypeSingleClick
                keyType=1
            }
            "UKD_S"->{
                keyTouchType=BlinkMeSetting.keyTouchTypeSingleClick
                keyType=2
            }
            "UKP_D"->{
                keyTouchType=BlinkMeSetting.keyTouchTypeDoubleClick
                keyType=0
            }
            "UKU_D","UKNR_D"->{
                keyTouchType=BlinkMeSetting.keyTouchTypeDoubleClick
                keyType=1
            }
            "UKD_D"->{
                keyTouchType=BlinkMeSetting.keyTouchTypeDoubleClick
                keyType=2
            }
            "UKP_L"->{
                keyTouchType=BlinkMeSetting.keyTouchTypeLongTouch
                keyType=0
            }
            "UKU_L","UKNR_L"->{
                keyTouchType=BlinkMeSetting.keyTouchTypeLongTouch
                keyType=1
            }
            "UKD_L"->{
                keyTouchType=BlinkMeSetting.keyTouchTypeLongTouch
                keyType=2
            }
            else -> {
                return null
            }
        }
        return this
    }

}
