/*
 * Click listener that forwards one promotion row's captured index, code, promotion model, text and
 * note to NDialogConfirm.onPointRegisterClicked, along with the clicked view. The values are fixed
 * when the listener is built, so each instance carries the data of a single row and cannot be
 * reused for another.
 */
package com.sellania.myviettelV2.dialog;

import android.view.View;

import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

public final class ConfirmPromotionClickListener implements View.OnClickListener {
    public final int mode;
    public final NDialogConfirm confirm;
    public final int index;
    public final String code;
    public final GetPromotionDataUssdResult.PromotionUssdModel promotion;
    public final String text;
    public final String note;

    /**
     * The arguments map in order to index, code, promotion, text and note. The trailing int is the
     * mode, and it only picks the switch branch.
     */
    public ConfirmPromotionClickListener(NDialogConfirm dialog, int i, String str, GetPromotionDataUssdResult.PromotionUssdModel data, String str2, String str3, int i2) {
        this.mode = i2;
        this.confirm = dialog;
        this.index = i;
        this.code = str;
        this.promotion = data;
        this.text = str2;
        this.note = str3;
    }

    @Override
    public final void onClick(View view) {
        // Both modes register (the dialog's two point-register buttons), with the captured values
        // unchanged.
        switch (this.mode) {
            case 0:
                this.confirm.onPointRegisterClicked(this.index, this.code, this.promotion, this.text, this.note, view);
                return;
            default:
                this.confirm.onPointRegisterClicked(this.index, this.code, this.promotion, this.text, this.note, view);
                return;
        }
    }
}
