/*
 * Exposes the fourteen views of the activity_device_control_second_test layout as public final
 * fields: the same back button, RecyclerViews, input rows and TextViews as the second-step screen,
 * plus tvDeleteSnCode. No bindable variables are declared, so callers use the views directly. The
 * inflate overloads build the tree from R.layout.activity_device_control_second_test, and bind
 * wraps an existing tree from that layout. Each short overload forwards to the component-taking
 * one with DataBindingUtil's default component.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.cfdevice.R;

public abstract class ActivityDeviceControlSecondTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlInputSn;

  @NonNull
  public final RelativeLayout rlInputSnByEditView;

  @NonNull
  public final RecyclerView rvDeviceControlList;

  @NonNull
  public final RecyclerView rvDeviceName;

  @NonNull
  public final TextView tvDeleteSnCode;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceUpdate;

  @NonNull
  public final TextView tvInputSn;

  @NonNull
  public final EditText tvInputSnByEditEdit;

  @NonNull
  public final TextView tvInputSnByEditOk;

  @NonNull
  public final TextView tvScanSnCode;

  @NonNull
  public final TextView tvSnCode;

  @NonNull
  public final TextView tvStepTittle;

  /**
   * tvDeleteSnCode sits sixth among the view parameters, between rvDeviceName and tvDeviceName. A
   * subclass must pass its arguments in exactly this order, because the neighbouring TextView
   * parameters would accept a mixed-up order without a compile error.
   */
  protected ActivityDeviceControlSecondTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout rlInputSn,
      RelativeLayout rlInputSnByEditView, RecyclerView rvDeviceControlList,
      RecyclerView rvDeviceName, TextView tvDeleteSnCode, TextView tvDeviceName,
      TextView tvDeviceUpdate, TextView tvInputSn, EditText tvInputSnByEditEdit,
      TextView tvInputSnByEditOk, TextView tvScanSnCode, TextView tvSnCode, TextView tvStepTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlInputSn = rlInputSn;
    this.rlInputSnByEditView = rlInputSnByEditView;
    this.rvDeviceControlList = rvDeviceControlList;
    this.rvDeviceName = rvDeviceName;
    this.tvDeleteSnCode = tvDeleteSnCode;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceUpdate = tvDeviceUpdate;
    this.tvInputSn = tvInputSn;
    this.tvInputSnByEditEdit = tvInputSnByEditEdit;
    this.tvInputSnByEditOk = tvInputSnByEditOk;
    this.tvScanSnCode = tvScanSnCode;
    this.tvSnCode = tvSnCode;
    this.tvStepTittle = tvStepTittle;
  }

  @NonNull
  public static ActivityDeviceControlSecondTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same parent and attach semantics as LayoutInflater; only the component is defaulted here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceControlSecondTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_device_control_second_test, which is not the second-step screen's
    // layout, so the two bindings cannot be used for each other's views.
    return ViewDataBinding.<ActivityDeviceControlSecondTestBinding>inflateInternal(inflater, R.layout.activity_device_control_second_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceControlSecondTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceControlSecondTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityDeviceControlSecondTestBinding>inflateInternal(inflater, R.layout.activity_device_control_second_test, null, false, component);
  }

  public static ActivityDeviceControlSecondTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceControlSecondTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id and narrows the returned ViewDataBinding with a cast.
    return (ActivityDeviceControlSecondTestBinding)bind(component, view, R.layout.activity_device_control_second_test);
  }
}
