/*
 * Pairs a type string with one ListGameByCate.Datum group, both set through the constructor. The
 * Gson keys are "type" and "listGameByCate", and the id comes from Model.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListGameByCateType extends Model implements Serializable {
    @Expose
    @SerializedName("listGameByCate")
    private ListGameByCate.Datum listGameByCate;
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Takes the type first, then the group; neither argument is checked for null.
     */
    public ListGameByCateType(String type, ListGameByCate.Datum listGameByCate) {
        this.type = type;
        this.listGameByCate = listGameByCate;
    }

    public ListGameByCate.Datum getListGameByCate() {
        return listGameByCate;
    }

    public String getType() {
        return type;
    }

    public void setListGameByCate(ListGameByCate.Datum listGameByCate) {
        this.listGameByCate = listGameByCate;
    }

    public void setType(String type) {
        this.type = type;
    }
}
