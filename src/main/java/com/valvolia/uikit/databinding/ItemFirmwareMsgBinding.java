/*
 * Gives public typed handles to the six views of the item_firmware_msg row and offers ways to
 * create the binding. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.item_firmware_msg. The variants without a component pass
 * DataBindingUtil.getDefaultComponent(), and bind wraps a view that is already inflated. The
 * protected constructor only stores, in final fields, the views a subclass has mapped.
 */
package com.valvolia.uikit.databinding;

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

import com.valvolia.uikit.R;

/**
 * Typed handles for item_firmware_msg, one row of the firmware list.
 */
public abstract class ItemFirmwareMsgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDeviceConnectType;
    @NonNull
    public final RelativeLayout rlItemRoot;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvDeviceUpdateMsg;
    @NonNull
    public final TextView tvDeviceVision;
    @NonNull
    public final View viewRed;

    /**
     * The view arguments follow the alphabetical order of the field names, not the layout's order,
     * so a subclass must pass them in exactly this order.
     */
    protected ItemFirmwareMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDeviceConnectType, RelativeLayout rlItemRoot, TextView tvDeviceName, TextView tvDeviceUpdateMsg, TextView tvDeviceVision, View viewRed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeviceConnectType = ivDeviceConnectType;
        this.rlItemRoot = rlItemRoot;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceUpdateMsg = tvDeviceUpdateMsg;
        this.tvDeviceVision = tvDeviceVision;
        this.viewRed = viewRed;
    }

    @NonNull
    public static ItemFirmwareMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFirmwareMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFirmwareMsgBinding>inflateInternal(inflater, R.layout.item_firmware_msg, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFirmwareMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFirmwareMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the row gets no parent layout params until it is added to one.
        return ViewDataBinding.<ItemFirmwareMsgBinding>inflateInternal(inflater, R.layout.item_firmware_msg, null, false, component);
    }

    public static ItemFirmwareMsgBinding bind(@NonNull View view) {
        // For a view inflated without data binding, this gives it its typed handles.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from item_firmware_msg, or the cast fails.
     */
    @Deprecated
    public static ItemFirmwareMsgBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFirmwareMsgBinding)bind(component, view, R.layout.item_firmware_msg);
    }
}
