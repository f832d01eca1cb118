/*
 * Binds the transit layout to its ticket. The constructor maps the view tree into 9 slots, links
 * the included ticket policy binding and schedules a full bind. setTicket ORs a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits, fills the airport name, arrival
 * time, airport code and change-time texts, and forwards the ticket to the nested binding. On a
 * full pass only, it also gives that binding a fixed ellipse drawable and a departure flag of
 * true, then runs it.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightViewTicketDetailTransitBindingImpl extends TrpFlightViewTicketDetailTransitBinding {
    /**
     * rlTransitContainer (slot 1) includes the ticket policy layout into slot 6; ivPlane and vLine
     * are reached by id in slots 7 and 8, for 9 slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"trp_flight_view_ticket_detail_ticket_policy"},
            new int[] {6},
            new int[] {R.layout.trp_flight_view_ticket_detail_ticket_policy});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPlane, 7);
        sViewsWithIds.put(R.id.vLine, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public TrpFlightViewTicketDetailTransitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrpFlightViewTicketDetailTransitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which onFieldChange maps to iTicketPolicy.
        super(bindingComponent, root, 1
            , (com.alnenor.flight.databinding.TrpFlightViewTicketDetailTicketPolicyBinding) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Marks the nested binding as contained, so its rebind requests go through this binding
        // and it runs inside executeBindingsOn.
        setContainedBinding(this.iTicketPolicy);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTransitContainer.setTag(null);
        this.tvFlightAirportName.setTag(null);
        this.tvFlightChangeTime.setTag(null);
        this.tvFlightCodeName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone lies in both masks executeBindings tests (0x6 and 0x4), so the
                // next pass recomputes everything, including reloading the drawable.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, since executeBindingsOn runs only its pending
        // work.
        iTicketPolicy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTicketPolicy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ticket == variableId) {
            setTicket((com.alnenor.flight.data.model.api.TicketProperties) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.alnenor.flight.data.model.api.TicketProperties Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iTicketPolicy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeITicketPolicy((com.alnenor.flight.databinding.TrpFlightViewTicketDetailTicketPolicyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeITicketPolicy(com.alnenor.flight.databinding.TrpFlightViewTicketDetailTicketPolicyBinding ITicketPolicy, int fieldId) {
        // BR._all sets bit 0x1, which neither mask in executeBindings tests, so it only keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock keeps a setter call made during this pass for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.TicketProperties ticket = mTicket;
        java.lang.String ticketTransitArrival = null;
        java.lang.String ticketAirportNameCode = null;
        java.lang.String ticketDepartureAirportName = null;
        android.graphics.drawable.Drawable iTicketPolicyVFlightDrawableAndroidxAppcompatContentResResourcesGetDrawableITicketPolicyVFlightDrawableContext = null;
        java.lang.String ticketTransitDurationDurationStr = null;
        java.lang.String tvFlightChangeTimeAndroidStringTrpFlightTransitDurationTicketTransitDurationDurationStr = null;

        // Mask 0x6: ticket changed or full pass. With a null ticket all four texts become null and
        // the change-time string is formatted with a null argument.
        if ((dirtyFlags & 0x6L) != 0) {

                if (ticket != null) {
                    // read ticket.transitArrival
                    ticketTransitArrival = ticket.getTransitArrival();
                    // read ticket.airportNameCode(true)
                    ticketAirportNameCode = ticket.getAirportNameCode(true);
                    // read ticket.transitDurationDurationStr
                    ticketTransitDurationDurationStr = ticket.getTransitDurationDurationStr();
                    // read ticket.departureAirportName
                    ticketDepartureAirportName = ticket.getDepartureAirportName();
                }


                // read @string/trp_flight_transit_duration(ticket.transitDurationDurationStr)
                tvFlightChangeTimeAndroidStringTrpFlightTransitDurationTicketTransitDurationDurationStr = tvFlightChangeTime.getResources().getString(R.string.trp_flight_transit_duration, ticketTransitDurationDurationStr);
        }
        // Mask 0x4 alone: the drawable is loaded from the root view's context only on a full pass,
        // since it does not depend on the ticket.
        if ((dirtyFlags & 0x4L) != 0) {

                // read @drawable/trp_flight_ticket_detail_ic_ellipse
                iTicketPolicyVFlightDrawableAndroidxAppcompatContentResResourcesGetDrawableITicketPolicyVFlightDrawableContext = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.trp_flight_ticket_detail_ic_ellipse);
        }

        // These fixed values reach the nested binding only on a full pass, and a later ticket
        // change leaves them in place. Each call sets a dirty bit on the nested binding, run
        // together with its ticket bit by executeBindingsOn below.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iTicketPolicy.setFlightDrawable(iTicketPolicyVFlightDrawableAndroidxAppcompatContentResResourcesGetDrawableITicketPolicyVFlightDrawableContext);
            this.iTicketPolicy.setIsDepart(true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.iTicketPolicy.setTicket(ticket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightAirportName, ticketDepartureAirportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightChangeTime, tvFlightChangeTimeAndroidStringTrpFlightTransitDurationTicketTransitDurationDurationStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightCodeName, ticketAirportNameCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ticketTransitArrival);
        }
        // Runs the nested binding after its variables were set above, in the same pass.
        executeBindingsOn(iTicketPolicy);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iTicketPolicy
        flag 1 (0x2L): ticket
        flag 2 (0x4L): null
    flag mapping end*/
}
