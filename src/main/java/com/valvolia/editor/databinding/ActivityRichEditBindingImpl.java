/*
 * Binds the views of a rich-text editing screen to a RichEditActivityVM and an
 * ICreateActivityEvent handler. Setters and LiveData change callbacks OR bits into the shared
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits, reads only the LiveData values whose bits are set, and pushes drawables, selected
 * states, visibility and click listeners onto the views. Nineteen palette and alignment buttons
 * share fixed callbacks that route through _internalCallbackOnClick to the handler with a fixed
 * index. Six toolbar buttons get per-handler listener objects instead, and each index a click
 * sends is the same index executeBindings compares against to highlight that button.
 */
package com.valvolia.editor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valvolia.editor.BR;
import com.valvolia.editor.R;
import com.valvolia.editor.activity.create.ICreateActivityEvent;
import com.valvolia.editor.activity.create.RichEditActivityVM;
import com.valvolia.editor.generated.callback.OnClickListener;

/**
 * Extends the layout's binding base class and takes clicks from the fixed callbacks through
 * OnClickListener.Listener. Each mCallbackN hands its own number N back as the sourceId.
 */
public class ActivityRichEditBindingImpl extends ActivityRichEditBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts. mapBindings therefore has no nested
     * bindings to build, and hasPendingBindings only has to check this binding's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views that have an id but no binding
     * expression. mapBindings places those views by id, so the constructor can pass them to the
     * base class along with the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 27 to 35 come after slots 0 to 26, which hold the 27 tagged views whose tags the
        // constructor clears. That gives the 36 slots passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar_txt, 27);
        sViewsWithIds.put(R.id.rl_toolbar_back, 28);
        sViewsWithIds.put(R.id.toolbar_back, 29);
        sViewsWithIds.put(R.id.editor, 30);
        sViewsWithIds.put(R.id.ll_word_style, 31);
        sViewsWithIds.put(R.id.sb_font_set, 32);
        sViewsWithIds.put(R.id.tv_txt_size, 33);
        sViewsWithIds.put(R.id.sb_speed_set, 34);
        sViewsWithIds.put(R.id.txt_txt_speed, 35);
    }
    // listeners
    private OnClickListenerImpl mEventOnItalicAndroidViewViewOnClickListener;
    /**
     * Listener objects for the toolbar actions, created lazily. They are kept so that
     * executeBindings can repoint them at a new handler through setValue rather than allocate new
     * listeners on every handler change.
     */
    private OnClickListenerImpl1 mEventOnSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOnPreviewAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventOnBoldAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventOnUnderlineAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventOnKeyBoardAndroidViewViewOnClickListener;
    /**
     * Bit set of pending work, read and written only inside synchronized(this). Bits 0x1 to 0x80
     * match LiveData local fields 0 to 7 in onFieldChange order. 0x100 marks a new view model,
     * 0x200 a new event handler and 0x400 a full refresh. Starting at -1L sets every bit before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Used when the layout is inflated. mapBindings walks the root view and fills a 36-slot array,
     * placing tagged views by their tag and the rest through sViewsWithIds.
     */
    public ActivityRichEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands each slot, cast to its view type, to the base class,
     * which stores it in the matching view field. The leading 8 is the number of observable local
     * fields, matching ids 0 to 7 in onFieldChange and updateLiveDataRegistration.
     */
    private ActivityRichEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.valvolia.editor.views.BgSetView) bindings[24]
            , (com.valvolia.editor.views.BgSetView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (com.valvolia.editor.views.BorderRichEdit) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.SeekBar) bindings[32]
            , (android.widget.SeekBar) bindings[34]
            , (com.valvolia.editor.views.CircleColorView) bindings[17]
            , (com.valvolia.editor.views.CircleColorView) bindings[19]
            , (com.valvolia.editor.views.CircleColorView) bindings[20]
            , (com.valvolia.editor.views.CircleColorView) bindings[22]
            , (com.valvolia.editor.views.CircleColorView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (com.valvolia.editor.views.CircleColorView) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that every view
        // sits in its field.
        this.bgDeep.setTag(null);
        this.bgDefault.setTag(null);
        this.bgSelf.setTag(null);
        this.bgTran.setTag(null);
        this.ivBold.setTag(null);
        this.ivCenterAlign.setTag(null);
        this.ivEditMode.setTag(null);
        this.ivLeftAlign.setTag(null);
        this.ivRightAlign.setTag(null);
        this.ivSlash.setTag(null);
        this.ivUnderline.setTag(null);
        this.llActivityCreate.setTag(null);
        this.llTiSetting.setTag(null);
        this.preview.setTag(null);
        this.textBgBlack.setTag(null);
        this.textBgBlue.setTag(null);
        this.textBgGreen.setTag(null);
        this.textBgOrange.setTag(null);
        this.textBgRed.setTag(null);
        this.textBgTran.setTag(null);
        this.textBgWhite.setTag(null);
        this.toolbarIvSave.setTag(null);
        this.txtBlue.setTag(null);
        this.txtGreen.setTag(null);
        this.txtOrange.setTag(null);
        this.txtRed.setTag(null);
        this.txtWhite.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 15);
        mCallback2 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 16);
        mCallback9 = new OnClickListener(this, 9);
        mCallback1 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 13);
        mCallback8 = new OnClickListener(this, 8);
        mCallback14 = new OnClickListener(this, 14);
        mCallback7 = new OnClickListener(this, 7);
        mCallback11 = new OnClickListener(this, 11);
        mCallback19 = new OnClickListener(this, 19);
        mCallback6 = new OnClickListener(this, 6);
        mCallback12 = new OnClickListener(this, 12);
        mCallback5 = new OnClickListener(this, 5);
        mCallback17 = new OnClickListener(this, 17);
        mCallback4 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 10);
        mCallback18 = new OnClickListener(this, 18);
        mCallback3 = new OnClickListener(this, 3);
        // Marks everything dirty and schedules the first executeBindings, so the views reflect the
        // current view model and handler even if neither has been set yet.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 rather than ORing. 0x400 is part of every mask executeBindings
     * tests (0x5ff, 0x600, 0x400 and each 0x5xx), so this single bit refreshes every view and
     * attaches the fixed callbacks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit remains set, meaning a rebind is due but executeBindings has not
     * yet taken the flags. With no included layouts there is nothing else to ask.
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
     * Generic setter keyed by BR ids. It returns false for any id this layout does not declare, so
     * the caller can tell the value was ignored. A value of the wrong type for a known id fails
     * with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((RichEditActivityVM) variable);
        }
        else if (BR.event == variableId) {
            setEvent((ICreateActivityEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting 0x100, so the next pass reads the new one. 0x100 is in each
     * LiveData mask, so all eight LiveData fields are re-read and re-registered against the new
     * model. With a null model, each registration drops its observer and every value falls back to
     * false or 0.
     */
    @Override
    public void setViewmodel(@Nullable RichEditActivityVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    /**
     * Stores the handler and sets 0x200, which only the 0x600 listener mask tests. The pass then
     * rebuilds the six toolbar listeners without recomputing any drawable.
     */
    @Override
    public void setEvent(@Nullable ICreateActivityEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData emits. localFieldId is the index that
     * executeBindings passed to updateLiveDataRegistration for that LiveData. Returning true makes
     * the base schedule a rebind; an id outside 0 to 7 is reported as no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItalicData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelTextBgColorIndexData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelPageBgColorSelect((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelAlignData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelEditModelData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodelTextColorIndexData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewmodelBoldData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelUnderlineData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData emissions arrive with fieldId BR._all, so only that id sets bit 0x1, which feeds
     * the ivSlash icon. Any other id reports no change.
     */
    private boolean onChangeViewmodelItalicData(androidx.lifecycle.MutableLiveData<Boolean> ViewmodelItalicData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the seven text background buttons.
     */
    private boolean onChangeViewmodelTextBgColorIndexData(androidx.lifecycle.MutableLiveData<Integer> ViewmodelTextBgColorIndexData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the four page background buttons.
     */
    private boolean onChangeViewmodelPageBgColorSelect(androidx.lifecycle.MutableLiveData<Integer> ViewmodelPageBgColorSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the three alignment icons.
     */
    private boolean onChangeViewmodelAlignData(androidx.lifecycle.MutableLiveData<Integer> ViewmodelAlignData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the ivEditMode icon and llTiSetting visibility.
     */
    private boolean onChangeViewmodelEditModelData(androidx.lifecycle.MutableLiveData<Integer> ViewmodelEditModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the five text colour swatches.
     */
    private boolean onChangeViewmodelTextColorIndexData(androidx.lifecycle.MutableLiveData<Integer> ViewmodelTextColorIndexData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the ivBold icon.
     */
    private boolean onChangeViewmodelBoldData(androidx.lifecycle.MutableLiveData<Boolean> ViewmodelBoldData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the ivUnderline icon.
     */
    private boolean onChangeViewmodelUnderlineData(androidx.lifecycle.MutableLiveData<Boolean> ViewmodelUnderlineData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass in two phases. First, each section computes values only when its
     * LiveData bit, the view-model bit 0x100 or the full-refresh bit 0x400 is set. Then the apply
     * blocks write to views under the same masks. A change to one LiveData therefore touches only
     * the views that depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change arriving while this
        // pass runs sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both fields once, so the whole pass works from one model and one handler even if
        // a setter runs meanwhile.
        RichEditActivityVM viewmodel = mViewmodel;
        ICreateActivityEvent event = mEvent;
        // Locals start as null, false or 0, and each is written to a view only under the same mask
        // that computed it.
        Drawable ivSlashDrawable = null;
        Drawable textBgTranDrawable = null;
        boolean textBgWhiteSelected = false;
        boolean textBgRedSelected = false;
        boolean textBgBlueSelected = false;
        boolean textBgOrangeSelected = false;
        boolean textBgBlackSelected = false;
        boolean textBgGreenSelected = false;
        Drawable bgTranDrawable = null;
        boolean bgDefaultSelected = false;
        boolean bgDeepSelected = false;
        boolean bgSelfSelected = false;
        Drawable ivLeftAlignDrawable = null;
        Drawable ivCenterAlignDrawable = null;
        Drawable ivRightAlignDrawable = null;
        Drawable ivEditModeDrawable = null;
        // The default 0 equals View.VISIBLE, but it is applied only under 0x510, after the
        // edit-mode section has chosen VISIBLE or GONE.
        int llTiSettingVisibility = 0;
        Drawable txtRedDrawable = null;
        Drawable txtWhiteDrawable = null;
        Drawable txtBlueDrawable = null;
        Drawable txtOrangeDrawable = null;
        Drawable txtGreenDrawable = null;
        Drawable ivBoldDrawable = null;
        Drawable ivUnderlineDrawable = null;
        View.OnClickListener eventOnItalic = null;
        View.OnClickListener eventOnSave = null;
        View.OnClickListener eventOnPreview = null;
        View.OnClickListener eventOnBold = null;
        View.OnClickListener eventOnUnderline = null;
        View.OnClickListener eventOnKeyBoard = null;

        // 0x5ff covers the eight LiveData bits, 0x100 and 0x400. When only the handler changed
        // (0x200), this whole section is skipped.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // 0x501 is 0x400 | 0x100 | 0x1, meaning a full refresh, a new view model or an italic
            // change.
            if ((dirtyFlags & 0x501L) != 0) {

                    // read viewmodel.getItalicData()
                    MutableLiveData<Boolean> viewmodelItalicData = null;
                if (viewmodel != null) {
                    viewmodelItalicData = viewmodel.getItalicData();
                }
                // Registers this LiveData as local field 0, replacing any earlier observer, so
                // later emissions reach onChangeViewmodelItalicData. A null LiveData clears the
                // registration.
                updateLiveDataRegistration(0, viewmodelItalicData);

                    // read viewmodel.getItalicData().getValue()
                    Boolean viewmodelItalicDataGetValue = null;
                // A null LiveData or a null value leaves the read at null, which safeUnbox turns
                // into false, so ivSlash shows its plain icon.
                if (viewmodelItalicData != null) {
                    viewmodelItalicDataGetValue = viewmodelItalicData.getValue();
                }
                    // read safeUnbox(viewmodel.getItalicData().getValue())
                    boolean viewmodelItalic = ViewDataBinding.safeUnbox(viewmodelItalicDataGetValue);


                if ((dirtyFlags & 0x501L) != 0) {
                    if(viewmodelItalic) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                // read viewmodelItalic ? @drawable/ic_tilt_edior_teleprompter_pre : @drawable/ic_tilt_edior_teleprompter
                ivSlashDrawable = AppCompatResources.getDrawable(ivSlash.getContext(), viewmodelItalic ? R.drawable.ic_tilt_edior_teleprompter_pre : R.drawable.ic_tilt_edior_teleprompter);
            }
            // 0x502 is a full refresh, a new view model or a text background change.
            if ((dirtyFlags & 0x502L) != 0) {

                    // read viewmodel.getTextBgColorIndexData()
                    MutableLiveData<Integer> viewmodelTextBgColorIndexData = null;
                if (viewmodel != null) {
                    viewmodelTextBgColorIndexData = viewmodel.getTextBgColorIndexData();
                }
                // Local field 1; later emissions reach onChangeViewmodelTextBgColorIndexData.
                updateLiveDataRegistration(1, viewmodelTextBgColorIndexData);

                    // read viewmodel.getTextBgColorIndexData().getValue()
                    Integer viewmodelTextBgColorIndexDataGetValue = null;
                if (viewmodelTextBgColorIndexData != null) {
                    viewmodelTextBgColorIndexDataGetValue = viewmodelTextBgColorIndexData.getValue();
                }
                    // read safeUnbox(viewmodel.getTextBgColorIndexData().getValue())
                    int viewmodelTextBgColorIndexDataInt = ViewDataBinding.safeUnbox(viewmodelTextBgColorIndexDataGetValue);


                    // Each button is selected only when the index equals the number its callback
                    // sends: black 1, white 2, blue 3, green 4, red 5, orange 6. For example,
                    // index 3 selects textBgBlue alone. Index 0 selects none of them and gives
                    // textBgTran its highlighted drawable instead. A null value unboxes to 0.
                    textBgWhiteSelected = viewmodelTextBgColorIndexDataInt == 2;
                    textBgRedSelected = viewmodelTextBgColorIndexDataInt == 5;
                    // read viewmodelTextBgColorIndexDataInt == 0
                    boolean viewmodelTextBgColorIndexDataInt0 = viewmodelTextBgColorIndexDataInt == 0;
                    textBgBlueSelected = viewmodelTextBgColorIndexDataInt == 3;
                    textBgOrangeSelected = viewmodelTextBgColorIndexDataInt == 6;
                    textBgBlackSelected = viewmodelTextBgColorIndexDataInt == 1;
                    textBgGreenSelected = viewmodelTextBgColorIndexDataInt == 4;
                if((dirtyFlags & 0x502L) != 0) {
                    if(viewmodelTextBgColorIndexDataInt0) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                // read viewmodelTextBgColorIndexDataInt == 0 ? @drawable/ic_type_none_bg_edior_teleprompter_pre : @drawable/ic_type_none_bg_edior_teleprompter
                textBgTranDrawable = (viewmodelTextBgColorIndexDataInt0) ? (AppCompatResources.getDrawable(textBgTran.getContext(), R.drawable.ic_type_none_bg_edior_teleprompter_pre)) : (AppCompatResources.getDrawable(textBgTran.getContext(), R.drawable.ic_type_none_bg_edior_teleprompter));
            }
            // 0x504 is a full refresh, a new view model or a page background change.
            if ((dirtyFlags & 0x504L) != 0) {

                    // read viewmodel.getPageBgColorSelect()
                    MutableLiveData<Integer> viewmodelPageBgColorSelect = null;
                if (viewmodel != null) {
                    viewmodelPageBgColorSelect = viewmodel.getPageBgColorSelect();
                }
                // Local field 2; later emissions reach onChangeViewmodelPageBgColorSelect.
                updateLiveDataRegistration(2, viewmodelPageBgColorSelect);

                    // read viewmodel.getPageBgColorSelect().getValue()
                    Integer viewmodelPageBgColorSelectGetValue = null;
                if (viewmodelPageBgColorSelect != null) {
                    viewmodelPageBgColorSelectGetValue = viewmodelPageBgColorSelect.getValue();
                }
                    // read safeUnbox(viewmodel.getPageBgColorSelect().getValue())
                    int viewmodelPageBgColorSelectInt = ViewDataBinding.safeUnbox(viewmodelPageBgColorSelectGetValue);


                    // bgDeep, bgDefault and bgSelf are selected for 1, 2 and 3, the numbers their
                    // callbacks pass to onBackground; 0 highlights bgTran instead. Tracing value
                    // 2: bgDefaultSelected is true, the other two are false, and bgTran gets its
                    // plain drawable.
                    bgDefaultSelected = viewmodelPageBgColorSelectInt == 2;
                    bgDeepSelected = viewmodelPageBgColorSelectInt == 1;
                    bgSelfSelected = viewmodelPageBgColorSelectInt == 3;
                    // read viewmodelPageBgColorSelectInt == 0
                    boolean viewmodelPageBgColorSelectInt0 = viewmodelPageBgColorSelectInt == 0;
                if((dirtyFlags & 0x504L) != 0) {
                    if(bgDefaultSelected) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x504L) != 0) {
                    if(bgDeepSelected) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x504L) != 0) {
                    if(bgSelfSelected) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x504L) != 0) {
                    if(viewmodelPageBgColorSelectInt0) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                // read viewmodelPageBgColorSelectInt == 0 ? @drawable/ic_none_bg_edior_teleprompter_pre : @drawable/ic_none_bg_edior_teleprompter
                bgTranDrawable = AppCompatResources.getDrawable(bgTran.getContext(), viewmodelPageBgColorSelectInt0 ? R.drawable.ic_none_bg_edior_teleprompter_pre : R.drawable.ic_none_bg_edior_teleprompter);
            }
            // 0x508 is a full refresh, a new view model or an alignment change. Values 0, 1 and 2
            // highlight the left, center and right icons, matching onGravity(0), (1) and (2) from
            // their callbacks. Any other value leaves all three plain.
            if ((dirtyFlags & 0x508L) != 0) {

                    // read viewmodel.getAlignData()
                    MutableLiveData<Integer> viewmodelAlignData = null;
                if (viewmodel != null) {
                    viewmodelAlignData = viewmodel.getAlignData();
                }
                // Local field 3; later emissions reach onChangeViewmodelAlignData.
                updateLiveDataRegistration(3, viewmodelAlignData);

                    // read viewmodel.getAlignData().getValue()
                    Integer viewmodelAlignDataGetValue = null;
                if (viewmodelAlignData != null) {
                    viewmodelAlignDataGetValue = viewmodelAlignData.getValue();
                }
                    // read safeUnbox(viewmodel.getAlignData().getValue())
                    int viewmodelAlignDataInt = ViewDataBinding.safeUnbox(viewmodelAlignDataGetValue);


                    // read viewmodelAlignDataInt == 0
                    boolean viewmodelAlignDataInt0 = (viewmodelAlignDataInt) == (0);
                    // read viewmodelAlignDataInt == 1
                    boolean viewmodelAlignDataInt1 = (viewmodelAlignDataInt) == (1);
                    // read viewmodelAlignDataInt == 2
                    boolean viewmodelAlignDataInt2 = (viewmodelAlignDataInt) == (2);
                if((dirtyFlags & 0x508L) != 0) {
                    if(viewmodelAlignDataInt0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x508L) != 0) {
                    if(viewmodelAlignDataInt1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x508L) != 0) {
                    if(viewmodelAlignDataInt2) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                // read viewmodelAlignDataInt == 0 ? @drawable/ic_left_edior_teleprompter_pre : @drawable/ic_left_edior_teleprompter
                ivLeftAlignDrawable = AppCompatResources.getDrawable(ivLeftAlign.getContext(), viewmodelAlignDataInt0 ? R.drawable.ic_left_edior_teleprompter_pre : R.drawable.ic_left_edior_teleprompter);
                // read viewmodelAlignDataInt == 1 ? @drawable/ic_middle_edior_teleprompter_pre : @drawable/ic_middle_edior_teleprompter
                ivCenterAlignDrawable = AppCompatResources.getDrawable(ivCenterAlign.getContext(), viewmodelAlignDataInt1 ? R.drawable.ic_middle_edior_teleprompter_pre : R.drawable.ic_middle_edior_teleprompter);
                // read viewmodelAlignDataInt == 2 ? @drawable/ic_right_edior_teleprompter_pre : @drawable/ic_right_edior_teleprompter
                ivRightAlignDrawable = AppCompatResources.getDrawable(ivRightAlign.getContext(), viewmodelAlignDataInt2 ? R.drawable.ic_right_edior_teleprompter_pre : R.drawable.ic_right_edior_teleprompter);
            }
            // 0x510 is a full refresh, a new view model or an edit mode change. Only values 1 and
            // 2 matter. 1 highlights ivEditMode. 2 shows llTiSetting while ivEditMode stays plain.
            // Any other value shows the plain icon and hides the panel with GONE, so it takes no
            // space in the layout.
            if ((dirtyFlags & 0x510L) != 0) {

                    // read viewmodel.getEditModelData()
                    MutableLiveData<Integer> viewmodelEditModelData = null;
                if (viewmodel != null) {
                    viewmodelEditModelData = viewmodel.getEditModelData();
                }
                // Local field 4; later emissions reach onChangeViewmodelEditModelData.
                updateLiveDataRegistration(4, viewmodelEditModelData);

                    // read viewmodel.getEditModelData().getValue()
                    Integer viewmodelEditModelDataGetValue = null;
                if (viewmodelEditModelData != null) {
                    viewmodelEditModelDataGetValue = viewmodelEditModelData.getValue();
                }
                    // read safeUnbox(viewmodel.getEditModelData().getValue())
                    int viewmodelEditModelDataInt = ViewDataBinding.safeUnbox(viewmodelEditModelDataGetValue);


                    // read viewmodelEditModelDataInt == 1
                    boolean viewmodelEditModelDataInt1 = (viewmodelEditModelDataInt) == (1);
                    // read viewmodelEditModelDataInt == 2
                    boolean viewmodelEditModelDataInt2 = (viewmodelEditModelDataInt) == (2);
                if((dirtyFlags & 0x510L) != 0) {
                    if(viewmodelEditModelDataInt1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x510L) != 0) {
                    if(viewmodelEditModelDataInt2) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read viewmodelEditModelDataInt == 1 ? @drawable/ic_keyboad_edior_teleprompter_pre : @drawable/ic_keyboad_edior_teleprompter
                ivEditModeDrawable = AppCompatResources.getDrawable(ivEditMode.getContext(), viewmodelEditModelDataInt1 ? R.drawable.ic_keyboad_edior_teleprompter_pre : R.drawable.ic_keyboad_edior_teleprompter);
                // read viewmodelEditModelDataInt == 2 ? View.VISIBLE : View.GONE
                llTiSettingVisibility = (viewmodelEditModelDataInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x520 is a full refresh, a new view model or a text colour change. A swatch gets
            // bg_font_color_selected only when the index equals the number its callback sends to
            // onTextColor: white 0, blue 1, green 2, red 3, orange 4. Index 3 thus gives txtRed
            // the selected background and the other four the unselected one.
            if ((dirtyFlags & 0x520L) != 0) {

                    // read viewmodel.getTextColorIndexData()
                    MutableLiveData<Integer> viewmodelTextColorIndexData = null;
                if (viewmodel != null) {
                    viewmodelTextColorIndexData = viewmodel.getTextColorIndexData();
                }
                // Local field 5; later emissions reach onChangeViewmodelTextColorIndexData.
                updateLiveDataRegistration(5, viewmodelTextColorIndexData);

                    // read viewmodel.getTextColorIndexData().getValue()
                    Integer viewmodelTextColorIndexDataGetValue = null;
                if (viewmodelTextColorIndexData != null) {
                    viewmodelTextColorIndexDataGetValue = viewmodelTextColorIndexData.getValue();
                }
                    // read safeUnbox(viewmodel.getTextColorIndexData().getValue())
                    int viewmodelTextColorIndexDataInt = ViewDataBinding.safeUnbox(viewmodelTextColorIndexDataGetValue);


                    // read viewmodelTextColorIndexDataInt == 3
                    boolean viewmodelTextColorIndexDataInt3 = (viewmodelTextColorIndexDataInt) == (3);
                    // read viewmodelTextColorIndexDataInt == 0
                    boolean viewmodelTextColorIndexDataInt0 = (viewmodelTextColorIndexDataInt) == (0);
                    // read viewmodelTextColorIndexDataInt == 1
                    boolean viewmodelTextColorIndexDataInt1 = (viewmodelTextColorIndexDataInt) == (1);
                    // read viewmodelTextColorIndexDataInt == 4
                    boolean viewmodelTextColorIndexDataInt4 = (viewmodelTextColorIndexDataInt) == (4);
                    // read viewmodelTextColorIndexDataInt == 2
                    boolean viewmodelTextColorIndexDataInt2 = (viewmodelTextColorIndexDataInt) == (2);
                if((dirtyFlags & 0x520L) != 0) {
                    if(viewmodelTextColorIndexDataInt3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x520L) != 0) {
                    if(viewmodelTextColorIndexDataInt0) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x520L) != 0) {
                    if(viewmodelTextColorIndexDataInt1) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x520L) != 0) {
                    if(viewmodelTextColorIndexDataInt4) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x520L) != 0) {
                    if(viewmodelTextColorIndexDataInt2) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                // read viewmodelTextColorIndexDataInt == 3 ? @drawable/bg_font_color_selected : @drawable/bg_font_color_unselect
                txtRedDrawable = AppCompatResources.getDrawable(txtRed.getContext(), viewmodelTextColorIndexDataInt3 ? R.drawable.bg_font_color_selected : R.drawable.bg_font_color_unselect);
                // read viewmodelTextColorIndexDataInt == 0 ? @drawable/bg_font_color_selected : @drawable/bg_font_color_unselect
                txtWhiteDrawable = AppCompatResources.getDrawable(txtWhite.getContext(), viewmodelTextColorIndexDataInt0 ? R.drawable.bg_font_color_selected : R.drawable.bg_font_color_unselect);
                // read viewmodelTextColorIndexDataInt == 1 ? @drawable/bg_font_color_selected : @drawable/bg_font_color_unselect
                txtBlueDrawable = AppCompatResources.getDrawable(txtBlue.getContext(), viewmodelTextColorIndexDataInt1 ? R.drawable.bg_font_color_selected : R.drawable.bg_font_color_unselect);
                // read viewmodelTextColorIndexDataInt == 4 ? @drawable/bg_font_color_selected : @drawable/bg_font_color_unselect
                txtOrangeDrawable = AppCompatResources.getDrawable(txtOrange.getContext(), viewmodelTextColorIndexDataInt4 ? R.drawable.bg_font_color_selected : R.drawable.bg_font_color_unselect);
                // read viewmodelTextColorIndexDataInt == 2 ? @drawable/bg_font_color_selected : @drawable/bg_font_color_unselect
                txtGreenDrawable = viewmodelTextColorIndexDataInt2 ? AppCompatResources.getDrawable(txtGreen.getContext(), R.drawable.bg_font_color_selected) : AppCompatResources.getDrawable(txtGreen.getContext(), R.drawable.bg_font_color_unselect);
            }
            // 0x540 is a full refresh, a new view model or a bold change. A missing model or value
            // unboxes to false and shows the plain bold icon.
            if ((dirtyFlags & 0x540L) != 0) {

                    // read viewmodel.getBoldData()
                    MutableLiveData<Boolean> viewmodelBoldData = null;
                if (viewmodel != null) {
                    viewmodelBoldData = viewmodel.getBoldData();
                }
                // Local field 6; later emissions reach onChangeViewmodelBoldData.
                updateLiveDataRegistration(6, viewmodelBoldData);

                    // read viewmodel.getBoldData().getValue()
                    Boolean viewmodelBoldDataGetValue = null;
                if (viewmodelBoldData != null) {
                    viewmodelBoldDataGetValue = viewmodelBoldData.getValue();
                }
                    // read safeUnbox(viewmodel.getBoldData().getValue())
                    boolean viewmodelBold = ViewDataBinding.safeUnbox(viewmodelBoldDataGetValue);


                if ((dirtyFlags & 0x540L) != 0) {
                    if(viewmodelBold) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read viewmodelBold ? @drawable/ic_blod_edior_teleprompter_pre : @drawable/ic_blod_edior_teleprompter
                ivBoldDrawable = AppCompatResources.getDrawable(ivBold.getContext(), (viewmodelBold) ? (R.drawable.ic_blod_edior_teleprompter_pre) : (R.drawable.ic_blod_edior_teleprompter));
            }
            // 0x580 is a full refresh, a new view model or an underline change. A missing value
            // unboxes to false.
            if ((dirtyFlags & 0x580L) != 0) {

                    // read viewmodel.getUnderlineData()
                    MutableLiveData<Boolean> viewmodelUnderlineData = null;
                if (viewmodel != null) {
                    viewmodelUnderlineData = viewmodel.getUnderlineData();
                }
                // Local field 7; later emissions reach onChangeViewmodelUnderlineData.
                updateLiveDataRegistration(7, viewmodelUnderlineData);

                    // read viewmodel.getUnderlineData().getValue()
                    Boolean viewmodelUnderlineDataGetValue = null;
                if (viewmodelUnderlineData != null) {
                    viewmodelUnderlineDataGetValue = viewmodelUnderlineData.getValue();
                }
                    // read safeUnbox(viewmodel.getUnderlineData().getValue())
                    boolean viewmodelUnderline = ViewDataBinding.safeUnbox(viewmodelUnderlineDataGetValue);


                if ((dirtyFlags & 0x580L) != 0) {
                    if(viewmodelUnderline) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewmodelUnderline ? @drawable/ic_underline_edior_teleprompter_pre : @drawable/ic_underline_edior_teleprompter
                ivUnderlineDrawable = AppCompatResources.getDrawable(ivUnderline.getContext(), (viewmodelUnderline) ? (R.drawable.ic_underline_edior_teleprompter_pre) : (R.drawable.ic_underline_edior_teleprompter));
            }
        }
        // Runs on a new handler (0x200) or a full refresh (0x400). A view-model change alone
        // leaves the toolbar listeners untouched.
        if ((dirtyFlags & 0x600L) != 0) {

            // With a null handler, all six listeners stay null and the apply block below removes
            // them from the views. Otherwise each cached listener is created on first use and then
            // repointed at the current handler through setValue, which returns that same object.
            if (event != null) {
                    // read (event::onItalic)
                    eventOnItalic = ((mEventOnItalicAndroidViewViewOnClickListener == null) ? (mEventOnItalicAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnItalicAndroidViewViewOnClickListener).setValue(event);
                    // read (event::onSave)
                    eventOnSave = ((mEventOnSaveAndroidViewViewOnClickListener == null) ? (mEventOnSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnSaveAndroidViewViewOnClickListener).setValue(event);
                    // read (event::onPreview)
                    eventOnPreview = ((mEventOnPreviewAndroidViewViewOnClickListener == null) ? (mEventOnPreviewAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventOnPreviewAndroidViewViewOnClickListener).setValue(event);
                    // read (event::onBold)
                    eventOnBold = ((mEventOnBoldAndroidViewViewOnClickListener == null) ? (mEventOnBoldAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventOnBoldAndroidViewViewOnClickListener).setValue(event);
                    // read (event::onUnderline)
                    eventOnUnderline = ((mEventOnUnderlineAndroidViewViewOnClickListener == null) ? (mEventOnUnderlineAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventOnUnderlineAndroidViewViewOnClickListener).setValue(event);
                    // read (event::onKeyBoard)
                    eventOnKeyBoard = ((mEventOnKeyBoardAndroidViewViewOnClickListener == null) ? (mEventOnKeyBoardAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventOnKeyBoardAndroidViewViewOnClickListener).setValue(event);
            }
        }
        // Only a full refresh attaches the fixed callbacks. They never change, so later passes
        // skip this block.
        if ((dirtyFlags & 0x400L) != 0) {

            this.bgDeep.setOnClickListener(mCallback17);
            this.bgDefault.setOnClickListener(mCallback18);
            this.bgSelf.setOnClickListener(mCallback19);
            this.bgTran.setOnClickListener(mCallback16);
            this.ivCenterAlign.setOnClickListener(mCallback2);
            this.ivLeftAlign.setOnClickListener(mCallback1);
            this.ivRightAlign.setOnClickListener(mCallback3);
            this.textBgBlack.setOnClickListener(mCallback10);
            this.textBgBlue.setOnClickListener(mCallback12);
            this.textBgGreen.setOnClickListener(mCallback13);
            this.textBgOrange.setOnClickListener(mCallback15);
            this.textBgRed.setOnClickListener(mCallback14);
            this.textBgTran.setOnClickListener(mCallback9);
            this.textBgWhite.setOnClickListener(mCallback11);
            this.txtBlue.setOnClickListener(mCallback5);
            this.txtGreen.setOnClickListener(mCallback6);
            this.txtOrange.setOnClickListener(mCallback8);
            this.txtRed.setOnClickListener(mCallback7);
            this.txtWhite.setOnClickListener(mCallback4);
        }
        // Each apply block reuses its compute mask, so a view is written only when its source was
        // recomputed in this pass.
        if ((dirtyFlags & 0x504L) != 0) {

            this.bgDeep.setSelected(bgDeepSelected);
            this.bgDefault.setSelected(bgDefaultSelected);
            this.bgSelf.setSelected(bgSelfSelected);
            ViewBindingAdapter.setBackground(this.bgTran, bgTranDrawable);
        }
        // When the handler is null these values are null, so the toolbar buttons lose their click
        // handlers.
        if ((dirtyFlags & 0x600L) != 0) {

            this.ivBold.setOnClickListener(eventOnBold);
            this.ivEditMode.setOnClickListener(eventOnKeyBoard);
            this.ivSlash.setOnClickListener(eventOnItalic);
            this.ivUnderline.setOnClickListener(eventOnUnderline);
            this.preview.setOnClickListener(eventOnPreview);
            this.toolbarIvSave.setOnClickListener(eventOnSave);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivBold, ivBoldDrawable);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivCenterAlign, ivCenterAlignDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivLeftAlign, ivLeftAlignDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivRightAlign, ivRightAlignDrawable);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivEditMode, ivEditModeDrawable);
            // Shows or hides llTiSetting as chosen in the 0x510 section from the edit mode value.
            this.llTiSetting.setVisibility(llTiSettingVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivSlash, ivSlashDrawable);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivUnderline, ivUnderlineDrawable);
        }
        // For an index from 0 to 6, exactly one of the seven buttons ends up highlighted: one of
        // six through setSelected, or textBgTran through its drawable.
        if ((dirtyFlags & 0x502L) != 0) {

            this.textBgBlack.setSelected(textBgBlackSelected);
            this.textBgBlue.setSelected(textBgBlueSelected);
            this.textBgGreen.setSelected(textBgGreenSelected);
            this.textBgOrange.setSelected(textBgOrangeSelected);
            this.textBgRed.setSelected(textBgRedSelected);
            ViewBindingAdapter.setBackground(this.textBgTran, textBgTranDrawable);
            this.textBgWhite.setSelected(textBgWhiteSelected);
        }
        // Each swatch's drawable already encodes whether it is chosen, so no setSelected call is
        // needed here.
        if ((dirtyFlags & 0x520L) != 0) {

            ViewBindingAdapter.setBackground(this.txtBlue, txtBlueDrawable);
            ViewBindingAdapter.setBackground(this.txtGreen, txtGreenDrawable);
            ViewBindingAdapter.setBackground(this.txtOrange, txtOrangeDrawable);
            ViewBindingAdapter.setBackground(this.txtRed, txtRedDrawable);
            ViewBindingAdapter.setBackground(this.txtWhite, txtWhiteDrawable);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Assigned once in the constructor. The number in each name is the sourceId it reports to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Routes every fixed callback by sourceId. Ids 1–3 call onGravity(0–2), 4–8 call
     * onTextColor(0–4), 9–15 call onTextBackground(0–6) and 16–19 call onBackground(0–3); each
     * argument is the id minus the first id of its group. mEvent is read once into a local so the
     * null check and the call use the same handler. With no handler a click does nothing, and an
     * unknown id matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        ICreateActivityEvent event = mEvent;



        switch(sourceId) {
            // Sent by textBgOrange; 6 is also the index that marks textBgOrange selected.
            case 15: {
                // event.onTextBackground(6)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextBackground(6);
                }
                break;
            }
            // Sent by ivCenterAlign; 1 is the alignment value that highlights it.
            case 2: {
                // event.onGravity(1)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onGravity(1);
                }
                break;
            }
            // Sent by bgTran; 0 is the page background value that gives bgTran its highlighted
            // drawable.
            case 16: {
                // event.onBackground(0)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onBackground(0);
                }
                break;
            }
            // Sent by textBgTran; 0 is the index that gives it the highlighted drawable.
            case 9: {
                // event.onTextBackground(0)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextBackground(0);
                }
                break;
            }
            // Sent by ivLeftAlign; 0 highlights it.
            case 1: {
                // event.onGravity(0)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onGravity(0);
                }
                break;
            }
            // Sent by textBgGreen; 4 selects it.
            case 13: {
                // event.onTextBackground(4)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextBackground(4);
                }
                break;
            }
            // Sent by txtOrange; 4 gives it the selected swatch background.
            case 8: {
                // event.onTextColor(4)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextColor(4);
                }
                break;
            }
            // Sent by textBgRed; 5 selects it.
            case 14: {
                // event.onTextBackground(5)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextBackground(5);
                }
                break;
            }
            // Sent by txtRed; 3 gives it the selected swatch background.
            case 7: {
                // event.onTextColor(3)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextColor(3);
                }
                break;
            }
            // Sent by textBgWhite; 2 selects it.
            case 11: {
                // event.onTextBackground(2)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextBackground(2);
                }
                break;
            }
            // Sent by bgSelf; 3 selects it.
            case 19: {
                // event.onBackground(3)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onBackground(3);
                }
                break;
            }
            // Sent by txtGreen; 2 gives it the selected swatch background.
            case 6: {
                // event.onTextColor(2)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextColor(2);
                }
                break;
            }
            // Sent by textBgBlue; 3 selects it.
            case 12: {
                // event.onTextBackground(3)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextBackground(3);
                }
                break;
            }
            // Sent by txtBlue; 1 gives it the selected swatch background.
            case 5: {
                // event.onTextColor(1)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextColor(1);
                }
                break;
            }
            // Sent by bgDeep; 1 selects it.
            case 17: {
                // event.onBackground(1)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onBackground(1);
                }
                break;
            }
            // Sent by txtWhite; 0 gives it the selected swatch background, which is also what a
            // null or unset index unboxes to.
            case 4: {
                // event.onTextColor(0)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextColor(0);
                }
                break;
            }
            // Sent by textBgBlack; 1 selects it.
            case 10: {
                // event.onTextBackground(1)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onTextBackground(1);
                }
                break;
            }
            // Sent by bgDefault; 2 selects it.
            case 18: {
                // event.onBackground(2)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onBackground(2);
                }
                break;
            }
            // Sent by ivRightAlign; 2 highlights it.
            case 3: {
                // event.onGravity(2)
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onGravity(2);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler the click is forwarded to. It is overwritten each time executeBindings calls
         * setValue, so one instance serves every handler in turn.
         */
        private ICreateActivityEvent value;
        /**
         * Stores the handler and returns this, or null when the handler is null. executeBindings
         * then passes null to setOnClickListener, so no listener stays attached without a handler
         * to call.
         */
        public OnClickListenerImpl setValue(ICreateActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler's onItalic; this listener is attached to
            // ivSlash.
            value.onItalic(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onSave; attached to toolbarIvSave.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ICreateActivityEvent value;
        public OnClickListenerImpl1 setValue(ICreateActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSave(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onPreview; attached to preview.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ICreateActivityEvent value;
        public OnClickListenerImpl2 setValue(ICreateActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onPreview(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onBold; attached to ivBold.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ICreateActivityEvent value;
        public OnClickListenerImpl3 setValue(ICreateActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBold(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onUnderline; attached to ivUnderline.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ICreateActivityEvent value;
        public OnClickListenerImpl4 setValue(ICreateActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onUnderline(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onKeyBoard; attached to ivEditMode.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ICreateActivityEvent value;
        public OnClickListenerImpl5 setValue(ICreateActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onKeyBoard(arg0); 
        }
    }
}
