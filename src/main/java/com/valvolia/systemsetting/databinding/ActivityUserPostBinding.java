/*
 * Holds typed references to the views of the activity_user_post layout and one bindable
 * click-listener variable, and offers static factories that inflate that layout or bind a view
 * already inflated from it. Each inflate and bind overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(), which passes the layout id to
 * ViewDataBinding. ViewDataBinding then builds the concrete binding. The view fields are set once
 * in the constructor and never reassigned. The listener is written only through the abstract
 * setter, which ActivityUserPostBindingImpl implements.
 */
package com.valvolia.systemsetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.systemsetting.R;
import com.valvolia.systemsetting.listener.AddUserPostClickListener;

public abstract class ActivityUserPostBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout associatedProduct;

  @NonNull
  public final EditText editDetailes;

  @NonNull
  public final EditText editEmailTel;

  @NonNull
  public final RecyclerView gvPicList;

  @NonNull
  public final ImageView ivAppExperience;

  @NonNull
  public final ImageView ivAppProblems;

  @NonNull
  public final ImageView ivProductComplaints;

  @NonNull
  public final ImageView ivProductProblems;

  @NonNull
  public final RelativeLayout llAppTopbar;

  @NonNull
  public final RelativeLayout rlAppExperience;

  @NonNull
  public final RelativeLayout rlAppProblems;

  @NonNull
  public final RelativeLayout rlProductComplaints;

  @NonNull
  public final RelativeLayout rlProductProblems;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTxt;

  @NonNull
  public final TextView tvProblemProduct;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTextLenght;

  /**
   * Written only through setAddUserPostClick and may be null; when it is null,
   * ActivityUserPostBindingImpl skips the listener call on every click.
   */
  @Bindable
  protected AddUserPostClickListener mAddUserPostClick;

  /**
   * Receives views the subclass has already located. ActivityUserPostBindingImpl passes 0 for
   * _localFieldCount because it tracks no observable fields.
   */
  protected ActivityUserPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout associatedProduct, EditText editDetailes, EditText editEmailTel,
      RecyclerView gvPicList, ImageView ivAppExperience, ImageView ivAppProblems,
      ImageView ivProductComplaints, ImageView ivProductProblems, RelativeLayout llAppTopbar,
      RelativeLayout rlAppExperience, RelativeLayout rlAppProblems,
      RelativeLayout rlProductComplaints, RelativeLayout rlProductProblems,
      ImageView toolbarBack, TextView toolbarTxt, TextView tvProblemProduct, TextView tvSend,
      TextView tvTextLenght) {
    super(_bindingComponent, _root, _localFieldCount);
    this.associatedProduct = associatedProduct;
    this.editDetailes = editDetailes;
    this.editEmailTel = editEmailTel;
    this.gvPicList = gvPicList;
    this.ivAppExperience = ivAppExperience;
    this.ivAppProblems = ivAppProblems;
    this.ivProductComplaints = ivProductComplaints;
    this.ivProductProblems = ivProductProblems;
    this.llAppTopbar = llAppTopbar;
    this.rlAppExperience = rlAppExperience;
    this.rlAppProblems = rlAppProblems;
    this.rlProductComplaints = rlProductComplaints;
    this.rlProductProblems = rlProductProblems;
    this.toolbarBack = toolbarBack;
    this.toolbarTxt = toolbarTxt;
    this.tvProblemProduct = tvProblemProduct;
    this.tvSend = tvSend;
    this.tvTextLenght = tvTextLenght;
  }

  /**
   * Implementations must store the listener in mAddUserPostClick, because getAddUserPostClick and
   * the click dispatch both read that field.
   */
  public abstract void setAddUserPostClick(@Nullable AddUserPostClickListener addUserPostClick);

  @Nullable
  public AddUserPostClickListener getAddUserPostClick() {
    return mAddUserPostClick;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to return, so
    // the result is this type only for activity_user_post.
    return ViewDataBinding.<ActivityUserPostBinding>inflateInternal(inflater, R.layout.activity_user_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent, and the
    // caller must add it to a window or container.
    return ViewDataBinding.<ActivityUserPostBinding>inflateInternal(inflater, R.layout.activity_user_post, null, false, component);
  }

  /**
   * Use this for a view inflated without data binding, for example by setContentView; the view
   * must be the root of an activity_user_post tree.
   */
  public static ActivityUserPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so the cast holds only when the view came from
    // activity_user_post.
    return (ActivityUserPostBinding)bind(component, view, R.layout.activity_user_post);
  }
}
