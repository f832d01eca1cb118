/*
 * Maps a voucher-detail JSON response through Gson. The top level holds approve, data and
 * programTerm, and data nests a list of codes, partner details, reservation info, a list of shops
 * and the voucher detail. Nearly all logic sits in getters, which turn a missing value into an
 * empty string, an empty list, zero or a new object, so a chain such as
 * getData().getVoucherInfo().getName() needs no null checks. Some fallbacks are built fresh on
 * each call and others are stored back, which decides whether edits to the returned object last. A
 * few getters build display text from ngun.fwxn lookups instead of returning the field.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVSeatReservation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

/**
 * Adds three JSON keys on top of SimpleResult, and each key is read through a getter with its own
 * null rule.
 */
public class GetVoucherInfoResult extends SimpleResult {
    @SerializedName("approve")
    @Expose
    private Approve approve;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("programTerm")
    @Expose
    private String programTerm;

    /**
     * Returns the field as parsed, so it is null when the response has no approve object; unlike
     * getData there is no fallback, and callers must check.
     */
    public Approve getApprove() {
        return approve;
    }

    /**
     * When data is null, a new empty Data is returned but not stored. Each call then yields a
     * different object and anything set on it is dropped, so call setData to keep changes.
     */
    public Data getData() {
        if (data == null) {
            return new Data();
        }
        return data;
    }

    /**
     * Maps a missing programTerm to an empty string without storing it, so the field itself stays
     * null.
     */
    public String getProgramTerm() {
        if (programTerm == null) {
            return "";
        }
        return programTerm;
    }

