/*
 * Holds one order returned by an order search: contact and shipping location, fees, payment and
 * examination results, internet, television and combo package objects, a customer, payment and
 * print addresses and a task history list, filled by Gson through the @SerializedName keys. The
 * same object can cross Android component boundaries as a Parcelable. writeToParcel emits fields
 * in one fixed sequence and the Parcel constructor reads them back in exactly that sequence, so
 * the two must be edited together. Every String getter returns an empty string for a null field,
 * and three of them also store that empty string back into the field.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVAddressOrderDetailModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.strings.ngun;

/**
 * Nested package, customer and address objects are themselves Parcelable and travel inside this
 * object's parcel, so a change to their own parcel layout changes what this class reads and
 * writes.
 */
public class MVOmiSearchOrderData implements Parcelable {

    /**
     * paymentStatus and statusCode are held as Strings, so a check against these codes needs
     * equals rather than ==. For example, getPaymentStatus().equals(PAYMENT_STATUS_UNPAID) is true
     * for a stored "0". It cannot throw for a missing value, because the getter turns null into
     * "".
     */
    public static final String RESULT_EXAMINATION_OFFLINE_SUCCESS = "OK";
    public static final String PAYMENT_STATUS_UNPAID = "0";
    public static final String STATUS_CODE_FINISHED = null;
    public static final String STATUS_CODE_CANCELED = "5";
    public static final String RESULT_EXAMINATION_OFFLINE_FAILURE = null;
    public static final String RESULT_EXAMINATION_OFFLINE_PENDING = null;

    static {
        // Native initializer for this class's constants
        ngun.uaya(MVOmiSearchOrderData.class, 32949, 32951);
    }

    /**
     * Gson leaves this list null when the JSON has no lstTaskHistory key, and getLstTaskHistory
     * hands it back without a null check, so callers must handle null as well as an empty list.
     */
    @Expose
    @SerializedName("lstTaskHistory")
    private List<MVTaskHistory> lstTaskHistory;

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("contact_phone")
    private String contactPhone;

    @SerializedName("isdn")
    private String isdn;

    @SerializedName("ship_precinct_id")
    private String shipPrecinctId;

    @SerializedName("type")
    private String type;

    @SerializedName("ship_district_id")
    private String shipDistrictId;

    @SerializedName("ship_station_full")
    private String shipStationFull;

    @SerializedName("total_fee")
    private String totalFee;

    @SerializedName("ship_province_id")
    private String shipProvinceId;

    /**
     * A boolean flag whose JSON key is absent keeps Java's default of false. In the parcel each of
     * the four flags is carried as one byte.
     */
    @SerializedName("allowUpdateHandleShop")
    private boolean allowUpdateHandleShop;

    @SerializedName("create_date")
    private String createDate;

    @SerializedName("ship_name")
    private String shipName;

    @SerializedName("calendar")
    private String calendar;

    @SerializedName("village_id")
    private String villageId;

    @SerializedName("ship_district")
    private String shipDistrict;

    @SerializedName("allowUpdateProduct")
    private boolean allowUpdateProduct;

    @SerializedName("payment_status")
    private String paymentStatus;

    @SerializedName("allowCancel")
    private boolean allowCancel;

    @SerializedName("ship_type")
    private String shipType;

    @SerializedName("ship_province")
    private String shipProvince;

    @SerializedName("ship_add")
    private String shipAdd;

    @SerializedName("ship_station")
    private String shipStation;

    @SerializedName("ship_fee")
    private String shipFee;

    @SerializedName("payment_type")
    private String paymentType;

    @SerializedName("allowUpdateCustomer")
    private boolean allowUpdateCustomer;

    @SerializedName("orderCode")
    private String orderCode;

    @SerializedName("ship_precinct")
    private String shipPrecinct;

    @SerializedName("village_name")
    private String villageName;

    @SerializedName("ship_phone")
    private String shipPhone;

    /**
     * The three package models and the customer may each be null when their key is missing. Their
     * getters return them unchanged, unlike the String getters.
     */
    @SerializedName("internet")
    private MVOmiSearchOrderPackageModel internet;

    @SerializedName("television")
    private MVOmiSearchOrderPackageModel television;

    @SerializedName("combo")
    private MVOmiSearchOrderPackageModel combo;

    @SerializedName("customer")
    private MVOmiSearchOrderCustomer customer;

    @SerializedName("status")
    private String status;

    @SerializedName("examineResult")
    private String examineResult;

