/*
 * Finds the layout's views and tracks pending work in one dirty-flag word. The constructor maps
 * the root hierarchy into a seven-slot array and passes the entries to the superclass in its
 * parameter order. Slot 0 is the root, and the ids listed in sViewsWithIds fill slots 1 to 6. It
 * then tags the root and marks the binding dirty. All reads and writes of mDirtyFlags are
 * synchronized on the instance.
 */
package viettel.ekyc.nfc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viettel.ekyc.nfc.R;

public class NfcBottomSheetBindingImpl extends NfcBottomSheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must match the index the private constructor reads; for example
    // rlBottom lands in bindings[1].
    sViewsWithIds.put(R.id.rlBottom, 1);
    sViewsWithIds.put(R.id.btnBottom, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.animationView, 4);
    sViewsWithIds.put(R.id.nfcProgressBar, 5);
    sViewsWithIds.put(R.id.tvDescription, 6);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 1.
   */
  private long mDirtyFlags = -1L;

  public NfcBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NfcBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // parentView is bindings[0], the root; its tag is cleared before setRootTag links the root to
    // this binding.
    this.parentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, so hasPendingBindings returns true until executeBindings sets it
        // back to 0.
        mDirtyFlags = 0x1L;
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
      // Returns true for any id, yet nothing is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all this pass does; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
