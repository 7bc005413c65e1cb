/*
 * Holds the six views of the user authorization dialog as public final fields: an account edit
 * field with its clear icon, an account list, a title, an error line and an OK text. A subclass
 * fills them once through the protected constructor, and the component, root and local field count
 * go on to ViewDataBinding. The class declares no bindable variables, so callers only read these
 * fields.
 */
package com.valvolia.cfeco.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valvolia.uikit.widget.NoSpecialCharEditView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_user_authorization (written in the style of the generated ones: the fields are its views found
 * by id, the subclass supplies them).
 */
public abstract class DialogUserAuthorizationBinding extends ViewDataBinding {
    @NonNull
    public final NoSpecialCharEditView editUserAccount;
    @NonNull
    public final ImageView ivClearUserAccount;
    @NonNull
    public final RecyclerView rvUserAccountList;
    @NonNull
    public final TextView tvAuthorizationTittle;
    @NonNull
    public final TextView tvErrorUserAccount;
    @NonNull
    public final TextView tvOk;

    /**
     * Each view argument is stored as passed and cannot be swapped later. Which mapped view lands
     * in which field depends only on the index casts the subclass makes before calling here.
     */
    protected DialogUserAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoSpecialCharEditView editUserAccount
        , ImageView ivClearUserAccount
        , RecyclerView rvUserAccountList
        , TextView tvAuthorizationTittle
        , TextView tvErrorUserAccount
        , TextView tvOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editUserAccount = editUserAccount;
        this.ivClearUserAccount = ivClearUserAccount;
        this.rvUserAccountList = rvUserAccountList;
        this.tvAuthorizationTittle = tvAuthorizationTittle;
        this.tvErrorUserAccount = tvErrorUserAccount;
        this.tvOk = tvOk;
    }
}
