/*
 * Lets a caller pull an ArrayList of CustomerCodeModel.Data items from the implementer whenever it
 * asks.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.callback;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;

import java.util.ArrayList;

public interface ICallbackMyVoucher {
    ArrayList<CustomerCodeModel.Data> getCustomerCodeModel();

}
