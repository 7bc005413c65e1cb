package com.valvolia.storagedb.bean.accountbean

/**
 * Answer of /cs/toChat and /cs/visitorToChat: what the customer-service chat page needs in its
 * query (chat app id, user id, avatar, consumer and display name).
 */
class CStoChatPostRequestBean {
    /**
     * Every field is null until the answer fills it; check before building the chat query.
     */
    var appid: String? = null
    var userid: String? = null
    var imgurl: String? = null
    var consumername: String? = null
    var name: String? = null
}
