/*
 * Binds the views of the activity_btwoadd_details layout to typed fields: a back image, four row
 * containers and one text label. It also holds two bindable variables, a BTwoAddDetailsViewModel
 * and a BTwoAddDetailsClick handler. Instances come from the static inflate or bind factories,
 * which pass the fixed layout id to ViewDataBinding. The variables are then pushed in through the
 * abstract setters and read back by the getters.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfblinkme.R;
import com.valvolia.cfblinkme.btwoadd.BTwoAddDetailsClick;
import com.valvolia.cfblinkme.viewmodule.BTwoAddDetailsViewModel;

public abstract class ActivityBtwoaddDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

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

  @Bindable
  protected BTwoAddDetailsViewModel mBlinkMeDetailsVM;

  /**
   * The click handler variable is stored and returned the same way as the view model, and it is
   * null until set.
   */
  @Bindable
  protected BTwoAddDetailsClick mBlinkMeDetailsClick;

  protected ActivityBtwoaddDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout rlBlinkMeAllUpdate,
      RelativeLayout rlBlinkMeRx, RelativeLayout rlBlinkMeTx1, RelativeLayout rlBlinkMeTx2,
      TextView tvBlinkMeAllUpdate) {
    // The base binding state must exist before the six view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlBlinkMeAllUpdate = rlBlinkMeAllUpdate;
    this.rlBlinkMeRx = rlBlinkMeRx;
    this.rlBlinkMeTx1 = rlBlinkMeTx1;
    this.rlBlinkMeTx2 = rlBlinkMeTx2;
    this.tvBlinkMeAllUpdate = tvBlinkMeAllUpdate;
  }

  /**
   * Implemented by the concrete subclass, which writes mBlinkMeDetailsVM. Null is accepted.
   */
  public abstract void setBlinkMeDetailsVM(@Nullable BTwoAddDetailsViewModel blinkMeDetailsVM);

  @Nullable
  public BTwoAddDetailsViewModel getBlinkMeDetailsVM() {
    return mBlinkMeDetailsVM;
  }

  public abstract void setBlinkMeDetailsClick(@Nullable BTwoAddDetailsClick blinkMeDetailsClick);

  @Nullable
  public BTwoAddDetailsClick getBlinkMeDetailsClick() {
    return mBlinkMeDetailsClick;
  }

  /**
   * Resolves the default component, then delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityBtwoaddDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBtwoaddDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBtwoaddDetailsBinding>inflateInternal(inflater, R.layout.activity_btwoadd_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBtwoaddDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBtwoaddDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach mean the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityBtwoaddDetailsBinding>inflateInternal(inflater, R.layout.activity_btwoadd_details, null, false, component);
  }

  public static ActivityBtwoaddDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBtwoaddDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts from the base type returned by ViewDataBinding.bind. The layout id selects this
    // binding for the given view.
    return (ActivityBtwoaddDetailsBinding)bind(component, view, R.layout.activity_btwoadd_details);
  }
}
