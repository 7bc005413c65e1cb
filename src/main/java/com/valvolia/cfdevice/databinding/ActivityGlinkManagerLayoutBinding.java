/*
 * Holds typed references to the views of the glink manager layout and to two bound variables, a
 * manager view model and a listener. The views include a gain seek bar, a battery level view, a
 * time-code switch and a transmitter list. Static inflate and bind overloads resolve the layout
 * resource and return the binding the base class creates for it. The forms without a component go
 * through the default component. Setters are abstract so a subclass decides how a new value is
 * bound, while the getters return the protected fields it writes.
 */
package com.valvolia.cfdevice.databinding;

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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.listener.GLinkManagerListener;
import com.valvolia.cfdevice.viewmodel.GLinkManagerViewModel;
import com.valvolia.uikit.widget.progress.bubble.BubbleSeekBar;
import com.mitedex.common.ui.widget.CommonReduceNoiseSwitch;
import com.mitedex.common.ui.widget.GlinkBatteryLevelView;

public abstract class ActivityGlinkManagerLayoutBinding extends ViewDataBinding {
  /**
   * View fields are final and set once by the constructor, and they point into the inflated tree
   * for as long as the binding lives.
   */
  @NonNull
  public final BubbleSeekBar bsGainRx;

  @NonNull
  public final ImageView ivGlinkBackGif;

  @NonNull
  public final LinearLayout llFramerate;

  @NonNull
  public final LinearLayout llRunningModel;

  @NonNull
  public final LinearLayout llRxAttrs;

  @NonNull
  public final LinearLayout llRxGain;

  @NonNull
  public final LinearLayout llRxTimeCode;

  @NonNull
  public final RelativeLayout rlChannelMode;

  @NonNull
  public final RelativeLayout rlDeviceName;

  @NonNull
  public final RelativeLayout rlFirmwareVersion;

  @NonNull
  public final RelativeLayout rlSpeaker;

  @NonNull
  public final RecyclerView rvGlinkTx;

  /**
   * Typed as a RelativeLayout even though it shares the rv prefix with the RecyclerView above, so
   * it offers no list methods.
   */
  @NonNull
  public final RelativeLayout rvInfoLayout;

  @NonNull
  public final GlinkBatteryLevelView rxBatteryLevel;

  @NonNull
  public final CommonReduceNoiseSwitch switchTimeCode;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMoreSetting;

  @NonNull
  public final TextView tvTimeCodeTip;

  /**
   * Named VM, unlike the detail binding's ViewModel, so its accessors are setGLinkManagerVM and
   * getGLinkManagerVM.
   */
  @Bindable
  protected GLinkManagerViewModel mGLinkManagerVM;

  @Bindable
  protected GLinkManagerListener mGLinkManagerListener;

  /**
   * Arguments are positional, and many share a widget type, so a subclass that swaps two
   * LinearLayouts compiles but stores the wrong views; the views are stored unchanged.
   */
  protected ActivityGlinkManagerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BubbleSeekBar bsGainRx, ImageView ivGlinkBackGif,
      LinearLayout llFramerate, LinearLayout llRunningModel, LinearLayout llRxAttrs,
      LinearLayout llRxGain, LinearLayout llRxTimeCode, RelativeLayout rlChannelMode,
      RelativeLayout rlDeviceName, RelativeLayout rlFirmwareVersion, RelativeLayout rlSpeaker,
      RecyclerView rvGlinkTx, RelativeLayout rvInfoLayout, GlinkBatteryLevelView rxBatteryLevel,
      CommonReduceNoiseSwitch switchTimeCode, TextView tvDeviceName, TextView tvMoreSetting,
      TextView tvTimeCodeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsGainRx = bsGainRx;
    this.ivGlinkBackGif = ivGlinkBackGif;
    this.llFramerate = llFramerate;
    this.llRunningModel = llRunningModel;
    this.llRxAttrs = llRxAttrs;
    this.llRxGain = llRxGain;
    this.llRxTimeCode = llRxTimeCode;
    this.rlChannelMode = rlChannelMode;
    this.rlDeviceName = rlDeviceName;
    this.rlFirmwareVersion = rlFirmwareVersion;
    this.rlSpeaker = rlSpeaker;
    this.rvGlinkTx = rvGlinkTx;
    this.rvInfoLayout = rvInfoLayout;
    this.rxBatteryLevel = rxBatteryLevel;
    this.switchTimeCode = switchTimeCode;
    this.tvDeviceName = tvDeviceName;
    this.tvMoreSetting = tvMoreSetting;
    this.tvTimeCodeTip = tvTimeCodeTip;
  }

  /**
   * The getter returns mGLinkManagerVM, which stays null until something assigns it.
   */
  public abstract void setGLinkManagerVM(@Nullable GLinkManagerViewModel gLinkManagerVM);

  @Nullable
  public GLinkManagerViewModel getGLinkManagerVM() {
    return mGLinkManagerVM;
  }

  /**
   * Same rule as the view model: getGLinkManagerListener returns null until the field is assigned.
   */
  public abstract void setGLinkManagerListener(@Nullable GLinkManagerListener gLinkManagerListener);

  @Nullable
  public GLinkManagerListener getGLinkManagerListener() {
    return mGLinkManagerListener;
  }

  @NonNull
  public static ActivityGlinkManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGlinkManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the base class instantiates; attachToRoot true adds the
    // new tree to root.
    return ViewDataBinding.<ActivityGlinkManagerLayoutBinding>inflateInternal(inflater, R.layout.activity_glink_manager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGlinkManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGlinkManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is returned detached, and the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityGlinkManagerLayoutBinding>inflateInternal(inflater, R.layout.activity_glink_manager_layout, null, false, component);
  }

  public static ActivityGlinkManagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGlinkManagerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout without inflating anything new.
    return (ActivityGlinkManagerLayoutBinding)bind(component, view, R.layout.activity_glink_manager_layout);
  }
}
