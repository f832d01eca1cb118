/*
 * Abstract base for the pending-information layout binding, holding its eight TextViews and the
 * bindable PendingTask. The static inflate and bind methods pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
 * setModel is abstract; the subclass stores the model, marks it dirty and schedules the view
 * update.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.order.PendingTask;

public abstract class TrpFlightChildOrderPendingInformationBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDateRequest;
    @NonNull
    public final TextView tvDateRequestValue;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvOrderNumberValue;
    @NonNull
    public final TextView tvStatusRequest;
    @NonNull
    public final TextView tvStatusRequestValue;
    @NonNull
    public final TextView tvTypeRequest;
    @NonNull
    public final TextView tvTypeRequestValue;
    /**
     * Written by the subclass's setModel and returned by getModel; it stays null until a model is
     * set.
     */
    @Bindable
    public PendingTask mModel;
    /**
     * Views are passed in the order the subclass reads them from its bindings array, so the two
     * parameter lists must stay aligned.
     */
    public TrpFlightChildOrderPendingInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDateRequest
        , TextView tvDateRequestValue
        , TextView tvOrderNumber
        , TextView tvOrderNumberValue
        , TextView tvStatusRequest
        , TextView tvStatusRequestValue
        , TextView tvTypeRequest
        , TextView tvTypeRequestValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDateRequest = tvDateRequest;
        this.tvDateRequestValue = tvDateRequestValue;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderNumberValue = tvOrderNumberValue;
        this.tvStatusRequest = tvStatusRequest;
        this.tvStatusRequestValue = tvStatusRequestValue;
        this.tvTypeRequest = tvTypeRequest;
        this.tvTypeRequestValue = tvTypeRequestValue;
    }
    public abstract void setModel(@Nullable PendingTask Model);
    @Nullable
    public PendingTask getModel() {
        return mModel;
    }
    @NonNull
    public static TrpFlightChildOrderPendingInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so the default binding component applies.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static TrpFlightChildOrderPendingInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout id is bound to this binding type.
        return (TrpFlightChildOrderPendingInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_child_order_pending_information, root, attachToRoot, component);
    }
    @NonNull
    public static TrpFlightChildOrderPendingInformationBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static TrpFlightChildOrderPendingInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the caller must add the returned root
        // to a view hierarchy itself.
        return (TrpFlightChildOrderPendingInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_child_order_pending_information, null, false, component);
    }
    public static TrpFlightChildOrderPendingInformationBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static TrpFlightChildOrderPendingInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout, instead of inflating a new one.
        return (TrpFlightChildOrderPendingInformationBinding) ViewDataBinding.bind(component, view, R.layout.trp_flight_child_order_pending_information);
    }
}
