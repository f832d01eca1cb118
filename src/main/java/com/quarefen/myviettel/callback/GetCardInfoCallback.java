/*
 * Handles a scratch-card status lookup for GemTrangThaiTheCaoActivity. Code 0 passes status,
 * message and data to setCardInfoV2. Code 20 asks the listener to show an error popup, and other
 * codes toast the message. Each outcome is logged as a success or fail event. Failure and any
 * nonzero reply are also logged to the KPI tracker. Afterwards the listener is told to reload the
 * captcha.
 */
package com.quarefen.myviettel.callback;

import android.widget.Toast;

import com.quarefen.myviettel.activity.GemTrangThaiTheCaoActivity;
import com.quarefen.myviettel.model.GetCardInfoResult;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.LogKpiAppUtils;

import retrofit2.Call;
import retrofit2.Response;

public class GetCardInfoCallback extends ViettelCallback<GetCardInfoResult>{
    GemTrangThaiTheCaoActivity mContext;

    /**
     * Optional listener; every use is guarded by a null check.
     */
    private OnReloadCaptcha onReloadCaptcha;

    public GetCardInfoCallback(GemTrangThaiTheCaoActivity context, OnReloadCaptcha onReloadCaptcha) {
        super(context);
        this.mContext = context;
        this.onReloadCaptcha = onReloadCaptcha;
    }

    public void log(Exception e) {
        Log.e("CALLBACK_ERROR", e.getMessage());
    }

    @Override
    public void onViettelFailure(Call<GetCardInfoResult> call) {
        // With no reply there is no tracking id or server message, so both are sent as empty
        // strings.
        LogKpiAppUtils.getInstance().logKpiAppScreen(mContext, "", "E_013","Tra cuu trang thai the cao khong thanh cong","2","1",
                "Tra_cuu_trang_thai_the_cao","","XOALOINAPTHE");
        FBLoggerUtil.getFBLoggerUtil().logEventViewContent(mContext, "tra_cuu_the_cao", "tra_cuu_the_cao", "tra_cuu_fail");
        mContext.dismissProgressDialog();

        // The captcha is refreshed on failure as well, since the old one may no longer be
        // accepted.
        if (onReloadCaptcha != null) {
            onReloadCaptcha.onReloadCaptcha();
        }
    }

    @Override
    public void onViettelSuccess(Call<GetCardInfoResult> call, Response<GetCardInfoResult> response) {
        if (Utils.isNullContext(mContext)) return;

        mContext.dismissProgressDialog();
        try {
            if (!mContext.checkToken(response.body().getErrorCode())) return;
            if (response.body().getErrorCode() == 0) {
                FBLoggerUtil.getFBLoggerUtil().logEventViewContent(mContext, "tra_cuu_the_cao", "tra_cuu_the_cao", "tra_cuu_success");
                mContext.setCardInfoV2(response.body().getStatus(), response.body().getMessage(), response.body().getData());
            } else if (response.body().getErrorCode() == 20) {
                FBLoggerUtil.getFBLoggerUtil().logEventViewContent(mContext, "tra_cuu_the_cao", "tra_cuu_the_cao", "tra_cuu_fail");
                if (onReloadCaptcha != null) {
                    onReloadCaptcha.showPopupError(response.body().getMessage());
                }
            } else {
                FBLoggerUtil.getFBLoggerUtil().logEventViewContent(mContext, "tra_cuu_the_cao", "tra_cuu_the_cao", "tra_cuu_fail");
                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            FBLoggerUtil.getFBLoggerUtil().logEventViewContent(mContext, "tra_cuu_the_cao", "tra_cuu_the_cao", "tra_cuu_fail");
            log(ex);
        }
        // Runs after the try for every nonzero code, including 20, and is skipped when the body is
        // null. If the token check fails, the early return above skips this KPI log and the
        // captcha reload.
        if(response.body()!=null &&  response.body().getErrorCode() !=0){
            LogKpiAppUtils.getInstance().logKpiAppScreen(mContext, response.body().getTranIdTracking(), "E_013","Tra cuu trang thai the cao khong thanh cong","2","1",
                    "Tra_cuu_trang_thai_the_cao",response.body().getMessage(),"XOALOINAPTHE");
        }
        // Reached after success and after a caught exception, so a new captcha is shown whatever
        // the lookup result.
        if (onReloadCaptcha != null) {
            onReloadCaptcha.onReloadCaptcha();
        }
    }

    /**
     * Implemented by the caller to refresh the captcha and to show a popup for code 20.
     */
    public interface OnReloadCaptcha {
        void onReloadCaptcha();
        void showPopupError(String message);
    }
}
