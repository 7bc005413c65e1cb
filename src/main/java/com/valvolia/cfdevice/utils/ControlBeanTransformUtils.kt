/*
 * Converts device control attributes into ProductControlBean view models and back. It reads two
 * kinds of input. The first is a server-side series attribute record, whose type code and range
 * values arrive as strings. The second is a DeviceAttribute object, whose subclass matches an
 * integer type code. Both builders map attribute type codes 1 to 7 onto the bean's controlType
 * codes 2, 0, 4, 5, 6, 1 and 3, and getDeviceAttribute reverses that mapping for controlType 0, 1,
 * 2, 4, 5 and 6. Times are held in seconds on the attribute side and in milliseconds on the bean.
 */
package com.valvolia.cfdevice.utils

import com.valvolia.cfdevice.bean.ProductControlBean
import com.valvolia.device.bean.ButtonAttribute
import com.valvolia.device.bean.CheckBoxAttribute
import com.valvolia.device.bean.DeviceAttribute
import com.valvolia.device.bean.ListAttribute
import com.valvolia.device.bean.MenuAttribute
import com.valvolia.device.bean.NumAttribute
import com.valvolia.device.bean.StrAttribute
import com.valvolia.device.bean.TimeAttribute
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG

/**新老控制属性转换*/
object ControlBeanTransformUtils {
    val TAG = "ControlBeanTransformUtils"

    /**
     * Builds a bean from a series attribute record, whose attributeRangeMap holds the control's
     * settings as string values keyed by name. path is not set here. If attributeType is not one
     * of "1" to "7", only the name, language and read-only fields are filled and controlType is
     * not assigned.
     */
    fun getMitedexProductControlBean(deviceAttribute: ProductPostRequestMSG.MitedexProductFunctionSeriesRes): ProductControlBean {
        val productControlBean = ProductControlBean()
        productControlBean.controlName = deviceAttribute.attributeName
        productControlBean.controlNameStr = deviceAttribute.attributeName
        productControlBean.controlLanguageType = deviceAttribute.languageType
        // Only the exact string "1" marks the control read-only; any other value, including null,
        // leaves it writable.
        productControlBean.isReadOnly = deviceAttribute.readOnly == "1"
        // Inside apply, this is the range map, which may be null, so every branch checks it before
        // reading keys; a null map leaves only controlType set.
        deviceAttribute.attributeRangeMap.apply {
            when (deviceAttribute.attributeType) {
                "1" /*数字*/ -> {
                    productControlBean.controlType = 2
                    // Each numeric value has its spaces removed before parsing, so " 100 " becomes
                    // 100. A missing key keeps the bean's default, and text that is not an integer
                    // makes toInt throw NumberFormatException.
                    if (this != null && containsKey("max")) {
                        this["max"]?.replace(" ", "")?.let {
                            productControlBean.controlMaxProgress = it.toInt()
                        }
                    }
                    if (this != null && containsKey("min")) {
                        this["min"]?.replace(" ", "")?.let {
                            productControlBean.controlMinProgress = it.toInt()
                        }
                    }
                    if (this != null && containsKey("step")) {
                        this["step"]?.replace(" ", "")?.let {
                            productControlBean.controlBaseProgress = it.toInt()
                        }
                    }
                    if (this != null && containsKey("value")) {
                        this["value"]?.replace(" ", "")?.let {
                            productControlBean.controlProgress = it.toInt()
                        }
                    }
                }
                "2" /*选择*/ -> {
                    productControlBean.controlType = 0
                    if (this != null) {
                        // The whole map is handed over as the option names; the list type "6" does
                        // the same and differs only in controlType.
                        productControlBean.controlSelectMapNames = this
                    }
                }
                "3" /*输入*/ -> {
                    productControlBean.controlType = 4
                    if (this != null && containsKey("strValue")) {
                        productControlBean.editString = this?.get("strValue")
                    }
                }
                "4" /*时间*/ -> {
                    productControlBean.controlType = 5
                    if (this != null && containsKey("value")) {
                        // The value is in seconds and is scaled to milliseconds, e.g. "90" gives
                        // 90000; a null entry gives 0.
                        productControlBean.timePicker = this["value"]?.toLong()?.times(1000) ?: 0L
                    }
                }
                "5" /*面板*/ -> {
                    productControlBean.controlType = 6
                }
                "6" /*列表*/ -> {
                    productControlBean.controlType = 1
                    if (this != null) {
                        productControlBean.controlSelectMapNames = this
                    }
                }
                "7" /*按钮*/ -> {
                    productControlBean.controlType = 3
                    if (this != null && containsKey("lab")) {
                        productControlBean.controlClickStr = this["lab"]
                    }
                }
            }
        }
        return productControlBean
    }

