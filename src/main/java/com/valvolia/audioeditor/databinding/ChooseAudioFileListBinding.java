/*
 * Binds the choose_audio_file_list layout: a toolbar with back and menu views above a RecyclerView
 * list, plus two bindable variables, a ChooseAudioViewModel named ListModel and a
 * ChooseAudioFileClickListener. Static factories inflate the layout or bind an existing view
 * through ViewDataBinding, with DataBindingUtil's default component when none is passed. Callers
 * then set the model and listener through the abstract setters and read them back from the
 * getters.
 */
package com.valvolia.audioeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.audioeditor.R;
import com.valvolia.audioeditor.listener.ChooseAudioFileClickListener;
import com.valvolia.audioeditor.viewmodel.ChooseAudioViewModel;

/**
 * Abstract because both setters lack bodies; the factories return a concrete subtype typed as this
 * class.
 */
public abstract class ChooseAudioFileListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAudioList;
    /**
     * Typed as RecyclerView, which shows no items until an adapter and a layout manager are set on
     * it.
     */
    @NonNull
    public final RecyclerView rlFileItemList;
    @NonNull
    public final LinearLayout rlFmMain;
    @NonNull
    public final RelativeLayout rlToolbarBack;
    /**
     * The AppCompat Toolbar, so it can be passed to AppCompatActivity.setSupportActionBar.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final TextView toolbarTxt;
    @NonNull
    public final TextView tvMenu;
    @NonNull
    public final TextView tvMenuWifi;
    /**
     * Bindable variables the layout observes; both are null until assigned.
     */
    @Bindable
    protected ChooseAudioViewModel mListModel;
    @Bindable
    protected ChooseAudioFileClickListener mChooseAudioFileClick;

    /**
     * Runs from a subclass's super call; views must arrive in this parameter order to reach their
     * like-named fields.
     */
    protected ChooseAudioFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout llAudioList, RecyclerView rlFileItemList, LinearLayout rlFmMain,
                                         RelativeLayout rlToolbarBack, Toolbar toolbar, ImageView toolbarBack,
                                         TextView toolbarTxt, TextView tvMenu, TextView tvMenuWifi) {
        // Comes first so ViewDataBinding holds the component, root and local field count before
        // the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.llAudioList = llAudioList;
        this.rlFileItemList = rlFileItemList;
        this.rlFmMain = rlFmMain;
        this.rlToolbarBack = rlToolbarBack;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarTxt = toolbarTxt;
        this.tvMenu = tvMenu;
        this.tvMenuWifi = tvMenuWifi;
    }

    /**
     * Abstract; the subclass defines how the model is stored and applied, and null is accepted.
     */
    public abstract void setListModel(@Nullable ChooseAudioViewModel ListModel);

    @Nullable
    public ChooseAudioViewModel getListModel() {
        return mListModel;
    }

    public abstract void setChooseAudioFileClick(@Nullable ChooseAudioFileClickListener ChooseAudioFileClick);

    @Nullable
    public ChooseAudioFileClickListener getChooseAudioFileClick() {
        return mChooseAudioFileClick;
    }

    /**
     * Adds the default component, null unless registered. attachToRoot true puts the list layout
     * into root, while false uses root only for layout parameters.
     */
    @NonNull
    public static ChooseAudioFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.choose_audio_file_list, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ChooseAudioFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Delegates to DataBindingUtil.inflate via inflateInternal with the choose_audio_file_list
        // layout id.
        return ViewDataBinding.<ChooseAudioFileListBinding>inflateInternal(inflater, R.layout.choose_audio_file_list, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent; the caller must add the returned root view.
     */
    @NonNull
    public static ChooseAudioFileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.choose_audio_file_list, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ChooseAudioFileListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChooseAudioFileListBinding>inflateInternal(inflater, R.layout.choose_audio_file_list, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static ChooseAudioFileListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static ChooseAudioFileListBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind resolves the binding for this view and layout id, and the
        // cast narrows it to this class.
        return (ChooseAudioFileListBinding)bind(component, view, R.layout.choose_audio_file_list);
    }
}
