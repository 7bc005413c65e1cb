/*
 * Binds a key-definition screen's 38 views to seventeen LiveData values of a
 * KeyDefinitionViewModule, and routes eleven click sources to a KeyDefinitionClick handler.
 * Changes arrive through setKeyDefinitionVM, setKeyDefinitionClick or onFieldChange. Each of these
 * ORs a bit into mDirtyFlags under the instance lock and asks for a rebind. executeBindings later
 * takes and clears those bits, recomputes only the values whose masks they touch, re-registers
 * each LiveData it reads and writes the results to the views. Clicks go through fixed listener
 * objects into _internalCallbackOnClick, which looks up the current handler only when a click
 * fires.
 */
package com.valvolia.cfblinkme.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valvolia.cfblinkme.BR;
import com.valvolia.cfblinkme.R;
import com.valvolia.cfblinkme.listener.KeyDefinitionClick;
import com.valvolia.cfblinkme.viewmodule.KeyDefinitionViewModule;

/**
 * Implements the callback Listener interface so that each click stub built in the constructor can
 * call back into _internalCallbackOnClick, carrying its own source id.
 */
public class ActivityKeyDefinitionBindingImpl extends ActivityKeyDefinitionBinding implements com.valvolia.cfblinkme.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null. mapBindings therefore receives no include table and no id-only
     * table, and it collects every view purely by its binding index, 0 to 37.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 and mboundView2 are the two image buttons wired to onBackClick and
     * onKeyDefinitionRestoreClick. Unlike every other bound view, they keep a fixed string tag
     * rather than null.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView3, mboundView4 and mboundView5 form the touch-type selector. They are styled when
     * keyTouchType equals 0, 1 and 2, and a click on them calls onKeyTypeClick with those same
     * numbers.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * mboundView11, mboundView17 and mboundView23 are plain Views whose visibility is the only
     * thing bound. Each one follows an "is empty, else cannot change" rule that is computed near
     * the end of executeBindings.
     */
    @Nullable
    private final android.view.View mboundView11;
    /**
     * mboundView12, mboundView19 and mboundView24 show the text of keyDefinitionStr0, Str1 and
     * Str2. The images mboundView13, mboundView20 and mboundView25 are hidden when the matching
     * CannotChange value is true.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @Nullable
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @Nullable
    private final android.view.View mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    /**
     * mboundView26, mboundView30 and mboundView34 are the three device entries. They are shown by
     * isRXConnect, isTX1connect and isTX2connect, and a click on them calls onDeviceClick(0), (1)
     * and (2). The groups 27/28/29, 31/32/33 and 35/36/37 follow keyDefinitionDeviceType 0, 1 and
     * 2 in that same order.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView26;
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    @NonNull
    private final android.widget.RelativeLayout mboundView31;
    @NonNull
    private final android.widget.ImageView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.RelativeLayout mboundView34;
    @NonNull
    private final android.widget.RelativeLayout mboundView35;
    @NonNull
    private final android.widget.ImageView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each callback field's number is 53 more than the source id it passes. For example,
     * mCallback54 sends 1, which _internalCallbackOnClick maps to onBackClick, and mCallback64
     * sends 11, which maps to onDeviceClick(2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * In mDirtyFlags, bits 0 to 16 each mark one LiveData by its local slot, 0x20000 marks the
     * click handler, 0x40000 the view model and 0x80000 a full refresh. Both words start with
     * every bit set, but the constructor's closing invalidateAll replaces them with 0x80000 and 0.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings gathers the 38 views under root into an array indexed the
     * way the private constructor reads it, passing the two null tables.
     */
    public ActivityKeyDefinitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The order of steps matters here. Parent fields and local view fields are assigned first, the
     * click stubs are built next, and invalidateAll runs last. That way the first executeBindings
     * sees 0x80000, fills every view and attaches the listeners.
     */
    private ActivityKeyDefinitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 17 is the count of LiveData slots, matching local ids 0 to 16 in onFieldChange
        // and updateLiveDataRegistration. The seven views at indices 6, 8, 14, 21, 10, 16 and 22
        // are handed to the parent constructor instead of being kept in local fields.
        super(bindingComponent, root, 17
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            );
        // Each bound view's tag is cleared after lookup, except on mboundView1 and mboundView2,
        // which are given fixed string tags that any code reading those views' tags will get.
        this.ivDeviceBig.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag("53_back_click@@BlinkMe-按键定义-返回");
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag("53_restore_click@@BlinkMe-按键定义-重置");
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.RelativeLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.RelativeLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.RelativeLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.ImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlKeyDefinition0.setTag(null);
        this.rlKeyDefinition1.setTag(null);
        this.rlKeyDefinition2.setTag(null);
        this.tvKeyDefinitionTypeStr1.setTag(null);
        this.tvKeyDefinitionTypeStr2.setTag(null);
        this.tvKeyDefinitionTypeStr3.setTag(null);
        // setRootTag stores this binding on the root view. That is how the binding of an already
        // inflated root can be found again later.
        setRootTag(root);
        // listeners
        mCallback55 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 2);
        // Each stub is created once and never replaced. It holds this binding and its source id,
        // and the click handler itself is looked up only when the stub fires.
        mCallback56 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 11);
        mCallback54 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 1);
        mCallback59 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 6);
        mCallback62 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 9);
        mCallback63 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 10);
        mCallback57 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 4);
        mCallback60 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 7);
        mCallback58 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 5);
        mCallback61 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 8);
        // Sets only the 0x80000 bit. Every update mask in executeBindings includes that bit, so
        // the first pass computes all views, and it is also the pass that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops any bits already pending. Nothing is lost by this,
        // because 0x80000 alone already forces every mask test to pass.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes made in a row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves 0x80000 set. A bit in either word counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two variables, so a caller can tell the value
        // was not taken. A value of the wrong type for a matched id fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.keyDefinitionClick == variableId) {
            setKeyDefinitionClick((com.valvolia.cfblinkme.listener.KeyDefinitionClick) variable);
        }
        else if (BR.keyDefinitionVM == variableId) {
            setKeyDefinitionVM((com.valvolia.cfblinkme.viewmodule.KeyDefinitionViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyDefinitionClick(@Nullable com.valvolia.cfblinkme.listener.KeyDefinitionClick KeyDefinitionClick) {
        this.mKeyDefinitionClick = KeyDefinitionClick;
        synchronized(this) {
            // Bit 0x20000 is outside the 0xdffff mask, so the rebind requested below updates no
            // view. The new handler still takes effect, because the click stubs read
            // mKeyDefinitionClick when they fire.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.keyDefinitionClick);
        super.requestRebind();
    }
    @Override
    public void setKeyDefinitionVM(@Nullable com.valvolia.cfblinkme.viewmodule.KeyDefinitionViewModule KeyDefinitionVM) {
        // With a null model, the next pass sees false and 0 for every value. Images 13, 20 and 25
        // become visible, entries 26, 30 and 34 are gone, row 0 and touch type 0 are highlighted,
        // rlKeyDefinition2 is shown, and mboundView11, 17 and 23 are gone.
        this.mKeyDefinitionVM = KeyDefinitionVM;
        synchronized(this) {
            // 0x40000 appears in every field mask. Replacing the model therefore makes the next
            // pass read all seventeen LiveData again and move each observer onto the new object. A
            // null model yields null LiveData, which removes the observers.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.keyDefinitionVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. Case n must
        // stay paired with updateLiveDataRegistration(n, ...) and with a handler that sets bit 1
        // << n; for example, slot 11 sets 0x800. Unknown slots return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeKeyDefinitionVMKeyDefinitionStr1CannotChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeKeyDefinitionVMKeyDefinitionDeviceTypeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeKeyDefinitionVMKeyDefinitionStr1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeKeyDefinitionVMIsTX2connect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeKeyDefinitionVMSelectWheelViewWhich((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeKeyDefinitionVMKeyDefinitionStr2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeKeyDefinitionVMKeyDefinitionDeviceType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeKeyDefinitionVMIsRXConnect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeKeyDefinitionVMKeyDefinitionStr1IsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeKeyDefinitionVMKeyDefinitionStr2CannotChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeKeyDefinitionVMKeyDefinitionStr0CannotChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeKeyDefinitionVMKeyDefinitionStr0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeKeyDefinitionVMIsTX1connect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeKeyDefinitionVMKeyDefinitionStr2IsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeKeyDefinitionVMKeyTouchTypeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeKeyDefinitionVMKeyDefinitionStr0IsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeKeyDefinitionVMKeyTouchType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1: keyDefinitionStr1CannotChange. It drives mboundView20's visibility and,
     * through the shared 0xc0101 mask, the show rule for mboundView17.
     */
    private boolean onChangeKeyDefinitionVMKeyDefinitionStr1CannotChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> KeyDefinitionVMKeyDefinitionStr1CannotChange, int fieldId) {
        // Only a fieldId equal to BR._all counts; any other id returns false and sets no bit.
        // Returning true makes the base class request a rebind. The same pattern repeats in every
        // handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: keyDefinitionDeviceTypeStr, whose value becomes the text of mboundView7.
     */
    private boolean onChangeKeyDefinitionVMKeyDefinitionDeviceTypeStr(androidx.lifecycle.MutableLiveData<java.lang.String> KeyDefinitionVMKeyDefinitionDeviceTypeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: keyDefinitionStr1, whose value becomes the text of mboundView19.
     */
    private boolean onChangeKeyDefinitionVMKeyDefinitionStr1(androidx.lifecycle.MutableLiveData<java.lang.String> KeyDefinitionVMKeyDefinitionStr1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: isTX2connect, which shows or hides device entry mboundView34.
     */
    private boolean onChangeKeyDefinitionVMIsTX2connect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> KeyDefinitionVMIsTX2connect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: selectWheelViewWhich. A change to it rewrites the backgrounds of all three
     * rows, rlKeyDefinition0, 1 and 2, together.
     */
    private boolean onChangeKeyDefinitionVMSelectWheelViewWhich(androidx.lifecycle.MutableLiveData<java.lang.Integer> KeyDefinitionVMSelectWheelViewWhich, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: keyDefinitionStr2, whose value becomes the text of mboundView24.
     */
    private boolean onChangeKeyDefinitionVMKeyDefinitionStr2(androidx.lifecycle.MutableLiveData<java.lang.String> KeyDefinitionVMKeyDefinitionStr2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: keyDefinitionDeviceType. It feeds the largest group, fourteen writes
     * covering images, backgrounds, text colors, one text and one visibility.
     */
    private boolean onChangeKeyDefinitionVMKeyDefinitionDeviceType(androidx.lifecycle.MutableLiveData<java.lang.Integer> KeyDefinitionVMKeyDefinitionDeviceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: isRXConnect, which shows or hides device entry mboundView26.
     */
    private boolean onChangeKeyDefinitionVMIsRXConnect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> KeyDefinitionVMIsRXConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: keyDefinitionStr1IsEmpty, which feeds only the show rule for
     * mboundView17.
     */
    private boolean onChangeKeyDefinitionVMKeyDefinitionStr1IsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> KeyDefinitionVMKeyDefinitionStr1IsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: keyDefinitionStr2CannotChange. It drives mboundView25's visibility and
     * the show rule for mboundView23.
     */
    private boolean onChangeKeyDefinitionVMKeyDefinitionStr2CannotChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> KeyDefinitionVMKeyDefinitionStr2CannotChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: keyDefinitionStr0CannotChange. It drives mboundView13's visibility and
     * the show rule for mboundView11.
     */
    private boolean onChangeKeyDefinitionVMKeyDefinitionStr0CannotChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> KeyDefinitionVMKeyDefinitionStr0CannotChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: keyDefinitionStr0, whose value becomes the text of mboundView12.
     */
    private boolean onChangeKeyDefinitionVMKeyDefinitionStr0(androidx.lifecycle.MutableLiveData<java.lang.String> KeyDefinitionVMKeyDefinitionStr0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: isTX1connect, which shows or hides device entry mboundView30.
     */
    private boolean onChangeKeyDefinitionVMIsTX1connect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> KeyDefinitionVMIsTX1connect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: keyDefinitionStr2IsEmpty, which feeds only the show rule for
     * mboundView23.
     */
    private boolean onChangeKeyDefinitionVMKeyDefinitionStr2IsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> KeyDefinitionVMKeyDefinitionStr2IsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: keyTouchTypeStr, which is copied into all three tvKeyDefinitionTypeStr
     * views.
     */
    private boolean onChangeKeyDefinitionVMKeyTouchTypeStr(androidx.lifecycle.MutableLiveData<java.lang.String> KeyDefinitionVMKeyTouchTypeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: keyDefinitionStr0IsEmpty, which feeds only the show rule for
     * mboundView11.
     */
    private boolean onChangeKeyDefinitionVMKeyDefinitionStr0IsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> KeyDefinitionVMKeyDefinitionStr0IsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: keyTouchType, which styles the selector views mboundView3, 4 and 5.
     */
    private boolean onChangeKeyDefinitionVMKeyTouchType(androidx.lifecycle.MutableLiveData<java.lang.Integer> KeyDefinitionVMKeyTouchType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Both words are copied and zeroed in one locked step. A LiveData change that lands while
        // this pass runs sets a fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The handler and model are read into locals once, so the whole pass works from a single
        // model even if a setter runs meanwhile.
        KeyDefinitionClick keyDefinitionClick = mKeyDefinitionClick;
        KeyDefinitionViewModule keyDefinitionVM = mKeyDefinitionVM;
        // Each result starts at its default (null, 0 or false). It reaches a view only under the
        // same mask that computed it, so a default never overwrites a view whose source did not
        // change.
        MutableLiveData<Boolean> keyDefinitionVMKeyDefinitionStr1CannotChange = null;
        Boolean keyDefinitionVMKeyDefinitionStr1CannotChangeGetValue = null;
        int mboundView20Visibility = 0;
        String keyDefinitionVMKeyDefinitionDeviceTypeStrGetValue = null;
        String keyDefinitionVMKeyDefinitionStr1GetValue = null;
        int mboundView34Visibility = 0;
        Drawable rlKeyDefinition0Background = null;
        Drawable rlKeyDefinition1Background = null;
        Drawable rlKeyDefinition2Background = null;
        String keyDefinitionVMKeyDefinitionStr2GetValue = null;
        Drawable ivDeviceBigBackground = null;
        Drawable mboundView9Background = null;
        Drawable mboundView15Background = null;
        String mboundView18Text = null;
        Drawable mboundView27Background = null;
        Drawable mboundView28Background = null;
        int mboundView29TextColor = 0;
        Drawable mboundView31Background = null;
        Drawable mboundView32Background = null;
        int mboundView33TextColor = 0;
        Drawable mboundView35Background = null;
        Drawable mboundView36Background = null;
        int mboundView37TextColor = 0;
        int rlKeyDefinition2Visibility = 0;
        int mboundView26Visibility = 0;
        boolean keyDefinitionVMKeyDefinitionStr1IsEmpty = false;
        MutableLiveData<Boolean> keyDefinitionVMKeyDefinitionStr2CannotChange = null;
        Boolean keyDefinitionVMKeyDefinitionStr2CannotChangeGetValue = null;
        int mboundView25Visibility = 0;
        MutableLiveData<Boolean> keyDefinitionVMKeyDefinitionStr0CannotChange = null;
        Boolean keyDefinitionVMKeyDefinitionStr0CannotChangeGetValue = null;
        int mboundView13Visibility = 0;
        String keyDefinitionVMKeyDefinitionStr0GetValue = null;
        int mboundView30Visibility = 0;
        boolean keyDefinitionVMKeyDefinitionStr2IsEmpty = false;
        String keyDefinitionVMKeyTouchTypeStrGetValue = null;
        boolean keyDefinitionVMKeyDefinitionStr0IsEmpty = false;
        Drawable mboundView3Background = null;
        int mboundView3TextColor = 0;
        Drawable mboundView4Background = null;
        int mboundView4TextColor = 0;
        Drawable mboundView5Background = null;
        int mboundView5TextColor = 0;

        // 0xdffff covers bits 0 to 16, the model bit 0x40000 and the refresh bit 0x80000, but
        // leaves out 0x20000. A pass caused only by a new click handler therefore skips every
        // value read.
        if ((dirtyFlags & 0xdffffL) != 0) {


            // Each block tests its own slot bit plus 0xc0000 (model and refresh). For example, a
            // change to keyDefinitionStr1CannotChange sets 0x1, which passes 0xc0001 and 0xc0101
            // but no other mask.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    if (keyDefinitionVM != null) {
                        // read keyDefinitionVM.keyDefinitionStr1CannotChange
                        keyDefinitionVMKeyDefinitionStr1CannotChange = keyDefinitionVM.getKeyDefinitionStr1CannotChange();
                    }
                    // Registers this LiveData under slot 0 before reading it, replacing any
                    // different object registered there earlier. A null argument removes the
                    // observer, so a model without this value no longer wakes slot 0.
                    updateLiveDataRegistration(0, keyDefinitionVMKeyDefinitionStr1CannotChange);


                    if (keyDefinitionVMKeyDefinitionStr1CannotChange != null) {
                        // read keyDefinitionVM.keyDefinitionStr1CannotChange.getValue()
                        keyDefinitionVMKeyDefinitionStr1CannotChangeGetValue = keyDefinitionVMKeyDefinitionStr1CannotChange.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so an unset value leaves
                    // mboundView20 visible.
                    boolean str1CannotChange = ViewDataBinding.safeUnbox(keyDefinitionVMKeyDefinitionStr1CannotChangeGetValue);
                // Branch bits set here go only into the local copy, because mDirtyFlags was
                // already cleared. They never outlive this pass.
                if((dirtyFlags & 0xc0001L) != 0) {
                    if(str1CannotChange) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read safeUnbox(keyDefinitionVM.keyDefinitionStr1CannotChange.getValue()) ? View.GONE : View.VISIBLE
                    mboundView20Visibility = ((str1CannotChange) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null model, a null LiveData or a null value all leave the text for mboundView7 as
            // null.
            if ((dirtyFlags & 0xc0002L) != 0) {
                    MutableLiveData<String> keyDefinitionVMKeyDefinitionDeviceTypeStr = null;

                    if (keyDefinitionVM != null) {
                        // read keyDefinitionVM.keyDefinitionDeviceTypeStr
                        keyDefinitionVMKeyDefinitionDeviceTypeStr = keyDefinitionVM.getKeyDefinitionDeviceTypeStr();
                    }
                    updateLiveDataRegistration(1, keyDefinitionVMKeyDefinitionDeviceTypeStr);


                    if (keyDefinitionVMKeyDefinitionDeviceTypeStr != null) {
                        // read keyDefinitionVM.keyDefinitionDeviceTypeStr.getValue()
                        keyDefinitionVMKeyDefinitionDeviceTypeStrGetValue = keyDefinitionVMKeyDefinitionDeviceTypeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                    MutableLiveData<String> keyDefinitionVMKeyDefinitionStr1 = null;

                    if (keyDefinitionVM != null) {
                        // read keyDefinitionVM.keyDefinitionStr1
                        keyDefinitionVMKeyDefinitionStr1 = keyDefinitionVM.getKeyDefinitionStr1();
                    }
                    updateLiveDataRegistration(2, keyDefinitionVMKeyDefinitionStr1);


                    if (keyDefinitionVMKeyDefinitionStr1 != null) {
                        // read keyDefinitionVM.keyDefinitionStr1.getValue()
                        keyDefinitionVMKeyDefinitionStr1GetValue = keyDefinitionVMKeyDefinitionStr1.getValue();
                    }
            }
            // A missing value unboxes to false. That hides entry mboundView34 and with it the
            // onDeviceClick(2) target.
            if ((dirtyFlags & 0xc0008L) != 0) {
                    MutableLiveData<Boolean> keyDefinitionVMIsTX2connect = null;
                    Boolean keyDefinitionVMIsTX2connectGetValue = null;

                    if (keyDefinitionVM != null) {
                        // read keyDefinitionVM.isTX2connect
                        keyDefinitionVMIsTX2connect = keyDefinitionVM.isTX2connect();
                    }
                    updateLiveDataRegistration(3, keyDefinitionVMIsTX2connect);


                    if (keyDefinitionVMIsTX2connect != null) {
                        // read keyDefinitionVM.isTX2connect.getValue()
                        keyDefinitionVMIsTX2connectGetValue = keyDefinitionVMIsTX2connect.getValue();
                    }
                    boolean tx2Connect = ViewDataBinding.safeUnbox(keyDefinitionVMIsTX2connectGetValue);
                if((dirtyFlags & 0xc0008L) != 0) {
                    if(tx2Connect) {
                            dirtyFlags_1 |= 0x2L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1L;
                    }
                }


                    // read safeUnbox(keyDefinitionVM.isTX2connect.getValue()) ? View.VISIBLE : View.GONE
                    mboundView34Visibility = ((tx2Connect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A single integer selects which of rlKeyDefinition0, 1 and 2 is highlighted. The
            // three comparisons are mutually exclusive, so at most one row is highlighted.
            if ((dirtyFlags & 0xc0010L) != 0) {
                    MutableLiveData<Integer> keyDefinitionVMSelectWheelViewWhich = null;
                    Integer keyDefinitionVMSelectWheelViewWhichGetValue = null;

                    if (keyDefinitionVM != null) {
                        // read keyDefinitionVM.selectWheelViewWhich
                        keyDefinitionVMSelectWheelViewWhich = keyDefinitionVM.getSelectWheelViewWhich();
                    }
                    updateLiveDataRegistration(4, keyDefinitionVMSelectWheelViewWhich);


                    if (keyDefinitionVMSelectWheelViewWhich != null) {
                        // read keyDefinitionVM.selectWheelViewWhich.getValue()
                        keyDefinitionVMSelectWheelViewWhichGetValue = keyDefinitionVMSelectWheelViewWhich.getValue();
                    }
                    // Worked case: a value of 1 makes only selectWheelViewWhich1 true, so row 1
                    // gets bg_gray_29_white_1_5 while rows 0 and 2 get bg_gray_29_5. A null value
                    // unboxes to 0 and highlights row 0. A value such as 3 or -1 highlights none.
                    int selectWheelViewWhich = ViewDataBinding.safeUnbox(keyDefinitionVMSelectWheelViewWhichGetValue);
                    boolean selectWheelViewWhich0 = ViewDataBinding.safeUnbox((selectWheelViewWhich) == (0));
                    boolean selectWheelViewWhich2 = ViewDataBinding.safeUnbox((selectWheelViewWhich) == (2));
                    boolean selectWheelViewWhich1 = ViewDataBinding.safeUnbox((selectWheelViewWhich) == (1));
                if((dirtyFlags & 0xc0010L) != 0) {
                    if(selectWheelViewWhich0) {
                            dirtyFlags_1 |= 0x200000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xc0010L) != 0) {
                    if(selectWheelViewWhich2) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0xc0010L) != 0) {
                    if(selectWheelViewWhich1) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }

                    // the selected wheel row gets the outlined background
                    rlKeyDefinition0Background = ((selectWheelViewWhich0) ? (AppCompatResources.getDrawable(rlKeyDefinition0.getContext(), R.drawable.bg_gray_29_white_1_5)) : (AppCompatResources.getDrawable(rlKeyDefinition0.getContext(), R.drawable.bg_gray_29_5)));
                    rlKeyDefinition2Background = ((selectWheelViewWhich2) ? (AppCompatResources.getDrawable(rlKeyDefinition2.getContext(), R.drawable.bg_gray_29_white_1_5)) : (AppCompatResources.getDrawable(rlKeyDefinition2.getContext(), R.drawable.bg_gray_29_5)));
                    rlKeyDefinition1Background = ((selectWheelViewWhich1) ? (AppCompatResources.getDrawable(rlKeyDefinition1.getContext(), R.drawable.bg_gray_29_white_1_5)) : (AppCompatResources.getDrawable(rlKeyDefinition1.getContext(), R.drawable.bg_gray_29_5)));
            }
            // Runs on bit 0x20 or on a model or refresh change. A null value leaves the text for
            // mboundView24 as null.
            if ((dirtyFlags & 0xc0020L) != 0) {
                    MutableLiveData<String> keyDefinitionVMKeyDefinitionStr2 = null;

                    if (keyDefinitionVM != null) {
                        // read keyDefinitionVM.keyDefinitionStr2
                        keyDefinitionVMKeyDefinitionStr2 = keyDefinitionVM.getKeyDefinitionStr2();
                    }
                    updateLiveDataRegistration(5, keyDefinitionVMKeyDefinitionStr2);


                    if (keyDefinitionVMKeyDefinitionStr2 != null) {
                        // read keyDefinitionVM.keyDefinitionStr2.getValue()
                        keyDefinitionVMKeyDefinitionStr2GetValue = keyDefinitionVMKeyDefinitionStr2.getValue();
                    }
            }
            // Computes all fourteen values that are written together under 0xc0040 later in the
            // pass. The three equality flags are exclusive, so at most one of mboundView27, 31 and
            // 35 is outlined.
            if ((dirtyFlags & 0xc0040L) != 0) {
                    MutableLiveData<Integer> keyDefinitionVMKeyDefinitionDeviceType = null;
                    Integer keyDefinitionVMKeyDefinitionDeviceTypeGetValue = null;

                    if (keyDefinitionVM != null) {
                        // read keyDefinitionVM.keyDefinitionDeviceType
                        keyDefinitionVMKeyDefinitionDeviceType = keyDefinitionVM.getKeyDefinitionDeviceType();
                    }
                    updateLiveDataRegistration(6, keyDefinitionVMKeyDefinitionDeviceType);


                    if (keyDefinitionVMKeyDefinitionDeviceType != null) {
                        // read keyDefinitionVM.keyDefinitionDeviceType.getValue()
                        keyDefinitionVMKeyDefinitionDeviceTypeGetValue = keyDefinitionVMKeyDefinitionDeviceType.getValue();
                    }
                    // Worked case: device type 2 gives 35 the outlined background, 36 the small tx
                    // image and 37 white text. Views 27 and 31 get the plain background, 29 and 33
                    // get white_30 text, 28 the rx_unselect image, and rlKeyDefinition2 is GONE. A
                    // null value unboxes to 0.
                    int keyDefinitionDeviceType = ViewDataBinding.safeUnbox(keyDefinitionVMKeyDefinitionDeviceTypeGetValue);
                    boolean keyDefinitionVMKeyDefinitionDeviceType0 = ViewDataBinding.safeUnbox((keyDefinitionDeviceType) == (0));
                    boolean keyDefinitionVMKeyDefinitionDeviceType2 = ViewDataBinding.safeUnbox((keyDefinitionDeviceType) == (2));
                    boolean keyDefinitionVMKeyDefinitionDeviceType1 = ViewDataBinding.safeUnbox((keyDefinitionDeviceType) == (1));
                if((dirtyFlags & 0xc0040L) != 0) {
                    if(keyDefinitionVMKeyDefinitionDeviceType0) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags |= 0x200000000000000L;
                            dirtyFlags |= 0x800000000000000L;
                            dirtyFlags_1 |= 0x200L;
                            dirtyFlags_1 |= 0x80000L;
                            dirtyFlags_1 |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags |= 0x100000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                            dirtyFlags_1 |= 0x100L;
                            dirtyFlags_1 |= 0x40000L;
                            dirtyFlags_1 |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xc0040L) != 0) {
                    if(keyDefinitionVMKeyDefinitionDeviceType2) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags_1 |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags_1 |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc0040L) != 0) {
                    if(keyDefinitionVMKeyDefinitionDeviceType1) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                }

                    // device type 0 is the receiver, 1 and 2 are the transmitters
                    mboundView27Background = ((keyDefinitionVMKeyDefinitionDeviceType0) ? (AppCompatResources.getDrawable(mboundView27.getContext(), R.drawable.bg_gray_29_10_white_1)) : (AppCompatResources.getDrawable(mboundView27.getContext(), R.drawable.bg_gray_29_10)));
                    // mboundView15, mboundView9, mboundView18 and ivDeviceBig only tell type 0
                    // apart from every other value. Types 1, 2 and anything else all get the same
                    // images and the key_N_R text.
                    mboundView15Background = ((keyDefinitionVMKeyDefinitionDeviceType0) ? (AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.iv_key_add)) : (AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.iv_key_n_r)));
                    mboundView9Background = ((keyDefinitionVMKeyDefinitionDeviceType0) ? (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.iv_key_switch_rx)) : (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.iv_key_switch_tx)));
                    mboundView18Text = ((keyDefinitionVMKeyDefinitionDeviceType0) ? (mboundView18.getResources().getString(R.string.key_add)) : (mboundView18.getResources().getString(R.string.key_N_R)));
                    mboundView28Background = ((keyDefinitionVMKeyDefinitionDeviceType0) ? (AppCompatResources.getDrawable(mboundView28.getContext(), R.drawable.iv_key_definition_rx_small)) : (AppCompatResources.getDrawable(mboundView28.getContext(), R.drawable.iv_key_definition_rx_unselect)));
                    ivDeviceBigBackground = ((keyDefinitionVMKeyDefinitionDeviceType0) ? (AppCompatResources.getDrawable(ivDeviceBig.getContext(), R.drawable.iv_key_definition_rx_big)) : (AppCompatResources.getDrawable(ivDeviceBig.getContext(), R.drawable.iv_key_definition_tx_big)));
                    // rlKeyDefinition2 is hidden for any type other than 0, while its background
                    // is still set from selectWheelViewWhich in its own group.
                    rlKeyDefinition2Visibility = ((keyDefinitionVMKeyDefinitionDeviceType0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    mboundView29TextColor = ((keyDefinitionVMKeyDefinitionDeviceType0) ? (getColorFromResource(mboundView29, R.color.white)) : (getColorFromResource(mboundView29, R.color.white_30)));
                    mboundView36Background = ((keyDefinitionVMKeyDefinitionDeviceType2) ? (AppCompatResources.getDrawable(mboundView36.getContext(), R.drawable.iv_key_definition_tx_small)) : (AppCompatResources.getDrawable(mboundView36.getContext(), R.drawable.iv_key_definition_tx_unselect)));
                    mboundView37TextColor = ((keyDefinitionVMKeyDefinitionDeviceType2) ? (getColorFromResource(mboundView37, R.color.white)) : (getColorFromResource(mboundView37, R.color.white_30)));
                    mboundView35Background = ((keyDefinitionVMKeyDefinitionDeviceType2) ? (AppCompatResources.getDrawable(mboundView35.getContext(), R.drawable.bg_gray_29_10_white_1)) : (AppCompatResources.getDrawable(mboundView35.getContext(), R.drawable.bg_gray_29_10)));
                    mboundView31Background = ((keyDefinitionVMKeyDefinitionDeviceType1) ? (AppCompatResources.getDrawable(mboundView31.getContext(), R.drawable.bg_gray_29_10_white_1)) : (AppCompatResources.getDrawable(mboundView31.getContext(), R.drawable.bg_gray_29_10)));
                    mboundView33TextColor = ((keyDefinitionVMKeyDefinitionDeviceType1) ? (getColorFromResource(mboundView33, R.color.white)) : (getColorFromResource(mboundView33, R.color.white_30)));
                    mboundView32Background = ((keyDefinitionVMKeyDefinitionDeviceType1) ? (AppCompatResources.getDrawable(mboundView32.getContext(), R.drawable.iv_key_definition_tx_small)) : (AppCompatResources.getDrawable(mboundView32.getContext(), R.drawable.iv_key_definition_tx_unselect)));
            }
            // A missing value unboxes to false. That hides entry mboundView26, the
            // onDeviceClick(0) target.
            if ((dirtyFlags & 0xc0080L) != 0) {
                    MutableLiveData<Boolean> keyDefinitionVMIsRXConnect = null;
                    Boolean keyDefinitionVMIsRXConnectGetValue = null;

                    if (keyDefinitionVM != null) {
                        // read keyDefinitionVM.isRXConnect
                        keyDefinitionVMIsRXConnect = keyDefinitionVM.isRXConnect();
                    }
                    updateLiveDataRegistration(7, keyDefinitionVMIsRXConnect);


                    if (keyDefinitionVMIsRXConnect != null) {
                        // read keyDefinitionVM.isRXConnect.getValue()
                        keyDefinitionVMIsRXConnectGetValue = keyDefinitionVMIsRXConnect.getValue();
                    }
                    boolean rxConnect = ViewDataBinding.safeUnbox(keyDefinitionVMIsRXConnectGetValue);
                if((dirtyFlags & 0xc0080L) != 0) {
                    if(rxConnect) {
                            dirtyFlags_1 |= 0x80L;
                    }
                    else {
                            dirtyFlags_1 |= 0x40L;
                    }
                }


                    // read safeUnbox(keyDefinitionVM.isRXConnect.getValue()) ? View.VISIBLE : View.GONE
                    mboundView26Visibility = ((rxConnect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when either str1IsEmpty (0x100) or str1CannotChange (0x1) changed, because
            // mboundView17 depends on both. A false isEmpty sets second-word bit 0x400000, which
            // tells the step after the batch to read str1CannotChange.
            if ((dirtyFlags & 0xc0101L) != 0) {
                    MutableLiveData<Boolean> keyDefinitionVMKeyDefinitionStr1IsEmptyLiveData = null;
                    Boolean keyDefinitionVMKeyDefinitionStr1IsEmptyGetValue = null;

                    if (keyDefinitionVM != null) {
                        // read keyDefinitionVM.keyDefinitionStr1IsEmpty
                        keyDefinitionVMKeyDefinitionStr1IsEmptyLiveData = keyDefinitionVM.getKeyDefinitionStr1IsEmpty();
                    }
                    updateLiveDataRegistration(8, keyDefinitionVMKeyDefinitionStr1IsEmptyLiveData);


                    if (keyDefinitionVMKeyDefinitionStr1IsEmptyLiveData != null) {
                        // read keyDefinitionVM.keyDefinitionStr1IsEmpty.getValue()
                        keyDefinitionVMKeyDefinitionStr1IsEmptyGetValue = keyDefinitionVMKeyDefinitionStr1IsEmptyLiveData.getValue();
                    }
                    // Held outside this block because the mboundView17 rule below needs it. It
                    // stays false when the block is skipped, but that rule uses the same mask and
                    // is then skipped too.
                    keyDefinitionVMKeyDefinitionStr1IsEmpty = ViewDataBinding.safeUnbox(keyDefinitionVMKeyDefinitionStr1IsEmptyGetValue);
                if((dirtyFlags & 0xc0101L) != 0) {
                    if(keyDefinitionVMKeyDefinitionStr1IsEmpty) {
                            dirtyFlags_1 |= 0x800000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x400000L;
                    }
                }
            }
            // When true, hides mboundView25. The LiveData local declared above is reused by the
            // later str2 read for mboundView23.
            if ((dirtyFlags & 0xc0200L) != 0) {


                    if (keyDefinitionVM != null) {
                        // read keyDefinitionVM.keyDefinitionStr2CannotChange
                        keyDefinitionVMKeyDefinitionStr2CannotChange = keyDefinitionVM.getKeyDefinitionStr2CannotChange();
                    }
                    updateLiveDataRegistration(9, keyDefinitionVMKeyDefinitionStr2CannotChange);


                    if (keyDefinitionVMKeyDefinitionStr2CannotChange != null) {
                        // read keyDefinitionVM.keyDefinitionStr2CannotChange.getValue()
                        keyDefinitionVMKeyDefinitionStr2CannotChangeGetValue = keyDefinitionVMKeyDefinitionStr2CannotChange.getValue();
                    }
                    // A null value unboxes to false, which leaves image mboundView25 visible.
                    boolean str2CannotChange = ViewDataBinding.safeUnbox(keyDefinitionVMKeyDefinitionStr2CannotChangeGetValue);
                if((dirtyFlags & 0xc0200L) != 0) {
                    if(str2CannotChange) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }


                    // read safeUnbox(keyDefinitionVM.keyDefinitionStr2CannotChange.getValue()) ? View.GONE : View.VISIBLE
                    mboundView25Visibility = ((str2CannotChange) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // When true, hides mboundView13. The LiveData local is shared with the later str0 read
            // for mboundView11.
            if ((dirtyFlags & 0xc0400L) != 0) {


                    if (keyDefinitionVM != null) {
                        // read keyDefinitionVM.keyDefinitionStr0CannotChange
                        keyDefinitionVMKeyDefinitionStr0CannotChange = keyDefinitionVM.getKeyDefinitionStr0CannotChange();
                    }
                    updateLiveDataRegistration(10, keyDefinitionVMKeyDefinitionStr0CannotChange);


                    if (keyDefinitionVMKeyDefinitionStr0CannotChange != null) {
                        // read keyDefinitionVM.keyDefinitionStr0CannotChange.getValue()
                        keyDefinitionVMKeyDefinitionStr0CannotChangeGetValue = keyDefinitionVMKeyDefinitionStr0CannotChange.getValue();
                    }
                    boolean str0CannotChange = ViewDataBinding.safeUnbox(keyDefinitionVMKeyDefinitionStr0CannotChangeGetValue);
                if((dirtyFlags & 0xc0400L) != 0) {
                    if(str0CannotChange) {
                            dirtyFlags_1 |= 0x8L;
                    }
                    else {
                            dirtyFlags_1 |= 0x4L;
                    }
                }


                    // read safeUnbox(keyDefinitionVM.keyDefinitionStr0CannotChange.getValue()) ? View.GONE : View.VISIBLE
                    mboundView13Visibility = ((str0CannotChange) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs on bit 0x800 or on a model or refresh change. A null value leaves the text for
            // mboundView12 as null.
            if ((dirtyFlags & 0xc0800L) != 0) {
                    MutableLiveData<String> keyDefinitionVMKeyDefinitionStr0 = null;

                    if (keyDefinitionVM != null) {
                        // read keyDefinitionVM.keyDefinitionStr0
                        keyDefinitionVMKeyDefinitionStr0 = keyDefinitionVM.getKeyDefinitionStr0();
                    }
                    updateLiveDataRegistration(11, keyDefinitionVMKeyDefinitionStr0);


                    if (keyDefinitionVMKeyDefinitionStr0 != null) {
                        // read keyDefinitionVM.keyDefinitionStr0.getValue()
                        keyDefinitionVMKeyDefinitionStr0GetValue = keyDefinitionVMKeyDefinitionStr0.getValue();
                    }
            }
            // A missing value unboxes to false. That hides entry mboundView30, the
            // onDeviceClick(1) target.
            if ((dirtyFlags & 0xc1000L) != 0) {
                    MutableLiveData<Boolean> keyDefinitionVMIsTX1connect = null;
                    Boolean keyDefinitionVMIsTX1connectValue = null;

                    if (keyDefinitionVM != null) {
                        // read keyDefinitionVM.isTX1connect
                        keyDefinitionVMIsTX1connect = keyDefinitionVM.isTX1connect();
                    }
                    updateLiveDataRegistration(12, keyDefinitionVMIsTX1connect);


                    if (keyDefinitionVMIsTX1connect != null) {
                        // read keyDefinitionVM.isTX1connect.getValue()
                        keyDefinitionVMIsTX1connectValue = keyDefinitionVMIsTX1connect.getValue();
                    }
                    boolean tx1Connect = ViewDataBinding.safeUnbox(keyDefinitionVMIsTX1connectValue);
                if((dirtyFlags & 0xc1000L) != 0) {
                    if(tx1Connect) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }


                    // read safeUnbox(keyDefinitionVM.isTX1connect.getValue()) ? View.VISIBLE : View.GONE
                    mboundView30Visibility = ((tx1Connect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when str2IsEmpty (0x2000) or str2CannotChange (0x200) changed. A false isEmpty
            // sets second-word bit 0x4000 so that str2CannotChange is read after the batch.
            if ((dirtyFlags & 0xc2200L) != 0) {
                    MutableLiveData<Boolean> keyDefinitionVMKeyDefinitionStr2IsEmptyLiveData = null;
                    Boolean keyDefinitionVMKeyDefinitionStr2IsEmptyGetValue = null;

                    if (keyDefinitionVM != null) {
                        // read keyDefinitionVM.keyDefinitionStr2IsEmpty
                        keyDefinitionVMKeyDefinitionStr2IsEmptyLiveData = keyDefinitionVM.getKeyDefinitionStr2IsEmpty();
                    }
                    updateLiveDataRegistration(13, keyDefinitionVMKeyDefinitionStr2IsEmptyLiveData);


                    if (keyDefinitionVMKeyDefinitionStr2IsEmptyLiveData != null) {
                        // read keyDefinitionVM.keyDefinitionStr2IsEmpty.getValue()
                        keyDefinitionVMKeyDefinitionStr2IsEmptyGetValue = keyDefinitionVMKeyDefinitionStr2IsEmptyLiveData.getValue();
                    }
                    keyDefinitionVMKeyDefinitionStr2IsEmpty = ViewDataBinding.safeUnbox(keyDefinitionVMKeyDefinitionStr2IsEmptyGetValue);
                if((dirtyFlags & 0xc2200L) != 0) {
                    if(keyDefinitionVMKeyDefinitionStr2IsEmpty) {
                            dirtyFlags_1 |= 0x8000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x4000L;
                    }
                }
            }
            // One string feeds all three tvKeyDefinitionTypeStr views at the end of the pass. A
            // null value leaves all three targets null.
            if ((dirtyFlags & 0xc4000L) != 0) {
                    MutableLiveData<String> keyDefinitionVMKeyTouchTypeStr = null;

                    if (keyDefinitionVM != null) {
                        // read keyDefinitionVM.keyTouchTypeStr
                        keyDefinitionVMKeyTouchTypeStr = keyDefinitionVM.getKeyTouchTypeStr();
                    }
                    updateLiveDataRegistration(14, keyDefinitionVMKeyTouchTypeStr);


                    if (keyDefinitionVMKeyTouchTypeStr != null) {
                        // read keyDefinitionVM.keyTouchTypeStr.getValue()
                        keyDefinitionVMKeyTouchTypeStrGetValue = keyDefinitionVMKeyTouchTypeStr.getValue();
                    }
            }
            // Runs when str0IsEmpty (0x8000) or str0CannotChange (0x400) changed. A false isEmpty
            // sets second-word bit 0x400 so that str0CannotChange is read after the batch.
            if ((dirtyFlags & 0xc8400L) != 0) {
                    MutableLiveData<Boolean> keyDefinitionVMKeyDefinitionStr0IsEmptyLiveData = null;
                    Boolean keyDefinitionVMKeyDefinitionStr0IsEmptyGetValue = null;

                    if (keyDefinitionVM != null) {
                        // read keyDefinitionVM.keyDefinitionStr0IsEmpty
                        keyDefinitionVMKeyDefinitionStr0IsEmptyLiveData = keyDefinitionVM.getKeyDefinitionStr0IsEmpty();
                    }
                    updateLiveDataRegistration(15, keyDefinitionVMKeyDefinitionStr0IsEmptyLiveData);


                    if (keyDefinitionVMKeyDefinitionStr0IsEmptyLiveData != null) {
                        // read keyDefinitionVM.keyDefinitionStr0IsEmpty.getValue()
                        keyDefinitionVMKeyDefinitionStr0IsEmptyGetValue = keyDefinitionVMKeyDefinitionStr0IsEmptyLiveData.getValue();
                    }
                    keyDefinitionVMKeyDefinitionStr0IsEmpty = ViewDataBinding.safeUnbox(keyDefinitionVMKeyDefinitionStr0IsEmptyGetValue);
                if((dirtyFlags & 0xc8400L) != 0) {
                    if(keyDefinitionVMKeyDefinitionStr0IsEmpty) {
                            dirtyFlags_1 |= 0x800L;
                    }
                    else {
                            dirtyFlags_1 |= 0x400L;
                    }
                }
            }
            // The 0xd0000 mask is the model and refresh bits plus slot 16.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    MutableLiveData<Integer> keyDefinitionVMKeyTouchType = null;
                    Integer keyDefinitionVMKeyTouchTypeGetValue = null;

                    if (keyDefinitionVM != null) {
                        // read keyDefinitionVM.keyTouchType
                        keyDefinitionVMKeyTouchType = keyDefinitionVM.getKeyTouchType();
                    }
                    updateLiveDataRegistration(16, keyDefinitionVMKeyTouchType);


                    if (keyDefinitionVMKeyTouchType != null) {
                        // read keyDefinitionVM.keyTouchType.getValue()
                        keyDefinitionVMKeyTouchTypeGetValue = keyDefinitionVMKeyTouchType.getValue();
                    }
                    // Worked case: a value of 1 gives mboundView4 bg_white_5 with black text,
                    // while mboundView3 and 5 get bg_gray_29_5 with gray_91. A null value unboxes
                    // to 0 and selects mboundView3. Any value outside 0 to 2 selects none.
                    int keyTouchType = ViewDataBinding.safeUnbox(keyDefinitionVMKeyTouchTypeGetValue);
                    boolean keyDefinitionVMKeyTouchType2 = ViewDataBinding.safeUnbox((keyTouchType) == (2));
                    boolean keyDefinitionVMKeyTouchType1 = ViewDataBinding.safeUnbox((keyTouchType) == (1));
                    boolean keyDefinitionVMKeyTouchType0 = ViewDataBinding.safeUnbox((keyTouchType) == (0));
                if((dirtyFlags & 0xd0000L) != 0) {
                    if(keyDefinitionVMKeyTouchType2) {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags_1 |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags_1 |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xd0000L) != 0) {
                    if(keyDefinitionVMKeyTouchType1) {
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags_1 |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags_1 |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xd0000L) != 0) {
                    if(keyDefinitionVMKeyTouchType0) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }


                    // the selected touch type button is white with black text
                    mboundView5Background = ((keyDefinitionVMKeyTouchType2) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_white_5)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_gray_29_5)));
                    mboundView5TextColor = ((keyDefinitionVMKeyTouchType2) ? (getColorFromResource(mboundView5, R.color.black)) : (getColorFromResource(mboundView5, R.color.gray_91)));
                    mboundView4TextColor = ((keyDefinitionVMKeyTouchType1) ? (getColorFromResource(mboundView4, R.color.black)) : (getColorFromResource(mboundView4, R.color.gray_91)));
                    mboundView4Background = ((keyDefinitionVMKeyTouchType1) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_white_5)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_gray_29_5)));
                    mboundView3Background = ((keyDefinitionVMKeyTouchType0) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bg_white_5)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bg_gray_29_5)));
                    mboundView3TextColor = ((keyDefinitionVMKeyTouchType0) ? (getColorFromResource(mboundView3, R.color.black)) : (getColorFromResource(mboundView3, R.color.gray_91)));
            }
        }
        // batch finished

        boolean keyDefinitionVMKeyDefinitionStr1CannotChangeUnboxed = false;
        // This read happens only when str1IsEmpty came out false, because otherwise the rule below
        // is already true. The LiveData is registered again under slot 0, the same slot as before,
        // so the registration stays on one object.
        if ((dirtyFlags_1 & 0x400000L) != 0) {

                if (keyDefinitionVM != null) {
                    // read keyDefinitionVM.keyDefinitionStr1CannotChange
                    keyDefinitionVMKeyDefinitionStr1CannotChange = keyDefinitionVM.getKeyDefinitionStr1CannotChange();
                }
                updateLiveDataRegistration(0, keyDefinitionVMKeyDefinitionStr1CannotChange);


                if (keyDefinitionVMKeyDefinitionStr1CannotChange != null) {
                    // read keyDefinitionVM.keyDefinitionStr1CannotChange.getValue()
                    keyDefinitionVMKeyDefinitionStr1CannotChangeGetValue = keyDefinitionVMKeyDefinitionStr1CannotChange.getValue();
                }
                // A null value unboxes to false, so a non-empty str1 with no CannotChange value
                // hides mboundView17.
                keyDefinitionVMKeyDefinitionStr1CannotChangeUnboxed = ViewDataBinding.safeUnbox(keyDefinitionVMKeyDefinitionStr1CannotChangeGetValue);
        }
        boolean keyDefinitionVMKeyDefinitionStr2CannotChangeUnboxed = false;
        // Same follow-up for str2. It is entered through second-word bit 0x4000 and keeps the
        // LiveData in slot 9.
        if ((dirtyFlags_1 & 0x4000L) != 0) {

                if (keyDefinitionVM != null) {
                    // read keyDefinitionVM.keyDefinitionStr2CannotChange
                    keyDefinitionVMKeyDefinitionStr2CannotChange = keyDefinitionVM.getKeyDefinitionStr2CannotChange();
                }
                updateLiveDataRegistration(9, keyDefinitionVMKeyDefinitionStr2CannotChange);


                if (keyDefinitionVMKeyDefinitionStr2CannotChange != null) {
                    // read keyDefinitionVM.keyDefinitionStr2CannotChange.getValue()
                    keyDefinitionVMKeyDefinitionStr2CannotChangeGetValue = keyDefinitionVMKeyDefinitionStr2CannotChange.getValue();
                }
                keyDefinitionVMKeyDefinitionStr2CannotChangeUnboxed = ViewDataBinding.safeUnbox(keyDefinitionVMKeyDefinitionStr2CannotChangeGetValue);
        }
        boolean keyDefinitionVMKeyDefinitionStr0CannotChangeUnboxed = false;
        // Same follow-up for str0. It is entered through second-word bit 0x400 and keeps the
        // LiveData in slot 10.
        if ((dirtyFlags_1 & 0x400L) != 0) {

                if (keyDefinitionVM != null) {
                    // read keyDefinitionVM.keyDefinitionStr0CannotChange
                    keyDefinitionVMKeyDefinitionStr0CannotChange = keyDefinitionVM.getKeyDefinitionStr0CannotChange();
                }
                updateLiveDataRegistration(10, keyDefinitionVMKeyDefinitionStr0CannotChange);


                if (keyDefinitionVMKeyDefinitionStr0CannotChange != null) {
                    // read keyDefinitionVM.keyDefinitionStr0CannotChange.getValue()
                    keyDefinitionVMKeyDefinitionStr0CannotChangeGetValue = keyDefinitionVMKeyDefinitionStr0CannotChange.getValue();
                }
                keyDefinitionVMKeyDefinitionStr0CannotChangeUnboxed = ViewDataBinding.safeUnbox(keyDefinitionVMKeyDefinitionStr0CannotChangeGetValue);
        }

        // Worked case for mboundView11: an empty str0 gives VISIBLE without reading CannotChange.
        // Non-empty with CannotChange true gives VISIBLE. Non-empty with CannotChange false or
        // null gives GONE.
        int mboundView11Visibility = 0;
        if ((dirtyFlags & 0xc8400L) != 0) {
                // keyDefinitionStr0IsEmpty ? true : keyDefinitionStr0CannotChange
                boolean showMboundView11 = ViewDataBinding.safeUnbox(((keyDefinitionVMKeyDefinitionStr0IsEmpty) ? (true) : (keyDefinitionVMKeyDefinitionStr0CannotChangeUnboxed)));
            if((dirtyFlags & 0xc8400L) != 0) {
                if(showMboundView11) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                mboundView11Visibility = ((showMboundView11) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same rule applies to mboundView23 for str2. Both of its inputs share the 0xc2200
        // mask, so a change to either one re-evaluates it.
        int mboundView23Visibility = 0;
        if ((dirtyFlags & 0xc2200L) != 0) {
                // keyDefinitionStr2IsEmpty ? true : keyDefinitionStr2CannotChange
                boolean showMboundView23 = ViewDataBinding.safeUnbox(((keyDefinitionVMKeyDefinitionStr2IsEmpty) ? (true) : (keyDefinitionVMKeyDefinitionStr2CannotChangeUnboxed)));
            if((dirtyFlags & 0xc2200L) != 0) {
                if(showMboundView23) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
                mboundView23Visibility = ((showMboundView23) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same rule applies to mboundView17 for str1 under 0xc0101. Its CannotChange value was
        // read after the batch only when isEmpty was false.
        int mboundView17Visibility = 0;
        if ((dirtyFlags & 0xc0101L) != 0) {
                // keyDefinitionStr1IsEmpty ? true : keyDefinitionStr1CannotChange
                boolean showMboundView17 = ViewDataBinding.safeUnbox(((keyDefinitionVMKeyDefinitionStr1IsEmpty) ? (true) : (keyDefinitionVMKeyDefinitionStr1CannotChangeUnboxed)));
            if((dirtyFlags & 0xc0101L) != 0) {
                if(showMboundView17) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                mboundView17Visibility = ((showMboundView17) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Applies the device-type results. This group is the only place rlKeyDefinition2's
        // visibility is written, so its row click target shows only for type 0.
        if ((dirtyFlags & 0xc0040L) != 0) {

                ViewBindingAdapter.setBackground(this.ivDeviceBig, ivDeviceBigBackground);
                ViewBindingAdapter.setBackground(this.mboundView15, mboundView15Background);
                TextViewBindingAdapter.setText(this.mboundView18, mboundView18Text);
                ViewBindingAdapter.setBackground(this.mboundView27, mboundView27Background);
                ViewBindingAdapter.setBackground(this.mboundView28, mboundView28Background);
                this.mboundView29.setTextColor(mboundView29TextColor);
                ViewBindingAdapter.setBackground(this.mboundView31, mboundView31Background);
                ViewBindingAdapter.setBackground(this.mboundView32, mboundView32Background);
                this.mboundView33.setTextColor(mboundView33TextColor);
                ViewBindingAdapter.setBackground(this.mboundView35, mboundView35Background);
                ViewBindingAdapter.setBackground(this.mboundView36, mboundView36Background);
                this.mboundView37.setTextColor(mboundView37TextColor);
                ViewBindingAdapter.setBackground(this.mboundView9, mboundView9Background);
                this.rlKeyDefinition2.setVisibility(rlKeyDefinition2Visibility);
        }
        // Listeners are attached only when the refresh bit is set, which after construction means
        // the first pass. A new handler needs no reattachment, because each stub reads
        // mKeyDefinitionClick on click.
        if ((dirtyFlags & 0x80000L) != 0) {

                // Click wiring: views 1 and 2 go to source ids 1 and 2, views 3 to 5 to ids 3 to
                // 5, rows 0 to 2 to ids 6 to 8, and entries 26, 30 and 34 to ids 9 to 11.
                this.mboundView1.setOnClickListener(mCallback54);
                this.mboundView2.setOnClickListener(mCallback55);
                this.mboundView26.setOnClickListener(mCallback62);
                this.mboundView3.setOnClickListener(mCallback56);
                this.mboundView30.setOnClickListener(mCallback63);
                this.mboundView34.setOnClickListener(mCallback64);
                this.mboundView4.setOnClickListener(mCallback57);
                this.mboundView5.setOnClickListener(mCallback58);
                this.rlKeyDefinition0.setOnClickListener(mCallback59);
                this.rlKeyDefinition1.setOnClickListener(mCallback60);
                this.rlKeyDefinition2.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0xc8400L) != 0) {

                this.mboundView11.setVisibility(mboundView11Visibility);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView12, keyDefinitionVMKeyDefinitionStr0GetValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

                this.mboundView13.setVisibility(mboundView13Visibility);
        }
        if ((dirtyFlags & 0xc0101L) != 0) {

                this.mboundView17.setVisibility(mboundView17Visibility);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView19, keyDefinitionVMKeyDefinitionStr1GetValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

                this.mboundView20.setVisibility(mboundView20Visibility);
        }
        if ((dirtyFlags & 0xc2200L) != 0) {

                this.mboundView23.setVisibility(mboundView23Visibility);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView24, keyDefinitionVMKeyDefinitionStr2GetValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

                this.mboundView25.setVisibility(mboundView25Visibility);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

                this.mboundView26.setVisibility(mboundView26Visibility);
        }
        // Only one of the three buttons can get the selected style in a pass, since keyTouchType
        // equals at most one of 0, 1 and 2.
        if ((dirtyFlags & 0xd0000L) != 0) {

                ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
                this.mboundView3.setTextColor(mboundView3TextColor);
                ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
                this.mboundView4.setTextColor(mboundView4TextColor);
                ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
                this.mboundView5.setTextColor(mboundView5TextColor);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

                this.mboundView30.setVisibility(mboundView30Visibility);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

                this.mboundView34.setVisibility(mboundView34Visibility);
        }
        // mboundView7 shows the model's device type text, which is separate from the integer
        // device type that styles the groups from 27 to 37.
        if ((dirtyFlags & 0xc0002L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView7, keyDefinitionVMKeyDefinitionDeviceTypeStrGetValue);
        }
        // All three row backgrounds are rewritten together whenever the selection changes, so the
        // old highlight is cleared in the same pass.
        if ((dirtyFlags & 0xc0010L) != 0) {

                ViewBindingAdapter.setBackground(this.rlKeyDefinition0, rlKeyDefinition0Background);
                ViewBindingAdapter.setBackground(this.rlKeyDefinition1, rlKeyDefinition1Background);
                ViewBindingAdapter.setBackground(this.rlKeyDefinition2, rlKeyDefinition2Background);
        }
        // The same keyTouchTypeStr value goes to all three tvKeyDefinitionTypeStr views.
        if ((dirtyFlags & 0xc4000L) != 0) {

                TextViewBindingAdapter.setText(this.tvKeyDefinitionTypeStr1, keyDefinitionVMKeyTouchTypeStrGetValue);
                TextViewBindingAdapter.setText(this.tvKeyDefinitionTypeStr2, keyDefinitionVMKeyTouchTypeStrGetValue);
                TextViewBindingAdapter.setText(this.tvKeyDefinitionTypeStr3, keyDefinitionVMKeyTouchTypeStrGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mKeyDefinitionClick != null
        boolean mKeyDefinitionClickJavaLangObjectNull;
        // mKeyDefinitionClick
        com.valvolia.cfblinkme.listener.KeyDefinitionClick keyDefinitionClick;
        // Each case reads mKeyDefinitionClick into a local and skips the call when it is null.
        // Clicks before setKeyDefinitionClick, or after it is set to null, do nothing. An unknown
        // sourceId falls through the switch without effect.
        switch(sourceId) {
            // Source 1 comes from mboundView1 through mCallback54.
            case 1: {
                keyDefinitionClick = mKeyDefinitionClick;
                mKeyDefinitionClickJavaLangObjectNull = (keyDefinitionClick != null);
                if (mKeyDefinitionClickJavaLangObjectNull) {
                    keyDefinitionClick.onBackClick();
                }
                break;
            }
            // Source 2 comes from mboundView2 through mCallback55.
            case 2: {
                keyDefinitionClick = mKeyDefinitionClick;
                mKeyDefinitionClickJavaLangObjectNull = (keyDefinitionClick != null);
                if (mKeyDefinitionClickJavaLangObjectNull) {
                    keyDefinitionClick.onKeyDefinitionRestoreClick();
                }
                break;
            }
            // Sources 3 to 5 pass 0, 1 and 2, the same numbers keyTouchType uses to style
            // mboundView3 to 5. The handler therefore receives the index of the button that was
            // tapped.
            case 3: {
                keyDefinitionClick = mKeyDefinitionClick;
                mKeyDefinitionClickJavaLangObjectNull = (keyDefinitionClick != null);
                if (mKeyDefinitionClickJavaLangObjectNull) {
                    // mKeyDefinitionClick.onKeyTypeClick( 0)
                    keyDefinitionClick.onKeyTypeClick(0);
                }
                break;
            }
            case 4: {
                keyDefinitionClick = mKeyDefinitionClick;
                mKeyDefinitionClickJavaLangObjectNull = (keyDefinitionClick != null);
                if (mKeyDefinitionClickJavaLangObjectNull) {
                    // mKeyDefinitionClick.onKeyTypeClick( 1)
                    keyDefinitionClick.onKeyTypeClick(1);
                }
                break;
            }
            case 5: {
                keyDefinitionClick = mKeyDefinitionClick;
                mKeyDefinitionClickJavaLangObjectNull = (keyDefinitionClick != null);
                if (mKeyDefinitionClickJavaLangObjectNull) {
                    // mKeyDefinitionClick.onKeyTypeClick( 2)
                    keyDefinitionClick.onKeyTypeClick(2);
                }
                break;
            }
            // Sources 6 to 8 come from rows rlKeyDefinition0 to 2 and pass the same index that
            // selectWheelViewWhich uses to highlight them.
            case 6: {
                keyDefinitionClick = mKeyDefinitionClick;
                mKeyDefinitionClickJavaLangObjectNull = (keyDefinitionClick != null);
                if (mKeyDefinitionClickJavaLangObjectNull) {
                    // mKeyDefinitionClick.onKeyDefinitionClick( 0)
                    keyDefinitionClick.onKeyDefinitionClick(0);
                }
                break;
            }
            case 7: {
                keyDefinitionClick = mKeyDefinitionClick;
                mKeyDefinitionClickJavaLangObjectNull = (keyDefinitionClick != null);
                if (mKeyDefinitionClickJavaLangObjectNull) {
                    // mKeyDefinitionClick.onKeyDefinitionClick( 1)
                    keyDefinitionClick.onKeyDefinitionClick(1);
                }
                break;
            }
            case 8: {
                keyDefinitionClick = mKeyDefinitionClick;
                mKeyDefinitionClickJavaLangObjectNull = (keyDefinitionClick != null);
                if (mKeyDefinitionClickJavaLangObjectNull) {
                    // mKeyDefinitionClick.onKeyDefinitionClick( 2)
                    keyDefinitionClick.onKeyDefinitionClick(2);
                }
                break;
            }
            // Sources 9 to 11 come from entries 26, 30 and 34, whose visibility follows
            // isRXConnect, isTX1connect and isTX2connect. They pass the index that
            // keyDefinitionDeviceType uses to outline 27, 31 or 35.
            case 9: {
                keyDefinitionClick = mKeyDefinitionClick;
                mKeyDefinitionClickJavaLangObjectNull = (keyDefinitionClick != null);
                if (mKeyDefinitionClickJavaLangObjectNull) {
                    // mKeyDefinitionClick.onDeviceClick( 0)
                    keyDefinitionClick.onDeviceClick(0);
                }
                break;
            }
            case 10: {
                keyDefinitionClick = mKeyDefinitionClick;
                mKeyDefinitionClickJavaLangObjectNull = (keyDefinitionClick != null);
                if (mKeyDefinitionClickJavaLangObjectNull) {
                    // mKeyDefinitionClick.onDeviceClick( 1)
                    keyDefinitionClick.onDeviceClick(1);
                }
                break;
            }
            case 11: {
                keyDefinitionClick = mKeyDefinitionClick;
                mKeyDefinitionClickJavaLangObjectNull = (keyDefinitionClick != null);
                if (mKeyDefinitionClickJavaLangObjectNull) {
                    // mKeyDefinitionClick.onDeviceClick( 2)
                    keyDefinitionClick.onDeviceClick(2);
                }
                break;
            }
        }
    }
}
