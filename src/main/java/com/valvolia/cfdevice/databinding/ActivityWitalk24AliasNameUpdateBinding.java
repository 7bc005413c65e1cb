/*
 * Declares the typed views and two bindable variables for the activity_witalk_24_alias_name_update
 * layout, with the variable setters left abstract for a generated subclass. Every inflate and bind
 * factory ends in ViewDataBinding with this layout id. The overloads that take no component add
 * DataBindingUtil's default component first.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.listener.WiTalk24AliasNameUpdateClick;
import com.valvolia.cfdevice.viewmodel.WiTalk24AliasNameUpdateViewModel;

/**
 * Binding for R.layout.activity_witalk_24_alias_name_update: the list of names to edit.
 */
public abstract class ActivityWitalk24AliasNameUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvAliasTeamA;

  @Bindable
  protected WiTalk24AliasNameUpdateViewModel mBlinkMeDetailsVM;

  @Bindable
  protected WiTalk24AliasNameUpdateClick mBlinkMeDetailsClick;

  /**
   * Stores both views unchanged; _localFieldCount tells the base class how many observed fields to
   * track.
   */
  protected ActivityWitalk24AliasNameUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvAliasTeamA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvAliasTeamA = rvAliasTeamA;
  }

  public abstract void setBlinkMeDetailsVM(@Nullable WiTalk24AliasNameUpdateViewModel blinkMeDetailsVM);

  @Nullable
  public WiTalk24AliasNameUpdateViewModel getBlinkMeDetailsVM() {
    return mBlinkMeDetailsVM;
  }

  /**
   * Abstract, so its effect depends on the generated subclass; the annotation allows null.
   */
  public abstract void setBlinkMeDetailsClick(@Nullable WiTalk24AliasNameUpdateClick blinkMeDetailsClick);

  @Nullable
  public WiTalk24AliasNameUpdateClick getBlinkMeDetailsClick() {
    return mBlinkMeDetailsClick;
  }

  @NonNull
  public static ActivityWitalk24AliasNameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWitalk24AliasNameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWitalk24AliasNameUpdateBinding>inflateInternal(inflater, R.layout.activity_witalk_24_alias_name_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityWitalk24AliasNameUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWitalk24AliasNameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWitalk24AliasNameUpdateBinding>inflateInternal(inflater, R.layout.activity_witalk_24_alias_name_update, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; it must be the root of this layout for the cast
   * to hold.
   */
  public static ActivityWitalk24AliasNameUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWitalk24AliasNameUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWitalk24AliasNameUpdateBinding)bind(component, view, R.layout.activity_witalk_24_alias_name_update);
  }
}
