/*
 * Declares the TX format tip dialog's binding: five public text views fixed at construction, the
 * bindable Event, and static inflate and bind factories. The factories all reach ViewDataBinding
 * with the dialog_mitedex_tx_format_tip layout id. The overloads without a component pass
 * DataBindingUtil's default component, and subclasses implement setEvent.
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

import com.mitedex.common.ui.dialog.MitedexTxFormatTipDialog;
import com.mitedex.commonres.R;

/**
 * Base binding for the TX format tip dialog: five text views and the Event variable.
 */
public abstract class DialogMitedexTxFormatTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancelTv;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle1;

  @NonNull
  public final TextView dialogTitle2;

  @Bindable
  protected MitedexTxFormatTipDialog.Event mEvent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected DialogMitedexTxFormatTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogCancelTv, TextView dialogContent, TextView dialogOk,
      TextView dialogTitle1, TextView dialogTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancelTv = dialogCancelTv;
    this.dialogContent = dialogContent;
    this.dialogOk = dialogOk;
    this.dialogTitle1 = dialogTitle1;
    this.dialogTitle2 = dialogTitle2;
  }

  public abstract void setEvent(@Nullable MitedexTxFormatTipDialog.Event event);

  /**
   * Returns whatever Event mEvent currently holds, null before one is set.
   */
  @Nullable
  public MitedexTxFormatTipDialog.Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static DialogMitedexTxFormatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMitedexTxFormatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<DialogMitedexTxFormatTipBinding>inflateInternal(inflater, R.layout.dialog_mitedex_tx_format_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMitedexTxFormatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMitedexTxFormatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, so no parent's layout params are applied.
    return ViewDataBinding.<DialogMitedexTxFormatTipBinding>inflateInternal(inflater, R.layout.dialog_mitedex_tx_format_tip, null, false, component);
  }

  @NonNull
  public static DialogMitedexTxFormatTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMitedexTxFormatTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws if the view's tag does not match the TX format tip layout's tag.
    return (DialogMitedexTxFormatTipBinding)bind(component, view, R.layout.dialog_mitedex_tx_format_tip);
  }
}
