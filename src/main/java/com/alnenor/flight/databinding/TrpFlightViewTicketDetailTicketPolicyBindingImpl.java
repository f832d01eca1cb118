/*
 * Binds the ticket policy layout's views to its three variables. The constructor maps the view
 * tree into 13 slots, links the included airport binding and two included policy bindings, and
 * schedules a full bind. Each setter ORs a dirty bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings takes and clears those bits, recomputes only what the set
 * bits touch, pushes values into views and the airport binding, then runs all three nested
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner cascade to the same three.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;

public class TrpFlightViewTicketDetailTicketPolicyBindingImpl extends TrpFlightViewTicketDetailTicketPolicyBinding {
    /**
     * Slot layout for mapBindings: the root (slot 0) includes the airport layout into slot 7,
     * llPolicy (slot 6) includes the policy layout twice into slots 8 and 9, and sViewsWithIds
     * places ivAirLineLogo, ivFlightDuration and vLine into slots 10 to 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"trp_flight_view_ticket_detail_airport"},
            new int[] {7},
            new int[] {R.layout.trp_flight_view_ticket_detail_airport});
        sIncludes.setIncludes(6, 
            new String[] {"trp_flight_view_ticket_detail_policy", "trp_flight_view_ticket_detail_policy"},
            new int[] {8, 9},
            new int[] {R.layout.trp_flight_view_ticket_detail_policy, R.layout.trp_flight_view_ticket_detail_policy});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAirLineLogo, 10);
        sViewsWithIds.put(R.id.ivFlightDuration, 11);
        sViewsWithIds.put(R.id.vLine, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    /**
     * The two policy layouts included in llPolicy; no variable is set on them here, they are only
     * invalidated, checked for pending work and run.
     */
    @Nullable
    private final TrpFlightViewTicketDetailPolicyBinding mboundView6;
    @Nullable
    private final TrpFlightViewTicketDetailPolicyBinding mboundView61;

    public TrpFlightViewTicketDetailTicketPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TrpFlightViewTicketDetailTicketPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; slot 0 is the one onFieldChange maps to the included
        // airport binding.
        super(bindingComponent, root, 1
            , (com.alnenor.flight.databinding.TrpFlightViewTicketDetailAirportBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            );
        // Marks the nested binding as contained, so its rebind requests go through this binding
        // and it runs inside executeBindingsOn.
        setContainedBinding(this.iDepartAirport);
        this.llPolicy.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.alnenor.flight.databinding.TrpFlightViewTicketDetailPolicyBinding) bindings[8];
        setContainedBinding(this.mboundView6);
        this.mboundView61 = (com.alnenor.flight.databinding.TrpFlightViewTicketDetailPolicyBinding) bindings[9];
        setContainedBinding(this.mboundView61);
        this.tvFlightCode.setTag(null);
        this.tvPlaneType.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view receives its values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which lies in every mask executeBindings tests (for example
                // 0x10 & 0x12 = 0x10), so the next pass recomputes everything; earlier bits are
                // dropped because the full pass covers them.
                mDirtyFlags = 0x10L;
        }
        // Nested bindings are invalidated too, since executeBindingsOn only runs work they already
        // have pending.
        iDepartAirport.invalidateAll();
        mboundView6.invalidateAll();
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iDepartAirport.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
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
        else if (BR.isDepart == variableId) {
            setIsDepart((java.lang.Boolean) variable);
        }
        else if (BR.flightDrawable == variableId) {
            setFlightDrawable((android.graphics.drawable.Drawable) variable);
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
    public void setIsDepart(@Nullable java.lang.Boolean IsDepart) {
        this.mIsDepart = IsDepart;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDepart);
        super.requestRebind();
    }
    @Override
    public void setFlightDrawable(@Nullable android.graphics.drawable.Drawable FlightDrawable) {
        this.mFlightDrawable = FlightDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.flightDrawable);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iDepartAirport.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIDepartAirport((com.alnenor.flight.databinding.TrpFlightViewTicketDetailAirportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIDepartAirport(com.alnenor.flight.databinding.TrpFlightViewTicketDetailAirportBinding IDepartAirport, int fieldId) {
        // Only BR._all sets bit 0x1. No mask in executeBindings contains 0x1, so this bit keeps
        // hasPendingBindings true until the next pass clears it but updates no view here.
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets bits for a following pass instead of having them erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.TicketProperties ticket = mTicket;
        java.lang.Boolean isDepart = mIsDepart;
        android.graphics.drawable.Drawable flightDrawable = mFlightDrawable;
        java.lang.String tvPlaneTypeAndroidStringTrpFlightTypePlaneTicketAirCraftInfo = null;
        Airline ticketAirline = null;
        java.lang.String ticketAirlineLogo = null;
        java.lang.String ticketAirlineName = null;
        java.lang.String ticketDurationStr = null;
        java.util.List<com.alnenor.flight.data.model.api.TicketPolicy> ticketTicketPolicyPolicies = null;
        java.lang.String ticketAirCraftInfo = null;
        java.lang.String ticketFlightNumberDeep = null;
        boolean ticketAirCraftInfoNotJavaLangStringEmpty = false;

        // Mask 0x12 means the ticket changed or a full pass. The visibility test is true for
        // everything but the exact empty string, so a null ticket or null aircraft info still
        // leaves tvPlaneType visible, with the format string filled from null.
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null ticket every value read here stays null and is pushed to the views
                // as null.
                if (ticket != null) {
                    // read ticket.airline
                    ticketAirline = ticket.getAirline();
                    // read ticket.durationStr
                    ticketDurationStr = ticket.getDurationStr();
                    // read ticket.policies
                    ticketTicketPolicyPolicies = ticket.getPolicies();
                    // read ticket.airCraftInfo
                    ticketAirCraftInfo = ticket.getAirCraftInfo();
                    // read ticket.flightNumberDeep
                    ticketFlightNumberDeep = ticket.getFlightNumberDeep();
                }


                // read ticket.airCraftInfo != ""
                ticketAirCraftInfoNotJavaLangStringEmpty = !("").equals(ticketAirCraftInfo);
                // read @string/trp_flight_type_plane(ticket.airCraftInfo)
                tvPlaneTypeAndroidStringTrpFlightTypePlaneTicketAirCraftInfo = tvPlaneType.getResources().getString(R.string.trp_flight_type_plane, ticketAirCraftInfo);
                // A null airline leaves both the logo URL and the airline name null.
                if (ticketAirline != null) {
                    // read ticket.airline.logo
                    ticketAirlineLogo = ticketAirline.getLogo();
                    // read ticket.airline.name
                    ticketAirlineName = ticketAirline.getName();
                }
        }

        // Mask 0x18: drawable changed or full pass; the drawable is only forwarded to the airport
        // binding.
        if ((dirtyFlags & 0x18L) != 0) {

            this.iDepartAirport.setFlightDrawable(flightDrawable);
        }
        // Mask 0x14: departure flag changed or full pass; likewise only forwarded.
        if ((dirtyFlags & 0x14L) != 0) {

            this.iDepartAirport.setIsDepart(isDepart);
        }
        // The ticket goes to the airport binding, its policy list to llPolicy through the static
        // TicketProperties.setPolicies adapter, the logo URL to mboundView1 through
        // DataBindingUtils.setImageUrl, and the texts to their views.
        if ((dirtyFlags & 0x12L) != 0) {

            this.iDepartAirport.setTicket(ticket);
            com.alnenor.flight.data.model.api.TicketProperties.setPolicies(this.llPolicy, ticketTicketPolicyPolicies);
            com.alnenor.flight.utils.DataBindingUtils.setImageUrl(this.mboundView1, ticketAirlineLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ticketAirlineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ticketDurationStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightCode, ticketFlightNumberDeep);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaneType, tvPlaneTypeAndroidStringTrpFlightTypePlaneTicketAirCraftInfo);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tvPlaneType, ticketAirCraftInfoNotJavaLangStringEmpty);
        }
        // Nested bindings run last so they pick up the variables set just above within the same
        // pass.
        executeBindingsOn(iDepartAirport);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView61);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iDepartAirport
        flag 1 (0x2L): ticket
        flag 2 (0x4L): isDepart
        flag 3 (0x8L): flightDrawable
        flag 4 (0x10L): null
    flag mapping end*/
}
