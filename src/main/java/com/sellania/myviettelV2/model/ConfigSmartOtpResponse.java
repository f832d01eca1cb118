/*
 * Gson response model for the smart OTP configuration. The top-level "data" object holds OTP
 * limits and timing, the account and config status flags, and message texts. It also holds two
 * nested arrays: business process entries and FAQ question/answer pairs. All nested types are
 * read-only from the outside: Gson fills the fields, and the getters hand back the values
 * unchanged.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConfigSmartOtpResponse extends SimpleResult {
    public Data getData() {
        return data;
    }

    @SerializedName("data")
    private Data data;

    /**
     * One entry of the "businessProcesses" array. It has an icon, an id, a name and a visibility
     * flag, and the flag arrives as a String rather than a boolean.
     */
    public class BusinessProcesses {
        @SerializedName("icon")
        private String icon;
        @SerializedName("isShow")
        private String isShow;
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getIsShow() {
            return isShow;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One entry of the "faqs" array, holding a question and its answer text.
     */
    public class Flag {
        @SerializedName("answer")
        private String answer;
        @SerializedName("question")
        private String question;

        public String getAnswer() {
            return answer;
        }

        public String getQuestion() {
            return question;
        }
    }

    public class Data {
        @SerializedName("expiredTime")
        private String expiredTime;
        /**
         * Primitive int, so a missing "attemptsLimit" key reads as 0 rather than null.
         */
        @SerializedName("attemptsLimit")
        private int attemptsLimit;
        @SerializedName("usageInstructions")
        private String usageInstructions;
        @SerializedName("businessProcesses")
        private ArrayList<BusinessProcesses> businessProcesses;
        /**
         * Like the other boolean status fields, this one reads as false when its key is absent
         * from the JSON.
         */
        @SerializedName("configStatus")
        private boolean configStatus;
        @SerializedName("accountStatus")
        private boolean accountStatus;
        @SerializedName("pinAccountStatus")
        private boolean pinAccountStatus;
        /**
         * Primitive long, so a missing key reads as 0.
         */
        @SerializedName("otpExpireTime")
        private long otpExpireTime;
        @SerializedName("message")
        private String message;
        @SerializedName("otpDescription")
        private String otpDescription;
        @SerializedName("otpLength")
        private int otpLength;

        /**
         * The JSON key "faqs" maps onto a field named flags. Its elements are Flag question/answer
         * pairs.
         */
        @SerializedName("faqs")
        private ArrayList<Flag> flags;


        public int getAttemptsLimit() {
            return attemptsLimit;
        }

        /**
         * Returns the parsed list itself, which is null if the key was absent. Changing the list
         * changes this response object.
         */
        public ArrayList<BusinessProcesses> getBusinessProcesses() {
            return businessProcesses;
        }

        public String getExpiredTime() {
            return expiredTime;
        }

        public ArrayList<Flag> getFlags() {
            return flags;
        }

        public String getMessage() {
            return message;
        }

        public String getOtpDescription() {
            return otpDescription;
        }

        public long getOtpExpireTime() {
            return otpExpireTime;
        }

        public int getOtpLength() {
            return otpLength;
        }

        public String getUsageInstructions() {
            return usageInstructions;
        }

        public boolean isAccountStatus() {
            return accountStatus;
        }

        public boolean isConfigStatus() {
            return configStatus;
        }

        public boolean isPinAccountStatus() {
            return pinAccountStatus;
        }
    }
}
