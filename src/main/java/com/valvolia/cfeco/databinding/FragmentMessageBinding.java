package com.valvolia.cfeco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_message (written in the style of the generated ones: the fields are its views found
 * by id, the subclass supplies them).
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {

    /**
     * There are no view fields because the layout exposes nothing by id. Only the common binding
     * state is passed up.
     */
    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
