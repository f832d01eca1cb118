/*
 * Fills an order card from an OrderInfo, an outbound and an inbound Airline, and an outbound and
 * an inbound TicketClass, and passes the airlines to two included airline sub-layouts. Each setter
 * stores its value, sets one bit in mDirtyFlags under a lock on this, and requests a rebind.
 * executeBindings later takes and clears those bits, recomputes only the value groups whose bits
 * are set, and writes them to the views. Bits 0x4, 0x8, 0x10, 0x20 and 0x40 belong to model,
 * airlineInbound, ticketClass, airline and ticketClassInbound; 0x80 means invalidate all; 0x1 and
 * 0x2 flag changes in the included bindings.
 */
package com.alnenor.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.OrderInfo;

public class TrpFlightItemOrderBindingImpl extends TrpFlightItemOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 34 slots match the count passed to mapBindings. Each setIncludes call says that the
        // layout in slot 2 or slot 8 holds an include of trp_flight_airline_view, and that its
        // binding lands in slot 25 or slot 26.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(
            2, new String[] {"trp_flight_airline_view"},
            new int[] {25}, new int[] {com.alnenor.flight.R.layout.trp_flight_airline_view});
        sIncludes.setIncludes(
            8, new String[] {"trp_flight_airline_view"},
            new int[] {26}, new int[] {com.alnenor.flight.R.layout.trp_flight_airline_view});
        // Views that have an id but no expression get fixed slots 27 to 33 here, so mapBindings
        // finds them by id and the constructor never clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTimeToPayment, 27);
        sViewsWithIds.put(R.id.vLine, 28);
        sViewsWithIds.put(R.id.tvStatus, 29);
        sViewsWithIds.put(R.id.tvTotalCosts, 30);
        sViewsWithIds.put(R.id.tvOrderNumber, 31);
        sViewsWithIds.put(R.id.tvCustomerCount, 32);
        sViewsWithIds.put(R.id.tvOrderDate, 33);
    }

    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root hierarchy into a 34-element array using the two tables above, and
     * the private constructor then picks views out of that array by slot.
     */
    public TrpFlightItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {this(bindingComponent, root, mapBindings(bindingComponent, root, 34,
                sIncludes, sViewsWithIds));
    }
    private TrpFlightItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which are the two included bindings
        // handled in onFieldChange. The array slots passed here must stay in the parent
        // constructor's parameter order, because each one is cast to the type at its position.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (com.alnenor.flight.databinding.TrpFlightAirlineViewBinding) bindings[25]
            , (com.alnenor.flight.databinding.TrpFlightAirlineViewBinding) bindings[26]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Each bound view's tag only served to locate it during mapping, so it is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ticket1.setTag(null);
        this.tv0.setTag(null);
        this.tv01.setTag(null);
        this.tvCustomer.setTag(null);
        this.tvCustomerCountValue.setTag(null);
        this.tvCustomerValue.setTag(null);
        this.tvDepartDate.setTag(null);
        this.tvDepartDate1.setTag(null);
        this.tvFlightNumber.setTag(null);
        this.tvFlightNumber1.setTag(null);
        this.tvOrderDateValue.setTag(null);
        this.tvOrderNumberValue.setTag(null);
        this.tvSeatCode.setTag(null);
        this.tvSeatCodeInbound.setTag(null);
        this.tvSeatCodeInboundValue.setTag(null);
        this.tvSeatCodeValue.setTag(null);
        this.tvStatusValue.setTag(null);
        this.tvTicketClass.setTag(null);
        this.tvTicketClass1.setTag(null);
        this.tvTimeFlight.setTag(null);
        this.tvTimeFlight1.setTag(null);
        this.tvTitleOutSide.setTag(null);
        this.tvTotalCostsValue.setTag(null);
        // Registering the included bindings ties them to this one, so their changes reach
        // onFieldChange.
        setContainedBinding(this.vAirline);
        setContainedBinding(this.vAirline1);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // succeed.
        setRootTag(root);
