/*
 * Binds a SceneModeBean to a five-view scene-mode row. It shows the mode name and, only for custom
 * modes, the delete and rename buttons. setSceneModeBean or setVariable stores the bean and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and either bit makes the next executeBindings re-read
 * the bean and refresh the views. The dirty flags are the only state shared between the setter and
 * the binding pass, and they are accessed under the object's lock.
 */
package com.valvolia.cfdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvolia.cfdevice.BR;
import com.valvolia.cfdevice.R;
import com.valvolia.cfdevice.bean.SceneModeBean;

public class ItemSceneModeBindingImpl extends ItemSceneModeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_scene_mode, 4);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final TextView tvSceneModeName;

  public ItemSceneModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The five slots are: 0 the root RelativeLayout, 1 the name text, 2 delete, 3 rename, and 4
    // the icon found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }


  private ItemSceneModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        );
    this.deleteSceneMode.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvSceneModeName = (TextView) bindings[1];
    this.tvSceneModeName.setTag(null);
    this.renameSceneMode.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the invalidate bit 0x2. Together with the bean bit 0x1 it makes up the mask 0x3
      // checked in executeBindings.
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
    // Only the sceneModeBean id is accepted; any other id returns false. A value of the wrong type
    // throws ClassCastException.
    if (BR.sceneModeBean == variableId) {
      setSceneModeBean((SceneModeBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSceneModeBean(@Nullable SceneModeBean SceneModeBean) {
    // The field is stored before the flag is set, so the pass triggered by the flag reads the new
    // bean.
    this.mSceneModeBean = SceneModeBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.sceneModeBean);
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
      // Copying and zeroing the flags under the lock keeps a setter call made during the pass from
      // being lost, because its bit lands in the zeroed field.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String sceneModeBeanSceneModeName = null;
    int androidxDatabindingViewDataBindingSafeUnboxSceneModeBeanIsCustomModeViewGONEViewVISIBLE = 0;
    boolean sceneModeBeanIsCustomMode = false;
    SceneModeBean sceneModeBean = mSceneModeBean;
    boolean androidxDatabindingViewDataBindingSafeUnboxSceneModeBeanIsCustomMode = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves the name null and custom mode false, so the delete and rename buttons
        // are both gone.
        if (sceneModeBean != null) {
          // read sceneModeBean.sceneModeName
          sceneModeBeanSceneModeName = sceneModeBean.getSceneModeName();
          // read sceneModeBean.isCustomMode()
          sceneModeBeanIsCustomMode = sceneModeBean.isCustomMode();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(sceneModeBean.isCustomMode())
        androidxDatabindingViewDataBindingSafeUnboxSceneModeBeanIsCustomMode = androidx.databinding.ViewDataBinding.safeUnbox(sceneModeBeanIsCustomMode);
      if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxSceneModeBeanIsCustomMode) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // read androidx.databinding.ViewDataBinding.safeUnbox(sceneModeBean.isCustomMode()) ? 0 : 8
        androidxDatabindingViewDataBindingSafeUnboxSceneModeBeanIsCustomModeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSceneModeBeanIsCustomMode) ? (0) : (8));
    }
    // Delete and rename share one visibility value. A custom mode gives 0 (View.VISIBLE); any
    // other mode, or a null bean, gives 8 (View.GONE).
    if ((dirtyFlags & 0x3L) != 0) {
      this.deleteSceneMode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSceneModeBeanIsCustomModeViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.tvSceneModeName, sceneModeBeanSceneModeName);
      this.renameSceneMode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSceneModeBeanIsCustomModeViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
