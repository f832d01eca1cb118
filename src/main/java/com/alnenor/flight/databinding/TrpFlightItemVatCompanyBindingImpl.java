/*
 * Fills a VAT company row from one VATInvoiceInfo. setModel stores the model and sets dirty bit
 * 0x1; executeBindings then copies its company address, tax code, company name and profile into
 * four text views. Bit 0x2 marks a full refresh, set by invalidateAll from the constructor, which
 * also adds start icons to three of the views. mDirtyFlags, guarded by synchronized(this), is
 * shared between the setter and the binding pass. Nothing is observed, so later changes inside the
 * model appear only after setModel or invalidateAll is called again.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightItemVatCompanyBindingImpl extends TrpFlightItemVatCompanyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no id-only views, so every mapped view is a
        // tagged bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills 5 slots: slot 0 is the root LinearLayout and slots 1 to 4 are the text
     * views.
     */
    public TrpFlightItemVatCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemVatCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The views follow the parent's order (address, code, company
        // name, profile), taken from slots 3, 1, 2 and 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the layout's binding markers, now that the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCode.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvProfile.setTag(null);
        setRootTag(root);
        // Called last, so the first pass, with the full-refresh bit, runs only after all fields
        // are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, which drops a pending 0x1. That is harmless,
                // since 0x2 alone enters both blocks of executeBindings.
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
        // Only BR.model is accepted and other ids return false. A value that is not a
        // VATInvoiceInfo fails at the cast.
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.order.VATInvoiceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.order.VATInvoiceInfo Model) {
        // The field is set outside the lock. The bit is then set under the lock, observers are
        // notified and a rebind is requested.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so a field
        // change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so a setModel call during this pass sets the bit
        // again for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCompanyAddress = null;
        java.lang.String modelTaxCode = null;
        java.lang.String modelCompanyName = null;
        java.lang.String modelProfile = null;
        com.alnenor.flight.data.model.api.order.VATInvoiceInfo model = mModel;

        // 0x3 means model or a full refresh. A null model leaves all four strings null, which
        // clears the texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.companyAddress
                    modelCompanyAddress = model.getCompanyAddress();
                    // read model.taxCode
                    modelTaxCode = model.getTaxCode();
                    // read model.companyName
                    modelCompanyName = model.getCompanyName();
                    // read model.profile
                    modelProfile = model.getProfile();
                }
        }
        // Only a full refresh sets the icons, and tvCode gets none. Each icon goes both to
        // TextViewBindingAdapter as a Drawable and to FlightScreenHelpers.setDrawableStartResource
        // as a resource id.
        if ((dirtyFlags & 0x2L) != 0) {
            int __rightImgResIdTvAddressRj2gk4 = R.drawable.trp_flight_ic_locations;
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvAddress, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvAddress.getContext(), __rightImgResIdTvAddressRj2gk4));
            org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers.setDrawableStartResource(this.tvAddress, __rightImgResIdTvAddressRj2gk4, this.tvAddress);
            int __rightImgResIdTvCompanyNameRj2gk5 = R.drawable.trp_flight_tab_hotels;
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvCompanyName, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvCompanyName.getContext(), __rightImgResIdTvCompanyNameRj2gk5));
            org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers.setDrawableStartResource(this.tvCompanyName, __rightImgResIdTvCompanyNameRj2gk5, this.tvCompanyName);
            int __rightImgResIdTvProfileRj2gk6 = R.drawable.trp_flight_nav_profile;
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvProfile, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvProfile.getContext(), __rightImgResIdTvProfileRj2gk6));
            org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers.setDrawableStartResource(this.tvProfile, __rightImgResIdTvProfileRj2gk6, this.tvProfile);
        }
        // All four texts are written together, even if only one model value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, modelCompanyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, modelTaxCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, modelCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfile, modelProfile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
