/*
 * Serializable Gson model for a response that lists product packs under "data". Each pack holds
 * id, code, price, des, image, background and brief as strings, plus a selection flag that starts
 * false. Every string getter turns null into "", and getData turns a null list into an empty one.
 * Data is an inner class, so serializing a Data also writes its enclosing result object; that
 * works because both classes implement Serializable.
 */
package com.quarefen.myviettel.family2019.fcm_create_group.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetProductPackFmcResult extends SimpleResult implements Serializable {

    @SerializedName("data")
    private List<Data> data;

    /**
     * The empty list returned for a missing list is new on each call and is not stored, so changes
     * to it are lost.
     */
    public List<Data> getData() {
        if(this.data == null) return new ArrayList<>();
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public class Data implements Serializable {

        @SerializedName("id")
        private String id;

        @SerializedName("code")
        private String code;

        @SerializedName("price")
        private String price;

        @SerializedName("des")
        private String des;

        @SerializedName("image")
        private String image;

        @SerializedName("background")
        private String background;

        @SerializedName("brief")
        private String brief;

        private boolean isChoose = false;

        public String getBackground() {
            if(this.background == null) return "";
            return background;
        }

        public String getBrief() {
            if(this.brief == null) return "";
            return brief;
        }

        public String getCode() {
            if(this.code == null) return "";
            return code;
        }

        public String getDes() {
            if(this.des == null) return "";
            return des;
        }

        public String getId() {
            if(this.id == null) return "";
            return id;
        }

        public String getImage() {
            if(this.image == null) return "";
            return image;
        }

        /**
         * Price is kept as a string and returned as given, or as "" when absent. Any caller that
         * parses it must handle the empty case.
         */
        public String getPrice() {
            if(this.price == null) return "";
            return price;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
