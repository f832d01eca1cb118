/*
 * Shows an Airline's logo and name in a LinearLayout holding an ImageView and a TextView.
 * setAirline stores the airline, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock, and if either bit is set it reads
 * the logo URL and the name and writes them to the views. No source is observed, so a change
 * inside the same Airline object shows only after setAirline or invalidateAll.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;

public class TrpFlightAirlineViewBindingImpl extends TrpFlightAirlineViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TrpFlightAirlineViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the image and the text. There are no include or id tables,
        // since every view here is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrpFlightAirlineViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange below has nothing to map.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "rebind everything". It falls in the 0x3 mask, so the views
                // are refreshed even if no airline was ever set.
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
        // Only the airline variable id is accepted; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.airline == variableId) {
            setAirline((com.alnenor.flight.data.model.api.Airline) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAirline(@Nullable com.alnenor.flight.data.model.api.Airline Airline) {
        this.mAirline = Airline;
        synchronized(this) {
            // Bit 0x1 marks a new airline value, including null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.airline);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are read and cleared under the lock, so a setAirline call during the pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.Airline airline = mAirline;
        java.lang.String airlineLogo = null;
        java.lang.String airlineName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null airline, both the logo and the name stay null, and those nulls are
                // still passed to the helpers below.
                if (airline != null) {
                    // read airline.logo
                    airlineLogo = airline.getLogo();
                    // read airline.name
                    airlineName = airline.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This view loads the logo through setImageUrlDontTransform, while the normal airline
            // view uses setImageUrl.
            com.alnenor.flight.utils.DataBindingUtils.setImageUrlDontTransform(this.mboundView1, airlineLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, airlineName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): airline
        flag 1 (0x2L): null
    flag mapping end*/
}
