/*
 * Reuses ListShopHomeAdapter to show one row of view type 2. It passes only the SIM items and the
 * info click listener to the base constructor, and null for every other argument.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.model.newShop.SimModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListShopHomeAdapter;
import com.sellania.myviettel.activity.BaseActivity;

import java.util.ArrayList;

public class MVTabShopTelecomAdapter extends ListShopHomeAdapter {
    public MVTabShopTelecomAdapter(BaseActivity baseActivity,
                                   Activity activity,
                                   ArrayList<SimModel> items,
                                   InforClickListener inforClickListener) {
        super(baseActivity,
                activity,
                null,
                null,
                items,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                inforClickListener,
                null,
                null,
                null,
                null,
                null,
                null);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one whatever the size of items, so only position 0 is ever bound.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Reports type 2 for any position, though with a count of one only position 0 asks.
        return 2;
    }

}
