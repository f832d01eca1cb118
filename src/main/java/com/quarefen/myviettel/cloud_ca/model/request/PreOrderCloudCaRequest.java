/*
 * Request body for a pre-order call that bundles a contact address, two customer records labelled
 * before and after, and a staff code, each mapped to its JSON key through Gson. Callers fill it
 * through the setters, and any part left unset remains null.
 */
package com.quarefen.myviettel.cloud_ca.model.request;

import androidx.annotation.Keep;

import com.quarefen.myviettel.cloud_ca.model.ContactAddress;
import com.quarefen.myviettel.cloud_ca.model.CustomerDTO;
import com.google.gson.annotations.SerializedName;

/**
 * Keep preserves the class and field names for reflective JSON mapping after shrinking. Unlike the
 * two model types it holds, this class is not Serializable.
 */
@Keep
public class PreOrderCloudCaRequest {

    @SerializedName("contactAddress")
    private ContactAddress contactAddress;

    @SerializedName("customerAfter")
    private CustomerDTO customerAfter;

    @SerializedName("customerBefore")
    private CustomerDTO customerBefore;

    @SerializedName("staffCode")
    private String staffCode;

    public ContactAddress getContactAddress() {
        return contactAddress;
    }

    public CustomerDTO getCustomerAfter() {
        return customerAfter;
    }

    public CustomerDTO getCustomerBefore() {
        return customerBefore;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setContactAddress(ContactAddress contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setCustomerAfter(CustomerDTO customerAfter) {
        this.customerAfter = customerAfter;
    }

    public void setCustomerBefore(CustomerDTO customerBefore) {
        this.customerBefore = customerBefore;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }
}
