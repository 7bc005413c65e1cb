/*
 * Shows either a system theme or a custom picture theme, driven entirely by the view model's
 * LiveData. executeBindings reads all eleven values and treats null as false or 0. From them it
 * sets four texts, the visibility of the preview, add, apply and guide views, and the two
 * colour-swatch drawables, then attaches the click wrappers. setThemeChooseVM, onFieldChange and
 * invalidateAll all set the same bit 0x1, so every pass is a full one. The ThemeChooseClick is
 * read at click time, so it may be set before or after the view model.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valvolia.cfblinkme.BR;
import com.valvolia.cfblinkme.R;
import com.valvolia.cfblinkme.listener.ThemeChooseClick;
import com.valvolia.cfblinkme.viewmodule.ThemeChooseViewModule;

/**
 * Binds the single-picture theme screen to a ThemeChooseViewModule and a ThemeChooseClick. Each of
 * the eleven observed LiveData has its own local field id (0 to 10); any change, a new view model
 * or a full rebind sets mDirtyFlags, and executeBindings then rewrites every bound view. Click
 * source ids: 1 back, 2 apply, 3 album, 4 colour type 0, 5 colour type 1, 6 and 7 the guide's
 * "I know".
 */
public class ActivityThemeChooseBindingImpl extends ActivityThemeChooseBinding implements com.valvolia.cfblinkme.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 18 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_theme_choose_picture_bg, 18);
        sViewsWithIds.put(R.id.iv_theme_choose_picture, 19);
        sViewsWithIds.put(R.id.rv_theme_choose_list, 20);
        sViewsWithIds.put(R.id.iv_road_teach1, 21);
        sViewsWithIds.put(R.id.iv_road_teach2, 22);
        sViewsWithIds.put(R.id.view_mid_green_oval, 23);
        sViewsWithIds.put(R.id.view_shadow, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    public ActivityThemeChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 sizes the bindings array that mapBindings fills; every slot index used below lies in
        // 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityThemeChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 sizes the table of local fields. The registration ids 0 to 10 below must stay under
        // it, so adding a LiveData means raising it.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[24]
            );
        this.ivClickTeach.setTag(null);
        this.ivSlideTeach.setTag(null);
        // These fixed string tags stay on their views; every other bound view has its tag cleared
        // to null after lookup.
        this.ivThemeAdd.setTag("56_album_click@@BlinkMe-主题设置-打开相册");
        this.ivThemeApplying.setTag(null);
        this.ivThemeChooseTheme.setTag(null);
        this.llThemeColorChoose.setTag(null);
        this.viewFirstInitTeach.setTag(null);
        this.viewSecondInitTeach.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag("56_back_click@@BlinkMe-主题设置-返回");
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag("56_apply_click@@BlinkMe-主题设置-应用");
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on. The
        // seven wrappers are made once here and reused on every pass.
        mCallback2 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.valvolia.cfblinkme.generated.callback.OnClickListener(this, 7);
        // Schedules the first full bind. mDirtyFlags already starts with all bits set, so the
        // binding counts as pending even before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the two layout variables return false.
        if (BR.themeChooseVM == variableId) {
            setThemeChooseVM((ThemeChooseViewModule) variable);
        }
        else if (BR.themeChooseClick == variableId) {
            setThemeChooseClick((ThemeChooseClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeChooseVM(@Nullable ThemeChooseViewModule ThemeChooseVM) {
        // Only the reference is stored here; the LiveData of the new view model are registered on
        // the next pass.
        this.mThemeChooseVM = ThemeChooseVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, which is an Observable; it does not touch the
        // views.
        notifyPropertyChanged(BR.themeChooseVM);
        // The rebind is scheduled, not run now, so several setter calls in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setThemeChooseClick(@Nullable ThemeChooseClick ThemeChooseClick) {
        // The click wrappers read mThemeChooseClick at click time, so no rebind is needed.
        this.mThemeChooseClick = ThemeChooseClick;
        notifyPropertyChanged(BR.themeChooseClick);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (BR._all) of an observed LiveData mark the binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind. Other field ids return
            // false and cause none.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // them again and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing has changed since the last pass, for example when executePendingBindings is
        // called twice.
        if (dirtyFlags == 0) {
            return;
        }
        // Read once into a local, so the whole pass uses one view model even if the setter runs
        // meanwhile.
        ThemeChooseViewModule themeChooseVM = mThemeChooseVM;
        // Registration also happens with a null view model, which drops the observers left from an
        // earlier one.
        MutableLiveData<String> tittleStr = themeChooseVM != null ? themeChooseVM.getTittleStr() : null;
        MutableLiveData<String> themeName = themeChooseVM != null ? themeChooseVM.getThemeName() : null;
        MutableLiveData<String> themeNameExplain = themeChooseVM != null ? themeChooseVM.getThemeNameExplain() : null;
        MutableLiveData<Boolean> isThemeAdd = themeChooseVM != null ? themeChooseVM.isThemeAdd() : null;
        MutableLiveData<Boolean> isThemeCustom = themeChooseVM != null ? themeChooseVM.isThemeCustom() : null;
        MutableLiveData<Boolean> themeChooseIsNull = themeChooseVM != null ? themeChooseVM.getThemeChooseIsNull() : null;
        MutableLiveData<Boolean> themeChooseApplying = themeChooseVM != null ? themeChooseVM.getThemeChooseApplying() : null;
        MutableLiveData<String> sendPicPosition = themeChooseVM != null ? themeChooseVM.getSendPicPosition() : null;
        MutableLiveData<Boolean> isFirstInitTeachView = themeChooseVM != null ? themeChooseVM.isFirstInitTeachView() : null;
        MutableLiveData<Boolean> isSecondInitTeachView = themeChooseVM != null ? themeChooseVM.isSecondInitTeachView() : null;
        MutableLiveData<Integer> isChooseThemeColorType = themeChooseVM != null ? themeChooseVM.isChooseThemeColorType() : null;
        // Registering the same LiveData again keeps its observer; a different one under the same
        // id replaces it.
        updateLiveDataRegistration(0, tittleStr);
        updateLiveDataRegistration(1, themeName);
        updateLiveDataRegistration(2, themeNameExplain);
        updateLiveDataRegistration(3, isThemeAdd);
        updateLiveDataRegistration(4, isThemeCustom);
        updateLiveDataRegistration(5, themeChooseIsNull);
        updateLiveDataRegistration(6, themeChooseApplying);
        updateLiveDataRegistration(7, sendPicPosition);
        updateLiveDataRegistration(8, isFirstInitTeachView);
        updateLiveDataRegistration(9, isSecondInitTeachView);
        updateLiveDataRegistration(10, isChooseThemeColorType);

        // safeUnbox turns null into false, or 0 for colorType. An unset LiveData therefore shows
        // the defaults: not adding, not custom, not applying, no guide, and colour type 0
        // selected.
        boolean add = ViewDataBinding.safeUnbox(isThemeAdd != null ? isThemeAdd.getValue() : null);
        boolean custom = ViewDataBinding.safeUnbox(isThemeCustom != null ? isThemeCustom.getValue() : null);
        boolean isNull = ViewDataBinding.safeUnbox(themeChooseIsNull != null ? themeChooseIsNull.getValue() : null);
        boolean applying = ViewDataBinding.safeUnbox(themeChooseApplying != null ? themeChooseApplying.getValue() : null);
        boolean firstTeach = ViewDataBinding.safeUnbox(isFirstInitTeachView != null ? isFirstInitTeachView.getValue() : null);
        boolean secondTeach = ViewDataBinding.safeUnbox(isSecondInitTeachView != null ? isSecondInitTeachView.getValue() : null);
        int colorType = ViewDataBinding.safeUnbox(isChooseThemeColorType != null ? isChooseThemeColorType.getValue() : null);

        // TextViewBindingAdapter leaves a view alone when its text is unchanged; a null value
        // empties it.
        TextViewBindingAdapter.setText(this.mboundView2, tittleStr != null ? tittleStr.getValue() : null);
        TextViewBindingAdapter.setText(this.mboundView8, themeName != null ? themeName.getValue() : null);
        TextViewBindingAdapter.setText(this.mboundView9, themeNameExplain != null ? themeNameExplain.getValue() : null);
        TextViewBindingAdapter.setText(this.mboundView5, sendPicPosition != null ? sendPicPosition.getValue() : null);
        // The add view replaces the preview; the name and explanation are for system themes only.
        this.mboundView3.setVisibility(add ? View.GONE : View.VISIBLE);
        this.ivThemeAdd.setVisibility(add ? View.VISIBLE : View.GONE);
        this.mboundView8.setVisibility(custom ? View.GONE : View.VISIBLE);
        this.mboundView9.setVisibility(custom ? View.GONE : View.VISIBLE);
        // Example: add=false with custom=true shows the custom preview. add=true hides it whatever
        // custom is, and custom=false hides it too.
        this.ivThemeChooseTheme.setVisibility((add || !custom) ? View.GONE : View.VISIBLE);
        // While a theme is applied, the apply button gives way to the progress shown on the preview.
        this.ivThemeApplying.setVisibility(applying ? View.VISIBLE : View.GONE);
        // The sendPicPosition text shows only while a custom theme is being applied. For a system
        // theme it stays hidden even during applying.
        this.mboundView5.setVisibility((applying && custom) ? View.VISIBLE : View.GONE);
        this.mboundView6.setVisibility(applying ? View.GONE : View.VISIBLE);
        // Three states: GONE for a system theme; INVISIBLE, which keeps its space, for a custom
        // theme in add mode or with themeChooseIsNull true; VISIBLE otherwise. Example:
        // custom=true, add=false, isNull=true gives INVISIBLE.
        this.llThemeColorChoose.setVisibility(!custom ? View.GONE : ((add || isNull) ? View.INVISIBLE : View.VISIBLE));
        // The custom theme list and the two system name texts show in opposite cases of
        // isThemeCustom.
        this.rvThemeChooseList.setVisibility(custom ? View.VISIBLE : View.GONE);
        // Swatch 12 is drawn selected when colorType is 0 and swatch 13 when it is 1. Any other
        // value, such as 2, shows both unselected.
        this.mboundView12.setImageDrawable(AppCompatResources.getDrawable(this.mboundView12.getContext(),
                colorType == 0 ? R.drawable.iv_theme_white_select : R.drawable.iv_theme_white_unselect));
        this.mboundView13.setImageDrawable(AppCompatResources.getDrawable(this.mboundView13.getContext(),
                colorType == 1 ? R.drawable.iv_theme_black_select : R.drawable.iv_theme_black_unselect));
        // The two-step guide for the first custom theme.
        this.viewFirstInitTeach.setVisibility(firstTeach ? View.VISIBLE : View.GONE);
        this.ivClickTeach.setVisibility(firstTeach ? View.VISIBLE : View.GONE);
        this.viewSecondInitTeach.setVisibility(secondTeach ? View.VISIBLE : View.GONE);
        this.ivSlideTeach.setVisibility(secondTeach ? View.VISIBLE : View.GONE);

        // Listeners are attached on every pass, always as the same wrapper objects.
        this.mboundView1.setOnClickListener(mCallback1);
        this.mboundView6.setOnClickListener(mCallback2);
        this.ivThemeAdd.setOnClickListener(mCallback3);
        this.mboundView12.setOnClickListener(mCallback4);
        this.mboundView13.setOnClickListener(mCallback5);
        this.ivClickTeach.setOnClickListener(mCallback6);
        this.ivSlideTeach.setOnClickListener(mCallback7);
    }

    /**
     * Dispatches a click by source id. A null ThemeChooseClick makes the click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ThemeChooseClick themeChooseClick = mThemeChooseClick;
        if (themeChooseClick == null) {
            return;
        }
        // Ids with no case, such as 0 or 8, do nothing.
        switch(sourceId) {
            case 1:
                themeChooseClick.onBackClick();
                break;
            case 2:
                themeChooseClick.onTrueToUseTheme();
                break;
            case 3:
                themeChooseClick.onChoosePictureFromAlbum();
                break;
            case 4:
                // The colour type is fixed per swatch, 0 for view 12 and 1 for view 13, matching
                // the selection test in executeBindings.
                themeChooseClick.onChooseThemeColorType(0);
                break;
            case 5:
                themeChooseClick.onChooseThemeColorType(1);
                break;
            case 6:
            case 7:
                themeChooseClick.onClickIKnow();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
