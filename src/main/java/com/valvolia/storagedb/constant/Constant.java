/*
 * Shared values for a recording app: broadcast action strings, device and source labels, media and
 * file-extension strings, channel modes, a storage limit, duration limits, save and sort options,
 * and integer option codes for camera, noise, low-cut, voice-enhance, video and audio format
 * settings. The class has only public static final fields and no methods. The String and int
 * fields set from literals are compile-time constants, which Java copies into every class that
 * reads them, so after changing one of them every caller must be recompiled too.
 */
package com.valvolia.storagedb.constant;

public class Constant {

    /**
     * 广播动作，检查设备
     */
    public static final String ACTION_CHECK_DEV = "com.valvolia.cfeco.record.audio.ACTION_CHECK_DEV";
    /**
     * 广播动作，电话空闲时
     */
    public static final String CALL_STATE_IDLE = "com.valvolia.cfeco.record.audio.CALL_STATE_IDLE";
    /**
     * 广播动作，电话摘机（通话中）时
     */
    public static final String CALL_STATE_OFFHOOK = "com.valvolia.cfeco.record.audio.CALL_STATE_OFFHOOK";
    /**
     * 广播动作，来电响铃时
     */
    public static final String CALL_STATE_RINGING = "com.valvolia.cfeco.record.audio.CALL_STATE_RINGING";

    /**
     * Labels are case-sensitive under String.equals, so "Bluetooth" does not match "bluetooth" and
     * "USB_device" does not match "usb_device".
     */
    public static final String RECORD_DEVICE_MOBILE_PHONE = "mobilePhone";
    public static final String RECORD_DEVICE_HEADSET = "headset";
    public static final String RECORD_DEVICE_USB = "USB_device";
    public static final String RECORD_DEVICE_OTHER_DEVICE = "otherDevice";
    public static final String RECORD_DEVICE_BLUETOOTH = "Bluetooth";
    public static final String RECORD_DEVICE_WIFI_TRANSFER = "wifiTransfer";

    public static final String MEDIA_AUDIO        = "audio";
    public static final String MEDIA_Video        = "video";
    public static final String MEDIA_Photo       = "photo";

    /**
     * Most values begin with a dot, but the two AAC variants begin with a hyphen and also end in
     * ".aac". A name such as "a-96k.aac" therefore passes endsWith(FILETYPE_AAC), so check the 96k
     * and 128k values before the plain one to tell them apart.
     */
    public static final String FILETYPE_WAV     = ".wav";
    public static final String FILETYPE_PCM     = ".pcm";
    public static final String FILETYPE_MP3     = ".mp3";
    public static final String FILETYPE_M4A     = ".m4a";
    public static final String FILETYPE_AAC     = ".aac";
    public static final String FILETYPE_AAC_96K = "-96k.aac";
    public static final String FILETYPE_AAC_128K = "-128k.aac";
    public static final String FILETYPE_MP4     = ".mp4";

    /**
     * Each save type is the same text as the FILETYPE field of the same format, so equals between
     * the two sets returns true. There is no save type for PCM, plain AAC or MP4.
     */
    public static final String EDIT_SAVE_FILE_TYPE_WAV     = ".wav";
    public static final String EDIT_SAVE_FILE_TYPE_MP3     = ".mp3";
    public static final String EDIT_SAVE_FILE_TYPE_M4A     = ".m4a";
    public static final String EDIT_SAVE_FILE_TYPE_AAC_96K = "-96k.aac";
    public static final String EDIT_SAVE_FILE_TYPE_AAC_128K = "-128k.aac";

    public static final String RECORD_SOURCE_IN_APP_RECORD     = "source_recordInApp";
    public static final String RECORD_SOURCE_WIFI_TRANSFER     = "source_wifiTransfer";

    public static final String CHANNELMODE_AUTO = "CHANNELMODE_AUTO";
    public static final String CHANNELMODE_MONO_LEFT = "CHANNELMODE_MONO_LEFT";
    public static final String CHANNELMODE_MONO_RIGHT = "CHANNELMODE_MONO_RIGHTc";
    public static final String CHANNELMODE_STEREO = "CHANNELMODE_STEREO";
    public static final String CHANNELMODE_DUAL_MONO = "CHANNELMODE_DUAL_MONO";

    // 存储空间的最低限制，单位B
    public static final long MEMORY_LIMIT2 = 140 * 1024* 1024;  // 140M

    /**
     * Holds a full action string, unlike the other Strings here, which are short labels.
     */
    public static final String TAG_ACTION = "android.intent.action.record.service" ;

