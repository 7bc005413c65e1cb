/*
 * Exposes the views of the activity_tutorial layout, among them a ViewPager2 and a toolbar, as
 * public final fields. It holds two bindable variables: an ObservableInt page position and an
 * ITutorialActivityEvent. Instances come only from the static inflate and bind methods, which
 * reach ViewDataBinding's inflateInternal or bind with R.layout.activity_tutorial and fill in
 * DataBindingUtil's default component when none is given. The setters are abstract and left to a
 * concrete subclass, and the getters return the stored fields as they are.
 */
package com.valvolia.cfplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valvolia.cfplayer.R;
import com.valvolia.cfplayer.tutorial.ITutorialActivityEvent;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llAppTopbar;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCut;

  @NonNull
  public final LinearLayout llEditMeun;

  @NonNull
  public final LinearLayout llFade;

  @NonNull
  public final LinearLayout llMerge;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llSplit;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTxt;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * An ObservableInt holder rather than an int, so the same object can be shared. Calling set on
   * the holder does not go through setPagePosition, while replacing the holder does.
   */
  @Bindable
  protected ObservableInt mPagePosition;

  @Bindable
  protected ITutorialActivityEvent mEvent;

  /**
   * Assigns each argument to the final field of the same name. The nine LinearLayout parameters
   * sit in a row, so a swapped argument still compiles but wires the wrong view.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, LinearLayout llAppTopbar, LinearLayout llBalance, LinearLayout llCut,
      LinearLayout llEditMeun, LinearLayout llFade, LinearLayout llMerge, LinearLayout llMute,
      LinearLayout llSplit, RelativeLayout rlToolbarBack, ImageView toolbarBack, TextView toolbarTxt,
      TextView tvCut, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.llAppTopbar = llAppTopbar;
    this.llBalance = llBalance;
    this.llCut = llCut;
    this.llEditMeun = llEditMeun;
    this.llFade = llFade;
    this.llMerge = llMerge;
    this.llMute = llMute;
    this.llSplit = llSplit;
    this.rlToolbarBack = rlToolbarBack;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
    this.tvCut = tvCut;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so storing the holder and observing it are defined by the subclass; null is
   * accepted.
   */
  public abstract void setPagePosition(@Nullable ObservableInt pagePosition);

  @Nullable
  public ObservableInt getPagePosition() {
    return mPagePosition;
  }

  public abstract void setEvent(@Nullable ITutorialActivityEvent event);

  @Nullable
  public ITutorialActivityEvent getEvent() {
    return mEvent;
  }

  /**
   * Forwards to the deprecated four-argument overload with the default component. attachToRoot
   * decides whether the inflated tree joins root or root only lends layout parameters.
   */
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result, which is typed ViewDataBinding, after passing
   * R.layout.activity_tutorial as the layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
