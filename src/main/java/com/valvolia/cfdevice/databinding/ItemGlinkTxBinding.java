/*
 * Exposes the twenty-three identified views of the item_glink_tx layout as public final fields and
 * provides static factories that inflate that layout or bind to a view already inflated from it.
 * Besides framework ImageView, TextView, LinearLayout and RelativeLayout fields, two hold custom
 * widgets, a BubbleSeekBar and a GlinkBatteryLevelView, so the layout must declare those exact
 * classes under those ids. No bindable variable is declared, so callers set text, images and
 * listeners on these views themselves. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the inflation or
 * lookup.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;
import com.valvolia.uikit.widget.progress.bubble.BubbleSeekBar;
import com.mitedex.common.ui.widget.GlinkBatteryLevelView;

@SuppressWarnings("unchecked")
public abstract class ItemGlinkTxBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAutoMicGain;

    @NonNull
    public final ImageView ivNoiseReduction;

    @NonNull
    public final ImageView ivRecording;

    @NonNull
    public final ImageView ivTxLogo;

    @NonNull
    public final ImageView ivTxMute;

    @NonNull
    public final ImageView ivTxSignal;

    @NonNull
    public final LinearLayout llBtnAttrs;

    @NonNull
    public final LinearLayout llNoiseReduction;

    @NonNull
    public final LinearLayout llRecording;

    /**
     * Typed as RelativeLayout despite the ll prefix, so code that casts it to LinearLayout fails
     * at runtime.
     */
    @NonNull
    public final RelativeLayout llTxHead;

    @NonNull
    public final LinearLayout llTxMute;

    @NonNull
    public final RelativeLayout rlTxFormat;

    @NonNull
    public final RelativeLayout rlTxGain;

    @NonNull
    public final TextView tvGain;

    @NonNull
    public final TextView tvMute;

    @NonNull
    public final TextView tvNoiseReduction;

    @NonNull
    public final TextView tvRecording;

    @NonNull
    public final TextView tvRemainingRecordingTime;

    @NonNull
    public final TextView tvRemainingRecordingTimeTip;

    @NonNull
    public final TextView tvTxControlName;

    @NonNull
    public final TextView tvTxName;

    /**
     * A BubbleSeekBar from the uikit widget package; the binding only holds it, and any listener
     * or range setup is up to the caller.
     */
    @NonNull
    public final BubbleSeekBar txControlTypeProgressbar;

    /**
     * A GlinkBatteryLevelView; the binding sets nothing on it, so its display depends entirely on
     * calls made by the caller.
     */
    @NonNull
    public final GlinkBatteryLevelView viewBatteryLevelTx;

    /**
     * Parameter order must match the argument order in the subclass, since many parameters share a
     * type and a swap still compiles but wires the wrong view, for example
     * tvRemainingRecordingTime and tvRemainingRecordingTimeTip, which are adjacent TextViews.
     */
    protected ItemGlinkTxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAutoMicGain, ImageView ivNoiseReduction, ImageView ivRecording,
        ImageView ivTxLogo, ImageView ivTxMute, ImageView ivTxSignal, LinearLayout llBtnAttrs,
        LinearLayout llNoiseReduction, LinearLayout llRecording, RelativeLayout llTxHead,
        LinearLayout llTxMute, RelativeLayout rlTxFormat, RelativeLayout rlTxGain, TextView tvGain,
        TextView tvMute, TextView tvNoiseReduction, TextView tvRecording,
        TextView tvRemainingRecordingTime, TextView tvRemainingRecordingTimeTip, TextView tvTxControlName,
        TextView tvTxName, BubbleSeekBar txControlTypeProgressbar,
        GlinkBatteryLevelView viewBatteryLevelTx) {
        // The subclass passes 0 here, so no observable field is tracked for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAutoMicGain = ivAutoMicGain;
        this.ivNoiseReduction = ivNoiseReduction;
        this.ivRecording = ivRecording;
        this.ivTxLogo = ivTxLogo;
        this.ivTxMute = ivTxMute;
        this.ivTxSignal = ivTxSignal;
        this.llBtnAttrs = llBtnAttrs;
        this.llNoiseReduction = llNoiseReduction;
        this.llRecording = llRecording;
        this.llTxHead = llTxHead;
        this.llTxMute = llTxMute;
        this.rlTxFormat = rlTxFormat;
        this.rlTxGain = rlTxGain;
        this.tvGain = tvGain;
        this.tvMute = tvMute;
        this.tvNoiseReduction = tvNoiseReduction;
        this.tvRecording = tvRecording;
        this.tvRemainingRecordingTime = tvRemainingRecordingTime;
        this.tvRemainingRecordingTimeTip = tvRemainingRecordingTimeTip;
        this.tvTxControlName = tvTxControlName;
        this.tvTxName = tvTxName;
        this.txControlTypeProgressbar = txControlTypeProgressbar;
        this.viewBatteryLevelTx = viewBatteryLevelTx;
    }

    @NonNull
    public static ItemGlinkTxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so a globally set component still applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGlinkTxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters and the returned
        // binding's root is left unattached.
        return ViewDataBinding.<ItemGlinkTxBinding>inflateInternal(inflater, R.layout.item_glink_tx, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGlinkTxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGlinkTxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view carries no layout parameters until it is added
        // to a container.
        return ViewDataBinding.<ItemGlinkTxBinding>inflateInternal(inflater, R.layout.item_glink_tx, null, false, component);
    }

    public static ItemGlinkTxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGlinkTxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the mapper maps item_glink_tx to this class; a view inflated from
        // another layout does not give this binding.
        return (ItemGlinkTxBinding)bind(component, view, R.layout.item_glink_tx);
    }
}
