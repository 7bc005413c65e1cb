/*
 * Holds direct references to the eight identified views of the item_glink_time_code_model layout
 * and offers static entry points that either inflate that layout or attach to a view already
 * inflated from it. The overloads without a component argument fetch DataBindingUtil's default
 * component and hand off to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * Each view field is assigned once in the constructor, so a subclass must resolve every view
 * before calling it.
 */
package com.valvolia.cfdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.cfdevice.R;

@SuppressWarnings("unchecked")
public abstract class ItemGlinkTimeCodeModelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final ImageView ivTwo;

    @NonNull
    public final RelativeLayout rlOne;

    @NonNull
    public final RelativeLayout rlTimeCodeModel;

    @NonNull
    public final RelativeLayout rlTwo;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvTimeCodeModel;

    @NonNull
    public final TextView tvTwo;

    /**
     * The views arrive already resolved from the subclass; _localFieldCount tells ViewDataBinding
     * how many observable fields to track, and the only shown subclass passes 0.
     */
    protected ItemGlinkTimeCodeModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivOne, ImageView ivTwo, RelativeLayout rlOne, RelativeLayout rlTimeCodeModel,
        RelativeLayout rlTwo, TextView tvOne, TextView tvTimeCodeModel, TextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.rlOne = rlOne;
        this.rlTimeCodeModel = rlTimeCodeModel;
        this.rlTwo = rlTwo;
        this.tvOne = tvOne;
        this.tvTimeCodeModel = tvTimeCodeModel;
        this.tvTwo = tvTwo;
    }

    @NonNull
    public static ItemGlinkTimeCodeModelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Using the default component keeps any component set globally through DataBindingUtil in
        // effect for callers that do not pick one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGlinkTimeCodeModelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root
        // view, and the caller adds it to a parent later.
        return ViewDataBinding.<ItemGlinkTimeCodeModelBinding>inflateInternal(inflater, R.layout.item_glink_time_code_model, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGlinkTimeCodeModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGlinkTimeCodeModelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container and is
        // not attached anywhere.
        return ViewDataBinding.<ItemGlinkTimeCodeModelBinding>inflateInternal(inflater, R.layout.item_glink_time_code_model, null, false, component);
    }

    public static ItemGlinkTimeCodeModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGlinkTimeCodeModelBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding through the data binding mapper, and the cast assumes
        // the mapper returns this class for item_glink_time_code_model; the view must come from
        // that layout.
        return (ItemGlinkTimeCodeModelBinding)bind(component, view, R.layout.item_glink_time_code_model);
    }
}
