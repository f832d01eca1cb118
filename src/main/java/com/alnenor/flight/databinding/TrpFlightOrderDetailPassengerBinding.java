/*
 * Declares the views and the view-model slot of the passenger detail layout, and the static ways
 * to obtain a binding for it. Each inflate overload funnels into ViewDataBinding.inflateInternal
 * with the layout id, and bind funnels into the inherited bind with that id. Both use the default
 * component when none is given, and a concrete subclass supplies setViewModel.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.detail.passenger.TrpFlightPassengerViewModel;

/**
 * The close button, list and title views are final fields, set once by the constructor.
 */
public abstract class TrpFlightOrderDetailPassengerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final RecyclerView rcData;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public TrpFlightPassengerViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass reserves for watching.
     */
    public TrpFlightOrderDetailPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnClose, RecyclerView rcData, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.rcData = rcData;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable TrpFlightPassengerViewModel viewModel);

    @Nullable
    public TrpFlightPassengerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrpFlightOrderDetailPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrpFlightOrderDetailPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrpFlightOrderDetailPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_order_detail_passenger, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TrpFlightOrderDetailPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned binding's root view
        // itself.
        return ViewDataBinding.<TrpFlightOrderDetailPassengerBinding>inflateInternal(inflater, R.layout.trp_flight_order_detail_passenger, null, false, component);
    }

    public static TrpFlightOrderDetailPassengerBinding bind(@NonNull View view) {
        // The layout id passed along lets the lookup pick the binding for this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrpFlightOrderDetailPassengerBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrpFlightOrderDetailPassengerBinding)bind(component, view, R.layout.trp_flight_order_detail_passenger);
    }
}
