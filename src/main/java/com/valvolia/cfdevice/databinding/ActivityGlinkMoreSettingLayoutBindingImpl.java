/*
 * Keeps eight text views in step with eight string LiveData values from the settings view model,
 * and sends clicks on six views to the settings listener. Setters and LiveData observers only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes a copy of those bits,
 * clears them, and refreshes only the views whose bits were set. Bits 0x1 to 0x80 stand for
 * LiveData slots 0 to 7, 0x100 for the listener, 0x200 for the view model and 0x400 for a full
 * refresh. Clicks go through OnClickListener wrappers that carry a source id into
 * _internalCallbackOnClick, which reads the listener at click time.
 */
package com.valvolia.cfdevice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;

/**
 * Implementing Listener lets each click wrapper made in the constructor call back into
 * _internalCallbackOnClick on this binding.
 */
public class ActivityGlinkMoreSettingLayoutBindingImpl extends ActivityGlinkMoreSettingLayoutBinding implements com.valvolia.cfdevice.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 15 to 40 in the bindings array; the private constructor reads
     * the views back from those same slots, so a number changed here must also change in the
     * matching cast there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_deviceName, 15);
        sViewsWithIds.put(R.id.tv_deviceName, 16);
        sViewsWithIds.put(R.id.tv_recording_setting_tip, 17);
        sViewsWithIds.put(R.id.rl_recording_setting, 18);
        sViewsWithIds.put(R.id.switch_auto_recording, 19);
        sViewsWithIds.put(R.id.switch_three_two_recording, 20);
        sViewsWithIds.put(R.id.tv_micro_setting_tip, 21);
        sViewsWithIds.put(R.id.rl_micro_setting, 22);
        sViewsWithIds.put(R.id.rl_auto_gain, 23);
        sViewsWithIds.put(R.id.switch_auto_gain, 24);
        sViewsWithIds.put(R.id.view_mic_setting_one, 25);
        sViewsWithIds.put(R.id.ll_nr_model, 26);
        sViewsWithIds.put(R.id.iv_noise_reduce_model, 27);
        sViewsWithIds.put(R.id.view_mic_setting_two, 28);
        sViewsWithIds.put(R.id.ll_sound_model, 29);
        sViewsWithIds.put(R.id.iv_sound_model, 30);
        sViewsWithIds.put(R.id.view_mic_setting_three, 31);
        sViewsWithIds.put(R.id.rl_alow_gain, 32);
        sViewsWithIds.put(R.id.switch_low_gain, 33);
        sViewsWithIds.put(R.id.tv_other_setting_tip, 34);
        sViewsWithIds.put(R.id.rl_other_setting, 35);
        sViewsWithIds.put(R.id.rx_bg_light_seekbar, 36);
        sViewsWithIds.put(R.id.view_other_setting_one, 37);
        sViewsWithIds.put(R.id.tv_rx_bg_light_time_tip, 38);
        sViewsWithIds.put(R.id.iv_rx_bg_light_time, 39);
        sViewsWithIds.put(R.id.view_other_setting_two, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 0, 1, 6, 7 and 8 are kept in these fields instead of being passed to the superclass:
     * the root layout, the image that triggers onBack, and three text views that show the
     * backlight value, minimum and maximum.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each wrapper carries a fixed source id, from mCallback19 as 1 through mCallback24 as 6, and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view once and fills a 41-slot array: tagged views go in by their
     * tag index, and views with ids go in through sViewsWithIds.
     */
    public ActivityGlinkMoreSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the superclass is the number of observable slots; it matches the LiveData
     * slots 0 to 7 used by onFieldChange and updateLiveDataRegistration.
     */
    private ActivityGlinkMoreSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.SeekBar) bindings[36]
            , (com.mitedex.common.ui.widget.CommonReduceNoiseSwitch) bindings[24]
            , (com.mitedex.common.ui.widget.CommonReduceNoiseSwitch) bindings[19]
            , (com.mitedex.common.ui.widget.CommonReduceNoiseSwitch) bindings[33]
            , (com.mitedex.common.ui.widget.CommonReduceNoiseSwitch) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[40]
            );
        // Each setTag(null) clears the layout tag that mapBindings used to find that view, once
        // the view is held in a field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlBgTimeModel.setTag(null);
        this.rlNrModel.setTag(null);
        this.rlSoundModel.setTag(null);
        this.rlTimeHour.setTag(null);
        this.rlTimeYear.setTag(null);
        this.tvNoiseReduceModel.setTag(null);
        this.tvRxBgLightTime.setTag(null);
        this.tvSoundModel.setTag(null);
        this.tvTimeHour.setTag(null);
        this.tvTimeYear.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.valvolia.cfdevice.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with 0x400 and asks for the first
        // bind, so that first pass reads every value and attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x400 is enough, because every mask that executeBindings tests
                // except the listener bit includes 0x400, so the single bit reaches all eight
                // reads, all eight setText calls and the click wiring.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x100 from the listener setter alone, even
            // though no view depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.gLinkSettingListener == variableId) {
            setGLinkSettingListener((com.valvolia.cfdevice.listener.GLinkSettingListener) variable);
        }
        else if (BR.gLinkSettingVM == variableId) {
            setGLinkSettingVM((com.valvolia.cfdevice.viewmodel.GLinkSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in none of the masks in executeBindings, so no view is refreshed. The click
     * handlers read this field at click time, so a new listener, or null, takes effect on the next
     * click.
     */
    public void setGLinkSettingListener(@Nullable com.valvolia.cfdevice.listener.GLinkSettingListener GLinkSettingListener) {
        this.mGLinkSettingListener = GLinkSettingListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.gLinkSettingListener);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in all eight LiveData masks, so the next bind re-reads and re-registers all
     * eight LiveData objects from the new view model; with null, all eight registrations are
     * dropped and the eight texts are set to null.
     */
    public void setGLinkSettingVM(@Nullable com.valvolia.cfdevice.viewmodel.GLinkSettingViewModel GLinkSettingVM) {
        this.mGLinkSettingVM = GLinkSettingVM;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.gLinkSettingVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGLinkSettingVMTvRxBackgroundLight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGLinkSettingVMPickTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGLinkSettingVMTvRxBackgroundTimeModel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGLinkSettingVMTvRxBackgroundLightMax((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeGLinkSettingVMTvRxBackgroundLightMin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeGLinkSettingVMPickDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeGLinkSettingVMTvSoundModel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeGLinkSettingVMTvNoiseReduceMode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData observer reports its change with BR._all. Any other fieldId returns false and
     * leaves the flags alone, and true asks the base class to schedule a rebind.
     */
    private boolean onChangeGLinkSettingVMTvRxBackgroundLight(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkSettingVMTvRxBackgroundLight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkSettingVMPickTime(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkSettingVMPickTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkSettingVMTvRxBackgroundTimeModel(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkSettingVMTvRxBackgroundTimeModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkSettingVMTvRxBackgroundLightMax(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkSettingVMTvRxBackgroundLightMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkSettingVMTvRxBackgroundLightMin(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkSettingVMTvRxBackgroundLightMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkSettingVMPickDate(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkSettingVMPickDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkSettingVMTvSoundModel(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkSettingVMTvSoundModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGLinkSettingVMTvNoiseReduceMode(androidx.lifecycle.MutableLiveData<java.lang.String> GLinkSettingVMTvNoiseReduceMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the same lock the setters use. A change that
        // arrives while this pass runs sets a new bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener and view model are read once into locals, so one pass works against a
        // single view model even if a setter runs meanwhile.
        com.valvolia.cfdevice.listener.GLinkSettingListener gLinkSettingListener = mGLinkSettingListener;
        java.lang.String gLinkSettingVMTvSoundModelGetValue = null;
        com.valvolia.cfdevice.viewmodel.GLinkSettingViewModel gLinkSettingVM = mGLinkSettingVM;
        java.lang.String gLinkSettingVMPickTimeGetValue = null;
        java.lang.String gLinkSettingVMTvNoiseReduceModeGetValue = null;
        java.lang.String gLinkSettingVMTvRxBackgroundTimeModelGetValue = null;
        java.lang.String gLinkSettingVMTvRxBackgroundLightGetValue = null;
        java.lang.String gLinkSettingVMPickDateGetValue = null;
        java.lang.String gLinkSettingVMTvRxBackgroundLightMinGetValue = null;
        java.lang.String gLinkSettingVMTvRxBackgroundLightMaxGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkSettingVMTvSoundModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkSettingVMPickTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkSettingVMTvNoiseReduceMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkSettingVMTvRxBackgroundTimeModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkSettingVMTvRxBackgroundLight = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkSettingVMPickDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkSettingVMTvRxBackgroundLightMin = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> gLinkSettingVMTvRxBackgroundLightMax = null;

        // 0x6ff covers the eight LiveData bits, the view model bit and the full-refresh bit; a
        // pass caused only by the listener bit 0x100 skips every read.
        if ((dirtyFlags & 0x6ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    // With a null view model the LiveData stays null, its registration below is
                    // cleared and its text ends up null.
                    if (gLinkSettingVM != null) {
                        // read gLinkSettingVM.tvRxBackgroundLight
                        gLinkSettingVMTvRxBackgroundLight = gLinkSettingVM.getTvRxBackgroundLight();
                    }
                    // Called even when the LiveData is null: this moves the observer for slot 0 to
                    // the current object or drops it, so LiveData from an earlier view model stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, gLinkSettingVMTvRxBackgroundLight);


                    // getValue may itself return null when the LiveData has never been set; that
                    // null is passed on to setText.
                    if (gLinkSettingVMTvRxBackgroundLight != null) {
                        // read gLinkSettingVM.tvRxBackgroundLight.getValue()
                        gLinkSettingVMTvRxBackgroundLightGetValue = gLinkSettingVMTvRxBackgroundLight.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (gLinkSettingVM != null) {
                        // read gLinkSettingVM.pickTime
                        gLinkSettingVMPickTime = gLinkSettingVM.getPickTime();
                    }
                    updateLiveDataRegistration(1, gLinkSettingVMPickTime);


                    if (gLinkSettingVMPickTime != null) {
                        // read gLinkSettingVM.pickTime.getValue()
                        gLinkSettingVMPickTimeGetValue = gLinkSettingVMPickTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (gLinkSettingVM != null) {
                        // read gLinkSettingVM.tvRxBackgroundTimeModel
                        gLinkSettingVMTvRxBackgroundTimeModel = gLinkSettingVM.getTvRxBackgroundTimeModel();
                    }
                    updateLiveDataRegistration(2, gLinkSettingVMTvRxBackgroundTimeModel);


                    if (gLinkSettingVMTvRxBackgroundTimeModel != null) {
                        // read gLinkSettingVM.tvRxBackgroundTimeModel.getValue()
                        gLinkSettingVMTvRxBackgroundTimeModelGetValue = gLinkSettingVMTvRxBackgroundTimeModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (gLinkSettingVM != null) {
                        // read gLinkSettingVM.tvRxBackgroundLightMax
                        gLinkSettingVMTvRxBackgroundLightMax = gLinkSettingVM.getTvRxBackgroundLightMax();
                    }
                    updateLiveDataRegistration(3, gLinkSettingVMTvRxBackgroundLightMax);


                    if (gLinkSettingVMTvRxBackgroundLightMax != null) {
                        // read gLinkSettingVM.tvRxBackgroundLightMax.getValue()
                        gLinkSettingVMTvRxBackgroundLightMaxGetValue = gLinkSettingVMTvRxBackgroundLightMax.getValue();
                    }
            }
            // Example: a new value in tvRxBackgroundLightMin reaches onFieldChange as slot 4 and
            // sets 0x10. 0x10 & 0x610 is nonzero here and again at the mboundView7 setText, while
            // every other mask misses 0x10, so only that one text view changes.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (gLinkSettingVM != null) {
                        // read gLinkSettingVM.tvRxBackgroundLightMin
                        gLinkSettingVMTvRxBackgroundLightMin = gLinkSettingVM.getTvRxBackgroundLightMin();
                    }
                    updateLiveDataRegistration(4, gLinkSettingVMTvRxBackgroundLightMin);


                    if (gLinkSettingVMTvRxBackgroundLightMin != null) {
                        // read gLinkSettingVM.tvRxBackgroundLightMin.getValue()
                        gLinkSettingVMTvRxBackgroundLightMinGetValue = gLinkSettingVMTvRxBackgroundLightMin.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (gLinkSettingVM != null) {
                        // read gLinkSettingVM.pickDate
                        gLinkSettingVMPickDate = gLinkSettingVM.getPickDate();
                    }
                    updateLiveDataRegistration(5, gLinkSettingVMPickDate);


                    if (gLinkSettingVMPickDate != null) {
                        // read gLinkSettingVM.pickDate.getValue()
                        gLinkSettingVMPickDateGetValue = gLinkSettingVMPickDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (gLinkSettingVM != null) {
                        // read gLinkSettingVM.tvSoundModel
                        gLinkSettingVMTvSoundModel = gLinkSettingVM.getTvSoundModel();
                    }
                    updateLiveDataRegistration(6, gLinkSettingVMTvSoundModel);


                    if (gLinkSettingVMTvSoundModel != null) {
                        // read gLinkSettingVM.tvSoundModel.getValue()
                        gLinkSettingVMTvSoundModelGetValue = gLinkSettingVMTvSoundModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (gLinkSettingVM != null) {
                        // read gLinkSettingVM.tvNoiseReduceMode
                        gLinkSettingVMTvNoiseReduceMode = gLinkSettingVM.getTvNoiseReduceMode();
                    }
                    updateLiveDataRegistration(7, gLinkSettingVMTvNoiseReduceMode);


                    if (gLinkSettingVMTvNoiseReduceMode != null) {
                        // read gLinkSettingVM.tvNoiseReduceMode.getValue()
                        gLinkSettingVMTvNoiseReduceModeGetValue = gLinkSettingVMTvNoiseReduceMode.getValue();
                    }
            }
        }
        // Click listeners are attached only on a full refresh, which the constructor requests
        // once; because the wrappers read the listener at click time, they do not need attaching
        // again when the listener changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView1.setOnClickListener(mCallback19);
            this.rlBgTimeModel.setOnClickListener(mCallback22);
            this.rlNrModel.setOnClickListener(mCallback20);
            this.rlSoundModel.setOnClickListener(mCallback21);
            this.rlTimeHour.setOnClickListener(mCallback23);
            this.rlTimeYear.setOnClickListener(mCallback24);
        }
        // Each setText below uses the same mask as the read that produced its value, so a view is
        // only written in a pass that also read its value; otherwise the local would still be
        // null.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, gLinkSettingVMTvRxBackgroundLightGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, gLinkSettingVMTvRxBackgroundLightMinGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, gLinkSettingVMTvRxBackgroundLightMaxGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoiseReduceModel, gLinkSettingVMTvNoiseReduceModeGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRxBgLightTime, gLinkSettingVMTvRxBackgroundTimeModelGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoundModel, gLinkSettingVMTvSoundModelGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeHour, gLinkSettingVMPickTimeGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeYear, gLinkSettingVMPickDateGetValue);
        }
    }
    /**
     * sourceId comes from the wrapper: 1 is the back image, 2 rlNrModel, 3 rlSoundModel, 4
     * rlBgTimeModel, 5 rlTimeHour and 6 rlTimeYear. The clicked view argument is not used, and a
     * null listener makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // gLinkSettingListener != null
                boolean gLinkSettingListenerJavaLangObjectNull = false;
                // gLinkSettingListener
                com.valvolia.cfdevice.listener.GLinkSettingListener gLinkSettingListener = mGLinkSettingListener;



                // The listener is copied to a local before the null check, so a setter running
                // meanwhile cannot null it between the check and the call.
                gLinkSettingListenerJavaLangObjectNull = (gLinkSettingListener) != (null);
                if (gLinkSettingListenerJavaLangObjectNull) {




                    gLinkSettingListener.onBack();
                }
                break;
            }
            case 2: {
                // gLinkSettingListener != null
                boolean gLinkSettingListenerJavaLangObjectNull = false;
                // gLinkSettingListener
                com.valvolia.cfdevice.listener.GLinkSettingListener gLinkSettingListener = mGLinkSettingListener;



                gLinkSettingListenerJavaLangObjectNull = (gLinkSettingListener) != (null);
                if (gLinkSettingListenerJavaLangObjectNull) {




                    // Clicking rlNrModel reaches here; the resulting mode text comes back through
                    // tvNoiseReduceMode and bit 0x80, not from this call.
                    gLinkSettingListener.onNoiseReduceModelClick();
                }
                break;
            }
            case 3: {
                // gLinkSettingListener != null
                boolean gLinkSettingListenerJavaLangObjectNull = false;
                // gLinkSettingListener
                com.valvolia.cfdevice.listener.GLinkSettingListener gLinkSettingListener = mGLinkSettingListener;



                gLinkSettingListenerJavaLangObjectNull = (gLinkSettingListener) != (null);
                if (gLinkSettingListenerJavaLangObjectNull) {




                    gLinkSettingListener.onSoundModelClick();
                }
                break;
            }
            case 4: {
                // gLinkSettingListener != null
                boolean gLinkSettingListenerJavaLangObjectNull = false;
                // gLinkSettingListener
                com.valvolia.cfdevice.listener.GLinkSettingListener gLinkSettingListener = mGLinkSettingListener;



                gLinkSettingListenerJavaLangObjectNull = (gLinkSettingListener) != (null);
                if (gLinkSettingListenerJavaLangObjectNull) {




                    // Clicking rlBgTimeModel reaches here; the text it shows follows
                    // tvRxBackgroundTimeModel through bit 0x4.
                    gLinkSettingListener.onBackgroundTimeModelClick();
                }
                break;
            }
            case 5: {
                // gLinkSettingListener != null
                boolean gLinkSettingListenerJavaLangObjectNull = false;
                // gLinkSettingListener
                com.valvolia.cfdevice.listener.GLinkSettingListener gLinkSettingListener = mGLinkSettingListener;



                gLinkSettingListenerJavaLangObjectNull = (gLinkSettingListener) != (null);
                if (gLinkSettingListenerJavaLangObjectNull) {




                    // Clicking rlTimeHour reaches here; tvTimeHour shows pickTime, refreshed
                    // through bit 0x2.
                    gLinkSettingListener.onPickTime();
                }
                break;
            }
            case 6: {
                // gLinkSettingListener != null
                boolean gLinkSettingListenerJavaLangObjectNull = false;
                // gLinkSettingListener
                com.valvolia.cfdevice.listener.GLinkSettingListener gLinkSettingListener = mGLinkSettingListener;



                gLinkSettingListenerJavaLangObjectNull = (gLinkSettingListener) != (null);
                if (gLinkSettingListenerJavaLangObjectNull) {




                    // Clicking rlTimeYear reaches here; tvTimeYear shows pickDate, refreshed
                    // through bit 0x20.
                    gLinkSettingListener.onPickDate();
                }
                break;
            }
        }
    }
}
