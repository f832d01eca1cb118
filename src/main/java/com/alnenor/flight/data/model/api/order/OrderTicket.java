/*
 * Holds one ticket of a flight order, filled from JSON by Gson and passed between Android
 * components as a Parcelable. Airport, city, date, time and price fields are kept as received.
 * Display helpers join them into route, time and date strings, and DateUtils does the date
 * reformatting and day-offset math. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order, with a marker byte before each nullable number or flag so that
 * nulls survive the round trip.
 */
package com.alnenor.flight.data.model.api.order;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.R;
import com.alnenor.flight.utils.DateUtils;

public class OrderTicket implements Parcelable {
    /**
     * Android uses this factory to rebuild tickets from a Parcel; createFromParcel delegates to
     * the Parcel constructor, so both depend on the field order set by writeToParcel.
     */
    public final static Creator<OrderTicket> CREATOR = new Creator<OrderTicket>() {


        public OrderTicket createFromParcel(Parcel in) {
            return new OrderTicket(in);
        }

        public OrderTicket[] newArray(int size) {
            return (new OrderTicket[ size ]);
        }

    };
    @Expose
    @SerializedName("fromAirport")
    private String fromAirport;
    @Expose
    @SerializedName("toAirport")
    private String toAirport;
    @Expose
    @SerializedName("fromAirportName")
    private String fromAirportName;
    @Expose
    @SerializedName("departureCity")
    private String departureCity;
    @Expose
    @SerializedName("arrivalCity")
    private String arrivalCity;
    @Expose
    @SerializedName("toAirportName")
    private String toAirportName;
    @Expose
    @SerializedName("airline")
    private String airline;
    @Expose
    @SerializedName("ticketStatus")
    private String ticketStatus;
    @Expose
    @SerializedName("supportChangeItinerary")
    private Boolean supportChangeItinerary;
    @Expose
    @SerializedName("ticketId")
    private Integer ticketId;
    @Expose
    @SerializedName("departureDate")
    private String departureDate;
    @Expose
    @SerializedName("departureTime")
    private String departureTime;
    @Expose
    @SerializedName("arrivalDate")
    private String arrivalDate;
    @Expose
    @SerializedName("arrivalTime")
    private String arrivalTime;
    @Expose
    @SerializedName("flightCode")
    private String flightCode;
    @Expose
    @SerializedName("airlineId")
    private Integer airlineId;
    @Expose
    @SerializedName("ticketClassCode")
    private String ticketClassCode;
    @Expose
    @SerializedName("numStops")
    private Integer numStops;
    @Expose
    @SerializedName("duration")
    private Integer duration;
    @Expose
    @SerializedName("farePrice")
    private Integer farePrice;
    @Expose
    @SerializedName("price")
    private Integer price;
    @Expose
    @SerializedName("netPrice")
    private Integer netPrice;

    /**
     * No args constructor for use in serialization
     */
    public OrderTicket() {
    }


    /**
     * Puts the time before the date, separated by a comma; String.join writes a null part as the
     * text "null" rather than failing.
     */
    public String departDate() {
        return String.join(", ", getDepartureTime(), getDepartureDate());
    }

    /**
     * Puts the date first, with each dash turned into a slash, then the time; unlike departDate
     * this throws if departureDate is null, because replace is called on it.
     */
    public String departDateStr() {
        return String.join(", ", getDepartureDate().replace("-", "/"), getDepartureTime());
    }

    public String flightName() {
        return String.join(" - ", getFromAirportName(), getToAirportName());
    }

    /**
     * The comparison unboxes numStops, so a null stop count throws here. Zero stops uses a fixed
     * literal format after the two airport names; any other count uses the app's string resource
     * with the from name, the to name and the count as text, in that order.
     */
    public String flightNameWithStopPoint(Context context) {
        if (getNumStops() == 0) {
            return String.format("%s - %s \u2022 bay th\u1eb3ng", getFromAirportName(), getToAirportName(), getNumStops().toString().trim());
        } else {
            return String.format(context.getString(R.string.trp_flight_line_with_stop_point), getFromAirportName(), getToAirportName(), getNumStops().toString().trim());
        }
    }

    public String flightTime() {
        return String.join(" - ", getDepartureTime(), getArrivalTime());
    }

