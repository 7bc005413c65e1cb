/*
 * Suspending callable that simply runs the activity's initData when invoked.
 */
package com.valvolia.cfblinkme.activity

internal class KeyDefinitionInitDataAction(private val activity: KeyDefinitionActivity) {
    suspend operator fun invoke() {
        activity.initData()
    }
}
