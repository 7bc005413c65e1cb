/*
 * Exposes the back button, PDF viewer and file-name label of the activity_pdf_read layout as typed
 * fields, plus static factories that either inflate that layout or bind a view already inflated
 * from it. Every inflate path ends in ViewDataBinding.inflateInternal and every bind path in
 * ViewDataBinding.bind, both with R.layout.activity_pdf_read. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views to
 * the constructor. No bindable variables are declared here.
 */
package com.valvolia.cfeco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfeco.R;
import com.valvolia.uikit.widget.PDFView;

public abstract class ActivityPdfReadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PDFView pdfReadView;

  @NonNull
  public final TextView tvPdfName;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected ActivityPdfReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, PDFView pdfReadView, TextView tvPdfName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pdfReadView = pdfReadView;
    this.tvPdfName = tvPdfName;
  }

  @NonNull
  public static ActivityPdfReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root. With root null and attachToRoot
    // false, the hierarchy is returned detached.
    return ViewDataBinding.<ActivityPdfReadBinding>inflateInternal(inflater, R.layout.activity_pdf_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attachment, so no parent layout
    // parameters are applied to the root view.
    return ViewDataBinding.<ActivityPdfReadBinding>inflateInternal(inflater, R.layout.activity_pdf_read, null, false, component);
  }

  public static ActivityPdfReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_pdf_read hierarchy, because the
    // lookup is keyed by that layout id.
    return (ActivityPdfReadBinding)bind(component, view, R.layout.activity_pdf_read);
  }
}
