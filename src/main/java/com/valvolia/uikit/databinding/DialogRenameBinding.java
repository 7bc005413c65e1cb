/*
 * Abstract binding type for the rename dialog layout. It exposes five views, one a CustomEditText
 * for the name, plus a bindable RenameDialog.Event handler. The concrete subclass's setEvent
 * stores the handler in mEvent and schedules a rebind, which wires the cancel and ok views to it;
 * getEvent returns whatever was last stored. The static inflate and bind methods route into
 * ViewDataBinding with the dialog_rename layout id, using DataBindingUtil's default component
 * unless one is passed.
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
import com.valvolia.uikit.widget.CustomEditText;
import com.valvolia.uikit.widget.dialog.RenameDialog;

public abstract class DialogRenameBinding extends ViewDataBinding {

    @NonNull
    public final TextView dialogRenameCancelTv;
    @NonNull
    public final TextView dialogRenameFiletype;
    @NonNull
    public final CustomEditText dialogRenameName;
    @NonNull
    public final TextView dialogRenameOk;
    @NonNull
    public final TextView dialogRenameTitle;
    @Bindable
    protected RenameDialog.Event mEvent;

    /**
     * The subclass calls this after mapping the layout, and each view field is assigned once here.
     */
    protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogRenameCancelTv, TextView dialogRenameFiletype, CustomEditText dialogRenameName,
      TextView dialogRenameOk, TextView dialogRenameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogRenameCancelTv = dialogRenameCancelTv;
        this.dialogRenameFiletype = dialogRenameFiletype;
        this.dialogRenameName = dialogRenameName;
        this.dialogRenameOk = dialogRenameOk;
        this.dialogRenameTitle = dialogRenameTitle;
    }

    /**
     * Abstract here so the subclass can mark its dirty flags and request a rebind when the handler
     * changes.
     */
    public abstract void setEvent(@Nullable RenameDialog.Event event);

    @Nullable
    public RenameDialog.Event getEvent() {
        // Returns null until a handler has been set.
        return mEvent;
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_rename and returns its binding for the given component.
        return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes are not resolved against one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, null, false, component);
    }

    public static DialogRenameBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_rename instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRenameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_rename.
        return (DialogRenameBinding)bind(component, view, R.layout.dialog_rename);
    }
}
