/*
 * Defines the string keys that name in-app events: login and account changes, device connection
 * and firmware updates, media transfer, settings, and state for several device families. Each key
 * is a const val, so the compiler copies its text into every place that uses it, and changing a
 * value means rebuilding every module that reads it. Every value here is distinct, so a new key
 * needs a value not already used. Most values repeat the constant's name. A few are camel case,
 * and CF_DEVICE_PLUGGING_ALL_OUT's value leaves out ALL. When you trace an event by its text,
 * search for the value, not the name.
 */
package com.valvolia.storagedb.constant

/**
 * description	:本地分装各种事件广播
 */
object EventbusMSG {

    //收到主页跳转过来的登录成功事件
     const val OFFICIAL_LOGIN_SUCCESS ="OFFICIAL_LOGIN_SUCCESS"

    //收到一键登录成功的消息
     const val OFFICIAL_ONE_CLICK_LOGIN_SUCCESS = "OFFICIAL_ONE_CLICK_LOGIN_SUCCESS"

    //收到不是官方登录意图跳转
     const val NO_OFFICIAL_TO_LOGIN_ACTIVITY ="NO_OFFICIAL_TO_LOGIN_ACTIVITY"

    //收到游客登录成功的消息
     const val VISITOR_LOGIN_SUCCESS = "VISITOR_LOGIN_SUCCESS"

    //收到属性变化的消息
     const val DEVICE_HAS_CHANGED = "DEVICE_HAS_CHANGED"

    //更新消费者Mag设备连接消息的更新
     const val DEVICE_PLUGGING_IN = "DEVICE_PLUGGING_IN"

    //更新消费者Mag设备断开消息的更新
     const val DEVICE_PLUGGING_OUT = "DEVICE_PLUGGING_OUT"

    //更新消费者Mag设备固件更新成功的消息的更新
     const val DEVICE_UPDATE_SUCCESS = "DEVICE_UPDATE_SUCCESS"

    //更新消费者Mag设备固件更新超时的消息的更新
     const val DEVICE_UPDATE_TIME_OUT = "DEVICE_UPDATE_TIME_OUT"

    //更新消费者Mag设备需要更新的消息的更新
     const val GET_DEVICE_MAG_NEED_UPDATE = "GET_DEVICE_MAG_NEED_UPDATE"

    //主页log出的消息
     const val CONSUMER_LOG_OUT = "CONSUMER_LOG_OUT"

    //主页发送拍照成功的消息
     const val TAKE_PIC_IS_SUCCESS = "TAKE_PIC_IS_SUCCESS"

    //用户点击上传成功后按钮的消息
     const val AUDIO_TRANSFER_TO_DEVICE_MANAGER_PAGE = "AUDIO_TRANSFER_TO_DEVICE_MANAGER_PAGE"

    //用户点击上传成功后按钮的消息
     const val TRANSFER_TO_DEVICE_MANAGER_PAGE = "TRANSFER_TO_DEVICE_MANAGER_PAGE"

    //用户编辑音频文件保存成功后刷新列表的消息
     const val AUDIO_EDIT_SAVE_REFRESH_LIST = "AUDIO_EDIT_SAVE_REFRESH_LIST"

    //user refresh token failed
     const val REFRESH_TOKEN_FAILED = "REFRESH_TOKEN_FAILED"

    //user 发送图片到设备成功的消息
     const val SEND_PIC_TO_DEVICE_SUCCESS = "SEND_PIC_TO_DEVICE_SUCCESS"

    //user 发送图片到设备失败的消息
     const val SEND_PIC_TO_DEVICE_FAILED = "SEND_PIC_TO_DEVICE_FAILED"

    //user 用户反馈中心发送反馈后刷新的消息
     const val USER_FEEDBACK_SHOULD_REFRESH = "USER_FEEDBACK_SHOULD_REFRESH"

    //在未登录下收到开启蓝牙的レコーダ发来的消息
     const val OPEN_BLUETOOTH_SWITCH = "OPEN_BLUETOOTH_SWITCH"

    //收到查询设备认证信息成功的消息
     const val GOTO_MEDIA_APPLICATION_SUCCESS = "GOTO_MEDIA_APPLICATION_SUCCESS"

    //主页fragment已恢复的消息
     const val HOME_FRAGMENT_HAVE_RESUME = "homeFragmentHaveResume"

    //收到切换账号后返回登录页面的消息
     const val CHANGE_ACCOUNT_NUMBER_BACK = "changeAccountNumberBack"

    //收到选择地区后返回的消息
     const val CHOOSE_LOCATION_BACK = "chooseLocationBack"

    //收到app 检测到有新版本包
     const val APP_NEED_UPGRADE = "APP_NEED_UPGRADE"

