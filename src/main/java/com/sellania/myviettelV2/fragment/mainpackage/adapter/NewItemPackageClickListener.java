/*
 * Sends a click on a package row to the adapter along with the promotion model captured at
 * construction: code 0 registers and any other code opens details. Because the model is fixed when
 * the listener is made, the listener must be rebuilt whenever a recycled row shows a different
 * model.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.view.View;

import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

public final class NewItemPackageClickListener implements View.OnClickListener {
    public final NewItemPackageAdapter adapter;
    public final GetPromotionDataUssdResult.PromotionUssdModel model;
    public final int type;

    public NewItemPackageClickListener(NewItemPackageAdapter adapter, GetPromotionDataUssdResult.PromotionUssdModel model, int type) {
        this.adapter = adapter;
        this.model = model;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                adapter.handleRegisterClick(model, view);
                break;
            default:
                adapter.handleDetailClick(model, view);
                break;
        }
    }
}
