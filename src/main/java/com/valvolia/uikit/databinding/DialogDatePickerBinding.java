/*
 * Exposes the single DatePickerView of dialog_date_picker as a typed field and offers static
 * factories that inflate that layout or attach to an existing view of it. The overloads without a
 * component fill it with the default component and delegate to the variant that names the layout
 * id.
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
import com.valvolia.uikit.widget.wheelpicker.DatePickerView;

/**
 * Typed handle for dialog_date_picker, which holds one DatePickerView.
 */
public abstract class DialogDatePickerBinding extends ViewDataBinding {

    @NonNull
    public final DatePickerView viewDatePicker;

    /**
     * The picker reference is final and set once from the view the subclass found.
     */
    protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, DatePickerView viewDatePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewDatePicker = viewDatePicker;
    }

    @NonNull
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Fixing the layout id here keeps viewDatePicker consistent with the inflated tree.
        return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached, for the caller to add
        // where needed.
        return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
    }

    public static DialogDatePickerBinding bind(@NonNull View view) {
        // The default component fills the missing argument, as in the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from dialog_date_picker, or the cast fails.
     */
    @Deprecated
    public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
    }
}
