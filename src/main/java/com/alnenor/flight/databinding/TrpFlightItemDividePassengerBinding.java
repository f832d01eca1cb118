/*
 * Abstract binding for the trp_flight_item_divide_passenger layout: it exposes the row's checkbox,
 * two LinearLayouts, four TextViews and a divider View, and holds one bindable FlightGuestInfo
 * model. setModel is abstract, so the subclass decides how a new model schedules a rebind, and
 * getModel just returns the field. The static inflate and bind helpers touch DataBindingUtil's
 * default component in their short overloads. They then pass a null component to the deprecated
 * overloads, which call ViewDataBinding with R.layout.trp_flight_item_divide_passenger.
 */
package com.alnenor.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.FlightGuestInfo;

public abstract class TrpFlightItemDividePassengerBinding extends ViewDataBinding {

    @NonNull

    public final CheckBox cb0;

    @NonNull

    public final LinearLayout ll0;

    @NonNull

    public final LinearLayout llContent;

    @NonNull

    public final TextView tvDoB;

    @NonNull

    public final TextView tvIndex;

    @NonNull

    public final TextView tvName;

    @NonNull

    public final TextView tvTemp;

    @NonNull

    public final View vLine;

    /**
     * Bind with {@link FlightGuestInfo}
     */
    @Nullable
    @Bindable
    public FlightGuestInfo mModel;

    /**
     * All eight views are passed in already resolved; TrpFlightItemDividePassengerBindingImpl
     * supplies them from its mapped bindings array and passes 0 observable fields.
     */
    public TrpFlightItemDividePassengerBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cb0, LinearLayout ll0, LinearLayout llContent, TextView tvDoB, TextView tvIndex, TextView tvName, TextView tvTemp, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb0 = cb0;
        this.ll0 = ll0;
        this.llContent = llContent;
        this.tvDoB = tvDoB;
        this.tvIndex = tvIndex;
        this.tvName = tvName;
        this.tvTemp = tvTemp;
        this.vLine = vLine;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind, so the views change on
     * the next executeBindings, not inside this call.
     */
    public abstract void setModel(@Nullable FlightGuestInfo model);

    @Nullable
    public FlightGuestInfo getModel() {
        return mModel;
    }

    @NonNull
    public static TrpFlightItemDividePassengerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the field makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static TrpFlightItemDividePassengerBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the field makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, since the null here is the component and
        // not a parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static TrpFlightItemDividePassengerBinding bind(@NonNull View view) {
        // reading the field makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static TrpFlightItemDividePassengerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrpFlightItemDividePassengerBinding>inflateInternal(inflater, R.layout.trp_flight_item_divide_passenger, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TrpFlightItemDividePassengerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TrpFlightItemDividePassengerBinding>inflateInternal(inflater, R.layout.trp_flight_item_divide_passenger, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TrpFlightItemDividePassengerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, since the result of the base bind is cast to
        // this type.
        return (TrpFlightItemDividePassengerBinding)bind(component, view, R.layout.trp_flight_item_divide_passenger);
    }
}
