/*
 * Holds the state of a key definition screen as MutableLiveData fields. They cover the chosen
 * touch type and device type (seeded from BlinkMeSetting constants), which wheel view is selected,
 * three definition slot strings with per-slot empty and lock flags, and RX/TX connection flags.
 * Nothing here derives one field from another.
 */
package com.valvolia.cfblinkme.viewmodule

import androidx.lifecycle.MutableLiveData
import com.valvolia.cfblinkme.config.BlinkMeSetting
import com.valvolia.zbase.arch.BaseViewModel

class KeyDefinitionViewModule: BaseViewModel() {

    val keyTouchType = MutableLiveData<Int>(BlinkMeSetting.keyTouchTypeSingleClick)
    val keyTouchTypeStr = MutableLiveData<String>("")

    val keyDefinitionDeviceType = MutableLiveData<Int>(BlinkMeSetting.keyDefinitionDeviceTypeRX)
    /**
     * Its default text matches the keyDefinitionDeviceTypeRX default above, and changing the type
     * does not update this label.
     */
    val keyDefinitionDeviceTypeStr = MutableLiveData<String>("RX")
    val selectWheelViewWhich = MutableLiveData<Int>(-1)//判断当前选择的是哪一个滚轮view

    val keyDefinitionStr0 = MutableLiveData<String>("")
    val keyDefinitionStr1 = MutableLiveData<String>("")
    val keyDefinitionStr2 = MutableLiveData<String>("")

    /**
     * Starts false even though the matching slot string starts empty; the flag is not computed
     * from the string.
     */
    val keyDefinitionStr0IsEmpty = MutableLiveData<Boolean>(false)
    val keyDefinitionStr1IsEmpty = MutableLiveData<Boolean>(false)
    val keyDefinitionStr2IsEmpty = MutableLiveData<Boolean>(false)

    /**
     * All three slots start locked (true) until a caller clears the flag.
     */
    val keyDefinitionStr0CannotChange = MutableLiveData<Boolean>(true)
    val keyDefinitionStr1CannotChange = MutableLiveData<Boolean>(true)
    val keyDefinitionStr2CannotChange = MutableLiveData<Boolean>(true)

    val isRXConnect = MutableLiveData<Boolean>(false)
    val isTX1connect = MutableLiveData<Boolean>(false)
    val isTX2connect = MutableLiveData<Boolean>(false)
}
