/*
 * Holds one flight passenger's booking details: identity, contact data, passport and nationality,
 * per-leg baggage and e-tickets, insurance, and nested infants. Gson fills and writes the fields
 * marked @Expose; writeToParcel and the Parcel constructor carry the object between Android
 * components and must keep exactly the same field order. applyContact loads a saved customer
 * profile, and isValidPassenger with hasPassport decides whether the entered data is complete
 * enough for a domestic or international booking. The committed baggage fields and the transient
 * "new" baggage pair work together so getBaggageStatusChange can price a pending baggage change.
 * The show* and visible* methods turn field presence into View.VISIBLE or View.GONE for view
 * binding.
 */
package com.alnenor.flight.data.model.api;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.utils.DateUtils;
import com.alnenor.flight.utils.NumberUtils;
import com.alnenor.flight.utils.StringUtils;
import com.alnenor.flight.utils.ValidationUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import runtime.ClassRegistry;

/**
 * Implements Parcelable by hand, so any field added here also needs a matching write in
 * writeToParcel and a read at the same position in the Parcel constructor.
 */
public class FlightGuestInfo implements Parcelable {

    public final static String MALE = "M";
    public final static String FEMALE = "F";
    public final static String TITLE_MALE = "Mr";
    /**
     * setGender does not use this constant; for any gender that is not male it stores the literal
     * "Mrs".
     */
    public final static String TITLE_FEMALE = null;

    static {
        // Runs once, when the class is loaded, before any instance exists.
        ClassRegistry.register(FlightGuestInfo.class, 47235, 47235);
    }

    @Expose
    @SerializedName("userId")
    private Long userId = null;
    @Expose
    @SerializedName("dateOfBirth")
    private Long dateOfBirth = null;
    @Expose
    @SerializedName("formattedDateOfBirth")
    private String formattedDateOfBirth = null;
    @Expose
    @SerializedName("country")
    private String country = null;
    @Expose
    @SerializedName("province")
    private String province = null;
    @Expose
    @SerializedName("city")
    private String city = null;
    @Expose
    @SerializedName("passportExpiry")
    private String passportExpiry = null;
    @Expose
    @SerializedName("passportIssueDate")
    private String passportIssueDate = null;
    @Expose
    @SerializedName("formattedPassportExpiry")
    private String formattedPassportExpiry = null;
    @Expose
    @SerializedName("id")
    public Long id;

    @Expose
    @SerializedName("ageCategory")
    private String ageCategory;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    // dd-MM-yyyy
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("outboundBaggageId")
    private Integer outboundBaggageId;
    @Expose
    @SerializedName("inboundBaggageId")
    private Integer inboundBaggageId;
    /**
     * Maps the JSON key "addr1", while addressCustomer maps "address"; getAddress prefers this one
     * and falls back to the other.
     */
    @Expose
    @SerializedName("addr1")
    private String address;
    @Expose
    @SerializedName("address")
    private String addressCustomer;
    @Expose
    @SerializedName("insuranceInfo")
    private FlightInsuranceInfo mFlightInsuranceInfo;
    @Expose
    @SerializedName("passport")
    private String passport;
    @Expose
    @SerializedName("phone")
    public String phone;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("ffNumber")
    private String ffNumber;
    @Expose
    @SerializedName("passportCountryId")
    private Long passportCountryId;
    @Expose
    @SerializedName("passportCountry")
    private String passportCountry;
    @Expose
    @SerializedName("nationalityCountryId")
    private Long nationalityCountryId;
    @Expose
    @SerializedName("passportExpiredDate")
    private String passportExpiredDate;

    @Expose
    @SerializedName("nationality")
    private String nationality;

    private String nationalName;
    private String countryName;

    @Expose
    @SerializedName("outboundBaggage")
    private Baggages outboundBaggage;
    @Expose
    @SerializedName("inboundBaggage")
    private Baggages inboundBaggage;
    @Expose
    @SerializedName("outboundEticketNo")
    private String outboundEticketNo;
    @Expose
    @SerializedName("inboundEticketNo")
    private String inboundEticketNo;
    @Expose
    @SerializedName("infants")
    public List<FlightGuestInfo> infants;

    @Expose
    @SerializedName("identityCardIssueDate")
    private String identityCardIssueDate;

    @Expose
    @SerializedName("identityCardIssuePlace")
    private String identityCardIssuePlace;

    @Expose
    @SerializedName("identityCardName")
    private String identityCardName;

    private String nameDefault;
    private int position;
    private String ageTitle;

    private boolean isFilled = false;
    /**
     * -1 until setPriceBaggage is called; getPriceBaggage does not read it and instead sums the
     * committed baggage prices.
     */
    private double priceBaggage = -1;

