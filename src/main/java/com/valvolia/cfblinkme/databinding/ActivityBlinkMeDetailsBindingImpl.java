/*
 * Binds a details layout to a BlinkMeDetailsViewModel and sends the layout's clicks to a
 * BlinkMeDetailsClick listener. The constructor takes the layout's views from a 28-slot array,
 * builds eleven numbered click callbacks and marks the whole binding dirty. The two setters and
 * the eighteen LiveData observers OR bits into the shared mDirtyFlags word and ask for a rebind.
 * executeBindings takes and clears that word under a lock. It rereads only the LiveData whose bit,
 * the view-model bit or the full-rebind bit is set, and pushes each value into a text or a
 * visibility. Clicks come back through _internalCallbackOnClick, which picks a listener method
 * from the callback's id.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.cfblinkme.BR;
import com.valvolia.cfblinkme.R;
import com.valvolia.cfblinkme.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that every view callback built in the constructor reports
 * back to this object with its own numeric id.
 */
public class ActivityBlinkMeDetailsBindingImpl extends ActivityBlinkMeDetailsBinding implements com.valvolia.cfblinkme.generated.callback.OnClickListener.Listener {

    /**
     * mapBindings receives this null value, so it does no work for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the array slot where mapBindings stores that view, for a view that the
     * layout does not reach through a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static block and shared by every instance, because the id-to-slot
        // mapping depends only on the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id tv_blink_me_all_update into slot 27, which the constructor then
        // passes to super as the last TextView argument.
        sViewsWithIds.put(R.id.tv_blink_me_all_update, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * ImageView at slot 10, with no data binding. Its clicks use callback 5, which calls
     * changeBlinkMeNameTX1.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shows deviceVisionTX1, and is rewritten whenever bit 0x4, 0x80000 or 0x100000 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows deviceSNTX1. It is updated under mask 0x1a0000, which is the slot 17 bit plus the
     * model bit and the full bit.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * LinearLayout with no data binding. Its clicks use callback 6, which calls formatBlinkMeTx1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shows tx1RemainingDuration, read through LiveData slot 11.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Holds two bindings: its text shows deviceAliasNameTX2 (slot 14), and its clicks use callback
     * 7, which calls changeBlinkMeNameTX2.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * ImageView whose clicks use callback 8, which calls the same changeBlinkMeNameTX2 as
     * mboundView17.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Shows deviceVisionTX2, read through LiveData slot 10.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows titleName. It is the only view fed by slot 0 and bit 0x1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows deviceSNTX2, read through LiveData slot 5.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * LinearLayout whose clicks use callback 9, which calls formatBlinkMeTx2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Shows tx2RemainingDuration, read through LiveData slot 3.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Plain View whose visibility follows needUpdateAll: VISIBLE when true, GONE when false or
     * unset.
     */
    @NonNull
    private final android.view.View mboundView26;
    /**
     * Shows deviceAliasNameRX and also carries callback 2, which calls changeBlinkMeNameRX.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * ImageView whose clicks use callback 3, which also calls changeBlinkMeNameRX.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shows deviceVisionRX, read through LiveData slot 1.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows deviceSNRX, read through LiveData slot 9.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows deviceAliasNameTX1 and also carries callback 4, which calls changeBlinkMeNameTX1.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener wraps this binding and a fixed id from 1 to 11. The field name's number equals
     * that id, and _internalCallbackOnClick switches on it.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point. mapBindings walks root and fills 28 slots, indices 0 to 27, with the
     * layout's views, placing the id-mapped view at slot 27. The private constructor then turns
     * those slots into typed fields.
     */
    public ActivityBlinkMeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view type actually stored in that slot. A mismatch throws
     * ClassCastException during inflation.
     */
    private ActivityBlinkMeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of LiveData slots this binding can observe. It must cover localFieldId
        // 0 to 17 in onFieldChange and every index passed to updateLiveDataRegistration.
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            );
        // ivBack keeps a fixed string tag, while every other bound view below has its tag cleared
        // to null.
        this.ivBack.setTag("54_back_click@@BlinkMe-详情-返回");
        this.llFormatTx1.setTag(null);
        this.llFormatTx2.setTag(null);
        // Root FrameLayout from slot 0. executeBindings gives it no text, visibility or click.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlBlinkMeAllUpdate.setTag(null);
        this.rlBlinkMeRx.setTag(null);
        this.rlBlinkMeTx1.setTag(null);
        this.rlBlinkMeTx2.setTag(null);
        this.tvResetDeviceDefault.setTag(null);
        // Attaches this binding to the root view so the data binding library can find it again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 11);
        // The callbacks are only created here. Views get them in executeBindings, and only on a
        // pass where the full-rebind bit 0x100000 is set.
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 9);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 10);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Must stay last, after every field is assigned. It sets the full-rebind bit and requests
        // the first executeBindings, which attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written while holding this object's lock, so the setters,
        // the observers and executeBindings never lose each other's bits.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Asks for a rebind instead of running executeBindings directly. Several changes made
        // before the pass runs are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.blinkMeDetailsClick == variableId) {
            setBlinkMeDetailsClick((com.valvolia.cfblinkme.listener.BlinkMeDetailsClick) variable);
        }
        else if (BR.blinkMeDetailsVM == variableId) {
            setBlinkMeDetailsVM((com.valvolia.cfblinkme.viewmodule.BlinkMeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlinkMeDetailsClick(@Nullable com.valvolia.cfblinkme.listener.BlinkMeDetailsClick BlinkMeDetailsClick) {
        this.mBlinkMeDetailsClick = BlinkMeDetailsClick;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that the click variable changed.
        notifyPropertyChanged(BR.blinkMeDetailsClick);
        super.requestRebind();
    }
    @Override
    public void setBlinkMeDetailsVM(@Nullable com.valvolia.cfblinkme.viewmodule.BlinkMeDetailsViewModel BlinkMeDetailsVM) {
        this.mBlinkMeDetailsVM = BlinkMeDetailsVM;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.blinkMeDetailsVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlinkMeDetailsVMTitleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBlinkMeDetailsVMDeviceVisionRX((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBlinkMeDetailsVMDeviceVisionTX1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBlinkMeDetailsVMTx2RemainingDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBlinkMeDetailsVMDeviceAliasNameTX1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBlinkMeDetailsVMDeviceSNTX2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBlinkMeDetailsVMIsRXConnect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeBlinkMeDetailsVMIsTx1ShowFormatMemory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeBlinkMeDetailsVMDeviceAliasNameRX((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeBlinkMeDetailsVMDeviceSNRX((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeBlinkMeDetailsVMDeviceVisionTX2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeBlinkMeDetailsVMTx1RemainingDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeBlinkMeDetailsVMNeedUpdateAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeBlinkMeDetailsVMIsTX1Connect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeBlinkMeDetailsVMDeviceAliasNameTX2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeBlinkMeDetailsVMIsTx2ShowFormatMemory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeBlinkMeDetailsVMIsTX2Connect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeBlinkMeDetailsVMDeviceSNTX1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper below ORs one bit, from 0x1 up to 0x20000 in slot order, and does so only when
     * fieldId equals BR._all. Any other fieldId returns false and leaves the flags unchanged. Bit
     * 0x1 leads to the title text in mboundView2.
     */
    private boolean onChangeBlinkMeDetailsVMTitleName(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMTitleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings reread deviceVisionRX and set mboundView6's text.
     */
    private boolean onChangeBlinkMeDetailsVMDeviceVisionRX(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceVisionRX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to a new text for mboundView11 from deviceVisionTX1.
     */
    private boolean onChangeBlinkMeDetailsVMDeviceVisionTX1(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceVisionTX1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to a new text for mboundView23 from tx2RemainingDuration.
     */
    private boolean onChangeBlinkMeDetailsVMTx2RemainingDuration(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMTx2RemainingDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to a new text for mboundView9 from deviceAliasNameTX1.
     */
    private boolean onChangeBlinkMeDetailsVMDeviceAliasNameTX1(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceAliasNameTX1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to a new text for mboundView20 from deviceSNTX2.
     */
    private boolean onChangeBlinkMeDetailsVMDeviceSNTX2(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceSNTX2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 recomputes rlBlinkMeRx's visibility from RXConnect.
     */
    private boolean onChangeBlinkMeDetailsVMIsRXConnect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeDetailsVMIsRXConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recomputes llFormatTx1's visibility from tx1ShowFormatMemory.
     */
    private boolean onChangeBlinkMeDetailsVMIsTx1ShowFormatMemory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeDetailsVMIsTx1ShowFormatMemory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads to a new text for mboundView4 from deviceAliasNameRX.
     */
    private boolean onChangeBlinkMeDetailsVMDeviceAliasNameRX(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceAliasNameRX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads to a new text for mboundView7 from deviceSNRX.
     */
    private boolean onChangeBlinkMeDetailsVMDeviceSNRX(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceSNRX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 leads to a new text for mboundView19 from deviceVisionTX2.
     */
    private boolean onChangeBlinkMeDetailsVMDeviceVisionTX2(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceVisionTX2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 leads to a new text for mboundView15 from tx1RemainingDuration.
     */
    private boolean onChangeBlinkMeDetailsVMTx1RemainingDuration(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMTx1RemainingDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 recomputes mboundView26's visibility from needUpdateAll.
     */
    private boolean onChangeBlinkMeDetailsVMNeedUpdateAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeDetailsVMNeedUpdateAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 recomputes rlBlinkMeTx1's visibility from TX1Connect.
     */
    private boolean onChangeBlinkMeDetailsVMIsTX1Connect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeDetailsVMIsTX1Connect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 leads to a new text for mboundView17 from deviceAliasNameTX2.
     */
    private boolean onChangeBlinkMeDetailsVMDeviceAliasNameTX2(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceAliasNameTX2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 recomputes llFormatTx2's visibility from tx2ShowFormatMemory.
     */
    private boolean onChangeBlinkMeDetailsVMIsTx2ShowFormatMemory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeDetailsVMIsTx2ShowFormatMemory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 recomputes rlBlinkMeTx2's visibility from TX2Connect.
     */
    private boolean onChangeBlinkMeDetailsVMIsTX2Connect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlinkMeDetailsVMIsTX2Connect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000, the highest LiveData bit, leads to a new text for mboundView12 from
     * deviceSNTX1.
     */
    private boolean onChangeBlinkMeDetailsVMDeviceSNTX1(androidx.lifecycle.MutableLiveData<java.lang.String> BlinkMeDetailsVMDeviceSNTX1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A bit set by an
        // observer while this pass runs stays in mDirtyFlags for the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.cfblinkme.listener.BlinkMeDetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
        // Reads the model field once, so one pass reads every LiveData from the same model object
        // even if setBlinkMeDetailsVM runs meanwhile.
        com.valvolia.cfblinkme.viewmodule.BlinkMeDetailsViewModel blinkMeDetailsVM = mBlinkMeDetailsVM;
        // The locals start as null, false or 0. Because a view update shares its block's mask, a
        // value reaches a view only after its block has assigned it, or has left it at the default
        // because the model or LiveData was null.
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMTitleName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceVisionRX = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceVisionTX1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMTx2RemainingDuration = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceAliasNameTX1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceSNTX2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeDetailsVMIsRXConnect = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeDetailsVMIsTx1ShowFormatMemory = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceAliasNameRX = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceSNRX = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceVisionTX2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMTx1RemainingDuration = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeDetailsVMNeedUpdateAll = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeDetailsVMIsTX1Connect = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceAliasNameTX2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeDetailsVMIsTx2ShowFormatMemory = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blinkMeDetailsVMIsTX2Connect = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> blinkMeDetailsVMDeviceSNTX1 = null;
        java.lang.String blinkMeDetailsVMTitleNameText = null;
        java.lang.String blinkMeDetailsVMDeviceVisionRXText = null;
        java.lang.String blinkMeDetailsVMDeviceVisionTX1Text = null;
        java.lang.String blinkMeDetailsVMTx2RemainingDurationText = null;
        java.lang.String blinkMeDetailsVMDeviceAliasNameTX1Text = null;
        java.lang.String blinkMeDetailsVMDeviceSNTX2Text = null;
        java.lang.String blinkMeDetailsVMDeviceAliasNameRXText = null;
        java.lang.String blinkMeDetailsVMDeviceSNRXText = null;
        java.lang.String blinkMeDetailsVMDeviceVisionTX2Text = null;
        java.lang.String blinkMeDetailsVMTx1RemainingDurationText = null;
        java.lang.String blinkMeDetailsVMDeviceAliasNameTX2Text = null;
        java.lang.String blinkMeDetailsVMDeviceSNTX1Text = null;
        boolean blinkMeDetailsVMIsRXConnectBoolean = false;
        boolean blinkMeDetailsVMIsTx1ShowFormatMemoryBoolean = false;
        boolean blinkMeDetailsVMNeedUpdateAllBoolean = false;
        boolean blinkMeDetailsVMIsTX1ConnectBoolean = false;
        boolean blinkMeDetailsVMIsTx2ShowFormatMemoryBoolean = false;
        boolean blinkMeDetailsVMIsTX2ConnectBoolean = false;
        // 0 happens to equal View.VISIBLE. That value is never pushed as is, because each int is
        // reassigned to VISIBLE or GONE inside the block whose mask gates its view update.
        int blinkMeDetailsVMIsRXConnectViewVISIBLEViewGONE = 0;
        int blinkMeDetailsVMIsTx1ShowFormatMemoryViewVISIBLEViewGONE = 0;
        int blinkMeDetailsVMNeedUpdateAllViewVISIBLEViewGONE = 0;
        int blinkMeDetailsVMIsTX1ConnectViewVISIBLEViewGONE = 0;
        int blinkMeDetailsVMIsTx2ShowFormatMemoryViewVISIBLEViewGONE = 0;
        int blinkMeDetailsVMIsTX2ConnectViewVISIBLEViewGONE = 0;

        // 0x1bffff is bits 0 to 17 plus 0x80000 and 0x100000. It leaves out bit 18, the
        // click-listener bit, so a pass caused only by setBlinkMeDetailsClick skips all model
        // reads.
        if ((dirtyFlags & 0x1bffffL) != 0) {


            // 0x180001 is the full bit, the model bit and slot 0's bit, so the title is reread on
            // a full rebind, on a new model, or when titleName changes.
            if ((dirtyFlags & 0x180001L) != 0) {

                    // With a null model the LiveData local stays null, and the registration below
                    // then removes any observer on slot 0.
                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.titleName
                        blinkMeDetailsVMTitleName = blinkMeDetailsVM.getTitleName();
                    }
                    // Registers slot 0 on this LiveData, replacing any earlier object in that
                    // slot. Its later changes reach onFieldChange as localFieldId 0, which sets
                    // bit 0x1.
                    updateLiveDataRegistration(0, blinkMeDetailsVMTitleName);


                    // getValue is null until the LiveData has a value. In that case the text stays
                    // null and mboundView2 receives null.
                    if (blinkMeDetailsVMTitleName != null) {
                        // read blinkMeDetailsVM.titleName.getValue()
                        blinkMeDetailsVMTitleNameText = blinkMeDetailsVMTitleName.getValue();
                    }
            }
            // Same read, register and getValue steps as the title block. Slot 1 must stay paired
            // with onFieldChange case 1 and bit 0x2, or changes would mark the wrong view dirty.
            if ((dirtyFlags & 0x180002L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.deviceVisionRX
                        blinkMeDetailsVMDeviceVisionRX = blinkMeDetailsVM.getDeviceVisionRX();
                    }
                    updateLiveDataRegistration(1, blinkMeDetailsVMDeviceVisionRX);


                    if (blinkMeDetailsVMDeviceVisionRX != null) {
                        // read blinkMeDetailsVM.deviceVisionRX.getValue()
                        blinkMeDetailsVMDeviceVisionRXText = blinkMeDetailsVMDeviceVisionRX.getValue();
                    }
            }
            if ((dirtyFlags & 0x180004L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.deviceVisionTX1
                        blinkMeDetailsVMDeviceVisionTX1 = blinkMeDetailsVM.getDeviceVisionTX1();
                    }
                    updateLiveDataRegistration(2, blinkMeDetailsVMDeviceVisionTX1);


                    if (blinkMeDetailsVMDeviceVisionTX1 != null) {
                        // read blinkMeDetailsVM.deviceVisionTX1.getValue()
                        blinkMeDetailsVMDeviceVisionTX1Text = blinkMeDetailsVMDeviceVisionTX1.getValue();
                    }
            }
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.tx2RemainingDuration
                        blinkMeDetailsVMTx2RemainingDuration = blinkMeDetailsVM.getTx2RemainingDuration();
                    }
                    updateLiveDataRegistration(3, blinkMeDetailsVMTx2RemainingDuration);


                    if (blinkMeDetailsVMTx2RemainingDuration != null) {
                        // read blinkMeDetailsVM.tx2RemainingDuration.getValue()
                        blinkMeDetailsVMTx2RemainingDurationText = blinkMeDetailsVMTx2RemainingDuration.getValue();
                    }
            }
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.deviceAliasNameTX1
                        blinkMeDetailsVMDeviceAliasNameTX1 = blinkMeDetailsVM.getDeviceAliasNameTX1();
                    }
                    updateLiveDataRegistration(4, blinkMeDetailsVMDeviceAliasNameTX1);


                    if (blinkMeDetailsVMDeviceAliasNameTX1 != null) {
                        // read blinkMeDetailsVM.deviceAliasNameTX1.getValue()
                        blinkMeDetailsVMDeviceAliasNameTX1Text = blinkMeDetailsVMDeviceAliasNameTX1.getValue();
                    }
            }
            if ((dirtyFlags & 0x180020L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.deviceSNTX2
                        blinkMeDetailsVMDeviceSNTX2 = blinkMeDetailsVM.getDeviceSNTX2();
                    }
                    updateLiveDataRegistration(5, blinkMeDetailsVMDeviceSNTX2);


                    if (blinkMeDetailsVMDeviceSNTX2 != null) {
                        // read blinkMeDetailsVM.deviceSNTX2.getValue()
                        blinkMeDetailsVMDeviceSNTX2Text = blinkMeDetailsVMDeviceSNTX2.getValue();
                    }
            }
            // The Boolean blocks follow the same steps and then map the value to a visibility.
            // This one drives rlBlinkMeRx from slot 6.
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.RXConnect
                        blinkMeDetailsVMIsRXConnect = blinkMeDetailsVM.isRXConnect();
                    }
                    updateLiveDataRegistration(6, blinkMeDetailsVMIsRXConnect);


                    // safeUnbox turns a null Boolean into false, so an unset RXConnect hides
                    // rlBlinkMeRx instead of throwing on unboxing.
                    if (blinkMeDetailsVMIsRXConnect != null) {
                        // read blinkMeDetailsVM.RXConnect.getValue()
                        blinkMeDetailsVMIsRXConnectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVMIsRXConnect.getValue());
                    }
                // Marks the branch taken in the local dirtyFlags copy, 0x4000000 for true and
                // 0x2000000 for false. mDirtyFlags is not touched here.
                if((dirtyFlags & 0x180040L) != 0) {
                    if(blinkMeDetailsVMIsRXConnectBoolean) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read blinkMeDetailsVM.RXConnect.getValue() ? View.VISIBLE : View.GONE
                    blinkMeDetailsVMIsRXConnectViewVISIBLEViewGONE = ((blinkMeDetailsVMIsRXConnectBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 7. tx1ShowFormatMemory true gives VISIBLE for llFormatTx1, and false or null
            // gives GONE.
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.tx1ShowFormatMemory
                        blinkMeDetailsVMIsTx1ShowFormatMemory = blinkMeDetailsVM.isTx1ShowFormatMemory();
                    }
                    updateLiveDataRegistration(7, blinkMeDetailsVMIsTx1ShowFormatMemory);


                    if (blinkMeDetailsVMIsTx1ShowFormatMemory != null) {
                        // read blinkMeDetailsVM.tx1ShowFormatMemory.getValue()
                        blinkMeDetailsVMIsTx1ShowFormatMemoryBoolean = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVMIsTx1ShowFormatMemory.getValue());
                    }
                // Branch bits 0x40000000 for true and 0x20000000 for false, written to the local
                // copy only.
                if((dirtyFlags & 0x180080L) != 0) {
                    if(blinkMeDetailsVMIsTx1ShowFormatMemoryBoolean) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read blinkMeDetailsVM.tx1ShowFormatMemory.getValue() ? View.VISIBLE : View.GONE
                    blinkMeDetailsVMIsTx1ShowFormatMemoryViewVISIBLEViewGONE = ((blinkMeDetailsVMIsTx1ShowFormatMemoryBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 8 feeds mboundView4, the same view that carries callback 2.
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.deviceAliasNameRX
                        blinkMeDetailsVMDeviceAliasNameRX = blinkMeDetailsVM.getDeviceAliasNameRX();
                    }
                    updateLiveDataRegistration(8, blinkMeDetailsVMDeviceAliasNameRX);


                    if (blinkMeDetailsVMDeviceAliasNameRX != null) {
                        // read blinkMeDetailsVM.deviceAliasNameRX.getValue()
                        blinkMeDetailsVMDeviceAliasNameRXText = blinkMeDetailsVMDeviceAliasNameRX.getValue();
                    }
            }
            // Slot 9 feeds mboundView7.
            if ((dirtyFlags & 0x180200L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.deviceSNRX
                        blinkMeDetailsVMDeviceSNRX = blinkMeDetailsVM.getDeviceSNRX();
                    }
                    updateLiveDataRegistration(9, blinkMeDetailsVMDeviceSNRX);


                    if (blinkMeDetailsVMDeviceSNRX != null) {
                        // read blinkMeDetailsVM.deviceSNRX.getValue()
                        blinkMeDetailsVMDeviceSNRXText = blinkMeDetailsVMDeviceSNRX.getValue();
                    }
            }
            // Slot 10 feeds mboundView19.
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.deviceVisionTX2
                        blinkMeDetailsVMDeviceVisionTX2 = blinkMeDetailsVM.getDeviceVisionTX2();
                    }
                    updateLiveDataRegistration(10, blinkMeDetailsVMDeviceVisionTX2);


                    if (blinkMeDetailsVMDeviceVisionTX2 != null) {
                        // read blinkMeDetailsVM.deviceVisionTX2.getValue()
                        blinkMeDetailsVMDeviceVisionTX2Text = blinkMeDetailsVMDeviceVisionTX2.getValue();
                    }
            }
            // Slot 11 feeds mboundView15.
            if ((dirtyFlags & 0x180800L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.tx1RemainingDuration
                        blinkMeDetailsVMTx1RemainingDuration = blinkMeDetailsVM.getTx1RemainingDuration();
                    }
                    updateLiveDataRegistration(11, blinkMeDetailsVMTx1RemainingDuration);


                    if (blinkMeDetailsVMTx1RemainingDuration != null) {
                        // read blinkMeDetailsVM.tx1RemainingDuration.getValue()
                        blinkMeDetailsVMTx1RemainingDurationText = blinkMeDetailsVMTx1RemainingDuration.getValue();
                    }
            }
            // Slot 12. needUpdateAll is read through getNeedUpdateAll rather than an is-method,
            // and it drives mboundView26's visibility.
            if ((dirtyFlags & 0x181000L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.needUpdateAll
                        blinkMeDetailsVMNeedUpdateAll = blinkMeDetailsVM.getNeedUpdateAll();
                    }
                    updateLiveDataRegistration(12, blinkMeDetailsVMNeedUpdateAll);


                    if (blinkMeDetailsVMNeedUpdateAll != null) {
                        // read blinkMeDetailsVM.needUpdateAll.getValue()
                        blinkMeDetailsVMNeedUpdateAllBoolean = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVMNeedUpdateAll.getValue());
                    }
                // Branch bits 0x400000 for true and 0x200000 for false.
                if((dirtyFlags & 0x181000L) != 0) {
                    if(blinkMeDetailsVMNeedUpdateAllBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read blinkMeDetailsVM.needUpdateAll.getValue() ? View.VISIBLE : View.GONE
                    blinkMeDetailsVMNeedUpdateAllViewVISIBLEViewGONE = ((blinkMeDetailsVMNeedUpdateAllBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 13. TX1Connect true shows rlBlinkMeTx1, and false or null gives GONE.
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.TX1Connect
                        blinkMeDetailsVMIsTX1Connect = blinkMeDetailsVM.isTX1Connect();
                    }
                    updateLiveDataRegistration(13, blinkMeDetailsVMIsTX1Connect);


                    if (blinkMeDetailsVMIsTX1Connect != null) {
                        // read blinkMeDetailsVM.TX1Connect.getValue()
                        blinkMeDetailsVMIsTX1ConnectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVMIsTX1Connect.getValue());
                    }
                // Branch bits 0x10000000 for true and 0x8000000 for false.
                if((dirtyFlags & 0x182000L) != 0) {
                    if(blinkMeDetailsVMIsTX1ConnectBoolean) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read blinkMeDetailsVM.TX1Connect.getValue() ? View.VISIBLE : View.GONE
                    blinkMeDetailsVMIsTX1ConnectViewVISIBLEViewGONE = ((blinkMeDetailsVMIsTX1ConnectBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 14 feeds mboundView17's text.
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.deviceAliasNameTX2
                        blinkMeDetailsVMDeviceAliasNameTX2 = blinkMeDetailsVM.getDeviceAliasNameTX2();
                    }
                    updateLiveDataRegistration(14, blinkMeDetailsVMDeviceAliasNameTX2);


                    if (blinkMeDetailsVMDeviceAliasNameTX2 != null) {
                        // read blinkMeDetailsVM.deviceAliasNameTX2.getValue()
                        blinkMeDetailsVMDeviceAliasNameTX2Text = blinkMeDetailsVMDeviceAliasNameTX2.getValue();
                    }
            }
            // Slot 15. tx2ShowFormatMemory drives llFormatTx2.
            if ((dirtyFlags & 0x188000L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.tx2ShowFormatMemory
                        blinkMeDetailsVMIsTx2ShowFormatMemory = blinkMeDetailsVM.isTx2ShowFormatMemory();
                    }
                    updateLiveDataRegistration(15, blinkMeDetailsVMIsTx2ShowFormatMemory);


                    if (blinkMeDetailsVMIsTx2ShowFormatMemory != null) {
                        // read blinkMeDetailsVM.tx2ShowFormatMemory.getValue()
                        blinkMeDetailsVMIsTx2ShowFormatMemoryBoolean = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVMIsTx2ShowFormatMemory.getValue());
                    }
                // The true bit 0x100000000 lies above bit 31, which only a long can hold. That is
                // why every flag word and mask here uses long literals.
                if((dirtyFlags & 0x188000L) != 0) {
                    if(blinkMeDetailsVMIsTx2ShowFormatMemoryBoolean) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read blinkMeDetailsVM.tx2ShowFormatMemory.getValue() ? View.VISIBLE : View.GONE
                    blinkMeDetailsVMIsTx2ShowFormatMemoryViewVISIBLEViewGONE = ((blinkMeDetailsVMIsTx2ShowFormatMemoryBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 16. TX2Connect drives rlBlinkMeTx2.
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.TX2Connect
                        blinkMeDetailsVMIsTX2Connect = blinkMeDetailsVM.isTX2Connect();
                    }
                    updateLiveDataRegistration(16, blinkMeDetailsVMIsTX2Connect);


                    if (blinkMeDetailsVMIsTX2Connect != null) {
                        // read blinkMeDetailsVM.TX2Connect.getValue()
                        blinkMeDetailsVMIsTX2ConnectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(blinkMeDetailsVMIsTX2Connect.getValue());
                    }
                // Branch bits 0x1000000 for true and 0x800000 for false.
                if((dirtyFlags & 0x190000L) != 0) {
                    if(blinkMeDetailsVMIsTX2ConnectBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read blinkMeDetailsVM.TX2Connect.getValue() ? View.VISIBLE : View.GONE
                    blinkMeDetailsVMIsTX2ConnectViewVISIBLEViewGONE = ((blinkMeDetailsVMIsTX2ConnectBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 17, mask 0x1a0000 (0x100000 + 0x80000 + 0x20000), feeds mboundView12.
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (blinkMeDetailsVM != null) {
                        // read blinkMeDetailsVM.deviceSNTX1
                        blinkMeDetailsVMDeviceSNTX1 = blinkMeDetailsVM.getDeviceSNTX1();
                    }
                    updateLiveDataRegistration(17, blinkMeDetailsVMDeviceSNTX1);


                    if (blinkMeDetailsVMDeviceSNTX1 != null) {
                        // read blinkMeDetailsVM.deviceSNTX1.getValue()
                        blinkMeDetailsVMDeviceSNTX1Text = blinkMeDetailsVMDeviceSNTX1.getValue();
                    }
            }
        }
        // Listeners are attached only on a full rebind, meaning after the constructor or
        // invalidateAll. They are final fields, so later passes have nothing to reattach.
        if ((dirtyFlags & 0x100000L) != 0) {

            // ivBack gets callback 1, which calls onBack.
            this.ivBack.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView14.setOnClickListener(mCallback6);
            this.mboundView17.setOnClickListener(mCallback7);
            this.mboundView18.setOnClickListener(mCallback8);
            this.mboundView22.setOnClickListener(mCallback9);
            // mboundView4 and mboundView5 share changeBlinkMeNameRX through callbacks 2 and 3.
            // mboundView9 and mboundView10 likewise share changeBlinkMeNameTX1 through callbacks 4
            // and 5.
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
            // rlBlinkMeAllUpdate gets callback 11, which calls updateBlinkMeAllDevice, and
            // tvResetDeviceDefault gets callback 10, which calls resetDeviceDefault.
            this.rlBlinkMeAllUpdate.setOnClickListener(mCallback11);
            this.tvResetDeviceDefault.setOnClickListener(mCallback10);
        }
        // Each update below repeats the mask of the block that computed its value, so a view is
        // written only when its value was just read. Each writes a different view property, so
        // their order does not matter.
        if ((dirtyFlags & 0x180080L) != 0) {

            this.llFormatTx1.setVisibility(blinkMeDetailsVMIsTx1ShowFormatMemoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            this.llFormatTx2.setVisibility(blinkMeDetailsVMIsTx2ShowFormatMemoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            // TextViewBindingAdapter.setText is passed the String read above, including null when
            // the model or its LiveData had none.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, blinkMeDetailsVMDeviceVisionTX1Text);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, blinkMeDetailsVMDeviceSNTX1Text);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, blinkMeDetailsVMTx1RemainingDurationText);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            // mboundView17 receives this text here and callback 7 above, so the same view shows
            // the TX2 alias and calls changeBlinkMeNameTX2 when clicked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, blinkMeDetailsVMDeviceAliasNameTX2Text);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, blinkMeDetailsVMDeviceVisionTX2Text);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blinkMeDetailsVMTitleNameText);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, blinkMeDetailsVMDeviceSNTX2Text);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, blinkMeDetailsVMTx2RemainingDurationText);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            // Follows needUpdateAll only. The rlBlinkMeAllUpdate click listener above stays
            // attached whatever this visibility is.
            this.mboundView26.setVisibility(blinkMeDetailsVMNeedUpdateAllViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, blinkMeDetailsVMDeviceAliasNameRXText);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, blinkMeDetailsVMDeviceVisionRXText);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, blinkMeDetailsVMDeviceSNRXText);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, blinkMeDetailsVMDeviceAliasNameTX1Text);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            // The three row containers rlBlinkMeRx, rlBlinkMeTx1 and rlBlinkMeTx2 each follow
            // their own connect flag, so each can be shown or hidden alone.
            this.rlBlinkMeRx.setVisibility(blinkMeDetailsVMIsRXConnectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            this.rlBlinkMeTx1.setVisibility(blinkMeDetailsVMIsTX1ConnectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            this.rlBlinkMeTx2.setVisibility(blinkMeDetailsVMIsTX2ConnectViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor, and any id outside
        // 1 to 11 does nothing. Each case reads mBlinkMeDetailsClick once and calls the method
        // only if it is non-null. Clicks made before a listener is set, or after it is set to
        // null, are therefore dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valvolia.cfblinkme.listener.BlinkMeDetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
                // blinkMeDetailsClick != null
                boolean blinkMeDetailsClickJavaLangObjectNull = false;
                // blinkMeDetailsClick
                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                // Reached from ivBack.
                if (blinkMeDetailsClickJavaLangObjectNull) {
                    blinkMeDetailsClick.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valvolia.cfblinkme.listener.BlinkMeDetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
                // blinkMeDetailsClick != null
                boolean blinkMeDetailsClickJavaLangObjectNull = false;
                // blinkMeDetailsClick
                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                // Reached from mboundView4.
                if (blinkMeDetailsClickJavaLangObjectNull) {
                    blinkMeDetailsClick.changeBlinkMeNameRX();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.valvolia.cfblinkme.listener.BlinkMeDetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
                // blinkMeDetailsClick != null
                boolean blinkMeDetailsClickJavaLangObjectNull = false;
                // blinkMeDetailsClick
                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                // Reached from mboundView5. It calls the same method as case 2, so either view
                // triggers changeBlinkMeNameRX.
                if (blinkMeDetailsClickJavaLangObjectNull) {
                    blinkMeDetailsClick.changeBlinkMeNameRX();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.valvolia.cfblinkme.listener.BlinkMeDetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
                // blinkMeDetailsClick != null
                boolean blinkMeDetailsClickJavaLangObjectNull = false;
                // blinkMeDetailsClick
                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                // Reached from mboundView9.
                if (blinkMeDetailsClickJavaLangObjectNull) {
                    blinkMeDetailsClick.changeBlinkMeNameTX1();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.valvolia.cfblinkme.listener.BlinkMeDetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
                // blinkMeDetailsClick != null
                boolean blinkMeDetailsClickJavaLangObjectNull = false;
                // blinkMeDetailsClick
                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                // Reached from mboundView10. It calls the same method as case 4.
                if (blinkMeDetailsClickJavaLangObjectNull) {
                    blinkMeDetailsClick.changeBlinkMeNameTX1();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.valvolia.cfblinkme.listener.BlinkMeDetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
                // blinkMeDetailsClick != null
                boolean blinkMeDetailsClickJavaLangObjectNull = false;
                // blinkMeDetailsClick
                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                // Reached from mboundView14.
                if (blinkMeDetailsClickJavaLangObjectNull) {
                    blinkMeDetailsClick.formatBlinkMeTx1();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.valvolia.cfblinkme.listener.BlinkMeDetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
                // blinkMeDetailsClick != null
                boolean blinkMeDetailsClickJavaLangObjectNull = false;
                // blinkMeDetailsClick
                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                // Reached from mboundView17.
                if (blinkMeDetailsClickJavaLangObjectNull) {
                    blinkMeDetailsClick.changeBlinkMeNameTX2();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.valvolia.cfblinkme.listener.BlinkMeDetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
                // blinkMeDetailsClick != null
                boolean blinkMeDetailsClickJavaLangObjectNull = false;
                // blinkMeDetailsClick
                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                // Reached from mboundView18. It calls the same method as case 7.
                if (blinkMeDetailsClickJavaLangObjectNull) {
                    blinkMeDetailsClick.changeBlinkMeNameTX2();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.valvolia.cfblinkme.listener.BlinkMeDetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
                // blinkMeDetailsClick != null
                boolean blinkMeDetailsClickJavaLangObjectNull = false;
                // blinkMeDetailsClick
                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                // Reached from mboundView22.
                if (blinkMeDetailsClickJavaLangObjectNull) {
                    blinkMeDetailsClick.formatBlinkMeTx2();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.valvolia.cfblinkme.listener.BlinkMeDetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
                // blinkMeDetailsClick != null
                boolean blinkMeDetailsClickJavaLangObjectNull = false;
                // blinkMeDetailsClick
                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                // Reached from tvResetDeviceDefault.
                if (blinkMeDetailsClickJavaLangObjectNull) {
                    blinkMeDetailsClick.resetDeviceDefault();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.valvolia.cfblinkme.listener.BlinkMeDetailsClick blinkMeDetailsClick = mBlinkMeDetailsClick;
                // blinkMeDetailsClick != null
                boolean blinkMeDetailsClickJavaLangObjectNull = false;
                // blinkMeDetailsClick
                blinkMeDetailsClickJavaLangObjectNull = (blinkMeDetailsClick) != (null);
                // Reached from rlBlinkMeAllUpdate, whichever visibility mboundView26 currently
                // has.
                if (blinkMeDetailsClickJavaLangObjectNull) {
                    blinkMeDetailsClick.updateBlinkMeAllDevice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blinkMeDetailsVM.titleName
        flag 1 (0x2L): blinkMeDetailsVM.deviceVisionRX
        flag 2 (0x4L): blinkMeDetailsVM.deviceVisionTX1
        flag 3 (0x8L): blinkMeDetailsVM.tx2RemainingDuration
        flag 4 (0x10L): blinkMeDetailsVM.deviceAliasNameTX1
        flag 5 (0x20L): blinkMeDetailsVM.deviceSNTX2
        flag 6 (0x40L): blinkMeDetailsVM.RXConnect
        flag 7 (0x80L): blinkMeDetailsVM.tx1ShowFormatMemory
        flag 8 (0x100L): blinkMeDetailsVM.deviceAliasNameRX
        flag 9 (0x200L): blinkMeDetailsVM.deviceSNRX
        flag 10 (0x400L): blinkMeDetailsVM.deviceVisionTX2
        flag 11 (0x800L): blinkMeDetailsVM.tx1RemainingDuration
        flag 12 (0x1000L): blinkMeDetailsVM.needUpdateAll
        flag 13 (0x2000L): blinkMeDetailsVM.TX1Connect
        flag 14 (0x4000L): blinkMeDetailsVM.deviceAliasNameTX2
        flag 15 (0x8000L): blinkMeDetailsVM.tx2ShowFormatMemory
        flag 16 (0x10000L): blinkMeDetailsVM.TX2Connect
        flag 17 (0x20000L): blinkMeDetailsVM.deviceSNTX1
        flag 18 (0x40000L): blinkMeDetailsClick
        flag 19 (0x80000L): blinkMeDetailsVM
        flag 20 (0x100000L): null
        flag 21 (0x200000L): blinkMeDetailsVM.needUpdateAll.getValue() is false
        flag 22 (0x400000L): blinkMeDetailsVM.needUpdateAll.getValue() is true
        flag 23 (0x800000L): blinkMeDetailsVM.TX2Connect.getValue() is false
        flag 24 (0x1000000L): blinkMeDetailsVM.TX2Connect.getValue() is true
        flag 25 (0x2000000L): blinkMeDetailsVM.RXConnect.getValue() is false
        flag 26 (0x4000000L): blinkMeDetailsVM.RXConnect.getValue() is true
        flag 27 (0x8000000L): blinkMeDetailsVM.TX1Connect.getValue() is false
        flag 28 (0x10000000L): blinkMeDetailsVM.TX1Connect.getValue() is true
        flag 29 (0x20000000L): blinkMeDetailsVM.tx1ShowFormatMemory.getValue() is false
        flag 30 (0x40000000L): blinkMeDetailsVM.tx1ShowFormatMemory.getValue() is true
        flag 31 (0x80000000L): blinkMeDetailsVM.tx2ShowFormatMemory.getValue() is false
        flag 32 (0x100000000L): blinkMeDetailsVM.tx2ShowFormatMemory.getValue() is true
    flag mapping end*/
}
