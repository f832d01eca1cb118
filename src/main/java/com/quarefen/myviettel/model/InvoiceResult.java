/*
 * Gson-mapped response carrying one InvoiceData under "data". The nested InvoiceData type is also
 * used by InvoiceListResult for its list entries. Every invoice field, the total included, arrives
 * and stays as a raw string, so callers must do any number or date parsing themselves.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class InvoiceResult extends SimpleResult {
    @SerializedName("data")
    private InvoiceData data;

    public InvoiceData getData() {
        return data;
    }

    public void setData(InvoiceData data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, so an entry can be built or passed on without an enclosing
     * result; every field has a setter as well as being filled by Gson.
     */
    public static class InvoiceData implements Serializable {
        @SerializedName("invoiceNo")
        private String invoiceNo;
        @SerializedName("invoiceType")
        private String invoiceType;
        @SerializedName("issueDate")
        private String issueDate;
        /**
         * A single string, not a list.
         */
        @SerializedName("links")
        private String links;
        @SerializedName("status")
        private String status;
        @SerializedName("supplierTaxCode")
        private String supplierTaxCode;
        @SerializedName("total")
        private String total;

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        /**
         * Only this getter turns a missing value into an empty string; the other getters return
         * null when the JSON lacked the key.
         */
        public String getIssueDate() {
            return issueDate == null ? "" : issueDate;
        }

        public String getLinks() {
            return links;
        }

        public String getStatus() {
            return status;
        }

        public String getSupplierTaxCode() {
            return supplierTaxCode;
        }

        public String getTotal() {
            return total;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public void setLinks(String links) {
            this.links = links;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSupplierTaxCode(String supplierTaxCode) {
            this.supplierTaxCode = supplierTaxCode;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
