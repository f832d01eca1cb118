package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of getAllCountries: the list of countries, passed whole to the country picker.
 */
public class CountriesData implements Parcelable {
    @Expose
    @SerializedName("countries")
    private List<Country> countries;

    public List<Country> getCountries() {
        return countries;
    }

    protected CountriesData(Parcel in) {
        countries = in.createTypedArrayList(Country.CREATOR);
    }

    public static final Creator<CountriesData> CREATOR = new Creator<CountriesData>() {
        @Override
        public CountriesData createFromParcel(Parcel in) {
            return new CountriesData(in);
        }

        @Override
        public CountriesData[] newArray(int size) {
            return new CountriesData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(countries);
    }
}
