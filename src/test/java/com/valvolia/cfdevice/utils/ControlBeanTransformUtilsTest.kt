/*
 * Checks how `ControlBeanTransformUtils` turns one server function into a control-row bean. Each
 * test builds a function with the `function` helper, passes it through
 * `getMitedexProductControlBean` and asserts on the control type, the slider bounds, the time
 * value in its two units and the read-only flag.
 */
package com.valvolia.cfdevice.utils

import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server's function list becomes the control rows of the device control page. */
@RunWith(RobolectricTestRunner::class)
class ControlBeanTransformUtilsTest {

    /**
     * Only the type, the JSON range and the read-only flag vary; the name is always "Gain", and
     * `readOnly` defaults to "0".
     */
    private fun function(type: String, range: String?, readOnly: String = "0") =
        ProductPostRequestMSG.MitedexProductFunctionSeriesRes().apply {
            attributeName = "Gain"
            attributeType = type
            attributeRange = range
            this.readOnly = readOnly
        }

    @Test
    fun numberRangeBecomesASliderWithItsBoundsAndValue() {
        val bean = ControlBeanTransformUtils.getMitedexProductControlBean(
            function("1", """{"min":"0","max":" 30 ","step":"1","value":"15"}"""))
        assertEquals(2, bean.controlType)
        assertEquals(30, bean.controlMaxProgress)
        assertEquals(15, bean.controlProgress)
        assertEquals("Gain", bean.controlNameStr)
    }

    @Test
    fun typesMapToTheirControlsAndOnlyOneIsReadOnly() {
        // Type "2" becomes control 0, "3" control 4, "4" control 5, "6" control 1 and "7" control
        // 3.
        assertEquals(0, ControlBeanTransformUtils.getMitedexProductControlBean(function("2", """{"0":"Off","1":"On"}""")).controlType)
        assertEquals(4, ControlBeanTransformUtils.getMitedexProductControlBean(function("3", null)).controlType)
        val time = ControlBeanTransformUtils.getMitedexProductControlBean(function("4", """{"value":"90"}"""))
        assertEquals(5, time.controlType)
        // seconds from the server, milliseconds in the bean, seconds again towards the device
        assertEquals(90000L, time.timePicker)
        assertEquals("90", time.productControlBeanValue)
        assertEquals(1, ControlBeanTransformUtils.getMitedexProductControlBean(function("6", null)).controlType)
        assertEquals(3, ControlBeanTransformUtils.getMitedexProductControlBean(function("7", null)).controlType)
        // Only "1" marks a row read-only: "true" leaves it editable.
        assertTrue(ControlBeanTransformUtils.getMitedexProductControlBean(function("1", null, readOnly = "1")).isReadOnly)
        assertEquals(false, ControlBeanTransformUtils.getMitedexProductControlBean(function("1", null, readOnly = "true")).isReadOnly)
    }

    @Test
    fun aDateAndTimeFromTheDeviceKeepsItsSecond() {
        val time = ControlBeanTransformUtils.getMitedexProductControlBean(function("4", """{"value":"90"}"""))
        // the device answers a date and time in seconds
        time.productControlBeanValue = "1706702407"
        // Setting the value in seconds updates the picker in milliseconds, here 1706702407 × 1000,
        // while the string keeps the seconds as given.
        assertEquals(1706702407000L, time.timePicker)
        assertEquals("1706702407", time.productControlBeanValue)
    }
}
