/*
 * Declares a suspending start handler on PictureClipActivity with an empty body.
 */
package com.valvolia.cfblinkme.activity

internal suspend fun PictureClipActivity.handleStart() {

}
