/*
 * Turns layout resource ids and root-view tags into binding objects for two layouts,
 * activity_main_audio_recorder and fragment_audio_home_setting, and turns property ids back into
 * names. getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * local number, then checks the root view's tag before building the matching binding. getLayoutId
 * goes the other way, from tag to resource id, through InnerLayoutIdLookup. All tables are static
 * and filled once in static initializers. collectDependencies returns mappers from seven other
 * packages.
 */
package com.valvolia.audiorecorder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.audiorecorder.databinding.ActivityMainAudioRecorderBindingImpl;
import com.valvolia.audiorecorder.databinding.FragmentAudioHomeSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * to mean "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYMAINAUDIORECORDER = 1;

  private static final int LAYOUT_FRAGMENTAUDIOHOMESETTING = 2;

  /**
   * Capacity 2 matches the two layouts put into the table below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_audio_recorder, LAYOUT_ACTIVITYMAINAUDIORECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_home_setting, LAYOUT_FRAGMENTAUDIOHOMESETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.fragment_audio_home_setting maps to 2 and reaches the second case. A
    // resource id from any other package maps to 0, skips this block and yields null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws before the layout case is checked, so a root view of a known layout that
      // has lost its tag fails with an exception rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINAUDIORECORDER: {
          // The tag must equal this string exactly. A different tag on a known layout throws
          // IllegalArgumentException instead of falling through to null.
          if ("layout/activity_main_audio_recorder_0".equals(tag)) {
            return new ActivityMainAudioRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_audio_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOHOMESETTING: {
          if ("layout/fragment_audio_home_setting_0".equals(tag)) {
            return new FragmentAudioHomeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_home_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. After that, only the first view's tag
    // is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is registered for the multi-view form, so after the tag check this method
      // returns null for every layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. For example, "layout/activity_main_audio_recorder_0"
    // gives R.layout.activity_main_audio_recorder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from the table, so 42 or any higher id yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvolia.account.DataBinderMapperImpl());
    result.add(new com.valvolia.audiobase.DataBinderMapperImpl());
    result.add(new com.valvolia.cfdevice.DataBinderMapperImpl());
    result.add(new com.valvolia.storagedb.DataBinderMapperImpl());
    result.add(new com.valvolia.uikit.DataBinderMapperImpl());
    result.add(new com.valvolia.zbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Uses a different numbering from BR in this package. Here 1 is accountEvents, while in BR it is
   * aboutMitedexListener, so neither table can be used to read ids from the other.
   */
  private static class InnerBrLookup {
    /**
     * Holds 42 names for ids 0 through 41, numbered in alphabetical order of the names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountEvents");
      sKeys.put(2, "accountVM");
      sKeys.put(3, "audioEvent");
      sKeys.put(4, "audioModel");
      sKeys.put(5, "bindAccNumbVM");
      sKeys.put(6, "bindAccountClick");
      sKeys.put(7, "bleDeviceConnectEvent");
      sKeys.put(8, "bleDeviceConnectVM");
      sKeys.put(9, "blinkMeDetailsClick");
      sKeys.put(10, "blinkMeDetailsVM");
      sKeys.put(11, "cancelAccountClick");
      sKeys.put(12, "cancelAccountVM");
      sKeys.put(13, "changeAccNumbClick");
      sKeys.put(14, "changePasswordClick");
      sKeys.put(15, "changePhoneEmailVM");
      sKeys.put(16, "createAccountEvents");
      sKeys.put(17, "createAccountVM");
      sKeys.put(18, "deviceBindClick");
      sKeys.put(19, "deviceBindVM");
      sKeys.put(20, "deviceChooseDialogListener");
      sKeys.put(21, "deviceChooseListener");
      sKeys.put(22, "deviceControlListener");
      sKeys.put(23, "deviceControlVM");
      sKeys.put(24, "event");
      sKeys.put(25, "gLinkDetailListener");
      sKeys.put(26, "gLinkDetailViewModel");
      sKeys.put(27, "gLinkManagerListener");
      sKeys.put(28, "gLinkManagerVM");
      sKeys.put(29, "gLinkSettingListener");
      sKeys.put(30, "gLinkSettingVM");
      sKeys.put(31, "gLinkTimeCodeModelListener");
      sKeys.put(32, "gLinkTimeCodeModelViewModel");
      sKeys.put(33, "loginEvents");
      sKeys.put(34, "loginViewModel");
      sKeys.put(35, "productControlBean");
      sKeys.put(36, "registerEvents");
      sKeys.put(37, "registerVM");
      sKeys.put(38, "resetPasswordEvents");
      sKeys.put(39, "resetPasswordVM");
      sKeys.put(40, "sceneModeBean");
      sKeys.put(41, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same full tag strings that getDataBinder checks. Values are resource ids, not
     * the local numbers used in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_main_audio_recorder_0", R.layout.activity_main_audio_recorder);
      sKeys.put("layout/fragment_audio_home_setting_0", R.layout.fragment_audio_home_setting);
    }
  }
}
