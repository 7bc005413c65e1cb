/*
 * Gives a typed handle to the one TextView of the item_string_name row and offers ways to create
 * the binding. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.item_string_name. The variants without a component pass
 * DataBindingUtil.getDefaultComponent(), and bind wraps a view that is already inflated.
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
 * Typed handle for item_string_name, one row of a string list.
 */
public abstract class ItemStringNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvStringName;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, and the subclass finds the TextView and
     * passes it in here.
     */
    protected ItemStringNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStringName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStringName = tvStringName;
    }

    @NonNull
    public static ItemStringNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root; false only borrows root's layout params, as
        // LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStringNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStringNameBinding>inflateInternal(inflater, R.layout.item_string_name, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStringNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStringNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row has no parent layout params until it is added to one.
        return ViewDataBinding.<ItemStringNameBinding>inflateInternal(inflater, R.layout.item_string_name, null, false, component);
    }

    public static ItemStringNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from item_string_name, or the cast fails.
     */
    @Deprecated
    public static ItemStringNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStringNameBinding)bind(component, view, R.layout.item_string_name);
    }
}
