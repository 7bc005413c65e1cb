/*
 * Exposes the title text and name field of dialog_device_rename as typed fields and holds the
 * event object whose handlers the subclass wires to the dialog's buttons. Callers inflate or bind
 * through the static factories, then pass the event through setEvent; the subclass stores it in
 * mEvent and schedules a rebind that attaches the click listeners. getEvent returns whatever
 * setEvent last stored.
 */
package com.valvolia.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.uikit.R;
import com.valvolia.uikit.widget.dialog.DeviceRenameDialog;

/**
 * Typed handles for dialog_device_rename. mEvent carries the handlers from DeviceRenameDialog.
 */
public abstract class DialogDeviceRenameBinding extends ViewDataBinding {

    @NonNull
    public final TextView dialogRenameTitle;
    @NonNull
    public final EditText evEditDeviceName;

    /**
     * Read by the subclass's executeBindings when it builds the click listeners; null leaves the
     * buttons without listeners.
     */
    @Bindable
    protected DeviceRenameDialog.DeviceRenameEvent mEvent;

    /**
     * The two view fields are final and set once from the views the subclass found.
     */
    protected DialogDeviceRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogRenameTitle, EditText evEditDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogRenameTitle = dialogRenameTitle;
        this.evEditDeviceName = evEditDeviceName;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind rather than
     * touching the views at once.
     */
    public abstract void setEvent(@Nullable DeviceRenameDialog.DeviceRenameEvent event);

    @Nullable
    public DeviceRenameDialog.DeviceRenameEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static DialogDeviceRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeviceRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id keeps the fields and the event wiring consistent with the inflated
        // views.
        return ViewDataBinding.<DialogDeviceRenameBinding>inflateInternal(inflater, R.layout.dialog_device_rename, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDeviceRenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeviceRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached.
        return ViewDataBinding.<DialogDeviceRenameBinding>inflateInternal(inflater, R.layout.dialog_device_rename, null, false, component);
    }

    public static DialogDeviceRenameBinding bind(@NonNull View view) {
        // The default component fills the missing argument.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from dialog_device_rename, or the cast fails.
     */
    @Deprecated
    public static DialogDeviceRenameBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDeviceRenameBinding)bind(component, view, R.layout.dialog_device_rename);
    }
}
