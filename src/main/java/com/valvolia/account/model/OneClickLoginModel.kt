/*
 * Declares a model type with no body, adding nothing to AccountBaseModel.
 */
package com.valvolia.account.model

import com.valvolia.account.base.AccountBaseModel

class OneClickLoginModel :AccountBaseModel()
