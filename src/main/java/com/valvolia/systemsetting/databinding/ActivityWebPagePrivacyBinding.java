/*
 * Holds references to the back ImageView, the title TextView and the WebView of the
 * activity_web_page_privacy layout, and offers static factories that inflate that layout or bind
 * an existing view of it. The overloads without a component argument forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent() and the layout id. No bindable variables are
 * declared, so the binding only gives typed access to the views.
 */
package com.valvolia.systemsetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.systemsetting.R;

public abstract class ActivityWebPagePrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final WebView webView;

  /**
   * Fields are assigned once here from views the subclass found. They are final, so swapping a
   * view in the tree later does not update them.
   */
  protected ActivityWebPagePrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvTittle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTittle = tvTittle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebPagePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPagePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must attach the
    // returned root.
    return ViewDataBinding.<ActivityWebPagePrivacyBinding>inflateInternal(inflater, R.layout.activity_web_page_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebPagePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPagePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a window or container.
    return ViewDataBinding.<ActivityWebPagePrivacyBinding>inflateInternal(inflater, R.layout.activity_web_page_privacy, null, false, component);
  }

  public static ActivityWebPagePrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebPagePrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_web_page_privacy tree.
    return (ActivityWebPagePrivacyBinding)bind(component, view, R.layout.activity_web_page_privacy);
  }
}
