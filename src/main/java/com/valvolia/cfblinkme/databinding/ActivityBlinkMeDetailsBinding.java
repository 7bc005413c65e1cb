/*
 * Data-binding class for the activity_blink_me_details layout. It keeps final references to the
 * layout's back icon, Tx1/Tx2 format rows, Rx, Tx and update-all rows and two text views, plus two
 * bindable variables: a BlinkMeDetailsViewModel and a BlinkMeDetailsClick handler. Every static
 * inflate and bind overload ends in ViewDataBinding with the same layout id, and the two-argument
 * forms fill in DataBindingUtil's default component. Storing the bindable variables is left to a
 * concrete subclass through the abstract setters, and the getters only read the protected fields.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfblinkme.R;
import com.valvolia.cfblinkme.listener.BlinkMeDetailsClick;
import com.valvolia.cfblinkme.viewmodule.BlinkMeDetailsViewModel;

public abstract class ActivityBlinkMeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFormatTx1;

  @NonNull
  public final LinearLayout llFormatTx2;

  @NonNull
  public final RelativeLayout rlBlinkMeAllUpdate;

  @NonNull
  public final RelativeLayout rlBlinkMeRx;

  @NonNull
  public final RelativeLayout rlBlinkMeTx1;

  @NonNull
  public final RelativeLayout rlBlinkMeTx2;

  @NonNull
  public final TextView tvBlinkMeAllUpdate;

  @NonNull
  public final TextView tvResetDeviceDefault;

  /**
   * Stays null until setBlinkMeDetailsVM is called on the concrete subclass; getBlinkMeDetailsVM
   * just returns this field.
   */
  @Bindable
  protected BlinkMeDetailsViewModel mBlinkMeDetailsVM;

  @Bindable
  protected BlinkMeDetailsClick mBlinkMeDetailsClick;

  /**
   * Each view reference is assigned exactly once here and is final afterwards; _localFieldCount is
   * passed straight to ViewDataBinding together with the binding component and root view.
   */
  protected ActivityBlinkMeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llFormatTx1, LinearLayout llFormatTx2,
      RelativeLayout rlBlinkMeAllUpdate, RelativeLayout rlBlinkMeRx, RelativeLayout rlBlinkMeTx1,
      RelativeLayout rlBlinkMeTx2, TextView tvBlinkMeAllUpdate, TextView tvResetDeviceDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llFormatTx1 = llFormatTx1;
    this.llFormatTx2 = llFormatTx2;
    this.rlBlinkMeAllUpdate = rlBlinkMeAllUpdate;
    this.rlBlinkMeRx = rlBlinkMeRx;
    this.rlBlinkMeTx1 = rlBlinkMeTx1;
    this.rlBlinkMeTx2 = rlBlinkMeTx2;
    this.tvBlinkMeAllUpdate = tvBlinkMeAllUpdate;
    this.tvResetDeviceDefault = tvResetDeviceDefault;
  }

  /**
   * Abstract: the subclass decides how the view model is stored, so the protected field is only as
   * current as that implementation keeps it.
   */
  public abstract void setBlinkMeDetailsVM(@Nullable BlinkMeDetailsViewModel blinkMeDetailsVM);

  @Nullable
  public BlinkMeDetailsViewModel getBlinkMeDetailsVM() {
    return mBlinkMeDetailsVM;
  }

  public abstract void setBlinkMeDetailsClick(@Nullable BlinkMeDetailsClick blinkMeDetailsClick);

  @Nullable
  public BlinkMeDetailsClick getBlinkMeDetailsClick() {
    return mBlinkMeDetailsClick;
  }

  @NonNull
  public static ActivityBlinkMeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated four-argument overload, passing DataBindingUtil's default component
    // so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlinkMeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_blink_me_details under root, attaching it when attachToRoot is
    // true, and returns the binding typed to this class.
    return ViewDataBinding.<ActivityBlinkMeDetailsBinding>inflateInternal(inflater, R.layout.activity_blink_me_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlinkMeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlinkMeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned on its own and
    // is not added to any ViewGroup.
    return ViewDataBinding.<ActivityBlinkMeDetailsBinding>inflateInternal(inflater, R.layout.activity_blink_me_details, null, false, component);
  }

  public static ActivityBlinkMeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlinkMeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The view must be the root of activity_blink_me_details,
    // because the result of ViewDataBinding.bind is cast to this type.
    return (ActivityBlinkMeDetailsBinding)bind(component, view, R.layout.activity_blink_me_details);
  }
}
