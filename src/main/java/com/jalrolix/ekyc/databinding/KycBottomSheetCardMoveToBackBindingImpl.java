/*
 * Concrete binding for kyc_bottom_sheet_card_move_to_back. It maps the inflated tree into four
 * slots, passes the views to the parent's fields, and tracks a single dirty flag, since there are
 * no variables or observed fields.
 */
package com.jalrolix.ekyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;

public class KycBottomSheetCardMoveToBackBindingImpl extends KycBottomSheetCardMoveToBackBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 are fixed per id and slot 0 is the root, so the mapped array has 4 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMoveBack, 1);
    sViewsWithIds.put(R.id.tvCameraGuide, 2);
    sViewsWithIds.put(R.id.btnUnderstand, 3);
  }

  /**
   * Starts at -1L, with all bits set, until invalidateAll in the constructor sets it to 1L.
   */
  private long mDirtyFlags = -1L;

  public KycBottomSheetCardMoveToBackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private KycBottomSheetCardMoveToBackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The super call reorders slots into parameter order: bindings[3] is the button, [1] the
    // image, [0] the root and [2] the text view.
    super(bindingComponent, root, 0
        , (com.jalrolix.ekyc.ui.widget.AppButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.jalrolix.ekyc.ui.widget.AppRegularTextView) bindings[2]
        );
    this.parentView.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty so that the first executeBindings is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
    // Returns true for every id, although nothing is stored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag, since there are no view expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
