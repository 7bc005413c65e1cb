/*
 * Turns four layouts of this module into their generated binding classes. A layout resource id is
 * first mapped to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's
 * tag is then compared with the one string expected for that layout before the binding is built.
 * getLayoutId goes the other way, from tag to resource id. convertBrIdToString names local
 * property ids, and collectDependencies lists two further mappers for layouts outside this module.
 */
package com.valvolia.editor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.editor.databinding.ActivityPrompterBgBindingImpl;
import com.valvolia.editor.databinding.ActivityPrompterPreviewBindingImpl;
import com.valvolia.editor.databinding.ActivityRichEditBindingImpl;
import com.valvolia.editor.databinding.ItemPrompterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 can
   * only mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYPROMPTERBG = 1;

  private static final int LAYOUT_ACTIVITYPROMPTERPREVIEW = 2;

  private static final int LAYOUT_ACTIVITYRICHEDIT = 3;

  private static final int LAYOUT_ITEMPROMPTER = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prompter_bg, LAYOUT_ACTIVITYPROMPTERBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prompter_preview, LAYOUT_ACTIVITYPROMPTERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rich_edit, LAYOUT_ACTIVITYRICHEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prompter, LAYOUT_ITEMPROMPTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout not added in the static block gives 0 here and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view. Without a tag the view cannot be matched, and a
      // RuntimeException is thrown instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPROMPTERBG: {
          // Only this exact string is accepted. A known layout whose view carries any other tag
          // throws IllegalArgumentException, with the received tag in the message.
          if ("layout/activity_prompter_bg_0".equals(tag)) {
            return new ActivityPrompterBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prompter_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMPTERPREVIEW: {
          if ("layout/activity_prompter_preview_0".equals(tag)) {
            return new ActivityPrompterPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prompter_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRICHEDIT: {
          if ("layout/activity_rich_edit_0".equals(tag)) {
            return new ActivityRichEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rich_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMPTER: {
          if ("layout/item_prompter_0".equals(tag)) {
            return new ItemPrompterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prompter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag. No case here builds a
    // binding from several views, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_prompter_0" gives R.layout.item_prompter, while an unknown tag
    // gives 0, the same as null does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 3 gives "event", while 6 or any id
    // outside 0 to 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvolia.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each holder class is initialized by the JVM only when its sKeys is first read, so these tables
   * are not built until a lookup needs them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "deviceChooseDialogListener");
      sKeys.put(2, "deviceChooseListener");
      sKeys.put(3, "event");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_prompter_bg_0", R.layout.activity_prompter_bg);
      sKeys.put("layout/activity_prompter_preview_0", R.layout.activity_prompter_preview);
      sKeys.put("layout/activity_rich_edit_0", R.layout.activity_rich_edit);
      sKeys.put("layout/item_prompter_0", R.layout.item_prompter);
    }
  }
}
