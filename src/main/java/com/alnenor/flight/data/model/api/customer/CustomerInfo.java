/*
 * Holds one customer's personal, contact and travel-document details. Gson reads and writes them
 * through the annotated JSON keys, and Android components pass them as a Parcelable. An instance
 * can be built empty, copied from another CustomerInfo, rebuilt from a Parcel, or filled from a
 * FlightGuestInfo. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them, so the two methods have to change together. Display helpers build a last-name-first
 * full name and can mark the first case-insensitive match of a search key through a string
 * resource.
 */
package com.alnenor.flight.data.model.api.customer;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.CommonHelpers;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Country;
import com.alnenor.flight.data.model.api.FlightGuestInfo;

public class CustomerInfo implements Parcelable {
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("formattedDateOfBirth")
    @Expose
    private String formattedDateOfBirth;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * The only nested object here. It goes through the Parcel as its own Parcelable, and the
     * FlightGuestInfo constructor does not set it.
     */
    @SerializedName("nationality")
    @Expose
    private Country nationality;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("passport")
    @Expose
    private String passport;
    @SerializedName("passportIssueDate")
    @Expose
    private String passportIssueDate;
    @SerializedName("passportExpiryDate")
    @Expose
    private String passportExpiryDate;
    @SerializedName("formattedPassportExpiry")
    @Expose
    private String formattedPassportExpiry;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("province")
    @Expose
    private String province;
    @SerializedName("identityCardName")
    @Expose
    private String identityCardName;
    @SerializedName("identityCardIssuePlace")
    @Expose
    private String identityCardIssuePlace;
    @SerializedName("identityCardIssueDate")
    @Expose
    private String identityCardIssueDate;
    /**
     * A second boxed id, separate from id. Like id, it is flagged with a presence byte when
     * parcelled.
     */
    @SerializedName("userId")
    @Expose
    private Long userId;

    /**
     * Leaves every field null until setters or Gson fill them.
     */
    public CustomerInfo() {
    }

    /**
     * Finds key inside name ignoring case, then passes the text before the match, the match itself
     * in the name's own casing, and the text after it, in that order, to the format string
     * resource. For example, name "Nguyen Van A" with key "van" matches at index 7, giving "Nguyen
     * ", "Van" and " A".
     */
    private String highLightName(Context context, String name, String key) {
        // Both sides are lowercased only for the search. The substrings below are cut from the
        // original name, so its casing is kept. Only the first occurrence is found.
        int indexOf = name.toLowerCase().indexOf(key.toLowerCase());
        // With no match, the name is returned as is and no resource is read.
        if (indexOf < 0) {
            return name;
        }
        // The end index of the middle piece is indexOf plus the key length, and the last piece
        // runs from there to the end of the name.
        return String.format(context.getString(R.string.trp_flight_text_highlight), name.substring(0, indexOf), name.substring(indexOf, key.length() + indexOf), name.substring(key.length() + indexOf));
    }

    /**
     * Overwrites every field of this object with the argument's values. Strings and Longs are
     * immutable, but nationality ends up as the same Country instance in both objects. A null
     * argument throws NullPointerException.
     */
    public void copy(CustomerInfo customerInfo) {
        this.address = customerInfo.address;
        this.city = customerInfo.city;
        this.country = customerInfo.country;
        this.dateOfBirth = customerInfo.dateOfBirth;
        this.email = customerInfo.email;
        this.firstName = customerInfo.firstName;
        this.formattedDateOfBirth = customerInfo.formattedDateOfBirth;
        this.formattedPassportExpiry = customerInfo.formattedPassportExpiry;
        this.gender = customerInfo.gender;
        this.id = customerInfo.id;
        this.identityCardIssueDate = customerInfo.identityCardIssueDate;
        this.identityCardIssuePlace = customerInfo.identityCardIssuePlace;
        this.identityCardName = customerInfo.identityCardName;
        this.lastName = customerInfo.lastName;
        this.nationality = customerInfo.nationality;
        this.passport = customerInfo.passport;
        this.passportExpiryDate = customerInfo.passportExpiryDate;
        this.passportIssueDate = customerInfo.passportIssueDate;
        this.phone = customerInfo.phone;
        this.province = customerInfo.province;
        this.userId = customerInfo.userId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCity() {
        return this.city;
    }

    public String getCountry() {
        return this.country;
    }

    public String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getFormattedDateOfBirth() {
        return this.formattedDateOfBirth;
    }

    public String getFormattedPassportExpiry() {
        return this.formattedPassportExpiry;
    }

    /**
     * Puts the last name first, then a space, then the first name, via CommonHelpers.concat3.
     */
    public String getFullName() {
        return CommonHelpers.concat3(getLastName(), " ", getFirstName());
    }

    /**
     * A null or empty key returns the plain full name, and context is used only when a key is
     * given.
     */
    public String getFullNameHighLightKey(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return getFullName();
        }
        return highLightName(context, getFullName(), key);
    }

