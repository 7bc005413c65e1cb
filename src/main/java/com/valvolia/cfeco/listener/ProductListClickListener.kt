/*
 * A single callback for leaving the product list screen.
 */
package com.valvolia.cfeco.listener

interface ProductListClickListener {
    fun onBack()
}
