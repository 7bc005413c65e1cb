/*
 * Exposes app-wide switches. Most of them are persisted through MMKVHelper under fixed string
 * keys, while isSystemSettingModule and isRequestBleConnectPermission are kept only in memory.
 * Persisted values are read from storage on each property access, so there is no cached copy to go
 * stale, and each falls back to its own default when nothing is stored. The trailing function and
 * property forms forward to the same storage, using JvmName where their JVM accessor names would
 * collide.
 */
package com.valvolia.storagedb.config

import com.valvolia.storagekit.MMKVHelper

object SystemSetting {

    /**
     * Kept in memory only: it starts as true each time the process starts and is never written to
     * storage.
     */
    var isSystemSettingModule: Boolean = true

    var isRequestBleConnectPermission: Boolean = false

    //是否使用流量
    private const val USE_DATA_FLOW = "UseDataFlow"
    /**
     * Read from storage on every access and defaults to false, so data use stays off until it is
     * set to true.
     */
    var useDataFlow: Boolean
        get() = MMKVHelper.decodeBool(
            USE_DATA_FLOW,
            false
        )
        set(useDataFlow) {
            MMKVHelper.encodeBool(USE_DATA_FLOW, useDataFlow)
        }

    //是否自动升级固件
    private const val AUTO_UPLOAD_FIRMWARE = "AutoUploadFirmware"
    var autoUploadFirmware: Boolean
        get() = MMKVHelper.decodeBool(AUTO_UPLOAD_FIRMWARE, false)
        set(autoUploadFirmware) {
            MMKVHelper.encodeBool(AUTO_UPLOAD_FIRMWARE, autoUploadFirmware)
        }

    //是否开启音转文
    private const val VOICE_TO_TEXT = "VoiceToText"
    var voiceToText: Boolean
        get() = MMKVHelper.decodeBool(VOICE_TO_TEXT, false)
        set(voiceToText) {
            MMKVHelper.encodeBool(VOICE_TO_TEXT, voiceToText)
        }

    private const val AGREE_PRIVACY_POLICY = "AgreePrivacyPolicy"
    fun setAgreePrivacyPolicy(agreePrivacyPolicy: Boolean) {
        MMKVHelper.encodeBool(
            AGREE_PRIVACY_POLICY,
            agreePrivacyPolicy
        )
    }

    // 始终返回false,不读取已保存的值
    val agreePrivacyPolicy: Boolean
        get() {
            return false
        }

    private const val IS_FIRST_OPEN_UM_COLLECT = "IsFirstOpenUMCollect"
    fun setIsFirstOpenUMCollect(isFirstOpenUMCollect: Boolean) {
        MMKVHelper.encodeBool(
            IS_FIRST_OPEN_UM_COLLECT,
            isFirstOpenUMCollect
        )
    }

    /**
     * Unlike most flags here, this one defaults to true, so it reports a first open until false is
     * stored.
     */
    fun getIsFirstOpenUMCollect(): Boolean {
        return MMKVHelper.decodeBool(
            IS_FIRST_OPEN_UM_COLLECT,
            true
        )
    }

    var productImprovementPlan: Boolean
        get() = MMKVHelper.decodeBool(
            "ProductImprovementPlan",
            false
        )
        set(productImprovementPlan) {
            MMKVHelper.encodeBool(
                "ProductImprovementPlan",
                productImprovementPlan
            )
        }

    /**
     * Returns an empty string when nothing has been stored under the Language key.
     */
    var language: String
        get() = MMKVHelper.decodeString("Language", "")
        set(language) {
            MMKVHelper.encodeString("Language", language)
        }

    /**
     * Also reachable as the BLERequestPermission property below, which forwards to this pair of
     * functions.
     */
    fun setBLERequestPermission(isFirstRequestPermission: Boolean) {
        MMKVHelper.encodeBool(
            "isFirstRequestPermissionBLE",
            isFirstRequestPermission
        )
    }

    fun getBLERequestPermission(): Boolean {
        return MMKVHelper.decodeBool(
            "isFirstRequestPermissionBLE",
            false
        )
    }

    var personalizedPush: Boolean
        get() = MMKVHelper.decodeBool(
            "personalizedPush",
            false
        )
        set(personalizedPush) {
            MMKVHelper.encodeBool(
                "personalizedPush",
                personalizedPush
            )
        }

    // Getter and setter forms some callers use
    @JvmName("isSystemSettingModuleForm") fun isSystemSettingModule(): Boolean = isSystemSettingModule
    /**
     * getLanguage and setLanguage would compile to the same JVM names as the accessors of the
     * language property, so JvmName renames them; the same holds for each Form function here.
     */
    @JvmName("getLanguageForm") fun getLanguage(): String = language
    @JvmName("setLanguageForm") fun setLanguage(value: String) { language = value }
    @JvmName("getVoiceToTextForm") fun getVoiceToText(): Boolean = voiceToText
    @JvmName("getProductImprovementPlanForm") fun getProductImprovementPlan(): Boolean = productImprovementPlan
    @JvmName("setProductImprovementPlanForm") fun setProductImprovementPlan(value: Boolean) { productImprovementPlan = value }
    @JvmName("getPersonalizedPushForm") fun getPersonalizedPush(): Boolean = personalizedPush
    @JvmName("setPersonalizedPushForm") fun setPersonalizedPush(value: Boolean) { personalizedPush = value }

    // Property forms some callers use
    var BLERequestPermission: Boolean
        /**
         * The functions getBLERequestPermission and setBLERequestPermission already hold these JVM
         * names, so the property accessors take Form names instead.
         */
        @JvmName("getBLERequestPermissionForm") get() = getBLERequestPermission()
        @JvmName("setBLERequestPermissionForm") set(value) = setBLERequestPermission(value)
    /**
     * No JvmName is needed here: a property whose name starts with is compiles to
     * isFirstOpenUMCollect and setFirstOpenUMCollect, which differ from the
     * getIsFirstOpenUMCollect and setIsFirstOpenUMCollect functions.
     */
    var isFirstOpenUMCollect: Boolean
        get() = getIsFirstOpenUMCollect()
        set(value) = setIsFirstOpenUMCollect(value)
    var requestBleConnectPermission: Boolean
        get() = isRequestBleConnectPermission
        /**
         * Renamed because the setter of isRequestBleConnectPermission already compiles to
         * setRequestBleConnectPermission.
         */
        @JvmName("setRequestBleConnectPermissionForm") set(value) { isRequestBleConnectPermission = value }
    var systemSettingModule: Boolean
        get() = isSystemSettingModule
        @JvmName("setSystemSettingModuleForm") set(value) { isSystemSettingModule = value }
}
