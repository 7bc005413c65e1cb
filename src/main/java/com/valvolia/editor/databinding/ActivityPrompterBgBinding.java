/*
 * Gives typed access to the views of the activity_prompter_bg layout and holds two bindable
 * values, an IPrompterEvent and a PrompterBgVM. The static inflate and bind methods hand the
 * layout id to ViewDataBinding, which produces the concrete subclass. That subclass passes the
 * views it found to the protected constructor and implements the two abstract setters. The getters
 * return whatever the subclass stored, so they give null until a setter has run.
 */
package com.valvolia.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.editor.R;
import com.valvolia.editor.activity.background.IPrompterEvent;
import com.valvolia.editor.activity.background.PrompterBgVM;
import com.valvolia.editor.views.BorderRichEdit;

public abstract class ActivityPrompterBgBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final BorderRichEdit bgTipView;

  @NonNull
  public final ImageView ivAlignBottom;

  @NonNull
  public final ImageView ivAlignCenter;

  @NonNull
  public final ImageView ivAlignTop;

  @NonNull
  public final ImageView ivChangeHs;

  @NonNull
  public final ImageView ivGuideBack;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final LinearLayout llAlignBottom;

  @NonNull
  public final LinearLayout llAlignCenter;

  @NonNull
  public final LinearLayout llAlignTop;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final RelativeLayout rlPreviewRoot;

  @NonNull
  public final RelativeLayout rlTiPreview;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  @NonNull
  public final SeekBar sbBgAlpha;

  @NonNull
  public final SeekBar sbHeightSet;

  @NonNull
  public final TextView toolbarIvSave;

  @NonNull
  public final TextView toolbarTxt;

  @NonNull
  public final TextView tvBgAlpha;

  @NonNull
  public final TextView tvHeightSet;

  @Bindable
  protected IPrompterEvent mEvent;

  @Bindable
  protected PrompterBgVM mViewModel;

  /**
   * The binding component, root view and _localFieldCount go to ViewDataBinding. Each view
   * argument is then stored in the field of the same name.
   */
  protected ActivityPrompterBgBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull BorderRichEdit bgTipView, @NonNull ImageView ivAlignBottom,
      @NonNull ImageView ivAlignCenter, @NonNull ImageView ivAlignTop,
      @NonNull ImageView ivChangeHs, @NonNull ImageView ivGuideBack, @NonNull ImageView ivReset,
      @NonNull LinearLayout llAlignBottom, @NonNull LinearLayout llAlignCenter,
      @NonNull LinearLayout llAlignTop, @NonNull LinearLayout llReset,
      @NonNull RelativeLayout rlPreviewRoot, @NonNull RelativeLayout rlTiPreview,
      @NonNull RelativeLayout rlToolbarBack, @NonNull SeekBar sbBgAlpha, @NonNull SeekBar sbHeightSet,
      @NonNull TextView toolbarIvSave, @NonNull TextView toolbarTxt, @NonNull TextView tvBgAlpha,
      @NonNull TextView tvHeightSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTipView = bgTipView;
    this.ivAlignBottom = ivAlignBottom;
    this.ivAlignCenter = ivAlignCenter;
    this.ivAlignTop = ivAlignTop;
    this.ivChangeHs = ivChangeHs;
    this.ivGuideBack = ivGuideBack;
    this.ivReset = ivReset;
    this.llAlignBottom = llAlignBottom;
    this.llAlignCenter = llAlignCenter;
    this.llAlignTop = llAlignTop;
    this.llReset = llReset;
    this.rlPreviewRoot = rlPreviewRoot;
    this.rlTiPreview = rlTiPreview;
    this.rlToolbarBack = rlToolbarBack;
    this.sbBgAlpha = sbBgAlpha;
    this.sbHeightSet = sbHeightSet;
    this.toolbarIvSave = toolbarIvSave;
    this.toolbarTxt = toolbarTxt;
    this.tvBgAlpha = tvBgAlpha;
    this.tvHeightSet = tvHeightSet;
  }

  public abstract void setEvent(@Nullable IPrompterEvent event);

  @Nullable
  public IPrompterEvent getEvent() {
    return mEvent;
  }

  public abstract void setViewModel(@Nullable PrompterBgVM viewModel);

  @Nullable
  public PrompterBgVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the new views are added
   * to root.
   */
  @NonNull
  public static ActivityPrompterBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrompterBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload takes the component explicitly and lets ViewDataBinding inflate
    // R.layout.activity_prompter_bg and create the binding for it.
    return ViewDataBinding.<ActivityPrompterBgBinding>inflateInternal(inflater, R.layout.activity_prompter_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrompterBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrompterBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<ActivityPrompterBgBinding>inflateInternal(inflater, R.layout.activity_prompter_bg, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityPrompterBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrompterBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id. With this module's mapper, a view with no tag throws
    // RuntimeException, and any tag other than exactly "layout/activity_prompter_bg_0" throws
    // IllegalArgumentException.
    return (ActivityPrompterBgBinding)bind(component, view, R.layout.activity_prompter_bg);
  }
}
