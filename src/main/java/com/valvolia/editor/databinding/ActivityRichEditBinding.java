/*
 * Exposes the views of the activity_rich_edit layout as typed, final fields and holds two bindable
 * variables, a RichEditActivityVM and an ICreateActivityEvent, for the layout's expressions.
 * Callers get an instance from inflate or bind, which pass R.layout.activity_rich_edit to
 * ViewDataBinding so that the binding class for that layout is returned. The constructor stores
 * each view reference once. The two setters are abstract and left to a subclass, while the getters
 * here only return the protected fields, which stay null until something assigns them.
 */
package com.valvolia.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.editor.R;
import com.valvolia.editor.activity.create.ICreateActivityEvent;
import com.valvolia.editor.activity.create.RichEditActivityVM;
import com.valvolia.editor.views.BgSetView;
import com.valvolia.editor.views.BorderRichEdit;
import com.valvolia.editor.views.CircleColorView;

/**
 * Abstract, so a concrete subclass must supply setViewmodel and setEvent. The constructor is
 * protected, so outside code obtains instances only through the static inflate and bind factories.
 */
public abstract class ActivityRichEditBinding extends ViewDataBinding {
  @NonNull
  public final BgSetView bgDeep;

  @NonNull
  public final BgSetView bgDefault;

  @NonNull
  public final ImageView bgSelf;

  @NonNull
  public final ImageView bgTran;

  @NonNull
  public final BorderRichEdit editor;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivCenterAlign;

  @NonNull
  public final ImageView ivEditMode;

  @NonNull
  public final ImageView ivLeftAlign;

  @NonNull
  public final ImageView ivRightAlign;

  @NonNull
  public final ImageView ivSlash;

  @NonNull
  public final ImageView ivUnderline;

  @NonNull
  public final LinearLayout llActivityCreate;

  @NonNull
  public final LinearLayout llTiSetting;

  @NonNull
  public final LinearLayout llWordStyle;

  @NonNull
  public final TextView preview;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final SeekBar sbFontSet;

  @NonNull
  public final SeekBar sbSpeedSet;

  @NonNull
  public final CircleColorView textBgBlack;

  @NonNull
  public final CircleColorView textBgBlue;

  @NonNull
  public final CircleColorView textBgGreen;

  @NonNull
  public final CircleColorView textBgOrange;

  @NonNull
  public final CircleColorView textBgRed;

  @NonNull
  public final ImageView textBgTran;

  @NonNull
  public final CircleColorView textBgWhite;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarIvSave;

  @NonNull
  public final TextView toolbarTxt;

  @NonNull
  public final TextView tvTxtSize;

  @NonNull
  public final TextView txtBlue;

  @NonNull
  public final TextView txtGreen;

  @NonNull
  public final TextView txtOrange;

  @NonNull
  public final TextView txtRed;

  @NonNull
  public final TextView txtTxtSpeed;

  @NonNull
  public final TextView txtWhite;

  @Bindable
  protected RichEditActivityVM mViewmodel;

  /**
   * Same pattern as mViewmodel: read through getEvent, assigned only through the subclass's
   * setEvent.
   */
  @Bindable
  protected ICreateActivityEvent mEvent;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable locals it tracks. The
   * remaining arguments are the layout's views in declaration order, and each is stored once
   * because the fields are final.
   */
  protected ActivityRichEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BgSetView bgDeep, BgSetView bgDefault, ImageView bgSelf, ImageView bgTran,
      BorderRichEdit editor, ImageView ivBold, ImageView ivCenterAlign, ImageView ivEditMode,
      ImageView ivLeftAlign, ImageView ivRightAlign, ImageView ivSlash, ImageView ivUnderline,
      LinearLayout llActivityCreate, LinearLayout llTiSetting, LinearLayout llWordStyle,
      TextView preview, RelativeLayout rlToolbarBack, SeekBar sbFontSet, SeekBar sbSpeedSet,
      CircleColorView textBgBlack, CircleColorView textBgBlue, CircleColorView textBgGreen,
      CircleColorView textBgOrange, CircleColorView textBgRed, ImageView textBgTran,
      CircleColorView textBgWhite, ImageView toolbarBack, TextView toolbarIvSave,
      TextView toolbarTxt, TextView tvTxtSize, TextView txtBlue, TextView txtGreen,
      TextView txtOrange, TextView txtRed, TextView txtTxtSpeed, TextView txtWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDeep = bgDeep;
    this.bgDefault = bgDefault;
    this.bgSelf = bgSelf;
    this.bgTran = bgTran;
    this.editor = editor;
    this.ivBold = ivBold;
    this.ivCenterAlign = ivCenterAlign;
    this.ivEditMode = ivEditMode;
    this.ivLeftAlign = ivLeftAlign;
    this.ivRightAlign = ivRightAlign;
    this.ivSlash = ivSlash;
    this.ivUnderline = ivUnderline;
    this.llActivityCreate = llActivityCreate;
    this.llTiSetting = llTiSetting;
    this.llWordStyle = llWordStyle;
    this.preview = preview;
    this.rlToolbarBack = rlToolbarBack;
    this.sbFontSet = sbFontSet;
    this.sbSpeedSet = sbSpeedSet;
    this.textBgBlack = textBgBlack;
    this.textBgBlue = textBgBlue;
    this.textBgGreen = textBgGreen;
    this.textBgOrange = textBgOrange;
    this.textBgRed = textBgRed;
    this.textBgTran = textBgTran;
    this.textBgWhite = textBgWhite;
    this.toolbarBack = toolbarBack;
    this.toolbarIvSave = toolbarIvSave;
    this.toolbarTxt = toolbarTxt;
    this.tvTxtSize = tvTxtSize;
    this.txtBlue = txtBlue;
    this.txtGreen = txtGreen;
    this.txtOrange = txtOrange;
    this.txtRed = txtRed;
    this.txtTxtSpeed = txtTxtSpeed;
    this.txtWhite = txtWhite;
  }

  public abstract void setViewmodel(@Nullable RichEditActivityVM viewmodel);

  public RichEditActivityVM getViewmodel() {
    return mViewmodel;
  }

  public abstract void setEvent(@Nullable ICreateActivityEvent event);

  public ICreateActivityEvent getEvent() {
    return mEvent;
  }

  /**
   * Supplies DataBindingUtil's default component and defers to the four-argument overload. When
   * attachToRoot is true, the inflated root is added to root.
   */
  @NonNull
  public static ActivityRichEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRichEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding registered for it. The type
    // argument fixes the return type to this class.
    return ViewDataBinding.<ActivityRichEditBinding>inflateInternal(inflater, R.layout.activity_rich_edit, root, attachToRoot, component);
  }

  /**
   * Has no parent ViewGroup, so it defers to the two-argument overload, which inflates with root
   * null and attachToRoot false.
   */
  @NonNull
  public static ActivityRichEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRichEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned detached and the
    // caller must add binding.getRoot() itself.
    return ViewDataBinding.<ActivityRichEditBinding>inflateInternal(inflater, R.layout.activity_rich_edit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_rich_edit, using the default component,
   * rather than inflating a new one.
   */
  public static ActivityRichEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRichEditBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) looks up the binding for the layout id, and the result is
    // cast to this class. The cast assumes the view really came from this layout.
    return (ActivityRichEditBinding)bind(component, view, R.layout.activity_rich_edit);
  }
}
