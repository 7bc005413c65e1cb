/*
 * Declares the view references and two bindable variables for the activity_file_list layout,
 * leaving the variable setters to a subclass. The constructor takes the layout's views plus a
 * count of observed local fields and hands that count to ViewDataBinding. Callers get an instance
 * through inflate, which inflates R.layout.activity_file_list, or through bind, which wraps an
 * already inflated view. In this module both paths reach DataBinderMapperImpl, which builds
 * ActivityFileListBindingImpl. The getters return whatever the subclass last stored in mListModel
 * and mListClick.
 */
package com.valvolia.filelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.valvolia.filelist.R;
import com.valvolia.filelist.listener.FileListClickListener;
import com.valvolia.filelist.viewmodel.FileListViewModel;
import com.valvolia.uikit.widget.CustomEditText;
import com.valvolia.uikit.widget.RecyclerSlideView;
import com.valvolia.uikit.widget.UnCheckBox;

public abstract class ActivityFileListBinding extends ViewDataBinding {
  @NonNull
  public final UnCheckBox cbSelecteChoise;

  @NonNull
  public final CustomEditText ceSearch;

  @NonNull
  public final FrameLayout flScreenShow;

  @NonNull
  public final ImageView ivEnterRecycle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAudioList;

  @NonNull
  public final RelativeLayout llDelete;

  @NonNull
  public final RelativeLayout llDownload;

  @NonNull
  public final LinearLayout llListToolbar;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RelativeLayout llRename;

  @NonNull
  public final RelativeLayout llSearchAudio;

  @NonNull
  public final RelativeLayout llShare;

  @NonNull
  public final RelativeLayout rlAudioEmpty;

  @NonNull
  public final RelativeLayout rlAudioShareDelete;

  @NonNull
  public final LinearLayout rlFmMain;

  @NonNull
  public final RelativeLayout rlGotoRecycleAudio;

  @NonNull
  public final RelativeLayout rlListBottom;

  @NonNull
  public final RelativeLayout rlMoreSelect;

  @NonNull
  public final RelativeLayout rlScreenShow;

  @NonNull
  public final RelativeLayout rlSearchSelectMore;

  @NonNull
  public final RelativeLayout rlToolbarBack;

  /**
   * slFileItemList is a RecyclerSlideView from uikit, unlike the plain RecyclerView of the same
   * name in ActivityRecyclefileListBinding.
   */
  @NonNull
  public final RecyclerSlideView slFileItemList;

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
  public final TextView tvComprehensiveSorting;

  @NonNull
  public final TextView tvFileEmpty;

  @NonNull
  public final TextView tvMoreSelect;

  @NonNull
  public final TextView tvRecycleNumb;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final View viewShadowGotoRecycleAudio;

  /**
   * Backing field read by getListModel. It stays null until something assigns it, since nothing in
   * this class does.
   */
  @Bindable
  protected FileListViewModel mListModel;

  @Bindable
  protected FileListClickListener mListClick;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments are assigned in the
   * order they are declared, so adding a view to the layout means adding a parameter here and at
   * the subclass's call.
   */
  protected ActivityFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnCheckBox cbSelecteChoise, CustomEditText ceSearch, FrameLayout flScreenShow,
      ImageView ivEnterRecycle, ImageView ivSearch, LinearLayout llAudioList,
      RelativeLayout llDelete, RelativeLayout llDownload, LinearLayout llListToolbar,
      LinearLayout llMenu, RelativeLayout llRename, RelativeLayout llSearchAudio,
      RelativeLayout llShare, RelativeLayout rlAudioEmpty, RelativeLayout rlAudioShareDelete,
      LinearLayout rlFmMain, RelativeLayout rlGotoRecycleAudio, RelativeLayout rlListBottom,
      RelativeLayout rlMoreSelect, RelativeLayout rlScreenShow, RelativeLayout rlSearchSelectMore,
      RelativeLayout rlToolbarBack, RecyclerSlideView slFileItemList, Toolbar toolbar,
      ImageView toolbarBack, TextView toolbarTxt, TextView tvAudioCancel, TextView tvAudioChoose,
      TextView tvComprehensiveSorting, TextView tvFileEmpty, TextView tvMoreSelect,
      TextView tvRecycleNumb, TextView tvScreen, View viewShadowGotoRecycleAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelecteChoise = cbSelecteChoise;
    this.ceSearch = ceSearch;
    this.flScreenShow = flScreenShow;
    this.ivEnterRecycle = ivEnterRecycle;
    this.ivSearch = ivSearch;
    this.llAudioList = llAudioList;
    this.llDelete = llDelete;
    this.llDownload = llDownload;
    this.llListToolbar = llListToolbar;
    this.llMenu = llMenu;
    this.llRename = llRename;
    this.llSearchAudio = llSearchAudio;
    this.llShare = llShare;
    this.rlAudioEmpty = rlAudioEmpty;
    this.rlAudioShareDelete = rlAudioShareDelete;
    this.rlFmMain = rlFmMain;
    this.rlGotoRecycleAudio = rlGotoRecycleAudio;
    this.rlListBottom = rlListBottom;
    this.rlMoreSelect = rlMoreSelect;
    this.rlScreenShow = rlScreenShow;
    this.rlSearchSelectMore = rlSearchSelectMore;
    this.rlToolbarBack = rlToolbarBack;
    this.slFileItemList = slFileItemList;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
    this.tvAudioCancel = tvAudioCancel;
    this.tvAudioChoose = tvAudioChoose;
    this.tvComprehensiveSorting = tvComprehensiveSorting;
    this.tvFileEmpty = tvFileEmpty;
    this.tvMoreSelect = tvMoreSelect;
    this.tvRecycleNumb = tvRecycleNumb;
    this.tvScreen = tvScreen;
    this.viewShadowGotoRecycleAudio = viewShadowGotoRecycleAudio;
  }

  /**
   * Abstract, so the subclass decides how a new model is stored and when bound expressions are
   * refreshed; null is accepted.
   */
  public abstract void setListModel(@Nullable FileListViewModel listModel);

  @Nullable
  public FileListViewModel getListModel() {
    return mListModel;
  }

  public abstract void setListClick(@Nullable FileListClickListener listClick);

  @Nullable
  public FileListClickListener getListClick() {
    return mListClick;
  }

  /**
   * Uses the default DataBindingComponent, which stays null unless the app installs one through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, while the returned binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<ActivityFileListBinding>inflateInternal(inflater, R.layout.activity_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a parent and is not
    // attached to anything.
    return ViewDataBinding.<ActivityFileListBinding>inflateInternal(inflater, R.layout.activity_file_list, null, false, component);
  }

  public static ActivityFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The existing view is passed to the mapper. If the view has no tag, a RuntimeException is
    // thrown. If the tag is not "layout/activity_file_list_0", IllegalArgumentException is thrown,
    // so only views inflated from this layout can be bound.
    return (ActivityFileListBinding)bind(component, view, R.layout.activity_file_list);
  }
}