    public void setApprove(Approve approve) {
        this.approve = approve;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setProgramTerm(String programTerm) {
        this.programTerm = programTerm;
    }

    /**
     * Inner class for the approve object. Each getter maps null to an empty value but never writes
     * it back, so the fields stay null until a setter fills them.
     */
    public class Approve {

        @SerializedName("groups")
        @Expose
        private List<String> groups;
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("packages")
        @Expose
        private String packages;

        /**
         * Returns a new empty ArrayList when groups is null. Items added to that list never reach
         * the field, so use setGroups to keep them.
         */
        public List<String> getGroups() {
            if (groups == null) {
                return new ArrayList<>();
            }
            return groups;
        }

        public String getMessage() {
            if (message == null) {
                return "";
            }
            return message;
        }

        public String getPackages() {
            if (packages == null) {
                return "";
            }
            return packages;
        }

        public void setGroups(List<String> groups) {
            this.groups = groups;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPackages(String packages) {
            this.packages = packages;
        }

    }

    /**
     * Inner class for one entry of the codes array, marked Serializable. Its getters mix raw
     * nullable Integers with getters that default to an empty string, an empty list or zero.
     */
    public class Code implements Serializable {
        @SerializedName("billPercent")
        @Expose
        private Integer billPercent;
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("exchangePoint")
        @Expose
        private Integer exchangePoint;
        /**
         * Separate from expiredAt below: expireAt is a long and reads 0 when its key is absent,
         * while expiredAt is a String and stays null. No setter exists for expireAt, so only
         * deserialization fills it.
         */
        @SerializedName("expireAt")
        @Expose
        private long expireAt;
        @SerializedName("expiredAt")
        @Expose
        private String expiredAt;
        @SerializedName("giftPoint")
        @Expose
        private Integer giftPoint;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("images")
        @Expose
        private List<String> images = null;
        @SerializedName("percent")
        @Expose
        private Integer percent;
        @SerializedName("stamp")
        @Expose
        private Integer stamp;
        @SerializedName("user")
        @Expose
        private Integer user;
        @SerializedName("value")
        @Expose
        private String value;
        @SerializedName("voucher")
        @Expose
        private Integer voucher;
        @SerializedName("voucherName")
        @Expose
        private String voucherName;

        /**
         * Like the other raw Integer getters in Code, this can return null; assigning the result
         * to an int unboxes it and throws NullPointerException.
         */
        public Integer getBillPercent() {
            return billPercent;
        }

        public String getCode() {
            if (code == null) {
                return "";
            }
            return code;
        }

        public Integer getExchangePoint() {
            return exchangePoint;
        }

        public long getExpireAt() {
            return expireAt;
        }

        public String getExpiredAt() {
            return expiredAt;
        }

        public Integer getGiftPoint() {
            return giftPoint;
        }

        public Integer getId() {
            return id;
        }

        /**
         * Gives a new empty list when images is null, so iteration always works, but additions to
         * that list are not kept in the field.
         */
        public List<String> getImages() {
            if (images == null) {
                return new ArrayList<>();
            }
            return images;
        }

        public Integer getPercent() {
            return percent;
        }

        public Integer getStamp() {
            return stamp;
        }

        public Integer getUser() {
            return user;
        }

        public String getValue() {
            if (value == null) {
                return "";
            }
            return value;
        }

        /**
         * The only Integer getter in Code with a default. A missing voucher reads as 0 and a
         * stored 12 reads as 12, so the result can be unboxed without a null check.
         */
        public Integer getVoucher() {
            return voucher == null ? 0 : voucher;
        }

        public String getVoucherName() {
            if (voucherName == null) {
                return "";
            }
            return voucherName;
        }

        public void setBillPercent(Integer billPercent) {
            this.billPercent = billPercent;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setExchangePoint(Integer exchangePoint) {
            this.exchangePoint = exchangePoint;
        }

        public void setExpiredAt(String expiredAt) {
            this.expiredAt = expiredAt;
        }

        public void setGiftPoint(Integer giftPoint) {
            this.giftPoint = giftPoint;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setPercent(Integer percent) {
            this.percent = percent;
        }

        public void setStamp(Integer stamp) {
            this.stamp = stamp;
        }

        public void setUser(Integer user) {
            this.user = user;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setVoucher(Integer voucher) {
            this.voucher = voucher;
        }

        public void setVoucherName(String voucherName) {
            this.voucherName = voucherName;
        }

    }

    /**
     * Inner class for the data object. Its getters handle null in three ways: codes, isOtp,
     * reservationsInfo and shopInfos come back raw, partnerInfo gets a stored default, and
     * voucherInfo gets a throwaway default.
     */
    public class Data {
        @SerializedName("codes")
        @Expose
        private List<Code> codes;
        @SerializedName("isFromListVoucher")
        private boolean isFromListVoucher;
        @SerializedName("isOtp")
        @Expose
        private String isOtp;
        @SerializedName("partnerInfo")
        private PartnerInfo partnerInfo;
        @SerializedName("reservationsInfo")
        @Expose
        private MVSeatReservation reservationsInfo;
        @SerializedName("shopInfos")
        @Expose
        private List<ShopInfo> shopInfos;
        @SerializedName("voucherInfo")
        @Expose
        private VoucherInfo voucherInfo;

        /**
         * Returns the raw list, which is null when the response has no codes array; check it
         * before iterating.
         */
        public List<Code> getCodes() {
            return codes;
        }

        public boolean getIsFromListVoucher() {
            return isFromListVoucher;
        }

        /**
         * Kept as the raw JSON string, which may be null; nothing here turns it into a boolean.
         */
        public String getIsOtp() {
            return isOtp;
        }

        /**
         * On the first call with a null field, creates an empty PartnerInfo and stores it. Later
         * calls return that same object, so values set on it persist, unlike with getVoucherInfo.
         */
        public PartnerInfo getPartnerInfo() {
            if (partnerInfo == null) {
                partnerInfo = new PartnerInfo();
            }
            return partnerInfo;
        }

        public MVSeatReservation getReservationsInfo() {
            return reservationsInfo;
        }

        public List<ShopInfo> getShopInfos() {
            return shopInfos;
        }

        /**
         * While the field is null, returns a new empty VoucherInfo on every call and never stores
         * it. Two calls give two objects, and setters applied to either are lost.
         */
        public VoucherInfo getVoucherInfo() {
            if (voucherInfo == null) {
                return new VoucherInfo();
            }
            return voucherInfo;
        }

        public void setCodes(List<Code> codes) {
            this.codes = codes;
        }

        public void setFromListVoucher(boolean fromListVoucher) {
            this.isFromListVoucher = fromListVoucher;
        }

        public void setIsOtp(String isOtp) {
            this.isOtp = isOtp;
        }

        public void setPartnerInfo(PartnerInfo partnerInfo) {
            this.partnerInfo = partnerInfo;
        }

        public void setReservationsInfo(MVSeatReservation reservationsInfo) {
            this.reservationsInfo = reservationsInfo;
        }

        public void setShopInfos(List<ShopInfo> shopInfos) {
            this.shopInfos = shopInfos;
        }

        public void setVoucherInfo(VoucherInfo voucherInfo) {
            this.voucherInfo = voucherInfo;
        }

    }

    /**
     * Static nested class, so it can be built through its implicit no-argument constructor without
     * an outer instance. Every getter maps null to an empty string without storing it.
     */
    public static class PartnerInfo {
        @SerializedName("detail")
        @Expose
        private String detail;
        @SerializedName("logo")
        private String logo;
        @SerializedName("name")
        private String name;
        @SerializedName("website")
        private String website;

        public String getDetail() {
            if (detail == null) {
                return "";
            }
            return detail;
        }

        public String getLogo() {
            if (logo == null) {
                return "";
            }
            return logo;
        }

        public String getName() {
            if (name == null) {
                return "";
            }
            return name;
        }

        public String getWebsite() {
            if (website == null) {
                return "";
            }
            return website;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

    }

    public static class ShopInfo {
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("gps")
        @Expose
        private String gps;
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("phone")
        @Expose
        private String phone;
        @SerializedName("province")
        @Expose
        private String province;
        @SerializedName("provinceName")
        @Expose
        private String provinceName;
        private String headArea;
        /**
         * Both flags start true because the field initializers run in the declared no-argument
         * constructor. A fresh ShopInfo therefore reports true for both until a setter or JSON
         * value changes them.
         */
        private boolean checkHeadArea = true;
        private boolean hideItem = true;

        public ShopInfo() {
        }

        public String getAddress() {
            if (address == null) {
                return "";
            }
            return address;
        }

        public boolean getCheckHeadArea() {
            return checkHeadArea;
        }

        public String getGps() {
            if (gps == null) {
                return "";
            }
            return gps;
        }

        /**
         * Stores "" into headArea when it reads null, so the field stops being null after the
         * first read, whereas getName, getAddress and the like return "" without storing it.
         */
        public String getHeadArea() {
            if (headArea == null) {
                headArea = "";
            }
            return headArea;
        }

        public boolean getHideItem() {
            return hideItem;
        }

        /**
         * Like getHeadArea, this writes "" back into id on a null read; afterwards only
         * setId(null) can make the field null again.
         */
        public String getId() {
            if (id == null) {
                id = "";
            }
            return id;
        }

        public String getName() {
            if (name == null) {
                return "";
            }
            return name;
        }

        public String getPhone() {
            if (phone == null) {
                return "";
            }
            return phone;
        }

        public String getProvince() {
            if (province == null) {
                return "";
            }
            return province;
        }

        public String getProvinceName() {
            if (provinceName == null) {
                return "";
            }
            return provinceName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCheckHeadArea(boolean checkHeadArea) {
            this.checkHeadArea = checkHeadArea;
        }

        public void setGps(String gps) {
            this.gps = gps;
        }

        public void setHeadArea(String headArea) {
            this.headArea = headArea;
        }

        public void setHideItem(boolean hideItem) {
            this.hideItem = hideItem;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

    }

    /**
     * Inner class for the voucherInfo object. Several fields have initial values, but their
     * getters still guard null because a JSON null or a setter can overwrite those values with
     * null.
     */
    public class VoucherInfo {
        @SerializedName("allowReferrals")
        @Expose
        private int allowReferrals = 0;
        @SerializedName("appDeeplink")
        @Expose
        private String appDeeplink = "";
        @SerializedName("autoUseCode")
        @Expose
        private int autoUseCode = 0;
        /**
         * No setter exists for canGiveCode or for isRegisterCard, so deserialization is what fills
         * them; a missing key leaves them false and 0.
         */
        @SerializedName("canGiveCode")
        @Expose
        private boolean canGiveCode;
        @SerializedName("canPayWithVtPay")
        @Expose
        private boolean canPayWithVtPay;
        @SerializedName("category")
        @Expose
        private String category;
        @SerializedName("condition")
        @Expose
        private int condition;
        /**
         * The field deepLink maps the JSON key deeplink, while appDeeplink above maps its own key
         * and is accessed through getAppDeepLink and setAppDeepLink.
         */
        @SerializedName("deeplink")
        @Expose
        private String deepLink = "";
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("endDate")
        @Expose
        private String endDate;
        @SerializedName("exchangePoint")
        @Expose
        private int exchangePoint;
        /**
         * feeHotline, feeHotlinePartner and hotlinePartner have no setters, so their values come
         * from the JSON or from these initial empty strings.
         */
        @SerializedName("feeHotline")
        @Expose
        private String feeHotline = "";
        @SerializedName("feeHotlinePartner")
        @Expose
        private String feeHotlinePartner = "";
        @SerializedName("hotLine")
        @Expose
        private String hotLine;
        @SerializedName("hotlinePartner")
        @Expose
        private String hotlinePartner = "";
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("images")
        @Expose
        private List<String> images = null;
        @SerializedName("inventory")
        @Expose
        private Integer inventory;
        /**
         * isLike is a boolean and like is an Integer; both are written through overloads of
         * setLike that are chosen by argument type.
         */
        @SerializedName("isLike")
        @Expose
        private boolean isLike;
        @SerializedName("isRegisterCard")
        @Expose
        private int isRegisterCard;
        @SerializedName("isRegisterGoldenGate")
        @Expose
        private int isRegisterGoldenGate = 0;
        @SerializedName("isReservations")
        @Expose
        private int isReservations;
        @SerializedName("like")
        @Expose
        private Integer like;
        @SerializedName("memberCard")
        @Expose
        private String memberCard = "";
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("partner")
        @Expose
        private String partner;
        @SerializedName("percent")
        @Expose
        private int percent;
        @SerializedName("presentTime")
        @Expose
        private String presentTime;
        @SerializedName("provider")
        @Expose
        private String provider;
        @SerializedName("startTime")
        @Expose
        private String startTime;
        @SerializedName("subCategory")
        @Expose
        private String subCategory;
        @SerializedName("urlTemplate")
        @Expose
        private String urlTemplate;
        @SerializedName("used")
        @Expose
        private Boolean used;
        @SerializedName("value")
        @Expose
        private String value;
        @SerializedName("voucher")
        @Expose
        private String voucher;

        public int getAllowReferrals() {
            return allowReferrals;
        }

        public String getAppDeepLink() {
            if (appDeeplink == null) {
                return "";
            }
            return appDeeplink;
        }

        public int getAutoUseCode() {
            return autoUseCode;
        }

        public String getCategory() {
            return category;
        }

        public int getCondition() {
            return condition;
        }

        public String getDeepLink() {
            if (deepLink == null) {
                return "";
            }
            return deepLink;
        }

        public String getDescription() {
            if (description == null) {
                return "";
            }
            return description;
        }

        public String getEndDate() {
            if (endDate == null) {
                return "";
            }
            return endDate;
        }

        public int getExchangePoint() {
            return exchangePoint;
        }

        /**
         * Returns display text, not the raw field. When StringUtils.isNullOrEmpty(feeHotline) is
         * true, the result is ngun.fwxn(10110) alone; otherwise feeHotline is placed between
         * ngun.fwxn(10111) and ngun.fwxn(10112). getFeeHotlinePartner below returns its field
         * unformatted.
         */
        public String getFeeHotline() {
            if (StringUtils.isNullOrEmpty(feeHotline)) {
                return ngun.fwxn(10110);
            } else {
                return new StringBuilder(ngun.fwxn(10111)).append(feeHotline).append(ngun.fwxn(10112)).toString();
            }
        }

        public String getFeeHotlinePartner() {
            if (feeHotlinePartner == null) {
                return "";
            }
            return feeHotlinePartner;
        }

        /**
         * Returns "" whenever StringUtils.isNullOrEmpty(hotLine) is true, and otherwise the raw
         * stored value.
         */
        public String getHotLine() {
            if (StringUtils.isNullOrEmpty(hotLine)) {
                return "";
            }
            return hotLine;
        }

        public String getHotlinePartner() {
            if (hotlinePartner == null) {
                return "";
            }
            return hotlinePartner;
        }

        /**
         * Converts the Integer id to decimal text by concatenation: an id of 42 gives "42" and a
         * null id gives "". The setter still takes an Integer.
         */
        public String getId() {
            return (id != null) ? "" + id : "";
        }

        /**
         * Returns the raw list, which is null when the JSON has no images key, unlike
         * Code.getImages; check it before iterating.
         */
        public List<String> getImages() {
            return images;
        }

        public Integer getInventory() {
            return inventory;
        }

        public int getIsRegisterCard() {
            return isRegisterCard;
        }

        public int getIsRegisterGoldenGate() {
            return isRegisterGoldenGate;
        }

        public int getIsReservations() {
            return isReservations;
        }

        /**
         * Returns text. A null like gives ngun.fwxn(10113), and any other value becomes its
         * decimal string, so a like of 7 gives "7".
         */
        public String getLike() {
            if (like == null) {
                return ngun.fwxn(10113);
            } else {
                return "" + like;
            }
        }

        /**
         * memberCard starts as "" but is returned unchecked, so it is null after
         * setMemberCard(null) or a JSON null.
         */
        public String getMemberCard() {
            return memberCard;
        }

        public String getName() {
            if (name == null) {
                return "";
            }
            return name;
        }

        public String getPartner() {
            return partner;
        }

        /**
         * percent is an int here and reads 0 when absent, whereas Code.getPercent returns an
         * Integer that can be null.
         */
        public int getPercent() {
            return percent;
        }

        public String getPresentTime() {
            if (presentTime == null) {
                return "";
            }
            return presentTime;
        }

        public String getProvider() {
            return provider;
        }

        public String getStartTime() {
            if (startTime == null) {
                return "";
            }
            return startTime;
        }

        public String getSubCategory() {
            return subCategory;
        }

        public String getUrlTemplate() {
            if (urlTemplate == null) {
                return "";
            }
            return urlTemplate;
        }

        /**
         * Boolean rather than boolean, so null is a third state when the key is missing; unboxing
         * that result into a boolean throws NullPointerException.
         */
        public Boolean getUsed() {
            return used;
        }

        public String getValue() {
            return value;
        }

        /**
         * voucher here is a String with an empty-string fallback, while Code.voucher is an Integer
         * that defaults to 0, so the two cannot be compared directly.
         */
        public String getVoucher() {
            if (voucher == null) {
                return "";
            }
            return voucher;
        }

        /**
         * Both flags are primitive booleans, so a missing key reads as false rather than null.
         */
        public boolean isCanGiveCode() {
            return canGiveCode;
        }

        public boolean isCanPayWithVtPay() {
            return canPayWithVtPay;
        }

        public boolean isLike() {
            return isLike;
        }

        public void setAllowReferrals(int allowReferrals) {
            this.allowReferrals = allowReferrals;
        }

        public void setAppDeepLink(String appDeepLink) {
            this.appDeeplink = appDeepLink;
        }

        public void setAutoUseCode(int autoUseCode) {
            this.autoUseCode = autoUseCode;
        }

        public void setCanPayWithVtPay(boolean canPayWithVtPay) {
            this.canPayWithVtPay = canPayWithVtPay;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        /**
         * Takes an Integer but stores it into an int field, so the value is unboxed:
         * setCondition(3) stores 3, while setCondition(null) throws NullPointerException.
         */
        public void setCondition(Integer condition) {
            this.condition = condition;
        }

        public void setDeepLink(String deepLink) {
            this.deepLink = deepLink;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setExchangePoint(int exchangePoint) {
            this.exchangePoint = exchangePoint;
        }

        public void setHotLine(String hotLine) {
            this.hotLine = hotLine;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setInventory(Integer inventory) {
            this.inventory = inventory;
        }

        public void setIsRegisterGoldenGate(int isRegisterGoldenGate) {
            this.isRegisterGoldenGate = isRegisterGoldenGate;
        }

        public void setIsReservations(int isReservations) {
            this.isReservations = isReservations;
        }

        /**
         * Writes the Integer like. A call such as setLike(5) with an int argument lands here,
         * because an int can be boxed to Integer but not converted to boolean.
         */
        public void setLike(Integer like) {
            this.like = like;
        }

        /**
         * Writes the isLike flag, and setLike(true) resolves to this overload. isLike() reads this
         * field, while getLike reads the Integer one.
         */
        public void setLike(boolean like) {
            this.isLike = like;
        }

        public void setMemberCard(String memberCard) {
            this.memberCard = memberCard;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPartner(String partner) {
            this.partner = partner;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setPresentTime(String presentTime) {
            this.presentTime = presentTime;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setSubCategory(String subCategory) {
            this.subCategory = subCategory;
        }

        public void setUrlTemplate(String urlTemplate) {
            this.urlTemplate = urlTemplate;
        }

        public void setUsed(Boolean used) {
            this.used = used;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

    }

}
