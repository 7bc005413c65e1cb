/*
 * Declares the typed view fields and the event slot for the dialog_tip_self layout, plus static
 * ways to inflate it or bind a view already inflated from it. A subclass fills the four TextViews
 * through the protected constructor and implements setEvent. getEvent reads mEvent, which stays
 * null until setEvent is called. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component.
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
import com.valvolia.uikit.widget.dialog.TipSelfDialog;

/**
 * Typed handles for dialog_tip_self. mEvent is TipSelfDialog's own Event type.
 */
public abstract class DialogTipSelfBinding extends ViewDataBinding {

    @NonNull
    public final TextView dialogCancelTv;
    @NonNull
    public final TextView dialogOk;
    @NonNull
    public final TextView dialogTitle1;
    @NonNull
    public final TextView dialogTitle2;

    @Bindable
    protected TipSelfDialog.Event mEvent;

    /**
     * The views arrive already cast from the mapped bindings array. _localFieldCount is the number
     * of observed fields.
     */
    protected DialogTipSelfBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogCancelTv, TextView dialogOk, TextView dialogTitle1, TextView dialogTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCancelTv = dialogCancelTv;
        this.dialogOk = dialogOk;
        this.dialogTitle1 = dialogTitle1;
        this.dialogTitle2 = dialogTitle2;
    }

    public abstract void setEvent(@Nullable TipSelfDialog.Event event);

    @Nullable
    public TipSelfDialog.Event getEvent() {
        return mEvent;
    }

    @NonNull
    public static DialogTipSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTipSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTipSelfBinding>inflateInternal(inflater, R.layout.dialog_tip_self, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTipSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTipSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no parent layout params and is not attached
        // anywhere.
        return ViewDataBinding.<DialogTipSelfBinding>inflateInternal(inflater, R.layout.dialog_tip_self, null, false, component);
    }

    public static DialogTipSelfBinding bind(@NonNull View view) {
        // The default component may be null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from dialog_tip_self, or the cast fails.
     */
    @Deprecated
    public static DialogTipSelfBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTipSelfBinding)bind(component, view, R.layout.dialog_tip_self);
    }
}
