/*
 * Declares the passenger-row binding for trp_flight_item_order_detail_passenger. It holds a
 * FlightGuestInfo and an index string and exposes getters for both, while a subclass supplies the
 * setters. Static factories either inflate the layout or attach to an existing view through
 * ViewDataBinding.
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
import com.alnenor.flight.data.model.api.FlightGuestInfo;

public abstract class  TrpFlightItemOrderDetailPassengerBinding extends ViewDataBinding {
    @Bindable
    public FlightGuestInfo mModel;
    @Bindable
    public String mIndex;
    /**
     * Passes a null component, so the default binding component applies.
     */
    @NonNull
    public static TrpFlightItemOrderDetailPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static TrpFlightItemOrderDetailPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, typed to this
        // class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_item_order_detail_passenger, root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static TrpFlightItemOrderDetailPassengerBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static TrpFlightItemOrderDetailPassengerBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrpFlightItemOrderDetailPassengerBinding)ViewDataBinding.bind(component, view, R.layout.trp_flight_item_order_detail_passenger);
    }

    /**
     * With no parent, the layout is inflated detached (root null, attachToRoot false), so the
     * caller must add the root view itself.
     */
    @NonNull
    public static TrpFlightItemOrderDetailPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static TrpFlightItemOrderDetailPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_item_order_detail_passenger, null, false, component);
    }
    /**
     * localFieldCount is handed to ViewDataBinding as the number of observed fields this binding
     * tracks.
     */
    public TrpFlightItemOrderDetailPassengerBinding(@Nullable Object component, @NonNull View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Nullable
    public FlightGuestInfo getModel(){
        return mModel;
    }
    @Nullable
    public String getIndex(){
        return mIndex;
    }
    /**
     * The implementation stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setModel(@Nullable FlightGuestInfo model);

    public abstract void setIndex(@Nullable String index);
}
