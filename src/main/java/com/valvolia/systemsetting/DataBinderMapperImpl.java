/*
 * Turns this module's layout resource ids, view tags and numeric property ids into binding
 * objects, resource ids and property names. A static SparseIntArray maps each of twelve R.layout
 * ids to a small index from 1 to 12. getDataBinder looks that index up, checks the root view's tag
 * against the exact string expected for that layout, and then builds the matching binding class.
 * getLayoutId works the other way, from tag string to resource id, through a lazily loaded map,
 * and convertBrIdToString reads a second lazy table of property names. collectDependencies returns
 * fresh mappers for five other modules.
 */
package com.valvolia.systemsetting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.systemsetting.R;
import com.valvolia.systemsetting.databinding.ActivityAboutSmartBindingImpl;
import com.valvolia.systemsetting.databinding.ActivitySystemSettingBindingImpl;
import com.valvolia.systemsetting.databinding.ActivityUserPostBindingImpl;
import com.valvolia.systemsetting.databinding.ActivityWebPagePrivacyBindingImpl;
import com.valvolia.systemsetting.databinding.ClearCacheSettingBindingImpl;
import com.valvolia.systemsetting.databinding.ItemFeedbackImgBindingImpl;
import com.valvolia.systemsetting.databinding.ItemSendListBindingImpl;
import com.valvolia.systemsetting.databinding.LanguageSettingBindingImpl;
import com.valvolia.systemsetting.databinding.PermissionSettingBindingImpl;
import com.valvolia.systemsetting.databinding.PrivacySettingBindingImpl;
import com.valvolia.systemsetting.databinding.UserPostItemBindingImpl;
import com.valvolia.systemsetting.databinding.UserPostListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout id is not from this module; the check in getDataBinder relies on no index being 0 or
   * negative.
   */
  private static final int LAYOUT_ACTIVITYABOUTSMART = 1;

  private static final int LAYOUT_ACTIVITYSYSTEMSETTING = 2;

  private static final int LAYOUT_ACTIVITYUSERPOST = 3;

  private static final int LAYOUT_ACTIVITYWEBPAGEPRIVACY = 4;

  private static final int LAYOUT_CLEARCACHESETTING = 5;

  private static final int LAYOUT_ITEMFEEDBACKIMG = 6;

  private static final int LAYOUT_ITEMSENDLIST = 7;

  private static final int LAYOUT_LANGUAGESETTING = 8;

  private static final int LAYOUT_PERMISSIONSETTING = 9;

  private static final int LAYOUT_PRIVACYSETTING = 10;

  private static final int LAYOUT_USERPOSTITEM = 11;

  private static final int LAYOUT_USERPOSTLIST = 12;

  /**
   * Initial capacity 12 equals the number of entries put below. Keys are Android layout resource
   * ids and values are the indices above; the table is filled once in the static block when the
   * class loads and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_smart, LAYOUT_ACTIVITYABOUTSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_setting, LAYOUT_ACTIVITYSYSTEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_post, LAYOUT_ACTIVITYUSERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_page_privacy, LAYOUT_ACTIVITYWEBPAGEPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clear_cache_setting, LAYOUT_CLEARCACHESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_img, LAYOUT_ITEMFEEDBACKIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_list, LAYOUT_ITEMSENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_setting, LAYOUT_LANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_setting, LAYOUT_PERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_setting, LAYOUT_PRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_post_item, LAYOUT_USERPOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_post_list, LAYOUT_USERPOSTLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.clear_cache_setting yields 5 and reaches the clear-cache case,
    // while an id not put in the table yields 0, skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so a foreign layout never
      // throws; for a known layout a missing tag is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 12 has a case, and each case either returns or throws, so the switch
      // never falls out to the final return. The tag must equal the string exactly, layout name
      // plus the suffix _0; for example, a view tagged layout/item_send_list_1 under
      // LAYOUT_ITEMSENDLIST throws IllegalArgumentException with that tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTSMART: {
          if ("layout/activity_about_smart_0".equals(tag)) {
            return new ActivityAboutSmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_smart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMSETTING: {
          if ("layout/activity_system_setting_0".equals(tag)) {
            return new ActivitySystemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPOST: {
          if ("layout/activity_user_post_0".equals(tag)) {
            return new ActivityUserPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPAGEPRIVACY: {
          if ("layout/activity_web_page_privacy_0".equals(tag)) {
            return new ActivityWebPagePrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_page_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEARCACHESETTING: {
          if ("layout/clear_cache_setting_0".equals(tag)) {
            return new ClearCacheSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clear_cache_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKIMG: {
          if ("layout/item_feedback_img_0".equals(tag)) {
            return new ItemFeedbackImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDLIST: {
          if ("layout/item_send_list_0".equals(tag)) {
            return new ItemSendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESETTING: {
          if ("layout/language_setting_0".equals(tag)) {
            return new LanguageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONSETTING: {
          if ("layout/permission_setting_0".equals(tag)) {
            return new PermissionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYSETTING: {
          if ("layout/privacy_setting_0".equals(tag)) {
            return new PrivacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOSTITEM: {
          if ("layout/user_post_item_0".equals(tag)) {
            return new UserPostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_post_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOSTLIST: {
          if ("layout/user_post_list_0".equals(tag)) {
            return new UserPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_post_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the table.
    return null;
  }

  /**
   * Array form, for a layout with several root views. It returns null for a null or empty array.
   * For a known layout id it requires the first view to have a tag, but no layout here is built in
   * this form, so the result is null either way.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first loads that nested class and runs its
    // static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Maps a property id to its name, for example 9 to clearCacheVM and 0 to _all; ids outside 0
    // to 34 give null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added. Each call builds new instances in a new list, so
    // callers never share one; the order is fixed as written.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvolia.cfdevice.DataBinderMapperImpl());
    result.add(new com.valvolia.storagedb.DataBinderMapperImpl());
    result.add(new com.valvolia.uikit.DataBinderMapperImpl());
    result.add(new com.valvolia.zbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so the 35 names are loaded only when convertBrIdToString first
   * reads sKeys. Ids run without gaps from 0 to 34, and each maps to one property name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutMitedexListener");
      sKeys.put(2, "aboutSmartModel");
      sKeys.put(3, "addUserPostClick");
      sKeys.put(4, "bleDeviceConnectEvent");
      sKeys.put(5, "bleDeviceConnectVM");
      sKeys.put(6, "blinkMeDetailsClick");
      sKeys.put(7, "blinkMeDetailsVM");
      sKeys.put(8, "clearCacheClickListener");
      sKeys.put(9, "clearCacheVM");
      sKeys.put(10, "deviceBindClick");
      sKeys.put(11, "deviceBindVM");
      sKeys.put(12, "deviceChooseDialogListener");
      sKeys.put(13, "deviceChooseListener");
      sKeys.put(14, "deviceControlListener");
      sKeys.put(15, "deviceControlVM");
      sKeys.put(16, "event");
      sKeys.put(17, "feedBackBean");
      sKeys.put(18, "feedBackIMGHolderListener");
      sKeys.put(19, "gLinkDetailListener");
      sKeys.put(20, "gLinkDetailViewModel");
      sKeys.put(21, "gLinkManagerListener");
      sKeys.put(22, "gLinkManagerVM");
      sKeys.put(23, "gLinkSettingListener");
      sKeys.put(24, "gLinkSettingVM");
      sKeys.put(25, "gLinkTimeCodeModelListener");
      sKeys.put(26, "gLinkTimeCodeModelViewModel");
      sKeys.put(27, "languageSettingClick");
      sKeys.put(28, "picSend");
      sKeys.put(29, "privacySettingClick");
      sKeys.put(30, "productControlBean");
      sKeys.put(31, "sceneModeBean");
      sKeys.put(32, "systemSettingClick");
      sKeys.put(33, "systemSettingVM");
      sKeys.put(34, "userPastClickListener");
    }
  }

  /**
   * Holds the same twelve layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of
   * resource id. Each key must stay identical to the tag literal checked in the matching
   * getDataBinder case, or a tag accepted by one method would be rejected by the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_about_smart_0", com.valvolia.systemsetting.R.layout.activity_about_smart);
      sKeys.put("layout/activity_system_setting_0", com.valvolia.systemsetting.R.layout.activity_system_setting);
      sKeys.put("layout/activity_user_post_0", com.valvolia.systemsetting.R.layout.activity_user_post);
      sKeys.put("layout/activity_web_page_privacy_0", com.valvolia.systemsetting.R.layout.activity_web_page_privacy);
      sKeys.put("layout/clear_cache_setting_0", com.valvolia.systemsetting.R.layout.clear_cache_setting);
      sKeys.put("layout/item_feedback_img_0", com.valvolia.systemsetting.R.layout.item_feedback_img);
      sKeys.put("layout/item_send_list_0", com.valvolia.systemsetting.R.layout.item_send_list);
      sKeys.put("layout/language_setting_0", com.valvolia.systemsetting.R.layout.language_setting);
      sKeys.put("layout/permission_setting_0", com.valvolia.systemsetting.R.layout.permission_setting);
      sKeys.put("layout/privacy_setting_0", com.valvolia.systemsetting.R.layout.privacy_setting);
      sKeys.put("layout/user_post_item_0", com.valvolia.systemsetting.R.layout.user_post_item);
      sKeys.put("layout/user_post_list_0", com.valvolia.systemsetting.R.layout.user_post_list);
    }
  }
}