    /**
     * Builds a bean from a typed device attribute. Each type code must come with the matching
     * subclass, e.g. type 1 with NumAttribute, or the cast throws ClassCastException. An unlisted
     * type leaves controlType unassigned.
     */
    fun getProductControlBean(deviceAttribute: DeviceAttribute): ProductControlBean {
        val productControlBean = ProductControlBean()
        productControlBean.path = deviceAttribute.path
        productControlBean.controlName = deviceAttribute.name
        productControlBean.controlNameStr = deviceAttribute.name
        productControlBean.isReadOnly = deviceAttribute.readOnly == 1
        when (deviceAttribute.type) {
            1 /*数字*/ -> {
                productControlBean.controlType = 2
                val numAttribute = deviceAttribute as NumAttribute
                productControlBean.controlProgress = numAttribute.value as Int
                productControlBean.controlMaxProgress = numAttribute.max
                productControlBean.controlMinProgress = numAttribute.min
                // A step of 0 is replaced by 1, so the control always advances; any other step,
                // e.g. 5, is copied as is.
                if (numAttribute.step == 0) productControlBean.controlBaseProgress =
                    1 else productControlBean.controlBaseProgress = numAttribute.step
            }
            2 /*选择*/ -> {
                productControlBean.controlType = 0
                val cbAttribute = deviceAttribute as CheckBoxAttribute
                // The checkbox is on only when value is exactly 1.
                productControlBean.isControlOpen = cbAttribute.value == 1
            }
            3 /*输入*/ -> {
                productControlBean.controlType = 4
                val strAttribute = deviceAttribute as StrAttribute
                productControlBean.editString = strAttribute.strValue
            }
            4 /*时间*/ -> {
                productControlBean.controlType = 5
                val timeAttribute = deviceAttribute as TimeAttribute
                // Seconds are converted to milliseconds in Long arithmetic, so the product cannot
                // overflow Int; e.g. 3600 gives 3600000.
                productControlBean.timePicker = (timeAttribute.value as Int).toLong() * 1000
            }
            5 /*面板*/ -> {
                productControlBean.controlType = 6
                // The cast only confirms the subclass; no panel fields are copied.
                val menuAttribute = deviceAttribute as MenuAttribute
            }
            6 /*列表*/ -> {
                productControlBean.controlType = 1
                val listAttribute = deviceAttribute as ListAttribute
                productControlBean.controlSelectNames = listAttribute.attrs
                productControlBean.controlSelectItem = listAttribute.value as Int
            }
            7 /*按钮*/ -> {
                productControlBean.controlType = 3
                val buttonAttribute = deviceAttribute as ButtonAttribute
                productControlBean.controlClickStr = buttonAttribute.lab
                // Each click flag is true only when its attribute value is exactly 1.
                productControlBean.supportedSingleClick =
                    buttonAttribute.isSupportedSingleClick == 1
                productControlBean.supportedDoubleClick =
                    buttonAttribute.isSupportedDoubleClick == 1
                productControlBean.supportedLongClick = buttonAttribute.isSupportedLongClick == 1
                productControlBean.supportedPressUpClick =
                    buttonAttribute.isSupportedPressUpClick == 1
                productControlBean.supportedPressClick = buttonAttribute.isSupportedPressClick == 1
            }
        }
        return productControlBean
    }

    /**
     * Rebuilds a device attribute from a bean, reversing getProductControlBean. controlType picks
     * the subclass and then the attribute type code, e.g. 2 gives NumAttribute with type 1.
     * controlType 3 (button), or any other value, yields a base DeviceAttribute carrying only
     * path, name and readOnly, with no type assigned.
     */
    fun getDeviceAttribute(productControlBean: ProductControlBean): DeviceAttribute {
        val deviceAttribute: DeviceAttribute = when (productControlBean.controlType) {
            1 -> ListAttribute()
            2 -> NumAttribute()
            0 -> CheckBoxAttribute()
            4 -> StrAttribute()
            5 -> TimeAttribute()
            6 -> MenuAttribute()
            else -> DeviceAttribute()
        }
        deviceAttribute.path = productControlBean.path
        deviceAttribute.name = productControlBean.controlName
        if (productControlBean.isReadOnly) deviceAttribute.readOnly = 1 else deviceAttribute.readOnly =
            0
        when (productControlBean.controlType) {
            1 /*列表*/ -> {
                val listAttribute = deviceAttribute as ListAttribute
                listAttribute.type = 6
                // The names are copied into a new ArrayList, so later changes to the attribute's
                // list do not alter the bean's list.
                listAttribute.attrs = ArrayList(productControlBean.controlSelectNames)
                listAttribute.value = productControlBean.controlSelectItem
            }
            2 /*数字*/ -> {
                val numAttribute = deviceAttribute as NumAttribute
                numAttribute.type = 1
                numAttribute.value = productControlBean.controlProgress
                numAttribute.max = productControlBean.controlMaxProgress
                numAttribute.min = productControlBean.controlMinProgress
                numAttribute.step = productControlBean.controlBaseProgress
            }
            0 /*选择*/ -> {
                val checkBoxAttribute = deviceAttribute as CheckBoxAttribute
                checkBoxAttribute.type = 2
                if (productControlBean.isControlOpen) checkBoxAttribute.value =
                    1 else checkBoxAttribute.value = 0
            }
            4 /*输入*/ -> {
                val strAttribute = deviceAttribute as StrAttribute
                strAttribute.type = 3
                strAttribute.strValue = productControlBean.editString
            }
            5 /*时间*/ -> {
                val timeAttribute = deviceAttribute as TimeAttribute
                timeAttribute.type = 4
                // Milliseconds are divided back to seconds with truncation, e.g. 90500 gives 90.
                timeAttribute.value = (productControlBean.timePicker / 1000).toInt()
            }
            6 /*面板*/ -> {
                val menuAttribute = deviceAttribute as MenuAttribute
                menuAttribute.type = 5
            }
        }

        return deviceAttribute
    }
}
