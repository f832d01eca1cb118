/*
 * Holds the parsed form of a JSON reply whose "data" object describes a group and its member
 * accounts, which Gson fills through the @SerializedName keys. The outer result wraps one
 * FMCDataModel. That model holds group-level string fields plus a list of GroupsModel entries,
 * each carrying an account with its remaining call and data amounts. Most getters turn a missing
 * value into an empty string or an empty list so callers can read without null checks, while a few
 * hand back null as stored. GroupsModel also carries a choose flag that no @SerializedName key
 * maps to.
 */
package com.quarefen.myviettel.family2019.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class GetFmcGroupResult extends SimpleResult {

    /**
     * Stays null when the reply has no "data" key; unlike most getters here, getData returns it as
     * is, so callers must check for null.
     */
    @SerializedName("data")
    @Expose
    private FMCDataModel data;

    public FMCDataModel getData() {
        return data;
    }

    public void setData(FMCDataModel data) {
        this.data = data;
    }

    /**
     * Declared as a non-static inner class, so an instance built in code needs an enclosing
     * GetFmcGroupResult. Its getters hide absent keys behind empty values for every field except
     * feeIntoGroup and numFreeMobile.
     */
    public class FMCDataModel {
        @SerializedName("isBuyData")
        @Expose
        private String isBuyData;
        @SerializedName("groups")
        @Expose
        private List<GroupsModel> groups = null;
        @SerializedName("groupId")
        @Expose
        private String groupId;
        @SerializedName("feeIntoGroup")
        @Expose
        private String feeIntoGroup;
        @SerializedName("numFreeMobile")
        @Expose
        private Integer numFreeMobile;
        @SerializedName("groupName")
        @Expose
        private String groupName;
        @SerializedName("mainParent")
        @Expose
        private String mainParent;
        @SerializedName("groupType")
        @Expose
        private String groupType;
        @SerializedName("isCreate")
        @Expose
        private String isCreate;
        @SerializedName("isGroup")
        @Expose
        private String isGroup;
        @SerializedName("mainDataShare")
        @Expose
        private String mainDataShare;
        @SerializedName("mainShare")
        @Expose
        private String mainShare;
        /**
         * The Java name differs from the JSON key: the reply's "isNew" value lands in this field.
         */
        @SerializedName("isNew")
        @Expose
        private String isNewAcc;

        /**
         * Reads back "" both when the key was absent and when it was sent empty, so callers cannot
         * tell the two apart; the same holds for every getter below that has this null check,
         * including after a setter stores null.
         */
        public String getIsBuyData() {
            if (isBuyData == null)
                return "";
            return isBuyData;
        }

        public void setIsBuyData(String isBuyData) {
            this.isBuyData = isBuyData;
        }

        /**
         * Returns a new empty ArrayList on each call when no list was parsed. That list is not
         * stored, so items added to it are lost and the next call returns another empty list. When
         * a list exists, the stored list itself is returned, and changes made to it show in this
         * model.
         */
        public List<GroupsModel> getGroups() {
            if (groups == null)
                return new ArrayList<>();
            return groups;
        }

        public void setGroups(List<GroupsModel> groups) {
            this.groups = groups;
        }

        public String getGroupId() {
            if (groupId == null)
                return "";
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        /**
         * No null guard here: returns null when the reply has no "feeIntoGroup" key.
         */
        public String getFeeIntoGroup() {
            return feeIntoGroup;
        }

        public void setFeeIntoGroup(String feeIntoGroup) {
            this.feeIntoGroup = feeIntoGroup;
        }

        /**
         * Returns null when the key is absent, so unboxing the result into an int throws
         * NullPointerException; check it before doing arithmetic.
         */
        public Integer getNumFreeMobile() {
            return numFreeMobile;
        }

        public void setNumFreeMobile(Integer numFreeMobile) {
            this.numFreeMobile = numFreeMobile;
        }

        public String getGroupName() {
            if (groupName == null)
                return "";
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getMainParent() {
            if (mainParent == null)
                return "";
            return mainParent;
        }

        public void setMainParent(String mainParent) {
            this.mainParent = mainParent;
        }

        public String getGroupType() {
            if (groupType == null)
                return "";
            return groupType;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public String getIsCreate() {
            if (isCreate == null)
                return "";
            return isCreate;
        }

        public void setIsCreate(String isCreate) {
            this.isCreate = isCreate;
        }

        public String getIsGroup() {
            if (isGroup == null)
                return "";
            return isGroup;
        }

        public void setIsGroup(String isGroup) {
            this.isGroup = isGroup;
        }

        public String getMainDataShare() {
            if (mainDataShare == null)
                return "";
            return mainDataShare;
        }

        public void setMainDataShare(String mainDataShare) {
            this.mainDataShare = mainDataShare;
        }

        public String getMainShare() {
            if (mainShare == null)
                return "";
            return mainShare;
        }

        public void setMainShare(String mainShare) {
            this.mainShare = mainShare;
        }

        public String getIsNewAcc() {
            if (isNewAcc == null)
                return "";
            return isNewAcc;
        }

        public void setIsNewAcc(String isNewAcc) {
            this.isNewAcc = isNewAcc;
        }

        /**
         * One entry of the groups list. It is also a non-static inner class, here of FMCDataModel,
         * so instances made in code need an FMCDataModel to belong to.
         */
        public class GroupsModel {
            @SerializedName("isMember")
            @Expose
            private String isMember;
            @SerializedName("mainType")
            @Expose
            private String mainType;
            @SerializedName("account")
            @Expose
            private String account;
            @SerializedName("avatar")
            @Expose
            private String avatar;
            @SerializedName("accountType")
            @Expose
            private String accountType;
            @SerializedName("isLogin")
            @Expose
            private String isLogin;
            @SerializedName("isParent")
            @Expose
            private String isParent;
            @SerializedName("callExternalRemain")
            @Expose
            private String callExternalRemain;
            /**
             * The three quota fields, voiceViettelQuota, voiceOtherQuota and dataQuota, are the
             * only ones in this class whose getters return null instead of "" when absent.
             */
            @SerializedName("voiceViettelQuota")
            @Expose
            private String voiceViettelQuota;
            @SerializedName("dataUser")
            @Expose
            private String dataUser;
            @SerializedName("voiceOtherQuota")
            @Expose
            private String voiceOtherQuota;
            @SerializedName("dataQuota")
            @Expose
            private String dataQuota;
            @SerializedName("callUnit")
            @Expose
            private String callUnit;
            @SerializedName("dataUnit")
            @Expose
            private String dataUnit;
            @SerializedName("dataRemain")
            @Expose
            private String dataRemain;
            @SerializedName("callInternalRemain")
            @Expose
            private String callInternalRemain;
            private boolean choose;

            public String getIsMember() {
                if (isMember == null)
                    return "";
                return isMember;
            }

            public void setIsMember(String isMember) {
                this.isMember = isMember;
            }

            public String getMainType() {
                if (mainType == null)
                    return "";
                return mainType;
            }

            public void setMainType(String mainType) {
                this.mainType = mainType;
            }

            public String getAccount() {
                if (account == null)
                    return "";
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getAvatar() {
                if (avatar == null)
                    return "";
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAccountType() {
                if (accountType == null)
                    return "";
                return accountType;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public String getIsLogin() {
                if (isLogin == null)
                    return "";
                return isLogin;
            }

            public void setIsLogin(String isLogin) {
                this.isLogin = isLogin;
            }

            public String getIsParent() {
                if (isParent == null)
                    return "";
                return isParent;
            }

            public void setIsParent(String isParent) {
                this.isParent = isParent;
            }

            /**
             * Like the other remain and unit getters, returns the raw string without parsing, so
             * any numeric handling is left to the caller; an absent value reads as "".
             */
            public String getCallExternalRemain() {
                if (callExternalRemain == null)
                    return "";
                return callExternalRemain;
            }

            public void setCallExternalRemain(String callExternalRemain) {
                this.callExternalRemain = callExternalRemain;
            }

            /**
             * No null guard: returns null when "voiceViettelQuota" was absent, unlike the remain
             * fields beside it.
             */
            public String getVoiceViettelQuota() {
                return voiceViettelQuota;
            }

            public void setVoiceViettelQuota(String voiceViettelQuota) {
                this.voiceViettelQuota = voiceViettelQuota;
            }

            public String getDataUser() {
                if (dataUser == null)
                    return "";
                return dataUser;
            }

            public void setDataUser(String dataUser) {
                this.dataUser = dataUser;
            }

            public String getVoiceOtherQuota() {
                return voiceOtherQuota;
            }

            public void setVoiceOtherQuota(String voiceOtherQuota) {
                this.voiceOtherQuota = voiceOtherQuota;
            }

            /**
             * Returns null rather than "" when "dataQuota" was absent, so string calls on the
             * result need a null check first.
             */
            public String getDataQuota() {
                return dataQuota;
            }

            public void setDataQuota(String dataQuota) {
                this.dataQuota = dataQuota;
            }

            public String getCallUnit() {
                if (callUnit == null)
                    return "";
                return callUnit;
            }

            public void setCallUnit(String callUnit) {
                this.callUnit = callUnit;
            }

            public String getDataUnit() {
                if (dataUnit == null)
                    return "";
                return dataUnit;
            }

            public void setDataUnit(String dataUnit) {
                this.dataUnit = dataUnit;
            }

            public String getDataRemain() {
                if (dataRemain == null)
                    return "";
                return dataRemain;
            }

            public void setDataRemain(String dataRemain) {
                this.dataRemain = dataRemain;
            }

            public String getCallInternalRemain() {
                if (callInternalRemain == null)
                    return "";
                return callInternalRemain;
            }

            public void setCallInternalRemain(String callInternalRemain) {
                this.callInternalRemain = callInternalRemain;
            }

            /**
             * Reports the flag last stored by setChoose; an entry whose flag was never set reads
             * false.
             */
            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }
        }
    }
}
