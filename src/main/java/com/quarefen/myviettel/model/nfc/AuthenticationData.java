/*
 * Converts an NFC read result held in a KycNfcData into a Gson-annotated, Serializable model of
 * authentication flags, encoded strings and an IdentityData. The constructor passes its argument
 * to mapData. mapData copies the chip and passive authentication flags and three strings, then
 * builds a new IdentityData from the library's identity fields. Setters let callers override any
 * value afterwards. Calling mapData again replaces every copied value and swaps in a fresh
 * IdentityData.
 */
package com.quarefen.myviettel.model.nfc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import viettel.ekyc.nfc.model.KycNfcData;

public class AuthenticationData implements Serializable {
    @SerializedName("chipAuthentication")
    private boolean chipAuthentication;

    @SerializedName("passiveAuthentication")
    private boolean passiveAuthentication;

    /**
     * mapData never writes this flag, so it stays false unless setActiveAuthentication is called.
     */
    @SerializedName("activeAuthentication")
    private boolean activeAuthentication;

    /**
     * dataVerifyObject, nfcPortrait and dgCert are copied as the strings the library returns;
     * nothing here decodes them.
     */
    @SerializedName("dataVerifyObject")
    private String dataVerifyObject;

    @SerializedName("nfcPortrait")
    private String nfcPortrait;

    @SerializedName("dgCert")

    private String dgCert;

    /**
     * kycNfcData and its identity data must be non-null, since mapData dereferences both without
     * checks.
     */
    public AuthenticationData(KycNfcData kycNfcData) {
        mapData(kycNfcData);
    }
    @SerializedName("identityData")
    private IdentityData identityData;


    public String getDataVerifyObject() {
        return dataVerifyObject;
    }

    public String getDgCert() {
        return dgCert;
    }

    public IdentityData getIdentityData() {
        return identityData;
    }

    public String getNfcPortrait() {
        return nfcPortrait;
    }

    public boolean isActiveAuthentication() {
        return activeAuthentication;
    }

    public boolean isChipAuthentication() {
        return chipAuthentication;
    }

    public boolean isPassiveAuthentication() {
        return passiveAuthentication;
    }

    /**
     * Each call creates a new IdentityData, so an IdentityData obtained earlier through
     * getIdentityData keeps the old values.
     */
    public void mapData(KycNfcData kycNfcData) {
        this.chipAuthentication = kycNfcData.getChipAuthentication();
        this.passiveAuthentication = kycNfcData.getPassiveAuthentication();
        this.dataVerifyObject = kycNfcData.getDataVerifyObject();
        this.nfcPortrait = kycNfcData.getNfcPortrait();
        this.dgCert = kycNfcData.getDgCertEncodedObject();
        identityData = new IdentityData();
        identityData.setPreviousNumber(kycNfcData.getIdentityData().getPreviousNumber());
        identityData.setExpireDate(kycNfcData.getIdentityData().getExpireDate());
        // nationality and nation both receive the same country value, and below, address and
        // hometown both receive the born place.
        identityData.setNationality(kycNfcData.getIdentityData().getCountry());
        identityData.setNation(kycNfcData.getIdentityData().getCountry());
        identityData.setIssueDate(kycNfcData.getIdentityData().getIssueDate());
        identityData.setDateOfBirth(kycNfcData.getIdentityData().getDob());
        identityData.setCardNumber(kycNfcData.getIdentityData().getIdNumber());
        identityData.setReligion(kycNfcData.getIdentityData().getReligion());
        identityData.setName(kycNfcData.getIdentityData().getName());
        identityData.setAddress(kycNfcData.getIdentityData().getBornPlace());
        identityData.setHometown(kycNfcData.getIdentityData().getBornPlace());
        identityData.setSex(kycNfcData.getIdentityData().getGender());
        // Relative names are optional: when they are absent, the father, mother and partner names
        // stay null instead of throwing.
        if (kycNfcData.getIdentityData().getRelativeNames() != null){
            identityData.setFatherName(kycNfcData.getIdentityData().getRelativeNames().getFather());
            identityData.setMotherName(kycNfcData.getIdentityData().getRelativeNames().getMother());
            identityData.setPartnerName(kycNfcData.getIdentityData().getRelativeNames().getSpouse());
        }
    }

    public void setActiveAuthentication(boolean activeAuthentication) {
        this.activeAuthentication = activeAuthentication;
    }

    public void setChipAuthentication(boolean chipAuthentication) {
        this.chipAuthentication = chipAuthentication;
    }

    public void setDataVerifyObject(String dataVerifyObject) {
        this.dataVerifyObject = dataVerifyObject;
    }

    public void setDgCert(String dgCert) {
        this.dgCert = dgCert;
    }

    public void setIdentityData(IdentityData identityData) {
        this.identityData = identityData;
    }

    public void setNfcPortrait(String nfcPortrait) {
        this.nfcPortrait = nfcPortrait;
    }

    public void setPassiveAuthentication(boolean passiveAuthentication) {
        this.passiveAuthentication = passiveAuthentication;
    }
}
