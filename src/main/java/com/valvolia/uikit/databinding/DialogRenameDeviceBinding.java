/*
 * Abstract binding type for the device rename dialog layout. It exposes five views as public final
 * fields, the name field being a NoSpecialCharEditView, plus a bindable
 * RenameCanClearNameDialog.Event handler. The static inflate and bind methods route into
 * ViewDataBinding with the dialog_rename_device layout id, using DataBindingUtil's default
 * component unless one is given. A concrete subclass supplies the views through the protected
 * constructor and provides setEvent, while getEvent reads the stored handler.
 */
package com.valvolia.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.uikit.R;
import com.valvolia.uikit.widget.NoSpecialCharEditView;
import com.valvolia.uikit.widget.dialog.RenameCanClearNameDialog;

public abstract class DialogRenameDeviceBinding extends ViewDataBinding {

    @NonNull
    public final TextView dialogRenameCancelTv;
    @NonNull
    public final NoSpecialCharEditView dialogRenameName;
    @NonNull
    public final TextView dialogRenameOk;
    @NonNull
    public final TextView dialogRenameTitle;
    @NonNull
    public final TextView dialogRenameTitleContent;
    @Bindable
    protected RenameCanClearNameDialog.Event mEvent;

    /**
     * The subclass passes the views it found in the layout, and each field is assigned only here.
     */
    protected DialogRenameDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogRenameCancelTv, NoSpecialCharEditView dialogRenameName,
      TextView dialogRenameOk, TextView dialogRenameTitle, TextView dialogRenameTitleContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogRenameCancelTv = dialogRenameCancelTv;
        this.dialogRenameName = dialogRenameName;
        this.dialogRenameOk = dialogRenameOk;
        this.dialogRenameTitle = dialogRenameTitle;
        this.dialogRenameTitleContent = dialogRenameTitleContent;
    }

    /**
     * Only declared here; the concrete subclass supplies the body that stores the handler.
     */
    public abstract void setEvent(@Nullable RenameCanClearNameDialog.Event event);

    @Nullable
    public RenameCanClearNameDialog.Event getEvent() {
        // Returns null until a handler has been set.
        return mEvent;
    }

    @NonNull
    public static DialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_rename_device and returns its binding for the given
        // component.
        return ViewDataBinding.<DialogRenameDeviceBinding>inflateInternal(inflater, R.layout.dialog_rename_device, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes have nothing to be resolved
        // against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<DialogRenameDeviceBinding>inflateInternal(inflater, R.layout.dialog_rename_device, null, false, component);
    }

    public static DialogRenameDeviceBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRenameDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_rename_device.
        return (DialogRenameDeviceBinding)bind(component, view, R.layout.dialog_rename_device);
    }
}
