/*
 * Click listener for DIY and promotion items, where the type decides how the target and item are
 * cast. Type 0 shows the DIY info dialog for a DIYData item. Any other type registers the
 * PromotionModel item through the promotion adapter. Unlike the other listeners here, type is the
 * first constructor argument.
 */
package com.sellania.myviettelV2.fragment;

import android.view.View;

import com.quarefen.myviettel.model.diy.DIYData;
import com.sellania.myviettel.model.PromotionModel;

public final class PromotionDiyClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;

    public PromotionDiyClickListener(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((AccountDemoClickHandler) this.target).showDiyInfoDialog((DIYData) this.item, view);
                return;
            default:
                FragmentHomeNew.AdapterPromotion.clickPromotionRegister((FragmentHomeNew.AdapterPromotion) this.target, (PromotionModel) this.item, view);
                return;
        }
    }
}
