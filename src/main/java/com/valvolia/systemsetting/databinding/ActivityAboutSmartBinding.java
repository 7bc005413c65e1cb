/*
 * Base binding for the about-smart screen's layout. Its constructor keeps direct references to
 * thirteen views of that layout as public final fields, and the class declares two bindable
 * variables, a listener and a view model, whose setters a subclass supplies. The static inflate
 * methods create the layout through ViewDataBinding.inflateInternal with
 * R.layout.activity_about_smart, while bind wraps a view that already exists. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.valvolia.systemsetting.listener.AboutMitedexListener;
import com.valvolia.systemsetting.viewmodel.AboutSmartViewModel;
import com.sonicsession.SonicSessionWebView;

public abstract class ActivityAboutSmartBinding extends ViewDataBinding {
  public final RelativeLayout aplicationUserGuide;

  public final RelativeLayout rlAboutSmart;

  public final RelativeLayout rlGotoOfficialWebsite;

  public final RelativeLayout rlOfficialWebsite;

  public final RelativeLayout rlRecommendToFriends;

  public final RelativeLayout rlToScore;

  public final RelativeLayout rlUseFaqs;

  public final ImageView toolbarBack;

  public final TextView toolbarTxt;

  public final TextView tvMitedex;

  public final TextView tvVersion;

  public final View viewVersionRed;

  public final SonicSessionWebView wbOfficialWebsite;

  @Bindable
  protected AboutMitedexListener mAboutMitedexListener;

  @Bindable
  protected AboutSmartViewModel mAboutSmartModel;

  /**
   * _localFieldCount is handed straight to the ViewDataBinding constructor. Each view argument is
   * stored in its matching field, and since the fields are final this is the only place they can
   * be set.
   */
  protected ActivityAboutSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aplicationUserGuide, RelativeLayout rlAboutSmart,
      RelativeLayout rlGotoOfficialWebsite, RelativeLayout rlOfficialWebsite,
      RelativeLayout rlRecommendToFriends, RelativeLayout rlToScore, RelativeLayout rlUseFaqs,
      ImageView toolbarBack, TextView toolbarTxt, TextView tvMitedex, TextView tvVersion,
      View viewVersionRed, SonicSessionWebView wbOfficialWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aplicationUserGuide = aplicationUserGuide;
    this.rlAboutSmart = rlAboutSmart;
    this.rlGotoOfficialWebsite = rlGotoOfficialWebsite;
    this.rlOfficialWebsite = rlOfficialWebsite;
    this.rlRecommendToFriends = rlRecommendToFriends;
    this.rlToScore = rlToScore;
    this.rlUseFaqs = rlUseFaqs;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
    this.tvMitedex = tvMitedex;
    this.tvVersion = tvVersion;
    this.viewVersionRed = viewVersionRed;
    this.wbOfficialWebsite = wbOfficialWebsite;
  }

  public abstract void setAboutMitedexListener(AboutMitedexListener aboutMitedexListener);

  public AboutMitedexListener getAboutMitedexListener() {
    return mAboutMitedexListener;
  }

  public abstract void setAboutSmartModel(AboutSmartViewModel aboutSmartModel);

  public AboutSmartViewModel getAboutSmartModel() {
    return mAboutSmartModel;
  }

  @NonNull
  public static ActivityAboutSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null, as the
    // @Nullable annotation allows.
    return ViewDataBinding.<ActivityAboutSmartBinding>inflateInternal(inflater, R.layout.activity_about_smart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned binding's root view is detached, so the
    // caller must add it to a parent itself.
    return ViewDataBinding.<ActivityAboutSmartBinding>inflateInternal(inflater, R.layout.activity_about_smart, null, false, component);
  }

  public static ActivityAboutSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper for this layout id returns an ActivityAboutSmartBinding. With
    // this module's mapper, the view must carry the tag layout/activity_about_smart_0, otherwise
    // IllegalArgumentException is thrown.
    return (ActivityAboutSmartBinding)bind(component, view, R.layout.activity_about_smart);
  }
}
