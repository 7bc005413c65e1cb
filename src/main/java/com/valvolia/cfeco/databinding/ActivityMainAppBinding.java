/*
 * Declares the main screen's binding: the five views it exposes, two variables whose setters the
 * subclass implements, and static factories. The variables are a MainAppViewModel and a
 * MainAppClickListener. The inflate overloads all inflate R.layout.activity_main_app through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 * The overloads without a component use DataBindingUtil's default one.
 */
package com.valvolia.cfeco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valvolia.cfeco.R;
import com.valvolia.cfeco.listener.MainAppClickListener;
import com.valvolia.cfeco.viewmodel.MainAppViewModel;

/**
 * Binding for R.layout.activity_main_app: the Home/Mine pager and the bottom bar (Home, audio
 * recorder, video recorder, Mine).
 */
public abstract class ActivityMainAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBottomAudio;

  @NonNull
  public final TextView tvBottomHome;

  @NonNull
  public final TextView tvBottomMine;

  @NonNull
  public final TextView tvBottomVideo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set only through setMainAppVM in the subclass, which also schedules a rebind; the getter just
   * reads it.
   */
  @Bindable
  protected MainAppViewModel mMainAppVM;

  /**
   * The subclass reads this at click time, so a new listener applies to the next click without
   * rebinding the views.
   */
  @Bindable
  protected MainAppClickListener mMainAppClick;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes that
   * count along with the views it found.
   */
  protected ActivityMainAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBottomAudio, TextView tvBottomHome, TextView tvBottomMine, TextView tvBottomVideo,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottomAudio = tvBottomAudio;
    this.tvBottomHome = tvBottomHome;
    this.tvBottomMine = tvBottomMine;
    this.tvBottomVideo = tvBottomVideo;
    this.viewPager = viewPager;
  }

  public abstract void setMainAppVM(@Nullable MainAppViewModel mainAppVM);

  @Nullable
  public MainAppViewModel getMainAppVM() {
    return mMainAppVM;
  }

  public abstract void setMainAppClick(@Nullable MainAppClickListener mainAppClick);

  @Nullable
  public MainAppClickListener getMainAppClick() {
    return mMainAppClick;
  }

  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainAppBinding>inflateInternal(inflater, R.layout.activity_main_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached, and its root's layout attributes have no
    // parent to apply to.
    return ViewDataBinding.<ActivityMainAppBinding>inflateInternal(inflater, R.layout.activity_main_app, null, false, component);
  }

  public static ActivityMainAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_main_app, the layout id passed here.
    return (ActivityMainAppBinding)bind(component, view, R.layout.activity_main_app);
  }
}
