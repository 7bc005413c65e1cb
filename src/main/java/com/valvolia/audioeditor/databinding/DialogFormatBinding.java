/*
 * Declares the bound views and variables of the dialog_format layout: a cancel text, a confirm
 * text and five DialogFileTypeItem rows, plus two ObservableInt values and a FormatDialog.Event
 * handler. The concrete DialogFormatBindingImpl implements the abstract setters, which store into
 * the protected fields that the getters return. The static inflate and bind methods hand
 * R.layout.dialog_format to the data-binding library, which builds the concrete binding. The
 * overloads without a component pass the library's default component.
 */
package com.valvolia.audioeditor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valvolia.audioeditor.R;
import com.valvolia.audioeditor.widgets.DialogFileTypeItem;
import com.valvolia.audioeditor.widgets.FormatDialog;

public abstract class DialogFormatBinding extends ViewDataBinding{

    /**
     * The subclass compares this value with 0 to 4 to mark the matching row selected. It stays
     * null until setType runs.
     */
    @Bindable
    protected ObservableInt mType;

    /**
     * The subclass compares this value with 0 to 4 to hide the matching row.
     */
    @Bindable
    protected ObservableInt mOriginType;

    /**
     * This handler receives cancel, confirm and row clicks. When it is null, the subclass removes
     * the cancel and confirm listeners and row clicks are ignored.
     */
    @Bindable
    protected FormatDialog.Event mEvent;
    @NonNull
    public final TextView dialogRenameCancelTv;
    @NonNull
    public final TextView dialogRenameOk;
    @NonNull
    public final DialogFileTypeItem dialogSaveAAC128;
    @NonNull
    public final DialogFileTypeItem dialogSaveAAC96;
    @NonNull
    public final DialogFileTypeItem dialogSaveM4A;
    @NonNull
    public final DialogFileTypeItem dialogSaveMP3;
    @NonNull
    public final DialogFileTypeItem dialogSaveWAV;

    /**
     * _localFieldCount tells the base class how many observable variables the subclass registers;
     * DialogFormatBindingImpl passes 2. The view arguments are stored unchanged as the public
     * final fields.
     */
    protected DialogFormatBinding(Object _bindingComponent, View _root, int _localFieldCount
         , TextView dialogRenameCancelTv
         , TextView dialogRenameOk
         , DialogFileTypeItem dialogSaveAAC128
         , DialogFileTypeItem dialogSaveAAC96
         , DialogFileTypeItem dialogSaveM4A
         , DialogFileTypeItem dialogSaveMP3
         , DialogFileTypeItem dialogSaveWAV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogRenameCancelTv = dialogRenameCancelTv;
        this.dialogRenameOk = dialogRenameOk;
        this.dialogSaveAAC128 = dialogSaveAAC128;
        this.dialogSaveAAC96 = dialogSaveAAC96;
        this.dialogSaveM4A = dialogSaveM4A;
        this.dialogSaveMP3 = dialogSaveMP3;
        this.dialogSaveWAV = dialogSaveWAV;
    }


    public ObservableInt getType() {
        return (ObservableInt) mType;
    }

    public abstract void setType(@Nullable ObservableInt Type);

    public ObservableInt getOriginType() {
        return (ObservableInt) mOriginType;
    }

    public abstract void setOriginType(@Nullable ObservableInt OriginType);

    public FormatDialog.Event getEvent() {
        return (FormatDialog.Event) mEvent;
    }

    public abstract void setEvent(@Nullable FormatDialog.Event Event);

    /**
     * Uses the library's default component. root and attachToRoot keep their usual LayoutInflater
     * meaning.
     */
    @NonNull
    public static DialogFormatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Like the overload above, but takes an explicit binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static DialogFormatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogFormatBinding>inflateInternal(inflater, R.layout.dialog_format, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new view is not attached and its root layout parameters are
     * not resolved against any container.
     */
    @NonNull
    public static DialogFormatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFormatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogFormatBinding>inflateInternal(inflater, R.layout.dialog_format, null, false, component);
    }
    /**
     * Binds an already inflated dialog_format view instead of inflating a new one.
     */
    @NonNull
    public static DialogFormatBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFormatBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogFormatBinding)bind(component, view, R.layout.dialog_format);
    }
}
