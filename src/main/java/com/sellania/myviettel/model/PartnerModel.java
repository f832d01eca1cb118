/*
 * Holds one partner entry read by Gson from the annotated JSON keys and passed between Android
 * components as a Parcelable. All seven fields are strings that start as "". The Parcel
 * constructor reads them back in the same order that writeToParcel writes them.
 */
package com.sellania.myviettel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PartnerModel implements Parcelable {
    /**
     * Android looks this field up to rebuild instances. createFromParcel hands the parcel to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<PartnerModel> CREATOR = new Parcelable.Creator<PartnerModel>() {
        public PartnerModel createFromParcel(Parcel in) {
            return new PartnerModel(in);
        }

        public PartnerModel[] newArray(int size) {
            return new PartnerModel[size];
        }
    };
    private static final long serialVersionUID = 1L;
    /**
     * The JSON key partnerId is stored in id. The "" defaults stay in place for keys that are
     * absent, because Gson goes through the no-arg constructor.
     */
    @SerializedName("partnerId")
    private String id = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("groups")
    private String group = "";
    @SerializedName("groupsName")
    private String groupName = "";
    @SerializedName("images")
    private String image = "";
    @SerializedName("description")
    private String description = "";
    @SerializedName("url")
    private String url = "";

    public PartnerModel() {
    }

    /**
     * Reads id, name, group, groupName, image, description and url in that order, which must match
     * writeToParcel exactly.
     */
    public PartnerModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.group = in.readString();
        this.groupName = in.readString();
        this.image = in.readString();
        this.description = in.readString();
        this.url = in.readString();
    }

    /**
     * masterId is stored as id. url is not a parameter, so it stays "".
     */
    public PartnerModel(String masterId, String name, String group, String groupName, String image, String description) {
        setId(masterId);
        setName(name);
        setGroup(group);
        setGroupName(groupName);
        setImage(image);
        setDescription(description);
    }

    /**
     * Returns the literal 1, the same value as the private serialVersionUID constant.
     */
    public static long getSerialVersionUID() {
        return 1;
    }

    public String getDescription() {
        return description;
    }

    public String getGroup() {
        return group;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings in the order the Parcel constructor reads them.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.group);
        dest.writeString(this.groupName);
        dest.writeString(this.image);
        dest.writeString(this.description);
        dest.writeString(this.url);
    }
}
