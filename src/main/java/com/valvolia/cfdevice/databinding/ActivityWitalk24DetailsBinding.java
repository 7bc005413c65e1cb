/*
 * Typed handle on the views of the activity_witalk_24_details layout and on its two bindable
 * variables, a WiTalk24DetailsViewModel and a WiTalk24DetailsClick listener. Callers get an
 * instance from a static inflate or bind method, which passes the layout id to the data-binding
 * library. The library returns the concrete subclass, whose constructor fills the final view
 * fields. The abstract setters live in that subclass, and the getters return whatever was last
 * stored.
 */
package com.valvolia.cfdevice.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.listener.WiTalk24DetailsClick;
import com.valvolia.cfdevice.viewmodel.WiTalk24DetailsViewModel;

/**
 * Binding for R.layout.activity_witalk_24_details: the units still to update and the newest ones, and the update-all button.
 */
public abstract class ActivityWitalk24DetailsBinding extends ViewDataBinding {
  /**
   * The public view fields are assigned once in the constructor and marked non-null, so callers
   * can use them right after inflate or bind without a null check.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBlinkMeAllUpdate;

  @NonNull
  public final RelativeLayout rlHoldUpgrade;

  @NonNull
  public final RelativeLayout rlHoldUpgradeContent;

  @NonNull
  public final RelativeLayout rlHoldUpgradeHead;

  @NonNull
  public final RelativeLayout rlNewestDevice;

  @NonNull
  public final RecyclerView rvHoldUpgrade;

  @NonNull
  public final RecyclerView rvNewestDevice;

  @NonNull
  public final TextView tvBlinkMeAllUpdate;

  @NonNull
  public final TextView tvHoldUpgradeHead;

  @Bindable
  protected WiTalk24DetailsViewModel mBlinkMeDetailsVM;

  /**
   * The click handler the layout's expressions can call; like the view model, it is null until
   * setBlinkMeDetailsClick runs.
   */
  @Bindable
  protected WiTalk24DetailsClick mBlinkMeDetailsClick;

  protected ActivityWitalk24DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RelativeLayout rlBlinkMeAllUpdate,
      RelativeLayout rlHoldUpgrade,
      RelativeLayout rlHoldUpgradeContent,
      RelativeLayout rlHoldUpgradeHead,
      RelativeLayout rlNewestDevice,
      RecyclerView rvHoldUpgrade,
      RecyclerView rvNewestDevice,
      TextView tvBlinkMeAllUpdate,
      TextView tvHoldUpgradeHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlBlinkMeAllUpdate = rlBlinkMeAllUpdate;
    this.rlHoldUpgrade = rlHoldUpgrade;
    this.rlHoldUpgradeContent = rlHoldUpgradeContent;
    this.rlHoldUpgradeHead = rlHoldUpgradeHead;
    this.rlNewestDevice = rlNewestDevice;
    this.rvHoldUpgrade = rvHoldUpgrade;
    this.rvNewestDevice = rvNewestDevice;
    this.tvBlinkMeAllUpdate = tvBlinkMeAllUpdate;
    this.tvHoldUpgradeHead = tvHoldUpgradeHead;
  }

  public abstract void setBlinkMeDetailsVM(@Nullable WiTalk24DetailsViewModel blinkMeDetailsVM);

  /**
   * Returns the field directly, so it gives back only what a setter stored, or null before the
   * first call.
   */
  @Nullable
  public WiTalk24DetailsViewModel getBlinkMeDetailsVM() {
    return mBlinkMeDetailsVM;
  }

  public abstract void setBlinkMeDetailsClick(@Nullable WiTalk24DetailsClick blinkMeDetailsClick);

  @Nullable
  public WiTalk24DetailsClick getBlinkMeDetailsClick() {
    return mBlinkMeDetailsClick;
  }

  /**
   * Inflates through the default binding component; with attachToRoot false, root only supplies
   * layout params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityWitalk24DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes the caller's own component; inflateInternal inflates the layout by id and
   * returns its binding, typed by the generic argument.
   */
  @NonNull
  @Deprecated
  public static ActivityWitalk24DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWitalk24DetailsBinding>inflateInternal(inflater, R.layout.activity_witalk_24_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWitalk24DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWitalk24DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWitalk24DetailsBinding>inflateInternal(inflater, R.layout.activity_witalk_24_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one; the
   * cast relies on the library returning the binding registered for that layout id.
   */
  public static ActivityWitalk24DetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWitalk24DetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWitalk24DetailsBinding)bind(component, view, R.layout.activity_witalk_24_details);
  }
}