    //收到app 切换当前语言
     const val CHANGE_LANGUAGE = "CHANGE_LANGUAGE"

    //收到application 当前网络改变的消息广播
     const val NETWORK_STATE_CHANGE = "NETWORK_STATE_CHANGE"

    //收到application 标注蓝牙权限通过后的消息
     const val REQUEST_BLE_CONNECT_PERMISSION_BACK = "REQUEST_BLE_CONNECT_PERMISSION_BACK"

    //用户从新连接蓝牙的广播
     const val BACK_TO_APP_MAIN = "BACK_TO_APP_MAIN"
     /**
      * Its value differs from BACK_TO_APP_MAIN, so each of the three BACK_TO_APP_MAIN keys needs
      * its own check wherever it is handled.
      */
     const val BACK_TO_APP_MAIN_FROM_AUDIO = "BACK_TO_APP_MAIN_FROM_AUDIO"
     /**
      * The video counterpart of the key above; all three BACK_TO_APP_MAIN values are distinct
      * strings.
      */
     const val BACK_TO_APP_MAIN_FROM_VIDEO = "BACK_TO_APP_MAIN_FROM_VIDEO"

    //用户从新连接设备的广播
     const val CF_DEVICE_PLUGGING_CHANGE = "CF_DEVICE_PLUGGING_CHANGE"

    //用户从点击条形码获取最新的设备信息
     const val CF_DEVICE_SN_EXIST = "CF_DEVICE_SN_EXIST"

    //设备成功获取了想要的属性
     const val CF_DEVICE_GET_SINGLE_ATTR_SUCCESS = "CF_DEVICE_GET_SINGLE_ATTR_SUCCESS"

    //设备成功获取了想要的属性列表
     const val CF_DEVICE_GET_ATTR_LIST_SUCCESS = "CF_DEVICE_GET_ATTR_LIST_SUCCESS"

    //设备所有属性已就绪
     const val CF_DEVICE_ALL_ATTRS_READY = "CF_DEVICE_ALL_ATTRS_READY"

    //设备电量
     const val CF_DEVICE_BATTERY_LEVEL = "cfDeviceBatteryLevel"

    //设备蓝牙连接TX MIC通知第一次进入RX页面自动网络加入的广播
     const val CF_DEVICE_PLUGGING_IN = "CF_DEVICE_PLUGGING_IN"


    //设备蓝牙连接TX MIC通知第一次进入RX页面自动网络加入的广播 用来刷新mediaRx的控制界面
     const val CF_DEVICE_PLUGGING_CHANGE_SEND_TO_MEDIA_RECORD = "CF_DEVICE_PLUGGING_CHANGE_SEND_TO_MEDIA_RECORD"


    //设备蓝牙断开TX MIC断开广播刷新RX页面
     const val CF_DEVICE_PLUGGING_OUT_NOW_CONTROL = "CF_DEVICE_PLUGGING_OUT_NOW_CONTROL"
     /**
      * Sits under the disconnect comment above, but its value differs from both
      * CF_DEVICE_PLUGGING_OUT_NOW_CONTROL and the RX variant below, so the three disconnect keys
      * stay separate events.
      */
     const val CF_DEVICE_PLUGGING_OUT_BTWOADD_CONTROL = "CF_DEVICE_PLUGGING_OUT_BTWOADD_CONTROL"

    //设备蓝牙断开TX MIC断开广播刷新RX页面
     const val CF_DEVICE_PLUGGING_OUT_NOW_RX_CONTROL = "CF_DEVICE_PLUGGING_OUT_NOW_RX_CONTROL"

    //设备发送所有的设备已拔广播
     const val CF_DEVICE_PLUGGING_ALL_OUT = "CF_DEVICE_PLUGGING_OUT"

    //CF1.2 RXTx123钟刷新IP的广播

     const val CF_DEVICE_TX_1_2_REFRESH = "CF_DEVICE_TX_1_2_REFRESH"

    //抖音/TikTok白名单获取成功
     const val DOUYIN_GET_WHITE_lIST_SUCCESS = "DOUYIN_GET_WHITE_lIST_SUCCESS"
     /**
      * Counterpart of the white list key above; the two success keys have separate values, so each
      * list can be handled on its own.
      */
     const val TIKTOK_GET_WHITE_lIST_SUCCESS = "TIKTOK_GET_WHITE_lIST_SUCCESS"

    //消费者消息刷新

     const val CONSUMER_MSG_REFRESH = "CONSUMER_MSG_REFRESH"

    //消费者退出登录

     const val CONSUMER_SIGN_OUT = "CONSUMER_SIGN_OUT"

    //设备监控消息刷新
     const val CF_BLINK_ME_MSG_REFRESH = "CF_BLINK_ME_MSG_REFRESH"


