/*
 * Collects the string keys that screens share for routing targets, Bundle extras and origin
 * markers, as compile-time constants so that both sides refer to one definition. Lookups match the
 * stored string exactly and case-sensitively, so no two constants may share a value, and changing
 * a value breaks any sender or receiver that still uses the old text.
 */
package com.valvolia.appkit

/**
 * 路由类型
 */
object RouteConfig {
    // 主要activity
    const val WEB_PAGE = "webPage"

    // 跳转界面所需Bundle
    const val BUNDLE = "bundle"
    /**
     * Key for a web page's inline content, followed by keys for its address and its video address;
     * reading the wrong one of these from a Bundle returns null instead of failing.
     */
    const val WEB_PAGE_CONTENT = "webPageContent"
    const val WEB_PAGE_URL = "webPageUrl"
    const val WEB_PAGE_VIDEO_URL = "webPageVideoOUrl"
    const val PRODUCT_NAME = "productName"
    const val PRODUCT_BEAN = "productBean"
    const val DEVICE_PLUGGING_LIST = "devicePluggingList"
    const val PRODUCT_LIST = "productList"
    const val PRODUCT_DETAILS = "productDetails"
    const val WEB_PAGE_TO_CHAT = "webPageToChat"
    const val WEB_PAGE_TO_CHAT_URL = "webPageToChatUrl"
    const val WEB_PAGE_USER_AGREEMENT = "webPageUserAgreement" //跳到用户协议和隐私政策
    const val WEB_PAGE_PRIVACY_POLICY = "webPagePrivacyPolicy"
    const val WEB_PAGE_TYPE = "webPageType"

    const val PRODUCT_LIST_TYPE = "productListType"
    const val PRODUCT_LIST_LIBRARY = "productListLibrary" //录音库
    const val PRODUCT_LIST_MYSELF = "productListMyself" //本人录音
    const val PRODUCT_LIST_FEEDBACK = "productListFeedback" //反馈问题列表

    //创建文件路径 来自录音功能
    const val FROM_WHERE = "fromWhere"
    const val FROM_AUDIO_RECORDER = "fromAudioRecorder"
    const val FROM_VIDEO_RECORDER = "fromVideoRecorder"

    //有哪个界面来登录界面的
    const val FROM_OTHER_ACTIVITY_TO_LOGIN = "FROM_OTHER_ACTIVITY_TO_LOGIN"

    //用于 设备连接界面 和 主界面通讯
    const val FROM_BLE_CONNECT_ACTIVITY = "fromBleConnectActivity"

    //来自主菜单栏
    const val FROM_FILE_LIST = "fromFileList"

    const val FROM_APP_MAIN = "fromAppMain"

    //播放位置 传值用

    const val PLAY_POSITION = "playPosition"
    const val IS_PLAY_WIFI_FILE = "isPlayWifiFile"
    const val PRODUCT_MEDIA_LIST = "productMediaList"
    const val PRODUCT_MEDIA_LIST_TYPE = "productMediaListType"
    const val PRODUCT_MEDIA_RECORD_PEN = "productMediaRecordPen"
    const val PRODUCT_MEDIA_MIC = "productMediaMic"
    const val PRODUCT_MEDIA_HEADSET = "productMediaHeadset"
    const val PRODUCT_MEDIA_RECOMMEND = "productMediaRecommend"
    //PDF阅读界面
    const val PRODUCT_PDF_READ = "productPDFRead"
    const val PRODUCT_PDF_READ_PATH = "productPDFReadPath"
    //设备绑定的时候 来自 账户模块
    const val FROM_ACCOUNT_ACTIVITY = "fromAccountActivity"
    //绑定手机号码
    const val BIND_ACC_NUMB = "bindAccNumb"
    /**
     * Like the other *_TYPE keys here, this one sits next to constants that share its prefix; they
     * are plain strings, and the compiler enforces no grouping between them.
     */
    const val BIND_ACC_NUMB_TYPE = "bindAccNumbType"
    const val BIND_ACC_NUMB_TO_BIND = "bindAccNumbToBind"
    const val BIND_ACC_NUMB_TO_CHANGE_PASSWORD = "bindAccNumbToChangePassword"
    //自动选择主题背景的界面跳转到 录音界面
    const val AUTO_CHOOSE_THEME_PICTURE = "auto_choose_theme_picture"
    //自动选择主题，和断开连接时，如果有图片返回fileEntity
    const val FROM_THEME_CHOOSE_ACTIVITY = "fromThemeChooseActivity"
    //用路径来剪辑主题背景
    const val PICTURE_PATH = "picturePath"
    const val PICTURE_CLIP_PATH = "pictureClipPath"
    //闪抱录音界面接收 蓝牙主题类
    const val BLINK_ME_THEME_BEAN = "blinkMeThemeBean"
    //闪抱录音界面刷新tx 0 1 2
    const val BLINK_ME_TX = "BLINK_ME_TX"
    /**
     * BLINK_ME_TX and its _1 and _2 variants store their own upper-case names, unlike the
     * camelCase values around them, so a value cannot be inferred from a naming pattern; always
     * reference the constant.
     */
    const val BLINK_ME_TX_1 = "BLINK_ME_TX_1"
    const val BLINK_ME_TX_2 = "BLINK_ME_TX_2"
}
