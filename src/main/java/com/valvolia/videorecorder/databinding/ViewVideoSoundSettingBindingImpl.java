/*
 * Binds one sound-settings layout to a VideoSoundSettingViewModel and a VideoSoundSettingClick
 * listener. The constructor resolves the inflated views into fields and sets their tags. It then
 * creates seventeen click callbacks that all route back into _internalCallbackOnClick by an
 * integer id, and calls invalidateAll so the first executeBindings pass attaches those callbacks
 * and reads every view-model value. Eight view-model LiveData values are observed through
 * updateLiveDataRegistration: two visibility flags, four texts and two selected levels. Each
 * change sets its own bit in mDirtyFlags and schedules a rebind, and executeBindings snapshots and
 * clears that shared bit field under the object lock before updating only the views whose bits
 * were set.
 */
package com.valvolia.videorecorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.valvolia.videorecorder.BR;
import com.valvolia.videorecorder.R;

/**
 * Acts as the Listener for its own click callbacks: each callback object holds this binding and an
 * integer id, and hands every click back to _internalCallbackOnClick. The views that have resource
 * ids, and llNoiseCut and llVocalEnhance, are superclass fields filled from the bindings array in
 * the private constructor. The remaining views are private fields here. The bound variables
 * mSoundSettingVM and mSoundSettingClick are inherited fields too, and this class writes them
 * through the two setters.
 */
