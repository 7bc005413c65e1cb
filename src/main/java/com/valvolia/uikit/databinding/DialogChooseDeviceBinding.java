/*
 * Binding base for the device-choice dialog: it exposes the titles, device list, button row and
 * the cancel and OK texts as fields, and stores the DeviceChooseDialogListener those two texts
 * call. The concrete binding finds the views and passes them to the constructor in a fixed order,
 * and implements the setter that stores the listener. The inflate and bind overloads are the entry
 * points; the ones without a component pass DataBindingUtil's default component on.
 */
package com.valvolia.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.uikit.R;
import com.valvolia.uikit.widget.clicklistener.DeviceChooseDialogListener;

/**
 * Typed handles for dialog_choose_device. Cancel and OK call the listener with no arguments.
 */
public abstract class DialogChooseDeviceBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llClickCancelOk;
    @NonNull
    public final RecyclerView rlDevices;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvMainTittle;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvSecondTittle;

    /**
     * Null until set; the concrete binding reads it on each click, so setting a new listener takes
     * effect without rewiring any view.
     */
    @Bindable
    protected DeviceChooseDialogListener mDeviceChooseDialogListener;

    /**
     * Argument order must match the concrete constructor: button row, device list, cancel,
     * tvMainTittle, OK, tvSecondTittle.
     */
    protected DialogChooseDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llClickCancelOk, RecyclerView rlDevices, TextView tvCancel, TextView tvMainTittle, TextView tvOk, TextView tvSecondTittle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClickCancelOk = llClickCancelOk;
        this.rlDevices = rlDevices;
        this.tvCancel = tvCancel;
        this.tvMainTittle = tvMainTittle;
        this.tvOk = tvOk;
        this.tvSecondTittle = tvSecondTittle;
    }

    /**
     * An implementation stores the listener and notifies BR.deviceChooseDialogListener.
     */
    public abstract void setDeviceChooseDialogListener(@Nullable DeviceChooseDialogListener deviceChooseDialogListener);

    @Nullable
    public DeviceChooseDialogListener getDeviceChooseDialogListener() {
        return mDeviceChooseDialogListener;
    }

    /**
     * Inflates using root's layout params; with attachToRoot true the view is also added to root.
     */
    @NonNull
    public static DialogChooseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogChooseDeviceBinding>inflateInternal(inflater, R.layout.dialog_choose_device, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment; the caller adds the view itself.
     */
    @NonNull
    public static DialogChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogChooseDeviceBinding>inflateInternal(inflater, R.layout.dialog_choose_device, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_choose_device.
     */
    public static DialogChooseDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from dialog_choose_device, or the cast fails.
     */
    @Deprecated
    public static DialogChooseDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogChooseDeviceBinding)bind(component, view, R.layout.dialog_choose_device);
    }
}
