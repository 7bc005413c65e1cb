/*
 * Declares typed public references to the eight views of the activity_prompter_preview layout,
 * together with static ways to obtain them. The inflate overloads create that layout and the bind
 * overloads attach to a view that already exists. Both go through the data binding library, which
 * builds the concrete subclass and passes the views to the protected constructor in the order it
 * declares. Overloads without a component argument use the library's default component.
 */
package com.valvolia.editor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.editor.R;

/**
 * No layout variables are declared here, only view references.
 */
public abstract class ActivityPrompterPreviewBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.FrameLayout flPrompterFragment;
    @NonNull
    public final android.widget.ImageView ivChangeHs;
    @NonNull
    public final androidx.camera.view.PreviewView previewView;
    @NonNull
    public final android.widget.RelativeLayout rlToolbar;
    @NonNull
    public final android.widget.RelativeLayout rlToolbarBack;
    @NonNull
    public final android.widget.ImageView toolbarBack;
    @NonNull
    public final android.widget.TextView toolbarTxt;

    /**
     * Uses the default component and no parent, so the root is inflated unattached.
     */
    public static ActivityPrompterPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return (ActivityPrompterPreviewBinding) inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrompterPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPrompterPreviewBinding)androidx.databinding.ViewDataBinding.<ActivityPrompterPreviewBinding>inflateInternal(inflater, R.layout.activity_prompter_preview, null, false, component);
    }
    /**
     * The parent supplies layout parameters, and attachToRoot decides whether the inflated view is
     * added to it.
     */
    public static ActivityPrompterPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (ActivityPrompterPreviewBinding) inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrompterPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPrompterPreviewBinding)androidx.databinding.ViewDataBinding.<ActivityPrompterPreviewBinding>inflateInternal(inflater, R.layout.activity_prompter_preview, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated view; the layout id tells the library which binding class to build
     * for it.
     */
    public static ActivityPrompterPreviewBinding bind(@NonNull android.view.View view) {
        return (ActivityPrompterPreviewBinding) bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrompterPreviewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityPrompterPreviewBinding)bind(component, view, R.layout.activity_prompter_preview);
    }

    /**
     * Called by the concrete binding with the views it mapped; _localFieldCount is the number of
     * observable fields that subclass watches.
     */
    protected ActivityPrompterPreviewBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.FrameLayout container
        , @NonNull android.widget.FrameLayout flPrompterFragment
        , @NonNull android.widget.ImageView ivChangeHs
        , @NonNull androidx.camera.view.PreviewView previewView
        , @NonNull android.widget.RelativeLayout rlToolbar
        , @NonNull android.widget.RelativeLayout rlToolbarBack
        , @NonNull android.widget.ImageView toolbarBack
        , @NonNull android.widget.TextView toolbarTxt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.flPrompterFragment = flPrompterFragment;
        this.ivChangeHs = ivChangeHs;
        this.previewView = previewView;
        this.rlToolbar = rlToolbar;
        this.rlToolbarBack = rlToolbarBack;
        this.toolbarBack = toolbarBack;
        this.toolbarTxt = toolbarTxt;
    }
}
