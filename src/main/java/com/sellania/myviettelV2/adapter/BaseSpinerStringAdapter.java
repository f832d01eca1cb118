/*
 * Spinner adapter that draws the closed spinner with item_spiner_default and each drop-down row
 * with n_item_spiner_string, reusing the base class binding.
 */
package com.sellania.myviettelV2.adapter;

import com.sellania.myviettel.R;

import java.util.ArrayList;

public class BaseSpinerStringAdapter extends BaseGlobalSpinerStringAdapter {
    public BaseSpinerStringAdapter(ArrayList<String> listItem) {
        super(listItem);
    }

    @Override
    public int layoutIdView() {
        return R.layout.item_spiner_default;
    }

    @Override
    public int layoutIdDropDownView() {
        return R.layout.n_item_spiner_string;
    }
}
