/*
 * Exposes the ticket detail card layout through typed references to its views and three bindable
 * inputs: a Ticket, a nullable isDepart flag and an Airline. The views are a next button, an
 * airline logo, a plane icon, four text views and a plain divider view. Instances come from
 * inflate or bind against trp_flight_view_ticket_detail. Callers then set inputs through the
 * abstract setters, which a concrete subclass implements, while the getters return the stored
 * fields unchanged.
 */
package com.alnenor.flight.databinding;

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
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.Ticket;

public abstract class TrpFlightViewTicketDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView ivAirLineLogo;

    @NonNull
    public final ImageView ivPlane;

    @NonNull
    public final TextView tvAirLineName;

    @NonNull
    public final TextView tvDepartDateTitle;

    @NonNull
    public final TextView tvDepartTime;

    @NonNull
    public final TextView tvFlightLineDetails;

    /**
     * Typed as plain View, so only generic View operations apply to it without a cast.
     */
    @NonNull
    public final View vLine;

    /**
     * getTicket returns this field; assign through setTicket so the subclass's setter sees the
     * change.
     */
    @Bindable
    public Ticket mTicket;

    /**
     * Boxed, so it can hold null as well as true or false.
     */
    @Bindable
    public Boolean mIsDepart;

    /**
     * getAirline returns this field; assign through setAirline for the same reason as the ticket.
     */
    @Bindable
    public Airline mAirline;

    /**
     * Views arrive already located by the subclass; _localFieldCount is the number of observable
     * objects the base class tracks.
     */
    public TrpFlightViewTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnNext,
            ImageView ivAirLineLogo, ImageView ivPlane, TextView tvAirLineName, TextView tvDepartDateTitle, TextView tvDepartTime,
            TextView tvFlightLineDetails, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivAirLineLogo = ivAirLineLogo;
        this.ivPlane = ivPlane;
        this.tvAirLineName = tvAirLineName;
        this.tvDepartDateTitle = tvDepartDateTitle;
        this.tvDepartTime = tvDepartTime;
        this.tvFlightLineDetails = tvFlightLineDetails;
        this.vLine = vLine;
    }

    /**
     * Abstract, so the subclass decides how a new ticket reaches the views.
     */
    public abstract void setTicket(@Nullable Ticket ticket);

    @Nullable
    public Ticket getTicket() {
        return mTicket;
    }

    public abstract void setIsDepart(@Nullable Boolean isDepart);

    @Nullable
    public Boolean getIsDepart() {
        return mIsDepart;
    }

    public abstract void setAirline(@Nullable Airline airline);

    @Nullable
    public Airline getAirline() {
        return mAirline;
    }

    /**
     * With attachToRoot false, the parent only supplies layout params; a null component selects
     * the default one.
     */
    @NonNull
    public static TrpFlightViewTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Touches DataBindingUtil so its static state is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static TrpFlightViewTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Touches DataBindingUtil so its static state is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static TrpFlightViewTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout resource maps to this binding type.
        return (TrpFlightViewTicketDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_view_ticket_detail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TrpFlightViewTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (TrpFlightViewTicketDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trp_flight_view_ticket_detail, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from trp_flight_view_ticket_detail instead of inflating a new
     * one.
     */
    public static TrpFlightViewTicketDetailBinding bind(@NonNull View view) {
        // Touches DataBindingUtil so its static state is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static TrpFlightViewTicketDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding class; the cast holds only for views of
        // this layout.
        return (TrpFlightViewTicketDetailBinding) bind(bindingComponent, view, R.layout.trp_flight_view_ticket_detail);
    }
}