    /**
     * These four are boxed Long objects, not compile-time constants, so they are read at run time.
     * Compare them with equals or after unboxing, because == compares references. 24*60*60 is
     * computed as an int (86400) and then multiplied by 1000L as a long, which gives 86,400,000
     * ms.
     */
    public static final Long NEED_NO_SHORT_FILE_DURATION = 0L;   //短录音监测限制时长，单位为毫秒;0为不限制
    public static final Long NEED_NO_LONG_FILE_DURATION = 24*60*60*1000L;   //长录音监测限制时长，单位为毫秒;0为不限制
    /**
     * Both fields point at the objects above, so this one is 0 and ONE_DAY_LONG is 86,400,000.
     * Changing either source value changes its alias as well. The initializers run in source
     * order, so the sources must stay declared first.
     */
    public static final Long NEED_NO_LONG_FILE_DATETIME = NEED_NO_SHORT_FILE_DURATION;   //长录音监测限制创建时间，单位为毫秒;0为不限制
    public static final Long ONE_DAY_LONG = NEED_NO_LONG_FILE_DURATION;   //一天的毫秒数

    /**
     * Three distinct option strings. Callers tell them apart by equals, not by order.
     */
    public static final String EDIT_SAVE_TYPE_COVER_OLD_FILE = "cover_old_file";
    public static final String EDIT_SAVE_TYPE_NEW_FILE = "save_as_new_file";
    public static final String EDIT_SAVE_TYPE_NEW_FILETYPE = "save_as_new_filetype";

    public static final String ORDER_BY_CREATE_DATETIME = "ORDER_BY_CREATE_DATETIME";
    public static final String ORDER_BY_MODIFY_DATETIME = "ORDER_BY_MODIFY_DATETIME";

    /**
     * Grid options 0 to 2. The countdown values that follow are the number of seconds in their
     * names.
     */
    public static final int grid_off = 0;
    public static final int grid_nine = 1;
    public static final int grid_gold = 2;
    public static final int countDown_0s = 0;
    public static final int countDown_3s = 3;
    public static final int countDown_5s = 5;
    public static final int countDown_10s = 10;
    /**
     * Two non-grade values come first, -1 and 0. Grades 1 to 5 then rise by 3 each, from -41 to
     * -29.
     */
    public static final int dinoise_grade_0_1 = -1;
    public static final int dinoise_grade_0 = 0;
    public static final int dinoise_grade_1 = -41;
    public static final int dinoise_grade_2 = -38;
    public static final int dinoise_grade_3 = -35;
    public static final int dinoise_grade_4 = -32;
    public static final int dinoise_grade_5 = -29;
    /**
     * As with the grades, -1 and 0 come first. The other values equal the numbers in their names,
     * and each is double the one before: 75, 150, 300.
     */
    public static final int LowCut_0_1 = -1;
    public static final int LowCut_0 = 0;
    public static final int LowCut_75 = 75;
    public static final int LowCut_150 = 150;
    public static final int LowCut_300 = 300;
    /**
     * Runs from -1 to 3. The positive levels equal their suffixes.
     */
    public static final int voice_enhance_0_1 = -1;
    public static final int voice_enhance_0 = 0;
    public static final int voice_enhance_1 = 1;
    public static final int voice_enhance_2 = 2;
    public static final int voice_enhance_3 = 3;
    public static final int resolution_720p = 720;
    public static final int resolution_1080p = 1080;
    public static final int resolution_4k = 4000;
    /**
     * Ratios are kept as text. "full" has no colon, so code that splits on ":" must handle it
     * separately.
     */
    public static final String Video_FRAME_RATIO_full = "full";
    public static final String Video_FRAME_RATIO_1_1 = "1:1";
    public static final String Video_FRAME_RATIO_4_3 = "4:3";
    public static final String Video_FRAME_RATIO_16_9 = "16:9";
    public static final int Video_FPS_25 = 25;
    public static final int Video_FPS_30 = 30;
    public static final int Video_FPS_50 = 50;
    public static final int Video_FPS_60 = 60;
    /**
     * Bitrate levels are names, not numeric rates, so they cannot be compared by size.
     */
    public static final String Video_BitRate_High = "Video_BitRate_High";
    public static final String Video_BitRate_Mid = "Video_BitRate_Mid";
    public static final String Video_BitRate_Low = "Video_BitRate_Low";
    public static final String voiceToText_on = "voiceToText_on";
    public static final String voiceToText_off = "voiceToText_off";

    /**
     * Values equal the bit depth in the name. The 8-bit field is declared last, so declaration
     * order is not sorted order.
     */
    public static final int bit_format_16 = 16;
    public static final int bit_format_24 = 24;
    public static final int bit_format_32 = 32;
    public static final int bit_format_8 = 8;

    /**
     * Rates in Hz, declared out of numeric order. 88200 is 2 × 44100 and 96000 is 2 × 48000.
     */
    public static final int sample_rate_44100 = 44100;
    public static final int sample_rate_16000 = 16000;
    public static final int sample_rate_48000 = 48000;
    public static final int sample_rate_88200 = 88200;
    public static final int sample_rate_96000 = 96000;
}
