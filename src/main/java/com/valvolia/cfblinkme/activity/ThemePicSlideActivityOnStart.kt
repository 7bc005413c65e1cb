/*
 * An onStart extension on the activity, whose body does nothing.
 */
package com.valvolia.cfblinkme.activity

fun ThemePicSlideActivity.onStart() {
}