    @SerializedName("examineResultOffline")
    private String examineResultOffline;

    @SerializedName("examineResultDetail")
    private String examineResultDetail;

    @SerializedName("serviceType")
    private String serviceType;

    @SerializedName("profileEsim")
    private String profileEsim;

    /**
     * Both addresses reuse the same address model type and are parcelled as nested objects; either
     * may be null.
     */
    @SerializedName("payment_address")
    private MVAddressOrderDetailModel paymentAddress;

    @SerializedName("print_address")
    private MVAddressOrderDetailModel printAddress;

    @SerializedName("bpStateName")
    private String bpStateName;

    @SerializedName("fromIsdn")
    private String fromIsdn;

    /**
     * Rebuilds an instance from a Parcel by reading values in the same order writeToParcel wrote
     * them. Parcel values carry no field names, so inserting, removing or reordering a read
     * without the matching write shifts every later value into the wrong field.
     */
    public MVOmiSearchOrderData(Parcel in) {
        statusCode = in.readString();
        contactPhone = in.readString();
        isdn = in.readString();
        shipPrecinctId = in.readString();
        type = in.readString();
        shipDistrictId = in.readString();
        shipStationFull = in.readString();
        totalFee = in.readString();
        shipProvinceId = in.readString();
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0, so a flag set to
        // true comes back true.
        allowUpdateHandleShop = in.readByte() != 0;
        createDate = in.readString();
        shipName = in.readString();
        calendar = in.readString();
        villageId = in.readString();
        shipDistrict = in.readString();
        allowUpdateProduct = in.readByte() != 0;
        paymentStatus = in.readString();
        allowCancel = in.readByte() != 0;
        shipType = in.readString();
        shipProvince = in.readString();
        shipAdd = in.readString();
        shipStation = in.readString();
        shipFee = in.readString();
        paymentType = in.readString();
        allowUpdateCustomer = in.readByte() != 0;
        orderCode = in.readString();
        shipPrecinct = in.readString();
        villageName = in.readString();
        shipPhone = in.readString();
        // The class loader of each nested type is passed so the Parcel can locate that type's
        // CREATOR when reading the nested object back; a nested value that was written as null
        // reads back as null.
        internet = in.readParcelable(MVOmiSearchOrderPackageModel.class.getClassLoader());
        television = in.readParcelable(MVOmiSearchOrderPackageModel.class.getClassLoader());
        combo = in.readParcelable(MVOmiSearchOrderPackageModel.class.getClassLoader());
        customer = in.readParcelable(MVOmiSearchOrderCustomer.class.getClassLoader());
        status = in.readString();
        examineResult = in.readString();
        examineResultOffline = in.readString();
        examineResultDetail = in.readString();
        serviceType = in.readString();
        // Both addresses use the address model's class loader because both fields share that type.
        paymentAddress = in.readParcelable(MVAddressOrderDetailModel.class.getClassLoader());
        printAddress = in.readParcelable(MVAddressOrderDetailModel.class.getClassLoader());
        bpStateName = in.readString();
        fromIsdn = in.readString();
    }

    /**
     * Unlike most getters here, this one writes "" into the field when it is null. After the first
     * call, writeToParcel sends "" instead of null, and the object stays in that state.
     */
    public String getBpStateName() {
        if (this.bpStateName == null) {
            bpStateName = "";
        }
        return bpStateName;
    }

    public String getCalendar() {
        // Returns "" for null but leaves the field itself null, so a later writeToParcel still
        // writes null for calendar.
        return calendar == null ? "" : calendar;
    }

    /**
     * May return null when no combo package was received or set.
     */
    public MVOmiSearchOrderPackageModel getCombo() {
        return combo;
    }

    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public MVOmiSearchOrderCustomer getCustomer() {
        return customer;
    }

    public String getExamineResult() {
        return examineResult == null ? "" : examineResult;
    }

    public String getExamineResultDetail() {
        return examineResultDetail == null ? "" : examineResultDetail;
    }

    /**
     * Same pattern as getBpStateName: a null examineResultOffline is replaced by "" in the field,
     * so the value parcelled later depends on whether this getter has run.
     */
    public String getExamineResultOffline() {
        if (examineResultOffline == null) {
            examineResultOffline = "";
        }
        return examineResultOffline;
    }

    /**
     * Also stores "" into fromIsdn on a null read. No setter exists for fromIsdn, so apart from
     * JSON and the Parcel constructor, this getter is the only code that changes it.
     */
    public String getFromIsdn() {
        if (fromIsdn == null) {
            fromIsdn = "";
        }
        return fromIsdn;
    }

