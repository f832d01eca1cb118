/*
 * Holds the package list and a float total from a response's "data" object. The type field has no
 * annotation, so Gson maps it under its own field name.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DataChoosePackage implements Serializable {
    @SerializedName("list")
    ArrayList<ItemChoosePackage> list  = new ArrayList<>();

    @SerializedName("total")
    private float total;

    private int type;

    public DataChoosePackage() {

    }

    public ArrayList<ItemChoosePackage> getList() {
        // A JSON "list": null makes Gson overwrite the initial empty list with null, so this
        // returns a fresh empty list instead; items added to that returned list are not stored in
        // the object.
        return list ==null? new ArrayList<>() : list;
    }

    public float getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public void setList( ArrayList<ItemChoosePackage>  list) {
        this.list = list;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }
}
