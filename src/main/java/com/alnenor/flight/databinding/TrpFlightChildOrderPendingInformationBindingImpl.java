/*
 * Fills the pending-information layout from a PendingTask. setModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings acts when either is present (mask 0x3). The order
 * code and latest update time are bound as strings. getTitleInSide and getStatus return ints,
 * which go to TextView.setText(int) and are therefore treated as string resource ids. When the
 * model is null, all four value views receive null text.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightChildOrderPendingInformationBindingImpl extends TrpFlightChildOrderPendingInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 8 hold the label views that carry no binding expression; with the root in
        // slot 0 and the four value views in slots 1 to 4, that makes the 9 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tvOrderNumber, 5);
        sViewsWithIds.put(R.id.tvTypeRequest, 6);
        sViewsWithIds.put(R.id.tvDateRequest, 7);
        sViewsWithIds.put(R.id.tvStatusRequest, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TrpFlightChildOrderPendingInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrpFlightChildOrderPendingInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the superclass parameter at the same position; for example,
        // slot 7 is the date label and slot 3 its value.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the root and the four value views; the id-only labels keep
        // theirs.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDateRequestValue.setTag(null);
        this.tvOrderNumberValue.setTag(null);
        this.tvStatusRequestValue.setTag(null);
        this.tvTypeRequestValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask checked in executeBindings, so invalidation
                // re-reads the model just as setModel does.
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
        // Any id other than model is rejected with false.
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.order.PendingTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.order.PendingTask Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // PendingTask is not observed, so only setModel or invalidateAll trigger a new pass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so bits set during this pass schedule
            // a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.order.PendingTask Model = mModel;
        java.lang.String modelLastestUpdateTime = null;
        int modelOrderCode = 0;
        java.lang.String modelTitleInSide = null;
        int modelTitleInSideAndroidStringFlightSearch = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // The locals keep their defaults (null strings, 0 ints) when Model is null, but
                // the int defaults are never used because the null case is handled separately
                // below.
                if (Model != null) {
                    // read Model.getOrderCode()
                    modelLastestUpdateTime = Model.getOrderCode();
                    // read Model.getTitleInSide()
                    modelOrderCode = Model.getTitleInSide();
                    // read Model.getLastestUpdateTime()
                    modelTitleInSide = Model.getLastestUpdateTime();
                    // read Model.getStatus()
                    modelTitleInSideAndroidStringFlightSearch = Model.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateRequestValue, modelTitleInSide);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumberValue, modelLastestUpdateTime);
            // setText(int) looks the value up as a string resource, so getStatus and
            // getTitleInSide must return valid resource ids; a 0 would not resolve.
            if (Model != null) {
                this.tvStatusRequestValue.setText(modelTitleInSideAndroidStringFlightSearch);
                this.tvTypeRequestValue.setText(modelOrderCode);
            }
            else {
                // With no model, the views are cleared through the String path because there is no
                // resource id to pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusRequestValue, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeRequestValue, null);
            }
        }
    }
}
