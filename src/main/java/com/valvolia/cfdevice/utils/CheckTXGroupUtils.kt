/*
 * Works out which transmitters bound to the current receiver act as TX1 or TX2 by reading each
 * transmitter's "Group" attribute, and stores them in DeviceGetAttrsUtils.deviceTX1 and deviceTX2.
 * checkTXGroup reads the cached attributes first and notifies the registered listeners when a
 * Group value is found. When none is found, it asks the native layer for the Group attribute path,
 * loading the language entry first if needed. refreshDeviceTX then applies a reported Group value
 * to the same two slots and notifies the listeners again. refreshDeviceTX dereferences
 * DeviceGetAttrsUtils.deviceRX with !!, so that field must be set before it is called.
 */
package com.valvolia.cfdevice.utils

import android.content.Context
import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valvolia.device.CFDLinkNativeJni
import com.valvolia.device.DeviceManager
import com.valvolia.device.bean.CFDLinkDevice
import com.valvolia.utilskit.ContinueToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.widget.Toast

/**
 * Delegating to MainScope means the plain launch calls here start on the main thread, and the
 * delays suspend without blocking it.
 */
object CheckTXGroupUtils: CoroutineScope by MainScope(){

    val TAG = "CheckTXGroupUtils"

    interface CheckTXGroupListener{
        fun checkTXGroupSuccess()
        fun checkTXGroupNoTX()
    }

    /**
     * A plain list notified in insertion order with no duplicate check, so a listener added twice
     * is called twice per notification.
     */
    val checkTXGroupListenerList = arrayListOf<CheckTXGroupListener>()

    /**
     * Scans the maps in deviceAttributesByPath in order and returns the controlProgress of the
     * first control bean named "Group". It returns null for attribute type 0, a null map list, or
     * no Group entry.
     */
    fun getTXGroup(device: CFDLinkDevice): Int?{
        if(device.deviceAttributeType == 0){
            //不带属性的设备
            return null
        }else{
            //返回第一个Group属性的controlProgress
            device.deviceAttributesByPath?.forEach { map ->
                for ((key, value) in map ) {
                    var controlBean = ControlBeanTransformUtils.getProductControlBean(value)
                    if(controlBean.controlName == "Group"){
                        return controlBean.controlProgress
                    }
                }
            }
            return null
        }
    }

    fun checkTXGroup(context:Context,deviceRX: CFDLinkDevice){
        Log.e(TAG,"checkTXGroup: ------------------->")
        launch {
            //通过RX查询当前遥控器绑定的TX
            var listTX = DeviceManager.findMyCFDLinkTxDeviceTable(deviceRX)
            // Branches on the number of bound transmitters; with more than two, nothing is
            // assigned and only the refresh event below is posted.
            if(listTX.size == 1){//遥控器绑定的TX数量为1

                launch(Dispatchers.Main) {
                    ContinueToast.getInstance().show(context, "当前1个TX设备连接", Toast.LENGTH_SHORT)
                }

                var device = listTX[0]
                var isFindGroupAttr = false
                //查询TX的属性Group的controlProgress
                device.deviceAttributesByPath?.forEach { map ->
                    for ((key, value) in map) {
                        var controlBean = ControlBeanTransformUtils.getProductControlBean(value)
                        if(controlBean.controlName == "Group"){
                            // Progress 0 selects TX1 and 1 selects TX2; any other value is skipped
                            // and the scan goes on. The break leaves only the loop over the
                            // current map, and forEach still visits later maps, so a later Group
                            // entry reassigns the slots.
                            if(controlBean.controlProgress == 0){
                                //TX1
                                Log.e(TAG,"refreshStaUI: device: ${device.ch_id} Group属性controlProgress == 0")
                                // With a single transmitter the other slot is cleared, so at most
                                // one of deviceTX1 and deviceTX2 points at it.
                                DeviceGetAttrsUtils.deviceTX2 = null
                                DeviceGetAttrsUtils.deviceTX1 = device
                                isFindGroupAttr = true
                                break

                            }else if(controlBean.controlProgress == 1){
                                //TX2
                                Log.e(TAG,"refreshStaUI: device: ${device.ch_id} Group属性controlProgress == 1")
                                DeviceGetAttrsUtils.deviceTX1 = null
                                DeviceGetAttrsUtils.deviceTX2 = device
                                isFindGroupAttr = true
                                break
                            }
                        }
                    }
                }

                if(isFindGroupAttr){
                    //找到了Group属性
                    for(listener in checkTXGroupListenerList){
                        listener.checkTXGroupSuccess()
                    }
                }else{
                    //未找到Group属性,需要去获取属性列表
                    Log.e(TAG,"refreshStaUI: device ch_id: ${device.ch_id} 未找到Group属性")
                    // Without a language entry, the entry is requested first and the coroutine
                    // waits 200 ms before asking for the Group path.
                    if(device.languageEntry != null){
                        CFDLinkNativeJni.request_attr_path_by_name(device.vid, device.pid, device.ch_id, "Group")
                    }else {
                        CFDLinkNativeJni.getDeviceAttrLanguageEntry(device.vid, device.pid, device.ch_id, false)

                        delay(200)
                        CFDLinkNativeJni.request_attr_path_by_name(device.vid, device.pid, device.ch_id, "Group")

                    }
                }

            }else if(listTX.size == 2){//遥控器绑定的TX数量为2

                launch(Dispatchers.Main) {
                    ContinueToast.getInstance().show(context, "当前2个TX设备连接", Toast.LENGTH_SHORT)
                }

                // Each transmitter is handled on its own. The other slot is never cleared here, so
                // a value from an earlier check survives if no device claims it. Listeners can
                // fire up to twice, once per device that has a Group.
                for(device in listTX){
                    var isFindGroupAttr = false
                    //查询TX的属性Group的controlProgress
                    device.deviceAttributesByPath?.forEach { map ->
                        for ((key, value) in map) {
                            var controlBean = ControlBeanTransformUtils.getProductControlBean(value)
                            if(controlBean.controlName == "Group"){
                                if(controlBean.controlProgress == 0){
                                    //TX1
                                    DeviceGetAttrsUtils.deviceTX1 = device
                                    Log.e(TAG,"refreshStaUI: device: ${device.ch_id} Group属性controlProgress == 0")
                                    isFindGroupAttr = true
                                    break

                                }else if(controlBean.controlProgress == 1){
                                    //TX2
                                    DeviceGetAttrsUtils.deviceTX2 = device
                                    Log.e(TAG,"refreshStaUI: device: ${device.ch_id} Group属性controlProgress == 1")
                                    isFindGroupAttr = true
                                    break
                                }
                            }
                        }
                    }

                    if(isFindGroupAttr){
                        //找到了Group属性
                        for(listener in checkTXGroupListenerList){
                            listener.checkTXGroupSuccess()
                        }
                    }else{
                        //未找到Group属性,需要去获取属性列表
                        Log.e(TAG,"refreshStaUI: device ch_id: ${device.ch_id} 未找到Group属性")
                        if(device.languageEntry != null){
                            CFDLinkNativeJni.request_attr_path_by_name(device.vid, device.pid, device.ch_id, "Group")
                        }else{
                            CFDLinkNativeJni.getDeviceAttrLanguageEntry(device.vid, device.pid, device.ch_id, false)
                            // This wait is 500 ms, unlike 200 ms in the single-transmitter branch,
                            // and it delays handling of the next device in the loop.
                            delay(500)
                            CFDLinkNativeJni.request_attr_path_by_name(device.vid, device.pid, device.ch_id, "Group")
                        }
                    }

                }

            }else if(listTX.size == 0){

                // Listeners are notified before both slots are cleared, so a listener that reads
                // them during checkTXGroupNoTX still sees the previous transmitters.
                launch(Dispatchers.Main) {
                    for(listener in checkTXGroupListenerList){
                        listener.checkTXGroupNoTX()
                    }
                    DeviceGetAttrsUtils.deviceTX1 = null
                    DeviceGetAttrsUtils.deviceTX2 = null
                    ContinueToast.getInstance().show(context, "暂无TX设备连接", Toast.LENGTH_SHORT)
                }

            }

            // Posted for every transmitter count. The main-thread blocks launched above are queued
            // rather than run inline, so in the no-transmitter case this event goes out before
            // those listeners run.
            LiveEventBus.get<String>("CF_BLINK_ME_MSG_REFRESH").postAcrossProcess("CF_BLINK_ME_MSG_REFRESH")

        }
    }


