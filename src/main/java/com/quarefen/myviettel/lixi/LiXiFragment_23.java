package com.quarefen.myviettel.lixi;

import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.lixi.dialog.MVProcessTangThiepDialog;
import com.quarefen.myviettel.lixi.model.StatusSendCardModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;

import java.util.List;

/**
 * Handles the result of sending cards to many recipients. A failure shows a dialog with the first
 * entry's message.
 */
class LiXiFragment_23 implements MVProcessTangThiepDialog.OnSendGiftListener2 {
    final LiXiFragment this$0;

    public LiXiFragment_23(LiXiFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSendGiftFinish(List<StatusSendCardModel> dataList, boolean isSuccess) {
        String message;
        // The progress dialog is closed on both success and failure.
        DialogUtils.dismissProgressDialog();
        if (isSuccess) {
            LiXiFragment.accessShowSendMultiCardSuccess(this.this$0, dataList, isSuccess);
            return;
        }
        // An empty or null list gives an empty message, and the failure dialog is still shown.
        try {
            message = dataList.get(0).getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            message = "";
        }
        // Any result dialog still open is closed first, so only one is on screen before the stored
        // reference is replaced.
        if (this.this$0.dialogBuilderNew != null && this.this$0.dialogBuilderNew.isShowing()) {
            this.this$0.dialogBuilderNew.dismiss();
        }
        this.this$0.dialogBuilderNew = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(this.this$0.getViewContext()).appendMargin(32).appendText(this.this$0.getContext().getString(R.string.khong_thanh_cong), R.dimen.dimen_18sp, TypefaceNew.getTypefaceFSPFBeauSansPro(this.this$0.getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D), 16, R.drawable.ic_fail_invite_buy_package, 16).appendText(message, com.raldania.surveysdk.R.dimen.dimen_14sp, TypefaceNew.getTypefaceSFProTextRegular(this.this$0.getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(24).appendButtonWithTypeFace(this.this$0.getResources().getString(R.string.dong), action -> dismissResultDialog(action), 1, TypefaceNew.getTypefacePFBeauSansProBold(this.this$0.getContext())).appendMargin(32).build();
        // The dialog can be closed with the back key or a tap outside, as well as with its button.
        this.this$0.dialogBuilderNew.setCancelable(true);
        this.this$0.dialogBuilderNew.setCanceledOnTouchOutside(true);
        this.this$0.dialogBuilderNew.show();
    }

    void dismissResultDialog(int action) {
        this.this$0.dialogBuilderNew.dismiss();
    }
}
