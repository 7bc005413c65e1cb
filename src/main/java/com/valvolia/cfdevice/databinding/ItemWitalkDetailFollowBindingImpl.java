/*
 * Concrete binding for the detail follow item: it finds the layout's views once, hands them to the
 * parent's final fields and then runs the dirty-flag cycle of invalidate, schedule and execute.
 * The layout has no variables or observable fields, so a rebind does nothing but clear the flag,
 * and the views are only changed by callers through the public fields.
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

public class ItemWitalkDetailFollowBindingImpl extends ItemWitalkDetailFollowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the root,
   * so tv_device_name lands in slot 1 and is cast as the last constructor argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_device_name, 1);
    sViewsWithIds.put(R.id.tv_device_current_version, 2);
    sViewsWithIds.put(R.id.iv_middle, 3);
    sViewsWithIds.put(R.id.tv_device_lastest_version, 4);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;
  public ItemWitalkDetailFollowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array size: the root plus the four ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemWitalkDetailFollowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    // Clears the tag the library used to find the root while mapping; setRootTag then stores this
    // binding on the root view so it can be looked up from that view.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
