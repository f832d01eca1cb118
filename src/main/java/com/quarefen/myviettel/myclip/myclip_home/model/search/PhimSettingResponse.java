package com.quarefen.myviettel.myclip.myclip_home.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;

import java.util.ArrayList;

/**
 * Response of the film settings request: the collections the user can show or hide.
 */
public class PhimSettingResponse extends Model {

    @SerializedName("data")
    @Expose
    public ArrayList<PhimSetting> data = null;

    public ArrayList<PhimSetting> getData() {
        return data;
    }

    public static class PhimSetting {
        @SerializedName("collection_id")
        private String collectionId;
        @SerializedName("name")
        private String name;
        @SerializedName("description")
        private String description;
        @SerializedName("status")
        private int status;

        public String getCollectionId() {
            return collectionId;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
