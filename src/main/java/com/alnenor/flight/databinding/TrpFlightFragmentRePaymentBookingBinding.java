/*
 * Declares the view fields and the bindable RepaymentViewModel for the re-payment booking layout,
 * leaving setViewModel to a concrete subclass. Instances come from the static inflate and bind
 * methods. Each of these passes the layout id to ViewDataBinding and casts the result to this
 * type; the overloads without a component supply DataBindingUtil's default one.
 */
package com.alnenor.flight.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;

/**
 * Subclasses hand in every view already located and cast; the fields are final, so they stay fixed
 * for the binding's life.
 */
public abstract class TrpFlightFragmentRePaymentBookingBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View backgroundHolding;
    @NonNull
    public final android.widget.Button btnPayment;
    @NonNull
    public final CheckBox cbTermRead;
    /**
     * The included flight-detail layout, exposed as its own binding rather than as a plain view.
     */
    @NonNull
    public final com.alnenor.flight.databinding.TrpFlightViewFlightDetailBinding iTicketOne;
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
    public final android.widget.LinearLayout vPayment;
    @NonNull
    public final android.widget.LinearLayout vTicketDetails;
    /**
     * Returned by getViewModel; the concrete subclass's setViewModel is what assigns it.
     */
    @Bindable
    public com.alnenor.flight.ui.main.order.payment.RepaymentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, passed unchanged
     * to ViewDataBinding.
     */
    public TrpFlightFragmentRePaymentBookingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundHolding
        , android.widget.Button btnPayment
        , CheckBox cbTermRead
        , com.alnenor.flight.databinding.TrpFlightViewFlightDetailBinding iTicketOne
        , RecyclerView rvPaymentMethod
        , TextView tvFinalPrice
        , TextView tvHoldingTimeTitle
        , TextView tvHoldingTimeValue
        , TextView tvPaymentFeeHint
        , TextView tvPaymentTotalHint
        , TextView tvPromotion
        , TextView tvTerm
        , TextView tvTitleTotalPrice
        , android.widget.LinearLayout vPayment
        , android.widget.LinearLayout vTicketDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundHolding = backgroundHolding;
        this.btnPayment = btnPayment;
        this.cbTermRead = cbTermRead;
        this.iTicketOne = iTicketOne;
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

    public abstract void setViewModel(@Nullable com.alnenor.flight.ui.main.order.payment.RepaymentViewModel viewModel);

    @Nullable
    public com.alnenor.flight.ui.main.order.payment.RepaymentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Binds with the default binding component.
     */
    @NonNull
    public static TrpFlightFragmentRePaymentBookingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // reads DataBindingUtil's mapper so the class is initialized
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot are passed through unchanged, so with attachToRoot true the inflated
     * view is added to root.
     */
    @Deprecated
    @NonNull
    public static TrpFlightFragmentRePaymentBookingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TrpFlightFragmentRePaymentBookingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_re_payment_booking, root, attachToRoot, component);
    }
    @NonNull
    public static TrpFlightFragmentRePaymentBookingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // reads DataBindingUtil's mapper so the class is initialized
        // No parent is given, so the inflated root is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrpFlightFragmentRePaymentBookingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the layout parameters that a parent would supply are
        // not applied to the inflated root.
        return (TrpFlightFragmentRePaymentBookingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_fragment_re_payment_booking, null, false, component);
    }
    /**
     * Binds a view that already exists instead of inflating a new one; the view is expected to
     * come from this layout.
     */
    public static TrpFlightFragmentRePaymentBookingBinding bind(@NonNull android.view.View view) {
        // reads DataBindingUtil's mapper so the class is initialized
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrpFlightFragmentRePaymentBookingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the binding returned for this layout id being of this type.
        return (TrpFlightFragmentRePaymentBookingBinding) ViewDataBinding.bind(component, view, R.layout.trp_flight_fragment_re_payment_booking);
    }
}
