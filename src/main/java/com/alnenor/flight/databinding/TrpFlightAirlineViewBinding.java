/*
 * Abstract binding for the trp_flight_airline_view layout. Its static inflate and bind helpers
 * create instances through the data-binding runtime, and it holds the bindable Airline that the
 * concrete subclass displays. The non-deprecated overloads first call
 * DataBindingUtil.getDefaultComponent() so the mapper is loaded, then pass a null component to the
 * deprecated overloads, which inflate or bind against the layout id.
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

import com.alnenor.flight.data.model.api.Airline;

public abstract class TrpFlightAirlineViewBinding extends ViewDataBinding {
    @NonNull
    public static TrpFlightAirlineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // loads DataBindingUtil's mapper
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static TrpFlightAirlineViewBinding inflate(@NonNull LayoutInflater inflater) {
        // loads DataBindingUtil's mapper
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, which inflates with no parent and attachToRoot false.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static TrpFlightAirlineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TrpFlightAirlineViewBinding)ViewDataBinding.inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_airline_view, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TrpFlightAirlineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TrpFlightAirlineViewBinding)ViewDataBinding.inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_airline_view, root, attachToRoot, component);
    }
    public static TrpFlightAirlineViewBinding bind(@NonNull View view) {
        // loads DataBindingUtil's mapper
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static TrpFlightAirlineViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrpFlightAirlineViewBinding)bind(component, view, com.alnenor.flight.R.layout.trp_flight_airline_view);
    }
    /**
     * Public so the concrete subclass can assign it; read it through getAirline.
     */
    @Bindable
    public Airline mAirline;
    /**
     * _localFieldCount is the number of observed sources; the concrete subclass passes 0.
     */
    public TrpFlightAirlineViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass to store the airline and schedule a rebind.
     */
    public abstract void setAirline(@Nullable Airline airline);
    @Nullable
    public Airline getAirline() {
        return mAirline;
    }
}
