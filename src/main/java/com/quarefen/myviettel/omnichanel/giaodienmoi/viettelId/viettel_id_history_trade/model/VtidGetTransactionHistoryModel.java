/*
 * A Gson-mapped result for a transaction history request. It extends SimpleResult with a "data"
 * list of entries, and each entry holds type, title, date/time, expiry, points and account as
 * strings. The Data getters turn a missing or JSON-null value into an empty string, so screens can
 * show any field without a null check. The setters store whatever they are given.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class VtidGetTransactionHistoryModel extends SimpleResult {

    /**
     * This is null until Gson fills it from the "data" key, and getData returns it as it is, so an
     * absent key reaches callers as null rather than an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public List<Data> getData() {
        return data;
    }

    public class Data {

        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("date_time")
        @Expose
        private String dateTime;
        @SerializedName("expire_date")
        @Expose
        private String exprideDate;
        /**
         * Points are kept as text, so a caller doing arithmetic must parse them first and handle
         * values that do not parse.
         */
        @SerializedName("points")
        @Expose
        private String points;
        @SerializedName("account")
        @Expose
        private String account;

        public String getAccount() {
            // A null account, whether absent in the JSON or set through setAccount(null), reads
            // back as "". Every getter below follows the same rule for its own field.
            if (account == null)
                return "";
            else
                return account;

        }

        public String getDateTime() {
            if (dateTime == null)
                return "";
            else
                return dateTime;
        }

        public String getExprideDate() {
            if (exprideDate == null)
                return "";
            else
                return exprideDate;
        }

        public String getPoints() {
            if (points == null)
                return "";
            else
                return points;
        }

        public String getTitle() {
            if (title == null)
                return "";
            else
                return title;
        }

        public String getType() {
            if (type == null)
                return "";
            else
                return type;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setExprideDate(String exprideDate) {
            this.exprideDate = exprideDate;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
}
