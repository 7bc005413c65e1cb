/*
 * Captures List<ProductPostRequestMSG.ProductKeySetBean?>? as a runtime type so Gson can
 * deserialize JSON into that list.
 */
package com.valvolia.cfblinkme.activity

import com.google.gson.reflect.TypeToken
import com.valvolia.storagedb.bean.productbean.ProductPostRequestMSG

class KeyDefinitionProductKeySetType internal constructor() :
    TypeToken<List<ProductPostRequestMSG.ProductKeySetBean?>?>()
