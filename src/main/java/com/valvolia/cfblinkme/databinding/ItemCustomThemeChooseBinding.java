/*
 * Gives typed access to the four views of the item_custom_theme_choose layout: two ImageViews, the
 * root RelativeLayout and a TextView. There are no bindable variables, so an instance only carries
 * view references. inflate builds the views from R.layout.item_custom_theme_choose, and bind wraps
 * an existing root of that layout. Each short overload adds DataBindingUtil's default component
 * and delegates to a deprecated overload.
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

public abstract class ItemCustomThemeChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCustomTheme;

  @NonNull
  public final ImageView ivCustomThemeBackground;

  /**
   * The layout's root container.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvThemeName;

  /**
   * Stores the views that a subclass resolved. _localFieldCount goes to ViewDataBinding for
   * observable-field tracking.
   */
  protected ItemCustomThemeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCustomTheme, ImageView ivCustomThemeBackground, RelativeLayout rlItemRoot,
      TextView tvThemeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomTheme = ivCustomTheme;
    this.ivCustomThemeBackground = ivCustomThemeBackground;
    this.rlItemRoot = rlItemRoot;
    this.tvThemeName = tvThemeName;
  }

  /**
   * With no parent given, the returned root is not attached anywhere.
   */
  @NonNull
  public static ItemCustomThemeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot have LayoutInflater.inflate semantics.
   */
  @NonNull
  public static ItemCustomThemeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomThemeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes inflateInternal build this binding class, and the result is cast to it.
    return ViewDataBinding.<ItemCustomThemeChooseBinding>inflateInternal(inflater, R.layout.item_custom_theme_choose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCustomThemeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomThemeChooseBinding>inflateInternal(inflater, R.layout.item_custom_theme_choose, null, false, component);
  }

  public static ItemCustomThemeChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_custom_theme_choose layout, since that id is used for the
   * lookup.
   */
  @Deprecated
  public static ItemCustomThemeChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomThemeChooseBinding)bind(component, view, R.layout.item_custom_theme_choose);
  }
}
