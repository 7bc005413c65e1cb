/*
 * Binds a ThemePictureClipViewModule to the picture clip layout. Four LiveData values drive the
 * visibility of four views and the text of one of them. Setting the view model, a LiveData change
 * reported to onFieldChange, or invalidateAll each sets a bit in mDirtyFlags under this object's
 * lock and asks for a rebind. executeBindings then takes and clears those bits and recomputes only
 * the views whose inputs changed. Bits 0x1 to 0x20 name the inputs. Higher bits exist only in the
 * local copy and record which side of each conditional was taken.
 */
package com.valvolia.cfblinkme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valvolia.cfblinkme.BR;
import com.valvolia.cfblinkme.R;
import com.valvolia.cfblinkme.viewmodule.ThemePictureClipViewModule;
import com.valvolia.uikit.widget.pictureclip.PictureShowView;

public class ActivityPictureClipBindingImpl extends ActivityPictureClipBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 5 to 7, after the tagged
        // views in slots 0 to 4, so mapBindings fills one array of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_picture, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_next_step, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Views in slots 1, 3 and 4 whose visibility, and for slot 3 also text, executeBindings sets;
     * they are only reachable through these private fields.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * mapBindings walks the inflated tree once and returns the 8-slot array, located by tag and by
     * sViewsWithIds, which the private constructor unpacks.
     */
    public ActivityPictureClipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPictureClipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots, matching local field ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; the views in slots 6, 5, 2 and 7 go to the
        // superclass fields in that order.
        super(bindingComponent, root, 4
            , (ImageView) bindings[6]
            , (PictureShowView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            );
        // Clearing the tag drops the binding marker mapBindings used to locate each view now that
        // the view is held in a field.
        this.ivThemeApplying.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Storing this binding on the root lets a later lookup of the root's binding find this
        // instance.
        setRootTag(root);
        // Forces the first pass to compute every view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every input mask tested in executeBindings, so one pass with it
                // refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the first dirty bit until executeBindings copies and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False tells the caller the id is not a variable of this layout, so the object was not
        // taken.
        boolean variableSet = true;
        if (BR.themeChooseVM == variableId) {
            setThemeChooseVM((ThemePictureClipViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeChooseVM(@Nullable ThemePictureClipViewModule ThemeChooseVM) {
        this.mThemeChooseVM = ThemeChooseVM;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x37 and 0x38 masks, so the next pass re-reads all four
            // LiveData from the new model and re-registers observers on them.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that the bindable variable changed; the view refresh is
        // requested separately on the next line.
        notifyPropertyChanged(BR.themeChooseVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 isThemeAdd, 1
        // isThemeCustom, 2 applying, 3 sendPicPosition, setting bits 0x1, 0x2, 0x4 and 0x8
        // respectively; a true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeChooseVMIsThemeAdd((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeThemeChooseVMIsThemeCustom((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeThemeChooseVMThemeChooseApplying((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeThemeChooseVMSendPicPosition((MutableLiveData<String>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and requests no rebind.
        return false;
    }
    private boolean onChangeThemeChooseVMIsThemeAdd(MutableLiveData<Boolean> ThemeChooseVMIsThemeAdd, int fieldId) {
        // A LiveData change arrives with BR._all, so only that id marks bit 0x1; any other field
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemeChooseVMIsThemeCustom(MutableLiveData<Boolean> ThemeChooseVMIsThemeCustom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemeChooseVMThemeChooseApplying(MutableLiveData<Boolean> ThemeChooseVMThemeChooseApplying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemeChooseVMSendPicPosition(MutableLiveData<String> ThemeChooseVMSendPicPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, false or 0, so with no view model every Boolean unboxes to
        // false: the applying icon and views 3 and 4 end up GONE, view 1 VISIBLE, and the text
        // null.
        ThemePictureClipViewModule themeChooseVM = mThemeChooseVM;
        String themeChooseVMSendPicPositionGetValue = null;
        int themeChooseVMThemeChooseApplyingViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> themeChooseVMThemeChooseApplying = null;
        boolean ThemeChooseVMThemeChooseApplyingThemeChooseApplyingBooleanTrue = false;
        boolean themeChooseVMThemeChooseApplyingGetValueBoolean = false;
        boolean themeChooseVMIsThemeAddGetValue = false;
        Boolean themeChooseVMThemeChooseApplyingGetValue = null;
        MutableLiveData<Boolean> themeChooseVMIsThemeCustom = null;
        Boolean themeChooseVMIsThemeCustomBoolean = null;
        Boolean ThemeChooseVMIsThemeAddBoolean = null;
        MutableLiveData<Boolean> themeChooseVMIsThemeAdd = null;
        MutableLiveData<String> themeChooseVMSendPicPosition = null;
        boolean themeChooseVMIsThemeCustomGetValue = false;
        int ThemeChooseVMIsThemeAddViewGONEViewVISIBLE = 0;
        boolean themeChooseVMIsThemeAddGetValueNot = false;
        boolean themeChooseVMThemeChooseApplyingThemeCustom = false;
        int themeChooseVMThemeChooseApplyingThemeCustomViewVISIBLEViewGONE = 0;
        boolean themeChooseVMThemeChooseApplyingThemeCustomNotThemeAdd = false;
        int themeChooseVMThemeChooseApplyingThemeCustomNotThemeAddViewVISIBLEViewGONE = 0;

        // 0x3f is any of the six input bits; with none set, no value is read and no view is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is a full refresh, a new model or a change to isThemeAdd, the only inputs of
            // view 1's visibility.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (themeChooseVM != null) {
                        // read themeChooseVM.isThemeAdd()
                        themeChooseVMIsThemeAdd = themeChooseVM.isThemeAdd();
                    }
                    // Re-registering slot 0 moves the observer onto the current LiveData, or drops
                    // it when the reference is null, so changes from a newly set model reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, themeChooseVMIsThemeAdd);


                    if (themeChooseVMIsThemeAdd != null) {
                        // read themeChooseVM.isThemeAdd().getValue()
                        ThemeChooseVMIsThemeAddBoolean = themeChooseVMIsThemeAdd.getValue();
                    }


                    // read themeChooseVM.isThemeAdd().getValue().Boolean
                    themeChooseVMIsThemeAddGetValue = ViewDataBinding.safeUnbox(ThemeChooseVMIsThemeAddBoolean);
                // The branch taken is recorded in 0x20000 (true, GONE) or 0x10000 (false,
                // VISIBLE).
                if((dirtyFlags & 0x31L) != 0) {
                    if(themeChooseVMIsThemeAddGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read themeChooseVM.isThemeAdd().getValue().Boolean ? View.GONE : View.VISIBLE
                    ThemeChooseVMIsThemeAddViewGONEViewVISIBLE = (themeChooseVMIsThemeAddGetValue) ? (View.GONE) : (View.VISIBLE);
            }
            // 0x37 adds bits 0x4 and 0x2 because view 4 depends on applying, isThemeCustom and
            // isThemeAdd together, so applying must be re-read when any of them changes.
            if ((dirtyFlags & 0x37L) != 0) {


                    if (themeChooseVM != null) {
                        // read themeChooseVM.getThemeChooseApplying()
                        themeChooseVMThemeChooseApplying = themeChooseVM.getThemeChooseApplying();
                    }
                    updateLiveDataRegistration(2, themeChooseVMThemeChooseApplying);


                    if (themeChooseVMThemeChooseApplying != null) {
                        // read themeChooseVM.getThemeChooseApplying().getValue()
                        themeChooseVMThemeChooseApplyingGetValue = themeChooseVMThemeChooseApplying.getValue();
                    }


                    // read themeChooseVM.getThemeChooseApplying().getValue().Boolean
                    themeChooseVMThemeChooseApplyingGetValueBoolean = ViewDataBinding.safeUnbox(themeChooseVMThemeChooseApplyingGetValue);
                // Bit 0x200 marks applying as true; it alone lets the isThemeCustom block below
                // run.
                if((dirtyFlags & 0x37L) != 0) {
                    if(themeChooseVMThemeChooseApplyingGetValueBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0x34 limits the applying icon to full, model or applying changes: true gives
                // VISIBLE, false or a null value gives GONE.
                if ((dirtyFlags & 0x34L) != 0) {


                        // read themeChooseVM.getThemeChooseApplying().getValue().Boolean
                        ThemeChooseVMThemeChooseApplyingThemeChooseApplyingBooleanTrue = ViewDataBinding.safeUnbox(themeChooseVMThemeChooseApplyingGetValue);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(ThemeChooseVMThemeChooseApplyingThemeChooseApplyingBooleanTrue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read themeChooseVM.getThemeChooseApplying().getValue().Boolean ? View.VISIBLE : View.GONE
                        themeChooseVMThemeChooseApplyingViewVISIBLEViewGONE = (ThemeChooseVMThemeChooseApplyingThemeChooseApplyingBooleanTrue) ? (View.VISIBLE) : (View.GONE);
                }
            }
            // 0x38 covers the text of view 3; a null LiveData or null value leaves the text null.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (themeChooseVM != null) {
                        // read themeChooseVM.getSendPicPosition()
                        themeChooseVMSendPicPosition = themeChooseVM.getSendPicPosition();
                    }
                    updateLiveDataRegistration(3, themeChooseVMSendPicPosition);


                    if (themeChooseVMSendPicPosition != null) {
                        // read themeChooseVM.getSendPicPosition().getValue()
                        themeChooseVMSendPicPositionGetValue = themeChooseVMSendPicPosition.getValue();
                    }
            }
        }

        // isThemeCustom() is only read while a theme is being applied
        if ((dirtyFlags & 0x200L) != 0) {

                if (themeChooseVM != null) {
                    // read themeChooseVM.isThemeCustom()
                    themeChooseVMIsThemeCustom = themeChooseVM.isThemeCustom();
                }
                // Because this block needs bit 0x200, slot 1 is registered only on passes where
                // applying is true.
                updateLiveDataRegistration(1, themeChooseVMIsThemeCustom);


                if (themeChooseVMIsThemeCustom != null) {
                    // read themeChooseVM.isThemeCustom().getValue()
                    themeChooseVMIsThemeCustomBoolean = themeChooseVMIsThemeCustom.getValue();
                }


                // read themeChooseVM.isThemeCustom().getValue().Boolean
                themeChooseVMIsThemeCustomGetValue = ViewDataBinding.safeUnbox(themeChooseVMIsThemeCustomBoolean);
        }

        // Example: applying true and custom true gives true; applying false gives false without
        // using custom, whose local then stays false.
        if ((dirtyFlags & 0x37L) != 0) {

                // read themeChooseVM.getThemeChooseApplying().getValue().Boolean ? themeChooseVM.isThemeCustom().getValue().Boolean : false
                themeChooseVMThemeChooseApplyingThemeCustom = (themeChooseVMThemeChooseApplyingGetValueBoolean) ? (themeChooseVMIsThemeCustomGetValue) : (false);
            if((dirtyFlags & 0x37L) != 0) {
                if(themeChooseVMThemeChooseApplyingThemeCustom) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 0x36 leaves out bit 0x1 because view 3's visibility does not depend on isThemeAdd.
            if ((dirtyFlags & 0x36L) != 0) {
                if((dirtyFlags & 0x36L) != 0) {
                    if(themeChooseVMThemeChooseApplyingThemeCustom) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read (applying ? custom : false) ? View.VISIBLE : View.GONE
                    themeChooseVMThemeChooseApplyingThemeCustomViewVISIBLEViewGONE = (themeChooseVMThemeChooseApplyingThemeCustom) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // 0x2000 means applying and custom were both true, the only case where isThemeAdd affects
        // view 4; it is read here even when the 0x31 block was skipped, for example when only bit
        // 0x4 was dirty.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (themeChooseVM != null) {
                    // read themeChooseVM.isThemeAdd()
                    themeChooseVMIsThemeAdd = themeChooseVM.isThemeAdd();
                }
                updateLiveDataRegistration(0, themeChooseVMIsThemeAdd);


                if (themeChooseVMIsThemeAdd != null) {
                    // read themeChooseVM.isThemeAdd().getValue()
                    ThemeChooseVMIsThemeAddBoolean = themeChooseVMIsThemeAdd.getValue();
                }


                // read themeChooseVM.isThemeAdd().getValue().Boolean
                themeChooseVMIsThemeAddGetValue = ViewDataBinding.safeUnbox(ThemeChooseVMIsThemeAddBoolean);


                // read !themeChooseVM.isThemeAdd().getValue().Boolean
                themeChooseVMIsThemeAddGetValueNot = !themeChooseVMIsThemeAddGetValue;
        }

        // Example: applying true, custom true and add false make view 4 VISIBLE; add true, or
        // either of the first two false, makes it GONE.
        if ((dirtyFlags & 0x37L) != 0) {

                // read (applying ? custom : false) ? !themeChooseVM.isThemeAdd().getValue().Boolean : false
                themeChooseVMThemeChooseApplyingThemeCustomNotThemeAdd = (themeChooseVMThemeChooseApplyingThemeCustom) ? (themeChooseVMIsThemeAddGetValueNot) : (false);
            if((dirtyFlags & 0x37L) != 0) {
                if(themeChooseVMThemeChooseApplyingThemeCustomNotThemeAdd) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read ((applying ? custom : false) ? !themeChooseVM.isThemeAdd().getValue().Boolean : false) ? View.VISIBLE : View.GONE
                themeChooseVMThemeChooseApplyingThemeCustomNotThemeAddViewVISIBLEViewGONE = (themeChooseVMThemeChooseApplyingThemeCustomNotThemeAdd) ? (View.VISIBLE) : (View.GONE);
        }
        // Each view is updated only when one of its own inputs is dirty, so a single LiveData
        // change leaves the other views untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivThemeApplying.setVisibility(themeChooseVMThemeChooseApplyingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView1.setVisibility(ThemeChooseVMIsThemeAddViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText leaves the TextView alone when the new text equals
            // the current one.
            TextViewBindingAdapter.setText(this.mboundView3, themeChooseVMSendPicPositionGetValue);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            this.mboundView3.setVisibility(themeChooseVMThemeChooseApplyingThemeCustomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            this.mboundView4.setVisibility(themeChooseVMThemeChooseApplyingThemeCustomNotThemeAddViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
