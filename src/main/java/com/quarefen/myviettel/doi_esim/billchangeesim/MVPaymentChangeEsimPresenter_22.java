package com.quarefen.myviettel.doi_esim.billchangeesim;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.base.VerifyOtpWalletPayment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the wallet pre-order request. A non-null body is handed to VerifyOtpWalletPayment.
 * Its result comes back through ViettelResultListener.showResult and then forwardShowResult.
 */
class MVPaymentChangeEsimPresenter_22 extends CommonCallback<ViettelPayPreOrderResult> {
    final MVPaymentChangeEsimPresenter this$0;

    public MVPaymentChangeEsimPresenter_22(MVPaymentChangeEsimPresenter presenter, Activity activity) {
        super(activity);
        this.this$0 = presenter;
    }

    public static void forwardShowResult(MVPaymentChangeEsimPresenter_22 callback, String message, String code) {
        callback.showProgressAndProceed(message, code);
    }

    private void showProgressAndProceed(String message, String code) {
        DialogUtils.showProgressDialog(((MVPaymentChangeEsimContract.View) this.this$0.getView()).getViewContext());
        // The payment result is checked 3000 ms after the progress dialog appears, on the looper
        // of the thread that calls this method.
        new Handler().postDelayed(() -> {
            this.this$0.callCheckResultPayment(message);
        }, 3000L);
    }

    @Override
    public void onError(Call<ViettelPayPreOrderResult> call) {
        super.onError(call);
        ((MVPaymentChangeEsimContract.View) this.this$0.getView()).hideProgress();
        InsiderUtils.pushEventError("doiesim_xacthucotp_fail", "Hệ thống bận, xin quý khách vui lòng thử lại sau");
        // The error event is pushed before this context check, so it is recorded even when the
        // activity is gone.
        if (Utils.isNullContext(getActivity())) {
            return;
        }
        Toast.makeText(this.this$0.getViewContext(), this.this$0.getViewContext().getString(R.string.error_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
        ((MVPaymentChangeEsimContract.View) this.this$0.getView()).hideProgress();
        // Progress is hidden before super.onSuccess and before the context check, so the spinner
        // clears even when the screen is gone.
        super.onSuccess(call, response);
        if (Utils.isNullContext(getActivity())) {
            return;
        }
        if (response.body() != null) {
            new VerifyOtpWalletPayment.Builder(this.this$0.getViewContext()).getOtp(new VerifyOtpWalletPayment.ResultPayment(response.body().getErrorCode(), response.body().getMessage(), response.body().getData().getTransaction_id(), response.body().getData().getChecksum())).handlerResult(new ViettelResultListener(this)).getPayCode("esim").build();
        } else {
            Toast.makeText(this.this$0.getViewContext(), this.this$0.getViewContext().getString(R.string.error_fail), Toast.LENGTH_SHORT).show();
        }
    }
}
