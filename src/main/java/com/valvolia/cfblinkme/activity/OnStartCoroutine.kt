/*
 * Declares a suspending onStart whose body is empty.
 */
package com.valvolia.cfblinkme.activity

suspend fun onStart() {
}
