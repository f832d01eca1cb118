/*
 * Holds a partner-list reply read by Gson: a code plus a list of Data entries, each with partner
 * details, a voucher count and a list of SubCategory items. SubCategories wraps a separate "data"
 * list of SubCategory. Only Data.getName() turns null into ""; every other getter returns the
 * parsed value, null included. Setters overwrite fields without checks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class VtIdGetPartner extends SimpleResult {
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Null until Gson sets it; an absent "data" key leaves getData() returning null.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public Integer getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One partner entry. As a non-static inner class, building one by hand needs an enclosing
     * VtIdGetPartner instance.
     */
    public class Data {

        @SerializedName("alt")
        @Expose
        private String alt;
        /**
         * Declared Object, so Gson may store a LinkedTreeMap, ArrayList, Double, String, Boolean
         * or null here.
         */
        @SerializedName("creator")
        @Expose
        private Object creator;
        @SerializedName("createdAt")
        @Expose
        private String createdAt;
        @SerializedName("detail")
        @Expose
        private String detail;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("id")
        @Expose
        private Integer id;
        /**
         * Integer flag taken as sent; no allowed values are checked here, and it may be null.
         */
        @SerializedName("isShow")
        @Expose
        private Integer isShow;
        @SerializedName("logo")
        @Expose
        private String logo;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("phone")
        @Expose
        private String phone;
        @SerializedName("reservePartner")
        @Expose
        private Integer reservePartner;
        @SerializedName("slogan")
        @Expose
        private String slogan;
        @SerializedName("source")
        @Expose
        private Integer source;
        @SerializedName("updatedAt")
        @Expose
        private String updatedAt;
        @SerializedName("website")
        @Expose
        private String website;
        /**
         * The Java name differs from the JSON key "numberOfVoucher". Parsing follows the
         * annotation, so renaming the field is harmless, but changing the annotation string stops
         * it being filled.
         */
        @SerializedName("numberOfVoucher")
        @Expose
        private Integer countVoucher;
        /**
         * Read from the JSON key "categories"; it is null when that key is absent, and
         * getSubCategories() returns it unchanged.
         */
        @SerializedName("categories")
        @Expose
        private List<SubCategory> subCategories = null;

        public String getAlt() {
            return alt;
        }

        public Integer getCountVoucher() {
            return countVoucher;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Object getCreator() {
            return creator;
        }

        public String getDetail() {
            return detail;
        }

        public String getEmail() {
            return email;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsShow() {
            return isShow;
        }

        public String getLogo() {
            return logo;
        }

        /**
         * This is the only getter in this file that turns null into ""; other String getters such
         * as getLogo() or getPhone() can return null.
         */
        public String getName() {
            return name == null ? "" : name;
        }

        public String getPhone() {
            return phone;
        }

        public Integer getReservePartner() {
            return reservePartner;
        }

        public String getSlogan() {
            return slogan;
        }

        public Integer getSource() {
            return source;
        }

        public List<SubCategory> getSubCategories() {
            return subCategories;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getWebsite() {
            return website;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }

        public void setCountVoucher(Integer countVoucher) {
            this.countVoucher = countVoucher;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsShow(Integer isShow) {
            this.isShow = isShow;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setReservePartner(Integer reservePartner) {
            this.reservePartner = reservePartner;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public void setSource(Integer source) {
            this.source = source;
        }

        public void setSubCategories(List<SubCategory> subCategories) {
            this.subCategories = subCategories;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

    }

    /**
     * Wraps a list of SubCategory under the JSON key "data". Its accessors are named getData and
     * setData while the field is subCategories; Gson follows the annotation, not either name.
     */
    public class SubCategories {
        @SerializedName("data")
        @Expose
        private List<SubCategory> subCategories = null;

        public List<SubCategory> getData() {
            return subCategories;
        }

        public void setData(List<SubCategory> subCategories) {
            this.subCategories = subCategories;
        }
    }


    /**
     * Category entry used by both Data.subCategories and SubCategories.
     */
    public class SubCategory implements Serializable {

        /**
         * Declared Object, so a parsed value may be a Double, String, Boolean, map, list or null.
         */
        @SerializedName("hot")
        @Expose
        private Object hot;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("program")
        @Expose
        private Object program;

        public Object getHot() {
            return hot;
        }

        public Integer getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public Object getProgram() {
            return program;
        }

        /**
         * This setter takes an Integer, but Gson stores a JSON number in this Object field as a
         * Double. Equality checks can then disagree: Integer 1 does not equal Double 1.0.
         */
        public void setHot(Integer hot) {
            this.hot = hot;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProgram(Object program) {
            this.program = program;
        }

    }
}
