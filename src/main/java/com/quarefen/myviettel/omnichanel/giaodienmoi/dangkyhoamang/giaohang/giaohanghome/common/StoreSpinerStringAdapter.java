/*
 * Works like the other string spinner adapter but returns item_spiner_store_string, taken from the
 * com.sellania.vietteldiscovery resource class, for both the selected view and each drop-down row;
 * the list goes to the parent unchanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common;

import com.sellania.myviettelV2.adapter.BaseGlobalSpinerStringAdapter;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class StoreSpinerStringAdapter extends BaseGlobalSpinerStringAdapter {

    public StoreSpinerStringAdapter(ArrayList<String> data) {
        super(data);
    }

    @Override
    public int layoutIdView() {
        return R.layout.item_spiner_store_string;
    }

    @Override
    public int layoutIdDropDownView() {
        return R.layout.item_spiner_store_string;
    }
}
