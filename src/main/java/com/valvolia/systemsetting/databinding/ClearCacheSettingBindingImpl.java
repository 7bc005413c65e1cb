/*
 * Keeps the clear-cache screen's views in step with a ClearCacheViewModel and passes the screen's
 * clicks to a ClearCacheClickListener. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose bits are set, registering an observer on each LiveData
 * it reads. Four String LiveData fill the four text views. Boolean LiveData switch each image
 * between a clearing icon and an idle icon and hide the matching text while it is true. Clicks on
 * the five image views arrive at _internalCallbackOnClick, which reads the current listener at
 * click time.
 */
package com.valvolia.systemsetting.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valvolia.systemsetting.BR;
import com.valvolia.systemsetting.R;
import com.valvolia.systemsetting.generated.callback.OnClickListener;
import com.valvolia.systemsetting.listener.ClearCacheClickListener;
import com.valvolia.systemsetting.viewmodel.ClearCacheViewModel;

/**
 * Implementing OnClickListener.Listener lets each of the five per-view callbacks route back into
 * _internalCallbackOnClick with its own source id.
 */
public class ClearCacheSettingBindingImpl extends ClearCacheSettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 10-13 of the bindings array, so mapBindings places these views,
     * which carry no bound expressions, where the private constructor casts them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.audio_video_cache, 10);
        sViewsWithIds.put(R.id.firmware_cache, 11);
        sViewsWithIds.put(R.id.other_cache, 12);
        sViewsWithIds.put(R.id.all_cache, 13);
    }

    /**
     * The root and four text views are reached only through binding slots 0, 2, 4, 6 and 8. The
     * texts hold the audio/video, firmware, other and all-cache strings, in that order.
     */
    private final @NonNull android.widget.RelativeLayout mboundView0;
    private final @NonNull android.widget.TextView mboundView2;
    private final @NonNull android.widget.TextView mboundView4;
    private final @NonNull android.widget.TextView mboundView6;
    private final @NonNull android.widget.TextView mboundView8;
    /**
     * Each callback carries the source id, 1 to 5, that _internalCallbackOnClick switches on. They
     * are created once in the constructor and attached to views only when bit 0x800 is processed.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    /**
     * Pending-change bits, touched only under synchronized(this). 0x1-0x100 are the nine LiveData
     * slots, 0x200 the view model, 0x400 the click listener and 0x800 a full invalidation.
     * Starting at -1 marks everything dirty until invalidateAll narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;

    public ClearCacheSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array to 14 slots (0-13). The private constructor then casts each
        // slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ClearCacheSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable local fields and matches slots 0-8 used by
        // updateLiveDataRegistration. The views after it are passed in the order the base
        // constructor declares them.
        super(bindingComponent, root, 9,
                (android.widget.RelativeLayout) bindings[13],
                (android.widget.RelativeLayout) bindings[10],
                (android.widget.RelativeLayout) bindings[11],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[7],
                (android.widget.RelativeLayout) bindings[12]
                );
        // Sets fixed string tags on the five clickable image views, while the root and text views
        // below have their tags cleared to null. Any code that later reads an image view's tag
        // sees these strings.
        this.ivAllCache.setTag("33_all_click@@清理缓存-全部缓存");
        this.ivAudioVideoCache.setTag("33_audioVideo_click@@清理缓存-音视频缓存");
        this.ivBack.setTag("33_back_click@@清理缓存-返回");
        this.ivFirmwareCache.setTag("33_firmware_click@@清理缓存-固件缓存");
        this.ivOtherCache.setTag("33_other_click@@清理缓存-其他缓存");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Must run after the five callbacks exist, because the 0x800 pass it triggers attaches
        // them to the image views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x800 rather than OR-ing them in. Every refresh mask in
                // executeBindings includes 0x800, so this one bit refreshes all views and attaches
                // the click listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the listener-only 0x400 that no refresh block
            // reads. Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves both fields untouched and returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.clearCacheVM == variableId) {
            setClearCacheVM((com.valvolia.systemsetting.viewmodel.ClearCacheViewModel) variable);
        }
        else if (BR.clearCacheClickListener == variableId) {
            setClearCacheClickListener((com.valvolia.systemsetting.listener.ClearCacheClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClearCacheVM(@Nullable com.valvolia.systemsetting.viewmodel.ClearCacheViewModel ClearCacheVM) {
        // Null is accepted. executeBindings then passes null to updateLiveDataRegistration for
        // every slot, and each clearing flag falls back to false.
        this.mClearCacheVM = ClearCacheVM;
        synchronized(this) {
            // 0x200 is in every refresh mask except the listener's, so a new view model makes the
            // next pass re-read all nine LiveData slots.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.clearCacheVM);
        super.requestRebind();
    }
    public void setClearCacheClickListener(@Nullable com.valvolia.systemsetting.listener.ClearCacheClickListener ClearCacheClickListener) {
        // 0x400 is in no refresh mask. The listener is never pushed to views;
        // _internalCallbackOnClick reads it on each click, so a new listener takes effect on the
        // next tap.
        this.mClearCacheClickListener = ClearCacheClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.clearCacheClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Each case casts to the LiveData type stored in that slot and marks that slot's bit.
        // Slots 7 and 8 both hold isClearingFirmwareCache but feed different views.
        switch (localFieldId) {
            case 0 :
                return onChangeClearCacheVMIsClearingAVCache((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeClearCacheVMAudioVideoCacheNumb((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeClearCacheVMFirmwareCacheNumb((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeClearCacheVMIsClearingOtherCache((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeClearCacheVMAllCacheNumb((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeClearCacheVMOtherCacheNumb((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeClearCacheVMIsClearingAllCache((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeClearCacheVMIsClearingFirmwareCache((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeClearCacheVMIsClearingFirmwareCache1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot id outside 0-8 reports no change and sets no bit.
        return false;
    }
    private boolean onChangeClearCacheVMIsClearingAVCache(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ClearCacheVMIsClearingAVCache, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty, and the true return lets the
        // base class schedule a rebind. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearCacheVMAudioVideoCacheNumb(androidx.lifecycle.MutableLiveData<java.lang.String> ClearCacheVMAudioVideoCacheNumb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearCacheVMFirmwareCacheNumb(androidx.lifecycle.MutableLiveData<java.lang.String> ClearCacheVMFirmwareCacheNumb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearCacheVMIsClearingOtherCache(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ClearCacheVMIsClearingOtherCache, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearCacheVMAllCacheNumb(androidx.lifecycle.MutableLiveData<java.lang.String> ClearCacheVMAllCacheNumb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearCacheVMOtherCacheNumb(androidx.lifecycle.MutableLiveData<java.lang.String> ClearCacheVMOtherCacheNumb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearCacheVMIsClearingAllCache(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ClearCacheVMIsClearingAllCache, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearCacheVMIsClearingFirmwareCache(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ClearCacheVMIsClearingFirmwareCache, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A second observer on the same isClearingFirmwareCache LiveData, tracked as 0x100. The
     * firmware icon refreshes under mask 0xb00, separately from the firmware text's visibility
     * under 0xa80.
     */
    private boolean onChangeClearCacheVMIsClearingFirmwareCache1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ClearCacheVMIsClearingFirmwareCache1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change arriving during this pass then
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter running on another thread cannot
        // swap the view model halfway through the pass.
        ClearCacheViewModel clearCacheVM = mClearCacheVM;
        ClearCacheClickListener clearCacheClickListener = mClearCacheClickListener;

        MutableLiveData<java.lang.Boolean> clearCacheVMIsClearingAVCache = null;
        java.lang.Boolean clearCacheVMIsClearingAVCacheGetValue = null;
        boolean clearCacheVMIsClearingAVCacheSafeUnbox = false;
        Drawable clearCacheVMIsClearingAVCacheDrawable = null;
        int clearCacheVMIsClearingAVCacheVisibility = 0;
        MutableLiveData<java.lang.String> clearCacheVMAudioVideoCacheNumb = null;
        java.lang.String clearCacheVMAudioVideoCacheNumbGetValue = null;
        MutableLiveData<java.lang.String> clearCacheVMFirmwareCacheNumb = null;
        java.lang.String clearCacheVMFirmwareCacheNumbGetValue = null;
        MutableLiveData<java.lang.Boolean> clearCacheVMIsClearingOtherCache = null;
        java.lang.Boolean clearCacheVMIsClearingOtherCacheGetValue = null;
        boolean clearCacheVMIsClearingOtherCacheSafeUnbox = false;
        Drawable clearCacheVMIsClearingOtherCacheDrawable = null;
        int clearCacheVMIsClearingOtherCacheVisibility = 0;
        MutableLiveData<java.lang.String> clearCacheVMAllCacheNumb = null;
        java.lang.String clearCacheVMAllCacheNumbGetValue = null;
        MutableLiveData<java.lang.String> clearCacheVMOtherCacheNumb = null;
        java.lang.String clearCacheVMOtherCacheNumbGetValue = null;
        MutableLiveData<java.lang.Boolean> clearCacheVMIsClearingAllCache = null;
        java.lang.Boolean clearCacheVMIsClearingAllCacheGetValue = null;
        boolean clearCacheVMIsClearingAllCacheSafeUnbox = false;
        Drawable clearCacheVMIsClearingAllCacheDrawable = null;
        int clearCacheVMIsClearingAllCacheVisibility = 0;
        MutableLiveData<java.lang.Boolean> clearCacheVMIsClearingFirmwareCache = null;
        java.lang.Boolean clearCacheVMIsClearingFirmwareCacheGetValue = null;
        boolean clearCacheVMIsClearingFirmwareCacheSafeUnbox = false;
        int clearCacheVMIsClearingFirmwareCacheVisibility = 0;
        MutableLiveData<java.lang.Boolean> clearCacheVMIsClearingFirmwareCache1 = null;
        java.lang.Boolean clearCacheVMIsClearingFirmwareCache1GetValue = null;
        boolean clearCacheVMIsClearingFirmwareCache1SafeUnbox = false;
        Drawable clearCacheVMIsClearingFirmwareCache1Drawable = null;

        // 0xbff is every bit up to 0x800 except the listener's 0x400. A listener-only change
        // therefore skips all reads below.
        if ((dirtyFlags & 0xbffL) != 0) {


            // 0xa01 means full invalidation (0x800), new view model (0x200) or slot 0 changed
            // (0x1). Each block below uses the same 0x800 plus 0x200 plus slot-bit pattern.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (clearCacheVM != null) {
                        // read ClearCacheVM.isClearingAVCache()
                        clearCacheVMIsClearingAVCache = clearCacheVM.isClearingAVCache();
                    }
                    // Re-registering on each pass moves the slot's observer to the LiveData of the
                    // current view model, or drops it when that LiveData is null.
                    updateLiveDataRegistration(0, clearCacheVMIsClearingAVCache);


                    // A null LiveData leaves the value null, and safeUnbox maps null to false. A
                    // missing view model therefore shows the idle icon and keeps the label
                    // visible.
                    if (clearCacheVMIsClearingAVCache != null) {
                        // read ClearCacheVM.isClearingAVCache().getValue()
                        clearCacheVMIsClearingAVCacheGetValue = clearCacheVMIsClearingAVCache.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ClearCacheVM.isClearingAVCache().getValue())
                    clearCacheVMIsClearingAVCacheSafeUnbox = ViewDataBinding.safeUnbox(clearCacheVMIsClearingAVCacheGetValue);
                if((dirtyFlags & 0xa01L) != 0) {
                    if(clearCacheVMIsClearingAVCacheSafeUnbox) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read safeUnbox(ClearCacheVM.isClearingAVCache().getValue()) ? @drawable/iv_clearing_cache : @drawable/iv_clear_cache
                clearCacheVMIsClearingAVCacheDrawable = AppCompatResources.getDrawable(ivAudioVideoCache.getContext(), clearCacheVMIsClearingAVCacheSafeUnbox ? R.drawable.iv_clearing_cache : R.drawable.iv_clear_cache);
                // read safeUnbox(ClearCacheVM.isClearingAVCache().getValue()) ? View.GONE : View.VISIBLE
                clearCacheVMIsClearingAVCacheVisibility = ((clearCacheVMIsClearingAVCacheSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: when audioVideoCacheNumb posts a new string, slot 1 sets 0x2. Only this
            // read and the setText on mboundView2 run; icons and visibilities are left as they
            // were.
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (clearCacheVM != null) {
                        // read ClearCacheVM.audioVideoCacheNumb
                        clearCacheVMAudioVideoCacheNumb = clearCacheVM.getAudioVideoCacheNumb();
                    }
                    updateLiveDataRegistration(1, clearCacheVMAudioVideoCacheNumb);


                    if (clearCacheVMAudioVideoCacheNumb != null) {
                        // read ClearCacheVM.audioVideoCacheNumb.getValue()
                        clearCacheVMAudioVideoCacheNumbGetValue = clearCacheVMAudioVideoCacheNumb.getValue();
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (clearCacheVM != null) {
                        // read ClearCacheVM.firmwareCacheNumb
                        clearCacheVMFirmwareCacheNumb = clearCacheVM.getFirmwareCacheNumb();
                    }
                    updateLiveDataRegistration(2, clearCacheVMFirmwareCacheNumb);


                    if (clearCacheVMFirmwareCacheNumb != null) {
                        // read ClearCacheVM.firmwareCacheNumb.getValue()
                        clearCacheVMFirmwareCacheNumbGetValue = clearCacheVMFirmwareCacheNumb.getValue();
                    }
            }
            // The other-cache flag: true puts iv_clearing_cache on ivOtherCache and hides
            // mboundView6, while false or null restores iv_clear_cache and VISIBLE.
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (clearCacheVM != null) {
                        // read ClearCacheVM.isClearingOtherCache()
                        clearCacheVMIsClearingOtherCache = clearCacheVM.isClearingOtherCache();
                    }
                    updateLiveDataRegistration(3, clearCacheVMIsClearingOtherCache);


                    if (clearCacheVMIsClearingOtherCache != null) {
                        // read ClearCacheVM.isClearingOtherCache().getValue()
                        clearCacheVMIsClearingOtherCacheGetValue = clearCacheVMIsClearingOtherCache.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ClearCacheVM.isClearingOtherCache().getValue())
                    clearCacheVMIsClearingOtherCacheSafeUnbox = ViewDataBinding.safeUnbox(clearCacheVMIsClearingOtherCacheGetValue);
                if((dirtyFlags & 0xa08L) != 0) {
                    if(clearCacheVMIsClearingOtherCacheSafeUnbox) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // read safeUnbox(ClearCacheVM.isClearingOtherCache().getValue()) ? View.GONE : View.VISIBLE
                clearCacheVMIsClearingOtherCacheVisibility = ((clearCacheVMIsClearingOtherCacheSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(ClearCacheVM.isClearingOtherCache().getValue()) ? @drawable/iv_clearing_cache : @drawable/iv_clear_cache
                clearCacheVMIsClearingOtherCacheDrawable = AppCompatResources.getDrawable(ivOtherCache.getContext(), clearCacheVMIsClearingOtherCacheSafeUnbox ? R.drawable.iv_clearing_cache : R.drawable.iv_clear_cache);
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (clearCacheVM != null) {
                        // read ClearCacheVM.allCacheNumb
                        clearCacheVMAllCacheNumb = clearCacheVM.getAllCacheNumb();
                    }
                    updateLiveDataRegistration(4, clearCacheVMAllCacheNumb);


                    if (clearCacheVMAllCacheNumb != null) {
                        // read ClearCacheVM.allCacheNumb.getValue()
                        clearCacheVMAllCacheNumbGetValue = clearCacheVMAllCacheNumb.getValue();
                    }
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (clearCacheVM != null) {
                        // read ClearCacheVM.otherCacheNumb
                        clearCacheVMOtherCacheNumb = clearCacheVM.getOtherCacheNumb();
                    }
                    updateLiveDataRegistration(5, clearCacheVMOtherCacheNumb);


                    if (clearCacheVMOtherCacheNumb != null) {
                        // read ClearCacheVM.otherCacheNumb.getValue()
                        clearCacheVMOtherCacheNumbGetValue = clearCacheVMOtherCacheNumb.getValue();
                    }
            }
            // The all-cache flag drives ivAllCache's icon and mboundView8's visibility. For
            // example, a value of true gives iv_clearing_cache and GONE.
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (clearCacheVM != null) {
                        // read ClearCacheVM.isClearingAllCache()
                        clearCacheVMIsClearingAllCache = clearCacheVM.isClearingAllCache();
                    }
                    updateLiveDataRegistration(6, clearCacheVMIsClearingAllCache);


                    if (clearCacheVMIsClearingAllCache != null) {
                        // read ClearCacheVM.isClearingAllCache().getValue()
                        clearCacheVMIsClearingAllCacheGetValue = clearCacheVMIsClearingAllCache.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ClearCacheVM.isClearingAllCache().getValue())
                    clearCacheVMIsClearingAllCacheSafeUnbox = ViewDataBinding.safeUnbox(clearCacheVMIsClearingAllCacheGetValue);
                if((dirtyFlags & 0xa40L) != 0) {
                    if(clearCacheVMIsClearingAllCacheSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // read safeUnbox(ClearCacheVM.isClearingAllCache().getValue()) ? @drawable/iv_clearing_cache : @drawable/iv_clear_cache
                clearCacheVMIsClearingAllCacheDrawable = AppCompatResources.getDrawable(ivAllCache.getContext(), clearCacheVMIsClearingAllCacheSafeUnbox ? R.drawable.iv_clearing_cache : R.drawable.iv_clear_cache);
                // read safeUnbox(ClearCacheVM.isClearingAllCache().getValue()) ? View.GONE : View.VISIBLE
                clearCacheVMIsClearingAllCacheVisibility = ((clearCacheVMIsClearingAllCacheSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 7 computes only the firmware label's visibility. The firmware icon comes from
            // slot 8 in the next block, so each refreshes on its own bit.
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (clearCacheVM != null) {
                        // read ClearCacheVM.isClearingFirmwareCache()
                        clearCacheVMIsClearingFirmwareCache = clearCacheVM.isClearingFirmwareCache();
                    }
                    updateLiveDataRegistration(7, clearCacheVMIsClearingFirmwareCache);


                    if (clearCacheVMIsClearingFirmwareCache != null) {
                        // read ClearCacheVM.isClearingFirmwareCache().getValue()
                        clearCacheVMIsClearingFirmwareCacheGetValue = clearCacheVMIsClearingFirmwareCache.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ClearCacheVM.isClearingFirmwareCache().getValue())
                    clearCacheVMIsClearingFirmwareCacheSafeUnbox = ViewDataBinding.safeUnbox(clearCacheVMIsClearingFirmwareCacheGetValue);
                if((dirtyFlags & 0xa80L) != 0) {
                    if(clearCacheVMIsClearingFirmwareCacheSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read safeUnbox(ClearCacheVM.isClearingFirmwareCache().getValue()) ? View.GONE : View.VISIBLE
                clearCacheVMIsClearingFirmwareCacheVisibility = ((clearCacheVMIsClearingFirmwareCacheSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xb00 is 0x800, 0x200 and 0x100. It reads the same getter as the block above but
            // keeps its own registration in slot 8.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (clearCacheVM != null) {
                        // read ClearCacheVM.isClearingFirmwareCache()
                        clearCacheVMIsClearingFirmwareCache1 = clearCacheVM.isClearingFirmwareCache();
                    }
                    updateLiveDataRegistration(8, clearCacheVMIsClearingFirmwareCache1);


                    if (clearCacheVMIsClearingFirmwareCache1 != null) {
                        // read ClearCacheVM.isClearingFirmwareCache().getValue()
                        clearCacheVMIsClearingFirmwareCache1GetValue = clearCacheVMIsClearingFirmwareCache1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ClearCacheVM.isClearingFirmwareCache().getValue())
                    clearCacheVMIsClearingFirmwareCache1SafeUnbox = ViewDataBinding.safeUnbox(clearCacheVMIsClearingFirmwareCache1GetValue);
                if((dirtyFlags & 0xb00L) != 0) {
                    if(clearCacheVMIsClearingFirmwareCache1SafeUnbox) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read safeUnbox(ClearCacheVM.isClearingFirmwareCache().getValue()) ? @drawable/iv_clearing_cache : @drawable/iv_clear_cache
                clearCacheVMIsClearingFirmwareCache1Drawable = AppCompatResources.getDrawable(ivFirmwareCache.getContext(), clearCacheVMIsClearingFirmwareCache1SafeUnbox ? R.drawable.iv_clearing_cache : R.drawable.iv_clear_cache);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa40L) != 0) {

            // View updates run outside the lock and test the same masks again, so a view is
            // written only when one of its own inputs changed.
            ImageViewBindingAdapter.setImageDrawable(this.ivAllCache, clearCacheVMIsClearingAllCacheDrawable);
            this.mboundView8.setVisibility(clearCacheVMIsClearingAllCacheVisibility);
        }
        // Listeners are attached only on a full invalidation, which the constructor starts.
        // Setting the view model alone does not re-attach them. The ids are back 1, audio/video 2,
        // firmware 3, other 4 and all 5.
        if ((dirtyFlags & 0x800L) != 0) {

            this.ivAllCache.setOnClickListener(mCallback5);
            this.ivAudioVideoCache.setOnClickListener(mCallback2);
            this.ivBack.setOnClickListener(mCallback1);
            this.ivFirmwareCache.setOnClickListener(mCallback3);
            this.ivOtherCache.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // mboundView2 gets its visibility here from slot 0 and its text further down from slot
            // 1, so a flag change never rewrites the text.
            ImageViewBindingAdapter.setImageDrawable(this.ivAudioVideoCache, clearCacheVMIsClearingAVCacheDrawable);
            this.mboundView2.setVisibility(clearCacheVMIsClearingAVCacheVisibility);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            // Updates the firmware icon only. The firmware label's text comes from slot 2 and its
            // visibility from slot 7.
            ImageViewBindingAdapter.setImageDrawable(this.ivFirmwareCache, clearCacheVMIsClearingFirmwareCache1Drawable);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivOtherCache, clearCacheVMIsClearingOtherCacheDrawable);
            this.mboundView6.setVisibility(clearCacheVMIsClearingOtherCacheVisibility);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // The string is passed exactly as read from the LiveData, null included.
            TextViewBindingAdapter.setText(this.mboundView2, clearCacheVMAudioVideoCacheNumbGetValue);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, clearCacheVMFirmwareCacheNumbGetValue);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            // The firmware label's visibility comes from slot 7, while its icon above came from
            // slot 8.
            this.mboundView4.setVisibility(clearCacheVMIsClearingFirmwareCacheVisibility);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, clearCacheVMOtherCacheNumbGetValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            // Sets the all-cache text on mboundView8; its visibility was set earlier from slot 6.
            TextViewBindingAdapter.setText(this.mboundView8, clearCacheVMAllCacheNumbGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clearCacheClickListener
        com.valvolia.systemsetting.listener.ClearCacheClickListener clearCacheClickListener = mClearCacheClickListener;
        // clearCacheClickListener != null
        boolean clearCacheClickListenerJavaLangObjectNullActivable = false;



        // sourceId is the id each OnClickListener received in the constructor. The listener was
        // read into a local once, each case does nothing when it is null, and an id outside 1-5
        // matches no case.
        switch(sourceId) {
            case 1: {
                // clearCacheClickListener != null
                clearCacheClickListenerJavaLangObjectNullActivable = (clearCacheClickListener) != (null);
                if (clearCacheClickListenerJavaLangObjectNullActivable) {



                    // Example: tapping ivBack fires mCallback1 with sourceId 1, which calls onBack
                    // on whichever listener is set at that moment.
                    clearCacheClickListener.onBack();
                }
                break;
            }
            case 2: {
                // clearCacheClickListener != null
                clearCacheClickListenerJavaLangObjectNullActivable = (clearCacheClickListener) != (null);
                if (clearCacheClickListenerJavaLangObjectNullActivable) {



                    clearCacheClickListener.clearAudioVideoCache();
                }
                break;
            }
            case 3: {
                // clearCacheClickListener != null
                clearCacheClickListenerJavaLangObjectNullActivable = (clearCacheClickListener) != (null);
                if (clearCacheClickListenerJavaLangObjectNullActivable) {



                    clearCacheClickListener.clearFirmwareCache();
                }
                break;
            }
            case 4: {
                // clearCacheClickListener != null
                clearCacheClickListenerJavaLangObjectNullActivable = (clearCacheClickListener) != (null);
                if (clearCacheClickListenerJavaLangObjectNullActivable) {



                    clearCacheClickListener.clearOtherCache();
                }
                break;
            }
            case 5: {
                // clearCacheClickListener != null
                clearCacheClickListenerJavaLangObjectNullActivable = (clearCacheClickListener) != (null);
                if (clearCacheClickListenerJavaLangObjectNullActivable) {



                    // Example: tapping ivAllCache fires mCallback5 and calls clearAllCache. The
                    // icon changes only when the view model's isClearingAllCache value changes,
                    // which reaches this binding through slot 6.
                    clearCacheClickListener.clearAllCache();
                }
                break;
            }
        }
    }
}
