/*
 * Declares a single callback with no arguments that an implementer must provide.
 */
package com.valvolia.cfdevice.listener

interface GLinkTimeCodeModelListener {
    fun onBack()
}
