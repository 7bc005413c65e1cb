/*
 * Shows one feedback record in the user_post_item layout by copying fields of a FeedBackBean into
 * nine private views. setFeedBackBean stores the bean, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 in the same way. When either bit is set, executeBindings reads the
 * time, type, product name, content, contact and status from the bean, along with the first detail
 * entry. It then derives one flag, status equal to 0, that picks the status text, the header
 * background and the visibility of the reply views. The RecyclerView field is exposed but not
 * bound here.
 */
package com.valvolia.systemsetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.systemsetting.BR;
import com.valvolia.systemsetting.R;

public class UserPostItemBindingImpl extends UserPostItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the RecyclerView in slot 10. Slots 0 to 9 are the views that carry bindings and
        // become the mboundView fields.
        sViewsWithIds.put(R.id.rl_feekback_image, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public UserPostItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserPostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Each bound view's lookup tag is cleared once the view has been stored in its field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings runs the full bind even before a bean is set.
        // In that case every view gets the no-bean values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones value from the field initializer.
                mDirtyFlags = 0x2L;
        }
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
        // Returns true only for BR.feedBackBean. A value of another type for that id fails the
        // cast with a ClassCastException.
        if (BR.feedBackBean == variableId) {
            setFeedBackBean((com.valvolia.storagedb.bean.accountbean.FeedBackBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedBackBean(@Nullable com.valvolia.storagedb.bean.accountbean.FeedBackBean FeedBackBean) {
        this.mFeedBackBean = FeedBackBean;
        synchronized(this) {
            // Marks the bean as changed. Because executeBindings tests the mask 0x3, this bit
            // alone triggers a full recompute.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedBackBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the bits and clears them under the lock, so a bean set during
            // binding schedules another pass.
            mDirtyFlags = 0;
        }
        boolean replyBool = false;
        boolean safeUnboxReplyBool = false;
        android.graphics.drawable.Drawable replyBoolBackground = null;
        java.lang.String replyBoolStatusText = null;
        com.valvolia.storagedb.bean.accountbean.FeedBackBean.FeedDetailBean feedDetailJavaUtilListGetFeedDetail = null;
        java.lang.String feedBackBeanFeedbackTypeStrString = null;
        int replyBoolVisibility = 0;
        java.lang.String feedBackBeanFeedbackContentString = null;
        java.util.List<com.valvolia.storagedb.bean.accountbean.FeedBackBean.FeedDetailBean> feedBackBeanDetailList = null;
        java.lang.String feedBackBeanProductNameString = null;
        int feedBackBeanStatusInt = 0;
        java.lang.String feedBackBeanFeedbackTimeString = null;
        com.valvolia.storagedb.bean.accountbean.FeedBackBean feedBackBean = mFeedBackBean;
        java.lang.String feedDetailFeedbackContentString = null;
        java.lang.String feedBackBeanPhoneOrEmailString = null;

        // 0x3 covers a bean change (0x1) and a full invalidate (0x2). Both recompute and reapply
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all strings stay null and the status stays 0, so the views are
                // cleared and shown in the status-0 state.
                if (feedBackBean != null) {
                    // read feedBackBean.feedbackContent
                    feedBackBeanFeedbackContentString = feedBackBean.getFeedbackContent();
                    // read feedBackBean.detailList
                    feedBackBeanDetailList = feedBackBean.getDetailList();
                    // read feedBackBean.feedbackTypeStr
                    feedBackBeanFeedbackTypeStrString = feedBackBean.getFeedbackTypeStr();
                    // read feedBackBean.feedbackTime
                    feedBackBeanFeedbackTimeString = feedBackBean.getFeedbackTime();
                    // read feedBackBean.statusInt
                    feedBackBeanStatusInt = feedBackBean.getStatusInt();
                    // read feedBackBean.phoneOrEmail
                    feedBackBeanPhoneOrEmailString = feedBackBean.getPhoneOrEmail();
                    // read feedBackBean.productName
                    feedBackBeanProductNameString = feedBackBean.getProductName();
                }


                // The first detail entry supplies the reply text. Later entries are not shown by
                // this item.
                if (feedBackBeanDetailList != null) {
                    // read feedBackBean.detailList.get(0)
                    feedDetailJavaUtilListGetFeedDetail = getFromList(feedBackBeanDetailList, 0);
                }

            // read replyBool
            replyBool = (feedBackBeanStatusInt) == (0);
            // These bits record which branch was taken, and only in the local copy of the flags.
            // They do not affect mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(replyBool) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(replyBool) ? @string/customer_service_has_not_replied : @string/customer_service_has_replied
            replyBoolStatusText = androidx.databinding.ViewDataBinding.safeUnbox(replyBool) ? mboundView4.getResources().getString(R.string.customer_service_has_not_replied) : mboundView4.getResources().getString(R.string.customer_service_has_replied);
            // read androidx.databinding.ViewDataBinding.safeUnbox(replyBool) ? android.view.View.GONE : android.view.View.VISIBLE
            replyBoolVisibility = androidx.databinding.ViewDataBinding.safeUnbox(replyBool) ? android.view.View.GONE : android.view.View.VISIBLE;
            // read androidx.databinding.ViewDataBinding.safeUnbox(replyBool)
            safeUnboxReplyBool = androidx.databinding.ViewDataBinding.safeUnbox(replyBool);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxReplyBool) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(replyBool) ? @drawable/bg_gray_46_top_5 : @drawable/bg_green_top_5
            replyBoolBackground = safeUnboxReplyBool ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_gray_46_top_5) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_green_top_5);
            // If the list is empty or has no entry at index 0, the reply text stays null and is
            // cleared on screen.
            if (feedDetailJavaUtilListGetFeedDetail != null) {
                // read feedBackBean.detailList.get(0).feedbackContent
                feedDetailFeedbackContentString = feedDetailJavaUtilListGetFeedDetail.getFeedbackContent();
            }
        }
        // Applies every computed value at once. Passing null text to
        // TextViewBindingAdapter.setText clears the field.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, feedBackBeanFeedbackTimeString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, replyBoolBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, feedBackBeanFeedbackTypeStrString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, replyBoolStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, feedBackBeanProductNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, feedBackBeanFeedbackContentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, feedBackBeanPhoneOrEmailString);
            // mboundView8 and mboundView9 share one visibility value, so the reply label and the
            // reply text always appear or hide together.
            this.mboundView8.setVisibility(replyBoolVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, feedDetailFeedbackContentString);
            this.mboundView9.setVisibility(replyBoolVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedBackBean
        flag 1 (0x2L): null
        flag 2 (0x4L): replyBool is false
        flag 3 (0x8L): replyBool is true
        flag 4 (0x10L): replyBool is false
        flag 5 (0x20L): replyBool is true
        flag 6 (0x40L): safeUnbox(replyBool) is false
        flag 7 (0x80L): safeUnbox(replyBool) is true
    flag mapping end*/
}
