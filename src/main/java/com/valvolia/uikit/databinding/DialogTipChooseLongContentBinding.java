/*
 * Typed view handles and the event variable for the dialog_tip_choose_long_content layout. Inflate
 * methods inflate that layout through ViewDataBinding, and bind methods wrap a view tree that
 * already contains it. DialogTipChooseLongContentBindingImpl supplies the cancel, OK and two title
 * views to the constructor and implements setEvent. The event lands in mEvent and is turned into
 * click listeners on dialogCancelTv and dialogOk at the next rebind. getEvent reads mEvent back.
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
import com.valvolia.uikit.widget.dialog.TipDialog;

/**
 * Typed handles for dialog_tip_choose_long_content; the content scrolls.
 */
public abstract class DialogTipChooseLongContentBinding extends ViewDataBinding {

    @NonNull
    public final TextView dialogCancelTv;
    @NonNull
    public final TextView dialogOk;
    @NonNull
    public final TextView dialogTitle1;
    @NonNull
    public final TextView dialogTitle2;

    /**
     * Null until setEvent is called. A rebind while it is null leaves the cancel and OK views with
     * no click listener.
     */
    @Bindable
    protected TipDialog.Event mEvent;

    protected DialogTipChooseLongContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogCancelTv, TextView dialogOk, TextView dialogTitle1, TextView dialogTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCancelTv = dialogCancelTv;
        this.dialogOk = dialogOk;
        this.dialogTitle1 = dialogTitle1;
        this.dialogTitle2 = dialogTitle2;
    }

    /**
     * Stores the event and schedules a rebind. Call executePendingBindings if the listeners must
     * be active before the next frame.
     */
    public abstract void setEvent(@Nullable TipDialog.Event event);

    @Nullable
    public TipDialog.Event getEvent() {
        // Returns the last stored event even if no rebind has yet applied it.
        return mEvent;
    }

    @NonNull
    public static DialogTipChooseLongContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTipChooseLongContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned view.
        return ViewDataBinding.<DialogTipChooseLongContentBinding>inflateInternal(inflater, R.layout.dialog_tip_choose_long_content, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTipChooseLongContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTipChooseLongContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and must be added by the
        // caller.
        return ViewDataBinding.<DialogTipChooseLongContentBinding>inflateInternal(inflater, R.layout.dialog_tip_choose_long_content, null, false, component);
    }

    public static DialogTipChooseLongContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from dialog_tip_choose_long_content, or the cast fails.
     */
    @Deprecated
    public static DialogTipChooseLongContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the layout id maps to this binding class.
        return (DialogTipChooseLongContentBinding)bind(component, view, R.layout.dialog_tip_choose_long_content);
    }
}
