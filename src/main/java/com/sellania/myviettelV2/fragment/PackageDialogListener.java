/*
 * Click listener for a promotion row in FragmentHomeNew's promotion adapter. It forwards the tap,
 * together with the adapter, model and view holder captured at construction, to one of two static
 * handlers chosen by kind.
 */
package com.sellania.myviettelV2.fragment;

import android.view.View;

import com.quarefen.myviettel.omnichanel.model.BaseServiceItemModel;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

public final class PackageDialogListener implements View.OnClickListener {
    // 0: promotion item, otherwise USSD promotion item
    public final int kind;
    public final FragmentHomeNew.AdapterPromotion adapter;
    public final BaseServiceItemModel model;
    public final FragmentHomeNew.AdapterPromotion.ViewHolder holder;

    public PackageDialogListener(FragmentHomeNew.AdapterPromotion adapter, BaseServiceItemModel model,
            FragmentHomeNew.AdapterPromotion.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // kind 0 requires the model to be a PromotionModel, since the cast here runs at
                // click time, not at construction.
                FragmentHomeNew.AdapterPromotion.onPromotionClick(
                        this.adapter, (PromotionModel) this.model, this.holder, view);
                return;
            default:
                // Any nonzero kind requires a PromotionUssdModel for the same reason.
                FragmentHomeNew.AdapterPromotion.onPromotionUssdClick(
                        this.adapter, (GetPromotionDataUssdResult.PromotionUssdModel) this.model,
                        this.holder, view);
                return;
        }
    }
}
