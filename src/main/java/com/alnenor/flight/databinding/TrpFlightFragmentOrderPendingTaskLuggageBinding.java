/*
 * Declares the typed binding for the trp_flight_fragment_order_pending_task_luggage layout. It
 * exposes the next button and the inbound and outbound RecyclerViews and holds the bindable
 * PendingLuggageViewModel. Its static bind and inflate helpers create instances through
 * ViewDataBinding, and setting the view model is left to the subclass.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.order.pending.task.luggage.PendingLuggageViewModel;

public abstract class TrpFlightFragmentOrderPendingTaskLuggageBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final RecyclerView rcInbound;
    @NonNull
    public final RecyclerView rcOutbound;
    @Bindable
    public PendingLuggageViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass watches; the three views
     * arrive already resolved from the bindings array.
     */
    public TrpFlightFragmentOrderPendingTaskLuggageBinding(Object obj, View view, int localFieldCount, Button button, RecyclerView inboundRecyclerView, RecyclerView outboundRecyclerView) {
        super(obj, view, localFieldCount);
        this.btnNext = button;
        this.rcInbound = inboundRecyclerView;
        this.rcOutbound = outboundRecyclerView;
    }

    /**
     * Delegates to the two-argument bind with a null binding component.
     */
    public static TrpFlightFragmentOrderPendingTaskLuggageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Nullable
    public PendingLuggageViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable PendingLuggageViewModel pendingLuggageViewModel);

    @NonNull
    public static TrpFlightFragmentOrderPendingTaskLuggageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static TrpFlightFragmentOrderPendingTaskLuggageBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind resolves the binding from the layout id, and the cast assumes the
        // view was inflated from the luggage layout.
        return (TrpFlightFragmentOrderPendingTaskLuggageBinding) ViewDataBinding.bind(obj, view, R.layout.trp_flight_fragment_order_pending_task_luggage);
    }

    @NonNull
    public static TrpFlightFragmentOrderPendingTaskLuggageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static TrpFlightFragmentOrderPendingTaskLuggageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // Inflates the luggage layout into viewGroup, attaching it only if attachToParent is true;
        // the three-argument overload ends here.
        return (TrpFlightFragmentOrderPendingTaskLuggageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.trp_flight_fragment_order_pending_task_luggage, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static TrpFlightFragmentOrderPendingTaskLuggageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent and without attaching; the one-argument overload ends here.
        return (TrpFlightFragmentOrderPendingTaskLuggageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.trp_flight_fragment_order_pending_task_luggage, null, false, obj);
    }
}
