/*
 * Data binding for the dialog_save_type layout. It holds final references to fifteen views from
 * that layout and two bindable variables: a SaveAsDialog.Event that receives clicks, and an
 * ObservableInt holding the selected save option. The static inflate and bind factories build an
 * instance from a LayoutInflater or from an already inflated view. The getters only read the
 * protected fields, while the setters are abstract, so a concrete subclass must store each value
 * and push it into the views.
 */
package com.valvolia.audioeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valvolia.audioeditor.R;
import com.valvolia.audioeditor.widgets.SaveAsDialog;

@SuppressWarnings("unchecked")
public abstract class DialogSaveTypeBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextView dialogRenameCancelTv;

  @NonNull
  public final TextView dialogRenameOk;

  @NonNull
  public final RelativeLayout dialogSaveCoverOldFile;

  @NonNull
  public final ImageView dialogSaveIvCover;

  @NonNull
  public final ImageView dialogSaveIvNew;

  @NonNull
  public final ImageView dialogSaveIvNewFiletype;

  @NonNull
  public final RelativeLayout dialogSaveToNewFile;

  @NonNull
  public final RelativeLayout dialogSaveToNewFiletype;

  @NonNull
  public final TextView dialogSaveTvCover;

  @NonNull
  public final TextView dialogSaveTvDelete;

  @NonNull
  public final TextView dialogSaveTvNew;

  @NonNull
  public final TextView dialogSaveTvNewFile;

  @NonNull
  public final TextView dialogSaveTvNewFiletype;

  @NonNull
  public final TextView dialogSaveTvNewFiletype2;

  @NonNull
  public final TextView tvSaveOtherType;

  /**
   * Receiver for the dialog's cancel, confirm and option clicks; the concrete binding reads it at
   * bind time and again at click time, so while it is null those clicks do nothing.
   */
  @Bindable
  protected SaveAsDialog.Event mEvent;

  /**
   * Selected save option; the concrete binding highlights one of three rows for the values 0, 1 or
   * 2 and listens to this observable, so calling set on it restyles the rows without calling
   * setType again.
   */
  @Bindable
  protected ObservableInt mType;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * view arguments arrive in the order the subclass pulls them out of its mapped bindings array.
   */
  protected DialogSaveTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogRenameCancelTv, TextView dialogRenameOk,
      RelativeLayout dialogSaveCoverOldFile, ImageView dialogSaveIvCover, ImageView dialogSaveIvNew,
      ImageView dialogSaveIvNewFiletype, RelativeLayout dialogSaveToNewFile,
      RelativeLayout dialogSaveToNewFiletype, TextView dialogSaveTvCover,
      TextView dialogSaveTvDelete, TextView dialogSaveTvNew, TextView dialogSaveTvNewFile,
      TextView dialogSaveTvNewFiletype, TextView dialogSaveTvNewFiletype2,
      TextView tvSaveOtherType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRenameCancelTv = dialogRenameCancelTv;
    this.dialogRenameOk = dialogRenameOk;
    this.dialogSaveCoverOldFile = dialogSaveCoverOldFile;
    this.dialogSaveIvCover = dialogSaveIvCover;
    this.dialogSaveIvNew = dialogSaveIvNew;
    this.dialogSaveIvNewFiletype = dialogSaveIvNewFiletype;
    this.dialogSaveToNewFile = dialogSaveToNewFile;
    this.dialogSaveToNewFiletype = dialogSaveToNewFiletype;
    this.dialogSaveTvCover = dialogSaveTvCover;
    this.dialogSaveTvDelete = dialogSaveTvDelete;
    this.dialogSaveTvNew = dialogSaveTvNew;
    this.dialogSaveTvNewFile = dialogSaveTvNewFile;
    this.dialogSaveTvNewFiletype = dialogSaveTvNewFiletype;
    this.dialogSaveTvNewFiletype2 = dialogSaveTvNewFiletype2;
    this.tvSaveOtherType = tvSaveOtherType;
  }

  /**
   * Implementations must store the value in mEvent and schedule a rebind so the click listeners
   * are swapped.
   */
  public abstract void setEvent(@Nullable SaveAsDialog.Event event);

  @Nullable
  public SaveAsDialog.Event getEvent() {
    return mEvent;
  }

  /**
   * Implementations must store the value in mType and observe it, so that later changes to the int
   * also reach the views.
   */
  public abstract void setType(@Nullable ObservableInt type);

  @Nullable
  public ObservableInt getType() {
    return mType;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false the root is used only to
   * size the layout and the caller adds the returned root view itself.
   */
  @NonNull
  public static DialogSaveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSaveTypeBinding>inflateInternal(inflater, R.layout.dialog_save_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against a container; suitable for a dialog that sets the view as its content.
   */
  @NonNull
  public static DialogSaveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSaveTypeBinding>inflateInternal(inflater, R.layout.dialog_save_type, null, false, component);
  }

  /**
   * Expects a view that was inflated from dialog_save_type; the result of the base bind is cast to
   * this type.
   */
  public static DialogSaveTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSaveTypeBinding)bind(component, view, R.layout.dialog_save_type);
  }
}
