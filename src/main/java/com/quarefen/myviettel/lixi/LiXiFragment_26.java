package com.quarefen.myviettel.lixi;

import android.app.Activity;
import android.widget.Toast;

import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.lixi.model.MVSendGiftDataV3Model;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for a single gift send. The phone number is kept so it can be shown on the success
 * screen.
 */
class LiXiFragment_26 extends CommonCallback<MVSendGiftDataV3Model> {
    final LiXiFragment this$0;
    final String val$phoneNumber;

    public LiXiFragment_26(LiXiFragment this$0, Activity $anonymous0, String str) {
        super($anonymous0);
        this.this$0 = this$0;
        this.val$phoneNumber = str;
    }

    @Override
    public void onViettelSuccess(Call<MVSendGiftDataV3Model> call, Response<MVSendGiftDataV3Model> response) {
        // The progress dialog closes before the context check, so it is dismissed even when the
        // fragment has lost its context.
        DialogUtils.dismissProgressDialog();
        // Nothing else runs if the fragment has no context or the body is null.
        if (!Utils.isNullContext(this.this$0.getContext()) && response.body() != null) {
            this.this$0.getTimeLocal();
            if (this.this$0.dialogOTPsendLixi != null) {
                this.this$0.dialogOTPsendLixi.dismiss();
            }
            // Error code 0 means success. Any other code shows a failure dialog with the server's
            // message.
            if (response.body().getErrorCode().intValue() == 0) {
                this.this$0.showSendGiftSuccess(this.val$phoneNumber);
                return;
            }
            // Any result dialog still showing is closed, so the new one replaces it.
            if (this.this$0.dialogBuilderNew != null && this.this$0.dialogBuilderNew.isShowing()) {
                this.this$0.dialogBuilderNew.dismiss();
            }
            this.this$0.dialogBuilderNew = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(this.this$0.getViewContext()).appendMargin(32).appendText(this.this$0.getContext().getString(R.string.khong_thanh_cong), R.dimen.dimen_18sp, TypefaceNew.getTypefaceFSPFBeauSansPro(this.this$0.getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D), 16, R.drawable.ic_fail_invite_buy_package, 16).appendText(response.body().getMessage(), com.raldania.surveysdk.R.dimen.dimen_14sp, TypefaceNew.getTypefaceSFProTextRegular(this.this$0.getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(24).appendButtonWithTypeFace(this.this$0.getResources().getString(R.string.dong), action -> dismissResultDialog(action), 1, TypefaceNew.getTypefacePFBeauSansProBold(this.this$0.getContext())).appendMargin(32).build();

            this.this$0.dialogBuilderNew.setCancelable(true);
            this.this$0.dialogBuilderNew.setCanceledOnTouchOutside(true);
            this.this$0.dialogBuilderNew.show();
        }
    }

    void dismissResultDialog(int action) {
        this.this$0.dialogBuilderNew.dismiss();
    }

    @Override
    public void onViettelFailure(Call<MVSendGiftDataV3Model> call) {
        // On a network failure, the dialogs are closed and a short toast is shown only while a
        // context remains.
        if (!Utils.isNullContext(this.this$0.getContext())) {
            if (this.this$0.dialogOTPsendLixi != null) {
                this.this$0.dialogOTPsendLixi.dismiss();
            }
            DialogUtils.dismissProgressDialog();
            Toast.makeText(this.this$0.getContext(), this.this$0.getString(R.string.he_thong_ban), Toast.LENGTH_SHORT).show();
        }
    }
}
