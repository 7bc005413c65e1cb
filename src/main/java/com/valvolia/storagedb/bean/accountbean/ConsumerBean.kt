package com.valvolia.storagedb.bean.accountbean

/**
 * The signed-in consumer as the server keeps it: read from /api/consumer/getConsumerById and sent
 * back on edit, logout, log-off and collect. AccountSetting stores the last one as JSON.
 */
class ConsumerBean {
    /**
     * Nullable: null before any load, -1 once defConsumerBean has run.
     */
    var id: Long? = null
    var userId: String? = null
    var consumerName: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var sex: String? = null
    var birthday: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var location: String? = null
    var appName: String? = null
    var appVersion: String? = null
    var systemName: String? = null
    var mobileSystem: String? = null

    // 注销时的账号与验证码
    var phoneOrEmail: String? = null
    var code: String? = null
    var type: String? = null

    /**
     * The consumer of a signed-out app: no id (-1, as AccountSetting.consumerId) and every other
     * field empty.
     */
    fun defConsumerBean(): ConsumerBean {
        // Only id changes; fields already set stay, so call it on a fresh instance for a fully
        // empty consumer.
        id = -1
        return this
    }
}
