/*
 * Declares the typed handle for the item_home_media row, which shows one HomeMediaBean through an
 * article group or a video group of views. It exposes those views, the share and collect icons and
 * the two layouts, and holds the bound bean in a bindable field. Callers hand the bean to the
 * abstract setter, which a subclass implements to store it and schedule the views' update. The
 * getter returns whatever was last stored, or null before any set. The static factories inflate or
 * bind item_home_media through the data binding library.
 */
package com.valvolia.cfeco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfeco.R;
import com.valvolia.storagedb.bean.homepagebean.HomeMediaBean;

public abstract class ItemHomeMediaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArticle;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final RelativeLayout rlMediaRoot;
    @NonNull
    public final RelativeLayout rlVideoImage;
    @NonNull
    public final TextView tvArticleContext;
    @NonNull
    public final TextView tvArticleContextVideo;
    @NonNull
    public final TextView tvArticleTittle;
    @NonNull
    public final TextView tvArticleTittleVideo;
    @Bindable
    protected HomeMediaBean mHomeMediaBean;

    /**
     * Argument order decides which view lands in which field. Several views share a type, so a
     * subclass passing them in the wrong order still compiles and silently binds the wrong view.
     */
    protected ItemHomeMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArticle, ImageView ivCollect, ImageView ivShare, ImageView ivVideo,RelativeLayout rlMediaRoot,RelativeLayout rlVideoImage, TextView tvArticleContext, TextView tvArticleContextVideo, TextView tvArticleTittle, TextView tvArticleTittleVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArticle = ivArticle;
        this.ivCollect = ivCollect;
        this.ivShare = ivShare;
        this.ivVideo = ivVideo;
        this.rlMediaRoot = rlMediaRoot;
        this.rlVideoImage = rlVideoImage;
        this.tvArticleContext = tvArticleContext;
        this.tvArticleContextVideo = tvArticleContextVideo;
        this.tvArticleTittle = tvArticleTittle;
        this.tvArticleTittleVideo = tvArticleTittleVideo;
    }
    public abstract void setHomeMediaBean(@Nullable HomeMediaBean bean);
    @Nullable
    public HomeMediaBean getHomeMediaBean() {
        return mHomeMediaBean;
    }

    @NonNull
    public static ItemHomeMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_media, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and inflates with no parent and no attach, so
        // the caller must add the returned root to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_media, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMediaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses views already inflated from item_home_media rather than inflating new ones.
        return (ItemHomeMediaBinding)bind(bindingComponent, view, R.layout.item_home_media);
    }
}
