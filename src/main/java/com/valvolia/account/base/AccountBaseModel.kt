/*
 * Empty open base for account models, holding only a private log tag.
 */
package com.valvolia.account.base

open class AccountBaseModel {
    private val TAG = "AccountBaseModel"
}
