/*
 * Reads and writes login and data collection settings kept in MMKV through MMKVHelper. The login
 * flag IsOfficialLogin decides both which key consumerName reads and the value of userType.
 */
package com.valvolia.datacollection.tagconstant

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvolia.storagekit.MMKVHelper

object OtherModelMSG {


    //需持久化
    var identifierList: List<String>
        get() {
            val jsonString = MMKVHelper.decodeString("IdentifierList", "")
            // A missing key decodes to the empty default and yields an empty list without parsing.
            if (jsonString == "") return ArrayList()
            val type = object : TypeToken<List<String>>() {}.type
            // Gson returns null for the JSON literal null, which falls back to an empty list. Each
            // get builds a fresh list.
            return Gson().fromJson<List<String>>(jsonString, type) ?: ArrayList()
        }
        set(identifierList) {
            val jsonString = Gson().toJson(identifierList)
            MMKVHelper.encodeString("IdentifierList", jsonString)
        }

    val consumerName: String?
        get() = if (MMKVHelper.decodeBool("IsOfficialLogin", false)) {

            MMKVHelper.decodeString("ConsumerName")
        } else {
            MMKVHelper.decodeString("VisitorConsumerName")
        }

    val userType: String
        get() {
            // "0" marks an official login and "1" a visitor.
            return if (MMKVHelper.decodeBool("IsOfficialLogin",false)){
                "0"
            }else{
                "1"
            }
        }

    /**
     * Held only in memory, unlike identifierList, so it starts empty in every new process.
     */
    val dataIdentifierList: ArrayList<String> = ArrayList()

    val productImprovementPlan: Boolean
        get() = MMKVHelper.decodeBool("ProductImprovementPlan")

}
