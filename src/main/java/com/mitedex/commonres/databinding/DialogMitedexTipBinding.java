/*
 * Declares the binding for the tip dialog layout: two title text views, a cancel view and an OK
 * view, plus a bindable MitedexTipDialog.Event. Subclasses store that Event through setEvent. The
 * static inflate and bind helpers all pass R.layout.dialog_mitedex_tip to ViewDataBinding's
 * inflateInternal or bind, so the binding returned is the one the mapper builds for that layout.
 */
package com.mitedex.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitedex.common.ui.dialog.MitedexTipDialog;
import com.mitedex.commonres.R;

public abstract class DialogMitedexTipBinding extends ViewDataBinding {
  /**
   * These view fields are final and are assigned only by the constructor, from views the subclass
   * supplies.
   */
  @NonNull
  public final TextView dialogCancelTv;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle1;

  @NonNull
  public final TextView dialogTitle2;

  /**
   * mEvent stays null until a subclass's setEvent stores a value, and getEvent returns it
   * unchanged.
   */
  @Bindable
  protected MitedexTipDialog.Event mEvent;

  protected DialogMitedexTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancelTv, TextView dialogOk, TextView dialogTitle1, TextView dialogTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancelTv = dialogCancelTv;
    this.dialogOk = dialogOk;
    this.dialogTitle1 = dialogTitle1;
    this.dialogTitle2 = dialogTitle2;
  }

  /**
   * Each concrete subclass decides how storing the Event triggers a rebind of the click handlers.
   */
  public abstract void setEvent(@Nullable MitedexTipDialog.Event event);

  @Nullable
  public MitedexTipDialog.Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static DialogMitedexTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMitedexTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMitedexTipBinding>inflateInternal(inflater, R.layout.dialog_mitedex_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMitedexTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMitedexTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and attachToRoot set to false, so the caller must add
    // the root view itself.
    return ViewDataBinding.<DialogMitedexTipBinding>inflateInternal(inflater, R.layout.dialog_mitedex_tip, null, false, component);
  }

  @NonNull
  public static DialogMitedexTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMitedexTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper producing this type for dialog_mitedex_tip. A root tag that
    // does not match makes DataBinderMapperImpl throw.
    return (DialogMitedexTipBinding)bind(component, view, R.layout.dialog_mitedex_tip);
  }
}
