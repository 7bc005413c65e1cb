/*
 * Keeps the bind-account screen in step with a BindAccNumbViewModel and routes its three clickable
 * views to an AccountAboutClickListener. Setting either variable, or a change in one of five
 * watched LiveData<Boolean> values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock, then re-reads and
 * rewrites only the views whose inputs changed. Bits 0x1 to 0x10 stand for the five LiveData
 * fields, 0x20 for the view model, 0x40 for the listener and 0x80 for a full invalidate. Clicks
 * come back through _internalCallbackOnClick, keyed by a source id.
 */
package com.valvolia.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.valvolia.account.BR;
import com.valvolia.account.R;

public class ActivityBindAccountNumberBindingImpl extends ActivityBindAccountNumberBinding implements com.valvolia.account.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no sub-bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id are stored at these fixed slots of the 14-slot bindings array; the
        // private constructor reads slots 11, 12 and 13 from it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_phone_email, 11);
        sViewsWithIds.put(R.id.view_logout_verification_unbind, 12);
        sViewsWithIds.put(R.id.iv_success, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views, at slots 0, 2 to 6, 8 and 9, get their text or visibility only from this class
     * and have no public field in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback wraps this binding with a source id: mCallback4 has 1, mCallback5 has 2 and
     * mCallback6 has 3. _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;

    public ActivityBindAccountNumberBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-element array, so each slot index used
        // below names one view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBindAccountNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches the five LiveData slots, 0 to 4, that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[12]
            , (com.valvolia.uikit.widget.LoginEditView) bindings[11]
            );
        // ivBack gets a fixed string tag rather than null, so code that reads its tag still finds
        // that text; tvNextStep and tvOk get the same treatment below.
        this.ivBack.setTag("38_back_click@@绑定资料-返回");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Views bound only by expressions have their tags cleared once they have been found.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNextStep.setTag("38_next_click@@绑定资料-下一步");
        this.tvOk.setTag("38_confirm_click@@绑定资料-确认");
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.valvolia.account.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.valvolia.account.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.valvolia.account.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees every field already assigned.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in. Every mask tested in executeBindings contains 0x80,
     * so the next pass recomputes every view and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a set or a change has not yet reached executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bindAccNumbVM == variableId) {
            setBindAccNumbVM((com.valvolia.account.viewModel.BindAccNumbViewModel) variable);
        }
        else if (BR.bindAccountClick == variableId) {
            setBindAccountClick((com.valvolia.account.listener.AccountAboutClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindAccNumbVM(@Nullable com.valvolia.account.viewModel.BindAccNumbViewModel BindAccNumbVM) {
        this.mBindAccNumbVM = BindAccNumbVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bindAccNumbVM);
        super.requestRebind();
    }
    @Override
    public void setBindAccountClick(@Nullable com.valvolia.account.listener.AccountAboutClickListener BindAccountClick) {
        this.mBindAccountClick = BindAccountClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bindAccountClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindAccNumbVMIsBindSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBindAccNumbVMCheckPhoneOrEmailNextStep((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBindAccNumbVMIsBindPhone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBindAccNumbVMIsChangePassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBindAccNumbVMIsLanguageZh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all field id marks bit 0x1; any other id returns false and leaves the flags
     * unchanged. The four handlers below follow the same pattern for bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeBindAccNumbVMIsBindSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BindAccNumbVMIsBindSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindAccNumbVMCheckPhoneOrEmailNextStep(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BindAccNumbVMCheckPhoneOrEmailNextStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindAccNumbVMIsBindPhone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BindAccNumbVMIsBindPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindAccNumbVMIsChangePassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BindAccNumbVMIsChangePassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindAccNumbVMIsLanguageZh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BindAccNumbVMIsLanguageZh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives during the pass sets a fresh
            // bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // False is the default when the view model or a LiveData is null, and also when a LiveData
        // holds null.
        boolean bindAccNumbVMIsBindSuccessGetValue = false;
        boolean bindAccNumbVMCheckPhoneOrEmailNextStepGetValue = false;
        boolean bindAccNumbVMIsBindPhoneGetValue = false;
        boolean bindAccNumbVMIsChangePasswordGetValue = false;
        boolean bindAccNumbVMIsLanguageZhGetValue = false;
        int mboundView3Visibility = 0;
        int mboundView8Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView5Visibility = 0;
        int mboundView6Visibility = 0;
        int tvNextStepTextColor = 0;
        android.graphics.drawable.Drawable tvNextStepBackground = null;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView4Text = null;
        java.lang.String mboundView6Text = null;
        java.lang.String mboundView9Text = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> BindAccNumbVMIsBindSuccess = null;
        com.valvolia.account.viewModel.BindAccNumbViewModel bindAccNumbVM = mBindAccNumbVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> BindAccNumbVMCheckPhoneOrEmailNextStep = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> BindAccNumbVMIsBindPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> BindAccNumbVMIsChangePassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> BindAccNumbVMIsLanguageZh = null;
        com.valvolia.account.listener.AccountAboutClickListener bindAccountClick = mBindAccountClick;

        // 0xbf covers every bit except 0x40, so a listener-only change skips all reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is 0x80, 0x20 and 0x1, so this runs on a full invalidate, a new view model, or
            // a change in isBindSuccess.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (bindAccNumbVM != null) {
                        // read BindAccNumbVM.isBindSuccess()
                        BindAccNumbVMIsBindSuccess = bindAccNumbVM.isBindSuccess();
                    }
                    // Registers slot 0 against the current LiveData. A null value drops the
                    // previous observer, and a different object replaces it.
                    updateLiveDataRegistration(0, BindAccNumbVMIsBindSuccess);


                    if (BindAccNumbVMIsBindSuccess != null) {
                        // read BindAccNumbVM.isBindSuccess().getValue()
                        bindAccNumbVMIsBindSuccessGetValue = ViewDataBinding.safeUnbox(BindAccNumbVMIsBindSuccess.getValue());
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(bindAccNumbVMIsBindSuccessGetValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read BindAccNumbVM.isBindSuccess().getValue() ? View.GONE : View.VISIBLE
                    mboundView3Visibility = ((bindAccNumbVMIsBindSuccessGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read BindAccNumbVM.isBindSuccess().getValue() ? View.VISIBLE : View.GONE
                    mboundView8Visibility = ((bindAccNumbVMIsBindSuccessGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xa2 adds bit 0x2, the next-step check, to the full and view-model bits.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (bindAccNumbVM != null) {
                        // read BindAccNumbVM.getCheckPhoneOrEmailNextStep()
                        BindAccNumbVMCheckPhoneOrEmailNextStep = bindAccNumbVM.getCheckPhoneOrEmailNextStep();
                    }
                    updateLiveDataRegistration(1, BindAccNumbVMCheckPhoneOrEmailNextStep);


                    if (BindAccNumbVMCheckPhoneOrEmailNextStep != null) {
                        // read BindAccNumbVM.getCheckPhoneOrEmailNextStep().getValue()
                        bindAccNumbVMCheckPhoneOrEmailNextStepGetValue = ViewDataBinding.safeUnbox(BindAccNumbVMCheckPhoneOrEmailNextStep.getValue());
                    }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(bindAccNumbVMCheckPhoneOrEmailNextStepGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read BindAccNumbVM.getCheckPhoneOrEmailNextStep().getValue() ? @color/white : @color/gray_8D
                    tvNextStepTextColor = ((bindAccNumbVMCheckPhoneOrEmailNextStepGetValue) ? (getColorFromResource(tvNextStep, R.color.white)) : (getColorFromResource(tvNextStep, R.color.gray_8D)));
                    // read BindAccNumbVM.getCheckPhoneOrEmailNextStep().getValue() ? @drawable/tv_bg_green_5 : @drawable/bg_gray_38_5
                    tvNextStepBackground = ((bindAccNumbVMCheckPhoneOrEmailNextStepGetValue) ? (AppCompatResources.getDrawable(tvNextStep.getContext(), R.drawable.tv_bg_green_5)) : (AppCompatResources.getDrawable(tvNextStep.getContext(), R.drawable.bg_gray_38_5)));
            }
            // 0xa4 adds bit 0x4, so a change in isBindPhone alone recomputes only these four
            // texts.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (bindAccNumbVM != null) {
                        // read BindAccNumbVM.isBindPhone()
                        BindAccNumbVMIsBindPhone = bindAccNumbVM.isBindPhone();
                    }
                    updateLiveDataRegistration(2, BindAccNumbVMIsBindPhone);


                    if (BindAccNumbVMIsBindPhone != null) {
                        // read BindAccNumbVM.isBindPhone().getValue()
                        bindAccNumbVMIsBindPhoneGetValue = ViewDataBinding.safeUnbox(BindAccNumbVMIsBindPhone.getValue());
                    }
                if((dirtyFlags & 0xa4L) != 0) {
                    if(bindAccNumbVMIsBindPhoneGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read BindAccNumbVM.isBindPhone().getValue() ? @string/bind_phone_success : @string/bind_email_success
                    mboundView9Text = ((bindAccNumbVMIsBindPhoneGetValue) ? (mboundView9.getResources().getString(R.string.bind_phone_success)) : (mboundView9.getResources().getString(R.string.bind_email_success)));
                    // read BindAccNumbVM.isBindPhone().getValue() ? @string/bind_phone_numb : @string/bind_email_numb
                    mboundView6Text = ((bindAccNumbVMIsBindPhoneGetValue) ? (mboundView6.getResources().getString(R.string.bind_phone_numb)) : (mboundView6.getResources().getString(R.string.bind_email_numb)));
                    // read BindAccNumbVM.isBindPhone().getValue() ? @string/bind_phone_numb : @string/bind_email_numb
                    mboundView4Text = ((bindAccNumbVMIsBindPhoneGetValue) ? (mboundView4.getResources().getString(R.string.bind_phone_numb)) : (mboundView4.getResources().getString(R.string.bind_email_numb)));
                    // read BindAccNumbVM.isBindPhone().getValue() ? @string/bind_phone_numb : @string/bind_email_numb
                    mboundView2Text = ((bindAccNumbVMIsBindPhoneGetValue) ? (mboundView2.getResources().getString(R.string.bind_phone_numb)) : (mboundView2.getResources().getString(R.string.bind_email_numb)));
            }
            // 0xa8 adds bit 0x8, the change-password flag.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (bindAccNumbVM != null) {
                        // read BindAccNumbVM.isChangePassword()
                        BindAccNumbVMIsChangePassword = bindAccNumbVM.isChangePassword();
                    }
                    updateLiveDataRegistration(3, BindAccNumbVMIsChangePassword);


                    if (BindAccNumbVMIsChangePassword != null) {
                        // read BindAccNumbVM.isChangePassword().getValue()
                        bindAccNumbVMIsChangePasswordGetValue = ViewDataBinding.safeUnbox(BindAccNumbVMIsChangePassword.getValue());
                    }
                if((dirtyFlags & 0xa8L) != 0) {
                    if(bindAccNumbVMIsChangePasswordGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read BindAccNumbVM.isChangePassword().getValue() ? View.VISIBLE : View.GONE
                    mboundView5Visibility = ((bindAccNumbVMIsChangePasswordGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xb0 adds bit 0x10, the language flag.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (bindAccNumbVM != null) {
                        // read BindAccNumbVM.isLanguageZh()
                        BindAccNumbVMIsLanguageZh = bindAccNumbVM.isLanguageZh();
                    }
                    updateLiveDataRegistration(4, BindAccNumbVMIsLanguageZh);


                    if (BindAccNumbVMIsLanguageZh != null) {
                        // read BindAccNumbVM.isLanguageZh().getValue()
                        bindAccNumbVMIsLanguageZhGetValue = ViewDataBinding.safeUnbox(BindAccNumbVMIsLanguageZh.getValue());
                    }
                if((dirtyFlags & 0xb0L) != 0) {
                    if(bindAccNumbVMIsLanguageZhGetValue) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read BindAccNumbVM.isLanguageZh().getValue() ? View.VISIBLE : View.GONE
                    mboundView4Visibility = ((bindAccNumbVMIsLanguageZhGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read BindAccNumbVM.isLanguageZh().getValue() ? View.GONE : View.VISIBLE
                    mboundView6Visibility = ((bindAccNumbVMIsLanguageZhGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            }
        }
        // Only a full invalidate attaches the listeners. They wrap this binding and never change,
        // so setting them once is enough.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivBack.setOnClickListener(mCallback4);
            this.tvNextStep.setOnClickListener(mCallback5);
            this.tvOk.setOnClickListener(mCallback6);
        }
        // Each write reuses the mask of the read that computed it, so a view is written only when
        // its value was computed in this pass. Without that, the local defaults would overwrite
        // views that are not dirty.
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9Text);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.tvNextStep.setTextColor(tvNextStepTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNextStep, tvNextStepBackground);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // bindAccountClick
                com.valvolia.account.listener.AccountAboutClickListener bindAccountClick1 = mBindAccountClick;

                if (bindAccountClick1 != null) {

                    bindAccountClick1.onBack();
                }
                break;
            }
            case 2: {
                // bindAccountClick
                com.valvolia.account.listener.AccountAboutClickListener bindAccountClick2 = mBindAccountClick;

                if (bindAccountClick2 != null) {

                    bindAccountClick2.nextStep();
                }
                break;
            }
            // Source id 3 belongs to tvOk and calls onBack, the same method as ivBack under id 1.
            case 3: {
                // bindAccountClick
                com.valvolia.account.listener.AccountAboutClickListener bindAccountClick = mBindAccountClick;

                if (bindAccountClick != null) {

                    bindAccountClick.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
