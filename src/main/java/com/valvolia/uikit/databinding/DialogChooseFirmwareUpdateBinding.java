/*
 * Exposes the views of the dialog_choose_firmware_update layout as typed fields, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component passes the default component to its sibling, which hands the fixed
 * layout id to inflateInternal or to the base bind. The concrete subclass fills the three view
 * fields once, in its constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.uikit.R;

/**
 * Typed handles for dialog_choose_firmware_update: the firmware list and its two buttons.
 */
public abstract class DialogChooseFirmwareUpdateBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFirmwareList;
    @NonNull
    public final TextView tvNoUpdate;
    @NonNull
    public final TextView tvSureToUpdate;

    /**
     * Stores views the subclass has already looked up; the fields are final, so they keep pointing
     * at the same views for the life of the binding.
     */
    protected DialogChooseFirmwareUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFirmwareList, TextView tvNoUpdate, TextView tvSureToUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFirmwareList = rvFirmwareList;
        this.tvNoUpdate = tvNoUpdate;
        this.tvSureToUpdate = tvSureToUpdate;
    }

    @NonNull
    public static DialogChooseFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so the returned binding's fields always match this layout's
        // views.
        return ViewDataBinding.<DialogChooseFirmwareUpdateBinding>inflateInternal(inflater, R.layout.dialog_choose_firmware_update, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChooseFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root comes back detached, for the caller
        // to place.
        return ViewDataBinding.<DialogChooseFirmwareUpdateBinding>inflateInternal(inflater, R.layout.dialog_choose_firmware_update, null, false, component);
    }

    public static DialogChooseFirmwareUpdateBinding bind(@NonNull View view) {
        // Same delegation as the inflate overloads: the default component fills the missing
        // argument.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from dialog_choose_firmware_update, or the cast fails.
     */
    @Deprecated
    public static DialogChooseFirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogChooseFirmwareUpdateBinding)bind(component, view, R.layout.dialog_choose_firmware_update);
    }
}
