/*
 * Holds seven string values with plain getters and setters, and can be stored in Realm and written
 * with Java serialization. None of its fields carries @SerializedName, so Gson would use the field
 * names themselves as JSON keys, and the accessors read and write the fields directly.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust;

import io.realm.RealmObject;

import java.io.Serializable;

public class GpkdInforShop extends RealmObject implements Serializable {
    /**
     * The field names double as JSON keys, so the underscores in date_founding, area_code and
     * id_tin are part of the expected keys; renaming a field changes which key it reads.
     */
    private String name;
    private String station;
    private String date_founding;
    private String area_code;
    private String id_tin;
    private String idNo;
    private String detail;

    /**
     * Public no-arg constructor, so Realm and Gson can create an empty instance.
     */
    public GpkdInforShop() {
    }

    public String getArea_code() {
        return area_code;
    }

    public String getDate_founding() {
        return date_founding;
    }

    public String getDetail() {
        return detail;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getId_tin() {
        return id_tin;
    }

    public String getName() {
        return name;
    }

    public String getStation() {
        return station;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setDate_founding(String date_founding) {
        this.date_founding = date_founding;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setId_tin(String id_tin) {
        this.id_tin = id_tin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStation(String station) {
        this.station = station;
    }
}
