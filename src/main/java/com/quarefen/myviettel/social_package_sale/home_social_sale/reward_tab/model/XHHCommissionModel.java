/*
 * A Gson model for a commission response: a list of invitations plus two totals kept as strings,
 * on top of SimpleResult. Each field is marked @Expose with @SerializedName, which ties it to its
 * JSON key. The getters turn null into an empty list or "", so callers such as the adapter need no
 * null checks. Invitation holds the fields of one entry.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class XHHCommissionModel extends SimpleResult {

    @Expose
    @SerializedName("invitations")
    private List<Invitation> invitations;
    @Expose
    @SerializedName("moneyTotal")
    private String moneyTotal;
    @Expose
    @SerializedName("transTotal")
    private String transTotal;

    public List<Invitation> getInvitations() {
        // When the key is absent, each call returns a new empty list, so adding to it does not
        // store anything in the model.
        return invitations == null ? new ArrayList<>() : invitations;
    }

    public String getMoneyTotal() {
        // A missing moneyTotal is returned as "".
        return  moneyTotal == null ?  "" :moneyTotal;
    }

    public String getTransTotal() {
        // A missing transTotal is returned as "".
        return transTotal  == null ?  "" :transTotal;
    }

    public void setInvitations(List<Invitation> invitations) {
        this.invitations = invitations;
    }

    public void setMoneyTotal(String moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public void setTransTotal(String transTotal) {
        this.transTotal = transTotal;
    }


    /**
     * A non-static inner class, so creating one in code needs an enclosing XHHCommissionModel
     * instance.
     */
    public class Invitation {
        @Expose
        @SerializedName("isdnInvited")
        private String isdnInvited;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("dataPackage")
        private String dataPackage;
        @Expose
        @SerializedName("price")
        private String price;
        @Expose
        @SerializedName("create_date")
        private String create_date;
        @Expose
        @SerializedName("commision")
        private String commision;

        public String getCommision() {
            // Every Invitation getter returns "" for a null field, so the adapter can pass the
            // result straight to setText.
            return commision   == null ? "" : commision ;
        }

        public String getCreate_date() {
            return create_date == null ? "" : create_date;
        }

        public String getDataPackage() {
            return dataPackage == null ?"" :dataPackage;
        }



        public String getIsdnInvited() {
            return isdnInvited == null ?"" : isdnInvited;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getStatus() {
            // A missing status comes back as "", which the adapter shows with its third label.
            return status == null ? "":status;
        }

        public void setCommision(String commision) {
            this.commision = commision;
        }
        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }


        public void setDataPackage(String dataPackage) {
            this.dataPackage = dataPackage;
        }


        public void setIsdnInvited(String isdnInvited) {
            this.isdnInvited = isdnInvited;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

}
