/*
 * Declares the view handles and bindable variables of an order history item. It holds fifteen
 * views taken from the inflated layout and five variables (an airline and a ticket class for each
 * direction, plus the OrderInfo model) whose setters a concrete subclass supplies. Because the
 * class is abstract, instances come from the static inflate and bind methods. These resolve layout
 * trp_flight_item_order_history_new through ViewDataBinding and cast the result to this type.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.data.model.api.order.OrderInfo;

public abstract class TrpFlightItemOrderHistoryNewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llSeatCode;

    @NonNull
    public final LinearLayout llTickets;

    @NonNull
    public final TextView tv0;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final LinearLayout tvFLightLine;

    @NonNull
    public final TextView tvHoldingTime;

    @NonNull
    public final TextView tvHoldingTimeValue;

    @NonNull
    public final TextView tvStatusSecondaryValue;

    @NonNull
    public final TextView tvStatusValue;

    @NonNull
    public final View vLine0;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    /**
     * The getters return these public fields as they stand. Assigning a field directly skips the
     * abstract setter.
     */
    @Bindable
    public Airline mAirline;

    @Bindable
    public Airline mAirlineInbound;

    @Bindable
    public OrderInfo mModel;

    @Bindable
    public TicketClass mTicketClass;

    @Bindable
    public TicketClass mTicketClassInbound;

    /**
     * Only stores the views it is given. _localFieldCount goes to ViewDataBinding, which sizes its
     * table of observed fields from it.
     */
    public TrpFlightItemOrderHistoryNewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llSeatCode, LinearLayout llTickets, TextView tv0,
            TextView tv1, TextView tv2, TextView tv3, TextView tv5, LinearLayout tvFLightLine,
            TextView tvHoldingTime, TextView tvHoldingTimeValue, TextView tvStatusSecondaryValue,
            TextView tvStatusValue, View vLine0, View vLine1, View vLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSeatCode = llSeatCode;
        this.llTickets = llTickets;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv5 = tv5;
        this.tvFLightLine = tvFLightLine;
        this.tvHoldingTime = tvHoldingTime;
        this.tvHoldingTimeValue = tvHoldingTimeValue;
        this.tvStatusSecondaryValue = tvStatusSecondaryValue;
        this.tvStatusValue = tvStatusValue;
        this.vLine0 = vLine0;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    public abstract void setAirline(@Nullable Airline airline);

    @Nullable
    public Airline getAirline() {
        return mAirline;
    }

    public abstract void setAirlineInbound(@Nullable Airline airlineInbound);

    @Nullable
    public Airline getAirlineInbound() {
        return mAirlineInbound;
    }

    public abstract void setModel(@Nullable OrderInfo model);

    @Nullable
    public OrderInfo getModel() {
        return mModel;
    }

    public abstract void setTicketClass(@Nullable TicketClass ticketClass);

    @Nullable
    public TicketClass getTicketClass() {
        return mTicketClass;
    }

    public abstract void setTicketClassInbound(@Nullable TicketClass ticketClassInbound);

    @Nullable
    public TicketClass getTicketClassInbound() {
        return mTicketClassInbound;
    }

    @NonNull
    public static TrpFlightItemOrderHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // The null component makes the default component apply. The view takes the parent's layout
        // params and is added to the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static TrpFlightItemOrderHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Passes no parent, so the root view gets no parent layout params and is never attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static TrpFlightItemOrderHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding that
        // DataBindingUtil creates for that layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_item_order_history_new, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TrpFlightItemOrderHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_item_order_history_new, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static TrpFlightItemOrderHistoryNewBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static TrpFlightItemOrderHistoryNewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind finds the binding created for the layout id. The cast then narrows
        // it to this type.
        return (TrpFlightItemOrderHistoryNewBinding) bind(component, view, R.layout.trp_flight_item_order_history_new);
    }
}
