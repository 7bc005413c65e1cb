package com.valvolia.videorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.videorecorder.R;
import com.valvolia.videorecorder.listener.PrompterClickListener;

/**
 * Binding for one item_prompter_video row. Its only variable is the click listener, so row text
 * such as content, date and number must be set directly on the TextView fields.
 */
public abstract class ItemPrompterVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecord;

  /**
   * Stays null until setPrompterClick is called, and until then the row has no listener to call.
   */
  @Bindable
  protected PrompterClickListener mPrompterClick;

  /**
   * View arguments come in alphabetical order of their field names. Adding or renaming a view in
   * the layout changes this signature.
   */
  protected ItemPrompterVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivMore, LinearLayout llMenu, TextView tvContent,
      TextView tvDate, TextView tvDelete, TextView tvEdit, TextView tvNum, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivMore = ivMore;
    this.llMenu = llMenu;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvNum = tvNum;
    this.tvRecord = tvRecord;
  }

  /**
   * The concrete class stores the listener and schedules a rebind. Null is accepted and leaves the
   * row with no listener.
   */
  public abstract void setPrompterClick(@Nullable PrompterClickListener PrompterClick);

  @Nullable
  public PrompterClickListener getPrompterClick() {
    return mPrompterClick;
  }

  /**
   * Rows in a list are usually inflated with their parent and attachToRoot false, so the parent's
   * layout parameters apply without adding the view twice.
   */
  @NonNull
  public static ItemPrompterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for external use. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} unless
   * you know what you are doing.
   */
  @Deprecated
  @NonNull
  public static ItemPrompterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrompterVideoBinding>inflateInternal(inflater, R.layout.item_prompter_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrompterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for external use. Use {@link #inflate(LayoutInflater)} unless
   * you know what you are doing.
   */
  @Deprecated
  @NonNull
  public static ItemPrompterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the row gets no container layout parameters until it is
    // attached.
    return ViewDataBinding.<ItemPrompterVideoBinding>inflateInternal(inflater, R.layout.item_prompter_video, null, false, component);
  }

  /**
   * The view must be the root of an item_prompter_video row. Other views fail at the cast in the
   * overload below.
   */
  public static ItemPrompterVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for external use. Use {@link #bind(View)} unless you know what you
   * are doing.
   */
  @Deprecated
  public static ItemPrompterVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast returns it as this type.
    return (ItemPrompterVideoBinding)bind(component, view, R.layout.item_prompter_video);
  }
}
