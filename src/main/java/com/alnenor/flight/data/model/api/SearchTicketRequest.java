/*
 * Holds the criteria of a flight search, whose annotated fields Gson maps to the JSON keys of the
 * search call, together with airport and city labels used only for display. Callers fill it
 * through setters or the long constructor, then check it with isValid or getInvalidMessage before
 * searching. equals reduces a request to a concatenated key of route, dates and passenger total,
 * so two recent searches with the same key match. The object moves between Android components as a
 * Parcelable, and copy builds a field-by-field duplicate that can be edited apart from its source.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.R;
import com.alnenor.flight.utils.DateUtils;

public class SearchTicketRequest implements Parcelable {

    public static final String CURRENCY_VND = "VND";

    /**
     * Defaults to one adult, so a fresh request counts one passenger until setNumAdults changes
     * it.
     */
    @SerializedName("num_adults")
    @Expose
    private int numAdults = 1;

    @SerializedName("num_childs")
    @Expose
    private int numChildren;

    @SerializedName("num_infants")
    @Expose
    private int numInfants;

    @SerializedName("depart")
    @Expose
    private String departDate;

    @SerializedName("return")
    @Expose
    private String returnDate;

    @SerializedName("from_airport")
    @Expose
    private String fromAirport;

    @SerializedName("to_airport")
    @Expose
    private String toAirport;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("filters")
    @Expose
    private SearchTicketFilter filters;

    /**
     * Unlike its neighbours this field has no Expose annotation, so whether Gson writes it depends
     * on how the Gson instance treats unexposed fields.
     */
    @SerializedName("waitFor")
    private String waitFor;

    /**
     * Boxed so it can be null; the Parcel code marks its presence with a leading byte.
     */
    @SerializedName("requestId")
    @Expose
    private Long requestId;

    /**
     * Starts true, and while it stays true neither validation method requires returnDate.
     */
    @SerializedName("one_way")
    @Expose
    private boolean oneWay = true;

    @SerializedName("sort")
    @Expose
    private String sort;

    // Data cung cấp hiển thị giao diện
    private String fromAirportName;
    private String toAirportName;
    private String fromCityName;
    private String toCityName;
    private String fromAirportTitle;
    private String toAirportTitle;

    /**
     * Key built by plain concatenation: fromAirport "AAA", toAirport "BBB", depart text D, a null
     * returnDate and 2 adults plus 1 child give "AAABBB" + D + "null3". Currency, language,
     * filters, sort and oneWay take no part.
     */
    private String getIDRecent() {
        return fromAirport + toAirport + departDate + returnDate + numPassenger();
    }

    /**
     * Equal when the keys match, so 2 adults with 1 child equals 1 adult with 2 children on the
     * same route and dates; any other type, including null, gives false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof SearchTicketRequest) {
            SearchTicketRequest request = (SearchTicketRequest) obj;
            return request.getIDRecent().equals(getIDRecent());
        }
        return false;
    }

    /**
     * Returns the string resource id of the first failed check, in the order origin, destination,
     * same airport, depart date, return date, or 0 when every check passes. The same-airport test
     * runs only after both codes are known non-empty, so equals is never called on a null
     * fromAirport.
     */
    public int getInvalidMessage() {
        int message = 0;
        if (TextUtils.isEmpty(fromAirport)) {
            message = R.string.trp_flight_error_message_from_airport_required;
        } else if (TextUtils.isEmpty(toAirport)) {
            message = R.string.trp_flight_error_message_to_airport_required;
        } else if (fromAirport.equals(toAirport)) {
            message = R.string.trp_flight_error_message_from_to_airport_duplicate;
        } else if (TextUtils.isEmpty(departDate)) {
            message = R.string.trp_flight_error_message_depart_date_required;
        } else if (!oneWay && TextUtils.isEmpty(returnDate)) {
            message = R.string.trp_flight_error_message_return_date_required;
        }
        return message;
    }

    /**
     * Gson and copy start from this constructor, so fields keep their declared defaults of one
     * adult and one-way.
     */
    public SearchTicketRequest() {
    }

    /**
     * Sets every request field plus the two airport names; city names and airport titles stay null
     * until their setters run.
     */
    public SearchTicketRequest(String fromAirport, String toAirport, String departDate, String returnDate,
            int numAdults, int numChildren, int numInfants, boolean oneWay, String currency, String lang,
            SearchTicketFilter filters, String waitFor, Long requestId, String sort, String fromAirportName,
            String toAirportName) {
        this.fromAirport = fromAirport;
        this.toAirport = toAirport;
        this.departDate = departDate;
        this.returnDate = returnDate;
        this.numAdults = numAdults;
        this.numChildren = numChildren;
        this.numInfants = numInfants;
        this.oneWay = oneWay;
        this.currency = currency;
        this.lang = lang;
        this.filters = filters;
        this.waitFor = waitFor;
        this.requestId = requestId;
        this.sort = sort;
        this.fromAirportName = fromAirportName;
        this.toAirportName = toAirportName;
    }

    /**
     * The same conditions as getInvalidMessage as one boolean; the same-airport comparison comes
     * last so short-circuiting has already ruled out an empty or null fromAirport.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(fromAirport)
                && !TextUtils.isEmpty(toAirport)
                && !TextUtils.isEmpty(departDate)
                && (oneWay || !TextUtils.isEmpty(returnDate))
                && !fromAirport.equals(toAirport);
    }

    /**
     * Checks only that both endpoints are chosen, without the date or same-airport rules.
     */
    public boolean isPointValid() {
        return !TextUtils.isEmpty(fromAirport) && !TextUtils.isEmpty(toAirport);
    }

    public int getNumAdults() {
        return numAdults;
    }

    public int getNumChildren() {
        return numChildren;
    }

    public int getNumInfants() {
        return numInfants;
    }

    /**
     * Used both in the recent-search key and in the displayed passenger count.
     */
    public int numPassenger() {
        return numAdults + numChildren + numInfants;
    }

    public String getDepartDate() {
        return departDate;
    }

    /**
     * Converts stored dd-MM-yyyy text to dd/MM/yyyy by a round trip through the long value from
     * DateUtils; an empty or null date yields "" without parsing.
     */
    public String getDepartDateFormat() {
        if (TextUtils.isEmpty(departDate)) return "";

        return DateUtils.getStringFromLong(
                DateUtils.getLongFromString(departDate, "dd-MM-yyyy"),
                "dd/MM/yyyy");
    }

    public String getReturnDate() {
        return returnDate;
    }

    /**
     * Same conversion for the return date, which one-way searches may leave empty.
     */
    public String getReturnDateFormat() {
        if (TextUtils.isEmpty(returnDate)) return "";

        return DateUtils.getStringFromLong(
                DateUtils.getLongFromString(returnDate, "dd-MM-yyyy"),
                "dd/MM/yyyy");
    }

    public String getFromAirport() {
        return fromAirport;
    }

    public String getToAirport() {
        return toAirport;
    }

    public String getFromCityName() {
        return fromCityName;
    }

    public String getToCityName() {
        return toCityName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLang() {
        return lang;
    }

    public SearchTicketFilter getFilters() {
        return filters;
    }

    public String getWaitFor() {
        return waitFor;
    }

    public SearchTicketRequest setWaitFor(String waitFor) {
        this.waitFor = waitFor;
        return this;
    }

    public String getSort() {
        return sort;
    }

    public Long getRequestId() {
        return requestId;
    }

    public SearchTicketRequest setRequestId(Long requestId) {
        this.requestId = requestId;
        return this;
    }

    public boolean isOneWay() {
        return oneWay;
    }

    public String getFromAirportName() {
        return fromAirportName;
    }

    public String getToAirportName() {
        return toAirportName;
    }

    /**
     * Builds "(code) name", e.g. code "AAA" and name N give "(AAA) N"; a null name appears as the
     * text "null".
     */
    public String getFromAirportFullCode() {
        return "(" + fromAirport + ") " + fromAirportName;
    }

    public String getArrivalAirportFullCode() {
        return "(" + toAirport + ") " + toAirportName;
    }

    public String getFromAirportTitle() {
        return fromAirportTitle;
    }

    public String getToAirportTitle() {
        return toAirportTitle;
    }

    public void setNumAdults(int numAdults) {
        this.numAdults = numAdults;
    }

    public void setNumChildren(int numChildren) {
        this.numChildren = numChildren;
    }

    public void setNumInfants(int numInfants) {
        this.numInfants = numInfants;
    }

    public void setDepartDate(String departDate) {
        this.departDate = departDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public void setFromAirport(String fromAirport) {
        this.fromAirport = fromAirport;
    }

    public void setToAirport(String toAirport) {
        this.toAirport = toAirport;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setFilters(SearchTicketFilter filters) {
        this.filters = filters;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setOneWay(boolean oneWay) {
        this.oneWay = oneWay;
    }

    public void setFromAirportName(String fromAirportName) {
        this.fromAirportName = fromAirportName;
    }

    public void setToAirportName(String toAirportName) {
        this.toAirportName = toAirportName;
    }

    /**
     * Keeps the text before the first comma, trimmed: "City, Country" becomes "City"; a value
     * without a comma is trimmed whole, and null or empty becomes "".
     */
    public void setFromCityName(String fromCityName) {
        this.fromCityName = TextUtils.isEmpty(fromCityName) ?
                "" :
                fromCityName.split(",")[0].trim();
    }

    public void setToCityName(String toCityName) {
        this.toCityName = TextUtils.isEmpty(toCityName) ?
                "" :
                toCityName.split(",")[0].trim();
    }

    public void setFromAirportTitle(String fromAirportTitle) {
        this.fromAirportTitle = fromAirportTitle;
    }

    public void setToAirportTitle(String toAirportTitle) {
        this.toAirportTitle = toAirportTitle;
    }

    /**
     * Data-binding adapter for departDateAndCustomerCounting: the resource's placeholders receive
     * the raw departDate text first, not the slash-formatted one, and the passenger total second.
     */
    @BindingAdapter("departDateAndCustomerCounting")
    public static void getDepartDateAndCustomerCounting(TextView textView, SearchTicketRequest req) {
        String msg = textView.getResources().getString(R.string.trp_flight_recent_date_customer);
        msg = String.format(msg, req.departDate, req.numPassenger());
        textView.setText(msg);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field in one
     * method without the other shifts every later read.
     */
    public SearchTicketRequest(Parcel in) {
        fromAirport = in.readString();
        toAirport = in.readString();
        departDate = in.readString();
        returnDate = in.readString();
        numAdults = in.readInt();
        numChildren = in.readInt();
        numInfants = in.readInt();
        oneWay = in.readByte() != 0;
        currency = in.readString();
        lang = in.readString();
        filters = in.readParcelable(SearchTicketFilter.class.getClassLoader());
        waitFor = in.readString();
        // A presence byte precedes requestId because a Parcel has no null long.
        if (in.readByte() == 0) {
            requestId = null;
        } else {
            requestId = in.readLong();
        }
        sort = in.readString();
        fromAirportName = in.readString();
        toAirportName = in.readString();
        fromCityName = in.readString();
        toCityName = in.readString();
        fromAirportTitle = in.readString();
        toAirportTitle = in.readString();
    }

    /**
     * Writes the request fields, then the display names, city names and titles, so display data
     * also survives parceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromAirport);
        dest.writeString(toAirport);
        dest.writeString(departDate);
        dest.writeString(returnDate);
        dest.writeInt(numAdults);
        dest.writeInt(numChildren);
        dest.writeInt(numInfants);
        dest.writeByte((byte) (oneWay ? 1 : 0));
        dest.writeString(currency);
        dest.writeString(lang);
        dest.writeParcelable(filters, flags);
        dest.writeString(waitFor);
        // 0 marks a null requestId; 1 is followed by the long value.
        if (requestId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(requestId);
        }
        dest.writeString(sort);
        dest.writeString(fromAirportName);
        dest.writeString(toAirportName);
        dest.writeString(fromCityName);
        dest.writeString(toCityName);
        dest.writeString(fromAirportTitle);
        dest.writeString(toAirportTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable factory that delegates to the Parcel constructor.
     */
    public static final Creator<SearchTicketRequest> CREATOR = new Creator<SearchTicketRequest>() {
        @Override
        public SearchTicketRequest createFromParcel(Parcel in) {
            return new SearchTicketRequest(in);
        }

        @Override
        public SearchTicketRequest[] newArray(int size) {
            return new SearchTicketRequest[size];
        }
    };

    /**
     * Assigns every field, display-only ones included, from a non-null source; the filters object
     * is the same instance in both, so mutating it through one shows in the other, while
     * reassigning a field on the copy leaves the source unchanged.
     */
    public static SearchTicketRequest copy(SearchTicketRequest request) {
        SearchTicketRequest mNewSearchRequest = new SearchTicketRequest();
        mNewSearchRequest.fromAirport = request.fromAirport;
        mNewSearchRequest.toAirport = request.toAirport;
        mNewSearchRequest.departDate = request.departDate;
        mNewSearchRequest.returnDate = request.returnDate;
        mNewSearchRequest.numAdults = request.numAdults;
        mNewSearchRequest.numChildren = request.numChildren;
        mNewSearchRequest.numInfants = request.numInfants;
        mNewSearchRequest.oneWay = request.oneWay;
        mNewSearchRequest.currency = request.currency;
        mNewSearchRequest.lang = request.lang;
        mNewSearchRequest.filters = request.filters;
        mNewSearchRequest.waitFor = request.waitFor;
        mNewSearchRequest.requestId = request.requestId;
        mNewSearchRequest.sort = request.sort;
        mNewSearchRequest.fromAirportName = request.fromAirportName;
        mNewSearchRequest.toAirportName = request.toAirportName;
        mNewSearchRequest.fromAirportTitle = request.fromAirportTitle;
        mNewSearchRequest.toAirportTitle = request.toAirportTitle;
        mNewSearchRequest.fromCityName = request.fromCityName;
        mNewSearchRequest.toCityName = request.toCityName;
        return mNewSearchRequest;
    }
}
