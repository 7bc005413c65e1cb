/*
 * Concrete binding for the earphone follow item: it looks up the root and seven views by id once,
 * passes them to the parent's final fields in that class's parameter order, and keeps a single
 * dirty flag that drives the rebind cycle. Because the layout binds no variables and no observable
 * fields, setting variables stores nothing and a rebind only clears the flag.
 */
package com.valvolia.cfdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;
import com.mitedex.common.ui.widget.WiTalkBatteryLevelView;
import com.mitedex.common.ui.widget.WiTalkRippleView;

public class ItemWitalkEarphoneFollowBindingImpl extends ItemWitalkEarphoneFollowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order of these entries, 1 to 7, with slot 0 for the root; the constructor
    // then casts, for example, bindings[6] to the battery level view and bindings[1] to rlLayout.
    sViewsWithIds.put(R.id.rl_layout, 1);
    sViewsWithIds.put(R.id.iv_device_status, 2);
    sViewsWithIds.put(R.id.ripple_view, 3);
    sViewsWithIds.put(R.id.iv_long_click_press_tag, 4);
    sViewsWithIds.put(R.id.tv_device_name, 5);
    sViewsWithIds.put(R.id.follow_battery_level, 6);
    sViewsWithIds.put(R.id.iv_device_un_connect_signal, 7);
  }

  /**
   * All bits set at the start, so a pending rebind is reported until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;
  public ItemWitalkEarphoneFollowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array size: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemWitalkEarphoneFollowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (WiTalkBatteryLevelView) bindings[6]
        , (ImageView) bindings[2]
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (WiTalkRippleView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[5]
        );
    // Clears the tag used while mapping and then records this binding on the root view.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it, so hasPendingBindings stays
    // true until that pass runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout binds no variables, so only the dirty flags are cleared
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
