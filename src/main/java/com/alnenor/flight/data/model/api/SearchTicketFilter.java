/*
 * Holds the search filter that the server returns and the user edits: price and duration limits,
 * time ranges, paging, and id lists for agencies, airlines, ticket classes and stop counts. Gson
 * fills the annotated fields, and the rest are set locally. The Parcel constructor and
 * writeToParcel must keep one field order, with each nullable Double written as a presence byte
 * and then its value. copy is shallow, so the copy and the original share lists and nested
 * objects.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchTicketFilter implements Parcelable {
  @SerializedName("paging")
  @Expose
  private PagingObject paging;
  @SerializedName("maxPrice")
  @Expose
  private Double maxPrice;
  /**
   * Primitive, so it reads as 0 when absent; getDurationProgressView falls back to it.
   */
  @SerializedName("maxDuration")
  @Expose
  private double maxDuration;
  @SerializedName("departureTime")
  @Expose
  private TimeRangeObject departureTime;
  @SerializedName("returnTime")
  @Expose
  private TimeRangeObject returnTime;
  @SerializedName("duration")
  @Expose
  private Double duration;
  @SerializedName("agencies")
  @Expose
  private List<Integer> agencies;
  @SerializedName("airlines")
  @Expose
  private List<Integer> airlines;
  @SerializedName("ticketClassCodes")
  @Expose
  private List<String> ticketClassCodes;
  @SerializedName("numStops")
  @Expose
  private List<Integer> numStops;
  private String ticketClassName;
  private Double minDuration;
  /**
   * transient keeps Gson from reading or writing these three fields, yet writeToParcel still
   * parcels them.
   */
  private transient List<Airline> airlineList;
  private transient List<TicketClass> ticketClassList;
  private transient Double currentPrice;

  public SearchTicketFilter() {}

  // Parcelable implementation
  public SearchTicketFilter(Parcel in) {
    // Reads must follow writeToParcel's order exactly. For example, a null maxPrice was written as
    // byte 0 with no double, so the next read is maxDuration's double.
    paging = in.readParcelable(PagingObject.class.getClassLoader());
    if (in.readByte() == 0) {
      maxPrice = null;
    } else {
      maxPrice = in.readDouble();
    }
    maxDuration = in.readDouble();
    departureTime = in.readParcelable(TimeRangeObject.class.getClassLoader());
    returnTime = in.readParcelable(TimeRangeObject.class.getClassLoader());
    if (in.readByte() == 0) {
      duration = null;
    } else {
      duration = in.readDouble();
    }
    // A list written as null comes back null; otherwise readArrayList builds a new list that can
    // be changed.
    agencies = in.readArrayList(Integer.class.getClassLoader());
    airlines = in.readArrayList(Integer.class.getClassLoader());
    numStops = in.readArrayList(Integer.class.getClassLoader());
    ticketClassCodes = in.createStringArrayList();
    ticketClassName = in.readString();
    if (in.readByte() == 0) {
      minDuration = null;
    } else {
      minDuration = in.readDouble();
    }
    airlineList = in.createTypedArrayList(Airline.CREATOR);
    ticketClassList = in.createTypedArrayList(TicketClass.CREATOR);
    if (in.readByte() == 0) {
      currentPrice = null;
    } else {
      currentPrice = in.readDouble();
    }
  }

  public static final Creator<SearchTicketFilter> CREATOR = new Creator<SearchTicketFilter>() {
    @Override
    public SearchTicketFilter createFromParcel(Parcel in) {
      return new SearchTicketFilter(in);
    }

    @Override
    public SearchTicketFilter[] newArray(int size) {
      return new SearchTicketFilter[size];
    }
  };

  /**
   * Assigns references only, so editing an existing list through the copy, for example with
   * addTicketCode, also changes the original's list.
   */
  public static SearchTicketFilter copy(SearchTicketFilter origin) {
    SearchTicketFilter newOption = new SearchTicketFilter();
    newOption.paging = origin.paging;
    newOption.maxPrice = origin.maxPrice;
    newOption.maxDuration = origin.maxDuration;
    newOption.departureTime = origin.departureTime;
    newOption.returnTime = origin.returnTime;
    newOption.duration = origin.duration;
    newOption.airlines = origin.airlines;
    newOption.agencies = origin.agencies;
    newOption.ticketClassCodes = origin.ticketClassCodes;
    newOption.numStops = origin.numStops;
    newOption.ticketClassName = origin.ticketClassName;
    newOption.minDuration = origin.minDuration;
    newOption.airlineList = origin.airlineList;
    newOption.ticketClassList = origin.ticketClassList;
    newOption.currentPrice = origin.currentPrice;
    return newOption;
  }

  /**
   * Creates the list on first use, then removes and appends so each id appears once, at the end.
   * The boxed Integer selects remove(Object), which removes by value, not by index. For example,
   * [3, 5] plus "3" becomes [5, 3]. A non-numeric code makes Integer.valueOf throw
   * NumberFormatException.
   */
  public void addAirLineCode(String airCode) {
    airlines = airlines != null ? airlines : new ArrayList<>();
    airlines.remove(Integer.valueOf(airCode));
    airlines.add(Integer.valueOf(airCode));
  }

  /**
   * Same remove-then-append rule as addAirLineCode, so each code appears once, last.
   */
  public void addTicketCode(String code) {
    ticketClassCodes = ticketClassCodes != null ? ticketClassCodes : new ArrayList<>();
    ticketClassCodes.remove(code);
    ticketClassCodes.add(code);
  }

  public List<Integer> getAgencies() {
    return agencies;
  }

  public List<Airline> getAirlineList() {
    return airlineList;
  }

  public List<Integer> getAirlines() {
    return airlines;
  }

  /**
   * Falls back to maxPrice while no current price is set; the result is null when both are unset.
   */
  public Double getCurrentPrice() {
    return currentPrice == null ? getMaxPrice() : currentPrice;
  }

  public TimeRangeObject getDepartureTime() {
    return departureTime;
  }

  public Double getDuration() {
    return duration;
  }

  /**
   * Uses the chosen duration if set, otherwise maxDuration. For example, with duration null and
   * maxDuration 720 it returns 720.
   */
  public Double getDurationProgressView() {
    if (duration == null) return getMaxDuration();

    return duration;
  }

  public double getMaxDuration() {
    return maxDuration;
  }

  public Double getMaxPrice() {
    return maxPrice;
  }

  /**
   * Reports 0 when unset, so callers get a lower bound without a null check.
   */
  public Double getMinDuration() {
    return minDuration == null ? 0 : minDuration;
  }

  public List<Integer> getNumStops() {
    return numStops;
  }

  public PagingObject getPaging() {
    return paging;
  }

  public TimeRangeObject getReturnTime() {
    return returnTime;
  }

  public List<String> getTicketClassCodes() {
    return ticketClassCodes;
  }

  public List<TicketClass> getTicketClassList() {
    return ticketClassList;
  }

  public String getTicketClassName() {
    return ticketClassName;
  }

  /**
   * Parses and removes by value as addAirLineCode does; an id that is not in the list changes
   * nothing.
   */
  public void removeAirLineCode(String airCode) {
    airlines = airlines != null ? airlines : new ArrayList<>();
    airlines.remove(Integer.valueOf(airCode));
  }

  public void removeTicketCode(String code) {
    ticketClassCodes = ticketClassCodes != null ? ticketClassCodes : new ArrayList<>();
    ticketClassCodes.remove(code);
  }

  public void setAgencies(List<Integer> agencies) {
    this.agencies = agencies;
  }

  public void setAirlineList(List<Airline> airlineList) {
    this.airlineList = airlineList;
  }

  public void setAirlines(List<Integer> airlines) {
    this.airlines = airlines;
  }

  public void setCurrentPrice(Double currentPrice) {
    this.currentPrice = currentPrice;
  }

  public void setDepartureTime(TimeRangeObject departureTime) {
    this.departureTime = departureTime;
  }

  /**
   * Returns this so calls can be chained, as setMinDuration also allows.
   */
  public SearchTicketFilter setDuration(Double duration) {
    this.duration = duration;
    return this;
  }

  public void setMaxDuration(double maxDuration) {
    this.maxDuration = maxDuration;
  }

  public void setMaxPrice(Double maxPrice) {
    this.maxPrice = maxPrice;
  }

  public SearchTicketFilter setMinDuration(Double minDuration) {
    this.minDuration = minDuration;
    return this;
  }

  public void setNumStops(List<Integer> numStops) {
    this.numStops = numStops;
  }

  public void setPaging(PagingObject paging) {
    this.paging = paging;
  }

  public void setReturnTime(TimeRangeObject returnTime) {
    this.returnTime = returnTime;
  }

  public void setTicketClassCodes(List<String> ticketClassCodes) {
    this.ticketClassCodes = ticketClassCodes;
  }

  public void setTicketClassList(List<TicketClass> ticketClassList) {
    this.ticketClassList = ticketClassList;
  }

  public void setTicketClassName(String ticketClassName) {
    this.ticketClassName = ticketClassName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * This order defines the parcel layout: paging, maxPrice, maxDuration, both time ranges,
   * duration, the three Integer lists, the codes, the name, minDuration, the two typed lists, then
   * currentPrice.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(paging, flags);
    if (maxPrice == null) {
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      dest.writeDouble(maxPrice);
    }
    dest.writeDouble(maxDuration);
    dest.writeParcelable(departureTime, flags);
    dest.writeParcelable(returnTime, flags);
    if (duration == null) {
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      dest.writeDouble(duration);
    }
    dest.writeList(agencies);
    dest.writeList(airlines);
    dest.writeList(numStops);
    dest.writeStringList(ticketClassCodes);
    dest.writeString(ticketClassName);
    if (minDuration == null) {
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      dest.writeDouble(minDuration);
    }
    dest.writeTypedList(airlineList);
    dest.writeTypedList(ticketClassList);
    if (currentPrice == null) {
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      dest.writeDouble(currentPrice);
    }
  }
}
