/*
 * Empty BaseModel subclass that adds no state or behaviour of its own.
 */
package com.valvolia.cfplayer.model

import com.valvolia.zbase.arch.BaseModel

class AudioPlayModel : BaseModel()
