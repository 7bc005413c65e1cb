/*
 * Data-binding base for item_location_choose that exposes its check icon, root layout and name
 * text as public final fields, handed in once by the Impl constructor. The static inflate and bind
 * overloads end in ViewDataBinding with this layout id, and those without a component fill in
 * DataBindingUtil's default.
 */
package com.valvolia.account.databinding;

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

import com.valvolia.account.R;

/**
 * Base binding for item_location_choose. The Impl class sets the views.
 */
public abstract class ItemLocationChooseBinding extends ViewDataBinding {
  /**
   * NonNull because the generated Impl fills it from a view with an id in the layout.
   */
  @NonNull
  public final ImageView ivChooseOk;

  /**
   * The item's root layout, exposed like the other views.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final TextView tvLocationName;

  /**
   * Each view is assigned once here and the fields are final, so a binding always points at the
   * views it was inflated with.
   */
  protected ItemLocationChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChooseOk,
      RelativeLayout itemRoot,
      TextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChooseOk = ivChooseOk;
    this.itemRoot = itemRoot;
    this.tvLocationName = tvLocationName;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ItemLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the Impl binding for it; the cast comes from
    // the type argument.
    return ViewDataBinding.<ItemLocationChooseBinding>inflateInternal(inflater, R.layout.item_location_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view, for example
    // in a list adapter.
    return ViewDataBinding.<ItemLocationChooseBinding>inflateInternal(inflater, R.layout.item_location_choose, null, false, component);
  }

  @NonNull
  public static ItemLocationChooseBinding bind(@NonNull View view) {
    // Binds an already inflated item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemLocationChooseBinding)bind(component, view, R.layout.item_location_choose);
  }
}
