/*
 * Gives typed access to the thirteen views of the activity_device_control_second layout, among
 * them two RecyclerViews, the rlInputSn and rlInputSnByEditView rows, and the EditText with its OK
 * TextView. It declares no bindable variables, so callers work with the views directly through the
 * public final fields. The static inflate overloads build the tree from
 * R.layout.activity_device_control_second, and bind wraps a tree already inflated from it. The
 * short overloads forward to the component-taking ones with DataBindingUtil's default component.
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

public abstract class ActivityDeviceControlSecondBinding extends ViewDataBinding {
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

  protected ActivityDeviceControlSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout rlInputSn,
      RelativeLayout rlInputSnByEditView, RecyclerView rvDeviceControlList,
      RecyclerView rvDeviceName, TextView tvDeviceName, TextView tvDeviceUpdate,
      TextView tvInputSn, EditText tvInputSnByEditEdit, TextView tvInputSnByEditOk,
      TextView tvScanSnCode, TextView tvSnCode, TextView tvStepTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlInputSn = rlInputSn;
    this.rlInputSnByEditView = rlInputSnByEditView;
    this.rvDeviceControlList = rvDeviceControlList;
    this.rvDeviceName = rvDeviceName;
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
  public static ActivityDeviceControlSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component; the parent and the attach flag pass through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceControlSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceControlSecondBinding>inflateInternal(inflater, R.layout.activity_device_control_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceControlSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceControlSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached, leaving the caller to add it to a
    // hierarchy or set it as content.
    return ViewDataBinding.<ActivityDeviceControlSecondBinding>inflateInternal(inflater, R.layout.activity_device_control_second, null, false, component);
  }

  public static ActivityDeviceControlSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceControlSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds or finds for this view; the cast
    // narrows the ViewDataBinding it returns.
    return (ActivityDeviceControlSecondBinding)bind(component, view, R.layout.activity_device_control_second);
  }
}