    public MVOmiSearchOrderPackageModel getInternet() {
        return internet;
    }

    public String getIsdn() {
        return isdn == null ? "" : isdn;
    }

    /**
     * Returns the live list reference held by the object, not a copy, so changes made through it
     * are seen by every holder of this object.
     */
    public List<MVTaskHistory> getLstTaskHistory() {
        return lstTaskHistory;
    }

    public String getOrderCode() {
        return orderCode == null ? "" : orderCode;
    }

    public MVAddressOrderDetailModel getPaymentAddress() {
        return paymentAddress;
    }

    public String getPaymentStatus() {
        return paymentStatus == null ? "" : paymentStatus;
    }

    public String getPaymentType() {
        return paymentType == null ? "" : paymentType;
    }

    public MVAddressOrderDetailModel getPrintAddress() {
        return printAddress;
    }

    public String getProfileEsim() {
        return profileEsim == null ? "" : profileEsim;
    }

    public String getServiceType() {
        return serviceType == null ? "" : serviceType;
    }

    public String getShipAdd() {
        return shipAdd == null ? "" : shipAdd;
    }

    public String getShipDistrict() {
        return shipDistrict == null ? "" : shipDistrict;
    }

    public String getShipDistrictId() {
        return shipDistrictId == null ? "" : shipDistrictId;
    }

