/*
 * Turns an inflated layout from this module into its binding object, and answers the reverse
 * lookups the data binding runtime asks of a module. getDataBinder maps an R.layout id to a local
 * number 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the
 * expected "layout/<name>_0" string before constructing the matching *BindingImpl. getLayoutId
 * goes the other way, from tag string to R.layout id, and convertBrIdToString turns a local
 * variable number into its name. collectDependencies lists the mappers of the libraries this
 * module builds on. All tables are filled once in static initializers and only read afterwards.
 */
package com.valvolia.audioeditor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.audioeditor.databinding.ActivityAudioBalanceBindingImpl;
import com.valvolia.audioeditor.databinding.ActivityAudioCropBindingImpl;
import com.valvolia.audioeditor.databinding.ActivityAudioFadeBindingImpl;
import com.valvolia.audioeditor.databinding.ActivityAudioMergeBindingImpl;
import com.valvolia.audioeditor.databinding.ActivityAudioPlayEditorBindingImpl;
import com.valvolia.audioeditor.databinding.ActivityAudioSilenceRemoveBindingImpl;
import com.valvolia.audioeditor.databinding.ActivityAudioSpiltBindingImpl;
import com.valvolia.audioeditor.databinding.ChooseAudioFileListBindingImpl;
import com.valvolia.audioeditor.databinding.DialogFormatBindingImpl;
import com.valvolia.audioeditor.databinding.DialogSaveTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get yields 0 for an absent key, so 0 means
   * "not one of this module's layouts", which the > 0 checks below rely on.
   */
  private static final int LAYOUT_ACTIVITYAUDIOBALANCE = 1;

  private static final int LAYOUT_ACTIVITYAUDIOCROP = 2;

  private static final int LAYOUT_ACTIVITYAUDIOFADE = 3;

  private static final int LAYOUT_ACTIVITYAUDIOMERGE = 4;

  private static final int LAYOUT_ACTIVITYAUDIOPLAYEDITOR = 5;

  private static final int LAYOUT_ACTIVITYAUDIOSILENCEREMOVE = 6;

  private static final int LAYOUT_ACTIVITYAUDIOSPILT = 7;

  private static final int LAYOUT_CHOOSEAUDIOFILELIST = 8;

  private static final int LAYOUT_DIALOGFORMAT = 9;

  private static final int LAYOUT_DIALOGSAVETYPE = 10;

  /**
   * Keyed by R.layout id with the local number as value, and sized for its ten entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_balance, LAYOUT_ACTIVITYAUDIOBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_crop, LAYOUT_ACTIVITYAUDIOCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_fade, LAYOUT_ACTIVITYAUDIOFADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_merge, LAYOUT_ACTIVITYAUDIOMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_play_editor, LAYOUT_ACTIVITYAUDIOPLAYEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_silence_remove, LAYOUT_ACTIVITYAUDIOSILENCEREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_spilt, LAYOUT_ACTIVITYAUDIOSPILT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_audio_file_list, LAYOUT_CHOOSEAUDIOFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_format, LAYOUT_DIALOGFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_type, LAYOUT_DIALOGSAVETYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.dialog_format gives 9 and reaches the DialogFormatBindingImpl case,
    // while a layout id not in the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout is known here a tag is required: a null tag throws instead of returning
      // null, so a known layout never produces a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string for its layout; any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOBALANCE: {
          if ("layout/activity_audio_balance_0".equals(tag)) {
            return new ActivityAudioBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOCROP: {
          if ("layout/activity_audio_crop_0".equals(tag)) {
            return new ActivityAudioCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOFADE: {
          if ("layout/activity_audio_fade_0".equals(tag)) {
            return new ActivityAudioFadeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_fade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOMERGE: {
          if ("layout/activity_audio_merge_0".equals(tag)) {
            return new ActivityAudioMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOPLAYEDITOR: {
          if ("layout/activity_audio_play_editor_0".equals(tag)) {
            return new ActivityAudioPlayEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_play_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSILENCEREMOVE: {
          if ("layout/activity_audio_silence_remove_0".equals(tag)) {
            return new ActivityAudioSilenceRemoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_silence_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSPILT: {
          if ("layout/activity_audio_spilt_0".equals(tag)) {
            return new ActivityAudioSpiltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_spilt is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEAUDIOFILELIST: {
          if ("layout/choose_audio_file_list_0".equals(tag)) {
            return new ChooseAudioFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_audio_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORMAT: {
          if ("layout/dialog_format_0".equals(tag)) {
            return new DialogFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_format is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVETYPE: {
          if ("layout/dialog_save_type_0".equals(tag)) {
            return new DialogSaveTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_type is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper has no binding for the id, as for any layout missing from the
    // table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, which also keeps the views[0] access
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the presence of the first view's tag is checked; no case constructs
    // a binding here, so every path that does not throw ends in null.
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
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_format_0" yields R.layout.dialog_format; a tag not among the ten
    // keys yields 0, and the null check avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 15 have no entry, and SparseArray.get then returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its five entries: the base-adapter mapper from the data binding library and one
    // mapper for each of four com.valvolia packages, each a new instance per call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvolia.audiobase.DataBinderMapperImpl());
    result.add(new com.valvolia.storagedb.DataBinderMapperImpl());
    result.add(new com.valvolia.uikit.DataBinderMapperImpl());
    result.add(new com.valvolia.zbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names keyed by local number 0 to 15 in alphabetical order; the nested class is only
   * initialized when convertBrIdToString first touches sKeys, so the table is built on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "audioBalanceClick");
      sKeys.put(2, "audioFadeClick");
      sKeys.put(3, "audioMargeClick");
      sKeys.put(4, "audioSilenceClick");
      sKeys.put(5, "audioSplitClick");
      sKeys.put(6, "audioTrimClick");
      sKeys.put(7, "chooseAudioFileClick");
      sKeys.put(8, "deviceChooseDialogListener");
      sKeys.put(9, "deviceChooseListener");
      sKeys.put(10, "editVM");
      sKeys.put(11, "event");
      sKeys.put(12, "listModel");
      sKeys.put(13, "originType");
      sKeys.put(14, "playModel");
      sKeys.put(15, "type");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string with the R.layout id as value; like
   * InnerBrLookup it is built on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_audio_balance_0", com.valvolia.audioeditor.R.layout.activity_audio_balance);
      sKeys.put("layout/activity_audio_crop_0", com.valvolia.audioeditor.R.layout.activity_audio_crop);
      sKeys.put("layout/activity_audio_fade_0", com.valvolia.audioeditor.R.layout.activity_audio_fade);
      sKeys.put("layout/activity_audio_merge_0", com.valvolia.audioeditor.R.layout.activity_audio_merge);
      sKeys.put("layout/activity_audio_play_editor_0", com.valvolia.audioeditor.R.layout.activity_audio_play_editor);
      sKeys.put("layout/activity_audio_silence_remove_0", com.valvolia.audioeditor.R.layout.activity_audio_silence_remove);
      sKeys.put("layout/activity_audio_spilt_0", com.valvolia.audioeditor.R.layout.activity_audio_spilt);
      sKeys.put("layout/choose_audio_file_list_0", com.valvolia.audioeditor.R.layout.choose_audio_file_list);
      sKeys.put("layout/dialog_format_0", com.valvolia.audioeditor.R.layout.dialog_format);
      sKeys.put("layout/dialog_save_type_0", com.valvolia.audioeditor.R.layout.dialog_save_type);
    }
  }
}
