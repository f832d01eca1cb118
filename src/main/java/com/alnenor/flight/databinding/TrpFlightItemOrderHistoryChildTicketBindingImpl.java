/*
 * Binds one ticket row of an order history list. An OrderTicket supplies the times, formatted
 * dates and flight code for the text views, and a nullable Boolean isDepart decides which airport
 * goes to which label and whether the flight icon turns 180 degrees. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits, adds branch bits derived from isDepart, and writes only the views
 * whose inputs changed. The constructor ends with invalidateAll, so the first pass fills every
 * view.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;

public class TrpFlightItemOrderHistoryChildTicketBindingImpl extends TrpFlightItemOrderHistoryChildTicketBinding {

    /**
     * With both tables null, mapBindings collects the 9 views by their binding tag index alone,
     * with no included layouts.
     */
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
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public TrpFlightItemOrderHistoryChildTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 4 of the bindings array go to the base class fields, and slots 0 and 5 to 8 go to
     * the private fields. setRootTag links the root view back to this binding, and invalidateAll
     * runs only after every field is assigned.
     */
    private TrpFlightItemOrderHistoryChildTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.ivFlight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvArrival.setTag(null);
        this.tvDepart.setTag(null);
        this.tvFlightCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every block in executeBindings that writes a
                // view tests a mask containing 0x4 (0x5, 0x6 or 0x7), so this one bit reaches all
                // views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ticket == variableId) {
            setTicket((com.alnenor.flight.data.model.api.order.OrderTicket) variable);
        }
        else if (BR.isDepart == variableId) {
            setIsDepart((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.alnenor.flight.data.model.api.order.OrderTicket Ticket) {
        // Bit 0x1 marks only the views that depend on the ticket: the five text views under mask
        // 0x5 and the airport labels under 0x7. It does not mark the icon rotation, which uses
        // mask 0x6.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    @Override
    public void setIsDepart(@Nullable java.lang.Boolean IsDepart) {
        // Bit 0x2 reaches the rotation (0x6) and the airport labels (0x7), but not the five ticket
        // text views (0x5).
        this.mIsDepart = IsDepart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDepart);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ticket
        com.alnenor.flight.data.model.api.order.OrderTicket ticket = mTicket;
        // isDepart
        java.lang.Boolean isDepart = mIsDepart;
        // ticket.departDateFormatted
        java.lang.String ticketDepartDateFormatted = null;
        // ticket.arrivalDateFormatted
        java.lang.String ticketArrivalDateFormatted = null;
        // ticket.flightCode
        java.lang.String ticketFlightCode = null;
        // ticket.arrivalTime
        java.lang.String ticketArrivalTime = null;
        // ticket.departureTime
        java.lang.String ticketDepartureTime = null;
        // ticket.fromAirport
        java.lang.String ticketFromAirport = null;
        // ticket.toAirport
        java.lang.String ticketToAirport = null;
        // unboxed isDepart, false when null
        boolean isDepartUnboxed = false;
        // isDepart ? 0 : 180
        int isDepartRotation = 0;
        // isDepart ? ticket.toAirport : ticket.fromAirport
        java.lang.String isDepartTicketToAirportTicketFromAirport = null;
        // isDepart ? ticket.fromAirport : ticket.toAirport
        java.lang.String isDepartTicketFromAirportTicketToAirport = null;

        // Runs for a new ticket or a full invalidate. With a null ticket the strings stay null and
        // null is written to the five views.
        if ((dirtyFlags & 0x5L) != 0) {
                if (ticket != null) {
                        ticketDepartDateFormatted = ticket.getDepartDateFormatted();
                        ticketArrivalDateFormatted = ticket.getArrivalDateFormatted();
                        ticketFlightCode = ticket.getFlightCode();
                        ticketArrivalTime = ticket.getArrivalTime();
                        ticketDepartureTime = ticket.getDepartureTime();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null isDepart into false, so an unset direction is shown the
                // same as false: swapped airports and a 180 degree icon.
                isDepartUnboxed = safeUnbox(isDepart);

                if((dirtyFlags & 0x7L) != 0) {
                    // For example, isDepart true gives dirtyFlags |= 0x50. Then 0x50 & 0x48 = 0x40
                    // and 0x50 & 0x30 = 0x10 are both nonzero, so both airports are read below.
                    // False gives 0x28, and 0x08 and 0x20 do the same.
                    if(isDepartUnboxed) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isDepartUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // For example, setIsDepart(false) leaves the flags at 0x2, so this sets the
                // rotation to 180. A ticket-only change (0x1) skips this block and the icon keeps
                // its angle.
                if ((dirtyFlags & 0x6L) != 0 && !isDepartUnboxed) {
                        isDepartRotation = 180;
                }
        }
        if ((dirtyFlags & 0x78L) != 0) {
                if ((dirtyFlags & 0x48L) != 0 && ticket != null) {
                        ticketFromAirport = ticket.getFromAirport();
                }
                if ((dirtyFlags & 0x30L) != 0 && ticket != null) {
                        ticketToAirport = ticket.getToAirport();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // When isDepart is true, tvArrival shows toAirport and tvDepart shows fromAirport.
                // When it is false or null, each label shows the opposite field.
                isDepartTicketToAirportTicketFromAirport = ((isDepartUnboxed) ? (ticketToAirport) : (ticketFromAirport));
                isDepartTicketFromAirportTicketToAirport = ((isDepartUnboxed) ? (ticketFromAirport) : (ticketToAirport));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // api target 11

                if(getBuildSdkInt() >= 11) {

                    this.ivFlight.setRotation(isDepartRotation);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ticketDepartureTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ticketDepartDateFormatted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ticketArrivalTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ticketArrivalDateFormatted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightCode, ticketFlightCode);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrival, isDepartTicketToAirportTicketFromAirport);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepart, isDepartTicketFromAirportTicketToAirport);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): isDepart
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): branches chosen by isDepart
    flag mapping end*/
}
