/*
 * Turns inflated root views into binding objects for 23 layouts in this package, and maps binding
 * variable ids and layout tags back to names and resource ids. A request arrives with a layout
 * resource id. INTERNAL_LAYOUT_ID_LOOKUP turns it into a local number from 1 to 23, and the switch
 * in getDataBinder picks a case from that number. The root view's tag is then checked before the
 * matching binding class is built. getLayoutId runs the other direction, from tag string to
 * resource id, through InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup.
 * collectDependencies supplies sixteen further mappers that the data binding library consults
 * alongside this one, and all tables are static and filled once.
 */
package com.valvolia.cfeco;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfeco.databinding.ActivityDeviceDetailsBindingImpl;
import com.valvolia.cfeco.databinding.ActivityDeviceMineBindingImpl;
import com.valvolia.cfeco.databinding.ActivityMainAppBindingImpl;
import com.valvolia.cfeco.databinding.ActivityMineCollectBindingImpl;
import com.valvolia.cfeco.databinding.ActivityPdfReadBindingImpl;
import com.valvolia.cfeco.databinding.ActivityProductListBindingImpl;
import com.valvolia.cfeco.databinding.ActivityProductMediaBindingImpl;
import com.valvolia.cfeco.databinding.ActivityToChatBindingImpl;
import com.valvolia.cfeco.databinding.ActivityWebPageBindingImpl;
import com.valvolia.cfeco.databinding.DialogUserAuthorizationBindingImpl;
import com.valvolia.cfeco.databinding.FragmentHomeBindingImpl;
import com.valvolia.cfeco.databinding.FragmentMessageBindingImpl;
import com.valvolia.cfeco.databinding.FragmentMineBindingImpl;
import com.valvolia.cfeco.databinding.ItemDeviceBindMineBindingImpl;
import com.valvolia.cfeco.databinding.ItemDeviceBindOthersBindingImpl;
import com.valvolia.cfeco.databinding.ItemDeviceDetailsColorBindingImpl;
import com.valvolia.cfeco.databinding.ItemDeviceDetailsPictureBindingImpl;
import com.valvolia.cfeco.databinding.ItemHomeMediaBindingImpl;
import com.valvolia.cfeco.databinding.ItemHomeProductMediasBindingImpl;
import com.valvolia.cfeco.databinding.ItemHomeRecommendBindingImpl;
import com.valvolia.cfeco.databinding.ItemHomeVideoBindingImpl;
import com.valvolia.cfeco.databinding.ItemProductBindingImpl;
import com.valvolia.cfeco.databinding.ItemUserAuthorizeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers identically from the static tables. Adding a
 * layout means adding a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with its tag
 * check and an InnerLayoutIdLookup entry; if one of these is missed, the forward and reverse
 * lookups disagree.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on this to tell an unknown layout id apart from the first known one. The
   * numbers run from 1 to 23 without gaps and must stay unique, since each selects exactly one
   * switch case.
   */
  private static final int LAYOUT_ACTIVITYDEVICEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYDEVICEMINE = 2;

  private static final int LAYOUT_ACTIVITYMAINAPP = 3;

  private static final int LAYOUT_ACTIVITYMINECOLLECT = 4;

  private static final int LAYOUT_ACTIVITYPDFREAD = 5;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 6;

  private static final int LAYOUT_ACTIVITYPRODUCTMEDIA = 7;

  private static final int LAYOUT_ACTIVITYTOCHAT = 8;

  private static final int LAYOUT_ACTIVITYWEBPAGE = 9;

  private static final int LAYOUT_DIALOGUSERAUTHORIZATION = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_FRAGMENTMESSAGE = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_ITEMDEVICEBINDMINE = 14;

  private static final int LAYOUT_ITEMDEVICEBINDOTHERS = 15;

  private static final int LAYOUT_ITEMDEVICEDETAILSCOLOR = 16;

  private static final int LAYOUT_ITEMDEVICEDETAILSPICTURE = 17;

  private static final int LAYOUT_ITEMHOMEMEDIA = 18;

  private static final int LAYOUT_ITEMHOMEPRODUCTMEDIAS = 19;

  private static final int LAYOUT_ITEMHOMERECOMMEND = 20;

  private static final int LAYOUT_ITEMHOMEVIDEO = 21;

  private static final int LAYOUT_ITEMPRODUCT = 22;

  /**
   * Highest local number; it equals the entry count of 23 used to size both layout tables.
   */
  private static final int LAYOUT_ITEMUSERAUTHORIZE = 23;

  /**
   * Keyed by R.layout resource id and valued by local number, with capacity for the 23 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Resource ids are distinct, so no put overwrites another, and the order of the puts has no
    // effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.activity_device_details, LAYOUT_ACTIVITYDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.activity_device_mine, LAYOUT_ACTIVITYDEVICEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.activity_main_app, LAYOUT_ACTIVITYMAINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.activity_mine_collect, LAYOUT_ACTIVITYMINECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.activity_pdf_read, LAYOUT_ACTIVITYPDFREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.activity_product_media, LAYOUT_ACTIVITYPRODUCTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.activity_to_chat, LAYOUT_ACTIVITYTOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.activity_web_page, LAYOUT_ACTIVITYWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.dialog_user_authorization, LAYOUT_DIALOGUSERAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.item_device_bind_mine, LAYOUT_ITEMDEVICEBINDMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.item_device_bind_others, LAYOUT_ITEMDEVICEBINDOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.item_device_details_color, LAYOUT_ITEMDEVICEDETAILSCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.item_device_details_picture, LAYOUT_ITEMDEVICEDETAILSPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.item_home_media, LAYOUT_ITEMHOMEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.item_home_product_medias, LAYOUT_ITEMHOMEPRODUCTMEDIAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.item_home_recommend, LAYOUT_ITEMHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.item_home_video, LAYOUT_ITEMHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valvolia.cfeco.R.layout.item_user_authorize, LAYOUT_ITEMUSERAUTHORIZE);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of this
   * package's layouts, which tells the caller this mapper has nothing for it. It throws when the
   * layout is known but the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id absent from the table, such as a layout belonging to another package, yields 0 here
    // and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant the view was inflated from. It is checked before any
      // constructor runs, so a view is never wired to a binding class for a different layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any variant, so this is a hard
        // failure rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed, because every value from 1 to 23 the lookup can yield has a
      // case, and each case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEVICEDETAILS: {
          // Each case accepts exactly one tag string: "layout/", the layout name, then "_0". For
          // example, R.layout.activity_device_details maps to 1, and the tag
          // "layout/activity_device_details_0" returns a new ActivityDeviceDetailsBindingImpl; any
          // other tag reaches the throw below.
          if ("layout/activity_device_details_0".equals(tag)) {
            return new ActivityDeviceDetailsBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the requested layout id
          // and the inflated view can be traced.
          throw new IllegalArgumentException("The tag for activity_device_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEMINE: {
          if ("layout/activity_device_mine_0".equals(tag)) {
            return new ActivityDeviceMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINAPP: {
          if ("layout/activity_main_app_0".equals(tag)) {
            return new ActivityMainAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINECOLLECT: {
          if ("layout/activity_mine_collect_0".equals(tag)) {
            return new ActivityMineCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFREAD: {
          if ("layout/activity_pdf_read_0".equals(tag)) {
            return new ActivityPdfReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          if ("layout/activity_product_list_0".equals(tag)) {
            return new ActivityProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTMEDIA: {
          if ("layout/activity_product_media_0".equals(tag)) {
            return new ActivityProductMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOCHAT: {
          if ("layout/activity_to_chat_0".equals(tag)) {
            return new ActivityToChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPAGE: {
          if ("layout/activity_web_page_0".equals(tag)) {
            return new ActivityWebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERAUTHORIZATION: {
          if ("layout/dialog_user_authorization_0".equals(tag)) {
            return new DialogUserAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_authorization is invalid. Received: " + tag);
        }
        // The fragment layouts follow the same single-tag rule as the activity layouts above.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // The item_ cases below differ from the earlier ones only in the tag string and binding
        // class.
        case  LAYOUT_ITEMDEVICEBINDMINE: {
          if ("layout/item_device_bind_mine_0".equals(tag)) {
            return new ItemDeviceBindMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_bind_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEBINDOTHERS: {
          if ("layout/item_device_bind_others_0".equals(tag)) {
            return new ItemDeviceBindOthersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_bind_others is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEDETAILSCOLOR: {
          if ("layout/item_device_details_color_0".equals(tag)) {
            return new ItemDeviceDetailsColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_details_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEDETAILSPICTURE: {
          if ("layout/item_device_details_picture_0".equals(tag)) {
            return new ItemDeviceDetailsPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_details_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMEDIA: {
          if ("layout/item_home_media_0".equals(tag)) {
            return new ItemHomeMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPRODUCTMEDIAS: {
          if ("layout/item_home_product_medias_0".equals(tag)) {
            return new ItemHomeProductMediasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_product_medias is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMEND: {
          if ("layout/item_home_recommend_0".equals(tag)) {
            return new ItemHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVIDEO: {
          if ("layout/item_home_video_0".equals(tag)) {
            return new ItemHomeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        // Last case, for local number 23; a new layout needs its own case added after this one.
        case  LAYOUT_ITEMUSERAUTHORIZE: {
          if ("layout/item_user_authorize_0".equals(tag)) {
            return new ItemUserAuthorizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_authorize is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup yielded 0, since every case inside the switch returns or
    // throws.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. For a known layout it only checks that
   * the first view has a tag, and every path that does not throw returns null, so no binding is
   * built here for any of the 23 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below: a null or empty array returns null at once instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to the R.layout id it came from. For example,
   * "layout/fragment_home_0" gives R.layout.fragment_home, while an unknown tag or null gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also miss here and lead to 0; the early return just skips the
    // lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key becomes 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric id, for example 47 gives "event" and 0 gives
   * "_all". Ids outside 0 to 112 return null, because SparseArray.get yields null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates a fresh list and fresh mapper objects on each call. Exactly sixteen entries are added,
   * matching the initial capacity, so the list never resizes.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The androidx base adapters mapper comes first; the fifteen entries after it are mappers from
    // sibling com.valvolia packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvolia.account.DataBinderMapperImpl());
    result.add(new com.valvolia.audiobase.DataBinderMapperImpl());
    result.add(new com.valvolia.audioeditor.DataBinderMapperImpl());
    result.add(new com.valvolia.audiorecorder.DataBinderMapperImpl());
    result.add(new com.valvolia.cfblinkme.DataBinderMapperImpl());
    result.add(new com.valvolia.cfdevice.DataBinderMapperImpl());
    result.add(new com.valvolia.cfplayer.DataBinderMapperImpl());
    result.add(new com.valvolia.editor.DataBinderMapperImpl());
    result.add(new com.valvolia.filelist.DataBinderMapperImpl());
    result.add(new com.valvolia.storagedb.DataBinderMapperImpl());
    result.add(new com.valvolia.systemsetting.DataBinderMapperImpl());
    result.add(new com.valvolia.uikit.DataBinderMapperImpl());
    result.add(new com.valvolia.videorecorder.DataBinderMapperImpl());
    result.add(new com.valvolia.wifishare.DataBinderMapperImpl());
    result.add(new com.valvolia.zbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder so the 113-entry table is built only when convertBrIdToString first reads it.
   * Java initializes a nested class on first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 113 matches keys 0 to 112, which are dense and ascending.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(113);

    static {
      // Id 0, "_all", is the data binding library's id for a change to every property of an
      // observable.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutMitedexListener");
      sKeys.put(2, "aboutSmartModel");
      sKeys.put(3, "accountEvents");
      sKeys.put(4, "accountVM");
      sKeys.put(5, "addUserPostClick");
      sKeys.put(6, "audioBalanceClick");
      sKeys.put(7, "audioDetailsClick");
      sKeys.put(8, "audioEvent");
      sKeys.put(9, "audioFadeClick");
      sKeys.put(10, "audioMargeClick");
      sKeys.put(11, "audioModel");
      sKeys.put(12, "audioPlayClick");
      sKeys.put(13, "audioSilenceClick");
      sKeys.put(14, "audioSplitClick");
      sKeys.put(15, "audioTrimClick");
      // Names are in ascending character order and ids are assigned consecutively, so "bean" at 16
      // sits after the audio entries and before "bindAccNumbVM" at 17.
      sKeys.put(16, "bean");
      sKeys.put(17, "bindAccNumbVM");
      sKeys.put(18, "bindAccountClick");
      sKeys.put(19, "bleDeviceConnectEvent");
      sKeys.put(20, "bleDeviceConnectVM");
      sKeys.put(21, "blinkMeClick");
      sKeys.put(22, "blinkMeDetailsClick");
      sKeys.put(23, "blinkMeDetailsVM");
      sKeys.put(24, "blinkMeRxUcClick");
      sKeys.put(25, "blinkMeRxUcModelSelectClick");
      sKeys.put(26, "blinkMeRxUcVM");
      sKeys.put(27, "blinkMeVM");
      sKeys.put(28, "cancelAccountClick");
      sKeys.put(29, "cancelAccountVM");
      sKeys.put(30, "changeAccNumbClick");
      sKeys.put(31, "changePasswordClick");
      sKeys.put(32, "changePhoneEmailVM");
      sKeys.put(33, "chooseAudioFileClick");
      sKeys.put(34, "clearCacheClickListener");
      sKeys.put(35, "clearCacheVM");
      sKeys.put(36, "createAccountEvents");
      sKeys.put(37, "createAccountVM");
      sKeys.put(38, "deviceBindClick");
      sKeys.put(39, "deviceBindVM");
      sKeys.put(40, "deviceChooseDialogListener");
      sKeys.put(41, "deviceChooseListener");
      sKeys.put(42, "deviceControlListener");
      sKeys.put(43, "deviceControlVM");
      sKeys.put(44, "deviceDetailsClick");
      sKeys.put(45, "deviceDetailsVM");
      sKeys.put(46, "editVM");
      sKeys.put(47, "event");
      sKeys.put(48, "feedBackBean");
      sKeys.put(49, "feedBackIMGHolderListener");
      sKeys.put(50, "gLinkDetailListener");
      sKeys.put(51, "gLinkDetailViewModel");
      sKeys.put(52, "gLinkManagerListener");
      sKeys.put(53, "gLinkManagerVM");
      sKeys.put(54, "gLinkSettingListener");
      sKeys.put(55, "gLinkSettingVM");
      sKeys.put(56, "gLinkTimeCodeModelListener");
      sKeys.put(57, "gLinkTimeCodeModelViewModel");
      sKeys.put(58, "homeClick");
      sKeys.put(59, "homeMediaBean");
      sKeys.put(60, "homeProductMediasHolderListener");
      sKeys.put(61, "homeVM");
      sKeys.put(62, "keyDefinitionClick");
      sKeys.put(63, "keyDefinitionVM");
      sKeys.put(64, "languageSettingClick");
      sKeys.put(65, "listClick");
      sKeys.put(66, "listModel");
      sKeys.put(67, "listRecycleClick");
      sKeys.put(68, "listRecycleModel");
      sKeys.put(69, "loginEvents");
      sKeys.put(70, "loginViewModel");
      sKeys.put(71, "mainAppClick");
      sKeys.put(72, "mainAppVM");
      sKeys.put(73, "mainVideoClick");
      sKeys.put(74, "mainVideoVM");
      sKeys.put(75, "mediaBean");
      sKeys.put(76, "mediaClick");
      sKeys.put(77, "mediaRecycleBean");
      sKeys.put(78, "mineEvent");
      sKeys.put(79, "mineVM");
      sKeys.put(80, "originType");
      sKeys.put(81, "pagePosition");
      sKeys.put(82, "picSend");
      sKeys.put(83, "playModel");
      sKeys.put(84, "privacySettingClick");
      sKeys.put(85, "productBean");
      sKeys.put(86, "productControlBean");
      sKeys.put(87, "productListClickListener");
      sKeys.put(88, "productMediaClickListener");
      sKeys.put(89, "productMediaVM");
      sKeys.put(90, "prompterClick");
      sKeys.put(91, "registerEvents");
      sKeys.put(92, "registerVM");
      sKeys.put(93, "resetPasswordEvents");
      sKeys.put(94, "resetPasswordVM");
      sKeys.put(95, "rxModelSelectBean");
      sKeys.put(96, "sceneModeBean");
      sKeys.put(97, "screenClick");
      sKeys.put(98, "screenVM");
      sKeys.put(99, "soundSettingClick");
      sKeys.put(100, "soundSettingVM");
      sKeys.put(101, "systemSettingClick");
      sKeys.put(102, "systemSettingVM");
      sKeys.put(103, "themeChooseClick");
      sKeys.put(104, "themeChooseVM");
      sKeys.put(105, "type");
      sKeys.put(106, "userPastClickListener");
      sKeys.put(107, "videoPlayClick");
      // "viewModel" at 108 and "viewmodel" at 109 are separate entries. Because lookups here go by
      // exact id and names are compared case-sensitively, the two never collide.
      sKeys.put(108, "viewModel");
      sKeys.put(109, "viewmodel");
      sKeys.put(110, "webPageClick");
      sKeys.put(111, "webPageVM");
      // Highest id, so convertBrIdToString(113) and above return null.
      sKeys.put(112, "wifiModel");
    }
  }

  /**
   * Holder for the tag-to-resource map used only by getLayoutId, built lazily on first access just
   * like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 23 up to 32, giving a resize threshold of 24 at the
     * default load factor of 0.75. The 23 entries below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key is exactly the tag string that getDataBinder compares for the same layout, so
      // getLayoutId and the switch agree. If one copy of a tag drifts, a view passes one lookup
      // and fails the other.
      sKeys.put("layout/activity_device_details_0", com.valvolia.cfeco.R.layout.activity_device_details);
      sKeys.put("layout/activity_device_mine_0", com.valvolia.cfeco.R.layout.activity_device_mine);
      sKeys.put("layout/activity_main_app_0", com.valvolia.cfeco.R.layout.activity_main_app);
      sKeys.put("layout/activity_mine_collect_0", com.valvolia.cfeco.R.layout.activity_mine_collect);
      sKeys.put("layout/activity_pdf_read_0", com.valvolia.cfeco.R.layout.activity_pdf_read);
      sKeys.put("layout/activity_product_list_0", com.valvolia.cfeco.R.layout.activity_product_list);
      sKeys.put("layout/activity_product_media_0", com.valvolia.cfeco.R.layout.activity_product_media);
      sKeys.put("layout/activity_to_chat_0", com.valvolia.cfeco.R.layout.activity_to_chat);
      sKeys.put("layout/activity_web_page_0", com.valvolia.cfeco.R.layout.activity_web_page);
      sKeys.put("layout/dialog_user_authorization_0", com.valvolia.cfeco.R.layout.dialog_user_authorization);
      sKeys.put("layout/fragment_home_0", com.valvolia.cfeco.R.layout.fragment_home);
      sKeys.put("layout/fragment_message_0", com.valvolia.cfeco.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.valvolia.cfeco.R.layout.fragment_mine);
      sKeys.put("layout/item_device_bind_mine_0", com.valvolia.cfeco.R.layout.item_device_bind_mine);
      sKeys.put("layout/item_device_bind_others_0", com.valvolia.cfeco.R.layout.item_device_bind_others);
      sKeys.put("layout/item_device_details_color_0", com.valvolia.cfeco.R.layout.item_device_details_color);
      sKeys.put("layout/item_device_details_picture_0", com.valvolia.cfeco.R.layout.item_device_details_picture);
      sKeys.put("layout/item_home_media_0", com.valvolia.cfeco.R.layout.item_home_media);
      sKeys.put("layout/item_home_product_medias_0", com.valvolia.cfeco.R.layout.item_home_product_medias);
      sKeys.put("layout/item_home_recommend_0", com.valvolia.cfeco.R.layout.item_home_recommend);
      sKeys.put("layout/item_home_video_0", com.valvolia.cfeco.R.layout.item_home_video);
      sKeys.put("layout/item_product_0", com.valvolia.cfeco.R.layout.item_product);
      // Last of the 23 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_user_authorize_0", com.valvolia.cfeco.R.layout.item_user_authorize);
    }
  }
}
