/*
 * Declares an empty model that takes all its behaviour from BaseModel.
 */
package com.valvolia.cfeco.model

import com.valvolia.zbase.arch.BaseModel

class HomeModel : BaseModel()
