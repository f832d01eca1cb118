/*
 * Holds three groups of account data and filters two of them on read. getDataAccount keeps items
 * whose value differs from one Decoder string and whose unit matches either of two others,
 * ignoring case. getDataRemain drops items whose remain equals another Decoder string. Both build
 * a new list on each call, which is empty when the source is null, so callers can change the
 * result without touching stored data.
 */
package com.sellania.myviettelV2.fragment.mainpackage.model;

import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupResult;
import com.sellania.myviettelV2.model.DataPackageViewAccInfoModel;

import java.util.ArrayList;
import java.util.List;

import strings.Decoder;

public class DataInfo {
    private List<DataPackageViewAccInfoModel.Data> dataAccount;
    private List<DataPackageViewAccInfoModel.Data> dataRemain;
    private ViewGroupResult dataShare;

    public DataInfo() {
    }

    public ArrayList<DataPackageViewAccInfoModel.Data> getDataAccount() {
        if (dataAccount == null) {
            return new ArrayList<>();
        } else {
            ArrayList<DataPackageViewAccInfoModel.Data> datalist = new ArrayList<>();
            for (DataPackageViewAccInfoModel.Data item : dataAccount) {
                String value = item.getValue();
                // The Decoder string is the receiver, so a null value passes the first test, while
                // a null unit fails both unit tests and is dropped.
                if (!Decoder.decode(15099).equals(value) &&
                        (Decoder.decode(15100).equalsIgnoreCase(item.getUnit()) || Decoder.decode(15101).equalsIgnoreCase(item.getUnit()))) {
                    datalist.add(item);
                }
            }
            return datalist;
        }
    }

    public List<DataPackageViewAccInfoModel.Data> getDataRemain() {
        if (dataRemain == null) {
            return new ArrayList<>();
        } else {
            ArrayList<DataPackageViewAccInfoModel.Data> datalist = new ArrayList<>();
            for (DataPackageViewAccInfoModel.Data item : dataRemain) {
                // getRemain is the receiver here, so each stored item must have a non-null remain.
                if (!item.getRemain().equals(Decoder.decode(15102))) {
                    datalist.add(item);
                }
            }
            return datalist;
        }
    }

    /**
     * Returned as stored, unfiltered and possibly null.
     */
    public ViewGroupResult getDataShare() {
        return dataShare;
    }

    /**
     * Stores the list reference as given; filtering happens only in getDataAccount.
     */
    public void setDataAccount(List<DataPackageViewAccInfoModel.Data> dataReset) {
        this.dataAccount = dataReset;
    }

    public void setDataRemain(List<DataPackageViewAccInfoModel.Data> dataHuman) {
        this.dataRemain = dataHuman;
    }

    public void setDataShare(ViewGroupResult dataShare) {
        this.dataShare = dataShare;
    }
}
