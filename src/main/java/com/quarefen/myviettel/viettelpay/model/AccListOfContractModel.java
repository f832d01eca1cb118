/*
 * Holds a Gson-parsed response listing the accounts tied to a contract, split into data and
 * dataFail lists; each account carries its offered packages. Most string getters turn null into ""
 * so callers can render them directly. accName falls back to accType. expireDate, position,
 * isHideDetail and the package isSelected flag have setters, so screens can store their own state
 * on parsed objects.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class AccListOfContractModel extends SimpleResult {
    @Expose
    @SerializedName("data")
    private List<Data> data;
    @SerializedName("dataFail")
    private List<Data> dataFail;

    public List<Data> getData() {
        return data;
    }

    public List<Data> getDataFail() { return dataFail; }

    public static class Data{
        @Expose
        @SerializedName("accName")
        private String accName;
        @Expose
        @SerializedName("accType")
        private String accType;
        @Expose
        @SerializedName("account")
        private String account;
        @Expose
        @SerializedName("accountDes")
        private String accountDes;

        private String expireDate;
        /**
         * position and isHideDetail start as 0 and false and change only through their setters or
         * matching JSON keys.
         */
        private int position = 0;
        private boolean isHideDetail;

        @SerializedName("message")
        private String message;
        @Expose
        @SerializedName("packages")
        private List<Packages> packages;

        public String getAccName() {
            // Falls back to the account type when the name is null or empty, and so to "" when
            // both are missing. For example, accName "" with accType "TV" returns "TV".
            return accName != null && !accName.isEmpty() ? accName : getAccType();
        }

        public String getAccType() {
            return accType != null && !accType.isEmpty() ? accType : "";
        }

        public String getAccount() {
            return account == null ? "" : account;
        }

        public String getAccountDes() {
            // Unlike most string getters here, this one can return null; getMessage and
            // getPackages behave the same.
            return accountDes;
        }

        public String getExpireDate() {
            return expireDate == null ? "" : expireDate;
        }

        public String getMessage() {
            return message;
        }

        public List<Packages> getPackages() {
            return packages;
        }

        public int getPosition() {
            return position;
        }

        public boolean isHideDetail() {
            return isHideDetail;
        }

        public void setAccType(String accType) {
            this.accType = accType;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAccountDes(String accountDes) {
            this.accountDes = accountDes;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setHideDetail(boolean hideDetail) {
            isHideDetail = hideDetail;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPackages(List<Packages> packages) {
            this.packages = packages;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    public static class Packages{
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("month")
        private String month;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("price")
        private String price;

        private boolean isSelected = false;
        @SerializedName("promotion")
        private String promotion;
        @SerializedName("title")
        private String title;

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getMonth() {
            return month == null ? "" : month;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        /**
         * The price stays a string, so callers that need a number must parse it; null becomes "".
         */
        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getPromotion() {
            return promotion;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPromotion(String promotion) {
            this.promotion = promotion;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            // String conversion uses the raw name, which may be null, while getName maps null to
            // "".
            return name;
        }
    }
}
