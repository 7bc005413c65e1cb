/*
 * Gives typed access to the seven views of the item_blink_me_theme layout: four ImageViews, the
 * root RelativeLayout, a NoSpecialCharEditView and a TextView. The class has no bindable
 * variables, so an instance carries view references only. Instances come from inflate, which
 * inflates R.layout.item_blink_me_theme, or from bind, which wraps an existing view of that
 * layout. The short overloads add DataBindingUtil's default component and call the deprecated
 * ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfblinkme.R;
import com.valvolia.uikit.widget.NoSpecialCharEditView;

public abstract class ItemBlinkMeThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThemeDelete;

  @NonNull
  public final ImageView ivThemeEdit;

  @NonNull
  public final ImageView ivThemePicture;

  @NonNull
  public final ImageView ivThemeTheme;

  /**
   * The layout's root container; subclasses fill it from slot 0 of the bindings array.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  /**
   * Typed as the uikit NoSpecialCharEditView rather than a plain TextView, unlike tvThemeNameText.
   */
  @NonNull
  public final NoSpecialCharEditView tvThemeName;

  @NonNull
  public final TextView tvThemeNameText;

  /**
   * Only stores the views handed over by a subclass. _localFieldCount goes to ViewDataBinding for
   * observable-field tracking.
   */
  protected ItemBlinkMeThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThemeDelete, ImageView ivThemeEdit, ImageView ivThemePicture,
      ImageView ivThemeTheme, RelativeLayout rlItemRoot, NoSpecialCharEditView tvThemeName,
      TextView tvThemeNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThemeDelete = ivThemeDelete;
    this.ivThemeEdit = ivThemeEdit;
    this.ivThemePicture = ivThemePicture;
    this.ivThemeTheme = ivThemeTheme;
    this.rlItemRoot = rlItemRoot;
    this.tvThemeName = tvThemeName;
    this.tvThemeNameText = tvThemeNameText;
  }

  /**
   * Returns an unattached root, because no parent is given.
   */
  @NonNull
  public static ItemBlinkMeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlinkMeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlinkMeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_blink_me_theme selects this binding class inside inflateInternal.
    return ViewDataBinding.<ItemBlinkMeThemeBinding>inflateInternal(inflater, R.layout.item_blink_me_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBlinkMeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBlinkMeThemeBinding>inflateInternal(inflater, R.layout.item_blink_me_theme, null, false, component);
  }

  /**
   * view must be the root of an item_blink_me_theme layout, because that layout id is passed on
   * for the lookup.
   */
  public static ItemBlinkMeThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlinkMeThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBlinkMeThemeBinding)bind(component, view, R.layout.item_blink_me_theme);
  }
}
