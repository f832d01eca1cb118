/*
 * Holds the full detail of one order as Gson maps it from JSON, with each field bound to its
 * @SerializedName key. Inner classes hold the nested sub-objects: fee records, SIM info, package,
 * customer and address, calendar, staff, task history and complaint history. The getters decide
 * what a caller sees for a missing key: many String getters return an empty string, getCustomer
 * and getSimInfo return a fresh empty object, getType returns 0, and the rest pass through null or
 * the primitive default. Setters only overwrite their own field, and no field depends on another.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MVOrderDetailNewOrderResult {

    @Expose
    @SerializedName("orderCode")
    private String orderCode;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("typeName")
    private String typeName;

    @Expose
    @SerializedName("type")
    private Integer type;

    /**
     * Declared public and also reachable through getFeeRecords and setFeeRecords, so callers may
     * touch the list directly; it stays null when the key is absent, and the getter returns this
     * same list instance.
     */
    @Expose
    @SerializedName("feeRecords")
    public List<FeeRecords> feeRecords;

    /**
     * A primitive int, so a missing statusCode key leaves it at 0, and an absent value cannot be
     * told apart from a real 0.
     */
    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    /**
     * One named fee line, with fee kept as the text that was sent; both getters return null when
     * their key is missing, so check for null before formatting or parsing.
     */
    public class FeeRecords {
        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("fee")
        private String fee;

        public String getName() {
            return name;
        }

        public String getFee() {
            return fee;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }
    }

    /**
     * Like payment_type below, this is a primitive int that reads 0 when the key is absent; its
     * getters and setters keep the underscore names.
     */
    @Expose
    @SerializedName("payment_status")
    private int payment_status;

    @Expose
    @SerializedName("payment_type")
    private int payment_type;

    @Expose
    @SerializedName("simInfo")
    private SimInfo simInfo;

    /**
     * Only the SIM price is mapped; as a primitive long it is 0 when absent, which is also what
     * the placeholder from getSimInfo reports.
     */
    public class SimInfo {
        @Expose
        @SerializedName("price")
        private long price;

        public long getPrice() {
            return price;
        }
    }

    @Expose
    @SerializedName("paymentTypeMultiSim")
    private String paymentTypeMultiSim;

    @Expose
    @SerializedName("bpStateName")
    private String bpStateName;

    /**
     * Held as a primitive long total, unlike the String fee values in FeeRecords, and it is 0 when
     * the key is missing.
     */
    @Expose
    @SerializedName("totalFee")
    private long totalFee;

    public long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(long totalFee) {
        this.totalFee = totalFee;
    }

    public List<FeeRecords> getFeeRecords() {
        return feeRecords;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setFeeRecords(List<FeeRecords> feeRecords) {
        this.feeRecords = feeRecords;
    }

    /**
     * Never returns null: when the payload had no simInfo, each call builds a new empty SimInfo
     * whose getPrice gives 0, and that placeholder is not stored, so it does not persist between
     * calls.
     */
    public SimInfo getSimInfo() {
        return (simInfo == null ? new SimInfo() : simInfo);
    }

    public int getPayment_status() {
        return payment_status;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public String getPaymentTypeMultiSim() {
        return (paymentTypeMultiSim == null ? "" : paymentTypeMultiSim);
    }

    @Expose
    @SerializedName("calendar")
    private Calendar calendar;
    /**
     * The subscriber number arrives here as a plain string, and getIsdn maps a missing value to an
     * empty string.
     */
    @Expose
    @SerializedName("isdn")
    private String isdn;

    @Expose
    @SerializedName("customer")
    private Customer customer;

    @Expose
    @SerializedName("package")
    private Package _package;

    @Expose
    @SerializedName("bpState")
    private String bpState;

    /**
     * Kept as the text the server sent, with no parsing; getCreateDate returns an empty string
     * when it is absent.
     */
    @Expose
    @SerializedName("createDate")
    private String createDate;

    @SerializedName("needCheckCust")
    private boolean needCheckCust;

    public boolean getNeedCheckCust() {
        return needCheckCust;
    }

    public String getTypeName() {
        return (typeName == null ? "" : typeName);
    }

    public String getBpStateName() {
        return (bpStateName == null ? "" : bpStateName);
    }

    /**
     * Describes the ordered package; only getServiceCode turns a missing value into an empty
     * string, while the other getters return null for absent keys and 0 for a missing price.
     */
    public class Package {
        @Expose
        @SerializedName("price")
        private long price;

        @Expose
        @SerializedName("offer_id")
        private String offer_id;

        @Expose
        @SerializedName("banner_url")
        private String banner_url;

        @Expose
        @SerializedName("service_id")
        private String service_id;

        @Expose
        @SerializedName("link")
        private String link;

        @Expose
        @SerializedName("fee_convert")
        private String fee_convert;

        @Expose
        @SerializedName("service_name")
        private String service_name;

        @Expose
        @SerializedName("icon")
        private String icon;

        @Expose
        @SerializedName("image")
        private String image;

        @Expose
        @SerializedName("package_name")
        private String package_name;

        @Expose
        @SerializedName("short_name")
        private String short_name;

        @Expose
        @SerializedName("short_description")
        private String short_description;

        @Expose
        @SerializedName("service_code")
        private String serviceCode;

        @Expose
        @SerializedName("image_pcclink")
        private String image_pcclink;

        @Expose
        @SerializedName("service_used_state")
        private String service_used_state;

        @Expose
        @SerializedName("web_url")
        private String web_url;

        @Expose
        @SerializedName("service_message")
        private String service_message;

        public long getPrice() {
            return price;
        }

        public String getOffer_id() {
            return offer_id;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public String getService_id() {
            return service_id;
        }

        public String getLink() {
            return link;
        }

        public String getFee_convert() {
            return fee_convert;
        }

        public String getService_name() {
            return service_name;
        }

        public String getIcon() {
            return icon;
        }

        public String getImage() {
            return image;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getShort_description() {
            return short_description;
        }

        /**
         * The one Package getter with an empty-string fallback; callers still need the package
         * object itself to be non-null.
         */
        public String getServiceCode() {
            return (serviceCode == null ? "" : serviceCode);
        }

        public String getImage_pcclink() {
            return image_pcclink;
        }

        public String getService_used_state() {
            return service_used_state;
        }

        public String getWeb_url() {
            return web_url;
        }

        public String getService_message() {
            return service_message;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public void setOffer_id(String offer_id) {
            this.offer_id = offer_id;
        }

        public void setService_id(String service_id) {
            this.service_id = service_id;
        }

        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setFee_convert(String fee_convert) {
            this.fee_convert = fee_convert;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public void setShort_description(String short_description) {
            this.short_description = short_description;
        }

        public void setImage_pcclink(String image_pcclink) {
            this.image_pcclink = image_pcclink;
        }

        public void setService_used_state(String service_used_state) {
            this.service_used_state = service_used_state;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        public void setService_message(String service_message) {
            this.service_message = service_message;
        }
    }

    @Expose
    @SerializedName("source")
    private String source;

    /**
     * Returns the stored list as it is, which is null when the payload has no lstTaskHistory.
     */
    public List<LstTaskHistory> getLstTaskHistory() {
        return lstTaskHistory;
    }

    public String getProfileEsim() {
        return profileEsim;
    }

    /**
     * One step in the order's history; done is an int rather than a boolean, so it reads 0 when
     * the key is absent, and name and time come back as raw strings that may be null.
     */
    public class LstTaskHistory {
        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("time")
        private String time;

        @Expose
        @SerializedName("done")
        private int done;

        public int getDone() {
            return done;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public void setDone(int done) {
            this.done = done;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    @Expose
    @SerializedName("landingUrl")
    private String landingUrl;

    public String getLandingUrl() {
        return landingUrl;
    }

    /**
     * Holds the buyer and identity data; every String getter maps null to an empty string,
     * shipType defaults to 0, and getAddress may return null.
     */
    public class Customer {

        @Expose
        @SerializedName("email")
        private String email;

        @Expose
        @SerializedName("idNo")
        private String idNo;

        @Expose
        @SerializedName("contactPhone")
        private String contactPhone;

        @Expose
        @SerializedName("idType")
        private String idType;

        /**
         * Left null when absent, and getAddress does not substitute an empty Address, so check it
         * before calling getFullAddress.
         */
        @Expose
        @SerializedName("address")
        private Address address;

        @Expose
        @SerializedName("birthDate")
        private String birthDate;

        @Expose
        @SerializedName("idIssuePlace")
        private String idIssuePlace;

        @Expose
        @SerializedName("shipType")
        private int shipType;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("idIssueDate")
        private String idIssueDate;

        public Address getAddress() {
            return address;
        }

        public String getIdType() {
            return (idType == null ? "" : idType);
        }

        public String getBirthDate() {
            return (birthDate == null ? "" : birthDate);
        }

        public String getEmail() {
            return (email == null ? "" : email);
        }

        public String getIdIssueDate() {
            return (idIssueDate == null ? "" : idIssueDate);
        }

        public String getContactPhone() {
            return (contactPhone == null ? "" : contactPhone);
        }

        public String getIdNo() {
            return (idNo == null ? "" : idNo);
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getIdIssuePlace() {
            return (idIssuePlace == null ? "" : idIssuePlace);
        }

        public int getShipType() {
            return shipType;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShipType(int shipType) {
            this.shipType = shipType;
        }

        // ID number with its last four characters masked
        public String getIdNo2() {
            // Starts from getIdNo, so a missing ID becomes an empty string and the length check
            // below never sees null.
            String idNo2 = getIdNo();
            // Only IDs longer than four characters are masked, by keeping all but the last four
            // and appending four asterisks: ABCDEFGH (8 characters) keeps ABCD and returns
            // ABCD****, while an ID of four or fewer characters, including an empty one, is
            // returned unmasked.
            if (idNo2.length() > 4) {
                String sub = idNo2.substring(0, idNo2.length() - 4);
                idNo2 = sub + "****";
            }
            return idNo2;
        }
    }

    /**
     * The customer's address sub-object; only fullAddress has a getter, and it returns an empty
     * string when the key is missing.
     */
    public class Address {
        @Expose
        @SerializedName("fullAddress")
        private String fullAddress;

        @Expose
        @SerializedName("areaCode")
        private String areaCode;

        @Expose
        @SerializedName("district")
        private String district;

        @Expose
        @SerializedName("streetName")
        private String streetName;

        @Expose
        @SerializedName("provinceName")
        private String provinceName;

        @Expose
        @SerializedName("province")
        private String province;

        @Expose
        @SerializedName("streetBlock")
        private String streetBlock;

        @Expose
        @SerializedName("districtName")
        private String districtName;

        @Expose
        @SerializedName("precinct")
        private String precinct;

        @Expose
        @SerializedName("districtCode")
        private String districtCode;

        @Expose
        @SerializedName("precinctName")
        private String precinctName;

        public String getFullAddress() {
            return (fullAddress == null ? "" : fullAddress);
        }
    }

    /**
     * The calendar sub-object with every value held as unparsed text; only getShopName maps a
     * missing value to an empty string, and the other getters may return null.
     */
    public class Calendar {

        @Expose
        @SerializedName("date")
        private String date;

        @Expose
        @SerializedName("add")
        private String add;

        @Expose
        @SerializedName("shopId")
        private String shopId;

        @Expose
        @SerializedName("to")
        private String to;

        @Expose
        @SerializedName("shopName")
        private String shopName;

        @Expose
        @SerializedName("from")
        private String from;

        public String getDate() {
            return date;
        }

        public String getAdd() {
            return add;
        }

        public String getShopId() {
            return shopId;
        }

        public String getTo() {
            return to;
        }

        public String getShopName() {
            return (shopName == null ? "" : shopName);
        }

        public String getFrom() {
            return from;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setAdd(String add) {
            this.add = add;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setFrom(String from) {
            this.from = from;
        }
    }

    /**
     * The staff sub-object; its three getters return the raw strings, so each may be null, and
     * getStaff itself returns null when the key is absent.
     */
    public class Staff {

        @Expose
        @SerializedName("staff_phone")
        private String staff_phone;

        @Expose
        @SerializedName("name_shop")
        private String name_shop;

        @Expose
        @SerializedName("staff_code")
        private String staff_code;

        public String getStaff_phone() {
            return staff_phone;
        }

        public String getName_shop() {
            return name_shop;
        }

        public String getStaff_code() {
            return staff_code;
        }

        public void setStaff_phone(String staff_phone) {
            this.staff_phone = staff_phone;
        }

        public void setName_shop(String name_shop) {
            this.name_shop = name_shop;
        }

        public void setStaff_code(String staff_code) {
            this.staff_code = staff_code;
        }
    }

    @Expose
    @SerializedName("staff")
    private Staff staff;

    @Expose
    @SerializedName("lstTaskHistory")
    private List<LstTaskHistory> lstTaskHistory;

    @Expose
    @SerializedName("profileEsim")
    private String profileEsim;

    @SerializedName("needSendOtp")
    private boolean needSendOtp;

    /**
     * Public like feeRecords, so the list can be read or replaced without the accessors; it is
     * null when the payload has no complainHistory.
     */
    @Expose
    @SerializedName("complainHistory")
    public List<ComplainHistory> complainHistory;

    public class ComplainHistory {

        @Expose
        @SerializedName("time")
        private String time;

        @Expose
        @SerializedName("content")
        private String content;

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Defaults to true through the field initializer, which runs when Gson builds the object with
     * the implicit no-argument constructor, so a response without allowCancel still reads true;
     * allowInsertClaim below works the same way.
     */
    @Expose
    @SerializedName("allowCancel")
    private boolean allowCancel = true;

    @Expose
    @SerializedName("allowInsertClaim")
    private boolean allowInsertClaim = true;

    /**
     * An int rather than a boolean, so it reads 0 when the key is absent.
     */
    @Expose
    @SerializedName("needOtpCancelOrder")
    private int needOtpCancelOrder;

    /**
     * transactionId and traceId have no setters, so only the payload fills them, and their getters
     * return an empty string when they are missing.
     */
    @Expose
    @SerializedName("transactionId")
    private String transactionId;

    @Expose
    @SerializedName("traceId")
    private String traceId;

    @Expose
    @SerializedName("shipAdd")
    private String shipAdd;

    /**
     * getAllowCancel and isAllowCancel both return the same field, so callers may use either name.
     */
    public boolean getAllowCancel() {
        return allowCancel;
    }

    public boolean isAllowCancel() {
        return allowCancel;
    }

    public void setAllowCancel(boolean allowCancel) {
        this.allowCancel = allowCancel;
    }

    public boolean isAllowInsertClaim() {
        return allowInsertClaim;
    }

    public void setAllowInsertClaim(boolean allowInsertClaim) {
        this.allowInsertClaim = allowInsertClaim;
    }

    public boolean getNeedSendOtp() {
        return needSendOtp;
    }

    public int getNeedOtpCancelOrder() {
        return needOtpCancelOrder;
    }

    public List<ComplainHistory> getComplainHistory() {
        return complainHistory;
    }

    public String getTransactionId() {
        return (transactionId == null ? "" : transactionId);
    }

    public String getTraceId() {
        return (traceId == null ? "" : traceId);
    }

    public Staff getStaff() {
        return staff;
    }

    /**
     * getShipAdd, getSource and getLandingUrl return the raw string, so each may be null, unlike
     * getTransactionId and getTraceId above.
     */
    public String getShipAdd() {
        return shipAdd;
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns the package as stored, so it is null when the key is absent; call getServiceCode on
     * it only after a null check.
     */
    public Package get_package() {
        return _package;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public String getOrderCode() {
        return (orderCode == null ? "" : orderCode);
    }

    /**
     * Unlike getOrderCode above it, this getter has no empty-string fallback, so a missing status
     * comes back as null.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Never returns null: a missing customer yields a new empty Customer on each call, whose
     * String getters and getIdNo2 return empty strings, and setters called on that placeholder are
     * lost because it is not stored.
     */
    public Customer getCustomer() {
        return (customer == null ? new Customer() : customer);
    }

    public String getIsdn() {
        return (isdn == null ? "" : isdn);
    }

    /**
     * A boxed Integer field with a 0 fallback, so callers get 0 both for an absent type and for an
     * explicit 0.
     */
    public Integer getType() {
        return (type == null ? 0 : type);
    }

    public String getBpState() {
        return (bpState == null ? "" : bpState);
    }

    public String getCreateDate() {
        return (createDate == null ? "" : createDate);
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public void setNeedOtpCancelOrder(int needOtpCancelOrder) {
        this.needOtpCancelOrder = needOtpCancelOrder;
    }

    /**
     * Passing null here brings back the placeholder behaviour of getCustomer.
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void set_package(Package _package) {
        this._package = _package;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setComplainHistory(List<ComplainHistory> complainHistory) {
        this.complainHistory = complainHistory;
    }

    public void setBpState(String bpState) {
        this.bpState = bpState;
    }

    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setLstTaskHistory(List<LstTaskHistory> lstTaskHistory) {
        this.lstTaskHistory = lstTaskHistory;
    }

    public void setProfileEsim(String profileEsim) {
        this.profileEsim = profileEsim;
    }

    public void setBpStateName(String bpStateName) {
        this.bpStateName = bpStateName;
    }

    public void setShipAdd(String shipAdd) {
        this.shipAdd = shipAdd;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
