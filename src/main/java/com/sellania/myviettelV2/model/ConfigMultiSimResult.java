/*
 * Wraps a Gson-parsed response whose "data" object carries a set of message texts together with a
 * few numeric settings and ids. The nested type has no setters, so its values come only from
 * parsing. Its getters normalise absent values: every String getter gives "" for null,
 * getVideoCall gives 0 for null, and the primitive fields read 0 when their key is missing.
 * getData itself returns null when the response has no "data".
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigMultiSimResult extends SimpleResult {
    @SerializedName("data")
    private ConfigMultiSimResponse data;

    public ConfigMultiSimResponse getData() {
        return data;
    }

    /**
     * No setters are declared, so once parsed these values can only be read.
     */
    public class ConfigMultiSimResponse implements Serializable {
        /**
         * A boxed Integer, unlike the other numeric fields, so it can hold null. getVideoCall maps
         * that null to 0, giving callers the same result as an absent int field.
         */
        @SerializedName("videoCall")
        private Integer videoCall;

        /**
         * A missing reasonId reads as 0, which callers cannot tell apart from a real 0.
         */
        @SerializedName("reasonId")
        private long reasonId;

        @SerializedName("noteCheckSim")
        private String noteCheckSim;

        @SerializedName("setupFail")
        private String setupFail;

        @SerializedName("cancelSimSuccess")
        private String cancelSimSuccess;

        @SerializedName("cancelSimFail")
        private String cancelSimFail;

        @SerializedName("videoCallCancel")
        private String videoCallCancel;

        @SerializedName("userUseCMND")
        private String userUseCMND;

        @SerializedName("inviteUseService")
        private String inviteUseService;

        @SerializedName("prefixNoteFeeRegister")
        private String prefixNoteFeeRegister;

        @SerializedName("cancelSimSMS")
        private String cancelSimSMS;

        @SerializedName("confirmCancelSim")
        private String confirmCancelSim;

        @SerializedName("m2mPackage")
        private String m2mPackage;

        @SerializedName("connectAppleWatch")
        private String connectAppleWatch;

        /**
         * totalFee, active, videoCallMilatro, videoCallVTS and confTimeCache are primitive ints,
         * so a missing key or JSON null leaves each at 0.
         */
        @SerializedName("totalFee")
        private int totalFee;

        @SerializedName("active")
        private int active;

        @SerializedName("videoCallMilatro")
        private int videoCallMilatro;

        @SerializedName("videoCallVTS")
        private int videoCallVTS;

        @SerializedName("confirmSetup")
        private String confirmSetup;

        @SerializedName("setupSuccess")
        private String setupSuccess;

        /**
         * getConfTimeCache returns this value unchanged with no unit applied, so any conversion is
         * up to the caller.
         */
        @SerializedName("confTimeCache")
        private int confTimeCache;

        @SerializedName("accountNotEnough")
        private String accountNotEnough;

        @SerializedName("notUse4g")
        private String notUse4g;

        @SerializedName("requestExisted")
        private String requestExisted;

        @SerializedName("limitSubSim")
        private String limitSubSim;

        @SerializedName("accountBlocked")
        private String accountBlocked;

        @SerializedName("inND49")
        private String inND49;

        @SerializedName("notOwner")
        private String notOwner;

        @SerializedName("beautifulNumber")
        private String beautifulNumber;

        /**
         * Like every String getter below, replaces null with "". For {"accountBlocked":null} the
         * result is "", so string methods can be called on it without a check.
         */
        public String getAccountBlocked() {
            return accountBlocked == null ? "" : accountBlocked;
        }

        public String getAccountNotEnough() {
            return accountNotEnough == null ? "" : accountNotEnough;
        }

        public int getActive() {
            return active;
        }

        public String getBeautifulNumber() {
            return beautifulNumber == null ? "" : beautifulNumber;
        }

        public String getCancelSimFail() {
            return cancelSimFail == null ? "" : cancelSimFail;
        }

        public String getCancelSimSMS() {
            return cancelSimSMS == null ? "" : cancelSimSMS;
        }

        public String getCancelSimSuccess() {
            return cancelSimSuccess == null ? "" : cancelSimSuccess;
        }

        public int getConfTimeCache() {
            return confTimeCache;
        }

        public String getConfirmCancelSim() {
            return confirmCancelSim == null ? "" : confirmCancelSim;
        }

        public String getConfirmSetup() {
            return confirmSetup == null ? "" : confirmSetup;
        }

        public String getConnectAppleWatch() {
            return connectAppleWatch == null ? "" : connectAppleWatch;
        }

        public String getInND49() {
            return inND49 == null ? "" : inND49;
        }

        public String getInviteUseService() {
            return inviteUseService == null ? "" : inviteUseService;
        }

        public String getLimitSubSim() {
            return limitSubSim == null ? "" : limitSubSim;
        }

        public String getM2mPackage() {
            return m2mPackage == null ? "" : m2mPackage;
        }

        public String getNotOwner() {
            return notOwner == null ? "" : notOwner;
        }

        public String getNotUse4g() {
            return notUse4g == null ? "" : notUse4g;
        }

        public String getNoteCheckSim() {
            return noteCheckSim == null ? "" : noteCheckSim;
        }

        public String getPrefixNoteFeeRegister() {
            return prefixNoteFeeRegister == null ? "" : prefixNoteFeeRegister;
        }

        public long getReasonId() {
            return reasonId;
        }

        public String getRequestExisted() {
            return requestExisted == null ? "" : requestExisted;
        }

        public String getSetupFail() {
            return setupFail == null ? "" : setupFail;
        }

        public String getSetupSuccess() {
            return setupSuccess == null ? "" : setupSuccess;
        }

        /**
         * Returns the raw int; no formatting happens in this class.
         */
        public int getTotalFee() {
            return totalFee;
        }

        public String getUserUseCMND() {
            return userUseCMND == null ? "" : userUseCMND;
        }

        /**
         * For {"videoCall":1} this returns 1. With no key or a null value the null test returns 0
         * before any unboxing could fail.
         */
        public int getVideoCall() {
            return videoCall == null ? 0 : videoCall;
        }

        public String getVideoCallCancel() {
            return videoCallCancel == null ? "" : videoCallCancel;
        }

        /**
         * videoCallMilatro and videoCallVTS are plain ints, so unlike getVideoCall they need no
         * null test.
         */
        public int getVideoCallMilatro() {
            return videoCallMilatro;
        }

        public int getVideoCallVTS() {
            return videoCallVTS;
        }
    }

}
