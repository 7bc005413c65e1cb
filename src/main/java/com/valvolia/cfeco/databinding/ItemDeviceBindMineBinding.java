/*
 * Keeps the eight views of a device item as final fields set once by the subclass: product image
 * and name, subdivision type, serial number with its copy mark, an authorization text, an unbind
 * control and the root. No bindable variables are declared, so callers fill these views
 * themselves.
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
 * Binding for item_device_bind_mine (written in the style of the generated ones: the fields are its views found
 * by id, the subclass supplies them).
 */
public abstract class ItemDeviceBindMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCopySuccess;
    @NonNull
    public final ImageView ivProduct;
    /**
     * Despite its prefix this holds a RelativeLayout, so code that casts it to ImageView would
     * fail.
     */
    @NonNull
    public final RelativeLayout ivUnBind;
    @NonNull
    public final RelativeLayout rlProductRoot;
    @NonNull
    public final TextView tvDeviceAuthorization;
    @NonNull
    public final TextView tvDeviceSn;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvSubdivisionType;

    /**
     * Every argument is stored as passed; the pairing of mapped slots to parameters is fixed by
     * the subclass's casts.
     */
    protected ItemDeviceBindMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCopySuccess
        , ImageView ivProduct
        , RelativeLayout ivUnBind
        , RelativeLayout rlProductRoot
        , TextView tvDeviceAuthorization
        , TextView tvDeviceSn
        , TextView tvProductName
        , TextView tvSubdivisionType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCopySuccess = ivCopySuccess;
        this.ivProduct = ivProduct;
        this.ivUnBind = ivUnBind;
        this.rlProductRoot = rlProductRoot;
        this.tvDeviceAuthorization = tvDeviceAuthorization;
        this.tvDeviceSn = tvDeviceSn;
        this.tvProductName = tvProductName;
        this.tvSubdivisionType = tvSubdivisionType;
    }
}
