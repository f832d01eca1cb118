/*
 * Carries a settings response whose data block holds message templates, on/off switches and
 * numeric limits for a payment and points flow, which Gson fills from the @SerializedName keys.
 * Callers read the block through getters that smooth over absent values. Several Integer switches
 * and limits fall back to 0, and the display duration falls back to 3000. The min and max point
 * messages substitute a formatted minimum point figure into their template. The nested VtFree
 * block holds two more strings and has getters only, so it is filled solely by deserialization.
 */
package com.sellania.myviettelV2.model.SettingByKey;

import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class ConfigSettingByKey extends SimpleResult {

    @SerializedName("data")
    @Expose
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        @SerializedName("messageSuccessPay")
        private String messageSuccessPay;
        @SerializedName("messageSuccessPoint")
        private String messageSuccessPoint;
        @SerializedName("messageNote")
        private String messageNote;
        @SerializedName("messagePromo")
        private String messagePromo;
        @SerializedName("messagePercentPoint")
        private String messagePercentPoint ;
        @SerializedName("messageFailPrice")
        private String messageFailPrice ;
        @SerializedName("messageMaxPoint")
        private String messageMaxPoint;
        @SerializedName("messageMinPoint")
        private String messageMinPoint ;
        @SerializedName("messageMinPrice")
        private String messageMinPrice;
        @SerializedName("messageBlackList")
        private String messageBlackList ;
        @SerializedName("messageHundredPercent")
        private String messageHundredPercent ;
        /**
         * The isOn* Integers are switches whose getters (except getIsOnPointAndMoney) turn a
         * missing value into 0.
         */
        @SerializedName("isOnHundred")
        private Integer isOnHundred;
        @SerializedName("isOnPoint")
        private Integer isOnPoint ;
        @SerializedName("min_point_enable_vtPlus")
        private Integer minPointEnableVtPlus ;
        @SerializedName("isOnPointAndMoney")
        private Integer isOnPointAndMoney;
        /**
         * There is no setter, so this value comes only from JSON, and getDurationShow supplies
         * 3000 when it is absent.
         */
        @SerializedName("durationShow")
        private Integer durationShow;
        @SerializedName("noteUse")
        private List<String> noteUse ;
        @SerializedName("percentPoint")
        private Integer percentPoint ;
        @SerializedName("listPackage")
        private List<String> listPackage ;
        @SerializedName("step_point_vtPlus")
        private Integer stepPointVtPlus ;

        @SerializedName("vtfree")
        private VtFree vtFree ;

        @SerializedName("messageCancel")
        private String messageCancel ;

        public String getMessageCancel() {
            return messageCancel;
        }

        public void setMessageCancel(String messageCancel) {
            this.messageCancel = messageCancel;
        }

        public VtFree getVtFree() {
            return vtFree;
        }

        public void setVtFree(VtFree vtFree) {
            this.vtFree = vtFree;
        }

        public String getMessageSuccessPay() {
            return messageSuccessPay;
        }

        public void setMessageSuccessPay(String messageSuccessPay) {
            this.messageSuccessPay = messageSuccessPay;
        }

        public String getMessageNote() {
            return messageNote;
        }

        public void setMessageNote(String messageNote) {
            this.messageNote = messageNote;
        }

        public String getMessagePromo() {
            return messagePromo;
        }

        public void setMessagePromo(String messagePromo) {
            this.messagePromo = messagePromo;
        }

        public String getMessagePercentPoint() {
            return messagePercentPoint;
        }

        public void setMessagePercentPoint(String messagePercentPoint) {
            this.messagePercentPoint = messagePercentPoint;
        }

        public String getMessageFailPrice() {
            return messageFailPrice;
        }

        public void setMessageFailPrice(String messageFailPrice) {
            this.messageFailPrice = messageFailPrice;
        }

        /**
         * Replaces every occurrence of the literal token [minPoint] in the template with
         * minPointEnableVtPlus, widened to long and formatted by Utils.formatMoneyByDot. A null
         * template yields an empty string rather than null, and with no setter the template comes
         * only from JSON.
         */
        public String getMessageMinPoint() {
            if (messageMinPoint!=null) {
                 return messageMinPoint.replace("[minPoint]", Utils.formatMoneyByDot(Long.valueOf(minPointEnableVtPlus)));
             }else {
                 return "";
            }
        }

        public String getMessageBlackList() {
            return messageBlackList;
        }

        public void setMessageBlackList(String messageBlackList) {
            this.messageBlackList = messageBlackList;
        }

        public String getMessageHundredPercent() {
            return messageHundredPercent;
        }

        public void setMessageHundredPercent(String messageHundredPercent) {
            this.messageHundredPercent = messageHundredPercent;
        }

        /**
         * Returns 0 when the key was absent, so callers can compare the value numerically without
         * a null check.
         */
        public Integer getMinPointEnableVtPlus() {
            if (minPointEnableVtPlus == null)
                return 0;
            return minPointEnableVtPlus;
        }

        public void setMinPointEnableVtPlus(Integer minPointEnableVtPlus) {
            this.minPointEnableVtPlus = minPointEnableVtPlus;
        }

        public Integer getIsOnHundred() {
            if(isOnHundred == null)
                return 0;
            return isOnHundred;
        }

        public void setIsOnHundred(Integer isOnHundred) {
            this.isOnHundred = isOnHundred;
        }

        public Integer getIsOnPoint() {
            if(isOnPoint == null)
                return 0;
            return isOnPoint;
        }

        public void setIsOnPoint(Integer isOnPoint) {
            this.isOnPoint = isOnPoint;
        }

        /**
         * Reads the same field as getIsOnPointAndMoney, but turns null into 0 here, while
         * getIsOnPointAndMoney returns the raw, possibly null, value.
         */
        public Integer getPointAndMoney() {
            if(isOnPointAndMoney == null)
                return 0;
            return isOnPointAndMoney;
        }

        public Integer getIsOnPointAndMoney() {
            return isOnPointAndMoney;
        }

        public void setIsOnPointAndMoney(Integer isOnPointAndMoney) {
            this.isOnPointAndMoney = isOnPointAndMoney;
        }

        /**
         * Uses the same [minPoint] token and the same minimum point value as getMessageMinPoint,
         * so both templates show the same formatted figure; a null template gives an empty string.
         */
        public String getMessageMaxPoint() {
            if (messageMaxPoint!=null) {
                return messageMaxPoint.replace("[minPoint]", Utils.formatMoneyByDot(Long.valueOf(minPointEnableVtPlus)));
            }else {
                return "";
            }
        }

        public String getMessageMinPrice() {
            return messageMinPrice;
        }

        public void setMessageMinPrice(String messageMinPrice) {
            this.messageMinPrice = messageMinPrice;
        }

        /**
         * Falls back to 3000 when the key is absent; this class does not fix the unit.
         */
        public Integer getDurationShow() {
            if(durationShow == null)
                return       3000;
            return durationShow;
        }

        public Integer getPercentPoint() {
            if(percentPoint == null)
                return 0;
            return percentPoint;
        }

        public void setPercentPoint(Integer percentPoint) {
            this.percentPoint = percentPoint;
        }

        public String getMessageSuccessPoint() {
            return messageSuccessPoint;
        }

        public void setMessageSuccessPoint(String messageSuccessPoint) {
            this.messageSuccessPoint = messageSuccessPoint;
        }

        public void setStepPointVtPlus(Integer stepPointVtPlus) {
            this.stepPointVtPlus = stepPointVtPlus;
        }

        /**
         * Turns null into 0, matching the other numeric getters.
         */
        public Integer getStepPointVtPlus() {
            if(this.stepPointVtPlus == null)
                return 0;
            return stepPointVtPlus;
        }

        /**
         * Returns the deserialized list itself, or null when the key was absent; no empty-list
         * default is applied here or in getListPackage.
         */
        public List<String> getNoteUse() {
            return noteUse;
        }

        public void setNoteUse(List<String> noteUse) {
            this.noteUse = noteUse;
        }

        public List<String> getListPackage() {
            return listPackage;
        }

        public void setListPackage(List<String> listPackage) {
            this.listPackage = listPackage;
        }

        /**
         * Maps the vtfree object using snake_case keys; it has only getters, so its values come
         * solely from deserialization.
         */
        public static class VtFree{
            @SerializedName("mess_huy_gia_han")
            private String messHuyGiaHan ;
            @SerializedName("lb_huy_gia_han")
            private String lbHuyGiaHan ;

            public String getLbHuyGiaHan() {
                return lbHuyGiaHan;
            }

            public String getMessHuyGiaHan() {
                return messHuyGiaHan;
            }
        }
    }




}
