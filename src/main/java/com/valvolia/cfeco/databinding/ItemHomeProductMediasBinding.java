/*
 * Declares the typed handle for the item_home_product_medias row: a name TextView and two
 * RecyclerViews under a RelativeLayout root. A HomeProductMediasHolderListener is kept in a
 * bindable field, set through the abstract setter and read back through the getter. The getter
 * returns null until a listener is set. The static overloads inflate or bind
 * item_home_product_medias through the data binding library. They use DataBindingUtil's default
 * component when none is given.
 */
package com.valvolia.cfeco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.cfeco.R;
import com.valvolia.cfeco.listener.HomeProductMediasHolderListener;

public abstract class ItemHomeProductMediasBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlHomeProductMediasRoot;
    @NonNull
    public final RecyclerView rvProductArticle;
    @NonNull
    public final RecyclerView rvProductVideo;
    @NonNull
    public final TextView tvProductMediasName;
    @Bindable
    protected HomeProductMediasHolderListener mHomeProductMediasHolderListener;

    /**
     * Views must be passed in this order. The two RecyclerViews share a type, so swapping them
     * still compiles and binds the wrong list.
     */
    protected ItemHomeProductMediasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlHomeProductMediasRoot, RecyclerView rvProductArticle, RecyclerView rvProductVideo, TextView tvProductMediasName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlHomeProductMediasRoot = rlHomeProductMediasRoot;
        this.rvProductArticle = rvProductArticle;
        this.rvProductVideo = rvProductVideo;
        this.tvProductMediasName = tvProductMediasName;
    }
    public abstract void setHomeProductMediasHolderListener(@Nullable HomeProductMediasHolderListener listener);
    @Nullable
    public HomeProductMediasHolderListener getHomeProductMediasHolderListener() {
        return mHomeProductMediasHolderListener;
    }

    @NonNull
    public static ItemHomeProductMediasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeProductMediasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root at once; with false, as a RecyclerView
        // adapter requires, root only supplies layout parameters.
        return (ItemHomeProductMediasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_product_medias, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeProductMediasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeProductMediasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, leaving the caller to add the returned
        // root.
        return (ItemHomeProductMediasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_product_medias, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeProductMediasBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeProductMediasBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses views already inflated from this layout rather than inflating new ones.
        return (ItemHomeProductMediasBinding)bind(bindingComponent, view, R.layout.item_home_product_medias);
    }
}
