package com.valvolia.cfeco.databinding;

import android.view.View;
import android.widget.TextView;
import com.valvolia.uikit.widget.SmartSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_user_authorize (written in the style of the generated ones: the fields are its views found
 * by id, the subclass supplies them).
 */
public abstract class ItemUserAuthorizeBinding extends ViewDataBinding {
    @NonNull
    public final SmartSwitch switchUserAuthorize;
    @NonNull
    public final TextView tvUserAccount;

    /**
     * The subclass finds both views and passes them in. Both fields are declared non-null, so the
     * layout has to keep both view ids.
     */
    protected ItemUserAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartSwitch switchUserAuthorize
        , TextView tvUserAccount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchUserAuthorize = switchUserAuthorize;
        this.tvUserAccount = tvUserAccount;
    }
}
