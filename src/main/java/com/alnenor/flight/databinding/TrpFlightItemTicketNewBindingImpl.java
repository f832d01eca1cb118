/*
 * Binds one flight ticket card from four variables: a Ticket, a TicketClass, an Airline and a
 * click listener. Each setter stores its value, marks one bit in mDirtyFlags and requests a
 * rebind; executeBindings later redraws only the groups of views whose bits are set. The card
 * nests an airline sub-binding, which receives the Airline, is invalidated and checked for pending
 * work together with this binding, and is executed at the end of every pass. mDirtyFlags is the
 * shared state, guarded by synchronized(this). Bit 0x20 marks a full refresh and is part of every
 * mask tested, so a full refresh redraws all views.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightItemTicketNewBindingImpl extends TrpFlightItemTicketNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 24 slots, 0 to 23. Slot 1, the RelativeLayout, holds an
        // include of trp_flight_airline_view whose binding goes into slot 17, and the constructor
        // passes that slot to the parent as the airline view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"trp_flight_airline_view"},
            new int[] {17},
            new int[] {R.layout.trp_flight_airline_view});
        // Views that carry only an id and no binding expression are found by id and given slots 18
        // to 23. The parent still receives references to them, though nothing in this class writes
        // to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 18);
        sViewsWithIds.put(R.id.ivFlightLine, 19);
        sViewsWithIds.put(R.id.vLine1, 20);
        sViewsWithIds.put(R.id.tvTicketClassCode, 21);
        sViewsWithIds.put(R.id.vLine2, 22);
        sViewsWithIds.put(R.id.tvTicketAmountFare, 23);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Like mboundView0 above, each private view sits in the binding slot matching its suffix, so
     * mboundView10 is bindings[10]. They have bindings but are held only here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the inflated root and fills a 24-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public TrpFlightItemTicketNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemTicketNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included airline binding, which arrives
        // as local field 0 in onFieldChange. The casts must follow the parent constructor's
        // parameter order, not slot order; for example, bindings[19] (ivFlightLine) comes second.
        super(bindingComponent, root, 1
            , (com.alnenor.flight.databinding.TrpFlightAirlineViewBinding) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            );
        // Links the included binding to this one as its container. The later invalidateAll,
        // hasPendingBindings and executeBindingsOn calls all use airLineView and rely on it being
        // set here.
        setContainedBinding(this.airLineView);
        // Clearing each bound view's tag removes the marker the layout used to locate it, now that
        // the view is held in a field.
        this.ivRecommended.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvArrivalAirport.setTag(null);
        this.tvArrivalDate.setTag(null);
        this.tvArrivalTime.setTag(null);
        this.tvCombo.setTag(null);
        this.tvDepartAirport.setTag(null);
        this.tvDepartDate.setTag(null);
        this.tvDepartTime.setTag(null);
        this.tvTicketAmount.setTag(null);
        this.tvTicketClass.setTag(null);
        this.tvTicketLuggage.setTag(null);
        // Stores this binding on the root view, so that a later lookup on the same root finds it.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it schedules the first
        // executeBindings pass with the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. On construction this overwrites the all-ones starting value,
        // and later it drops any pending variable bits. Nothing is lost, because 0x20 alone enters
        // every block of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so that both bind fully in the next pass.
        airLineView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the included airline binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (airLineView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell that the variable does not
        // belong to this layout. A known id given an object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.ticket == variableId) {
            setTicket((com.alnenor.flight.data.model.api.Ticket) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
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

    @Override
    public void setTicket(@Nullable com.alnenor.flight.data.model.api.Ticket Ticket) {
        // The field is assigned outside the lock; only the flag update is synchronized. Bit 0x2
        // selects the block that reads the ticket and redraws times, airports, price, baggage,
        // class details and the recommended and combo styling.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that the ticket changed.
        // requestRebind then defers the work to executeBindings, so several setters called in a
        // row can share one pass.
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        // Bit 0x4 only re-attaches the listener to tvCombo; no other view receives it.
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setTicketClass(@Nullable com.alnenor.flight.data.model.api.TicketClass TicketClass) {
        // Bit 0x8 only rewrites tvTicketClass from vname. It does not touch the class details that
        // are read from the ticket.
        this.mTicketClass = TicketClass;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ticketClass);
        super.requestRebind();
    }
    @Override
    public void setAirline(@Nullable com.alnenor.flight.data.model.api.Airline Airline) {
        // Bit 0x10 hands the airline on to the included view; this binding displays none of the
        // airline's fields itself.
        this.mAirline = Airline;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.airline);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding, so that both use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.airLineView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Any other id returns false, which means no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAirLineView((com.alnenor.flight.databinding.TrpFlightAirlineViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirLineView(com.alnenor.flight.databinding.TrpFlightAirlineViewBinding AirLineView, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1. No mask in executeBindings includes
        // 0x1, so the bit only keeps hasPendingBindings true until the next pass clears it.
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
        // Takes and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketLuggageMValue = null;
        double amountMValue = 0.0;
        int recommendedMBgColor = 0;
        com.alnenor.flight.data.model.api.TicketProperties ticketOutbound = null;
        com.alnenor.flight.data.model.api.TicketDetail ticketOutboundTicketdetail = null;
        java.lang.Double ticketOutboundTicketdetailFarePrice = null;
        java.lang.Integer ticketOutboundTicketdetailFreeCheckedBaggage = null;
        java.lang.String arrivalTimeMValue = null;
        java.lang.String durationMValueJavaLangStringDurationStr = null;
        int comboMVisi = 0;
        java.lang.String flightNumberMValue = null;
        boolean ticketLuggageMVisi = false;
        boolean recommendedMRecommend = false;
        boolean comboMSmartCombo = false;
        boolean ticketClassMHasTicketClass = false;
        java.lang.String ticketClassMDetail = null;
        java.lang.String arrivalAirportMValueJavaLangStringArrivalAirport = null;
        int recommendedMVisi = 0;
        java.lang.String arrivalDateMValueJavaLangStringArrivalDayStr = null;
        java.util.List<com.alnenor.flight.data.model.api.TicketProperties> transitTicketsMValue = null;
        java.lang.String departAirportMValue = null;
        java.lang.String departDateMValueJavaLangStringDepartDate = null;
        java.lang.String departTimeMValueJavaLangStringDepartTime = null;
        // The variables are copied to locals once, so every read in this pass sees the same
        // objects even if a setter replaces a field meanwhile.
        com.alnenor.flight.data.model.api.Airline airLineViewMAirline = mAirline;
        com.alnenor.flight.data.model.api.Ticket mTicket = this.mTicket;
        android.view.View.OnClickListener mOnClick = this.mOnClick;
        com.alnenor.flight.data.model.api.TicketClass mTicketClass = this.mTicketClass;

        java.lang.String ticketClassMVname = null;
        // 0x28 means ticketClass (0x8) or a full refresh (0x20). With a null ticket class, vname
        // stays null and tvTicketClass is cleared.
        if ((dirtyFlags & 0x28L) != 0) {
                if (mTicketClass != null) {
                    // read ticketClass.vname
                    ticketClassMVname = mTicketClass.getVname();
                }
        }
        // 0x22 means ticket (0x2) or a full refresh. A recommended ticket gets the accent card
        // color and a visible ivRecommended; otherwise the card is white and the icon GONE. A null
        // ticket leaves every value at its default: tvCombo and ivRecommended GONE, a white card,
        // null texts and an amount of 0.0.
        if ((dirtyFlags & 0x22L) != 0) {
                if (mTicket != null) {
                    // read ticket.isSmartCombo()
                    comboMSmartCombo = mTicket.isSmartCombo();
                    // read ticket.isRecommend()
                    recommendedMRecommend = mTicket.isRecommend();
                    // read ticket.outbound
                    ticketOutbound = mTicket.getOutbound();
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(comboMSmartCombo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(recommendedMRecommend) {
                        dirtyFlags |= 0x880L;
                }
                else {
                        dirtyFlags |= 0x440L;
                }
            }

                // read !ticket.isSmartCombo() ? View.GONE : View.VISIBLE
                comboMVisi = ((comboMSmartCombo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read ticket.isRecommend() ? @color/trp_flight_color_accent : @color/trp_flight_white
                recommendedMBgColor = recommendedMRecommend ? getColorFromResource(mboundView0, R.color.trp_flight_color_accent) : getColorFromResource(mboundView0, R.color.trp_flight_white);
                // read ticket.isRecommend() ? View.VISIBLE : View.GONE
                recommendedMVisi = recommendedMRecommend ? android.view.View.VISIBLE : android.view.View.GONE;

                // A null outbound leaves all route texts and the transit list null. The detail
                // block is then skipped too, since ticketOutboundTicketdetail stays null.
                if (ticketOutbound != null) {
                    // read ticket.outbound.flightNumber
                    flightNumberMValue = ticketOutbound.getFlightNumber();
                    // read ticket.outbound.ticketdetail
                    ticketOutboundTicketdetail = ticketOutbound.getTicketdetail();
                    // read ticket.outbound.durationStr
                    durationMValueJavaLangStringDurationStr = ticketOutbound.getDurationStr();
                    // read ticket.outbound.arrivalTimeStr
                    arrivalTimeMValue = ticketOutbound.getArrivalTimeStr();
                    // read ticket.outbound.arrivalAirport
                    arrivalAirportMValueJavaLangStringArrivalAirport = ticketOutbound.getArrivalAirport();
                    // read ticket.outbound.transitTickets
                    transitTicketsMValue = ticketOutbound.getTransitTickets();
                    // read ticket.outbound.departureAirport
                    departAirportMValue = ticketOutbound.getDepartureAirport();
                    // read ticket.outbound.departureDayStr
                    departDateMValueJavaLangStringDepartDate = ticketOutbound.getDepartureDayStr();
                    // read ticket.outbound.departureTimeStr
                    departTimeMValueJavaLangStringDepartTime = ticketOutbound.getDepartureTimeStr();
                    // read ticket.outbound.arrivalDayStr
                    arrivalDateMValueJavaLangStringArrivalDayStr = ticketOutbound.getArrivalDayStr();
                }

                // A null ticket detail leaves the class detail text null and hidden, and the
                // baggage count and fare null.
                if (ticketOutboundTicketdetail != null) {
                    // read ticket.outbound.ticketdetail.detailTicketClass
                    ticketClassMDetail = ticketOutboundTicketdetail.getDetailTicketClass();
                    // read ticket.outbound.ticketdetail.hasTicketClass()
                    ticketClassMHasTicketClass = ticketOutboundTicketdetail.hasTicketClass();
                    // read ticket.outbound.ticketdetail.freeCheckedBaggage
                    ticketOutboundTicketdetailFreeCheckedBaggage = ticketOutboundTicketdetail.getFreeCheckedBaggage();
                    // read ticket.outbound.ticketdetail.farePrice
                    ticketOutboundTicketdetailFarePrice = ticketOutboundTicketdetail.getFarePrice();
                }

                // safeUnbox turns a null Integer into 0, so a missing baggage count counts as
                // none. The string is still formatted from the boxed value, which may be null. For
                // example, freeCheckedBaggage 20 gives a visible tvTicketLuggage formatted with
                // 20, while 0 or null hides it.
                int freeCheckedBaggageMValue = safeUnbox(ticketOutboundTicketdetailFreeCheckedBaggage);
                ticketLuggageMValue = this.tvTicketLuggage.getResources().getString(R.string.trp_flight_value_baggage, ticketOutboundTicketdetailFreeCheckedBaggage);
                // A null fare becomes 0.0 before it reaches setPrice.
                amountMValue = safeUnbox(ticketOutboundTicketdetailFarePrice);
                // read ticket.outbound.ticketdetail.freeCheckedBaggage > 0
                ticketLuggageMVisi = freeCheckedBaggageMValue > 0;
        }

        // 0x30 means airline (0x10) or a full refresh. The airline is passed on even when it is
        // null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.airLineView.setAirline(airLineViewMAirline);
        }
        // Every view fed from the ticket is written together, including those whose value did not
        // change. Each gets its value computed above, or the default when the ticket or its parts
        // are null.
        if ((dirtyFlags & 0x22L) != 0) {
            this.ivRecommended.setVisibility(recommendedMVisi);
            this.mboundView0.setCardBackgroundColor(recommendedMBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, durationMValueJavaLangStringDurationStr);
            // transitTicketsMValue, which may be null, goes to the LinearLayout in slot 11.
            com.alnenor.flight.utils.DataBindingUtils.setStopTransitPoint(this.mboundView11, transitTicketsMValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ticketClassMDetail);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView13, ticketClassMHasTicketClass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, flightNumberMValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalAirport, arrivalAirportMValueJavaLangStringArrivalAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalDate, arrivalDateMValueJavaLangStringArrivalDayStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalTime, arrivalTimeMValue);
            this.tvCombo.setVisibility(comboMVisi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartAirport, departAirportMValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartDate, departDateMValueJavaLangStringDepartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartTime, departTimeMValueJavaLangStringDepartTime);
            com.alnenor.flight.utils.DataBindingUtils.setPrice(this.tvTicketAmount, amountMValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketLuggage, ticketLuggageMValue);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tvTicketLuggage, ticketLuggageMVisi);
        }
        // Among the methods here, only invalidateAll sets 0x20. These start icons are therefore
        // applied on the first pass and on each full refresh, but not on ordinary variable
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {
            int __rightImgResIdTvComboRj2gk4 = R.drawable.trp_flight_ic_info_fill;
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvCombo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvCombo.getContext(), __rightImgResIdTvComboRj2gk4));
            // Each icon goes both to TextViewBindingAdapter as a Drawable and to
            // FlightScreenHelpers.setDrawableStartResource as a resource id, with the view passed
            // twice.
            org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers.setDrawableStartResource(this.tvCombo, __rightImgResIdTvComboRj2gk4, this.tvCombo);
            int __rightImgResIdTvTicketClassRj2gk5 = R.drawable.trp_flight_ic_seat_flight_ticket;
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvTicketClass, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvTicketClass.getContext(), __rightImgResIdTvTicketClassRj2gk5));
            org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers.setDrawableStartResource(this.tvTicketClass, __rightImgResIdTvTicketClassRj2gk5, this.tvTicketClass);
            int __rightImgResIdTvTicketLuggageRj2gk6 = R.drawable.trp_flight_ic_baggage_check_in;
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvTicketLuggage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvTicketLuggage.getContext(), __rightImgResIdTvTicketLuggageRj2gk6));
            org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers.setDrawableStartResource(this.tvTicketLuggage, __rightImgResIdTvTicketLuggageRj2gk6, this.tvTicketLuggage);
        }
        // 0x24 means onClick or a full refresh. A null listener removes any click handler from
        // tvCombo.
        if ((dirtyFlags & 0x24L) != 0) {
            this.tvCombo.setOnClickListener(mOnClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketClass, ticketClassMVname);
        }
        // Runs the included binding's pending work in this same pass, after setAirline above may
        // have marked it dirty.
        executeBindingsOn(airLineView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): airLineView
        flag 1 (0x2L): ticket
        flag 2 (0x4L): onClick
        flag 3 (0x8L): ticketClass
        flag 4 (0x10L): airline
        flag 5 (0x20L): null
        flag 6 (0x40L): !ticket.isRecommend()
        flag 7 (0x80L): ticket.isRecommend()
        flag 8 (0x100L): !ticket.isSmartCombo()
        flag 9 (0x200L): ticket.isSmartCombo()
        flag 10 (0x400L): !ticket.isRecommend()
        flag 11 (0x800L): ticket.isRecommend()
    flag mapping end*/
}
