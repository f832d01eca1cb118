/*
 * Gson-mapped response that extends SimpleResult with two lists. One holds per-account entries,
 * each with its own list of CDT options; the other holds per-account debit rows with only an
 * account and a charge. The three nested types are inner (non-static) classes, so each instance is
 * tied to an enclosing GetListCDTByAccResult. Every String getter in these types turns null or ""
 * into "", so callers can compare the values without null checks. The list getters return whatever
 * was parsed, which can be null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetListCDTByAccResult extends SimpleResult {

    /**
     * Parsed from the "data" key and left null when the key is absent, so check it before
     * iterating.
     */
    @SerializedName("data")
    List<Data> data;
    /**
     * Parsed from the "debit" key; like data, it stays null when the response omits it.
     */
    @SerializedName("debit")
    List<Debit> debit;

    public List<Data> getData() {
        return data;
    }

    public List<Debit> getDebit() {
        return debit;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setDebit(List<Debit> debit) {
        this.debit = debit;
    }

    /**
     * One account's charge together with the CDT options offered for it, plus a separately held
     * choice among them.
     */
    public class Data
    {
        @SerializedName("account")
        private String account;

        @SerializedName("cdt")
        private List<CDT> cdt;

        /**
         * Has no SerializedName but is not transient, so Gson's default naming would still fill it
         * from a key called cdtChoose. Otherwise it holds whatever a caller sets, and setCdtChoose
         * does not check that the value is one of the cdt entries.
         */
        private CDT cdtChoose;

        @SerializedName("charge")
        private String charge;

        /**
         * Both null and empty give "", so a response missing "account" reads the same as one with
         * an empty account.
         */
        public String getAccount() {
            return TextUtils.isEmpty(account) ? "" : account;
        }

        /**
         * Unlike the string getters, this returns the raw list, which is null when the response
         * had no cdt key.
         */
        public List<CDT> getCdt() {
            return cdt;
        }

        public CDT getCdtChoose() {
            return cdtChoose;
        }

        public String getCharge() {
            return TextUtils.isEmpty(charge) ? "" : charge;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setCdt(List<CDT> cdt) {
            this.cdt = cdt;
        }

        public void setCdtChoose(CDT cdtChoose) {
            this.cdtChoose = cdtChoose;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }
    }

    /**
     * One debit row holding just an account and a charge, both kept as strings.
     */
    public class Debit
    {
        @SerializedName("account")
        private String account;

        @SerializedName("charge")
        private String charge;

        public String getAccount() {
            return TextUtils.isEmpty(account) ? "" : account;
        }

        public String getCharge() {
            return TextUtils.isEmpty(charge) ? "" : charge;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }
    }

    /**
     * One option with base and Ext variants of month, prepaid id, prepaid value, reason code and
     * reason id. Every value, money and dates included, is a String, so any arithmetic or date
     * handling has to parse it first.
     */
    public class CDT
    {
        @SerializedName("description")
        private String description;

        @SerializedName("expDate")
        private String expDate;

        @SerializedName("money")
        private String money;

        @SerializedName("month")
        private String month;

        @SerializedName("monthExt")
        private String monthExt;

        @SerializedName("prepaidId")
        private String prepaidId;

        @SerializedName("prepaidIdExt")
        private String prepaidIdExt;

        @SerializedName("prepaidValue")
        private String prepaidValue;

        @SerializedName("prepaidValueExt")
        private String prepaidValueExt;

        @SerializedName("reasonCode")
        private String reasonCode;

        @SerializedName("reasonCodeExt")
        private String reasonCodeExt;

        @SerializedName("reasonId")
        private String reasonId;

        @SerializedName("reasonIdExt")
        private String reasonIdExt;

        /**
         * All thirteen getters in CDT follow the same rule: a CDT parsed from an empty object
         * reports "" for every field instead of null.
         */
        public String getDescription() {
            return TextUtils.isEmpty(description) ? "" : description;
        }

        public String getExpDate() {
            return TextUtils.isEmpty(expDate) ? "" : expDate;
        }

        public String getMoney() {
            return TextUtils.isEmpty(money) ? "" : money;
        }

        public String getMonth() {
            return TextUtils.isEmpty(month) ? "" : month;
        }

        public String getMonthExt() {
            return TextUtils.isEmpty(monthExt) ? "" : monthExt;
        }

        public String getPrepaidId() {
            return TextUtils.isEmpty(prepaidId) ? "" : prepaidId;
        }

        public String getPrepaidIdExt() {
            return TextUtils.isEmpty(prepaidIdExt) ? "" : prepaidIdExt;
        }

        public String getPrepaidValue() {
            return TextUtils.isEmpty(prepaidValue) ? "" : prepaidValue;
        }

        public String getPrepaidValueExt() {
            return TextUtils.isEmpty(prepaidValueExt) ? "" : prepaidValueExt;
        }

        public String getReasonCode() {
            return TextUtils.isEmpty(reasonCode) ? "" : reasonCode;
        }

        public String getReasonCodeExt() {
            return TextUtils.isEmpty(reasonCodeExt) ? "" : reasonCodeExt;
        }

        public String getReasonId() {
            return TextUtils.isEmpty(reasonId) ? "" : reasonId;
        }

        public String getReasonIdExt() {
            return TextUtils.isEmpty(reasonIdExt) ? "" : reasonIdExt;
        }

        /**
         * Setters store the value as given, null included; the fallback to "" happens only when
         * reading.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setMonthExt(String monthExt) {
            this.monthExt = monthExt;
        }

        public void setPrepaidId(String prepaidId) {
            this.prepaidId = prepaidId;
        }

        public void setPrepaidIdExt(String prepaidIdExt) {
            this.prepaidIdExt = prepaidIdExt;
        }

        public void setPrepaidValue(String prepaidValue) {
            this.prepaidValue = prepaidValue;
        }

        public void setPrepaidValueExt(String prepaidValueExt) {
            this.prepaidValueExt = prepaidValueExt;
        }

        public void setReasonCode(String reasonCode) {
            this.reasonCode = reasonCode;
        }

        public void setReasonCodeExt(String reasonCodeExt) {
            this.reasonCodeExt = reasonCodeExt;
        }

        public void setReasonId(String reasonId) {
            this.reasonId = reasonId;
        }

        public void setReasonIdExt(String reasonIdExt) {
            this.reasonIdExt = reasonIdExt;
        }
    }
}
