/*
 * Holds a category name and type, either copied from a ServiceHomeData or set directly, and passes
 * them through a Parcel as two strings, name first and then type.
 */
package com.quarefen.myviettel.omnichanel.model.newService;

import android.os.Parcel;
import android.os.Parcelable;

public class CatTypeModel implements Parcelable {

    private String name = null;

    private String type = null;

    public CatTypeModel(){

    }

    /**
     * Copies only name and type; the services list and other values of model are not carried over.
     * A null model throws NullPointerException.
     */
    public CatTypeModel(ServiceHomeData model){
        this.name = model.getName();
        this.type = model.getType();
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @return
     * The type
     */
    public String getType() {
        return type;
    }

    /**
     *
     * @param name
     * The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @param type
     * The type
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CatTypeModel{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Strings are written name first, then type, and the Parcel constructor reads them in this
        // same order; changing the order on one side only would swap the two values.
        parcel.writeString(name);
        parcel.writeString(type);
    }

    public CatTypeModel(Parcel parcel){
        name = parcel.readString();
        type = parcel.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Creator<CatTypeModel> CREATOR = new Creator<CatTypeModel>() {
        @Override
        public CatTypeModel createFromParcel(Parcel parcel) {
            return new CatTypeModel(parcel);
        }

        @Override
        public CatTypeModel[] newArray(int i) {
            return new CatTypeModel[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
