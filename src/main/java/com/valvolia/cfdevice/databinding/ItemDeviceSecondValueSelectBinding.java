/*
 * Declares the views of the value-select item layout and the ProductControlBean slot that the
 * subclass binds to them. The static inflate and bind methods create or attach the binding for
 * layout item_device_second_value_select. Those without a component argument pass the default
 * component from DataBindingUtil, and the others forward it unchanged.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.bean.ProductControlBean;

public abstract class ItemDeviceSecondValueSelectBinding extends ViewDataBinding {
    @NonNull
    public final com.valvolia.uikit.widget.progress.HCustomProgressBar controlTypeProgressbar;
    @NonNull
    public final android.widget.RelativeLayout rlControlProgress;
    @NonNull
    public final android.widget.RelativeLayout rlItemRoot;
    @NonNull
    public final android.widget.TextView tvControlName;
    @NonNull
    public final android.widget.TextView tvControlProgressStr;
    @NonNull
    public final android.view.View viewShade;
    @Bindable
    protected ProductControlBean mProductControlBean;

    protected ItemDeviceSecondValueSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.valvolia.uikit.widget.progress.HCustomProgressBar controlTypeProgressbar
            , android.widget.RelativeLayout rlControlProgress
            , android.widget.RelativeLayout rlItemRoot
            , android.widget.TextView tvControlName
            , android.widget.TextView tvControlProgressStr
            , android.view.View viewShade
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlTypeProgressbar = controlTypeProgressbar;
        this.rlControlProgress = rlControlProgress;
        this.rlItemRoot = rlItemRoot;
        this.tvControlName = tvControlName;
        this.tvControlProgressStr = tvControlProgressStr;
        this.viewShade = viewShade;
    }

    /**
     * Implementations store the bean, mark it dirty and request a rebind; the views change only
     * when the pending bindings run.
     */
    public abstract void setProductControlBean(@Nullable ProductControlBean productControlBean);

    @Nullable
    public ProductControlBean getProductControlBean() {
        return mProductControlBean;
    }

    @NonNull
    public static ItemDeviceSecondValueSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeviceSecondValueSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemDeviceSecondValueSelectBinding>inflateInternal(inflater, R.layout.item_device_second_value_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDeviceSecondValueSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeviceSecondValueSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is created without a parent and the caller
        // must add it.
        return ViewDataBinding.<ItemDeviceSecondValueSelectBinding>inflateInternal(inflater, R.layout.item_device_second_value_select, null, false, bindingComponent);
    }

    @NonNull
    public static ItemDeviceSecondValueSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeviceSecondValueSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an existing view; the cast assumes the view was inflated from
        // item_device_second_value_select.
        return (ItemDeviceSecondValueSelectBinding) bind(bindingComponent, view, R.layout.item_device_second_value_select);
    }
}
