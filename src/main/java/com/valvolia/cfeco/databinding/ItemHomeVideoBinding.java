/*
 * Holds a video row's image and root as final fields plus one bindable HomeMediaBean. The subclass
 * implements setHomeMediaBean and decides what the bean drives, while getHomeMediaBean returns the
 * stored bean, which is null until set.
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
 * Binding for item_home_video (written in the style of the generated ones: the fields are its views found
 * by id, the subclass supplies them).
 */
public abstract class ItemHomeVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final RelativeLayout rlVideoRoot;
    @Bindable
    protected com.valvolia.storagedb.bean.homepagebean.HomeMediaBean mHomeMediaBean;

    /**
     * Both views are stored as passed; the subclass picks which mapped slot goes to each.
     */
    protected ItemHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivVideo
        , RelativeLayout rlVideoRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideo = ivVideo;
        this.rlVideoRoot = rlVideoRoot;
    }

    public abstract void setHomeMediaBean(@Nullable com.valvolia.storagedb.bean.homepagebean.HomeMediaBean homeMediaBean);

    @Nullable
    public com.valvolia.storagedb.bean.homepagebean.HomeMediaBean getHomeMediaBean() {
        return mHomeMediaBean;
    }
}
