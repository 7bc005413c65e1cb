/*
 * Assigns a fixed integer id to each name the binding layer uses for a layout variable or
 * observable property, so binding code can refer to a property by number instead of by string. The
 * constants run from 0 to 112 with no gaps, in case-sensitive alphabetical order of their names,
 * and 0 is reserved for _all. The class holds only constants, and nothing in it is created or
 * changed at run time.
 */
package com.valvolia.filelist;

/**
 * Every value is a compile-time constant, so Java inlines it into each class that reads it. A
 * class compiled against one set of values keeps those numbers even if this table changes, so its
 * callers must be rebuilt together with it.
 */
public class BR {
  /**
   * By the data binding library's convention, id 0 does not name a single property. It is the id
   * used when every bound value is to be treated as changed.
   */
  public static final int _all = 0;

  public static final int aboutMitedexListener = 1;

  public static final int aboutSmartModel = 2;

  public static final int accountEvents = 3;

  public static final int accountVM = 4;

  public static final int addUserPostClick = 5;

  public static final int audioBalanceClick = 6;

  public static final int audioDetailsClick = 7;

  public static final int audioEvent = 8;

  public static final int audioFadeClick = 9;

  public static final int audioMargeClick = 10;

  public static final int audioModel = 11;

  public static final int audioPlayClick = 12;

  public static final int audioSilenceClick = 13;

  public static final int audioSplitClick = 14;

  public static final int audioTrimClick = 15;

  public static final int bean = 16;

  public static final int bindAccNumbVM = 17;

  public static final int bindAccountClick = 18;

  public static final int bleDeviceConnectEvent = 19;

  public static final int bleDeviceConnectVM = 20;

  public static final int blinkMeClick = 21;

  public static final int blinkMeDetailsClick = 22;

  public static final int blinkMeDetailsVM = 23;

  public static final int blinkMeRxUcClick = 24;

  public static final int blinkMeRxUcModelSelectClick = 25;

  public static final int blinkMeRxUcVM = 26;

  public static final int blinkMeVM = 27;

  public static final int cancelAccountClick = 28;

  public static final int cancelAccountVM = 29;

  public static final int changeAccNumbClick = 30;

  public static final int changePasswordClick = 31;

  public static final int changePhoneEmailVM = 32;

  public static final int chooseAudioFileClick = 33;

  public static final int clearCacheClickListener = 34;

  public static final int clearCacheVM = 35;

  public static final int createAccountEvents = 36;

  public static final int createAccountVM = 37;

  public static final int deviceBindClick = 38;

  public static final int deviceBindVM = 39;

  public static final int deviceChooseDialogListener = 40;

  public static final int deviceChooseListener = 41;

  public static final int deviceControlListener = 42;

  public static final int deviceControlVM = 43;

  public static final int deviceDetailsClick = 44;

  public static final int deviceDetailsVM = 45;

  public static final int editVM = 46;

  /**
   * event is 47 here, but InnerBrLookup in DataBinderMapperImpl maps 3 to "event". The two tables
   * number names independently, so an id taken from this class cannot be looked up there by value.
   */
  public static final int event = 47;

  public static final int feedBackBean = 48;

  public static final int feedBackIMGHolderListener = 49;

  public static final int gLinkDetailListener = 50;

  public static final int gLinkDetailViewModel = 51;

  public static final int gLinkManagerListener = 52;

  public static final int gLinkManagerVM = 53;

  public static final int gLinkSettingListener = 54;

  public static final int gLinkSettingVM = 55;

  public static final int gLinkTimeCodeModelListener = 56;

  public static final int gLinkTimeCodeModelViewModel = 57;

  public static final int homeClick = 58;

  public static final int homeMediaBean = 59;

  public static final int homeProductMediasHolderListener = 60;

  public static final int homeVM = 61;

  public static final int keyDefinitionClick = 62;

  public static final int keyDefinitionVM = 63;

  public static final int languageSettingClick = 64;

  public static final int listClick = 65;

  public static final int listModel = 66;

  public static final int listRecycleClick = 67;

  public static final int listRecycleModel = 68;

  public static final int loginEvents = 69;

  public static final int loginViewModel = 70;

  public static final int mainAppClick = 71;

  public static final int mainAppVM = 72;

  public static final int mainVideoClick = 73;

  public static final int mainVideoVM = 74;

  public static final int mediaBean = 75;

  public static final int mediaClick = 76;

  public static final int mediaRecycleBean = 77;

  public static final int mineEvent = 78;

  public static final int mineVM = 79;

  public static final int originType = 80;

  public static final int pagePosition = 81;

  public static final int picSend = 82;

  public static final int playModel = 83;

  public static final int privacySettingClick = 84;

  public static final int productBean = 85;

  public static final int productControlBean = 86;

  public static final int productListClickListener = 87;

  public static final int productMediaClickListener = 88;

  public static final int productMediaVM = 89;

  public static final int prompterClick = 90;

  public static final int registerEvents = 91;

  public static final int registerVM = 92;

  public static final int resetPasswordEvents = 93;

  public static final int resetPasswordVM = 94;

  public static final int rxModelSelectBean = 95;

  public static final int sceneModeBean = 96;

  public static final int screenClick = 97;

  public static final int screenVM = 98;

  public static final int soundSettingClick = 99;

  public static final int soundSettingVM = 100;

  public static final int systemSettingClick = 101;

  public static final int systemSettingVM = 102;

  public static final int themeChooseClick = 103;

  public static final int themeChooseVM = 104;

  public static final int type = 105;

  public static final int userPastClickListener = 106;

  public static final int videoPlayClick = 107;

  /**
   * viewModel (108) and viewmodel (109) differ only in letter case and are distinct constants.
   * Using one where the other is meant refers to a different property.
   */
  public static final int viewModel = 108;

  public static final int viewmodel = 109;

  public static final int webPageClick = 110;

  public static final int webPageVM = 111;

  /**
   * wifiModel is the highest id, 112. Together with _all at 0 that makes 113 ids, so a table
   * indexed by these ids needs room for 113 entries.
   */
  public static final int wifiModel = 112;
}
