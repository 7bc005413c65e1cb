/*
 * Table and column names for the app's SQLite storage, grouped into three nested classes: device
 * videos, messages, and media files. Each nested class implements BaseColumns, so it also inherits
 * _ID ("_id") and _COUNT ("_count"). The constants only name SQL identifiers. Any statement built
 * from them refers to whatever text a value holds, so renaming a value renames the identifier in
 * those statements.
 */
package com.valvolia.storagedb.constant;

import android.provider.BaseColumns;

/**
 * Being final, the class cannot be subclassed, and with the private constructor it cannot be
 * instantiated either.
 */
public final class DBConstant {
    // To prevent someone from accidentally instantiating the contract class,
    // make the constructor private.
    private DBConstant() {}

    /* Inner class that defines the table contents */
    public static class DeviceEntry implements BaseColumns {
        /**
         * One table name, followed by its column names.
         */
        public static final String DEVICE_VIDEO_TABLE_NAME = "deviceVideo";

        public static final String COLUMN_NAME_VIDEO_NAME = "videoName";
        public static final String COLUMN_NAME_VIDEO_TITTLE = "videoTittle";
        public static final String COLUMN_NAME_INFO = "info";
        public static final String COLUMN_NAME_URL = "url";
        /**
         * "company" and "appName" also appear in MessageEntry and MediaEntry with identical text.
         * A query that joins two of these tables must prefix them with the table name, or SQLite
         * reports an ambiguous column.
         */
        public static final String COLUMN_NAME_COMPANY = "company";
        public static final String COLUMN_NAME_APPNAME = "appName";
        public static final String COLUMN_NAME_VIDEO_INFO = "videoInfo";
        public static final String COLUMN_NAME_RECORD_DEVICE_TYPE = "deviceType";
        public static final String COLUMN_NAME_RECORD_DEVICE_NAME = "deviceName";
        /**
         * Same text as the MediaEntry datetime columns.
         */
        public static final String COLUMN_NAME_CREATE_DATE_TIME = "createDatetime";
        public static final String COLUMN_NAME_MODIFY_DATE_TIME = "modifyDatetime";
        public static final String COLUMN_NAME_VIDEO_COLLECT = "isCollect";
        public static final String COLUMN_NAME_VIDEO_Duration = "videoDuration";
    }

    /**
     * Two table names share one column list. Nothing here says which columns belong to which
     * table.
     */
    public static class MessageEntry implements BaseColumns {
        public static final String MESSAGE_TABLE_NAME = "message";
        public static final String MESSAGE_RECENT_TABLE_NAME = "messageRecent";

        public static final String COLUMN_NAME_MESSAGE_NAME = "messageName";
        public static final String COLUMN_NAME_MESSAGE_AVATAR = "messageAvatar";
        public static final String COLUMN_NAME_MESSAGE_FILEPATH = "messageFilepath";
        public static final String COLUMN_NAME_MESSAGE_TYPE = "messageType";
        public static final String COLUMN_NAME_MESSAGE_TIME = "messageTime";
        /**
         * Two columns for the recent table name above, each with its own name.
         */
        public static final String COLUMN_NAME_MESSAGE_RECENT_TIME = "messageRecentTime";
        public static final String COLUMN_NAME_MESSAGE_RECENT_INFO = "messageRecentInfo";
        public static final String COLUMN_NAME_MESSAGE_INFO = "messageInfo";
        public static final String COLUMN_NAME_MESSAGE_UNSHOW = "messageUnShow";
        public static final String COLUMN_NAME_MESSAGE_SHOW_TOP = "messageShowTop";
        public static final String COLUMN_NAME_MESSAGE_UNREAD = "messageUnread";
        public static final String COLUMN_NAME_COMPANY = "company";
        public static final String COLUMN_NAME_APPNAME = "appName";
    }

