/*
 * Gson model for a bill response that holds bills grouped by a type string, plus a result string
 * and user name and address entries. getData picks the first bill whose type matches and flattens
 * its Info rows and their SubInfo rows into one SimpleData list for display. getTypeName does the
 * same lookup and returns the bill's type name. Error code accessors are overridden to read and
 * write the inherited errorCode field directly.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.model.AdslBill;
import com.quarefen.myviettel.model.Info;
import com.quarefen.myviettel.model.SimpleData;
import com.quarefen.myviettel.model.SubInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetBillADSLMonthResult extends SimpleResult {

    public ArrayList<AdslBill> getAdslBill() {
        return adslBill;
    }

    @SerializedName("adslBill")
    ArrayList<AdslBill> adslBill;

    public String getResultString() {
        return resultString;
    }

    @SerializedName("resultString")
    String resultString;

    public Info getUserName() {
        return userName;
    }

    @SerializedName("userName")
    Info userName;

    public Info getAddress() {
        return address;
    }

    @SerializedName("address")
    Info address;

    /**
     * Linear search stops at the first bill whose getType equals the argument; later bills with
     * the same type are ignored. Each Info is added before its own sub rows, for example info A
     * with subs a1 and a2 followed by info B gives [A, a1, a2, B]. No match gives an empty list.
     * adslBill must be non-null before calling.
     */
    public ArrayList<SimpleData> getData(String type) {
        ArrayList<SimpleData> lst = new ArrayList<>();
        AdslBill bill = null;

        boolean found = false;
        for (AdslBill b : adslBill) {
            if (b.getType().equals(type)) {
                found = true;
                bill = b;
                break;
            }
        }

        if (found) {
            for (Info s : bill.getInfo()
            ) {
                lst.add(s);
                if (s.getListSub() != null)
                    for (SubInfo sub : s.getListSub()) {
                        lst.add(sub);
                    }
            }
        }

        return lst;

    }

    /**
     * Same first-match rule as getData; returns "" when no bill has the given type.
     */
    public String getTypeName(String type) {
        for (AdslBill b : adslBill) {
            if (b.getType().equals(type)) {
                return b.getTypeName();
            }

        }
        return "";
    }

    @Override
    public Integer getErrorCode() {
        return errorCode;
    }

    @Override
    public void setErrorCode(Integer code) {
        this.errorCode = code;
    }

    public void setResultString(String resultString) {
        this.resultString = resultString;
    }

    public void setAddress(Info address) {
        this.address = address;
    }

    public void setAdslBill(ArrayList<AdslBill> adslBill) {
        this.adslBill = adslBill;
    }

    public void setUserName(Info userName) {
        this.userName = userName;
    }
}
