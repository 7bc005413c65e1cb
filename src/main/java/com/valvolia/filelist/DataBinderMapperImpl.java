/*
 * Maps layout resource ids to binding classes for five layouts, and resolves layout tags and local
 * property ids to names. getDataBinder turns a layout id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string, and creates the matching binding. getLayoutId does the reverse, from tag to layout id,
 * while convertBrIdToString reads a separate local numbering of property names.
 * collectDependencies lists the mappers of other modules, and a layout this class does not know
 * yields null.
 */
package com.valvolia.filelist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.filelist.databinding.ActivityFileListBindingImpl;
import com.valvolia.filelist.databinding.ActivityRecyclefileListBindingImpl;
import com.valvolia.filelist.databinding.FileScreenBindingImpl;
import com.valvolia.filelist.databinding.ItemMediaListBindingImpl;
import com.valvolia.filelist.databinding.ItemRecycleMediaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYFILELIST = 1;

  private static final int LAYOUT_ACTIVITYRECYCLEFILELIST = 2;

  private static final int LAYOUT_FILESCREEN = 3;

  private static final int LAYOUT_ITEMMEDIALIST = 4;

  private static final int LAYOUT_ITEMRECYCLEMEDIA = 5;

  /**
   * Keyed by R.layout id and valued by the local index; the capacity of 5 matches the five put
   * calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_list, LAYOUT_ACTIVITYFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recyclefile_list, LAYOUT_ACTIVITYRECYCLEFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_screen, LAYOUT_FILESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_list, LAYOUT_ITEMMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_media, LAYOUT_ITEMRECYCLEMEDIA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.file_screen yields 3, while any layout id not put above yields 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to its layout, so this fails with an exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFILELIST: {
          // The tag must equal this string exactly. A tag for another layout or another variant
          // makes the case throw IllegalArgumentException.
          if ("layout/activity_file_list_0".equals(tag)) {
            return new ActivityFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLEFILELIST: {
          if ("layout/activity_recyclefile_list_0".equals(tag)) {
            return new ActivityRecyclefileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recyclefile_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FILESCREEN: {
          if ("layout/file_screen_0".equals(tag)) {
            return new FileScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIALIST: {
          if ("layout/item_media_list_0".equals(tag)) {
            return new ItemMediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEMEDIA: {
          if ("layout/item_recycle_media_0".equals(tag)) {
            return new ItemRecycleMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_media is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout this method returns null once views[0] has a
      // non-null tag; only the null-tag check can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown or null tag gives 0, the same "not found" value that the layout lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0..12. These ids are local to this mapper and differ from the
    // values in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new instance of each listed mapper is built on every call; the capacity of 5 matches the
    // five adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvolia.audiobase.DataBinderMapperImpl());
    result.add(new com.valvolia.storagedb.DataBinderMapperImpl());
    result.add(new com.valvolia.uikit.DataBinderMapperImpl());
    result.add(new com.valvolia.zbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder, so its table is built on the first use of InnerBrLookup.sKeys rather
   * than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "deviceChooseDialogListener");
      sKeys.put(2, "deviceChooseListener");
      sKeys.put(3, "event");
      sKeys.put(4, "listClick");
      sKeys.put(5, "listModel");
      sKeys.put(6, "listRecycleClick");
      sKeys.put(7, "listRecycleModel");
      sKeys.put(8, "mediaBean");
      sKeys.put(9, "mediaClick");
      sKeys.put(10, "mediaRecycleBean");
      sKeys.put(11, "screenClick");
      sKeys.put(12, "screenVM");
    }
  }

  /**
   * Uses the same lazy holder pattern. These keys must stay in step with the tag strings tested in
   * getDataBinder, because getLayoutId and getDataBinder rely on the same strings.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_file_list_0", R.layout.activity_file_list);
      sKeys.put("layout/activity_recyclefile_list_0", R.layout.activity_recyclefile_list);
      sKeys.put("layout/file_screen_0", R.layout.file_screen);
      sKeys.put("layout/item_media_list_0", R.layout.item_media_list);
      sKeys.put("layout/item_recycle_media_0", R.layout.item_recycle_media);
    }
  }
}
