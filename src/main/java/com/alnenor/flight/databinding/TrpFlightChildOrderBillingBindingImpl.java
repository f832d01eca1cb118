/*
 * Implements the billing binding with a two-bit dirty mask: setModel sets 0x1, invalidateAll sets
 * 0x2, and both fall inside the mask 0x3 that gates every read and write in executeBindings. When
 * either bit is set, executeBindings reads nine values from the model, picks a resolved or pending
 * status string and writes all nine value text views in one block. The label views are located by
 * id only and are never written.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.VATInvoiceInfo;

public class TrpFlightChildOrderBillingBindingImpl extends TrpFlightChildOrderBillingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine label views are found by id and placed in slots 10 to 18; executeBindings never
        // writes them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tvBillingUnitName, 11);
        sViewsWithIds.put(R.id.tvBillingTaxCode, 12);
        sViewsWithIds.put(R.id.tvBillingAddress, 13);
        sViewsWithIds.put(R.id.tvBillingReceiver, 14);
        sViewsWithIds.put(R.id.tvBillingReceiverAddress, 15);
        sViewsWithIds.put(R.id.tvBillingEmail, 16);
        sViewsWithIds.put(R.id.tvBillingPhone, 17);
        sViewsWithIds.put(R.id.tvBillingStatus, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 19-slot array, indexes 0 to 18: tagged views take slots 0 to 9 and the
     * id-mapped labels take slots 10 to 18.
     */
    public TrpFlightChildOrderBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Value views sit in slots 1 unit name, 2 tax code, 3 address, 4 receiver, 5 receiver address,
     * 6 email, 7 phone, 8 status and 9 note; slot 0 is the root layout.
     */
    private TrpFlightChildOrderBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the root and on the nine value views, which are the views
        // mapBindings found through tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillingAddressValue.setTag(null);
        this.tvBillingEmailValue.setTag(null);
        this.tvBillingNoteValue.setTag(null);
        this.tvBillingPhoneValue.setTag(null);
        this.tvBillingReceiverAddressValue.setTag(null);
        this.tvBillingReceiverValue.setTag(null);
        this.tvBillingStatusValue.setTag(null);
        this.tvBillingTaxCodeValue.setTag(null);
        this.tvBillingUnitNameValue.setTag(null);
        // Links root to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings fills every value view, even before
        // setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because the only mask used, 0x3, includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings consumes the pending setModel or invalidateAll bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted and any other id returns false; a value that is not a
     * VATInvoiceInfo fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.order.VATInvoiceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1 under the lock, then notifies observers and
     * schedules the rebind that writes the views.
     */
    @Override
    public void setModel(@Nullable VATInvoiceInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes made inside the same model object are not
     * picked up until setModel or invalidateAll sets a bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the setter's lock, so a setModel call during this pass leaves its
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.order.VATInvoiceInfo model = mModel;
        java.lang.String modelTaxIdNumber = null;
        java.lang.String tvBillingStatusValueAndroidStringTrpFlightOrderBillingStatusResolvedTvBillingStatusValueAndroidStringTrpFlightOrderBillingStatusPending = null;
        boolean modelIsResolved = false;
        java.lang.String modelCompanyAddress = null;
        java.lang.String modelRecipientPhone = null;
        java.lang.String modelRecipientName = null;
        java.lang.String modelNote = null;
        java.lang.String modelRecipientEmail = null;
        java.lang.String modelRecipientAddress = null;
        java.lang.String modelCompanyName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and modelIsResolved stays false, so
                // the status view gets the pending string.
                if (model != null) {
                    // read model.taxIdNumber
                    modelTaxIdNumber = model.getTaxIdNumber();
                    // read model.companyName
                    modelCompanyName = model.getCompanyName();
                    // read model.companyAddress
                    modelCompanyAddress = model.getCompanyAddress();
                    // read model.recipientPhone
                    modelRecipientPhone = model.getRecipientPhone();
                    // read model.recipientName
                    modelRecipientName = model.getRecipientName();
                    // read model.isResolved()
                    modelIsResolved = model.isResolved();
                    // read model.note
                    modelNote = model.getNote();
                    // read model.recipientEmail
                    modelRecipientEmail = model.getRecipientEmail();
                    // read model.recipientAddress
                    modelRecipientAddress = model.getRecipientAddress();
                }


                // The resolved or pending branch bits go only into the local copy, not back to
                // mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsResolved) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read model.isResolved() ? @string/trp_flight_order_billing_status_resolved : @string/trp_flight_order_billing_status_pending
                tvBillingStatusValueAndroidStringTrpFlightOrderBillingStatusResolvedTvBillingStatusValueAndroidStringTrpFlightOrderBillingStatusPending = ((modelIsResolved) ? (tvBillingStatusValue.getResources().getString(R.string.trp_flight_order_billing_status_resolved)) : (tvBillingStatusValue.getResources().getString(R.string.trp_flight_order_billing_status_pending)));
        }

        // All nine value views are written together, so any setModel call, even one with the same
        // object, rewrites every one of them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingAddressValue, modelCompanyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingEmailValue, modelRecipientEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingNoteValue, modelNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingPhoneValue, modelRecipientPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingReceiverAddressValue, modelRecipientAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingReceiverValue, modelRecipientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingStatusValue, tvBillingStatusValueAndroidStringTrpFlightOrderBillingStatusResolvedTvBillingStatusValueAndroidStringTrpFlightOrderBillingStatusPending);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingTaxCodeValue, modelTaxIdNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingUnitNameValue, modelCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isResolved() ? @string/trp_flight_order_billing_status_resolved : @string/trp_flight_order_billing_status_pending
        flag 3 (0x8L): model.isResolved() ? @string/trp_flight_order_billing_status_resolved : @string/trp_flight_order_billing_status_pending
    flag mapping end*/
}
