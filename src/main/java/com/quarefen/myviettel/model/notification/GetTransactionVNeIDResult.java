/*
 * Server result that holds, under the JSON key data, a citizen record: name, birth date, gender
 * code, nationality, addresses with area codes, and issue and expiry details. Every plain getter
 * in Data turns null into "". The two gender helpers translate the numeric gender code, one into a
 * display word and one into a one-letter form.
 */
package com.quarefen.myviettel.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetTransactionVNeIDResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    private Data dataGetTransactionVNeID;

    /**
     * Returns null when the response had no data object, so callers must check before reading its
     * fields.
     */
    public Data getData() {
        return dataGetTransactionVNeID;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing
     * GetTransactionVNeIDResult.
     */
    public class Data {

        @SerializedName("citizenPid")
        private String citizenPid;

        @SerializedName("fullName")
        private String fullName;

        @SerializedName("birthDate")
        private String birthDate;

        @SerializedName("traceId")
        private String traceId;

        @SerializedName("genderCode")
        private String genderCode;

        @SerializedName("nationality")
        private String nationality;

        @SerializedName("permanentAddress")
        private String permanentAddress;

        @SerializedName("permanentVillageCode")
        private String permanentVillageCode;

        @SerializedName("permanentDistrictCode")
        private String permanentDistrictCode;

        @SerializedName("permanentCityCode")
        private String permanentCityCode;

        @SerializedName("livingPlaceAddress")
        private String livingPlaceAddress;

        @SerializedName("issuingAuthority")
        private String issuingAuthority;

        @SerializedName("dateOfIssue")
        private String dateOfIssue;

        @SerializedName("idCardExpireDate")
        private String idCardExpireDate;

        /**
         * Each plain getter here substitutes "" for a missing value, so an absent birthDate reads
         * as "" rather than null.
         */
        public String getBirthDate() {
            return birthDate == null ? "" : birthDate;
        }

        public String getCitizenPid() {
            return citizenPid == null ? "" : citizenPid;
        }

        public String getDateOfIssue() {
            return dateOfIssue == null ? "" : dateOfIssue;
        }

        public String getFullName() {
            return fullName == null ? "" : fullName;
        }

        public String getGenderCode() {
            return genderCode == null ? "" : genderCode;
        }

        /**
         * Maps gender code "2" to "Nam" and "3" to "Nữ". Any other code is returned unchanged, so
         * "1" gives "1". A null code returns null, unlike getGenderCode, which gives "".
         */
        public String getGenderName() {
            if (genderCode != null) {
                if (genderCode.equals("2")) {
                    return "Nam";
                } else if (genderCode.equals("3")) {
                    return "Nữ";
                }
            }
            return genderCode;
        }

        /**
         * Uses the same codes as getGenderName but gives "M" for "2" and "F" for "3"; other
         * values, including null, pass through unchanged.
         */
        public String getGenderStringType() {
            if (genderCode != null) {
                if (genderCode.equals("2")) {
                    return "M";
                } else if (genderCode.equals("3")) {
                    return "F";
                }
            }
            return genderCode;
        }

        public String getIdCardExpireDate() {
            return idCardExpireDate == null ? "" : idCardExpireDate;
        }

        public String getIssuingAuthority() {
            return issuingAuthority == null ? "" : issuingAuthority;
        }

        public String getLivingPlaceAddress() {
            return livingPlaceAddress == null ? "" : livingPlaceAddress;
        }

        public String getNationality() {
            return nationality == null ? "" : nationality;
        }

        public String getPermanentAddress() {
            return permanentAddress == null ? "" : permanentAddress;
        }

        /**
         * City, district and village codes are returned as the raw code strings; nothing here maps
         * them to names.
         */
        public String getPermanentCityCode() {
            return permanentCityCode == null ? "" : permanentCityCode;
        }

        public String getPermanentDistrictCode() {
            return permanentDistrictCode == null ? "" : permanentDistrictCode;
        }

        public String getPermanentVillageCode() {
            return permanentVillageCode == null ? "" : permanentVillageCode;
        }

        public String getTraceId() {
            return traceId == null ? "" : traceId;
        }
    }
}