public class ViewVideoSoundSettingBindingImpl extends ViewVideoSoundSettingBinding implements com.valvolia.videorecorder.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for includes and no slot of the
     * bindings array holds a nested binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array; the eight entries fill slots
     * 23 to 30, and slots 0 to 22 are resolved by mapBindings without this table. For example,
     * R.id.sb_gain maps to slot 25, which the private constructor casts to AudioGainSeekBar, and
     * R.id.ssw_noise_cut maps to slot 28, which is cast to SmartSwitch.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance, so it is only read
        // afterwards. The largest slot used here, 30, has to stay below the 31 slots requested in
        // the public constructor, or the array lookup would run past its end.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_gain_rate, 23);
        sViewsWithIds.put(R.id.iv_gain_detract, 24);
        sViewsWithIds.put(R.id.sb_gain, 25);
        sViewsWithIds.put(R.id.iv_gain_add, 26);
        sViewsWithIds.put(R.id.tv_noise_cut, 27);
        sViewsWithIds.put(R.id.ssw_noise_cut, 28);
        sViewsWithIds.put(R.id.tv_vocal_enhance, 29);
        sViewsWithIds.put(R.id.ssw_vocal_enhance, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 and mboundView2 receive the callbacks that call samplingRateClick with 0 and 1,
     * and mboundView3 shows samplingRateText between them in the binding logic.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView10 and mboundView11 receive the callbacks that call channelClick with 0 and 1;
     * mboundView12 shows channelText.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView14 to mboundView18 are the five noise-cut level views. Their clicks pass levels 1
     * to 5 to noiseCutClick, and each view's background is bg_text_selected only while
     * noiseCutLVNumb equals its own level.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView20 to mboundView22 are the three vocal-enhance level views. Their clicks pass 1 to
     * 3 to vocalEnhanceClick, and each view is drawn with bg_text_selected only while
     * vocalEnhanceLVNumb equals that number.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView4 and mboundView5 receive the callbacks that call lowCutClick with 0 and 1;
     * mboundView6 shows lowCutText.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView7 and mboundView8 receive the callbacks that call inputOriginClick with 0 and 1;
     * mboundView9 shows inputOriginText.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Every mCallbackN field is created with click id N minus 6, so the seventeen callbacks carry
     * ids 1 to 17. For example, mCallback16 carries id 10, which _internalCallbackOnClick turns
     * into noiseCutClick(1). The fields are final and built once in the constructor, so the
     * listeners set in executeBindings never need replacing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated root and returns an array of 31 slots, indexed 0 to 30, which
     * the private constructor unpacks. Every slot that the private constructor calls setTag on has
     * to be present in the layout, since a missing view would leave that slot null.
     */
    public ViewVideoSoundSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 to the superclass as the number of locally observed fields, matching the
     * localFieldId values 0 to 7 used by updateLiveDataRegistration and onFieldChange. Observing
     * another LiveData would need this count raised along with a new index. The superclass
     * receives slots 23 to 30, which come from sViewsWithIds, plus slots 13 and 19.
     */
    private ViewVideoSoundSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (com.valvolia.audiobase.widget.AudioGainSeekBar) bindings[25]
            , (com.valvolia.uikit.widget.SmartSwitch) bindings[28]
            , (com.valvolia.uikit.widget.SmartSwitch) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            );
        // llNoiseCut and llVocalEnhance, like mboundView0, 3, 6, 9 and 12, end with a null tag
        // once they are held in fields. The views set below with a string keep that string as
        // their tag instead.
        this.llNoiseCut.setTag(null);
        this.llVocalEnhance.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Every view that later gets a click callback, apart from the root mboundView0, receives a
        // fixed string tag here rather than null. Nothing in this class reads these tags back.
        this.mboundView1.setTag("20_srLeft_click@@视频录制-采样率左");
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag("20_channelLeft_click@@视频录制-输入通道左");
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag("20_channelRight_click@@视频录制-输入通道右");
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag("20_noise1_click@@视频录制-1级降噪");
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag("20_noise2_click@@视频录制-2级降噪");
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag("20_noise3_click@@视频录制-3级降噪");
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag("20_noise4_click@@视频录制-4级降噪");
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag("20_noise5_click@@视频录制-5级降噪");
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag("20_srRight_click@@视频录制-采样率右");
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag("20_enhance1_click@@视频录制-1级增强");
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag("20_enhance2_click@@视频录制-2级增强");
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag("20_enhance3_click@@视频录制-3级增强");
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag("20_lcLeft_click@@视频录制-低切左");
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag("20_lcRight_click@@视频录制-低切右");
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag("20_inputLeft_click@@视频录制-输入源左");
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag("20_inputlRight_click@@视频录制-输入源右");
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view, which lets data binding's lookup of a
        // binding from its root view return this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 9);
        // The callbacks are created after all views are assigned, but they are only attached in
        // executeBindings, on the first pass after invalidateAll. Until that pass runs, a click on
        // these views triggers nothing from this binding.
        mCallback16 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 1);
        mCallback23 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 17);
        mCallback11 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 13);
        mCallback12 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 6);
        mCallback17 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 11);
        mCallback21 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 15);
        mCallback20 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 14);
        mCallback10 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 16);
        mCallback18 = new com.valvolia.videorecorder.generated.callback.OnClickListener(this, 12);
        // Sets bit 0x400 and schedules the first pass. It runs last so that the callbacks that
        // pass attaches already exist, and until the pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Assigns 0x400 outright instead of OR-ing it in. This is enough because every section mask in
     * executeBindings includes 0x400: 0x400 & 0x501 is non-zero, and so on up to 0x580. A full
     * pass therefore re-reads all eight LiveData values and re-attaches all click listeners even
     * though other pending bits are overwritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Only the dirty bits are checked, since the layout has no included bindings of its own. After
     * setSoundSettingClick the answer stays true until the next executeBindings clears bit 0x200,
     * even though that pass updates no view for it.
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
     * Dispatches on the BR id. An id other than soundSettingVM or soundSettingClick leaves
     * everything untouched and returns false, which lets a caller tell that this layout has no
     * such variable. A value of the wrong type for a matching id fails its cast with
     * ClassCastException before any field changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.soundSettingVM == variableId) {
            setSoundSettingVM((com.valvolia.videorecorder.viewmodel.VideoSoundSettingViewModel) variable);
        }
        else if (BR.soundSettingClick == variableId) {
            setSoundSettingClick((com.valvolia.videorecorder.listener.VideoSoundSettingClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is inside every section mask from 0x501 to 0x580, so the next pass fetches all
     * eight LiveData from the new view model and moves each registration to it. With null, every
     * LiveData local stays null: the registrations are dropped, the four texts are set to null,
     * both sections become GONE and no level view shows bg_text_selected. notifyPropertyChanged
     * informs observers of this binding's own properties.
     */
    @Override
    public void setSoundSettingVM(@Nullable com.valvolia.videorecorder.viewmodel.VideoSoundSettingViewModel SoundSettingVM) {
        this.mSoundSettingVM = SoundSettingVM;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.soundSettingVM);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in none of the masks that executeBindings tests, so no view is updated for it.
     * None is needed, because _internalCallbackOnClick reads mSoundSettingClick at the moment of
     * each click, so the new listener, or null, applies from the next click on.
     */
    @Override
    public void setSoundSettingClick(@Nullable com.valvolia.videorecorder.listener.VideoSoundSettingClick SoundSettingClick) {
        this.mSoundSettingClick = SoundSettingClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.soundSettingClick);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration, 0 to 7, and it picks the
     * handler for that LiveData. The casts hold because each index is only ever registered with
     * one LiveData type. Returning true makes the base class schedule a rebind, while an unknown
     * index returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSoundSettingVMVocalEnhanceShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSoundSettingVMChannelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSoundSettingVMSamplingRateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSoundSettingVMLowCutText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSoundSettingVMInputOriginText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSoundSettingVMNoiseCutShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSoundSettingVMNoiseCutLVNumb((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeSoundSettingVMVocalEnhanceLVNumb((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for BR._all, the field id reported when a LiveData value changes; any
     * other id is ignored and returns false. Bit 0x1 is tested by mask 0x501, which re-reads
     * vocalEnhanceShow and sets the visibility of llVocalEnhance.
     */
    private boolean onChangeSoundSettingVMVocalEnhanceShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SoundSettingVMVocalEnhanceShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 maps to bit 0x2. Mask 0x502 then re-reads channelText and sets it on mboundView12,
     * without touching any other view.
     */
    private boolean onChangeSoundSettingVMChannelText(androidx.lifecycle.MutableLiveData<java.lang.String> SoundSettingVMChannelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 maps to bit 0x4. Mask 0x504 re-reads samplingRateText and writes it to mboundView3.
     */
    private boolean onChangeSoundSettingVMSamplingRateText(androidx.lifecycle.MutableLiveData<java.lang.String> SoundSettingVMSamplingRateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 maps to bit 0x8. Mask 0x508 re-reads lowCutText and writes it to mboundView6.
     */
    private boolean onChangeSoundSettingVMLowCutText(androidx.lifecycle.MutableLiveData<java.lang.String> SoundSettingVMLowCutText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4 maps to bit 0x10. Mask 0x510 re-reads inputOriginText and writes it to mboundView9.
     */
    private boolean onChangeSoundSettingVMInputOriginText(androidx.lifecycle.MutableLiveData<java.lang.String> SoundSettingVMInputOriginText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5 maps to bit 0x20. Mask 0x520 re-reads noiseCutShow and sets llNoiseCut to VISIBLE or
     * GONE.
     */
    private boolean onChangeSoundSettingVMNoiseCutShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SoundSettingVMNoiseCutShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 maps to bit 0x40. Mask 0x540 re-reads noiseCutLVNumb and recomputes all five
     * backgrounds of mboundView14 to mboundView18, because one level change can both clear one
     * view and select another.
     */
    private boolean onChangeSoundSettingVMNoiseCutLVNumb(androidx.lifecycle.MutableLiveData<java.lang.Integer> SoundSettingVMNoiseCutLVNumb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7 maps to bit 0x80. Mask 0x580 re-reads vocalEnhanceLVNumb and recomputes the
     * backgrounds of mboundView20 to mboundView22.
     */
    private boolean onChangeSoundSettingVMVocalEnhanceLVNumb(androidx.lifecycle.MutableLiveData<java.lang.Integer> SoundSettingVMVocalEnhanceLVNumb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first computes values for every section whose mask meets the
     * snapshot, and the second applies them to views under the same masks, so a view is only
     * touched when its own LiveData, the view model or the 0x400 bit changed. Locals left at their
     * defaults of null, false or 0 stand for a missing view model, LiveData or value, and each
     * leads to a defined result rather than an exception.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing mDirtyFlags in one locked step means a LiveData change that arrives
        // while this pass is running sets a fresh bit for the next pass instead of being wiped out
        // by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean soundSettingVMNoiseCutShowGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutShowGetValue = false;
        java.lang.String soundSettingVMSamplingRateTextGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue = 0;
        java.lang.String soundSettingVMChannelTextGetValue = null;
        java.lang.String soundSettingVMInputOriginTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> soundSettingVMLowCutText = null;
        java.lang.Integer soundSettingVMVocalEnhanceLVNumbGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutShowGetValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> soundSettingVMNoiseCutLVNumb = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> soundSettingVMVocalEnhanceLVNumb = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> soundSettingVMSamplingRateText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> soundSettingVMNoiseCutShow = null;
        java.lang.Boolean soundSettingVMVocalEnhanceShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> soundSettingVMVocalEnhanceShow = null;
        // The view model field is read once into a local, so the whole pass works with one
        // instance even if setSoundSettingVM runs in the meantime; that later call sets bit 0x100
        // again and causes another pass.
        com.valvolia.videorecorder.viewmodel.VideoSoundSettingViewModel soundSettingVM = mSoundSettingVM;
        java.lang.Integer soundSettingVMNoiseCutLVNumbGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceShowGetValue1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceShowGetValue = false;
        android.graphics.drawable.Drawable soundSettingVMVocalEnhanceLVNumbInt3Mboundview22AndroidDrawableBgTextSelectedMboundview22AndroidDrawableBgTextUnselected = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> soundSettingVMChannelText = null;
        boolean androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt5 = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt5AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue6 = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt2 = false;
        android.graphics.drawable.Drawable soundSettingVMVocalEnhanceLVNumbInt2Mboundview21AndroidDrawableBgTextSelectedMboundview21AndroidDrawableBgTextUnselected = null;
        java.lang.String soundSettingVMLowCutTextGetValue = null;
        boolean androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt4 = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt4AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt3 = false;
        android.graphics.drawable.Drawable soundSettingVMNoiseCutLVNumbInt3Mboundview16AndroidDrawableBgTextSelectedMboundview16AndroidDrawableBgTextUnselected = null;
        android.graphics.drawable.Drawable soundSettingVMNoiseCutLVNumbInt5Mboundview18AndroidDrawableBgTextSelectedMboundview18AndroidDrawableBgTextUnselected = null;
        android.graphics.drawable.Drawable soundSettingVMVocalEnhanceLVNumbInt1Mboundview20AndroidDrawableBgTextSelectedMboundview20AndroidDrawableBgTextUnselectedAndroidDrawableBgTextSelectedMboundview20AndroidDrawableBgTextUnselected = null;
        boolean androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt3AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue8 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> soundSettingVMInputOriginText = null;
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClick = mSoundSettingClick;
        android.graphics.drawable.Drawable soundSettingVMNoiseCutLVNumbInt4Mboundview17AndroidDrawableBgTextSelectedMboundview17AndroidDrawableBgTextUnselectedAndroidDrawableBgTextSelectedMboundview17AndroidDrawableBgTextUnselected = null;
        android.graphics.drawable.Drawable soundSettingVMNoiseCutLVNumbInt1Mboundview14AndroidDrawableBgTextSelectedMboundview14AndroidDrawableBgTextUnselectedAndroidDrawableBgTextSelectedMboundview14AndroidDrawableBgTextUnselected = null;
        boolean androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt2 = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt1 = false;
        android.graphics.drawable.Drawable soundSettingVMNoiseCutLVNumbInt2Mboundview15AndroidDrawableBgTextSelectedMboundview15AndroidDrawableBgTextUnselectedAndroidDrawableBgTextSelectedMboundview15AndroidDrawableBgTextUnselected = null;
        boolean androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt3 = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt3AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbGetValue10 = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt1 = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt2AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbGetValue9 = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt1AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue6 = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt2AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt1AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbGetValue6 = false;

        // 0x5ff combines bits 0x1 to 0x80 for the eight LiveData, 0x100 for a new view model and
        // 0x400 for invalidateAll, so a snapshot holding only 0x200 skips every value read. Each
        // inner mask is 0x500 plus one LiveData bit. A new view model or invalidateAll therefore
        // refreshes every section, while a single LiveData change refreshes only its own.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // safeUnbox turns a null Boolean into false. A missing view model, a null LiveData or
            // a LiveData with no value therefore all hide llVocalEnhance with GONE, which removes
            // it from layout rather than leaving an empty gap.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (soundSettingVM != null) {
                        // read soundSettingVM.vocalEnhanceShow
                        soundSettingVMVocalEnhanceShow = soundSettingVM.getVocalEnhanceShow();
                    }
                    // Registration runs on every pass through this section, even when the LiveData
                    // is null. It points local field 0 at the current LiveData and drops any
                    // earlier one, so only the view model that is now bound is observed. LiveData
                    // observation through a binding also needs a LifecycleOwner set on it; without
                    // one, new values reach the views only on rebinds caused by something else.
                    updateLiveDataRegistration(0, soundSettingVMVocalEnhanceShow);


                    if (soundSettingVMVocalEnhanceShow != null) {
                        // read soundSettingVM.vocalEnhanceShow.getValue()
                        soundSettingVMVocalEnhanceShowGetValue = soundSettingVMVocalEnhanceShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.vocalEnhanceShow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVMVocalEnhanceShowGetValue);
                if((dirtyFlags & 0x501L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceShowGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.vocalEnhanceShow.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceShowGetValue1 = ((androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null view model, LiveData or value leaves soundSettingVMChannelTextGetValue null,
            // and that null is later set as the text of mboundView12.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (soundSettingVM != null) {
                        // read soundSettingVM.channelText
                        soundSettingVMChannelText = soundSettingVM.getChannelText();
                    }
                    updateLiveDataRegistration(1, soundSettingVMChannelText);


                    if (soundSettingVMChannelText != null) {
                        // read soundSettingVM.channelText.getValue()
                        soundSettingVMChannelTextGetValue = soundSettingVMChannelText.getValue();
                    }
            }
            // Follows the same read-and-register steps as channelText under local field 2. The
            // four text sections differ only in field index, dirty bit and target view.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (soundSettingVM != null) {
                        // read soundSettingVM.samplingRateText
                        soundSettingVMSamplingRateText = soundSettingVM.getSamplingRateText();
                    }
                    updateLiveDataRegistration(2, soundSettingVMSamplingRateText);


                    if (soundSettingVMSamplingRateText != null) {
                        // read soundSettingVM.samplingRateText.getValue()
                        soundSettingVMSamplingRateTextGetValue = soundSettingVMSamplingRateText.getValue();
                    }
            }
            // Uses local field 3. The value goes unchanged to mboundView6, with no formatting done
            // in this class.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (soundSettingVM != null) {
                        // read soundSettingVM.lowCutText
                        soundSettingVMLowCutText = soundSettingVM.getLowCutText();
                    }
                    updateLiveDataRegistration(3, soundSettingVMLowCutText);


                    if (soundSettingVMLowCutText != null) {
                        // read soundSettingVM.lowCutText.getValue()
                        soundSettingVMLowCutTextGetValue = soundSettingVMLowCutText.getValue();
                    }
            }
            // Uses local field 4, and the value is shown in mboundView9.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (soundSettingVM != null) {
                        // read soundSettingVM.inputOriginText
                        soundSettingVMInputOriginText = soundSettingVM.getInputOriginText();
                    }
                    updateLiveDataRegistration(4, soundSettingVMInputOriginText);


                    if (soundSettingVMInputOriginText != null) {
                        // read soundSettingVM.inputOriginText.getValue()
                        soundSettingVMInputOriginTextGetValue = soundSettingVMInputOriginText.getValue();
                    }
            }
            // Same rule as vocalEnhanceShow: a null anywhere along the chain becomes false through
            // safeUnbox, so llNoiseCut is set to GONE.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (soundSettingVM != null) {
                        // read soundSettingVM.noiseCutShow
                        soundSettingVMNoiseCutShow = soundSettingVM.getNoiseCutShow();
                    }
                    updateLiveDataRegistration(5, soundSettingVMNoiseCutShow);


                    if (soundSettingVMNoiseCutShow != null) {
                        // read soundSettingVM.noiseCutShow.getValue()
                        soundSettingVMNoiseCutShowGetValue = soundSettingVMNoiseCutShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutShow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVMNoiseCutShowGetValue);
                if((dirtyFlags & 0x520L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutShowGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutShow.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutShowGetValue1 = ((androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // safeUnbox turns a null Integer into 0, and each of the five views is compared with
            // its own level. With a value of 3 only the == 3 test is true, so mboundView16 gets
            // bg_text_selected and mboundView14, 15, 17 and 18 get bg_text_unselected. A value of
            // 0, a null, or anything outside 1 to 5 selects none of them.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (soundSettingVM != null) {
                        // read soundSettingVM.noiseCutLVNumb
                        soundSettingVMNoiseCutLVNumb = soundSettingVM.getNoiseCutLVNumb();
                    }
                    updateLiveDataRegistration(6, soundSettingVMNoiseCutLVNumb);


                    if (soundSettingVMNoiseCutLVNumb != null) {
                        // read soundSettingVM.noiseCutLVNumb.getValue()
                        soundSettingVMNoiseCutLVNumbGetValue = soundSettingVMNoiseCutLVNumb.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutLVNumb.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue = androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVMNoiseCutLVNumbGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutLVNumb.getValue()) == 4
                    androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt4 = (androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue) == (4);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutLVNumb.getValue()) == 4)
                    androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt4AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt4);
                if((dirtyFlags & 0x540L) != 0) {
                    if(androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt4AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutLVNumb.getValue()) == 2
                    androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt2 = (androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue) == (2);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutLVNumb.getValue()) == 2)
                    androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt2AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt2);
                if((dirtyFlags & 0x540L) != 0) {
                    if(androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt2AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutLVNumb.getValue()) == 5
                    androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt5 = (androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue) == (5);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutLVNumb.getValue()) == 5)
                    androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt5AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue6 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt5);
                if((dirtyFlags & 0x540L) != 0) {
                    if(androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt5AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue6) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutLVNumb.getValue()) == 3
                    androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt3 = (androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue) == (3);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutLVNumb.getValue()) == 3)
                    androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt3AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue8 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt3);
                if((dirtyFlags & 0x540L) != 0) {
                    if(androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt3AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue8) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutLVNumb.getValue()) == 1
                    androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt1 = (androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue) == (1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutLVNumb.getValue()) == 1)
                    androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt1AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue6 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt1);
                if((dirtyFlags & 0x540L) != 0) {
                    if(androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt1AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue6) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutLVNumb.getValue()) == 4) ? @drawable/bg_text_selected : @drawable/bg_text_unselected
                    soundSettingVMNoiseCutLVNumbInt4Mboundview17AndroidDrawableBgTextSelectedMboundview17AndroidDrawableBgTextUnselectedAndroidDrawableBgTextSelectedMboundview17AndroidDrawableBgTextUnselected = ((androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt4AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue) ? (AppCompatResources.getDrawable(mboundView17.getContext(),R.drawable.bg_text_selected)) : (AppCompatResources.getDrawable(mboundView17.getContext(),R.drawable.bg_text_unselected)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutLVNumb.getValue()) == 2) ? @drawable/bg_text_selected : @drawable/bg_text_unselected
                    soundSettingVMNoiseCutLVNumbInt2Mboundview15AndroidDrawableBgTextSelectedMboundview15AndroidDrawableBgTextUnselectedAndroidDrawableBgTextSelectedMboundview15AndroidDrawableBgTextUnselected = ((androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt2AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue) ? (AppCompatResources.getDrawable(mboundView15.getContext(),R.drawable.bg_text_selected)) : (AppCompatResources.getDrawable(mboundView15.getContext(),R.drawable.bg_text_unselected)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutLVNumb.getValue()) == 5) ? @drawable/bg_text_selected : @drawable/bg_text_unselected
                    soundSettingVMNoiseCutLVNumbInt5Mboundview18AndroidDrawableBgTextSelectedMboundview18AndroidDrawableBgTextUnselected = ((androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt5AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue6) ? (AppCompatResources.getDrawable(mboundView18.getContext(),R.drawable.bg_text_selected)) : (AppCompatResources.getDrawable(mboundView18.getContext(),R.drawable.bg_text_unselected)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutLVNumb.getValue()) == 3) ? @drawable/bg_text_selected : @drawable/bg_text_unselected
                    soundSettingVMNoiseCutLVNumbInt3Mboundview16AndroidDrawableBgTextSelectedMboundview16AndroidDrawableBgTextUnselected = ((androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt3AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue8) ? (AppCompatResources.getDrawable(mboundView16.getContext(),R.drawable.bg_text_selected)) : (AppCompatResources.getDrawable(mboundView16.getContext(),R.drawable.bg_text_unselected)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.noiseCutLVNumb.getValue()) == 1) ? @drawable/bg_text_selected : @drawable/bg_text_unselected
                    soundSettingVMNoiseCutLVNumbInt1Mboundview14AndroidDrawableBgTextSelectedMboundview14AndroidDrawableBgTextUnselectedAndroidDrawableBgTextSelectedMboundview14AndroidDrawableBgTextUnselected = ((androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbInt1AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutLVNumbGetValue6) ? (AppCompatResources.getDrawable(mboundView14.getContext(),R.drawable.bg_text_selected)) : (AppCompatResources.getDrawable(mboundView14.getContext(),R.drawable.bg_text_unselected)));
            }
            // Works like the noise-cut levels, but with three views. A value of 1 selects
            // mboundView20, 2 selects mboundView21 and 3 selects mboundView22. Any other value,
            // including a null that safeUnbox turns into 0, leaves all three unselected. A
            // drawable is fetched from AppCompatResources for each view on every pass through this
            // section, whether it is selected or not.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (soundSettingVM != null) {
                        // read soundSettingVM.vocalEnhanceLVNumb
                        soundSettingVMVocalEnhanceLVNumb = soundSettingVM.getVocalEnhanceLVNumb();
                    }
                    updateLiveDataRegistration(7, soundSettingVMVocalEnhanceLVNumb);


                    if (soundSettingVMVocalEnhanceLVNumb != null) {
                        // read soundSettingVM.vocalEnhanceLVNumb.getValue()
                        soundSettingVMVocalEnhanceLVNumbGetValue = soundSettingVMVocalEnhanceLVNumb.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.vocalEnhanceLVNumb.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbGetValue = androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVMVocalEnhanceLVNumbGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.vocalEnhanceLVNumb.getValue()) == 2
                    androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt2 = (androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbGetValue) == (2);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.vocalEnhanceLVNumb.getValue()) == 2)
                    androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt2AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbGetValue9 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt2);
                if((dirtyFlags & 0x580L) != 0) {
                    if(androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt2AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbGetValue9) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.vocalEnhanceLVNumb.getValue()) == 3
                    androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt3 = (androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbGetValue) == (3);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.vocalEnhanceLVNumb.getValue()) == 3)
                    androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt3AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbGetValue10 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt3);
                if((dirtyFlags & 0x580L) != 0) {
                    if(androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt3AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbGetValue10) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.vocalEnhanceLVNumb.getValue()) == 1
                    androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt1 = (androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbGetValue) == (1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.vocalEnhanceLVNumb.getValue()) == 1)
                    androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt1AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbGetValue6 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt1);
                if((dirtyFlags & 0x580L) != 0) {
                    if(androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt1AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbGetValue6) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.vocalEnhanceLVNumb.getValue()) == 2) ? @drawable/bg_text_selected : @drawable/bg_text_unselected
                    soundSettingVMVocalEnhanceLVNumbInt2Mboundview21AndroidDrawableBgTextSelectedMboundview21AndroidDrawableBgTextUnselected = ((androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt2AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbGetValue9) ? (AppCompatResources.getDrawable(mboundView21.getContext(),R.drawable.bg_text_selected)) : (AppCompatResources.getDrawable(mboundView21.getContext(),R.drawable.bg_text_unselected)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.vocalEnhanceLVNumb.getValue()) == 3) ? @drawable/bg_text_selected : @drawable/bg_text_unselected
                    soundSettingVMVocalEnhanceLVNumbInt3Mboundview22AndroidDrawableBgTextSelectedMboundview22AndroidDrawableBgTextUnselected = ((androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt3AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbGetValue10) ? (AppCompatResources.getDrawable(mboundView22.getContext(),R.drawable.bg_text_selected)) : (AppCompatResources.getDrawable(mboundView22.getContext(),R.drawable.bg_text_unselected)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(soundSettingVM.vocalEnhanceLVNumb.getValue()) == 1) ? @drawable/bg_text_selected : @drawable/bg_text_unselected
                    soundSettingVMVocalEnhanceLVNumbInt1Mboundview20AndroidDrawableBgTextSelectedMboundview20AndroidDrawableBgTextUnselectedAndroidDrawableBgTextSelectedMboundview20AndroidDrawableBgTextUnselected = ((androidxDataBindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbInt1AndroidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceLVNumbGetValue6) ? (AppCompatResources.getDrawable(mboundView20.getContext(),R.drawable.bg_text_selected)) : (AppCompatResources.getDrawable(mboundView20.getContext(),R.drawable.bg_text_unselected)));
            }
        }

        // Click listeners depend on no bound variable, so they are set only when 0x400 is present,
        // on the pass after invalidateAll. The root mboundView0 gets id 1, which leads to
        // onClickRoot, and the other sixteen views get ids 2 to 17 as dispatched in
        // _internalCallbackOnClick.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView10.setOnClickListener(mCallback14);
            this.mboundView11.setOnClickListener(mCallback15);
            this.mboundView14.setOnClickListener(mCallback16);
            this.mboundView15.setOnClickListener(mCallback17);
            this.mboundView16.setOnClickListener(mCallback18);
            this.mboundView17.setOnClickListener(mCallback19);
            this.mboundView18.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView20.setOnClickListener(mCallback21);
            this.mboundView21.setOnClickListener(mCallback22);
            this.mboundView22.setOnClickListener(mCallback23);
            this.mboundView4.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback11);
            this.mboundView7.setOnClickListener(mCallback12);
            this.mboundView8.setOnClickListener(mCallback13);
        }
        // Each apply block uses the same mask as the block that computed its value. A default
        // local such as 0 or null is therefore never written to a view unless its section was
        // actually evaluated in this pass.
        if ((dirtyFlags & 0x501L) != 0) {

            this.llVocalEnhance.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMVocalEnhanceShowGetValue1);
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged. A refresh
        // caused by a new view model with equal text therefore leaves mboundView12 as it is.
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, soundSettingVMChannelTextGetValue);
        }
        // All three vocal-enhance backgrounds are set together, because a change in
        // vocalEnhanceLVNumb can move the selection from any one of these views to another.
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView20, soundSettingVMVocalEnhanceLVNumbInt1Mboundview20AndroidDrawableBgTextSelectedMboundview20AndroidDrawableBgTextUnselectedAndroidDrawableBgTextSelectedMboundview20AndroidDrawableBgTextUnselected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView21, soundSettingVMVocalEnhanceLVNumbInt2Mboundview21AndroidDrawableBgTextSelectedMboundview21AndroidDrawableBgTextUnselected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView22, soundSettingVMVocalEnhanceLVNumbInt3Mboundview22AndroidDrawableBgTextSelectedMboundview22AndroidDrawableBgTextUnselected);
        }
        // samplingRateText goes to mboundView3, and it is null whenever the view model, its
        // LiveData or the value is missing.
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, soundSettingVMSamplingRateTextGetValue);
        }
        // llNoiseCut gets VISIBLE or GONE from noiseCutShow; no other visibility value can come
        // out of this block.
        if ((dirtyFlags & 0x520L) != 0) {

            this.llNoiseCut.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSoundSettingVMNoiseCutShowGetValue1);
        }
        // All five noise-cut backgrounds are set together. A level moving from 2 to 4 must both
        // clear mboundView15 and select mboundView17, so setting only the newly selected view
        // would leave two views marked.
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, soundSettingVMNoiseCutLVNumbInt1Mboundview14AndroidDrawableBgTextSelectedMboundview14AndroidDrawableBgTextUnselectedAndroidDrawableBgTextSelectedMboundview14AndroidDrawableBgTextUnselected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, soundSettingVMNoiseCutLVNumbInt2Mboundview15AndroidDrawableBgTextSelectedMboundview15AndroidDrawableBgTextUnselectedAndroidDrawableBgTextSelectedMboundview15AndroidDrawableBgTextUnselected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView16, soundSettingVMNoiseCutLVNumbInt3Mboundview16AndroidDrawableBgTextSelectedMboundview16AndroidDrawableBgTextUnselected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView17, soundSettingVMNoiseCutLVNumbInt4Mboundview17AndroidDrawableBgTextSelectedMboundview17AndroidDrawableBgTextUnselectedAndroidDrawableBgTextSelectedMboundview17AndroidDrawableBgTextUnselected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView18, soundSettingVMNoiseCutLVNumbInt5Mboundview18AndroidDrawableBgTextSelectedMboundview18AndroidDrawableBgTextUnselected);
        }
        // lowCutText goes to mboundView6 under the same null rules as the other texts.
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, soundSettingVMLowCutTextGetValue);
        }
        // inputOriginText goes to mboundView9, which is the last view updated by this pass.
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, soundSettingVMInputOriginTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // soundSettingClick.samplingRateClick(0)
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClickSamplingRateClick0 = null;
        // soundSettingClick.lowCutClick(0)
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClickLowCutClick0 = null;
        // soundSettingClick
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClick = mSoundSettingClick;
        // soundSettingClick.noiseCutClick(1)
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClickNoiseCutClick1 = null;
        // soundSettingClick != null
        boolean soundSettingClickJavaLangObjectNull = false;
        // soundSettingClick.samplingRateClick(1)
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClickSamplingRateClick1 = null;
        // soundSettingClick.channelClick(1)
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClickChannelClick1 = null;
        // soundSettingClick.noiseCutClick(4)
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClickNoiseCutClick4 = null;
        // soundSettingClick.vocalEnhanceClick(1)
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClickVocalEnhanceClick1 = null;
        // soundSettingClick.channelClick(0)
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClickChannelClick0 = null;
        // soundSettingClick.lowCutClick(1)
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClickLowCutClick1 = null;
        // soundSettingClick.vocalEnhanceClick(2)
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClickVocalEnhanceClick2 = null;
        // soundSettingClick.noiseCutClick(3)
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClickNoiseCutClick3 = null;
        // soundSettingClick.noiseCutClick(5)
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClickNoiseCutClick5 = null;
        // soundSettingClick.noiseCutClick(2)
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClickNoiseCutClick2 = null;
        // soundSettingClick.vocalEnhanceClick(3)
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClickVocalEnhanceClick3 = null;
        // soundSettingClick.inputOriginClick(1)
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClickInputOriginClick1 = null;
        // soundSettingClick.inputOriginClick(0)
        com.valvolia.videorecorder.listener.VideoSoundSettingClick soundSettingClickInputOriginClick0 = null;



        // mSoundSettingClick is copied to a local before the switch, so the null check and the
        // call use the same reference even if setSoundSettingClick runs meanwhile. With no
        // listener set, every click is ignored, and an id outside 1 to 17 matches no case and does
        // nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback7 on the root mboundView0. It is the only case that calls
            // the listener with no argument.
            case 1: {
                // soundSettingClick != null
                soundSettingClickJavaLangObjectNull = (soundSettingClick) != (null);
                if (soundSettingClickJavaLangObjectNull) {

                    soundSettingClick.onClickRoot();
                }
                break;
            }
            // Ids 2 and 3 come from mboundView1 and mboundView2 and pass 0 and 1 to
            // samplingRateClick. The same 0 and 1 pairing is used for lowCut (ids 4 and 5),
            // inputOrigin (ids 6 and 7) and channel (ids 8 and 9).
            case 2: {
                // soundSettingClick != null
                soundSettingClickJavaLangObjectNull = (soundSettingClick) != (null);
                if (soundSettingClickJavaLangObjectNull) {
                    soundSettingClickSamplingRateClick0 = soundSettingClick;
                    soundSettingClickSamplingRateClick0.samplingRateClick(0);
                }
                break;
            }
            case 3: {
                // soundSettingClick != null
                soundSettingClickJavaLangObjectNull = (soundSettingClick) != (null);
                if (soundSettingClickJavaLangObjectNull) {
                    soundSettingClickSamplingRateClick1 = soundSettingClick;
                    soundSettingClickSamplingRateClick1.samplingRateClick(1);
                }
                break;
            }
            // Ids 4 and 5 come from mboundView4 and mboundView5 and pass 0 and 1 to lowCutClick.
            case 4: {
                // soundSettingClick != null
                soundSettingClickJavaLangObjectNull = (soundSettingClick) != (null);
                if (soundSettingClickJavaLangObjectNull) {
                    soundSettingClickLowCutClick0 = soundSettingClick;
                    soundSettingClickLowCutClick0.lowCutClick(0);
                }
                break;
            }
            case 5: {
                // soundSettingClick != null
                soundSettingClickJavaLangObjectNull = (soundSettingClick) != (null);
                if (soundSettingClickJavaLangObjectNull) {
                    soundSettingClickLowCutClick1 = soundSettingClick;
                    soundSettingClickLowCutClick1.lowCutClick(1);
                }
                break;
            }
            // Ids 6 and 7 come from mboundView7 and mboundView8 and pass 0 and 1 to
            // inputOriginClick.
            case 6: {
                // soundSettingClick != null
                soundSettingClickJavaLangObjectNull = (soundSettingClick) != (null);
                if (soundSettingClickJavaLangObjectNull) {
                    soundSettingClickInputOriginClick0 = soundSettingClick;
                    soundSettingClickInputOriginClick0.inputOriginClick(0);
                }
                break;
            }
            case 7: {
                // soundSettingClick != null
                soundSettingClickJavaLangObjectNull = (soundSettingClick) != (null);
                if (soundSettingClickJavaLangObjectNull) {
                    soundSettingClickInputOriginClick1 = soundSettingClick;
                    soundSettingClickInputOriginClick1.inputOriginClick(1);
                }
                break;
            }
            // Ids 8 and 9 come from mboundView10 and mboundView11 and pass 0 and 1 to
            // channelClick.
            case 8: {
                // soundSettingClick != null
                soundSettingClickJavaLangObjectNull = (soundSettingClick) != (null);
                if (soundSettingClickJavaLangObjectNull) {
                    soundSettingClickChannelClick0 = soundSettingClick;
                    soundSettingClickChannelClick0.channelClick(0);
                }
                break;
            }
            case 9: {
                // soundSettingClick != null
                soundSettingClickJavaLangObjectNull = (soundSettingClick) != (null);
                if (soundSettingClickJavaLangObjectNull) {
                    soundSettingClickChannelClick1 = soundSettingClick;
                    soundSettingClickChannelClick1.channelClick(1);
                }
                break;
            }
            // Ids 10 to 14 come from mboundView14 to mboundView18 and pass levels 1 to 5 to
            // noiseCutClick, the same numbers that noiseCutLVNumb is compared with to pick those
            // backgrounds. The selection shown only moves when noiseCutLVNumb itself changes,
            // since this method writes no view state.
            case 10: {
                // soundSettingClick != null
                soundSettingClickJavaLangObjectNull = (soundSettingClick) != (null);
                if (soundSettingClickJavaLangObjectNull) {
                    soundSettingClickNoiseCutClick1 = soundSettingClick;
                    soundSettingClickNoiseCutClick1.noiseCutClick(1);
                }
                break;
            }
            case 11: {
                // soundSettingClick != null
                soundSettingClickJavaLangObjectNull = (soundSettingClick) != (null);
                if (soundSettingClickJavaLangObjectNull) {
                    soundSettingClickNoiseCutClick2 = soundSettingClick;
                    soundSettingClickNoiseCutClick2.noiseCutClick(2);
                }
                break;
            }
            case 12: {
                // soundSettingClick != null
                soundSettingClickJavaLangObjectNull = (soundSettingClick) != (null);
                if (soundSettingClickJavaLangObjectNull) {
                    soundSettingClickNoiseCutClick3 = soundSettingClick;
                    soundSettingClickNoiseCutClick3.noiseCutClick(3);
                }
                break;
            }
            case 13: {
                // soundSettingClick != null
                soundSettingClickJavaLangObjectNull = (soundSettingClick) != (null);
                if (soundSettingClickJavaLangObjectNull) {
                    soundSettingClickNoiseCutClick4 = soundSettingClick;
                    soundSettingClickNoiseCutClick4.noiseCutClick(4);
                }
                break;
            }
            case 14: {
                // soundSettingClick != null
                soundSettingClickJavaLangObjectNull = (soundSettingClick) != (null);
                if (soundSettingClickJavaLangObjectNull) {
                    soundSettingClickNoiseCutClick5 = soundSettingClick;
                    soundSettingClickNoiseCutClick5.noiseCutClick(5);
                }
                break;
            }
            // Ids 15 to 17 come from mboundView20 to mboundView22 and pass 1 to 3 to
            // vocalEnhanceClick. The highlighted view follows vocalEnhanceLVNumb rather than the
            // click itself.
            case 15: {
                // soundSettingClick != null
                soundSettingClickJavaLangObjectNull = (soundSettingClick) != (null);
                if (soundSettingClickJavaLangObjectNull) {
                    soundSettingClickVocalEnhanceClick1 = soundSettingClick;
                    soundSettingClickVocalEnhanceClick1.vocalEnhanceClick(1);
                }
                break;
            }
            case 16: {
                // soundSettingClick != null
                soundSettingClickJavaLangObjectNull = (soundSettingClick) != (null);
                if (soundSettingClickJavaLangObjectNull) {
                    soundSettingClickVocalEnhanceClick2 = soundSettingClick;
                    soundSettingClickVocalEnhanceClick2.vocalEnhanceClick(2);
                }
                break;
            }
            case 17: {
                // soundSettingClick != null
                soundSettingClickJavaLangObjectNull = (soundSettingClick) != (null);
                if (soundSettingClickJavaLangObjectNull) {
                    soundSettingClickVocalEnhanceClick3 = soundSettingClick;
                    soundSettingClickVocalEnhanceClick3.vocalEnhanceClick(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
