/*
 * Binds a tutorial page. The constructor maps eight slots, passes the content layout (slot 1) and
 * the picture (slot 7) to the base class, keeps the root, the three texts and the two navigation
 * views, and wires two callbacks with source ids 1 and 2. Bits 0x1 and 0x2 mark the bean and the
 * event dirty, and 0x4 marks a full rebind. executeBindings rewrites the texts when 0x1 or 0x4 is
 * set and attaches the callbacks only on 0x4. Clicks reach _internalCallbackOnClick, which picks
 * the event method by source id.
 */
package com.valvolia.cfplayer.databinding;
import com.valvolia.cfplayer.R;
import com.valvolia.cfplayer.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * One tutorial page: title, the content lines and "position/total" from the TutorialBean; the
 * previous and next views call the ITutorialFragmentEvent.
 */
@SuppressWarnings("unchecked")
public class FragmentTutorialBindingImpl extends FragmentTutorialBinding implements com.valvolia.cfplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the picture is found by id. Slots 1 to 6 are located by tag and slot 0 is the root,
        // so the highest index, 7, sets the array size to 8.
        sViewsWithIds.put(R.id.image_content, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clears the tags the mapping used to locate the content layout and each bound child.
        this.clContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.valvolia.cfplayer.generated.callback.OnClickListener(this, 2);
        // The callbacks must exist before this first invalidateAll, because the full-rebind pass
        // it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the 0x5 and 0x4 checks in executeBindings both
                // include it, so every view is refreshed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.valvolia.cfplayer.tutorial.TutorialBean) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.valvolia.cfplayer.tutorial.ITutorialFragmentEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 so the next executeBindings rereads the title, the contents and the page.
     */
    public void setBean(@Nullable com.valvolia.cfplayer.tutorial.TutorialBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.valvolia.cfplayer.tutorial.ITutorialFragmentEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings; the callbacks read mEvent when a click
            // happens, so a new handler takes effect without rewriting any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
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
            mDirtyFlags = 0;
        }
        com.valvolia.cfplayer.tutorial.TutorialBean bean = mBean;
        java.lang.String beanTitle = null;
        java.lang.CharSequence beanContents = null;
        java.lang.String beanPage = null;
        // 0x5 means the bean (0x1) or a full rebind (0x4). The page is counted from zero, so
        // position 0 of a total of 5 shows "1/5". With a null bean the three values stay null and
        // the texts are set to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.contents, one line each
                    beanContents = android.text.TextUtils.join("\n", bean.getContents());
                    // read (bean.position + 1) + "/" + bean.total
                    beanPage = (bean.getPosition() + 1) + "/" + bean.getTotal();
                }
        }
        // The values are computed and written under the same mask, so an event-only change (0x2)
        // leaves the texts untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanContents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanPage);
        }
        // Set once per full rebind: mboundView5 carries source id 1, which calls onPrevious, and
        // mboundView6 carries source id 2, which calls onNext.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
    }

    /**
     * Returns early when no handler is set, so clicks before setEvent do nothing; a source id
     * other than 1 or 2 falls through the switch and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.valvolia.cfplayer.tutorial.ITutorialFragmentEvent event = mEvent;
        if (event == null) {
            return;
        }
        switch(sourceId) {
            case 1: event.onPrevious(callbackArg_0); break;
            case 2: event.onNext(callbackArg_0); break;
        }
    }
}
