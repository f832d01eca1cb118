/*
 * Holds the customer block of a document-detail response as parsed by Gson. Each field is bound to
 * a fixed JSON key by SerializedName, and @Expose keeps it in Gson instances that exclude
 * unannotated fields. A key missing from the response leaves its field null, and the accessors
 * only read or write the fields.
 */
package com.quarefen.myviettel.thaydoigiayto.detail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocsCustomer {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The JSON key differs from the field name, so the field can be renamed freely but the key
     * string must stay as it is for parsing to work.
     */
    @SerializedName("birth_day")
    @Expose
    private String birthDay;

    @SerializedName("date_of_idNo")
    @Expose
    private String dateOfIdNo;

    @SerializedName("place_of_idNo")
    @Expose
    private String placeOfIdNo;

    public String getBirthDay() {
        return birthDay;
    }

    public String getDateOfIdNo() {
        return dateOfIdNo;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPlaceOfIdNo() {
        return placeOfIdNo;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setDateOfIdNo(String dateOfIdNo) {
        this.dateOfIdNo = dateOfIdNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaceOfIdNo(String placeOfIdNo) {
        this.placeOfIdNo = placeOfIdNo;
    }
}
