/*
 * Declares the abstract binding for the item_send_list layout. It holds the five views as final
 * fields plus the PicSend variable, and leaves setPicSend to the concrete subclass, which also
 * turns that variable into view state. The static inflate and bind overloads are how callers get a
 * binding. The shorter forms pass DataBindingUtil's default component on to the deprecated forms,
 * which hand R.layout.item_send_list to ViewDataBinding.
 */
package com.valvolia.systemsetting.databinding;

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

import com.valvolia.systemsetting.R;
import com.valvolia.systemsetting.bean.PicSend;
import com.valvolia.uikit.widget.SquareImageView;

public abstract class ItemSendListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SquareImageView ivPic;

  @NonNull
  public final ImageView ivUserPostVideo;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvPicNumb;

  @Bindable
  protected PicSend mPicSend;

  protected ItemSendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, SquareImageView ivPic, ImageView ivUserPostVideo,
      RelativeLayout rlItemRoot, TextView tvPicNumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.ivUserPostVideo = ivUserPostVideo;
    this.rlItemRoot = rlItemRoot;
    this.tvPicNumb = tvPicNumb;
  }

  public abstract void setPicSend(@Nullable PicSend picSend);

  @Nullable
  public PicSend getPicSend() {
    return mPicSend;
  }

  @NonNull
  public static ItemSendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemSendListBinding>inflateInternal(inflater, R.layout.item_send_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the root view gets no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ItemSendListBinding>inflateInternal(inflater, R.layout.item_send_list, null, false, component);
  }

  @NonNull
  public static ItemSendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The layout id selects
    // which binding type comes back, so the cast matches item_send_list.
    return (ItemSendListBinding)bind(component, view, R.layout.item_send_list);
  }
}
