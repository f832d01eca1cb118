package com.sellania.myviettelV2.fragment;

import android.os.Handler;

import com.quarefen.myviettel.omnichanel.base.VerifyOtpWalletPayment;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the pre-order request. A non-null body hands its error code, message, transaction
 * id and checksum to the OTP wallet-payment flow.
 */
class FragmentBuyCard_12 extends ViettelCallback<OmiPreOrderV2Result> {
    final FragmentBuyCard fragment;

    
    public FragmentBuyCard_12(FragmentBuyCard fragmentBuyCard) {
        super();
        fragment = fragmentBuyCard;
    }

    public static void showProgressThenCheck(FragmentBuyCard_12 fragmentBuyCard$12, String str, String str2) {
        fragmentBuyCard$12.showProgressThenCheckInternal(str, str2);
    }

    public static void checkPaymentResult(FragmentBuyCard_12 fragmentBuyCard$12, String str) {
        fragmentBuyCard$12.checkPaymentResultInternal(str);
    }

    private void checkPaymentResultInternal(String str) {
        fragment.checkCheckResultPayment(str);
    }

    private void showProgressThenCheckInternal(String str, String str2) {
        // The progress dialog stays up during the wait. The check runs 3000 ms later on the
        // calling thread's looper, and str2 is never used.
        DialogUtils.showProgressDialog(fragment.mActivityBase);
        new Handler().postDelayed(new DeferredCallRunnable(0,this,str),3000);
    }

    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
        DialogUtils.dismissProgressDialog();
        Toast.customToastFullContent(fragment.getActivity(), fragment.getActivity().getString(R.string.error_fail_default), Toast.LENGTH_SHORT);
    }

    public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
        // Dismissed before branching so the dialog closes on both the OTP path and the toast path.
        DialogUtils.dismissProgressDialog();
        // A null body, as Retrofit returns for a non-2xx status, falls through to the generic
        // failure toast.
        if (response.body() != null) {
            new VerifyOtpWalletPayment.Builder(fragment.getActivity()).
                    getOtp(new VerifyOtpWalletPayment.ResultPayment(response.body().getErrorCode(),
                            response.body().getMessage(),
                            response.body().getData().getTransaction_id(),
                            response.body().getData().getChecksum())).
                    handlerResult(new MultiCallbackListener(this, 0)).build();
            return;
        }
        Toast.customToastFullContent(fragment.getActivity(), fragment.getActivity().getString(R.string.error_fail_default), Toast.LENGTH_SHORT);
    }
}
