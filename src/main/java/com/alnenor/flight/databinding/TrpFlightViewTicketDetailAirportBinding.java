/*
 * Exposes the airport row of the ticket detail layout: a plane icon and four text views, plus
 * three bindable inputs. The inputs are the ticket properties, a nullable isDepart flag that picks
 * departure or arrival values, and the icon drawable. Instances come from inflate or bind, all
 * tied to trp_flight_view_ticket_detail_airport. Callers then assign inputs through the abstract
 * setters, which the implementation uses to mark the change and schedule a rebind, while the
 * getters return the stored fields.
 */
package com.alnenor.flight.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.TicketProperties;

public abstract class TrpFlightViewTicketDetailAirportBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPlane;

    @NonNull
    public final TextView tvFlightAirportName;

    @NonNull
    public final TextView tvFlightCodeName;

    @NonNull
    public final TextView tvFlightDate;

    @NonNull
    public final TextView tvTime;

    /**
     * Read getter by getter during each pass; changes made inside the same TicketProperties object
     * are not observed, so calling setTicket again is what refreshes the texts.
     */
    @Bindable
    public TicketProperties mTicket;

    /**
     * The implementation treats null as false, which selects the arrival side.
     */
    @Bindable
    public Boolean mIsDepart;

    /**
     * Passed straight to the plane icon during a pass, null included.
     */
    @Bindable
    public Drawable mFlightDrawable;

    /**
     * Views arrive already located; the shown implementation passes 0 for _localFieldCount, as it
     * observes no objects.
     */
    public TrpFlightViewTicketDetailAirportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlane,
            TextView tvFlightAirportName, TextView tvFlightCodeName, TextView tvFlightDate, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlane = ivPlane;
        this.tvFlightAirportName = tvFlightAirportName;
        this.tvFlightCodeName = tvFlightCodeName;
        this.tvFlightDate = tvFlightDate;
        this.tvTime = tvTime;
    }

    public abstract void setTicket(@Nullable TicketProperties ticket);

    @Nullable
    public TicketProperties getTicket() {
        return mTicket;
    }

    public abstract void setIsDepart(@Nullable Boolean isDepart);

    @Nullable
    public Boolean getIsDepart() {
        return mIsDepart;
    }

    public abstract void setFlightDrawable(@Nullable Drawable flightDrawable);

    @Nullable
    public Drawable getFlightDrawable() {
        return mFlightDrawable;
    }

    /**
     * With attachToRoot false, the parent only supplies layout params; a null component selects
     * the default one.
     */
    @NonNull
    public static TrpFlightViewTicketDetailAirportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Touches DataBindingUtil so its static state is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static TrpFlightViewTicketDetailAirportBinding inflate(@NonNull LayoutInflater inflater) {
        // Touches DataBindingUtil so its static state is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static TrpFlightViewTicketDetailAirportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout resource maps to this binding type.
        return (TrpFlightViewTicketDetailAirportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_view_ticket_detail_airport, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TrpFlightViewTicketDetailAirportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (TrpFlightViewTicketDetailAirportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_view_ticket_detail_airport, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from trp_flight_view_ticket_detail_airport instead of
     * inflating a new one.
     */
    public static TrpFlightViewTicketDetailAirportBinding bind(@NonNull View view) {
        // Touches DataBindingUtil so its static state is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static TrpFlightViewTicketDetailAirportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TrpFlightViewTicketDetailAirportBinding) bind(bindingComponent, view, R.layout.trp_flight_view_ticket_detail_airport);
    }
}
