/*
 * Binds one order-history card to an OrderInfo model and to the outbound and inbound Airline
 * values. It fills text, visibility, card colour and logos, and drives two included ticket
 * sub-bindings, one for each leg. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under a lock and recomputes only the
 * views whose bits are set. invalidateAll sets the full-refresh bit 0x20, which also pushes the
 * fixed depart flags into both child bindings, and each pass ends by running the children's own
 * pending bindings.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightItemOrderHistoryNewBindingImpl extends TrpFlightItemOrderHistoryNewBinding {

    /**
     * Describes the two includes of the child ticket layout inside the view at binding slot 6;
     * they land in slots 15 and 16, and mapBindings uses this table to create the child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 17 to 25, so mapBindings can find
     * them and the super constructor can expose them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(
            6,
            new String[] {"trp_flight_item_order_history_child_ticket", "trp_flight_item_order_history_child_ticket"},
            new int[] {15, 16},
            new int[] {R.layout.trp_flight_item_order_history_child_ticket,
                R.layout.trp_flight_item_order_history_child_ticket});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFLightLine, 17);
        sViewsWithIds.put(R.id.vLine0, 18);
        sViewsWithIds.put(R.id.vLine1, 19);
        sViewsWithIds.put(R.id.tv0, 20);
        sViewsWithIds.put(R.id.llSeatCode, 21);
        sViewsWithIds.put(R.id.tv2, 22);
        sViewsWithIds.put(R.id.tv3, 23);
        sViewsWithIds.put(R.id.vLine2, 24);
        sViewsWithIds.put(R.id.tv5, 25);
    }
    /**
     * Starts with every bit set, so all parts count as dirty until the constructor's invalidateAll
     * replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Child binding for the outbound ticket, taken from slot 15.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightItemOrderHistoryChildTicketBinding mboundView6;
    /**
     * Child binding for the inbound ticket, taken from slot 16; its root is shown only when the
     * model has an inbound ticket.
     */
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightItemOrderHistoryChildTicketBinding mboundView61;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public TrpFlightItemOrderHistoryNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 26 slots, one more than the highest slot index 25 used by the include and id
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemOrderHistoryNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            );
        // Clearing each bound view's tag removes the marker that mapBindings reads, so the view is
        // not mapped again; setRootTag then ties the root view to this binding.
        this.llTickets.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.alnenor.flight.databinding.TrpFlightItemOrderHistoryChildTicketBinding) bindings[15];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView6);
        this.mboundView61 = (com.alnenor.flight.databinding.TrpFlightItemOrderHistoryChildTicketBinding) bindings[16];
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tv1.setTag(null);
        this.tvHoldingTime.setTag(null);
        this.tvHoldingTimeValue.setTag(null);
        this.tvStatusSecondaryValue.setTag(null);
        this.tvStatusValue.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are populated even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it replaces any earlier bits; this is enough
                // because the masks 0x21, 0x22, 0x28 and 0x20 tested in executeBindings all
                // include that bit.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so a full refresh also reaches the included ticket
        // views.
        mboundView6.invalidateAll();
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either child still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.order.OrderInfo) variable);
        }
        else if (BR.airlineInbound == variableId) {
            setAirlineInbound((com.alnenor.flight.data.model.api.Airline) variable);
        }
        else if (BR.ticketClass == variableId) {
            setTicketClass((com.alnenor.flight.data.model.api.TicketClass) variable);
        }
        else if (BR.airline == variableId) {
            setAirline((com.alnenor.flight.data.model.api.Airline) variable);
        }
        else if (BR.ticketClassInbound == variableId) {
            setTicketClassInbound((com.alnenor.flight.data.model.api.TicketClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.order.OrderInfo Model) {
        // Marks bit 0x1 so the next pass recomputes only the model-driven views, then notifies
        // observers of the model property and schedules the rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setAirlineInbound(@Nullable com.alnenor.flight.data.model.api.Airline AirlineInbound) {
        this.mAirlineInbound = AirlineInbound;
        // Bit 0x2 limits the next pass to the inbound airline logo and its visibility.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.airlineInbound);
        super.requestRebind();
    }
    @Override
    public void setTicketClass(@Nullable com.alnenor.flight.data.model.api.TicketClass TicketClass) {
        this.mTicketClass = TicketClass;
    }
    @Override
    public void setAirline(@Nullable com.alnenor.flight.data.model.api.Airline Airline) {
        this.mAirline = Airline;
        // Bit 0x8 limits the next pass to the outbound airline logo.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.airline);
        super.requestRebind();
    }
    @Override
    public void setTicketClassInbound(@Nullable com.alnenor.flight.data.model.api.TicketClass TicketClassInbound) {
        this.mTicketClassInbound = TicketClassInbound;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both child bindings so any lifecycle-aware data they observe
        // follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the super constructor is given zero local observed fields, so no
        // observable field is registered to call back here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during the pass
        // sets new bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOrderTicketStatus = null;
        boolean modelIsHolding = false;
        java.lang.Integer modelSeatCodeTitle = null;
        boolean modelIsExpired = false;
        java.lang.String modelFinalPriceFormatted = null;
        boolean modelHasInbound = false;
        java.lang.String modelOrderCode = null;
        java.lang.String modelTimeExpiredStr = null;
        com.alnenor.flight.data.model.api.order.OrderTicket modelOutbound = null;
        com.alnenor.flight.data.model.api.order.OrderTicket modelInbound = null;
        int modelSeatCodeTitleUnboxed = 0;
        java.lang.String tvHoldingTimeText = null;
        int mboundView10Visibility = 0;
        boolean modelInboundNotNull = false;
        int mboundView61Visibility = 0;
        java.lang.String modelOutboundFLightLineCity = null;
        java.lang.String airlineInboundLogo = null;
        boolean airlineInboundNotNull = false;
        java.lang.String airlineLogo = null;
        int cardBackgroundColor = 0;
        boolean tvHoldingTimeValueVisible = false;
        // The fields are copied to locals so the whole pass works from one consistent set of
        // values.
        com.alnenor.flight.data.model.api.order.OrderInfo model = mModel;
        com.alnenor.flight.data.model.api.Airline airlineInbound = mAirlineInbound;
        com.alnenor.flight.data.model.api.Airline airline = mAirline;

        // Model values are read only when bit 0x1 or the full-refresh bit 0x20 is set. With a null
        // model every value keeps its default: strings stay null, flags stay false, and the
        // inbound row and the second ticket end up GONE.
        if ((dirtyFlags & 0x21L) != 0) {


                if (model != null) {
                    // read model.orderTicketStatus
                    modelOrderTicketStatus = model.orderTicketStatus();
                    // read model.isHolding
                    modelIsHolding = model.isHolding();
                    // read model.seatCodeTitle
                    modelSeatCodeTitle = model.getSeatCodeTitle();
                    // read model.isExpired
                    modelIsExpired = model.isExpired();
                    // read model.finalPriceFormatted
                    modelFinalPriceFormatted = model.getFinalPriceFormatted();
                    // read model.hasInbound
                    modelHasInbound = model.hasInbound();
                    // read model.orderCode
                    modelOrderCode = model.getOrderCode();
                    // read model.timeExpiredStr
                    modelTimeExpiredStr = model.getTimeExpiredStr();
                    // read model.getOutbound()
                    modelOutbound = model.getOutbound();
                    // read model.getInbound()
                    modelInbound = model.getInbound();
                }
            // Derived bits pick a branch: 0x800 and 0x200 mark the holding case, and 0x400 and
            // 0x100 mark the non-holding case. Below, 0x200 decides the card colour and 0x800
            // decides the holding time visibility.
            if((dirtyFlags & 0x21L) != 0) {
                if(modelIsHolding) {
                        dirtyFlags |= 0x800L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x100L;
                }
            }
            // Within the holding case, 0x80 records an expired order and 0x40 one that is not
            // expired.
            if((dirtyFlags & 0x200L) != 0) {
                if(modelIsExpired) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(modelIsExpired) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(modelHasInbound) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read ViewDataBinding.safeUnbox(modelSeatCodeTitle)
                modelSeatCodeTitleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelSeatCodeTitle);


                // The holding label text depends only on isExpired: false gives the due-payment
                // string and true gives the holding-expired string.
                if (modelIsExpired) {
                    // read tvHoldingTime.getResources().getString(R.string.trp_flight_holding_expired)
                    tvHoldingTimeText = tvHoldingTime.getResources().getString(R.string.trp_flight_holding_expired);
                }
                else {
                    // read tvHoldingTime.getResources().getString(R.string.trp_flight_due_payment)
                    tvHoldingTimeText = tvHoldingTime.getResources().getString(R.string.trp_flight_due_payment);
                }
                // read model.hasInbound ? View.VISIBLE : View.GONE
                mboundView10Visibility = ((modelHasInbound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.getInbound() != null
                modelInboundNotNull = (modelInbound) != (null);
            if((dirtyFlags & 0x21L) != 0) {
                if(modelInboundNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // A null outbound ticket leaves the route city text null.
                if (modelOutbound != null) {
                    // read model.getOutbound().getFLightLineCity()
                    modelOutboundFLightLineCity = modelOutbound.getFLightLineCity();
                }
                // read model.getInbound() != null ? View.VISIBLE : View.GONE
                mboundView61Visibility = ((modelInboundNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x2 or 0x20 recomputes the inbound logo and whether its image is shown; a null
        // airlineInbound gives a null logo and hides the view.
        if ((dirtyFlags & 0x22L) != 0) {


                if (airlineInbound != null) {
                    // read airlineInbound.getLogo()
                    airlineInboundLogo = airlineInbound.getLogo();
                }
                // read airlineInbound != null
                airlineInboundNotNull = (airlineInbound) != (null);
        }
        // Bit 0x8 or 0x20 recomputes the outbound logo, which is null when airline is null.
        if ((dirtyFlags & 0x28L) != 0) {


                if (airline != null) {
                    // read airline.getLogo()
                    airlineLogo = airline.getLogo();
                }
        }
        // Worked case: a holding order that is not expired sets 0x200 and 0x40, so the card gets
        // the success colour, and 0x800 makes the holding time value visible. A holding order that
        // is expired gives the issues colour and hides the value.
        if ((dirtyFlags & 0x200L) != 0) {
                if (modelIsExpired) {
                    cardBackgroundColor = getColorFromResource(mboundView0, R.color.trp_flight_color_issues);
                }
                else {
                    cardBackgroundColor = getColorFromResource(mboundView0, R.color.trp_flight_color_success);
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // read !model.isExpired
                tvHoldingTimeValueVisible = !modelIsExpired;
        }
        // A non-holding order overrides both results: the card turns white and the holding time
        // value stays hidden, which also covers a null model.
        if ((dirtyFlags & 0x21L) != 0) {
            if(!modelIsHolding) {
                    cardBackgroundColor = getColorFromResource(mboundView0, R.color.trp_flight_white);
            }
            if(!modelIsHolding) {
                    tvHoldingTimeValueVisible = false;
            }
        }
        else {
            cardBackgroundColor = 0;
            tvHoldingTimeValueVisible = false;
        }
        // All model-driven views are written together whenever a model change or a full refresh is
        // pending.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView0.setCardBackgroundColor(cardBackgroundColor);
            this.mboundView10.setVisibility(mboundView10Visibility);
            // The same static helper fills two views from the whole model, called with false for
            // this view and true for mboundView9.
            com.alnenor.flight.data.model.api.order.OrderInfo.getOutboundPnrCodeValid(this.mboundView11, model, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelFinalPriceFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelOutboundFLightLineCity);
            this.mboundView6.setTicket(modelOutbound);
            this.mboundView61.getRoot().setVisibility(mboundView61Visibility);
            this.mboundView61.setTicket(modelInbound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelOrderCode);
            com.alnenor.flight.data.model.api.order.OrderInfo.getOutboundPnrCodeValid(this.mboundView9, model, true);
            // setText with an int treats the unboxed seat code title as a string resource id.
            this.tv1.setText(modelSeatCodeTitleUnboxed);
            // The holding label is shown only while the order is holding.
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tvHoldingTime, modelIsHolding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHoldingTime, tvHoldingTimeText);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.tvHoldingTimeValue, tvHoldingTimeValueVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHoldingTimeValue, modelTimeExpiredStr);
            com.alnenor.flight.data.model.api.order.OrderInfo.processTicketStatus(this.tvStatusSecondaryValue, modelOrderTicketStatus);
            com.alnenor.flight.data.model.api.order.OrderInfo.processBookingStatus(this.tvStatusValue, model);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.alnenor.flight.utils.DataBindingUtils.setImageUrl(this.mboundView4, airlineLogo);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.alnenor.flight.utils.DataBindingUtils.setImageUrl(this.mboundView5, airlineInboundLogo);
            com.alnenor.flight.utils.DataBindingUtils.setVisibility(this.mboundView5, airlineInboundNotNull);
        }
        // Runs only on a full refresh: it marks the first child as departing and the second as not
        // departing, values that never change afterward.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView6.setIsDepart(java.lang.Boolean.TRUE);
            this.mboundView61.setIsDepart(java.lang.Boolean.FALSE);
        }
        // Runs the children's pending bindings in the same pass, after they have received their
        // tickets and visibility above.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView61);
    }
}
// flag mapping
//   flag 0 (0x1L): model
//   flag 1 (0x2L): airlineInbound
//   flag 2 (0x4L): ticketClass
//   flag 3 (0x8L): airline
//   flag 4 (0x10L): ticketClassInbound
//   flag 5 (0x20L): null
