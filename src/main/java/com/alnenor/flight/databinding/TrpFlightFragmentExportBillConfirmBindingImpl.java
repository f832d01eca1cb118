/*
 * Writes views only for variables that changed, tracking them in a bit mask. Bit 0x1 marks
 * isVisible, 0x2 marks request and 0x4 marks a full invalidation. Each setter stores its field,
 * ORs in its bit under the object's lock and requests a rebind. executeBindings then takes and
 * clears the mask under the same lock and reads both fields. The root LinearLayout's visibility
 * follows the flag through DataBindingUtils.setVisibility, and the four text views show the
 * VATInvoiceInfo fields.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.data.model.api.order.VATInvoiceInfo;
import com.alnenor.flight.utils.DataBindingUtils;

public class TrpFlightFragmentExportBillConfirmBindingImpl extends TrpFlightFragmentExportBillConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no id lookup table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrpFlightFragmentExportBillConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: index 0 is the root LinearLayout and 1 to 4 are the text
        // views, in the order the constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrpFlightFragmentExportBillConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because neither variable is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillingAddress.setTag(null);
        this.tvBillingTaxCode.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvEmail.setTag(null);
        // setRootTag attaches this binding to the root so a later bind call on that view can find
        // it.
        setRootTag(root);
        // Marks every view dirty so the first pass fills all of them, even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks tested in executeBindings (0x5 and 0x6)
                // contain it, so both groups of views are written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x4 from invalidateAll, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not in this layout; a
        // value of the wrong type fails at the cast.
        if (BR.isVisible == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (BR.request == variableId) {
            setRequest((VATInvoiceInfo) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }
    public void setRequest(@Nullable VATInvoiceInfo Request) {
        this.mRequest = Request;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.request);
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
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVisible = mIsVisible;
        VATInvoiceInfo request = mRequest;
        java.lang.String requestCompanyAddress = null;
        java.lang.String requestRecipientEmail = null;
        java.lang.String requestCompanyName = null;
        boolean androidBooleanIsVisible = false;
        java.lang.String requestTaxIdNumber = null;

        // For example, after only setRequest the mask is 0x2: 0x2 & 0x5 is 0, so visibility is
        // left alone, while 0x2 & 0x6 is nonzero and the texts update. A null flag unboxes to
        // false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read ViewDataBinding.safeUnbox(isVisible)
            androidBooleanIsVisible = ViewDataBinding.safeUnbox(isVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null request all four strings stay null and are passed as null to the
                // text views.
                if (request != null) {
                    // read request.companyAddress
                    requestCompanyAddress = request.getCompanyAddress();
                    // read request.recipientEmail
                    requestRecipientEmail = request.getRecipientEmail();
                    // read request.companyName
                    requestCompanyName = request.getCompanyName();
                    // read request.taxIdNumber
                    requestTaxIdNumber = request.getTaxIdNumber();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            DataBindingUtils.setVisibility(this.mboundView0, androidBooleanIsVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingAddress, requestCompanyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingTaxCode, requestTaxIdNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, requestCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, requestRecipientEmail);
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
