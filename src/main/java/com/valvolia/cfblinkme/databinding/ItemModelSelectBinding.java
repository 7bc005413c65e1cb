/*
 * Gives typed access to the views of the item_model_select layout and holds one bindable
 * RxModelSelectBean that the layout's expressions read. It has four ImageViews (three are named
 * with a tv prefix), a TextView and the root RelativeLayout. Instances come from inflate, which
 * inflates R.layout.item_model_select, or from bind, which wraps an existing view. The short
 * overloads forward to the deprecated ones with DataBindingUtil's default component.
 * setRxModelSelectBean is abstract, so a subclass controls how a new bean triggers a rebind, and
 * the getter returns the stored field.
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
import com.valvolia.cfblinkme.bean.RxModelSelectBean;

public abstract class ItemModelSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMediaRoot;

  @NonNull
  public final ImageView tvModelGrayIcon;

  @NonNull
  public final ImageView tvModelIcon;

  @NonNull
  public final ImageView tvModelSelect;

  /**
   * Although named tv, the three fields above are ImageViews; this one is the only TextView.
   */
  @NonNull
  public final TextView tvModelTittle;

  @Bindable
  protected RxModelSelectBean mRxModelSelectBean;

  /**
   * Only stores the views resolved by a subclass; _localFieldCount goes to ViewDataBinding.
   */
  protected ItemModelSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlMediaRoot, ImageView tvModelGrayIcon, ImageView tvModelIcon,
      ImageView tvModelSelect, TextView tvModelTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMediaRoot = rlMediaRoot;
    this.tvModelGrayIcon = tvModelGrayIcon;
    this.tvModelIcon = tvModelIcon;
    this.tvModelSelect = tvModelSelect;
    this.tvModelTittle = tvModelTittle;
  }

  /**
   * An implementation must assign mRxModelSelectBean, because getRxModelSelectBean reads only that
   * field.
   */
  public abstract void setRxModelSelectBean(@Nullable RxModelSelectBean rxModelSelectBean);

  @Nullable
  public RxModelSelectBean getRxModelSelectBean() {
    return mRxModelSelectBean;
  }

  /**
   * With no parent, the returned root is unattached.
   */
  @NonNull
  public static ItemModelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses R.layout.item_model_select to build this binding class.
    return ViewDataBinding.<ItemModelSelectBinding>inflateInternal(inflater, R.layout.item_model_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemModelSelectBinding>inflateInternal(inflater, R.layout.item_model_select, null, false, component);
  }

  public static ItemModelSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_model_select layout, since that layout id picks the
   * binding class.
   */
  @Deprecated
  public static ItemModelSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemModelSelectBinding)bind(component, view, R.layout.item_model_select);
  }
}