    /**
     * A same-day flight adds an empty suffix, so the result ends with a trailing space; a next-day
     * arrival gives something like "08:00 - 01:30 (+1d)".
     */
    public String flightTimeWithExtendDate() {
        return getDepartureTime() + " - " + getArrivalTime() + " " + getNumday();
    }

    public String getAirline() {
        return airline;
    }

    public Integer getAirlineId() {
        return airlineId;
    }

    /**
     * Null or empty becomes "", so callers that concatenate the city never print "null" for it.
     */
    public String getArrivalCity() {
        if (TextUtils.isEmpty(arrivalCity))
            return "";
        return arrivalCity;
    }

    /**
     * Only the city is normalized; a null toAirport still prints as "(null)".
     */
    public String getArrivalCityWithCode() {
        return getArrivalCity() + "(" + toAirport + ")";
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    /**
     * Reads arrivalDate as dd-MM-yyyy and returns the same day as dd/MM/yyyy; parsing is left to
     * DateUtils.
     */
    public String getArrivalDateFormatted() {
        return DateUtils.getStringFromLong(DateUtils.getLongFromString(getArrivalDate(),
                "dd-MM-yyyy"), "dd/MM/yyyy");
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    /**
     * Parses departureDate with the slash pattern dd/MM/yyyy, while the other departure helpers
     * expect dashes. The output is the weekday name, a comma, then dd/MM/yyyy.
     */
    public String getDepartDateFormat() {
        return DateUtils.getStringFromLong(DateUtils.getLongFromString(departureDate,
                "dd/MM/yyyy"), "EEEE',' dd/MM/yyyy");
    }


    public String getDepartDateFormatted() {
        return DateUtils.getStringFromLong(DateUtils.getLongFromString(getDepartureDate(),
                "dd-MM-yyyy"), "dd/MM/yyyy");
    }

    /**
     * Same output as getDepartDateFormat, but reads the dash form dd-MM-yyyy that the other
     * departure helpers also use.
     */
    public String getDepartDateTimeWithWeekday() {
        return DateUtils.getStringFromLong(DateUtils.getLongFromString(getDepartureDate(),
                "dd-MM-yyyy"), "EEEE',' dd/MM/yyyy");
    }

    public String getDepartureCity() {
        if (TextUtils.isEmpty(departureCity))
            return "";
        return departureCity;
    }

    public String getDepartureCityWithCode() {
        return getDepartureCity() + "(" + fromAirport + ")";
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public Integer getDuration() {
        return duration;
    }

    /**
     * Both cities go through their getters, so a missing city gives an empty side next to the " -
     * " separator, not "null".
     */
    public String getFLightLineCity() {
        return String.join(" - ", getDepartureCity(), getArrivalCity());
    }

    public Integer getFarePrice() {
        return farePrice;
    }

    public String getFlightAirportCode() {
        return fromAirport + " - " + toAirport;
    }

    public String getFlightCode() {
        return flightCode;
    }

    public String getFromAirport() {
        return fromAirport;
    }

    public String getFromAirportName() {
        return fromAirportName;
    }

    public Integer getNetPrice() {
        return netPrice;
    }

    public Integer getNumStops() {
        return numStops;
    }

    /**
     * Builds the "(+Nd)" suffix for arrivals on a later calendar day than departure. Only the
     * dates are parsed, so the time of day plays no part.
     */
    public String getNumday() {
        // Millisecond gap between the arrival and departure dates, as DateUtils converts them.
        final long departure = DateUtils.getLongFromString(arrivalDate, "dd-MM-yyyy") - DateUtils.getLongFromString(departureDate, "dd-MM-yyyy");
        // Integer division truncates: a gap of 86,400,000 ms gives day 1 and hour 24, so the
        // result is "(+1d)"; a gap of 172,800,000 ms gives "(+2d)".
        final int day = (int) (departure / 86400000L);
        final int hour = (int) (departure / 3600000L);
        // Same-day flights (gap 0) and arrival dates earlier than departure (negative gap) both
        // return "".
        if (day <= 0 || hour < 6)
            return "";
        final String fmt = "(+%sd)";
        return String.format(fmt, day);
    }

    public Integer getPrice() {
        return price;
    }

    public Boolean getSupportChangeItinerary() {
        return supportChangeItinerary;
    }

    public String getTicketClassCode() {
        return ticketClassCode;
    }

    public Integer getTicketId() {
        return ticketId;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public String getToAirport() {
        return toAirport;
    }

    public String getToAirportName() {
        return toAirportName;
    }

    public void setAirline(String airline) {
        this.airline = airline;
    }

    public void setAirlineId(Integer airlineId) {
        this.airlineId = airlineId;
    }

    public void setArrivalCity(String city) {
        this.arrivalCity = city;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setDepartureCity(String city) {
        this.departureCity = city;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setFarePrice(Integer farePrice) {
        this.farePrice = farePrice;
    }

    public void setFlightCode(String flightCode) {
        this.flightCode = flightCode;
    }

    public void setFromAirport(String fromAirport) {
        this.fromAirport = fromAirport;
    }

    public void setFromAirportName(String fromAirportName) {
        this.fromAirportName = fromAirportName;
    }

    public void setNetPrice(Integer netPrice) {
        this.netPrice = netPrice;
    }


    public void setNumStops(Integer numStops) {
        this.numStops = numStops;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }


    public void setSupportChangeItinerary(Boolean supportChangeItinerary) {
        this.supportChangeItinerary = supportChangeItinerary;
    }

    public void setTicketClassCode(String ticketClassCode) {
        this.ticketClassCode = ticketClassCode;
    }

    public void setTicketId(Integer ticketId) {
        this.ticketId = ticketId;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public void setToAirport(String toAirport) {
        this.toAirport = toAirport;
    }

    public void setToAirportName(String toAirportName) {
        this.toAirportName = toAirportName;
    }


    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one; adding,
     * removing or reordering a field here without the same change there shifts every later read.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromAirport);
        dest.writeString(toAirport);
        dest.writeString(fromAirportName);
        dest.writeString(departureCity);
        dest.writeString(arrivalCity);
        dest.writeString(toAirportName);
        dest.writeString(airline);
        dest.writeString(ticketStatus);
        // The nullable Boolean is stored as a single byte: 0 for null, 1 for true, 2 for false.
        dest.writeByte((byte) (supportChangeItinerary == null ? 0 : supportChangeItinerary ? 1 : 2));
        // Nullable Integers are stored as a presence byte (0 for null, 1 for present), followed by
        // the int only when it is present. A reader that skipped the byte would misread the next
        // field.
        if (ticketId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(ticketId);
        }
        dest.writeString(departureDate);
        dest.writeString(departureTime);
        dest.writeString(arrivalDate);
        dest.writeString(arrivalTime);
        dest.writeString(flightCode);
        if (airlineId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(airlineId);
        }
        dest.writeString(ticketClassCode);
        if (numStops == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(numStops);
        }
        if (duration == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(duration);
        }
        if (farePrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(farePrice);
        }
        if (price == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(price);
        }
        if (netPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(netPrice);
        }
    }

    /**
     * Restores a ticket in exactly the order writeToParcel wrote it; reading past a mismatch
     * corrupts every field that follows.
     */
    public OrderTicket(Parcel from) {
        fromAirport = from.readString();
        toAirport = from.readString();
        fromAirportName = from.readString();
        departureCity = from.readString();
        arrivalCity = from.readString();
        toAirportName = from.readString();
        airline = from.readString();
        ticketStatus = from.readString();
        byte supportByte = from.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value, including
        // the 2 written for false, gives false.
        supportChangeItinerary = (supportByte == 0 ? null : supportByte == 1);
        // A 0 marker means no int follows, so the next read is departureDate; otherwise the int is
        // consumed first.
        if (from.readByte() == 0) {
            ticketId = null;
        } else {
            ticketId = from.readInt();
        }
        departureDate = from.readString();
        departureTime = from.readString();
        arrivalDate = from.readString();
        arrivalTime = from.readString();
        flightCode = from.readString();
        if (from.readByte() == 0) {
            airlineId = null;
        } else {
            airlineId = from.readInt();
        }
        ticketClassCode = from.readString();
        if (from.readByte() == 0) {
            numStops = null;
        } else {
            numStops = from.readInt();
        }
        if (from.readByte() == 0) {
            duration = null;
        } else {
            duration = from.readInt();
        }
        if (from.readByte() == 0) {
            farePrice = null;
        } else {
            farePrice = from.readInt();
        }
        if (from.readByte() == 0) {
            price = null;
        } else {
            price = from.readInt();
        }
        // netPrice was written last, so this read leaves the parcel positioned just after the
        // ticket, where an enclosing structure can continue reading.
        if (from.readByte() == 0) {
            netPrice = null;
        } else {
            netPrice = from.readInt();
        }
    }

}
