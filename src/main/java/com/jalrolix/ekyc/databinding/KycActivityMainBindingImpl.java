/*
 * Concrete binding for kyc_activity_main that only holds the MainViewModel reference. It evaluates
 * no view expressions, so its dirty flags just record whether a rebind is pending.
 */
package com.jalrolix.ekyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.BR;
import com.jalrolix.ekyc.ui.main.MainViewModel;

public class KycActivityMainBindingImpl extends KycActivityMainBinding  {

  /**
   * Starting at -1L sets all bits, so the binding begins dirty. The constructor's invalidateAll
   * then narrows the value to 2L.
   */
  private long mDirtyFlags = -1L;
  public KycActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects one view slot, with the root at index 0, and needs no include or id
    // table because only the root is kept.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private KycActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        ,(ConstraintLayout) bindings[0]
        );
    this.rootView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings resets the
      // flags to 0.
      mDirtyFlags = 2L;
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
    // Only BR.viewModel is accepted, and other ids return false. A value for that id that is not a
    // MainViewModel throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel viewModel) {
    // Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
    // reads no variables.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
