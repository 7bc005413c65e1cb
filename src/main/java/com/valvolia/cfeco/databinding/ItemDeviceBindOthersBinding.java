/*
 * Keeps the eight views of a device item for another user's device as final fields set once by the
 * subclass: product image and name, subdivision type, serial number with its copy mark, a
 * bound-user text, an unbind control and the root. No variables are declared, so callers fill the
 * views directly.
 */
package com.valvolia.cfeco.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_device_bind_others (written in the style of the generated ones: the fields are its views found
 * by id, the subclass supplies them).
 */
public abstract class ItemDeviceBindOthersBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCopySuccess;
    @NonNull
    public final ImageView ivProduct;
    /**
     * Holds a RelativeLayout despite the iv prefix; treat it as a container, not an image.
     */
    @NonNull
    public final RelativeLayout ivUnBind;
    @NonNull
    public final RelativeLayout rlProductRoot;
    @NonNull
    public final TextView tvDeviceBindUser;
    @NonNull
    public final TextView tvDeviceSn;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvSubdivisionType;

    /**
     * Arguments are stored as passed; the subclass's casts decide which view each receives.
     */
    protected ItemDeviceBindOthersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCopySuccess
        , ImageView ivProduct
        , RelativeLayout ivUnBind
        , RelativeLayout rlProductRoot
        , TextView tvDeviceBindUser
        , TextView tvDeviceSn
        , TextView tvProductName
        , TextView tvSubdivisionType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCopySuccess = ivCopySuccess;
        this.ivProduct = ivProduct;
        this.ivUnBind = ivUnBind;
        this.rlProductRoot = rlProductRoot;
        this.tvDeviceBindUser = tvDeviceBindUser;
        this.tvDeviceSn = tvDeviceSn;
        this.tvProductName = tvProductName;
        this.tvSubdivisionType = tvSubdivisionType;
    }
}
