/*
 * Declares the bindable SelectableObject model and the click listener for the selectable order
 * item layout, with getters and abstract setters that a concrete binding implements. Static
 * factories inflate that layout or bind an existing view through the data binding runtime. The
 * overloads without a component argument pass a null component.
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
import com.alnenor.flight.data.model.operation.SelectableObject;

public abstract class TrpFlightItemOrderSelectableBinding extends ViewDataBinding {

    /**
     * Public so the concrete binding can read it while binding; getModel returns whatever value
     * was last set.
     */
    @Bindable
    public SelectableObject mModel;
    /**
     * Held alongside the model so the host supplies the click handler rather than the binding
     * creating one.
     */
    @Bindable
    public View.OnClickListener mOnClick;

    public TrpFlightItemOrderSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable SelectableObject Model);

    @Nullable
    public SelectableObject getModel() {
        return mModel;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static TrpFlightItemOrderSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static TrpFlightItemOrderSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TrpFlightItemOrderSelectableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_item_order_selectable, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrpFlightItemOrderSelectableBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static TrpFlightItemOrderSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TrpFlightItemOrderSelectableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_item_order_selectable, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from the selectable layout.
     */
    public static TrpFlightItemOrderSelectableBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static TrpFlightItemOrderSelectableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TrpFlightItemOrderSelectableBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.trp_flight_item_order_selectable);
    }
}
