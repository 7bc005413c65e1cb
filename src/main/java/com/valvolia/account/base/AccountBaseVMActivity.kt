/*
 * Abstract account base that adds nothing to BaseVMActivity beyond a tag.
 */
package com.valvolia.account.base

import com.valvolia.zbase.arch.BaseVMActivity

abstract class AccountBaseVMActivity: BaseVMActivity() {
    private val TAG = "AccountBaseVMActivity"

}
