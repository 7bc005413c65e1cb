/*
 * Turns the inflated layout roots of this module into their typed binding objects, and answers the
 * reverse questions of which layout a root tag names and which variable name an id stands for.
 * getDataBinder first maps an Android layout resource id to a small internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag string before constructing the
 * matching binding class. getLayoutId and convertBrIdToString read the two tables held in the
 * nested holder classes, which are built on first use. collectDependencies lists the mappers of
 * other modules and of the base adapters library, so that layouts not handled here can be resolved
 * by them.
 */
package com.valvolia.cfblinkme;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfblinkme.databinding.ActivityBlinkMeDetailsBindingImpl;
import com.valvolia.cfblinkme.databinding.ActivityBlinkMeManagerBindingImpl;
import com.valvolia.cfblinkme.databinding.ActivityBlinkMeRxucManagerBindingImpl;
import com.valvolia.cfblinkme.databinding.ActivityBlinkMeRxucMsManagerBindingImpl;
import com.valvolia.cfblinkme.databinding.ActivityBtwoaddDetailsBindingImpl;
import com.valvolia.cfblinkme.databinding.ActivityBtwoaddManagerBindingImpl;
import com.valvolia.cfblinkme.databinding.ActivityKeyDefinitionBindingImpl;
import com.valvolia.cfblinkme.databinding.ActivityPictureClipBindingImpl;
import com.valvolia.cfblinkme.databinding.ActivityPictureSlideClipBindingImpl;
import com.valvolia.cfblinkme.databinding.ActivityThemeChooseBindingImpl;
import com.valvolia.cfblinkme.databinding.ActivityThemeListBindingImpl;
import com.valvolia.cfblinkme.databinding.ActivityThemePicSlideBindingImpl;
import com.valvolia.cfblinkme.databinding.ItemBlinkMeThemeBindingImpl;
import com.valvolia.cfblinkme.databinding.ItemCustomThemeChooseBindingImpl;
import com.valvolia.cfblinkme.databinding.ItemModelSelectBindingImpl;
import com.valvolia.cfblinkme.databinding.ItemPictureSlipeClipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled once in static initialisers, and no method writes to it
 * afterwards, so instances carry no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 16, one per layout; 0 is kept free because
   * SparseIntArray.get returns 0 for a key it does not hold, which getDataBinder reads as a layout
   * that is not this module's.
   */
  private static final int LAYOUT_ACTIVITYBLINKMEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYBLINKMEMANAGER = 2;

  private static final int LAYOUT_ACTIVITYBLINKMERXUCMANAGER = 3;

  private static final int LAYOUT_ACTIVITYBLINKMERXUCMSMANAGER = 4;

  private static final int LAYOUT_ACTIVITYBTWOADDDETAILS = 5;

  private static final int LAYOUT_ACTIVITYBTWOADDMANAGER = 6;

  private static final int LAYOUT_ACTIVITYKEYDEFINITION = 7;

  private static final int LAYOUT_ACTIVITYPICTURECLIP = 8;

  private static final int LAYOUT_ACTIVITYPICTURESLIDECLIP = 9;

  private static final int LAYOUT_ACTIVITYTHEMECHOOSE = 10;

  private static final int LAYOUT_ACTIVITYTHEMELIST = 11;

  private static final int LAYOUT_ACTIVITYTHEMEPICSLIDE = 12;

  private static final int LAYOUT_ITEMBLINKMETHEME = 13;

  private static final int LAYOUT_ITEMCUSTOMTHEMECHOOSE = 14;

  private static final int LAYOUT_ITEMMODELSELECT = 15;

  private static final int LAYOUT_ITEMPICTURESLIPECLIP = 16;

  /**
   * Maps R.layout resource ids, which are large arbitrary ints, to the internal ids above so
   * getDataBinder can switch over small constants; the initial capacity of 16 matches the 16
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blink_me_details, LAYOUT_ACTIVITYBLINKMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blink_me_manager, LAYOUT_ACTIVITYBLINKMEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blink_me_rxuc_manager, LAYOUT_ACTIVITYBLINKMERXUCMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blink_me_rxuc_ms_manager, LAYOUT_ACTIVITYBLINKMERXUCMSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_btwoadd_details, LAYOUT_ACTIVITYBTWOADDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_btwoadd_manager, LAYOUT_ACTIVITYBTWOADDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_definition, LAYOUT_ACTIVITYKEYDEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_clip, LAYOUT_ACTIVITYPICTURECLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_slide_clip, LAYOUT_ACTIVITYPICTURESLIDECLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_choose, LAYOUT_ACTIVITYTHEMECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_list, LAYOUT_ACTIVITYTHEMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_pic_slide, LAYOUT_ACTIVITYTHEMEPICSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blink_me_theme, LAYOUT_ITEMBLINKMETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_theme_choose, LAYOUT_ITEMCUSTOMTHEMECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_model_select, LAYOUT_ITEMMODELSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_slipe_clip, LAYOUT_ITEMPICTURESLIPECLIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, the test below fails, and the method returns
    // null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of each known layout must carry its tag; a null tag throws RuntimeException
      // before any case is tried, so a view inflated without that tag cannot be bound here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every internal id stored in the table has a case, and each case either returns a binding
      // or throws, so a known layout never reaches the final return null. Example:
      // R.layout.activity_theme_list gives 11, and with tag "layout/activity_theme_list_0" the
      // method returns ActivityThemeListBindingImpl; any other tag, such as one for a different
      // layout, throws IllegalArgumentException that reports the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLINKMEDETAILS: {
          // The constant string sits on the left of equals, so a tag that is not a String simply
          // compares false and falls to the throw below.
          if ("layout/activity_blink_me_details_0".equals(tag)) {
            return new ActivityBlinkMeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blink_me_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLINKMEMANAGER: {
          if ("layout/activity_blink_me_manager_0".equals(tag)) {
            return new ActivityBlinkMeManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blink_me_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLINKMERXUCMANAGER: {
          if ("layout/activity_blink_me_rxuc_manager_0".equals(tag)) {
            return new ActivityBlinkMeRxucManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blink_me_rxuc_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLINKMERXUCMSMANAGER: {
          if ("layout/activity_blink_me_rxuc_ms_manager_0".equals(tag)) {
            return new ActivityBlinkMeRxucMsManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blink_me_rxuc_ms_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBTWOADDDETAILS: {
          if ("layout/activity_btwoadd_details_0".equals(tag)) {
            return new ActivityBtwoaddDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_btwoadd_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBTWOADDMANAGER: {
          if ("layout/activity_btwoadd_manager_0".equals(tag)) {
            return new ActivityBtwoaddManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_btwoadd_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEYDEFINITION: {
          if ("layout/activity_key_definition_0".equals(tag)) {
            return new ActivityKeyDefinitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key_definition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURECLIP: {
          if ("layout/activity_picture_clip_0".equals(tag)) {
            return new ActivityPictureClipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_clip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURESLIDECLIP: {
          if ("layout/activity_picture_slide_clip_0".equals(tag)) {
            return new ActivityPictureSlideClipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_slide_clip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMECHOOSE: {
          if ("layout/activity_theme_choose_0".equals(tag)) {
            return new ActivityThemeChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMELIST: {
          if ("layout/activity_theme_list_0".equals(tag)) {
            return new ActivityThemeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMEPICSLIDE: {
          if ("layout/activity_theme_pic_slide_0".equals(tag)) {
            return new ActivityThemePicSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme_pic_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLINKMETHEME: {
          if ("layout/item_blink_me_theme_0".equals(tag)) {
            return new ItemBlinkMeThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blink_me_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMTHEMECHOOSE: {
          if ("layout/item_custom_theme_choose_0".equals(tag)) {
            return new ItemCustomThemeChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_theme_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODELSELECT: {
          if ("layout/item_model_select_0".equals(tag)) {
            return new ItemModelSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_model_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURESLIPECLIP: {
          if ("layout/item_picture_slipe_clip_0".equals(tag)) {
            return new ItemPictureSlipeClipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_slipe_clip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked: for a known layout a null tag throws, and otherwise
      // control still reaches return null, so this method returns null for every layout in this
      // module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a root tag string maps back to its R.layout id,
   * e.g. "layout/item_model_select_0" gives R.layout.item_model_select. A null or unrecognised tag
   * gives 0, which is never a valid resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key cannot throw
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for an id from InnerBrLookup, or null when the SparseArray holds no
   * entry, e.g. for 32 or any negative id. The numbering belongs to this table, not to BR: 27
   * gives "productControlBean" here, while BR.productControlBean is 86.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 matches the five mappers added; a new list is built on each call, so a
    // caller may keep or change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvolia.cfdevice.DataBinderMapperImpl());
    result.add(new com.valvolia.storagedb.DataBinderMapperImpl());
    result.add(new com.valvolia.uikit.DataBinderMapperImpl());
    result.add(new com.valvolia.zbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes keep each table unbuilt until its first use, because Java initialises a nested
   * class only when it is first accessed; getDataBinder never touches either of them.
   */
  private static class InnerBrLookup {
    /**
     * Holds 32 names with ids 0 to 31 in alphabetical order, a subset of the names in BR, with
     * _all again at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bleDeviceConnectEvent");
      sKeys.put(2, "bleDeviceConnectVM");
      sKeys.put(3, "blinkMeClick");
      sKeys.put(4, "blinkMeDetailsClick");
      sKeys.put(5, "blinkMeDetailsVM");
      sKeys.put(6, "blinkMeRxUcClick");
      sKeys.put(7, "blinkMeRxUcModelSelectClick");
      sKeys.put(8, "blinkMeRxUcVM");
      sKeys.put(9, "blinkMeVM");
      sKeys.put(10, "deviceBindClick");
      sKeys.put(11, "deviceBindVM");
      sKeys.put(12, "deviceChooseDialogListener");
      sKeys.put(13, "deviceChooseListener");
      sKeys.put(14, "deviceControlListener");
      sKeys.put(15, "deviceControlVM");
      sKeys.put(16, "event");
      sKeys.put(17, "gLinkDetailListener");
      sKeys.put(18, "gLinkDetailViewModel");
      sKeys.put(19, "gLinkManagerListener");
      sKeys.put(20, "gLinkManagerVM");
      sKeys.put(21, "gLinkSettingListener");
      sKeys.put(22, "gLinkSettingVM");
      sKeys.put(23, "gLinkTimeCodeModelListener");
      sKeys.put(24, "gLinkTimeCodeModelViewModel");
      sKeys.put(25, "keyDefinitionClick");
      sKeys.put(26, "keyDefinitionVM");
      sKeys.put(27, "productControlBean");
      sKeys.put(28, "rxModelSelectBean");
      sKeys.put(29, "sceneModeBean");
      sKeys.put(30, "themeChooseClick");
      sKeys.put(31, "themeChooseVM");
    }
  }

  /**
   * Keys must be exactly the tag strings that getDataBinder compares against, and values the same
   * R.layout ids as in INTERNAL_LAYOUT_ID_LOOKUP, so a layout added in one place needs matching
   * entries in all three.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // For example getLayoutId("layout/activity_key_definition_0") reads this entry and returns
      // R.layout.activity_key_definition, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to 7.
      sKeys.put("layout/activity_blink_me_details_0", com.valvolia.cfblinkme.R.layout.activity_blink_me_details);
      sKeys.put("layout/activity_blink_me_manager_0", com.valvolia.cfblinkme.R.layout.activity_blink_me_manager);
      sKeys.put("layout/activity_blink_me_rxuc_manager_0", com.valvolia.cfblinkme.R.layout.activity_blink_me_rxuc_manager);
      sKeys.put("layout/activity_blink_me_rxuc_ms_manager_0", com.valvolia.cfblinkme.R.layout.activity_blink_me_rxuc_ms_manager);
      sKeys.put("layout/activity_btwoadd_details_0", com.valvolia.cfblinkme.R.layout.activity_btwoadd_details);
      sKeys.put("layout/activity_btwoadd_manager_0", com.valvolia.cfblinkme.R.layout.activity_btwoadd_manager);
      sKeys.put("layout/activity_key_definition_0", com.valvolia.cfblinkme.R.layout.activity_key_definition);
      sKeys.put("layout/activity_picture_clip_0", com.valvolia.cfblinkme.R.layout.activity_picture_clip);
      sKeys.put("layout/activity_picture_slide_clip_0", com.valvolia.cfblinkme.R.layout.activity_picture_slide_clip);
      sKeys.put("layout/activity_theme_choose_0", com.valvolia.cfblinkme.R.layout.activity_theme_choose);
      sKeys.put("layout/activity_theme_list_0", com.valvolia.cfblinkme.R.layout.activity_theme_list);
      sKeys.put("layout/activity_theme_pic_slide_0", com.valvolia.cfblinkme.R.layout.activity_theme_pic_slide);
      sKeys.put("layout/item_blink_me_theme_0", com.valvolia.cfblinkme.R.layout.item_blink_me_theme);
      sKeys.put("layout/item_custom_theme_choose_0", com.valvolia.cfblinkme.R.layout.item_custom_theme_choose);
      sKeys.put("layout/item_model_select_0", com.valvolia.cfblinkme.R.layout.item_model_select);
      sKeys.put("layout/item_picture_slipe_clip_0", com.valvolia.cfblinkme.R.layout.item_picture_slipe_clip);
    }
  }
}