    /**
     * Applies a reported Group value. The value is compared through toString, so an Int 0 and a
     * String "0" both select TX1.
     */
    fun refreshDeviceTX(vid:Int,pid:Int,ch_id:Int,ack:Int,path:ByteArray?,attrName:String?,value:Any?){
        //根据Group属性的值更新TX1/TX2

        //通过RX查询当前遥控器绑定的TX
        var listTX = DeviceManager.findMyCFDLinkTxDeviceTable(DeviceGetAttrsUtils.deviceRX!!)

        if(listTX.size == 1){//遥控器绑定的TX数量为1
            var device = listTX[0]
            // For example, value 1 with one transmitter sets deviceTX1 to null and deviceTX2 to
            // that device. A value other than 0 or 1 leaves both slots as they were, but the
            // listeners are still notified.
            if(value.toString() == "0"){
                Log.e(TAG,"refreshStaUI: device: ${device.ch_id} Group属性controlProgress == 0")
                DeviceGetAttrsUtils.deviceTX1 = device
                DeviceGetAttrsUtils.deviceTX2 = null
            }else if(value.toString() == "1"){
                Log.e(TAG,"refreshStaUI: device: ${device.ch_id} Group属性controlProgress == 1")
                DeviceGetAttrsUtils.deviceTX1 = null
                DeviceGetAttrsUtils.deviceTX2 = device
            }
            for(listener in checkTXGroupListenerList){
                listener.checkTXGroupSuccess()
            }
        }else if(listTX.size == 2){//遥控器绑定的TX数量为2

            for(device in listTX){
                // Only the transmitter whose vid, pid and ch_id all match the report is updated.
                // The listeners fire only for that match, even if the value is neither 0 nor 1,
                // and the other slot is left alone.
                if(device.pid == pid && device.vid == vid && device.ch_id == ch_id){
                    if(value.toString() == "0"){
                        Log.e(TAG,"refreshStaUI: device: ${device.ch_id} Group属性controlProgress == 0")
                        DeviceGetAttrsUtils.deviceTX1 = device
                    }else if(value.toString() == "1"){
                        Log.e(TAG,"refreshStaUI: device: ${device.ch_id} Group属性controlProgress == 1")
                        DeviceGetAttrsUtils.deviceTX2 = device
                    }

                    for(listener in checkTXGroupListenerList){
                        listener.checkTXGroupSuccess()
                    }
                }
            }
        }

    }

}
