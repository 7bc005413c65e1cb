/*
 * Concrete binding for item_glink_tx: the static table assigns each of the twenty-three view ids a
 * slot in the array that mapBindings fills from the inflated hierarchy, and the private
 * constructor casts the slots into the parent's fields in parameter order. The layout binds no
 * variables, so the dirty flag only marks that a pass was requested and executeBindings just
 * clears it. invalidateAll at the end of construction schedules that first pass.
 */
package com.valvolia.cfdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;

public class ItemGlinkTxBindingImpl extends ItemGlinkTxBinding {

    /**
     * Null because the layout contains no include tags with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so ids run from 1 to 23 and the array passed to mapBindings
        // needs 24 slots; adding a view id means growing that size and the constructor's argument
        // list together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tx_head, 1);
        sViewsWithIds.put(R.id.iv_tx_logo, 2);
        sViewsWithIds.put(R.id.tv_tx_name, 3);
        sViewsWithIds.put(R.id.iv_tx_signal, 4);
        sViewsWithIds.put(R.id.view_battery_level_tx, 5);
        sViewsWithIds.put(R.id.rl_tx_gain, 6);
        sViewsWithIds.put(R.id.tv_tx_control_name, 7);
        sViewsWithIds.put(R.id.tv_gain, 8);
        sViewsWithIds.put(R.id.iv_auto_mic_gain, 9);
        sViewsWithIds.put(R.id.tx_control_type_progressbar, 10);
        sViewsWithIds.put(R.id.ll_btn_attrs, 11);
        sViewsWithIds.put(R.id.ll_tx_mute, 12);
        sViewsWithIds.put(R.id.iv_tx_mute, 13);
        sViewsWithIds.put(R.id.tv_mute, 14);
        sViewsWithIds.put(R.id.ll_noise_reduction, 15);
        sViewsWithIds.put(R.id.iv_noise_reduction, 16);
        sViewsWithIds.put(R.id.tv_noise_reduction, 17);
        sViewsWithIds.put(R.id.ll_recording, 18);
        sViewsWithIds.put(R.id.iv_recording, 19);
        sViewsWithIds.put(R.id.tv_recording, 20);
        sViewsWithIds.put(R.id.rl_tx_format, 21);
        sViewsWithIds.put(R.id.tv_remaining_recording_time_tip, 22);
        sViewsWithIds.put(R.id.tv_remaining_recording_time, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemGlinkTxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A view missing from the layout leaves its slot null, which would then be stored in a
        // @NonNull field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemGlinkTxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the parent wants tvRemainingRecordingTime
        // before its tip, so slot 23 comes before slot 22 here; the casts must match the layout's
        // classes, including BubbleSeekBar at slot 10 and GlinkBatteryLevelView at slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.valvolia.uikit.widget.progress.bubble.BubbleSeekBar) bindings[10]
            , (com.mitedex.common.ui.widget.GlinkBatteryLevelView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then records this binding on the root
        // so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees one scheduled pass after construction, though the pass sets no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit in use; any non-zero value means pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId yields true, and the object passed in is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing whose change needs a rebind, so the answer is
        // always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass; hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
