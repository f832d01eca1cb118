/*
 * Describes one group of services with a name, a type and a list of ServiceModel items that Gson
 * fills. It also holds a number and an image string that carry no SerializedName key. The Parcel
 * form holds name, type, the typed services list and the number, in that order. imgService is not
 * written, so a copy rebuilt from a Parcel has it null. CatTypeModel copies name and type from
 * this class.
 */
package com.quarefen.myviettel.omnichanel.model.newService;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceHomeData implements Parcelable {

    @SerializedName("name")
    private String name = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("services")
    private ArrayList<ServiceModel> services = null;

    /**
     * Starts at 21 and has no setter, so in this class it changes only when read from a Parcel;
     * with no SerializedName, Gson uses the field name itself as the key under its default naming.
     */
    private Integer typeViettelpay = 21;

    private String imgService;

    public ServiceHomeData(){

    }

    public String getImgService() {
        return imgService;
    }

    /**
     * The value is kept only in memory; writeToParcel leaves it out.
     */
    public void setImgService(String bannerUrl) {
        this.imgService = bannerUrl;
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
     * @return
     * The services
     */
    public ArrayList<ServiceModel> getServices() {
        return services;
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

    /**
     *
     * @param services
     * The services
     */
    public void setServices(ArrayList<ServiceModel> services) {
        this.services = services;
    }

    @Override
    public String toString() {
        return "ServiceHomeData{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", services=" + services +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(type);
        // A null services list is written as size -1 and read back as null by
        // createTypedArrayList.
        parcel.writeTypedList(services);
        // writeValue stores a type tag before the Integer, which readValue needs to read it back.
        // A null value is tagged as null and comes back null, replacing the default 21.
        parcel.writeValue(typeViettelpay);
    }

    public ServiceHomeData(Parcel parcel){
        name = parcel.readString();
        type = parcel.readString();
        // read in the same order as writeToParcel
        services = parcel.createTypedArrayList(ServiceModel.CREATOR);
        typeViettelpay = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this CREATOR by name when it rebuilds a ServiceHomeData from a Parcel.
     */
    public static final Creator<ServiceHomeData> CREATOR = new Creator<ServiceHomeData>() {
        @Override
        public ServiceHomeData createFromParcel(Parcel parcel) {
            return new ServiceHomeData(parcel);
        }

        @Override
        public ServiceHomeData[] newArray(int i) {
            return new ServiceHomeData[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }



    public Integer getTypeViettelpay() {
        return typeViettelpay;
    }
}
