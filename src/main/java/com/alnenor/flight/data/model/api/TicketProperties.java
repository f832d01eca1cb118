/*
 * Models one flight ticket, or a connecting trip, for Gson JSON mapping and for Android Parcel
 * passing between components. A connecting trip is one TicketProperties whose transitTickets holds
 * the legs, and each leg is itself a TicketProperties. Several getters fall back when this
 * object's own field is null. getFlightNumberDeep, getPolicies and getAirCraftInfo look into the
 * first leg, and the last two also look into ticketdetail. Display helpers join the raw strings
 * with decoded separators and format times through DateUtils for data-binding layouts. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.alnenor.flight.data.model.api;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.R;
import com.alnenor.flight.databinding.TrpFlightViewTicketDetailPolicyBinding;
import com.alnenor.flight.utils.AppConstants;
import com.alnenor.flight.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

public class TicketProperties implements Parcelable {
	@Expose
	@SerializedName("seriesBookingId")
	private Long seriesBookingId;

	public Long getSeriesBookingId() {
		return seriesBookingId;
	}

	public void setSeriesBookingId(Long seriesBookingId) {
		this.seriesBookingId = seriesBookingId;
	}

	@Expose
	@SerializedName("departureAirport")
	private String departureAirport;
	@Expose
	@SerializedName("departureCity")
	private String departureCity;
	@Expose
	@SerializedName("arrivalAirport")
	private String arrivalAirport;
	@Expose
	@SerializedName("arrivalCity")
	private String arrivalCity;
	@Expose
	@SerializedName("departureTime")
	private Long departureTime;
	@Expose
	@SerializedName("departureTimeStr")
	private String departureTimeStr;
	@Expose
	@SerializedName("departureDayStr")
	private String departureDayStr;
	@Expose
	@SerializedName("arrivalTime")
	private Long arrivalTime;
	@Expose
	@SerializedName("arrivalDayStr")
	private String arrivalDayStr;
	@Expose
	@SerializedName("arrivalTimeStr")
	private String arrivalTimeStr;
	@Expose
	@SerializedName("flightNumber")
	private String flightNumber;
	@Expose
	@SerializedName("duration")
	private Long duration;
	@Expose
	@SerializedName("transitDuration")
	private Long transitDuration;
	@Expose
	@SerializedName("flightDuration")
	private Long flightDuration;

	@Expose
	@SerializedName("matchingGroupId")
	private Integer matchingGroupId;
	@Expose
	@SerializedName("transitTickets")
	private List<TicketProperties> transitTickets;
	@Expose
	@SerializedName("departureAirportName")
	private String departureAirportName;
	@Expose
	@SerializedName("arrivalAirportName")
	private String arrivalAirportName;

	@Expose
	@SerializedName("aid")
	private Integer aid;

	@Expose
	@SerializedName("ticketdetail")
	private TicketDetail ticketdetail;

	@Expose
	@SerializedName("baggages")
	private List<Baggages> baggages;

	@Expose
	@SerializedName("polices")
	private List<TicketPolicy> polices;

	@Expose
	@SerializedName("facilities")
	private List<TicketPolicy> facilities;

	/**
	 * Has no Gson annotations and is not written in writeToParcel, so only setAirline fills it and
	 * a parceled copy has it null.
	 */
	private Airline airline;

	/**
	 * Marked transient, so Gson skips it, and it is not parceled either; only setTransitArrival
	 * sets it.
	 */
	private transient String transitArrival;

	/**
	 * Android uses this to rebuild instances from a Parcel, and the Parcel constructor also uses
	 * it to read nested transitTickets.
	 */
	public static final Creator<TicketProperties> CREATOR = new Creator<TicketProperties>() {
		@Override
		public TicketProperties createFromParcel(Parcel in) {
			return new TicketProperties(in);
		}

		@Override
		public TicketProperties[] newArray(int size) {
			return new TicketProperties[size];
		}
	};

	public Integer getAid() {
		return aid;
	}

	public void setAid(Integer aid) {
		this.aid = aid;
	}

	public TicketDetail getTicketdetail() {
		return ticketdetail;
	}

	public void setTicketdetail(TicketDetail ticketdetail) {
		this.ticketdetail = ticketdetail;
	}

	/**
	 * Mirrors writeToParcel step for step. Each nullable number comes after a presence byte, where
	 * 0 means null, so adding or reordering a field needs the same edit in both methods or every
	 * later value is misread.
	 */
	public TicketProperties(Parcel in) {
		if (in.readByte() == 0) {
			seriesBookingId = null;
		} else {
			seriesBookingId = in.readLong();
		}
		departureAirport = in.readString();
		departureCity = in.readString();
		arrivalAirport = in.readString();
		arrivalCity = in.readString();
		if (in.readByte() == 0) {
			departureTime = null;
		} else {
			departureTime = in.readLong();
		}
		departureTimeStr = in.readString();
		departureDayStr = in.readString();
		if (in.readByte() == 0) {
			arrivalTime = null;
		} else {
			arrivalTime = in.readLong();
		}
		arrivalDayStr = in.readString();
		arrivalTimeStr = in.readString();
		flightNumber = in.readString();
		if (in.readByte() == 0) {
			duration = null;
		} else {
			duration = in.readLong();
		}
		if (in.readByte() == 0) {
			transitDuration = null;
		} else {
			transitDuration = in.readLong();
		}
		if (in.readByte() == 0) {
			flightDuration = null;
		} else {
			flightDuration = in.readLong();
		}
		if (in.readByte() == 0) {
			matchingGroupId = null;
		} else {
			matchingGroupId = in.readInt();
		}
		// createTypedArrayList gives null when a null list was written, so a missing list stays
		// null here.
		transitTickets = in.createTypedArrayList(CREATOR);
		departureAirportName = in.readString();
		arrivalAirportName = in.readString();
		if (in.readByte() == 0) {
			aid = null;
		} else {
			aid = in.readInt();
		}
		// TicketDetail's class loader is needed to instantiate the nested Parcelable.
		ticketdetail = in.readParcelable(TicketDetail.class.getClassLoader());
		baggages = in.createTypedArrayList(Baggages.CREATOR);
		polices = in.createTypedArrayList(TicketPolicy.CREATOR);
		facilities = in.createTypedArrayList(TicketPolicy.CREATOR);
	}

	/**
	 * Data-binding adapter for the ticketPolicies attribute. It clears the container first so that
	 * rebinding does not duplicate rows. It then inflates one policy row per entry with
	 * attachToParent false and adds each row itself. A null list leaves the container empty.
	 */
	@BindingAdapter(value = {"ticketPolicies"}, requireAll = true)
	public static void setPolicies(LinearLayout _linearLayoutPolicies, List<TicketPolicy> _listPolices) {
		_linearLayoutPolicies.removeAllViews();
		if(_listPolices == null)return;
		for (TicketPolicy po :
				_listPolices) {
			TrpFlightViewTicketDetailPolicyBinding binding = TrpFlightViewTicketDetailPolicyBinding.inflate(LayoutInflater.from(_linearLayoutPolicies.getContext()), _linearLayoutPolicies, false);
			binding.setPolicy(po);
			_linearLayoutPolicies.addView(binding.getRoot());
		}
	}

	public String departDate() {
		String date = getDepartureDayStr();
		String time = getDepartureTimeStr();
		// String concatenation renders a null day or time as the text "null".
		return date + decoder.decode(5984) + time;
	}

	public String durationTimeString() {
		// Passes the raw duration, which may be null, whereas getDurationStr falls back to
		// flightDuration.
		return DateUtils.getTimeFromMillis(duration);
	}

	public String flightWay() {
		String depaCity = departureCity;
		String arrCity = arrivalCity;
		return depaCity + decoder.decode(5985) + arrCity;
	}

	public Airline getAirline() {
		return airline;
	}

	public String getAirportNameCode(boolean isDeparture) {
		// The same decoded joiner is used for both directions, and isDeparture picks the departure
		// or the arrival code and city pair.
		String join = decoder.decode(5986);
		return isDeparture ? departureAirport + join + departureCity : arrivalAirport + join + arrivalCity;
	}

	public String getArrivalAirport() {
		return arrivalAirport;
	}

	public String getArrivalAirportName() {
		return arrivalAirportName;
	}

	public String getArrivalCity() {
		return arrivalCity;
	}

	public String getArrivalDayStr() {
		return arrivalDayStr;
	}

	public Long getArrivalTime() {
		return arrivalTime;
	}

	public String getArrivalTimeStr() {
		return arrivalTimeStr;
	}

	public List<Baggages> getBaggages() {
		return baggages;
	}

	public String getDepartDateFormat() {
		// Parses departureDayStr to milliseconds with one decoded pattern, then formats that value
		// with a second pattern.
		long date = DateUtils.getLongFromString(departureDayStr, decoder.decode(5987));
		return DateUtils.getStringFromLong(date, decoder.decode(5988));
	}

	public String getDepartureAirport() {
		return departureAirport;
	}

	public String getDepartureAirportName() {
		return departureAirportName;
	}

	public String getDepartureCity() {
		return departureCity;
	}

	public String getDepartureDayStr() {
		return departureDayStr;
	}

	public Long getDepartureTime() {
		return departureTime;
	}

	public String getDepartureTimeStr() {
		return departureTimeStr;
	}

	public Long getDuration() {
		return duration;
	}

	public String getDurationStr() {
		// Uses flightDuration only when duration is null.
		return DateUtils.getTimeFromMillis(duration == null ? flightDuration : duration);
	}

	public String getFlightNumber() {
		return flightNumber;
	}

	public String getFlightNumberDeep() {
		// When this ticket has no flightNumber, it recurses into the first leg, which may recurse
		// again. The result is never null, because an empty string stands in when nothing is
		// found.
		if (flightNumber == null
				&& transitTickets != null
				&& transitTickets.size() > 0) {
			return transitTickets.get(0).getFlightNumberDeep();
		}
		return flightNumber == null ? "" : flightNumber;
	}

	public String getJourney(Context context) {
		int numStops = 0;
		// numStops stays 0 when ticketdetail or its stop count is missing, and 0 selects the
		// non-stop string.
		if(ticketdetail != null &&
				ticketdetail.getNumStops() != null) {
			numStops = ticketdetail.getNumStops();
		}

		// Both strings receive the two airport names and the stop count as text; for example, 2
		// stops passes "2" as the third argument.
		return String.format(context.getString(numStops == 0 ? R.string.trp_flight_journey_non_stop : R.string.trp_flight_line_with_stop_point),
				departureAirportName, arrivalAirportName, String.valueOf(numStops));
	}

	public Integer getMatchingGroupId() {
		return matchingGroupId;
	}

	public String getNumday() {
		String format = decoder.decode(5989);
		// Difference in milliseconds between the arrival day and the departure day, both parsed
		// with the same decoded pattern.
		long milis = DateUtils.getLongFromString(arrivalDayStr, format) - DateUtils.getLongFromString(departureDayStr, format);
		int day = (int) (milis / (24 * 60 * 60 * 1000L));
		int hours = (int) (milis / (60 * 60 * 1000L));
		// A suffix appears only when the difference is at least one whole day. For example,
		// 86,400,000 ms gives day 1 and hours 24, so the suffix carries 1, while 0 ms gives an
		// empty string.
		String numday = day > 0 && hours >= 6 ? decoder.decode(5990) + day + decoder.decode(5991) : "";
		return numday;
	}

	public List<TicketPolicy> getPolicies() {
		// The delegation to the first leg happens only when there is more than one transit leg.
		// With zero or one leg, the code uses ticketdetail's policies instead, and the result can
		// still be null.
		if (polices == null && transitTickets != null && transitTickets.size() > 1) {
			return transitTickets.get(0).getPolicies();
		}
		TicketDetail ticketdetail = this.ticketdetail;
		List<TicketPolicy> polices = this.polices;
		if (polices == null)
			polices = ticketdetail != null ? ticketdetail.getPolices() : null;
		return polices;
	}

	public String getAirCraftInfo() {
		List<TicketPolicy> report = facilities;
		// Facilities come from this ticket, or else from the first leg's raw field when there is
		// more than one leg, or else from ticketdetail.
		if (report == null && transitTickets != null && transitTickets.size() > 1) {
			report = transitTickets.get(0).facilities;
		} else if (report == null && ticketdetail != null) {
			report = ticketdetail.getFacilities();
		}
		if (report == null) {
			return "";
		}
		// Returns the description of the first entry whose code equals AppConstants.AIRCRAFT_INFO,
		// or an empty string when no entry matches.
		for (int i = 0; i < report.size(); i++) {
			TicketPolicy ticketPolicy = report.get(i);
			if (ticketPolicy.getCode().equals(AppConstants.AIRCRAFT_INFO)) {
				return ticketPolicy.getDescription();
			}
		}
		return "";
	}

	public String getTransitArrival() {
		return transitArrival;
	}

	public String getTransitDurationDurationStr() {
		return DateUtils.getTimeFromMillis(transitDuration);
	}

	public List<TicketProperties> getTransitTickets() {
		// Never returns null. A missing list yields a new empty list that is not stored, so adding
		// to it leaves this object unchanged.
		return transitTickets == null ? new ArrayList<>() : transitTickets;
	}

	public String getTime() {
		String departureTime = departureTimeStr;
		String arrivalTime = arrivalTimeStr;
		String numday = getNumday();
		// Departure time, arrival time and the getNumday suffix are joined with decoded
		// separators, and the suffix is empty for same-day arrivals.
		return departureTime + decoder.decode(5992) + arrivalTime + decoder.decode(5993) + numday;
	}

	public void setAirline(Airline airline) {
		this.airline = airline;
	}

	public void setArrivalAirport(String arrivalAirport) {
		this.arrivalAirport = arrivalAirport;
	}

	public void setArrivalAirportName(String arrivalAirportName) {
		this.arrivalAirportName = arrivalAirportName;
	}

	public void setArrivalCity(String arrivalCity) {
		this.arrivalCity = arrivalCity;
	}

	public void setArrivalDayStr(String arrivalDayStr) {
		this.arrivalDayStr = arrivalDayStr;
	}

	public void setArrivalTime(Long arrivalTime) {
		this.arrivalTime = arrivalTime;
	}

	public void setArrivalTimeStr(String arrivalTimeStr) {
		this.arrivalTimeStr = arrivalTimeStr;
	}

	public void setBaggages(List<Baggages> baggages) {
		this.baggages = baggages;
	}

	public void setDepartureAirport(String departureAirport) {
		this.departureAirport = departureAirport;
	}

	public void setDepartureAirportName(String departureAirportName) {
		this.departureAirportName = departureAirportName;
	}

	public void setDepartureCity(String departureCity) {
		this.departureCity = departureCity;
	}

	public void setDepartureDayStr(String departureDayStr) {
		this.departureDayStr = departureDayStr;
	}

	public void setDepartureTime(Long departureTime) {
		this.departureTime = departureTime;
	}

	public void setDepartureTimeStr(String departureTimeStr) {
		this.departureTimeStr = departureTimeStr;
	}

	public void setDuration(Long duration) {
		this.duration = duration;
	}

	public void setFlightNumber(String flightNumber) {
		this.flightNumber = flightNumber;
	}

	public void setMatchingGroupId(Integer matchingGroupId) {
		this.matchingGroupId = matchingGroupId;
	}

	public void setTransitArrival(String transitArrival) {
		this.transitArrival = transitArrival;
	}

	public void setTransitTickets(List<TicketProperties> transitTickets) {
		this.transitTickets = transitTickets;
	}

	@Override
	public int describeContents() {
		// The parcel holds no file descriptors, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (seriesBookingId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(seriesBookingId);
		}
		dest.writeString(departureAirport);
		dest.writeString(departureCity);
		dest.writeString(arrivalAirport);
		dest.writeString(arrivalCity);
		if (departureTime == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(departureTime);
		}
		dest.writeString(departureTimeStr);
		dest.writeString(departureDayStr);
		if (arrivalTime == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(arrivalTime);
		}
		dest.writeString(arrivalDayStr);
		dest.writeString(arrivalTimeStr);
		dest.writeString(flightNumber);
		if (duration == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(duration);
		}
		if (transitDuration == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(transitDuration);
		}
		if (flightDuration == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(flightDuration);
		}
		if (matchingGroupId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(matchingGroupId);
		}
		dest.writeTypedList(transitTickets);
		dest.writeString(departureAirportName);
		dest.writeString(arrivalAirportName);
		if (aid == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(aid);
		}
		// flags pass through unchanged to the nested TicketDetail.
		dest.writeParcelable(ticketdetail, flags);
		dest.writeTypedList(baggages);
		dest.writeTypedList(polices);
		dest.writeTypedList(facilities);
	}
}
