/*
 * Declares the views of the activity_theme_choose layout, plus two bindable variables its
 * expressions read: a ThemeChooseViewModule and a ThemeChooseClick handler. The views come in
 * through the constructor from a concrete subclass and stay fixed for the binding's life. The
 * variables are set later through the abstract setters, which a subclass implements, and read back
 * through the getters. The static inflate and bind methods create or attach an instance for this
 * layout.
 */
package com.valvolia.cfblinkme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.cfblinkme.R;
import com.valvolia.cfblinkme.listener.ThemeChooseClick;
import com.valvolia.cfblinkme.viewmodule.ThemeChooseViewModule;

public abstract class ActivityThemeChooseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClickTeach;
    @NonNull
    public final ImageView ivRoadTeach1;
    @NonNull
    public final ImageView ivRoadTeach2;
    @NonNull
    public final ImageView ivSlideTeach;
    @NonNull
    public final ImageView ivThemeAdd;
    @NonNull
    public final ImageView ivThemeApplying;
    @NonNull
    public final ImageView ivThemeChoosePicture;
    @NonNull
    public final ImageView ivThemeChoosePictureBg;
    @NonNull
    public final ImageView ivThemeChooseTheme;
    @NonNull
    public final LinearLayout llThemeColorChoose;
    @NonNull
    public final RecyclerView rvThemeChooseList;
    @NonNull
    public final View viewFirstInitTeach;
    @NonNull
    public final View viewMidGreenOval;
    @NonNull
    public final View viewSecondInitTeach;
    @NonNull
    public final View viewShadow;
    @Bindable
    protected ThemeChooseViewModule mThemeChooseVM;
    @Bindable
    protected ThemeChooseClick mThemeChooseClick;
    /**
     * The fifteen views arrive in the same order as the parameter list and are stored unchanged; a
     * mismatch in order would put views in the wrong fields.
     */
    protected ActivityThemeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClickTeach, ImageView ivRoadTeach1, ImageView ivRoadTeach2,
            ImageView ivSlideTeach, ImageView ivThemeAdd, ImageView ivThemeApplying,
            ImageView ivThemeChoosePicture, ImageView ivThemeChoosePictureBg,
            ImageView ivThemeChooseTheme, LinearLayout llThemeColorChoose,
            RecyclerView rvThemeChooseList, View viewFirstInitTeach, View viewMidGreenOval,
            View viewSecondInitTeach, View viewShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClickTeach = ivClickTeach;
        this.ivRoadTeach1 = ivRoadTeach1;
        this.ivRoadTeach2 = ivRoadTeach2;
        this.ivSlideTeach = ivSlideTeach;
        this.ivThemeAdd = ivThemeAdd;
        this.ivThemeApplying = ivThemeApplying;
        this.ivThemeChoosePicture = ivThemeChoosePicture;
        this.ivThemeChoosePictureBg = ivThemeChoosePictureBg;
        this.ivThemeChooseTheme = ivThemeChooseTheme;
        this.llThemeColorChoose = llThemeColorChoose;
        this.rvThemeChooseList = rvThemeChooseList;
        this.viewFirstInitTeach = viewFirstInitTeach;
        this.viewMidGreenOval = viewMidGreenOval;
        this.viewSecondInitTeach = viewSecondInitTeach;
        this.viewShadow = viewShadow;
    }
    /**
     * Abstract because storing the model also has to mark the implementing binding's expressions
     * dirty and request a refresh, which only the subclass knows how to do.
     */
    public abstract void setThemeChooseVM(@Nullable ThemeChooseViewModule themeChooseVM);
    @Nullable
    public ThemeChooseViewModule getThemeChooseVM() {
        // Returns null until a view model has been set.
        return mThemeChooseVM;
    }
    /**
     * Same contract as the model setter: the subclass stores the click handler and refreshes the
     * expressions that use it.
     */
    public abstract void setThemeChooseClick(@Nullable ThemeChooseClick themeChooseClick);
    @Nullable
    public ThemeChooseClick getThemeChooseClick() {
        // Returns null until a click handler has been set.
        return mThemeChooseClick;
    }
    @NonNull
    public static ActivityThemeChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThemeChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityThemeChooseBinding>inflateInternal(inflater, R.layout.activity_theme_choose, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityThemeChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThemeChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // view.
        return ViewDataBinding.<ActivityThemeChooseBinding>inflateInternal(inflater, R.layout.activity_theme_choose, null, false, component);
    }
    public static ActivityThemeChooseBinding bind(@NonNull View view) {
        // Creates a binding over a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityThemeChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having come from activity_theme_choose.
        return (ActivityThemeChooseBinding)bind(component, view, R.layout.activity_theme_choose);
    }
}
