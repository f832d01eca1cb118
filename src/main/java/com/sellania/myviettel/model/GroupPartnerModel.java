/*
 * Represents a named group of partners, with a group key, a name, an image and a PartnerModel
 * list. Gson fills it from JSON, and it is passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order (groups,
 * groupsName, images, then the typed partner list), because a Parcel is read back strictly in
 * write order. Adding a field means changing both places the same way. CREATOR is what Android
 * uses to rebuild single instances and arrays.
 */
package com.sellania.myviettel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GroupPartnerModel implements Parcelable{
    @SerializedName("groups")
    private String groups;
    @SerializedName("groupsName")
    private String groupsName;
    @SerializedName("images")
    private String images;
    @SerializedName("listPartner")
    private ArrayList<PartnerModel> listPartner;

    /**
     * Sets only the name; groups, images and listPartner stay null until they are set.
     */
    public GroupPartnerModel(String groupsName) {
        this.groupsName = groupsName;
    }

    public GroupPartnerModel(Parcel in) {
        groups = in.readString();
        groupsName = in.readString();
        images = in.readString();
        // Relies on PartnerModel's CREATOR, matching writeTypedList below; a null list that was
        // written comes back as null.
        listPartner = in.createTypedArrayList(PartnerModel.CREATOR);
    }

    public static final Creator<GroupPartnerModel> CREATOR = new Creator<GroupPartnerModel>() {
        @Override
        public GroupPartnerModel createFromParcel(Parcel in) {
            return new GroupPartnerModel(in);
        }

        @Override
        public GroupPartnerModel[] newArray(int size) {
            return new GroupPartnerModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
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

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public void setGroupsName(String groupsName) {
        this.groupsName = groupsName;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setListPartner(ArrayList<PartnerModel> listPartner) {
        this.listPartner = listPartner;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groups);
        dest.writeString(groupsName);
        dest.writeString(images);
        dest.writeTypedList(listPartner);
    }
}
