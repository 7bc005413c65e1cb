/*
 * Concrete binding for activity_user_post. The constructor finds the layout's views in one walk of
 * the tree, puts fixed string tags on the tappable views, creates seven click callbacks and marks
 * the whole binding dirty. executeBindings consumes the dirty bits and attaches the callbacks only
 * when the full-invalidate bit 0x2 is set. Each callback carries a numeric id and routes back into
 * _internalCallbackOnClick, which reads the current listener at click time and calls the listener
 * method for that id. Because the listener is read on each click rather than captured, replacing
 * it takes effect without rewiring the views.
 */
package com.valvolia.systemsetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.systemsetting.BR;
import com.valvolia.systemsetting.R;

public class ActivityUserPostBindingImpl extends ActivityUserPostBinding implements com.valvolia.systemsetting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding work to fixed slots 8–18 of the bindings
        // array. Slots 0–7 hold the root and the seven views that get tags and click callbacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_app_topbar, 8);
        sViewsWithIds.put(R.id.toolbar_txt, 9);
        sViewsWithIds.put(R.id.iv_product_complaints, 10);
        sViewsWithIds.put(R.id.iv_product_problems, 11);
        sViewsWithIds.put(R.id.iv_app_experience, 12);
        sViewsWithIds.put(R.id.iv_app_problems, 13);
        sViewsWithIds.put(R.id.tv_problem_product, 14);
        sViewsWithIds.put(R.id.tv_text_lenght, 15);
        sViewsWithIds.put(R.id.edit_detailes, 16);
        sViewsWithIds.put(R.id.gv_pic_list, 17);
        sViewsWithIds.put(R.id.edit_email_tel, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ActivityUserPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: root in slot 0, clickable views in slots 1–7, and
        // id-only views in slots 8–18. mapBindings fills it in one pass over the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The cast arguments must follow the super constructor's parameter order, each taking the slot
     * its view was mapped to. For example, associatedProduct comes from slot 6, toolbarBack from
     * slot 1 and tvSend from slot 7.
     */
    private ActivityUserPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // Fixed string tags on the seven clickable views replace any tag the view carried, so
        // getTag() on these views returns these strings.
        this.associatedProduct.setTag("30_related_click@@帮助与反馈填写-相关");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAppExperience.setTag("30_suggestion_click@@帮助与反馈填写-建议");
        this.rlAppProblems.setTag("30_usage_click@@帮助与反馈填写-使用问题");
        this.rlProductComplaints.setTag("30_complaint_click@@帮助与反馈填写-投诉");
        this.rlProductProblems.setTag("30_quality_click@@帮助与反馈填写-质量");
        this.toolbarBack.setTag("30_back_click@@帮助与反馈填写-返回");
        this.tvSend.setTag("30_add_click@@帮助与反馈填写-添加");
        // Registers this binding on the root view, so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 7);
        mCallback37 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 3);
        // Each id passed here is a case number in _internalCallbackOnClick. Id 1 goes to
        // toolbarBack through mCallback33 and ends in onBack; id 7 goes to tvSend through
        // mCallback39 and ends in onSend.
        mCallback33 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 6);
        mCallback36 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2, so the first executeBindings attaches all seven click listeners even if no
        // listener variable is ever set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, the only bit executeBindings acts on, and requestRebind
     * schedules the pass that reattaches every click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is unconsumed, for example right after setAddUserPostClick
     * sets 0x1 and before executeBindings clears it.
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
     * Returns false for any id other than BR.addUserPostClick. A value of the wrong type for that
     * id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addUserPostClick == variableId) {
            setAddUserPostClick((com.valvolia.systemsetting.listener.AddUserPostClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, and executeBindings wires views only on 0x2, so the rebind this triggers
     * reassigns no views. Clicks still reach the new listener because each callback reads
     * mAddUserPostClick when it fires. notifyPropertyChanged informs observers of this binding
     * that the variable changed.
     */
    public void setAddUserPostClick(@Nullable com.valvolia.systemsetting.listener.AddUserPostClickListener AddUserPostClick) {
        this.mAddUserPostClick = AddUserPostClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addUserPostClick);
        super.requestRebind();
    }

    /**
     * The binding tracks no observable fields (local field count 0), so there is no field change
     * to handle and the result is false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during this pass leaves
     * its bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.systemsetting.listener.AddUserPostClickListener addUserPostClick = mAddUserPostClick;
        // The listeners are attached only on a full invalidate. By callback id the mapping is
        // toolbarBack 1, rlProductComplaints 2, rlProductProblems 3, rlAppExperience 4,
        // rlAppProblems 5, associatedProduct 6 and tvSend 7.
        if ((dirtyFlags & 0x2L) != 0) {

            this.associatedProduct.setOnClickListener(mCallback38);

            this.rlAppExperience.setOnClickListener(mCallback36);

            this.rlAppProblems.setOnClickListener(mCallback37);

            this.rlProductComplaints.setOnClickListener(mCallback34);

            this.rlProductProblems.setOnClickListener(mCallback35);

            this.toolbarBack.setOnClickListener(mCallback33);

            this.tvSend.setOnClickListener(mCallback39);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor; an id outside 1–7 matches
        // no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // addUserPostClick != null
                boolean addUserPostClickJavaLangObjectNull = false;
                // addUserPostClick
                com.valvolia.systemsetting.listener.AddUserPostClickListener addUserPostClick = mAddUserPostClick;



                // With no listener set the click is dropped silently; every case repeats this null
                // check before its call.
                addUserPostClickJavaLangObjectNull = (addUserPostClick) != (null);
                if (addUserPostClickJavaLangObjectNull) {


                    addUserPostClick.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // addUserPostClick != null
                boolean addUserPostClickJavaLangObjectNull = false;
                // addUserPostClick
                com.valvolia.systemsetting.listener.AddUserPostClickListener addUserPostClick = mAddUserPostClick;



                addUserPostClickJavaLangObjectNull = (addUserPostClick) != (null);
                if (addUserPostClickJavaLangObjectNull) {


                    // Id 2 comes from rlProductComplaints through mCallback34.
                    addUserPostClick.productComplaintsClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // addUserPostClick != null
                boolean addUserPostClickJavaLangObjectNull = false;
                // addUserPostClick
                com.valvolia.systemsetting.listener.AddUserPostClickListener addUserPostClick = mAddUserPostClick;



                addUserPostClickJavaLangObjectNull = (addUserPostClick) != (null);
                if (addUserPostClickJavaLangObjectNull) {


                    addUserPostClick.productProblemsClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // addUserPostClick != null
                boolean addUserPostClickJavaLangObjectNull = false;
                // addUserPostClick
                com.valvolia.systemsetting.listener.AddUserPostClickListener addUserPostClick = mAddUserPostClick;



                addUserPostClickJavaLangObjectNull = (addUserPostClick) != (null);
                if (addUserPostClickJavaLangObjectNull) {


                    // Id 4 comes from rlAppExperience through mCallback36, and id 5 from
                    // rlAppProblems through mCallback37.
                    addUserPostClick.appExperienceClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // addUserPostClick != null
                boolean addUserPostClickJavaLangObjectNull = false;
                // addUserPostClick
                com.valvolia.systemsetting.listener.AddUserPostClickListener addUserPostClick = mAddUserPostClick;



                addUserPostClickJavaLangObjectNull = (addUserPostClick) != (null);
                if (addUserPostClickJavaLangObjectNull) {


                    addUserPostClick.appProblemsClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // addUserPostClick != null
                boolean addUserPostClickJavaLangObjectNull = false;
                // addUserPostClick
                com.valvolia.systemsetting.listener.AddUserPostClickListener addUserPostClick = mAddUserPostClick;



                addUserPostClickJavaLangObjectNull = (addUserPostClick) != (null);
                if (addUserPostClickJavaLangObjectNull) {


                    // Id 6 comes from associatedProduct through mCallback38.
                    addUserPostClick.associatedProductClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // addUserPostClick != null
                boolean addUserPostClickJavaLangObjectNull = false;
                // addUserPostClick
                com.valvolia.systemsetting.listener.AddUserPostClickListener addUserPostClick = mAddUserPostClick;



                addUserPostClickJavaLangObjectNull = (addUserPostClick) != (null);
                if (addUserPostClickJavaLangObjectNull) {


                    addUserPostClick.onSend();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
