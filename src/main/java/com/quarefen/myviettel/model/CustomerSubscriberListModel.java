/*
 * Carries a customer's list of subscribers. Besides the SimpleResult fields, Gson reads the JSON
 * array under the singular key listSubscriber into listSubscribers, with one Subscribers entry per
 * element. Each entry holds name, address, gender, isdn and issue details as strings. None of
 * these getters replace null, so callers must check the list and each field themselves.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class CustomerSubscriberListModel extends SimpleResult {

    /**
     * The key is singular while the field is plural, so the annotation must keep listSubscriber.
     * The list is null when the key is missing, and it is returned by reference.
     */
    @SerializedName("listSubscriber")
    private List<Subscribers> listSubscribers;

    public List<Subscribers> getListSubscribers() {
        return listSubscribers;
    }

    public void setListSubscribers(List<Subscribers> listSubscribers) {
        this.listSubscribers = listSubscribers;
    }

    public static class Subscribers {
        @SerializedName("custName")
        @Expose
        private String custName;

        @SerializedName("custFullAddress")
        @Expose
        private String custFullAddress;

        @SerializedName("issuePlace")
        @Expose
        private String issuePlace;

        @SerializedName("isdn")
        @Expose
        private String isdn;

        @SerializedName("custGender")
        @Expose
        private String custGender;

        @SerializedName("issueContact")
        @Expose
        private String issueContact;

        @SerializedName("issueDate")
        @Expose
        private String issueDate;

        public String getCustFullAddress() {
            return custFullAddress;
        }

        public String getCustGender() {
            return custGender;
        }

        public String getCustName() {
            return custName;
        }

        public String getIsdn() {
            return isdn;
        }

        public String getIssueContact() {
            return issueContact;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getIssuePlace() {
            return issuePlace;
        }

        public void setCustFullAddress(String custFullAddress) {
            this.custFullAddress = custFullAddress;
        }

        public void setCustGender(String custGender) {
            this.custGender = custGender;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setIsdn(String isdn) {
            this.isdn = isdn;
        }

        public void setIssueContact(String issueContact) {
            this.issueContact = issueContact;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public void setIssuePlace(String issuePlace) {
            this.issuePlace = issuePlace;
        }
    }
}
