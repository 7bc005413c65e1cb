/*
 * Holds the path strings that identify each screen as public String constants, so callers can name
 * a screen by constant instead of by literal. Each value starts with a slash and has at least two
 * segments. The first segment groups screens by area, such as app, account, systemsetting,
 * cfdevice, cfblinkme or audioeditor, and the last segment usually names the screen. The class has
 * no state and no methods.
 */
package com.valvolia.appkit;

/**
 * Every field is a static final String set from a literal, so Java copies each value into the code
 * that uses it at compile time. A changed path therefore reaches a caller only after that caller
 * is recompiled.
 */
public class RouteMap {

    /**
     * Constant names follow a Screen_Activity pattern but do not always match their values, so
     * read the string itself. For example, PDFRead_Activity maps to /app/activity/PDFReadActivity,
     * and the underscore is gone.
     */
    public static final String PDFRead_Activity = "/app/activity/PDFReadActivity";
    public static final String Login_Activity = "/account/loginandregister/LoginActivity";
    public static final String Register_Activity = "/account/loginandregister/RegisterActivity";
    /**
     * AccMain and AppMain name no screen class; their values, /account/main and /app/main, end in
     * a plain main segment.
     */
    public static final String AccMain = "/account/main";
    public static final String AppMain = "/app/main";
    public static final String Account_Activity = "/account/AccountActivity";
    /**
     * Some areas, such as wifishare and btwoadd, put the screen directly under the area segment,
     * giving two segments. Others, such as app and systemsetting, add an activity segment in
     * between.
     */
    public static final String WifiShare_Activity = "/wifishare/WifiShareActivity";
    public static final String MineCollect_Activity = "/app/activity/MineCollectActivity";
    public static final String WebPage_Activity = "/app/activity/WebPageActivity";
    public static final String ProductMedia_Activity = "/app/activity/ProductMediaActivity";
    public static final String ToChat_Activity = "/app/activity/ToChatActivity";
    public static final String DeviceDetails_Activity = "/app/activity/DeviceDetailsActivity";
    public static final String SystemSetting_Activity = "/systemsetting/SystemSettingActivity";
    public static final String FlashPage_Activity = "/app/activity/FlashPageActivity";
    /**
     * The witalk24 and witalk19 groups mirror each other. Each has Details, EarPhone,
     * AliasNameUpdate and DeviceUpgrade screens, and they differ only in the 24 or 19 in the
     * segment and class name.
     */
    public static final String WiTalkDetail_24_Activity = "/cfdevice/witalk24/WiTalk24DetailsActivity";
    public static final String WiTalkEarPhone_24_Activity = "/cfdevice/witalk24/WiTalk24EarPhoneActivity";
    public static final String WiTalkAliasNameUpdate_24_Activity = "/cfdevice/witalk24/WiTalk24AliasNameUpdateActivity";
    public static final String WiTalkDeviceUpgrade_24_Activity = "/cfdevice/witalk24/WiTalk24DeviceUpgradeActivity";
    public static final String GLinkDetail_Activity = "/cfdevice/glink/GLinkDetailActivity";
    public static final String GLinkMoreSetting_Activity = "/cfdevice/glink/GLinkMoreSettingActivity";
    public static final String BLEDeviceConnect_Activity = "/cfdevice/connect/BLEDeviceConnectActivity";
    public static final String BTwoAddDetails_Activity = "/btwoadd/BTwoAddDetailsActivity";
    public static final String MineDevice_Activity = "/app/activity/MineDeviceActivity";
    public static final String ProductList_Activity = "/app/activity/ProductListActivity";
    public static final String PrivacySetting_Activity = "/systemsetting/activity/PrivacySettingActivity";
    public static final String PermissionSetting_Activity = "/systemsetting/activity/PermissionSettingActivity";
    public static final String AboutMitedex_Activity = "/systemsetting/activity/AboutMitedexActivity";
    public static final String ClearCacheSetting_Activity = "/systemsetting/activity/ClearCacheSettingActivity";
    public static final String WebPagePrivacy_Activity = "/systemsetting/activity/WebPagePrivacyActivity";
    public static final String DeviceControl_Activity = "/cfdevice/devicebind/DeviceControlActivity";
    public static final String WiTalkDetail_19_Activity = "/cfdevice/witalk19/WiTalk19DetailsActivity";
    public static final String WiTalkEarPhone_19_Activity = "/cfdevice/witalk19/WiTalk19EarPhoneActivity";
    public static final String BTwoAddManager_Activity = "/btwoadd/BTwoAddManagerActivity";
    public static final String BindAccountNumber_Activity = "/account/loginandregister/BindAccountNumberActivity";
    public static final String ChooseLocation_Activity = "/account/loginandregister/ChooseLocationActivity";
    public static final String GLinkManager_Activity = "/cfdevice/glink/GLinkManagerActivity";
    public static final String GLinkTimeCodeModel_Activity = "/cfdevice/glink/GLinkTimeCodeModelActivity";
    public static final String AudioPlay_Activity="/cfplayer/audioplayer/AudioPlayActivity";
    public static final String VideoPlay_Activity="/cfplayer/videoplayer/VideoPlayActivity";
    public static final String Tutorial_Activity="/cfplayer/tutorial/TutorialActivity";
    public static final String WiTalkAliasNameUpdate_19_Activity="/cfdevice/witalk19/WiTalk19AliasNameUpdateActivity";
    public static final String WiTalkDeviceUpgrade_19_Activity="/cfdevice/witalk19/WiTalk19DeviceUpgradeActivity";
    /**
     * This value ends in OneClickLogin with no Activity suffix, even though the constant name has
     * one. ChangePassword_Activity, CreateAccount_Activity and ResetPassword_Activity below follow
     * the same pattern.
     */
    public static final String OneClickLogin_Activity ="/account/loginandregister/OneClickLogin";
    public static final String  VideoRecorderMain = "/videorecorder/MainVideoActivity";
    public static final String  AudioRecorderMain = "/audiorecorder/MainAudioActivity";
    public static final String  DeviceBind_Activity = "/cfdevice/devicebind/DeviceBindActivity";
    public static final String  DeviceControlSetting_Activity = "/cfdevice/devicebind/DeviceControlSettingActivity";
    public static final String  ChooseAudioFile_Activity = "/audioeditor/edit/ChooseAudioFileActivity";
    public static final String  DeviceControlSecond_Activity = "/cfdevice/devicebind/DeviceControlSecondActivity";
    public static final String  DeviceControlSecondTest_Activity = "/cfdevice/devicebind/DeviceControlSecondTestActivity";
    public static final String DeviceScanCode_Activity = "/cfdevice/devicebind/DeviceScanCodeActivity";
    public static final String FileList_Activity="/filelist/FileListActivity";
    public static final String RecycleFileList_Activity="/filelist/RecycleFileListActivity";
    public static final String BlinkMeManager_Activity="/cfblinkme/BlinkMeManagerActivity";
    public static final String BlinkMeDetails_Activity = "/cfblinkme/activity/BlinkMeDetailsActivity";
    public static final String VideoRecorderMainBoya="/videorecorder/MainVideoBoyaActivity";
    public static final String ChangePassword_Activity= "/account/loginandregister/ChangePassword";
    public static final String CancellationAccount_Activity= "/account/loginandregister/CancellationAccountActivity";
    public static final String CreateAccount_Activity= "/account/loginandregister/CreateAccount";
    public static final String ResetPassword_Activity= "/account/loginandregister/ResetPassword";
    public static final String ThemeChoose_Activity= "/cfblinkme/activity/ThemeChooseActivity";
    /**
     * Java string comparison is case-sensitive, so any equals check sees the value's RxUc
     * spelling, not the RXUC of the constant name. The next constant has the same difference.
     */
    public static final String BlinkMeRXUCManager_Activity = "/cfblinkme/BlinkMeRxUcManagerActivity";
    public static final String BlinkMeRXUCModelSelectManager_Activity = "/cfblinkme/BlinkMeRxUcModelSelectManagerActivity";
    public static final String KeyDefinition_Activity = "/cfblinkme/activity/KeyDefinitionActivity";
    public static final String LanguageSetting_Activity = "/systemsetting/activity/LanguageSettingActivity";
    public static final String UserPost_Activity = "/systemsetting/activity/UserPostActivity";
    public static final String UserPostList_Activity = "/systemsetting/activity/UserPostListActivity";
    /**
     * The six audio editor screens from here to TrimAudioEditor all live under /audioeditor/edit/,
     * the same prefix as ChooseAudioFile_Activity declared earlier.
     */
    public static final String BalanceAudioEditor_Activity = "/audioeditor/edit/BalanceAudioEditorActivity";
    public static final String FadeAudioEditor_Activity = "/audioeditor/edit/FadeAudioEditorActivity";
    public static final String MergeAudioEditor_Activity = "/audioeditor/edit/MergeAudioEditorActivity";
    public static final String SilenceRemoveEditor_Activity = "/audioeditor/edit/SilenceRemoveEditorActivity";
    public static final String SplitAudioEditor_Activity = "/audioeditor/edit/SplitAudioEditorActivity";
    public static final String TrimAudioEditor_Activity = "/audioeditor/edit/TrimAudioEditorActivity";
    /**
     * ThemeList, PictureClip, PictureSlideClip and ThemePicSlide join ThemeChoose and
     * KeyDefinition under /cfblinkme/activity/. The BlinkMe manager screens sit one level higher,
     * directly under /cfblinkme/.
     */
    public static final String ThemeList_Activity = "/cfblinkme/activity/ThemeListActivity";
    public static final String PictureClip_Activity = "/cfblinkme/activity/PictureClipActivity";
    public static final String PictureSlideClip_Activity = "/cfblinkme/activity/PictureSlideClipActivity";
    public static final String ThemePicSlide_Activity = "/cfblinkme/activity/ThemePicSlideActivity";
    /**
     * ChangePhoneEmail_Activity joins the other account screens under /account/loginandregister/.
     * That brings the prefix to ten entries, the most of any prefix in this class.
     */
    public static final String ChangePhoneEmail_Activity = "/account/loginandregister/ChangePhoneEmailActivity";
}
