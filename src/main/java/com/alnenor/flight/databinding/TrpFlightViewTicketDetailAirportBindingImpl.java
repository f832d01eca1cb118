/*
 * Implements the airport row binding with a dirty-bit mask: setters set 0x1 for the ticket, 0x2
 * for isDepart and 0x4 for the drawable, and invalidateAll sets 0x8. executeBindings snapshots and
 * clears the mask, then widens it with side bits from 0x10 to 0x200. Those side bits decide which
 * ticket getters run, so only departure values or only arrival values are read. The chosen name,
 * time and date, plus the code from getAirportNameCode(isDepart), go to the four text views, and
 * the drawable goes to the plane icon.
 */
package com.alnenor.flight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.data.model.api.TicketProperties;

public class TrpFlightViewTicketDetailAirportBindingImpl extends TrpFlightViewTicketDetailAirportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root container is kept so its tag can be cleared; no value is bound to it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public TrpFlightViewTicketDetailAirportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0 plus the five tagged child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TrpFlightViewTicketDetailAirportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 plane icon, 5 airport name, 3 airport code, 4 date, 2 time; root slot 0 is
        // taken just below.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.ivPlane.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFlightAirportName.setTag(null);
        this.tvFlightCodeName.setTag(null);
        this.tvFlightDate.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the texts and icon are set from the initial null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 passes both the text mask 0xb and the icon mask 0xc.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for undeclared ids; a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.ticket == variableId) {
            setTicket((TicketProperties) variable);
        } else if (BR.isDepart == variableId) {
            setIsDepart((Boolean) variable);
        } else if (BR.flightDrawable == variableId) {
            setFlightDrawable((Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTicket(@Nullable TicketProperties Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    @Override
    public void setIsDepart(@Nullable Boolean IsDepart) {
        this.mIsDepart = IsDepart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDepart);
        super.requestRebind();
    }
    @Override
    public void setFlightDrawable(@Nullable Drawable FlightDrawable) {
        this.mFlightDrawable = FlightDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flightDrawable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // TicketProperties is not registered as an observable, so field changes never reach here
        // and nothing becomes dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that races with this pass set a fresh bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String ticketDepartureAirportName = null;
        java.lang.String ticketDepartureDayStr = null;
        boolean isDepart = false;
        java.lang.String ticketAirportNameCode = null;
        com.alnenor.flight.data.model.api.TicketProperties ticket = mTicket;
        java.lang.String ticketArrivalDayStr = null;
        java.lang.String ticketArrivalAirportName = null;
        java.lang.String ticketDepartureTimeStr = null;
        java.lang.Boolean isDepart_ = mIsDepart;
        android.graphics.drawable.Drawable flightDrawable = mFlightDrawable;
        java.lang.String ticketArrivalTimeStr = null;
        java.lang.String flightAirportName = null;
        java.lang.String flightDate = null;
        java.lang.String flightTime = null;
        long currentFlag_1 = 0;
        long currentFlag_2 = 0;
        // 0xb is ticket 0x1, isDepart 0x2 and full pass 0x8; all four texts depend on both the
        // ticket and the side, while a drawable-only change (0x4) gives 0 and leaves the texts
        // alone.
        currentFlag_1 = dirtyFlags & 0xbL;
        if (currentFlag_1 != 0) {
            // safeUnbox maps null to false, so an unset isDepart shows arrival values.
            isDepart = androidx.databinding.ViewDataBinding.safeUnbox(isDepart_);
            if (currentFlag_1 != 0) {
                // Marks which side's ticket values are read below
                dirtyFlags |= isDepart ? 0x2a0L : 0x150L;
            }
            // With a null ticket, every string stays null and the four texts are set to null.
            if (ticket != null) {
                ticketAirportNameCode = ticket.getAirportNameCode(isDepart);
            }
        }
        // 0xc is drawable 0x4 or full pass 0x8; isDepart does not affect the icon.
        currentFlag_2 = dirtyFlags & 0xcL;
        // Side bits: 0x100 arrival day, 0x200 departure day, 0x40 arrival time, 0x80 departure
        // time, 0x10 arrival name, 0x20 departure name; with isDepart true, 0x2a0 runs only
        // getDepartureDayStr, getDepartureTimeStr and getDepartureAirportName.
        if ((dirtyFlags & 0x100L) != 0 && ticket != null) {
            ticketArrivalDayStr = ticket.getArrivalDayStr();
        }
        if ((dirtyFlags & 0x200L) != 0 && ticket != null) {
            ticketDepartureDayStr = ticket.getDepartureDayStr();
        }
        if ((dirtyFlags & 0x40L) != 0 && ticket != null) {
            ticketArrivalTimeStr = ticket.getArrivalTimeStr();
        }
        if ((dirtyFlags & 0x20L) != 0 && ticket != null) {
            ticketDepartureAirportName = ticket.getDepartureAirportName();
        }
        if ((dirtyFlags & 0x10L) != 0 && ticket != null) {
            ticketArrivalAirportName = ticket.getArrivalAirportName();
        }
        if ((dirtyFlags & 0x80L) != 0 && ticket != null) {
            ticketDepartureTimeStr = ticket.getDepartureTimeStr();
        }
        if (currentFlag_1 != 0) {
            // Chooses by the same isDepart that set the side bits, so the side left unread stays
            // null and is never picked.
            flightAirportName = isDepart ? ticketDepartureAirportName : ticketArrivalAirportName;
            flightTime = isDepart ? ticketDepartureTimeStr : ticketArrivalTimeStr;
            flightDate = isDepart ? ticketDepartureDayStr : ticketArrivalDayStr;
        }
        if (currentFlag_2 != 0) {
            // A null drawable is passed on as it is.
            this.ivPlane.setImageDrawable(flightDrawable);
        }
        if ((currentFlag_1 != 0)) {
            // All four texts are rewritten together whenever the ticket or the side changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightAirportName, flightAirportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightCodeName, ticketAirportNameCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightDate, flightDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, flightTime);
        }
    }
}
