/*
 * Implements the luggage-passenger binding with a bit mask of pending changes: each setter stores
 * its value, sets one bit in mDirtyFlags under the object lock and schedules a rebind.
 * executeBindings later copies and clears the mask, recomputes only the values whose bits are set
 * and writes them to the views. Bit 0x20, set by invalidateAll and so by the constructor, matches
 * every mask, so the first pass writes every bound view.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.FlightGuestInfo;

import java.util.List;

public class TrpFlightChildOrderAddLuggagePassengerBindingImpl extends TrpFlightChildOrderAddLuggagePassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of tv0 to slot 6 of the bindings array; tv0 is found by id, and executeBindings
     * never writes to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv0, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the view tree under root and fills a 7-slot array, indexes 0 to 6.
     */
    public TrpFlightChildOrderAddLuggagePassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 root layout, 1 title, 2 airport code text, 3 image, 4 list, 5 total price, 6 tv0; a
     * local field count of 0 means no observable object is watched.
     */
    private TrpFlightChildOrderAddLuggagePassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.ivDepart.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rcData.setTag(null);
        this.tvTitle0.setTag(null);
        this.tvTotalPayment.setTag(null);
        // Links root to this binding so that a later bind call on the same view can find it.
        setRootTag(root);
        // Sets the all-views bit so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it: bit 0x20 alone is enough because
                // the masks 0x21, 0x22, 0x24, 0x28 and 0x30 all include it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll bit has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails the cast with ClassCastException, and for passenger
     * only the List type itself is checked.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.airline == variableId) {
            setAirline((com.alnenor.flight.data.model.api.Airline) variable);
        }
        else if (BR.isDepart == variableId) {
            setIsDepart((java.lang.Boolean) variable);
        }
        else if (BR.passenger == variableId) {
            setPassenger((java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo>) variable);
        }
        else if (BR.flightAirportCode == variableId) {
            setFlightAirportCode((java.lang.String) variable);
        }
        else if (BR.price == variableId) {
            setPrice((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs its bit under the lock, notifies property observers and
     * schedules a rebind; the views change only when executeBindings runs. Bit 0x1 gates only the
     * airline logo.
     */
    @Override
    public void setAirline(@Nullable Airline Airline) {
        this.mAirline = Airline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.airline);
        super.requestRebind();
    }
    /**
     * Bit 0x2 gates only the title text.
     */
    @Override
    public void setIsDepart(@Nullable Boolean IsDepart) {
        this.mIsDepart = IsDepart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDepart);
        super.requestRebind();
    }
    /**
     * Bit 0x4 gates the root visibility and the list adapter together.
     */
    @Override
    public void setPassenger(@Nullable List<FlightGuestInfo> Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.passenger);
        super.requestRebind();
    }
    /**
     * Bit 0x8 gates only the airport code text.
     */
    @Override
    public void setFlightAirportCode(@Nullable String FlightAirportCode) {
        this.mFlightAirportCode = FlightAirportCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.flightAirportCode);
        super.requestRebind();
    }
    /**
     * Bit 0x10 gates only the total price text.
     */
    @Override
    public void setPrice(@Nullable Double Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so field changes never mark
     * anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock the setters use means that bits set during this pass
        // survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.Airline airline = mAirline;
        java.lang.Boolean isDepart = mIsDepart;
        java.util.List<com.alnenor.flight.data.model.api.FlightGuestInfo> passenger = mPassenger;
        java.lang.String flightAirportCode = mFlightAirportCode;
        java.lang.Double price = mPrice;
        java.lang.String airlineLogo = null;
        boolean isDepartGetValue = false;
        java.lang.String isDepartTvTitle0AndroidStringTrpFlightReturnTitleTvTitle0AndroidStringTrpFlightDepartTitle = null;
        boolean passengerIsNullOrEmptyPassenger = false;
        double priceUnboxed = 0;
        boolean passengerIsEmpty = false;

        // A null airline leaves airlineLogo null, and that null is still passed to setImageUrl
        // below.
        if ((dirtyFlags & 0x21L) != 0) {



                if (airline != null) {
                    // read airline.logo
                    airlineLogo = airline.getLogo();
                }
        }
        // safeUnbox turns a null isDepart into false, so null shows the return title and true
        // shows the depart title.
        if ((dirtyFlags & 0x22L) != 0) {



                // read safeUnbox(isDepart)
                isDepartGetValue = safeUnbox(isDepart);

                // These branch bits are set only on the local copy and are not written back to
                // mDirtyFlags.
                if((dirtyFlags & 0x22L) != 0) {
                    if(isDepartGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnbox(isDepart) ? @string/trp_flight_depart_title : @string/trp_flight_return_title
                isDepartTvTitle0AndroidStringTrpFlightReturnTitleTvTitle0AndroidStringTrpFlightDepartTitle = ((isDepartGetValue) ? (tvTitle0.getResources().getString(R.string.trp_flight_depart_title)) : (tvTitle0.getResources().getString(R.string.trp_flight_return_title)));
        }
        // A null list counts as not empty: null gives passengerIsEmpty false and the visibility
        // flag true, while an empty list gives the flag false.
        if ((dirtyFlags & 0x24L) != 0) {



                // read passenger.isEmpty()
                passengerIsEmpty = ((passenger) != null) ? (passenger.isEmpty()) : false;


                // read !passenger.isEmpty()
                passengerIsNullOrEmptyPassenger = !passengerIsEmpty;
        }
            // A null price unboxes to 0.0, and that is the value setPrice then receives.
            if((dirtyFlags & 0x30L) != 0) {



                // read safeUnbox(price)
                priceUnboxed = safeUnbox(price);
            }

        // Writes use the same masks as the reads above, so a single setPrice call (0x10) touches
        // only tvTotalPayment.
        if ((dirtyFlags & 0x21L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setImageUrl(this.ivDepart, airlineLogo);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView0, passengerIsNullOrEmptyPassenger);
            // The adapter setup receives the raw list, which may be null.
            com.alnenor.flight.ui.main.order.toolbar.add_package.adapter.PassengerAddLuggageAdapter.setupAdapter(this.rcData, passenger);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, flightAirportCode);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle0, isDepartTvTitle0AndroidStringTrpFlightReturnTitleTvTitle0AndroidStringTrpFlightDepartTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.tvTotalPayment, priceUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): airline
        flag 1 (0x2L): isDepart
        flag 2 (0x4L): passenger
        flag 3 (0x8L): flightAirportCode
        flag 4 (0x10L): price
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(isDepart) ? @string/trp_flight_depart_title : @string/trp_flight_return_title
        flag 7 (0x80L): safeUnbox(isDepart) ? @string/trp_flight_depart_title : @string/trp_flight_return_title
    flag mapping end*/
}
