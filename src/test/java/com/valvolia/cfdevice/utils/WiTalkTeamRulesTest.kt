package com.valvolia.cfdevice.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** The rule the WiTalk screens read the online headsets by. */
class WiTalkTeamRulesTest {

    @Test
    fun networkStatusByteSplitsIntoOnePerHeadsetLowBitFirst() {
        // The status arrives as a signed byte; 0xA5 must not pick up sign bits.
        val bits = listOf(1, 0, 1, 0, 0, 1, 0, 1)
        // 0xA5 as a byte is -91 after toInt(). Its bits 10100101, read low bit first, give
        // 1,0,1,0,0,1,0,1.
        assertEquals(bits, WiTalk19Utils.gainPPIntArray(0xA5.toByte().toInt()))
        assertEquals(bits, WiTalk24Utils.gainPPIntArray(0xA5.toByte().toInt()))
        // Zero still yields eight entries, all 0.
        assertEquals(List(8) { 0 }, WiTalk24Utils.gainPPIntArray(0))
    }
}
