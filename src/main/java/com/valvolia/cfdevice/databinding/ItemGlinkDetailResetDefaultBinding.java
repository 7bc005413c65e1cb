/*
 * Holds references to the two views of the reset-to-default item layout, a RelativeLayout and a
 * TextView, and declares no data variables. The static inflate and bind methods create the binding
 * from layout item_glink_detail_reset_default or attach it to an existing view. Overloads without
 * a component use DataBindingUtil's default component.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;

public abstract class ItemGlinkDetailResetDefaultBinding extends ViewDataBinding {
    /**
     * Root of the item, taken from binding slot 0.
     */
    @NonNull
    public final RelativeLayout rlGlinkResetDeviceDefault;
    /**
     * Found by its id, at binding slot 1.
     */
    @NonNull
    public final TextView tvResetDeviceDefault;

    protected ItemGlinkDetailResetDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rlGlinkResetDeviceDefault
            , TextView tvResetDeviceDefault
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlGlinkResetDeviceDefault = rlGlinkResetDeviceDefault;
        this.tvResetDeviceDefault = tvResetDeviceDefault;
    }

    @NonNull
    public static ItemGlinkDetailResetDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGlinkDetailResetDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGlinkDetailResetDefaultBinding>inflateInternal(inflater, R.layout.item_glink_detail_reset_default, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGlinkDetailResetDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGlinkDetailResetDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root view is detached and the caller must add it.
        return ViewDataBinding.<ItemGlinkDetailResetDefaultBinding>inflateInternal(inflater, R.layout.item_glink_detail_reset_default, null, false, bindingComponent);
    }

    @NonNull
    public static ItemGlinkDetailResetDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGlinkDetailResetDefaultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from this layout.
        return (ItemGlinkDetailResetDefaultBinding) bind(bindingComponent, view, R.layout.item_glink_detail_reset_default);
    }
}
