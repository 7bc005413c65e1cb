/*
 * Fills a home media row from a HomeMediaBean. setHomeMediaBean stores the bean, raises dirty bit
 * 0x1 and asks for a rebind; invalidateAll raises bit 0x2 instead. executeBindings runs its whole
 * body whenever either bit is set. That pass reads the bean once and turns its label code and type
 * into visibility, label text and label background. It then writes everything to the views
 * together, so the article group and the video group are shown or hidden as units. The four bound
 * views that only this class uses live in private fields, the rest in the superclass.
 */
package com.valvolia.cfeco.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valvolia.cfeco.R;
import com.valvolia.storagedb.bean.homepagebean.HomeMediaBean;

public class ItemHomeMediaBindingImpl extends ItemHomeMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 13 are found by view id; mapBindings locates the views at slots 1 to 9 and
        // the root at 0 from the layout's own tags, so the array size of 14 must stay above the
        // highest slot.
        sViewsWithIds.put(R.id.rl_video_image, 10);
        sViewsWithIds.put(R.id.iv_video, 11);
        sViewsWithIds.put(R.id.iv_collect, 12);
        sViewsWithIds.put(R.id.iv_share, 13);
    }
    @NonNull
    private final ImageView ivVideoIcon;
    @NonNull
    private final TextView tvVideoLength;
    @NonNull
    private final TextView tvLabel;
    @NonNull
    private final TextView tvReleaseTime;

    public ItemHomeMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }
    private ItemHomeMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Each view that executeBindings writes to has its tag cleared after mapping; the views at
        // slots 10 to 13 are not touched here.
        this.ivArticle.setTag(null);
        this.tvLabel = (TextView) bindings[1];
        this.tvLabel.setTag(null);
        this.tvReleaseTime = (TextView) bindings[4];
        this.tvReleaseTime.setTag(null);
        this.ivVideoIcon = (ImageView) bindings[8];
        this.ivVideoIcon.setTag(null);
        this.tvVideoLength = (TextView) bindings[9];
        this.tvVideoLength.setTag(null);
        this.rlMediaRoot.setTag(null);
        this.tvArticleContext.setTag(null);
        this.tvArticleContextVideo.setTag(null);
        this.tvArticleTittle.setTag(null);
        this.tvArticleTittleVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1 so a full invalidation and a new bean stay
                // distinguishable, while the 0x3 mask in executeBindings reacts to either.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the same property id this class passes to notifyPropertyChanged; any other id
        // leaves the bean alone and returns false.
        if (59 == variableId) {
            setHomeMediaBean((HomeMediaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeMediaBean(@Nullable HomeMediaBean HomeMediaBean) {
        // The bean is stored before the flag is raised so the scheduled pass reads the new value;
        // null is accepted and binds the defaults.
        this.mHomeMediaBean = HomeMediaBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bean property, then only schedules executeBindings, so several
        // setter calls before the next pass end in a single update.
        notifyPropertyChanged(59);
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
            // Takes and clears the flags under the lock, so a setter called during this pass
            // raises a fresh flag and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String homeMediaDes = null;
        HomeMediaBean homeMediaBean = mHomeMediaBean;
        long dirtyFlagsOld = dirtyFlags & 0x3L;
        int videoVisable = 0;
        Drawable tvLabelBg = null;
        String homeMediaLengthStr = null;
        boolean isVideo = false;
        boolean isArticle = false;
        int homeMediaLabelInt = 0;
        boolean isHotSale = false;
        boolean isLabelHidden = false;
        int homeMediaLabelVisable = 0;
        String homeMediaTitleStr = null;
        String tvLabelString = null;
        String articleTime = null;
        int articleVisable = 0;
        int homeMediaType = 0;

        if (dirtyFlagsOld != 0) {

            // With a null bean every value keeps its default: label code 0 and type 0. The row
            // then shows the hot-sale label and the article views, with null texts.
            if (homeMediaBean != null) {
                // read homeMediaBean.homeMediaLabelInt
                homeMediaLabelInt = homeMediaBean.getHomeMediaLabelInt();
                // read homeMediaBean.homeMediaDes
                homeMediaDes = homeMediaBean.getHomeMediaDes();
                // read homeMediaBean.type
                homeMediaType = homeMediaBean.getType();
                // read homeMediaBean.homeMediaLengthStr
                homeMediaLengthStr = homeMediaBean.getHomeMediaLengthStr();
                // read homeMediaBean.releaseTime
                articleTime = homeMediaBean.getReleaseTime();
                // read homeMediaBean.homeMediaTitleStr
                homeMediaTitleStr = homeMediaBean.getHomeMediaTitleStr();
            }

            // label -1 hides the label, 0 marks a hot sale, anything else a new product
            isLabelHidden = homeMediaLabelInt == -1;
            isHotSale = homeMediaLabelInt == 0;
            // type 0 is an article, type 1 a video
            isArticle = homeMediaType == 0;
            isVideo = homeMediaType == 1;

            dirtyFlags |= isLabelHidden ? 0x800L : 0x400L;
            dirtyFlags |= isHotSale ? (0x20L | 0x200L) : (0x10L | 0x100L);
            dirtyFlags |= isArticle ? 0x80L : 0x40L;
            dirtyFlags |= isVideo ? 0x8L : 0x4L;

            // Example: label code 3 with type 1 gives a visible label with the new-product text on
            // the green background. It hides the article views and shows the video icon, the
            // length and the video title and description.
            homeMediaLabelVisable = isLabelHidden ? View.GONE : View.VISIBLE;
            tvLabelBg = isHotSale ? AppCompatResources.getDrawable(this.tvLabel.getContext(), R.drawable.bg_yellow_2) : AppCompatResources.getDrawable(this.tvLabel.getContext(), R.drawable.bg_green_2);
            tvLabelString = this.tvLabel.getResources().getString(isHotSale ? R.string.hot_sale : R.string.new_product);
            // A type other than 0 or 1, for example 2, gives GONE to both groups, so none of the
            // article or video views set below is shown.
            articleVisable = isArticle ? View.VISIBLE : View.GONE;
            videoVisable = isVideo ? View.VISIBLE : View.GONE;
        }
        // The same condition as above, so views are only written when the values were just
        // computed. Description and title go to both the article and the video text views, and
        // visibility decides which pair shows.
        if ((dirtyFlagsOld) != 0) {
            this.ivArticle.setVisibility(articleVisable);
            ViewBindingAdapter.setBackground(this.tvLabel, tvLabelBg);
            TextViewBindingAdapter.setText(this.tvLabel, tvLabelString);
            this.tvLabel.setVisibility(homeMediaLabelVisable);
            TextViewBindingAdapter.setText(this.tvReleaseTime, articleTime);
            this.ivVideoIcon.setVisibility(videoVisable);
            TextViewBindingAdapter.setText(this.tvVideoLength, homeMediaLengthStr);
            TextViewBindingAdapter.setText(this.tvArticleContext, homeMediaDes);
            this.tvArticleContext.setVisibility(articleVisable);
            TextViewBindingAdapter.setText(this.tvArticleContextVideo, homeMediaDes);
            this.tvArticleContextVideo.setVisibility(videoVisable);
            TextViewBindingAdapter.setText(this.tvArticleTittle, homeMediaTitleStr);
            this.tvArticleTittle.setVisibility(articleVisable);
            TextViewBindingAdapter.setText(this.tvArticleTittleVideo, homeMediaTitleStr);
            this.tvArticleTittleVideo.setVisibility(videoVisable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
