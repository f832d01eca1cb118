/*
 * Binds a SearchTicketRequest to a recent-search card. The departure and arrival airport codes go
 * into two text views. A third text view is filled by the model's static
 * getDepartDateAndCustomerCounting helper, and takeoff and landing icons are set as start
 * drawables. setModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views each bit covers.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightItemSearchRecentBindingImpl extends TrpFlightItemSearchRecentBinding  {

    /**
     * No layouts are included, so mapBindings gets null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the vertical line is found by its id, at slot 4. Slots 0 to 3 are found by binding
     * tags, which is why mapBindings is asked for 5 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vLineVertical, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TrpFlightItemSearchRecentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the found views in an array indexed by
        // slot, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemSearchRecentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable value is watched. Slots 2, 1 and 4 are
        // handed to the base class in its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvArrivalAirport.setTag(null);
        this.tvDepartAirport.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the icons and the current model are shown before any setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and the 0x3 mask in executeBindings also matches it. A
                // fresh invalidate therefore refreshes both the texts and the icons.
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
        // Only the model variable is accepted. Any other id returns false so the caller knows
        // nothing was set.
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.SearchTicketRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.SearchTicketRequest Model) {
        // The field is written before the flag so the pending bind reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks only the model as changed. executeBindings then rebinds the three text
            // views but leaves the icons, which depend on bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps bits set by setters during this pass for
            // the next pass, instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.SearchTicketRequest model = mModel;
        java.lang.String modelArrivalAirportFullCode = null;
        java.lang.String modelFromAirportFullCode = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both codes null, and the helper below still receives the
                // null model.
                if (model != null) {
                    // read model.arrivalAirportFullCode
                    modelArrivalAirportFullCode = model.getArrivalAirportFullCode();
                    // read model.fromAirportFullCode
                    modelFromAirportFullCode = model.getFromAirportFullCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The helper gets the view and the whole model, so it alone decides how the date and
            // passenger text is formed.
            com.alnenor.flight.data.model.api.SearchTicketRequest.getDepartDateAndCustomerCounting(this.mboundView3, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalAirport, modelArrivalAirportFullCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartAirport, modelFromAirportFullCode);
        }
        // Example: right after construction the flags are 0x2, so both blocks run. After setModel
        // alone they are 0x1, so only the block above runs and the icons are not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            android.content.Context tvArrivalAirportContext = this.tvArrivalAirport.getContext();
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvArrivalAirport, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvArrivalAirportContext, com.alnenor.flight.R.drawable.trp_flight_ic_plane_landing));
            org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers.setDrawableStartResource(this.tvArrivalAirport, com.alnenor.flight.R.drawable.trp_flight_ic_plane_landing, this.tvArrivalAirport);

            android.content.Context tvDepartAirportContext = this.tvDepartAirport.getContext();
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvDepartAirport, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvDepartAirportContext, com.alnenor.flight.R.drawable.trp_flight_ic_plane_takeoff));
            org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers.setDrawableStartResource(this.tvDepartAirport, com.alnenor.flight.R.drawable.trp_flight_ic_plane_takeoff, this.tvDepartAirport);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
