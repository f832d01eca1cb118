/*
 * Binds one FlightGuestInfo model to a passenger row: an index or default-name text, the full
 * name, and a date-of-birth text with its visibility. setModel (or setVariable with BR.model)
 * stores the model, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and
 * clears the dirty bits under the object lock, reads the model once and writes the three text
 * views. invalidateAll, called at the end of construction, makes sure the first pass writes every
 * view even if no model was ever set.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightItemSubPassengerBindingImpl extends TrpFlightItemSubPassengerBinding  {

    /**
     * There are no included layouts, so mapBindings fills the slots only from tagged views and
     * from the id map below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // vLine carries an id but no binding expression, so it is located by id and placed in slot
        // 4.
        sViewsWithIds.put(R.id.vLine, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrpFlightItemSubPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root sits in slot 0, the bound views in slots 1
        // to 3, and vLine in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemSubPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags that mapBindings used to find these views are cleared once they have
        // been read.
        this.mboundView0.setTag(null);
        this.tvDoB.setTag(null);
        this.tvIndex.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Without this, a row whose model is never set would keep whatever text the layout
        // inflated with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than OR-ing into them. The all bit 0x2 is
                // inside the 0x3 mask that executeBindings tests, so a full refresh follows.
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

    /**
     * Only BR.model is accepted. Any other id leaves the binding unchanged and returns false.
     */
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

    public void setModel(@Nullable com.alnenor.flight.data.model.api.FlightGuestInfo Model) {
        // The model is stored before the dirty bit is set, so a pass triggered by this bit reads
        // the new value.
        this.mModel = Model;
        synchronized(this) {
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
        // Snapshotting and clearing the bits under the lock means a setModel call made during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNameDefault = null;
        java.lang.String modelFullName = null;
        com.alnenor.flight.data.model.api.FlightGuestInfo model = mModel;
        java.lang.String modelDateOfBirthTvDoBAndroidStringStringAdultAndroidStringStringChild = null;
        int modelShowDobTvDoBAndroidViewViewGONEViewVISIBLE = 0;

        // 0x3 is the model bit plus the all bit. For example, after setModel alone the flags are
        // 0x1, and 0x1 & 0x3 is nonzero, so the row is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every text null and the visibility at 0, which is
                // View.VISIBLE.
                if (model != null) {
                    // read model.nameDefault
                    modelNameDefault = model.getNameDefault();
                    // read model.fullName
                    modelFullName = model.getFullName();
                    // read model.getDateOfBirth(getRoot().getContext())
                    modelDateOfBirthTvDoBAndroidStringStringAdultAndroidStringStringChild = model.getDateOfBirth(getRoot().getContext());
                    // read model.showDob
                    modelShowDobTvDoBAndroidViewViewGONEViewVISIBLE = model.showDob();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoB, modelDateOfBirthTvDoBAndroidStringStringAdultAndroidStringStringChild);
            // The int returned by showDob() is applied directly as the view visibility.
            this.tvDoB.setVisibility(modelShowDobTvDoBAndroidViewViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, modelNameDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): all (invalidateAll)
      flag mapping end*/
}
