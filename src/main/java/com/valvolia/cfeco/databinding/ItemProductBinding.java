/*
 * Abstract binding for a product list item. The constructor sets the five views once as public
 * final fields, taking them from the subclass in parameter order. The subclass implements
 * setProductBean, which stores into mProductBean and triggers a rebind. getProductBean just
 * returns that field, so it gives the last value set, or null before any.
 */
package com.valvolia.cfeco.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_product (written in the style of the generated ones: the fields are its views found
 * by id, the subclass supplies them).
 */
public abstract class ItemProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final RelativeLayout rlProductRoot;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvSubdivisionType;
    @NonNull
    public final TextView tvUnbindDevice;
    /**
     * Protected so the implementation class can assign it in its setter; it is read back by
     * getProductBean and by the subclass's executeBindings.
     */
    @Bindable
    protected com.valvolia.storagedb.bean.productbean.ProductBean mProductBean;

    protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivProduct
        , RelativeLayout rlProductRoot
        , TextView tvProductName
        , TextView tvSubdivisionType
        , TextView tvUnbindDevice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProduct = ivProduct;
        this.rlProductRoot = rlProductRoot;
        this.tvProductName = tvProductName;
        this.tvSubdivisionType = tvSubdivisionType;
        this.tvUnbindDevice = tvUnbindDevice;
    }

    public abstract void setProductBean(@Nullable com.valvolia.storagedb.bean.productbean.ProductBean productBean);

    @Nullable
    public com.valvolia.storagedb.bean.productbean.ProductBean getProductBean() {
        return mProductBean;
    }
}