// Invalidate all
        invalidateAll();
    }

    /**
     * Marks everything for recompute and also invalidates both included bindings, so one scheduled
     * pass redraws the whole card, including the airline sections.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough here. 0x80 is in every group mask that
                // executeBindings uses (0x84, 0x90, 0xc0, 0xa0, 0x88), so all groups run whatever
                // other bits were set.
                mDirtyFlags = 0x80L;
        }
        vAirline.invalidateAll();
        vAirline1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when either included binding
     * still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vAirline.hasPendingBindings()) {
            return true;
        }
        if (vAirline1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable to the matching setter by its BR id. An unknown id returns false, so the
     * caller knows this layout has no such variable; a value of the wrong type fails in the cast.
     */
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

    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify property observers, then schedule a rebind. setModel uses 0x4, which makes the whole
     * model group recompute on the next pass.
     */
    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.order.OrderInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only reaches the 0x88 check, so only the inbound airline include is updated.
     */
    @Override
    public void setAirlineInbound(@Nullable com.alnenor.flight.data.model.api.Airline AirlineInbound) {
        this.mAirlineInbound = AirlineInbound;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.airlineInbound);
        super.requestRebind();
    }
    /**
     * Bit 0x10 selects the 0x90 group, which is just the outbound ticket-class text.
     */
    @Override
    public void setTicketClass(@Nullable com.alnenor.flight.data.model.api.TicketClass TicketClass) {
        this.mTicketClass = TicketClass;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ticketClass);
        super.requestRebind();
    }
    /**
     * Bit 0x20 matches only the 0xa0 check, which passes the airline to vAirline.
     */
    @Override
    public void setAirline(@Nullable com.alnenor.flight.data.model.api.Airline Airline) {
        this.mAirline = Airline;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.airline);
        super.requestRebind();
    }
    /**
     * Bit 0x40 selects the 0xc0 group, which rewrites only the inbound ticket-class text.
     */
    @Override
    public void setTicketClassInbound(@Nullable com.alnenor.flight.data.model.api.TicketClass TicketClassInbound) {
        this.mTicketClassInbound = TicketClassInbound;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.ticketClassInbound);
        super.requestRebind();
    }

    /**
     * The included bindings get the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vAirline.setLifecycleOwner(lifecycleOwner);
        vAirline1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the vAirline1 include and local field 1 is vAirline; a true result means
     * the change set a dirty bit here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVAirline1((com.alnenor.flight.databinding.TrpFlightAirlineViewBinding) object, fieldId);
            case 1 :
                return onChangeVAirline((com.alnenor.flight.databinding.TrpFlightAirlineViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x2; property-level changes return false. That
     * bit is in none of executeBindings' group masks, so it only shows up as pending work in
     * hasPendingBindings.
     */
    private boolean onChangeVAirline(com.alnenor.flight.databinding.TrpFlightAirlineViewBinding VAirline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeVAirline, but for vAirline1 and bit 0x1.
     */
    private boolean onChangeVAirline1(com.alnenor.flight.databinding.TrpFlightAirlineViewBinding VAirline1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the dirty bits under the lock in one step. A setter called while this pass
     * runs therefore leaves its bit for the next pass instead of losing it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContactName = null;
        // The fields are copied into locals once, so the whole pass works from one consistent set
        // of values.
        com.alnenor.flight.data.model.api.order.OrderInfo model = mModel;
        com.alnenor.flight.data.model.api.Airline airlineInbound = mAirlineInbound;
        com.alnenor.flight.data.model.api.TicketClass ticketClass = mTicketClass;
        com.alnenor.flight.data.model.api.Airline airline = mAirline;
        com.alnenor.flight.data.model.api.TicketClass ticketClassInbound = mTicketClassInbound;
        int modelIsHoldingViewVISIBLEViewGONE = 0;
        boolean modelIsHolding = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelSeatCodeTitle = 0;
        int modelHasInboundViewVISIBLEViewGONE = 0;
        int modelIsExpiredCardColor = 0;
        int modelIsSuccessStatusColor = 0;
        java.lang.String modelCustomerCount = null;
        java.lang.String modelFinalPriceFormatted = null;
        java.lang.String modelStatus = null;
        java.lang.String modelOrderCode = null;
        com.alnenor.flight.data.model.api.order.OrderTicket modelOutbound = null;
        java.lang.String modelBookedDate = null;
        com.alnenor.flight.data.model.api.order.OrderTicket modelInbound = null;
        boolean modelHasInbound = false;
        int modelShowContactNameViewVISIBLEViewGONE = 0;
        boolean modelIsSuccess = false;
        java.lang.Integer modelSeatCodeTitle = null;
        boolean modelIsExpired = false;
        java.lang.String androidTextOutboundOutboundFlightName = null;
        java.lang.String outboundFlightCode = null;
        java.lang.String outboundDepartureDate = null;
        java.lang.String outboundFlightTime = null;
        java.lang.String androidTextInboundInboundFlightName = null;
        java.lang.String inboundFlightCode = null;
        java.lang.String inboundDepartureDate = null;
        java.lang.String inboundFlightTime = null;
        java.lang.String ticketClassTicketClasscontent = null;
        java.lang.String ticketClassInboundTicketClassInboundcontent = null;

        // The model group runs on bit 0x4 or 0x80, and every value derived from the model is
        // computed inside this check.
        if ((dirtyFlags & 0x84L) != 0) {

    // With a null model every value keeps its default: strings and both tickets stay null,
    // booleans stay false and the seat-code title stays null. The fallback colors and visibilities
    // below follow from those false values.
    if(model  != null) {
            modelContactName = model.getContactName();
            modelIsHolding = model.isHolding();
            modelStatus = model.getStatus();
            modelSeatCodeTitle = model.getSeatCodeTitle();
            modelIsExpired = model.isExpired();
            modelCustomerCount = model.customerCount();
            modelFinalPriceFormatted = model.getFinalPriceFormatted();
            modelHasInbound = model.hasInbound();
            modelOrderCode = model.getOrderCode();
            modelOutbound = model.getOutbound();
            modelBookedDate = model.getBookedDate();
            modelInbound = model.getInbound();
            modelShowContactNameViewVISIBLEViewGONE = model.showContactName();
            modelIsSuccess = model.isSuccess();
        }
    // These four checks record in the local copy which side of each condition was taken, using
    // paired bits such as 0x200 for holding and 0x100 for not holding; they never touch
    // mDirtyFlags.
    if((dirtyFlags & 0x84L) != 0) {
    if(modelIsHolding) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
    if((dirtyFlags & 0x84L) != 0) {
    if(modelIsExpired) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
    if((dirtyFlags & 0x84L) != 0) {
    if(modelHasInbound) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
    if((dirtyFlags & 0x84L) != 0) {
    if(modelIsSuccess) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
// read model.isHolding() ? View.VISIBLE : View.GONE
    if(modelIsHolding) {
        modelIsHoldingViewVISIBLEViewGONE = View.VISIBLE;
            }
            else {
        modelIsHoldingViewVISIBLEViewGONE = View.GONE;
            }
        // safeUnbox turns a null Integer into 0, so a null model or a null seat-code title gives 0
        // here, which later clears tvSeatCode's text.
        androidxDatabindingViewDataBindingSafeUnboxModelSeatCodeTitle = ViewDataBinding.safeUnbox(modelSeatCodeTitle);
// read model.isExpired() ? color_issues : order_success
    if(modelIsExpired) {
        // Colors are looked up through the card view's resources. A null model leaves isExpired
        // false, so the card gets the order-success color.
        modelIsExpiredCardColor = getColorFromResource(mboundView0, R.color.trp_flight_color_issues);
            }
            else {
        modelIsExpiredCardColor = getColorFromResource(mboundView0, R.color.trp_flight_order_success);
            }
// read model.hasInbound() ? View.VISIBLE : View.GONE
    if(modelHasInbound) {
        modelHasInboundViewVISIBLEViewGONE = View.VISIBLE;
            }
            else {
        modelHasInboundViewVISIBLEViewGONE = View.GONE;
            }
// read model.isSuccess() ? text_status_color : text_status_color_issue
    if(modelIsSuccess) {
        // The status color comes from tvStatusValue's resources; a null model counts as not
        // successful and gets the issue color.
        modelIsSuccessStatusColor = getColorFromResource(tvStatusValue, R.color.trp_flight_text_status_color);
            }
            else {
        modelIsSuccessStatusColor = getColorFromResource(tvStatusValue, R.color.trp_flight_text_status_color_issue);
            }

    // A missing outbound or inbound ticket leaves its name, code, date and time null, so those
    // text views are written with null below.
    if(modelOutbound  != null) {
        outboundFlightTime = modelOutbound.flightTime();
        outboundFlightCode = modelOutbound.getFlightCode();
        outboundDepartureDate = modelOutbound.getDepartureDate();
        androidTextOutboundOutboundFlightName = modelOutbound.flightName();
        }

    if(modelInbound  != null) {
        inboundFlightTime = modelInbound.flightTime();
        inboundFlightCode = modelInbound.getFlightCode();
        inboundDepartureDate = modelInbound.getDepartureDate();
        androidTextInboundInboundFlightName = modelInbound.flightName();
        }
        }

        // The ticket-class texts depend on their own bits, 0x10 and 0x40, and on invalidate all.
        if ((dirtyFlags & 0x90L) != 0) {
    // A null ticketClass leaves the text null, so the view is written with null.
    if(ticketClass  != null) {
// read ticketClass.content()
        ticketClassTicketClasscontent = ticketClass.content();
        }
        }

        // 0xc0 combines ticketClassInbound's bit 0x40 with invalidate all.
        if ((dirtyFlags & 0xc0L) != 0) {
    if(ticketClassInbound  != null) {
// read ticketClassInbound.content()
        ticketClassInboundTicketClassInboundcontent = ticketClassInbound.content();
        }
        }
        // Every write in this block uses values computed in the model group above, so it runs
        // under the same 0x84 mask.
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView0.setCardBackgroundColor(modelIsExpiredCardColor);
            // ticket1 and both inbound seat-code views share one visibility, so they are shown
            // only when the model reports an inbound leg.
            this.ticket1.setVisibility(modelHasInboundViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv0, androidTextOutboundOutboundFlightName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv01, androidTextInboundInboundFlightName);
            // showContactName() already returns a visibility value, which is applied to both the
            // label and the value.
            this.tvCustomer.setVisibility(modelShowContactNameViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerCountValue, modelCustomerCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerValue, modelContactName);
            this.tvCustomerValue.setVisibility(modelShowContactNameViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartDate, outboundDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartDate1, inboundDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightNumber, outboundFlightCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightNumber1, inboundFlightCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDateValue, modelBookedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumberValue, modelOrderCode);
            // A nonzero value is treated as a string resource id; 0 clears the text instead of
            // passing an invalid id to setText.
            if (androidxDatabindingViewDataBindingSafeUnboxModelSeatCodeTitle != 0) {
                this.tvSeatCode.setText(androidxDatabindingViewDataBindingSafeUnboxModelSeatCodeTitle);
            } else {
                this.tvSeatCode.setText((java.lang.CharSequence) null);
            }
            this.tvSeatCodeInbound.setVisibility(modelHasInboundViewVISIBLEViewGONE);
            this.tvSeatCodeInboundValue.setVisibility(modelHasInboundViewVISIBLEViewGONE);

        // These static calls sit inside the 0x84 block as well. Both receive the view and the
        // possibly null model, with false for the inbound seat-code value and true for the
        // outbound one.
        OrderInfo.getOutboundPnrCodeValid(this.tvSeatCodeInboundValue, model, false);

        OrderInfo.getOutboundPnrCodeValid(this.tvSeatCodeValue, model, true);
            // The status text is set through OrderInfo.getStatusStr before the color from the
            // model group is applied.
            OrderInfo.getStatusStr(this.tvStatusValue, modelStatus);
            this.tvStatusValue.setTextColor(modelIsSuccessStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeFlight, outboundFlightTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeFlight1, inboundFlightTime);
            // tvTitleOutSide is shown only while the model reports that it is holding.
            this.tvTitleOutSide.setVisibility(modelIsHoldingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCostsValue, modelFinalPriceFormatted);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketClass, ticketClassTicketClasscontent);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketClass1, ticketClassInboundTicketClassInboundcontent);
        }
        // 0xa0 is airline's 0x20 plus invalidate all; the 0x88 check below is airlineInbound's 0x8
        // plus invalidate all.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.vAirline.setAirline(airline);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.vAirline1.setAirline(airlineInbound);
        }
        // Running the includes last lets them render the airline just pushed to them in this same
        // pass.
        executeBindingsOn(vAirline);
        executeBindingsOn(vAirline1);
    }
}
