/*
 * Exposes eight views of the dialog_firmware_update layout as typed fields: a CircleProgress, two
 * images and five text views. Static factories either inflate that layout or attach to a view of
 * it; each overload without a component passes the default component to its sibling, which names
 * the fixed layout id. The subclass assigns all eight fields once, through the constructor.
 */
package com.valvolia.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.uikit.R;
import com.valvolia.uikit.widget.CircleProgress;

/**
 * Typed handles for dialog_firmware_update, shared by the firmware and app update dialogs.
 */
public abstract class DialogFirmwareUpdateBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null, assigned once from the views the subclass locates.
     */
    @NonNull
    public final CircleProgress cvProgress;
    @NonNull
    public final ImageView ivFirmwareUpdate;
    @NonNull
    public final ImageView ivMidStatus;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvFirmwareUpdateTip;
    @NonNull
    public final TextView tvFirmwareVision;
    @NonNull
    public final TextView tvPreparingFirmwareUpdate;
    @NonNull
    public final TextView tvPreparingUpdating;

    /**
     * The parameter order must match the order in which the subclass passes its mapped slots, or a
     * view would land in the wrong field.
     */
    protected DialogFirmwareUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgress cvProgress, ImageView ivFirmwareUpdate, ImageView ivMidStatus, TextView tvDeviceName, TextView tvFirmwareUpdateTip, TextView tvFirmwareVision, TextView tvPreparingFirmwareUpdate, TextView tvPreparingUpdating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvProgress = cvProgress;
        this.ivFirmwareUpdate = ivFirmwareUpdate;
        this.ivMidStatus = ivMidStatus;
        this.tvDeviceName = tvDeviceName;
        this.tvFirmwareUpdateTip = tvFirmwareUpdateTip;
        this.tvFirmwareVision = tvFirmwareVision;
        this.tvPreparingFirmwareUpdate = tvPreparingFirmwareUpdate;
        this.tvPreparingUpdating = tvPreparingUpdating;
    }

    @NonNull
    public static DialogFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id keeps the eight fields in line with the inflated tree.
        return ViewDataBinding.<DialogFirmwareUpdateBinding>inflateInternal(inflater, R.layout.dialog_firmware_update, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the root comes back detached for the caller to place,
        // for example in a dialog.
        return ViewDataBinding.<DialogFirmwareUpdateBinding>inflateInternal(inflater, R.layout.dialog_firmware_update, null, false, component);
    }

    public static DialogFirmwareUpdateBinding bind(@NonNull View view) {
        // The default component fills the missing argument.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from dialog_firmware_update, or the cast fails.
     */
    @Deprecated
    public static DialogFirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFirmwareUpdateBinding)bind(component, view, R.layout.dialog_firmware_update);
    }
}
