/*
 * Binding base for the connect-help dialog: it stores the Event that handles the dialog's two
 * buttons and offers the inflate and bind entry points. The Event reaches mEvent only through the
 * abstract setEvent, which the concrete binding implements so that the buttons are rewired;
 * getEvent just reads the field back.
 */
package com.valvolia.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.uikit.R;
import com.valvolia.uikit.widget.dialog.BleConnectHelpDialog;

/**
 * Typed handle for dialog_ble_connect_help. The cancel and contact buttons call mEvent.
 */
public abstract class DialogBleConnectHelpBinding extends ViewDataBinding {


    /**
     * Null until setEvent is called; marked bindable so notifyPropertyChanged(BR.event) reaches
     * observers of this binding.
     */
    @Bindable
    protected BleConnectHelpDialog.Event mEvent;

    protected DialogBleConnectHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation must store the event and schedule a rebind, or the buttons keep calling
     * the previous handler.
     */
    public abstract void setEvent(@Nullable BleConnectHelpDialog.Event event);

    @Nullable
    public BleConnectHelpDialog.Event getEvent() {
        return mEvent;
    }

    /**
     * Overloads without a component pass DataBindingUtil's default component on.
     */
    @NonNull
    public static DialogBleConnectHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBleConnectHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBleConnectHelpBinding>inflateInternal(inflater, R.layout.dialog_ble_connect_help, root, attachToRoot, component);
    }

    /**
     * Inflated with no parent and not attached; the caller adds the view where it belongs.
     */
    @NonNull
    public static DialogBleConnectHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBleConnectHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBleConnectHelpBinding>inflateInternal(inflater, R.layout.dialog_ble_connect_help, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_ble_connect_help.
     */
    public static DialogBleConnectHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from dialog_ble_connect_help, or the cast fails.
     */
    @Deprecated
    public static DialogBleConnectHelpBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBleConnectHelpBinding)bind(component, view, R.layout.dialog_ble_connect_help);
    }
}
