/*
 * Forwards a click on a promotion package row to its PackageViettelIdAdapter.Viewholder, passing
 * the row's model and the clicked view.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.view.View;

import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

public final class PackageViettelIdClickListener implements View.OnClickListener {
    // Selects which handler receives the click
    public final int type;
    /**
     * The holder receives the call directly, so the per-row actions are handled by the holder
     * itself and not by the adapter.
     */
    public final PackageViettelIdAdapter.Viewholder viewholder;
    public final GetPromotionDataUssdResult.PromotionUssdModel model;

    public PackageViettelIdClickListener(PackageViettelIdAdapter.Viewholder viewholder, GetPromotionDataUssdResult.PromotionUssdModel model, int type) {
        this.type = type;
        this.viewholder = viewholder;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 calls showMore. Type 1, and any other value, calls toggleExpand, so an unexpected
        // code toggles the row.
        switch (type) {
            case 0:
                viewholder.showMore(model, v);
                break;
            case 1:
            default:
                viewholder.toggleExpand(model, v);
                break;
        }
    }
}
