/*
 * Abstract binding type for the main firmware update dialog layout, exposing its five views as
 * public final fields. All the static inflate and bind methods route into ViewDataBinding with the
 * dialog_main_firmware_update layout id. The concrete subclass fills the fields through the
 * protected constructor. Overloads without a component argument pass DataBindingUtil's default
 * component.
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

public abstract class DialogMainFirmwareUpdateBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDialogContent;
    @NonNull
    public final ImageView tvDialogLogo;
    @NonNull
    public final TextView tvDialogTittle;
    @NonNull
    public final TextView tvOk;

    /**
     * Called by the subclass once it has located the views; the fields are set only here and
     * cannot be reassigned.
     */
    protected DialogMainFirmwareUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvDialogContent, ImageView tvDialogLogo,
      TextView tvDialogTittle, TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogLogo = tvDialogLogo;
        this.tvDialogTittle = tvDialogTittle;
        this.tvOk = tvOk;
    }

    @NonNull
    public static DialogMainFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMainFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument goes straight to inflateInternal, which inflates
        // dialog_main_firmware_update and returns its binding.
        return ViewDataBinding.<DialogMainFirmwareUpdateBinding>inflateInternal(inflater, R.layout.dialog_main_firmware_update, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMainFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so LayoutInflater has nothing to resolve the root's layout_
        // attributes against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMainFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<DialogMainFirmwareUpdateBinding>inflateInternal(inflater, R.layout.dialog_main_firmware_update, null, false, component);
    }

    public static DialogMainFirmwareUpdateBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMainFirmwareUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_main_firmware_update.
        return (DialogMainFirmwareUpdateBinding)bind(component, view, R.layout.dialog_main_firmware_update);
    }
}
