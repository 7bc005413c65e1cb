/*
 * Binds the tutorial screen's six edit-menu items (fade, cut, split, balance, merge, mute) to an
 * observable page index and an event handler. The constructor gets the layout's views from
 * mapBindings and then calls invalidateAll, so the first executeBindings pass applies every value.
 * The setters and onFieldChange set dirty bits: 0x1 for the page index, 0x2 for the handler and
 * 0x4 for invalidateAll. executeBindings takes and clears those bits under a lock. It recomputes
 * the highlight drawables and colours when 0x1 or 0x4 is set, and the click listeners when 0x2 or
 * 0x4 is set. Each click goes through a small cached listener class that forwards the view to the
 * handler's matching method.
 */
package com.valvolia.cfplayer.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valvolia.cfplayer.BR;
import com.valvolia.cfplayer.R;

/**
 * Highlights the menu item for the current tutorial page by swapping backgrounds, icons and text
 * colours, and sends each item's clicks to the handler.
 */
public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {

    /**
     * No included layouts are declared, so mapBindings gets no include information.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag get fixed slots 22 to 27 of the 28-slot
     * bindings array. Slots 0 to 21 are the views that carry binding expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_app_topbar, 22);
        sViewsWithIds.put(R.id.toolbar_txt, 23);
        sViewsWithIds.put(R.id.rl_toolbar_back, 24);
        sViewsWithIds.put(R.id.toolbar_back, 25);
        sViewsWithIds.put(R.id.ll_edit_meun, 26);
        sViewsWithIds.put(R.id.view_pager, 27);
    }
    // views
    private final android.widget.ImageView ivBalanceIcon;
    private final android.widget.TextView tvBalanceText;
    private final android.widget.ImageView ivMergeIcon;
    private final android.widget.TextView tvMergeText;
    /**
     * Holds the mix and merge points. It is shown only on pages 4 and 5 and is removed from layout
     * on every other page.
     */
    private final android.widget.LinearLayout llMergeInfo;
    private final android.widget.TextView tvMixPoint;
    private final android.widget.TextView tvMergePoint;
    private final android.widget.ImageView ivFadeIcon;
    private final android.widget.ImageView ivMuteIcon;
    private final android.widget.TextView tvMuteText;
    private final android.widget.TextView tvFadeText;
    private final android.widget.ImageView ivCutIcon;
    private final android.widget.ImageView ivSplitIcon;
    private final android.widget.TextView tvSplitText;
    // listeners
    private OnClickListenerImpl mEventOnFadeAndroidViewViewOnClickListener;
    /**
     * Each listener field holds one instance that is created the first time a non-null handler is
     * bound. Later rebinds reuse it and only swap its handler through setValue.
     */
    private OnClickListenerImpl1 mEventOnCutAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOnBalanceAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventOnSpiltAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventOnMixAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventOnMuteAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 28-slot array, finding views by their
     * binding tags and through sViewsWithIds.
     */
    public ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed fields. It matches the single local field id
     * 0 that updateRegistration and onFieldChange use for pagePosition.
     */
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.content.setTag(null);
        this.llBalance.setTag(null);
        this.llCut.setTag(null);
        this.llFade.setTag(null);
        this.llMerge.setTag(null);
        this.llMute.setTag(null);
        this.llSplit.setTag(null);
        // These views are not exposed by the base class, so they are cast from their slots and
        // kept only here.
        this.ivBalanceIcon = (android.widget.ImageView) bindings[11];
        this.ivBalanceIcon.setTag(null);
        this.tvBalanceText = (android.widget.TextView) bindings[12];
        this.tvBalanceText.setTag(null);
        this.ivMergeIcon = (android.widget.ImageView) bindings[14];
        this.ivMergeIcon.setTag(null);
        this.tvMergeText = (android.widget.TextView) bindings[15];
        this.tvMergeText.setTag(null);
        this.llMergeInfo = (android.widget.LinearLayout) bindings[16];
        this.llMergeInfo.setTag(null);
        this.tvMixPoint = (android.widget.TextView) bindings[17];
        this.tvMixPoint.setTag(null);
        this.tvMergePoint = (android.widget.TextView) bindings[18];
        this.tvMergePoint.setTag(null);
        this.ivFadeIcon = (android.widget.ImageView) bindings[2];
        this.ivFadeIcon.setTag(null);
        this.ivMuteIcon = (android.widget.ImageView) bindings[20];
        this.ivMuteIcon.setTag(null);
        this.tvMuteText = (android.widget.TextView) bindings[21];
        this.tvMuteText.setTag(null);
        this.tvFadeText = (android.widget.TextView) bindings[3];
        this.tvFadeText.setTag(null);
        this.ivCutIcon = (android.widget.ImageView) bindings[5];
        this.ivCutIcon.setTag(null);
        this.ivSplitIcon = (android.widget.ImageView) bindings[8];
        this.ivSplitIcon.setTag(null);
        this.tvSplitText = (android.widget.TextView) bindings[9];
        this.tvSplitText.setTag(null);
        // tvCut is a base-class field taken from slot 6. Its colour follows the cut item even
        // though its name differs from the other text views.
        this.tvCut.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets only the 0x4 bit, which both executeBindings masks (0x5 and 0x6) include, so the
        // first pass computes listeners and visuals even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written by the setters, by onFieldChange and by executeBindings, so every
        // read and write goes through this lock.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.pagePosition == variableId) {
            setPagePosition((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.valvolia.cfplayer.tutorial.ITutorialActivityEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagePosition(androidx.databinding.ObservableInt PagePosition) {
        // Subscribes to the new ObservableInt as local field 0 and drops the old subscription.
        // Without this, later set calls on the int would never reach onFieldChange.
        updateRegistration(0, PagePosition);
        this.mPagePosition = PagePosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pagePosition);
        // Bit 0x1 only triggers the visual block. Listeners are left alone because the handler did
        // not change.
        super.requestRebind();
    }
    @Override
    public void setEvent(com.valvolia.cfplayer.tutorial.ITutorialActivityEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePagePosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagePosition(androidx.databinding.ObservableInt PagePosition, int fieldId) {
        // ObservableInt.set notifies with BR._all, so only that id marks the page index dirty. Any
        // other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change that arrives during this pass sets
        // fresh bits and gets its own rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both variables into locals so a setter running during the pass cannot mix old and
        // new values.
        androidx.databinding.ObservableInt pagePosition = mPagePosition;
        com.valvolia.cfplayer.tutorial.ITutorialActivityEvent event = mEvent;
        int pagePositionGet = 0;
        boolean pagePositionEquals0 = false;
        boolean pagePositionEquals1 = false;
        boolean pagePositionEquals2 = false;
        boolean pagePositionEquals3 = false;
        boolean pagePositionEquals4 = false;
        boolean pagePositionEquals5 = false;
        boolean pagePositionEquals6 = false;
        boolean pagePositionEquals4OrEquals5 = false;
        Drawable llFadeBackground = null;
        Drawable ivFadeIconDrawable = null;
        int tvFadeTextColor = 0;
        Drawable llCutBackground = null;
        Drawable ivCutIconDrawable = null;
        int tvCutTextColor = 0;
        Drawable llSplitBackground = null;
        Drawable ivSplitIconDrawable = null;
        int tvSplitTextColor = 0;
        Drawable llBalanceBackground = null;
        Drawable ivBalanceIconDrawable = null;
        int tvBalanceTextColor = 0;
        Drawable tvMixPointBackground = null;
        Drawable tvMergePointBackground = null;
        Drawable llMuteBackground = null;
        Drawable ivMuteIconDrawable = null;
        int tvMuteTextColor = 0;
        Drawable llMergeBackground = null;
        Drawable ivMergeIconDrawable = null;
        int tvMergeTextColor = 0;
        int llMergeInfoVisibility = 0;
        android.view.View.OnClickListener eventOnFadeAndroidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener eventOnCutAndroidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener eventOnBalanceAndroidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener eventOnSpiltAndroidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener eventOnMixAndroidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener eventOnMuteAndroidViewViewOnClickListener1 = null;

        // Mask 0x5 is the page bit 0x1 or the invalidate bit 0x4. It gates all the drawable,
        // colour and visibility work.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null ObservableInt leaves pagePositionGet at 0, so the fade item is shown as
                // selected.
                if (pagePosition != null) {
                    // read pagePosition.get()
                    pagePositionGet = pagePosition.get();
                }

                // Each item tests one index from 0 to 6. An index outside that range, such as 7,
                // leaves every flag false: all items look normal and the merge info is gone.
                pagePositionEquals6 = pagePositionGet == 6;
                pagePositionEquals3 = pagePositionGet == 3;
                pagePositionEquals4 = pagePositionGet == 4;
                pagePositionEquals1 = pagePositionGet == 1;
                pagePositionEquals2 = pagePositionGet == 2;
                pagePositionEquals0 = pagePositionGet == 0;
                pagePositionEquals5 = pagePositionGet == 5;
            // Each page test ORs its branch bits into the local dirtyFlags copy only, and never
            // into mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(pagePositionEquals6) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pagePositionEquals3) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pagePositionEquals4) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pagePositionEquals1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pagePositionEquals2) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pagePositionEquals0) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pagePositionEquals5) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // page 6: mute
                llMuteBackground = AppCompatResources.getDrawable(this.llMute.getContext(), pagePositionEquals6 ? R.drawable.bg_edit_audio_menu_pre : R.drawable.bg_edit_audio_menu);
                // The icon and text colour use the same boolean as the background, so the three
                // parts of an item always switch together. For example, page 6 gives the pre
                // background, pre icon and black text, while every other page gives white text.
                ivMuteIconDrawable = AppCompatResources.getDrawable(this.ivMuteIcon.getContext(), pagePositionEquals6 ? R.drawable.ic_mute_edior_audio_pre : R.drawable.ic_mute_edior_audio);
                // getColorFromResource resolves the colour through the text view's own context.
                tvMuteTextColor = getColorFromResource(this.tvMuteText, pagePositionEquals6 ? R.color.black : R.color.white);
                // page 3: balance
                tvBalanceTextColor = getColorFromResource(this.tvBalanceText, pagePositionEquals3 ? R.color.black : R.color.white);
                // Trace for page 3: the balance item gets the pre background and icon with black
                // text, and the other five items keep the normal background and white text.
                llBalanceBackground = AppCompatResources.getDrawable(this.llBalance.getContext(), pagePositionEquals3 ? R.drawable.bg_edit_audio_menu_pre : R.drawable.bg_edit_audio_menu);
                ivBalanceIconDrawable = AppCompatResources.getDrawable(this.ivBalanceIcon.getContext(), pagePositionEquals3 ? R.drawable.ic_balance_edior_audio_pre : R.drawable.ic_balance_edior_audio);
                // page 4: mix point
                tvMixPointBackground = AppCompatResources.getDrawable(this.tvMixPoint.getContext(), pagePositionEquals4 ? R.drawable.bg_white_point_focus : R.drawable.bg_white_point_normal);
                // page 1: cut
                ivCutIconDrawable = AppCompatResources.getDrawable(this.ivCutIcon.getContext(), pagePositionEquals1 ? R.drawable.ic_tailor_edior_audio_pre : R.drawable.ic_cut_edior_audio);
                tvCutTextColor = getColorFromResource(this.tvCut, pagePositionEquals1 ? R.color.black : R.color.white);
                llCutBackground = AppCompatResources.getDrawable(this.llCut.getContext(), pagePositionEquals1 ? R.drawable.bg_edit_audio_menu_pre : R.drawable.bg_edit_audio_menu);
                // page 2: split
                ivSplitIconDrawable = AppCompatResources.getDrawable(this.ivSplitIcon.getContext(), pagePositionEquals2 ? R.drawable.ic_division_edior_audio_pre : R.drawable.ic_split_edior_audio);
                tvSplitTextColor = getColorFromResource(this.tvSplitText, pagePositionEquals2 ? R.color.black : R.color.white);
                llSplitBackground = AppCompatResources.getDrawable(this.llSplit.getContext(), pagePositionEquals2 ? R.drawable.bg_edit_audio_menu_pre : R.drawable.bg_edit_audio_menu);
                // page 0: fade
                llFadeBackground = AppCompatResources.getDrawable(this.llFade.getContext(), pagePositionEquals0 ? R.drawable.bg_edit_audio_menu_pre : R.drawable.bg_edit_audio_menu);
                ivFadeIconDrawable = AppCompatResources.getDrawable(this.ivFadeIcon.getContext(), pagePositionEquals0 ? R.drawable.ic_shade_edior_audio_pre : R.drawable.ic_fade_edior_audio);
                tvFadeTextColor = getColorFromResource(this.tvFadeText, pagePositionEquals0 ? R.color.black : R.color.white);
                // page 5: merge point
                tvMergePointBackground = AppCompatResources.getDrawable(this.tvMergePoint.getContext(), pagePositionEquals5 ? R.drawable.bg_white_point_focus : R.drawable.bg_white_point_normal);
        }
        // Mask 0x6 is the handler bit 0x2 or the invalidate bit 0x4. It gates the listener lookup.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null handler all six listener locals stay null, so the wiring below
                // clears the click listeners on the items. setValue would also return null for a
                // null handler.
                if(event != null) {
                    // read event::onFade
                    eventOnFadeAndroidViewViewOnClickListener1 = (((mEventOnFadeAndroidViewViewOnClickListener == null) ? (mEventOnFadeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnFadeAndroidViewViewOnClickListener).setValue(event));
                    // read event::onCut
                    eventOnCutAndroidViewViewOnClickListener1 = (((mEventOnCutAndroidViewViewOnClickListener == null) ? (mEventOnCutAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnCutAndroidViewViewOnClickListener).setValue(event));
                    // read event::onBalance
                    eventOnBalanceAndroidViewViewOnClickListener1 = (((mEventOnBalanceAndroidViewViewOnClickListener == null) ? (mEventOnBalanceAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventOnBalanceAndroidViewViewOnClickListener).setValue(event));
                    // read event::onSpilt
                    eventOnSpiltAndroidViewViewOnClickListener1 = (((mEventOnSpiltAndroidViewViewOnClickListener == null) ? (mEventOnSpiltAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventOnSpiltAndroidViewViewOnClickListener).setValue(event));
                    // read event::onMix
                    eventOnMixAndroidViewViewOnClickListener1 = (((mEventOnMixAndroidViewViewOnClickListener == null) ? (mEventOnMixAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventOnMixAndroidViewViewOnClickListener).setValue(event));
                    // read event::onMute
                    eventOnMuteAndroidViewViewOnClickListener1 = (((mEventOnMuteAndroidViewViewOnClickListener == null) ? (mEventOnMuteAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventOnMuteAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // The merge item is the only one tied to two pages, so its selection is the OR of the page
        // 4 and page 5 tests computed above. For example, page 5 gives true, the pre background,
        // black text and visible info.
        if ((dirtyFlags & 0x5L) != 0) {

                // the merge item is selected on pages 4 and 5
                pagePositionEquals4OrEquals5 = pagePositionEquals4 || pagePositionEquals5;
                // These branch bits also go into the local copy only.
                if(pagePositionEquals4OrEquals5) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
                // GONE rather than INVISIBLE, so the info row takes no space on pages other than 4
                // and 5.
                llMergeInfoVisibility = pagePositionEquals4OrEquals5 ? View.VISIBLE : View.GONE;
                llMergeBackground = AppCompatResources.getDrawable(this.llMerge.getContext(), pagePositionEquals4OrEquals5 ? R.drawable.bg_edit_audio_menu_pre : R.drawable.bg_edit_audio_menu);
                tvMergeTextColor = getColorFromResource(this.tvMergeText, pagePositionEquals4OrEquals5 ? R.color.black : R.color.white);
                ivMergeIconDrawable = AppCompatResources.getDrawable(this.ivMergeIcon.getContext(), pagePositionEquals4OrEquals5 ? R.drawable.ic_mixture_edior_audio_pre : R.drawable.ic_merge_edior_audio);
        }
        // Listeners are reassigned only when the handler changed or everything was invalidated. A
        // page change alone leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llBalance.setOnClickListener(eventOnBalanceAndroidViewViewOnClickListener1);
            this.llCut.setOnClickListener(eventOnCutAndroidViewViewOnClickListener1);
            this.llFade.setOnClickListener(eventOnFadeAndroidViewViewOnClickListener1);
            // The merge item is wired to the handler's onMix method.
            this.llMerge.setOnClickListener(eventOnMixAndroidViewViewOnClickListener1);
            this.llMute.setOnClickListener(eventOnMuteAndroidViewViewOnClickListener1);
            // The split item is wired to the handler's onSpilt method.
            this.llSplit.setOnClickListener(eventOnSpiltAndroidViewViewOnClickListener1);
        }
        // Every value applied here is computed only inside the 0x5 blocks, so writing under the
        // same mask never applies the default nulls and zeros left by a pass that skipped them.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.llBalance, llBalanceBackground);
            ViewBindingAdapter.setBackground(this.llCut, llCutBackground);
            ViewBindingAdapter.setBackground(this.llFade, llFadeBackground);
            ViewBindingAdapter.setBackground(this.llMerge, llMergeBackground);
            ViewBindingAdapter.setBackground(this.llMute, llMuteBackground);
            ViewBindingAdapter.setBackground(this.llSplit, llSplitBackground);
            ImageViewBindingAdapter.setImageDrawable(this.ivBalanceIcon, ivBalanceIconDrawable);
            this.tvBalanceText.setTextColor(tvBalanceTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.ivMergeIcon, ivMergeIconDrawable);
            this.tvMergeText.setTextColor(tvMergeTextColor);
            // Visibility is applied together with the merge item's styling, so the info row and
            // the merge highlight always agree.
            this.llMergeInfo.setVisibility(llMergeInfoVisibility);
            ViewBindingAdapter.setBackground(this.tvMixPoint, tvMixPointBackground);
            ViewBindingAdapter.setBackground(this.tvMergePoint, tvMergePointBackground);
            ImageViewBindingAdapter.setImageDrawable(this.ivFadeIcon, ivFadeIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivMuteIcon, ivMuteIconDrawable);
            this.tvMuteText.setTextColor(tvMuteTextColor);
            this.tvFadeText.setTextColor(tvFadeTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.ivCutIcon, ivCutIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivSplitIcon, ivSplitIconDrawable);
            this.tvSplitText.setTextColor(tvSplitTextColor);
            // tvCut gets the cut item's colour here, so on page 1 its text turns black along with
            // the pre icon and background.
            this.tvCut.setTextColor(tvCutTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. It is replaced on each rebind through
         * setValue.
         */
        private com.valvolia.cfplayer.tutorial.ITutorialActivityEvent value;
        /**
         * Always stores the handler. It returns this only for a non-null handler, which lets
         * executeBindings pass the result straight to setOnClickListener and clear the listener
         * when the handler is null.
         */
        public OnClickListenerImpl setValue(com.valvolia.cfplayer.tutorial.ITutorialActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The view is attached only when setValue returned this, so value is non-null while
            // this listener is on a view.
            this.value.onFade(view) ;
        }
    }
    /**
     * Same caching pattern as the fade listener, forwarding clicks on the cut item to onCut.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valvolia.cfplayer.tutorial.ITutorialActivityEvent value;
        public OnClickListenerImpl1 setValue(com.valvolia.cfplayer.tutorial.ITutorialActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Receives the clicked view so the handler can tell which view was tapped.
            this.value.onCut(view) ;
        }
    }
    /**
     * Forwards clicks on the balance item to the handler's onBalance method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valvolia.cfplayer.tutorial.ITutorialActivityEvent value;
        public OnClickListenerImpl2 setValue(com.valvolia.cfplayer.tutorial.ITutorialActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBalance(view) ;
        }
    }
    /**
     * Forwards clicks on the split item to the handler's onSpilt method.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.valvolia.cfplayer.tutorial.ITutorialActivityEvent value;
        public OnClickListenerImpl3 setValue(com.valvolia.cfplayer.tutorial.ITutorialActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSpilt(view) ;
        }
    }
    /**
     * Forwards clicks on the merge item to the handler's onMix method, matching the wiring in
     * executeBindings.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.valvolia.cfplayer.tutorial.ITutorialActivityEvent value;
        public OnClickListenerImpl4 setValue(com.valvolia.cfplayer.tutorial.ITutorialActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onMix(view) ;
        }
    }
    /**
     * Forwards clicks on the mute item to the handler's onMute method.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.valvolia.cfplayer.tutorial.ITutorialActivityEvent value;
        public OnClickListenerImpl5 setValue(com.valvolia.cfplayer.tutorial.ITutorialActivityEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Like every listener here, it reads the handler at click time, so a rebind with a new
            // handler takes effect without replacing the listener object.
            this.value.onMute(view) ;
        }
    }
}