    public String getShipFee() {
        return shipFee == null ? "" : shipFee;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getShipPhone() {
        return shipPhone == null ? "" : shipPhone;
    }

    public String getShipPrecinct() {
        return shipPrecinct == null ? "" : shipPrecinct;
    }

    public String getShipPrecinctId() {
        return shipPrecinctId == null ? "" : shipPrecinctId;
    }

    public String getShipProvince() {
        return shipProvince == null ? "" : shipProvince;
    }

    public String getShipProvinceId() {
        return shipProvinceId == null ? "" : shipProvinceId;
    }

    public String getShipStation() {
        return shipStation == null ? "" : shipStation;
    }

    public String getShipStationFull() {
        return shipStationFull == null ? "" : shipStationFull;
    }

    public String getShipType() {
        return shipType == null ? "" : shipType;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getStatusCode() {
        return statusCode == null ? "" : statusCode;
    }

    public MVOmiSearchOrderPackageModel getTelevision() {
        return television;
    }

    public String getTotalFee() {
        return totalFee == null ? "" : totalFee;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getVillageId() {
        return villageId == null ? "" : villageId;
    }

    public String getVillageName() {
        return villageName == null ? "" : villageName;
    }

    /**
     * Each flag is returned as stored, with false when the server omitted it.
     */
    public boolean isAllowCancel() {
        return allowCancel;
    }

    public boolean isAllowUpdateCustomer() {
        return allowUpdateCustomer;
    }

    public boolean isAllowUpdateHandleShop() {
        return allowUpdateHandleShop;
    }

    public boolean isAllowUpdateProduct() {
        return allowUpdateProduct;
    }

    /**
     * The flag setters change only in-memory state; the new value reaches another component only
     * when this object is written to a Parcel again.
     */
    public void setAllowCancel(boolean allowCancel) {
        this.allowCancel = allowCancel;
    }

    public void setAllowUpdateCustomer(boolean allowUpdateCustomer) {
        this.allowUpdateCustomer = allowUpdateCustomer;
    }

    public void setAllowUpdateHandleShop(boolean allowUpdateHandleShop) {
        this.allowUpdateHandleShop = allowUpdateHandleShop;
    }

    public void setAllowUpdateProduct(boolean allowUpdateProduct) {
        this.allowUpdateProduct = allowUpdateProduct;
    }

    /**
     * String setters accept null. For example, setCalendar(null) followed by getCalendar() yields
     * "", while the field stays null.
     */
    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public void setCombo(MVOmiSearchOrderPackageModel combo) {
        this.combo = combo;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCustomer(MVOmiSearchOrderCustomer customer) {
        this.customer = customer;
    }

    public void setExamineResult(String examineResult) {
        this.examineResult = examineResult;
    }

    public void setExamineResultDetail(String examineResultDetail) {
        this.examineResultDetail = examineResultDetail;
    }

    public void setExamineResultOffline(String examineResultOffline) {
        this.examineResultOffline = examineResultOffline;
    }

    public void setInternet(MVOmiSearchOrderPackageModel internet) {
        this.internet = internet;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    /**
     * Stores the given list reference directly, so later changes to the caller's list show up
     * here.
     */
    public void setLstTaskHistory(List<MVTaskHistory> lstTaskHistory) {
        this.lstTaskHistory = lstTaskHistory;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * profileEsim can be set here and read through getProfileEsim, which returns "" when it is
     * null.
     */
    public void setProfileEsim(String profileEsim) {
        this.profileEsim = profileEsim;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setShipAdd(String shipAdd) {
        this.shipAdd = shipAdd;
    }

    public void setShipDistrict(String shipDistrict) {
        this.shipDistrict = shipDistrict;
    }

    public void setShipDistrictId(String shipDistrictId) {
        this.shipDistrictId = shipDistrictId;
    }

    public void setShipFee(String shipFee) {
        this.shipFee = shipFee;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipPhone(String shipPhone) {
        this.shipPhone = shipPhone;
    }

    public void setShipPrecinct(String shipPrecinct) {
        this.shipPrecinct = shipPrecinct;
    }

    public void setShipPrecinctId(String shipPrecinctId) {
        this.shipPrecinctId = shipPrecinctId;
    }

    public void setShipProvince(String shipProvince) {
        this.shipProvince = shipProvince;
    }

    public void setShipProvinceId(String shipProvinceId) {
        this.shipProvinceId = shipProvinceId;
    }

    public void setShipStation(String shipStation) {
        this.shipStation = shipStation;
    }

    public void setShipStationFull(String shipStationFull) {
        this.shipStationFull = shipStationFull;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTelevision(MVOmiSearchOrderPackageModel television) {
        this.television = television;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<MVOmiSearchOrderData> CREATOR = new Creator<MVOmiSearchOrderData>() {
        @Override
        public MVOmiSearchOrderData createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which does all field reads.
            return new MVOmiSearchOrderData(in);
        }

        @Override
        public MVOmiSearchOrderData[] newArray(int size) {
            // Allocates an empty typed array of the requested length; the Parcel fills its slots
            // afterwards.
            return new MVOmiSearchOrderData[size];
        }
    };

    /**
     * Returns 0, declaring no special contents such as file descriptors for this object itself.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the sequence the Parcel constructor reads them. Strings are written even
     * when null, because Parcel encodes null strings and readString returns them as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statusCode);
        dest.writeString(contactPhone);
        dest.writeString(isdn);
        dest.writeString(shipPrecinctId);
        dest.writeString(type);
        dest.writeString(shipDistrictId);
        dest.writeString(shipStationFull);
        dest.writeString(totalFee);
        dest.writeString(shipProvinceId);
        // Booleans are written as one byte, 1 for true and 0 for false, matching the != 0 test
        // used when reading.
        dest.writeByte((byte) (allowUpdateHandleShop ? 1 : 0));
        dest.writeString(createDate);
        dest.writeString(shipName);
        dest.writeString(calendar);
        dest.writeString(villageId);
        dest.writeString(shipDistrict);
        dest.writeByte((byte) (allowUpdateProduct ? 1 : 0));
        dest.writeString(paymentStatus);
        dest.writeByte((byte) (allowCancel ? 1 : 0));
        dest.writeString(shipType);
        dest.writeString(shipProvince);
        dest.writeString(shipAdd);
        dest.writeString(shipStation);
        dest.writeString(shipFee);
        dest.writeString(paymentType);
        dest.writeByte((byte) (allowUpdateCustomer ? 1 : 0));
        dest.writeString(orderCode);
        dest.writeString(shipPrecinct);
        dest.writeString(villageName);
        dest.writeString(shipPhone);
        // flags is passed down to each nested object; a null nested object is written as a null
        // marker and read back as null.
        dest.writeParcelable(internet, flags);
        dest.writeParcelable(television, flags);
        dest.writeParcelable(combo, flags);
        dest.writeParcelable(customer, flags);
        dest.writeString(status);
        dest.writeString(examineResult);
        dest.writeString(examineResultOffline);
        dest.writeString(examineResultDetail);
        dest.writeString(serviceType);
        // The two addresses are written in the same order, payment before print, that the
        // constructor assigns them.
        dest.writeParcelable(paymentAddress, flags);
        dest.writeParcelable(printAddress, flags);
        // If getBpStateName or getFromIsdn has already run on this instance, the corresponding
        // value written here is "" rather than null.
        dest.writeString(bpStateName);
        dest.writeString(fromIsdn);
    }

}
