/*
 * Named group of airports; AppFileHelper fills one of these through Gson for each entry of the
 * locations array in PopularAirports.json.
 */
package com.alnenor.flight.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.data.model.api.Airport;

import java.util.List;

public class GroupAirport {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("airports")
    private List<Airport> airports;

    public List<Airport> getAirports() {
        return airports;
    }

    public String getName() {
        return name;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a group without a name gets no
     * header.
     */
    public boolean isShowHeader() {
        return !TextUtils.isEmpty(name);
    }

    public void setAirports(List<Airport> airports) {
        this.airports = airports;
    }

    public void setName(String name) {
        this.name = name;
    }
}
