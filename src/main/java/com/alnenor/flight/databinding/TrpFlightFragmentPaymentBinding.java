/*
 * Declares the typed binding for the payment layout. It exposes final references to that layout's
 * views: buttons, a checkbox, text views, two LinearLayouts, a RecyclerView and two plain Views.
 * It also exposes layoutStep, a nested binding for an included booking-step layout, and a bindable
 * PaymentViewModel whose setter a subclass must supply. Callers obtain an instance through the
 * static inflate or bind overloads. The short overloads fill in DataBindingUtil's default
 * component and forward to deprecated overloads, which pass this layout's id to the
 * ViewDataBinding factory methods.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.payment.PaymentViewModel;

public abstract class TrpFlightFragmentPaymentBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundHolding;

    @NonNull
    public final Button btnPayment;

    @NonNull
    public final CheckBox cbTermRead;

    @NonNull
    public final View divide;

    /**
     * A binding of its own, not a View. Its views are reached through its fields, and it follows
     * the same bind and rebind cycle as this binding.
     */
    @NonNull
    public final TrpFlightLayoutBookingStepBinding layoutStep;

    @NonNull
    public final RecyclerView rvPaymentMethod;

    @NonNull
    public final TextView tvFinalPrice;

    @NonNull
    public final TextView tvHoldingTimeTitle;

    @NonNull
    public final TextView tvHoldingTimeValue;

    @NonNull
    public final TextView tvPaymentFeeHint;

    @NonNull
    public final TextView tvPaymentTotalHint;

    @NonNull
    public final TextView tvPromotion;

    @NonNull
    public final TextView tvTerm;

    @NonNull
    public final TextView tvTitleTotalPrice;

    @NonNull
    public final LinearLayout vPayment;

    @NonNull
    public final LinearLayout vTicketDetails;

    /**
     * Set by the subclass's setViewModel. It stays null until a model is assigned, which
     * getViewModel passes through unchanged.
     */
    @Bindable
    public PaymentViewModel mViewModel;

    /**
     * The constructor only stores the view references it receives, in parameter order.
     * _localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it.
     * Every view argument is expected non-null, as the field annotations state.
     */
    public TrpFlightFragmentPaymentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View backgroundHolding, Button btnPayment, CheckBox cbTermRead,
            View divide, TrpFlightLayoutBookingStepBinding layoutStep,
            RecyclerView rvPaymentMethod, TextView tvFinalPrice, TextView tvHoldingTimeTitle,
            TextView tvHoldingTimeValue, TextView tvPaymentFeeHint, TextView tvPaymentTotalHint,
            TextView tvPromotion, TextView tvTerm, TextView tvTitleTotalPrice, LinearLayout vPayment,
            LinearLayout vTicketDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundHolding = backgroundHolding;
        this.btnPayment = btnPayment;
        this.cbTermRead = cbTermRead;
        this.divide = divide;
        this.layoutStep = layoutStep;
        this.rvPaymentMethod = rvPaymentMethod;
        this.tvFinalPrice = tvFinalPrice;
        this.tvHoldingTimeTitle = tvHoldingTimeTitle;
        this.tvHoldingTimeValue = tvHoldingTimeValue;
        this.tvPaymentFeeHint = tvPaymentFeeHint;
        this.tvPaymentTotalHint = tvPaymentTotalHint;
        this.tvPromotion = tvPromotion;
        this.tvTerm = tvTerm;
        this.tvTitleTotalPrice = tvTitleTotalPrice;
        this.vPayment = vPayment;
        this.vTicketDetails = vTicketDetails;
    }

    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

    @Nullable
    public PaymentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrpFlightFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // Inflating with attachToRoot false leaves the new tree detached, so the caller adds it to
        // root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrpFlightFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, inflation passes a null root and false for attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TrpFlightFragmentPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrpFlightFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
              @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the payment layout and returns the binding built for it through
        // the supplied component.
        return ViewDataBinding.<TrpFlightFragmentPaymentBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_payment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TrpFlightFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TrpFlightFragmentPaymentBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_payment, null, false, component);
    }

    @Deprecated
    public static TrpFlightFragmentPaymentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind finds the binding for this layout id. The cast assumes the view was
        // inflated from the payment layout.
        return (TrpFlightFragmentPaymentBinding)bind(component, view, R.layout.trp_flight_fragment_payment);
    }
}
