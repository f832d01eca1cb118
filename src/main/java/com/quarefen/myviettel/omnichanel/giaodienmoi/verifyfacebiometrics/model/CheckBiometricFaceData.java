/*
 * Gson-mapped payload of a biometric face check, made Serializable so it can travel as an Intent
 * extra. It holds the config, the customer's identity details, the logNfc flag and a traceId.
 * isVerifySubscriber combines the flag with whether the details are present.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckBiometricFaceData implements Serializable {
    @SerializedName("config")
    private Config config;

    @SerializedName("custInfoDetailDTO")
    private CustInfoDetailDTO custInfoDetailDTO;

    /**
     * If the JSON has no logNfc field, Gson leaves this int at 0.
     */
    @SerializedName("logNfc")
    private int logNfc;

    @SerializedName("traceId")
    private String traceId;

    public Config getConfig() {
        return config;
    }

    public CustInfoDetailDTO getCustInfoDetailDTO() {
        return custInfoDetailDTO;
    }

    public String getTraceId() {
        return traceId;
    }

    /**
     * True only when logNfc is exactly 1 and the details object was present. For example, logNfc 1
     * with no custInfoDetailDTO gives false, and so does logNfc 2 with details.
     */
    public boolean isVerifySubscriber() {
        return logNfc == 1 && custInfoDetailDTO != null;
    }

    /**
     * Identity document fields are kept as the raw strings from JSON, and nothing here parses or
     * checks the dates.
     */
    public class CustInfoDetailDTO implements Serializable {
        @SerializedName("birthDate")
        private String birthDate;

        @SerializedName("bornPlace")
        private String bornPlace;

        @SerializedName("country")
        private String country;

        @SerializedName("expireDate")
        private String expireDate;

        @SerializedName("gender")
        private String gender;

        @SerializedName("idNo")
        private String idNo;

        @SerializedName("issueDate")
        private String issueDate;

        @SerializedName("name")
        private String name;

        public String getBirthDate() {
            return birthDate;
        }

        public String getBornPlace() {
            return bornPlace;
        }

        public String getCountry() {
            return country;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getGender() {
            return gender;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Both settings are exposed exactly as received: isIntegrateNFC as an int, liveness as a
     * string.
     */
    public class Config implements Serializable {
        @SerializedName("isIntegrateNFC")
        private int isIntegrateNFC;

        @SerializedName("liveness")
        private String liveness;

        public int getIsIntegrateNFC() {
            return isIntegrateNFC;
        }

        public String getLiveness() {
            return liveness;
        }
    }
}
