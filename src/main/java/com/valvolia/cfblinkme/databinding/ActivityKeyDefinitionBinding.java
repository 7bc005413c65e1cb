/*
 * Declares the binding for the activity_key_definition layout: seven views with ids, handed in by
 * a subclass, and two bindable variables, a KeyDefinitionViewModule and a KeyDefinitionClick,
 * whose setters the subclass must implement. Static inflate methods build the view tree, and bind
 * wraps a tree that already exists. The overloads without a component argument use
 * DataBindingUtil's default component. The view fields are final and set once in the constructor,
 * so they refer to the same view objects for the whole life of the binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfblinkme.R;
import com.valvolia.cfblinkme.listener.KeyDefinitionClick;
import com.valvolia.cfblinkme.viewmodule.KeyDefinitionViewModule;

public abstract class ActivityKeyDefinitionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceBig;

  @NonNull
  public final RelativeLayout rlKeyDefinition0;

  @NonNull
  public final RelativeLayout rlKeyDefinition1;

  @NonNull
  public final RelativeLayout rlKeyDefinition2;

  @NonNull
  public final TextView tvKeyDefinitionTypeStr1;

  @NonNull
  public final TextView tvKeyDefinitionTypeStr2;

  @NonNull
  public final TextView tvKeyDefinitionTypeStr3;

  /**
   * Written only by the subclass's setter; the getter returns whatever was set last, or null
   * before any set.
   */
  @Bindable
  protected KeyDefinitionViewModule mKeyDefinitionVM;

  @Bindable
  protected KeyDefinitionClick mKeyDefinitionClick;

  /**
   * Views arrive in a fixed order matching the parameter list. Swapping two parameters of the same
   * type still compiles but binds the wrong view.
   */
  protected ActivityKeyDefinitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceBig, RelativeLayout rlKeyDefinition0, RelativeLayout rlKeyDefinition1,
      RelativeLayout rlKeyDefinition2, TextView tvKeyDefinitionTypeStr1,
      TextView tvKeyDefinitionTypeStr2, TextView tvKeyDefinitionTypeStr3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceBig = ivDeviceBig;
    this.rlKeyDefinition0 = rlKeyDefinition0;
    this.rlKeyDefinition1 = rlKeyDefinition1;
    this.rlKeyDefinition2 = rlKeyDefinition2;
    this.tvKeyDefinitionTypeStr1 = tvKeyDefinitionTypeStr1;
    this.tvKeyDefinitionTypeStr2 = tvKeyDefinitionTypeStr2;
    this.tvKeyDefinitionTypeStr3 = tvKeyDefinitionTypeStr3;
  }

  public abstract void setKeyDefinitionVM(@Nullable KeyDefinitionViewModule keyDefinitionVM);

  public KeyDefinitionViewModule getKeyDefinitionVM() {
    return mKeyDefinitionVM;
  }

  public abstract void setKeyDefinitionClick(@Nullable KeyDefinitionClick keyDefinitionClick);

  @Nullable
  public KeyDefinitionClick getKeyDefinitionClick() {
    return mKeyDefinitionClick;
  }

  /**
   * attachToRoot true adds the new tree to root straight away; false only uses root to build
   * layout parameters.
   */
  @NonNull
  public static ActivityKeyDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityKeyDefinitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_key_definition, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_* attributes on the layout's root element have no container to
   * build parameters for and are not applied.
   */
  @NonNull
  public static ActivityKeyDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeyDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityKeyDefinitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_key_definition, null, false, component);
  }

  /**
   * Used for a view already inflated from activity_key_definition, such as one passed to
   * setContentView. The layout id is fixed, so the root of another layout does not fit.
   */
  public static ActivityKeyDefinitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeyDefinitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKeyDefinitionBinding)bind(component, view, R.layout.activity_key_definition);
  }
}
