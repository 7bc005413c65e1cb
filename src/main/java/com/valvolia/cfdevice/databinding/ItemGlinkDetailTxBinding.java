/*
 * Holds references to the views of the transmitter detail item: an icon, a name container and
 * three text views (tvTxName, tvTxVersion, tvTxDevicesn). No data variables are declared, so these
 * views are set only through the public fields. The static inflate and bind methods build the
 * binding from layout item_glink_detail_tx or attach it to an existing view. They use
 * DataBindingUtil's default component where none is given.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;

public abstract class ItemGlinkDetailTxBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTx;
    @NonNull
    public final LinearLayout llTvDeviceName;
    /**
     * Root of the item, taken from slot 0.
     */
    @NonNull
    public final RelativeLayout rlBlinkMeTx1;
    @NonNull
    public final TextView tvTxDevicesn;
    @NonNull
    public final TextView tvTxName;
    @NonNull
    public final TextView tvTxVersion;

    protected ItemGlinkDetailTxBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivTx
            , LinearLayout llTvDeviceName
            , RelativeLayout rlBlinkMeTx1
            , TextView tvTxDevicesn
            , TextView tvTxName
            , TextView tvTxVersion
    ) {
        // Stores each view passed by the subclass; the fields are final and are set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTx = ivTx;
        this.llTvDeviceName = llTvDeviceName;
        this.rlBlinkMeTx1 = rlBlinkMeTx1;
        this.tvTxDevicesn = tvTxDevicesn;
        this.tvTxName = tvTxName;
        this.tvTxVersion = tvTxVersion;
    }

    @NonNull
    public static ItemGlinkDetailTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGlinkDetailTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemGlinkDetailTxBinding>inflateInternal(inflater, R.layout.item_glink_detail_tx, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGlinkDetailTxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGlinkDetailTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give a detached view that the caller must add itself.
        return ViewDataBinding.<ItemGlinkDetailTxBinding>inflateInternal(inflater, R.layout.item_glink_detail_tx, null, false, bindingComponent);
    }

    @NonNull
    public static ItemGlinkDetailTxBinding bind(@NonNull View view) {
        // Uses the default component; the cast in the other overload assumes the view came from
        // item_glink_detail_tx.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGlinkDetailTxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemGlinkDetailTxBinding) bind(bindingComponent, view, R.layout.item_glink_detail_tx);
    }
}
