/*
 * Binds an OrderTicket, an OrderInfo, an Airline, a TicketClass, a passenger number and an
 * isOutbound flag onto the order-flight row declared by TrpFlightViewOrderFlightBinding. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock, computes values only for the groups whose mask
 * matches, then writes those views. The bits are 0x1 model, 0x2 passengerNumber, 0x4 airline, 0x8
 * isOutbound, 0x10 ticketClass, 0x20 order and 0x40 full refresh, which every mask includes. The
 * constructor maps seventeen view slots, clears binding tags and calls invalidateAll, so the first
 * pass fills every view.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class TrpFlightViewOrderFlightBindingImpl extends TrpFlightViewOrderFlightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no binding expressions, so mapBindings places them by id
        // at slots 13 to 16; the remaining slots come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 13);
        sViewsWithIds.put(R.id.rlAirCenter, 14);
        sViewsWithIds.put(R.id.vLine0, 15);
        sViewsWithIds.put(R.id.vLine1, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with all bits set; invalidateAll in the constructor then narrows this to 0x40.
     */
    private long mDirtyFlags = -1L;
    public TrpFlightViewOrderFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 to 16; the highest index is vLine1 at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TrpFlightViewOrderFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // departAirport is slot 5, ivAirLineLogo is slot 1 and rlAirCenter is slot 14.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Clears binding tags on the tagged views only; the id-mapped views in slots 13 to 16 are
        // left alone.
        this.departAirport.setTag(null);
        this.departAirportCode.setTag(null);
        this.departTime.setTag(null);
        this.ivAirLineLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.returnAirport.setTag(null);
        this.returnAirportCode.setTag(null);
        this.returnTime.setTag(null);
        this.tvFlightCode.setTag(null);
        this.tvFlightDate.setTag(null);
        this.tvTicketClass.setTag(null);
        this.tvTicketPassenger.setTag(null);
        this.tvTicketSeatCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 replaces any pending bits, which is enough because 0x40 matches
                // every mask in executeBindings.
                mDirtyFlags = 0x40L;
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
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.order.OrderTicket) variable);
        }
        else if (BR.passengerNumber == variableId) {
            setPassengerNumber((java.lang.String) variable);
        }
        else if (BR.airline == variableId) {
            setAirline((com.alnenor.flight.data.model.api.Airline) variable);
        }
        else if (BR.isOutbound == variableId) {
            setIsOutbound((java.lang.Boolean) variable);
        }
        else if (BR.ticketClass == variableId) {
            setTicketClass((com.alnenor.flight.data.model.api.TicketClass) variable);
        }
        else if (BR.order == variableId) {
            setOrder((com.alnenor.flight.data.model.api.order.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.order.OrderTicket Model) {
        // Only the dirty-bit update is guarded by the lock; the field write and
        // notifyPropertyChanged are not.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPassengerNumber(@Nullable java.lang.String PassengerNumber) {
        this.mPassengerNumber = PassengerNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.passengerNumber);
        super.requestRebind();
    }
    @Override
    public void setAirline(@Nullable com.alnenor.flight.data.model.api.Airline Airline) {
        this.mAirline = Airline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.airline);
        super.requestRebind();
    }
    @Override
    public void setIsOutbound(@Nullable java.lang.Boolean IsOutbound) {
        this.mIsOutbound = IsOutbound;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isOutbound);
        super.requestRebind();
    }
    @Override
    public void setTicketClass(@Nullable com.alnenor.flight.data.model.api.TicketClass TicketClass) {
        this.mTicketClass = TicketClass;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ticketClass);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.alnenor.flight.data.model.api.order.OrderInfo Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observable field is registered and this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means setters called during this pass set bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.order.OrderTicket model = mModel;
        java.lang.String passengerNumber = mPassengerNumber;
        com.alnenor.flight.data.model.api.Airline airline = mAirline;
        java.lang.Boolean isOutbound = mIsOutbound;
        com.alnenor.flight.data.model.api.TicketClass ticketClass = mTicketClass;
        com.alnenor.flight.data.model.api.order.OrderInfo order = mOrder;
        java.lang.String tvTicketPassengerAndroidStringTrpFlightClassPassengerPassengerNumber = null;
        java.lang.String airlineLogo = null;
        java.lang.String ticketClassContent = null;
        boolean isOutboundSafeUnboxIsOutbound = false;
        java.lang.String modelFromAirportName = null;
        java.lang.String modelToAirport = null;
        java.lang.String modelDepartureDate = null;
        java.lang.String modelToAirportName = null;
        java.lang.String modelFlightCode = null;
        java.lang.String modelDepartureTime = null;
        java.lang.String modelFromAirport = null;
        java.lang.String modelArrivalTime = null;

        // Mask 0x41 means the model changed or a full refresh. With a null model all eight strings
        // stay null and are passed as null to the view setters below.
        if ((dirtyFlags & 0x41L) != 0) {
                if (model != null) {
                    // read model.fromAirportName
                    modelFromAirportName = model.getFromAirportName();
                    // read model.toAirport
                    modelToAirport = model.getToAirport();
                    // read model.departureDate
                    modelDepartureDate = model.getDepartureDate();
                    // read model.toAirportName
                    modelToAirportName = model.getToAirportName();
                    // read model.flightCode
                    modelFlightCode = model.getFlightCode();
                    // read model.departureTime
                    modelDepartureTime = model.getDepartureTime();
                    // read model.fromAirport
                    modelFromAirport = model.getFromAirport();
                    // read model.arrivalTime
                    modelArrivalTime = model.getArrivalTime();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // read @string/trp_flight_class_passenger(passengerNumber)
                tvTicketPassengerAndroidStringTrpFlightClassPassengerPassengerNumber = this.tvTicketPassenger.getResources().getString(R.string.trp_flight_class_passenger, passengerNumber);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                if (airline != null) {
                    // read airline.logo
                    airlineLogo = airline.getLogo();
                }
        }
        // Mask 0x68 is order (0x20), isOutbound (0x8) or full refresh (0x40). The seat-code call
        // below needs both values, so this flag is unboxed whenever either one changes, and a null
        // isOutbound becomes false.
        if ((dirtyFlags & 0x68L) != 0) {
                // read  safeUnbox(isOutbound)
                isOutboundSafeUnboxIsOutbound = androidx.databinding.ViewDataBinding.safeUnbox(isOutbound);
        }
        // Mask 0x50 is ticketClass (0x10) or full refresh; a null ticketClass leaves the class
        // text null.
        if ((dirtyFlags & 0x50L) != 0) {
                if (ticketClass != null) {
                    // read ticketClass.content()
                    ticketClassContent = ticketClass.content();
                }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departAirport, modelFromAirportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departAirportCode, modelFromAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departTime, modelDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnAirport, modelToAirportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnAirportCode, modelToAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnTime, modelArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightCode, modelFlightCode);
            // Unlike the other model strings, the departure date goes through
            // DataBindingUtils.setDateFormat together with both pattern strings.
            com.alnenor.flight.utils.DataBindingUtils.setDateFormat(this.tvFlightDate, modelDepartureDate, "dd-MM-yyyy", "dd/MM/yyyy");
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.alnenor.flight.utils.DataBindingUtils.setImageUrl(this.ivAirLineLogo, airlineLogo);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketClass, ticketClassContent);
        }
        // Mask 0x40 alone: the passenger icon depends on no variable, so it is applied only on a
        // full refresh, such as the first pass.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvTicketPassenger, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvTicketPassenger.getContext(), R.drawable.trp_flight_ic_ellipse_4dp));
            FlightScreenHelpers.setDrawableStartResource(this.tvTicketPassenger, R.drawable.trp_flight_ic_ellipse_4dp, this.tvTicketPassenger);
        }
        // Example: setPassengerNumber sets 0x2, so the next pass reformats only this text and
        // leaves the other views untouched.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketPassenger, tvTicketPassengerAndroidStringTrpFlightClassPassengerPassengerNumber);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Receives the seat-code view, the possibly null order and the unboxed flag; this
            // method reads nothing from order itself.
            com.alnenor.flight.data.model.api.order.OrderInfo.getOutboundPnrCodeValid(this.tvTicketSeatCode, order, isOutboundSafeUnboxIsOutbound);
        }
    }
}
