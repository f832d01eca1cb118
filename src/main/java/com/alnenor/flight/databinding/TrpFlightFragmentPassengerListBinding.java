/*
 * Declares the typed binding for the passenger-list layout. It holds the layout's RecyclerView and
 * a bindable TicketDetailsViewModel, and leaves setViewModel to a subclass that turns the model
 * into list content. Callers build it through the static inflate or bind methods. Each short
 * overload fills in the default component from DataBindingUtil and forwards to a deprecated
 * overload, which passes this layout's id to the ViewDataBinding factory methods.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.ticketDetails.TicketDetailsViewModel;

public abstract class TrpFlightFragmentPassengerListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcData;

    /**
     * The subclass's setViewModel writes this field before it asks for a rebind. It stays null
     * until a model is set, so getViewModel can return null.
     */
    @Bindable
    public TicketDetailsViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. The subclass in this package passes 2.
     */
    public TrpFlightFragmentPassengerListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rcData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcData = rcData;
    }

    public abstract void setViewModel(@Nullable TicketDetailsViewModel viewModel);

    @Nullable
    public TicketDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrpFlightFragmentPassengerListBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrpFlightFragmentPassengerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TrpFlightFragmentPassengerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrpFlightFragmentPassengerListBinding inflate(@NonNull LayoutInflater inflater,
              @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the passenger-list layout and returns the binding built for it,
        // using the given component.
        return ViewDataBinding.<TrpFlightFragmentPassengerListBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_passenger_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TrpFlightFragmentPassengerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TrpFlightFragmentPassengerListBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_passenger_list, null, false, component);
    }

    @Deprecated
    public static TrpFlightFragmentPassengerListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind looks up the binding for this layout id. The cast assumes the view came
        // from the passenger-list layout.
        return (TrpFlightFragmentPassengerListBinding)bind(component, view, R.layout.trp_flight_fragment_passenger_list);
    }
}
