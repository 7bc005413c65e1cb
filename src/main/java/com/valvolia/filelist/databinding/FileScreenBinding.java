/*
 * Declares the binding type for the file_screen layout. It holds the six views the layout exposes
 * and two variables, a FileScreenViewModel and a FileScreenClickListener, whose setters are left
 * abstract for a concrete subclass. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.file_screen, so the object returned is
 * that subclass, cast to this type.
 */
package com.valvolia.filelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.filelist.R;
import com.valvolia.filelist.listener.FileScreenClickListener;
import com.valvolia.filelist.viewmodel.FileScreenViewModel;
import com.valvolia.uikit.widget.LengthSelector;

public abstract class FileScreenBinding extends ViewDataBinding {
  @NonNull
  public final LengthSelector fileLengthSelector;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvFileNearThreeDays;

  @NonNull
  public final TextView tvFileSevenDaysAgo;

  @NonNull
  public final TextView tvMobilePhone;

  @NonNull
  public final TextView tvOtherDevices;

  /**
   * Written only through the subclass's setScreenVM; getScreenVM returns it as is, so it is null
   * until set.
   */
  @Bindable
  protected FileScreenViewModel mScreenVM;

  @Bindable
  protected FileScreenClickListener mScreenClick;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * are stored exactly as given.
   */
  protected FileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LengthSelector fileLengthSelector, ScrollView scrollView, TextView tvFileNearThreeDays,
      TextView tvFileSevenDaysAgo, TextView tvMobilePhone, TextView tvOtherDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileLengthSelector = fileLengthSelector;
    this.scrollView = scrollView;
    this.tvFileNearThreeDays = tvFileNearThreeDays;
    this.tvFileSevenDaysAgo = tvFileSevenDaysAgo;
    this.tvMobilePhone = tvMobilePhone;
    this.tvOtherDevices = tvOtherDevices;
  }

  public abstract void setScreenVM(@Nullable FileScreenViewModel screenVM);

  @Nullable
  public FileScreenViewModel getScreenVM() {
    return mScreenVM;
  }

  public abstract void setScreenClick(@Nullable FileScreenClickListener screenClick);

  @Nullable
  public FileScreenClickListener getScreenClick() {
    return mScreenClick;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileScreenBinding>inflateInternal(inflater, R.layout.file_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the root view is inflated detached and without container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FileScreenBinding>inflateInternal(inflater, R.layout.file_screen, null, false, component);
  }

  public static FileScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated file_screen view through the layout id and casts the result to this
   * type.
   */
  @Deprecated
  public static FileScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileScreenBinding)bind(component, view, R.layout.file_screen);
  }
}
