/*
 * Maps this module's layout resources to their generated binding classes for the data-binding
 * library. A static SparseIntArray turns each of the five R.layout ids into a local code 1..5;
 * getDataBinder looks up that code, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId goes the other way,
 * from tag to layout id, convertBrIdToString turns a local variable id into its name, and
 * collectDependencies returns the mappers of the modules whose layouts this one does not handle
 * itself.
 */
package com.valvolia.cfplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfplayer.databinding.ActivityAudioPlayBindingImpl;
import com.valvolia.cfplayer.databinding.ActivityTutorialBindingImpl;
import com.valvolia.cfplayer.databinding.ActivityVideoPlayBindingImpl;
import com.valvolia.cfplayer.databinding.DialogAudioMassageBindingImpl;
import com.valvolia.cfplayer.databinding.FragmentTutorialBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYAUDIOPLAY = 1;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 2;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 3;

  private static final int LAYOUT_DIALOGAUDIOMASSAGE = 4;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 5;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_play, LAYOUT_ACTIVITYAUDIOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_massage, LAYOUT_DIALOGAUDIOMASSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout absent from the lookup yields 0, skips the switch and returns null.
    if(localizedLayoutId > 0) {
      // The tag is the marker that identifies a binding layout's root; an untagged view cannot be
      // matched, so it throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOPLAY: {
          // Any tag other than this exact string, even on the right layout, throws instead of
          // building a binding of the wrong class.
          if ("layout/activity_audio_play_0".equals(tag)) {
            return new ActivityAudioPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUDIOMASSAGE: {
          if ("layout/dialog_audio_massage_0".equals(tag)) {
            return new DialogAudioMassageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_massage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends in the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers see no layout in both
    // cases.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is checked before unboxing so no NullPointerException is
    // thrown.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids here are local to this module (0..9) and differ from BR, e.g. 1 is audioDetailsClick
    // here but aboutMitedexListener in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Ids outside 0..9 return null, since SparseArray.get yields null for absent keys.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvolia.audiobase.DataBinderMapperImpl());
    result.add(new com.valvolia.storagedb.DataBinderMapperImpl());
    result.add(new com.valvolia.uikit.DataBinderMapperImpl());
    result.add(new com.valvolia.zbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized by the JVM only on first use of sKeys, not when the
   * mapper itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "audioDetailsClick");
      sKeys.put(2, "audioPlayClick");
      sKeys.put(3, "bean");
      sKeys.put(4, "deviceChooseDialogListener");
      sKeys.put(5, "deviceChooseListener");
      sKeys.put(6, "event");
      sKeys.put(7, "pagePosition");
      sKeys.put(8, "playModel");
      sKeys.put(9, "videoPlayClick");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same five tag strings that getDataBinder accepts, so getLayoutId and
     * getDataBinder agree on which tags are valid.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_audio_play_0", com.valvolia.cfplayer.R.layout.activity_audio_play);
      sKeys.put("layout/activity_tutorial_0", com.valvolia.cfplayer.R.layout.activity_tutorial);
      sKeys.put("layout/activity_video_play_0", com.valvolia.cfplayer.R.layout.activity_video_play);
      sKeys.put("layout/dialog_audio_massage_0", com.valvolia.cfplayer.R.layout.dialog_audio_massage);
      sKeys.put("layout/fragment_tutorial_0", com.valvolia.cfplayer.R.layout.fragment_tutorial);
    }
  }
}
