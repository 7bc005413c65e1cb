/*
 * Binds the account layout to an AccountViewModel and an AccountEvents handler. The constructor
 * looks up 26 view slots, stores the views, tags some of them, creates thirteen click callbacks
 * and calls invalidateAll to schedule the first pass. A single mDirtyFlags bitmask records what
 * changed: the two setters, five LiveData observers and invalidateAll each set their own bit.
 * executeBindings takes and clears that mask, then re-reads and re-applies only the parts whose
 * masks match. Clicks come back through _internalCallbackOnClick, which maps each callback id to
 * one AccountEvents method.
 */
package com.valvolia.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.account.BR;
import com.valvolia.account.R;
import com.valvolia.account.clickEvents.AccountEvents;
import com.valvolia.account.viewModel.AccountViewModel;

public class ActivityAccountBindingImpl extends ActivityAccountBinding implements com.valvolia.account.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout contributes no included-layout bindings to the slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 18 to 25 of the bindings array to views that are found by id alone; mapBindings
     * fills the other slots of the 26-slot array from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_account_avatar, 18);
        sViewsWithIds.put(R.id.rl_user_id, 19);
        sViewsWithIds.put(R.id.rl_nickname, 20);
        sViewsWithIds.put(R.id.et_phone_or_email, 21);
        sViewsWithIds.put(R.id.rl_sex, 22);
        sViewsWithIds.put(R.id.rl_birthday, 23);
        sViewsWithIds.put(R.id.tv_location, 24);
        sViewsWithIds.put(R.id.fl_choose_location, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the sex-picker arrow drawable in executeBindings; it has no public field, so it is
     * reachable only here.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Receives the birthday-picker arrow drawable, chosen from sexChoosing's counterpart
     * birthdayChoosing.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Carries click callback id 3, which calls changeAvatar just like the avatar image does,
     * giving two tap targets for the same action.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the phone-number or email label string, chosen by AccountVM.isPhone.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener wraps this binding with a fixed source id, and the field's number minus 22
     * gives that id: mCallback23 has id 1 and mCallback35 has id 13. The ids are what
     * _internalCallbackOnClick switches on, so the ids passed in the constructor and the cases
     * there must stay in step.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and returns an array of 26 slots, indexed by the layout's
     * own binding positions and by sViewsWithIds.
     */
    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots match the five LiveData observed through
        // updateLiveDataRegistration ids 0 to 4; each cast index here must agree with the base
        // constructor's parameter order, for example bindings[1] becomes accountBack and
        // bindings[17] becomes loginOk.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (com.valvolia.uikit.widget.NoSpecialCharEditView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Views that take part in binding get their layout lookup tag replaced: either by a fixed
        // string tag, or by null when none is wanted. The same string is given to flChooseBirthday
        // and tvBirthday, and to flChooseSex and tvSex, so both views of each pair report one
        // value through getTag.
        this.accountBack.setTag("27_back_click@@\u4e2a\u4eba\u8d44\u6599-\u8fd4\u56de");
        this.etNickName.setTag(null);
        this.flChooseBirthday.setTag("27_birthday_click@@\u4e2a\u4eba\u8d44\u6599-\u751f\u65e5");
        this.flChooseSex.setTag("27_gender_click@@\u4e2a\u4eba\u8d44\u6599-\u6027\u522b");
        this.ivAccountAvatar.setTag("27_photo_click@@\u4e2a\u4eba\u8d44\u6599-\u5934\u50cf");
        this.loginOk.setTag("27_save_click@@\u4e2a\u4eba\u8d44\u6599-\u4fdd\u5b58");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlCountry.setTag(null);
        this.rlEmail.setTag("27_number_click@@\u4e2a\u4eba\u8d44\u6599-\u624b\u673a/\u90ae\u7bb1");
        this.rlResetPassword.setTag("27_changePw_click@@\u4e2a\u4eba\u8d44\u6599-\u4fee\u6539\u5bc6\u7801");
        this.tvBirthday.setTag("27_birthday_click@@\u4e2a\u4eba\u8d44\u6599-\u751f\u65e5");
        this.tvNickName.setTag("27_name_click@@\u4e2a\u4eba\u8d44\u6599-\u6635\u79f0");
        this.tvSex.setTag("27_gender_click@@\u4e2a\u4eba\u8d44\u6599-\u6027\u522b");
        this.tvUserId.setTag(null);
        // Links this binding to the root view so that later binding lookups on that root find this
        // instance instead of creating another.
        setRootTag(root);
        // listeners
        mCallback27 = new com.valvolia.account.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.valvolia.account.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.valvolia.account.generated.callback.OnClickListener(this, 13);
        mCallback30 = new com.valvolia.account.generated.callback.OnClickListener(this, 8);
        mCallback28 = new com.valvolia.account.generated.callback.OnClickListener(this, 6);
        mCallback24 = new com.valvolia.account.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.valvolia.account.generated.callback.OnClickListener(this, 10);
        mCallback31 = new com.valvolia.account.generated.callback.OnClickListener(this, 9);
        mCallback25 = new com.valvolia.account.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.valvolia.account.generated.callback.OnClickListener(this, 11);
        mCallback29 = new com.valvolia.account.generated.callback.OnClickListener(this, 7);
        mCallback26 = new com.valvolia.account.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.valvolia.account.generated.callback.OnClickListener(this, 12);
        // Schedules the first full pass; without it the views would keep their inflated state
        // until some variable or LiveData changed.
        invalidateAll();
    }

    /**
     * Sets only flag 7 (0x80), yet every execute mask includes it: 0x80 & 0xc1, 0xc2, 0xc4, 0xc8
     * and 0xd0 are all non-zero, so each read-and-apply block runs, and the 0x80 check also
     * re-attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because 0x80 already covers every block and any older bits
                // become redundant.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still unconsumed, that is between a setter, LiveData
     * change or invalidateAll and the next executeBindings, which resets the mask to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the generic variable ids to the typed setters and returns false for any other id;
     * passing an object of the wrong type for a known id fails with a ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.accountEvents == variableId) {
            setAccountEvents((AccountEvents) variable);
        }
        else if (BR.accountVM == variableId) {
            setAccountVM((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which is excluded from the outer 0xdf mask, so a new handler changes no view;
     * listeners stay attached and read mAccountEvents only when a click arrives.
     */
    public void setAccountEvents(@Nullable AccountEvents AccountEvents) {
        this.mAccountEvents = AccountEvents;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.accountEvents);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, which is part of every per-field mask, so the next pass re-reads all five
     * LiveData from the new view model and moves each observer registration to them.
     */
    public void setAccountVM(@Nullable AccountViewModel AccountVM) {
        this.mAccountVM = AccountVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.accountVM);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that was passed to updateLiveDataRegistration, so slot 2,
     * for example, always holds isNickNameEdit; returning true tells the superclass that a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountVMTvUserId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccountVMIsPhone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAccountVMIsNickNameEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAccountVMBirthdayChoosing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAccountVMSexChoosing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id used for a whole-value change of a LiveData, and then sets
     * bit 0x1 so the next pass re-reads tvUserId alone.
     */
    private boolean onChangeAccountVMTvUserId(androidx.lifecycle.MutableLiveData<java.lang.String> AccountVMTvUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 so only the phone/email label is recomputed.
     */
    private boolean onChangeAccountVMIsPhone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AccountVMIsPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4 so only the nickname edit/display visibilities are recomputed.
     */
    private boolean onChangeAccountVMIsNickNameEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AccountVMIsNickNameEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 so only the birthday arrow drawable is recomputed.
     */
    private boolean onChangeAccountVMBirthdayChoosing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AccountVMBirthdayChoosing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 so only the sex arrow drawable is recomputed.
     */
    private boolean onChangeAccountVMSexChoosing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AccountVMSexChoosing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so a change that arrives during this pass sets
     * fresh bits and is applied on the next pass instead of being lost. Values are computed first,
     * and views are updated afterwards under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or a LiveData is null: the strings stay null and the
        // booleans stay false, which leads to the email label, the nickname shown as text, and
        // both pull-up arrows.
        int accountVMIsNickNameEditViewGoneViewVisible = 0;
        java.lang.Boolean accountVMIsPhoneGetValue = null;
        boolean accountVMIsPhone1 = false;
        int accountVMIsNickNameEditViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> accountVMBirthdayChoosing = null;
        java.lang.String accountVMTvUserIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountVMTvUserId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> accountVMSexChoosing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> accountVMIsPhone = null;
        com.valvolia.account.viewModel.AccountViewModel accountVM = mAccountVM;
        com.valvolia.account.clickEvents.AccountEvents accountEvents = mAccountEvents;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> accountVMIsNickNameEdit = null;
        java.lang.Boolean accountVMIsNickNameEditGetValue = null;
        android.graphics.drawable.Drawable sexAndroidDrawableBtnPulldownCreateSexAndroidDrawableBtnPullupCreate = null;
        java.lang.String accountVMIsPhoneBooleanGetValueAccountNumberAccountEmail = null;
        android.graphics.drawable.Drawable birthdayAndroidDrawableBtnPulldownCreateBirthdayAndroidDrawableBtnPullupCreate = null;
        java.lang.Boolean sexChoosingGetValue = null;
        boolean sexChoosing1 = false;
        boolean accountVMIsNickNameEdit1 = false;

        // 0xdf is every bit except 0x20, so a change of the events handler alone skips all reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 combines the tvUserId change (0x1), a new view model (0x40) and a full
            // invalidate (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (accountVM != null) {
                        // read AccountVM.tvUserId
                        accountVMTvUserId = accountVM.getTvUserId();
                    }
                    // Moves observation of slot 0 to the current LiveData, dropping any earlier
                    // one; a null argument leaves the slot unobserved.
                    updateLiveDataRegistration(0, accountVMTvUserId);


                    if (accountVMTvUserId != null) {
                        // read AccountVM.tvUserId.getValue()
                        accountVMTvUserIdGetValue = accountVMTvUserId.getValue();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (accountVM != null) {
                        // read AccountVM.isPhone
                        accountVMIsPhone = accountVM.isPhone();
                    }
                    updateLiveDataRegistration(1, accountVMIsPhone);


                    if (accountVMIsPhone != null) {
                        // read AccountVM.isPhone.getValue()
                        accountVMIsPhoneGetValue = accountVMIsPhone.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                    // selects the email string.
                    accountVMIsPhone1 = androidx.databinding.ViewDataBinding.safeUnbox(accountVMIsPhoneGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(accountVMIsPhone1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read AccountVM.isPhone.getValue() ? @string/phone_number : @string/email
                    accountVMIsPhoneBooleanGetValueAccountNumberAccountEmail = ((accountVMIsPhone1) ? mboundView8.getResources().getString(R.string.phone_number) : mboundView8.getResources().getString(R.string.email));
            }

            // 0xc4 combines the isNickNameEdit change (0x4) with the 0x40 and 0x80 bits.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (accountVM != null) {
                        // read AccountVM.isNickNameEdit
                        accountVMIsNickNameEdit = accountVM.isNickNameEdit();
                    }
                    updateLiveDataRegistration(2, accountVMIsNickNameEdit);


                    if (accountVMIsNickNameEdit != null) {
                        // read AccountVM.isNickNameEdit.getValue()
                        accountVMIsNickNameEditGetValue = accountVMIsNickNameEdit.getValue();
                    }


                    // Null unboxes to false, so the nickname is shown as text rather than as the
                    // edit field.
                    accountVMIsNickNameEdit1 = androidx.databinding.ViewDataBinding.safeUnbox(accountVMIsNickNameEditGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(accountVMIsNickNameEdit1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read AccountVM.isNickNameEdit.getValue() ? View.VISIBLE : View.GONE
                    accountVMIsNickNameEditViewVisibleViewGone = ((accountVMIsNickNameEdit1) ? (int) View.VISIBLE : (int) View.GONE);
                    // read AccountVM.isNickNameEdit.getValue() ? View.GONE : View.VISIBLE
                    accountVMIsNickNameEditViewGoneViewVisible = ((accountVMIsNickNameEdit1) ? (int) View.GONE : (int) View.VISIBLE);
            }

            // 0xc8 combines the birthdayChoosing change (0x8) with the 0x40 and 0x80 bits.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (accountVM != null) {
                        // read AccountVM.birthdayChoosing
                        accountVMBirthdayChoosing = accountVM.getBirthdayChoosing();
                    }
                    updateLiveDataRegistration(3, accountVMBirthdayChoosing);


                    // read AccountVM.birthdayChoosing.getValue()
                    java.lang.Boolean accountVMBirthdayChoosingGetValue = null;
                    if (accountVMBirthdayChoosing != null) {
                        accountVMBirthdayChoosingGetValue = accountVMBirthdayChoosing.getValue();
                    }
                    // The drawable is loaded from mboundView14's context so that it resolves
                    // against that view's theme.
                    boolean accountVMBirthdayChoosing1 = androidx.databinding.ViewDataBinding.safeUnbox(accountVMBirthdayChoosingGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(accountVMBirthdayChoosing1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read AccountVM.birthdayChoosing.getValue() ? @drawable/btn_pulldown_create : @drawable/btn_pullup_create
                    birthdayAndroidDrawableBtnPulldownCreateBirthdayAndroidDrawableBtnPullupCreate = ((accountVMBirthdayChoosing1) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.btn_pulldown_create) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.btn_pullup_create));
            }

            // 0xd0 combines the sexChoosing change (0x10) with the 0x40 and 0x80 bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (accountVM != null) {
                        // read AccountVM.sexChoosing
                        accountVMSexChoosing = accountVM.getSexChoosing();
                    }
                    updateLiveDataRegistration(4, accountVMSexChoosing);


                    if (accountVMSexChoosing != null) {
                        // read AccountVM.sexChoosing.getValue()
                        sexChoosingGetValue = accountVMSexChoosing.getValue();
                    }
                    sexChoosing1 = androidx.databinding.ViewDataBinding.safeUnbox(sexChoosingGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(sexChoosing1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read AccountVM.sexChoosing.getValue() ? @drawable/btn_pulldown_create : @drawable/btn_pullup_create
                    sexAndroidDrawableBtnPulldownCreateSexAndroidDrawableBtnPullupCreate = ((sexChoosing1) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.btn_pulldown_create) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.btn_pullup_create));
            }
        }
        // The apply phase reuses the same masks, so a view is written only when its value was
        // recomputed above in this same pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, accountVMIsPhoneBooleanGetValueAccountNumberAccountEmail);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The two visibilities are opposites computed from one boolean, so exactly one of the
            // edit field and the text view is visible: true shows etNickName, false shows
            // tvNickName.
            this.etNickName.setVisibility(accountVMIsNickNameEditViewVisibleViewGone);
            this.tvNickName.setVisibility(accountVMIsNickNameEditViewGoneViewVisible);
        }
        // Listeners are attached only when 0x80 is set, which happens in invalidateAll; a new view
        // model or handler does not re-attach them, and none is needed because each listener calls
        // back into this binding.
        if ((dirtyFlags & 0x80L) != 0) {

            this.accountBack.setOnClickListener(mCallback23);
            this.flChooseBirthday.setOnClickListener(mCallback32);
            this.flChooseSex.setOnClickListener(mCallback30);
            this.ivAccountAvatar.setOnClickListener(mCallback24);
            this.loginOk.setOnClickListener(mCallback35);
            this.mboundView3.setOnClickListener(mCallback25);
            this.rlCountry.setOnClickListener(mCallback33);
            this.rlEmail.setOnClickListener(mCallback28);
            this.rlResetPassword.setOnClickListener(mCallback34);
            this.tvBirthday.setOnClickListener(mCallback31);
            this.tvNickName.setOnClickListener(mCallback27);
            this.tvSex.setOnClickListener(mCallback29);
            this.tvUserId.setOnClickListener(mCallback26);
        }
        // The user id text follows both a new view model and any later value posted to its
        // tvUserId LiveData.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, accountVMTvUserIdGetValue);
        }
        // True selects btn_pulldown_create and false selects btn_pullup_create, the same rule the
        // birthday arrow uses.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, sexAndroidDrawableBtnPulldownCreateSexAndroidDrawableBtnPullupCreate);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, birthdayAndroidDrawableBtnPulldownCreateBirthdayAndroidDrawableBtnPullupCreate);
        }
    }
    /**
     * Maps each callback id to one handler call: 1 back (accountBack), 2 and 3 changeAvatar
     * (avatar image, mboundView3), 4 clickUserId, 5 editNickName, 6 bindAccNumb (rlEmail), 7 and 8
     * chooseSex (tvSex, flChooseSex), 9 and 10 chooseBirthday (tvBirthday, flChooseBirthday), 11
     * chooseLocation, 12 changePassword, 13 saveMsg (loginOk). Unknown ids do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copying the field into a local lets the null check and the call see the same
                // handler even if setAccountEvents runs in between.
                com.valvolia.account.clickEvents.AccountEvents accountEvents = mAccountEvents;
                boolean accountEventsJavaLangObjectNull = false;
                // accountEvents != null
                accountEventsJavaLangObjectNull = (accountEvents) != (null);
                // With no handler set the click is silently dropped.
                if (accountEventsJavaLangObjectNull) {
                    accountEvents.back();
                }
                break;
            }
            case 2: {
                com.valvolia.account.clickEvents.AccountEvents accountEvents = mAccountEvents;
                boolean accountEventsJavaLangObjectNull = false;
                // accountEvents != null
                accountEventsJavaLangObjectNull = (accountEvents) != (null);
                if (accountEventsJavaLangObjectNull) {
                    accountEvents.changeAvatar();
                }
                break;
            }
            case 3: {
                com.valvolia.account.clickEvents.AccountEvents accountEvents = mAccountEvents;
                boolean accountEventsJavaLangObjectNull = false;
                // accountEvents != null
                accountEventsJavaLangObjectNull = (accountEvents) != (null);
                if (accountEventsJavaLangObjectNull) {
                    accountEvents.changeAvatar();
                }
                break;
            }
            case 4: {
                com.valvolia.account.clickEvents.AccountEvents accountEvents = mAccountEvents;
                boolean accountEventsJavaLangObjectNull = false;
                // accountEvents != null
                accountEventsJavaLangObjectNull = (accountEvents) != (null);
                if (accountEventsJavaLangObjectNull) {
                    accountEvents.clickUserId();
                }
                break;
            }
            case 5: {
                com.valvolia.account.clickEvents.AccountEvents accountEvents = mAccountEvents;
                boolean accountEventsJavaLangObjectNull = false;
                // accountEvents != null
                accountEventsJavaLangObjectNull = (accountEvents) != (null);
                if (accountEventsJavaLangObjectNull) {
                    accountEvents.editNickName();
                }
                break;
            }
            case 6: {
                com.valvolia.account.clickEvents.AccountEvents accountEvents = mAccountEvents;
                boolean accountEventsJavaLangObjectNull = false;
                // accountEvents != null
                accountEventsJavaLangObjectNull = (accountEvents) != (null);
                if (accountEventsJavaLangObjectNull) {
                    // Reached from rlEmail, the row that also holds the phone/email label.
                    accountEvents.bindAccNumb();
                }
                break;
            }
            case 7: {
                com.valvolia.account.clickEvents.AccountEvents accountEvents = mAccountEvents;
                boolean accountEventsJavaLangObjectNull = false;
                // accountEvents != null
                accountEventsJavaLangObjectNull = (accountEvents) != (null);
                if (accountEventsJavaLangObjectNull) {
                    accountEvents.chooseSex();
                }
                break;
            }
            case 8: {
                com.valvolia.account.clickEvents.AccountEvents accountEvents = mAccountEvents;
                boolean accountEventsJavaLangObjectNull = false;
                // accountEvents != null
                accountEventsJavaLangObjectNull = (accountEvents) != (null);
                if (accountEventsJavaLangObjectNull) {
                    accountEvents.chooseSex();
                }
                break;
            }
            case 9: {
                com.valvolia.account.clickEvents.AccountEvents accountEvents = mAccountEvents;
                boolean accountEventsJavaLangObjectNull = false;
                // accountEvents != null
                accountEventsJavaLangObjectNull = (accountEvents) != (null);
                if (accountEventsJavaLangObjectNull) {
                    accountEvents.chooseBirthday();
                }
                break;
            }
            case 10: {
                com.valvolia.account.clickEvents.AccountEvents accountEvents = mAccountEvents;
                boolean accountEventsJavaLangObjectNull = false;
                // accountEvents != null
                accountEventsJavaLangObjectNull = (accountEvents) != (null);
                if (accountEventsJavaLangObjectNull) {
                    accountEvents.chooseBirthday();
                }
                break;
            }
            case 11: {
                com.valvolia.account.clickEvents.AccountEvents accountEvents = mAccountEvents;
                boolean accountEventsJavaLangObjectNull = false;
                // accountEvents != null
                accountEventsJavaLangObjectNull = (accountEvents) != (null);
                if (accountEventsJavaLangObjectNull) {
                    // Reached only from rlCountry.
                    accountEvents.chooseLocation();
                }
                break;
            }
            case 12: {
                com.valvolia.account.clickEvents.AccountEvents accountEvents = mAccountEvents;
                boolean accountEventsJavaLangObjectNull = false;
                // accountEvents != null
                accountEventsJavaLangObjectNull = (accountEvents) != (null);
                if (accountEventsJavaLangObjectNull) {
                    accountEvents.changePassword();
                }
                break;
            }
            case 13: {
                com.valvolia.account.clickEvents.AccountEvents accountEvents = mAccountEvents;
                boolean accountEventsJavaLangObjectNull = false;
                // accountEvents != null
                accountEventsJavaLangObjectNull = (accountEvents) != (null);
                if (accountEventsJavaLangObjectNull) {
                    // Reached only from loginOk.
                    accountEvents.saveMsg();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): AccountVM.tvUserId
        flag 1 (0x2L): AccountVM.isPhone
        flag 2 (0x4L): AccountVM.isNickNameEdit
        flag 3 (0x8L): AccountVM.birthdayChoosing
        flag 4 (0x10L): AccountVM.sexChoosing
        flag 5 (0x20L): accountEvents
        flag 6 (0x40L): accountVM
        flag 7 (0x80L): null
    flag mapping end*/
}
