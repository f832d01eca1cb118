/*
 * Declares the bindable PendingTask model for the pending-task item layout, together with static
 * factories that inflate that layout or bind an existing view. Each factory returns the concrete
 * binding that the data binding runtime creates. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the subclass implements setModel to schedule the view
 * update.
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
import com.alnenor.flight.data.model.api.order.PendingTask;

public abstract class TrpFlightItemOrderPendingTaskBinding extends ViewDataBinding {

    /**
     * Public so the subclass can read it in executeBindings; getModel returns whatever value was
     * last set.
     */
    @Bindable
    public PendingTask mModel;

    public TrpFlightItemOrderPendingTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable PendingTask Model);

    @Nullable
    public PendingTask getModel() {
        return mModel;
    }

    @NonNull
    public static TrpFlightItemOrderPendingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrpFlightItemOrderPendingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TrpFlightItemOrderPendingTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_item_order_pending_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrpFlightItemOrderPendingTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrpFlightItemOrderPendingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TrpFlightItemOrderPendingTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_item_order_pending_task, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from the pending-task layout, using the default
     * component.
     */
    public static TrpFlightItemOrderPendingTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrpFlightItemOrderPendingTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TrpFlightItemOrderPendingTaskBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.trp_flight_item_order_pending_task);
    }
}
