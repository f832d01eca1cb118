/*
 * Declares the binding type for the contact-info display layout. It holds nine text views passed
 * in by a subclass constructor and a bindable FlightContactInfo model, whose setter is left
 * abstract. Static inflate and bind factories resolve the trp_flight_child_contact_info layout
 * through ViewDataBinding and cast the result to this type. The non-deprecated overloads pass a
 * null component to the deprecated ones.
 */
package com.alnenor.flight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.alnenor.flight.data.model.api.FlightContactInfo;

public abstract class TrpFlightChildContactInfoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAddressValue;
    @NonNull
    public final android.widget.TextView tvCustomer;
    @NonNull
    public final android.widget.TextView tvCustomerPhone;
    @NonNull
    public final android.widget.TextView tvCustomerPhoneValue;
    @NonNull
    public final android.widget.TextView tvCustomerValue;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvEmailValue;
    /**
     * Holds the last model handed to setModel; getModel returns it unchanged, which is null until
     * a model is set.
     */
    @Bindable
    public FlightContactInfo mModel;

    /**
     * _localFieldCount is passed to the superclass and sets how many observed fields the concrete
     * binding tracks; the views arrive already located by that binding.
     */
    public TrpFlightChildContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tv2
        , android.widget.TextView tvAddress
        , android.widget.TextView tvAddressValue
        , android.widget.TextView tvCustomer
        , android.widget.TextView tvCustomerPhone
        , android.widget.TextView tvCustomerPhoneValue
        , android.widget.TextView tvCustomerValue
        , android.widget.TextView tvEmail
        , android.widget.TextView tvEmailValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv2 = tv2;
        this.tvAddress = tvAddress;
        this.tvAddressValue = tvAddressValue;
        this.tvCustomer = tvCustomer;
        this.tvCustomerPhone = tvCustomerPhone;
        this.tvCustomerPhoneValue = tvCustomerPhoneValue;
        this.tvCustomerValue = tvCustomerValue;
        this.tvEmail = tvEmail;
        this.tvEmailValue = tvEmailValue;
    }
    /**
     * Left to the concrete binding, which is expected to store the model and schedule a rebind.
     */
    public abstract void setModel(@Nullable FlightContactInfo Model);
    @Nullable
    public FlightContactInfo getModel() {
        return mModel;
    }

    @NonNull
    public static TrpFlightChildContactInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component, so the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static TrpFlightChildContactInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TrpFlightChildContactInfoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_child_contact_info, root, attachToRoot, component);
    }
    @NonNull
    public static TrpFlightChildContactInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static TrpFlightChildContactInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (TrpFlightChildContactInfoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.alnenor.flight.R.layout.trp_flight_child_contact_info, null, false, component);
    }
    public static TrpFlightChildContactInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, null);
    }
    @Deprecated
    public static TrpFlightChildContactInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view against this layout resource and casts the result to this
        // type.
        return (TrpFlightChildContactInfoBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.alnenor.flight.R.layout.trp_flight_child_contact_info);
    }
}
