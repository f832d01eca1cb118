/*
 * Concrete binding for the order-history item: it fills an outbound and an inbound flight
 * sub-view, plus price and status text, from an OrderInfo and four optional airline and
 * ticket-class values. Each setter records a dirty bit under the object lock and requests a
 * rebind. executeBindings later snapshots and clears those bits, derives view values only for the
 * groups that changed, and pushes them to the views and the two included flight bindings, then
 * flushes those children. Bit 0x20 means everything is stale, so the invalidateAll in the
 * constructor makes the first pass write every view.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;

public class TrpFlightItemOrderHistoryBindingImpl extends TrpFlightItemOrderHistoryBinding  {

    /**
     * Slot 2 of the ten-slot binding array is a container holding two copies of the flight
     * sub-layout, mapped into slots 8 and 9; no views are looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            2,
            new String[] {"trp_flight_view_order_flight", "trp_flight_view_order_flight"},
            new int[] {8, 9},
            new int[] {R.layout.trp_flight_view_order_flight,
                R.layout.trp_flight_view_order_flight});
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightViewOrderFlightBinding mboundView21;
    @Nullable
    private final com.alnenor.flight.databinding.TrpFlightViewOrderFlightBinding mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public TrpFlightItemOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-element array: slots 0 to 2 are the card and its containers, 3
        // to 5 the views whose visibility follows hasInbound, 6 and 7 the status and amount text,
        // and 8 and 9 the included flight bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrpFlightItemOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable values are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.alnenor.flight.databinding.TrpFlightViewOrderFlightBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.alnenor.flight.databinding.TrpFlightViewOrderFlightBinding) bindings[9];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTicketAmount.setTag(null);
        this.tvTicketStatus.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so that every view is written before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the old bits instead of ORing with them, and 0x20 alone
                // is enough because every group test in executeBindings includes it, for example
                // 0x21 for the model and 0x24 for the outbound airline.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, because their own bindings run only when
        // executeBindings flushes them through executeBindingsOn.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use; pending work in either flight
            // binding also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a generic variable id to its typed setter. A value of the wrong type makes the cast
        // throw ClassCastException, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.alnenor.flight.data.model.api.order.OrderInfo) variable);
        }
        else if (BR.airlineInbound == variableId) {
            setAirlineInbound((com.alnenor.flight.data.model.api.Airline) variable);
        }
        else if (BR.airline == variableId) {
            setAirline((com.alnenor.flight.data.model.api.Airline) variable);
        }
        else if (BR.ticketClass == variableId) {
            setTicketClass((com.alnenor.flight.data.model.api.TicketClass) variable);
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
    public void setAirline(@Nullable com.alnenor.flight.data.model.api.Airline Airline) {
        // Bits in mDirtyFlags: 0x1 model, 0x2 inbound airline, 0x4 airline, 0x8 ticket class, 0x10
        // inbound ticket class, 0x20 full invalidate. No equality check is made, so setting the
        // same value again still triggers a rebind.
        this.mAirline = Airline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bits accumulate until the next executeBindings, so several setter calls before that pass
        // are all handled in one pass.
        notifyPropertyChanged(BR.airline);
        super.requestRebind();
    }
    @Override
    public void setAirlineInbound(@Nullable com.alnenor.flight.data.model.api.Airline airlineInbound) {
        this.mAirlineInbound = airlineInbound;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.airlineInbound);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.alnenor.flight.data.model.api.order.OrderInfo Model) {
        // Apart from 0x20, bit 0x1 is the only bit that recomputes status, price, visibility and
        // the leg data of both flight sub-views.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTicketClass(@Nullable com.alnenor.flight.data.model.api.TicketClass ticketClass) {
        this.mTicketClass = ticketClass;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ticketClass);
        super.requestRebind();
    }
    @Override
    public void setTicketClassInbound(@Nullable com.alnenor.flight.data.model.api.TicketClass ticketClassInbound) {
        this.mTicketClassInbound = ticketClassInbound;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ticketClassInbound);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so they follow the same lifecycle as this
        // item.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the order is null: hasInbound false hides the inbound views,
        // isSuccess false picks the issue color, and a non-holding status gives no icon and no
        // all-caps.
        boolean modelIsSuccess = false;
        boolean modelIsStatusIsHolding = false;
        int tvTicketStatusAndroidColorTrp_flight_text_status_color = 0;
        int modelHasInboundViewVISIBLEViewGONE = 0;
        java.lang.String modelOrderTicketStatus = null;
        java.lang.String modelEffectiveExpirationTime = null;
        // The fields are read once into locals, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        com.alnenor.flight.data.model.api.order.OrderInfo model = mModel;
        com.alnenor.flight.data.model.api.Airline airlineInbound = mAirlineInbound;
        java.lang.String modelCustomerCount = null;
        com.alnenor.flight.data.model.api.Airline airline = mAirline;
        com.alnenor.flight.data.model.api.TicketClass ticketClass = mTicketClass;
        com.alnenor.flight.data.model.api.TicketClass ticketClassInbound = mTicketClassInbound;
        java.lang.String modelFinalPriceFormatted = null;
        com.alnenor.flight.data.model.api.order.OrderTicket modelOutbound = null;
        boolean modelHasInbound = false;
        java.lang.String modelStatus = null;
        com.alnenor.flight.data.model.api.order.OrderTicket modelInbound = null;
        android.graphics.drawable.Drawable StatusHoldingViewDrawableTvTicketStatusAndroidDrawableTrp_flight_ic_holding_timeViewDrawableTvTicketStatusAndroidDrawableTrp_flight_ic_holding_timeNull = null;

        // Model-derived values are computed only when the order changed (0x1) or on a full
        // invalidate (0x20).
        if ((dirtyFlags & 0x21L) != 0) {

                if (model != null) {
                    // read model.hasInbound()
                    modelHasInbound = model.hasInbound();
                    // read model.orderTicketStatus()
                    modelOrderTicketStatus = model.orderTicketStatus();
                    // read model.outbound
                    modelOutbound = model.getOutbound();
                    // read model.effectiveExpirationTime
                    modelEffectiveExpirationTime = model.effectiveExpirationTime;
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.inbound
                    modelInbound = model.getInbound();
                    // read model.customerCount()
                    modelCustomerCount = model.customerCount();
                    // read model.isSuccess()
                    modelIsSuccess = model.isSuccess();
                    // read model.finalPriceFormatted
                    modelFinalPriceFormatted = model.getFinalPriceFormatted();
                }
            if ((dirtyFlags & 0x21L) != 0) {
                if (modelHasInbound) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (modelIsSuccess) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read model.hasInbound() ? View.VISIBLE : View.GONE
                modelHasInboundViewVISIBLEViewGONE = ((modelHasInbound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "holding".equals(model.getStatus())
                modelIsStatusIsHolding = "holding".equals(modelStatus);
            // read model.isSuccess() ? @color/trp_flight_text_status_color : @color/trp_flight_text_status_color_issue
            tvTicketStatusAndroidColorTrp_flight_text_status_color = ((modelIsSuccess) ? (getColorFromResource(tvTicketStatus, R.color.trp_flight_text_status_color)) : (getColorFromResource(tvTicketStatus, R.color.trp_flight_text_status_color_issue)));
            if ((dirtyFlags & 0x21L) != 0) {
                if (modelIsStatusIsHolding) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Only the status "holding" gets an icon; for any other status the drawable stays
            // null, which clears an icon set by an earlier pass.
            if (modelIsStatusIsHolding) {
                // read getDrawable(tvTicketStatus.getContext(), R.drawable.trp_flight_ic_holding_time)
                StatusHoldingViewDrawableTvTicketStatusAndroidDrawableTrp_flight_ic_holding_timeViewDrawableTvTicketStatusAndroidDrawableTrp_flight_ic_holding_timeNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvTicketStatus.getContext(), R.drawable.trp_flight_ic_holding_time);
            }
        }
        // Example: an order with hasInbound true, status "holding" and isSuccess true shows the
        // inbound sub-view and the three linked views, sets the holding icon and the normal status
        // color, and makes the status text all caps. With hasInbound false, those four views
        // become GONE.
        if ((dirtyFlags & 0x21L) != 0) {
            // Static helpers on OrderInfo set the background and the booking-status text; they
            // receive the view and the order, which may be null.
            com.alnenor.flight.data.model.api.order.OrderInfo.setAlignLeftBackground(this.mboundView1, model);
            // Both flight sub-views get the same order and passenger count; they differ only in
            // the leg, outbound in the first and inbound in the second.
            this.mboundView21.setModel(modelOutbound);
            this.mboundView21.setOrder(model);
            this.mboundView21.setPassengerNumber(modelCustomerCount);
            // The inbound sub-view and the three views bound to slots 3 to 5 share one visibility
            // value, so they appear and hide together.
            this.mboundView22.getRoot().setVisibility(modelHasInboundViewVISIBLEViewGONE);
            this.mboundView22.setModel(modelInbound);
            this.mboundView22.setOrder(model);
            this.mboundView22.setPassengerNumber(modelCustomerCount);
            this.mboundView3.setVisibility(modelHasInboundViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(modelHasInboundViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(modelHasInboundViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTicketAmount, modelFinalPriceFormatted);
            {
                // The same drawable is set as both the start icon and the left icon.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvTicketStatus, StatusHoldingViewDrawableTvTicketStatusAndroidDrawableTrp_flight_ic_holding_timeViewDrawableTvTicketStatusAndroidDrawableTrp_flight_ic_holding_timeNull);
            }
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvTicketStatus, StatusHoldingViewDrawableTvTicketStatusAndroidDrawableTrp_flight_ic_holding_timeViewDrawableTvTicketStatusAndroidDrawableTrp_flight_ic_holding_timeNull);
            }
            // The color is set before getBookingStatus runs, so any color or text that helper sets
            // itself is applied later and takes effect.
            this.tvTicketStatus.setTextColor(tvTicketStatusAndroidColorTrp_flight_text_status_color);
            com.alnenor.flight.data.model.api.order.OrderInfo.getBookingStatus(this.tvTicketStatus, modelOrderTicketStatus, modelEffectiveExpirationTime);
            // setAllCaps is available only from API 14, so older builds skip it.
            if (getBuildSdkInt() >= 14) {
                this.tvTicketStatus.setAllCaps(modelIsStatusIsHolding);
            }
        }
        // Airline and ticket-class values are applied independently of the order, each only when
        // its own bit or the full-invalidate bit is set.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView21.setAirline(airline);
        }
        // Leg direction is fixed by position and written only on a full invalidate: the first
        // sub-view is outbound and the second inbound.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView21.setIsOutbound(java.lang.Boolean.TRUE);
            this.mboundView22.setIsOutbound(java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView21.setTicketClass(ticketClass);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView22.setAirline(airlineInbound);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView22.setTicketClass(ticketClassInbound);
        }
        // The children are flushed last, so the values just set on them reach their views in this
        // same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
