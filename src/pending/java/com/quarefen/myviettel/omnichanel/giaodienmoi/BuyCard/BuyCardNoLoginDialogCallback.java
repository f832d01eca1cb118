package com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard;

import androidx.appcompat.widget.AppCompatTextView;

import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.util.MeasureTimeLogger;

/**
 * actionType only affects back presses; getCreateIdToken ignores it.
 */
public final class BuyCardNoLoginDialogCallback implements LinkHtmlDialog.OnBackPressDialog, PaymentMethodAdapter.OnGetTokenId {
    public final int actionType;

    public BuyCardNoLoginDialogCallback(int i) {
        actionType = i;
    }

    /**
     * Sets the end time on the given logger but returns MeasureTimeLogger.getInstance(), not the
     * argument.
     */
    public static MeasureTimeLogger endMeasureAndGetLogger(MeasureTimeLogger measureTimeLogger) {
        measureTimeLogger.setEndTime2(System.currentTimeMillis());
        return MeasureTimeLogger.getInstance();
    }

    /**
     * Joins the two strings with no separator, for example "10.000" and "đ" give "10.000đ".
     */
    public static void setTextConcatenated(String str, String str2, AppCompatTextView appCompatTextView) {
        appCompatTextView.setText(str + str2);
    }

    @Override // com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter.OnGetTokenId
    public void getCreateIdToken(VnpayCardModel vnpayCardModel, int i) {
        BuyCardNoLoginActivity.handleVnpayCardSelection(vnpayCardModel, i);
    }

    @Override // com.quarefen.myviettel.dialog.LinkHtmlDialog.OnBackPressDialog
    public void onBackPressDialog() {
        // 0 calls onLinkDialogBackPressed; any other value calls closeDialog.
        switch (actionType) {
            case 0:
                BuyCardNoLoginActivity$4.onLinkDialogBackPressed();
                return;
            default:
                BuyCardNoLoginActivity.closeDialog();
                return;
        }
    }
}
