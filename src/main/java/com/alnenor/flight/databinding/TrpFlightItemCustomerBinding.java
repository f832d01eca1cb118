/*
 * Abstract binding for the trp_flight_item_customer layout: it exposes the layout's info
 * ImageView, root ConstraintLayout and phone TextView, and holds two bindable variables, a
 * CustomerInfo model and a String key. Setters are abstract, so the concrete subclass decides how
 * each change is scheduled for rebinding, while getters just return the fields. The static inflate
 * and bind helpers either inflate this layout or attach to an already inflated view. The short
 * overloads touch DataBindingUtil's default component and then pass a null component down to the
 * deprecated overloads that call ViewDataBinding.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.customer.CustomerInfo;

public abstract class TrpFlightItemCustomerBinding extends ViewDataBinding {

    @NonNull

    public final ImageView btnInformation;

    @NonNull

    public final ConstraintLayout container;

    @NonNull

    public final TextView tvPhone;

    /**
     * Bind with {@link CustomerInfo}
     */
    @Nullable
    @Bindable
    public CustomerInfo mModel;

    @Nullable
    @Bindable
    public String mKey;

    /**
     * View references arrive already resolved by the subclass from the root's mapped views;
     * _localFieldCount is how many observable fields the subclass watches, and
     * TrpFlightItemCustomerBindingImpl passes 0.
     */
    public TrpFlightItemCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnInformation, ConstraintLayout container, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInformation = btnInformation;
        this.container = container;
        this.tvPhone = tvPhone;
    }

    public abstract void setModel(@Nullable CustomerInfo model);

    @Nullable
    public CustomerInfo getModel() {
        return mModel;
    }

    /**
     * The key is used together with the model: TrpFlightItemCustomerBindingImpl passes it to
     * CustomerInfo.getFullNameHighLightKey, so changing only the key still refreshes the name
     * text.
     */
    public abstract void setKey(@Nullable String key);

    @Nullable
    public String getKey() {
        return mKey;
    }

    @NonNull
    public static TrpFlightItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the field makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // A null component falls back to the default DataBindingComponent; with attachToRoot true
        // the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static TrpFlightItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the field makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static TrpFlightItemCustomerBinding bind(@NonNull View view) {
        // reading the field makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static TrpFlightItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrpFlightItemCustomerBinding>inflateInternal(inflater, R.layout.trp_flight_item_customer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TrpFlightItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TrpFlightItemCustomerBinding>inflateInternal(inflater, R.layout.trp_flight_item_customer, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TrpFlightItemCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // The three-argument bind returns the base type, so the result is cast; the view passed in
        // must come from trp_flight_item_customer.
        return (TrpFlightItemCustomerBinding)bind(component, view, R.layout.trp_flight_item_customer);
    }
}
