/*
 * Holds the views of the my-device screen: a back icon, a scroll view with two device lists
 * (rvDeviceBindMine and rvDeviceBindOthers), and an icon and text for the empty state. The binding
 * has no variables, so it only exposes views.
 */
package com.valvolia.cfeco.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_device_mine (written in the style of the generated ones: the fields are its views found
 * by id, the subclass supplies them).
 */
public abstract class ActivityDeviceMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMyDeviceEmpty;
    @NonNull
    public final RecyclerView rvDeviceBindMine;
    @NonNull
    public final RecyclerView rvDeviceBindOthers;
    @NonNull
    public final ScrollView scrollDeviceList;
    @NonNull
    public final TextView tvMyDeviceEmpty;

    /**
     * The view arguments are stored as they arrive, in this order. _bindingComponent, _root and
     * _localFieldCount go to ViewDataBinding; the last is the number of observable fields the
     * binding watches.
     */
    protected ActivityDeviceMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivMyDeviceEmpty
        , RecyclerView rvDeviceBindMine
        , RecyclerView rvDeviceBindOthers
        , ScrollView scrollDeviceList
        , TextView tvMyDeviceEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMyDeviceEmpty = ivMyDeviceEmpty;
        this.rvDeviceBindMine = rvDeviceBindMine;
        this.rvDeviceBindOthers = rvDeviceBindOthers;
        this.scrollDeviceList = scrollDeviceList;
        this.tvMyDeviceEmpty = tvMyDeviceEmpty;
    }
}
