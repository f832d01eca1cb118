/*
 * Holds the parsed response for an electronic invoice listing. Gson places the "data" object in
 * ListDataInvoices, whose listInvoices holds one InvoiceModel per invoice, each with its number,
 * status, type, issue date, subscriber and total. All types expose plain getters and setters, so
 * the model can also be built or edited by hand.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetMbPosEBillingResult extends SimpleResult {
    @SerializedName("data")
    ListDataInvoices data;

    public ListDataInvoices getData() {
        return data;
    }

    public void setData(ListDataInvoices data) {
        this.data = data;
    }

    /**
     * Wraps the "data" object; its only content is the invoice list.
     */
    public class ListDataInvoices {
        @SerializedName("listInvoices")
        ArrayList<InvoiceModel> listInvoices;

        /**
         * Returns the list as parsed with no null guard, so it is null when "listInvoices" is
         * missing.
         */
        public ArrayList<InvoiceModel> getListInvoices() {
            return listInvoices;
        }

        public void setListInvoices(ArrayList<InvoiceModel> listInvoices) {
            this.listInvoices = listInvoices;
        }
    }

    /**
     * The String fields default to "" and the int numberStatus defaults to 0 when their keys are
     * absent. None of the getters reformat their values.
     */
    public class InvoiceModel {
        @SerializedName("invoiceNo")
        String invoiceNo = "";
        @SerializedName("invoiceStatus")
        String invoiceStatus = "";
        @SerializedName("invoiceType")
        String invoiceType = "";
        @SerializedName("issueDate")
        String issueDate = "";
        @SerializedName("numberStatus")
        int numberStatus = 0;
        @SerializedName("subscriberNumber")
        String subscriberNumber = "";
        @SerializedName("total")
        String total = "";

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public String getInvoiceStatus() {
            return invoiceStatus;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public int getNumberStatus() {
            return numberStatus;
        }

        public String getSubscriberNumber() {
            return subscriberNumber;
        }

        public String getTotal() {
            return total;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public void setInvoiceStatus(String invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public void setNumberStatus(int numberStatus) {
            this.numberStatus = numberStatus;
        }

        public void setSubscriberNumber(String subscriberNumber) {
            this.subscriberNumber = subscriberNumber;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
