/*
 * Declares the typed binding for the payment-success layout. It holds a next button,
 * iHotelRecommend (a nested binding for an included hotel-recommendation layout) and a bindable
 * PaymentSuccessViewModel whose setter a subclass provides. Instances come from the static inflate
 * or bind overloads. The short ones add DataBindingUtil's default component and forward to
 * deprecated overloads that pass this layout's id to ViewDataBinding.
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

import com.alnenor.flight.R;
import com.alnenor.flight.ui.main.payment.success.PaymentSuccessViewModel;

public abstract class TrpFlightFragmentPaymentSuccessBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;

    /**
     * A nested binding for the included layout, not a View. Its own views are reached through its
     * fields.
     */
    @NonNull
    public final TrpFlightChildHotelRecommendBinding iHotelRecommend;

    /**
     * Written by the subclass's setViewModel; it stays null until a model is assigned.
     */
    @Bindable
    public PaymentSuccessViewModel mViewModel;

    /**
     * Only stores the two references. _localFieldCount goes to ViewDataBinding, which sizes its
     * observed-field table from it.
     */
    public TrpFlightFragmentPaymentSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnNext, TrpFlightChildHotelRecommendBinding iHotelRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.iHotelRecommend = iHotelRecommend;
    }

    public abstract void setViewModel(@Nullable PaymentSuccessViewModel viewModel);

    @Nullable
    public PaymentSuccessViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrpFlightFragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrpFlightFragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TrpFlightFragmentPaymentSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrpFlightFragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
              @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<TrpFlightFragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_payment_success, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TrpFlightFragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated tree is returned detached.
        return ViewDataBinding.<TrpFlightFragmentPaymentSuccessBinding>inflateInternal(inflater, R.layout.trp_flight_fragment_payment_success, null, false, component);
    }

    @Deprecated
    public static TrpFlightFragmentPaymentSuccessBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind looks up the binding for this layout id. The cast assumes the view was
        // inflated from the payment-success layout.
        return (TrpFlightFragmentPaymentSuccessBinding)bind(component, view, R.layout.trp_flight_fragment_payment_success);
    }
}
