/*
 * Listener whose two methods pass a voucher on either to be used or to have its details shown.
 */
package com.sellania.myviettelV2.fragment.mainpackage.voucher.listener;

import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.Voucher;

public interface UseVoucherListener {
    void onUseVoucher(Voucher voucher);

    void onDetail(Voucher voucher);
}
