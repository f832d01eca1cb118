/*
 * Holds one billing or call-history line that Gson builds from JSON. Most fields are strings for
 * time, number, usage and money parts. The money getters return "0" when a value is missing, so
 * getTotalAmount, getNewTotalAmount and convertCharge can parse and add the amount, promotion and
 * onet22Consume parts. convertCharge saves its integer sum in chargeMoney, and getChargeMoney only
 * returns a computed total after convertCharge or setChargeMoney has run. getType, getTypeGEM and
 * getTypeGEMHomePhone each turn the free-text type or callTypeName into a small integer category.
 * The checks in each run in a fixed order, and the first match decides the category.
 */
package com.sellania.myviettel.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.io.Serializable;

public class BillModel implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("calledTime")
    private String calledTime = "";
    @SerializedName("calledDate")
    private String calledDate = "";
    @SerializedName("calledNumber")
    private String calledNumber = "";
    @SerializedName("charge")
    private String charge = "";
    @SerializedName("staDatetime")
    private String staDatetime = "";
    @SerializedName("volume")
    private String volume = "";
    @SerializedName("type")
    private String type = "";
    @SerializedName("callTypeName")
    private String callTypeName = "";
    @SerializedName("roamingType")
    private Integer roamingType = 100;
    @SerializedName("dateTime")
    private String dateTime = "";
    @SerializedName("callHour")
    private String callHour = "";
    @SerializedName("phone_number")
    private String phoneNumber = "";
    @SerializedName("duration")
    private String duration = "";
    @SerializedName("partyCode")
    private String partyCode = "";
    @SerializedName("MB_Used")
    private String mbUsed = "";

    @SerializedName("duration_converted")
    String durationConverted = "";

    @SerializedName("amount")
    private String amount = "";

    @SerializedName("promotionMoney")
    private String promotionMoney = "";

    @SerializedName("onet22Consume")
    private String onet22Consume = "";

    @SerializedName("itemName")
    private String itemName = "";

    @SerializedName("itemNo")
    private String itemNo = "";

    private int category = 0;
    /**
     * Copies calledNumber while that field still holds its initializer "", so name starts as "".
     * It never follows later changes to calledNumber; only setName changes it.
     */
    private String name = calledNumber;

    @SerializedName("imsi")
    String multiSimSerial = "";
    @SerializedName("called_number")
    String calledNumberHomePhone = "";
    @SerializedName("call_cost")
    String callCost = "";

    /**
     * Has no annotation and stays 0 until convertCharge or setChargeMoney sets it.
     */
    private int chargeMoney;

    /**
     * A boxed flag that is false by default; getIsHeader returns whatever setIsHeader stored,
     * including null.
     */
    Boolean isHeader = false;

    final String mTag = getClass().getSimpleName();

    public int getCategory() {
        return category;
    }

    @SerializedName("mobileMoney")
    private String mobileMoney = "";

    public void setCategory(int category) {
        this.category = category;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    /**
     * Turns null into "", as getCalledDate, getCalledNumber and getItemName also do. The other
     * plain getters return the field as stored, which is null if the JSON held an explicit null.
     */
    public String getCalledTime() {
        return calledTime == null ? "" : calledTime;
    }

    public void setCalledTime(String calledTime) {
        this.calledTime = calledTime;
    }

    public String getCalledDate() {
        return calledDate == null ? "" : calledDate;
    }

    public void setCalledDate(String calledDate) {
        this.calledDate = calledDate;
    }

    public String getCalledNumber() {
        return calledNumber == null ? "" : calledNumber;
    }

    public void setCalledNumber(String calledNumber) {
        this.calledNumber = calledNumber;
    }

    public String getStaDatetime() {
        return staDatetime;
    }

    public void setStaDatetime(String staDatetime) {
        this.staDatetime = staDatetime;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCallTypeName() {
        return callTypeName;
    }

    public void setCallTypeName(String callTypeName) {
        this.callTypeName = callTypeName;
    }

    public Integer getRoamingType() {
        return roamingType;
    }

    public void setRoamingType(int roamingType) {
        this.roamingType = roamingType;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getCallHour() {
        return callHour;
    }

    public void setCallHour(String callHour) {
        this.callHour = callHour;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    /**
     * TextUtils.isEmpty already treats null as empty, so both null and "" become "0". This gives
     * the sum methods below a default they can parse.
     */
    public String getAmount() {
        if (amount == null || TextUtils.isEmpty(amount)) {
            return "0";
        }
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Uses the same "0" default as getAmount, and getOnet22Consume does the same. A missing part
     * therefore adds nothing to getTotalAmount, getNewTotalAmount or convertCharge.
     */
    public String getPromotionMoney() {
        if (TextUtils.isEmpty(promotionMoney)) {
            return "0";
        }
        return promotionMoney;
    }

    public void setPromotionMoney(String promotionMoney) {
        this.promotionMoney = promotionMoney;
    }

    public String getOnet22Consume() {
        if (TextUtils.isEmpty(onet22Consume)) {
            return "0";
        }
        return onet22Consume;
    }

    public void setOnet22Consume(String onet22Consume) {
        this.onet22Consume = onet22Consume;
    }

    public String getMbUsed() {
        return mbUsed;
    }

    public void setMbUsed(String mbUsed) {
        this.mbUsed = mbUsed;
    }

    public String getItemName() {
        return itemName == null ? "" : itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    /**
     * Checks type against three localized strings in the order internet, message, phone. It
     * returns 3, 2 or 1 for the first one it contains, and 4 when none matches or type is null. A
     * type holding both the internet and the message text gives 3.
     */
    public int getType(Context context) {
        if (type != null && type.contains(context.getString(R.string.type_internet))) {//Internet
            return 3;
        } else if (type != null && type.contains(context.getString(R.string.type_message))) {//tin nhắn
            return 2;
        } else if (type != null && type.contains(context.getString(R.string.type_phone))) {//gọi điện
            return 1;
        } else {
            return 4;// khác
        }
    }

    public String getDurationConverted() {
        return durationConverted;
    }

    public void setDurationConverted(String durationConverted) {
        this.durationConverted = durationConverted;
    }

    /**
     * Removes commas as thousands separators and adds the three parts as doubles. For example,
     * "1,000" + "0" + "500" gives "1500.0", because String.valueOf on a double always keeps the
     * decimal part. If any part fails to parse, the exception is logged and the raw getAmount()
     * string is returned.
     */
    public String getTotalAmount() {
        String val = getAmount();
        try {
            double amount = Double.parseDouble(getAmount().replaceAll(",", ""));
            double promotionMoney = Double.parseDouble(getPromotionMoney().replaceAll(",", ""));
            double onet22Consume = Double.parseDouble(getOnet22Consume().replaceAll(",", ""));
            val = String.valueOf(amount + promotionMoney + onet22Consume);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        return val;

    }

    /**
     * Unlike the other money getters, turns null or empty into "" rather than "0".
     */
    public String getMobileMoney() {
        if (TextUtils.isEmpty(mobileMoney)) {
            return "";
        }
        return mobileMoney;
    }

    public void setMobileMoney(String mobileMoney) {
        this.mobileMoney = mobileMoney;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads '.' as the thousands separator and ',' as the decimal mark, the reverse of
     * getTotalAmount, and adds the parts as ints. For example, "1.500" becomes "1500". "1,5"
     * becomes "1.5", which Integer.parseInt rejects, so the logged fallback returns getAmount()
     * unchanged.
     */
    public String getNewTotalAmount() {
        String val = getAmount();
        try {
            String originalPromotionMoney = getPromotionMoney();
            String originalOnet22Consume = getOnet22Consume();

            // Each comma is first parked as '*' so that removing the dots cannot touch it; the '*'
            // then becomes the decimal point.
            originalPromotionMoney = originalPromotionMoney.replaceAll("[,]", "*")
                    .replaceAll("[.]", "").replaceAll("[*]", ".");
            originalOnet22Consume = originalOnet22Consume.replaceAll("[,]", "*")
                    .replaceAll("[.]", "").replaceAll("[*]", ".");

            String newAmount = getAmount().replaceAll("[,]", "*")
                    .replaceAll("[.]", "");
            newAmount = newAmount.replaceAll("[*]", ".");
            int amount = Integer.parseInt(newAmount);
            int promotionMoney = Integer.parseInt(originalPromotionMoney);
            int onet22Consume = Integer.parseInt(originalOnet22Consume);
            val = String.valueOf(amount + promotionMoney + onet22Consume);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        return val;

    }

    /**
     * Uses the same comma-stripping double sum as getTotalAmount, but the cast to int drops the
     * fraction, so 1234.7 is stored as 1234. On any parse failure chargeMoney is reset to 0 rather
     * than keeping its earlier value.
     */
    public void convertCharge() {
        try {
            double amount = Double.parseDouble(getAmount().replaceAll(",", ""));
            double promotionMoney = Double.parseDouble(getPromotionMoney().replaceAll(",", ""));
            double onet22Consume = Double.parseDouble(getOnet22Consume().replaceAll(",", ""));
            int val = (int) (amount + promotionMoney + onet22Consume);
            this.chargeMoney = val;
        } catch (Exception e) {
            MyLogger.log(e);
            this.chargeMoney = 0;
        }
    }

    public int getChargeMoney() {
        return chargeMoney;
    }

    public void setChargeMoney(int chargeMoney) {
        this.chargeMoney = chargeMoney;
    }

    public String getMultiSimSerial() {
        return multiSimSerial;
    }


    /**
     * Returns phoneNumber. After updateBillNameToContact, both this and getPhoneNumber return the
     * text that was passed in.
     */
    public String getBillName() {
        return phoneNumber;
    }

    /**
     * Lowercases and trims type and swaps a few Vietnamese letters for plain ones. The order of
     * checks decides the result: "data" gives 3, then "sms" 2, then "call" or a daily-fee marker
     * 1, then "vas" 5, and anything else 4. For example, "data call" gives 3.
     */
    public int getTypeGEM(Context context) {
        String billType = (type == null ? "" : type).toLowerCase().trim().replace('đ', 'd')
                .replace('Đ', 'd').replace('ắ', 'a').replace('ă', 'a')
                .replace('ọ', 'o').replace('ạ', 'a').replace('á', 'a');
        // A type that is blank after trimming also falls back to callTypeName, not only a null
        // type.
        if (billType.isEmpty()) {
            billType = callTypeName.toLowerCase().trim().replace('đ', 'd')
                    .replace('Đ', 'd').replace('ắ', 'a').replace('ă', 'a')
                    .replace('ọ', 'o').replace('ạ', 'a').replace('á', 'a');
        }
        if (!billType.isEmpty() && billType.contains("data")) {
            return 3;
        } else if (!billType.isEmpty() && billType.contains("sms")) {
            return 2;
        } else if ((!billType.isEmpty() && billType.contains("call"))
                || (billType.contains("type_daily_fee") || billType.contains("dailyfee"))) {
            return 1;
        } else if (!billType.isEmpty() && billType.contains("vas")) {
            return 5;
        } else {
            return 4;// khác
        }
    }

    /**
     * Reads only callTypeName, with the same normalization as getTypeGEM. Unlike getTypeGEM, a
     * daily-fee marker gives 6, not 1. It is checked after "call" and "vas", so "call dailyfee"
     * still gives 1.
     */
    public int getTypeGEMHomePhone(Context context) {
        String billType = callTypeName.toLowerCase().trim().replace('đ', 'd')
                .replace('Đ', 'd').replace('ắ', 'a').replace('ă', 'a')
                .replace('ọ', 'o').replace('ạ', 'a').replace('á', 'a');
        // A blank callTypeName skips all checks and returns 4.
        if (!billType.isEmpty()) {
            if (billType.contains("data"))
                return 3;
            if (billType.contains("sms"))
                return 2;
            if (billType.contains("call"))
                return 1;
            if (billType.contains("vas"))
                return 5;
            if (billType.contains("type_daily_fee") || billType.contains("dailyfee"))
                return 6;
        }

        return 4;
    }

    public String getCalledNumberHomePhone() {
        return calledNumberHomePhone;
    }

    /**
     * Like getAmount, turns null or empty into "0".
     */
    public String getCallCost() {
        if (callCost == null || TextUtils.isEmpty(callCost)) {
            return "0";
        }
        return callCost;
    }

    public Boolean getIsHeader() {
        return isHeader;
    }

    public void setIsHeader(Boolean isHeader) {
        this.isHeader = isHeader;
    }

    /**
     * Overwrites phoneNumber itself, not name, so the number that was loaded is no longer kept in
     * this object.
     */
    public void updateBillNameToContact(String content) {
        phoneNumber = content;
    }
}
