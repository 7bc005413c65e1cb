package com.valvolia.zbase.arch

/**
 * Model层基类
 */
open class BaseModel {

}
