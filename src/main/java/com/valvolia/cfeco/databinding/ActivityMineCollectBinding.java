package com.valvolia.cfeco.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_mine_collect (written in the style of the generated ones: the fields are its views found
 * by id, the subclass supplies them).
 */
public abstract class ActivityMineCollectBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCollectionEmpty;
    @NonNull
    public final RecyclerView rvMineCollect;
    @NonNull
    public final TextView tvCollectionEmpty;

    /**
     * The subclass passes the views in this parameter order. The two ImageViews can be swapped
     * without a compile error and would bind the wrong views.
     */
    protected ActivityMineCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivCollectionEmpty
        , RecyclerView rvMineCollect
        , TextView tvCollectionEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCollectionEmpty = ivCollectionEmpty;
        this.rvMineCollect = rvMineCollect;
        this.tvCollectionEmpty = tvCollectionEmpty;
    }
}
