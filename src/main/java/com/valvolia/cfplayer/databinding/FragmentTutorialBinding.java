/*
 * Abstract binding for one tutorial page. The constructor stores the content container and the
 * picture view as final fields. The page data and the event handler live in protected bindable
 * fields, which the subclass writes through its setters. inflate inflates
 * R.layout.fragment_tutorial with the default binding component. bind attaches a binding to a view
 * already inflated from that layout and casts the result to this type.
 */
package com.valvolia.cfplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valvolia.cfplayer.R;
import com.valvolia.cfplayer.tutorial.ITutorialFragmentEvent;
import com.valvolia.cfplayer.tutorial.TutorialBean;

/**
 * Binding base for R.layout.fragment_tutorial, one page of the editing tutorial: the text block and
 * the picture are fields, the page and its previous/next handler are bindable variables.
 */
public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View imageContent;

  /**
   * Null until setBean is called; getBean returns whatever was set last.
   */
  @Bindable
  protected TutorialBean mBean;

  /**
   * Null until setEvent is called; click handling reads this field when each click happens.
   */
  @Bindable
  protected ITutorialFragmentEvent mEvent;

  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, View imageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.imageContent = imageContent;
  }

  public abstract void setBean(@Nullable TutorialBean bean);

  @Nullable
  public TutorialBean getBean() {
    return mBean;
  }

  public abstract void setEvent(@Nullable ITutorialFragmentEvent event);

  @Nullable
  public ITutorialFragmentEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component rather than one the caller supplies.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTutorialBinding bind(@NonNull View view) {
    return (FragmentTutorialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tutorial);
  }
}
