/*
 * Plain holder for one customer's details, filled in a single constructor call and then read or
 * replaced field by field. Each field's Gson annotation maps it to a snake_case JSON key spelled
 * the same way as the field.
 */
package com.quarefen.myviettel.fix_line_2019.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerFixLineModel {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("id_no")
    private String id_no;

    @Expose
    @SerializedName("birth_day")
    private String birth_day;

    @Expose
    @SerializedName("add")
    private String add;

    @Expose
    @SerializedName("area_code")
    private String area_code;

    @Expose
    @SerializedName("isdn")
    private String isdn;

    /**
     * Arguments are stored as given with no checks, so any of them may be null. Keep the order
     * name, id_no, birth_day, add, area_code, isdn: all six are Strings, so a swapped argument
     * still compiles.
     */
    public CustomerFixLineModel(String name, String id_no, String birth_day, String add, String area_code, String isdn) {
        this.name = name;
        this.id_no = id_no;
        this.birth_day = birth_day;
        this.add = add;
        this.area_code = area_code;
        this.isdn = isdn;
    }

    /**
     * Unlike the other models, these getters pass null values straight through rather than
     * replacing them with "".
     */
    public String getAdd() {
        return add;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getBirth_day() {
        return birth_day;
    }

    public String getId_no() {
        return id_no;
    }

    public String getIsdn() {
        return isdn;
    }

    public String getName() {
        return name;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setBirth_day(String birth_day) {
        this.birth_day = birth_day;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setName(String name) {
        this.name = name;
    }
}
