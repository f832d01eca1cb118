/*
 * Models a Gson-parsed report response that extends SimpleResult with a title, a total, a list of
 * titled count entries and a list of admin contacts. The two nested types are static and
 * Serializable, so single entries can be passed on their own.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StatisticCenterReportResult extends SimpleResult {

    @SerializedName("data")
    ArrayList<DataModel> data;

    @SerializedName("admins")
    ArrayList<AdminModel> admins;

    @SerializedName("id")
    String id;

    @SerializedName("title")
    String title;

    @SerializedName("total")
    int total;

    /**
     * Unlike getData, this returns null when "admins" was missing from the response.
     */
    public ArrayList<AdminModel> getAdmins() {
        return admins;
    }

    /**
     * On the first call with no parsed list, creates and stores an empty list, so the result is
     * never null. Later calls return that same list, so items a caller adds to it persist.
     */
    public ArrayList<DataModel> getData() {
        if (data == null) data = new ArrayList<>();
        return this.data;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public static class DataModel implements Serializable {

        @SerializedName("id")
        String id;

        @SerializedName("title")
        String title;

        @SerializedName("total")
        int total;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal() {
            return total;
        }
    }

    public static class AdminModel implements Serializable {

        @SerializedName("email")
        String email;

        @SerializedName("id")
        String id;

        @SerializedName("phone")
        String phone;

        @SerializedName("title")
        String title;

        public String getEmail() {
            return email;
        }

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getTitle() {
            return title;
        }
    }
}
