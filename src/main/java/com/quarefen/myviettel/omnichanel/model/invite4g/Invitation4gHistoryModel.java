/*
 * Gson mapping for an invitation history reply. Its "data" object holds two lists: "histories",
 * with one entry per invitation (date, time, invited phone, status, volume, description), and
 * "informations", with title/value pairs. Some history getters substitute defaults for missing
 * values so display code gets non-null strings, and two of them write that default back into the
 * field.
 */
package com.quarefen.myviettel.omnichanel.model.invite4g;

import android.annotation.SuppressLint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

import app.strings.decoder;

/**
 * Lint's ParcelCreator warning is suppressed; no CREATOR is declared in this class.
 */
@SuppressLint("ParcelCreator")
public class Invitation4gHistoryModel extends SimpleResult {
    @SerializedName("data")
    @Expose
    Invitation4gHistory data;

    public Invitation4gHistory getData() {
        return data;
    }

    public void setData(Invitation4gHistory data) {
        this.data = data;
    }

    public static class Invitation4gHistory {

        /**
         * Nothing here initialises either list, so each is null, not empty, when its key is absent
         * from the JSON.
         */
        @SerializedName("histories")
        @Expose
        List<Invitation4gHistory.Histories> histories;

        @SerializedName("informations")
        @Expose
        List<Invitation4gHistory.Informations> informations;

        public List<Invitation4gHistory.Histories> getHistories() {
            return histories;
        }

        public List<Invitation4gHistory.Informations> getInformations() {
            return informations;
        }

        public void setHistories(List<Invitation4gHistory.Histories> histories) {
            this.histories = histories;
        }

        public void setInformations(List<Invitation4gHistory.Informations> informations) {
            this.informations = informations;
        }

        /**
         * One invitation row; each field maps to the JSON key of the same name.
         */
        public static class Histories {
            @SerializedName("date")
            @Expose
            String date;

            @SerializedName("description")
            @Expose
            String description;

            @SerializedName("invitedPhone")
            @Expose
            String invitedPhone;

            @SerializedName("status")
            @Expose
            String status;

            @SerializedName("time")
            @Expose
            String time;

            @SerializedName("volume")
            @Expose
            String volume;

            public String getDate() {
                return date;
            }

            public String getDescription() {
                return description;
            }

            public String getInvitedPhone() {
                return invitedPhone;
            }

            public String getStatus() {
                // Returns "" for a missing status without storing it, so the field itself stays
                // null.
                if (status == null) {
                    return "";
                }
                return status;
            }

            public String getTime() {
                // Unlike getStatus, this getter stores the "" default, so the field is non-null
                // from the first call on.
                if (time == null) {
                    time = "";
                }
                return time;
            }

            public String getVolume() {
                // The decoded default is stored on first use, so decoder.decode runs at most once
                // per instance while volume stays unset. A later setVolume(null) brings the
                // default back on the next call.
                if (volume == null) {
                    volume = decoder.decode(10336);
                }
                return volume;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setInvitedPhone(String invitedPhone) {
                this.invitedPhone = invitedPhone;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }
        }


        /**
         * Title/value pair; both getters return the raw field, which may be null.
         */
        public static class Informations {
            @SerializedName("title")
            @Expose
            String title;

            @SerializedName("value")
            @Expose
            String value;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
