/*
 * Confirms spending loyalty points on a hot deal. It shows the current balance, the deal's cost
 * and the balance left afterwards. When the deal allows buying, the change button sends a purchase
 * request through DealToDayController. The request shows a spinner and disables the button until
 * the callback returns, then reports the outcome with a toast on the host BaseActivity. The dialog
 * stays open in every outcome.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettelV2.model.BuyEDealResult;
import com.sellania.myviettelV2.model.GetHotDealResult;
import com.sellania.myviettelV2.network.DealToDayController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class NReceiverHotDealDialog extends Dialog implements View.OnClickListener {
    PrivilegeModel privilegeModel;
    GetHotDealResult.HotDealModel data;
    /**
     * The constructor casts the context, so any context that is not a BaseActivity throws
     * ClassCastException during construction.
     */
    BaseActivity mActivity;

    public NReceiverHotDealDialog(@NonNull Context context, PrivilegeModel privilegeModel
            , GetHotDealResult.HotDealModel data) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        // The dialog's window uses the DialogAnimation style for its enter and exit animations.
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        this.privilegeModel = privilegeModel;
        this.data = data;
        mActivity = (BaseActivity) context;
        setContentView(R.layout.n_dialog_receiver_hot_deal);
        bindViewsByRBKPlugin(this);
        initUI();
    }

    View btnClose;
    TextView tvPoint, tvMark, tvDescription, tvChange;
    View progressBar;

    private void initUI() {
        // The balance comes from the privilege model when one is given; otherwise it comes from
        // the activity's token.
        if (privilegeModel != null) {
            tvPoint.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(privilegeModel.getPointExchange()));
        } else
            tvPoint.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(((BaseActivity) mActivity).mToken.getPointExchange()));
        tvMark.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(data.getEdealPoint()) + " Điểm");
        // The remaining balance is the current points minus the deal's points, both parsed as
        // integers. For example, 1500 and 500 give 1000. A balance of 300 against a deal of 500
        // shows -200. A non-numeric or empty value throws NumberFormatException and aborts
        // construction.
        tvDescription.setText("Sau khi nhấn đổi điểm, số điểm của bạn còn "
                + com.sellania.myviettelV2.util.Utils.convertNumberToString(Integer.toString(Integer.parseInt(privilegeModel == null ? ((BaseActivity) mActivity).mToken.getPointExchange() : privilegeModel.getPointExchange()) - Integer.parseInt(data.getEdealPoint())))
                + ". Bạn không thể hoàn tác và phục hồi điểm.");

        tvChange.setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    public void bindViewsByRBKPlugin(View view) {
        btnClose = view.findViewById(R.id.btn_close);
        tvPoint = view.findViewById(R.id.tv_point);
        tvDescription = view.findViewById(com.sellania.myviettel.R.id.tv_description);
        tvMark = view.findViewById(R.id.tv_mark);
        tvChange = view.findViewById(com.sellania.myviettel.R.id.tv_change);
        progressBar = view.findViewById(com.sellania.myviettel.R.id.progress_bar);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Clicks are dispatched by view id, because the close and change views share this
        // listener.
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.tv_change) {
            if (data != null) {
                // Only getAllowBuy() == 1 starts the purchase. Any other value shows the
                // not-enough-points toast, and a null deal ignores the tap.
                if (data.getAllowBuy() == 1)
                    buyEdeal();
                else
                    mActivity.showToastShort("Bạn không đủ điểm để đổi quà tặng này");
            }
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    private void buyEdeal() {
        // If the activity, its token or the deal is missing, nothing happens and no feedback is
        // shown.
        if (mActivity != null && mActivity.mToken != null && data != null) {
            progressBar.setVisibility(View.VISIBLE);
            // Disabling the button blocks repeated purchases while the request is pending. Both
            // callbacks turn it back on unless they return early.
            tvChange.setEnabled(false);
            DealToDayController.buyEDeal(new ViettelCallback<BuyEDealResult>() {
                @Override
                public void onViettelSuccess(Call<BuyEDealResult> call, Response<BuyEDealResult> response) {
                    // When the context is gone, the callback returns before touching any view, so
                    // the spinner and the disabled button are left as they were.
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) {
                        return;
                    }
                    BuyEDealResult result = response.body();
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    tvChange.setEnabled(true);
                    // A null body hides the spinner and re-enables the button but shows no
                    // message.
                    if (result == null) {
                        return;
                    }
                    // An error code of "00" means success. The server message is preferred, and
                    // the success string resource is used only when that message is empty.
                    if ("00".equals(result.getErrorCode())) {
                        String msg = result.getErrorMessage();
                        if (TextUtils.isEmpty(msg)) {
                            msg = mActivity.getString(com.sellania.myviettel.R.string.msg_buy_edeal_success);
                        }
                        if (mActivity != null && !mActivity.isFinishing()) {
                            mActivity.showToastShort(msg);
                        }
                    } else {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            String msg = result.getErrorMessage();
                            if (TextUtils.isEmpty(msg)) {
                                msg = mActivity.getString(R.string.error_fail_default);
                            }
                            mActivity.showToastShort(msg);
                        }
                    }
                }

                @Override
                public void onViettelFailure(Call<BuyEDealResult> call) {
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) {
                        return;
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    tvChange.setEnabled(true);
                    // A transport failure always shows the generic failure string, as long as the
                    // activity is not finishing.
                    if (mActivity != null && !mActivity.isFinishing())
                        mActivity.showToastShort(R.string.error_fail_default);
                }
            }, mActivity.mToken.getToken(), mActivity.mToken.getPhoneNumber(), 1, data.getEdealId());
        }
    }
}
