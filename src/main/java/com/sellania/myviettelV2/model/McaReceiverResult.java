/*
 * Gson result whose data lists email and phone receivers, each with a status string. The types
 * have only getters, so their values come from JSON parsing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class McaReceiverResult extends SimpleResult {
    @SerializedName("data")
    private McaReceiverData mMcaReceiverData;

    public McaReceiverData getMcaReceiverData() {
        return mMcaReceiverData;
    }

    public class McaReceiverData {
        @SerializedName("emails")
        private List<EmailReceiver> mListEmailReceiver;

        @SerializedName("phones")
        private List<PhoneReceiver> mListPhoneReceiver;

        /**
         * Returns the raw list, which is null when the JSON has no emails key; the phones list
         * behaves the same way.
         */
        public List<EmailReceiver> getListEmailReceiver() {
            return mListEmailReceiver;
        }

        public List<PhoneReceiver> getListPhoneReceiver() {
            return mListPhoneReceiver;
        }
    }

    public class EmailReceiver {
        @SerializedName("email")
        private String mEmail;

        @SerializedName("status")
        private String mStatus;

        /**
         * The address may be null; in each receiver type, only the status getter maps null to an
         * empty string.
         */
        public String getEmail() {
            return mEmail;
        }

        public String getStatus() {
            return mStatus == null ? "" : mStatus;
        }
    }

    public class PhoneReceiver {
        @SerializedName("phoneNumber")
        private String mPhoneNumber;

        @SerializedName("status")
        private String mStatus;

        public String getPhoneNumber() {
            return mPhoneNumber;
        }

        public String getStatus() {
            return mStatus == null ? "" : mStatus;
        }
    }
}
