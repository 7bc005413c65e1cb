/*
 * Declares the view fields and factory methods for the activity_to_chat layout: a WebView and two
 * ImageViews, passed in once through the protected constructor and final afterwards. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call inflateInternal with R.layout.activity_to_chat. bind(view) wraps an
 * already inflated view in the same way.
 */
package com.valvolia.cfeco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfeco.R;

public abstract class ActivityToChatBinding extends ViewDataBinding   {
  @NonNull
  public final WebView articleWebPage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * The local field count goes straight to ViewDataBinding as the number of observable fields the
   * concrete binding tracks.
   */
  protected ActivityToChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView articleWebPage, ImageView ivBack, ImageView ivRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleWebPage = articleWebPage;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
  }

  @NonNull
  public static ActivityToChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToChatBinding>inflateInternal(inflater, R.layout.activity_to_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityToChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToChatBinding>inflateInternal(inflater, R.layout.activity_to_chat, null, false, component);
  }

  public static ActivityToChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToChatBinding)bind(component, view, R.layout.activity_to_chat);
  }
}