    /**
     * Seven table names (audio, video, photo, plus recycle and wifi versions of audio and video)
     * share one column list. Nothing here splits that list by table.
     */
    public static class MediaEntry implements BaseColumns {
        public static final String AUDIO_TABLE_NAME = "audioFile";
        public static final String AUDIO_RECYCLE_TABLE_NAME = "audioRecycleFile";
        public static final String AUDIO_WIFI_TABLE_NAME = "audioWifiFile";
        public static final String PHOTO_TABLE_NAME = "photoFile";
        public static final String VIDEO_TABLE_NAME = "videoFile";
        public static final String VIDEO_RECYCLE_TABLE_NAME = "videoRecycleFile";
        public static final String VIDEO_WIFI_TABLE_NAME = "videoWifiFile";

        /**
         * SQLite matches identifiers without regard to case, so the lowercase "filename" and
         * "filepath" stand for the same columns as any mixed-case spelling of them.
         */
        public static final String COLUMN_NAME_FILE_NAME = "filename";
        public static final String COLUMN_NAME_FILE_PATH = "filepath";
        public static final String COLUMN_NAME_FILE_TYPE = "filetype";
        public static final String COLUMN_NAME_MEDIA_TYPE = "mediaType";
        public static final String COLUMN_NAME_INFO = "info";
        public static final String COLUMN_NAME_VOICE_TO_TEXT_PATH = "voiceToTextPath";
        public static final String COLUMN_NAME_MARKS_PATH = "marksPath";
        public static final String COLUMN_NAME_FILE_PATH_PARENT = "fileParent";
        public static final String COLUMN_NAME_AUDIO_POS_PATH = "audioPosPath";
        public static final String COLUMN_NAME_COMPANY = "company";
        public static final String COLUMN_NAME_APPNAME = "appName";
        public static final String COLUMN_NAME_RECORD_DEVICE_TYPE = "deviceType";
        public static final String COLUMN_NAME_RECORD_DEVICE_NAME = "deviceName";
        public static final String COLUMN_NAME_RECORD_LOW_CUT = "lowCut";
        public static final String COLUMN_NAME_RECORD_VOICE_ENHANCE = "voiceEnhance";
        public static final String COLUMN_NAME_RECORD_DINOISE_GRADE = "dinoiseGrade";
        public static final String COLUMN_NAME_RESOLUTION = "resolution";
        public static final String COLUMN_NAME_FRAME_RATIO = "frameRatio";
        public static final String COLUMN_NAME_VIDEO_FPS = "videoFps";
        public static final String COLUMN_NAME_VIDEO_BITRATE = "videoBitrate";
        public static final String COLUMN_NAME_CREATE_DATE_TIME = "createDatetime";
        public static final String COLUMN_NAME_MODIFY_DATE_TIME = "modifyDatetime";
        /**
         * Columns for the recycle tables, which are paired with the recycle table names above.
         */
        public static final String COLUMN_NAME_RECYCLE_TIME = "recycleTime";
        public static final String COLUMN_NAME_RELEASE_DAY = "releaseDay";
        public static final String COLUMN_NAME_IS_VOICE_TO_TEXT = "isVoiceToText";
        /**
         * Has the same "is" prefix as "isVoiceToText" and the DeviceEntry "isCollect" column.
         */
        public static final String COLUMN_NAME_IS_WIFI = "isWifi";
        public static final String COLUMN_NAME_FILE_SIZE = "fileSize";
        public static final String COLUMN_NAME_BITSIZE = "bitSize";
        public static final String COLUMN_NAME_SAMPLINGRATE = "samplingRate";
        public static final String COLUMN_NAME_CHANNEL = "channel";
        public static final String COLUMN_NAME_CHANNEL_NUMB = "channelNumb";
        public static final String COLUMN_NAME_BITRATE = "bitrate";
        /**
         * Carries a column name separate from "fileSize" and "bitrate".
         */
        public static final String COLUMN_NAME_FILE_Duration = "fileDuration";
    }
}
