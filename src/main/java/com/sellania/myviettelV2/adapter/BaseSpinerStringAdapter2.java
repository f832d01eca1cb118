package com.sellania.myviettelV2.adapter;

import com.sellania.myviettel.R;

import java.util.ArrayList;

public class BaseSpinerStringAdapter2 extends BaseGlobalSpinerStringAdapter {
    public BaseSpinerStringAdapter2(ArrayList<String> listItem) {
        super(listItem);
    }

    @Override
    public int layoutIdView() {
        // This closed-view layout comes from the com.sellania.vietteldiscovery resource package,
        // unlike the drop-down row layout.
        return com.sellania.vietteldiscovery.R.layout.n_item_selected_spiner_string;
    }

    @Override
    public int layoutIdDropDownView() {
        return R.layout.n_item_spiner_string;
    }

}
