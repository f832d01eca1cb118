/*
 * Fills the insurance order views from an OrderInfo. The package name and start and end dates come
 * from its insurance info, a guest count is formatted into the member count text, the total
 * insurance amount is shown as text, and the unit amount is handed to
 * OrderInfo.getInsurranceAmountStr for the unit price view. setModel or invalidateAll sets a dirty
 * bit under the object lock and requests a rebind. executeBindings takes and clears the bits,
 * reads the model once and writes the six value views whenever bit 0x1 or 0x2 is set. The label
 * views are only located, never written.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

import strings.StringDecoder;

@SuppressWarnings({"unchecked","deprecation"})
public class TrpFlightChildOrderInsurranceBindingImpl extends TrpFlightChildOrderInsurranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The label views sit in slots 7 to 13 of the 14-slot bindings array, after the root in
        // slot 0 and the six value views in slots 1 to 6, which are found by their binding tags.
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.tvInsurrancePackage, 8);
        sViewsWithIds.put(R.id.tvInsurranceStart, 9);
        sViewsWithIds.put(R.id.tvInsurranceEnd, 10);
        sViewsWithIds.put(R.id.tvInsurranceUnitPrice, 11);
        sViewsWithIds.put(R.id.tvInsurranceMemberCount, 12);
        sViewsWithIds.put(R.id.tvInsurranceTotalPrice, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrpFlightChildOrderInsurranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TrpFlightChildOrderInsurranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order, so the slots are not in sequence:
        // tvInsurranceEnd is second and comes from slot 10 as mapped above, while
        // tvInsurranceEndValue is third and comes from tagged slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the six value views carry binding tags, so only they are cleared.
        this.mboundView0.setTag(null);
        this.tvInsurranceEndValue.setTag(null);
        this.tvInsurranceMemberCountValue.setTag(null);
        this.tvInsurrancePackageValue.setTag(null);
        this.tvInsurranceStartValue.setTag(null);
        this.tvInsurranceTotalPriceValue.setTag(null);
        this.tvInsurranceUnitPriceValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, the full-refresh bit that executeBindings
                // accepts through mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.order.OrderInfo) variable);
        }
        else {
            // Unknown variable ids are reported with false; the cast throws ClassCastException if
            // the value is not an OrderInfo.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alnenor.flight.data.model.api.order.OrderInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the current OrderInfo appear only
        // after setModel or invalidateAll runs.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together inside the lock, so a change made during
            // the view writes sets a new bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelInsurranceInfoGetToDateStr = null;
        java.lang.String modelInsurranceInfoGetInsurancePackageName = null;
        java.lang.String modelInsurranceInfoGetFromDateStr = null;
        int modelGuestsSize = 0;
        com.alnenor.flight.data.model.api.order.OrderInfo model = mModel;
        java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo> modelGuests = null;
        java.lang.String modelInsurranceAmount = null;
        java.lang.Double modelInsurranceUnitAmount = null;
        java.lang.String stringInsurranceMemberCountFormatModelGuestsSize = null;
        com.alnenor.flight.data.model.api.FlightInsuranceInfo modelInsurranceInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all reads are skipped: guests count as 0, the insurance info
                // stays null, and every value view except the member count gets null text.
                if (model != null) {
                    // read model.insurranceUnitAmount
                    modelInsurranceUnitAmount = model.insurranceUnitAmount();
                    // read model.guests
                    modelGuests = model.getGuests();
                    // read model.insurranceAmount
                    modelInsurranceAmount = model.insurranceAmount();
                    // read model.insurranceInfo
                    modelInsurranceInfo = model.getInsurranceInfo();
                }


                // read model.guests.size()
                modelGuestsSize = ((modelGuests != null) ? (modelGuests.size()) : 0);

                // The dates and package name stay null when there is no insurance info, which
                // clears those three views.
                if (modelInsurranceInfo != null) {
                    // read insurranceInfo.toDateStr
                    modelInsurranceInfoGetToDateStr = modelInsurranceInfo.getToDateStr();
                    // read insurranceInfo.insurancePackageName
                    modelInsurranceInfoGetInsurancePackageName = modelInsurranceInfo.getInsurancePackageName();
                    // read insurranceInfo.fromDateStr
                    modelInsurranceInfoGetFromDateStr = modelInsurranceInfo.getFromDateStr();
                }

                // format the guest count for the member count text
                stringInsurranceMemberCountFormatModelGuestsSize = java.lang.String.format(StringDecoder.decode(7055), modelGuestsSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsurranceEndValue, modelInsurranceInfoGetToDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsurranceMemberCountValue, stringInsurranceMemberCountFormatModelGuestsSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsurrancePackageValue, modelInsurranceInfoGetInsurancePackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsurranceStartValue, modelInsurranceInfoGetFromDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsurranceTotalPriceValue, modelInsurranceAmount);
            // The raw Double, null when the model is null, goes to
            // OrderInfo.getInsurranceAmountStr together with the view instead of being set as
            // plain text.
            com.alnenor.flight.data.model.api.order.OrderInfo.getInsurranceAmountStr(this.tvInsurranceUnitPriceValue, modelInsurranceUnitAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
