/*
 * Abstract binding type for the single-device firmware update dialog layout, exposing four text
 * views as public final fields. The static inflate and bind methods all route into ViewDataBinding
 * with the dialog_one_firmware_update layout id. Overloads without a component use
 * DataBindingUtil's default component. The concrete subclass supplies the views through the
 * protected constructor.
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

public abstract class DialogOneFirmwareUpdateBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDeviceUpdateMsg;
    @NonNull
    public final TextView tvDeviceVision;
    @NonNull
    public final TextView tvDialogTittle;
    @NonNull
    public final TextView tvSureToUpdate;

    /**
     * Called by the subclass after it has mapped the layout; each field is assigned once here.
     */
    protected DialogOneFirmwareUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDeviceUpdateMsg, TextView tvDeviceVision,
      TextView tvDialogTittle, TextView tvSureToUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeviceUpdateMsg = tvDeviceUpdateMsg;
        this.tvDeviceVision = tvDeviceVision;
        this.tvDialogTittle = tvDialogTittle;
        this.tvSureToUpdate = tvSureToUpdate;
    }

    @NonNull
    public static DialogOneFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; otherwise root only supplies
        // the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOneFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here decides which layout is inflated, whatever the caller passes.
        return ViewDataBinding.<DialogOneFirmwareUpdateBinding>inflateInternal(inflater, R.layout.dialog_one_firmware_update, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOneFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have no parent to apply to.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOneFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<DialogOneFirmwareUpdateBinding>inflateInternal(inflater, R.layout.dialog_one_firmware_update, null, false, component);
    }

    public static DialogOneFirmwareUpdateBinding bind(@NonNull View view) {
        // Binds a view that is already inflated rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOneFirmwareUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast relies on the view coming from dialog_one_firmware_update.
        return (DialogOneFirmwareUpdateBinding)bind(component, view, R.layout.dialog_one_firmware_update);
    }
}
