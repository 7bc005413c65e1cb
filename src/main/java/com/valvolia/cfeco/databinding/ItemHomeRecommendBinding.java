/*
 * Keeps a recommended-item row's media image, collect container, root and share image as final
 * fields. It also holds one bindable HomeMediaBean: the subclass implements its setter, and the
 * getter returns the stored bean or null before one is set.
 */
package com.valvolia.cfeco.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_home_recommend (written in the style of the generated ones: the fields are its views found
 * by id, the subclass supplies them).
 */
public abstract class ItemHomeRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMedia;
    @NonNull
    public final RelativeLayout rlCollectBean;
    @NonNull
    public final RelativeLayout rlRecommendRoot;
    @NonNull
    public final ImageView share;
    @Bindable
    protected com.valvolia.storagedb.bean.homepagebean.HomeMediaBean mHomeMediaBean;

    /**
     * The four views are stored as passed; the subclass chooses which mapped slot feeds each.
     */
    protected ItemHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMedia
        , RelativeLayout rlCollectBean
        , RelativeLayout rlRecommendRoot
        , ImageView share
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMedia = ivMedia;
        this.rlCollectBean = rlCollectBean;
        this.rlRecommendRoot = rlRecommendRoot;
        this.share = share;
    }

    public abstract void setHomeMediaBean(@Nullable com.valvolia.storagedb.bean.homepagebean.HomeMediaBean homeMediaBean);

    @Nullable
    public com.valvolia.storagedb.bean.homepagebean.HomeMediaBean getHomeMediaBean() {
        return mHomeMediaBean;
    }
}
