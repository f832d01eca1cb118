/*
 * Callback for loading vouchers, with one method for the voucher list, one for an error message
 * and one for a failed connection.
 */
package com.sellania.myviettelV2.fragment.mainpackage.voucher.listener;

import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.Voucher;

import java.util.List;

public interface CallBackGetListListener {
    void onGetListSuccess(List<Voucher> lstVouchers);

    void onGetListFail(String err);

    void onFailConnect();
}
