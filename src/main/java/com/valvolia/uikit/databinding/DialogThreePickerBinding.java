/*
 * Gives typed access to the views of the dialog_three_picker layout. The static inflate methods
 * inflate that layout through ViewDataBinding and return a binding for it, and the bind methods
 * wrap a view tree that already holds that layout. DialogThreePickerBindingImpl calls the
 * constructor and fills viewThreePicker from its mapped view array. Each overload without a
 * component argument forwards with DataBindingUtil.getDefaultComponent().
 */
package com.valvolia.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.uikit.R;
import com.valvolia.uikit.widget.wheelpicker.ThreePickerView;

/**
 * Typed handle for dialog_three_picker, which holds one ThreePickerView.
 */
public abstract class DialogThreePickerBinding extends ViewDataBinding {

    /**
     * Set once in the constructor, final and declared non-null, so callers can configure the
     * picker right after inflate or bind returns.
     */
    @NonNull
    public final ThreePickerView viewThreePicker;

    protected DialogThreePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ThreePickerView viewThreePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewThreePicker = viewThreePicker;
    }

    @NonNull
    public static DialogThreePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // LayoutInflater rules decide whether the inflated view joins root: with attachToRoot
        // false, root only supplies layout parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogThreePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogThreePickerBinding>inflateInternal(inflater, R.layout.dialog_three_picker, root, attachToRoot, component);
    }

    @NonNull
    public static DialogThreePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogThreePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no parent and its root
        // layout parameters are not resolved against any container.
        return ViewDataBinding.<DialogThreePickerBinding>inflateInternal(inflater, R.layout.dialog_three_picker, null, false, component);
    }

    /**
     * No null check is made here; a view from any other layout fails the cast in the overload
     * below.
     */
    public static DialogThreePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from dialog_three_picker, or the cast fails.
     */
    @Deprecated
    public static DialogThreePickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogThreePickerBinding)bind(component, view, R.layout.dialog_three_picker);
    }
}
