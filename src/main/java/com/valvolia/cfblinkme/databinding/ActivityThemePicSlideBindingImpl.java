/*
 * Binds one screen's layout of 23 views to a theme-choosing view model and a click-listener object
 * using the AndroidX data binding library. Setting either variable, or a change in any of the view
 * model's twelve LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and re-reads only the LiveData whose bits are set. It observes
 * them again through updateLiveDataRegistration and pushes text, images, backgrounds and
 * visibility into the views. Combined conditions are evaluated in short-circuit order, and extra
 * branch bits record which side was taken, so some values are read only when the first operand
 * leaves the result open. Six click listeners made in the constructor each carry a source id that
 * _internalCallbackOnClick maps to one method of the click object, looked up at click time.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.valvolia.cfblinkme.BR;
import com.valvolia.cfblinkme.R;
import com.valvolia.cfblinkme.listener.ThemeChooseClick;
import com.valvolia.cfblinkme.viewmodule.ThemeChooseViewModule;

/**
 * Implementing the callback Listener interface lets each of the six click listeners forward a
 * click here with its own integer source id, so one method handles all clicks by switching on that
 * id.
 */
public class ActivityThemePicSlideBindingImpl extends ActivityThemePicSlideBinding implements com.valvolia.cfblinkme.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts that need their own binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 20 to 22 fall after the expression-bound views in slots 0 to 19; the constructor
        // casts exactly these slots to the two background and foreground image views and the
        // RecyclerView.
        sViewsWithIds.put(R.id.iv_theme_choose_picture_bg, 20);
        sViewsWithIds.put(R.id.iv_theme_choose_picture, 21);
        sViewsWithIds.put(R.id.rv_theme_choose_list, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Back button; mCallback38 (source id 1) is attached to it and calls onBackClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * White colour-type option: it shows a selected or unselected drawable when the colour type
     * equals 0, and a click sends onChooseThemeColorType(0) through mCallback42.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Black colour-type option, the mirror of mboundView17 for colour type 1, clicked through
     * mCallback43.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Shown only when the theme is being applied, is custom, and is not in add mode.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Container whose background colour shows the applying state and whose visibility is the
     * inverse of isThemeAdd.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Apply button: hidden while a theme is applying, and clicking it calls onTrueToUseTheme
     * through mCallback39 (source id 2).
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Card hidden in add mode and shown otherwise, the same as mboundView3 and rlChangeSlideTime.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The number in each listener's field name is not its source id; the constructor gives
     * mCallback38 to mCallback43 the ids 1, 2, 3, 4, 5 and 6 in turn. The fields are final, so the
     * listeners are attached once and keep reading mThemeChooseClick when a click happens.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    @NonNull
    private final android.view.View.OnClickListener mCallback42;
    @NonNull
    private final android.view.View.OnClickListener mCallback40;
    @NonNull
    private final android.view.View.OnClickListener mCallback38;
    @NonNull
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Public entry point: builds the bindings array from the inflated root and hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public ActivityThemePicSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the number of slots mapBindings fills, indices 0 to 22, covering every view this
        // class or its superclass keeps a reference to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts array slots to views, clears or sets their tags, creates the click listeners and
     * schedules a full first bind; the slot indices must match the layout's view order or the
     * casts fail at run time.
     */
    private ActivityThemePicSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 tells the superclass how many observable fields this binding tracks, one per local
        // field id from 0 to 11 used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[14]
            );
        // This view gets a fixed string tag instead of null, so any code that reads this view's
        // tag finds that string rather than the binding's placeholder.
        this.ivThemeAdd.setTag("56_album_click@@BlinkMe-主题设置-打开相册");
        // Setting the tag to null removes the placeholder tag that mapBindings used to find this
        // view, so it does not stay on the view after binding.
        this.ivThemeApplying.setTag(null);
        this.ivThemeChooseTheme.setTag(null);
        this.llThemeColorChoose.setTag(null);
        this.llThemeColorChooseMain.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Like ivThemeAdd, the back button keeps a fixed string tag after binding.
        this.mboundView1.setTag("56_back_click@@BlinkMe-主题设置-返回");
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // The apply button also keeps a fixed string tag, the third view to do so.
        this.mboundView6.setTag("56_apply_click@@BlinkMe-主题设置-应用");
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlChangeSlideTime.setTag(null);
        this.tvSlideTime.setTag(null);
        // Associates this binding with the root view so the binding can later be found again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 2);
        // Each listener holds this binding and a source id; a click calls _internalCallbackOnClick
        // with that id, so the ids must match the switch cases there.
        mCallback43 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 6);
        mCallback42 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 4);
        // Runs after the listeners exist, because the first executeBindings pass, triggered by the
        // 0x4000 bit, attaches them to their views.
        invalidateAll();
    }

    /**
     * Marks the whole layout for a rebind. Assigning 0x4000 instead of OR-ing drops any finer
     * bits, which is harmless because 0x4000 is part of every mask that executeBindings checks at
     * the top level.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the all-ones start value of mDirtyFlags, so the first
                // pass runs with just the invalidate bit, which also selects the one-time listener
                // setup in executeBindings.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row lead to
        // one binding pass.
        requestRebind();
    }

    /**
     * Reports work pending whenever any dirty bit is set; the check is done under the same lock as
     * the writers so it sees a consistent value.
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
     * Lets callers set a variable by its BR id: it returns true for the two ids this layout
     * declares and false for any other id. A value of the wrong type for a known id throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.themeChooseVM == variableId) {
            setThemeChooseVM((ThemeChooseViewModule) variable);
        }
        else if (BR.themeChooseClick == variableId) {
            setThemeChooseClick((ThemeChooseClick) variable);
        }
        else {
            // An unknown id leaves both variables and the dirty flags unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x1000. That bit is in every top-level read mask in
     * executeBindings, so the next pass re-reads the LiveData values from the new object and moves
     * the observers onto them through updateLiveDataRegistration.
     */
    @Override
    public void setThemeChooseVM(@Nullable ThemeChooseViewModule ThemeChooseVM) {
        this.mThemeChooseVM = ThemeChooseVM;
        synchronized(this) {
            // The lock matches the one in executeBindings, which reads and clears mDirtyFlags, so
            // a bit set from another thread is not lost.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that the variable changed, separately from the rebind
        // requested on the next line.
        notifyPropertyChanged(BR.themeChooseVM);
        super.requestRebind();
    }
    /**
     * Stores the click handler. Bit 0x2000 is in none of the masks in executeBindings, so the
     * rebind this schedules changes no view; the listeners read mThemeChooseClick only when a
     * click happens, so a new handler takes effect at once.
     */
    @Override
    public void setThemeChooseClick(@Nullable ThemeChooseClick ThemeChooseClick) {
        this.mThemeChooseClick = ThemeChooseClick;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.themeChooseClick);
        super.requestRebind();
    }

    /**
     * Called by the superclass when an observed LiveData changes. localFieldId is the index that
     * executeBindings passed to updateLiveDataRegistration, and each case maps it to the handler
     * that sets that field's dirty bit; returning true makes the superclass schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The index order here must match the first argument of each
            // updateLiveDataRegistration call; for example index 5 is getThemeChooseIsNull and
            // sets bit 0x20.
            case 0 :
                return onChangeThemeChooseVMIsSecondInitTeachView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeThemeChooseVMThemeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeThemeChooseVMIsChooseThemeColorType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeThemeChooseVMThemeNameExplain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeThemeChooseVMSendPicPosition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeThemeChooseVMThemeChooseIsNull((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeThemeChooseVMThemeSlideChangeTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeThemeChooseVMIsThemeAdd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeThemeChooseVMIsThemeCustom((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeThemeChooseVMIsThemeSlideTitleShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeThemeChooseVMThemeChooseApplying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeThemeChooseVMTittleStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Any index outside 0 to 11 is not tracked here and causes no rebind.
        return false;
    }
    /**
     * Each handler follows the same pattern: only a change reported with BR._all, which is how
     * LiveData changes are reported, sets the field's bit (index n sets bit 1 shifted left by n,
     * here 0x1) and returns true; any other field id is ignored.
     */
    private boolean onChangeThemeChooseVMIsSecondInitTeachView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ThemeChooseVMIsSecondInitTeachView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemeChooseVMThemeName(androidx.lifecycle.MutableLiveData<java.lang.String> ThemeChooseVMThemeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 redraws both colour-type images at once, because both depend on the same integer
     * value.
     */
    private boolean onChangeThemeChooseVMIsChooseThemeColorType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ThemeChooseVMIsChooseThemeColorType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemeChooseVMThemeNameExplain(androidx.lifecycle.MutableLiveData<java.lang.String> ThemeChooseVMThemeNameExplain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemeChooseVMSendPicPosition(androidx.lifecycle.MutableLiveData<java.lang.String> ThemeChooseVMSendPicPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is checked only inside the mask 0x50a0, so it matters only for the colour-choice
     * row's visibility.
     */
    private boolean onChangeThemeChooseVMThemeChooseIsNull(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ThemeChooseVMThemeChooseIsNull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemeChooseVMThemeSlideChangeTime(androidx.lifecycle.MutableLiveData<java.lang.String> ThemeChooseVMThemeSlideChangeTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 appears in many masks (0x5080, 0x5180, 0x50a0, 0x5580) because isThemeAdd feeds
     * both plain visibilities and three combined conditions.
     */
    private boolean onChangeThemeChooseVMIsThemeAdd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ThemeChooseVMIsThemeAdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mboundView11 and mboundView12 directly and the combined conditions under
     * masks 0x5180, 0x5500 and 0x5580.
     */
    private boolean onChangeThemeChooseVMIsThemeCustom(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ThemeChooseVMIsThemeCustom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemeChooseVMIsThemeSlideTitleShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ThemeChooseVMIsThemeSlideTitleShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the apply button, the applying icon and the container background, and also
     * the applying-and-custom conditions.
     */
    private boolean onChangeThemeChooseVMThemeChooseApplying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ThemeChooseVMThemeChooseApplying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemeChooseVMTittleStr(androidx.lifecycle.MutableLiveData<java.lang.String> ThemeChooseVMTittleStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it takes and clears the dirty bits, reads the LiveData values for the
     * set bits, computes derived values, then writes to views only under the same masks that
     * produced those values. Locals start at null, false or 0, so a section that is skipped leaves
     * a default that is never written out, because the same mask guards the write.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change during this pass sets fresh
        // bits and schedules another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the whole pass sees the same view model even if it
        // is replaced at the same time.
        com.valvolia.cfblinkme.viewmodule.ThemeChooseViewModule themeChooseVM = mThemeChooseVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> themeChooseVMIsSecondInitTeachView = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsSecondInitTeachView = false;
        android.graphics.drawable.Drawable themeChooseVMIsSecondInitTeachViewDrawableBgGray385DrawableTransparent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> themeChooseVMThemeName = null;
        java.lang.String themeChooseVMThemeNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> themeChooseVMIsChooseThemeColorType = null;
        int androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsChooseThemeColorType = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsChooseThemeColorTypeInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsChooseThemeColorTypeInt1 = false;
        android.graphics.drawable.Drawable themeChooseVMIsChooseThemeColorTypeInt0DrawableIvThemeWhiteSelectDrawableIvThemeWhiteUnselect = null;
        android.graphics.drawable.Drawable themeChooseVMIsChooseThemeColorTypeInt1DrawableIvThemeBlackSelectDrawableIvThemeBlackUnselect = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> themeChooseVMThemeNameExplain = null;
        java.lang.String themeChooseVMThemeNameExplainGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> themeChooseVMSendPicPosition = null;
        java.lang.String themeChooseVMSendPicPositionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> themeChooseVMThemeSlideChangeTime = null;
        java.lang.String themeChooseVMThemeSlideChangeTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> themeChooseVMIsThemeAdd = null;
        java.lang.Boolean themeChooseVMIsThemeAddGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAdd = false;
        int androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAddViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAddViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> themeChooseVMIsThemeCustom = null;
        java.lang.Boolean themeChooseVMIsThemeCustomGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeCustomViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> themeChooseVMIsThemeSlideTitleShow = null;
        int androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeSlideTitleShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> themeChooseVMThemeChooseApplying = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseApplying = false;
        int androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseApplyingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseApplyingViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseApplyingColorGray22ColorWhite = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> themeChooseVMTittleStr = null;
        java.lang.String themeChooseVMTittleStrGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeCustom = false;
        boolean themeChooseVMThemeChooseApplyingAndIsThemeCustom = false;
        int themeChooseVMThemeChooseApplyingAndIsThemeCustomViewVISIBLEViewGONE = 0;
        boolean themeChooseVMIsThemeAddNot = false;
        int themeChooseVMThemeChooseApplyingAndIsThemeCustomAndNotIsThemeAddViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> themeChooseVMThemeChooseIsNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseIsNull = false;
        boolean themeChooseVMIsThemeCustomNot = false;
        int themeChooseVMIsThemeAddOrNotIsThemeCustomViewGONEViewVISIBLE = 0;
        int themeChooseVMIsThemeAddOrThemeChooseIsNullViewINVISIBLEViewVISIBLE = 0;

        // 0x5fff covers the twelve LiveData bits, the view-model bit 0x1000 and the invalidate bit
        // 0x4000, but not 0x2000, so changing only the click variable skips all reads.
        if ((dirtyFlags & 0x5fffL) != 0) {


            // Each section mask is the field's own bit OR'd with 0x1000 and 0x4000, so it runs
            // when that LiveData changes, when the view model is replaced, or on a full
            // invalidate.
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (themeChooseVM != null) {
                        // read themeChooseVM.isSecondInitTeachView()
                        themeChooseVMIsSecondInitTeachView = themeChooseVM.isSecondInitTeachView();
                    }
                    // Observes the current LiveData in slot 0, replacing the observer on whatever
                    // object was there before, and unregisters when the argument is null, for
                    // example when no view model is set.
                    updateLiveDataRegistration(0, themeChooseVMIsSecondInitTeachView);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isSecondInitTeachView().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsSecondInitTeachView = androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVMIsSecondInitTeachView != null ? themeChooseVMIsSecondInitTeachView.getValue() : null);

                // The branch bits set here and in later sections record which side of a condition
                // was taken; later steps test some of them to decide whether a value on the other
                // side must be read.
                if((dirtyFlags & 0x5001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsSecondInitTeachView) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isSecondInitTeachView().getValue())) ? @drawable/bg_gray_38_5 : @drawable/transparent
                    themeChooseVMIsSecondInitTeachViewDrawableBgGray385DrawableTransparent = ((androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsSecondInitTeachView) ? (AppCompatResources.getDrawable(llThemeColorChoose.getContext(), R.drawable.bg_gray_38_5)) : (AppCompatResources.getDrawable(llThemeColorChoose.getContext(), R.drawable.transparent)));
            }

            // Bit 0x2 plus the shared bits: the theme name string for mboundView11, left null when
            // there is no view model or no LiveData.
            if ((dirtyFlags & 0x5002L) != 0) {


                    if (themeChooseVM != null) {
                        // read themeChooseVM.getThemeName()
                        themeChooseVMThemeName = themeChooseVM.getThemeName();
                    }
                    updateLiveDataRegistration(1, themeChooseVMThemeName);


                    // A null LiveData leaves the text null, and TextViewBindingAdapter then clears
                    // the text view.
                    if (themeChooseVMThemeName != null) {
                        // read themeChooseVM.getThemeName().getValue()
                        themeChooseVMThemeNameGetValue = themeChooseVMThemeName.getValue();
                    }
            }

            // safeUnbox turns a missing Integer into 0, so with no view model the colour type
            // counts as 0: the white option shows its selected drawable and the black option its
            // unselected one. A value of 1 swaps them, and any other value, such as 2, shows both
            // as unselected.
            if ((dirtyFlags & 0x5004L) != 0) {


                    if (themeChooseVM != null) {
                        // read themeChooseVM.isChooseThemeColorType()
                        themeChooseVMIsChooseThemeColorType = themeChooseVM.isChooseThemeColorType();
                    }
                    updateLiveDataRegistration(2, themeChooseVMIsChooseThemeColorType);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isChooseThemeColorType().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsChooseThemeColorType = androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVMIsChooseThemeColorType != null ? themeChooseVMIsChooseThemeColorType.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isChooseThemeColorType().getValue()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsChooseThemeColorTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsChooseThemeColorType) == (1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isChooseThemeColorType().getValue()) == 0
                    androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsChooseThemeColorTypeInt0 = (androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsChooseThemeColorType) == (0);

                // Records which side the equals-0 test took; the equals-1 test below does the same
                // with its own bits.
                if((dirtyFlags & 0x5004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsChooseThemeColorTypeInt0) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x5004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsChooseThemeColorTypeInt1) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isChooseThemeColorType().getValue()) == 0) ? @drawable/iv_theme_white_select : @drawable/iv_theme_white_unselect
                    themeChooseVMIsChooseThemeColorTypeInt0DrawableIvThemeWhiteSelectDrawableIvThemeWhiteUnselect = ((androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsChooseThemeColorTypeInt0) ? (AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.iv_theme_white_select)) : (AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.iv_theme_white_unselect)));
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isChooseThemeColorType().getValue()) == 1) ? @drawable/iv_theme_black_select : @drawable/iv_theme_black_unselect
                    themeChooseVMIsChooseThemeColorTypeInt1DrawableIvThemeBlackSelectDrawableIvThemeBlackUnselect = ((androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsChooseThemeColorTypeInt1) ? (AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.iv_theme_black_select)) : (AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.iv_theme_black_unselect)));
            }

            // Explanation text for mboundView12, read the same way as the theme name.
            if ((dirtyFlags & 0x5008L) != 0) {


                    if (themeChooseVM != null) {
                        // read themeChooseVM.getThemeNameExplain()
                        themeChooseVMThemeNameExplain = themeChooseVM.getThemeNameExplain();
                    }
                    updateLiveDataRegistration(3, themeChooseVMThemeNameExplain);


                    if (themeChooseVMThemeNameExplain != null) {
                        // read themeChooseVM.getThemeNameExplain().getValue()
                        themeChooseVMThemeNameExplainGetValue = themeChooseVMThemeNameExplain.getValue();
                    }
            }

            // Position text for mboundView5; its visibility is decided separately under mask
            // 0x5500.
            if ((dirtyFlags & 0x5010L) != 0) {


                    if (themeChooseVM != null) {
                        // read themeChooseVM.getSendPicPosition()
                        themeChooseVMSendPicPosition = themeChooseVM.getSendPicPosition();
                    }
                    updateLiveDataRegistration(4, themeChooseVMSendPicPosition);


                    if (themeChooseVMSendPicPosition != null) {
                        // read themeChooseVM.getSendPicPosition().getValue()
                        themeChooseVMSendPicPositionGetValue = themeChooseVMSendPicPosition.getValue();
                    }
            }

            // Slide-change time text for tvSlideTime, which is updated only under mask 0x5040.
            if ((dirtyFlags & 0x5040L) != 0) {


                    if (themeChooseVM != null) {
                        // read themeChooseVM.getThemeSlideChangeTime()
                        themeChooseVMThemeSlideChangeTime = themeChooseVM.getThemeSlideChangeTime();
                    }
                    updateLiveDataRegistration(6, themeChooseVMThemeSlideChangeTime);


                    if (themeChooseVMThemeSlideChangeTime != null) {
                        // read themeChooseVM.getThemeSlideChangeTime().getValue()
                        themeChooseVMThemeSlideChangeTimeGetValue = themeChooseVMThemeSlideChangeTime.getValue();
                    }
            }

            // 0x51a0 means isThemeAdd, isThemeCustom or getThemeChooseIsNull changed (plus the
            // shared bits). isThemeAdd is read here even when only custom or isNull changed,
            // because it is the first operand of both (add || !custom) and (add || isNull).
            if ((dirtyFlags & 0x51a0L) != 0) {


                    if (themeChooseVM != null) {
                        // read themeChooseVM.isThemeAdd()
                        themeChooseVMIsThemeAdd = themeChooseVM.isThemeAdd();
                    }
                    updateLiveDataRegistration(7, themeChooseVMIsThemeAdd);


                    // The boxed value is kept separately so later sections can fall back to it
                    // when the LiveData reference they read is null.
                    if (themeChooseVMIsThemeAdd != null) {
                        // read themeChooseVM.isThemeAdd().getValue()
                        themeChooseVMIsThemeAddGetValue = themeChooseVMIsThemeAdd.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isThemeAdd().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAdd = androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVMIsThemeAddGetValue);
                // When add is false this sets 0x800000, which later makes the pass read
                // isThemeCustom for !custom; when add is true, (add || !custom) is already true
                // and that read is skipped.
                if((dirtyFlags & 0x5180L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAdd) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // The same short circuit for (add || isNull): only the false side, 0x20000000,
                // later causes getThemeChooseIsNull to be read.
                if((dirtyFlags & 0x50a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAdd) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // Only a change to isThemeAdd itself, or a shared bit, recomputes the plain
                // add-mode visibilities: add true shows ivThemeAdd and mboundView10 and hides
                // mboundView3, mboundView7 and rlChangeSlideTime, and add false does the reverse.
                if((dirtyFlags & 0x5080L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAdd) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x80000000000L;
                    }

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isThemeAdd().getValue())) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAddViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAdd) ? (View.GONE) : (View.VISIBLE));
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isThemeAdd().getValue())) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAddViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAdd) ? (View.VISIBLE) : (View.GONE));
                }
            }

            // isThemeCustom true hides both name text views and false shows them; with no view
            // model safeUnbox gives false, so they show.
            if ((dirtyFlags & 0x5100L) != 0) {


                    if (themeChooseVM != null) {
                        // read themeChooseVM.isThemeCustom()
                        themeChooseVMIsThemeCustom = themeChooseVM.isThemeCustom();
                    }
                    updateLiveDataRegistration(8, themeChooseVMIsThemeCustom);


                    if (themeChooseVMIsThemeCustom != null) {
                        // read themeChooseVM.isThemeCustom().getValue()
                        themeChooseVMIsThemeCustomGetValue = themeChooseVMIsThemeCustom.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isThemeCustom().getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeCustomGetValue = androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVMIsThemeCustomGetValue);
                // These branch bits are not tested again in this pass; the combined conditions
                // read isThemeCustom again under their own bits.
                if((dirtyFlags & 0x5100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeCustomGetValue) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isThemeCustom().getValue())) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeCustomViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeCustomGetValue) ? (View.GONE) : (View.VISIBLE));
            }

            // Controls whether the colour-choice row, llThemeColorChooseMain, is shown at all; a
            // missing value counts as false, so the row is GONE.
            if ((dirtyFlags & 0x5200L) != 0) {


                    if (themeChooseVM != null) {
                        // read themeChooseVM.isThemeSlideTitleShow()
                        themeChooseVMIsThemeSlideTitleShow = themeChooseVM.isThemeSlideTitleShow();
                    }
                    updateLiveDataRegistration(9, themeChooseVMIsThemeSlideTitleShow);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isThemeSlideTitleShow().getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeSlideTitleShow = androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVMIsThemeSlideTitleShow != null ? themeChooseVMIsThemeSlideTitleShow.getValue() : null);
                if((dirtyFlags & 0x5200L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeSlideTitleShow) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isThemeSlideTitleShow().getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeSlideTitleShowViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeSlideTitleShow ? View.VISIBLE : View.GONE);
            }

            // 0x5580 covers applying, custom and add, the three inputs of (applying && custom &&
            // !add), so applying is read when any of them changes.
            if ((dirtyFlags & 0x5580L) != 0) {


                    if (themeChooseVM != null) {
                        // read themeChooseVM.getThemeChooseApplying()
                        themeChooseVMThemeChooseApplying = themeChooseVM.getThemeChooseApplying();
                    }
                    updateLiveDataRegistration(10, themeChooseVMThemeChooseApplying);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.getThemeChooseApplying().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseApplying = androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVMThemeChooseApplying != null ? themeChooseVMThemeChooseApplying.getValue() : null);
                // Applying true sets 0x4000000000, which makes the next step read isThemeCustom;
                // false skips that read because the && result is already false.
                if((dirtyFlags & 0x5580L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseApplying) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // Only an applying change recomputes the applying icon, the apply button and the
                // mboundView3 background colour: true gives icon VISIBLE, button GONE and colour
                // gray_22; false gives icon GONE, button VISIBLE and colour white.
                if((dirtyFlags & 0x5400L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseApplying) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000L;
                    }

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.getThemeChooseApplying().getValue())) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseApplyingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseApplying) ? (View.VISIBLE) : (View.GONE));
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.getThemeChooseApplying().getValue())) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseApplyingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseApplying) ? (View.GONE) : (View.VISIBLE));
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.getThemeChooseApplying().getValue())) ? @color/gray_22 : @color/white
                    androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseApplyingColorGray22ColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseApplying) ? (getColorFromResource(mboundView3, R.color.gray_22)) : (getColorFromResource(mboundView3, R.color.white)));
                }
            }

            // Title text for mboundView2, read the same way as the other strings.
            if ((dirtyFlags & 0x5800L) != 0) {


                    if (themeChooseVM != null) {
                        // read themeChooseVM.getTittleStr()
                        themeChooseVMTittleStr = themeChooseVM.getTittleStr();
                    }
                    updateLiveDataRegistration(11, themeChooseVMTittleStr);


                    if (themeChooseVMTittleStr != null) {
                        // read themeChooseVM.getTittleStr().getValue()
                        themeChooseVMTittleStrGetValue = themeChooseVMTittleStr.getValue();
                    }
            }
        }
        // Reached only when applying is true, so the second operand of applying && custom is read
        // and observed only when it can change the result.
        if ((dirtyFlags & 0x4000000000L) != 0) {


                if (themeChooseVM != null) {
                    // read themeChooseVM.isThemeCustom()
                    themeChooseVMIsThemeCustom = themeChooseVM.isThemeCustom();
                }
                updateLiveDataRegistration(8, themeChooseVMIsThemeCustom);


                if (themeChooseVMIsThemeCustom != null) {
                    // read themeChooseVM.isThemeCustom().getValue()
                    themeChooseVMIsThemeCustomGetValue = themeChooseVMIsThemeCustom.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isThemeCustom().getValue())
                androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeCustom = androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVMIsThemeCustomGetValue);
        }
        // If applying is false, the result is false without looking at custom; the flag then stays
        // at its default false either way.
        if ((dirtyFlags & 0x5580L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.getThemeChooseApplying().getValue())) && (androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isThemeCustom().getValue()))
                themeChooseVMThemeChooseApplyingAndIsThemeCustom = ((androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseApplying) ? (androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeCustom) : (false));
            // A true result sets 0x10000000000, which makes the next step read isThemeAdd for the
            // third operand, !add.
            if((dirtyFlags & 0x5580L) != 0) {
                if(themeChooseVMThemeChooseApplyingAndIsThemeCustom) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            // Mask 0x5500 leaves out add, so mboundView5 is shown exactly when applying and custom
            // are both true and is recomputed only when one of them changes.
            if ((dirtyFlags & 0x5500L) != 0) {
                if(themeChooseVMThemeChooseApplyingAndIsThemeCustom) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read ((androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.getThemeChooseApplying().getValue())) && (androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isThemeCustom().getValue()))) ? View.VISIBLE : View.GONE
                themeChooseVMThemeChooseApplyingAndIsThemeCustomViewVISIBLEViewGONE = ((themeChooseVMThemeChooseApplyingAndIsThemeCustom) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs only when applying && custom is true. It reads isThemeAdd again and, when that
        // LiveData is null, falls back to the boxed value read earlier.
        if ((dirtyFlags & 0x10000000000L) != 0) {


                if (themeChooseVM != null) {
                    // read themeChooseVM.isThemeAdd()
                    themeChooseVMIsThemeAdd = themeChooseVM.isThemeAdd();
                }
                // Re-registers slot 7 so the add flag stays observed even on a pass where the
                // earlier isThemeAdd section did not run.
                updateLiveDataRegistration(7, themeChooseVMIsThemeAdd);


                // read androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isThemeAdd().getValue())
                androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAdd = androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVMIsThemeAdd != null ? themeChooseVMIsThemeAdd.getValue() : themeChooseVMIsThemeAddGetValue);
            // Recomputes the add branch bits with the value just read, so the later (add ||
            // !custom) and (add || isNull) steps use the same value.
            if((dirtyFlags & 0x5180L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAdd) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x50a0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAdd) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isThemeAdd().getValue())
                themeChooseVMIsThemeAddNot = !androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAdd;
        }
        // Only when applying and custom are both true does !add decide the result. Example:
        // applying true, custom true, add false gives true, so mboundView19 is VISIBLE; any other
        // mix gives GONE.
        if ((dirtyFlags & 0x5580L) != 0) {

                // read (applying && custom && !add)
                boolean themeChooseVMThemeChooseApplyingAndIsThemeCustomAndNotIsThemeAdd = ((themeChooseVMThemeChooseApplyingAndIsThemeCustom) ? (themeChooseVMIsThemeAddNot) : (false));
            // These branch bits are not used later in this pass; the visibility below is the
            // result.
            if((dirtyFlags & 0x5580L) != 0) {
                if(themeChooseVMThemeChooseApplyingAndIsThemeCustomAndNotIsThemeAdd) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read (applying && custom && !add) ? View.VISIBLE : View.GONE
                themeChooseVMThemeChooseApplyingAndIsThemeCustomAndNotIsThemeAddViewVISIBLEViewGONE = ((themeChooseVMThemeChooseApplyingAndIsThemeCustomAndNotIsThemeAdd) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only when add was false under mask 0x50a0, because add || isNull is already true
        // otherwise; isNull then stays false but is not needed.
        if ((dirtyFlags & 0x20000000L) != 0) {


                if (themeChooseVM != null) {
                    // read themeChooseVM.getThemeChooseIsNull()
                    themeChooseVMThemeChooseIsNull = themeChooseVM.getThemeChooseIsNull();
                }
                // Observes slot 5 only along this path, which is the only place
                // getThemeChooseIsNull is registered.
                updateLiveDataRegistration(5, themeChooseVMThemeChooseIsNull);


                // read androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.getThemeChooseIsNull().getValue())
                androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseIsNull = androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVMThemeChooseIsNull != null ? themeChooseVMThemeChooseIsNull.getValue() : null);
        }
        // Runs only when add was false, the case where !custom decides (add || !custom).
        if ((dirtyFlags & 0x800000L) != 0) {


                // Starts from the LiveData reference read earlier and replaces it from the view
                // model if there is one.
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> themeChooseVMIsThemeCustomData = themeChooseVMIsThemeCustom;
                if (themeChooseVM != null) {
                    // read themeChooseVM.isThemeCustom()
                    themeChooseVMIsThemeCustomData = themeChooseVM.isThemeCustom();
                }
                // Slot 8 may already have been registered in this pass; registering the same
                // object again keeps one observer.
                updateLiveDataRegistration(8, themeChooseVMIsThemeCustomData);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVM.isThemeCustom().getValue())
                themeChooseVMIsThemeCustomNot = !androidx.databinding.ViewDataBinding.safeUnbox(themeChooseVMIsThemeCustomData != null ? themeChooseVMIsThemeCustomData.getValue() : themeChooseVMIsThemeCustomGetValue);
        }
        // Worked case: add false and custom true gives (false || false), so ivThemeChooseTheme is
        // VISIBLE; custom false or add true gives GONE.
        if ((dirtyFlags & 0x5180L) != 0) {

                // read (add || !custom)
                boolean themeChooseVMIsThemeAddOrNotIsThemeCustom = ((androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAdd) ? (true) : (themeChooseVMIsThemeCustomNot));
            if((dirtyFlags & 0x5180L) != 0) {
                if(themeChooseVMIsThemeAddOrNotIsThemeCustom) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read (add || !custom) ? View.GONE : View.VISIBLE
                themeChooseVMIsThemeAddOrNotIsThemeCustomViewGONEViewVISIBLE = ((themeChooseVMIsThemeAddOrNotIsThemeCustom) ? (View.GONE) : (View.VISIBLE));
        }
        // Worked case: add false and isNull true gives INVISIBLE; add false and isNull false gives
        // VISIBLE; add true gives INVISIBLE without reading isNull.
        if ((dirtyFlags & 0x50a0L) != 0) {

                // read (add || themeChooseIsNull)
                boolean themeChooseVMIsThemeAddOrThemeChooseIsNull = ((androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAdd) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseIsNull));
            if((dirtyFlags & 0x50a0L) != 0) {
                if(themeChooseVMIsThemeAddOrThemeChooseIsNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read (add || themeChooseIsNull) ? View.INVISIBLE : View.VISIBLE
                themeChooseVMIsThemeAddOrThemeChooseIsNullViewINVISIBLEViewVISIBLE = ((themeChooseVMIsThemeAddOrThemeChooseIsNull) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // View writes use the same masks as the computing sections, so each view is touched only
        // when an input it depends on could have changed.
        if ((dirtyFlags & 0x5400L) != 0) {

            this.ivThemeApplying.setVisibility(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseApplyingViewVISIBLEViewGONE);
            // Converts the chosen colour int into a drawable and sets it as the container
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseApplyingColorGray22ColorWhite));
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMThemeChooseApplyingViewGONEViewVISIBLE);
        }
        // Only the invalidate bit attaches the listeners; they are final and read the click
        // handler when a click happens, so they never need to be attached again.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.ivThemeAdd.setOnClickListener(mCallback40);
            this.mboundView1.setOnClickListener(mCallback38);
            this.mboundView17.setOnClickListener(mCallback42);
            this.mboundView18.setOnClickListener(mCallback43);
            this.mboundView6.setOnClickListener(mCallback39);
            this.rlChangeSlideTime.setOnClickListener(mCallback41);
        }
        // Applies the background chosen from isSecondInitTeachView: bg_gray_38_5 when true and
        // transparent when false or missing.
        if ((dirtyFlags & 0x5001L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llThemeColorChoose, themeChooseVMIsSecondInitTeachViewDrawableBgGray385DrawableTransparent);
        }
        // Add mode swaps two groups of views: the add button and mboundView10 on one side, and
        // mboundView3, mboundView7 and rlChangeSlideTime on the other.
        if ((dirtyFlags & 0x5080L) != 0) {

            this.ivThemeAdd.setVisibility(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAddViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAddViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAddViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAddViewGONEViewVISIBLE);
            this.rlChangeSlideTime.setVisibility(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeAddViewGONEViewVISIBLE);
        }
        // This image is hidden in add mode and also outside add mode whenever the theme is not
        // custom.
        if ((dirtyFlags & 0x5180L) != 0) {

            this.ivThemeChooseTheme.setVisibility(themeChooseVMIsThemeAddOrNotIsThemeCustomViewGONEViewVISIBLE);
        }
        // INVISIBLE, not GONE, so the colour-choice row keeps its space in the layout while
        // hidden.
        if ((dirtyFlags & 0x50a0L) != 0) {

            this.llThemeColorChoose.setVisibility(themeChooseVMIsThemeAddOrThemeChooseIsNullViewINVISIBLEViewVISIBLE);
        }
        // GONE removes the whole row from the layout, unlike the INVISIBLE case above.
        if ((dirtyFlags & 0x5200L) != 0) {

            this.llThemeColorChooseMain.setVisibility(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeSlideTitleShowViewVISIBLEViewGONE);
        }
        // mboundView11 gets its text here and its visibility under mask 0x5100, so the two can
        // change on different passes.
        if ((dirtyFlags & 0x5002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, themeChooseVMThemeNameGetValue);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeCustomViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxThemeChooseVMIsThemeCustomViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, themeChooseVMThemeNameExplainGetValue);
        }
        // Both colour-type images are set together, since one integer decides which of them shows
        // as selected.
        if ((dirtyFlags & 0x5004L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView17, themeChooseVMIsChooseThemeColorTypeInt0DrawableIvThemeWhiteSelectDrawableIvThemeWhiteUnselect);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView18, themeChooseVMIsChooseThemeColorTypeInt1DrawableIvThemeBlackSelectDrawableIvThemeBlackUnselect);
        }
        // mboundView19 shows only for applying && custom && !add, the only condition here with
        // three inputs.
        if ((dirtyFlags & 0x5580L) != 0) {

            this.mboundView19.setVisibility(themeChooseVMThemeChooseApplyingAndIsThemeCustomAndNotIsThemeAddViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, themeChooseVMTittleStrGetValue);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, themeChooseVMSendPicPositionGetValue);
        }
        // Unlike mboundView19, this visibility ignores add mode and depends only on applying &&
        // custom.
        if ((dirtyFlags & 0x5500L) != 0) {

            this.mboundView5.setVisibility(themeChooseVMThemeChooseApplyingAndIsThemeCustomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlideTime, themeChooseVMThemeSlideChangeTimeGetValue);
        }
    }
    /**
     * Receives every click from the six listeners and switches on the source id given in the
     * constructor. Each case reads mThemeChooseClick at click time and does nothing if it is null,
     * so clicks before the handler is set are dropped without error.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables
                // themeChooseClick != null
                boolean themeChooseClickJavaLangObjectNull = false;
                // themeChooseClick
                com.valvolia.cfblinkme.listener.ThemeChooseClick themeChooseClick = mThemeChooseClick;


                // Reading the field into a local first means the null check and the call use the
                // same object even if the handler is replaced at the same time.
                themeChooseClickJavaLangObjectNull = (themeChooseClick) != (null);
                if (themeChooseClickJavaLangObjectNull) {



                    // Source id 1 comes from the back button, mboundView1.
                    themeChooseClick.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables
                // themeChooseClick != null
                boolean themeChooseClickJavaLangObjectNull = false;
                // themeChooseClick
                com.valvolia.cfblinkme.listener.ThemeChooseClick themeChooseClick = mThemeChooseClick;


                themeChooseClickJavaLangObjectNull = (themeChooseClick) != (null);
                if (themeChooseClickJavaLangObjectNull) {



                    // Source id 2 comes from the apply button, mboundView6.
                    themeChooseClick.onTrueToUseTheme();
                }
                break;
            }
            case 3: {
                // localize variables
                // themeChooseClick != null
                boolean themeChooseClickJavaLangObjectNull = false;
                // themeChooseClick
                com.valvolia.cfblinkme.listener.ThemeChooseClick themeChooseClick = mThemeChooseClick;


                themeChooseClickJavaLangObjectNull = (themeChooseClick) != (null);
                if (themeChooseClickJavaLangObjectNull) {



                    // Source id 3 comes from ivThemeAdd.
                    themeChooseClick.onChoosePictureFromAlbum();
                }
                break;
            }
            case 4: {
                // localize variables
                // themeChooseClick != null
                boolean themeChooseClickJavaLangObjectNull = false;
                // themeChooseClick
                com.valvolia.cfblinkme.listener.ThemeChooseClick themeChooseClick = mThemeChooseClick;


                themeChooseClickJavaLangObjectNull = (themeChooseClick) != (null);
                if (themeChooseClickJavaLangObjectNull) {



                    // Source id 4 comes from rlChangeSlideTime.
                    themeChooseClick.onChangeThemeSlideTime();
                }
                break;
            }
            case 5: {
                // localize variables
                // themeChooseClick != null
                boolean themeChooseClickJavaLangObjectNull = false;
                // themeChooseClick
                com.valvolia.cfblinkme.listener.ThemeChooseClick themeChooseClick = mThemeChooseClick;


                themeChooseClickJavaLangObjectNull = (themeChooseClick) != (null);
                if (themeChooseClickJavaLangObjectNull) {




                    // Source id 5 comes from the white option mboundView17 and passes colour type
                    // 0, the value that shows that option as selected.
                    themeChooseClick.onChooseThemeColorType(0);
                }
                break;
            }
            case 6: {
                // localize variables
                // themeChooseClick != null
                boolean themeChooseClickJavaLangObjectNull = false;
                // themeChooseClick
                com.valvolia.cfblinkme.listener.ThemeChooseClick themeChooseClick = mThemeChooseClick;


                themeChooseClickJavaLangObjectNull = (themeChooseClick) != (null);
                if (themeChooseClickJavaLangObjectNull) {




                    // Source id 6 comes from the black option mboundView18 and passes colour type
                    // 1, the value that shows that option as selected.
                    themeChooseClick.onChooseThemeColorType(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
