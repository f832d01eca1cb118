/*
 * Declares the views and bindable variables of the order-flight layout, along with the static
 * factories that inflate or bind it. The views come in through the constructor in a fixed order
 * and stay final. The six variables are public fields that the getters return directly, while the
 * setters are abstract, so a subclass stores the value and schedules the rebind. The inflate and
 * bind overloads without a component argument first call DataBindingUtil.getDefaultComponent. They
 * then delegate with a null component to the deprecated overloads, which hand layout
 * trp_flight_view_order_flight to ViewDataBinding.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.alnenor.flight.data.model.api.order.OrderTicket;

public abstract class TrpFlightViewOrderFlightBinding extends ViewDataBinding {
    @NonNull
    public final TextView departAirport;
    @NonNull
    public final TextView departAirportCode;
    @NonNull
    public final TextView departTime;
    @NonNull
    public final ImageView ivAirLineLogo;
    @NonNull
    public final TextView returnAirport;
    @NonNull
    public final TextView returnAirportCode;
    @NonNull
    public final TextView returnTime;
    @NonNull
    public final ImageView rlAirCenter;
    @NonNull
    public final TextView tvFlightCode;
    @NonNull
    public final TextView tvFlightDate;
    @NonNull
    public final TextView tvTicketClass;
    @NonNull
    public final TextView tvTicketPassenger;
    @NonNull
    public final TextView tvTicketSeatCode;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLine0;
    @NonNull
    public final View vLine1;
    /**
     * Writing these public fields directly skips the setters, so no dirty bit is set and the views
     * are not updated.
     */
    @Bindable
    public Airline mAirline;
    @Bindable
    public Boolean mIsOutbound;
    @Bindable
    public OrderTicket mModel;
    @Bindable
    public OrderInfo mOrder;
    @Bindable
    public String mPassengerNumber;
    @Bindable
    public TicketClass mTicketClass;
    /**
     * Views must arrive in this parameter order. _localFieldCount is the number of observable
     * fields the binding tracks and is passed straight through to ViewDataBinding.
     */
    public TrpFlightViewOrderFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView departAirport, TextView departAirportCode, TextView departTime,
        ImageView ivAirLineLogo, TextView returnAirport, TextView returnAirportCode,
        TextView returnTime, ImageView rlAirCenter, TextView tvFlightCode, TextView tvFlightDate,
        TextView tvTicketClass, TextView tvTicketPassenger, TextView tvTicketSeatCode, View vLine,
        View vLine0, View vLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.departAirport = departAirport;
        this.departAirportCode = departAirportCode;
        this.departTime = departTime;
        this.ivAirLineLogo = ivAirLineLogo;
        this.returnAirport = returnAirport;
        this.returnAirportCode = returnAirportCode;
        this.returnTime = returnTime;
        this.rlAirCenter = rlAirCenter;
        this.tvFlightCode = tvFlightCode;
        this.tvFlightDate = tvFlightDate;
        this.tvTicketClass = tvTicketClass;
        this.tvTicketPassenger = tvTicketPassenger;
        this.tvTicketSeatCode = tvTicketSeatCode;
        this.vLine = vLine;
        this.vLine0 = vLine0;
        this.vLine1 = vLine1;
    }

    /**
     * Calling a setter, unlike assigning the field, marks the value dirty and schedules a view
     * update in the implementing subclass.
     */
    public abstract void setAirline(@Nullable Airline airline);

    public abstract void setIsOutbound(@Nullable Boolean isOutbound);

    public abstract void setModel(@Nullable OrderTicket model);

    public abstract void setOrder(@Nullable OrderInfo order);

    public abstract void setPassengerNumber(@Nullable String passengerNumber);

    public abstract void setTicketClass(@Nullable TicketClass ticketClass);
    /**
     * Getters only return the stored field, which is null until the matching setter runs.
     */
    @Nullable
    public Airline getAirline() {
        return mAirline;
    }

    @Nullable
    public Boolean getIsOutbound() {
        return mIsOutbound;
    }

    @Nullable
    public OrderTicket getModel() {
        return mModel;
    }

    @Nullable
    public OrderInfo getOrder() {
        return mOrder;
    }

    @Nullable
    public String getPassengerNumber() {
        return mPassengerNumber;
    }

    @Nullable
    public TicketClass getTicketClass() {
        return mTicketClass;
    }
    @NonNull
    public static TrpFlightViewOrderFlightBinding inflate(@NonNull LayoutInflater inflater) {
        // Triggers DataBindingUtil's initialization; the default component is null.
        DataBindingUtil.getDefaultComponent();
        // The root is null and attachToRoot is false, so the returned binding's root view has no
        // parent.
        return inflate(inflater, null);
    }
    @NonNull
    public static TrpFlightViewOrderFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Triggers DataBindingUtil's initialization; the default component is null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static TrpFlightViewOrderFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The component, which may be null, goes to ViewDataBinding.inflateInternal together with
        // the fixed layout id.
        return ViewDataBinding.<TrpFlightViewOrderFlightBinding>inflateInternal(inflater, R.layout.trp_flight_view_order_flight, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TrpFlightViewOrderFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrpFlightViewOrderFlightBinding>inflateInternal(inflater, R.layout.trp_flight_view_order_flight, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static TrpFlightViewOrderFlightBinding bind(@NonNull View view) {
        // Triggers DataBindingUtil's initialization; the default component is null.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static TrpFlightViewOrderFlightBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the view to this binding type, and the result is cast to it.
        return (TrpFlightViewOrderFlightBinding)bind(component, view, R.layout.trp_flight_view_order_flight);
    }
}
