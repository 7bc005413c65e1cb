/*
 * Declares the view references and the bindable ProductControlBean for the
 * item_device_control_secondary layout, plus static factories that build a binding for that
 * layout. The inflate overloads all end in ViewDataBinding.inflateInternal with the layout id, and
 * the bind overloads look up the binding of a view that is already inflated. Overloads without a
 * component argument fill in DataBindingUtil's default component. The subclass supplies the views
 * to the constructor and implements setProductControlBean, which drives the view updates.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.bean.ProductControlBean;
import com.valvolia.uikit.widget.SmartSwitch;
import com.valvolia.uikit.widget.progress.HCustomProgressBar;

/**
 * Each view field is assigned once in the constructor from the views the subclass found in the
 * layout.
 */
public abstract class ItemDeviceControlSecondaryBinding extends ViewDataBinding {
  @NonNull
  public final HCustomProgressBar controlTypeProgressbar;

  @NonNull
  public final SmartSwitch controlTypeSwitch;

  @NonNull
  public final EditText editStringStr;

  @NonNull
  public final RelativeLayout rlCheckbox;

  @NonNull
  public final RelativeLayout rlControlProgress;

  @NonNull
  public final RelativeLayout rlControlSelect;

  @NonNull
  public final RelativeLayout rlEditString;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final RelativeLayout rlTimeHour;

  @NonNull
  public final RelativeLayout rlTimePicker;

  @NonNull
  public final RelativeLayout rlTimeYear;

  @NonNull
  public final TextView tvControlName;

  @NonNull
  public final TextView tvControlProgressStr;

  @NonNull
  public final ImageView tvControlSelectImg;

  @NonNull
  public final TextView tvControlSelectStr;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeYear;

  @NonNull
  public final View viewShade;

  @NonNull
  public final View viewShadeCheckbox;

  /**
   * Written through setProductControlBean; getProductControlBean returns it unchanged, so it is
   * null until a bean is set.
   */
  @Bindable
  protected ProductControlBean mProductControlBean;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the
   * implementation in this package passes 0. Each view argument is stored in the field of the same
   * name.
   */
  protected ItemDeviceControlSecondaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HCustomProgressBar controlTypeProgressbar, SmartSwitch controlTypeSwitch,
      EditText editStringStr, RelativeLayout rlCheckbox, RelativeLayout rlControlProgress,
      RelativeLayout rlControlSelect, RelativeLayout rlEditString, RelativeLayout rlItemRoot,
      RelativeLayout rlTimeHour, RelativeLayout rlTimePicker, RelativeLayout rlTimeYear,
      TextView tvControlName, TextView tvControlProgressStr, ImageView tvControlSelectImg,
      TextView tvControlSelectStr, TextView tvTimeHour, TextView tvTimeYear, View viewShade,
      View viewShadeCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlTypeProgressbar = controlTypeProgressbar;
    this.controlTypeSwitch = controlTypeSwitch;
    this.editStringStr = editStringStr;
    this.rlCheckbox = rlCheckbox;
    this.rlControlProgress = rlControlProgress;
    this.rlControlSelect = rlControlSelect;
    this.rlEditString = rlEditString;
    this.rlItemRoot = rlItemRoot;
    this.rlTimeHour = rlTimeHour;
    this.rlTimePicker = rlTimePicker;
    this.rlTimeYear = rlTimeYear;
    this.tvControlName = tvControlName;
    this.tvControlProgressStr = tvControlProgressStr;
    this.tvControlSelectImg = tvControlSelectImg;
    this.tvControlSelectStr = tvControlSelectStr;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeYear = tvTimeYear;
    this.viewShade = viewShade;
    this.viewShadeCheckbox = viewShadeCheckbox;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than inside this call.
   */
  public abstract void setProductControlBean(@Nullable ProductControlBean productControlBean);

  @Nullable
  public ProductControlBean getProductControlBean() {
    return mProductControlBean;
  }

  @NonNull
  public static ItemDeviceControlSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceControlSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout parameters,
    // and when attachToRoot is true the new view is added to root.
    return ViewDataBinding.<ItemDeviceControlSecondaryBinding>inflateInternal(inflater, R.layout.item_device_control_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceControlSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceControlSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemDeviceControlSecondaryBinding>inflateInternal(inflater, R.layout.item_device_control_secondary, null, false, component);
  }

  @NonNull
  public static ItemDeviceControlSecondaryBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceControlSecondaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_device_control_secondary layout, because the
    // binding is looked up by that layout id and cast to this type.
    return (ItemDeviceControlSecondaryBinding)bind(component, view, R.layout.item_device_control_secondary);
  }
}
