/*
 * Binds the prompter background screen: it maps the layout's views into fields, shows the view
 * model's rotation and alignment LiveData values as icons, backgrounds and label colors, and wires
 * clicks to an event handler. Setters and LiveData changes OR bits into mDirtyFlags and request a
 * rebind, and executeBindings later takes and clears those bits under the object lock and updates
 * only the views whose inputs changed. Rotation, reset and save clicks go through small listener
 * objects that hold the current handler. The three alignment rows use numbered callbacks that come
 * back into _internalCallbackOnClick and read the handler at click time. A null view model shows
 * as rotation 0 and alignment 0, and a null event leaves the rotation, reset and save views
 * without listeners and makes alignment clicks do nothing.
 */
package com.valvolia.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.editor.BR;
import com.valvolia.editor.R;

/**
 * Implementing the callback Listener lets the three alignment click callbacks built in the
 * constructor report back here by numeric id.
 */
public class ActivityPrompterBgBindingImpl extends ActivityPrompterBgBinding implements com.valvolia.editor.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing nested to bind.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 through 23 of the bindings array; the lower slots hold the root
     * and the views with bound attributes, which are filled from the layout's binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_txt, 14);
        sViewsWithIds.put(R.id.rl_toolbar_back, 15);
        sViewsWithIds.put(R.id.iv_guide_back, 16);
        sViewsWithIds.put(R.id.rl_preview_root, 17);
        sViewsWithIds.put(R.id.bg_tip_view, 18);
        sViewsWithIds.put(R.id.iv_reset, 19);
        sViewsWithIds.put(R.id.sb_bg_alpha, 20);
        sViewsWithIds.put(R.id.tv_bg_alpha, 21);
        sViewsWithIds.put(R.id.sb_height_set, 22);
        sViewsWithIds.put(R.id.tv_height_set, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Center alignment label; its text is green while alignment is 1 and white otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Bottom alignment label, green while alignment is 2.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Top alignment label, green while alignment is 0.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mEventOnRotationAndroidViewViewOnClickListener;
    /**
     * Each stub is created on the first pass that has a non-null event and is then reused, with
     * only the handler inside replaced on later passes.
     */
    private OnClickListenerImpl1 mEventOnResetAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOnSaveAndroidViewViewOnClickListener;
    // callback functions
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Callbacks with source ids 2, 1 and 3 serve the center, top and bottom alignment rows; they
     * can be final and fixed at construction because they look up the event handler only when
     * clicked.
     */
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    // dirty flags: 0x1 rotationData, 0x2 alignData, 0x4 event, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Collects the 24 views of the layout into an array indexed by slot, then hands that array to
     * the private constructor.
     */
    public ActivityPrompterBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the count of observed fields: slot 0 for the rotation LiveData and slot 1
     * for the alignment LiveData, matching updateLiveDataRegistration and onFieldChange.
     */
    private ActivityPrompterBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.valvolia.editor.views.BorderRichEdit) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags that were used to find the bound views, so they carry no binding markers
        // after mapping.
        this.ivAlignBottom.setTag(null);
        this.ivAlignCenter.setTag(null);
        this.ivAlignTop.setTag(null);
        this.ivChangeHs.setTag(null);
        this.llAlignBottom.setTag(null);
        this.llAlignCenter.setTag(null);
        this.llAlignTop.setTag(null);
        this.llReset.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlTiPreview.setTag(null);
        this.toolbarIvSave.setTag(null);
        // Tags the root with this binding so a later lookup of the root's binding returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback21 = new com.valvolia.editor.generated.callback.OnClickListener(this, 2);
        // Ids 1, 2 and 3 are the values _internalCallbackOnClick switches on to choose the
        // alignment passed to onAlign.
        mCallback20 = new com.valvolia.editor.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.valvolia.editor.generated.callback.OnClickListener(this, 3);
        // Forces the first pass to set every view, including the alignment callbacks, which only a
        // full rebind installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone satisfies every mask tested in
                // executeBindings, so no other bit is needed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the initial -1 makes this true before the
            // first pass as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a layout variable by its BR id to the typed setter; the cast throws
        // ClassCastException if the object has the wrong type.
        if (BR.event == variableId) {
            setEvent((com.valvolia.editor.activity.background.IPrompterEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valvolia.editor.activity.background.PrompterBgVM) variable);
        }
        else {
            // Unknown ids report false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, marks bit 0x4 so the next pass rebuilds the rotation, reset and save
     * listeners, and requests that pass; the alignment callbacks stay as they are because they
     * read the field at click time.
     */
    @Override
    public void setEvent(@Nullable com.valvolia.editor.activity.background.IPrompterEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of both the rotation mask 0x19 and the alignment mask 0x1a, so a new view
     * model makes the next pass re-read and re-register both LiveData values.
     */
    @Override
    public void setViewModel(@Nullable com.valvolia.editor.activity.background.PrompterBgVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are the ones given to updateLiveDataRegistration, 0 for rotation and 1 for
        // alignment; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRotationData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAlignData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRotationData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRotationData, int fieldId) {
        // Only BR._all marks bit 0x1, so the next pass redoes just the rotation work; a true
        // result asks the base binding to schedule that pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlignData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAlignData, int fieldId) {
        // Same as rotation, with bit 0x2 driving the alignment views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock; a change that lands while views are being
        // set ORs a fresh bit into the cleared field and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRotationDataVertical = false;
        boolean viewModelAlignDataTop = false;
        boolean viewModelAlignDataCenter = false;
        boolean viewModelAlignDataBottom = false;
        // Each variable is read once, so every use in this pass sees the same object.
        com.valvolia.editor.activity.background.IPrompterEvent event = mEvent;
        com.valvolia.editor.activity.background.PrompterBgVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRotationData = null;
        java.lang.Integer viewModelRotationDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAlignData = null;
        java.lang.Integer viewModelAlignDataGetValue = null;
        int viewModelAlignDataInt = 0;
        OnClickListenerImpl eventOnRotationListener = null;
        OnClickListenerImpl1 eventOnResetListener = null;
        OnClickListenerImpl2 eventOnSaveListener = null;
        int viewModelAlignDataCenterColor = 0;
        int viewModelAlignDataTopColor = 0;
        int viewModelAlignDataBottomColor = 0;
        android.graphics.drawable.Drawable viewModelRotationDataChangeHsDrawable = null;
        android.graphics.drawable.Drawable viewModelRotationDataPreviewDrawable = null;
        android.graphics.drawable.Drawable viewModelAlignDataCenterDrawable = null;
        android.graphics.drawable.Drawable viewModelAlignDataTopDrawable = null;
        android.graphics.drawable.Drawable viewModelAlignDataBottomDrawable = null;

        // 0x14 is the event bit or the full rebind bit.
        if ((dirtyFlags & 0x14L) != 0) {
            // A null event leaves all three locals null, so the later setOnClickListener calls
            // remove any listeners.
            if (event != null) {
                // read event::onRotation
                if (mEventOnRotationAndroidViewViewOnClickListener == null) {
                    mEventOnRotationAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The same stub object is handed to the view again; only the handler inside it
                // changes.
                eventOnRotationListener = mEventOnRotationAndroidViewViewOnClickListener.setValue(event);
                // read event::onReset
                if (mEventOnResetAndroidViewViewOnClickListener == null) {
                    mEventOnResetAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                eventOnResetListener = mEventOnResetAndroidViewViewOnClickListener.setValue(event);
                // read event::onSave
                if (mEventOnSaveAndroidViewViewOnClickListener == null) {
                    mEventOnSaveAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                eventOnSaveListener = mEventOnSaveAndroidViewViewOnClickListener.setValue(event);
            }
        }
        // 0x19 covers the rotation LiveData, the view model or a full rebind. The screen counts as
        // vertical when the degrees divide by 180: 0 or 180 give icon_change_shu and
        // bg_teleprompter_vertical, 90 or -90 give icon_change_heng and bg_teleprompter_cross, and
        // a null view model or null value unboxes to 0 and counts as vertical.
        if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
                // read viewModel.getRotationData()
                viewModelRotationData = viewModel.getRotationData();
        }
                // Runs even when the view model is null: passing null drops the old observer, and
                // passing a new LiveData moves observation to it, so updates from a replaced view
                // model stop arriving.
                updateLiveDataRegistration(0, viewModelRotationData);
        if (viewModelRotationData != null) {
                // read viewModel.getRotationData().getValue()
                viewModelRotationDataGetValue = viewModelRotationData.getValue();
        }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRotationData().getValue()) % 180 == 0
                viewModelRotationDataVertical = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelRotationDataGetValue) % 180) == 0;
        // These higher bits only record on the local copy which branch was taken; the view updates
        // below test the low bits alone.
        if((dirtyFlags & 0x19L) != 0) {
            if(viewModelRotationDataVertical) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
        }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRotationData().getValue()) % 180) == 0 ? @drawable/icon_change_shu : @drawable/icon_change_heng
                viewModelRotationDataChangeHsDrawable = viewModelRotationDataVertical ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChangeHs.getContext(), R.drawable.icon_change_shu) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChangeHs.getContext(), R.drawable.icon_change_heng);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRotationData().getValue()) % 180) == 0 ? @drawable/bg_teleprompter_vertical : @drawable/bg_teleprompter_cross
                viewModelRotationDataPreviewDrawable = viewModelRotationDataVertical ? androidx.appcompat.content.res.AppCompatResources.getDrawable(rlTiPreview.getContext(), R.drawable.bg_teleprompter_vertical) : androidx.appcompat.content.res.AppCompatResources.getDrawable(rlTiPreview.getContext(), R.drawable.bg_teleprompter_cross);
        }
        // 0x1a covers the alignment LiveData, the view model or a full rebind. For example, value
        // 1 makes center true, so the center icon uses its _pre drawable and its label turns green
        // while top and bottom get plain icons and white text. A null value unboxes to 0 and
        // selects top, and a value such as 3 matches none, leaving all three plain and white.
        if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
                // read viewModel.getAlignData()
                viewModelAlignData = viewModel.getAlignData();
        }
                // Slot 1 registration, handled the same way as rotation's slot 0.
                updateLiveDataRegistration(1, viewModelAlignData);
        if (viewModelAlignData != null) {
                // read viewModel.getAlignData().getValue()
                viewModelAlignDataGetValue = viewModelAlignData.getValue();
        }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAlignData().getValue())
                viewModelAlignDataInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlignDataGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAlignData().getValue()) == 1
                viewModelAlignDataCenter = (viewModelAlignDataInt == 1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAlignData().getValue()) == 0
                viewModelAlignDataTop = (viewModelAlignDataInt == 0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAlignData().getValue()) == 2
                viewModelAlignDataBottom = (viewModelAlignDataInt == 2);
        if((dirtyFlags & 0x1aL) != 0) {
            if(viewModelAlignDataCenter) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x1aL) != 0) {
            if(viewModelAlignDataTop) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
            }
        }
        if((dirtyFlags & 0x1aL) != 0) {
            if(viewModelAlignDataBottom) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
        }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAlignData().getValue()) == 1 ? @color/green : @color/white
                viewModelAlignDataCenterColor = viewModelAlignDataCenter ? getColorFromResource(mboundView10, R.color.green) : getColorFromResource(mboundView10, R.color.white);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAlignData().getValue()) == 1 ? @drawable/ic_middle_bg_teleprompter_pre : @drawable/ic_middle_bg_teleprompter
                viewModelAlignDataCenterDrawable = viewModelAlignDataCenter ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAlignCenter.getContext(), R.drawable.ic_middle_bg_teleprompter_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAlignCenter.getContext(), R.drawable.ic_middle_bg_teleprompter);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAlignData().getValue()) == 0 ? @color/green : @color/white
                viewModelAlignDataTopColor = viewModelAlignDataTop ? getColorFromResource(mboundView7, R.color.green) : getColorFromResource(mboundView7, R.color.white);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAlignData().getValue()) == 0 ? @drawable/ic_top_bg_teleprompter_pre : @drawable/ic_top_bg_teleprompter
                viewModelAlignDataTopDrawable = viewModelAlignDataTop ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAlignTop.getContext(), R.drawable.ic_top_bg_teleprompter_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAlignTop.getContext(), R.drawable.ic_top_bg_teleprompter);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAlignData().getValue()) == 2 ? @color/green : @color/white
                viewModelAlignDataBottomColor = viewModelAlignDataBottom ? getColorFromResource(mboundView13, R.color.green) : getColorFromResource(mboundView13, R.color.white);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAlignData().getValue()) == 2 ? @drawable/ic_bottom_bg_teleprompter_pre : @drawable/ic_bottom_bg_teleprompter
                viewModelAlignDataBottomDrawable = viewModelAlignDataBottom ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAlignBottom.getContext(), R.drawable.ic_bottom_bg_teleprompter_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAlignBottom.getContext(), R.drawable.ic_bottom_bg_teleprompter);
        }
        // Applies the six alignment results; outside this mask the locals keep their null and zero
        // defaults, so writing them here would blank the icons and colors.
        if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAlignBottom, viewModelAlignDataBottomDrawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAlignCenter, viewModelAlignDataCenterDrawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAlignTop, viewModelAlignDataTopDrawable);
                this.mboundView10.setTextColor(viewModelAlignDataCenterColor);
                this.mboundView13.setTextColor(viewModelAlignDataBottomColor);
                this.mboundView7.setTextColor(viewModelAlignDataTopColor);
        }
        // When the event is null these locals are null, and each view loses its click listener.
        if ((dirtyFlags & 0x14L) != 0) {
                this.ivChangeHs.setOnClickListener(eventOnRotationListener);
                this.llReset.setOnClickListener(eventOnResetListener);
                this.toolbarIvSave.setOnClickListener(eventOnSaveListener);
        }
        // Background drawables for the rotation toggle and the preview frame.
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivChangeHs, viewModelRotationDataChangeHsDrawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlTiPreview, viewModelRotationDataPreviewDrawable);
        }
        // Only a full rebind installs the alignment callbacks; they never change afterwards, since
        // each click reads mEvent itself.
        if ((dirtyFlags & 0x10L) != 0) {
            this.llAlignBottom.setOnClickListener(mCallback22);
            this.llAlignCenter.setOnClickListener(mCallback21);
            this.llAlignTop.setOnClickListener(mCallback20);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean eventJavaLangObjectNull = false;
        // Read once so the null check and the call below use the same handler.
        com.valvolia.editor.activity.background.IPrompterEvent event = mEvent;
        eventJavaLangObjectNull = (event) != (null);



        // The source id picks the alignment: 1 from the top row passes 0, 2 from the center row
        // passes 1, and 3 from the bottom row passes 2, which are the same values the alignment
        // pass colors green.
        switch(sourceId) {
            case 1: {
                if (eventJavaLangObjectNull) {


                    event.onAlign(0);
                }
                break;
            }
            case 2: {
                if (eventJavaLangObjectNull) {


                    event.onAlign(1);
                }
                break;
            }
            case 3: {
                if (eventJavaLangObjectNull) {


                    event.onAlign(2);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler each click forwards to; it is replaced on every pass that rebuilds the
         * listeners.
         */
        private com.valvolia.editor.activity.background.IPrompterEvent value;
        /**
         * Returns itself only for a non-null handler, so a caller that installs the result never
         * attaches a stub that would call through null.
         */
        public OnClickListenerImpl setValue(com.valvolia.editor.activity.background.IPrompterEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is made here: the stub is attached only after setValue has received a
            // non-null handler.
            this.value.onRotation(arg0);
        }
    }
    /**
     * Same pattern as the rotation stub, forwarding clicks to onReset.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvolia.editor.activity.background.IPrompterEvent value;
        public OnClickListenerImpl1 setValue(com.valvolia.editor.activity.background.IPrompterEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReset(arg0);
        }
    }
    /**
     * Same pattern again, forwarding clicks to onSave.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valvolia.editor.activity.background.IPrompterEvent value;
        public OnClickListenerImpl2 setValue(com.valvolia.editor.activity.background.IPrompterEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSave(arg0);
        }
    }
}
