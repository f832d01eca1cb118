/*
 * Fills the flight transition layout from an Airline and a TicketProperties value. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings then takes the
 * bits under the lock, reads only the source whose bit is set, and pushes the logo, airport names,
 * times, dates, duration and route strings into the views. Bit 0x4, set by invalidateAll, makes
 * both halves run. The aircraft-type line comes from the first facility of the ticket detail and
 * is hidden when that facility has no description.
 */
package com.alnenor.flight.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.BR;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.TicketDetail;
import com.alnenor.flight.data.model.api.TicketPolicy;
import com.alnenor.flight.data.model.api.TicketProperties;
import com.alnenor.flight.utils.DataBindingUtils;

import java.util.List;

public class TrpFlightTransitionLayoutBindingImpl extends TrpFlightTransitionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids 13 to 22 locate views that carry no expressions, while slots 0 to 12 are the root
        // and the views this code writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvFlightImage, 13);
        sViewsWithIds.put(R.id.imgTakeOff, 14);
        sViewsWithIds.put(R.id.imgLanding, 15);
        sViewsWithIds.put(R.id.rvFlightInfo, 16);
        sViewsWithIds.put(R.id.imgIconClock, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.tvSeatDistance, 19);
        sViewsWithIds.put(R.id.tvSeatWidth, 20);
        sViewsWithIds.put(R.id.recyclerUtilities, 21);
        sViewsWithIds.put(R.id.lvPolices, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView4;

    public TrpFlightTransitionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the total slot count, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TrpFlightTransitionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields, because neither variable is observed for field changes. The
        // arguments follow the parent constructor's order, not slot order; for example,
        // imgIconAirline comes from slot 5 and tvTimeTakeOff from slot 1.
        super(bindingComponent, root, 0
            , (View) bindings[18]
            , (ImageView) bindings[5]
            , (ImageView) bindings[17]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[22]
            , (RecyclerView) bindings[21]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        // Each view that executeBindings writes to has its tag cleared here, once mapping has
        // located it.
        this.imgIconAirline.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 12 and 4 are text views with no id and are kept private: slot 12 shows the arrival
        // airport name and slot 4 the departure airport name.
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvClockAirline.setTag(null);
        this.tvDateLanding.setTag(null);
        this.tvDateTakeOff.setTag(null);
        this.tvDepartFlight.setTag(null);
        this.tvFlightCategory.setTag(null);
        this.tvNameAirline.setTag(null);
        this.tvReturnFlight.setTag(null);
        this.tvTimeLanding.setTag(null);
        this.tvTimeTakeOff.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks, 0x5 and 0x6, in executeBindings, so both the logo and
                // all the ticket text are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR ids are compared in turn; an unknown id leaves both variables untouched and
        // returns false.
        if (BR.airline == variableId) {
            setAirline((Airline) variable);
        }
        else if (BR.ticketInfo == variableId) {
            setTicketInfo((TicketProperties) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAirline(@Nullable Airline Airline) {
        this.mAirline = Airline;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the logo. For example, calling only setAirline
            // leaves dirtyFlags at 0x1, which passes the 0x5 mask but not the 0x6 mask.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told that the airline property changed before the rebind
        // is queued.
        notifyPropertyChanged(BR.airline);
        super.requestRebind();
    }
    @Override
    public void setTicketInfo(@Nullable TicketProperties ticketInfo) {
        this.mTicketInfo = ticketInfo;
        synchronized(this) {
            // Bit 0x2 marks only the ticket views; with flags 0x2, the test 0x2 & 0x5 gives 0, so
            // the logo is not reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ticketInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing the flags inside the lock means a setter that runs during this
        // pass sets a fresh bit and gets a later pass of its own, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once after the lock, so every view in this pass is filled from the
        // same pair of values.
        Airline airline = mAirline;
        TicketProperties ticketInfo = mTicketInfo;
        String airlineLogo = null;
        int tvFlightCategoryVisibility = View.VISIBLE;
        String ticketinfoDurationTimeString = null;
        String ticketinfoDepartureDayStr = null;
        String androidStringTrpFlightWayDepartureAirportDepartureCity = null;
        String androidStringTrpFlightAircraftTypeFacilities = null;
        String androidStringTrpFlightWayArrivalAirportCity = null;
        String ticketinfoArrivalAirportName = null;
        String ticketinfoDepartureTimeStr = null;
        String ticketinfoArrivalTimeStr = null;
        String ticketinfoDepartureAirportName = null;
        String ticketinfoArrivalDayStr = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null airline leaves airlineLogo null, and that null is still passed to
                // setImageUrl below.
                if (airline != null) {
                    // read airline.logo
                    airlineLogo = airline.getLogo();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                TicketDetail ticketinfoTicketdetail = null;
                String ticketinfoArrivalAirport = null;
                String ticketinfoArrivalCity = null;
                String ticketinfoDepartureCity = null;
                String ticketinfoDepartureAirport = null;

                // With a null ticketInfo, every local string stays null, and the route strings
                // below are formatted with null airport and city arguments.
                if (ticketInfo != null) {
                    // read ticketInfo.durationTimeString()
                    ticketinfoDurationTimeString = ticketInfo.durationTimeString();
                    // read ticketInfo.ticketdetail
                    ticketinfoTicketdetail = ticketInfo.getTicketdetail();
                    // read ticketInfo.arrivalAirportName
                    ticketinfoArrivalAirportName = ticketInfo.getArrivalAirportName();
                    // read ticketInfo.arrivalAirport
                    ticketinfoArrivalAirport = ticketInfo.getArrivalAirport();
                    // read ticketInfo.departureTimeStr
                    ticketinfoDepartureTimeStr = ticketInfo.getDepartureTimeStr();
                    // read ticketInfo.arrivalTimeStr
                    ticketinfoArrivalTimeStr = ticketInfo.getArrivalTimeStr();
                    // read ticketInfo.arrivalDayStr
                    ticketinfoArrivalDayStr = ticketInfo.getArrivalDayStr();
                    // read ticketInfo.arrivalCity
                    ticketinfoArrivalCity = ticketInfo.getArrivalCity();
                    // read ticketInfo.departureCity
                    ticketinfoDepartureCity = ticketInfo.getDepartureCity();
                    // read ticketInfo.departureAirportName
                    ticketinfoDepartureAirportName = ticketInfo.getDepartureAirportName();
                    // read ticketInfo.departureAirport
                    ticketinfoDepartureAirport = ticketInfo.getDepartureAirport();
                    // read ticketInfo.departureDayStr
                    ticketinfoDepartureDayStr = ticketInfo.getDepartureDayStr();
                }

                // read ticketinfo.ticketdetail.facilities
                List<TicketPolicy> facilities = null;
                // A missing ticket detail gives a null facilities list, which leads to a hidden
                // category line.
                if (ticketinfoTicketdetail != null) {
                    facilities = ticketinfoTicketdetail.getFacilities();
                }

                // read tvReturnFlight.getResources().getString(R.string.trp_flight_way, ticketinfoArrivalAirport, ticketinfoArrivalCity)
                Resources resources = tvReturnFlight.getResources();
                // Both route lines use the same trp_flight_way format: departure takes the
                // departure airport and city, and return takes the arrival airport and city. The
                // resources come from the text views themselves.
                androidStringTrpFlightWayArrivalAirportCity = resources.getString(R.string.trp_flight_way, ticketinfoArrivalAirport, ticketinfoArrivalCity);
                // read tvDepartFlight.getResources().getString(R.string.trp_flight_way, ticketinfoDepartureAirport, ticketinfoDepartureCity)
                androidStringTrpFlightWayDepartureAirportDepartureCity = tvDepartFlight.getResources().getString(R.string.trp_flight_way, ticketinfoDepartureAirport, ticketinfoDepartureCity);
                // read ticketinfo.ticketdetail.facilities.get(0)
                TicketPolicy facilitiesGet0 = null;
                // Only the first facility is read, and a null or empty list gives a null
                // description.
                if (facilities != null && !facilities.isEmpty()) {
                    facilitiesGet0 = facilities.get(0);
                }
                // read ticketinfo.ticketdetail.facilities.get(0).description
                String facilitiesGet0Description = null;
                if (facilitiesGet0 != null) {
                    facilitiesGet0Description = facilitiesGet0.getDescription();
                }
                // read tvFlightCategory.getResources().getString(R.string.trp_flight_aircraft_type, ticketinfo.ticketdetail.facilities.get(0).description)
                androidStringTrpFlightAircraftTypeFacilities = tvFlightCategory.getResources().getString(R.string.trp_flight_aircraft_type, facilitiesGet0Description);

                // the aircraft type is only shown when a description exists
                boolean hasDescription = facilitiesGet0Description != null;
                if (hasDescription) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
                // A non-null description keeps the view VISIBLE, while a null one sets it to GONE,
                // so the row takes up no space.
                if (!hasDescription) {
                    tvFlightCategoryVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs when bit 0x1 or 0x4 is set, so a change to ticketInfo alone does not reload the
            // logo.
            DataBindingUtils.setImageUrl(this.imgIconAirline, airlineLogo);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All the ticket-driven views are written together whenever bit 0x2 or 0x4 is set,
            // even if only one value has changed.
            TextViewBindingAdapter.setText(this.mboundView12, ticketinfoArrivalAirportName);
            TextViewBindingAdapter.setText(this.mboundView4, ticketinfoDepartureAirportName);
            TextViewBindingAdapter.setText(this.tvClockAirline, ticketinfoDurationTimeString);
            TextViewBindingAdapter.setText(this.tvDateLanding, ticketinfoArrivalDayStr);
            TextViewBindingAdapter.setText(this.tvDateTakeOff, ticketinfoDepartureDayStr);
            TextViewBindingAdapter.setText(this.tvDepartFlight, androidStringTrpFlightWayDepartureAirportDepartureCity);
            TextViewBindingAdapter.setText(this.tvFlightCategory, androidStringTrpFlightAircraftTypeFacilities);
            // Visibility is set on every ticket pass, so a later ticket with a description makes a
            // hidden row visible again.
            this.tvFlightCategory.setVisibility(tvFlightCategoryVisibility);
            TextViewBindingAdapter.setText(this.tvNameAirline, ticketinfoDepartureAirportName);
            TextViewBindingAdapter.setText(this.tvReturnFlight, androidStringTrpFlightWayArrivalAirportCity);
            TextViewBindingAdapter.setText(this.tvTimeLanding, ticketinfoArrivalTimeStr);
            TextViewBindingAdapter.setText(this.tvTimeTakeOff, ticketinfoDepartureTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
