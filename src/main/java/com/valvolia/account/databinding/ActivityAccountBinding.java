/*
 * Declares the abstract binding for the account screen's layout. Final fields hold the layout's
 * views, and two bindable fields hold the view model and the click-event handler. Static factories
 * build instances from R.layout.activity_account. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, which create
 * the concrete subclass for that layout. That subclass fills the view fields through the protected
 * constructor and implements the two abstract setters that store the variables and schedule a
 * rebind.
 */
package com.valvolia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.account.R;
import com.valvolia.account.clickEvents.AccountEvents;
import com.valvolia.account.viewModel.AccountViewModel;
import com.valvolia.uikit.widget.NoSpecialCharEditView;

/**
 * Views are public final fields fixed once at construction, while the two variables change only
 * through the abstract setters, so the subclass can mark exactly what needs re-binding when one of
 * them is replaced.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountBack;

  @NonNull
  public final CardView cvAccountAvatar;

  @NonNull
  public final NoSpecialCharEditView etNickName;

  @NonNull
  public final TextView etPhoneOrEmail;

  @NonNull
  public final FrameLayout flChooseBirthday;

  @NonNull
  public final FrameLayout flChooseLocation;

  @NonNull
  public final FrameLayout flChooseSex;

  @NonNull
  public final ImageView ivAccountAvatar;

  @NonNull
  public final TextView loginOk;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlResetPassword;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlUserId;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserId;

  /**
   * Returned by getAccountVM and written by the subclass setter; while it is null the subclass
   * reads no LiveData from it and binds default values (empty user id, false for every flag).
   */
  @Bindable
  protected AccountViewModel mAccountVM;

  /**
   * Read by the subclass each time a bound view is clicked rather than captured once, so replacing
   * it takes effect on the next tap; while null, taps are ignored.
   */
  @Bindable
  protected AccountEvents mAccountEvents;

  /**
   * Parameter order must match the order of the subclass's casts from its bindings array, because
   * each argument is stored in the field at the same position; _localFieldCount is the number of
   * observable slots the superclass tracks (five in the subclass).
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountBack, CardView cvAccountAvatar, NoSpecialCharEditView etNickName,
      TextView etPhoneOrEmail, FrameLayout flChooseBirthday, FrameLayout flChooseLocation,
      FrameLayout flChooseSex, ImageView ivAccountAvatar, TextView loginOk, RelativeLayout rlBirthday,
      RelativeLayout rlCountry, RelativeLayout rlEmail, RelativeLayout rlNickname,
      RelativeLayout rlResetPassword, RelativeLayout rlSex, RelativeLayout rlUserId,
      TextView tvBirthday, TextView tvLocation, TextView tvNickName, TextView tvSex,
      TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBack = accountBack;
    this.cvAccountAvatar = cvAccountAvatar;
    this.etNickName = etNickName;
    this.etPhoneOrEmail = etPhoneOrEmail;
    this.flChooseBirthday = flChooseBirthday;
    this.flChooseLocation = flChooseLocation;
    this.flChooseSex = flChooseSex;
    this.ivAccountAvatar = ivAccountAvatar;
    this.loginOk = loginOk;
    this.rlBirthday = rlBirthday;
    this.rlCountry = rlCountry;
    this.rlEmail = rlEmail;
    this.rlNickname = rlNickname;
    this.rlResetPassword = rlResetPassword;
    this.rlSex = rlSex;
    this.rlUserId = rlUserId;
    this.tvBirthday = tvBirthday;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
    this.tvUserId = tvUserId;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind, so getAccountVM returns
   * the new value at once while the views change only on the next binding pass.
   */
  public abstract void setAccountVM(@Nullable AccountViewModel accountVM);

  @Nullable
  public AccountViewModel getAccountVM() {
    return mAccountVM;
  }

  public abstract void setAccountEvents(@Nullable AccountEvents accountEvents);

  @Nullable
  public AccountEvents getAccountEvents() {
    return mAccountEvents;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot true the inflated view is also
   * added to root.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_account instead of inflating a new one.
   */
  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
