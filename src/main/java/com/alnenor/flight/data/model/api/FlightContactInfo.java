/*
 * Holds one booking contact's details, mapped to and from JSON by Gson through the @SerializedName
 * keys and passed between Android components as a Parcelable. Values arrive from JSON, from a
 * CustomerInfo through the copy constructor, or through setters. Three setters trim their input
 * and turn null into an empty string; the others store values as given. The visible* methods turn
 * an empty address, email or phone into View.GONE, otherwise View.VISIBLE. writeToParcel and the
 * Parcel constructor must keep the same field order, because the parcel carries no field names.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.data.model.api.customer.CustomerInfo;

public class FlightContactInfo implements Parcelable {
    @SerializedName("title")
    @Expose
    private String title = "Mr";
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("addr1")
    @Expose
    private String addr1;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("countryId")
    @Expose
    private String countryId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone1")
    @Expose
    private String phone1;
    @SerializedName("phone2")
    @Expose
    private String phone2;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("passport")
    @Expose
    private String passport;
    /**
     * These two fields carry no Gson annotations, unlike the fields above, but both still travel
     * through the parcel.
     */
    public String nameDefault;
    private boolean isFilled;

    public String getAddr1() {
        return addr1;
    }

    public String getCity() {
        return city;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getFullTitleName() {
        // For example, title "Mrs" and fullName "A B" give "Mrs A B". A null title gives a leading
        // space, and a null fullName is concatenated as the text "null".
        return getTitle() + " " + fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNameDefault() {
        return nameDefault;
    }

    public String getPassport() {
        return passport;
    }

    public String getPhone() {
        // Falls back to phone2 only when phone1 is null; an empty phone1 is still returned as is.
        return phone1 == null ? phone2 : phone1;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getTitle() {
        // Null becomes "" so that callers such as getFullTitleName never concatenate "null" for
        // the title.
        return title == null ? "" : title;
    }

    public boolean isFemale() {
        // Compared case-insensitively with "F"; null or empty gives false, and any value other
        // than F or M makes both isFemale and isMale false.
        return !TextUtils.isEmpty(gender) && gender.equalsIgnoreCase("F");
    }

    public boolean isFilled() {
        return isFilled;
    }

    public boolean isMale() {
        return !TextUtils.isEmpty(gender) && gender.equalsIgnoreCase("M");
    }

    public void setAddr1(String addr1) {
        this.addr1 = addr1;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email == null ? "" : email.trim();
    }

    public void setFilled(boolean filled) {
        isFilled = filled;
    }

    public void setFirstName(String firstName) {
        // Same null-to-empty and trim rule as setEmail; the JSON and Parcel paths bypass it.
        this.firstName = firstName == null ? "" : firstName.trim();
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        // Same null-to-empty and trim rule as setFirstName.
        this.lastName = lastName == null ? "" : lastName.trim();
    }

    public void setNameDefault(String nameDefault) {
        this.nameDefault = nameDefault;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int visibleAddress() {
        // GONE only for null or exactly ""; a whitespace-only address still counts as VISIBLE.
        return getAddr1() == null || getAddr1().equals("") ? View.GONE : View.VISIBLE;
    }

    public int visibleEmail() {
        return getEmail() == null || getEmail().equals("") ? View.GONE : View.VISIBLE;
    }

    public int visiblePhone() {
        // Goes through getPhone, so phone2 decides visibility only when phone1 is null; an empty
        // phone1 hides the row even if phone2 is set.
        return getPhone() == null || getPhone().equals("") ? View.GONE : View.VISIBLE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field; isFilled goes as a
        // single byte just before nameDefault.
        dest.writeString(title);
        dest.writeString(gender);
        dest.writeString(lastName);
        dest.writeString(firstName);
        dest.writeString(fullName);
        dest.writeString(addr1);
        dest.writeString(city);
        dest.writeString(countryId);
        dest.writeString(email);
        dest.writeString(phone1);
        dest.writeString(phone2);
        dest.writeString(dob);
        dest.writeString(passport);
        dest.writeByte((byte) (isFilled ? 1 : 0));
        dest.writeString(nameDefault);
    }

    public FlightContactInfo(final Parcel in) {
        this.title = in.readString();
        this.gender = in.readString();
        this.lastName = in.readString();
        this.firstName = in.readString();
        this.fullName = in.readString();
        this.addr1 = in.readString();
        this.city = in.readString();
        this.countryId = in.readString();
        this.email = in.readString();
        this.phone1 = in.readString();
        this.phone2 = in.readString();
        this.dob = in.readString();
        this.passport = in.readString();
        // Any nonzero byte reads back as true.
        this.isFilled = in.readByte() != 0;
        this.nameDefault = in.readString();
    }

    public static final Creator<FlightContactInfo> CREATOR = new Creator<FlightContactInfo>() {
        @Override
        public FlightContactInfo createFromParcel(Parcel source) {
            return new FlightContactInfo(source);
        }

        @Override
        public FlightContactInfo[] newArray(int size) {
            return new FlightContactInfo[size];
        }
    };

    public FlightContactInfo(CustomerInfo info) {
        // Only gender goes through its setter, which assigns as is. The names and email are
        // assigned directly, so they skip the trimming and null-to-empty rule of their setters.
        // The customer's single phone fills both phone1 and phone2, and the title keeps its "Mr"
        // default. A null info throws NullPointerException.
        this.setGender(info.getGender());
        this.lastName = info.getLastName();
        this.fullName = info.getFullName();
        this.firstName = info.getFirstName();
        this.phone1 = info.getPhone();
        this.phone2 = info.getPhone();
        this.email = info.getEmail();
    }

    /**
     * Leaves every field null except title, which is "Mr", and isFilled, which is false.
     */
    public FlightContactInfo() {}
}