    private boolean isExpanded = false;

    /**-------------[
     *  DO NOT FORGET TO ADD NEW FIELD TO COPY METHOD (AND PARCEL)
     * ]---------------*/
    public static void copy(FlightGuestInfo to, FlightGuestInfo from) {
        // Plain reference assignment, so afterwards both objects share the same infants list,
        // Baggages and insurance instances; changing one of these through either object shows in
        // both.
        to.id = from.id;
        to.title = from.title;
        to.gender = from.gender;
        to.lastName = from.lastName;
        to.fullName = from.fullName;
        to.firstName = from.firstName;
        to.dob = from.dob;
        to.outboundBaggageId = from.outboundBaggageId;
        to.inboundBaggageId = from.inboundBaggageId;
        to.address = from.address;
        to.addressCustomer = from.addressCustomer;
        to.mFlightInsuranceInfo = from.mFlightInsuranceInfo;
        to.passport = from.passport;
        to.phone = from.phone;
        to.email = from.email;
        to.ffNumber = from.ffNumber;
        to.passportCountryId = from.passportCountryId;
        to.passportCountry = from.passportCountry;
        to.nationalityCountryId = from.nationalityCountryId;
        to.passportExpiredDate = from.passportExpiredDate;
        to.ageCategory = from.ageCategory;
        to.nationality = from.nationality;
        to.outboundBaggage = from.outboundBaggage;
        to.inboundBaggage = from.inboundBaggage;
        to.outboundEticketNo = from.outboundEticketNo;
        to.inboundEticketNo = from.inboundEticketNo;
        to.infants = from.infants;
        to.userId = from.userId;
        to.dateOfBirth = from.dateOfBirth;
        to.formattedDateOfBirth = from.formattedDateOfBirth;
        to.country = from.country;
        to.province = from.province;
        to.city = from.city;
        to.passportExpiry = from.passportExpiry;
        to.formattedPassportExpiry = from.formattedPassportExpiry;
        to.nameDefault = from.nameDefault;
        to.position = from.position;
        to.isFilled = from.isFilled;
        to.priceBaggage = from.priceBaggage;
        // The transient pending-baggage selections are copied here even though the parcel does not
        // carry them, so copy is the only way they move to another instance.
        to.newBaggageOutbound = from.newBaggageOutbound;
        to.newBaggageInbound = from.newBaggageInbound;
        to.nationalName = from.nationalName;
        to.countryName = from.countryName;
    }

    public FlightGuestInfo() {
    }

    /**
     * Builds an unfilled passenger slot: only the fallback display name and the age category are
     * set, and getFullNameTitle shows nameDefault until real names arrive.
     */
    public FlightGuestInfo(String nameDefault, String ageCategory) {
        this.nameDefault = nameDefault;
        this.ageCategory = ageCategory;
    }

    public FlightGuestInfo(String gender, String nameDefault, String ageCategory, int position, boolean isFilled) {
        this.gender = gender;
        this.nameDefault = nameDefault;
        this.ageCategory = ageCategory;
        this.position = position;
        this.isFilled = isFilled;
    }

