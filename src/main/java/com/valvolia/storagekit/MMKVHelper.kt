/*
 * Wraps one shared multi-process MMKV store with typed encode/decode calls and Gson-based JSON
 * storage for arbitrary objects. The mmkv field is opened with the default ID when the object
 * first loads. initMMKV later replaces both mmapID and mmkv, so calls made after it go to the
 * store it opened. Each decoder takes the value to return when the key is absent. The JSON helpers
 * serialize through encode into a string entry and read it back through decodeString and a reified
 * TypeToken.
 */
package com.valvolia.storagekit

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object MMKVHelper {

    var mmapID: String = "BoYaInterProcessKV"

    /**
     * Opened from mmapID only once, at object load; changing mmapID afterwards does not reopen it
     * unless mmkv is also reassigned.
     */
    var mmkv = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    val gson = Gson()

    //Int类型专用
    fun encodeInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    //Int类型专用
    fun decodeInt(key: String, value: Int = 0): Int {
        return mmkv.decodeInt(key, value)
    }

    //Double类型专用
    fun encodeDouble(key: String, value: Double): Boolean {
        return mmkv.encode(key, value)
    }

    //Double类型专用
    fun decodeDouble(key: String, value: Double = 0.0): Double {
        return mmkv.decodeDouble(key, value)
    }

    //Float类型专用
    fun encodeFloat(key: String, value: Float): Boolean {
        return mmkv.encode(key, value)
    }

    //Float类型专用
    fun decodeFloat(key: String, value: Float = 0f): Float {
        return mmkv.decodeFloat(key, value)
    }

    //String类型专用
    fun encodeString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    //String类型专用
    fun decodeString(key: String, value: String = ""): String {
        // Returns the supplied default if MMKV hands back null.
        return mmkv.decodeString(key, value) ?: value
    }

    //Bool类型专用
    fun encodeBool(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    //Bool类型专用
    fun decodeBool(key: String, value: Boolean = false): Boolean {
        return mmkv.decodeBool(key, value)
    }

    //Long类型专用
    fun encodeLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    //Long类型专用
    fun decodeLong(key: String, value: Long = 0L): Long {
        return mmkv.decodeLong(key, value)
    }

    /// 解析Parcelable
    fun decodeParcelable(key: String, value: Class<Parcelable>): Parcelable? {
        return mmkv.decodeParcelable(key, value)
    }

    /// 存储Parcelable
    fun encodeParcelable(key: String, value: Parcelable): Boolean {
        return mmkv.encode(key, value)
    }

    fun encodeStringSet(key: String, value: Set<String>): Boolean {
        return mmkv.encode(key, value)
    }

    fun decodeStringSet(key: String, value: Set<String> = emptySet()): Set<String> {
        // The default is applied here instead of being passed to MMKV, so a missing key yields it.
        return mmkv.decodeStringSet(key) ?: value
    }

    //删除数据
    fun String.removeKey() {
        mmkv.removeValueForKey(this)
    }

    fun <T> T.encode(key: String): Boolean {
        val json: String = gson.toJson(this)
        return mmkv.encode(key, json)
    }

    inline fun <reified T> String.decodeJson(): T? {
        // A missing key gives an empty string here, which Gson parses to null, so the method
        // returns null.
        val res: String = decodeString(this)
        var result: T? = null
        try {
            val type = object : TypeToken<T>() {}.type
            result = gson.fromJson(res, type)
        } catch (e: Exception) {
            // Malformed JSON or a type mismatch is only printed, and the method returns null.
            e.printStackTrace()
        }
        return result
    }
}
