/*
 * Binds the views of an inflated layout to a MineViewModel and a MineEvent handler using a
 * dirty-bit scheme. Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits, re-reads just the affected LiveData
 * values, and pushes text, colours, drawables and visibility onto the views. Nine LiveData fields
 * are observed under local ids 0 to 8, each paired with the flag bit of the same number; bit 10
 * marks a new view model and bit 11 a full invalidation. Click listeners are attached on a full
 * pass and route by a numeric source id to MineEvent methods looked up at click time.
 */
package com.valvolia.cfeco.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valvolia.cfeco.R;

/**
 * The class also implements the callback Listener interface, so the one method
 * _internalCallbackOnClick serves all twelve click listeners it creates, each told apart by the
 * source id it was built with.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.valvolia.cfeco.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings there are no included layouts whose views need a binding of their
     * own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array for views that carry no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cv_avatar goes to slot 26 and device_battery_level to slot 27, just past the tagged
        // slots 0 to 25; the private constructor reads these two slots as the CardView and
        // BatteryLevelView it passes to the superclass.
        sViewsWithIds.put(R.id.cv_avatar, 26);
        sViewsWithIds.put(R.id.device_battery_level, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found at bindings slot N that has no named field in
     * the superclass, so mboundView10 is bindings[10]; mboundView10 shows the device icon chosen
     * from hasCFDeviceConnecting.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Text that switches between the device_manager and search_device strings.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Clickable row that reaches onDeviceChannelClick through source id 8.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Shows the channel_single or channel_double string, chosen from isDeviceChannelSingle.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Clickable row that reaches onDeviceGainClick through source id 9.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Text colour is white when isOpenAutoGain is true, otherwise black_20.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Clickable row that reaches onMyDeviceClick through source id 10.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Clickable row that reaches onMyCollectClick through source id 11.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Clickable row that reaches onFeedBackClick through source id 12.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    /**
     * Visible only while isLoginOfficial is true; a click reaches onAvatarClick, the same handler
     * as ivAccountAvatar and tvNickName.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shows tvEmail; it is visible only while isLoginOfficial is true.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows tvUserId and reaches clickUserId when clicked; it is visible only while
     * isLoginOfficial is true.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Visible only while isLoginOfficial is false; a click reaches onLoginClick.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows tvVisitor; it is visible only while isLoginOfficial is false.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN is built with source id N minus 21. For example, mCallback23 gets id 2, is
     * set on ivAccountAvatar, and reaches onAvatarClick. All are final and built once in the
     * constructor, so the same object stays on its view for the binding's lifetime.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the view tree under root and fills a 28-slot array, indices 0 to 27, with
     * the tagged views plus the two views mapped by id.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed up is the number of observable local fields, matching local ids 0 to 8 used by
     * updateLiveDataRegistration and onFieldChange.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.valvolia.uikit.widget.BatteryLevelView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Views given a string tag here keep it in place of their layout tag. ivAccountAvatar,
        // mboundView3 and tvNickName get the same string, and all three also share the
        // onAvatarClick handler.
        this.ivAccountAvatar.setTag("24_profile_click@@我的-进入个人资料");
        this.ivSystemSetting.setTag("24_set_click@@我的-进入设置");
        // setTag(null) clears the layout tag that mapBindings used to find the view, so the tag
        // does not stay on the view after binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag("24_device_click@@我的-进入我的设备");
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag("24_favorites_click@@我的-进入收藏");
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag("24_feedback_click@@我的-进入帮助与反馈");
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag("24_profile_click@@我的-进入个人资料");
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag("24_login_click@@我的-进入登录");
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlDevice.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvNickName.setTag("24_profile_click@@我的-进入个人资料");
        // Links the root view to this binding object so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 6);
        mCallback23 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 9);
        mCallback28 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 7);
        mCallback24 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 11);
        mCallback31 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 10);
        mCallback25 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 12);
        mCallback29 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 8);
        mCallback26 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.valvolia.cfeco.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x800 and schedules the first
        // binding pass. That pass is what first sets every text and attaches every click listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 11 (0x800). The bit appears in every group mask that
     * executeBindings tests, so on its own it forces every value to be re-read and every listener
     * to be attached. Any pending bits it overwrites are therefore covered.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags is made under this lock, because setters and
        // LiveData callbacks may run apart from the pass that consumes the bits.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including bit 9 from setMineEvent,
            // which no view write depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 78 and 79 are the mineEvent and mineVM variables. Any other id leaves variableSet
        // false, so the caller learns this layout does not declare that variable.
        boolean variableSet = true;
        // variable id of mineEvent
        if (78 == variableId) {
            setMineEvent((com.valvolia.cfeco.listener.MineEvent) variable);
        }
        // variable id of mineVM
        else if (79 == variableId) {
            setMineVM((com.valvolia.cfeco.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineEvent(@Nullable com.valvolia.cfeco.listener.MineEvent MineEvent) {
        // Sets bit 9 (0x200), but no mask in executeBindings tests bit 9 (0xdff lacks it), so the
        // resulting pass changes no view. The new handler still takes effect because
        // _internalCallbackOnClick reads mMineEvent on every click.
        this.mMineEvent = MineEvent;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setMineVM(@Nullable com.valvolia.cfeco.viewmodel.MineViewModel MineVM) {
        // Sets bit 10 (0x400), which is in every group mask. The next pass therefore fetches all
        // nine LiveData objects from the new model and moves every registration to them. A null
        // model makes each group see null, which gives empty text and false flags.
        this.mMineVM = MineVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, and each case marks the
        // flag bit of the same number; for example, id 3 (tvVisitor) sets 0x8. An unknown id
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeMineVMTvNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineVMTvDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMineVMHasCFDeviceConnecting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMineVMTvVisitor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMineVMIsDeviceChannelSingle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMineVMIsLoginOfficial((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMineVMTvEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMineVMTvUserId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMineVMIsOpenAutoGain((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeMineVMTvNickName(androidx.lifecycle.MutableLiveData<java.lang.String> MineVMTvNickName, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets bit 0; returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which reruns only the group that writes tvDeviceName's text.
     */
    private boolean onChangeMineVMTvDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> MineVMTvDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4); the group it triggers recomputes three views, the device name colour,
     * mboundView12's text and mboundView10's icon.
     */
    private boolean onChangeMineVMHasCFDeviceConnecting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineVMHasCFDeviceConnecting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which refreshes mboundView8's text.
     */
    private boolean onChangeMineVMTvVisitor(androidx.lifecycle.MutableLiveData<java.lang.String> MineVMTvVisitor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which refreshes the channel icon and label in mboundView14 and
     * mboundView15.
     */
    private boolean onChangeMineVMIsDeviceChannelSingle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineVMIsDeviceChannelSingle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20). This drives the largest group: logged-in and logged-out visibility, the
     * avatar background and several icons and text colours.
     */
    private boolean onChangeMineVMIsLoginOfficial(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineVMIsLoginOfficial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), which refreshes mboundView5's text.
     */
    private boolean onChangeMineVMTvEmail(androidx.lifecycle.MutableLiveData<java.lang.String> MineVMTvEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which refreshes mboundView6's text.
     */
    private boolean onChangeMineVMTvUserId(androidx.lifecycle.MutableLiveData<java.lang.String> MineVMTvUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which refreshes the auto-gain icon and the colour of mboundView18.
     */
    private boolean onChangeMineVMIsOpenAutoGain(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineVMIsOpenAutoGain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two phases: first compute values for each dirty group, then write only those
        // groups to the views.
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mMineVM is read once so the whole pass uses one model even if setMineVM runs meanwhile.
        com.valvolia.cfeco.viewmodel.MineViewModel mineVM = mMineVM;
        // These defaults apply when the model or a LiveData is null: null text, and false for
        // every boolean after safeUnbox. Each local is only written to a view under the same mask
        // that computed it.
        java.lang.String mineVMTvNickNameGetValue = null;
        java.lang.String mineVMTvDeviceNameGetValue = null;
        java.lang.String mineVMTvVisitorGetValue = null;
        java.lang.String mineVMTvEmailGetValue = null;
        java.lang.String mineVMTvUserIdGetValue = null;
        MutableLiveData<java.lang.String> mineVMTvNickName = null;
        MutableLiveData<java.lang.String> mineVMTvDeviceName = null;
        MutableLiveData<java.lang.String> mineVMTvVisitor = null;
        MutableLiveData<java.lang.String> mineVMTvEmail = null;
        MutableLiveData<java.lang.String> mineVMTvUserId = null;
        MutableLiveData<java.lang.Boolean> mineVMHasCFDeviceConnecting = null;
        MutableLiveData<java.lang.Boolean> mineVMIsDeviceChannelSingle = null;
        MutableLiveData<java.lang.Boolean> mineVMIsLoginOfficial = null;
        MutableLiveData<java.lang.Boolean> mineVMIsOpenAutoGain = null;
        boolean hasCFDeviceConnecting = false;
        boolean deviceChannelSingle = false;
        boolean loginOfficial = false;
        boolean openAutoGain = false;
        int tvDeviceNameTextColor = 0;
        java.lang.String mboundView12Text = null;
        Drawable mboundView10Drawable = null;
        Drawable mboundView14Drawable = null;
        java.lang.String mboundView15Text = null;
        int loggedInVisibility = 0;
        int loggedOutVisibility = 0;
        int mboundView21TextColor = 0;
        int mboundView24TextColor = 0;
        Drawable ivAccountAvatarBackground = null;
        Drawable mboundView20Drawable = null;
        Drawable mboundView23Drawable = null;
        Drawable mboundView17Drawable = null;
        int mboundView18TextColor = 0;

        // 0xdff is the union of every group mask that reads the model: bits 0 to 8, 10 and 11. It
        // leaves out bit 9, since the event handler needs no view update.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Example: a nickname change sets only 0x1. Then 0x1 & 0xc01 is non-zero, so this
            // group and its matching write run. But 0x1 & 0xc02 is zero, so the device name group
            // is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (mineVM != null) {
                        // read MineVM.tvNickName
                        mineVMTvNickName = mineVM.getTvNickName();
                    }
                    // Observes this LiveData under local id 0 and drops whatever was observed
                    // under that id before. A replaced or null LiveData therefore stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, mineVMTvNickName);


                    if (mineVMTvNickName != null) {
                        // read MineVM.tvNickName.getValue()
                        mineVMTvNickNameGetValue = mineVMTvNickName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (mineVM != null) {
                        // read MineVM.tvDeviceName
                        mineVMTvDeviceName = mineVM.getTvDeviceName();
                    }
                    // Local id 1 pairs with flag bit 1, the same numbering onFieldChange uses.
                    updateLiveDataRegistration(1, mineVMTvDeviceName);


                    if (mineVMTvDeviceName != null) {
                        // read MineVM.tvDeviceName.getValue()
                        mineVMTvDeviceNameGetValue = mineVMTvDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (mineVM != null) {
                        // read MineVM.hasCFDeviceConnecting
                        mineVMHasCFDeviceConnecting = mineVM.getHasCFDeviceConnecting();
                    }
                    // safeUnbox below turns a null model, a null LiveData or a null value into
                    // false, so any of these shows the not-connecting state.
                    updateLiveDataRegistration(2, mineVMHasCFDeviceConnecting);


                    // read safeUnbox(MineVM.hasCFDeviceConnecting.getValue())
                    hasCFDeviceConnecting = ViewDataBinding.safeUnbox(mineVMHasCFDeviceConnecting != null ? mineVMHasCFDeviceConnecting.getValue() : null);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(hasCFDeviceConnecting) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // true gives white text, the device_manager string and the green icon; false
                    // gives gray_48, search_device and the gray icon. Each resource is resolved
                    // from the target view's own resources or context.
                    tvDeviceNameTextColor = ((hasCFDeviceConnecting) ? (getColorFromResource(tvDeviceName, R.color.white)) : (getColorFromResource(tvDeviceName, R.color.gray_48)));

                    mboundView12Text = mboundView12.getResources().getString((hasCFDeviceConnecting) ? (R.string.device_manager) : (R.string.search_device));

                    mboundView10Drawable = AppCompatResources.getDrawable(mboundView10.getContext(), (hasCFDeviceConnecting) ? (R.drawable.ic_equipment_green_home) : (R.drawable.ic_equipment_gray_home));
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (mineVM != null) {
                        // read MineVM.tvVisitor
                        mineVMTvVisitor = mineVM.getTvVisitor();
                    }
                    // The visitor text has no derived values; its raw value goes straight to
                    // mboundView8.
                    updateLiveDataRegistration(3, mineVMTvVisitor);


                    if (mineVMTvVisitor != null) {
                        // read MineVM.tvVisitor.getValue()
                        mineVMTvVisitorGetValue = mineVMTvVisitor.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (mineVM != null) {
                        // read MineVM.isDeviceChannelSingle
                        mineVMIsDeviceChannelSingle = mineVM.isDeviceChannelSingle();
                    }
                    // A null Boolean here counts as false and selects the double-channel icon and
                    // label.
                    updateLiveDataRegistration(4, mineVMIsDeviceChannelSingle);


                    // read safeUnbox(MineVM.isDeviceChannelSingle.getValue())
                    deviceChannelSingle = ViewDataBinding.safeUnbox(mineVMIsDeviceChannelSingle != null ? mineVMIsDeviceChannelSingle.getValue() : null);
                if((dirtyFlags & 0xc10L) != 0) {
                    if(deviceChannelSingle) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // The one boolean selects both the icon and the string, so the icon and label
                    // of the channel row always agree.
                    mboundView14Drawable = AppCompatResources.getDrawable(mboundView14.getContext(), (deviceChannelSingle) ? (R.drawable.icon_my_channel_single) : (R.drawable.icon_my_channel_double));

                    mboundView15Text = ((deviceChannelSingle) ? (mboundView15.getResources().getString(R.string.channel_single)) : (mboundView15.getResources().getString(R.string.channel_double)));
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (mineVM != null) {
                        // read MineVM.isLoginOfficial
                        mineVMIsLoginOfficial = mineVM.isLoginOfficial();
                    }
                    // isLoginOfficial decides which of two view sets is shown.
                    updateLiveDataRegistration(5, mineVMIsLoginOfficial);


                    // read safeUnbox(MineVM.isLoginOfficial.getValue())
                    loginOfficial = ViewDataBinding.safeUnbox(mineVMIsLoginOfficial != null ? mineVMIsLoginOfficial.getValue() : null);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(loginOfficial) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // The two visibilities are exact opposites, so exactly one set shows. Example:
                    // false gives loggedIn GONE and loggedOut VISIBLE; mboundView7 and mboundView8
                    // appear, while the nickname, avatar image, email, user id and tv_profile_word
                    // hide.
                    loggedInVisibility = ((loginOfficial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    loggedOutVisibility = ((loginOfficial) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // When false, the device and collect rows get gray_4A text and grey icon
                    // variants, and the avatar gets the grey oval background instead of the white
                    // one.
                    mboundView24TextColor = ((loginOfficial) ? (getColorFromResource(mboundView24, R.color.white)) : (getColorFromResource(mboundView24, R.color.gray_4A)));

                    mboundView21TextColor = ((loginOfficial) ? (getColorFromResource(mboundView21, R.color.white)) : (getColorFromResource(mboundView21, R.color.gray_4A)));

                    ivAccountAvatarBackground = ((loginOfficial) ? (AppCompatResources.getDrawable(ivAccountAvatar.getContext(), R.drawable.bg_white_oval_1)) : (AppCompatResources.getDrawable(ivAccountAvatar.getContext(), R.drawable.bg_gray_oval_2)));

                    mboundView20Drawable = ((loginOfficial) ? (AppCompatResources.getDrawable(mboundView20.getContext(), R.drawable.icon_my_device)) : (AppCompatResources.getDrawable(mboundView20.getContext(), R.drawable.icon_my_device_gray)));

                    mboundView23Drawable = ((loginOfficial) ? (AppCompatResources.getDrawable(mboundView23.getContext(), R.drawable.icon_my_collect)) : (AppCompatResources.getDrawable(mboundView23.getContext(), R.drawable.icon_my_collect_gray)));
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (mineVM != null) {
                        // read MineVM.tvEmail
                        mineVMTvEmail = mineVM.getTvEmail();
                    }
                    updateLiveDataRegistration(6, mineVMTvEmail);


                    if (mineVMTvEmail != null) {
                        // read MineVM.tvEmail.getValue()
                        mineVMTvEmailGetValue = mineVMTvEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (mineVM != null) {
                        // read MineVM.tvUserId
                        mineVMTvUserId = mineVM.getTvUserId();
                    }
                    // Local id 7 is tvUserId; its value is shown as plain text in mboundView6.
                    updateLiveDataRegistration(7, mineVMTvUserId);


                    if (mineVMTvUserId != null) {
                        // read MineVM.tvUserId.getValue()
                        mineVMTvUserIdGetValue = mineVMTvUserId.getValue();
                    }
            }
            // 0xd00 is 0x800, 0x400 and 0x100: a full invalidation, a new model, or an
            // isOpenAutoGain change.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (mineVM != null) {
                        // read MineVM.isOpenAutoGain
                        mineVMIsOpenAutoGain = mineVM.isOpenAutoGain();
                    }
                    updateLiveDataRegistration(8, mineVMIsOpenAutoGain);


                    // read safeUnbox(MineVM.isOpenAutoGain.getValue())
                    openAutoGain = ViewDataBinding.safeUnbox(mineVMIsOpenAutoGain != null ? mineVMIsOpenAutoGain.getValue() : null);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(openAutoGain) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // true gives icon_auto_gain with white text; false or null gives
                    // icon_auto_gain_close with black_20 text.
                    mboundView17Drawable = AppCompatResources.getDrawable(mboundView17.getContext(), (openAutoGain) ? (R.drawable.icon_auto_gain) : (R.drawable.icon_auto_gain_close));

                    mboundView18TextColor = ((openAutoGain) ? (getColorFromResource(mboundView18, R.color.white)) : (getColorFromResource(mboundView18, R.color.black_20)));
            }
        }
        // From here on, values computed above are written only for the groups that ran. Views of
        // any group that did not run keep what they showed.
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.tvNickName, mineVMTvNickNameGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.tvDeviceName, mineVMTvDeviceNameGetValue);
        }
        // All three writes derive from hasCFDeviceConnecting, so they stay in step within one
        // pass.
        if ((dirtyFlags & 0xc04L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, mboundView10Drawable);
            TextViewBindingAdapter.setText(this.mboundView12, mboundView12Text);
            this.tvDeviceName.setTextColor(tvDeviceNameTextColor);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, mineVMTvVisitorGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, mboundView14Drawable);
            TextViewBindingAdapter.setText(this.mboundView15, mboundView15Text);
        }
        // Every view here depends only on isLoginOfficial, so an email or user id change alone
        // never touches visibility.
        if ((dirtyFlags & 0xc20L) != 0) {

            ViewBindingAdapter.setBackground(this.ivAccountAvatar, ivAccountAvatarBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView20, mboundView20Drawable);
            this.mboundView21.setTextColor(mboundView21TextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView23, mboundView23Drawable);
            this.mboundView24.setTextColor(mboundView24TextColor);
            this.mboundView3.setVisibility(loggedInVisibility);
            // tv_profile_word has no binding field in this class. It is looked up by id on each
            // pass through this group and shares loggedInVisibility.
            this.getRoot().findViewById(R.id.tv_profile_word).setVisibility(loggedInVisibility);
            this.mboundView5.setVisibility(loggedInVisibility);
            this.mboundView6.setVisibility(loggedInVisibility);
            this.mboundView7.setVisibility(loggedOutVisibility);
            this.mboundView8.setVisibility(loggedOutVisibility);
            this.tvNickName.setVisibility(loggedInVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, mineVMTvEmailGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, mineVMTvUserIdGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView17, mboundView17Drawable);
            this.mboundView18.setTextColor(mboundView18TextColor);
        }
        // Only bit 11 attaches listeners, so they are set on a pass after invalidateAll. setMineVM
        // and setMineEvent do not reattach them; the listener objects are final and look up
        // mMineEvent at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.ivAccountAvatar.setOnClickListener(mCallback23);
            this.ivSystemSetting.setOnClickListener(mCallback22);
            this.mboundView13.setOnClickListener(mCallback29);
            this.mboundView16.setOnClickListener(mCallback30);
            this.mboundView19.setOnClickListener(mCallback31);
            this.mboundView22.setOnClickListener(mCallback32);
            this.mboundView25.setOnClickListener(mCallback33);
            this.mboundView3.setOnClickListener(mCallback24);
            this.mboundView6.setOnClickListener(mCallback26);
            this.mboundView7.setOnClickListener(mCallback27);
            this.rlDevice.setOnClickListener(mCallback28);
            this.tvNickName.setOnClickListener(mCallback25);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // MineEvent
        com.valvolia.cfeco.listener.MineEvent mineEvent = mMineEvent;
        // MineEvent != null
        boolean mMineEventJavaLangObjectNull = (mineEvent) != (null);



        // mMineEvent is copied to a local and null-checked once, so the check and the call use the
        // same reference. When no event handler is set, every click is silently ignored.
        switch(sourceId) {
            // Source id 1 comes from mCallback22 on ivSystemSetting.
            case 1: {
                // MineEvent.onSystemSettingClick()
                if ((mMineEventJavaLangObjectNull) != (false)) {
                    mineEvent.onSystemSettingClick();
                }
                break;
            }
            // Ids 2, 3 and 4 come from ivAccountAvatar, mboundView3 and tvNickName respectively;
            // all three call the same onAvatarClick.
            case 2: {
                // MineEvent.onAvatarClick()
                if ((mMineEventJavaLangObjectNull) != (false)) {
                    mineEvent.onAvatarClick();
                }
                break;
            }
            case 3: {
                // MineEvent.onAvatarClick()
                if ((mMineEventJavaLangObjectNull) != (false)) {
                    mineEvent.onAvatarClick();
                }
                break;
            }
            case 4: {
                // MineEvent.onAvatarClick()
                if ((mMineEventJavaLangObjectNull) != (false)) {
                    mineEvent.onAvatarClick();
                }
                break;
            }
            // Id 5 comes from mCallback26 on mboundView6, the user id text.
            case 5: {
                // MineEvent.clickUserId()
                if ((mMineEventJavaLangObjectNull) != (false)) {
                    mineEvent.clickUserId();
                }
                break;
            }
            // Id 6 comes from mCallback27 on mboundView7, which is visible only while
            // isLoginOfficial is false.
            case 6: {
                // MineEvent.onLoginClick()
                if ((mMineEventJavaLangObjectNull) != (false)) {
                    mineEvent.onLoginClick();
                }
                break;
            }
            // Id 7 comes from mCallback28 on rlDevice.
            case 7: {
                // MineEvent.onDeviceClick()
                if ((mMineEventJavaLangObjectNull) != (false)) {
                    mineEvent.onDeviceClick();
                }
                break;
            }
            // Id 8 comes from mCallback29 on mboundView13, the channel row.
            case 8: {
                // MineEvent.onDeviceChannelClick()
                if ((mMineEventJavaLangObjectNull) != (false)) {
                    mineEvent.onDeviceChannelClick();
                }
                break;
            }
            // Id 9 comes from mCallback30 on mboundView16, the row whose icon reflects
            // isOpenAutoGain.
            case 9: {
                // MineEvent.onDeviceGainClick()
                if ((mMineEventJavaLangObjectNull) != (false)) {
                    mineEvent.onDeviceGainClick();
                }
                break;
            }
            // Id 10 comes from mCallback31 on mboundView19.
            case 10: {
                // MineEvent.onMyDeviceClick()
                if ((mMineEventJavaLangObjectNull) != (false)) {
                    mineEvent.onMyDeviceClick();
                }
                break;
            }
            // Id 11 comes from mCallback32 on mboundView22.
            case 11: {
                // MineEvent.onMyCollectClick()
                if ((mMineEventJavaLangObjectNull) != (false)) {
                    mineEvent.onMyCollectClick();
                }
                break;
            }
            // Id 12 comes from mCallback33 on mboundView25.
            case 12: {
                // MineEvent.onFeedBackClick()
                if ((mMineEventJavaLangObjectNull) != (false)) {
                    mineEvent.onFeedBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineVM.tvNickName
        flag 1 (0x2L): mineVM.tvDeviceName
        flag 2 (0x4L): mineVM.hasCFDeviceConnecting
        flag 3 (0x8L): mineVM.tvVisitor
        flag 4 (0x10L): mineVM.isDeviceChannelSingle
        flag 5 (0x20L): mineVM.isLoginOfficial
        flag 6 (0x40L): mineVM.tvEmail
        flag 7 (0x80L): mineVM.tvUserId
        flag 8 (0x100L): mineVM.isOpenAutoGain
        flag 9 (0x200L): mineEvent
        flag 10 (0x400L): mineVM
        flag 11 (0x800L): null
    flag mapping end*/
}
