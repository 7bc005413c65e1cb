/*
 * Binding base for the device-connected dialog: it exposes tvDeviceName for callers to fill and
 * offers the inflate and bind entry points. The layout declares no variable, so callers write the
 * device name into tvDeviceName directly rather than through a setter. The concrete binding finds
 * that view and hands it in through the constructor.
 */
package com.valvolia.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.uikit.R;

/**
 * Typed handle for dialog_cfdevice_connect, the "device connected" sheet.
 */
public abstract class DialogCfdeviceConnectBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view mapped by the tv_device_name id.
     */
    @NonNull
    public final TextView tvDeviceName;

    protected DialogCfdeviceConnectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeviceName = tvDeviceName;
    }

    /**
     * Inflates using root's layout params; with attachToRoot true the view is also added to root.
     */
    @NonNull
    public static DialogCfdeviceConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCfdeviceConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCfdeviceConnectBinding>inflateInternal(inflater, R.layout.dialog_cfdevice_connect, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment; the caller adds the view itself.
     */
    @NonNull
    public static DialogCfdeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCfdeviceConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCfdeviceConnectBinding>inflateInternal(inflater, R.layout.dialog_cfdevice_connect, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_cfdevice_connect, passing the default component.
     */
    public static DialogCfdeviceConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from dialog_cfdevice_connect, or the cast fails.
     */
    @Deprecated
    public static DialogCfdeviceConnectBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCfdeviceConnectBinding)bind(component, view, R.layout.dialog_cfdevice_connect);
    }
}
