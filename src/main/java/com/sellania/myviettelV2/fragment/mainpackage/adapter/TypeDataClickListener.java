/*
 * Routes a click on a data-account row to one of six actions on its holder, passing the Data item
 * captured at construction. Codes 0 through 4 each pick a fixed action. Every other code,
 * including negative values and codes above 4, falls through to the extend-data action.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.view.View;

import com.sellania.myviettelV2.model.DataPackageViewAccInfoModel;

public final class TypeDataClickListener implements View.OnClickListener {
    public final ItemDataInfoAdapter.TypeDataHolder holder;
    public final DataPackageViewAccInfoModel.Data data;
    public final int type;

    public TypeDataClickListener(ItemDataInfoAdapter.TypeDataHolder holder, DataPackageViewAccInfoModel.Data data, int type) {
        this.holder = holder;
        this.data = data;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                holder.changePackageAction(data, view);
                break;
            case 1:
                holder.accountInfoAction(data, view);
                break;
            case 2:
                holder.dataNameAccountInfoAction(data, view);
                break;
            case 3:
                holder.titleAccountInfoAction(data, view);
                break;
            case 4:
                holder.shareDataAction(data, view);
                break;
            // Reached by any code outside 0 to 4, so a wrong code silently runs extend-data rather
            // than doing nothing.
            default:
                holder.extendDataAction(data, view);
                break;
        }
    }
}