    /**
     * Sets the raw fullName field, which getFullNameWithLabel reads; getFullName ignores it and
     * builds the name from lastName and firstName.
     */
    public FlightGuestInfo(long id, String guestName, String guestDob, String ageCategory) {
        fullName = guestName;
        dob = guestDob;
        this.ageCategory = ageCategory;
        this.id = id;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Each nullable Long or Integer comes after a
     * flag byte: 0 means null with no value following, anything else means the number follows.
     */
    public FlightGuestInfo(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        title = in.readString();
        gender = in.readString();
        lastName = in.readString();
        fullName = in.readString();
        firstName = in.readString();
        dob = in.readString();
        if (in.readByte() == 0) {
            outboundBaggageId = null;
        } else {
            outboundBaggageId = in.readInt();
        }
        if (in.readByte() == 0) {
            inboundBaggageId = null;
        } else {
            inboundBaggageId = in.readInt();
        }
        address = in.readString();
        addressCustomer = in.readString();
        mFlightInsuranceInfo = in.readParcelable(FlightInsuranceInfo.class.getClassLoader());
        passport = in.readString();
        phone = in.readString();
        email = in.readString();
        ffNumber = in.readString();
        if (in.readByte() == 0) {
            passportCountryId = null;
        } else {
            passportCountryId = in.readLong();
        }
        passportCountry = in.readString();
        if (in.readByte() == 0) {
            nationalityCountryId = null;
        } else {
            nationalityCountryId = in.readLong();
        }
        passportExpiredDate = in.readString();
        ageCategory = in.readString();
        nationality = in.readString();
        outboundBaggage = in.readParcelable(Baggages.class.getClassLoader());
        inboundBaggage = in.readParcelable(Baggages.class.getClassLoader());
        outboundEticketNo = in.readString();
        inboundEticketNo = in.readString();
        // Rebuilds nested infants with this class's own CREATOR, so each infant is read by this
        // same constructor.
        infants = in.createTypedArrayList(CREATOR);
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        if (in.readByte() == 0) {
            dateOfBirth = null;
        } else {
            dateOfBirth = in.readLong();
        }
        formattedDateOfBirth = in.readString();
        country = in.readString();
        province = in.readString();
        city = in.readString();
        passportExpiry = in.readString();
        passportIssueDate = in.readString();
        identityCardIssueDate = in.readString();
        identityCardIssuePlace = in.readString();
        identityCardName = in.readString();
        formattedPassportExpiry = in.readString();
        nameDefault = in.readString();
        position = in.readInt();
        isFilled = in.readByte() != 0;
        priceBaggage = in.readDouble();
        isExpanded = in.readByte() != 0;
        ageTitle = in.readString();
        nationalName = in.readString();
        countryName = in.readString();
    }

    /**
     * Chosen at compile time for String arguments; a null or empty string hides the view.
     */
    private int getVisible(String txt) {
        return StringUtils.isEmpty(txt) ? View.GONE : View.VISIBLE;
    }

    /**
     * Chosen for non-String arguments such as Baggages, where only null hides the view.
     */
    private int getVisible(Object obj) {
        return obj == null ? View.GONE : View.VISIBLE;
    }

    /**
     * Call setAgeCategory first: the adult check on the dob line reads ageCategory. The gender
     * goes through setGender, so title is derived as well. Names are converted to ASCII, which
     * helps them pass the ASCII check in isValidPassenger.
     */
    public void applyContact(CustomerInfo contact, boolean isInfant) {
        id = contact.getId();
        setGender(contact.getGender());
        lastName = StringUtils.convertToASCII(contact.getLastName());
        fullName = StringUtils.convertToASCII(contact.getFullName());
        firstName = StringUtils.convertToASCII(contact.getFirstName());
        // A non-infant adult gets no birth date, because domestic validation does not require one
        // for adults; children and infants take the profile's date.
        if (!isInfant && isAdult()) {
            dob = null;
        } else {
            dob = contact.getDateOfBirth();
        }
        address = contact.getAddress();
        addressCustomer = contact.getAddress();
        phone = contact.getPhone();
        email = contact.getEmail();
        userId = contact.getUserId();
        // Non-infants return here, so their passport, nationality, identity-card and location
        // fields keep whatever values they already had.
        if (!isInfant) {
            return;
        }

        // All six nationality and passport-country fields are set together from the same
        // nationality object, or all cleared together, so hasPassport sees a consistent pair of
        // names.
        if (contact.getNationality() != null) {
            passportCountryId = contact.getNationality().getId();
            passportCountry = contact.getNationality().getName();
            nationalityCountryId = contact.getNationality().getId();
            nationality = contact.getNationality().getName();
            nationalName = contact.getNationality().getName();
            countryName = contact.getNationality().getName();
        } else {
            passportCountryId = null;
            passportCountry = null;
            nationalityCountryId = null;
            nationality = null;
            nationalName = null;
            countryName = null;
        }
        passport = contact.getPassport();
        passportExpiredDate = contact.getPassportExpiryDate();
        country = contact.getCountry();
        province = contact.getProvince();
        // passportExpiredDate and passportExpiry both get the same profile value; hasPassport and
        // getPassportExpiredDateAsCalendar read the first, getPassportExpiryStr and
        // showPassportExpired read the second.
        passportExpiry = contact.getPassportExpiryDate();
        passportIssueDate = contact.getPassportIssueDate();

        identityCardIssueDate = contact.getIdentityCardIssueDate();
        identityCardIssuePlace = contact.getIdentityCardIssuePlace();
        identityCardName = contact.getIdentityCardName();
        formattedPassportExpiry = contact.getFormattedPassportExpiry();
    }

    /**
     * Round trips return the outbound label when an outbound baggage is set and the inbound label
     * otherwise; one-way trips always return the one-way label.
     */
    public int baggageTitle(boolean oneWay) {
        return oneWay
                ? R.string.trp_flight_baggage_one_way
                : outboundBaggage != null
                ? R.string.trp_flight_baggage_outbound
                : R.string.trp_flight_baggage_inbound;
    }

    public String getAddress() {
        // Falls back from address to addressCustomer, then to "", so it never returns null.
        return address != null ? address : addressCustomer != null ? addressCustomer : "";
    }

    public String getAddressCustomer() {
        return addressCustomer;
    }

    public String getAgeCategory() {
        return ageCategory;
    }

    /**
     * Matches ageCategory exactly, unlike isAdult, isChild and isInfant, which ignore case; any
     * other value, or null, gives "".
     */
    public String getAgeCategory(Context context) {
        if (ageCategory == null) {
            return "";
        }
        switch (ageCategory) {
            case AgeCategory.AGE_CATEGORY_INFANT:
                return context.getString(R.string.trp_flight_infant);
            case AgeCategory.AGE_CATEGORY_ADULT:
                return context.getString(R.string.trp_flight_adult);
            case AgeCategory.AGE_CATEGORY_CHILDREN:
                return context.getString(R.string.trp_flight_children);
            default:
                return "";
        }
    }

    public String getAgeTitle() {
        return ageTitle;
    }

    /**
     * Pending minus committed baggage price. When nothing new is chosen, the getNew* getters fall
     * back to the committed baggage and the difference is 0. Example: committed outbound 100000
     * and pending outbound 150000 give 50000, shown with the plus-price format; any drop in price
     * shows the no-change text.
     */
    public String getBaggageStatusChange(Context context) {
        double price = getNewPriceBaggage() - getPriceBaggage();
        return price > 0
                ? String.format(context.getString(R.string.trp_flight_plus_price_format), NumberUtils.formatCurrency(price))
                : context.getString(R.string.trp_flight_no_change);
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDateOfBirth(Context context) {
        // Parses dob in its dd-MM-yyyy form and reformats it with slashes as dd/MM/yyyy inside the
        // localized label.
        long birthLong = DateUtils.getLongFromString(dob, "dd-MM-yyyy");
        return String.format(context.getString(R.string.trp_flight_dob_value), DateUtils.getStringFromLong(birthLong, "dd/MM/yyyy"));
    }

    public Long getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDob() {
        return dob;
    }

    public String getDobStr() {
        // Same text with dashes turned to slashes; a null dob gives "".
        return dob != null ? dob.replace("-", "/") : "";
    }

    public String getEmail() {
        return email;
    }

    public String getFfNumber() {
        return ffNumber;
    }

    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    public FlightInsuranceInfo getFlightInsuranceInfo() {
        return mFlightInsuranceInfo;
    }

    public String getFormattedDateOfBirth() {
        return formattedDateOfBirth == null ? "" : formattedDateOfBirth;
    }

    public String getFormattedPassportExpiry() {
        return formattedPassportExpiry;
    }

    public String getFullName() {
        // Built from the null-safe getters as "last first", so with no names it returns a single
        // space rather than null.
        return getLastName() + " " + getFirstName();
    }

    public String getFullNameTitle() {
        String fullName = getLastName() + " " + getFirstName();
        // Both names empty gives " ", which trims to "", so the placeholder nameDefault is shown
        // instead.
        return !fullName.trim().equals("") ? fullName : nameDefault;
    }

    public String getFullNameWithLabel(Context context) {
        // Uses the raw fullName field, so it can differ from getFullName and can include "null" in
        // the text when the field is unset.
        return String.format(context.getString(R.string.trp_filght_passenger_label), fullName);
    }

    public String getGender() {
        // Defaults to male when gender is unset, although hasGender still reports false in that
        // case.
        return gender == null ? MALE : gender;
    }

    public Long getId() {
        return id;
    }

    public String getIdentityCardIssueDate() {
        return identityCardIssueDate;
    }

    public String getIdentityCardIssuePlace() {
        return identityCardIssuePlace;
    }

    public String getIdentityCardName() {
        return identityCardName;
    }

    public int getInBoundBonusPoint() {
        return inboundBaggage == null ? 0 : inboundBaggage.getBonusPoint();
    }

    public Baggages getInboundBaggage() {
        return inboundBaggage;
    }

    public String getInboundBaggageDetail(Context context) {
        if (inboundBaggage != null) {
            // Formats the name and price on two lines with the "đ" suffix appended after the raw
            // price value.
            return inboundBaggage.getName() + "\n" + inboundBaggage.getPrice() + " đ";
        }
        return context.getString(R.string.trp_flight_no_choosed);
    }

    public Integer getInboundBaggageId() {
        return inboundBaggageId;
    }

    public String getInboundBaggageName(Context context) {
        if (inboundBaggage != null) return inboundBaggage.getName();
        else return context.getString(R.string.trp_flight_no_choosed);
    }

    public double getInboundBaggagePrice() {
        if (inboundBaggage != null) return inboundBaggage.getPrice();
        else return 0;
    }

    public String getInboundEticketNo() {
        return inboundEticketNo;
    }

    public List<FlightGuestInfo> getInfants() {
        return infants;
    }

    public String getLastName() {
        return lastName == null ? "" : lastName;
    }

    public String getNameDefault() {
        return nameDefault;
    }

    public String getNationalName() {
        return nationalName;
    }

    public String getNationality() {
        return nationality;
    }

    public Long getNationalityCountryId() {
        return nationalityCountryId;
    }

    /***----THE CLUSTER OF NEW BAGGAGES----**/
    private transient Baggages newBaggageOutbound;
    private transient Baggages newBaggageInbound;

    public Baggages getNewBaggageInbound() {
        // A pending inbound choice wins; otherwise the committed inbound baggage is returned. Use
        // the Raw getter to tell whether a pending choice exists.
        return newBaggageInbound == null ? inboundBaggage : newBaggageInbound;
    }

    public Baggages getNewBaggageInboundRaw() {
        return newBaggageInbound;
    }

    public Baggages getNewBaggageOutbound() {
        return newBaggageOutbound == null ? outboundBaggage : newBaggageOutbound;
    }

    public Baggages getNewBaggageOutboundRaw() {
        return newBaggageOutbound;
    }

    public double getNewPriceBaggage() {
        // Prices the pending selection, falling back leg by leg to the committed baggage; the sum
        // does not depend on argument order.
        return calcPriceBaggage(getNewBaggageInbound(), getNewBaggageOutbound());
    }

    public int getOutBoundBonusPoint() {
        return outboundBaggage == null ? 0 : outboundBaggage.getBonusPoint();
    }

    public Baggages getOutboundBaggage() {
        return outboundBaggage;
    }

    public String getOutboundBaggageDetail(Context context) {
        if (outboundBaggage != null) {
            return outboundBaggage.getName() + "\n" + outboundBaggage.getPrice() + " đ";
        }
        return context.getString(R.string.trp_flight_no_choosed);
    }

    public Integer getOutboundBaggageId() {
        return outboundBaggageId;
    }

    public String getOutboundBaggageName(Context context) {
        if (outboundBaggage != null) return outboundBaggage.getName();
        else return context.getString(R.string.trp_flight_no_choosed);
    }

    public double getOutboundBaggagePrice() {
        if (outboundBaggage != null) return outboundBaggage.getPrice();
        else return 0;
    }

    public String getOutboundEticketNo() {
        return outboundEticketNo;
    }

    public String getPassengerNameValid() {
        // The real name is used only when both first and last names are non-empty; otherwise the
        // placeholder is shown.
        return hasFullName() ? getLastName() + " " + getFirstName() : nameDefault;
    }

    public String getPassengerTypeValid(Context context) {
        // Exact, case-sensitive match on the category; any category other than "adult" or
        // "children", null included, is labelled infant.
        if ("adult".equals(ageCategory)) return context.getString(R.string.trp_adults_title);
        else if ("children".equals(ageCategory))
            return context.getString(R.string.trp_child_title);
        return context.getString(R.string.trp_flight_infant);
    }

    public String getPassport() {
        return passport;
    }

    public String getPassportCountry() {
        return passportCountry;
    }

    public Long getPassportCountryId() {
        return passportCountryId;
    }

    public String getPassportCountryStr() {
        return passportCountry == null ? "" : passportCountry;
    }

    public String getPassportExpiredDate() {
        return passportExpiredDate;
    }

    public Calendar getPassportExpiredDateAsCalendar() {
        // Parses with a Vietnamese-locale dd-MM-yyyy format. A null or unparseable
        // passportExpiredDate throws inside the try, is caught and logged, and the method then
        // returns null, so callers must check for null.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("vi"));
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(simpleDateFormat.parse(passportExpiredDate).getTime());
            return calendar;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getPassportExpiry() {
        return passportExpiry;
    }

    public String getPassportExpiryStr() {
        // Null gives ""; otherwise dashes become slashes for display.
        return passportExpiry == null ? "" : passportExpiry.replace("-", "/");
    }

    public String getPassportIssueDate() {
        return passportIssueDate;
    }

    public String getPhone() {
        return phone;
    }

    public int getPosition() {
        return position;
    }

    private double calcPriceBaggage(Baggages baggageInbound, Baggages baggageOutbound) {
        double total = 0;
        total += (baggageOutbound != null ? baggageOutbound.getPrice() : 0);
        total += (baggageInbound != null ? baggageInbound.getPrice() : 0);
        return total;
    }

    public double getPriceBaggage() {
        // Sums only the committed legs, with a missing leg counting as 0; the pending selections
        // are ignored here.
        return calcPriceBaggage(outboundBaggage, inboundBaggage);
    }

    public String getProvince() {
        return province;
    }

    public String getTitle() {
        return title;
    }

    public Long getUserId() {
        return userId;
    }

    public boolean hasBirthDate() {
        return !TextUtils.isEmpty(dob);
    }

    public boolean hasFullName() {
        return !StringUtils.isEmpty(firstName) && !StringUtils.isEmpty(lastName);
    }

    public boolean hasGender() {
        return !TextUtils.isEmpty(gender);
    }

    /**
     * Requires non-empty dob, nationalName, countryName, passport and passportExpiredDate, then
     * rejects a passport that expires before the flight. Before is strict, so an expiry at the
     * flight instant still passes.
     */
    public boolean hasPassport(Calendar flightDate) {
        if (TextUtils.isEmpty(dob)
                || TextUtils.isEmpty(nationalName)
                || TextUtils.isEmpty(countryName)
                || TextUtils.isEmpty(passport)
                || TextUtils.isEmpty(passportExpiredDate)) {
            return false;
        }
        //Check quá hạn hộ chiếu
        long expiredDate = DateUtils.getLongFromString(passportExpiredDate, "dd-MM-yyyy");
        // flightDate must be non-null here, since getTime is called on it once the five fields are
        // present.
        if (new Date(expiredDate).before(flightDate.getTime())) {
            return false;
        }
        return true;
    }

    public boolean isAdult() {
        return !TextUtils.isEmpty(ageCategory) && ageCategory.equalsIgnoreCase(FlightGuestInfo.AgeCategory.AGE_CATEGORY_ADULT);
    }

    public boolean isChild() {
        return !TextUtils.isEmpty(ageCategory) && ageCategory.equalsIgnoreCase(FlightGuestInfo.AgeCategory.AGE_CATEGORY_CHILDREN);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isFemale() {
        return !TextUtils.isEmpty(gender) && gender.equalsIgnoreCase(FEMALE);
    }

    public boolean isFilled() {
        return isFilled;
    }

    public boolean isInfant() {
        return !TextUtils.isEmpty(ageCategory) && ageCategory.equalsIgnoreCase(FlightGuestInfo.AgeCategory.AGE_CATEGORY_INFANT);
    }

    public boolean isMale() {
        return !TextUtils.isEmpty(gender) && gender.equalsIgnoreCase(MALE);
    }

    /**
     * Checks run in order and stop at the first failure: gender and both names, then the date
     * check, then ASCII-only names, then names without digits. Domestic adults pass the date step
     * without a birth date; international passengers of every age must pass hasPassport.
     */
    public boolean isValidPassenger(boolean isInternational, Calendar flightDate) {
        boolean nameValid = hasGender() && hasFullName();
        if (!nameValid) {
            return false;
        }
        boolean dobValid;
        if (isInternational) {
            dobValid = hasPassport(flightDate);
        } else {
            dobValid = isAdult() || hasBirthDate();
        }
        if (!dobValid) {
            return false;
        }
        boolean englishValid = ValidationUtils.isOnlyCharacterASCII(getLastName() + " " + getFirstName());
        if (!englishValid) {
            return false;
        }
        boolean numberValid = !ValidationUtils.isSequenceHasNumber(getLastName() + " " + getFirstName());
        return numberValid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressCustomer(String addressCustomer) {
        this.addressCustomer = addressCustomer;
    }

    public void setAgeCategory(String ageCategory) {
        this.ageCategory = ageCategory;
    }

    public void setAgeTitle(String ageTitle) {
        this.ageTitle = ageTitle;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDateOfBirth(Long dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setFfNumber(String ffNumber) {
        this.ffNumber = ffNumber;
    }

    public void setFilled(boolean filled) {
        isFilled = filled;
    }

    public void setFirstName(String firstName) {
        // Trims and turns null into "". isFilled then tests the untrimmed argument, because it
        // shadows the field, together with the stored lastName.
        this.firstName = firstName != null ? firstName.trim() : "";
        isFilled = !TextUtils.isEmpty(firstName) || !TextUtils.isEmpty(lastName);
    }

    public void setFlightInsuranceInfo(FlightInsuranceInfo flightInsuranceInfo) {
        mFlightInsuranceInfo = flightInsuranceInfo;
    }

    public void setFormattedDateOfBirth(String formattedDateOfBirth) {
        this.formattedDateOfBirth = formattedDateOfBirth;
    }

    public void setFormattedPassportExpiry(String formattedPassportExpiry) {
        this.formattedPassportExpiry = formattedPassportExpiry;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
        // Title follows gender on every call: "Mr" when isMale matches "M" ignoring case, "Mrs"
        // for anything else, including null.
        title = isMale() ? TITLE_MALE : "Mrs";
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

    public void setInboundBaggage(Baggages inboundBaggage) {
        this.inboundBaggage = inboundBaggage;
    }

    public void setInboundBaggageId(Integer inboundBaggageId) {
        this.inboundBaggageId = inboundBaggageId;
    }

    public void setInboundEticketNo(String inboundEticketNo) {
        this.inboundEticketNo = inboundEticketNo;
    }

    public void setInfants(List<FlightGuestInfo> infants) {
        this.infants = infants;
    }

    public void setLastName(String lastName) {
        // Mirrors setFirstName: trims and turns null into "", then recomputes isFilled from the
        // stored firstName and the untrimmed argument.
        this.lastName = lastName != null ? lastName.trim() : "";
        isFilled = !TextUtils.isEmpty(firstName) || !TextUtils.isEmpty(lastName);
    }

    public void setNameDefault(String nameDefault) {
        this.nameDefault = nameDefault;
    }

    public void setNationalName(String nationalName) {
        this.nationalName = nationalName;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNationalityCountryId(Long nationalityCountryId) {
        this.nationalityCountryId = nationalityCountryId;
    }

    public void setNewBaggageInbound(Baggages newBaggageInbound) {
        this.newBaggageInbound = newBaggageInbound;
    }

    public void setNewBaggageOutbound(Baggages newBaggageOutbound) {
        this.newBaggageOutbound = newBaggageOutbound;
    }

    public void setOutboundBaggage(Baggages outboundBaggage) {
        this.outboundBaggage = outboundBaggage;
    }

    public void setOutboundBaggageId(Integer outboundBaggageId) {
        this.outboundBaggageId = outboundBaggageId;
    }

    public void setOutboundEticketNo(String outboundEticketNo) {
        this.outboundEticketNo = outboundEticketNo;
    }

    public void setPassport(String passportStr) {
        passport = passportStr;
    }

    public void setPassportCountry(String passportCountry) {
        this.passportCountry = passportCountry;
    }

    public void setPassportCountryId(Long passportCountryId) {
        this.passportCountryId = passportCountryId;
    }

    public void setPassportExpiredDate(String passportExpiredDate) {
        this.passportExpiredDate = passportExpiredDate;
    }

    public void setPassportExpiry(String passportExpiry) {
        this.passportExpiry = passportExpiry;
    }

    public void setPassportIssueDate(String passportIssueDate) {
        this.passportIssueDate = passportIssueDate;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPriceBaggage(double priceBaggage) {
        this.priceBaggage = priceBaggage;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setmFlightInsuranceInfo(FlightInsuranceInfo mFlightInsuranceInfo) {
        this.mFlightInsuranceInfo = mFlightInsuranceInfo;
    }

    /**
     * A null package clears the insurance. Otherwise trip1 must be non-null. Coverage runs from
     * trip1's outbound departure to trip2's outbound arrival when a second ticket exists, or to
     * trip1's own arrival when it does not, both written as dd-MM-yyyy HH:mm:ss.
     */
    public void setFlightInsuranceInfo(InsurancePackageResponse insurancePackage, Ticket trip1, Ticket trip2) {
        if (insurancePackage == null) {
            mFlightInsuranceInfo = null;
            return;
        }
        mFlightInsuranceInfo = new FlightInsuranceInfo();
        mFlightInsuranceInfo.setInsurancePackageCode(insurancePackage.getCode());
        mFlightInsuranceInfo.setFromDate(DateUtils.getStringFromLong(trip1.getOutbound().getDepartureTime(), "dd-MM-yyyy HH:mm:ss"));
        mFlightInsuranceInfo.setToDate(DateUtils.getStringFromLong(trip2 != null ? trip2.getOutbound().getArrivalTime() : trip1.getOutbound().getArrivalTime(), "dd-MM-yyyy HH:mm:ss"));
        mFlightInsuranceInfo.setPrice(insurancePackage.getPrice());
    }

    public boolean shouldManRadio() {
        // Exact, case-sensitive match on the raw field, so a null gender gives false even though
        // getGender reports male.
        return FlightGuestInfo.MALE.equals(gender);
    }

    public int showAddress() {
        return getVisible(address);
    }

    public int showAgeCategory() {
        return getVisible(ageCategory);
    }

    public int showDob() {
        return getVisible(dob);
    }

    public int showEmail() {
        return getVisible(email);
    }

    public int showFfNumber() {
        return getVisible(ffNumber);
    }

    public int showFirstName() {
        return getVisible(firstName);
    }

    public int showGender() {
        return getVisible(gender);
    }

    public int showInboundBaggage() {
        return getVisible(inboundBaggage);
    }

    public int showInboundEticketNo() {
        return getVisible(inboundEticketNo);
    }

    public int showLastName() {
        return getVisible(lastName);
    }

    public int showNameDefault() {
        return getVisible(nameDefault);
    }

    public int showNationality() {
        return getVisible(nationality);
    }

    public int showOutboundBaggage() {
        return getVisible(outboundBaggage);
    }

    public int showOutboundEticketNo() {
        return getVisible(outboundEticketNo);
    }

    public int showPassport() {
        return getVisible(passport);
    }

    public int showPassportCountry() {
        return getVisible(passportCountry);
    }

    public int showPassportExpired() {
        // Driven by passportExpiry, while showPassportExpiredDate below is driven by
        // passportExpiredDate; applyContact fills both with the same value.
        return getVisible(passportExpiry);
    }

    public int showPassportExpiredDate() {
        return getVisible(passportExpiredDate);
    }

    public int showPhone() {
        return getVisible(phone);
    }

    public int showTitle() {
        return getVisible(title);
    }

    public int visibleEmail() {
        // Hides the view only for null or exactly ""; unlike the show* methods it does not go
        // through StringUtils.isEmpty.
        return email != null && !email.equals("") ? View.VISIBLE : View.GONE;
    }

    public int visiblePhone() {
        return phone != null && !phone.equals("") ? View.VISIBLE : View.GONE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte lets the reader tell a null Long apart from a value: null writes only 0,
        // while an id of 42 writes 1 and then the long 42.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(title);
        dest.writeString(gender);
        dest.writeString(lastName);
        dest.writeString(fullName);
        dest.writeString(firstName);
        dest.writeString(dob);
        if (outboundBaggageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(outboundBaggageId);
        }
        if (inboundBaggageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(inboundBaggageId);
        }
        dest.writeString(address);
        dest.writeString(addressCustomer);
        dest.writeParcelable(mFlightInsuranceInfo, flags);
        dest.writeString(passport);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(ffNumber);
        if (passportCountryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(passportCountryId);
        }
        dest.writeString(passportCountry);
        if (nationalityCountryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(nationalityCountryId);
        }
        dest.writeString(passportExpiredDate);
        dest.writeString(ageCategory);
        dest.writeString(nationality);
        dest.writeParcelable(outboundBaggage, flags);
        dest.writeParcelable(inboundBaggage, flags);
        dest.writeString(outboundEticketNo);
        dest.writeString(inboundEticketNo);
        // Each infant is written by this same method, so the nested list follows the same layout
        // that the constructor reads back through CREATOR.
        dest.writeTypedList(infants);
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(userId);
        }
        if (dateOfBirth == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dateOfBirth);
        }
        dest.writeString(formattedDateOfBirth);
        dest.writeString(country);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(passportExpiry);
        dest.writeString(passportIssueDate);
        dest.writeString(identityCardIssueDate);
        dest.writeString(identityCardIssuePlace);
        dest.writeString(identityCardName);
        dest.writeString(formattedPassportExpiry);
        dest.writeString(nameDefault);
        dest.writeInt(position);
        dest.writeByte((byte) (isFilled ? 1 : 0));
        dest.writeDouble(priceBaggage);
        dest.writeByte((byte) (isExpanded ? 1 : 0));
        dest.writeString(ageTitle);
        dest.writeString(nationalName);
        dest.writeString(countryName);
    }

    /**
     * Used only as a holder for the age-category string constants; the stored value is compared
     * against these, ignoring case in the is* checks but exactly in the switch of
     * getAgeCategory(Context).
     */
    public @interface AgeCategory {
        String AGE_CATEGORY_ADULT = "adult";
        String AGE_CATEGORY_CHILDREN = "children";
        String AGE_CATEGORY_INFANT = "infant";
    }

    /**
     * Parcelable factory used by Android and by the Parcel constructor itself to rebuild infants.
     */
    public static final Creator<FlightGuestInfo> CREATOR = new Creator<FlightGuestInfo>() {
        @Override
        public FlightGuestInfo createFromParcel(Parcel in) {
            return new FlightGuestInfo(in);
        }

        @Override
        public FlightGuestInfo[] newArray(int size) {
            return new FlightGuestInfo[size];
        }
    };

    /**
     * Returns the same shared CREATOR instance.
     */
    public static Creator<FlightGuestInfo> getCREATOR() {
        return CREATOR;
    }
}