    public String getGender() {
        return this.gender;
    }

    public Long getId() {
        return this.id;
    }

    public String getIdentityCardIssueDate() {
        return this.identityCardIssueDate;
    }

    public String getIdentityCardIssuePlace() {
        return this.identityCardIssuePlace;
    }

    public String getIdentityCardName() {
        return this.identityCardName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public Country getNationality() {
        return this.nationality;
    }

    public String getPassport() {
        return this.passport;
    }

    public String getPassportExpiryDate() {
        return this.passportExpiryDate;
    }

    public String getPassportIssueDate() {
        return this.passportIssueDate;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getProvince() {
        return this.province;
    }

    public Long getUserId() {
        return this.userId;
    }

    /**
     * True only for "F" or "f". A null, empty or other gender value gives false.
     */
    public boolean isFemale() {
        return !TextUtils.isEmpty(this.gender) && this.gender.equalsIgnoreCase("F");
    }

    /**
     * True only for "M" or "m". Any other value, including null, makes both isMale and isFemale
     * false.
     */
    public boolean isMale() {
        return !TextUtils.isEmpty(this.gender) && this.gender.equalsIgnoreCase("M");
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFormattedDateOfBirth(String formattedDateOfBirth) {
        this.formattedDateOfBirth = formattedDateOfBirth;
    }

    public void setFormattedPassportExpiry(String formattedPassportExpiry) {
        this.formattedPassportExpiry = formattedPassportExpiry;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentityCardIssueDate(String identityCardIssueDate) {
        this.identityCardIssueDate = identityCardIssueDate;
    }

    public void setIdentityCardIssuePlace(String identityCardIssuePlace) {
        this.identityCardIssuePlace = identityCardIssuePlace;
    }

    public void setIdentityCardName(String identityCardName) {
        this.identityCardName = identityCardName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNationality(Country nationality) {
        this.nationality = nationality;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public void setPassportExpiryDate(String passportExpiryDate) {
        this.passportExpiryDate = passportExpiryDate;
    }

    public void setPassportIssueDate(String passportIssueDate) {
        this.passportIssueDate = passportIssueDate;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor mirrors exactly. Adding, removing
     * or reordering a field here without the same change there shifts every later read.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.address);
        parcel.writeString(this.city);
        parcel.writeString(this.country);
        parcel.writeString(this.dateOfBirth);
        parcel.writeString(this.email);
        parcel.writeString(this.firstName);
        parcel.writeString(this.formattedDateOfBirth);
        parcel.writeString(this.formattedPassportExpiry);
        parcel.writeString(this.gender);
        // Parcel has no nullable long, so a presence byte comes first: 0 for null, or 1 followed
        // by the value.
        if (this.id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.id.longValue());
        }
        parcel.writeString(this.identityCardIssueDate);
        parcel.writeString(this.identityCardIssuePlace);
        parcel.writeString(this.identityCardName);
        parcel.writeString(this.lastName);
        // Forwards the caller's flags so Country parcels itself under the same write conditions.
        parcel.writeParcelable(this.nationality, i);
        parcel.writeString(this.passport);
        parcel.writeString(this.passportExpiryDate);
        parcel.writeString(this.passportIssueDate);
        parcel.writeString(this.phone);
        parcel.writeString(this.province);
        // The same presence-byte scheme as id, with the order of byte then long matched by the
        // reader.
        if (this.userId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.userId.longValue());
        }
    }

    /**
     * Copies every field like copy(), so the new object shares the source's Country instance.
     */
    public CustomerInfo(CustomerInfo customerInfo) {
        this.address = customerInfo.address;
        this.city = customerInfo.city;
        this.country = customerInfo.country;
        this.dateOfBirth = customerInfo.dateOfBirth;
        this.email = customerInfo.email;
        this.firstName = customerInfo.firstName;
        this.formattedDateOfBirth = customerInfo.formattedDateOfBirth;
        this.formattedPassportExpiry = customerInfo.formattedPassportExpiry;
        this.gender = customerInfo.gender;
        this.id = customerInfo.id;
        this.identityCardIssueDate = customerInfo.identityCardIssueDate;
        this.identityCardIssuePlace = customerInfo.identityCardIssuePlace;
        this.identityCardName = customerInfo.identityCardName;
        this.lastName = customerInfo.lastName;
        this.nationality = customerInfo.nationality;
        this.passport = customerInfo.passport;
        this.passportExpiryDate = customerInfo.passportExpiryDate;
        this.passportIssueDate = customerInfo.passportIssueDate;
        this.phone = customerInfo.phone;
        this.province = customerInfo.province;
        this.userId = customerInfo.userId;
    }

    /**
     * Reads values back in writeToParcel's order. Each read consumes the next value in the stream,
     * so any mismatch puts data in the wrong fields.
     */
    public CustomerInfo(Parcel parcel) {
        this.address = parcel.readString();
        this.city = parcel.readString();
        this.country = parcel.readString();
        this.dateOfBirth = parcel.readString();
        this.email = parcel.readString();
        this.firstName = parcel.readString();
        this.formattedDateOfBirth = parcel.readString();
        this.formattedPassportExpiry = parcel.readString();
        this.gender = parcel.readString();
        // A 0 byte means null was written and no long follows. Otherwise the next long is the
        // value.
        if (parcel.readByte() == 0) {
            this.id = null;
        } else {
            this.id = Long.valueOf(parcel.readLong());
        }
        this.identityCardIssueDate = parcel.readString();
        this.identityCardIssuePlace = parcel.readString();
        this.identityCardName = parcel.readString();
        this.lastName = parcel.readString();
        // Country's own class loader is given so the Parcel can find the Country type while
        // unparcelling.
        this.nationality = (Country) parcel.readParcelable(Country.class.getClassLoader());
        this.passport = parcel.readString();
        this.passportExpiryDate = parcel.readString();
        this.passportIssueDate = parcel.readString();
        this.phone = parcel.readString();
        this.province = parcel.readString();
        // Reads userId's presence byte last, matching the final write in writeToParcel.
        if (parcel.readByte() == 0) {
            this.userId = null;
        } else {
            this.userId = Long.valueOf(parcel.readLong());
        }
    }

    /**
     * Maps a guest record onto a customer field by field, with nationality left null. dateOfBirth
     * comes from getDob, and passportExpiryDate comes from getPassportExpiredDate.
     */
    public CustomerInfo(FlightGuestInfo flightGuestInfo) {
        this.address = flightGuestInfo.getAddress();
        this.city = flightGuestInfo.getCity();
        this.country = flightGuestInfo.getCountry();
        this.dateOfBirth = flightGuestInfo.getDob();
        this.email = flightGuestInfo.getEmail();
        this.firstName = flightGuestInfo.getFirstName();
        this.formattedDateOfBirth = flightGuestInfo.getFormattedDateOfBirth();
        this.formattedPassportExpiry = flightGuestInfo.getFormattedPassportExpiry();
        this.gender = flightGuestInfo.getGender();
        this.id = flightGuestInfo.getId();
        this.identityCardIssueDate = flightGuestInfo.getIdentityCardIssueDate();
        this.identityCardIssuePlace = flightGuestInfo.getIdentityCardIssuePlace();
        this.identityCardName = flightGuestInfo.getIdentityCardName();
        this.lastName = flightGuestInfo.getLastName();
        this.passport = flightGuestInfo.getPassport();
        this.passportExpiryDate = flightGuestInfo.getPassportExpiredDate();
        this.passportIssueDate = flightGuestInfo.getPassportIssueDate();
        this.phone = flightGuestInfo.getPhone();
        this.province = flightGuestInfo.getProvince();
        this.userId = flightGuestInfo.getUserId();
    }

    /**
     * The Android Parcelable contract requires this public static CREATOR. createFromParcel defers
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<CustomerInfo> CREATOR = new Parcelable.Creator<CustomerInfo>() {
        public CustomerInfo createFromParcel(Parcel parcel) {
            return new CustomerInfo(parcel);
        }

        // Returns an array of the requested length with every slot null.
        public CustomerInfo[] newArray(int i) {
            return new CustomerInfo[i];
        }
    };
}
