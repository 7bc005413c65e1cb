/*
 * Builds the binding object for each of four layouts in this module from a layout resource id and
 * its root view. It also maps tag strings and variable ids to and from the numbers the data
 * binding library uses. getDataBinder translates the resource id into a small local code, then
 * checks the view's tag against the expected "layout/<name>_0" string before constructing the
 * binding. getLayoutId goes the other way, from that tag string back to the resource id.
 * collectDependencies returns the mappers of the other modules so their layouts can be resolved as
 * well. The static tables are filled once when their class loads and only read afterwards.
 */
package com.valvolia.videorecorder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.videorecorder.databinding.ActivityMainVideoBindingImpl;
import com.valvolia.videorecorder.databinding.ActivityMainVideoBoyaBindingImpl;
import com.valvolia.videorecorder.databinding.ItemPrompterVideoBindingImpl;
import com.valvolia.videorecorder.databinding.ViewVideoSoundSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so a result
   * above 0 means the layout belongs to this module.
   */
  private static final int LAYOUT_ACTIVITYMAINVIDEO = 1;

  private static final int LAYOUT_ACTIVITYMAINVIDEOBOYA = 2;

  private static final int LAYOUT_ITEMPROMPTERVIDEO = 3;

  private static final int LAYOUT_VIEWVIDEOSOUNDSETTING = 4;

  /**
   * Keys are R.layout resource ids, and the values are the local codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_video, LAYOUT_ACTIVITYMAINVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_video_boya, LAYOUT_ACTIVITYMAINVIDEOBOYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prompter_video, LAYOUT_ITEMPROMPTERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_sound_setting, LAYOUT_VIEWVIDEOSOUNDSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_prompter_video yields 3 and selects the third case, while a
    // layout from another module yields 0, skips the switch, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with a null tag is rejected with an exception rather than given a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINVIDEO: {
          // The tag must match exactly, including the _0 suffix; any other tag raises
          // IllegalArgumentException naming the tag that was received.
          if ("layout/activity_main_video_0".equals(tag)) {
            return new ActivityMainVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINVIDEOBOYA: {
          if ("layout/activity_main_video_boya_0".equals(tag)) {
            return new ActivityMainVideoBoyaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_video_boya is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMPTERVIDEO: {
          if ("layout/item_prompter_video_0".equals(tag)) {
            return new ItemPrompterVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prompter_video is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOSOUNDSETTING: {
          if ("layout/view_video_sound_setting_0".equals(tag)) {
            return new ViewVideoSoundSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_sound_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag, and there is no switch
    // here, so the method either throws or returns null.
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
    // A null tag gives 0, the same result as an unknown tag, so 0 means no layout in this module.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from the table, such as any value of 28 or above, give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates new mapper instances, and the capacity of 7 matches the seven mappers
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvolia.account.DataBinderMapperImpl());
    result.add(new com.valvolia.audiobase.DataBinderMapperImpl());
    result.add(new com.valvolia.editor.DataBinderMapperImpl());
    result.add(new com.valvolia.storagedb.DataBinderMapperImpl());
    result.add(new com.valvolia.uikit.DataBinderMapperImpl());
    result.add(new com.valvolia.zbase.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys are the local ids passed to convertBrIdToString, numbered 0 to 27 independently of BR;
     * for example, 1 maps to "accountEvents" here, while BR.accountEvents is 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountEvents");
      sKeys.put(2, "accountVM");
      sKeys.put(3, "bindAccNumbVM");
      sKeys.put(4, "bindAccountClick");
      sKeys.put(5, "cancelAccountClick");
      sKeys.put(6, "cancelAccountVM");
      sKeys.put(7, "changeAccNumbClick");
      sKeys.put(8, "changePasswordClick");
      sKeys.put(9, "changePhoneEmailVM");
      sKeys.put(10, "createAccountEvents");
      sKeys.put(11, "createAccountVM");
      sKeys.put(12, "deviceChooseDialogListener");
      sKeys.put(13, "deviceChooseListener");
      sKeys.put(14, "event");
      sKeys.put(15, "loginEvents");
      sKeys.put(16, "loginViewModel");
      sKeys.put(17, "mainVideoClick");
      sKeys.put(18, "mainVideoVM");
      sKeys.put(19, "prompterClick");
      sKeys.put(20, "registerEvents");
      sKeys.put(21, "registerVM");
      sKeys.put(22, "resetPasswordEvents");
      sKeys.put(23, "resetPasswordVM");
      sKeys.put(24, "soundSettingClick");
      sKeys.put(25, "soundSettingVM");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder checks, each mapped back to its layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_main_video_0", R.layout.activity_main_video);
      sKeys.put("layout/activity_main_video_boya_0", R.layout.activity_main_video_boya);
      sKeys.put("layout/item_prompter_video_0", R.layout.item_prompter_video);
      sKeys.put("layout/view_video_sound_setting_0", R.layout.view_video_sound_setting);
    }
  }
}