    //GLink设备发生变化
    //接收tx断开连接
     const val DEVICE_GLINK_TX_DEVICE_PLUGGING_OUT = "DEVICE_GLINK_TX_DEVICE_PLUGGING_OUT"
     /**
      * RX counterpart of the TX disconnect key above; both share the DEVICE_GLINK_ prefix with the
      * keys that follow.
      */
     const val DEVICE_GLINK_RX_DEVICE_PLUGGING_OUT = "DEVICE_GLINK_RX_DEVICE_PLUGGING_OUT"
     /**
      * Link key for the TX side, paired with the TX disconnect key.
      */
     const val DEVICE_GLINK_TX_DEVICE_LINK = "DEVICE_GLINK_TX_DEVICE_LINK"
     /**
      * From here to DEVICE_GLINK_NOISE_REDUCE_CHANGE, each key reports a change to one named
      * setting, one key per setting.
      */
     const val DEVICE_GLINK_TIME_CODE_MODEL_CHANGE = "DEVICE_GLINK_TIME_CODE_MODEL_CHANGE"
     const val DEVICE_GLINK_AUTO_GAIN_CHANGE = "DEVICE_GLINK_AUTO_GAIN_CHANGE"

     const val DEVICE_GLINK_NOISE_REDUCE_CHANGE = "DEVICE_GLINK_NOISE_REDUCE_CHANGE"
     /**
      * Its value differs from DEVICE_UPDATE_TIME_OUT, so the two timeouts are separate events.
      */
     const val DEVICE_GLINK_UPDATE_TIME_OUT = "DEVICE_GLINK_UPDATE_TIME_OUT"


    //witalk19.1

    //接收pp断开连接
     const val DEVICE_WITALK_19_FP_DEVICE_PLUGGING_OUT = "DEVICE_WITALK_19_FP_DEVICE_PLUGGING_OUT"
     /**
      * PP side of the disconnect pair; the FP key above is the other side.
      */
     const val DEVICE_WITALK_19_PP_DEVICE_PLUGGING_OUT = "DEVICE_WITALK_19_PP_DEVICE_PLUGGING_OUT"
     /**
      * Link key for the PP side, the counterpart of the PP disconnect key above.
      */
     const val DEVICE_WITALK_19_PP_DEVICE_LINK = "DEVICE_WITALK_19_PP_DEVICE_LINK"

     /**
      * This key and the next share the LINK_TO_DETAIL suffix and differ only in NEWEST versus
      * UPDATE.
      */
     const val DEVICE_WITALK_19_DEVICE_NEWEST_LINK_TO_DETAIL = "DEVICE_WITALK_19_DEVICE_NEWEST_LINK_TO_DETAIL"
     const val DEVICE_WITALK_19_DEVICE_UPDATE_LINK_TO_DETAIL = "DEVICE_WITALK_19_DEVICE_UPDATE_LINK_TO_DETAIL"

     /**
      * Last of the six DEVICE_WITALK_19_ keys; the 24 group below holds the same six suffixes.
      */
     const val DEVICE_WITALK_19_UPDATE_TRANSFER_FUNCTION = "DEVICE_WITALK_19_UPDATE_TRANSFER_FUNCTION"


    //witalk24.0

    //接收pp断开连接
     const val DEVICE_WITALK_24_FP_DEVICE_PLUGGING_OUT = "DEVICE_WITALK_24_FP_DEVICE_PLUGGING_OUT"
     /**
      * Twin of DEVICE_WITALK_19_PP_DEVICE_PLUGGING_OUT with 24 in place of 19; every key in this
      * group has such a twin.
      */
     const val DEVICE_WITALK_24_PP_DEVICE_PLUGGING_OUT = "DEVICE_WITALK_24_PP_DEVICE_PLUGGING_OUT"
     const val DEVICE_WITALK_24_PP_DEVICE_LINK = "DEVICE_WITALK_24_PP_DEVICE_LINK"

     const val DEVICE_WITALK_24_DEVICE_NEWEST_LINK_TO_DETAIL = "DEVICE_WITALK_24_DEVICE_NEWEST_LINK_TO_DETAIL"
     const val DEVICE_WITALK_24_DEVICE_UPDATE_LINK_TO_DETAIL = "DEVICE_WITALK_24_DEVICE_UPDATE_LINK_TO_DETAIL"

     /**
      * Closes the DEVICE_WITALK_24_ group; a key added to only one group leaves the two groups
      * with different suffix sets.
      */
     const val DEVICE_WITALK_24_UPDATE_TRANSFER_FUNCTION = "DEVICE_WITALK_24_UPDATE_TRANSFER_FUNCTION"

}
