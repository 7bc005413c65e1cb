/*
 * Binds the item_product_control layout: seven typed view fields plus one plain View give direct
 * access to the row's widgets, and a single bindable ProductControlBean carries the row's data.
 * The setter is abstract, so a concrete subclass stores the bean and schedules the layout's
 * expressions; this class only exposes the last value through the getter. Static overloads inflate
 * the layout or attach to an inflated view, and those without a component fall back to
 * DataBindingUtil's default component. Callers should set the bean through the setter rather than
 * touching mProductControlBean, or no rebind is scheduled.
 */
package com.valvolia.cfdevice.databinding;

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

import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.bean.ProductControlBean;
import com.valvolia.uikit.widget.SmartSwitch;
import com.valvolia.uikit.widget.progress.HCustomProgressBar;

@SuppressWarnings("unchecked")
public abstract class ItemProductControlBinding extends ViewDataBinding {
    @NonNull
    public final TextView controlTypeClick;
    @NonNull
    public final HCustomProgressBar controlTypeProgressbar;
    @NonNull
    public final TextView controlTypeSelect;
    /**
     * A SmartSwitch from the uikit widget package rather than a framework switch.
     */
    @NonNull
    public final SmartSwitch controlTypeSwitch;
    @NonNull
    public final ImageView imgControlType;
    @NonNull
    public final RelativeLayout rlItemRoot;
    @NonNull
    public final TextView tvControlProgressStr;
    /**
     * Held as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewShadeCheckbox;
    @Bindable
    protected ProductControlBean mProductControlBean;

    protected ItemProductControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView controlTypeClick, HCustomProgressBar controlTypeProgressbar
        , TextView controlTypeSelect, SmartSwitch controlTypeSwitch, ImageView imgControlType
        , RelativeLayout rlItemRoot, TextView tvControlProgressStr, View viewShadeCheckbox) {
        // _localFieldCount comes from the subclass and sets how many observable fields
        // ViewDataBinding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.controlTypeClick = controlTypeClick;
        this.controlTypeProgressbar = controlTypeProgressbar;
        this.controlTypeSelect = controlTypeSelect;
        this.controlTypeSwitch = controlTypeSwitch;
        this.imgControlType = imgControlType;
        this.rlItemRoot = rlItemRoot;
        this.tvControlProgressStr = tvControlProgressStr;
        this.viewShadeCheckbox = viewShadeCheckbox;
    }

    /**
     * Null is accepted; the subclass decides how the layout's expressions treat a missing bean.
     */
    public abstract void setProductControlBean(@Nullable ProductControlBean productControlBean);

    @Nullable
    public ProductControlBean getProductControlBean() {
        // Returns the field as set, or null before any bean has been assigned.
        return mProductControlBean;
    }

    public static ItemProductControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then inflates with no parent via the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductControlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductControlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the root view gets no layout parameters until it is added to a
        // container.
        return ViewDataBinding.<ItemProductControlBinding>inflateInternal(inflater, R.layout.item_product_control, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemProductControlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies layout parameters only and the view is not added
        // to it.
        return ViewDataBinding.<ItemProductControlBinding>inflateInternal(inflater, R.layout.item_product_control, root, attachToRoot, component);
    }

    public static ItemProductControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper returning this class for item_product_control, so the view
        // must be inflated from that layout.
        return (ItemProductControlBinding)bind(component, view, R.layout.item_product_control);
    }
}
