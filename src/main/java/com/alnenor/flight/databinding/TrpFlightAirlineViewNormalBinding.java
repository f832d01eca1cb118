/*
 * Abstract binding for the trp_flight_airline_view_normal layout. Its static inflate and bind
 * helpers create instances through the data-binding runtime, and it keeps the bindable Airline
 * shown by the concrete subclass. The non-deprecated overloads call
 * DataBindingUtil.getDefaultComponent() first so the mapper is loaded, then delegate with a null
 * component to the deprecated overloads, which inflate or bind against this layout's id.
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

public abstract class TrpFlightAirlineViewNormalBinding extends ViewDataBinding {
    @NonNull
    public static TrpFlightAirlineViewNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // loads DataBindingUtil's mapper
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static TrpFlightAirlineViewNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // loads DataBindingUtil's mapper
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, which inflates with no parent and attachToRoot false.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static TrpFlightAirlineViewNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TrpFlightAirlineViewNormalBinding)ViewDataBinding.inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_airline_view_normal, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TrpFlightAirlineViewNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TrpFlightAirlineViewNormalBinding)ViewDataBinding.inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_airline_view_normal, root, attachToRoot, component);
    }
    public static TrpFlightAirlineViewNormalBinding bind(@NonNull View view) {
        // loads DataBindingUtil's mapper
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static TrpFlightAirlineViewNormalBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrpFlightAirlineViewNormalBinding)bind(component, view, com.alnenor.flight.R.layout.trp_flight_airline_view_normal);
    }
    /**
     * Public so the concrete subclass can assign it; callers read it through getAirline.
     */
    @Bindable
    public Airline mAirline;
    /**
     * _localFieldCount is the number of observed sources; the subclass passes 0 because the
     * Airline is a plain object.
     */
    public TrpFlightAirlineViewNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setAirline(@Nullable Airline airline);
    @Nullable
    public Airline getAirline() {
        return mAirline;
    }
}
