/*
 * Declares the abstract binding type for the void-ticket booking layout. It holds the bindable
 * view model and offers static inflate and bind factories that all resolve to that layout's
 * resource id. The overloads without a component fall through to the deprecated ones with a null
 * component, which call inflateInternal or bind and cast the result to this type.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.toolbar.void_booking.OrderBookingVoidTicketViewModel;

public abstract class TrpFlightFragmentOrderBookingVoidTicketBinding extends ViewDataBinding {

    /**
     * Read by getViewModel; the concrete subclass writes it in setViewModel.
     */
    @Bindable
    public OrderBookingVoidTicketViewModel mViewModel;

    public TrpFlightFragmentOrderBookingVoidTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete subclass decides how the model is stored and bound.
     */
    public abstract void setViewModel(@Nullable OrderBookingVoidTicketViewModel viewModel);

    @Nullable
    public OrderBookingVoidTicketViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrpFlightFragmentOrderBookingVoidTicketBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the (inflater, component) overload with a null component, so the view is
        // inflated with no parent and not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static TrpFlightFragmentOrderBookingVoidTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static TrpFlightFragmentOrderBookingVoidTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null viewGroup, the inflated view is added to that
        // group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_order_booking_void_ticket, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TrpFlightFragmentOrderBookingVoidTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_order_booking_void_ticket, null, false, component);
    }

    public static TrpFlightFragmentOrderBookingVoidTicketBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static TrpFlightFragmentOrderBookingVoidTicketBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding created for the view, and the result is cast to this
        // type.
        return (TrpFlightFragmentOrderBookingVoidTicketBinding)bind(component, view, R.layout.trp_flight_fragment_order_booking_void_ticket);
    }
}
