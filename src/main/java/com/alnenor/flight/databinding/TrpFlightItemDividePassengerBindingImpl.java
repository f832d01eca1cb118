/*
 * Concrete binding for the divide-passenger row, which also owns the binding of a
 * trp_flight_item_sub_passenger layout included inside ll0. The constructor maps ten slots, links
 * the included binding with setContainedBinding and invalidates everything; setModel sets a dirty
 * bit and requests a rebind. executeBindings clears the bits under the lock and reads the
 * FlightGuestInfo values when either bit is set. It writes them into the checkbox, the texts, the
 * DoB visibility and ll0, then always runs the included binding. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each cascade to the included binding too.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

import strings.decoder;

public class TrpFlightItemDividePassengerBindingImpl extends TrpFlightItemDividePassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 5 (ll0) holds one include whose tag name comes from decoder.decode; its
        // binding is stored in slot 6 and is built from R.layout.trp_flight_item_sub_passenger.
        sIncludes.setIncludes(
            5, new String[] {decoder.decode(15839)},
            new int[] {6},
            new int[] {R.layout.trp_flight_item_sub_passenger});
        sViewsWithIds = new SparseIntArray();
        // tvTemp, llContent and vLine carry ids but no expressions, so they are found by id and
        // take slots 7 to 9.
        sViewsWithIds.put(R.id.tvTemp, 7);
        sViewsWithIds.put(R.id.llContent, 8);
        sViewsWithIds.put(R.id.vLine, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final TrpFlightItemSubPassengerBinding mboundView5;

    public TrpFlightItemDividePassengerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, 1 cb0, 2 tvName, 3 tvDoB, 4 tvIndex, 5 ll0, 6 the included binding,
        // and 7 to 9 the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemDividePassengerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.cb0.setTag(null);
        this.ll0.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TrpFlightItemSubPassengerBinding) bindings[6];
        // Registering the included binding as contained ties it to this binding, which the
        // cascading overrides below rely on.
        setContainedBinding(this.mboundView5);
        this.tvDoB.setTag(null);
        this.tvIndex.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so the first pass, or any full refresh, also
        // rebinds the sub-passenger views.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since this binding's
        // executeBindings is what runs it.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData expressions in the included layout observe the same lifecycle
        // owner as this row.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.FlightGuestInfo Model) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.FlightGuestInfo model = mModel;
        java.lang.String modelGetNameDefault = null;
        java.lang.String modelGetFullName = null;
        java.lang.String modelGetDateOfBirth = null;
        boolean modelIsFilled = false;
        java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo> modelGetInfants = null;
        int modelShowDobViewGONEViewVISIBLE = 0;

        // Mask 0x3 covers the model bit and the invalidate-all bit, so both paths refresh every
        // view. With a null model the defaults apply: checkbox unchecked, texts null, infants null
        // and visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.getNameDefault()
                    modelGetNameDefault = model.getNameDefault();
                    // read model.isFilled()
                    modelIsFilled = model.isFilled();
                    // read model.getFullName()
                    modelGetFullName = model.getFullName();
                    // read model.getDateOfBirth(getRoot().getContext())
                    modelGetDateOfBirth = model.getDateOfBirth(getRoot().getContext());
                    // read model.showDob()
                    modelShowDobViewGONEViewVISIBLE = model.showDob();
                    // read model.getInfants()
                    modelGetInfants = model.getInfants();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb0, modelIsFilled);
            com.alnenor.flight.utils.DataBindingUtils.setUpSubPassenger(this.ll0, modelGetInfants);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoB, modelGetDateOfBirth);
            // showDob() is used directly as a visibility value, so it must return one of View's
            // VISIBLE, INVISIBLE or GONE constants.
            this.tvDoB.setVisibility(modelShowDobViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, modelGetNameDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelGetFullName);
        }
        // Runs on every pass, even when no bit was set here, so the included binding's own changes
        // are applied as well.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
