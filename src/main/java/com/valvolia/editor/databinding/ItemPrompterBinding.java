/*
 * Holds typed, final references to the views of the item_prompter layout, filled once by the
 * protected constructor. Instances come from inflate, which inflates R.layout.item_prompter
 * through ViewDataBinding, or from bind, which wraps a view already inflated from that layout.
 * Unlike the activity binding, it declares no bindable variables, so callers set view content
 * through these fields directly.
 */
package com.valvolia.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.editor.R;

/**
 * Abstract with a protected constructor, so instances come only from the static inflate and bind
 * methods.
 */
public abstract class ItemPrompterBinding extends ViewDataBinding {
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
   * Forwards _localFieldCount to ViewDataBinding and stores each view argument once in its
   * matching final field.
   */
  protected ItemPrompterBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Uses the default binding component. attachToRoot decides whether the inflated row is added to
   * root or only laid out against it.
   */
  @NonNull
  public static ItemPrompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for R.layout.item_prompter. The type argument
    // fixes it to this class.
    return ViewDataBinding.<ItemPrompterBinding>inflateInternal(inflater, R.layout.item_prompter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrompterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<ItemPrompterBinding>inflateInternal(inflater, R.layout.item_prompter, null, false, component);
  }

  /**
   * Uses the default component to wrap a view already inflated from item_prompter.
   */
  public static ItemPrompterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrompterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it, which assumes the view was inflated from
    // item_prompter.
    return (ItemPrompterBinding)bind(component, view, R.layout.item_prompter);
  }
}
