/*
 * Supplies the two layouts that BaseGlobalSpinerStringAdapter asks for. It uses item_spiner_string
 * both for the closed spinner and for each drop-down row, and passes the string list straight to
 * the parent constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.adapter.BaseGlobalSpinerStringAdapter;

import java.util.ArrayList;

public class BaseSpinerStringAdapter extends BaseGlobalSpinerStringAdapter {
    public BaseSpinerStringAdapter(ArrayList<String> data) {
        super(data);
    }

    @Override
    public int layoutIdView() {
        return R.layout.item_spiner_string;
    }

    @Override
    public int layoutIdDropDownView() {
        return R.layout.item_spiner_string;
    }
}
