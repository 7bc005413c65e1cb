package com.valvolia.account.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.valvolia.utilskit.Application

/**
 * Which mainland carrier the SIM belongs to, read off its MCC+MNC.
 */
object OperatorUtils {

    /** 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none of them or no SIM. */
    @JvmStatic
    fun getCellularOperatorType(): Int {
        val tm = Application.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // simOperator is the SIM's MCC+MNC. Any code not listed, including what is returned with
        // no usable SIM, falls through to 0.
        return when (tm.simOperator) {
            "46000", "46002", "46004", "46007", "46008" -> 1
            "46001", "46006", "46009" -> 2
            "46003", "46005", "46011" -> 3
            else -> 0
        }
    }
}
