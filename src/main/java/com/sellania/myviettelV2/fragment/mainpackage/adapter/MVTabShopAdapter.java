/*
 * Reuses ListShopHomeAdapter for a shop tab. It passes only the SIM items, the services in use and
 * two click listeners to the base constructor, and null for every other argument. getItemViewType
 * then fixes the view type for each position, so this tab's rows depend only on position and on
 * whether the service list has entries.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.app.Activity;

import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.model.newShop.SimModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListShopHomeAdapter;
import com.sellania.myviettel.activity.BaseActivity;

import java.util.ArrayList;

public class MVTabShopAdapter extends ListShopHomeAdapter {
    public MVTabShopAdapter(BaseActivity baseActivity, Activity activity, ArrayList<SimModel> items, ArrayList<ServiceUsedModel> listServiceUsing, ListShopHomeAdapter.InforClickListener inforClickListener, ListShopHomeAdapter.IOnClickInternetDigital iOnClickInternetDigital) {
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
                listServiceUsing,
                inforClickListener,
                null,
                null,
                iOnClickInternetDigital,
                null,
                null,
                null);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 6 maps to type 11 and position 8 to type 2. Position 7 maps to 12 only when
        // getListServiceUsing() is non-null and non-empty, and to 99 otherwise. Every other
        // position, including 0 to 5 and anything past 8, falls to 99.
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                return 99;
            case 6:
                return 11;
            case 7:
                return getListServiceUsing() != null && !getListServiceUsing().isEmpty() ? 12 : 99;
            case 8:
                return 2;
        }
    }
}
