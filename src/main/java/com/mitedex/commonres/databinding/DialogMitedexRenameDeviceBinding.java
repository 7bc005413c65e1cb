/*
 * Declares the binding for the rename-device dialog layout. It exposes the title texts, the name
 * edit field and the cancel and OK text views as fields set once by the constructor. It also holds
 * a bindable MitedexRenameCanClearDialog.Event that concrete subclasses store through setEvent.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_mitedex_rename_device, so the result is whatever binding the mapper produces for
 * that layout.
 */
package com.mitedex.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitedex.common.ui.dialog.MitedexRenameCanClearDialog;
import com.mitedex.commonres.R;

public abstract class DialogMitedexRenameDeviceBinding extends ViewDataBinding {
  /**
   * These view fields are final and come from the subclass constructor, which pulls them out of
   * the mapped bindings array.
   */
  @NonNull
  public final TextView dialogRenameCancelTv;

  @NonNull
  public final AppCompatEditText dialogRenameName;

  @NonNull
  public final TextView dialogRenameOk;

  @NonNull
  public final TextView dialogRenameTitle;

  @NonNull
  public final TextView dialogRenameTitleContent;

  /**
   * mEvent is written by the subclass's setEvent and read by getEvent. It stays null until
   * setEvent is called.
   */
  @Bindable
  protected MitedexRenameCanClearDialog.Event mEvent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The one concrete
   * subclass passes 0.
   */
  protected DialogMitedexRenameDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogRenameCancelTv, AppCompatEditText dialogRenameName,
      TextView dialogRenameOk, TextView dialogRenameTitle, TextView dialogRenameTitleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRenameCancelTv = dialogRenameCancelTv;
    this.dialogRenameName = dialogRenameName;
    this.dialogRenameOk = dialogRenameOk;
    this.dialogRenameTitle = dialogRenameTitle;
    this.dialogRenameTitleContent = dialogRenameTitleContent;
  }

  public abstract void setEvent(@Nullable MitedexRenameCanClearDialog.Event event);

  @Nullable
  public MitedexRenameCanClearDialog.Event getEvent() {
    return mEvent;
  }

  /**
   * This overload uses the default component from DataBindingUtil. Pass attachToRoot as false when
   * the caller adds the root view itself, for example to a dialog.
   */
  @NonNull
  public static DialogMitedexRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMitedexRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMitedexRenameDeviceBinding>inflateInternal(inflater, R.layout.dialog_mitedex_rename_device, root, attachToRoot, component);
  }

  /**
   * This overload inflates with no parent and without attaching, so any layout params the root
   * would take from a parent are not applied.
   */
  @NonNull
  public static DialogMitedexRenameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMitedexRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMitedexRenameDeviceBinding>inflateInternal(inflater, R.layout.dialog_mitedex_rename_device, null, false, component);
  }

  /**
   * Binds to a view that is already inflated. The cast relies on the mapper returning this type
   * for the rename-device layout, and a view whose tag does not match makes DataBinderMapperImpl
   * throw.
   */
  @NonNull
  public static DialogMitedexRenameDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMitedexRenameDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogMitedexRenameDeviceBinding)bind(component, view, R.layout.dialog_mitedex_rename_device);
  }
}
