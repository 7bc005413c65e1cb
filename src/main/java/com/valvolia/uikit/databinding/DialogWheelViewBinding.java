/*
 * Exposes the cancel and OK TextViews and the WheelView of the dialog_wheel_view layout, plus
 * static ways to inflate it or bind a view already inflated from it. The layout has no variable,
 * so there is no setter. Callers work directly on these fields, e.g. setting click listeners.
 * Overloads without a component use DataBindingUtil's default one.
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
import com.valvolia.uikit.widget.wheelpicker.widget.WheelView;

/**
 * Typed handles for dialog_wheel_view: the wheel and its cancel and OK buttons.
 */
public abstract class DialogWheelViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView pickerCancel;
    @NonNull
    public final TextView pickerOk;
    /**
     * Picker wheel from the uikit wheelpicker package.
     */
    @NonNull
    public final WheelView wvChoose;

    /**
     * The views arrive cast from slots 1 to 3 of the mapped bindings array.
     */
    protected DialogWheelViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView pickerCancel, TextView pickerOk, WheelView wvChoose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerCancel = pickerCancel;
        this.pickerOk = pickerOk;
        this.wvChoose = wvChoose;
    }

    @NonNull
    public static DialogWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWheelViewBinding>inflateInternal(inflater, R.layout.dialog_wheel_view, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated view has no parent and is not attached.
        return ViewDataBinding.<DialogWheelViewBinding>inflateInternal(inflater, R.layout.dialog_wheel_view, null, false, component);
    }

    public static DialogWheelViewBinding bind(@NonNull View view) {
        // The view must already be inflated from dialog_wheel_view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from dialog_wheel_view, or the cast fails.
     */
    @Deprecated
    public static DialogWheelViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogWheelViewBinding)bind(component, view, R.layout.dialog_wheel_view);
    }
}
