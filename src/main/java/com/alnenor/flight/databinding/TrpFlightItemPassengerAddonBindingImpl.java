/*
 * Fills the add-on row from a passenger model: full name, date of birth with its visibility, and a
 * baggage status text that carries a right-pointing drawable. setModel stores the model, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the lock and rewrites all the text whenever either bit is set. It sets the
 * drawables only on a pass that carries 0x2.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.FlightGuestInfo;

public class TrpFlightItemPassengerAddonBindingImpl extends TrpFlightItemPassengerAddonBinding  {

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
  private final android.widget.RelativeLayout mboundView0;

  public TrpFlightItemPassengerAddonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped: the root layout at index 0 and three text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TrpFlightItemPassengerAddonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array order is not field order: index 2 is the date of birth view, 3 the index view and 1
    // the name view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mDirtyFlags = -1;
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDoB.setTag(null);
    this.tvIndex.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Queues the first pass with the full-refresh bit; that pass is also the only one that sets
    // the drawables unless invalidateAll is called again.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only the model id is accepted; any other id returns false.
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
      // Bit 0x1 means the model changed; it triggers the text updates but not the drawable step.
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
      // Swapping the bits out under the lock lets a setter called mid-pass schedule a new pass.
      mDirtyFlags = 0;
    }
    FlightGuestInfo model = mModel;
    java.lang.String modelFullName = null;
    int modelShowDobInt0 = 0;
    java.lang.String modelGetBaggageStatusChangeGetRootContext = null;
    java.lang.String modelGetDateOfBirthGetRootContext = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if(model != null) {
            // read model.FullName
            modelFullName = model.getFullName();
            // read model.Dob
            modelGetDateOfBirthGetRootContext = model.getDateOfBirth(getRoot().getContext());
            // read model.ShowDob
            modelShowDobInt0 = model.showDob();
            // read model.BaggageStatusChange
            modelGetBaggageStatusChangeGetRootContext = model.getBaggageStatusChange(getRoot().getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvDoB, modelGetDateOfBirthGetRootContext);
        this.tvDoB.setVisibility(modelShowDobInt0);
        TextViewBindingAdapter.setText(this.tvIndex, modelGetBaggageStatusChangeGetRootContext);
        TextViewBindingAdapter.setText(this.tvName, modelFullName);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Example: setModel alone gives dirtyFlags 0x1, and 0x1 & 0x2 is zero, so the drawables
        // set during the constructor's 0x2 pass stay in place.
        TextViewBindingAdapter.setDrawableEnd(this.tvIndex, AppCompatResources.getDrawable(this.tvIndex.getContext(), R.drawable.trp_flight_ic_right));
        TextViewBindingAdapter.setDrawableRight(this.tvIndex, AppCompatResources.getDrawable(this.tvIndex.getContext(), R.drawable.trp_flight_ic_right));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
