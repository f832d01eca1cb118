/*
 * Holds a guardian's name, ID, address, phone and relation as plain strings, with getters and
 * setters, and maps the relation text to a short code.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models;

public class GuardianInfo {
    /**
     * Every field starts as an empty string, so the getters return "" rather than null unless a
     * setter stores null.
     */
    private String guardianName = "", guardianIdNo = "", guardianIdIssueDate = "",
            guardianIdIssuePlace = "", guardianAddress = "", guardianTelMobile = "",
            guardianRelation = "";

    public String getGuardianAddress() {
        return guardianAddress;
    }

    public String getGuardianIdIssueDate() {
        return guardianIdIssueDate;
    }

    public String getGuardianIdIssuePlace() {
        return guardianIdIssuePlace;
    }

    public String getGuardianIdNo() {
        return guardianIdNo;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public String getGuardianRelation() {
        return guardianRelation;
    }

    /**
     * Matching is exact and case-sensitive. "Cha" gives GR1 and "Mẹ" gives GR2. Any other
     * non-empty text, such as "cha", gives GR3, and null or "" is returned unchanged.
     */
    public String getGuardianRelationCode() {
        if (guardianRelation == null || guardianRelation.isEmpty()) return guardianRelation;
        if ("Cha".equals(guardianRelation)) {
            return "GR1";
        }
        if ("Mẹ".equals(guardianRelation)) {
            return "GR2";
        }

        return "GR3";
    }

    public String getGuardianTelMobile() {
        return guardianTelMobile;
    }

    public void setGuardianAddress(String guardianAddress) {
        this.guardianAddress = guardianAddress;
    }

    public void setGuardianIdIssueDate(String guardianIdIssueDate) {
        this.guardianIdIssueDate = guardianIdIssueDate;
    }

    public void setGuardianIdIssuePlace(String guardianIdIssuePlace) {
        this.guardianIdIssuePlace = guardianIdIssuePlace;
    }

    public void setGuardianIdNo(String guardianIdNo) {
        this.guardianIdNo = guardianIdNo;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public void setGuardianRelation(String guardianRelation) {
        this.guardianRelation = guardianRelation;
    }

    public void setGuardianTelMobile(String guardianTelMobile) {
        this.guardianTelMobile = guardianTelMobile;
    }
}
