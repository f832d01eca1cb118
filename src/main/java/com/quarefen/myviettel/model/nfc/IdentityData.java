/*
 * Serializable holder of identity-card fields, all Strings, which Gson reads and writes under the
 * keys in its SerializedName annotations. AuthenticationData.mapData creates it and fills it
 * through the setters. Fields it does not receive stay null, and the getters return them unchanged
 * without substituting empty strings.
 */
package com.quarefen.myviettel.model.nfc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IdentityData implements Serializable {
    @SerializedName("previousNumber")
    private String previousNumber;


    @SerializedName("expireDate")
    private String expireDate;

    @SerializedName("issueDate")
    private String issueDate;

    /**
     * AuthenticationData.mapData sets this and nation from the same country value, so for objects
     * it builds the two are equal unless a setter later changes one.
     */
    @SerializedName("nationality")
    private String nationality;

    /**
     * Dates are stored as whatever strings the source supplies; nothing here parses them or checks
     * their format.
     */
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @SerializedName("cardNumber")
    private String cardNumber;

    @SerializedName("religion")
    private String religion;

    @SerializedName("name")
    private String name;

    /**
     * In AuthenticationData.mapData, hometown and address both come from the born place, so there
     * they hold the same text.
     */
    @SerializedName("hometown")
    private String hometown;

    @SerializedName("address")
    private String address;

    /**
     * Holds the gender string exactly as the NFC library supplies it; this class does not map it
     * to codes.
     */
    @SerializedName("sex")
    private String sex;

    /**
     * mapData sets fatherName, motherName and partnerName only when the library provides relative
     * names; otherwise they remain null.
     */
    @SerializedName("fatherName")
    private String fatherName;

    @SerializedName("motherName")
    private String motherName;

    @SerializedName("partnerName")
    private String partnerName;

    @SerializedName("nation")
    private String nation;


    public String getAddress() {
        return address;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getHometown() {
        return hometown;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPreviousNumber() {
        return previousNumber;
    }

    public String getReligion() {
        return religion;
    }

    public String getSex() {
        return sex;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setPreviousNumber(String previousNumber) {
        this.previousNumber = previousNumber;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
