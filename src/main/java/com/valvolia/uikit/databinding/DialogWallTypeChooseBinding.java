/*
 * Holds the event slot for the dialog_wall_type_choose layout and gives static ways to inflate it
 * or bind a view already inflated from it. No views are exposed; the subclass keeps them private
 * and wires their clicks to mEvent in setEvent. getEvent returns null until an event is set.
 * Overloads without a component use DataBindingUtil's default one.
 */
package com.valvolia.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.uikit.R;
import com.valvolia.uikit.widget.dialog.WallTypeChooseDialog;

/**
 * Typed handle for dialog_wall_type_choose. The two choices call mEvent.
 */
public abstract class DialogWallTypeChooseBinding extends ViewDataBinding {


    @Bindable
    protected WallTypeChooseDialog.Event mEvent;

    /**
     * With no public views, the constructor only forwards the component, root and observed-field
     * count.
     */
    protected DialogWallTypeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEvent(@Nullable WallTypeChooseDialog.Event event);

    @Nullable
    public WallTypeChooseDialog.Event getEvent() {
        return mEvent;
    }

    @NonNull
    public static DialogWallTypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWallTypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWallTypeChooseBinding>inflateInternal(inflater, R.layout.dialog_wall_type_choose, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWallTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWallTypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated view has no parent and is not attached.
        return ViewDataBinding.<DialogWallTypeChooseBinding>inflateInternal(inflater, R.layout.dialog_wall_type_choose, null, false, component);
    }

    public static DialogWallTypeChooseBinding bind(@NonNull View view) {
        // The view must already be inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from dialog_wall_type_choose, or the cast fails.
     */
    @Deprecated
    public static DialogWallTypeChooseBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogWallTypeChooseBinding)bind(component, view, R.layout.dialog_wall_type_choose);
    }
}
