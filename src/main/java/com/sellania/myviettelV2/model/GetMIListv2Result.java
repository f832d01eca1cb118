/*
 * Gson binding for a package list response: "data" holds title texts plus four lists of
 * ServiceModel entries under the "limit", "unLimit", "addon" and "addOnPackage" keys. ServiceModel
 * is static and Serializable, so entries can be passed between components on their own. Callers
 * can derive a copy through create, which sets a caller-chosen doUuTien value, and can set isReg
 * on each entry to keep a registration flag beside the parsed data.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetMIListv2Result extends SimpleResult{
    @SerializedName("data")
    MiListV2Model data;

    public MiListV2Model getData() {
        return data;
    }

    public class MiListV2Model {
        /**
         * These text fields start as empty strings; an explicit JSON null still overwrites them
         * with null.
         */
        @SerializedName("title")
        String title = "";

        @SerializedName("currentPackage")
        String currentPackage = "";

        @SerializedName("des")
        String des = "";

        @SerializedName("titleLimit")
        String titleLimit = "";

        @SerializedName("titleUnLimit")
        String titleUnLimit = "";

        @SerializedName("limit")
        ArrayList<ServiceModel> limit;

        @SerializedName("unLimit")
        ArrayList<ServiceModel> unLimit;

        @SerializedName("addon")
        ArrayList<ServiceModel> addon;

        @SerializedName("addOnPackage")
        ArrayList<ServiceModel> addOnPackage;

        Integer typeViettelpay = 22;

        public Integer getTypeViettelpay() {
            return typeViettelpay;
        }

        public String getTitle() {
            return title;
        }

        public String getCurrentPackage() {
            return currentPackage;
        }

        public String getDes() {
            return des;
        }

        public String getTitleLimit() {
            return titleLimit;
        }

        public String getTitleUnLimit() {
            return titleUnLimit;
        }

        public ArrayList<ServiceModel> getLimit() {
            return limit;
        }

        public ArrayList<ServiceModel> getUnLimit() {
            return unLimit;
        }

        public ArrayList<ServiceModel> getAddon() {
            return addon;
        }

        public ArrayList<ServiceModel> getAddOnPackage() {
            return addOnPackage;
        }
    }

    /**
     * Static nested and Serializable; its fields are Strings and ints, which serialize without
     * extra work.
     */
    public static class ServiceModel implements Serializable {
        @SerializedName("service_code")
        String serviceCode = "";

        @SerializedName("service_name")
        String serviceName = "";

        @SerializedName("sub_des")
        String subDes = "";

        @SerializedName("sub_charges")
        String subCharges = "";

        @SerializedName("over_data")
        String overData = "";

        @SerializedName("image")
        String image = "";

        @SerializedName("type")
        String type = "";

        @SerializedName("background")
        String background = "";

        @SerializedName("confirm_reg")
        String confirmReg = "";

        /**
         * Not annotated, so Gson fills doUuTien and isReg only from keys spelled like the field
         * names; otherwise they start at 0 and are set through the setters or create.
         */
        int doUuTien;

        int isReg = 0;

        Integer typeViettelpay = 22;

        public Integer getTypeViettelpay() {
            return typeViettelpay;
        }

        /**
         * Builds a new ServiceModel from s by copying its nine string fields through their
         * getters, then stores the given doUuTien. isReg and typeViettelpay are not copied and
         * take their initial values 0 and 22, so a copy of an entry marked isReg 1 starts at 0.
         * The Strings are shared references, which is harmless because Strings are immutable; a
         * null s throws a NullPointerException on the first getter.
         */
        public static ServiceModel create(ServiceModel s, int doUuTien) {
            ServiceModel n = new ServiceModel();
            n.serviceCode = s.getServiceCode();

            n.serviceName = s.getServiceName();

            n.subDes = s.getSubDes();

            n.subCharges = s.getSubCharges();

            n.overData = s.getOverData();

            n.image = s.getImage();

            n.type = s.getType();

            n.background = s.getBackground();

            n.confirmReg = s.getConfirmReg();

            n.doUuTien = doUuTien;
            return n;
        }

        public String getConfirmReg() {
            return confirmReg;
        }

        public int getDoUuTien() {
            return doUuTien;
        }

        /**
         * Mutates the entry in place, so the same object held in more than one list sees the
         * change everywhere.
         */
        public void setIsReg(int isReg) {
            this.isReg = isReg;
        }

        public void setDoUuTien(int doUuTien) {
            this.doUuTien = doUuTien;
        }

        public int getIsReg() {
            return isReg;
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getSubDes() {
            return subDes;
        }

        public String getSubCharges() {
            return subCharges;
        }

        public String getOverData() {
            return overData;
        }

        public String getImage() {
            return image;
        }

        public String getType() {
            return type;
        }

        public String getBackground() {
            return background;
        }

    }
}
