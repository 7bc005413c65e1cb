/*
 * Holds typed references to the eight views of the dialog_device_repair_name_select layout and
 * offers static factories that inflate or bind that layout through ViewDataBinding.
 * ViewDataBinding finds the concrete subclass by layout id. The layout declares no bindable
 * variables, so nothing in this binding pushes data into the views; it only gives access to them.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.cfdevice.R;
import com.valvolia.uikit.widget.SpanTextView;

public abstract class DialogDeviceRepairNameSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBleScanRefresh;

  @NonNull
  public final ImageView ivTipGreen;

  @NonNull
  public final LinearLayout llNextOrBack;

  @NonNull
  public final RecyclerView rvNameStr;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMainTittle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final SpanTextView tvTip;

  /**
   * The subclass passes views already resolved from its bindings array and a _localFieldCount of
   * 0, because it observes nothing.
   */
  protected DialogDeviceRepairNameSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBleScanRefresh, ImageView ivTipGreen,
      LinearLayout llNextOrBack, RecyclerView rvNameStr, TextView tvCancel, TextView tvMainTittle,
      TextView tvOk, SpanTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBleScanRefresh = ivBleScanRefresh;
    this.ivTipGreen = ivTipGreen;
    this.llNextOrBack = llNextOrBack;
    this.rvNameStr = rvNameStr;
    this.tvCancel = tvCancel;
    this.tvMainTittle = tvMainTittle;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogDeviceRepairNameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so binding adapters resolve the same way as in other
    // layouts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceRepairNameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. With attachToRoot false, root only supplies layout params
    // for the dialog's root view, which is not added to it.
    return ViewDataBinding.<DialogDeviceRepairNameSelectBinding>inflateInternal(inflater, R.layout.dialog_device_repair_name_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceRepairNameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceRepairNameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceRepairNameSelectBinding>inflateInternal(inflater, R.layout.dialog_device_repair_name_select, null, false, component);
  }

  public static DialogDeviceRepairNameSelectBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceRepairNameSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a dialog_device_repair_name_select layout,
    // since the lookup is keyed by that layout id.
    return (DialogDeviceRepairNameSelectBinding)bind(component, view, R.layout.dialog_device_repair_name_select);
  }
}
