/*
 * Exposes ten views of the activity_product_list layout as typed fields: the back and connect
 * buttons, the empty-state image and text, the list container, the scan-failure panel, the
 * recycler view, and the title, count and retry labels. It also holds one bindable
 * ProductListClickListener. The listener is stored only through the abstract setter, which the
 * concrete subclass implements. The getter returns whatever was last set. The static factories
 * inflate or bind R.layout.activity_product_list through ViewDataBinding, substituting
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.valvolia.cfeco.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.cfeco.R;
import com.valvolia.cfeco.listener.ProductListClickListener;

public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConnectDevice;

  @NonNull
  public final ImageView ivMyDeviceEmpty;

  @NonNull
  public final RelativeLayout rlMyProductList;

  @NonNull
  public final RelativeLayout rlScanFailed;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView tvDevicesNowAccount;

  @NonNull
  public final TextView tvMyDeviceEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Null until setProductListClickListener is called. Code reading it must handle null, as the
   * subclass's click callback does.
   */
  @Bindable
  protected ProductListClickListener mProductListClickListener;

  /**
   * Each view must come from the same inflated hierarchy as _root. The fields are final, so the
   * mapping is fixed for the binding's life.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivConnectDevice, ImageView ivMyDeviceEmpty,
      RelativeLayout rlMyProductList, RelativeLayout rlScanFailed, RecyclerView rvProductList,
      TextView tvDevicesNowAccount, TextView tvMyDeviceEmpty, TextView tvTitle, TextView tvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivConnectDevice = ivConnectDevice;
    this.ivMyDeviceEmpty = ivMyDeviceEmpty;
    this.rlMyProductList = rlMyProductList;
    this.rlScanFailed = rlScanFailed;
    this.rvProductList = rvProductList;
    this.tvDevicesNowAccount = tvDevicesNowAccount;
    this.tvMyDeviceEmpty = tvMyDeviceEmpty;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
  }

  /**
   * The parameter named productListItem is the click listener. Implementations assign
   * mProductListClickListener and schedule a rebind.
   */
  public abstract void setProductListClickListener(@Nullable ProductListClickListener productListItem);

  @Nullable
  public ProductListClickListener getProductListClickListener() {
    return mProductListClickListener;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so any returned binding always describes activity_product_list.
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view belongs to a layout whose binding is another type.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
