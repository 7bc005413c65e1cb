/*
 * Turns a layout resource id plus a tagged root view into the matching binding object for six
 * dialog layouts. A static SparseIntArray first converts R.layout ids to local codes 1 to 6.
 * getDataBinder then checks that the root view's tag matches the exact expected string before
 * constructing the concrete binding. getLayoutId runs the other way, from tag string to layout id,
 * through a lazily loaded map, and convertBrIdToString maps variable ids back to names.
 * collectDependencies adds the androidx base-adapters mapper as the one further mapper.
 */
package com.mitedex.commonres;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitedex.commonres.databinding.DialogMitedexRenameDeviceBindingImpl;
import com.mitedex.commonres.databinding.DialogMitedexTipBindingImpl;
import com.mitedex.commonres.databinding.DialogMitedexTxFormatTipBindingImpl;
import com.mitedex.commonres.databinding.DialogWitalkDeviceInfoBindingImpl;
import com.mitedex.commonres.databinding.DialogWitalkDevicePairErrorBindingImpl;
import com.mitedex.commonres.databinding.DialogWitalkDeviceSingleLinkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key. The checks
   * for a value greater than 0 rely on 0 meaning "not one of these layouts".
   */
  private static final int LAYOUT_DIALOGSARAMONICRENAMEDEVICE = 1;

  private static final int LAYOUT_DIALOGSARAMONICTIP = 2;

  private static final int LAYOUT_DIALOGSARAMONICTXFORMATTIP = 3;

  private static final int LAYOUT_DIALOGWITALKDEVICEINFO = 4;

  private static final int LAYOUT_DIALOGWITALKDEVICEPAIRERROR = 5;

  private static final int LAYOUT_DIALOGWITALKDEVICESINGLELINK = 6;

  /**
   * Keys are R.layout values and values are the local codes above. The capacity of 6 matches the
   * six entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mitedex_rename_device, LAYOUT_DIALOGSARAMONICRENAMEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mitedex_tip, LAYOUT_DIALOGSARAMONICTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mitedex_tx_format_tip, LAYOUT_DIALOGSARAMONICTXFORMATTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_witalk_device_info, LAYOUT_DIALOGWITALKDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_witalk_device_pair_error, LAYOUT_DIALOGWITALKDEVICEPAIRERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_witalk_device_single_link, LAYOUT_DIALOGWITALKDEVICESINGLELINK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id outside the six, this gives 0, so the method skips all checks and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch. A known layout whose root has no tag fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGSARAMONICRENAMEDEVICE: {
          // The tag must equal this string exactly, the same key InnerLayoutIdLookup stores. Any
          // other tag throws an IllegalArgumentException that shows the received value.
          if ("layout/dialog_mitedex_rename_device_0".equals(tag)) {
            return new DialogMitedexRenameDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mitedex_rename_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSARAMONICTIP: {
          if ("layout/dialog_mitedex_tip_0".equals(tag)) {
            return new DialogMitedexTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mitedex_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSARAMONICTXFORMATTIP: {
          if ("layout/dialog_mitedex_tx_format_tip_0".equals(tag)) {
            return new DialogMitedexTxFormatTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mitedex_tx_format_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITALKDEVICEINFO: {
          if ("layout/dialog_witalk_device_info_0".equals(tag)) {
            return new DialogWitalkDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_witalk_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITALKDEVICEPAIRERROR: {
          if ("layout/dialog_witalk_device_pair_error_0".equals(tag)) {
            return new DialogWitalkDevicePairErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_witalk_device_pair_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITALKDEVICESINGLELINK: {
          if ("layout/dialog_witalk_device_single_link_0".equals(tag)) {
            return new DialogWitalkDeviceSingleLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_witalk_device_single_link is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The multi-root overload returns null for a null or empty array. For a known layout it only
    // checks that the first view has a tag, then still returns null, so none of the six layouts
    // yields a binding here.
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
    // A null tag and an unknown tag both give 0, the same "not found" value the layout lookup
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are stored, so any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper: a new instance of the androidx base-adapters mapper,
    // created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As nested holders, these maps are built only when one of the lookup methods first touches
   * them. That follows the Java rule that a class is initialized on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "event");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Each key is the same tag string that getDataBinder tests, and each value is the same
      // layout id used in INTERNAL_LAYOUT_ID_LOOKUP. So getLayoutId(tag) returns an id that
      // getDataBinder accepts for a view carrying that tag.
      sKeys.put("layout/dialog_mitedex_rename_device_0", R.layout.dialog_mitedex_rename_device);
      sKeys.put("layout/dialog_mitedex_tip_0", R.layout.dialog_mitedex_tip);
      sKeys.put("layout/dialog_mitedex_tx_format_tip_0", R.layout.dialog_mitedex_tx_format_tip);
      sKeys.put("layout/dialog_witalk_device_info_0", R.layout.dialog_witalk_device_info);
      sKeys.put("layout/dialog_witalk_device_pair_error_0", R.layout.dialog_witalk_device_pair_error);
      sKeys.put("layout/dialog_witalk_device_single_link_0", R.layout.dialog_witalk_device_single_link);
    }
  }
}
