/*
 * Gives typed access to the user_post_list layout and holds one bindable click listener. Ten views
 * are exposed as final fields: a top bar with back icon and title, a feedback RecyclerView, an
 * empty-state text, an add-feedback entry, and an image overlay with a close icon. The concrete
 * subclass supplies these views through the constructor and implements setUserPastClickListener.
 * Short factory overloads pass DataBindingUtil's default component to deprecated overloads, which
 * inflate or bind R.layout.user_post_list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.systemsetting.R;
import com.valvolia.systemsetting.listener.UserPostListClickListener;

public abstract class UserPostListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFeedback;

  @NonNull
  public final ImageView ivCloseBigImg;

  @NonNull
  public final ImageView ivFeedbackImg;

  @NonNull
  public final RelativeLayout llAppTopbar;

  @NonNull
  public final RelativeLayout rlAddFeedback;

  @NonNull
  public final RelativeLayout rlFeedbackImg;

  @NonNull
  public final RecyclerView rvFeedbackList;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTxt;

  @NonNull
  public final TextView tvFeedbackEmpty;

  @Bindable
  protected UserPostListClickListener mUserPastClickListener;

  /**
   * The views are assigned by position. Several parameters share a type (three RelativeLayout,
   * three ImageView, three TextView), so a wrong order would compile but swap the views.
   */
  protected UserPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFeedback, ImageView ivCloseBigImg, ImageView ivFeedbackImg,
      RelativeLayout llAppTopbar, RelativeLayout rlAddFeedback, RelativeLayout rlFeedbackImg,
      RecyclerView rvFeedbackList, ImageView toolbarBack, TextView toolbarTxt,
      TextView tvFeedbackEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFeedback = addFeedback;
    this.ivCloseBigImg = ivCloseBigImg;
    this.ivFeedbackImg = ivFeedbackImg;
    this.llAppTopbar = llAppTopbar;
    this.rlAddFeedback = rlAddFeedback;
    this.rlFeedbackImg = rlFeedbackImg;
    this.rvFeedbackList = rvFeedbackList;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
    this.tvFeedbackEmpty = tvFeedbackEmpty;
  }

  /**
   * A subclass must store the listener and schedule a rebind. Null is a legal value.
   */
  public abstract void setUserPastClickListener(@Nullable UserPostListClickListener userPastClickListener);

  @Nullable
  public UserPostListClickListener getUserPastClickListener() {
    return mUserPastClickListener;
  }

  @NonNull
  public static UserPostListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPostListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passes the caller's parent and attach flag unchanged to inflateInternal, along with
    // R.layout.user_post_list.
    return ViewDataBinding.<UserPostListBinding>inflateInternal(inflater, R.layout.user_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserPostListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPostListBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<UserPostListBinding>inflateInternal(inflater, R.layout.user_post_list, null, false, component);
  }

  public static UserPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPostListBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from R.layout.user_post_list.
    return (UserPostListBinding)bind(component, view, R.layout.user_post_list);
  }
}
