/*
 * Holds one seat reservation mapped by Gson from JSON keys of the same names. Getters replace
 * missing values in two ways: fullName, phoneNumber, store, storeId, seatReservation, storeAddress
 * and content write an empty string back into the field, while airlineCardInfo, bookingTime and
 * dateOfReservation return an empty string and seat returns 0 without changing the field. @Expose
 * only takes effect when the Gson instance is built to exclude fields lacking it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MVSeatReservation
{

    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("phoneNumber")
    @Expose

    private String phoneNumber;
    @SerializedName("store")
    @Expose
    private String store;
    @SerializedName("storeId")
    @Expose
    private String storeId;
    /**
     * Boxed, so a missing key stays null until getSeat maps it to 0.
     */
    @SerializedName("seat")
    @Expose
    private Integer seat;
    @SerializedName("bookingTime")
    @Expose
    private String bookingTime;
    @SerializedName("seatReservation")
    @Expose
    private String seatReservation;
    @SerializedName("storeAddress")
    @Expose
    private String storeAddress;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("dateOfReservation")
    @Expose
    private String dateOfReservation;
    @SerializedName("airlineCardInfo")
    @Expose
    private String airlineCardInfo;

    public int getOrderReservationsId() {
        return orderReservationsId;
    }

    public void setOrderReservationsId(int orderReservationsId) {
        this.orderReservationsId = orderReservationsId;
    }

    /**
     * Primitive, so a missing key leaves 0 and needs no null check.
     */
    @SerializedName("orderReservationsId")
    @Expose
    private int orderReservationsId;

    /**
     * Returns an empty string for null but leaves the field null.
     */
    public String getAirlineCardInfo() {
        if(airlineCardInfo  ==  null) return  "";
    return airlineCardInfo;
}

    public void setAirlineCardInfo(String airlineCardInfo) {
        this.airlineCardInfo = airlineCardInfo;
    }

    public String getFullName() {
        // Storing the empty string means later serialization writes "" rather than omitting the
        // key, as Gson does for null by default.
        if(fullName  ==  null) fullName  =  "";
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhoneNumber() {
        if(phoneNumber  ==  null) phoneNumber  =  "";
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getStore() {
        if(store  ==  null) store  =  "";
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getStoreId() {
        if(storeId  ==  null) storeId  =  "";
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Integer getSeat() {
        // Returns 0 for null, so the boxed result is never null.
        if(seat  ==  null) return  0;
        return seat;
    }

    public void setSeat(Integer seat) {
        this.seat = seat;
    }

    public String getBookingTime() {
        if(bookingTime  ==  null) return  "";
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getSeatReservation() {
        if(seatReservation  ==  null) seatReservation  =  "";
        return seatReservation;
    }

    public void setSeatReservation(String seatReservation) {
        this.seatReservation = seatReservation;
    }

    public String getStoreAddress() {
        if(storeAddress  ==  null) storeAddress  =  "";
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getContent() {
        if(content  ==  null) content  =  "";
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDateOfReservation() {
        if(dateOfReservation  ==  null) return  "";
        return dateOfReservation;
    }

    public void setDateOfReservation(String dateOfReservation) {
        this.dateOfReservation = dateOfReservation;
    }

}
