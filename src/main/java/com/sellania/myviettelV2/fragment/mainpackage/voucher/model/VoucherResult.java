package com.sellania.myviettelV2.fragment.mainpackage.voucher.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * Reply of getListVoucher: the vouchers of the subscriber in the requested date range. data is
 * null when the reply has none.
 */
public class VoucherResult extends SimpleResult {

    @SerializedName("data")
    private List<Voucher> data;

    public List<Voucher> getData() {
        return data;
    }
}
