/*
 * Fills a flight ticket card from three inputs, Ticket, TicketClass and Airline, and passes the
 * airline on to the nested airline-view binding. Each setter stores its value, sets its own dirty
 * bit and asks for a rebind. executeBindings snapshots and clears the bits, reads only the models
 * whose bits are set, derives texts and visibilities, and writes them to the views in groups keyed
 * by bit masks. invalidateAll sets the all bit 0x10, which is part of every mask, and also
 * invalidates the nested binding. A change reported by the nested binding arrives through
 * onFieldChange as bit 0x1.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class TrpFlightItemTicketBindingImpl extends TrpFlightItemTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 20 slots in all. Slot 1, the RelativeLayout, includes the
        // trp_flight_airline_view layout, and that layout's binding lands in slot 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"trp_flight_airline_view"},
            new int[] {17},
            new int[] {R.layout.trp_flight_airline_view});
        // flightInfoContainer and vCenterLine have ids but no expressions, so they are found by id
        // and placed in slots 18 and 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flightInfoContainer, 18);
        sViewsWithIds.put(R.id.vCenterLine, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public TrpFlightItemTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 matches the slot count declared in sIncludes: slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the base constructor's parameter order. For example,
        // flightInfoContainer comes from slot 18, tvStartAirCode from slot 3, tvTimeStart from
        // slot 2 and vAirline from slot 17. The local field count of 1 covers local field 0, which
        // onFieldChange handles as the airline binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.alnenor.flight.databinding.TrpFlightAirlineViewBinding) bindings[17]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the views located through layout tags have their tags cleared; the two views found
        // by id are not touched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlFlightGraph.setTag(null);
        this.tvBaggage.setTag(null);
        this.tvCombo.setTag(null);
        this.tvEndAirCode.setTag(null);
        this.tvFlightNumber.setTag(null);
        this.tvNumDay.setTag(null);
        this.tvPoint.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRecommend.setTag(null);
        this.tvStartAirCode.setTag(null);
        this.tvTicketClass.setTag(null);
        this.tvTicketClassCode.setTag(null);
        this.tvTimeEnd.setTag(null);
        this.tvTimeFlight.setTag(null);
        this.tvTimeStart.setTag(null);
        // This links vAirline to this binding as its container.
        setContainedBinding(this.vAirline);
        setRootTag(root);
        // The first pass then writes every view group, including the icons that are written only
        // when the all bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits. 0x10 is contained in 0x12, 0x14, 0x18 and
                // 0x10, so every group in executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated as well, so its own views are refreshed by the
        // executeBindingsOn call at the end of the pass.
        vAirline.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has bits set or if the nested binding has its own
        // pending work.
        if (vAirline.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only ticket, ticketClass and airline are accepted. An unknown id changes nothing and returns
     * false, and a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ticket == variableId) {
            setTicket((com.alnenor.flight.data.model.api.Ticket) variable);
        }
        else if (BR.ticketClass == variableId) {
            setTicketClass((com.alnenor.flight.data.model.api.TicketClass) variable);
        }
        else if (BR.airline == variableId) {
            setAirline((com.alnenor.flight.data.model.api.Airline) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicket(@Nullable com.alnenor.flight.data.model.api.Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x2 selects the 0x12 group, which writes every ticket-derived view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    public void setTicketClass(@Nullable com.alnenor.flight.data.model.api.TicketClass TicketClass) {
        this.mTicketClass = TicketClass;
        synchronized(this) {
            // Bit 0x4 selects only the 0x14 group, which writes the ticket-class label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ticketClass);
        super.requestRebind();
    }
    public void setAirline(@Nullable com.alnenor.flight.data.model.api.Airline Airline) {
        this.mAirline = Airline;
        synchronized(this) {
            // Bit 0x8 selects only the 0x18 group, which forwards the airline to vAirline.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.airline);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this one.
        this.vAirline.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVAirline((com.alnenor.flight.databinding.TrpFlightAirlineViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVAirline(com.alnenor.flight.databinding.TrpFlightAirlineViewBinding VAirline, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. That bit is in none of the masks, so
        // its effect is to make a pass run, and that pass ends with executeBindingsOn(vAirline).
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
        // Snapshotting and clearing the bits under the lock lets a setter that runs during this
        // pass set fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnenor.flight.data.model.api.Ticket ticket = mTicket;
        com.alnenor.flight.data.model.api.TicketClass ticketClass = mTicketClass;
        com.alnenor.flight.data.model.api.Airline airline = mAirline;
        java.lang.String ticketClassVname = null;
        java.lang.String ticketNumday = null;
        java.lang.String ticketOutboundDepartureTimeStr = null;
        com.alnenor.flight.data.model.api.TicketDetail ticketOutboundTicketdetail = null;
        java.lang.String ticketOutboundTicketdetailDetailTicketClass = null;
        boolean ticketIsSmartCombo = false;
        boolean ticketIsRecommend = false;
        int ticketBonusPoint = 0;
        boolean booleanTvPointInt0 = false;
        boolean ticketOutboundTicketdetailDetailTicketClassEquals = false;
        java.lang.String ticketOutboundFlightNumberDeep = null;
        java.lang.String ticketOutboundDurationStr = null;
        java.lang.String ticketOutboundArrivalTimeStr = null;
        int ticketTicketClassCodeAndroidViewViewINVISIBLEViewVISIBLE = 0;
        java.lang.Double ticketOutboundTicketdetailPriceAdultUnit = null;
        java.lang.Integer ticketOutboundTicketdetailFreeCheckedBaggage = null;
        java.lang.String ticketOutboundArrivalAirport = null;
        com.alnenor.flight.data.model.api.TicketProperties ticketOutbound = null;
        int ticketIsSmartComboTvComboAndroidViewViewVISIBLEViewINVISIBLE = 0;
        java.lang.String ticketBonusPointJavaLangStringValueOf = null;
        java.util.List<com.alnenor.flight.data.model.api.TicketProperties> ticketOutboundTransitTickets = null;
        boolean booleanTvBaggageJavaLangIntegerValueOfTicketOutboundTicketdetailFreeCheckedBaggage0 = false;
        java.lang.String ticketOutboundDepartureAirport = null;
        double tvPriceAndroidViewViewGONEViewVISIBLETicketOutboundTicketdetailPriceAdultUnit0g0d = 0.0;
        int ticketBonusPointInt0TvPointAndroidViewViewVISIBLEViewGONE = 0;
        java.lang.String tvBaggageAndroidStringTrpFlightValueBaggageTicketOutboundTicketdetailFreeCheckedBaggage = null;
        int ticketIsRecommendTvRecommendAndroidViewViewVISIBLEViewINVISIBLE = 0;

        // 0x14 is the ticketClass bit plus the all bit. A null ticketClass leaves the label text
        // null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (ticketClass != null) {
                    // read ticketClass.vname
                    ticketClassVname = ticketClass.getVname();
                }
        }
        // 0x12 is the ticket bit plus the all bit. A null ticket leaves the flags false, the bonus
        // at 0 and outbound null, so every route text below stays null.
        if ((dirtyFlags & 0x12L) != 0) {

                    if(ticket != null) {
                        // read ticket.smartCombo
                        ticketIsSmartCombo = ticket.isSmartCombo();
                        // read ticket.isRecommend()
                        ticketIsRecommend = ticket.isRecommend();
                        // read ticket.numday
                        ticketNumday = ticket.getNumday();
                        // read ticket.bonusPoint
                        ticketBonusPoint = ticket.getBonusPoint();
                        // read ticket.outbound
                        ticketOutbound = ticket.getOutbound();
                    }
                    // This records which smartCombo branch was taken in the local copy of the
                    // flags only: 0x1000 for true, 0x800 for false.
                    if((dirtyFlags & 0x12L) != 0) {
                        if(ticketIsSmartCombo) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(ticketIsRecommend) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // The flag views use INVISIBLE rather than GONE when they are off, so they
                    // keep their space in the layout.
                    ticketIsSmartComboTvComboAndroidViewViewVISIBLEViewINVISIBLE = ((ticketIsSmartCombo) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    ticketIsRecommendTvRecommendAndroidViewViewVISIBLEViewINVISIBLE = ((ticketIsRecommend) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    ticketBonusPointJavaLangStringValueOf = java.lang.String.valueOf(ticketBonusPoint);
                    // For example, a bonus of 150 gives the text "150" and a visible point view. A
                    // bonus of 0 or less still sets the text "0" but hides the view as INVISIBLE.
                    booleanTvPointInt0 = (ticketBonusPoint) > (0);
                    if((dirtyFlags & 0x12L) != 0) {
                        if(booleanTvPointInt0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // A null outbound also leaves ticketdetail null, so the class code, baggage
                    // and price fall back to their defaults below.
                    if (ticketOutbound != null) {
                        // read ticket.outbound.ticketdetail
                        ticketOutboundTicketdetail = ticketOutbound.getTicketdetail();
                        // read ticket.outbound.flightNumberDeep
                        ticketOutboundFlightNumberDeep = ticketOutbound.getFlightNumberDeep();
                        // read ticket.outbound.durationStr
                        ticketOutboundDurationStr = ticketOutbound.getDurationStr();
                        // read ticket.outbound.arrivalTimeStr
                        ticketOutboundArrivalTimeStr = ticketOutbound.getArrivalTimeStr();
                        // read ticket.outbound.arrivalAirport
                        ticketOutboundArrivalAirport = ticketOutbound.getArrivalAirport();
                        // read ticket.outbound.transitTickets
                        ticketOutboundTransitTickets = ticketOutbound.getTransitTickets();
                        // read ticket.outbound.departureAirport
                        ticketOutboundDepartureAirport = ticketOutbound.getDepartureAirport();
                        // read ticket.outbound.departureTimeStr
                        ticketOutboundDepartureTimeStr = ticketOutbound.getDepartureTimeStr();
                    }
                    ticketBonusPointInt0TvPointAndroidViewViewVISIBLEViewGONE = ((booleanTvPointInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    if (ticketOutboundTicketdetail != null) {
                        // read ticket.outbound.ticketdetail.detailTicketClass
                        ticketOutboundTicketdetailDetailTicketClass = ticketOutboundTicketdetail.getDetailTicketClass();
                        // read ticket.outbound.ticketdetail.freeCheckedBaggage
                        ticketOutboundTicketdetailFreeCheckedBaggage = ticketOutboundTicketdetail.getFreeCheckedBaggage();
                        // read ticket.outbound.ticketdetail.priceAdultUnit
                        ticketOutboundTicketdetailPriceAdultUnit = ticketOutboundTicketdetail.getPriceAdultUnit();
                    }



                    // A null class code never reaches equals, so the flag stays false and the code
                    // view stays VISIBLE with null text. Only an empty string hides it.
                    if (ticketOutboundTicketdetailDetailTicketClass != null) {
                        // read ticket.outbound.ticketdetail.detailTicketClass.equals("")
                        ticketOutboundTicketdetailDetailTicketClassEquals = ticketOutboundTicketdetailDetailTicketClass.equals("");
                    }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(ticketOutboundTicketdetailDetailTicketClassEquals) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // safeUnbox turns a null Integer into 0. A missing baggage count therefore
                    // gives false, while 20 gives true.
                    booleanTvBaggageJavaLangIntegerValueOfTicketOutboundTicketdetailFreeCheckedBaggage0 = (androidx.databinding.ViewDataBinding.safeUnbox(ticketOutboundTicketdetailFreeCheckedBaggage)) > (0);
                    // The baggage string is built even when the count is null; in that case the
                    // null Integer is passed as the format argument.
                    tvBaggageAndroidStringTrpFlightValueBaggageTicketOutboundTicketdetailFreeCheckedBaggage = ((tvBaggage.getResources().getString(R.string.trp_flight_value_baggage, ticketOutboundTicketdetailFreeCheckedBaggage)));
                    // A missing price unboxes to 0.0 before it is handed to setPrice.
                    tvPriceAndroidViewViewGONEViewVISIBLETicketOutboundTicketdetailPriceAdultUnit0g0d = androidx.databinding.ViewDataBinding.safeUnbox(ticketOutboundTicketdetailPriceAdultUnit);
                    ticketTicketClassCodeAndroidViewViewINVISIBLEViewVISIBLE = ((ticketOutboundTicketdetailDetailTicketClassEquals) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Every view in this group is written on each ticket change, so any field that was not
        // read keeps its null, false or 0 default rather than its old value.
        if ((dirtyFlags & 0x12L) != 0) {
            // The transit list, which may be null, goes to DataBindingUtils.setStopPoint, which
            // receives the graph container.
            com.alnenor.flight.utils.DataBindingUtils.setStopPoint(this.rlFlightGraph, ticketOutboundTransitTickets);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaggage, tvBaggageAndroidStringTrpFlightValueBaggageTicketOutboundTicketdetailFreeCheckedBaggage);
            // The baggage-count test from above is passed as a boolean, not as a visibility
            // constant.
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tvBaggage, booleanTvBaggageJavaLangIntegerValueOfTicketOutboundTicketdetailFreeCheckedBaggage0);
            this.tvCombo.setVisibility(ticketIsSmartComboTvComboAndroidViewViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndAirCode, ticketOutboundArrivalAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightNumber, ticketOutboundFlightNumberDeep);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumDay, ticketNumday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, ticketBonusPointJavaLangStringValueOf);
            this.tvPoint.setVisibility(ticketBonusPointInt0TvPointAndroidViewViewVISIBLEViewGONE);
            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.tvPrice, tvPriceAndroidViewViewGONEViewVISIBLETicketOutboundTicketdetailPriceAdultUnit0g0d);
            this.tvRecommend.setVisibility(ticketIsRecommendTvRecommendAndroidViewViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAirCode, ticketOutboundDepartureAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketClassCode, ticketOutboundTicketdetailDetailTicketClass);
            this.tvTicketClassCode.setVisibility(ticketTicketClassCodeAndroidViewViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeEnd, ticketOutboundArrivalTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeFlight, ticketOutboundDurationStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeStart, ticketOutboundDepartureTimeStr);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // static icons, bound once after invalidateAll
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvBaggage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvBaggage.getContext(), R.drawable.trp_flight_ic_baggage));
            // Each icon is applied twice: first as a drawable loaded through AppCompatResources,
            // then through FlightScreenHelpers with the drawable's resource id and the same view
            // passed twice.
            FlightScreenHelpers.setDrawableStartResource(this.tvBaggage, R.drawable.trp_flight_ic_baggage, this.tvBaggage);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvCombo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvCombo.getContext(), R.drawable.trp_flight_combo));
            FlightScreenHelpers.setDrawableStartResource(this.tvCombo, R.drawable.trp_flight_combo, this.tvCombo);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvPoint, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvPoint.getContext(), R.drawable.trp_flight_ic_coin));
            FlightScreenHelpers.setDrawableStartResource(this.tvPoint, R.drawable.trp_flight_ic_coin, this.tvPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvRecommend, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvRecommend.getContext(), R.drawable.trp_flight_ic_flight_star));
            FlightScreenHelpers.setDrawableStartResource(this.tvRecommend, R.drawable.trp_flight_ic_flight_star, this.tvRecommend);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvTicketClass, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvTicketClass.getContext(), R.drawable.trp_flight_ic_item_seat_side));
            FlightScreenHelpers.setDrawableStartResource(this.tvTicketClass, R.drawable.trp_flight_ic_item_seat_side, this.tvTicketClass);
        }
        // This group has its own mask, so setting only a ticket class does not recompute the
        // ticket fields.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketClass, ticketClassVname);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The airline, possibly null, is forwarded as a variable of the nested binding.
            this.vAirline.setAirline(airline);
        }
        // This runs on every pass, whatever bits were set, so pending work in the nested binding
        // is flushed whenever this card rebinds.
        executeBindingsOn(vAirline);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vAirline
        flag 1 (0x2L): ticket
        flag 2 (0x4L): ticketClass
        flag 3 (0x8L): airline
        flag 4 (0x10L): all (invalidateAll)
        flag 5 (0x20L): ticket.isRecommend() false
        flag 6 (0x40L): ticket.isRecommend() true
        flag 7 (0x80L): ticket.bonusPoint > 0 false
        flag 8 (0x100L): ticket.bonusPoint > 0 true
        flag 9 (0x200L): ticket.outbound.ticketdetail.detailTicketClass.equals("") false
        flag 10 (0x400L): ticket.outbound.ticketdetail.detailTicketClass.equals("") true
        flag 11 (0x800L): ticket.isSmartCombo() false
        flag 12 (0x1000L): ticket.isSmartCombo() true
    flag mapping end*/
}
