/*
 * Customer and invoice details. Gson fills the fields, setters and clone let callers build or copy
 * an instance, and toJsonCustInfo writes the text fields out as a JSON string. The static block
 * calls decoder.init for this class when it loads, before any key lookup in toJsonCustInfo can
 * run. typeInvoice is copied by clone but never written to JSON.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;

import strings.decoder;

import org.json.JSONException;
import org.json.JSONObject;

public class CustInfoModel {
    static {
        decoder.init(CustInfoModel.class, 47254, 47254);
    }
    /**
     * Values meant for typeInvoice; nothing in this class checks that typeInvoice holds one of
     * them.
     */
    public static final int TYPE_INVOICE_COMPANY = 0;
    public static final int TYPE_INVOICE_PERSONAL = 1;

    @SerializedName("custName")
    private String custName;

    @SerializedName("idNo")
    private String idNo;

    @SerializedName("address")
    private String address;
    @SerializedName("email")
    private String email;
    @SerializedName("company")
    private String company;
    @SerializedName("tin")
    private String tin;
    @SerializedName("codeRelationship")
    private String codeRelationship;

    @SerializedName("typeInvoice")
    private int typeInvoice;

    public String getAddress() {
        return address;
    }

    public String getCodeRelationship() {
        return codeRelationship;
    }

    public String getCompany() {
        return company;
    }

    public String getCustName() {
        return custName;
    }

    public String getEmail() {
        return email;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getTin() {
        return tin;
    }

    public int getTypeInvoice() {
        return typeInvoice;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCodeRelationship(String codeRelationship) {
        this.codeRelationship = codeRelationship;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setTin(String tin) {
        this.tin = tin;
    }

    public void setTypeInvoice(int typeInvoice) {
        this.typeInvoice = typeInvoice;
    }

    public String toJsonCustInfo() {
        // Every key comes from decoder.getString, and each non-null value is trimmed first. A null
        // value passed to org.json's put removes that key, so null fields are left out instead of
        // written as null. Example: custName "  An  " is written as "An", and a null email gives
        // no email key.
        JSONObject object = new JSONObject();
        try {
            object.put(decoder.getString(16124), custName != null ? custName.trim() : custName);
            object.put(decoder.getString(16125), idNo != null ? idNo.trim() : idNo);
            object.put(decoder.getString(16126), address != null ? address.trim() : address);
            object.put(decoder.getString(16127), email != null ? email.trim() : email);
            object.put(decoder.getString(16128), company != null ? company.trim() : company);
            object.put(decoder.getString(16129), tin != null ? tin.trim() : tin);
            object.put(decoder.getString(16130), codeRelationship != null ? codeRelationship.trim() : codeRelationship);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Yields "{}" when every text field is null.
        return object.toString();
    }

    /**
     * Field-by-field copy through the setters rather than Object.clone. The strings are shared by
     * reference, which is fine since strings are immutable, and typeInvoice is copied too.
     */
    @Override
    public CustInfoModel clone() {
        CustInfoModel custInfoModel = new CustInfoModel();
        custInfoModel.setCustName(custName);
        custInfoModel.setIdNo(idNo);
        custInfoModel.setAddress(address);
        custInfoModel.setEmail(email);
        custInfoModel.setCompany(company);
        custInfoModel.setTin(tin);
        custInfoModel.setCodeRelationship(codeRelationship);
        custInfoModel.setTypeInvoice(typeInvoice);
        return custInfoModel;
    }
}
