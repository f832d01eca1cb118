/*
 * Holds five lists of integers, one per rank key in the JSON. Gson fills them, and the class can
 * be passed between components as a Parcelable. Each list goes through writeSerializable and comes
 * back through readSerializable in the same fixed order. ArrayList's own serialization carries the
 * contents, and a null list is read back as null.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.condition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListConfig implements Parcelable {
    @SerializedName("gold")
    public ArrayList<Integer> gold;
    @SerializedName("silver")
    public ArrayList<Integer> silver;
    @SerializedName("normal")
    public ArrayList<Integer> normal;
    @SerializedName("friendship")
    public ArrayList<Integer> friendship;
    /**
     * Filled only from the JSON key written in the annotation; changing that key detaches the
     * field from the response.
     */
    @SerializedName("dinamond")
    public ArrayList<Integer> dinamond;

    public ArrayList<Integer> getDinamond() {
        return dinamond;
    }

    public ArrayList<Integer> getFriendship() {
        return friendship;
    }

    public ArrayList<Integer> getGold() {
        return gold;
    }

    public ArrayList<Integer> getNormal() {
        return normal;
    }

    public ArrayList<Integer> getSilver() {
        return silver;
    }

    public void setDinamond(ArrayList<Integer> dinamond) {
        this.dinamond = dinamond;
    }

    public void setFriendship(ArrayList<Integer> friendship) {
        this.friendship = friendship;
    }

    public void setGold(ArrayList<Integer> gold) {
        this.gold = gold;
    }

    public void setNormal(ArrayList<Integer> normal) {
        this.normal = normal;
    }

    public void setSilver(ArrayList<Integer> silver) {
        this.silver = silver;
    }

    /**
     * Android looks up this field by name to recreate ListConfig objects, including when
     * DataConditionChangeLimit reads its nested listConfig.
     */
    public static final Creator<ListConfig> CREATOR = new Creator<ListConfig>() {
        @Override
        public ListConfig createFromParcel(Parcel in) {
            return new ListConfig(in);
        }

        @Override
        public ListConfig[] newArray(int size) {
            return new ListConfig[size];
        }
    };

    /**
     * The order here must match the constructor: gold, silver, normal, friendship, dinamond.
     * Swapping two lines would silently swap the lists on the reading side.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(gold);
        parcel.writeSerializable(silver);
        parcel.writeSerializable(normal);
        parcel.writeSerializable(friendship);
        parcel.writeSerializable(dinamond);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the five lists back in the order they were written. readSerializable returns Object,
     * which is why each result is cast to ArrayList<Integer>.
     */
    public ListConfig(Parcel in) {
        gold = (ArrayList<Integer>) in.readSerializable();
        silver = (ArrayList<Integer>) in.readSerializable();
        normal = (ArrayList<Integer>) in.readSerializable();
        friendship = (ArrayList<Integer>) in.readSerializable();
        dinamond = (ArrayList<Integer>) in.readSerializable();
    }

}
