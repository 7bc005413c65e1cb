/*
 * Declares the view fields and the two bindable variables of the rename layout, together with the
 * static ways to create it. The inflate overloads inflate
 * R.layout.activity_witalk_19_alias_name_update, and bind attaches to a view that already exists.
 * The overloads without a component use DataBindingUtil's default component.
 * ActivityWitalk19AliasNameUpdateBindingImpl fills the view fields through this constructor and
 * implements both setters.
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
import com.valvolia.cfdevice.listener.WiTalk19AliasNameUpdateClick;
import com.valvolia.cfdevice.viewmodel.WiTalk19AliasNameUpdateViewModel;

/**
 * Binding for R.layout.activity_witalk_19_alias_name_update: the team A and team B lists of names to edit.
 */
public abstract class ActivityWitalk19AliasNameUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvAliasTeamA;

  @NonNull
  public final RecyclerView rvAliasTeamB;

  /**
   * Protected so the subclass can read it when binding. getBlinkMeDetailsVM returns it as set, and
   * it is null until set.
   */
  @Bindable
  protected WiTalk19AliasNameUpdateViewModel mBlinkMeDetailsVM;

  @Bindable
  protected WiTalk19AliasNameUpdateClick mBlinkMeDetailsClick;

  /**
   * The local field count tells the base class how many observed slots to reserve. The views
   * arrive already found and are stored as they are.
   */
  protected ActivityWitalk19AliasNameUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvAliasTeamA,
      RecyclerView rvAliasTeamB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvAliasTeamA = rvAliasTeamA;
    this.rvAliasTeamB = rvAliasTeamB;
  }

  public abstract void setBlinkMeDetailsVM(@Nullable WiTalk19AliasNameUpdateViewModel blinkMeDetailsVM);

  @Nullable
  public WiTalk19AliasNameUpdateViewModel getBlinkMeDetailsVM() {
    return mBlinkMeDetailsVM;
  }

  public abstract void setBlinkMeDetailsClick(@Nullable WiTalk19AliasNameUpdateClick blinkMeDetailsClick);

  @Nullable
  public WiTalk19AliasNameUpdateClick getBlinkMeDetailsClick() {
    return mBlinkMeDetailsClick;
  }

  @NonNull
  public static ActivityWitalk19AliasNameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWitalk19AliasNameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<ActivityWitalk19AliasNameUpdateBinding>inflateInternal(inflater, R.layout.activity_witalk_19_alias_name_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWitalk19AliasNameUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWitalk19AliasNameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attach, so the caller adds the returned view itself.
    return ViewDataBinding.<ActivityWitalk19AliasNameUpdateBinding>inflateInternal(inflater, R.layout.activity_witalk_19_alias_name_update, null, false, component);
  }

  public static ActivityWitalk19AliasNameUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWitalk19AliasNameUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this class, so view must come from
    // this layout.
    return (ActivityWitalk19AliasNameUpdateBinding)bind(component, view, R.layout.activity_witalk_19_alias_name_update);
  }
}
