package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.view.View;

import com.sellania.myviettelV2.model.DataPackageViewAccInfoModel;

/**
 * Sends a click to one of the TypeDataHolder handlers, chosen by type, together with the holder
 * and data captured when the listener was made. Types 0 to 4 each have their own handler.
 */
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
                ItemDataInfoAdapter.TypeDataHolder.onChangePackageClick(holder, data, view);
                break;
            case 1:
                ItemDataInfoAdapter.TypeDataHolder.onRemainingDataClick(holder, data, view);
                break;
            case 2:
                ItemDataInfoAdapter.TypeDataHolder.onDataNameClick(holder, data, view);
                break;
            case 3:
                ItemDataInfoAdapter.TypeDataHolder.onTitleDataClick(holder, data, view);
                break;
            case 4:
                ItemDataInfoAdapter.TypeDataHolder.onShareDataClick(holder, data, view);
                break;
            // Any other type, including negative values, goes to the extend-data handler.
            default:
                ItemDataInfoAdapter.TypeDataHolder.onExtendDataClick(holder, data, view);
                break;
        }
    }
}
