/*
 * Follows the same pattern for activity_recyclefile_list. It holds the layout's views and two
 * bindable variables, a RecycleFileListViewModel and a RecycleFileListClick, with their setters
 * left abstract. inflate and bind resolve R.layout.activity_recyclefile_list through
 * ViewDataBinding, and DataBinderMapperImpl answers with ActivityRecyclefileListBindingImpl after
 * checking the tag "layout/activity_recyclefile_list_0".
 */
package com.valvolia.filelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.filelist.R;
import com.valvolia.filelist.listener.RecycleFileListClick;
import com.valvolia.filelist.viewmodel.RecycleFileListViewModel;
import com.valvolia.uikit.widget.UnCheckBox;

/**
 * Shares field names such as cbSelecteChoise, toolbar and slFileItemList with
 * ActivityFileListBinding, but each class has its own fields, so code written against one cannot
 * reach views through the other.
 */
public abstract class ActivityRecyclefileListBinding extends ViewDataBinding {
  @NonNull
  public final UnCheckBox cbSelecteChoise;

  @NonNull
  public final LinearLayout llAudioList;

  @NonNull
  public final LinearLayout llListToolbar;

  @NonNull
  public final RelativeLayout rlAudioEmpty;

  @NonNull
  public final LinearLayout rlFmMain;

  @NonNull
  public final RelativeLayout rlListBottom;

  @NonNull
  public final RelativeLayout rlSearchSelectMore;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  /**
   * Declared as a plain RecyclerView, so code for this screen cannot use RecyclerSlideView members
   * through this field.
   */
  @NonNull
  public final RecyclerView slFileItemList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTxt;

  @NonNull
  public final TextView tvAudioCancel;

  @NonNull
  public final TextView tvAudioChoose;

  @NonNull
  public final TextView tvMoreSelect;

  @NonNull
  public final TextView tvRecycleListDelete;

  @NonNull
  public final TextView tvRecycleListRecover;

  /**
   * These two variables appear in InnerBrLookup of DataBinderMapperImpl as ids 7 and 6. Each stays
   * null until a setter implementation assigns it.
   */
  @Bindable
  protected RecycleFileListViewModel mListRecycleModel;

  @Bindable
  protected RecycleFileListClick mListRecycleClick;

  /**
   * Parameter order follows the field order, and _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected ActivityRecyclefileListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnCheckBox cbSelecteChoise, LinearLayout llAudioList,
      LinearLayout llListToolbar, RelativeLayout rlAudioEmpty, LinearLayout rlFmMain,
      RelativeLayout rlListBottom, RelativeLayout rlSearchSelectMore, RelativeLayout rlToolbarBack,
      RecyclerView slFileItemList, Toolbar toolbar, ImageView toolbarBack, TextView toolbarTxt,
      TextView tvAudioCancel, TextView tvAudioChoose, TextView tvMoreSelect,
      TextView tvRecycleListDelete, TextView tvRecycleListRecover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelecteChoise = cbSelecteChoise;
    this.llAudioList = llAudioList;
    this.llListToolbar = llListToolbar;
    this.rlAudioEmpty = rlAudioEmpty;
    this.rlFmMain = rlFmMain;
    this.rlListBottom = rlListBottom;
    this.rlSearchSelectMore = rlSearchSelectMore;
    this.rlToolbarBack = rlToolbarBack;
    this.slFileItemList = slFileItemList;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
    this.tvAudioCancel = tvAudioCancel;
    this.tvAudioChoose = tvAudioChoose;
    this.tvMoreSelect = tvMoreSelect;
    this.tvRecycleListDelete = tvRecycleListDelete;
    this.tvRecycleListRecover = tvRecycleListRecover;
  }

  /**
   * null is accepted, so the model can be cleared; the effect on bound views depends on the
   * subclass.
   */
  public abstract void setListRecycleModel(@Nullable RecycleFileListViewModel listRecycleModel);

  @Nullable
  public RecycleFileListViewModel getListRecycleModel() {
    return mListRecycleModel;
  }

  public abstract void setListRecycleClick(@Nullable RecycleFileListClick listRecycleClick);

  @Nullable
  public RecycleFileListClick getListRecycleClick() {
    return mListRecycleClick;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityRecyclefileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecyclefileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecyclefileListBinding>inflateInternal(inflater, R.layout.activity_recyclefile_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecyclefileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecyclefileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityRecyclefileListBinding>inflateInternal(inflater, R.layout.activity_recyclefile_list, null, false, component);
  }

  public static ActivityRecyclefileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecyclefileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type. A tag other than this layout's makes the mapper throw
    // IllegalArgumentException, and a view with no tag causes a RuntimeException.
    return (ActivityRecyclefileListBinding)bind(component, view, R.layout.activity_recyclefile_list);
  }
}
