/*
 * Parses partner groups under "data". Each GroupPartnerModel has a group code, a display name, an
 * image and its own list of PartnerModel entries, forming a two-level group-to-partner structure.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetListCardPartnerResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<GroupPartnerModel> data;

    /**
     * Returns null when no "data" key was present.
     */
    public ArrayList<GroupPartnerModel> getData() {
        return data;
    }

    /**
     * The constructor sets the three strings to "" but leaves listPartner unset, so getListPartner
     * can return null while the strings read as empty.
     */
    public class GroupPartnerModel{
        @SerializedName("groups")
        String groups;
        @SerializedName("groupsName")
        String groupsName;
        /**
         * Both levels use the key "images" for a single string, not a list.
         */
        @SerializedName("images")
        String images;
        @SerializedName("listPartner")
        ArrayList<PartnerModel> listPartner;

        public GroupPartnerModel() {
            this.groups = "";
            this.groupsName = "";
            this.images = "";
        }

        public String getGroups() {
            return groups;
        }

        public String getGroupsName() {
            return groupsName;
        }

        public String getImages() {
            return images;
        }

        public ArrayList<PartnerModel> getListPartner() {
            return listPartner;
        }
    }
    /**
     * One partner with id, name, image and description, all strings that start at "" when this
     * constructor runs.
     */
    public class PartnerModel{
        @SerializedName("partnerId")
        String partnerId;
        @SerializedName("name")
        String name;
        @SerializedName("images")
        String images;
        @SerializedName("description")
        String description;

        public PartnerModel() {
            this.partnerId = "";
            this.name = "";
            this.images = "";
            this.description = "";
        }

        public String getDescription() {
            return description;
        }

        public String getImages() {
            return images;
        }

        public String getName() {
            return name;
        }

        public String getPartnerId() {
            return partnerId;
        }
    }
}
