/*
 * Concrete binding for kyc_bottom_sheet_card_guide that maps the inflated tree into an array of
 * views and hands them to the parent's fields. It has no variables or observed fields, so its
 * binding cycle only sets and clears a dirty flag.
 */
package com.jalrolix.ekyc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;

public class KycBottomSheetCardGuideBindingImpl extends KycBottomSheetCardGuideBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each child id gets a fixed slot, with slot 0 reserved for the root, giving 8 slots. The
    // super call reads these same indices: for example, R.id.btnUnderstand maps to 7, so
    // bindings[7] becomes btnUnderstand.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lnContent, 1);
    sViewsWithIds.put(R.id.ivSample, 2);
    sViewsWithIds.put(R.id.ivGuide1, 3);
    sViewsWithIds.put(R.id.ivGuide2, 4);
    sViewsWithIds.put(R.id.ivGuide3, 5);
    sViewsWithIds.put(R.id.ivGuide4, 6);
    sViewsWithIds.put(R.id.btnUnderstand, 7);
  }

  private long mDirtyFlags = -1L;

  public KycBottomSheetCardGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 8 is the highest slot, 7, plus one. sIncludes is null because no included layouts
    // are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private KycBottomSheetCardGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A view whose type differs from its cast throws ClassCastException here. bindings[0] is the
    // root and becomes parentView.
    super(bindingComponent, root, 0
        , (com.jalrolix.ekyc.ui.widget.AppButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    this.parentView.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1L is the only flag this binding uses.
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
    // Accepts any id and stores nothing, since this binding holds no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so no observable fields are registered and no
    // change can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
