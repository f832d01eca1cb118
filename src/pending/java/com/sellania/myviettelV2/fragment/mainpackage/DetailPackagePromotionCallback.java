/*
 * Stores a DetailPackageNewActivity and the PromotionModel being confirmed, and answers two dialog
 * callbacks by reading the same type in different ways. Whichever type a caller picks therefore
 * fixes the outcome of both callbacks at once.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;

/** Forwards promotion confirmations to DetailPackageNewActivity by {@code type}. */
public final class DetailPackagePromotionCallback implements OnDialogConfirm, NKhuyenMaiDetail.OnItalkConfirmRegister {
    public final int type;
    public final DetailPackageNewActivity activity;
    public final PromotionModel promotion;

    public DetailPackagePromotionCallback(DetailPackageNewActivity detailPackageNewActivity, PromotionModel promotionModel, int type) {
        this.type = type;
        this.activity = detailPackageNewActivity;
        this.promotion = promotionModel;
    }

    @Override
    public void onButonYesClick() {
        // Only 0 calls handleConfirmPromotion. Any other type, including 2, calls
        // handleConfirmRegister.
        switch (this.type) {
            case 0:
                DetailPackageNewActivity.handleConfirmPromotion(this.activity, this.promotion);
                return;
            default:
                DetailPackageNewActivity.handleConfirmRegister(this.activity, this.promotion);
                return;
        }
    }

    @Override
    public void onButtonClicked(String str) {
        // Here only 2 picks handleItalkConfirm. Every other type, including 0, goes to
        // handleItalkRegister with the button string.
        switch (this.type) {
            case 2:
                DetailPackageNewActivity.handleItalkConfirm(this.activity, this.promotion, str);
                return;
            default:
                DetailPackageNewActivity.handleItalkRegister(this.activity, this.promotion, str);
                return;
        }
    }
}
