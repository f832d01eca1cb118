/*
 * Fills the basic passenger row from one model: name into tv0, date of birth and its visibility
 * into tv1, and age title into tv2. setModel stores the model and sets bit 0x1, while
 * invalidateAll, run from the constructor, sets bit 0x2. executeBindings takes and clears the bits
 * under the lock. If either bit is set, it reads all four values from the model and writes them,
 * so there is no partial update path.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenor.flight.BR;
import com.alnenor.flight.data.model.api.FlightGuestInfo;

public class TrpFlightItemPassengerBindingImpl extends TrpFlightItemPassengerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TrpFlightItemPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views: the constraint layout root at index 0, then the three text views at indexes 1 to
    // 3 in field order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TrpFlightItemPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The all-ones value is replaced straight away by invalidateAll below.
    this.mDirtyFlags = -1;
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tv0.setTag(null);
    this.tv1.setTag(null);
    this.tv2.setTag(null);
    setRootTag(root);
    // Without this first pass, nothing writes the views until setModel is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 has no variable of its own; it only makes the 0x3 mask in executeBindings pass.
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
    if (BR.model == variableId) {
      setModel((com.alnenor.flight.data.model.api.FlightGuestInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.alnenor.flight.data.model.api.FlightGuestInfo Model) {
    this.mModel = Model;
    synchronized(this) {
      // Example: setModel(p) followed by a pass gives dirtyFlags 0x1, and 0x1 & 0x3 is non-zero,
      // so all three views are rewritten from p.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FlightGuestInfo model = mModel;
    java.lang.String modelGetAgeTitle = null;
    java.lang.String modelFullName = null;
    int modelShowDobInt0 = 0;
    java.lang.String modelGetDateOfBirthGetRootContext = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model the strings stay null and the visibility stays 0, which is
        // View.VISIBLE, so tv1 is shown holding a null string.
        if(model != null) {
            // read model.AgeTitle
            modelGetAgeTitle = model.getAgeTitle();
            // read model.FullName
            modelFullName = model.getFullName();
            // read model.Dob
            modelGetDateOfBirthGetRootContext = model.getDateOfBirth(getRoot().getContext());
            // read model.ShowDob
            modelShowDobInt0 = model.showDob();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tv0, modelFullName);
        TextViewBindingAdapter.setText(this.tv1, modelGetDateOfBirthGetRootContext);
        // showDob's int goes straight to setVisibility, so it has to be a View visibility
        // constant.
        this.tv1.setVisibility(modelShowDobInt0);
        TextViewBindingAdapter.setText(this.tv2, modelGetAgeTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
