/*
 * Binds the About screen layout by mapping the root view tree into a 14-slot view array. Two
 * MutableLiveData<Boolean> values from AboutSmartViewModel decide whether two rows are shown, and
 * seven clickable views share one click router keyed by source id. Setters and LiveData change
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later reads and
 * zeroes the flags under the lock and updates only the views whose bits are set. Clicks read the
 * current AboutMitedexListener when they fire, so the listener can be set or replaced after the
 * first bind without reattaching anything.
 */
package com.valvolia.systemsetting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.systemsetting.BR;

/**
 * Generated binding for the About screen: two LiveData booleans drive the visibility of two rows,
 * and seven clicks are routed by source id to the AboutMitedexListener.
 */
public class ActivityAboutSmartBindingImpl extends ActivityAboutSmartBinding implements com.valvolia.systemsetting.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the four views that have ids but no binding expression fixed slots 10 to 13 in the
     * bindings array; mapBindings fills slots 0 to 9 from the layout's tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvolia.systemsetting.R.id.toolbar_txt, 10);
        sViewsWithIds.put(com.valvolia.systemsetting.R.id.tv_mitedex, 11);
        sViewsWithIds.put(com.valvolia.systemsetting.R.id.view_version_red, 12);
        sViewsWithIds.put(com.valvolia.systemsetting.R.id.wb_official_website, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mViewApplicationUserGuideCallback;
    /**
     * Each callback object wraps this binding with a fixed source id, set in the constructor, that
     * _internalCallbackOnClick switches on; they are created once and reattached only on a full
     * invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mRecommendToFriendsCallback;
    @Nullable
    private final android.view.View.OnClickListener mUseFaqsCallback;
    @Nullable
    private final android.view.View.OnClickListener mCheckVersionCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;
    @Nullable
    private final android.view.View.OnClickListener mGotoScoreCallback;
    @Nullable
    private final android.view.View.OnClickListener mGotoOfficialWebsiteCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings returns 14 slots, indices 0 to 13; the count must cover the highest index used,
     * which is 13 from sViewsWithIds.
     */
    public ActivityAboutSmartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAboutSmartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: ids 0 and 1, which
        // updateLiveDataRegistration and onFieldChange use for the two LiveData values.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (com.sonicsession.SonicSessionWebView) bindings[13]
            );
        // Clickable views get string tags, while the root and the two rows that only take a
        // visibility binding get a null tag.
        this.aplicationUserGuide.setTag("36_guide_click@@关于-应用用户指南");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAboutSmart.setTag(null);
        this.rlGotoOfficialWebsite.setTag(null);
        this.rlOfficialWebsite.setTag("36_official_click@@关于-公司官网");
        this.rlRecommendToFriends.setTag("36_recommend_click@@关于-推荐给好友");
        this.rlToScore.setTag("36_rate_click@@关于-去评分");
        this.rlUseFaqs.setTag("36_faq_click@@关于-常见使用问题");
        this.toolbarBack.setTag("36_back_click@@关于-返回");
        this.tvVersion.setTag("36_version_click@@关于-版本号");
        setRootTag(root);
        // listeners
        mRecommendToFriendsCallback = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 7 must match the case labels in _internalCallbackOnClick; a mismatch
        // would send a click to the wrong listener method.
        mViewApplicationUserGuideCallback = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 3);
        mBackCallback = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 1);
        mGotoOfficialWebsiteCallback = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 7);
        mUseFaqsCallback = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 4);
        mCheckVersionCallback = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 2);
        mGotoScoreCallback = new com.valvolia.systemsetting.generated.callback.OnClickListener(this, 6);
        // Runs after every callback field is assigned, so the first pass can attach them all.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10, so pending bits are dropped. This is harmless because 0x10 is
     * part of every mask in executeBindings (0x17, 0x15, 0x16), and it alone selects the block
     * that attaches listeners, so every view is redone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending work, including the listener bit 0x8 whose pass changes no
     * view; the check uses the same lock as the setters.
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
     * Dispatches by BR id and returns false for any other id, so the caller can tell this layout
     * does not declare that variable. A wrong object type for a known id fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.aboutSmartModel == variableId) {
            setAboutSmartModel((com.valvolia.systemsetting.viewmodel.AboutSmartViewModel) variable);
        }
        else if (BR.aboutMitedexListener == variableId) {
            setAboutMitedexListener((com.valvolia.systemsetting.listener.AboutMitedexListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both visibility masks (0x15 and 0x16), so a new model re-reads both LiveData
     * fields and updates both observer slots. A null model leaves both values null, which hides
     * both rows.
     */
    @Override
    public void setAboutSmartModel(@Nullable com.valvolia.systemsetting.viewmodel.AboutSmartViewModel AboutSmartModel) {
        this.mAboutSmartModel = AboutSmartModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.aboutSmartModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no mask that executeBindings tests, so setting the listener updates no view;
     * clicks pick it up by reading mAboutMitedexListener when they fire.
     */
    @Override
    public void setAboutMitedexListener(@Nullable com.valvolia.systemsetting.listener.AboutMitedexListener AboutMitedexListener) {
        this.mAboutMitedexListener = AboutMitedexListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.aboutMitedexListener);
        super.requestRebind();
    }

    /**
     * Local id 0 is rlAboutSmartShow and 1 is rlOfficialWebsite, matching the ids passed to
     * updateLiveDataRegistration. Any other id returns false, meaning there is nothing to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAboutSmartModelRlAboutSmartShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAboutSmartModelRlOfficialWebsite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for BR._all; any other field id leaves the flags alone and returns false.
     * A true result asks for a rebind, which reaches the rlAboutSmart visibility through mask
     * 0x15.
     */
    private boolean onChangeAboutSmartModelRlAboutSmartShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AboutSmartModelRlAboutSmartShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which drives the rlGotoOfficialWebsite visibility through mask
     * 0x16.
     */
    private boolean onChangeAboutSmartModelRlOfficialWebsite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AboutSmartModelRlOfficialWebsite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, and the rest of the pass works from the
        // local copy. A change that arrives during the pass sets fresh bits in mDirtyFlags, so it
        // is picked up by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> aboutSmartModelRlAboutSmartShow = null;
        com.valvolia.systemsetting.viewmodel.AboutSmartViewModel aboutSmartModel = mAboutSmartModel;
        java.lang.Boolean aboutSmartModelRlOfficialWebsiteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> aboutSmartModelRlOfficialWebsite = null;
        boolean aboutSmartModelRlOfficialWebsiteInt1 = false;
        int rlOfficialWebsiteViewInt0View8 = 0;
        boolean aboutSmartModelRlAboutSmartShowGetValueInt1 = false;
        int rlAboutSmartViewInt0View8 = 0;
        java.lang.Boolean aboutSmartModelRlAboutSmartShowGetValue = null;
        com.valvolia.systemsetting.listener.AboutMitedexListener aboutMitedexListener = mAboutMitedexListener;

        // 0x17 is the union of the two visibility masks: 0x15 is 0x1 (own LiveData), 0x4 (model)
        // and 0x10 (full), and 0x16 is 0x2, 0x4 and 0x10.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (aboutSmartModel != null) {
                        // read aboutSmartModel.rlAboutSmartShow
                        aboutSmartModelRlAboutSmartShow = aboutSmartModel.getRlAboutSmartShow();
                    }
                    // Called even when the model is null, passing null, so slot 0 always tracks
                    // the LiveData of the current model.
                    updateLiveDataRegistration(0, aboutSmartModelRlAboutSmartShow);


                    // A missing model, a missing LiveData or a value not yet set all leave null,
                    // which safeUnbox turns into false. False maps to 8 (View.GONE) and true to 0
                    // (View.VISIBLE).
                    if (aboutSmartModelRlAboutSmartShow != null) {
                        // read aboutSmartModel.rlAboutSmartShow.getValue()
                        aboutSmartModelRlAboutSmartShowGetValue = aboutSmartModelRlAboutSmartShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModel.rlAboutSmartShow.getValue())
                    aboutSmartModelRlAboutSmartShowGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModelRlAboutSmartShowGetValue);
                if((dirtyFlags & 0x15L) != 0) {
                    if(aboutSmartModelRlAboutSmartShowGetValueInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read ((androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModel.rlAboutSmartShow.getValue())) ? (0) : (8))
                rlAboutSmartViewInt0View8 = ((aboutSmartModelRlAboutSmartShowGetValueInt1) ? (0) : (8));
            }
            // Mirrors the block above for slot 1. A change to rlAboutSmartShow alone (0x1) skips
            // this block and leaves the other row's visibility as it was.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (aboutSmartModel != null) {
                        // read aboutSmartModel.rlOfficialWebsite
                        aboutSmartModelRlOfficialWebsite = aboutSmartModel.getRlOfficialWebsite();
                    }
                    updateLiveDataRegistration(1, aboutSmartModelRlOfficialWebsite);


                    if (aboutSmartModelRlOfficialWebsite != null) {
                        // read aboutSmartModel.rlOfficialWebsite.getValue()
                        aboutSmartModelRlOfficialWebsiteGetValue = aboutSmartModelRlOfficialWebsite.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModel.rlOfficialWebsite.getValue())
                    aboutSmartModelRlOfficialWebsiteInt1 = androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModelRlOfficialWebsiteGetValue);
                if((dirtyFlags & 0x16L) != 0) {
                    if(aboutSmartModelRlOfficialWebsiteInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read ((androidx.databinding.ViewDataBinding.safeUnbox(aboutSmartModel.rlOfficialWebsite.getValue())) ? (0) : (8))
                rlOfficialWebsiteViewInt0View8 = ((aboutSmartModelRlOfficialWebsiteInt1) ? (0) : (8));
            }
        }
        // Only a full invalidation (0x10) attaches the seven click callbacks. Each callback is
        // final and forwards to this binding, so attaching once per full bind is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.aplicationUserGuide.setOnClickListener(mViewApplicationUserGuideCallback);
            this.rlOfficialWebsite.setOnClickListener(mGotoOfficialWebsiteCallback);
            this.rlRecommendToFriends.setOnClickListener(mRecommendToFriendsCallback);
            this.rlToScore.setOnClickListener(mGotoScoreCallback);
            this.rlUseFaqs.setOnClickListener(mUseFaqsCallback);
            this.toolbarBack.setOnClickListener(mBackCallback);
            this.tvVersion.setOnClickListener(mCheckVersionCallback);
        }
        // Example: setting a model whose rlAboutSmartShow holds false gives flags 0x4, mask 0x15
        // matches, 8 is applied and rlAboutSmart is hidden.
        if ((dirtyFlags & 0x15L) != 0) {

            this.rlAboutSmart.setVisibility(rlAboutSmartViewInt0View8);
        }
        // rlGotoOfficialWebsite follows the rlOfficialWebsite LiveData, while the
        // rlOfficialWebsite view itself carries the official-website click.
        if ((dirtyFlags & 0x16L) != 0) {

            this.rlGotoOfficialWebsite.setVisibility(rlOfficialWebsiteViewInt0View8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // aboutMitedexListener
        com.valvolia.systemsetting.listener.AboutMitedexListener aboutMitedexListener = mAboutMitedexListener;
        // aboutMitedexListener != null
        boolean aboutMitedexListenerJavaLangObjectNull = false;


        // Routes by the source id fixed at construction: 1 back, 2 version check, 3 user guide, 4
        // FAQs, 5 recommend, 6 score, 7 official website. A null listener turns the click into a
        // no-op, and an id outside 1 to 7 does nothing.
        switch(sourceId) {
            case 1: {
                // aboutMitedexListener != null
                aboutMitedexListenerJavaLangObjectNull = (aboutMitedexListener) != (null);
                if (aboutMitedexListenerJavaLangObjectNull) {



                    aboutMitedexListener.onBack();
                }
                break;
            }
            // Id 7 comes from the rlOfficialWebsite view; rlGotoOfficialWebsite gets no click
            // callback here.
            case 7: {
                // aboutMitedexListener != null
                aboutMitedexListenerJavaLangObjectNull = (aboutMitedexListener) != (null);
                if (aboutMitedexListenerJavaLangObjectNull) {



                    aboutMitedexListener.gotoOfficialWebsite();
                }
                break;
            }
            case 5: {
                // aboutMitedexListener != null
                aboutMitedexListenerJavaLangObjectNull = (aboutMitedexListener) != (null);
                if (aboutMitedexListenerJavaLangObjectNull) {



                    aboutMitedexListener.recommendToFriends();
                }
                break;
            }
            case 6: {
                // aboutMitedexListener != null
                aboutMitedexListenerJavaLangObjectNull = (aboutMitedexListener) != (null);
                if (aboutMitedexListenerJavaLangObjectNull) {



                    aboutMitedexListener.gotoScore();
                }
                break;
            }
            case 2: {
                // aboutMitedexListener != null
                aboutMitedexListenerJavaLangObjectNull = (aboutMitedexListener) != (null);
                if (aboutMitedexListenerJavaLangObjectNull) {



                    aboutMitedexListener.checkVersion();
                }
                break;
            }
            case 3: {
                // aboutMitedexListener != null
                aboutMitedexListenerJavaLangObjectNull = (aboutMitedexListener) != (null);
                if (aboutMitedexListenerJavaLangObjectNull) {



                    aboutMitedexListener.viewApplicationUserGuide();
                }
                break;
            }
            case 4: {
                // aboutMitedexListener != null
                aboutMitedexListenerJavaLangObjectNull = (aboutMitedexListener) != (null);
                if (aboutMitedexListenerJavaLangObjectNull) {



                    aboutMitedexListener.viewUseFaqs();
                }
                break;
            }
        }
    }
}
