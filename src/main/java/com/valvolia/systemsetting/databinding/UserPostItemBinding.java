/*
 * Gives typed access to the user_post_item layout, which shows one feedback entry, and holds a
 * bindable FeedBackBean. The RecyclerView is exposed as a field, and the concrete subclass binds
 * the other views from the bean. Short factory overloads pass DataBindingUtil's default component
 * to deprecated overloads, which inflate or bind R.layout.user_post_item.
 */
package com.valvolia.systemsetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.storagedb.bean.accountbean.FeedBackBean;
import com.valvolia.systemsetting.R;

public abstract class UserPostItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlFeekbackImage;

  /**
   * Read by getFeedBackBean and written by the subclass setter, which also schedules the rebind
   * that pushes bean values into the views.
   */
  @Bindable
  protected FeedBackBean mFeedBackBean;

  /**
   * The subclass passes the RecyclerView from slot 10 of its bindings array.
   */
  protected UserPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlFeekbackImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFeekbackImage = rlFeekbackImage;
  }

  public abstract void setFeedBackBean(@Nullable FeedBackBean feedBackBean);

  @Nullable
  public FeedBackBean getFeedBackBean() {
    return mFeedBackBean;
  }

  @NonNull
  public static UserPostItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPostItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<UserPostItemBinding>inflateInternal(inflater, R.layout.user_post_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserPostItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPostItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false. When the item sits in a list, the
    // three-argument form with the parent keeps the parent's layout params.
    return ViewDataBinding.<UserPostItemBinding>inflateInternal(inflater, R.layout.user_post_item, null, false, component);
  }

  public static UserPostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPostItemBinding bind(@NonNull View view, Object component) {
    // Casts whatever binding the base bind finds. The view must come from R.layout.user_post_item.
    return (UserPostItemBinding)bind(component, view, R.layout.user_post_item);
  }
}
